/*
 * Dispatch task whose dispatch just calls its owner's onDispatch, passing the task itself.
 */
package unnamed;

public final class CallbackTask extends DispatchTask {

    public final TaskOwner owner;

    public CallbackTask(TaskOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void dispatch() {
        this.owner.onDispatch(this);
    }
}
