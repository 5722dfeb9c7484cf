package unnamed;

/** Factory for {@link MessageInfo} implementations. */
public interface MessageInfoFactory {

  /**
   * Returns true if the given message type is supported by this factory.
   */
  boolean isSupported(Class<?> clazz);

  /**
   * Creates a new {@link MessageInfo} for the given message type.
   */
  MessageInfo messageInfoFor(Class<?> clazz);
}
