/*
 * Wraps one of three deferred calls as a Runnable. The kind picks the call, and the two stored
 * objects are cast to the argument types that call expects.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

import com.inmobi.media.E1;

public final class DelayedTask implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;


  public DelayedTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
      // Any kind other than 0 or 1 takes the default branch, and objects of the wrong type fail
      // the casts.
      switch (this.kind) {
        case 0: {
          E1.a(((E1) this.first), (RelativeLayout) this.second);
          break;
        }
        case 1: {
          TextHandler.handle(((TextHandler) this.first), (String) this.second);
          break;
        }
        default: {
          com.inmobi.media.f7.a(((com.inmobi.media.f7) this.first), (Context) this.second);
        }
      }
    }
}
