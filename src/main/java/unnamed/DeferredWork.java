package unnamed;

/** Work handed to a runnable to be done when that runs. */
public interface DeferredWork {
    void perform();
}
