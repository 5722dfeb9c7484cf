/*
 * Text watcher for the local music search box. After each edit it shows the clear icon only while
 * the box has text. It then filters the fragment's adapter by the current text, or by the empty
 * string once the box is cleared. Only afterTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.video.timewarp.databinding.FragmentMusicLocalBinding;

public final class MusicSearchWatcher implements TextWatcher {
    public final MusicLocalFragment owner;

    public MusicSearchWatcher( MusicLocalFragment musicLocalFragment) {
        this.owner = musicLocalFragment;
    }

    @Override
    public final void afterTextChanged( Editable editable) {
        MusicLocalFragment musicLocalFragment = this.owner;
        Editable text = ((FragmentMusicLocalBinding) musicLocalFragment.getBinding()).etMusicSearch.getText();
        if (text != null) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            if (text.toString().length() == 0) {
                ((FragmentMusicLocalBinding) musicLocalFragment.getBinding()).ivMusicSearchClose.setVisibility(8);
            } else {
                ((FragmentMusicLocalBinding) musicLocalFragment.getBinding()).ivMusicSearchClose.setVisibility(0);
            }
        }
        // Rereads the text from the bound field rather than using the editable argument, and
        // passes "" explicitly when the box is empty.
        if (String.valueOf(((FragmentMusicLocalBinding) musicLocalFragment.getBinding()).etMusicSearch.getText()).length() == 0) {
            // The adapter may not exist yet; in that case no filtering happens.
            ItemHolder adapter = musicLocalFragment.adapter;
            if (adapter != null) {
                adapter.filter("");
            }
        } else {
            ItemHolder adapter2 = musicLocalFragment.adapter;
            if (adapter2 != null) {
                adapter2.filter(String.valueOf(((FragmentMusicLocalBinding) musicLocalFragment.getBinding()).etMusicSearch.getText()));
            }
        }
    }

    @Override
    public final void beforeTextChanged( CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged( CharSequence charSequence, int i2, int i3, int i4) {
    }
}
