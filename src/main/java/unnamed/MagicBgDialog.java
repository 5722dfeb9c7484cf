/*
 * Shows a centered dialog that loops a bundled background video and offers close and continue
 * buttons. It logs page views and cancels to analytics, with labels that differ on the camera
 * page. onViewCreated restores the listener after recreation, builds the player and wires the
 * buttons. onStart posts a delayed action, and onDestroyView detaches and releases the player.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.MainActivity;
import com.video.timewarp.analytics.CameraGiftFlow;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.analytics.GiftVideoFlow;
import com.video.timewarp.databinding.DialogMagicbgBinding;

public final class MagicBgDialog extends BaseDialogFragment {
    /**
     * Fixed at CENTER_SCALE in the constructor and returned by getDialogPosition.
     */
    public final BaseDialogFragment.DialogPosition displayStyle;
    /**
     * Created in onViewCreated and cleared in onDestroyView, so it is null outside that window.
     */
    public ExoPlayer player;
    /**
     * May be null; after recreation it is refilled from the host activity in onViewCreated.
     */
    public MagicBgListener listener;

    public MagicBgDialog() {
        super();
        this.displayStyle = BaseDialogFragment.DialogPosition.CENTER_SCALE;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Only cancels on the camera page notify the listener; elsewhere the cancel is just
        // logged.
        boolean isCameraPage = this.getHostActivity() instanceof CameraActivity;
        FbEvent closeEvent = FbEvent.TrendPop;
        String label;
        if (isCameraPage) {
            label = "BgVideo_CloseNew";
        } else {
            label = "BgVideo_Close";
        }

        Analytics.logEvent(closeEvent, label);
        if (isCameraPage) {
            MagicBgListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onClose(this);
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // Unbinding the view before release keeps it from holding a released player, and the field
        // is cleared before the superclass tears down the view.
        ExoPlayer currentPlayer = this.player;
        DialogMagicbgBinding binding;
        if (currentPlayer != null) {
            binding = (DialogMagicbgBinding) this.getBinding();
            binding.magicVideoView.setPlayer(null);
            currentPlayer.release();
        }

        this.player = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        DialogMagicbgBinding binding = (DialogMagicbgBinding) this.getBinding();
        // DelayedAction receives this dialog and the value 1 and runs 280 ms later, once for each
        // onStart call.
        binding.magicVideoView.postDelayed(new DelayedAction(this, 1), 280L);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the listener is taken back from the host activity
        if (savedInstanceState != null && this.listener == null) {
            MagicBgListener restoredListener;
            HostActivity host = this.getHostActivity();
            // Each host type keeps the listener in a different field; any other host leaves the
            // listener null.
            if (host instanceof MainActivity) {
                restoredListener = ((MainActivity) host).popupListener;
            } else if (host instanceof CameraActivity) {
                restoredListener = ((CameraActivity) host).timerDialogListener;
            } else {
                restoredListener = null;
            }

            this.listener = restoredListener;
        }

        // The camera-page check picks both the analytics label and which gift-video flow event is
        // logged.
        boolean isCameraPage = this.getHostActivity() instanceof CameraActivity;
        FbEvent pageEvent = FbEvent.PV_UV;
        String label;
        if (isCameraPage) {
            label = "MagicVideo_PopNew";
        } else {
            label = "MagicVideo_Pop";
        }

        Analytics.logEvent(pageEvent, label);
        if (isCameraPage) {
            Analytics.logCameraGiftFlow(CameraGiftFlow.GiftVideo_PV);
        } else {
            Analytics.logGiftVideoFlow(GiftVideoFlow.GiftVideo_PV);
        }

        // A fresh player is built each time the view is created, matching the release in
        // onDestroyView.
        ExoPlayer newPlayer = (new ExoPlayer.Builder(this.requireContext())).build();
        // Repeat mode 1 loops the single media item.
        newPlayer.setRepeatMode(1);
        // Plays the bundled raw video resource
        newPlayer.setMediaItem(androidx.media3.common.MediaItem.fromUri("android.resource://" + this.requireContext().getPackageName() + "/" + timewarpscanner.facescan.timewarp.timewarpscan.R.raw.magic_bg_video));
        newPlayer.prepare();
        // The player is prepared but kept paused, so playback does not start here.
        newPlayer.setPlayWhenReady(false);
        this.player = newPlayer;
        DialogMagicbgBinding binding = (DialogMagicbgBinding) this.getBinding();

        binding.magicVideoView.setUseController(false);
        binding.magicVideoView.setPlayer(this.player);
        // The close handler gets the same camera-page flag computed above.
        binding.ivClose.setOnClickListener(new MagicBgCloseClickListener(isCameraPage, this));
        binding.btnContinue.setOnClickListener(new MagicBgContinueClickListener(this));
    }

    @Override
    public final BaseDialogFragment.DialogPosition getDialogPosition() {
        return this.displayStyle;
    }

    @Override
    public final String getDialogTag() {
        return "MagicBgDialog";
    }

    @Override
    public final ViewBinding inflateBinding() {
        DialogMagicbgBinding binding = DialogMagicbgBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    /**
     * onClose is called from onCancel, but only on the camera page.
     */
    public interface MagicBgListener {
        void onClose(MagicBgDialog dialog);
        void onContinue(MagicBgDialog dialog);
    }
}
