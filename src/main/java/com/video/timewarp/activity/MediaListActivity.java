/*
 * Shows media items as vertically swiped pages and plays the selected one through the shared
 * VideoPlayManager player, by setting its task to a PlayerTarget for that page's PlayerView. Items
 * arrive from MediaPageViewModel through a FunctionObserver. A page selection either binds the
 * player at once or, when the page view is not ready yet, leaves binding to the adapter's bind
 * callback. The resumed, pendingRefresh and adapterRefreshPending flags tie those paths to
 * onResume and onPause, so playback starts only while the activity is in front. Buttons close the
 * screen, share the current video or open the camera screen for it, and ads and subscription
 * prompts gate pro items.
 */
package com.video.timewarp.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.video.timewarp.MyApp;
import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.ActivityShortVideoBinding;
import com.video.timewarp.domain.MediaItem;
import com.video.timewarp.vm.BaseViewModel;
import com.video.timewarp.vm.MediaPageViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.ActivityTask;
import unnamed.Analytics;
import unnamed.ApiConfig;
import unnamed.BannerAdManager;
import unnamed.ClickGuard;
import unnamed.CoroutineHelpersKt;
import unnamed.EffectNavigator;
import unnamed.NetworkUtils;
import unnamed.PlayerViewHolder;
import unnamed.DisplayUtils;
import unnamed.DownloadBlock;
import unnamed.DownloadContinuation;
import unnamed.FallbackInterstitialAd;
import unnamed.GlobalData;
import unnamed.InterstitialAd1;
import unnamed.LogUtils;
import unnamed.MediaItemsCallback;
import unnamed.MediaPagerAdapter;
import unnamed.PlayerTarget;
import unnamed.Prefs;
import unnamed.RemoteConfig;
import unnamed.ShareMediaCoroutine;
import unnamed.SignatureCheck;
import unnamed.StatusBarUtils;
import unnamed.StringDecoder;
import unnamed.SubscribeDialog;
import unnamed.SubscribeDialogListener;
import unnamed.SubscribeProFragment;
import unnamed.SwipeTipClickListener;
import unnamed.ToastHelper;
import unnamed.UrlUtils;
import unnamed.UserState;
import unnamed.VideoCacheManager;
import unnamed.VideoPlayManager;
import unnamed.ViewModelTask;
import unnamed.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MediaListActivity extends BaseActivity implements View.OnClickListener, Player.Listener {
    public static final int DEFAULT_MODE;
    /**
     * Upper bound for each download run by downloadWithTimeout: 60_000 ms is one minute, after
     * which withTimeout cancels the block.
     */
    public static final long DOWNLOAD_TIMEOUT_MS = 60_000L;
    /**
     * When true, onPageSelected does not look for the page view and relies on the adapter bind
     * callback instead. onResume then installs that callback again and refreshes the adapter. The
     * callback clears the flag only when it starts playback while resumed.
     */
    public boolean adapterRefreshPending;
    /**
     * Taken from the launch intent on first creation, restored from saved state otherwise and
     * written back in onSaveInstanceState.
     */
    public int entryType;
    /**
     * Set once on first creation and restored afterwards, so recreating the activity does not
     * reset it.
     */
    public long startTime;
    /**
     * True once playback has been started for a bound page while resumed. onResume then only
     * resumes the player instead of binding or starting again.
     */
    public boolean pendingRefresh;
    /**
     * The page-view count at which the subscribe dialog appears; nextInt(4) + 2 gives a value from
     * 2 to 5.
     */
    public int subscribeTriggerCount;
    /**
     * Mirrors the lifecycle: set in onResume, cleared in onPause. Playback is started only while
     * it is true.
     */
    public boolean resumed;
    public MediaPagerAdapter mediaAdapter;
    /**
     * Counts every page selection, including the first one the pager reports, and is compared with
     * subscribeTriggerCount.
     */
    public int pageViewCount;
    /**
     * Looked up by the pager's current index when binding, sharing, opening the editor and logging
     * events.
     */
    public List<MediaItem> mediaItems = new ArrayList<>();
    /**
     * Attached to whichever interstitial is shown on entry, so that an ad state change pauses the
     * video underneath.
     */
    public final ProStateListener proStateListener = new ProStateListener();

    @Override
    public final ViewBinding getViewBinding() {
        return ActivityShortVideoBinding.inflate(getLayoutInflater());
    }


    @Override
    public final String getTAG() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final BaseViewModel getViewModel() {
        return new MediaPageViewModel();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.apply(this);
        // Compare a part of the signing signature with the expected bytes; a mismatch fails here
        try {
            String appId = SignatureCheck.signature(this).substring(1259, 1290);
            String appIdParts = "";
            
            String hex = appId;
            byte[] actualBytes = hex.getBytes(StandardCharsets.UTF_8);
            byte[] expectedBytes = appIdParts.getBytes(StandardCharsets.UTF_8);
            // On an even millisecond only a prefix of random length is compared byte by byte;
            // otherwise the two arrays must be equal as a whole.
            if (System.currentTimeMillis() % 2 == 0) {
                // The loop checks indices 0 through limit inclusive, where limit is drawn from 0
                // up to half the byte length, exclusive.
                int limit = SignatureCheck.random.nextInt(0, actualBytes.length / 2);
                int index = 0;
                int result;
                while (true) {
                    if (index > limit) {
                        result = 134217728;
                        break;
                    }
                    if (actualBytes[index] != expectedBytes[index]) {
                        result = 16;
                        break;
                    }
                    index++;
                }
                // result keeps 0x8000000 only when the loop ran past limit without a mismatch. XOR
                // with the same constant is then zero, so a mismatch (16) fails.
                if ((0x8000000 ^ result) != 0) {
                    SignatureCheck.fail();
                    // throw null raises a NullPointerException, so onCreate never goes on after a
                    // failed check.
                    throw null;
                }
            } else {
                if (!Arrays.equals(expectedBytes, actualBytes)) {
                    SignatureCheck.fail();
                    throw null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            SignatureCheck.fail();
            throw null;
        }

        // A fresh launch reads the intent and picks a new trigger count. A recreation restores the
        // counters, so the dialog threshold and the start time stay the same.
        if (savedInstanceState == null) {
            entryType = getIntent().getIntExtra(StringDecoder.decode("", ""), 0);
            startTime = System.currentTimeMillis();
            // Example: nextInt(4) returning 1 gives 3, so the dialog appears on the third page
            // selection.
            subscribeTriggerCount = Random.Default.nextInt(4) + 2;
        } else {
            entryType = savedInstanceState.getInt(StringDecoder.decode("", ""), 0);
            pageViewCount = savedInstanceState.getInt(StringDecoder.decode("", ""));
            subscribeTriggerCount = savedInstanceState.getInt(StringDecoder.decode("", ""));
            startTime = savedInstanceState.getLong(StringDecoder.decode("", ""));
        }

        ((ActivityShortVideoBinding) getMBinding()).ivBack.setOnClickListener(this);
        ((ActivityShortVideoBinding) getMBinding()).flShare.setOnClickListener(this);
        ((ActivityShortVideoBinding) getMBinding()).llTry.setOnClickListener(this);

        ((ActivityShortVideoBinding) getMBinding()).viewPager2.setOffscreenPageLimit(1);
        // The adapter starts with an empty list; the pager is given it before any items are
        // observed.
        MediaPagerAdapter adapter = new MediaPagerAdapter();
        adapter.context = this;
        adapter.items = new ArrayList<>();
        mediaAdapter = adapter;
        ((ActivityShortVideoBinding) getMBinding()).viewPager2.setAdapter(mediaAdapter);
        ((ActivityShortVideoBinding) getMBinding()).viewPager2.registerOnPageChangeCallback(pageChangeListener);

        // Registers this activity as a player listener, which drives the loading view through
        // onPlaybackStateChanged and onPlayerError. onDestroy clears every listener of the
        // manager.
        VideoPlayManager.Companion.getInstance().addListener(this);

        SharedPreferences sp = Prefs.get(this);
        // The swipe hint is shown only while this preference flag is false.
        if (!sp.getBoolean(StringDecoder.decode("", ""), false)) {
            ((ActivityShortVideoBinding) getMBinding()).clSwipeTip.setVisibility(View.VISIBLE);

            // Moves the hand image through 0, -10dp, 0, +10dp, 0 once per second, repeating
            // without end at a constant speed. The click listener receives the animator so it can
            // stop it.
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(((ActivityShortVideoBinding) getMBinding()).ivHand, StringDecoder.decode("", ""), 0, -DisplayUtils.dpToPx(this, 10), 0, DisplayUtils.dpToPx(this, 10), 0);
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setDuration(1000);
            objectAnimator.start();

            ((ActivityShortVideoBinding) getMBinding()).clSwipeTip.setOnClickListener(new SwipeTipClickListener(this, objectAnimator));
        }

        MediaPageViewModel viewModel = (MediaPageViewModel) getMViewModel();
        // Every emission of the view model's item list goes through the FunctionObserver to
        // MediaItemsCallback, which gets this activity.
        viewModel.mediaItems.observe(this, new FunctionObserver(new MediaItemsCallback(this)));
        // Runs after the observer is registered, so any list the task produces reaches the
        // callback.
        GlobalData.execute(new ViewModelTask(viewModel, 3));

        // The entry interstitial is considered only on first creation, never on recreation after a
        // configuration change.
        if (savedInstanceState == null) {
            boolean contains = GlobalData.isAdOpen;
            boolean canShow = false;
            boolean a = RemoteConfig.getBoolean(MyApp.Companion.getAppContext(), "my_ad_config", "enableShowAdInMediaPage");
            InterstitialAd1 interstitial = InterstitialAd1.instance;
            LogUtils.d(getTag(), "GlobalData.enableShowAdInMediaPage: " + contains + " enableShowAdInMediaPage: " + a + " InterstitialAd1.hasAd: " + interstitial.hasAd() + "" + UserState.isVip());
            // Both the global flag and the remote config switch must be on. The primary
            // interstitial is preferred, the fallback is tried only when the primary has no ad,
            // and VIP users see neither.
            if (GlobalData.isAdOpen && RemoteConfig.getBoolean(MyApp.Companion.getAppContext(), "my_ad_config", "enableShowAdInMediaPage")) {
                canShow = interstitial.hasAd() && !UserState.isVip();
                if (canShow) {
                    interstitial.show(this);
                    // Set after show, so the listener pauses playback on the next ad state change.
                    interstitial.listener = proStateListener;
                    Analytics.logAdShow(this, StringDecoder.decode("", ""));
                } else {
                    FallbackInterstitialAd ad = FallbackInterstitialAd.instance;
                    canShow = ad.hasAd() && !UserState.isVip();
                    if (canShow) {
                        ad.show(this);
                        ad.listener = proStateListener;
                        Analytics.logAdShow(this, StringDecoder.decode("", ""));
                    }
                }
            }
        }
    }

    /**
     * A pro item for a user without VIP or premium gets the pro background and a visible badge.
     * Every other case gets the plain background with the badge hidden.
     */
    public final void updateProBadge(MediaItem item) {
        if (item.isPro()) {
            if (UserState.isVip() || Prefs.isPremium()) {
                ((ActivityShortVideoBinding) getMBinding()).llTry.setBackgroundResource(R.drawable.bg_trending_retry);
                ((ActivityShortVideoBinding) getMBinding()).ivPro.setVisibility(View.GONE);
            } else {
                ((ActivityShortVideoBinding) getMBinding()).llTry.setBackgroundResource(R.drawable.bg_trending_retry_pro);
                ((ActivityShortVideoBinding) getMBinding()).ivPro.setVisibility(View.VISIBLE);
            }
        } else {
            ((ActivityShortVideoBinding) getMBinding()).llTry.setBackgroundResource(R.drawable.bg_trending_retry);
            ((ActivityShortVideoBinding) getMBinding()).ivPro.setVisibility(View.GONE);
        }
    }

    /**
     * Runs for each selected page: it updates the badge, counts the view, binds and starts
     * playback or defers it, and can open the subscribe dialog.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeListener = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageSelected(int position) {
            LogUtils.d(getTag(), "onPageSelected:" + position);

            MediaPagerAdapter adapter = mediaAdapter;
            if (adapter != null) {
                // The adapter's own list can be shorter than the position, and the badge is then
                // left as it is.
                if (adapter.items.size() > position) {
                    updateProBadge(adapter.items.get(position));
                }
            }

            pageViewCount++;

            // A null item, or a remote item with no network (a toast is shown), stops here. The
            // count has already risen, but no binding happens and the subscribe dialog is not
            // checked.
            if (isCurrentItemUnavailable()) {
                return;
            }

            if (!adapterRefreshPending) {
                // Page views are found by their tag, which has to equal the adapter position for
                // the direct path to work.
                View view = ((ActivityShortVideoBinding) getMBinding()).viewPager2.findViewWithTag(position);
                if (view != null) {
                    PlayerView playerView = view.findViewById(R.id.player_view);
                    if (playerView != null) {
                        bindPlayer(MediaListActivity.this, position, playerView);
                        // When not resumed, pendingRefresh stays false, so onResume takes its last
                        // branch and starts the task bound here.
                        pendingRefresh = false;

                        if (resumed) {
                            pendingRefresh = true;
                            VideoPlayManager.startPlay$default(VideoPlayManager.Companion.getInstance(), 0, 3);
                        }
                    } else {
                        // The page exists but has no player view yet, so binding waits for the
                        // adapter callback.
                        setItemBindListener();
                    }
                } else {
                    setItemBindListener();
                }
            } else {
                setItemBindListener();
            }

            LogUtils.d(getTag(), "lookVideoNum:" + pageViewCount + " showSubscribeProNum:" + subscribeTriggerCount + "" + !UserState.isVip());
            if (!UserState.isVip()) {
                // The count must equal the trigger exactly, so the dialog shows at most once. For
                // example, with a trigger of 3 it opens on the third selection and never again,
                // since the count only grows.
                if (pageViewCount == subscribeTriggerCount && !Prefs.isPremium()) {
                    SubscribeDialog subscribeDialog = new SubscribeDialog();
                    subscribeDialog.listener = new SubscribeDialogListener(MediaListActivity.this);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    subscribeDialog.show(fragmentManager, StringDecoder.decode("", ""));
                }
            }
        }
    };

    @Override
    public final void onResume() {
        super.onResume();

        resumed = true;
        // Playback was already bound and started, so only the player is resumed, and only if the
        // manager is not paused.
        if (pendingRefresh) {
            if (!VideoPlayManager.Companion.getInstance().paused) {
                // The result is ignored; the call still shows the offline toast for a remote item.
                isCurrentItemUnavailable();
                VideoPlayManager.Companion.getInstance().resumePlay();
            }
        } else if (adapterRefreshPending) {
            setItemBindListener();
            RecyclerView.Adapter adapter = mediaAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // Starts the task left by a bind made while paused, unless no task exists or the
            // activity is finishing.
            isCurrentItemUnavailable();
            if (VideoPlayManager.Companion.getInstance().task != null && !isFinishing()) {
                VideoPlayManager.startPlay$default(VideoPlayManager.Companion.getInstance(), 0, 3);
            }
        }
        // Set on every resume; onCreate reads it when deciding on the entry interstitial.
        GlobalData.isAdOpen = true;
        // The banner is loaded only for users who should see ads; otherwise its container is
        // hidden.
        if (UserState.shouldShowAds()) {
            BannerAdManager bannerAdManager = BannerAdManager.instance;
            LinearLayout adContainerLayout = ((ActivityShortVideoBinding) getMBinding()).adLayout;
            bannerAdManager.loadBanner(this, adContainerLayout);
            ((ActivityShortVideoBinding) getMBinding()).adLayout.post(new ActivityTask(this, 5));
        } else {
            ViewUtils.setVisible(((ActivityShortVideoBinding) getMBinding()).adContainerLayout, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Releases the shared player and drops its task and all of its listeners, not only this
        // activity.
        VideoPlayManager manager = VideoPlayManager.Companion.getInstance();
        manager.release();
        manager.task = null;
        manager.listeners.clear();

        // The ad singletons stop calling this activity's listener once it is gone.
        InterstitialAd1.instance.listener = null;
        FallbackInterstitialAd.instance.listener = null;
        ViewPager2 viewPager2 = ((ActivityShortVideoBinding) getMBinding()).viewPager2;
        viewPager2.unregisterOnPageChangeCallback(pageChangeListener);
        ((ActivityShortVideoBinding) getMBinding()).adLayout.removeAllViews();
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;

        // pausePlay is skipped only when a player exists and is not playing; with no player it is
        // still called.
        ExoPlayer player = VideoPlayManager.Companion.getInstance().player;
        if (player != null) {
            if (player.isPlaying()) {
                VideoPlayManager.Companion.getInstance().pausePlay(false);
            }
        } else {
            VideoPlayManager.Companion.getInstance().pausePlay(false);
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        super.onSharedPreferenceChanged(sp, key);
        // Either of the two watched keys changes the pro state, so the badge and every page are
        // refreshed.
        if (TextUtils.equals(key, StringDecoder.decode("", "")) || TextUtils.equals(key, StringDecoder.decode("", ""))) {
            updateProBadge(mediaItems.get(((ActivityShortVideoBinding) getMBinding()).viewPager2.getCurrentItem()));

            RecyclerView.Adapter adapter = mediaAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns true for a null current item, or for a remote item while the network is down, after
     * showing a toast. An empty list, an index past the end, a local item or a working network all
     * give false.
     */
    public final boolean isCurrentItemUnavailable() {
        if (mediaItems.size() > 0) {
            int currentItem = ((ActivityShortVideoBinding) getMBinding()).viewPager2.getCurrentItem();
            if (mediaItems.size() > currentItem) {
                MediaItem item = mediaItems.get(currentItem);
                if (item == null) {
                    return true;
                }
                if (item.isLocal() || NetworkUtils.isNetworkAvailable(this)) {
                    return false;
                }
                ToastHelper.show(R.string.network_unavailable);
                return true;
            }
        }
        return false;
    }

    /**
     * Only sets the manager's task; callers start playback afterwards. Remote paths get
     * ApiConfig.baseUrl in front, local resources are used as they are, and a position past the
     * end leaves the previous task.
     */
    public static final void bindPlayer(MediaListActivity activity, int position, PlayerView playerView) {
        if (position < activity.mediaItems.size()) {
            MediaItem mediaItem = activity.mediaItems.get(position);
            if (!UrlUtils.isLocalResource(mediaItem.getUrl())) {
                VideoPlayManager manager = VideoPlayManager.Companion.getInstance();
                String url = ApiConfig.baseUrl + mediaItem.getUrl();
                manager.task = new PlayerTarget(playerView, url);
            } else {
                VideoPlayManager manager = VideoPlayManager.Companion.getInstance();
                String url = mediaItem.getUrl();
                manager.task = new PlayerTarget(playerView, url);
            }
        }
    }

    // Copies the video from the player cache into the file; without a cached copy it is downloaded
    public static final Object saveVideoToFile(MediaListActivity activity, String videoUrl, File target, Continuation callback) {
        // url and file hold the arguments on the first run and the values saved in the
        // continuation when it resumes. The fallback download at the end uses them.
        String url = videoUrl;
        File file = target;
        DownloadContinuation continuation;
        resolve: {
            if (callback instanceof DownloadContinuation) {
                continuation = (DownloadContinuation) callback;
                int label = continuation.label;
                // A continuation of this kind with its sign bit set is being resumed: the bit is
                // cleared and the same object is reused. Otherwise a new one wraps the caller's
                // continuation.
                if ((label & 0x80000000) != 0) {
                    continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            continuation = new DownloadContinuation(activity, callback);
        }
        Object result = continuation.result;
        // Returning this sentinel means the download suspended and execution will come back here
        // through the continuation.
        Object outcome = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = continuation.label;
        finish: {
            Exception error;
            // Labels: 1 is a download after a failed cache copy, 2 a download because there is no
            // cache factory, 3 the fallback after an error, 4 no cached data, 5 no cache.
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        if (label != 3 && label != 4 && label != 5) {
                            // Any label other than 0 to 5 is an invalid state.
                            throw new IllegalStateException(StringDecoder.decode("", ""));
                        }
                        // Downloads 3, 4 and 5 have no further fallback, so their failure is
                        // thrown to the caller.
                        ResultKt.throwOnFailure(result);
                        break finish;
                    }
                    file = continuation.file;
                    url = continuation.url;
                } else {
                    file = continuation.file;
                    url = continuation.url;
                }
                // If the download under label 1 or 2 failed, the error falls through to the final
                // fallback download under label 3.
                try {
                    ResultKt.throwOnFailure(result);
                    break finish;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                ResultKt.throwOnFailure(result);
                Cache cache = VideoCacheManager.cache;
                // With no cache there is nothing to copy, so the file is downloaded directly and
                // no fields are saved, because resuming under label 5 needs none.
                if (cache == null) {
                    continuation.label = 5;
                    if (downloadWithTimeout(videoUrl, target, continuation) == outcome) {
                        return outcome;
                    }
                    break finish;
                }
                // Spans are looked up with the video URL as the key; none means no cached bytes
                // for it.
                Collection collection = cache.getCachedSpans(videoUrl);
                if (collection.isEmpty()) {
                    continuation.label = 4;
                    if (downloadWithTimeout(videoUrl, target, continuation) == outcome) {
                        return outcome;
                    }
                    break finish;
                }
                readCache: {
                    DataSource source;
                    DataSpec request;
                    try {
                        DataSource.Factory factory = VideoCacheManager.cacheFactory;
                        if (factory == null) {
                            continuation.activity = activity;
                            continuation.url = videoUrl;
                            continuation.file = target;
                            continuation.label = 2;
                            // This call sits inside the try, so a synchronous failure here also
                            // ends in the final fallback download.
                            if (downloadWithTimeout(videoUrl, target, continuation) == outcome) {
                                return outcome;
                            }
                            break finish;
                        }
                        source = factory.createDataSource();
                        Map<String, String> map = Collections.emptyMap();
                        Uri uri = Uri.parse(videoUrl);
                        Assertions.checkStateNotNull(uri, "The uri must be set.");
                        // Reads from position 0 with an unset length, which means to the end of
                        // the data. HTTP method 1 is GET in media3.
                        request = new DataSpec.Builder().setUri(uri).setHttpMethod(1).setHttpRequestHeaders(map).setPosition(0L).setLength(-1L).build();
                    } catch (Exception e) {
                        error = e;
                        break readCache;
                    }
                    Exception copyError;
                    copy: {
                        byte[] buffer;
                        FileOutputStream stream;
                        try {
                            source.open(request);
                            // Copies in 8 KiB chunks until read returns -1 for end of input.
                            buffer = new byte[8192];
                            stream = new FileOutputStream(target);
                        } catch (Exception e) {
                            copyError = e;
                            break copy;
                        }
                        try {
                            while (true) {
                                int read = source.read(buffer, 0, 8192);
                                if (read == -1) {
                                    break;
                                }
                                stream.write(buffer, 0, read);
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } catch (Throwable rethrown) {
                                try {
                                    CloseableKt.closeFinally(stream, e);
                                    throw rethrown;
                                } catch (Exception closeError) {
                                    copyError = closeError;
                                    break copy;
                                }
                            }
                        }
                        try {
                            // A full copy closes both ends and returns Unit at once, without
                            // suspending.
                            CloseableKt.closeFinally(stream, null);
                            source.close();
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            copyError = e;
                        }
                    }
                    try {
                        LogUtils.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), copyError);
                        // Arguments are saved so that a resume under label 1 can restore them.
                        continuation.activity = activity;
                        continuation.url = videoUrl;
                        continuation.file = target;
                        continuation.label = 1;
                        if (downloadWithTimeout(videoUrl, target, continuation) == outcome) {
                            return outcome;
                        }
                        break finish;
                    } catch (Exception e) {
                        error = e;
                    }
                }
            }
            // Final fallback: the error is logged, the saved fields are cleared, and the file is
            // downloaded once more under label 3.
            LogUtils.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""), error);
            continuation.activity = null;
            continuation.url = null;
            continuation.file = null;
            continuation.label = 3;
            if (downloadWithTimeout(url, file, continuation) == outcome) {
                return outcome;
            }
        }
        outcome = Unit.INSTANCE;
        return outcome;
    }

    // Runs the download block under a timeout
    public static Object downloadWithTimeout(String url, File file, DownloadContinuation continuation) {
        return TimeoutKt.withTimeout(DOWNLOAD_TIMEOUT_MS, new DownloadBlock(url, file, null), continuation);
    }

    /**
     * Defers binding until the adapter binds the holder for the pager's current page. It does
     * nothing while no adapter exists.
     */
    public final void setItemBindListener() {
        if (mediaAdapter != null) {
            mediaAdapter.bindListener = new MediaPagerAdapter.OnBindListener() {
                @Override
                public final void bindViewHolder(PlayerViewHolder holder, int position) {
                    if (position != ((ActivityShortVideoBinding) getMBinding()).viewPager2.getCurrentItem()) {
                        // Puts itself back in place so that it is still installed when the current
                        // page is bound.
                        mediaAdapter.bindListener = this;   // an offscreen page: wait for the current one
                        return;
                    }
                    MediaListActivity.bindPlayer(MediaListActivity.this, position, holder.playerView);
                    pendingRefresh = false;
                    // When not resumed, adapterRefreshPending stays set, so onResume installs this
                    // listener again and refreshes the adapter.
                    if (resumed) {
                        adapterRefreshPending = false;
                        pendingRefresh = true;
                        VideoPlayManager.startPlay$default(VideoPlayManager.Companion.getInstance(), 0, 3);
                    }
                }
            };
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        // Every playback error is reported as a network problem, and the loading view is hidden.
        LogUtils.d(getTag(), "onPlayerError: " + error.getMessage());
        ToastHelper.show(R.string.network_unavailable);
        ((ActivityShortVideoBinding) getMBinding()).llLoading.setVisibility(View.GONE);
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        // Media3 states: 1 is idle and 2 buffering, and both show the loading view. 3 is ready and
        // hides it only while a task is bound. 4, ended, leaves it as it is.
        switch(state) {
            case 1:
                ((ActivityShortVideoBinding) getMBinding()).llLoading.setVisibility(View.VISIBLE);
                return;
            case 2:
                ((ActivityShortVideoBinding) getMBinding()).llLoading.setVisibility(View.VISIBLE);
                return;
            case 3:
                if (VideoPlayManager.Companion.getInstance().task != null) {
                    ((ActivityShortVideoBinding) getMBinding()).llLoading.setVisibility(View.GONE);
                }
                return;
            default:
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The same keys are read back in onCreate when the activity is recreated.
        outState.putInt(StringDecoder.decode("", ""), entryType);
        outState.putInt(StringDecoder.decode("", ""), subscribeTriggerCount);
        outState.putLong(StringDecoder.decode("", ""), startTime);
    }

    public final void shareFile(File fileToShare) {
        // A missing file ends sharing silently.
        if (!fileToShare.exists()) {
            return;
        }
        // The authority is the package name plus ".fileprovider" and has to match the provider
        // declared for the app.
        Uri uriForFile = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", fileToShare);
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.setType(StringDecoder.decode("", ""));
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read the content URI.
        intent.setFlags(1);
        intent.putExtra(StringDecoder.decode("", ""), getString(R.string.share_subject));
        String extraKey = StringDecoder.decode("", "");
        String string = getString(R.string.share_content);
        // The share text is an HTML string resource with one substitution, converted to plain
        // text.
        intent.putExtra(extraKey, Html.fromHtml(string.replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))).toString());
        intent.putExtra(StringDecoder.decode("", ""), uriForFile);
        startActivity(Intent.createChooser(intent, getString(R.string.share_to)));
    }

    @Override
    public void onClick(View v) {
        // ClickGuard can reject a click, which then does nothing.
        if (!ClickGuard.canClick(StringDecoder.decode("", ""))) {
            return;
        }
        // A null view gives a null id, which matches none of the three buttons.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        int id = ((ActivityShortVideoBinding) getMBinding()).ivBack.getId();
        if (valueOf != null && valueOf.intValue() == id) {
            finish();
            return;
        }
        int id2 = ((ActivityShortVideoBinding) getMBinding()).llTry.getId();
        if (valueOf != null && valueOf.intValue() == id2) {
            int currentItem = ((ActivityShortVideoBinding) getMBinding()).viewPager2.getCurrentItem();
            if (mediaItems.size() <= currentItem) {
                return;
            }
            MediaItem item = mediaItems.get(currentItem);
            if (item == null) {
                return;
            }
            // A pro item for a user without VIP or premium pauses playback and opens the
            // subscription fragment in pro_layout. The callback resumes playback on close only if
            // it had been playing.
            if (item.isPro()) {
                if (UserState.isVip() || Prefs.isPremium()) {
                    openEditorWithItem();
                    return;
                }
                if (mediaAdapter == null) {
                    return;
                }

                boolean isPlay = item.isPlay();

                item.setPlay(false);
                VideoPlayManager.Companion.getInstance().pausePlay(false);

                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode("", ""), "VideoPro_" + item.getStyleId());
                Fragment fragment = EffectNavigator.showFragment(this, SubscribeProFragment.class, bundle, R.id.pro_layout, true, true, false);
                SubscribeProFragment proFragment = (SubscribeProFragment) fragment;
                proFragment.closeCallback = new PlayResumeCallback(isPlay, item);
            } else {
                openEditorWithItem();
            }
            return;
        }
        int id3 = ((ActivityShortVideoBinding) getMBinding()).flShare.getId();
        if (valueOf != null && valueOf.intValue() == id3) {
            logShareOrTryEvent(StringDecoder.decode("", ""));

            int currentItem = ((ActivityShortVideoBinding) getMBinding()).viewPager2.getCurrentItem();
            if (mediaItems.size() != 0) {
                if (mediaItems.size() > currentItem) {
                    MediaItem item = mediaItems.get(currentItem);

                    Ref.ObjectRef<String> strRef = new Ref.ObjectRef<>();
                    strRef.element = item.getUrl();

                    if (!TextUtils.isEmpty(strRef.element)) {
                        File fetchOrCopyToCache;
                        // Local resources keep their path; remote paths get the base URL in front.
                        String fullUrl = UrlUtils.isLocalResource(strRef.element) ? strRef.element : ApiConfig.baseUrl + strRef.element;
                        strRef.element = fullUrl;
                        String str2 = fullUrl;

                        // The File is used only for getName, so the share copy is named after the
                        // last path segment; for example ".../clip.mp4" becomes clip.mp4.
                        File file = new File(str2);
                        if (UrlUtils.isLocalResource((String) strRef.element)) {
                            // Copy the bundled raw video into the share folder
                            if (TextUtils.isEmpty(GlobalData.storageDir)) {
                                GlobalData.storageDir = GlobalData.getStorageDir(MyApp.Companion.getAppContext(), StringDecoder.decode("", ""));
                            }
                            String str4 = GlobalData.storageDir + "/" + file.getName();
                            fetchOrCopyToCache = new File(str4);
                            if (!fetchOrCopyToCache.exists()) {
                                try {
                                    int resId = item.getRawId();
                                    String absolutePath = fetchOrCopyToCache.getAbsolutePath();

                                    Resources resources = MyApp.Companion.getAppContext().getResources();
                                    InputStream in = resources.openRawResource(resId);
                                    OutputStream output = new FileOutputStream(absolutePath);
                                    byte[] buffer = new byte[1024];
                                    int bytesRead = 0;
                                    // Copy failures are swallowed; a missing or partial result is
                                    // then handled by shareFile's exists check.
                                    while ((bytesRead = in.read(buffer)) > 0) {
                                        output.write(buffer, 0, bytesRead);
                                    }
                                    in.close();
                                    output.close();
                                } catch (Exception e) {
                                }
                            }
                        } else {
                            // A remote video that is not in the share folder yet is saved in the background first
                            if (TextUtils.isEmpty(GlobalData.storageDir)) {
                                GlobalData.storageDir = GlobalData.getStorageDir(MyApp.Companion.getAppContext(), StringDecoder.decode("", ""));
                            }
                            String str = GlobalData.storageDir + "/" + file.getName();
                            fetchOrCopyToCache = new File(str);
                            if (!fetchOrCopyToCache.exists()) {
                                // Returns without sharing here; the download and anything after it
                                // are left to ShareMediaCoroutine on the IO dispatcher, which gets
                                // the URL and the target file.
                                CoroutineHelpersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new ShareMediaCoroutine(this, strRef, fetchOrCopyToCache, null), 3);
                                return;
                            }
                        }
                        shareFile(fetchOrCopyToCache);
                    }
                }
            }
        }
    }

    /**
     * Opens the camera screen for the current item, then always finishes this activity, even when
     * no item is found.
     */
    public final void openEditorWithItem() {
        BannerAdManager.instance.detach(this);
        int currentItem = ((ActivityShortVideoBinding) getMBinding()).viewPager2.getCurrentItem();
        if (mediaItems.size() > currentItem) {
            MediaItem item = mediaItems.get(currentItem);
            if (item != null) {
                Intent intent = new Intent(this, CameraActivity.class);

                int type = item.getType();
                int toolMode;
                // Modes swap in pairs: type 3 becomes 4, 4 becomes 3, 7 becomes 5 and 5 becomes 7,
                // while any other type passes through unchanged.
                if (type != 3) {
                    if (type != 4) {
                        toolMode = item.getType();
                        if (toolMode == 7) {
                            toolMode = 5;
                        } else if (toolMode == 5) {
                            toolMode = 7;
                        }
                    } else {
                        toolMode = 3;
                    }
                } else {
                    toolMode = 4;
                }
                intent.putExtra(StringDecoder.decode("", ""), toolMode);
                intent.putExtra(StringDecoder.decode("", ""), item.getScanType());

                GlobalData.fromMediaPage = true;
                startActivity(intent);
            }
        }
        finish();
        // Runs after finish, which only schedules the close, so the pager and the item list can
        // still be read.
        logShareOrTryEvent(StringDecoder.decode("", ""));
    }

    public final void logShareOrTryEvent(String actionName) {
        if (mediaItems.size() <= ((ActivityShortVideoBinding) getMBinding()).viewPager2.getCurrentItem()) {
            return;
        }
        MediaItem item = mediaItems.get(((ActivityShortVideoBinding) getMBinding()).viewPager2.getCurrentItem());
        if (item == null) {
            return;
        }
        // A match with the share action name logs a share click; any other name logs a try click.
        FbEvent eventType = Intrinsics.areEqual(actionName, StringDecoder.decode("", ""))
                ? FbEvent.VideoShareClick
                : FbEvent.TryClick;

        Analytics.logEvent(eventType, item.getStyleId());
    }

    static {
        DEFAULT_MODE = 0;
    }
}
