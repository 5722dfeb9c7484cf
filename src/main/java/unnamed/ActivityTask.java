package unnamed;

import com.video.timewarp.activity.MediaListActivity;
import com.video.timewarp.databinding.ActivityShortVideoBinding;

/** Posted after the banner load on the trending-video screen: the banner's place shows once it holds an ad. */
public final class ActivityTask implements Runnable {
    public final MediaListActivity activity;
    public final int kind;

    public ActivityTask(MediaListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityShortVideoBinding binding = (ActivityShortVideoBinding) activity.getMBinding();
        ViewUtils.setVisible(binding.adContainerLayout, binding.adLayout.getChildCount() > 0);
    }
}
