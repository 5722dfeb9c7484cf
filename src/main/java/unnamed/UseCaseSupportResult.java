/*
 * Outcomes of checking camera use cases against a feature group. Supported wraps a
 * ResolvedFeatureGroup, UnsupportedUseCase wraps a UseCase, and UseCaseMissing holds a string of
 * required use cases plus the GroupableFeature that requires them. Unspecified is a stateless
 * shared marker. The three variants that carry data have value equality over their fields and
 * print those fields in toString, so results can be compared or used as map keys.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.featuregroup.GroupableFeature;
import androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup;
import kotlin.jvm.internal.Intrinsics;

public interface UseCaseSupportResult {

    final class Supported implements UseCaseSupportResult {
        public final ResolvedFeatureGroup resolvedFeatureGroup;

        public Supported(ResolvedFeatureGroup resolvedFeatureGroup) {
            this.resolvedFeatureGroup = resolvedFeatureGroup;
        }

        @Override
        public final boolean equals(Object obj) {
            // The identity check is a shortcut before the field comparison.
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Supported)) {
                return false;
            }
            Supported supported = (Supported) obj;
            // Intrinsics.areEqual is a null-safe equals, so two instances holding equal groups
            // compare equal.
            if (!Intrinsics.areEqual(this.resolvedFeatureGroup, supported.resolvedFeatureGroup)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The hash is the group's own hash, which keeps equal instances at equal hashes.
            return this.resolvedFeatureGroup.hashCode();
        }

        @Override
        public final String toString() {
            return "Supported(resolvedFeatureGroup=" + this.resolvedFeatureGroup + ")";
        }
    }

    final class Unspecified implements UseCaseSupportResult {
        /**
         * Has no fields and keeps identity equality, so callers compare against INSTANCE.
         */
        public static final Unspecified INSTANCE = new Unspecified();
    }

    final class UnsupportedUseCase implements UseCaseSupportResult {
        public final UseCase unsupportedUseCase;

        public UnsupportedUseCase(UseCase useCase) {
            this.unsupportedUseCase = useCase;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UnsupportedUseCase)) {
                return false;
            }
            UnsupportedUseCase unsupportedUseCase2 = (UnsupportedUseCase) obj;
            // Equality depends only on the wrapped use case's own equals.
            if (!Intrinsics.areEqual(this.unsupportedUseCase, unsupportedUseCase2.unsupportedUseCase)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.unsupportedUseCase.hashCode();
        }

        @Override
        public final String toString() {
            return "UnsupportedUseCase(unsupportedUseCase=" + this.unsupportedUseCase + ")";
        }
    }

    final class UseCaseMissing implements UseCaseSupportResult {
        public final String requiredUseCases;
        public final GroupableFeature featureRequiring;

        public UseCaseMissing(String requiredUseCases, GroupableFeature featureRequiring) {
            // Only featureRequiring is checked for null; requiredUseCases is stored as given.
            Intrinsics.checkNotNullParameter(featureRequiring, "featureRequiring");
            this.requiredUseCases = requiredUseCases;
            this.featureRequiring = featureRequiring;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UseCaseMissing)) {
                return false;
            }
            UseCaseMissing useCaseMissing = (UseCaseMissing) obj;
            // Both fields must match for two instances to be equal.
            if (!Intrinsics.areEqual(this.requiredUseCases, useCaseMissing.requiredUseCases)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.featureRequiring, useCaseMissing.featureRequiring)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // The multiplier is 31: with a requiredUseCases hash of 2 and a feature hash of 5, the
            // result is 5 + 62 = 67.
            return this.featureRequiring.hashCode() + (this.requiredUseCases.hashCode() * 31);
        }

        @Override
        public final String toString() {
            // Both fields are printed in declaration order.
            return "UseCaseMissing(requiredUseCases=" + this.requiredUseCases + ", featureRequiring=" + this.featureRequiring + ")";
        }
    }
}
