package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A tap in one of the horizontal lists (AI styles, glitches) goes to the home list's click handler. */
public final class HorizontalItemCallback implements Function2<EffectData, Integer, Unit> {
    public final EffectAdapter3 adapter;

    public HorizontalItemCallback(EffectAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke(EffectData effect, Integer position) {
        if (adapter.onItemClick != null) {
            adapter.onItemClick.invoke(effect, position);
        }
        return Unit.INSTANCE;
    }
}
