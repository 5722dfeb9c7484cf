/*
 * Filters the camera's local-music song list as the user types and shows the clear mark only while
 * the search box holds text; only afterTextChanged does any work, and the two other callbacks are
 * empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.video.timewarp.databinding.FragmentMusicLocalBinding;

/** The camera's local-music search: the close mark shows while there is text, and the list keeps the matching songs. */
public final class SearchTextWatcher implements TextWatcher {
    public final LocalMusicFragment owner;

    public SearchTextWatcher(LocalMusicFragment owner) {
        this.owner = owner;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty text, so the close mark hides and the filter receives
        // "".
        String text = editable == null ? "" : editable.toString();
        ((FragmentMusicLocalBinding) owner.getBinding()).ivMusicSearchClose.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
        // Before the adapter exists, only the close mark changes.
        if (owner.adapter != null) {
            owner.adapter.filterSongs(text);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
