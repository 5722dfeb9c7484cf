/*
 * A click handler that works through the enclosing object's player j0. If j0 is present and
 * command 29 is available, it rebuilds the track selection parameters with track type 3 disabled
 * and all overrides cleared. It then calls dismiss on k.
 */
package unnamed;

import android.view.View;

public final class ControllerClickListener implements View.OnClickListener {
    public final androidx.media3.ui.c.i parent;

    public ControllerClickListener(androidx.media3.ui.c.i parent) {
        this.parent = parent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.media3.ui.c controlView = this.parent.this$0$;
        PlayerCommands playerCommands = controlView.j0;
        if (playerCommands == null || !playerCommands.isCommandAvailable(29)) {
            return;
        }
        TrackParameters trackSelectionParameters = controlView.j0.getTrackSelectionParameters();
        controlView.j0.setTrackSelectionParameters(trackSelectionParameters.buildUpon().setTrackTypeDisabled(3).clearOverrides().build());
        controlView.k.dismiss();
    }
}
