/*
 * Runnable that performs one deferred action on its view, chosen by kind. Kind 0 requests a render
 * on an EffectGLSurfaceView; any other kind hands the view to a static helper.
 */
package unnamed;

import android.view.View;

public final class DeferredViewAction implements Runnable {

    public final View target;

    public final int kind;

    public DeferredViewAction(View view, int kind) {
        this.kind = kind;
        this.target = view;
    }

    @Override
    public final void run() {
        // The cast in each branch needs the target to be of the matching type, otherwise run
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                EffectGLSurfaceView eglView = (EffectGLSurfaceView) target;
                eglView.requestRender();
                break;
            default:
                com.inmobi.media.l9.a((com.inmobi.media.l9) this.target);
        }
    }
}
