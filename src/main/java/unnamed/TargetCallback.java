/*
 * Serves three callback interfaces from one object: each method casts the shared target to its own
 * type, so an instance works only for the interface matching the object it was built with, and the
 * others throw ClassCastException. A finished frame encode notifies a GL surface view, a help view
 * visibility change starts or stops a tracker's task, and the task continuation answers with a
 * token result.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.my.target.i;

import java.lang.ref.Reference;

public final class TargetCallback implements Continuation, VideoRecorder2.FrameListener, com.my.target.q.a_2 {

    public final Object target;

    public TargetCallback(Object obj) {
        this.target = obj;
    }

    @Override
    public void onEncoded() {
        // The count rises after onFrameEncoded returns, so that call sees the old value.
        EffectGLSurfaceView effectGLSurfaceView = (EffectGLSurfaceView) this.target;
        effectGLSurfaceView.onFrameEncoded();
        effectGLSurfaceView.mScanFrameCount++;
    }

    public void b(boolean visible) {
        boolean attached;
        i tracker = (i) this.target;
        VisibilityTask task = tracker.e;
        VisibilityHandler handler = tracker.b;
        Reference helpViewRef = tracker.i;
        com.my.target.q helpView = helpViewRef == null ? null : (com.my.target.q) helpViewRef.get();
        // A missing or cleared reference ends tracking: the field is dropped and nothing else
        // runs.
        if (helpView == null) {
            TargetLog.debug("ViewabilityTracker", "help view is null");
            tracker.i = null;
            return;
        }
        ViewParent parent = helpView.getParent();
        Reference rootViewRef = tracker.h;
        View view = rootViewRef == null ? null : (View) rootViewRef.get();
        // Attached only when the parent exists and is the very root view; a missing root view
        // counts as detached.
        if (parent == null || parent != view) {
            attached = false;
        } else {
            attached = true;
        }
        if (attached) {
            TargetLog.debug("ViewabilityTracker", "onViewVisibilityChanged = " + visible);
            if (visible) {
                tracker.c();
                if (tracker.f) {
                    handler.start(task);
                }
            } else {
                handler.stop(task);
                tracker.b(false, 0.0f, view);
            }
        } else {
            TargetLog.debug("ViewabilityTracker", "onStateChanged viewParent is null or not equals to rootView");
            // Once detached, the help view's state listener is removed and its reference cleared
            // and dropped, so the next call returns early.
            helpView.setStateChangedListener(null);
            tracker.i.clear();
            tracker.i = null;
        }
    }

    @Override
    public Object then(Task task) {
        AppCheckService appCheck = (AppCheckService) this.target;
        // The incoming task is never read; a valid cached token becomes an already-completed
        // result.
        if (appCheck.hasValidToken()) {
            return Tasks.forResult(AppCheckTokenResult.fromToken(appCheck.cachedToken));
        }
        // Without one, a completed task, not a failed one, carries a fixed error token string and
        // this exception.
        AppCheckException exception = new AppCheckException("No AppCheckProvider installed.");
        return Tasks.forResult(new AppCheckTokenResult("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", Preconditions.checkNotNull(exception)));
    }
}
