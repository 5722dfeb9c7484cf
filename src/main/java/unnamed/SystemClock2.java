package unnamed;

public final class SystemClock2 implements Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
