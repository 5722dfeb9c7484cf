/*
 * Runnable that picks its work by kind. 0 calls the static Ab.a on an Ab target, 1 processes a
 * WorkQueue.Entry, and any other value runs runOnce on the outer task of a RepeatingTask$Tick.
 */
package unnamed;

import com.inmobi.media.Ab;

public final class DispatchRunnable3 implements Runnable {
  public final int kind;
  public final Object target;

  public DispatchRunnable3(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch(kind){
      case 0:{
        Ab ab = (Ab) target;
        Ab.a(ab);
        break;
      }case 1:{

        WorkQueue.Entry entry = (WorkQueue.Entry) target;
        entry.process();
        break;
      }default:{
        RepeatingTask$Tick tick = (RepeatingTask$Tick) target;
        tick.this$0.runOnce();
      }
    }
  }
}
