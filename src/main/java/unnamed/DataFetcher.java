/*
 * Supplies a DataStream of T, with a fetch step that takes a coroutine body and a resource loader.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface DataFetcher<T> {
    Object fetch(Function2<Object, Object, Object> coroutineBody, ResourceLoader resourceLoader);

    DataStream<T> getData();
}
