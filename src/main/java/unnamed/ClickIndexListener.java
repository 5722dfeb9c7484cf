/*
 * Click handler for the entry at one fixed index of a c.d adapter. If that index differs from the
 * adapter's f field, e[index] is passed to c.b together with the enclosing c. On every click, k is
 * dismissed.
 */
package unnamed;

import android.view.View;

public final class ClickIndexListener implements View.OnClickListener {
    public final androidx.media3.ui.c.d adapter;
    public final int index;

    public ClickIndexListener(androidx.media3.ui.c.d adapter, int index) {
        this.adapter = adapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        androidx.media3.ui.c.d adapter = this.adapter;
        androidx.media3.ui.c controlView = adapter.this$0;
        int selectedIndex = adapter.f;
        int clickedIndex = this.index;
        if (clickedIndex != selectedIndex) {
            androidx.media3.ui.c.b(controlView, adapter.e[clickedIndex]);
        }
        controlView.k.dismiss();
    }
}
