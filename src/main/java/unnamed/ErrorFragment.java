/*
 * Shows a full-screen container. When the ad state is missing or not ready, the container holds a
 * centered red text message. Once the view exists, it asks the ad requester, if there is one, for
 * an ad with a no-op callback.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FrameLayout frameLayout = new FrameLayout(requireContext());
        // -1 is MATCH_PARENT, so the container fills its parent.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        AdState state = AdManager2.state;
        // A null state counts as not ready, so the message is shown.
        if (state == null || !state.isReady()) {
            TextView textView = new TextView(getContext());
            textView.setText(textView.getText());
            textView.setTextColor(-65536);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, giving 15sp; gravity 17 centers the text, and
            // -65536 is opaque red.
            textView.setTextSize(2, 15.0f);
            textView.setGravity(17);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
            layoutParams.gravity = 17;
            textView.setText(StringUtils.format("", ""));
            textView.setLayoutParams(layoutParams);
            frameLayout.addView(textView);
        }
        return frameLayout;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AdRequester adRequester = AdManager2.requester;
        if (adRequester != null) {
            // The request is skipped silently when no requester is set.
            adRequester.requestAd(StringUtils.format("", ""), false, NoOpCallback.instance);
        }
    }
}
