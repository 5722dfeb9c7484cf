/*
 * Requests an express integrity token through a bound service client. runTask checks, in order,
 * that the client is available and that this sequence is not rejected. Only then does it make the
 * remote call, with a bundle and a TokenResultCallback tied to completionSource. The two check
 * failures go through fail with codes -2 and -14. A RemoteException instead sets code -100
 * directly on completionSource.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class IntegrityTokenTask extends IntegrityTask {
    
    public IntegrityTokenTask(IntegrityServiceClient client, TaskCompletionSource source, int sequence, ExpressTokenRequest request, long nonce, long timeoutMs, TaskCompletionSource completionSource) {
        super(client, source);
        this.sequence = sequence;
        this.request = request;
        this.nonce = nonce;
        this.timeoutMs = timeoutMs;
        this.completionSource = completionSource;
        // Throws NullPointerException for a null client before manager is assigned.
        Objects.requireNonNull(client);
        this.manager = client;
    }


    public final int sequence;
    public final ExpressTokenRequest request;
    public final long nonce;
    public final long timeoutMs;
    public final TaskCompletionSource completionSource;
    public final IntegrityServiceClient manager;

    @Override
    public final void runTask() {
        ExpressTokenRequest request = this.request;
        TaskCompletionSource completionSource = this.completionSource;
        IntegrityServiceClient manager = this.manager;
        // Checked before the sequence, so an unavailable client always yields code -2, even for a
        // sequence that would also be rejected.
        if (IntegrityServiceClient.isUnavailable(manager)) {
            fail(new StandardIntegrityException(-2, (Throwable)null));
        } else {
            int sequence = this.sequence;
            if (IntegrityServiceClient.isRejected(manager, sequence)) {
                fail(new StandardIntegrityException(-14, (Throwable)null));
            } else {
                try {
                    // The bundle packs the request together with the nonce, the timeout and the
                    // sequence.
                    manager.connection.service.requestExpressIntegrityToken(
                            IntegrityServiceClient.buildRequestBundle(manager, request, this.nonce, this.timeoutMs, sequence),
                            new TokenResultCallback(manager, completionSource));
                } catch (RemoteException e) {
                    // The log records the request hash, project number and nonce for this failure.
                    manager.logger.error(e, "requestExpressIntegrityToken(%s, %s, %s)", request.requestHash, request.projectNumber, this.nonce);
                    StandardIntegrityException failure = new StandardIntegrityException(-100, e);
                    // trySetException has no effect if the completion source was already
                    // completed, so a late failure cannot override an earlier result.
                    completionSource.trySetException(failure);
                }

            }
        }
    }
}
