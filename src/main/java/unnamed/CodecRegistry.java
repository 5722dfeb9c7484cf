/*
 * Two plain holders: a Descriptor naming an implementation class, and a Candidate that exposes its
 * Descriptor through getDescriptor.
 */
package unnamed;

public final class CodecRegistry {
    public static class Descriptor {
        public Class<?> implementationClass;
    }

    public static class Candidate {
        public Descriptor descriptor;

        public Descriptor getDescriptor() {
            return descriptor;
        }
    }
}
