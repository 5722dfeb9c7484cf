/*
 * Adapts decode events for one file: errors are passed to the DecodeCallback, progress is only
 * logged together with the file's name, and start does nothing beyond checking its argument.
 */
package unnamed;

import java.io.File;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class DecodeProgressListener implements DecodeListener {
   public final File file;
   public final DecodeCallback jobContext;

   public DecodeProgressListener(File file, DecodeCallback jobContext) {
      this.file = file;
      this.jobContext = jobContext;
   }

   @Override
   public void onDecodeError(String path, String error) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(error, "message");
      // The path and message go on unchanged, and nothing is logged for an error.
      jobContext.onError(path, error);
   }

   @Override
   public void onDecodeProgress(int progress, String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      // The name comes from the stored file, not from path, so the log always names the file given
      // at construction. For example, file "a.mp4" at progress 40 fills both slots, and a '%' is
      // then appended.
      String message = String.format("\u89e3\u7801\u6587\u4ef6\uff1a%s\uff0c\u8fdb\u5ea6\uff1a%d", Arrays.copyOf(new Object[]{file.getName(), Integer.valueOf(progress)}, 2));
      StringBuilder builder = new StringBuilder();
      builder.append(message);
      builder.append('%');
      Logger2.log("MediaEngine", "updateDecodeProgress: " + builder.toString());
   }

   @Override
   public void onDecodeStart(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
   }
}
