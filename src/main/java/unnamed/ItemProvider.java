package unnamed;

public interface ItemProvider {
    CoroutineContext getData();
}
