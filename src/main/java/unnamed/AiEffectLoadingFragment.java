/*
 * Runs the wait screen for one remote styling task and then hands off to PreviewFragment.
 * onViewCreated reads the launch arguments and any saved state, writes AppState.sourceBitmap to a
 * temp image, makes a new UUID request id and calls requestAvatar. requestAvatar puts one listener
 * into the static AiStyleTask slot. Each callback hops to a main-thread coroutine that first
 * checks the fragment is still attached and the id still matches. showComparePictures draws the
 * original and result bitmaps into the compare view and runs the scan animation, and in mode 1 it
 * also starts a video export. Navigation waits on the atomic flags scanCompareEnded,
 * concatenateDone and resultReady, which the listeners and coroutines share.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.MediaCodec;
import android.media.MediaMetadataRetriever;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentAiEffectLoadingBinding;
import com.video.timewarp.services.AvatarDataBean;
import com.video.timewarp.widget.CompareAnimationEndListener;
import com.video.timewarp.widget.ComparePicturesView;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.text.StringsKt;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class AiEffectLoadingFragment extends BindingFragment implements BackPressHandler {
    /**
     * Picks the flow: 0 is the image path (preview opens as soon as the scan ends), 1 is the video
     * path (an export engine is created and preview waits for concatenateDone). It comes from the
     * arguments or the saved state.
     */
    public int mode;
    public ValueAnimator animator;
    public String sourceId;
    public String styleId;
    public String sourcePath;
    /**
     * Defaults to -1 when no argument was given, and is passed on unchanged to the preview bundle.
     */
    public int templateIndex;
    /**
     * Read from the arguments or the saved state as a long, with a default of 0, and forwarded to
     * the preview bundle.
     */
    public long duration;

    /**
     * When this is non-null, the video path finishes through openVideoPreview, which clips audio
     * from this item's path. When it is null, the flow goes straight to navigateToPreview.
     */
    public MusicItem videoInfo;
    public boolean isPreviewEnabled;
    public boolean isSaveEnabled;
    /**
     * Id of the task that is currently valid. The coroutines for start, progress and success
     * compare against it, so callbacks from an older task are dropped. It is non-blank at
     * onViewCreated only when it was restored from saved state.
     */
    public String requestId;
    /**
     * Path of the temp copy of the source image that is uploaded for the task. resetState deletes
     * it.
     */
    public String tempImagePath;
    /**
     * Task parameters for the current request. They are saved to the instance state so a recreated
     * fragment can reattach to a task that is still running.
     */
    public StyleParam styleParam;
    /**
     * Export engine, used only in mode 1. It is created in onViewCreated and reused by
     * showComparePictures, which releases it before a new export. onDestroyView detaches it and
     * releases it.
     */
    public GlExportEngine messageCycler;
    /**
     * Job of the interstitial-ad loading coroutine that startEffectFlow launches.
     */
    public Job loadingJob;

    /**
     * Set to the wall-clock time at which startEffectFlow asks the ad cache to show an ad.
     */
    public long startTime;
    /**
     * Remote-config switch read in onViewCreated. It gates startEffectFlow and picks which loading
     * messages are shown.
     */
    public boolean showAd;
    /**
     * 0 until the compare view's onScanEnd callback sets it to 1. logAiProcessEvent logs a
     * different analytics value for each state.
     */
    public final AtomicInteger scanState;
    /**
     * Starts as the inverse of showAd. It is forced to true when the fragment reattaches to a task
     * that is already running.
     */
    public final AtomicBoolean adDisabled;

    public String orgImageUrl;
    public String resultImageUrl;

    public int retryCount;

    /**
     * Receives callbacks from the mode-1 export engine. An error opens the task-error dialog. A
     * finished mux starts the transcode step that sets concatenateDone.
     */
    public final ExportListener muxerListener = new ExportListener() {
        @Override
        public final void onRecordStart() {
        }

        @Override
        public final void onProgress(float progress) {
        }

        // The error dialog is requested before anything is logged, so the user sees it whatever
        // kind of exception arrives.
        @Override
        public final void onRecordError(Exception e) {
            showErrorDialog(false);
            // For codec failures the message, diagnostic info and error code are logged together,
            // and the method returns early so the generic log line is skipped.
            if (e instanceof MediaCodec.CodecException) {
                Logger4.d(
                        getScreenName(),
                        "Failed to start codec: e.message = " + ((MediaCodec.CodecException) e).getMessage()
                                + " diagnosticInfo = " + ((MediaCodec.CodecException) e).getDiagnosticInfo()
                                + "  errorCode = " + ((MediaCodec.CodecException) e).getErrorCode()
                );

                return;
            }

            Logger4.d(getScreenName(), "onRecordError: " + e);
        }


        // On a non-null path, outputPath is reset to the output location first, because
        // MuxerFinishCoroutine reads fragment.outputPath as the transcode target. A null path does
        // nothing, so concatenateDone stays false and preview never opens.
        @Override
        public final void onMuxerFinish(String path) {
            long seconds = System.currentTimeMillis();
            Logger4.d(getScreenName(), "onMuxerFinish:  导出完成,耗时：" + (float) seconds / 1000 + "s path:" + path);

            if (path != null) {
                outputPath = AudioFileUtils.getOutputDir();
                // The transcode runs on the IO dispatcher under the fragment's lifecycle scope, so
                // it is cancelled if the fragment's lifecycle ends.
                CoroutineBuilders.launch(AppHelper.getLifecycleScope(AiEffectLoadingFragment.this), Dispatchers.getIO(),
                        new MuxerFinishCoroutine(AiEffectLoadingFragment.this, path, null), 2);
            }
        }

        @Override
        public final void onEncodingStop() {
            Logger4.d(getScreenName(), bv6.a("", ""));
        }

        @Override
        public final void onWarning(String message) {
        }
    };

    /**
     * Set to true when the compare scan finishes, and reset to false just before each scan starts.
     * ScanCheckCoroutine needs it together with concatenateDone before it navigates.
     */
    public final AtomicBoolean scanCompareEnded = new AtomicBoolean(false);
    public String outputPath = "";
    /**
     * Result of the transcode in MuxerFinishCoroutine. Whichever of the scan end or the transcode
     * finishes second sees both flags and navigates.
     */
    public final AtomicBoolean concatenateDone = new AtomicBoolean(false);
    /**
     * Set only in mode 0 when showComparePictures runs. The image-mode scan callback navigates
     * only while it is true. resetState clears it.
     */
    public final AtomicBoolean resultReady = new AtomicBoolean(false);

    /**
     * Gives every string field an empty default so later isBlank checks and bundle writes never
     * see null. templateIndex starts at -1 and scanState at 0.
     */
    public AiEffectLoadingFragment() {
        this.sourceId = "";
        this.styleId = "";
        this.sourcePath = "";
        this.templateIndex = -1;
        this.tempImagePath = "";
        this.scanState = new AtomicInteger(0);
        this.orgImageUrl = "";
        this.resultImageUrl = "";
        this.adDisabled = new AtomicBoolean(false);
        this.requestId = "";
    }

    public static final void downloadImage(AiEffectLoadingFragment aiEffectLoadingFragment, String imageUrl, String requestId) {
        // 先删除临时文件
        String tempFile = AudioFileUtils.getOutputDir();
        // Removes any leftover file at the output location before compositing writes a new one
        // there.
        File file = new File(tempFile);
        if (file.exists()) {
            file.delete();
        }
        FragmentActivity fragmentActivity = aiEffectLoadingFragment.getActivity();
        String outputDir = AudioFileUtils.getOutputDir();
        // Composites audio and video for this request into the output directory. CompositeCallback
        // receives the outcome with a reference to this fragment.
        MusicClipKt.compositeAudioAndVideo(fragmentActivity, requestId, imageUrl, outputDir, new CompositeCallback(aiEffectLoadingFragment));
    }

    /**
     * Final hop of the video path when no music item is set. It stops the camera activity's music
     * and countdown dialog, packs the result fields into a bundle and opens PreviewFragment.
     */
    public static final void navigateToPreview(AiEffectLoadingFragment aiEffectLoadingFragment) {
        if (aiEffectLoadingFragment.getListener() instanceof CameraActivity) {
            ((CameraActivity) aiEffectLoadingFragment.getListener()).stopMusicPlayer();
            ((CameraActivity) aiEffectLoadingFragment.getListener()).dismissCountdownDialog();
        }

        // Navigate to preview
        Bundle previewBundle = new Bundle();
        // Keys are supplied by bv6.a. PreviewFragment must read the same keys, so adding or
        // reordering values here needs a matching change there.
        previewBundle.putString(bv6.a("", ""), aiEffectLoadingFragment.orgImageUrl);
        previewBundle.putString(bv6.a("", ""), aiEffectLoadingFragment.resultImageUrl);
        previewBundle.putInt(bv6.a("", ""), aiEffectLoadingFragment.templateIndex);
        previewBundle.putString(bv6.a("", ""), aiEffectLoadingFragment.sourcePath);
        previewBundle.putString(bv6.a("", ""), aiEffectLoadingFragment.styleId);
        previewBundle.putLong(bv6.a("", ""), aiEffectLoadingFragment.duration);
        previewBundle.putString(bv6.a("", ""), aiEffectLoadingFragment.outputPath);
        previewBundle.putBoolean(bv6.a("", ""), aiEffectLoadingFragment.isPreviewEnabled);
        previewBundle.putBoolean(bv6.a("", ""), aiEffectLoadingFragment.isSaveEnabled);
        AppState.clear();

        // Any previous preview bitmap is recycled before leaving. Only the null and recycled check
        // guards this, so nothing else may still be drawing that bitmap.
        Bitmap previewBitmap = AppState.previewBitmap;
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
            previewBitmap.isRecycled();
        }

        // Navigation comes before closeFragment so the preview is queued before this fragment's
        // removal is committed.
        EffectNavigator.navigate(aiEffectLoadingFragment.getListener(), PreviewFragment.class, previewBundle, R.id.fragment_preview, false, false, false);
        aiEffectLoadingFragment.closeFragment();

    }

    /**
     * Clips the chosen music to match the exported video, then lets ClipCallback carry on. The
     * clip starts at the player's current seek position.
     */
    public static final void openVideoPreview(AiEffectLoadingFragment aiEffectLoadingFragment, MusicItem selectedMusic) {
        FragmentActivity activity = aiEffectLoadingFragment.getActivity();
        String path = selectedMusic.path;
        long startTime = MediaPlayerUtils.seekPosition;
        String outputPath = aiEffectLoadingFragment.outputPath;

        // Get video duration from the output path
        int videoDuration;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(outputPath);
            String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (durationStr != null) {
                // The retriever reports duration in milliseconds. It is multiplied by 1000 here
                // and divided by 1000 again at the endTime line, so a missing value or any
                // exception leaves a duration of 0.
                videoDuration = Integer.parseInt(durationStr) * 1000;
            } else {
                videoDuration = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            videoDuration = 0;
        }

        // Example: a duration string "4000" with a seek position of 1500 gives 4,000,000, then
        // 4000, so endTime is 5500 and the clip covers 1500 to 5500.
        long endTime = videoDuration / 1000L + startTime;

        MusicClipKt.clipAudioToAac(activity, path, startTime, endTime, new ClipCallback(aiEffectLoadingFragment));
    }

    /**
     * Progress is always pushed to the UI through a main-dispatcher coroutine, so this can be
     * called from any thread.
     */
    public static void updateProgress(AiEffectLoadingFragment aiEffectLoadingFragment, int progress) {
        // 更新UI进度
        CoroutineBuilders.launch(AppHelper.getLifecycleScope(aiEffectLoadingFragment), Dispatchers.getMain(), new SetProgressCoroutine(aiEffectLoadingFragment, progress, false, null), 2);
    }

    public static final void startEffectFlow(AiEffectLoadingFragment aiEffectLoadingFragment) {
        // The interstitial flow runs only for a non-subscriber, while AppState.adReady is false
        // and remote config allows ads. In every other case the method does nothing.
        if (!SubscriptionManager.subscribed && !AppState.adReady && aiEffectLoadingFragment.showAd) {
            // The loading coroutine's job is kept in loadingJob. It starts before the listener is
            // registered below.
            aiEffectLoadingFragment.loadingJob = CoroutineBuilders.launch(AppHelper.getLifecycleScope(aiEffectLoadingFragment), null, new LoadInterstitialAdCoroutine2(aiEffectLoadingFragment, null), 3);

            InterstitialAdListener adListener = new InterstitialAdListener(aiEffectLoadingFragment);
            AdCache adCache = AdCache.INSTANCE;
            // The ad cache is a singleton with a single listener slot, so this replaces any
            // earlier listener. onDestroyView clears it again.
            adCache.listener = adListener;


            // A cached ad is shown through a coroutine and the method returns. Otherwise the
            // request time is recorded and the cache is asked to show an ad directly.
            if (adCache.isReady()) {
                // 广告已经准备好,直接显示
                CoroutineBuilders.launch(AppHelper.getLifecycleScope(aiEffectLoadingFragment), null, new ShowInterstitialCoroutine(aiEffectLoadingFragment, null), 3);
                return;
            }
            aiEffectLoadingFragment.startTime = System.currentTimeMillis();
            adCache.show(aiEffectLoadingFragment.getListener());
        }
    }


    /**
     * Retries a failed segment load up to three times and then reports an error. retryCount is the
     * number of attempts already made.
     */
    public static final void retryLoadSegment(AiEffectLoadingFragment aiEffectLoadingFragment, String segUrl, String requestId, StyleParam curStyleParam, int retryCount) {

        // Counts 0, 1 and 2 retry, logging attempts 1/3 to 3/3. A count of 3 or more falls through
        // to the error path.
        if (retryCount < 3) {
            // Retry
            Logger4.log(Log.WARN, aiEffectLoadingFragment.getScreenName(), "Retrying segUrl load, attempt " + (retryCount + 1) + "/3");

            CoroutineBuilders.launch(AppHelper.getLifecycleScope(aiEffectLoadingFragment), null, new RetrySegmentCoroutine(retryCount, aiEffectLoadingFragment, curStyleParam, null, segUrl, requestId), 3);
            return;
        }
        // All retries failed - show error
        Logger4.d(aiEffectLoadingFragment.getScreenName(), "Failed to load segUrl after 3 attempts, showing error dialog");

        // The error coroutine runs on the main dispatcher because it touches the UI. It receives
        // the request id and style parameters.
        CoroutineBuilders.launch(
                AppHelper.getLifecycleScope(aiEffectLoadingFragment),
                Dispatchers.getMain(),
                new SegmentErrorCoroutine(aiEffectLoadingFragment, requestId, curStyleParam, null),
                2
        );
    }

    /**
     * Starts the segment download on the IO dispatcher. The retry count is passed through so that
     * failures can reach retryLoadSegment with the right attempt number.
     */
    public static final void launchSegmentRequest(AiEffectLoadingFragment aiEffectLoadingFragment, String segUrl, String requestId, StyleParam curStyleParam, int retry) {
        CoroutineBuilders.launch(AppHelper.getLifecycleScope(aiEffectLoadingFragment), Dispatchers.getIO(), new SegmentLoadCoroutine(retry, aiEffectLoadingFragment, curStyleParam, null, segUrl, requestId), 2);
    }

    /**
     * Undoes the task state used by back press and cancellation: it clears both result flags,
     * deletes the uploaded temp image, lets the camera activity refresh its record state and
     * removes this fragment.
     */
    public final void resetState() {
        this.concatenateDone.set(false);
        this.resultReady.set(false);
        AudioFileUtils.deleteFile(this.tempImagePath);
        if (getListener() instanceof CameraActivity) {
            CameraActivity.refreshRecordState$default((CameraActivity) getListener(), false, 3);
        }
        closeFragment();
    }

    public final void setLoadingVisible(boolean visible) {
        // Callbacks may arrive after the fragment has left. Touching the binding then would fail,
        // so the method only logs and returns.
        if (!isAdded() || isDetached() || isRemoving()) {
            Logger4.log(Log.WARN, getScreenName(), bv6.a("", ""));
            return;
        }
        if (visible) {
            ((FragmentAiEffectLoadingBinding) getBinding()).maskBg.setVisibility(View.VISIBLE);
            ((FragmentAiEffectLoadingBinding) getBinding()).progress.setVisibility(View.VISIBLE);
            ((FragmentAiEffectLoadingBinding) getBinding()).loadingMessage.setVisibility(View.VISIBLE);
            final String[] systemMessages;
            // The ad-related message is shown first only when ads are enabled, the user is not
            // subscribed and an ad is ready. Every other case shows the two plain messages.
            if (showAd) {
                if (!SubscriptionManager.subscribed && AppState.adReady) {
                    systemMessages = new String[]{
                            getString(R.string.ai_loading_ad_message),
                            getString(R.string.ai_loading_message_one)
                    };
                } else {
                    systemMessages = new String[]{
                            getString(R.string.ai_loading_message_one),
                            getString(R.string.ai_loading_message_two)
                    };
                }
            } else {
                systemMessages = new String[]{
                        getString(R.string.ai_loading_message_one),
                        getString(R.string.ai_loading_message_two)
                };
            }

            final MessageIndex idx = new MessageIndex();


            // Each call starts a new cycling coroutine with its own index. Hiding the views does
            // not stop it; it stops only once the fragment is no longer added or is being removed.
            CoroutineBuilders.launch(AppHelper.getLifecycleScope(this), null, new LoadingMessageCoroutine(this, systemMessages, idx, null), 3);


        } else {
            ((FragmentAiEffectLoadingBinding) getBinding()).progress.setVisibility(View.GONE);
            ((FragmentAiEffectLoadingBinding) getBinding()).maskBg.setVisibility(View.GONE);
            ((FragmentAiEffectLoadingBinding) getBinding()).loadingMessage.setVisibility(View.GONE);
        }
    }

    /**
     * Removes this fragment by its class-name tag. If no fragment is found under that tag, it
     * returns without doing anything.
     */
    public final void closeFragment() {
        FragmentManager fragmentManager = getListener().getSupportFragmentManager();
        String tag = AiEffectLoadingFragment.class.getName();
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(tag);
        if (fragmentByTag == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = FragmentTransactionUtils.beginRemove(fragmentManager, fragmentByTag);
        try {
            // Pending transactions are flushed first. An IllegalStateException from that is only
            // printed, and the removal is still committed in finally without regard to saved
            // state.
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Logs one analytics value when the scan never started (scanState 0) and another once it has.
     * onBackPressed calls it before resetting.
     */
    public final void logAiProcessEvent() {
        if (scanState.get() == 0) {
            Analytics.log(FbEvent.AiProcess, bv6.a("", ""));
        } else {
            Analytics.log(FbEvent.AiProcess, bv6.a("", ""));
        }
    }


    /**
     * Takes the styled result bitmap. It lays out the original and result in the compare view,
     * wires the scan callbacks that decide navigation, starts the scan animation and, in mode 1,
     * starts the video export. It throws IllegalArgumentException if either bitmap cannot be made
     * valid.
     */
    public final void showComparePictures(Bitmap bitmap) {
        Bitmap segSource = bitmap;
        // In image mode the result counts as ready as soon as it arrives, so the scan-finished
        // callback may navigate.
        if (this.mode == 0) {
            this.resultReady.set(true);
        }
        setLoadingVisible(false);
        ((FragmentAiEffectLoadingBinding) getBinding()).cpView.setVisibility(View.VISIBLE);
        ((FragmentAiEffectLoadingBinding) getBinding()).cpView.setScanListener(new ComparePicturesView.ScanListener() {
            // Called when the scan finishes. It marks the scan as ended, and then either navigates
            // (image mode) or, in video mode, navigates or waits depending on concatenateDone.
            @Override
            public final void onScanStart() {
                scanCompareEnded.set(true);
                Logger4.log(Log.DEBUG, getScreenName(), "onScanFinished: scanCompareEnd:" + scanCompareEnded.get());

                if (mode == 0) {
                    // Image mode
                    if (!resultReady.get()) {
                        // Image not ready yet, do nothing
                        return;
                    }

                    // Builds the image-mode preview bundle from the URLs, flags, source path,
                    // style and template index.
                    Bundle previewBundle = new Bundle();
                    previewBundle.putString(bv6.a("", ""), orgImageUrl);
                    previewBundle.putString(bv6.a("", ""), resultImageUrl);
                    previewBundle.putBoolean(bv6.a("", ""), isPreviewEnabled);
                    previewBundle.putBoolean(bv6.a("", ""), isSaveEnabled);
                    previewBundle.putString(bv6.a("", ""), sourcePath);
                    previewBundle.putString(bv6.a("", ""), styleId);
                    previewBundle.putInt(bv6.a("", ""), templateIndex);
                    boolean tip = AppState.isLoaded;

                    // The shared source bitmap is replaced by the compare view's result bitmap, so
                    // the preview screen reads the styled image from AppState.sourceBitmap.
                    AppState.sourceBitmap = ((FragmentAiEffectLoadingBinding) getBinding()).cpView.getSegBitmap();

                    Bitmap previewBitmap = AppState.previewBitmap;
                    if (previewBitmap != null && !previewBitmap.isRecycled()) {
                        previewBitmap.recycle();
                        previewBitmap.isRecycled();
                    }

                    // Navigating to preview fragment
                    EffectNavigator.navigate(getListener(), PreviewFragment.class, previewBundle, R.id.fragment_preview, false, false, false);
                    closeFragment();
                } else {
                    // Video mode
                    Logger4.log(Log.DEBUG, getScreenName(), "onScanFinished: concatenateVideos:" + concatenateDone.get());
                    // If concatenation already finished, this callback does the navigation. If it
                    // has not, ScanCheckCoroutine does it later, once the transcode ends and sees
                    // scanCompareEnded set.
                    if (concatenateDone.get()) {

                        // concat done
                        if (videoInfo != null) {

                            Logger4.log(Log.DEBUG, getScreenName(),
                                    bv6.a("", "")
                            );
                            openVideoPreview(AiEffectLoadingFragment.this, videoInfo);
                        } else {

                            Logger4.log(Log.DEBUG, getScreenName(),
                                    bv6.a("", "")
                            );
                            navigateToPreview(AiEffectLoadingFragment.this);
                        }
                    } else {

                        // concat has not finished yet
                        if (getListener() instanceof CameraActivity) {
                            // While the export is still running, the camera activity shows its
                            // countdown dialog so the user waits for the video.
                            Logger4.log(Log.DEBUG, getScreenName(),
                                    bv6.a("", "")
                            );
                            ((CameraActivity) getListener()).showCountdownDialog(true);
                        }
                    }
                }
            }

            // This method calls it just before the animator starts. It records that a scan has
            // begun (scanState 1) and clears scanCompareEnded so an old scan end cannot trigger
            // navigation.
            @Override
            public final void onScanEnd() {
                scanState.set(1);
                scanCompareEnded.set(false);
                Logger4.log(Log.DEBUG, getScreenName(), "onStartScan: scanCompareEnd:" + scanCompareEnded.get());

            }
        });

        // Fit the original bitmap into the compare view
        ComparePicturesView cpView = ((FragmentAiEffectLoadingBinding) getBinding()).cpView;
        Bitmap orgBitmap = AppState.sourceBitmap;
        Matrix matrix = cpView.bitmapMatrix;
        Rect bitmapRect = cpView.bitmapRect;
        // Fits the original into the view with a uniform centre fit. Without a valid source bitmap
        // the view keeps its old sizes, and the later orgBitmap check throws.
        if (orgBitmap != null && ImageUtils.isValid(orgBitmap)) {
            cpView.orgBitmapWidth = orgBitmap.getWidth();
            cpView.orgBitmapHeight = orgBitmap.getHeight();
            Logger4.d(cpView.tag,
                    "orgBitmapWidth=" + cpView.orgBitmapWidth + ", orgBitmapHeight=" + cpView.orgBitmapHeight
                            + " , mViewWidth=" + cpView.viewWidth + ", mViewHeight=" + cpView.viewHeight);
            matrix.reset();
            // Example: a 1080x1920 view and a 2000x1000 bitmap give scale min(0.54, 1.92) = 0.54,
            // a 1080x540 image, an x offset of 0 and a top of 960 − 270 = 690.
            float scale = Math.min((float) cpView.viewWidth / cpView.orgBitmapWidth, (float) cpView.viewHeight / cpView.orgBitmapHeight);
            float centerX = cpView.viewWidth / 2.0F;
            float scaledWidth = cpView.orgBitmapWidth * scale;
            float half = 2;
            float top = cpView.viewHeight / 2.0F - cpView.orgBitmapHeight * scale / half;
            matrix.postScale(scale, scale);
            matrix.postTranslate(centerX - scaledWidth / half, top);
            bitmapRect.set(0, 0, (int) (cpView.orgBitmapWidth * scale), (int) (cpView.orgBitmapHeight * scale));
            // With the example above, bitmapRect ends up as (0, 690, 1080, 1230). displayRect is
            // computed to the same bounds, and the scan animation sweeps across bitmapRect.
            bitmapRect.offset((int) (cpView.viewWidth / 2.0F - cpView.orgBitmapWidth * scale / half), (int) (cpView.viewHeight / 2.0F - cpView.orgBitmapHeight * scale / half));
            Rect displayRect = cpView.displayRect;
            float viewCenterX = cpView.viewWidth / 2.0F;
            float halfWidth = cpView.orgBitmapWidth * scale / half;
            float viewCenterY = cpView.viewHeight / 2.0F;
            float halfHeight = cpView.orgBitmapHeight * scale / half;
            displayRect.set((int) (viewCenterX - halfWidth), (int) (viewCenterY - halfHeight), (int) (halfWidth + viewCenterX), (int) (halfHeight + viewCenterY));
            // The copy has the original's full pixel size, not the scaled size. The matrix does
            // the scaling when the view draws it.
            cpView.orgBitmap = ImageUtils.createBitmap(cpView.orgBitmapWidth, cpView.orgBitmapHeight, Bitmap.Config.ARGB_8888);
            if (ImageUtils.isValid(cpView.orgBitmap)) {
                Canvas canvas = new Canvas(cpView.orgBitmap);
                Paint paint = new Paint(3);
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                paint.setColor(-1);
                canvas.drawRoundRect(0.0F, 0.0F, cpView.orgBitmapWidth, cpView.orgBitmapHeight, 0.0F, 0.0F, paint);
                // An opaque white rectangle is drawn first and the source is then drawn with
                // SRC_IN, so the source shows only where the rectangle is. With a corner radius of
                // 0 this covers the whole bitmap.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(orgBitmap, 0.0F, 0.0F, paint);
            } else {
                // If the copy could not be allocated, the view falls back to drawing the shared
                // source bitmap itself.
                cpView.orgBitmap = orgBitmap;
            }
            cpView.invalidate();
            new Size(bitmapRect.width(), bitmapRect.height());
        } else {
            new Size(0, 0);
        }

        // Load the result bitmap and start the scan animation
        ComparePicturesView compareView = ((FragmentAiEffectLoadingBinding) getBinding()).cpView;
        // A missing or invalid result is a hard error; it throws rather than showing an empty
        // comparison.
        if (!ImageUtils.isValid(bitmap) || bitmap == null) {
            throw new IllegalArgumentException("bitmap is invalid or null");
        }
        // Rescales a result of a different size to the original's pixel size. Example: a 1024x512
        // result with a 2000x1000 original is scaled by about 1.953 on each axis.
        if (bitmap.getWidth() != compareView.orgBitmapWidth || bitmap.getHeight() != compareView.orgBitmapHeight) {
            segSource = ImageUtils.scale(bitmap, (float) compareView.orgBitmapWidth / bitmap.getWidth(), (float) compareView.orgBitmapHeight / bitmap.getHeight());
        }
        Integer newWidth = segSource != null ? Integer.valueOf(segSource.getWidth()) : null;
        Integer newHeight = segSource != null ? Integer.valueOf(segSource.getHeight()) : null;
        Logger4.d(compareView.tag, "newBitmap=" + newWidth + ", newBitmap=" + newHeight + " , orgBitmapWidth=" + compareView.orgBitmapWidth + ", mViewHeight=" + compareView.orgBitmapHeight);
        if (segSource == null || !ImageUtils.isValid(segSource) || !ImageUtils.isValid(compareView.orgBitmap)) {
            throw new IllegalArgumentException("newBitmap is invalid or null");
        }
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        // The result goes through the same white-rectangle and SRC_IN copy as the original, so
        // both layers have identical dimensions for the scan split.
        compareView.segBitmap = ImageUtils.createBitmap(compareView.orgBitmapWidth, compareView.orgBitmapHeight, config);
        if (!ImageUtils.isValid(compareView.segBitmap)) {
            throw new IllegalArgumentException("segBitmap is invalid or null");
        }
        Canvas segCanvas = new Canvas(compareView.segBitmap);
        Paint segPaint = new Paint(3);
        segPaint.setAntiAlias(true);
        segPaint.setFilterBitmap(true);
        segPaint.setColor(-1);
        segCanvas.drawRoundRect(0.0F, 0.0F, compareView.orgBitmapWidth, compareView.orgBitmapHeight, 0.0F, 0.0F, segPaint);
        segPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        segCanvas.drawBitmap(segSource, 0.0F, 0.0F, segPaint);
        // The start callback is called here, before the animator runs, so scanCompareEnded is
        // reset before the sweep begins.
        ComparePicturesView.ScanListener scanListener = compareView.scanListener;
        if (scanListener != null) {
            scanListener.onScanEnd();
        }
        Rect scanRect = compareView.bitmapRect;
        // Sweeps from the left edge to the right edge of the fitted image once, with no repeat,
        // over the view's scanDuration.
        ValueAnimator scanAnimator = ValueAnimator.ofFloat(scanRect.left, scanRect.right);
        compareView.scanAnimator = scanAnimator;
        if (scanAnimator != null) {
            scanAnimator.setRepeatCount(0);
            scanAnimator.setDuration(compareView.scanDuration);
            scanAnimator.addUpdateListener(new CompareScanUpdateListener(compareView));
            scanAnimator.addListener(new CompareAnimationEndListener(compareView));
            scanAnimator.start();
        }
        compareView.invalidate();

        // In video mode an export also starts, running in parallel with the scan animation. Its
        // completion sets concatenateDone through muxerListener.
        if (this.mode == 1) {
            // Only create GlExportEngine if not already created; one already used (a retry after a
            // failed export) lets go of that export's frames first
            if (this.messageCycler == null) {
                Context requireContext = requireContext();

                this.messageCycler = new GlExportEngine(requireContext, AppHelper.getLifecycleScope(this));
            } else {
                // An engine that already exists is released before reuse, so frames from an
                // earlier export are not carried into this one.
                this.messageCycler.release();
            }

            // Setup listener
            GlExportEngine exportEngine = this.messageCycler;
            if (exportEngine != null) {
                exportEngine.setListener(this.muxerListener);
                // Relies on createViewModel returning an ExportPipeline.
                ExportPipeline exportPipeline = (ExportPipeline) getViewModel();
                HostActivity activity = getListener();

                Bitmap sourceBitmap = AppState.sourceBitmap;
                Bitmap.Config bitmapConfig = bitmap.getConfig();
                // The export gets a mutable copy of the result, falling back to ARGB_8888 when the
                // bitmap reports no config, so it does not share pixels with the compare view.
                Bitmap comparisonBitmap = bitmap.copy(bitmapConfig != null ? bitmapConfig : config, true);

                // Launched on the activity's lifecycle scope rather than the fragment's, so the
                // export keeps running while the activity does, even if this fragment is removed.
                CoroutineBuilders.launch(AppHelper.getLifecycleScope(activity), Dispatchers.getIO(),
                        new StartExportCoroutine(exportPipeline, sourceBitmap, comparisonBitmap, exportEngine, activity, null), 2);
            }
        }
    }

    /**
     * The flag is true when there is no network and when a task error carries code 2. Every other
     * error passes false.
     */
    public final void showErrorDialog(boolean isRateLimited) {
        CoroutineBuilders.launch(AppHelper.getLifecycleScope(this), Dispatchers.getMain(), new TaskErrorDialogCoroutine(this, isRateLimited, null), 2);
    }

    public final void requestAvatar(String requestId, StyleParam curStyleParam) {
        // Without a network the task is never started, and the error dialog opens with the flag
        // set to true.
        if (!AppHelper.isNetworkAvailable(getListener())) {

            showErrorDialog(true);
            return;
        }
        // AiStyleTask holds a single static listener, so setting it here replaces any other
        // listener. onDestroyView sets it to null.
        AiStyleTask.listener = new AiStyleTask.AiStyleListener() {
            // The string received here is passed to StartScanCoroutine, which goes on only if it
            // equals this fragment's requestId.
            @Override
            public final void onStart(String tempImagePath) {
                Intrinsics.checkNotNullParameter(tempImagePath, bv6.a("", ""));

                CoroutineBuilders.launch(AppHelper.getLifecycleScope(AiEffectLoadingFragment.this), Dispatchers.getMain(), new StartScanCoroutine(AiEffectLoadingFragment.this, tempImagePath, null), 2);
            }

            @Override
            public final void onMessage(String msg) {
                Intrinsics.checkNotNullParameter(msg, bv6.a("", ""));

            }

            @Override
            public final void onResultUrl(String avatarUrl) {
                Intrinsics.checkNotNullParameter(avatarUrl, bv6.a("", ""));

            }

            // Stale results are filtered in ApplyAvatarCoroutine by comparing requestId with the
            // returned parameters' taskId.
            @Override
            public final void onSuccess(AvatarDataBean avatarDataBean, StyleParam curStyleParam) {
                Intrinsics.checkNotNullParameter(curStyleParam, bv6.a("", ""));

                CoroutineBuilders.launch(AppHelper.getLifecycleScope(AiEffectLoadingFragment.this), Dispatchers.getMain(), new ApplyAvatarCoroutine(AiEffectLoadingFragment.this, requestId, curStyleParam, avatarDataBean, null), 2);
            }

            @Override
            public final void onError(int code, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorMessage, bv6.a("", ""));
                // The error code is carried along so ShowErrorCoroutine can choose the dialog
                // flag.
                CoroutineBuilders.launch(AppHelper.getLifecycleScope(AiEffectLoadingFragment.this), Dispatchers.getMain(), new ShowErrorCoroutine(AiEffectLoadingFragment.this, requestId, curStyleParam, code, null), 2);
            }

            @Override
            public final void onProgress(int percent, String stageName) {
                Intrinsics.checkNotNullParameter(stageName, bv6.a("", ""));

                // The stage name is passed in UpdateProgressCoroutine's requestId slot. That
                // coroutine updates progress only when the value equals the fragment's requestId.
                CoroutineBuilders.launch(AppHelper.getLifecycleScope(AiEffectLoadingFragment.this), Dispatchers.getMain(), new UpdateProgressCoroutine(AiEffectLoadingFragment.this, stageName, percent, null), 2);
            }

            // A cancelled task resets state and closes the fragment, on the main thread, if the
            // fragment is still added.
            @Override
            public final void onCancelled() {
                CoroutineBuilders.launch(AppHelper.getLifecycleScope(AiEffectLoadingFragment.this), Dispatchers.getMain(), new ResetStateCoroutine(AiEffectLoadingFragment.this, null), 2);
            }
        };
        // Must come after the listener is assigned so that no early callback is missed.
        AiStyleTask.startTask(curStyleParam);
    }


    /**
     * As soon as the fragment attaches, the camera activity's record controller is switched to
     * state 8.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (getListener() instanceof CameraActivity) {
            ((CameraActivity) getListener()).recordController.setState(8);
        }
    }

    /**
     * Consumes every back press: it cancels the running task, logs whether a scan had begun, then
     * resets and closes.
     */
    @Override
    public final boolean onBackPressed() {
        AiStyleTask.cancelTask(false);
        logAiProcessEvent();
        resetState();
        return true;
    }

    /**
     * Detaches every callback source that still refers to this fragment: the ad cache,
     * AiStyleTask, the compare view's scan listener, the back-press registry and the export
     * engine.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        AdCache.INSTANCE.listener = null;
        AiStyleTask.listener = null;
        ((FragmentAiEffectLoadingBinding) getBinding()).cpView.setScanListener(null);
        // Unregister back press handler
        BackPressRegistry.unregister(this);
        // The engine's listener is cleared before release, so release-time callbacks cannot reach
        // muxerListener.
        if (this.messageCycler != null) {

            this.messageCycler.listener = null;
            this.messageCycler.release();
        }
        if (this.animator != null) {

            this.animator.removeAllListeners();
        }
        if (this.animator != null) {

            this.animator.cancel();
        }
        this.animator = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getListener() instanceof CameraActivity) {
            ((CameraActivity) getListener()).loadBannerAd();
        }
    }

    /**
     * Saves everything onViewCreated needs to rebuild or reattach, including requestId and
     * styleParam, which are never launch arguments.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putInt(bv6.a("", ""), this.mode);
        outState.putString(bv6.a("", ""), this.sourceId);
        outState.putString(bv6.a("", ""), this.styleId);
        outState.putString(bv6.a("", ""), this.sourcePath);
        outState.putLong(bv6.a("", ""), this.duration);
        outState.putParcelable(bv6.a("", ""), this.videoInfo);
        outState.putInt(bv6.a("", ""), this.templateIndex);
        outState.putString(bv6.a("", ""), this.requestId);
        outState.putParcelable(bv6.a("", ""), this.styleParam);
        outState.putBoolean(bv6.a("", ""), this.isPreviewEnabled);
        outState.putBoolean(bv6.a("", ""), this.isSaveEnabled);
    }

    /**
     * Reads arguments and saved state, checks the source bitmap, then does one of three things:
     * opens a preview that is already ready, reattaches to a task that is still running, or saves
     * a temp image and starts a new task.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        HostActivity activity = getListener();

        // Integrity check of the installed app; a mismatch aborts
        try {
            // Compares a slice of the app signature with expected bytes. If the signature is too
            // short, substring throws, and the catch below turns that into a failure.
            String signature = AppIntegrity.getSignature(activity).substring(817, 848);
            Charset charset = AppCharsets.DEFAULT;
            byte[] actual = signature.getBytes(charset);
            byte[] expected = "".getBytes(charset);
            // On an even millisecond only a random-length prefix is compared. Otherwise the whole
            // arrays must be equal.
            long parity = System.currentTimeMillis() % 2;
            if (parity == 0L) {
                // checkLength is random in [0, actual.length / 2). The loop compares indexes 0 to
                // checkLength inclusive, setting result to 0x8000000 if all of them match and to
                // 16 on the first mismatch.
                int checkLength = AppIntegrity.random.nextInt(0, actual.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > checkLength) {
                        result = 134217728;
                        break;
                    }
                    if (actual[index] != expected[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // The XOR is zero only for 0x8000000, that is, only when the loop finished without
                // a mismatch.
                if ((result ^ 0x8000000) != 0) {
                    AppIntegrity.fail();
                    throw null;
                }
            } else if (!Arrays.equals(expected, actual)) {
                AppIntegrity.fail();
                throw null;
            }
        } catch (Exception e) {
            // Any exception during the check also ends in AppIntegrity.fail() and a thrown
            // NullPointerException.
            e.printStackTrace();
            AppIntegrity.fail();
            throw null;
        }
        ActivityGuard.check(activity);

        // Ads are enabled from remote config. adDisabled always starts as the opposite.
        showAd = RemoteConfig.getInstance().getBoolean(bv6.a("", ""));
        AtomicBoolean adDisabled = this.adDisabled;
        adDisabled.set(!showAd);

        // Read the launch arguments
        BaseBundle arguments = getArguments();
        // Each argument has a fallback: mode 0, empty strings, templateIndex -1, duration 0, no
        // video item and false flags.
        mode = arguments != null ? arguments.getInt(bv6.a("", "")) : 0;
        BaseBundle arguments1 = getArguments();
        String argSourceId;
        if (arguments1 == null || (argSourceId = arguments1.getString(bv6.a("", ""))) == null) {
            argSourceId = "";
        }
        sourceId = argSourceId;
        BaseBundle arguments2 = getArguments();
        String argStyleId;
        if (arguments2 == null || (argStyleId = arguments2.getString(bv6.a("", ""))) == null) {
            argStyleId = "";
        }
        styleId = argStyleId;
        BaseBundle arguments3 = getArguments();
        String argSourcePath = "";
        if (arguments3 != null) {
            String value = arguments3.getString(bv6.a("", ""));
            if (value != null) {
                argSourcePath = value;
            }
        }
        sourcePath = argSourcePath;
        BaseBundle arguments4 = getArguments();
        templateIndex = arguments4 != null ? arguments4.getInt(bv6.a("", ""), -1) : -1;
        BaseBundle arguments5 = getArguments();
        duration = arguments5 != null ? arguments5.getLong(bv6.a("", "")) : 0L;
        Bundle arguments6 = getArguments();
        videoInfo = arguments6 != null ? (MusicItem) arguments6.getParcelable(bv6.a("", "")) : null;
        BaseBundle arguments7 = getArguments();
        isPreviewEnabled = arguments7 != null ? arguments7.getBoolean(bv6.a("", "")) : false;
        BaseBundle arguments8 = getArguments();
        isSaveEnabled = arguments8 != null ? arguments8.getBoolean(bv6.a("", "")) : false;

        // Saved values take precedence over the arguments. requestId and styleParam can come only
        // from here.
        if (bundle != null) {
            // Restore state from saved instance
            mode = bundle.getInt(bv6.a("", ""), mode);
            sourceId = bundle.getString(bv6.a("", ""), sourceId);
            styleId = bundle.getString(bv6.a("", ""), styleId);
            sourcePath = bundle.getString(bv6.a("", ""), sourcePath);
            templateIndex = bundle.getInt(bv6.a("", ""), templateIndex);
            duration = bundle.getLong(bv6.a("", ""), duration);
            MusicItem savedVideoInfo = (MusicItem) bundle.getParcelable(bv6.a("", ""));
            videoInfo = savedVideoInfo == null ? videoInfo : savedVideoInfo;
            // These two flags fall back to false, not to the argument values, when the saved state
            // lacks them.
            isPreviewEnabled = bundle.getBoolean(bv6.a("", ""), false);
            isSaveEnabled = bundle.getBoolean(bv6.a("", ""), false);
            requestId = bundle.getString(bv6.a("", ""), requestId);

            StyleParam savedStyleParam = (StyleParam) bundle.getParcelable(bv6.a("", ""));
            styleParam = savedStyleParam == null ? styleParam : savedStyleParam;

        }

        // Register back press handler
        BackPressRegistry.register(new BackPressCallback(this), this);

        // Video mode needs an export engine
        if (this.mode == 1) {
            // Mode 1 gets its export engine here, before any result arrives, with muxerListener
            // attached.
            Context requireContext = requireContext();

            this.messageCycler = new GlExportEngine(requireContext, AppHelper.getLifecycleScope(this));
            this.messageCycler.setListener(this.muxerListener);
        }

        String TAG = getScreenName();
        LogConcat.log(3, "styleId=", this.styleId, TAG);

        // True when the fragment is rebuilt from saved state. It allows a direct jump to a preview
        // that is already ready.
        boolean isRecreate = bundle != null;


        ((FragmentAiEffectLoadingBinding) getBinding()).ivBack.setOnClickListener(new BackClickListener(this, 0));

        Bitmap sourceBitmap = AppState.sourceBitmap;
        // Without a usable source bitmap nothing can be uploaded or compared, so the fragment
        // closes itself.
        if (sourceBitmap == null || sourceBitmap.isRecycled()) {
            Logger4.d(getScreenName(), bv6.a("", ""));
            closeFragment();
            return;
        }

        try {
            // The thumbnail shows an immutable copy. If copying fails, it falls back to the shared
            // bitmap while that is not recycled, or otherwise shows nothing.
            Bitmap bmCopy = sourceBitmap.copy(sourceBitmap.getConfig() != null ? sourceBitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
            ((FragmentAiEffectLoadingBinding) getBinding()).oldPhoto.setImageBitmap(bmCopy);
        } catch (Exception errorAVATARCOPY) {
            Logger4.e(getScreenName(), bv6.a("", ""), errorAVATARCOPY);
            Bitmap bitmap = AppState.sourceBitmap;
            if (bitmap != null && !bitmap.isRecycled()) {
                ((FragmentAiEffectLoadingBinding) getBinding()).oldPhoto.setImageBitmap(AppState.sourceBitmap);
            } else {
                ((FragmentAiEffectLoadingBinding) getBinding()).oldPhoto.setImageBitmap(null);
            }
        }
        ((FragmentAiEffectLoadingBinding) getBinding()).oldPhoto.post(new PostLayoutRunnable(this, 0));


        // On recreation, a valid preview bitmap with positive size means the result already
        // exists, so the fragment navigates instead of starting another task.
        if (isRecreate) {
            Bitmap previewBitmap = AppState.previewBitmap;
            if (previewBitmap != null && !previewBitmap.isRecycled() && previewBitmap.getWidth() > 0 && previewBitmap.getHeight() > 0) {
                // Recreated with a ready preview bitmap
                CoroutineBuilders.launch(AppHelper.getLifecycleScope(this), null, new NavigatePreviewCoroutine(this, null), 3);
                return;
            }
        }

        // A restored requestId together with task progress that is not 0 and a saved styleParam
        // means the earlier task is still running. The fragment then reattaches to it with
        // ReuseTaskListener and disables ads instead of starting over.
        if (!StringsKt.isBlank(requestId)) {
            // 检查是否已有进行中的任务
            if (AiStyleTask.progress.get() != 0 && styleParam != null) {
                // Reattaching clears the ad-ready flag and forces adDisabled, so no ad interrupts
                // the task that is already in progress.
                AppState.adReady = false;
                adDisabled.set(true);
                AiStyleTask.listener = new ReuseTaskListener(this);

                return;
            }
        }

        // A fresh temp path is used for every new task. resetState and ApplyAvatarCoroutine delete
        // the file when they run.
        String tempPath = AudioFileUtils.getTempImagePath();
        tempImagePath = tempPath;


        Bitmap sourceBitmap2 = AppState.sourceBitmap;

        // 尝试先压缩并保存
        boolean saveScaled = ImageUtils.saveScaled(sourceBitmap2, tempImagePath);

        // 压缩保存失败,保存原图
        if (!saveScaled) {
            // Only if the scaled save fails is the full-size bitmap written to the same path.
            saveScaled = ImageUtils.saveImage(AppState.sourceBitmap, tempImagePath);

        } else {
            Logger4.log(Log.DEBUG, getScreenName(), bv6.a("", ""));
        }

        if (saveScaled) {
            Logger4.log(Log.DEBUG, getScreenName(), bv6.a("", ""));

            // Each new task gets a new UUID. Later callbacks compare against this value to ignore
            // results from older tasks.
            String requestId = UUID.randomUUID().toString();
            this.requestId = requestId;
            // The parameters carry the same id as taskId. ApplyAvatarCoroutine relies on this to
            // match a result to this request.
            StyleParam curStyleParam = new StyleParam(0);
            curStyleParam.taskId = this.requestId;
            curStyleParam.styleId = styleId;
            curStyleParam.path = tempImagePath;

            this.styleParam = curStyleParam;
            requestAvatar(this.requestId, curStyleParam);

        } else {
            Logger4.d(getScreenName(), bv6.a("", ""));
            closeFragment();
        }

    }

    /**
     * Inflates the layout's view binding. Every getBinding() cast in this class depends on this
     * type.
     */
    @NonNull
    @Override
    public final ViewBinding createBinding() {
        FragmentAiEffectLoadingBinding inflate = FragmentAiEffectLoadingBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, bv6.a("", ""));
        return inflate;
    }

    /**
     * Must return ExportPipeline, because showComparePictures casts getViewModel() to it.
     */
    @NonNull
    @Override
    public final BaseViewModel createViewModel() {
        return new ExportPipeline();
    }

    /**
     * Used as the log tag for every log call in this fragment and its coroutines.
     */
    @Override
    public final String getScreenName() {
        return bv6.a("", "");
    }

}
