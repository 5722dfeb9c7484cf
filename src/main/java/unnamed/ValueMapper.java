package unnamed;

public interface ValueMapper<T> extends h02<T, fg6> {
}
