/*
 * Callback that receives a decode failure as a file path and an error message.
 */
package unnamed;

public interface DecodeCallback {
    void onError(String path, String error);
}
