/*
 * Click listener that branches on kind. Kind 0 cancels a background video replacement from a
 * VideoReplaceCancelFragment; any other kind forwards the click to a listener held by the target.
 * In kind 0 the fragment's parent must be a HostFragment, and the locally stored count is lowered
 * before the remote reduction is requested.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.CameraGiftFlow;
import com.video.timewarp.analytics.GiftVideoFlow;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; target must have the type that branch casts to, or the cast
     * throws.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                VideoReplaceCancelFragment videoReplaceCancelFragment = (VideoReplaceCancelFragment) this.target;
                FragmentActivity activity = videoReplaceCancelFragment.getActivity();

                if (activity instanceof CameraActivity) {
                    if (((CameraActivity) activity).isGiftVideo) {
                        EventLogger.logGiftFlow(GiftVideoFlow.BGvideo_CancelLoading);
                    }

                    // Gift logging runs only for a CameraActivity host, and the two checks are
                    // independent, so both events can be logged.
                    if (!((CameraActivity) activity).needsRecordAudio) {
                        EventLogger.logCameraGiftFlow(CameraGiftFlow.BGvideo_CancelLoading);
                    }
                }

                videoReplaceCancelFragment.removeFromParent();

                Fragment parentFragment = videoReplaceCancelFragment.getParentFragment();

                // Throws if the fragment has no parent, before the cast below.
                Intrinsics.checkNotNull(parentFragment, StringUtils.format("", ""));

                ((HostFragment) parentFragment).resetPlayback();

                int aiVideoNum = AppDataStore.instance.getInt(AppDataStore.Keys.getSettingKey30(), 0);

                // Keeps the stored count from going below zero: 3 becomes 2, while 0 is left
                // unchanged.
                if (aiVideoNum > 0) {
                    AppDataStore.instance.put(AppDataStore.Keys.getSettingKey30(), aiVideoNum - 1);
                }

                AiVideoNumTask.INSTANCE.reduceAiVideoNum(new AiVideoNumCallback(1));
                return;
            default:
                com.my.target.n0.a_2 listener = ((com.my.target.p) this.target).s;

                // With no listener set, the click does nothing.
                if (listener != null) {
                    ((com.my.target.v.b) listener).b();
                }

                return;
        }
    }
}
