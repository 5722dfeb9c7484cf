/*
 * Keeps at most the three newest camera frames that were captured with focus locked and white
 * balance and exposure converged; any other frame is closed at once. Each new frame goes to the
 * front of the deque. When the deque is full, the frame at the back is removed first. The lock
 * guards the deque, and takeOldest takes it again re-entrantly when called from enqueue.
 */
package unnamed;

import androidx.camera.core.e;

import java.util.ArrayDeque;

public final class ImageProxyQueue {
    public final StringHelpers listener;
    public final ArrayDeque<e> queue;
    public final Object lock = new Object();
    public final int maxSize = 3;

    public ImageProxyQueue(StringHelpers aSuperMm) {
        this.listener = aSuperMm;
        this.queue = new ArrayDeque<>(3);
    }

    public final Object takeOldest() {
        synchronized (lock) {
            // The newest frame is at the front, so removeLast returns the oldest. ArrayDeque
            // throws NoSuchElementException if the queue is empty.
            return queue.removeLast();
        }
    }

    public final void enqueue(e obj) {
        ImageMetadata imageMetadataY = obj.Y();
        // Frames whose metadata is not Camera2CaptureMetadata have no capture state and are closed
        // below.
        CaptureState it = imageMetadataY instanceof Camera2CaptureMetadata ? ((Camera2CaptureMetadata) imageMetadataY).captureState : null;
        // Only frames with focus locked and converged white balance and exposure are kept
        if (it == null
                || AfState.LOCKED_FOCUSED != it.getAfState() && AfState.PASSIVE_FOCUSED != it.getAfState()
                || AwbState.CONVERGED != it.getAwbState()
                || AeState.CONVERGED != it.getAeState()) {
            obj.close();
            return;
        }
        e removed = null;
        synchronized (lock) {
            if (queue.size() >= maxSize) {
                removed = (e) takeOldest();
            }
            queue.addFirst(obj);
        }
        // The evicted frame is closed outside the lock, and only when a listener was supplied.
        if (listener != null && removed != null) {
            removed.close();
        }
    }
}
