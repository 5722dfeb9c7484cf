package unnamed;

/** A task that hands the held value to the owner's listener. */
public final class ExecuteTask extends NamedCounter {

  public final StreamProvider owner;
  public final ValueHolder3 callbackHolder;

  public ExecuteTask(String name, StreamProvider owner, ValueHolder3 callbackHolder) {
    super(name, true);
    this.owner = owner;
    this.callbackHolder = callbackHolder;
  }

  /**
   * The held value is delivered once to the owner's listener, and the method always returns -1.
   */
  @Override
  public final long computeElapsed() {
    StreamProvider streamProvider = owner;
    streamProvider.listener.onResult(streamProvider, (Payload) callbackHolder.value);
    return -1L;
  }
}
