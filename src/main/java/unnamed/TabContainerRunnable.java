package unnamed;

/** Kind 0: the chooser's tabs were laid out; the chosen one is styled and the indicator put under it. */
public final class TabContainerRunnable implements Runnable {
    public final EffectChooserFragment fragment;
    public final int kind;

    public TabContainerRunnable(EffectChooserFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (fragment.getView() == null || fragment.tabs == null) {
            return;
        }
        for (int i = 0; i < fragment.tabs.length; i++) {
            if (i != fragment.selectedTab) {
                fragment.resetTabStyle(i);
            }
        }
        fragment.applySelectedTabStyle(fragment.selectedTab);
        fragment.moveIndicatorInstant(fragment.selectedTab);
    }
}
