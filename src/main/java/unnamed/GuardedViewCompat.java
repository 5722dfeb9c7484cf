/*
 * Sets transition visibility on a view. On SDK 28 it takes the superclass path; on other versions
 * it calls TransitionVisibilityUtils directly. After the first NoSuchMethodError, the static
 * useNativeApi flag turns false, and later calls on those versions do nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

public class GuardedViewCompat extends TransitionViewBase {
    /**
     * Static, so one failure disables the direct call for every instance.
     */
    public static boolean useNativeApi = true;

    @Override
    @SuppressLint({"NewApi"})
    public void setTransitionVisibility(int i, @NonNull View view) {
        if (Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(i, view);
        } else if (useNativeApi) {
            try {
                TransitionVisibilityUtils.setTransitionVisibility(i, view);
            } catch (NoSuchMethodError e) {
                // Stop trying once the method turns out to be missing.
                useNativeApi = false;

            }
        }
    }
}
