/*
 * Drives sharing a video. First the save runs on the IO dispatcher, then sharing runs on the main
 * dispatcher. Any failure in either step is logged and shown as a network-unavailable toast on
 * main. label records which withContext call to resume after: 1 for the save, 2 for sharing, 3 for
 * the toast. The captured activity, path reference and file are passed on to the child blocks.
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
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(
   c = "com.video.timewarp.activity.MediaListActivity$share$1",
   f = "MediaListActivity.kt",
   l = {836, 840, 845},
   m = "invokeSuspend"
)
public final class ShareMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Resume point. Each withContext call sets it first, so a suspended call comes back to the
   // matching case.
   public int label;
   public final MediaListActivity this$0;
   public final ObjectRef<String> $filePath;
   public final File $videoFile;

   public ShareMediaCoroutine(MediaListActivity activity, ObjectRef<String> filePath, File videoFile, Continuation<? super ShareMediaCoroutine> completion) {
      super(2, (Continuation) completion);
      this.this$0 = activity;
      this.$filePath = filePath;
      this.$videoFile = videoFile;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      ObjectRef<String> filePath = this.$filePath;
      File videoFile = this.$videoFile;
      return (Continuation<Unit>)((Continuation)(new ShareMediaCoroutine(this.this$0, filePath, videoFile, (Continuation)completion)));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ShareMediaCoroutine)(Object)this.create((CoroutineScope)scope, (Continuation<?>)(Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      Exception failure;
      // Each failing step breaks out of this block with failure set, so every caught failure
      // reaches the same log and toast code below.
      shareFailed: {
         switch (this.label) {
            case 0:
               ResultKt.throwOnFailure($result);

               try {
                  CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                  CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                  // The completion is null here because withContext supplies the continuation when
                  // it runs the block.
                  ShareChooser chooser = new ShareChooser(this.this$0, this.$filePath, this.$videoFile, null);
                  this.label = 1;
                  // If the save finishes without suspending, the break below goes straight on to
                  // sharing.
                  if (BuildersKt.withContext(ioDispatcher, chooser, this) == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  failure = e;
                  break shareFailed;
               }
               break;
            case 1:
               try {
                  // Resumed after the save; a failure in it is rethrown here and caught.
                  ResultKt.throwOnFailure($result);
               } catch (Exception e) {
                  failure = e;
                  break shareFailed;
               }
               break;
            case 2:
               try {
                  // Resumed after sharing: success ends the work, and a failure goes to the toast.
                  ResultKt.throwOnFailure($result);
                  return Unit.INSTANCE;
               } catch (Exception e) {
                  failure = e;
                  break shareFailed;
               }
            case 3:
               // Resumed after the toast. A failure here is not caught and passes to the caller.
               ResultKt.throwOnFailure($result);
               return Unit.INSTANCE;
            default:
               // Any other label means a resume after the work has ended.
               throw new IllegalStateException(Strings.decode("", ""));
         }

         // Sharing step, reached after a save that completed in case 0 or case 1.
         try {
            CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            ShareCompletion completion = new ShareCompletion(this.this$0, this.$videoFile, null);
            this.label = 2;
            if (BuildersKt.withContext(mainDispatcher, completion, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         } catch (Exception e) {
            // For example, if shareFile throws without suspending, the exception lands here and
            // the toast follows.
            failure = e;
         }
      }

      // any failure while preparing or sharing ends in a toast on the main thread
      Logger4.error(Strings.decode("", ""), Strings.decode("", ""), failure);
      CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
      NetworkUnavailableToast toast = new NetworkUnavailableToast(2, null);
      this.label = 3;
      // Toast on main as the last step; label 3 lets a suspended toast resume into case 3.
      if (BuildersKt.withContext(mainDispatcher, toast, this) == suspended) {
         return suspended;
      }

      return Unit.INSTANCE;
   }
}
