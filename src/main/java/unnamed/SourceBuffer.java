/*
 * Pairs a non-null BufferedSource with a mutable read limit that starts at 262144.
 */
package unnamed;

import okio.BufferedSource;


import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a source with a read limit.
 */
public final class SourceBuffer {
   public final BufferedSource source;
   public long readLimit;

   public SourceBuffer(BufferedSource source) {
      Intrinsics.checkNotNullParameter(source, "source");
      this.source = source;
      this.readLimit = 262144L;
   }
}
