/*
 * A dialog fragment that fills the music, musician and link text views from its arguments and
 * hands the copy button to ClickHandler4. Its binding and view model are built through
 * BaseDialogFragment's hooks.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.video.timewarp.databinding.DialogCreativeCommonsBinding;

/**
 * A song's Creative Commons credit: its name, its musician and the licence link, with a button
 * that copies the three (ClickHandler4).
 */
public final class SongInfoDialog extends BaseDialogFragment<DialogCreativeCommonsBinding, MusicLocalPresenter> {
    @Override
    public String getDialogTag() {
        return "SongInfoDialog";
    }

    @Override
    public DialogCreativeCommonsBinding inflateBinding() {
        return DialogCreativeCommonsBinding.inflate(getLayoutInflater());
    }

    @Override
    public MusicLocalPresenter createViewModel() {
        // Each call builds a new MusicLocalPresenter.
        return new MusicLocalPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no arguments the three views keep the text from the layout; if a key is absent,
        // Bundle.getString returns null for that view.
        Bundle args = getArguments();
        if (args != null) {
            getBinding().music.setText(args.getString(Strings.get("", "")));
            getBinding().musican.setText(args.getString(Strings.get("", "")));
            getBinding().link.setText(args.getString(Strings.get("", "")));
        }
        // The click handler is set even when there are no arguments.
        getBinding().copy.setOnClickListener(new ClickHandler4(this, 0));
    }
}
