/*
 * Click handler bound to one list position: at click time it reads the adapter's helper and, when
 * one is set, casts it to SongActionListener and reports the option click for that position.
 */
package unnamed;

import android.view.View;

public final class OptionClickListener implements android.view.View.OnClickListener {
    public final MusicEditAdapter owner;
    public final int position;
    public OptionClickListener(MusicEditAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
    @Override
    public final void onClick(View view) {
        ActionsHelper actionsHelper = owner.helper;
        if (actionsHelper == null) return;
        ((SongActionListener)actionsHelper).onOptionClick(position);
    }
}
