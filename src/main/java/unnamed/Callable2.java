package unnamed;

/** A function object (Kotlin's Function). */
public interface Callable2<R> extends kotlin.Function<R> {
}
