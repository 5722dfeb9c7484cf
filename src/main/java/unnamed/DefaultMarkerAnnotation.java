/*
 * A hand-built instance of the member-less MethodMarker2 annotation that follows the Annotation
 * contract. It equals any MethodMarker2. Its hash is 0, as the sum over zero members must be. It
 * prints as "@", the annotation's class name, then "()".
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class DefaultMarkerAnnotation implements MethodMarker2 {
    public static final DefaultMarkerAnnotation INSTANCE = new DefaultMarkerAnnotation();

    @Override // java.lang.annotation.Annotation
    public final Class<? extends Annotation> annotationType() {
        return MethodMarker2.class;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof MethodMarker2;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + MethodMarker2.class.getName() + "()";
    }
}
