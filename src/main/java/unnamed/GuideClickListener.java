package unnamed;

import android.view.View;

import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.vm.MainViewModel;

/**
 * A tap on the home guide: from the trending step (2) on to the effects step, from the effects step (1)
 * on to the camera step (whose tap, ClickHandler3 kind 0, closes the guide).
 */
public final class GuideClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int step;

    public GuideClickListener(MainActivity activity, int step) {
        this.activity = activity;
        this.step = step;
    }

    @Override
    public final void onClick(View view) {
        ((MainViewModel) activity.getMViewModel()).release();
        if (step == 2) {
            new GuideRunnable(activity, 1).run();
        } else {
            activity.showCameraGuide();
        }
    }
}
