package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import kotlin.text.StringsKt;

/**
 * "Create" on the magic-background create page: a background whose video exists, or a user with a
 * video credit, goes back to the preview, which shows or makes the video for it; without a credit
 * the credit offer (ReplaceBgProFragment) opens.
 */
public final class CreateClickListener implements View.OnClickListener {
    public final MagicVideoBgCreateFragment fragment;

    public CreateClickListener(MagicVideoBgCreateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment parent = fragment.getParentFragment();
        if (!(parent instanceof PreviewFragment) || fragment.position >= fragment.bgList.size()) {
            return;
        }
        MagicBgDelegate delegate = ((PreviewFragment) parent).getMagicBgMode();
        if (delegate == null) {
            return;
        }
        StylePackage item = (StylePackage) fragment.bgList.get(fragment.position);
        boolean hasVideo = !StringsKt.isBlank(item.resultVideoUrl);
        if (hasVideo || SubscriptionManager.subscribed || AppDataStore.getInt(AppDataStore.Keys.magicVideoNumKey(), 0) > 0) {
            int position = fragment.position;
            fragment.onBackPressed();
            delegate.checkVideoTask(position);
        } else {
            delegate.showBuyLayout(0, -1);
        }
    }
}
