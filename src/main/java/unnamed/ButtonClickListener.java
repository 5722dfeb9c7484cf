/*
 * Forwards every click to ClickHandlers.handleButtonClick, ignoring which view was clicked.
 */
package unnamed;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
   @Override
   public final void onClick(View view) {
      ClickHandlers.handleButtonClick();
   }
}
