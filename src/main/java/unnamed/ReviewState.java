package unnamed;

import com.video.timewarp.databinding.FragmentScanPreviewBinding;

/** The preview's review row (rate the result): its views and whether it is shown. */
public class ReviewState {
    public final FragmentScanPreviewBinding binding;
    public boolean isReviewShown;

    public ReviewState(FragmentScanPreviewBinding binding) {
        this.binding = binding;
    }
}
