package unnamed;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.j2objc.annotations.Weak;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

/** Wraps a single-argument 'handler' method on a specific object. */
public class Subscriber {
  /** The event bus this subscriber belongs to. */
  @Weak public final EventBus bus;

  /** The object with the handler method. */
  @VisibleForTesting public final Object target;

  /** The handler method. */
  public final Method method;

  /** The executor of the event bus. */
  public final Executor executor;

  /**
   * Creates a new Subscriber.
   */
  public Subscriber(EventBus bus, Object target, Method method) {
    this.bus = bus;
    this.target = Preconditions.checkNotNull(target);
    this.method = method;
    method.setAccessible(true);
    this.executor = com.google.common.util.concurrent.MoreExecutors.directExecutor();
  }

  @VisibleForTesting
  public void dispatch(Object event) throws InvocationTargetException {
    Preconditions.checkNotNull(event);
    try {
      method.invoke(target, event);
    } catch (IllegalArgumentException e) {
      throw new Error("Method rejected target/argument: " + event, e);
    } catch (IllegalAccessException e) {
      throw new Error("Method became inaccessible: " + event, e);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof Error) {
        throw ((Error) e.getCause());
      }
      throw e;
    }
  }

  @Override
  public final boolean equals(Object obj){
    if (obj instanceof Subscriber) {
      Subscriber that = (Subscriber) obj;
      return target == that.target && method.equals(that.method);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return (31 + method.hashCode()) * 31 + System.identityHashCode(target);
  }

  /** Subscriber that synchronizes invocations of a method to ensure that only one thread may
  * enter the method at a time. */
  @VisibleForTesting
  public static final class SynchronizedSubscriber extends Subscriber {

    public SynchronizedSubscriber(EventBus bus, Object target, Method method) {
      super(bus, target, method);
    }

    @Override
    public final void dispatch(Object event) 
            throws java.lang.reflect.InvocationTargetException {
      synchronized (this){
        super.dispatch(event);
      }
    }
  }
}
