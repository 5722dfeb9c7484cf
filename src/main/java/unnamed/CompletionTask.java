/*
 * Runnable that unbinds everything on a CameraXController. It then clears the controller's
 * releasing flag, drops its activityRef when resetFlag is set, and calls the optional onDone
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CompletionTask implements Runnable {
  public final Function0 onDone;
  public final boolean resetFlag;
  public final CameraXController controller;
  
  public CompletionTask(CameraXController controller, boolean resetFlag, Function0 onDone) {
    this.controller = controller;
    this.resetFlag = resetFlag;
    this.onDone = onDone;
  }
  
  @Override
  public final void run() {
    CameraXController cameraXController = this.controller;
    AtomicBoolean releasing = cameraXController.releasing;
    boolean reset = this.resetFlag;
    Function0 callback = this.onDone;
    try {
      cameraXController.unbindAll(reset);
    } finally {
      releasing.set(false);
      if (reset)
        cameraXController.activityRef = null; 
      if (callback != null)
        callback.invoke(); 
    } 
  }
}
