/*
 * Channel type that is both a ReceiveChannel and a SendChannel, with its defaults held in a
 * singleton.
 */
package unnamed;

public interface BufferedChannel<E> extends ReceiveChannel<E>, SendChannel<E> {
    BufferedChannel.Defaults DEFAULTS = BufferedChannel.Defaults.INSTANCE;

    final class Defaults {
        public static final BufferedChannel.Defaults INSTANCE = new BufferedChannel.Defaults();
        /**
         * Read once from the system property kotlinx.coroutines.channels.defaultBuffer, with 64, 1
         * and 2147483646 passed as fallback and bounds.
         */
        public static final int DEFAULT_BUFFER = (int)SystemProps.systemProp(64, 1, 2147483646, "kotlinx.coroutines.channels.defaultBuffer");
    }
}
