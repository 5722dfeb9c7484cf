/*
 * Runs one of four actions chosen by caseId on the two objects it was built with. Case 0
 * dispatches a callback. Case 1 stops an effect list's scroll and clears the fragment's
 * isAnimating flag. Case 2 runs a layout action and retries it after layout when a TextView is not
 * yet measurable. Any other caseId swaps a progress bar for an ad view and replaces that view's
 * tracker.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.my.target.i;
import com.video.timewarp.databinding.FragmentChooseEffectBinding;

import java.lang.ref.WeakReference;

public final class DispatchRunnable12 implements Runnable {
    public final int caseId;
    public final Object first;
    public final Object second;

    public DispatchRunnable12(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // first and second are cast to the types each case expects; a mismatched pair throws
        // ClassCastException when run.
        switch (this.caseId) {
            case 0:
                CallbackDispatcher.dispatch((CallbackDispatcher) this.first, (Callback) this.second);
                return;
            case 1:
                EffectChooserFragment effectChooserFragment = (EffectChooserFragment) this.first;
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.second;
                ((FragmentChooseEffectBinding) effectChooserFragment.getBinding()).recycleView.stopScroll();
                String tag = effectChooserFragment.logTag;
                StringBuilder sb = new StringBuilder("onTabClick post2: stopScroll + isTabClickScrolling=false firstVisible=");
                // Logs null for the position when no layout manager was passed.
                sb.append(linearLayoutManager != null ? Integer.valueOf(linearLayoutManager.findFirstVisibleItemPosition()) : null);
                Logger4.debug(tag, sb.toString());
                effectChooserFragment.isAnimating = false;
                return;
            case 2:
                LayoutAction layoutAction = (LayoutAction) this.first;
                TextView textView = (TextView) this.second;
                // The action runs once now, whatever the view's state.
                layoutAction.invoke();
                String text = textView.getText().toString();
                // Not laid out yet: run again once the layout is done
                if (text.length() <= 0 || (textView.getWidth() != 0 && textView.getPaint().measureText(text) != 0.0f)) {
                    return;
                }
                textView.getViewTreeObserver().addOnGlobalLayoutListener(new TextLayoutListener(textView, layoutAction));
                return;
            default:
                // Reached for every caseId other than 0, 1 and 2. first must be a com.my.target.b0
                // and second a ProgressBar.
                com.my.target.b0 controller = (com.my.target.b0) this.first;
                View progressView = (ProgressBar) this.second;
                View view = controller.g;
                AbstractAd abstractAd = controller.a;
                controller.f = com.my.target.t0.a(abstractAd, 1, null, view.getContext());
                controller.d = new WeakReference<>(view);
                // 8 is View.GONE and 0 is View.VISIBLE, so the progress bar is hidden and the
                // controller's view is shown.
                progressView.setVisibility(8);
                view.setVisibility(0);
                i previousTracker = controller.b;
                // Any earlier i instance has f() called before it is replaced by one built from
                // the ad's volume settings and stats helper.
                if (previousTracker != null) {
                    previousTracker.f();
                }
                i tracker = new i(abstractAd.volumeSettings, abstractAd.statsHelper, true);
                controller.b = tracker;
                // d(view) is called on the new instance only when the controller's i flag is true.
                if (controller.i) {
                    tracker.d(view);
                    return;
                }
                return;
        }
    }
}
