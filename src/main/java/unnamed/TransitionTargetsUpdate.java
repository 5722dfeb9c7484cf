/*
 * Transition listener that holds start and end objects with their target lists. When
 * applyTransitions runs, it applies each non-null object through the TransitionApplier, with null
 * as the third argument.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class TransitionTargetsUpdate extends TransitionListenerAdapter {
    public final Object endValue;
    public final ArrayList endTargets;
    public final Object startValue;
    public final ArrayList startTargets;
    public final TransitionApplier transitionSet;

    public TransitionTargetsUpdate(TransitionApplier applier, Object startValue, ArrayList startTargets, Object endValue, ArrayList endTargets) {
        this.transitionSet = applier;
        this.startValue = startValue;
        this.startTargets = startTargets;
        this.endValue = endValue;
        this.endTargets = endTargets;
    }

    @Override
    public final void onTransitionEnd(@NonNull Transition transition) {
        // The listener removes itself when the transition ends, so it reacts to one run only.
        transition.removeListener(this);
    }

    @Override
    public final void applyTransitions() {
        TransitionApplier applier = this.transitionSet;
        Object obj = this.startValue;
        // A null start or end object skips that side, so either side can be applied alone.
        if (obj != null) {
            applier.applyTargets(obj, this.startTargets, null);
        }
        Object endObj = this.endValue;
        if (endObj != null) {
            applier.applyTargets(endObj, this.endTargets, null);
        }
    }
}
