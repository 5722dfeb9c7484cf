/*
 * Suspend block that hands the video file to the activity's shareFile and ends. The share
 * coroutine runs it on the main dispatcher after the save finishes. It has no suspension points
 * and keeps no label, so each run goes straight through once.
 */
package unnamed;

import com.video.timewarp.activity.MediaListActivity;

import java.io.File;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   c = "com.video.timewarp.activity.MediaListActivity$share$1$2",
   f = "MediaListActivity.kt",
   l = {},
   m = "invokeSuspend"
)
public final class ShareCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MediaListActivity this$0;
   public final File $videoFile;

   public ShareCompletion(MediaListActivity activity, File videoFile, Continuation<? super ShareCompletion> completion) {
      super(2, (Continuation) completion);
      this.this$0 = activity;
      this.$videoFile = videoFile;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A fresh instance per run keeps the same activity and file; the value argument is not used.
      return (Continuation<Unit>)((Continuation)(new ShareCompletion(this.this$0, this.$videoFile, (Continuation)completion)));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShareCompletion)(Object)this.create((CoroutineScope)scope, (Continuation<?>)(Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure passed in, so shareFile is not called in that case.
      ResultKt.throwOnFailure($result);
      int mode = MediaListActivity.DEFAULT_MODE;
      // Runs on whichever thread the caller's dispatcher provides.
      this.this$0.shareFile(this.$videoFile);
      return Unit.INSTANCE;
   }
}
