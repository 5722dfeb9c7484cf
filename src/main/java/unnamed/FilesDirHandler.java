/*
 * Adapts one wrapped object to two interfaces: as a message handler it replies with the files
 * directory path in a one-element list, or with an error list, and as an executable it returns the
 * wrapped object's cleanup result.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

public final class FilesDirHandler implements MessageChannel.MessageHandler, ResultRunner.Executable {
    public final Object obj;
    public FilesDirHandler(Object o) {
        this.obj = o;
    }
    // Replies with the path of the app's files directory, or with the wrapped error.
    @Override
    public void handleMessage(Object unused, BinaryMessageSender reply) {
        // The wrapped object must be a path API that is also a context holder; a failed cast is a
        // Throwable, so it is caught and sent back as an error reply.
        FilesPaths.PathApi api = (FilesPaths.PathApi) obj;
        ArrayList<Object> wrapped = new ArrayList<>();
        try {
            Context context = ((ContextHolder) api).context;
            File filesDir = context.getFilesDir();
            if (filesDir == null) {
                // When getFilesDir returns null, the path is built as a files folder under the
                // data directory.
                filesDir = new File(context.getDataDir().getPath(), "files");
            }
            wrapped.add(0, filesDir.getPath());
        } catch (Throwable e) {
            wrapped = FilesPaths.wrapError(e);
        }
        reply.onMessage(wrapped);
    }

    @Override
    public Object execute() {
        // Here the wrapped object must be Cleanable instead; a wrong type throws
        // ClassCastException to the caller.
        return ((Cleanable) obj).cleanUp();
    }
}
