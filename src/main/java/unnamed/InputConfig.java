/*
 * Immutable value that pairs two qu1 edges with an input format and a list of output formats. The
 * it4.a_2 accessors expose them: a returns edge, d postviewEdge, b inputFormat and c
 * outputFormats. equals reads the other side only through those accessors, so it can match any
 * it4.a_2 holding equal values. hashCode mixes the same four fields in the same order.
 */
package unnamed;

import java.util.List;

public final class InputConfig extends it4.a_2 {
    public final qu1<it4.b> edge;
    public final qu1<it4.b> postviewEdge;
    public final int inputFormat;
    public final List<Integer> outputFormats;

    public InputConfig(qu1<it4.b> edge, qu1<it4.b> postviewEdge, int inputFormat, List<Integer> outputFormats) {
        this.edge = edge;
        this.postviewEdge = postviewEdge;
        this.inputFormat = inputFormat;
        // Only outputFormats is rejected when null, with a NullPointerException naming it.
        if (outputFormats == null) {
            throw new NullPointerException("Null outputFormats");
        }
        this.outputFormats = outputFormats;
    }

    @Override
    public final qu1<it4.b> a() {
        return this.edge;
    }

    @Override
    public final int b() {
        return this.inputFormat;
    }

    @Override
    public final List<Integer> c() {
        return this.outputFormats;
    }

    @Override
    public final qu1<it4.b> d() {
        return this.postviewEdge;
    }

    /**
     * Compares edge, postviewEdge, inputFormat and outputFormats in that order and stops at the
     * first difference. An object that is not an it4.a_2 is never equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof it4.a_2) {
            it4.a_2 other = (it4.a_2) object;
            if (this.edge.equals(other.a())) {
                if (this.postviewEdge.equals(other.d())) {
                    if (this.inputFormat != other.b()) return false;
                    if (this.outputFormats.equals(other.c())) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Folds in each field's hash by multiplying the running value by 1000003 and XOR-ing the next
     * hash, so objects that are equal give equal hashes.
     */
    @Override
    public final int hashCode() {
        return (((this.edge.hashCode() ^ 0xF4243) * 1000003 ^ this.postviewEdge.hashCode()) * 1000003 ^ this.inputFormat) * 1000003 ^ this.outputFormats.hashCode();
    }

    @Override
    public final String toString() {
        return "In{edge=" + this.edge + ", postviewEdge=" + this.postviewEdge + ", inputFormat=" + this.inputFormat + ", outputFormats=" + this.outputFormats + "}";
    }
}
