/*
 * Orders codec candidates by the rank of their implementation class. SoftwareCodec and RemoteCodec
 * rank 0, any other class ranks 1, and MediaCodec ranks 2, so an ascending sort puts MediaCodec
 * candidates last.
 */
package unnamed;

import android.media.MediaCodec;

import java.util.Comparator;

public final class ProcessorPriorityComparator implements Comparator {
    public final ProcessorSelector owner;

    public ProcessorPriorityComparator(ProcessorSelector processorSelector) {
        this.owner = processorSelector;
    }

    @Override // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        CodecRegistry.Candidate candidate = (CodecRegistry.Candidate) o1;
        CodecRegistry.Candidate candidate2 = (CodecRegistry.Candidate) o2;
        // This call has no effect on the result; it throws NullPointerException only if owner is
        // null.
        this.owner.getClass();

        Class<?> clazz1 = candidate.getDescriptor().implementationClass;
        int r1 = clazz1 == MediaCodec.class ? 2 : clazz1 == SoftwareCodec.class || clazz1 == RemoteCodec.class ? 0 : 1;

        Class<?> clazz2 = candidate2.getDescriptor().implementationClass;
        int r2 = clazz2 == MediaCodec.class ? 2 : clazz2 == SoftwareCodec.class || clazz2 == RemoteCodec.class ? 0 : 1;

        // Ranks are between 0 and 2, so the subtraction cannot overflow. For example, MediaCodec
        // against SoftwareCodec gives 2 - 0 = 2.
        return r1 - r2;
    }
}
