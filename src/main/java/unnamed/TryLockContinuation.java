/*
 * Holds the state of a suspended coordinator tryLock call: it stores the resumed value, marks the
 * resume in flags, and re-enters tryLock with itself as the continuation.
 */
package unnamed;

@ContinuationMetadata(className = "androidx.datastore.core.SingleProcessCoordinator", fileName = "SingleProcessCoordinator.kt", line = 47, methodName = "tryLock", version = 1)
public final class TryLockContinuation<T> extends ResourceLoader {

    public final UpdateCoordinator coordinator;
    public int flags;
    public Object result;
    public LockHandle lockHolder;
    public boolean locked;
    public TryLockContinuation(UpdateCoordinator SingleProcessCoordinator, ResourceLoader completion) {
        super(completion);
        this.coordinator = SingleProcessCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of flags marks this as a resumed call rather than a fresh one.
        this.flags |= Integer.MIN_VALUE;
        return this.coordinator.tryLock(null, this);
    }
}
