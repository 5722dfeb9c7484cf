package unnamed;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chooser's effect lists were loaded: the list shows the scans, then the AI styles, then the
 * glitch effects, and the tabs know where each group starts (colorBuffer).
 */
public final class LoadedStateObserver implements Function<Unit>, Function1<Object, Unit> {
    public final EffectChooserFragment fragment;

    public LoadedStateObserver(EffectChooserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object loaded) {
        if (!Boolean.TRUE.equals(loaded) || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        EffectListViewModel viewModel = (EffectListViewModel) fragment.getViewModel();
        ArrayList effects = fragment.effects;
        effects.clear();
        effects.addAll(viewModel.orientationItems);
        effects.addAll(viewModel.coverItems);
        effects.addAll(viewModel.effectItems);
        fragment.colorBuffer[0] = 0;
        fragment.colorBuffer[1] = viewModel.orientationItems.size();
        fragment.colorBuffer[2] = viewModel.orientationItems.size() + viewModel.coverItems.size();
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        new TabClickListener(fragment.selectedTab, fragment).select(false);
        return Unit.INSTANCE;
    }
}
