package unnamed;

/**
 * Kind 0: the effect chooser hears the app's events; when the music stopped nothing changes for it,
 * any other event (the Pro state, a download) redraws its list (Pro and download badges).
 */
public final class ActivityListener {
    public final Object target;
    public final int kind;

    public ActivityListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void onEvent(Object event) {
        if (kind == 0 && !(event instanceof MusicStopEvent)) {
            EffectChooserFragment fragment = (EffectChooserFragment) target;
            if (fragment.adapter != null && fragment.getView() != null) {
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
