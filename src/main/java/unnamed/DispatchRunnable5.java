/*
 * Runs a deferred action chosen by kind. Kind 0 reads the camera container's current width and
 * height and sets up the camera view with them; any other kind does nothing.
 */
package unnamed;

import com.video.timewarp.databinding.ActivityCameraKBinding;

public final class DispatchRunnable5 implements Runnable {

   public final int kind;
   public final Object target;

   public DispatchRunnable5(Object target, int kind) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         CameraViewController controller = (CameraViewController)this.target;
         // The size is read when run is called, not when the runnable is built.
         int width = ((ActivityCameraKBinding)controller.activity.getMBinding()).flCameraContainer.getWidth();
         int height = ((ActivityCameraKBinding)controller.activity.getMBinding()).flCameraContainer.getHeight();
         controller.setupCameraView(width, height);
         break;
      }

   }
}
