/*
 * Stand-in for Firebase Storage's UploadTask (see FirebaseStorage): reads the stream and PUTs the
 * bytes on a background thread; the task completes with a snapshot (metadata set on success, error
 * set on failure) or is cancelled by cancel().
 */
package com.google.firebase.storage;

import android.app.Activity;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Task methods not overridden here, such as addOnCompleteListener and continueWith, keep Task's
 * defaults, which throw UnsupportedOperationException, while Firebase supports them.
 */
public class UploadTask extends Task<UploadTask.TaskSnapshot> {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>(cancellation.getToken());
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();

    protected UploadTask(StorageReference reference, InputStream stream) {
        Thread thread = new Thread(() -> {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = stream.read(buf)) > 0; ) {
                    bytes.write(buf, 0, n);
                }
                HttpURLConnection connection = (HttpURLConnection) onServer(new URL(reference.storage.bucketUrl + reference.path)).openConnection();
                connection.setRequestMethod("PUT");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(bytes.toByteArray());
                }
                int code = connection.getResponseCode();
                connection.disconnect();
                // A non-200 reply still completes the task successfully, with the error in the
                // snapshot; Firebase fails the task.
                TaskSnapshot snapshot = snapshot(bytes.size(), code == 200 ? new StorageMetadata(reference.getPath()) : null,
                        code == 200 ? null : new IOException("upload failed: HTTP " + code));
                // Progress comes once, after the upload, on this thread, to listeners added by
                // then; Firebase reports as bytes go, on the main thread by default.
                for (OnProgressListener<? super TaskSnapshot> listener : progressListeners) {
                    listener.onProgress(snapshot);
                }
                source.trySetResult(snapshot);
            } catch (IOException | RuntimeException e) {
                source.trySetException(e);
            }
        }, "UploadTask");
        thread.setDaemon(true);
        thread.start();
    }

    /** The address on the local server now running (timewarp.server), whatever server the bucket was made for. */
    private static URL onServer(URL url) throws java.net.MalformedURLException {
        String server = System.getProperty("timewarp.server");
        if (server == null) {
            return url;
        }
        URL base = new URL(server);
        return new URL(base.getProtocol(), base.getHost(), base.getPort(), url.getFile());
    }

    /** Makes the snapshot handed to listeners and results; a subclass may hand its own kind. */
    protected TaskSnapshot snapshot(long bytesTransferred, StorageMetadata metadata, Exception error) {
        return new TaskSnapshot(bytesTransferred, metadata, error);
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    /**
     * Always true and the upload goes on; only the task is cancelled, if not yet complete, whereas
     * Firebase stops the upload and returns false once complete.
     */
    public boolean cancel() {
        cancellation.cancel();
        return true;
    }

    @Override
    public Task<TaskSnapshot> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        source.getTask().addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(OnFailureListener listener) {
        source.getTask().addOnFailureListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Activity activity, OnFailureListener listener) {
        source.getTask().addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnFailureListener(Executor executor, OnFailureListener listener) {
        source.getTask().addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        source.getTask().addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public Exception getException() {
        return source.getTask().getException();
    }

    @Override
    public TaskSnapshot getResult() {
        return source.getTask().getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X {
        return source.getTask().getResult(type);
    }

    @Override
    public boolean isCanceled() {
        return source.getTask().isCanceled();
    }

    @Override
    public boolean isComplete() {
        return source.getTask().isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return source.getTask().isSuccessful();
    }

    public class TaskSnapshot {
        private final long bytesTransferred;
        private final StorageMetadata metadata;
        private final Exception error;

        protected TaskSnapshot(long bytesTransferred, StorageMetadata metadata, Exception error) {
            this.bytesTransferred = bytesTransferred;
            this.metadata = metadata;
            this.error = error;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public StorageMetadata getMetadata() {
            return metadata;
        }

        public Exception getError() {
            return error;
        }
    }
}
