/*
 * Runnable that runs one of two tasks, chosen by the constructor used. Type 0 scrolls an effect
 * chooser's list to a position taken from its colorBuffer, with the given offset, logs the scroll
 * and posts a follow-up to the list. Type 1 passes its stored config, index, request and offset to
 * a library call.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.N9;
import com.video.timewarp.databinding.FragmentChooseEffectBinding;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;
    public final int index;
    public final Object extra;
    public final int offset;

    public TaskRunner(EffectChooserFragment chooser, int position, int offset, LinearLayoutManager layoutManager) {
        this.type = 0;
        this.target = chooser;
        this.index = position;
        this.offset = offset;
        this.extra = layoutManager;
    }

    public TaskRunner(AdConfig.OmidConfig omidConfig, int index, N9 request, int offset) {
        this.type = 1;
        this.target = omidConfig;
        this.index = index;
        this.extra = request;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                EffectChooserFragment chooser = (EffectChooserFragment) this.target;
                LinearLayoutManager layoutManager = (LinearLayoutManager) this.extra;
                // A fragment that is no longer added does nothing.
                if (chooser.isAdded()) {
                    String chooserTag = chooser.logTag;
                    // index selects the list position from colorBuffer; the scroll below does the
                    // same lookup again.
                    int position = chooser.colorBuffer[this.index];
                    // firstVisible stays null in the log when there is no layout manager.
                    Integer firstVisible = layoutManager != null ? Integer.valueOf(layoutManager.findFirstVisibleItemPosition()) : null;
                    StringBuilder scrollInfo = LogBuilder.start(position, this.offset, "onTabClick post-scroll: pos=", " offset=", " firstVisible=").append(firstVisible);
                    AppLogger2.debug(chooserTag, scrollInfo.toString());
                    // Without a layout manager the scroll is skipped, but the follow-up is still
                    // posted to the list view, so it runs later rather than inside this run.
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(chooser.colorBuffer[this.index], this.offset);
                    }
                    ((FragmentChooseEffectBinding) chooser.getBinding()).recycleView.post(new DispatchRunnable12(1, chooser, layoutManager));
                    break;
                }
                break;
            default:
                AdConfig.OmidConfig omidConfig = (AdConfig.OmidConfig) this.target;
                N9 request = (N9) this.extra;
                int adOffset = this.offset;
                // Any type other than 0 takes this branch.
                com.inmobi.media.ia.a(omidConfig, this.index, request, adOffset);
                break;
        }
    }

    /** Runs the task now, on the calling thread. */
    public final void execute() {
        run();
    }
}
