/*
 * Runnable with two untyped values whose meaning depends on kind. For 0 it sets a bitmap on an
 * ImageView while holding a lock taken from ImageLoader$Result. For any other kind it stores a
 * VideoSizeInfo on the player reached through the dispatcher's listener, then passes a
 * VideoSizeEvent with code 25 to that player's l field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.media3.exoplayer.e;
import kotlin.Unit;

public final class MultiTaskRunnable implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;

  public MultiTaskRunnable(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final void run() {
    switch(kind){
      case 0:{
        ImageLoader$Result result = (ImageLoader$Result) first;
        Bitmap bitmap = (Bitmap) second;
        Object lock = result.val$lock;
        ImageView view = result.val$view;
        // Synchronizing on the result's lock orders this update with other code that locks the
        // same object.
        synchronized(lock) {
          try {
            view.setImageBitmap(bitmap);
          } catch (Exception e1) {
            // Failures while setting the bitmap are printed and swallowed, so this branch does not
            // throw out of run.
            e1.printStackTrace();
          }

          Unit unit = Unit.INSTANCE;
        }
        break;
      } default:{
        EventDispatcher2 update = (EventDispatcher2) first;
        VideoSizeInfo videoSize = (VideoSizeInfo) second;
        e.b listener = update.listener;
        int sdkInt = PlatformInfo.sdkInt;
        e player = listener.this$0;
        // The size is stored on the player before the event is sent.
        player.g0 = videoSize;
        player.l.e(25, new VideoSizeEvent(videoSize));
        break;
      }
    }

  }


}
