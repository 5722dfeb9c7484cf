/*
 * On click, reads field p of the wrapped object and calls a(1) on it; a null p makes the click do
 * nothing.
 */
package unnamed;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
  public final com.my.target.l adView;

  public AdClickListener(com.my.target.l adView) {
    this.adView = adView;
  }

  @Override
  public final void onClick(View view) {
    com.my.target.n0.a_2 listener = this.adView.p;
    if (listener != null) {
      ((com.my.target.v.b) listener).a(1);
    }

  }
}
