/*
 * Guava Equivalence that compares two values by applying a function to each and testing the
 * results with an inner equivalence. Hashing likewise goes through the function. Two such objects
 * are equal only when both their functions and their inner equivalences are equal.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Equivalence;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;

import java.io.Serializable;

@GwtCompatible
public final class OnResultOfEquivalence<F, T> extends Equivalence<F> implements Serializable {
    public final Function<? super F, ? extends T> function;
    public final Equivalence<T> ease;

    /**
     * A null function or equivalence is rejected at once with NullPointerException.
     */
    public OnResultOfEquivalence(Function<? super F, ? extends T> function, Equivalence<T> equivalence) {
        this.function = Preconditions.checkNotNull(function);
        this.ease = Preconditions.checkNotNull(equivalence);
    }

    @Override
    public boolean doEquivalent(F f, F f2) {
        // With a length function and equals as the inner equivalence, "ab" and "cd" are equivalent
        // because both map to 2.
        return this.ease.equivalent(this.function.apply(f), this.function.apply(f2));
    }

    @Override
    public int doHash(F f) {
        // Hashes the mapped value, so values judged equivalent here get equal hashes whenever the
        // inner equivalence keeps that rule.
        return this.ease.hash(this.function.apply(f));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OnResultOfEquivalence)) {
            return false;
        }
        OnResultOfEquivalence onResultOfEquivalence = (OnResultOfEquivalence) obj;
        if (this.function.equals(onResultOfEquivalence.function) && this.ease.equals(onResultOfEquivalence.ease)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.function, this.ease);
    }

    @Override
    public String toString() {
        return this.ease + ".onResultOf(" + this.function + ")";
    }
}
