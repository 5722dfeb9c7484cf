/*
 * Click listener whose int type picks one of two actions on the object it holds. Type 0 closes the
 * first-run guide on a MainActivity, and every other type closes the feedback panel shown inside a
 * PreviewFragment. The target is cast according to type, so a caller must pair 0 with a
 * MainActivity and any other value with a FeedbackFragment, or onClick throws ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.video.timewarp.MyApp;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.databinding.ActivityMainBinding;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;
import com.video.timewarp.vm.MainViewModel;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler3 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 runs the guide branch and every other value runs the
     * feedback branch.
     */
    public final int type;
    /**
     * Cast in onClick to MainActivity or FeedbackFragment, depending on type.
     */
    public final Object target;

    public ClickHandler3(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                String str = MainActivity.TAG;
                ((MainViewModel) activity.getMViewModel()).onGuideClosed();
                int i2 = PlaybackSettings.pendingIndex;
                kotlin.Lazy appConfig = MyApp.appScope;
                // Stores false under a named flag before any guide view is changed, so the stored
                // value is written first.
                AppDataStore.putBooleanByName(Strings.get("", ""), false);
                ((ActivityMainBinding) activity.getMBinding()).flCamera.setVisibility(8);
                ((ActivityMainBinding) activity.getMBinding()).tvCameraTip.setVisibility(8);
                ((ActivityMainBinding) activity.getMBinding()).ivCameraDown.setVisibility(8);
                ((ActivityMainBinding) activity.getMBinding()).guideLayout.setBackgroundColor(0);
                ((ActivityMainBinding) activity.getMBinding()).guideLayout.setOnClickListener(null);
                // Startup dialogs are shown once the guide layout no longer takes clicks. A
                // DispatchRunnable7 with code 3 is then posted on the guide layout to run 500 ms
                // later.
                activity.showStartupDialogs();
                ((ActivityMainBinding) activity.getMBinding()).guideLayout.postDelayed(new DispatchRunnable7(activity, 3), 500L);
                break;
            default:
                FeedbackFragment feedbackFragment = (FeedbackFragment) this.target;
                // Acts only when this fragment sits inside a PreviewFragment; otherwise the click
                // does nothing.
                if (feedbackFragment.getParentFragment() instanceof PreviewFragment) {
                    Fragment parentFragment = feedbackFragment.getParentFragment();
                    Intrinsics.checkNotNull(parentFragment, Strings.get("", ""));
                    FragmentScanPreviewBinding fragmentScanPreviewBinding = ((PreviewFragment) parentFragment).requireReviewState().binding;
                    // Makes the parent's good and bad review buttons clickable again.
                    fragmentScanPreviewBinding.ivGoodReview.setClickable(true);
                    fragmentScanPreviewBinding.ivBadReview.setClickable(true);
                    Fragment parentFragment2 = feedbackFragment.getParentFragment();
                    Intrinsics.checkNotNull(parentFragment2, Strings.get("", ""));
                    androidx.fragment.app.FragmentManager childFragmentManager = ((PreviewFragment) parentFragment2).getChildFragmentManager();
                    // Looks up the feedback fragment again by class in the parent's child manager
                    // and removes whatever instance is found there, instead of using this object
                    // directly.
                    Fragment feedbackFragment2 = FragmentUtils.findFragmentByClass(childFragmentManager, "getChildFragmentManager(...)", FeedbackFragment.class);
                    if (feedbackFragment2 != null) {
                        androidx.fragment.app.FragmentTransaction transaction = childFragmentManager.beginTransaction();
                        // Only the exit animation is set: the removed fragment plays
                        // result_push_down_out, and the other three slots pass 0 for no animation.
                        transaction.setCustomAnimations(0, R.anim.result_push_down_out, 0, 0);
                        transaction.remove(feedbackFragment2);
                        try {
                            // Committing with state loss allowed lets the removal go through after
                            // the parent has saved its state. An IllegalStateException is printed,
                            // and the click ends without rethrowing.
                            transaction.commitAllowingStateLoss();
                            break;
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                break;
        }
    }
}
