package unnamed;

public final class ScaleMapper implements MessageQueueOwner.Callback {
    public static int scaleOffset(int value, int multiplier, int divisor, int offset) {
        return value * multiplier / divisor + offset;
    }

    @Override
    public void onMessage(Object o, Message message) {
        Component component = (Component) o;
    }
}
