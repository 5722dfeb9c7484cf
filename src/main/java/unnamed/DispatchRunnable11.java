/*
 * Runnable holding one of three deferred actions, chosen by an integer type, with two untyped
 * operands fixed at construction. Type 0 removes from a capture waiter every check matched by a
 * capture result. Type 1 passes a list to a split-listener wrapper. Any other type hands an event
 * to a result dispatcher's listener.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import androidx.window.embedding.ExtensionEmbeddingBackend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class DispatchRunnable11 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable11(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CameraSession.CaptureWaiter captureWaiter = (CameraSession.CaptureWaiter) this.first;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.second;
                // Matches are gathered first and removed afterwards, so the checks collection is
                // not changed while it is being iterated.
                HashSet hashSet = new HashSet();
                Iterator<CameraSession.CaptureCheck> it = captureWaiter.checks.iterator();
                while (it.hasNext()) {
                    CameraSession.CaptureCheck next = it.next();
                    if (next.matches(totalCaptureResult)) {
                        hashSet.add(next);
                    }
                }
                if (!hashSet.isEmpty()) {
                    captureWaiter.checks.removeAll(hashSet);
                    return;
                }
                return;
            case 1:
                ExtensionEmbeddingBackend.SplitListenerWrapper.a((ExtensionEmbeddingBackend.SplitListenerWrapper) this.first, (ArrayList) this.second);
                return;
            default:
                ResultDispatcher resultDispatcher = (ResultDispatcher) this.first;
                ResultEvent resultEvent = (ResultEvent) this.second;
                // Throws NullPointerException when the dispatcher has no listener, so dispatch is
                // never attempted on null.
                Objects.requireNonNull(resultDispatcher.listener);
                resultDispatcher.listener.dispatch(resultEvent);
                return;
        }
    }
}
