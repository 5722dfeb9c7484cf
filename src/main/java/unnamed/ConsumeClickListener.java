package unnamed;

import android.view.View;

/** Takes taps on a page's background so they don't reach the page below. */
public final class ConsumeClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
