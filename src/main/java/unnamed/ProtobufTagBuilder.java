/*
 * Builds instances of the Protobuf encoding annotation at run time. createDefault gives a builder
 * with the DEFAULT int encoding and tag 0. Callers then set tag and intEncoding, and build copies
 * both into a ProtobufAnnotation, which behaves like the annotation through tag, intEncoding and
 * annotationType.
 */
package unnamed;

import com.google.firebase.encoders.proto.Protobuf;

import java.lang.annotation.Annotation;

public final class ProtobufTagBuilder {
    public Protobuf.IntEncoding intEncoding;
    public int tag;

    /**
     * Implements the Protobuf annotation interface directly, so its values can be supplied as an
     * annotation object.
     */
    public static final class ProtobufAnnotation implements Protobuf {
        public final Protobuf.IntEncoding intEncoding;
        public final int tag;

        public ProtobufAnnotation(int tag, Protobuf.IntEncoding intEncoding) {
            this.tag = tag;
            this.intEncoding = intEncoding;
        }

        @Override
        public final int tag() {
            return tag;
        }

        @Override
        public final Protobuf.IntEncoding intEncoding() {
            return intEncoding;
        }

        @Override
        public final Class<? extends Annotation> annotationType() {
            return Protobuf.class;
        }

        @Override
        public final boolean equals(Object obj) {
            // Matches any Protobuf, including ones declared on code, when tag and intEncoding both
            // match; the same object is always equal to itself.
            if (this != obj) {
                if ((obj instanceof Protobuf)) {
                    Protobuf protobufAnnotation = (Protobuf) obj;
                    if (tag != protobufAnnotation.tag() || !intEncoding.equals(protobufAnnotation.intEncoding())) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return (0xde0d66 ^ tag) + (intEncoding.hashCode() ^ 0x79ad669e);
        }

        @Override
        public final String toString() {
            return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + intEncoding + ")";
        }
    }

    public static ProtobufTagBuilder createDefault() {
        ProtobufTagBuilder builder = new ProtobufTagBuilder();
        builder.intEncoding = Protobuf.IntEncoding.DEFAULT;
        return builder;
    }

    public final ProtobufAnnotation build() {
        // Copies the current fields, so later changes to the builder do not affect annotations
        // already built.
        return new ProtobufAnnotation(tag, intEncoding);
    }
}
