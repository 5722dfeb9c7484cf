/*
 * Exposes a shared default instance that holds its own HolderContent.
 */
package unnamed;

public interface EncoderHolder {
    EncoderHolder DEFAULT = new EncoderHolder() {
        public final HolderContent content = new HolderContent();
    };
}
