/*
 * Contract for a popup that can be shown, dismissed, asked whether it is showing, and asked for
 * its DialogOwner.
 */
package unnamed;

public interface PopupController {
    boolean isShowing();

    DialogOwner getOwner();

    void show();

    void dismiss();
}
