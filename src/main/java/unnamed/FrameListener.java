/*
 * Callback that receives each Frame event passed to onEvent.
 */
package unnamed;

public interface FrameListener {
    void onEvent(Frame event);
}
