/*
 * Responds to window-insets changes by sizing a fragment's top spacer to the space the status bar
 * or display cutout takes up. It logs the values, stores the height in app preferences, and passes
 * the insets back unchanged.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.core.view.DisplayCutoutCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;


public final class MultiplexedCallback implements OnApplyWindowInsetsListener {
  public final int kind;
  public final Object target;

  public MultiplexedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BindingFragment fragment = ((BindingFragment) this.target);

        Intrinsics.checkNotNull(view, Strings.resolve("", ""));

        Strings.resolve("", "");

        DisplayCutoutCompat displayCutout = insets.getDisplayCutout();
        boolean isFullscreen = false;
        int cutoutTop;
        // Cutout safe insets are read only on API 28 and up; otherwise the cutout counts as 0.
        if (displayCutout != null && Build.VERSION.SDK_INT >= 28) {
            cutoutTop = displayCutout.getSafeInsetTop();
        } else {
            cutoutTop = 0;
        }

        // 0x400 is the window's fullscreen flag
        if ((fragment.requireActivity().getWindow().getAttributes().flags & 0x400) != 0) {
            isFullscreen = true;
        }

        int topInset;
        if (isFullscreen) {
            topInset = cutoutTop;
        } else {
            // Outside fullscreen the larger value wins. For example, a status bar of 63 and a
            // cutout of 80 give 80.
            topInset = Math.max(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, cutoutTop);
        }

        Logger4.log(3, fragment.getScreenName(), "isFullscreen=" + isFullscreen + " cutoutTop=" + cutoutTop + " topInset=" + topInset);

        View topSpace = fragment.topSpaceView;
        if (topSpace != null) {
            // The spacer is optional. When it is absent the height is still logged and written to
            // preferences below.
            topSpace.getLayoutParams().height = topInset;
            topSpace.requestLayout();
        }

        fragment.getContext();
        IntPreferenceWriter.write("", "", AppDataStore.instance, topInset);
        return insets;
    }
}
