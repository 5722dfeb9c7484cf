/*
 * Wraps two unrelated actions as one Kotlin no-argument function, chosen by the int code given at
 * construction. Code 0 builds a view model from an activity target. Any other code clears a GL
 * surface view's active flag and queues a camera recovery task on it, returning Unit.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventAction implements Function0 {
    public final int type;
    public final KeyEvent.Callback target;

    public EventAction(KeyEvent.Callback viewModel, int i) {
        this.type = i;
        this.target = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BaseBindingActivity.createViewModel((BaseBindingActivity) this.target);
            default:
                EffectGLSurfaceView effectGLSurfaceView = (EffectGLSurfaceView) this.target;
                effectGLSurfaceView.active.set(false);
                effectGLSurfaceView.queueEvent(new CameraRecoveryTask(effectGLSurfaceView, 1));
            return Unit.INSTANCE;
        }
    }
}
