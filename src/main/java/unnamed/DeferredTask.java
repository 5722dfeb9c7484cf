package unnamed;

import androidx.camera.core.g;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredTask implements Runnable {

    public final int taskType;

    public final Object target;

    public DeferredTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                String skuId = (String) obj;
                Iterable billingListeners = BillingManager.skuDetailListeners;
                Intrinsics.checkNotNullExpressionValue(billingListeners, "access$getSkuDetailListeners$p(...)");
                for (BillingManager.BillingListener billingListener : (Iterable<BillingManager.BillingListener>) billingListeners) {
                    billingListener.onSkuDetailsFailed(skuId);
                }
                return;
            case 1:
                g imageProxy = (g) obj;
                if (imageProxy != null) {
                    imageProxy.d();
                    return;
                }
                return;
            case 2:
                try {
                    ((CloseableResource) obj).close();
                } catch (Exception e) {
                    throw sneakyThrow(e);
                }
                return;
            default:
                ProcessingCaptureSession processingCaptureSession = (ProcessingCaptureSession) obj;
                DebugLog.log("ProcessingCaptureSession", "== deInitSession (id=" + processingCaptureSession.sessionId + ")");
                processingCaptureSession.processor.release();
                return;
        }
    }

    // Rethrows the exception unchanged, also when it is checked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
