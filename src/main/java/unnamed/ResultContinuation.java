/*
 * One object serves two callbacks over the same target. As a channel reply it casts target to
 * Function0, logs two empty strings and invokes it, ignoring the reply value. As a
 * SuccessContinuation it wraps target, cast to c.a_2, in an already completed Task. The cast must
 * match the role it is used in.
 */
package unnamed;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.jvm.functions.Function0;

public final class ResultContinuation implements SuccessContinuation, MessageChannel.Reply {
   public final Object target;

   public ResultContinuation(Object target) {
      this.target = target;
   }

   @Override
   public void reply(Object reply) {
      Function0 callback = (Function0)this.target;
      StatLogger.log("", "");
      callback.invoke();
   }

   @Override
   public Task then(Object result) {
      com.google.firebase.remoteconfig.internal.c.a_2 response = (com.google.firebase.remoteconfig.internal.c.a_2)this.target;
      return Tasks.forResult(response);
   }
}
