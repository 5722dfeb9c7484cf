/*
 * A Runnable whose kind picks one of three jobs using its two stored objects. Kind 0 runs a
 * runnable and then releases a permit. Kind 1 passes a camera session's result to a capture
 * callback. Any other kind opens the FirebasePerfSharedPrefs preferences for a PerfSettings object
 * if it has none yet.
 */
package unnamed;

import android.content.Context;

public final class TaskRunner2 implements Runnable {
    public final int kind;
    public final Object first;

    public final Object second;

    public TaskRunner2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Semaphores.Permit permit = (Semaphores.Permit) this.first;
                Runnable runnable = (Runnable) this.second;
                permit.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    permit.release();
                }
            case 1:
                CameraSession cameraSession = (CameraSession) this.first;
                ((CaptureProcessor.Callback) this.second).onResult(cameraSession.result);
                return;
            default:
                PerfSettings perfSettings = (PerfSettings) this.first;
                Context context = (Context) this.second;
                // The preferences are opened only once; a null context or preferences already set
                // leave the object unchanged.
                if (perfSettings.sharedPrefs == null && context != null) {
                    // Mode 0 is Context.MODE_PRIVATE.
                    perfSettings.sharedPrefs = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
        }
    }
}
