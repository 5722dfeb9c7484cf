/*
 * Constraint listener that applies to work specs whose constraints set requiredFlag, and treats a
 * tracked value of false as a match.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class InvertedFlagFilter extends ConstraintListener {
  public InvertedFlagFilter(ConstraintTracker tracker) {
    super(tracker);
  }

  @Override
  public final boolean matches(@NonNull WorkSpec workSpec) {
    return workSpec.constraints.requiredFlag;
  }

  @Override
  public final boolean matchesValue(@NonNull Object value) {
    return !(Boolean) value;
  }
}
