/*
 * Sends each screen event to the Flutter side as a two-item list, the screen name and the restored
 * flag, encoded with StandardMessageCodec; register just forwards to notifyActivityCreated.
 */
package unnamed;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/** Tells the Flutter module about the app's screens (their names, and whether they were restored). */
public final class AdRequester {
    public static final MessageCodec<Object> codecDelegate = StandardMessageCodec.INSTANCE;
    public static final Companion COMPANION = new Companion();
    public final BinaryMessenger binaryMessenger;

    public static final class Companion {
        public static MessageCodec<Object> getCodec() {
            return codecDelegate;
        }
    }

    public AdRequester(BinaryMessenger binaryMessenger) {
        this.binaryMessenger = binaryMessenger;
    }

    public final void notifyActivityCreated(String screen, boolean restored, Function0 onReply) {
        // A new channel is built on the shared messenger for every call, and onReply runs when a
        // reply arrives, whatever the reply holds.
        new MessageChannel<>(binaryMessenger, Strings.decode("", ""), codecDelegate, null)
                .send(Arrays.asList(screen, restored), reply -> onReply.invoke());
    }

    public final void register(String screen, boolean restored, Function0 onReply) {
        notifyActivityCreated(screen, restored, onReply);
    }
}
