package unnamed;

import androidx.fragment.app.Fragment;

import com.video.timewarp.activity.MainActivity;

/** Home reopened for an effect type (a new intent): scrolls the effects page to it. */
public final class ExtraRunnable implements Runnable {
    public final MainActivity activity;
    public final String effectType;

    public ExtraRunnable(MainActivity activity, String effectType) {
        this.activity = activity;
        this.effectType = effectType;
    }

    @Override
    public final void run() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(EffectListFragment.class.getName());
        if (fragment instanceof EffectListFragment && effectType != null) {
            ((EffectListFragment) fragment).scrollToEffect(effectType);
        }
    }
}
