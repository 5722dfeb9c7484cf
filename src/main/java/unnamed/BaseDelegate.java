/*
 * Each part of the preview screen gets the fragment, its view binding and the view model. The four
 * lifecycle hooks do nothing unless a subclass overrides them.
 */
package unnamed;

import android.os.Bundle;

import com.video.timewarp.databinding.FragmentScanPreviewBinding;

/** A part of the preview screen (its fragment and views) with the screen's lifecycle calls. */
public abstract class BaseDelegate {
    public final PreviewFragment fragment;
    public final FragmentScanPreviewBinding binding;
    public final ImageViewModel presenter;

    public BaseDelegate(HostFragment fragment, FragmentScanPreviewBinding binding, ImageViewModel presenter) {
        // The double cast compiles for any HostFragment and throws ClassCastException at run time
        // unless the object is a PreviewFragment.
        this.fragment = (PreviewFragment) (androidx.fragment.app.Fragment) fragment;
        this.binding = binding;
        this.presenter = presenter;
    }

    public void onResume() {
    }

    public void onSaveState(Bundle bundle) {
    }

    public void onRestoreState(Bundle bundle) {
    }

    public void onDestroy() {
    }
}
