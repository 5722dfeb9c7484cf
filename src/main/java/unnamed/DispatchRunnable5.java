package unnamed;

import com.inmobi.media.Oe;
import com.video.timewarp.databinding.ActivityCameraKBinding;

import java.util.AbstractMap;
import java.util.Iterator;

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
      // kind selects both the action and the type target is cast to, and a mismatch throws
      // ClassCastException.
      switch(this.kind) {
      case 0:
         CameraViewController controller = (CameraViewController)this.target;
         // The size is read when this runs, and View sizes stay 0 until layout has happened.
         int width = ((ActivityCameraKBinding)controller.activity.getMBinding()).flCameraContainer.getWidth();
         int height = ((ActivityCameraKBinding)controller.activity.getMBinding()).flCameraContainer.getHeight();
         controller.setupCameraView(width, height);
         break;
      case 1:
         AudioTrackPool pool = (AudioTrackPool)this.target;
         // Five minutes
         if (pool.elapsedMs >= 300000L) {
            pool.callback.this$0.timedOut = true;
            // Resetting the elapsed time lets the five-minute check fire again later.
            pool.elapsedMs = 0L;
         }
         break;
      case 2:
         ((DeferredAction)this.target).perform();
         break;
      case 3:
         Oe.a((Oe)this.target);
         break;
      case 4:
         AbstractMap entries = ((ResourceRegistry)this.target).entries;
         // A null map means there is nothing to release.
         if (entries != null) {
            Iterator iterator = entries.values().iterator();

            while(iterator.hasNext()) {
               ((RegistryEntry)iterator.next()).release();
            }
         }
         break;
      // Every kind outside 0 to 4 lands here.
      default:
         com.inmobi.media.kf.a((com.inmobi.media.lf)this.target);
      }

   }
}
