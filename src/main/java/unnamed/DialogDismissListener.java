/*
 * Forwards any dismissal to the owner's onDismissed and ignores which dialog was dismissed.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
  public final AnimationCallback owner;

  public DialogDismissListener(AnimationCallback owner) {
    this.owner = owner;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.owner.onDismissed();
  }
}
