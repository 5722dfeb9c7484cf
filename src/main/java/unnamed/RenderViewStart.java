/*
 * When invoked, clears the view's rebinding flag, then queues a RenderViewTask through the view's
 * queueEvent and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RenderViewStart implements Function0 {
    public final EffectGLSurfaceView view;

    public RenderViewStart(EffectGLSurfaceView eglSurfaceView) {
        this.view = eglSurfaceView;
    }

    @Override
    public final Object invoke() {
        EffectGLSurfaceView view = this.view;
        view.rebinding.set(false);
        view.queueEvent(new RenderViewTask(view));
        return Unit.INSTANCE;
    }
}
