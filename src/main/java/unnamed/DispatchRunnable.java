/*
 * Runnable whose type code picks its action. Type 0 reports the SessionConfig argument to the
 * target ErrorListener as SESSION_ERROR_SURFACE_NEEDS_RESET. Any other type passes target and
 * argument to m6.a. Callers must give each type the matching target and argument classes, or the
 * casts fail.
 */
package unnamed;

import androidx.camera.core.impl.SessionConfig;

import com.inmobi.media.F0;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
            ((SessionConfig.ErrorListener) this.target).onError((SessionConfig) this.argument, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
            break;
            default:
            com.inmobi.media.m6.a((com.inmobi.media.m6) this.target, (F0) this.argument);
            break;
        }
    }
}
