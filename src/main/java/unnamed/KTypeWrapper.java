/*
 * Wraps a cf3 and forwards a, b and h to it, so the wrapper acts as its origin except in equals,
 * hashCode and toString. hashCode is the origin's, and toString puts a fixed prefix before the
 * origin's text.
 */
package unnamed;

import java.util.List;

public final class KTypeWrapper implements cf3 {

    public final cf3 origin;

    public KTypeWrapper(cf3 origin) {
        o93.e(origin, "origin");
        this.origin = origin;
    }

    @Override
    public final boolean a() {
        return this.origin.a();
    }

    @Override
    public final qe3 b() {
        return this.origin.b();
    }

    public final boolean equals(Object obj) {
        KTypeWrapper kTypeWrapper;
        cf3 otherOrigin;
        cf3 otherType;
        qe3 otherClassifier = null;
        if (obj == null) {
            return false;
        }
        // Any object that is not a KTypeWrapper leaves otherOrigin null, and that null is what
        // o93.a receives.
        boolean z = obj instanceof KTypeWrapper;
        if (z) {
            kTypeWrapper = (KTypeWrapper) obj;
        } else {
            kTypeWrapper = null;
        }
        if (kTypeWrapper != null) {
            otherOrigin = kTypeWrapper.origin;
        } else {
            otherOrigin = null;
        }
        cf3 origin = this.origin;
        if (o93.a(origin, otherOrigin)) {
            qe3 classifier = origin.b();
            if (classifier instanceof qe3) {
                // The other object itself is queried, not its origin. As a KTypeWrapper it is a
                // cf3, and its b returns its origin's b.
                if (obj instanceof cf3) {
                    otherType = (cf3) obj;
                } else {
                    otherType = null;
                }
                if (otherType != null) {
                    otherClassifier = otherType.b();
                }
                if (otherClassifier != null && otherClassifier instanceof qe3) {
                    // Equality then rests on comparing the two classifiers after each passes
                    // through rk1.d; every other path returns false.
                    return rk1.d(classifier).equals(rk1.d(otherClassifier));
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final List<df3> h() {
        return this.origin.h();
    }

    public final int hashCode() {
        return this.origin.hashCode();
    }

    public final String toString() {
        return "KTypeWrapper: " + this.origin;
    }
}
