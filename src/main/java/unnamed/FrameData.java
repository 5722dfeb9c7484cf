package unnamed;

import java.nio.ByteBuffer;
import kotlin.Unit;

public class FrameData {
    public final ByteBuffer buffer;
    public final long timestamp;
    public final BuilderAction<Boolean, Unit> callback;

    public FrameData(ByteBuffer byteBuffer, long timestamp, BuilderAction<? super Boolean, Unit> callback) {
        Preconditions2.checkNotNullParameter(byteBuffer, Strings.get("", ""));
        Preconditions2.checkNotNullParameter(callback, Strings.get("", ""));
        this.buffer = byteBuffer;
        this.timestamp = timestamp;
        this.callback = (BuilderAction<Boolean, Unit>) callback;
    }
}
