/*
 * Listener told when a decode starts, of its progress, and of its failure.
 */
package unnamed;

public interface DecodeListener {
    void onDecodeStart(String path);

    void onDecodeProgress(int progress, String path);

    void onDecodeError(String path, String error);
}
