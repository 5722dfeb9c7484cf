/*
 * Finds the effects list fragment by its class-name tag and, when it is present and an effect type
 * was set, scrolls it to that effect.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.video.timewarp.activity.MainActivity;

import kotlin.jvm.internal.Ref;

/** Once the effects page is up, scrolls it to the effect type home was opened for. */
public final class ScrollRunnable implements Runnable {
    public final MainActivity activity;
    /**
     * Read only when run() executes, so a value stored after posting is still used.
     */
    public final Ref.ObjectRef effectType;
    public final int kind;

    public ScrollRunnable(MainActivity activity, Ref.ObjectRef effectType, int kind) {
        this.activity = activity;
        this.effectType = effectType;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(EffectListFragment.class.getName());
        // Does nothing when the fragment is not yet added under that tag or no effect type is set.
        if (fragment instanceof EffectListFragment && effectType.element != null) {
            ((EffectListFragment) fragment).scrollToEffect((String) effectType.element);
        }
    }
}
