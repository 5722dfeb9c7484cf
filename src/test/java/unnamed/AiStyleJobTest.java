package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;

import com.video.timewarp.services.AvatarDataBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import localserver.AppApi;
import localserver.LocalServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** AI style on a captured photo (J8) against the local stand-in server, and its error path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiStyleJobTest {
    @BeforeClass
    public static void server() {
        LocalServer.start(0);
        AppApi.STYLE_DELAY_MS = 0;
    }

    /** Runs the main looper until a reply arrives (the app's callbacks come on OkHttp threads or the main looper). */
    static Object await(BlockingQueue<Object> replies) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Object reply = replies.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (reply != null) {
                return reply;
            }
        }
        throw new AssertionError("no reply");
    }

    /** Starts the app's style task on a photo the test makes; returns the queue its listener reports to. */
    private static BlockingQueue<Object> style(StyleParam param) throws Exception {
        Bitmap photo = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ai_temp.jpg");
        assertTrue(ImageUtils.saveScaled(photo, file.getPath()));   // as AiEffectLoadingFragment saves it: WEBP
        param.taskId = "req-1";
        param.styleId = "s1";
        param.path = file.getPath();
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        AiStyleTask.listener = new AiStyleTask.AiStyleListener() {
            public void onStart(String taskId) {}
            public void onMessage(String message) {}
            public void onResultUrl(String url) {}
            public void onProgress(int progress, String taskId) {}
            public void onSuccess(AvatarDataBean bean, StyleParam styleParam) { replies.add(bean); }
            public void onError(int code, String message) { replies.add("error " + code + " " + message); }
            public void onCancelled() { replies.add("cancelled"); }
        };
        AiStyleTask.startTask(param);
        return replies;
    }

    @After
    public void forgetListener() {
        AiStyleTask.listener = null;
        CloudStoreManager.getStoreSet().effectItems.clear();
        AppState.sourceBitmap = null;
    }

    /** The effect store as the app fills it: CloudStoreManager fetches effect_config.json from the server. */
    public static void fillEffectStore() throws Exception {
        MagicBgRedeemJobsTest.online();
        CloudStoreManager.getStoreSet().effectItems.clear();
        // A load whose end an earlier test's main looper dropped keeps its flag set: clear it, as a new process would start.
        java.lang.reflect.Field loading = BaseStoreRepository.class.getDeclaredField("loading");
        loading.setAccessible(true);
        ((java.util.concurrent.atomic.AtomicBoolean) loading.get(CloudStoreManager.getStoreSet().effectLoader)).set(false);
        CloudStoreManager.updateServerEffect();
        for (int i = 0; i < 300 && CloudStoreManager.getStoreSet().effectItems.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(CloudStoreManager.getStoreSet().effectItems.isEmpty());
    }

    /**
     * An AI style of the effect store chosen on the camera: the capture's photo goes to the AI page
     * (which its check stops); behind the check the page sends it with the chosen style to the
     * server, and the styled result shows on the preview.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anAiStyleChosenOnTheCameraReachesTheAiPageAndItsResultShowsOnThePreview() throws Exception {
        fillEffectStore();
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        assertNotNull(camera.cameraScanListener.get(10001));
        camera.selectEffect(0, true); // the store's scans keep the speed control, its AI styles hide it
        assertEquals(View.VISIBLE, camera.getMBinding().ivSpeed.getVisibility());
        camera.selectEffect(10001, true);
        assertEquals("Style 10001", camera.getMBinding().tvScanTypeName.getText().toString());
        assertEquals(View.GONE, camera.getMBinding().ivSpeed.getVisibility());
        CameraJobsTest.passGuide(camera);   // the chosen style's guide step, over the controls
        Screen.layOut(camera);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screen.tap(camera.getMBinding().ivScan);
        EffectGLSurfaceView view = camera.cameraView;
        assertThrows(NullPointerException.class, () -> CameraJobsTest.drawUntilScanOver(view, view::effectAIStyle));

        FragmentManager fragments = camera.getSupportFragmentManager();
        AiEffectLoadingFragment page = (AiEffectLoadingFragment) fragments.findFragmentByTag(AiEffectLoadingFragment.class.getName());
        assertNotNull(page);
        assertNull(fragments.findFragmentByTag(PreviewFragment.class.getName()));
        Bitmap photo = ScanState.INSTANCE.getResultBitmap();
        assertSame(photo, AppState.sourceBitmap);

        // Behind the check, as the page's code goes on: the photo saved small, sent with the chosen style.
        page.styleId = page.requireArguments().getString("styleId");
        assertEquals("style_10001", page.styleId);
        page.tempImagePath = AudioFileUtils.getTempImagePath();
        assertTrue(ImageUtils.saveScaled(AppState.sourceBitmap, page.tempImagePath));
        page.requestId = "camera-1";
        StyleParam param = new StyleParam(0);
        param.taskId = page.requestId;
        param.styleId = page.styleId;
        param.path = page.tempImagePath;
        page.styleParam = param;
        page.requestAvatar(page.requestId, param);
        // The page, done, opens the preview and closes itself; the close moves the page that its check
        // stopped once more (a second view of it fails), then the close itself goes through.
        boolean movedAgain = false;
        for (int i = 0; i < 600 && (fragments.findFragmentByTag(PreviewFragment.class.getName()) == null
                || fragments.findFragmentByTag(AiEffectLoadingFragment.class.getName()) != null); i++) {
            try {
                Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            } catch (IllegalArgumentException secondView) {
                movedAgain = true;
            }
            Thread.sleep(50);
        }
        assertTrue(movedAgain);
        PreviewFragment preview = (PreviewFragment) fragments.findFragmentByTag(PreviewFragment.class.getName());
        assertNotNull(preview);
        assertTrue(param.imageName.startsWith("time_img2img/upload/"));
        Bitmap shown = ((BitmapDrawable) preview.getPreviewDelegate().binding.ivImage.getDrawable()).getBitmap();
        assertSame(AppState.sourceBitmap, shown);
        assertNotSame(photo, shown);
        Screen.layOut(camera);
        // The preview's own view: the fragment manager's fade-in, cut short when the stopped page threw, leaves it transparent.
        Screen.save(preview.requireView(), new File("target/look/ai_style_preview.png"));
    }

    /**
     * An AI style's video whose export fails (a codec error from the recorder, or a recorded clip
     * that the join can't read): the AI page shows its task error dialog, as for its other
     * failures, in place of waiting on the loading screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVideoExportThatFailsShowsTheTaskErrorDialog() throws Exception {
        AiEffectLoadingFragment page = openTheVideoPageBehindTheCheck();
        page.muxerListener.onRecordError(new IllegalStateException("encoder failed to start"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.concatenateDone.get());
        assertTrue(showsTheTaskErrorDialog(page));

        page = openTheVideoPageBehindTheCheck();
        page.muxerListener.onMuxerFinish(new File("target/no_such_clip.mp4").getAbsolutePath());
        for (int i = 0; i < 100 && !showsTheTaskErrorDialog(page); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(page.concatenateDone.get());
        assertTrue(showsTheTaskErrorDialog(page));
    }

    private static AiEffectLoadingFragment openTheVideoPageBehindTheCheck() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putInt("screenType", 1);
        // AudioCompositeDelegate's way to the AI page with a recorded video; the page's check stops it.
        EffectNavigator.navigate(camera, AiEffectLoadingFragment.class, bundle,
                timewarpscanner.facescan.timewarp.timewarpscan.R.id.fragment_loading_view, false, false, false);
        assertThrows(RuntimeException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle());
        AiEffectLoadingFragment page = (AiEffectLoadingFragment) camera.getSupportFragmentManager()
                .findFragmentByTag(AiEffectLoadingFragment.class.getName());
        assertNotNull(page);
        return page;
    }

    private static boolean showsTheTaskErrorDialog(AiEffectLoadingFragment page) {
        boolean errorShown = false;
        for (androidx.fragment.app.Fragment shown : page.getChildFragmentManager().getFragments()) {
            errorShown |= shown instanceof TipDialogFragment;
        }
        return errorShown;
    }

    /** Fetches and activates the server's remote config, as the app's start does. */
    private static void fetchRemoteConfig() throws InterruptedException {
        com.google.android.gms.tasks.Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        for (int i = 0; i < 200 && !fetch.isComplete(); i++) {
            Thread.sleep(20);
        }
        assertTrue(fetch.isSuccessful());
    }

    /**
     * A free user comes to the camera to try an AI style that a rewarded ad unlocks (reward ads on in
     * the server's remote config): the camera asks for the rewarded ad; AdMob's stand-in has no fill,
     * so the camera takes its way without an ad, the Pro page (which its check stops).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void anAiStyleUnlockedByAnAdAsksForTheRewardedAdAndWithoutOneOffersPro() throws Exception {
        // my_ad_config's reward switch: its name is one the first commit erased ("").
        LocalServer.handle("/remote_config.json", e -> LocalServer.send(e, 200, "application/json",
                "{\"my_ad_config\": {\"\": true}}".getBytes(StandardCharsets.UTF_8)));
        fetchRemoteConfig();
        try {
            JSONObject config = new JSONObject(new String(Files.readAllBytes(
                    Paths.get("stubs/cdn/TimeWarpScan/trending/effect_config.json")), StandardCharsets.UTF_8));
            JSONArray items = config.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).optInt("type") == 10002) {
                    items.getJSONObject(i).put("adUnlock", true);
                }
            }
            CloudStoreManager.getStoreSet().effectLoader.parseJson(config);
            RewardedAdManager2 slot = RewardedAdManager2.instance;
            slot.destroyAd();
            slot.loading = false;
            CameraActivity camera = CameraJobsTest.openBehindTheCheck();
            camera.selectEffect(10002, true);
            Screen.layOut(camera);

            AiUnlockManager.instance.show(camera); // onCreate's call, behind its check, for a free user come to try AI
            assertTrue(slot.loading);
            assertThrows(RuntimeException.class, () -> Shadows.shadowOf(Looper.getMainLooper()).idle()); // the Pro page's check
            assertFalse(slot.loading);
            assertNull(slot.rewardedAd);
            assertFalse(camera.rewardAdAllowed);
            FragmentManager fragments = camera.getSupportFragmentManager();
            assertNotNull(fragments.findFragmentByTag(SubscribeProFragment.class.getName()));
        } finally {
            LocalServer.handle("/remote_config.json", null);
            fetchRemoteConfig();
        }
    }

    @Test
    public void aCapturedPhotoComesBackStyled() throws Exception {
        StyleParam param = new StyleParam(0);
        Object reply = await(style(param));
        assertTrue(String.valueOf(reply), reply instanceof AvatarDataBean);
        assertTrue(param.imageName, param.imageName.startsWith("time_img2img/upload/"));
        byte[] upload = LocalServer.uploaded(param.imageName);
        assertEquals("WEBP", new String(upload, 8, 4, "US-ASCII"));
    }

    @Test
    public void aFailedIntegrityCheckOnTheServerEndsTheStyleTask() throws Exception {
        AppApi.failNext("/tws/img2img/v2/", "114");
        Object reply = await(style(new StyleParam(0)));
        assertTrue(String.valueOf(reply), String.valueOf(reply).startsWith("error 1 startGenerateTask error: status 114"));
        assertEquals(0, AiStyleTask.progress.get());
    }

    /** Answers the next request to path with a gateway's error page (HTML, not the API's JSON), then serves path as before. */
    @SuppressWarnings("unchecked")
    static void gatewayErrorNext(String path) throws Exception {
        java.lang.reflect.Field field = LocalServer.class.getDeclaredField("handlers");
        field.setAccessible(true);
        com.sun.net.httpserver.HttpHandler api = ((java.util.Map<String, com.sun.net.httpserver.HttpHandler>) field.get(null)).get(path);
        LocalServer.handle(path, e -> {
            LocalServer.handle(path, api);
            LocalServer.send(e, 502, "text/html", "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8));
        });
    }

    @Test
    public void aGatewayErrorPageInPlaceOfTheStyleReplyEndsTheStyleTask() throws Exception {
        gatewayErrorNext("/tws/img2img/v2/");
        Object reply = await(style(new StyleParam(0)));
        assertTrue(String.valueOf(reply), String.valueOf(reply).startsWith("error 1 "));
        assertEquals(0, AiStyleTask.progress.get());
    }

    /** The AI video's export whose frames can't be made (the page's photo gone): the page shows its task error dialog. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVideoExportWithoutFramesShowsTheTaskErrorDialog() throws Exception {
        AiEffectLoadingFragment page = openTheVideoPageBehindTheCheck();
        GlExportEngine engine = new GlExportEngine(page.requireContext(), AppHelper.getLifecycleScope(page));
        engine.setListener(page.muxerListener);
        Bitmap result = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        // showComparePictures' export (video mode), with AppState.sourceBitmap gone
        new StartExportCoroutine((ExportPipeline) page.getViewModel(), null, result, engine, page.getListener(), null)
                .invokeSuspend(kotlin.Unit.INSTANCE);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(showsTheTaskErrorDialog(page));
    }

    /**
     * The AI video's export fails (no encoder here) and the user taps the error dialog's retry: the
     * retried result's export holds its own two frames (6 s), not those of the failed export too.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRetriedVideoExportHoldsOnlyItsOwnFrames() throws Exception {
        AiEffectLoadingFragment page = openTheVideoPageBehindTheCheck();
        page.mode = 1;   // read from its arguments behind the check
        AppState.sourceBitmap = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        page.showComparePictures(Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && !showsTheTaskErrorDialog(page); i++) {
            Thread.sleep(50);
            idleOnceMoreMoved();
        }
        assertTrue(showsTheTaskErrorDialog(page));
        VideoRecorder failed = page.messageCycler.recorder;
        assertNotNull(failed);
        // The retry's new result comes to the compare view as the first did (ShowSegmentCoroutine).
        page.showComparePictures(Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 100 && (page.messageCycler.recorder == null || page.messageCycler.recorder == failed); i++) {
            Thread.sleep(50);
            idleOnceMoreMoved();
        }
        assertEquals(2, page.messageCycler.renderTasks.size());
        assertEquals(6000L, page.messageCycler.filterSet.getState().duration);
    }

    /** Runs the main looper; a move of the page that its check stopped fails once more (its second view), as in the first test. */
    private static void idleOnceMoreMoved() {
        try {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } catch (IllegalArgumentException secondView) {
        }
    }
}
