/*
 * Key made of a class plus an annotation type, compared by value: two keys are equal only when
 * both the class and the annotation type match exactly, and the hash combines both.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;

public final class AnnotatedTypeKey<T> {
    public final Class<? extends Annotation> annotationType;
    public final Class<T> type;

    /**
     * Marker annotation type that of() uses for keys with no qualifier.
     */
    public @interface NoQualifier {
    }

    public AnnotatedTypeKey(Class<? extends Annotation> annotationType, Class<T> type) {
        this.annotationType = annotationType;
        this.type = type;
    }

    @NonNull
    public static <T> AnnotatedTypeKey<T> of(Class<T> type) {
        return new AnnotatedTypeKey<>(NoQualifier.class, type);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AnnotatedTypeKey that = (AnnotatedTypeKey) o;
        if (!this.type.equals(that.type)) {
            return false;
        }
        return this.annotationType.equals(that.annotationType);
    }

    @Override
    public final int hashCode() {
        // Type hash times 31 plus the annotation hash, so equal keys always share a hash.
        return (this.type.hashCode() * 31) + this.annotationType.hashCode();
    }

    @Override
    public final String toString() {
        Class<T> type = this.type;
        Class annotationType = this.annotationType;
        // An identity check on the marker; any other key prints as "@annotationName className",
        // for example "@a.Q java.lang.String".
        if (annotationType == NoQualifier.class) {
            return type.getName();
        }
        StringBuilder builder = new StringBuilder("@");
        builder.append(annotationType.getName());
        builder.append(" ");
        builder.append(type.getName());
        return builder.toString();
    }
}
