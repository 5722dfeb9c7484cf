package unnamed;

import com.google.firebase.storage.StorageMetadata;
import com.google.firebase.storage.UploadTask;

import java.io.InputStream;

/**
 * A running upload (Firebase Storage's UploadTask). It completes with a snapshot whose response
 * (also value) holds the stored file's metadata on success, and error the failure otherwise;
 * progressListeners are told bytesTransferred.
 */
public final class KeyConfig extends UploadTask {
    public final ServiceConnector progressListeners = new ServiceConnector(this);
    public final ServiceConnector callbacks = progressListeners;

    public KeyConfig(com.google.firebase.storage.StorageReference reference, InputStream stream) {
        super(reference, stream);
    }

    @Override
    protected UploadTask.TaskSnapshot snapshot(long bytesTransferred, StorageMetadata metadata, Exception error) {
        return new TaskSnapshot(bytesTransferred, metadata, error);
    }

    /** Moves the upload to the first reachable of the given states: 256 (canceling) and 32 (canceled) cancel it. */
    public boolean setFlags(int[] states, boolean userRequested) {
        for (int state : states) {
            if (state == 256 || state == 32) {
                return cancel();
            }
        }
        return false;
    }

    public class Snapshot extends UploadTask.TaskSnapshot {
        public final long bytesTransferred;
        public final StorageMetadata response;
        public final StorageMetadata value;
        public final Exception error;

        public Snapshot(long bytesTransferred, StorageMetadata metadata, Exception error) {
            super(bytesTransferred, metadata, error);
            this.bytesTransferred = bytesTransferred;
            this.response = metadata;
            this.value = metadata;
            this.error = error;
        }
    }

    public class Result extends Snapshot {
        public Result(long bytesTransferred, StorageMetadata metadata, Exception error) {
            super(bytesTransferred, metadata, error);
        }
    }

    public class TaskSnapshot extends Result {
        public TaskSnapshot(long bytesTransferred, StorageMetadata metadata, Exception error) {
            super(bytesTransferred, metadata, error);
        }
    }
}
