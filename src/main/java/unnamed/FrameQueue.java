/*
 * Two plain holders: a frame carrying an index, and an item pointing at a frame.
 */
package unnamed;

public final class FrameQueue {
    public static class Frame {
        public int index;
    }

    public static class Item {
        public Frame frame;
    }
}
