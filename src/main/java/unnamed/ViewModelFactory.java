package unnamed;

public interface ViewModelFactory {
    Object get();
}
