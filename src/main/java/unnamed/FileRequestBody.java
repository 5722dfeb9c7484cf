/*
 * Request body that streams a file: contentLength reads the file's current size on each call, and
 * writeTo opens a fresh stream, copies all of it into the sink and closes the stream.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

final public class FileRequestBody extends RequestBodyBase {
    public final MediaTypes contentType;
    public final File file;

    public FileRequestBody(MediaTypes mediaType, File file) {
        this.contentType = mediaType;
        this.file = file;
    }

    @Override
    public long contentLength() {
        return file.length();
    }

    @Override
    public MediaTypes contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferSink sink) {
        try {
            Intrinsics.checkNotNullParameter(sink, "sink");
            Logger logger = FileRequestLogger.logger;
            File file = this.file;
            Intrinsics.checkNotNullParameter(file, "<this>");
            // Each write opens a new stream, so the body can be written more than once; a file
            // changed between calls can make the length and the written bytes differ.
            final BufferSource source = new BufferSource(new FileInputStream(file), Timeout.none);
            try {
                sink.writeAll(source);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseHelper.closeSuppressed(source, e);
                }
            }

            source.close();
        } catch (Throwable thrown) {
            // Every failure, checked IOExceptions included, leaves through sneakyThrow unchanged,
            // although writeTo declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
