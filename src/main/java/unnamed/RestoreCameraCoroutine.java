/*
 * Each time it resumes, the object stores the result, sets the sign bit of label and calls
 * restoreCameraRelease again with itself. label, attempt and maxAttempts keep their values across
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The state of CameraViewController.restoreCameraRelease between its 10 ms waits. */
public final class RestoreCameraCoroutine extends ContinuationImpl {
    public final CameraViewController controller;
    public Object result;
    public int label;
    public int attempt;
    public int maxAttempts;

    public RestoreCameraCoroutine(CameraViewController controller, Continuation<?> completion) {
        super((Continuation<Object>) completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CameraViewController.restoreCameraRelease(controller, this);
    }
}
