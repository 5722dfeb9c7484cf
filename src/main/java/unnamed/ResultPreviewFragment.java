/*
 * Previews a result file either as a video played through the shared VideoPlayManager or as a
 * still image loaded from its URI. onViewCreated restores or reads the path and the video flag,
 * starts playback or shows the image, and installs the reveal listener; with no path, it exits
 * after 300 ms. While a video plays, scheduleProgressUpdate updates the time label and seek bar
 * and posts progressUpdater on the main handler after a short delay, and player events restart or
 * stop that loop. playbackEnded, together with the pause, resume and destroy callbacks, keeps the
 * shared player paused, resumed or released in step with the fragment.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.FragmentResultpreviewBinding;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;
import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;

public final class ResultPreviewFragment extends BindingFragment implements View.OnClickListener, Player.Listener, BackPressHandler {
    public boolean isVideo;
    /**
     * Computed in onViewCreated; together with touchThresholdPx it is passed to ExitHelper.exit
     * and to the reveal listener.
     */
    public int halfScreenWidth;
    public int touchThresholdPx;
    public String videoPath;
    /**
     * Posted and removed on the shared main handler; removing it before every post keeps at most
     * one instance pending.
     */
    public final ActionRunnable2 progressUpdater = new ActionRunnable2(this, 1);
    /**
     * Last content position, in milliseconds, read by scheduleProgressUpdate.
     */
    public long playbackPosition;
    /**
     * Set when playback reaches the ended state and cleared by the play button; it stops onResume
     * from restarting finished playback and is saved across recreation.
     */
    public boolean playbackEnded;


    @Override
    public final BaseViewModel createViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentResultpreviewBinding inflate = FragmentResultpreviewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, Strings.get("", ""));
        return inflate;
    }

    @Override
    public final String getScreenName() {
        return Strings.get("", "");
    }

    
    public final void scheduleProgressUpdate() {
        // Returns early when the fragment is not visible or not added, or when the view has no
        // player; any pending update has then already run, so polling stops.
        if (!isVisible() || !isAdded()) return;
        
        androidx.media3.common.Player playerController = ((FragmentResultpreviewBinding) getBinding()).vvVideo.getPlayer();
        if (playerController == null) return;


        long currentTimeMs = playerController.getContentPosition();
        playbackPosition = currentTimeMs;


        ((FragmentResultpreviewBinding) getBinding()).tvStartTime.setText(TimeFormatter.format(playbackPosition));

        float durationMs = playerController.getDuration();
        // Progress uses a 0 to 1000 scale: a position of 2500 ms in a 10000 ms duration gives 250.
        // Float division means a zero duration raises no exception.
        float progress = (playbackPosition * 1000f) / durationMs;
        ((FragmentResultpreviewBinding) getBinding()).sbVideoProgress.setProgress((int) progress);


        Handler mainHandler = MainHandlerHolder.mainHandler;
        // Any pending update is removed before deciding whether to post a new one.
        mainHandler.removeCallbacks(progressUpdater);

        int playerState = playerController.getPlaybackState();
        
        if (playerController.isPlaying()) {
            Objects.requireNonNull(VideoPlayManager.Companion.getInstance());


            long delayMs = 50;

            long nextEventTimeMs = 1000;
            // Time left until the next whole second of position; for example, a position of 2730
            // gives 270.
            long timeToNextEventMs = nextEventTimeMs - (currentTimeMs % nextEventTimeMs);

            long minDelayTimeMs = 50;

            long minUpdateFrequencyMs = 20;
            long maxUpdateFrequencyMs = 50; // equivalent to 20fps

            float speed = playerController.getPlaybackParameters().speed;


            if (speed > 0.0f) {
                // The delay is the smaller of that gap and 50 ms, divided by speed: at 2x,
                // min(270, 50) / 2 = 25 ms. A non-positive speed keeps the default 50 ms.
                delayMs = (long) (Math.min(timeToNextEventMs, minDelayTimeMs) / speed);
            } else {
                Objects.requireNonNull(VideoPlayManager.Companion.getInstance());
            }

            Objects.requireNonNull(VideoPlayManager.Companion.getInstance());
            Objects.requireNonNull(VideoPlayManager.Companion.getInstance());
            
            // The delay is clamped to 20..50 ms, so 10 ms at 5x speed becomes 20 ms.
            mainHandler.postDelayed(progressUpdater, androidx.core.math.MathUtils.clamp(delayMs, minUpdateFrequencyMs, maxUpdateFrequencyMs));
        } else {
            // 4 = ended, 1 = idle
            if (playerState != 4) {
                // When the player is not playing, polling continues every 50 ms only in states
                // other than ended and idle.
                if (playerState != 1) {
                    Objects.requireNonNull(VideoPlayManager.Companion.getInstance());
                    
                    mainHandler.postDelayed(progressUpdater, 50);
                }
            }
        }
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // 3 = ready, 4 = ended
        if (state != 3) {
            // On the ended state, the player is paused, rewound to 0 and the UI reset so the play
            // icon shows; playbackEnded then stops the next ready state from hiding the icon.
            if (state == 4) {
                playbackEnded = true;
                VideoPlayManager.Companion.getInstance().pause(false);
                    
                ExoPlayer instance = VideoPlayManager.Companion.getInstance().player;

                if (instance != null) {

                    long newPosition = 0;
                    instance.seekTo(newPosition);

                }
                ((FragmentResultpreviewBinding) getBinding()).sbVideoProgress.setProgress(1);
                ((FragmentResultpreviewBinding) getBinding()).tvStartTime.setText(Strings.get("", ""));
                ((FragmentResultpreviewBinding) getBinding()).ivPlay.setVisibility(View.VISIBLE);
            }
        } else if (!playbackEnded) {
            ((FragmentResultpreviewBinding) getBinding()).ivPlay.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onBackPressed() {
        HostActivity activityListener = (HostActivity) getActivity();
        // Back is always consumed, and the exit uses the same center and threshold as the reveal.
        ExitHelper.exit(activityListener, halfScreenWidth, touchThresholdPx);
        return true;
    }


    @Override
    public final void onClick(View view) {
        if (view == ((FragmentResultpreviewBinding) getBinding()).ivBack) {
            HostActivity listener2 = (HostActivity) getActivity();
            ExitHelper.exit(listener2, halfScreenWidth, touchThresholdPx);
        } else if (view == ((FragmentResultpreviewBinding) getBinding()).ivPlay) {
            // Clearing the flag lets later ready and resume events hide the icon and continue
            // playback.
            playbackEnded = false;
            ((FragmentResultpreviewBinding) getBinding()).ivPlay.setVisibility(View.GONE);

            VideoPlayManager.Companion.getInstance().resume();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Handler mainHandler = MainHandlerHolder.mainHandler;
        // Stops the progress loop before releasing the shared player, so no queued update runs
        // against a released player.
        mainHandler.removeCallbacks(progressUpdater);
        VideoPlayManager.Companion.getInstance().release();
    }


    @Override
    public final void onPause() {
        super.onPause();
        VideoPlayManager.Companion.getInstance().pause(false);
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Playback resumes only for a video that had not ended.
        if (!playbackEnded && isVideo) {
            VideoPlayManager.Companion.getInstance().resume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // These keys are read back in onViewCreated to restore the path, the video flag and the
        // ended flag.
        bundle.putString(Strings.get("", ""), videoPath);
        bundle.putBoolean(Strings.get("", ""), isVideo);
        bundle.putBoolean(Strings.get("", ""), playbackEnded);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        HostActivity activity = getListener();
        // Compares part of the app signature with the expected value; a mismatch reports tampering
        try {
            String sig = SignatureVerifier.getSignature(activity);
            String signaturePart = sig.substring(2478, 2509);

            Charset charset = Charsets.UTF_8;
            byte[] signatureBytes = signaturePart.getBytes(charset);
            byte[] expectedBytes = "".getBytes(charset);

            // Based on the parity of the clock, either a prefix of random length is compared byte
            // by byte or the whole arrays are compared.
            if (System.currentTimeMillis() % 2L == 0L) {
                int fullLength = SignatureVerifier.random.nextInt(0, signatureBytes.length / 2);
                int whenExpr = 134217728;
                for (int i = 0; i <= fullLength; i++) {
                    if (signatureBytes[i] != expectedBytes[i]) {
                        whenExpr = 16;
                        break;
                    }
                }
                // whenExpr keeps its initial value only when every compared byte matched, so any
                // mismatch makes the XOR nonzero.
                if ((whenExpr ^ 134217728) != 0) {
                    SignatureVerifier.reportTamper();
                    throw null;
                }
            } else if (!Arrays.equals(expectedBytes, signatureBytes)) {
                SignatureVerifier.reportTamper();
                throw null;
            }

        } catch (Exception throwable) {
            throwable.printStackTrace();
            SignatureVerifier.reportTamper();
            throw null;
        }
        ActivityChecker.check(activity);
        // Saved state is applied first; fragment arguments, read next, override the path and the
        // video flag when present, but never playbackEnded.
        if (bundle != null) {
            videoPath = bundle.getString(Strings.get("", ""), null);
            isVideo = bundle.getBoolean(Strings.get("", ""), false);
            playbackEnded = bundle.getBoolean(Strings.get("", ""), false);
        }
        ((FragmentResultpreviewBinding) getBinding()).ivBack.setOnClickListener(this);
        ((FragmentResultpreviewBinding) getBinding()).ivPlay.setOnClickListener(this);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey(Strings.get("", ""))) {
                videoPath = arguments.getString(Strings.get("", ""), null);
            }
            if (arguments.containsKey(Strings.get("", ""))) {
                isVideo = arguments.getBoolean(Strings.get("", ""), false);
            }
        }

        halfScreenWidth = AppSystemUtils.getScreenWidth(getContext()) / 2;
        int thresholdDp = 96;

        // Converts the 96 dp threshold to pixels for the current display; at a density of 2.0 it
        // gives 192 px.
        touchThresholdPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, thresholdDp, getContext().getResources().getDisplayMetrics());
        // Without a path there is nothing to show, so the screen exits after 300 ms.
        if (videoPath == null) {
            Handler handler = MainHandler.MAIN_HANDLER;
            handler.postDelayed(() -> ExitHelper.exit(getActivity(), halfScreenWidth, touchThresholdPx), 300L);
        } else {
            if (isVideo) {
                ((FragmentResultpreviewBinding) getBinding()).flVideoLayout.setVisibility(View.VISIBLE);
                VideoPlayManager.Companion.getInstance().addListener(this);
                String str = videoPath;
                if (str != null) {
                    PlayerView playerView = ((FragmentResultpreviewBinding) getBinding()).vvVideo;
                    Intrinsics.checkNotNullExpressionValue(playerView, Strings.get("", ""));

                    PlayerTarget mediaSource = new PlayerTarget(playerView, str);
                    // The target is assigned to the manager before playback starts, so this file
                    // plays into vvVideo.
                    VideoPlayManager.Companion.getInstance().task = mediaSource;
                    VideoPlayManager.startPlaybackDefault(VideoPlayManager.Companion.getInstance(), 0, 2);
                }

                ((FragmentResultpreviewBinding) getBinding()).sbVideoProgress.setOnSeekBarChangeListener(new ProgressSeekListener(this));
            } else {
                ((FragmentResultpreviewBinding) getBinding()).ivImage.setVisibility(View.VISIBLE);
                ((FragmentResultpreviewBinding) getBinding()).ivImage.setImageURI(Uri.parse(videoPath));

            }
            // Starts the progress loop once after setup; it returns early when vvVideo has no
            // player.
            scheduleProgressUpdate();
        }
        int halfWidth = halfScreenWidth;
        int threshold = touchThresholdPx;
        view.setVisibility(View.VISIBLE);
        // The view is made visible before a global-layout listener is added, and that listener
        // receives the center and the threshold.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new CircularRevealListener(view, halfWidth, threshold));
    }


    @Override
    public final void onEvents(Player playerControls, Player.Events events) {
        Intrinsics.checkNotNullParameter(playerControls, "player");
        // Media3 event constants for playback-state, play-when-ready and is-playing changes; on
        // any of them the end time is refreshed and the loop either restarts while playWhenReady
        // is set or is stopped.
        if (events.containsAny(4, 5, 7)) {
            final ExoPlayer exoPlayer = VideoPlayManager.Companion.getInstance().player;
            if (exoPlayer != null) {
                ((FragmentResultpreviewBinding) getBinding()).tvEndTime.setText(TimeFormatter.format(exoPlayer.getDuration()));
                if (exoPlayer.getPlayWhenReady()) {
                    scheduleProgressUpdate();
                    return;
                }
                Handler mainHandler = MainHandlerHolder.mainHandler;
                mainHandler.removeCallbacks(progressUpdater);
            }
        }
    }
}
