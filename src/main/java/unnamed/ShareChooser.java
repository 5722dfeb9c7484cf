/*
 * Suspend block that saves a video to the path held in a shared reference; the share coroutine
 * runs it on the IO dispatcher. invokeSuspend is a two-state machine: label 0 starts the save, and
 * label 1 resumes after the save suspended. create copies the captured activity, path reference
 * and file into a new instance for each run.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(
   c = "com.video.timewarp.activity.MediaListActivity$share$1$1",
   f = "MediaListActivity.kt",
   l = 837,
   m = "invokeSuspend"
)
public final class ShareChooser extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume point: 0 before the save starts, 1 once it has been started.
    */
   public int label;
   public final MediaListActivity this$0;
   /**
    * Shared holder whose element is read only when the block runs, so a path set by its owner
    * before then is used.
    */
   public final ObjectRef<String> $filePath;
   public final File $videoFile;

   public ShareChooser(MediaListActivity activity, ObjectRef<String> filePath, File videoFile, Continuation<? super ShareChooser> completion) {
      super(2, (Continuation) completion);
      this.this$0 = activity;
      this.$filePath = filePath;
      this.$videoFile = videoFile;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      ObjectRef<String> filePath = this.$filePath;
      File videoFile = this.$videoFile;
      return (Continuation<Unit>)((Continuation)(new ShareChooser(this.this$0, filePath, videoFile, (Continuation)completion)));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShareChooser)(Object)this.create((CoroutineScope)scope, (Continuation<?>)(Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure($result);
            String path = (String)this.$filePath.element;
            // Throws if the path is null, before anything is saved.
            Intrinsics.checkNotNullExpressionValue(path, Strings.decode("", ""));
            // Set before the call so that a suspended save resumes into case 1.
            this.label = 1;
            if (MediaListActivity.saveVideoToFile(this.this$0, path, this.$videoFile, this) == suspended) {
               // Returning the marker hands control back; the save later resumes this method.
               return suspended;
            }
            break;
         case 1:
            // Rethrows a failure from the save, so the caller's catch sees it.
            ResultKt.throwOnFailure($result);
            break;
         default:
            // Reached only on a resume in an unknown state, such as after the block has ended.
            throw new IllegalStateException(Strings.decode("", ""));
      }

      return Unit.INSTANCE;
   }
}
