/*
 * A list observer that acts by kind. Kind 1 replaces the glitch fragment's items with the new list
 * and refreshes its adapter when there is one; other kinds do nothing and return Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Observer of a "more" list: kind 1 fills GlitchFragment's grid. */
public final class ChangeHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;

    public ChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 1) {
            GlitchFragment fragment = (GlitchFragment) target;
            // Clearing first and then adding replaces the contents in place; a value that is not a
            // List throws ClassCastException.
            fragment.items.clear();
            fragment.items.addAll((List<EffectData>) value);
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
