package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** The video credit count on the magic-background create page (kind 0): opens the credit offer (ReplaceBgProFragment). */
public final class VideoNumClickListener implements View.OnClickListener {
    public final MagicVideoBgCreateFragment fragment;
    public final int kind;

    public VideoNumClickListener(MagicVideoBgCreateFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof PreviewFragment) {
            MagicBgDelegate delegate = ((PreviewFragment) parent).getMagicBgMode();
            if (delegate != null) {
                delegate.showBuyLayout(0, -1);
            }
        }
    }
}
