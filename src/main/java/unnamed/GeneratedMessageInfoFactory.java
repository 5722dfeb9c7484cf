/*
 * Supplies message metadata for ProtoMessage subclasses by asking each class's default instance to
 * build it; one shared instance is exposed.
 */
package unnamed;

public final class GeneratedMessageInfoFactory implements MessageInfoFactory {
    public static final GeneratedMessageInfoFactory INSTANCE = new GeneratedMessageInfoFactory();

    @Override
    public final boolean isSupported(Class<?> clazz) {
        return ProtoMessage.class.isAssignableFrom(clazz);
    }

    @Override
    public final MessageInfo messageInfoFor(Class<?> clazz) {
        if (ProtoMessage.class.isAssignableFrom(clazz)) {
            try {
                // The default instance's dynamicMethod with BUILD_MESSAGE_INFO produces the
                // metadata, and any exception it throws is wrapped in a RuntimeException naming
                // the class.
                return (MessageInfo) ProtoMessage.getDefaultInstance(clazz.asSubclass(ProtoMessage.class)).dynamicMethod(ProtoMessage.MethodToInvoke.BUILD_MESSAGE_INFO);
            } catch (Exception e) {
                String className = clazz.getName();
                throw new RuntimeException("Unable to get message info for " + className, e);
            }
        } else {
            throw new IllegalArgumentException("Unsupported message type: ".concat(clazz.getName()));
        }
    }
}
