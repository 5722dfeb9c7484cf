/*
 * Opens a file by path as a FileInputStream and hands its descriptor to DescriptorSource.
 * initialize must run before closeStream, which closes the stream and then runs the parent's
 * cleanup.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FileInputStream;
import java.io.IOException;

public final class FileStreamLoader extends DescriptorSource {
    public final String path;

    public FileInputStream inputStream;

    public FileStreamLoader(@NonNull String path) {
        // The descriptor stays null until initialize opens the file.
        this.descriptor = null;
        this.path = path;
    }

    @Override
    public final void closeStream() {
        try {
            // An IOException from close is ignored so that the parent's cleanup still runs.
            this.inputStream.close();
        } catch (IOException e) {
        }
        super.closeStream();
    }

    @Override
    public final void initialize() {
        try {
            this.inputStream = new FileInputStream(this.path);
            this.descriptor = new FileDescriptorHolder(this.inputStream.getFD());
        } catch (IOException e) {
            // A checked IOException, such as a missing file, is rethrown unchecked, and
            // super.initialize is then skipped.
            throw new RuntimeException(e);
        }

        super.initialize();
    }
}
