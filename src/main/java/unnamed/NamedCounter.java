package unnamed;

public abstract class NamedCounter {
    public CounterListener listener;
    public final String name;
    public final boolean repeat;
    public long startTime;

    public NamedCounter(String name, boolean repeat) {
        Preconditions2.checkNotNullParameter(name, "name");
        this.name = name;
        this.repeat = repeat;
        this.startTime = -1L;
    }

    public abstract long computeElapsed();

    @Override
    public final String toString() {
        return this.name;
    }
}
