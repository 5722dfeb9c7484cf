/*
 * Handles clicks in the spinner's drop-down: it updates the spinner's selection, forwards the
 * click to the spinner's own item-click listener, and always dismisses the popup afterward.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemClickListener implements AdapterView.OnItemClickListener {
    public final AppSpinner spinner;

    public SpinnerItemClickListener(AppSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        AppSpinner spinner = this.spinner;
        ListPopup popup = spinner.popup;
        // A negative position means no concrete row, so the drop-down's selected item is used
        // while the popup is showing, and null otherwise.
        AppSpinner.setSelectionFromItem(spinner, position < 0 ? !popup.popupWindow.isShowing() ? null : popup.dropDownList.getSelectedItem() : spinner.getAdapter().getItem(position));
        AdapterView.OnItemClickListener listener = spinner.getOnItemClickListener();
        if (listener != null) {
            // When there is no view or the position is negative, the popup's current selection is
            // passed on instead; while the popup is hidden this gives null, -1 and Long.MIN_VALUE.
            if (view == null || position < 0) {
                if (!popup.popupWindow.isShowing()) {
                    view = null;
                } else {
                    view = popup.dropDownList.getSelectedView();
                }

                position = !popup.popupWindow.isShowing() ? -1 : popup.dropDownList.getSelectedItemPosition();
                if (!popup.popupWindow.isShowing()) {
                    id = Long.MIN_VALUE;
                } else {
                    id = popup.dropDownList.getSelectedItemId();
                }
            }

            listener.onItemClick(popup.dropDownList, view, position, id);
        }

        popup.dismiss();
    }
}
