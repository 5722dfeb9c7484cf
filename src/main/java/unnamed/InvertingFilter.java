/*
 * Constraint controller that treats a work spec as constrained whenever the tracked Boolean is
 * false. It applies only to specs that require battery not low.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class InvertingFilter extends ConstraintController {
   public InvertingFilter(ConstraintTracker tracker) {
      super(tracker);
   }

   @Override
   public final boolean isConstrained(@NonNull Object value) {
      // Unboxes the value directly, so a null or non-Boolean value throws instead of returning.
      return !(Boolean) value;
   }

   @Override
   public final boolean hasConstraint(@NonNull WorkSpec workSpec) {
      return workSpec.constraints.requiresBatteryNotLow;
   }
}
