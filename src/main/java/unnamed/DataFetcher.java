package unnamed;

public interface DataFetcher<T> {
    Object fetch(CoroutineBody coroutineBody, ResourceLoader resourceLoader);

    DataStream<T> getData();
}
