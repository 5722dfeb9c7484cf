package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Shows a new effect list on the Effects tab, then scrolls to the effect a deep link asked for. */
public final class StateObserver implements Function1<List<EffectData>, Unit> {
    public final EffectListFragment fragment;

    public StateObserver(EffectListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<EffectData> list) {
        fragment.effectList.clear();
        fragment.effectList.addAll(list);
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        String pending = fragment.pendingEffectType;
        if (pending != null && pending.length() > 0) {
            fragment.pendingEffectType = "";
            fragment.scrollToEffect(pending);
        }
        return Unit.INSTANCE;
    }
}
