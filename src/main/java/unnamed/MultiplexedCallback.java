package unnamed;

import android.os.Build;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;

public final class MultiplexedCallback implements OnApplyWindowInsetsListener, FutureAdapter.CompleterCallback {
  public final int kind;
  public final Object target;

  public MultiplexedCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        BindingFragment fragment = ((BindingFragment) this.target);

        Preconditions2.checkNotNull(view, Strings.resolve("", ""));

        Strings.resolve("", "");

        WindowInsetsCompat.Impl impl = insets.impl;

        DisplayCutoutCompat displayCutout = impl.getDisplayCutout();
        boolean isFullscreen = false;
        int cutoutTop;
        if (displayCutout != null && Build.VERSION.SDK_INT >= 28) {
            cutoutTop = DisplayCutoutCompat.DisplayCutoutHelper.getSafeInsetTop(displayCutout.cutout);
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
            topInset = Math.max(impl.getInsets(1).top, cutoutTop);
        }

        Logger4.log(3, fragment.getScreenName(), "isFullscreen=" + isFullscreen + " cutoutTop=" + cutoutTop + " topInset=" + topInset);

        View topSpace = fragment.topSpaceView;
        if (topSpace != null) {
            topSpace.getLayoutParams().height = topInset;
            topSpace.requestLayout();
        }

        fragment.getContext();
        int mode = PlaybackSettings.mode;
        IntPrefsWriter.write("", "", AppDataStore.instance, topInset);
        return insets;
    }

  @Override
  public Object attachCompleter(FutureAdapter.Callback callback) {
        switch (this.kind) {
      case 1: {
        CameraRepository repository = ((CameraRepository) this.target);
        synchronized (repository.lock) {
          repository.deinitCompleter = callback;
          return "CameraRepository-deinit";
        }
      }
      default: {
        ListenableFuture future = ((ListenableFuture) this.target);
        FutureUtils.propagate(false, future, callback, ExecutorProvider.get());
        return "nonCancellationPropagating[" + future + "]";
      }
    }
  }
}
