/*
 * Runnable keeping a target and flag from construction; run passes both, with a null middle
 * argument, to the static t4.a.
 */
package unnamed;

public final class DeferredTargetRunnable implements Runnable {
   public final com.inmobi.media.t4 target;
   public final boolean flag;

   public DeferredTargetRunnable(com.inmobi.media.t4 target, boolean flag) {
      this.target = target;
      this.flag = flag;
   }

   @Override
   public final void run() {
      com.inmobi.media.t4.a(this.target, null, this.flag);
   }
}
