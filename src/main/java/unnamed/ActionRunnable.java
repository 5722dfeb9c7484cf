/*
 * Runs one of several unrelated deferred actions on the single stored target, picked by the kind
 * code given at construction. run() casts target to the type its kind expects, so a mismatched
 * pair fails with ClassCastException when the runnable runs, not when it is built. Kinds 0 through
 * 7 each have their own branch, and every other value goes to the default branch. Neither field is
 * ever reassigned, so the same instance repeats the same action each time it runs.
 */
package unnamed;

import android.opengl.EGLContext;
import android.view.Surface;

import androidx.camera.core.CameraState;
import androidx.camera.core.impl.CameraInternal;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Constants.TraceNames;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.media.M1;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * The action argument is not stored; this form always gives kind 2, which calls onHidden on
     * the listener when run.
     */
    public ActionRunnable(Actions.ActionBuilder action, VisibilityListener listener) {
        this.kind = 2;
        this.target = listener;
    }

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppStartTrace trace = (AppStartTrace) this.target;
                Timer timer = AppStartTrace.v;
                // Builds the app-start trace: the root entry spans from trace.a() to trace.k, and
                // child entries are collected below and attached to it.
                TraceMetric.b newBuilder = TraceMetric.newBuilder();
                newBuilder.l(TraceNames.APP_START_TRACE_NAME.toString());
                newBuilder.j(trace.a().a);
                newBuilder.k(trace.a().b(trace.k));
                // Capacity 3 matches the most child entries added: the on-create entry always,
                // plus on-start and on-resume when trace.j is set.
                ArrayList arrayList = new ArrayList(3);
                TraceMetric.b newBuilder2 = TraceMetric.newBuilder();
                newBuilder2.l(TraceNames.ON_CREATE_TRACE_NAME.toString());
                newBuilder2.j(trace.a().a);
                newBuilder2.k(trace.a().b(trace.i));
                arrayList.add(newBuilder2.build());
                // Without trace.j only the on-create child is reported; with it, trace.i to
                // trace.j and trace.j to trace.k become two further consecutive children.
                if (trace.j != null) {
                    TraceMetric.b newBuilder3 = TraceMetric.newBuilder();
                    newBuilder3.l(TraceNames.ON_START_TRACE_NAME.toString());
                    newBuilder3.j(trace.i.a);
                    newBuilder3.k(trace.i.b(trace.j));
                    arrayList.add(newBuilder3.build());
                    TraceMetric.b newBuilder4 = TraceMetric.newBuilder();
                    newBuilder4.l(TraceNames.ON_RESUME_TRACE_NAME.toString());
                    newBuilder4.j(trace.j.a);
                    newBuilder4.k(trace.j.b(trace.k));
                    arrayList.add(newBuilder4.build());
                }
                newBuilder.b(arrayList);
                newBuilder.c(trace.q.a());
                trace.b.c(newBuilder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            case 1:
                Camera2 camera = (Camera2) this.target;
                camera.log("Camera is removed. Updating state and cleaning up.", null);
                // Teardown runs only while the camera is neither RELEASING nor RELEASED, so a
                // repeated removal notice leaves a camera that is already releasing untouched.
                if (camera.state != Camera2.CameraState.RELEASING) {
                    Camera2.CameraState cameraState = camera.state;
                    Camera2.CameraState cameraState2 = Camera2.CameraState.RELEASED;
                    if (cameraState != cameraState2) {
                        CameraState.StateError externalReason = CameraState.StateError.create(8, null);
                        // Listeners receive CLOSED with the error before the internal state moves
                        // to RELEASING.
                        camera.stateListeners.notifyState(CameraInternal.State.CLOSED, externalReason);
                        camera.setState(Camera2.CameraState.RELEASING, externalReason, true);
                        camera.frameSource.stop();
                        camera.surfaceManager.clear();
                        // With an open session, the session is closed; otherwise the device is
                        // released directly.
                        if (camera.session != null) {
                            camera.closeSession();
                            return;
                        } else {
                            camera.releaseDevice();
                            return;
                        }
                    }
                    return;
                }
                return;
            case 2:
                ((VisibilityListener) this.target).onHidden();
                return;
            case 3:
                ((EditorFragment) this.target).navigateToPreview();
                return;
            case 4:
                M1.f((M1) this.target);
                return;
            case 5:
                SongViewHolder holder = (SongViewHolder) this.target;
                // A holder no longer bound to an adapter does nothing, not even hiding the delete
                // button.
                if (holder.getBindingAdapter() != null) {
                    RecyclerView.Adapter bindingAdapter = holder.getBindingAdapter();
                    Intrinsics.checkNotNull(bindingAdapter, Strings.format("", ""));
                    // The bound adapter must be a MusicEditAdapter, and a non-null helper is cast
                    // to SongChangeListener and given the item's current adapter position.
                    BindingFragment helper = ((MusicEditAdapter) bindingAdapter).helper;
                    if (helper != null) {
                        ((SongChangeListener) helper).onSongRemoved(holder.getBindingAdapterPosition());
                    }
                    // 4 is View.INVISIBLE, which hides the button but keeps its layout space.
                    holder.deleteButton.setVisibility(4);
                    return;
                }
                return;
            case 6:
                VideoRecorder2 recorder = (VideoRecorder2) this.target;
                // Holding encoderLock stops surface creation from interleaving with other code
                // that takes the same lock on this recorder.
                synchronized (recorder.encoderLock) {
                    try {
                        Logger4.log(3, "BaseVideoRecorder", "createSurface: 在EGL线程中创建InputSurface");
                        // Once the recorder is released or cancelled, setup is skipped and
                        // eglInitialized keeps whatever value it had.
                        if (!recorder.released.get() && !recorder.cancelled.get()) {
                            Surface surface = recorder.inputSurface;
                            // inputSurface must already be set; a null here throws and is handled
                            // by the catch below.
                            Intrinsics.checkNotNull(surface);
                            EGLContext eglContext = recorder.sharedEglContext;
                            InputSurface inputSurface = new InputSurface(surface, eglContext);
                            // The wrapper is stored before setup so that, if setup throws, the
                            // catch block can still release it.
                            recorder.ownedSurface = inputSurface;
                            inputSurface.setup();
                            // The flag is raised only after setup returns, so it is never set for
                            // a surface whose setup failed.
                            recorder.eglInitialized.set(true);
                            Logger4.log(3, "BaseVideoRecorder", "createSurface: EGL上下文在专用线程中设置成功");
                        } else {
                            Logger4.log(5, "BaseVideoRecorder", "");
                        }
                    } catch (Exception e) {
                        Logger4.error("BaseVideoRecorder", "Error creating input surface in EGL thread", e);
                        // On any failure the flag is cleared and a partly built surface is
                        // released and dropped, leaving ownedSurface null.
                        recorder.eglInitialized.set(false);
                        InputSurface ownedSurface = recorder.ownedSurface;
                        if (ownedSurface != null) {
                            ownedSurface.release();
                        }
                        recorder.ownedSurface = null;
                    }
                    Unit unit = Unit.INSTANCE;
                }
                return;
            case 7:
                com.inmobi.media.m6.d((com.inmobi.media.m6) this.target);
                return;
            // Every kind other than 0 through 7 lands here.
            default:
                com.inmobi.media.v6.c((com.inmobi.media.v6) this.target);
                return;
        }
    }
}
