/*
 * Click handler that sends a PagerController back to its first page, clearing its index, resetting
 * it and animating the pager to item 0.
 */
package unnamed;

import android.view.View;

public final class ResetOnClickListener implements View.OnClickListener {

    public final PagerController owner;

    public ResetOnClickListener(PagerController owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        PagerController pagerController =  this.owner;
        // The index is cleared before reset(), so that call already runs with position 0.
        pagerController.currentIndex = 0;
        pagerController.reset();
        pagerController.pager.setCurrentItem(0, true);
    }
}
