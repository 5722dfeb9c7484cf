/*
 * Suspend block that shows the network-unavailable string as a toast and then finishes. It has no
 * suspension points, so it runs straight through once invoked. The caller picks the thread, as the
 * share coroutine does by running it on the main dispatcher.
 */
package unnamed;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.video.timewarp.activity.MediaListActivity$share$1$3",
   f = "MediaListActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class NetworkUnavailableToast extends SuspendLambda implements Function2<Object, Object, Object> {
   public NetworkUnavailableToast(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each run gets a fresh instance bound to the new completion, and the value argument is not
      // used.
      return (Continuation<Unit>)((Continuation)(new NetworkUnavailableToast(2, completion)));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds the instance for this run, then starts it with Unit as its first result.
      return ((NetworkUnavailableToast)(Object)this.create((CoroutineScope)scope, (Continuation<?>)(Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if resumed with a failure, so no toast is shown then.
      ResultKt.throwOnFailure($result);
      ToastHelper.show(R.string.network_unavailable);
      return Unit.INSTANCE;
   }
}
