package unnamed;

/** The lock under which a view model's coroutine scope is looked up or made. */
public final class ViewModelLocks {
    public static final Object lock = new Object();
}
