/*
 * Puts fragments into containers of a FragmentActivity. Every public method ends in showFragment,
 * which builds the fragment through the manager's FragmentFactory, attaches the Bundle, optionally
 * sets slide animations, adds or replaces, optionally pushes a back stack entry, and commits
 * allowing state loss. The preview helpers fix the class to ProVideoSamplesFragment and the
 * container to R.id.pro_layout, with back stack and animation both on. addFragment and both
 * navigate overloads only forward their arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

/** Opens the home pages that lie over MainActivity: the "more" lists and the Pro effect preview. */
public final class EffectNavigator {

    public static Fragment addFragment(FragmentActivity host, Class<? extends Fragment> type, Bundle args, int containerId,
                                       boolean addToBackStack, boolean animate, boolean replace) {
        return showFragment(host, type, args, containerId, addToBackStack, animate, replace);
    }

    /** Adds a fragment of the given class with the arguments into a container of the host. */
    public static Fragment showFragment(FragmentActivity host, Class<? extends Fragment> type, Bundle args, int containerId,
                                        boolean addToBackStack, boolean animate, boolean replace) {
        // A finishing or destroyed host gets no transaction and the caller gets null, so every
        // caller must allow a null result.
        if (host.isFinishing() || host.isDestroyed()) {
            return null;
        }
        FragmentManager manager = host.getSupportFragmentManager();
        // Creates the fragment by class name through the manager's factory. With the default
        // factory this requires a public no-argument constructor.
        Fragment fragment = manager.getFragmentFactory().instantiate(host.getClassLoader(), type.getName());
        fragment.setArguments(args);
        FragmentTransaction transaction = manager.beginTransaction();
        if (animate) {
            // The same pair is passed for pop enter and pop exit, so going back replays
            // push-down-in and push-up-out.
            transaction.setCustomAnimations(R.anim.push_down_in_no_alpha, R.anim.push_up_out_no_alpha,
                    R.anim.push_down_in_no_alpha, R.anim.push_up_out_no_alpha);
        }
        if (replace) {
            // The class name is the tag, which lets findFragmentByTag(type.getName()) find the
            // fragment later, as ExitHelper does for ResultPreviewFragment.
            transaction.replace(containerId, fragment, type.getName());
        } else {
            transaction.add(containerId, fragment, type.getName());
        }
        if (addToBackStack) {
            // The back stack entry is named after the class, so it can be popped by that name.
            transaction.addToBackStack(type.getName());
        }
        // Allowing state loss lets this run after onSaveInstanceState without throwing. The commit
        // is asynchronous, so the returned fragment is not attached yet.
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    /** The Pro preview of an effect (its samples and the subscribe button) for a free user. */
    public static Fragment openPreview(HostActivity host, Bundle args, boolean replace) {
        // The back stack is on, so Back closes the preview instead of leaving the host.
        return showFragment(host, ProVideoSamplesFragment.class, args, R.id.pro_layout, true, true, replace);
    }

    public static Fragment navigate(HostActivity host, Bundle args, boolean replace) {
        return openPreview(host, args, replace);
    }

    public static Fragment navigateWithArgs(HostActivity host, Bundle args, boolean replace) {
        return openPreview(host, args, replace);
    }

    public static Fragment navigate(HostActivity host, Class<? extends Fragment> type, Bundle args, int containerId,
                                    boolean addToBackStack, boolean animate, boolean replace) {
        return showFragment(host, type, args, containerId, addToBackStack, animate, replace);
    }
}
