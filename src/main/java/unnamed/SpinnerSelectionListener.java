/*
 * Makes the owner's dropdown list selection visible again when a spinner item is picked; clearing
 * the selection does nothing.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SpinnerHost owner;

    public SpinnerSelectionListener(SpinnerHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // -1 is AdapterView's invalid position, so it never unhides the selection; a null popup is
        // skipped as well.
        if (position != -1) {
            DropdownWindow dropdownWindow = owner.popup;
            if (dropdownWindow != null) {
                dropdownWindow.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
