/*
 * Holds one frame's byte buffer, its timestamp and a callback that takes a Boolean. The buffer and
 * the callback are null-checked in the constructor, and all three fields are final.
 */
package unnamed;

import java.nio.ByteBuffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class FrameData {
    public final ByteBuffer buffer;
    public final long timestamp;
    public final Function1<Boolean, Unit> callback;

    public FrameData(ByteBuffer byteBuffer, long timestamp, Function1<? super Boolean, Unit> callback) {
        Intrinsics.checkNotNullParameter(byteBuffer, Strings.get("", ""));
        Intrinsics.checkNotNullParameter(callback, Strings.get("", ""));
        this.buffer = byteBuffer;
        this.timestamp = timestamp;
        this.callback = (Function1<Boolean, Unit>) callback;
    }
}
