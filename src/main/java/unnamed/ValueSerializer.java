package unnamed;

public abstract class ValueSerializer<T> {
    public abstract void write(OutputWriter writer, T value);
}
