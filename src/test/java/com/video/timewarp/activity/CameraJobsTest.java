package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Range;
import android.util.Size;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.video.timewarp.Screen;
import com.video.timewarp.databinding.ActivityCameraKBinding;
import com.video.timewarp.databinding.DialogAudioPermissionBinding;
import com.video.timewarp.databinding.FragmentChooseEffectBinding;

import localserver.LocalServer;
import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AiStyleJobTest;
import unnamed.CameraXController;
import unnamed.ClickDispatcher;
import unnamed.ClickThrottle;
import unnamed.CloudStoreManager;
import unnamed.EffectAdapter2;
import unnamed.EffectChooserFragment;
import unnamed.EffectData;
import unnamed.EffectGLSurfaceView;
import unnamed.EffectListViewModel;
import unnamed.FragmentLifecycleListener;
import unnamed.LoadedStateObserver;
import unnamed.MusicItem;
import unnamed.PermissionDialog;
import unnamed.PopupPanels;
import unnamed.Prefs;
import unnamed.PreviewFragment;
import unnamed.ProVideoSamplesFragment;
import unnamed.SubscribeProFragment;
import unnamed.ScanState;
import unnamed.SpeedSeekBarListener;
import unnamed.SubscriptionManager;
import unnamed.TimerThreeClickListener;

/** J6: a time-warp scan photo and the camera's controls, begun behind the camera's signature check. */
@RunWith(RobolectricTestRunner.class)
public class CameraJobsTest {
    /**
     * The camera as the app opens it (with the local stand-in server up first: the app reads its base URL once): the
     * signature check stops onCreate; what the screen runs after it is run here.
     */
    public static CameraActivity openBehindTheCheck() {
        CameraActivity camera = openWithItsGuide();
        passGuide(camera);
        return camera;
    }

    /** The camera opened as above, its first run's guide still over it. */
    static CameraActivity openWithItsGuide() {
        LocalServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<CameraActivity> controller =
                Robolectric.buildActivity(CameraActivity.class, new Intent(app, CameraActivity.class));
        assertThrows(SecurityException.class, controller::create);
        controller.start().visible();
        CameraActivity camera = controller.get();
        camera.refreshScanTypes();
        ActivityCameraKBinding b = camera.getMBinding();
        camera.popupPanels = new PopupPanels(camera, b);
        for (View control : new View[] {b.ivBack, b.ivScan, b.llSaveVideo, b.llSavePhoto, b.ivScanDirection, b.ivGallery,
                b.ivMicrophone, b.ivCountdown, b.ivSpeed, b.ivMusic, b.musicClose, b.ivStopScanVideo, b.llMusicPlay, b.ivLighting,
                b.guideBg, b.ivFlip, b.magicLottieClose}) {
            control.setOnClickListener(camera); // as onCreate wires the page's controls after the check
        }
        camera.getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentLifecycleListener(camera.getFragmentBackHandler()), false);
        camera.getOnBackPressedDispatcher().addCallback(camera, new BackPressCallback(camera.getFragmentBackHandler()));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
        camera.cameraLifecycle.setupCameraView(1080, 1920);
        // The GL thread's call once the surface has its size (no EGL here: the renderer is called directly).
        GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (p, m, a) -> null);
        camera.cameraView.onSurfaceChanged(gl, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    /**
     * The effect chooser, opened by a tap on the scan-type button: its signature check stops onViewCreated; what that
     * does after the check for the list and OK is done here (the tabs, whose colours were erased, are left unstyled).
     */
    static EffectChooserFragment openChooser(CameraActivity camera) {
        passGuide(camera);   // a chosen effect may show a guide step again
        assertThrows(SecurityException.class, () -> Screen.tap(camera.getMBinding().ivScanDirection));
        EffectChooserFragment chooser = (EffectChooserFragment) camera.getSupportFragmentManager().findFragmentById(R.id.fragment_choose_effect);
        FragmentChooseEffectBinding b = (FragmentChooseEffectBinding) chooser.getBinding();
        EffectAdapter2 adapter = new EffectAdapter2();
        adapter.context = camera;
        adapter.items = chooser.effects;
        adapter.itemWidth = 252; // 84 dp
        adapter.itemHeight = 330; // 110 dp
        chooser.adapter = adapter;
        b.recycleView.setLayoutManager(new LinearLayoutManager(camera, LinearLayoutManager.HORIZONTAL, false));
        b.recycleView.setAdapter(adapter);
        b.ok.setOnClickListener(new ClickDispatcher(chooser, 0));
        ((EffectListViewModel) chooser.getViewModel()).loadItems();
        new LoadedStateObserver(chooser).invoke(true);
        Screen.layOut(camera);
        return chooser;
    }

    /** In the open chooser: the list swiped to the effect's row, the row tapped (it alone marked), then OK. */
    static void choose(CameraActivity camera, EffectChooserFragment chooser, int type) {
        FragmentChooseEffectBinding b = (FragmentChooseEffectBinding) chooser.getBinding();
        int position = 0;
        while (((EffectData) chooser.effects.get(position)).type != type) {
            position++;
        }
        ((LinearLayoutManager) b.recycleView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        Screen.layOut(camera);
        Screen.tap(b.recycleView.getLayoutManager().findViewByPosition(position));
        EffectAdapter2.EffectViewHolder row = (EffectAdapter2.EffectViewHolder) b.recycleView.findViewHolderForAdapterPosition(position);
        EffectAdapter2.EffectViewHolder next = (EffectAdapter2.EffectViewHolder) b.recycleView.findViewHolderForAdapterPosition(position + 1);
        assertNotNull(row.iconContainer.getBackground());
        assertNull(next.iconContainer.getBackground());
        Screen.tap(b.ok);
        // The page its check stopped was never known to have a view: as on a device, its view goes with it.
        ((ViewGroup) chooser.requireView().getParent()).removeView(chooser.requireView());
        passGuide(camera);   // the chosen effect's guide step
    }

    /** Draws frames 100 ms apart, as the GL thread does, until the scan is over; returns how many. */
    public static int drawUntilScanOver(EffectGLSurfaceView view, Runnable frame) {
        int frames = 0;
        while (!view.getMRecordOver() && frames < 400) {
            view.setScanTime(System.currentTimeMillis() - 100);
            frame.run();
            frames++;
        }
        shadowOf(Looper.getMainLooper()).idle();
        return frames;
    }

    /** Fails where a shown word has no view of its own, which the code could hide with its icon and whose tap it could take. */
    static void assertNoWordWithoutItsIcon(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertNoWordWithoutItsIcon(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof TextView && view.isShown()) {
            assertTrue("\"" + ((TextView) view).getText() + "\" stands alone", view.getId() != View.NO_ID);
        }
    }

    /** The line crosses the frame at the speed chosen on the speed bar; then the preview shows the photo written. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aVerticalScanPhotoAtDoubleSpeedEndsInThePreviewWithThePhotoWritten() {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = openBehindTheCheck();
        EffectGLSurfaceView view = camera.cameraView;
        camera.selectEffect(0, true);
        passGuide(camera);
        assertEquals(camera.getString(R.string.vertical), camera.getMBinding().tvScanTypeName.getText().toString());
        // The speed shares its erased key with what the laid-out window stores (its insets): set after the layout.
        Screen.layOut(camera);
        new SpeedSeekBarListener(new PopupPanels(camera, camera.getMBinding()), new TextView(camera))
                .onProgressChanged(new SeekBar(camera), 100, true);
        assertEquals("2.0", camera.getMBinding().tvSpeedProgress.getText().toString());
        Screen.tap(camera.getMBinding().ivScan);
        assertFalse(camera.getMBinding().ivBack.isShown());   // the controls hide while the line sweeps, their words with them
        assertNoWordWithoutItsIcon(Screen.layOut(camera));
        int frames = drawUntilScanOver(view, view::effectNoClip);

        // 13 s at 1x is 6.5 s at 2x: about 65 frames of 100 ms.
        assertTrue("frames " + frames, frames >= 55 && frames <= 70);
        assertTrue(new File(ScanState.INSTANCE.getResultPath()).length() > 0);
        assertNotNull(camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName()));
    }

    /** The first-run guide over the camera: each tap on it shows its next step, and after the last its overlay goes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGuideMovesStepByStepAndItsOverlayGoesAtTheEnd() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = openWithItsGuide();
        ActivityCameraKBinding b = camera.getMBinding();
        assertEquals(View.VISIBLE, b.guideBg.getVisibility());
        Screen.layOut(camera);
        int taps = 0;
        for (int step = camera.countdownController.step; b.guideBg.getVisibility() == View.VISIBLE; taps++) {
            assertTrue("the guide sticks at step " + step, taps < 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Screen.layOut(camera);
            int shown = 0;   // each copy the step shows stands exactly over its control
            for (View[] copy : new View[][] {{b.ivFlipGuide, b.ivFlip}, {b.ivCountdownGuide, b.ivCountdown}, {b.ivLightingGuide, b.ivLighting},
                    {b.ivMusicGuide, b.ivMusic}, {b.ivScanGuide, b.ivScan}, {b.ivSpeedGuide, b.ivSpeed}, {b.ivMicrophoneGuide, b.ivMicrophone},
                    {b.ivGalleryGuide, b.ivGallery}, {b.ivScanDirectionGuide, b.ivScanDirection}}) {
                if (!copy[0].isShown()) continue;
                int[] at = new int[2], real = new int[2];
                copy[0].getLocationInWindow(at);
                assertEquals(shadowOf(((ImageView) copy[1]).getDrawable()).getCreatedFromResId(), shadowOf(((ImageView) copy[0]).getDrawable()).getCreatedFromResId());
                copy[1].getLocationInWindow(real);
                assertEquals("step " + step, real[0] + "," + real[1] + " " + copy[1].getWidth() + "x" + copy[1].getHeight(),
                        at[0] + "," + at[1] + " " + copy[0].getWidth() + "x" + copy[0].getHeight());
                shown++;
            }
            assertTrue("no copy shown at step " + step, shown > 0);
            Screen.save(Screen.layOut(camera), new File("target/look/camera_guide_" + step + ".png"));
            Screen.tap(b.ivFlip);   // the veil over the controls takes a tap beside the step's copy: the step goes
            assertTrue(step != camera.countdownController.step);
            step = camera.countdownController.step;
        }
        assertTrue(taps > 1);
        assertEquals(-1, camera.countdownController.step);
        assertEquals(View.GONE, b.clGuideLayout.getVisibility());
        camera.selectEffect(0, true);
        camera.countdownController.showGuide(3);   // the speed step, as a scan shows it while its guide is pending: its tip beside the effect's name
        Screen.save(Screen.layOut(camera), new File("target/look/camera_guide_3.png"));
        Rect tip = new Rect(), name = new Rect();
        assertTrue(b.tvSpeedGuide.getGlobalVisibleRect(tip) && b.tvScanTypeName.getGlobalVisibleRect(name));
        assertFalse(Rect.intersects(tip, name));
    }

    /**
     * Once the effect store has loaded, an effect chosen in the chooser keeps the scan-type button's icon, which opens the
     * chooser again; after an AI style the button keeps its size, shows the style's picture from the server and opens it too.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScanTypeButtonKeepsItsIconAfterTheStoreLoadsAndOpensTheChooserAgain() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        LocalServer.start(0);
        try {
            AiStyleJobTest.fillEffectStore();
            CameraActivity camera = openBehindTheCheck();
            choose(camera, openChooser(camera), 1);
            assertEquals(camera.getString(R.string.horizontal), camera.getMBinding().tvScanTypeName.getText().toString());
            Screen.layOut(camera);
            assertEquals(R.drawable.icon_scan_horizontal,
                    shadowOf(camera.getMBinding().ivScanDirection.getDrawable()).getCreatedFromResId());
            View button = camera.getMBinding().ivScanDirection;
            LocalServer.handle("/TimeWarpScan/effect/thumb/thumb_3d.png", e -> LocalServer.send(e, 404, "text/plain", new byte[0]));
            Glide.get(camera).clearMemory(); // and its disk cache (off the main thread): the picture is asked of the server
            Thread clear = new Thread(Glide.get(camera)::clearDiskCache);
            clear.start();
            clear.join();
            choose(camera, openChooser(camera), 10002); // its picture not served: no image, the button keeps its size
            await(() -> camera.getMBinding().lvLoading.getVisibility() == View.VISIBLE && button.isShown());
            Screen.layOut(camera);
            assertTrue(camera.getMBinding().ivScanDirection.getDrawable() == null && button.getWidth() > 0 && button.getHeight() > 0);
            choose(camera, openChooser(camera), 10001);
            await(() -> camera.getMBinding().ivScanDirection.getDrawable() instanceof BitmapDrawable); // the style's thumb, by Glide
            Screen.save(Screen.layOut(camera), new File("target/look/camera_ai_style.png"));
            assertTrue(button.isShown());
            assertNotNull(openChooser(camera));
        } finally {
            LocalServer.handle("/TimeWarpScan/effect/thumb/thumb_3d.png", null);
            CloudStoreManager.getStoreSet().effectItems.clear();
        }
    }

    /**
     * The chooser's Pro gate on the store's list: OK on an effect whose row shows the Pro badge opens the Pro samples
     * page for a free user; a free effect applies; a subscribed user's OK on a Pro effect applies.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theChoosersOkOnAProEffectOpensTheProSamplesForAFreeUserAndAppliesOtherwise() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        SubscriptionManager.subscribed = false;
        LocalServer.start(0);
        try {
            AiStyleJobTest.fillEffectStore();
            CameraActivity camera = openBehindTheCheck();
            choose(camera, openChooser(camera), 16);
            assertEquals(16, camera.cameraView.getMEffectType());
            SubscriptionManager.subscribed = true;
            choose(camera, openChooser(camera), 18);
            assertEquals(18, camera.cameraView.getMEffectType());
            camera.selectEffect(18, true);   // the gallery step, once passed, stays away
            assertFalse(camera.getMBinding().tvGalleryGuide.isShown());
            assertNull(camera.getSupportFragmentManager().findFragmentByTag(ProVideoSamplesFragment.class.getName()));

            SubscriptionManager.subscribed = false;
            EffectChooserFragment chooser = openChooser(camera);
            // The Pro page's transaction moves the chooser that its check stopped once more (a second view of it fails).
            assertThrows(IllegalArgumentException.class, () -> choose(camera, chooser, 15));
            shadowOf(Looper.getMainLooper()).idle();
            FragmentChooseEffectBinding b = (FragmentChooseEffectBinding) chooser.getBinding();
            int row = ((LinearLayoutManager) b.recycleView.getLayoutManager()).findFirstVisibleItemPosition();
            assertEquals(15, ((EffectData) chooser.effects.get(row)).type);
            assertEquals(View.VISIBLE, ((EffectAdapter2.EffectViewHolder) b.recycleView.findViewHolderForAdapterPosition(row)).proBadge.getVisibility());
            assertNotNull(camera.getSupportFragmentManager().findFragmentByTag(ProVideoSamplesFragment.class.getName()));
            assertEquals(18, camera.cameraView.getMEffectType());
            ProVideoSamplesFragment page = (ProVideoSamplesFragment) camera.getSupportFragmentManager().findFragmentByTag(ProVideoSamplesFragment.class.getName());
            View samples = page.requireView();
            Screen.layOut(camera);
            Screen.save(samples, new File("target/look/camera_pro_samples.png"));   // the page itself: its fade-in has not run
            SettingsJobsTest.assertNoTextMadeFromItsId(samples);
            // Join Pro opens the subscribe page, which stops at its own signature check.
            assertThrows(SecurityException.class, () -> Screen.tap(page.getBinding().llJoinPro));
            assertNotNull(camera.getSupportFragmentManager().findFragmentByTag(SubscribeProFragment.class.getName()));
        } finally {
            SubscriptionManager.subscribed = false;
            CloudStoreManager.getStoreSet().effectItems.clear();
        }
    }

    /**
     * Offline, with the store empty, the gate reads the Pro badge of the chooser's built-in list: a free user's Undulating
     * applies and his Fluid Wave opens the Pro samples page titled with it.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void offlineTheBuiltInProEffectOpensItsProSamplesForAFreeUser() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CloudStoreManager.getStoreSet().effectItems.clear();
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);   // no network
        shadowOf(network).setDefaultNetworkActive(false);
        SubscriptionManager.subscribed = false;
        CameraActivity camera = openBehindTheCheck();
        choose(camera, openChooser(camera), 16);
        assertEquals(16, camera.cameraView.getMEffectType());
        EffectChooserFragment chooser = openChooser(camera);
        assertThrows(IllegalArgumentException.class, () -> choose(camera, chooser, 15));   // as in the store's gate above
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(16, camera.cameraView.getMEffectType());
        ProVideoSamplesFragment page = (ProVideoSamplesFragment) camera.getSupportFragmentManager().findFragmentByTag(ProVideoSamplesFragment.class.getName());
        assertEquals(camera.getString(R.string.fluid_wave), page.getBinding().tvTitle.getText().toString());
        Screen.layOut(camera);
        Screen.save(page.requireView(), new File("target/look/camera_pro_samples_offline.png"));
    }

    /** The chooser's list bound again (as when it loads once more) shows a row's effect loading, then loaded. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aChooserRowBoundAgainShowsWhetherItsEffectIsLoading() {
        CloudStoreManager.getStoreSet().effectItems.clear();
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);   // offline: the built-in list
        CameraActivity camera = openBehindTheCheck();
        EffectChooserFragment chooser = openChooser(camera);
        FragmentChooseEffectBinding b = (FragmentChooseEffectBinding) chooser.getBinding();
        EffectData effect = (EffectData) chooser.effects.get(0);
        effect.isDownLoading = true;
        new LoadedStateObserver(chooser).invoke(true);
        Screen.layOut(camera);
        assertEquals(View.VISIBLE, ((EffectAdapter2.EffectViewHolder) b.recycleView.findViewHolderForAdapterPosition(0)).loadingContainer.getVisibility());
        effect.isDownLoading = false;
        new LoadedStateObserver(chooser).invoke(true);
        Screen.layOut(camera);
        assertEquals(View.GONE, ((EffectAdapter2.EffectViewHolder) b.recycleView.findViewHolderForAdapterPosition(0)).loadingContainer.getVisibility());
    }

    /** The camera's controls: the timer panel's 3s, then the flash (back camera) and microphone tapped on the laid-out page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theTimerFlashAndMicrophoneAnswerTheirClicks() {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = openBehindTheCheck();
        PopupPanels panels = camera.popupPanels;
        new TimerThreeClickListener(panels).onClick(null);
        assertEquals(R.drawable.icon_record_countdown1,
                shadowOf(camera.getMBinding().ivCountdown.getDrawable()).getCreatedFromResId());

        CameraXController controller = (CameraXController) camera.getCameraController();
        controller.facing = CameraCharacteristics.LENS_FACING_BACK;
        Screen.layOut(camera);
        Screen.tap(camera.getMBinding().ivLighting);
        assertTrue(controller.torchOn);
        assertEquals(R.drawable.icon_record_lighting_open,
                shadowOf(camera.getMBinding().ivLighting.getDrawable()).getCreatedFromResId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screen.tap(camera.getMBinding().llSaveVideo); // the microphone shows in video mode
        passGuide(camera);   // its audio step, where the shared hidden key lets one show
        boolean microphoneOn = Prefs.isMicrophoneOn();   // read just before the tap: other settings share its hidden key
        Screen.tap(camera.getMBinding().ivMicrophone);
        assertEquals(microphoneOn ? R.drawable.icon_microphone_mute : R.drawable.microphone_anim,
                shadowOf(camera.getMBinding().ivMicrophone.getDrawable()).getCreatedFromResId());
    }

    /** Two photos in a row: the capture button tapped, the preview closed, the capture tapped again: each reaches the preview. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoCapturesInARowEachReachThePreview() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = openBehindTheCheck();
        assertFalse(camera.getMBinding().tvGalleryGuide.isShown() || camera.getMBinding().tvGalleryTipGuide.isShown());   // no guide until its step
        EffectGLSurfaceView view = camera.cameraView;
        camera.selectEffect(7, true); // VHS Tape: its photo is taken on the first frame
        passGuide(camera);   // its gallery step
        View root = Screen.layOut(camera);
        Screen.save(root, new File("target/look/camera.png"));
        assertFalse(camera.getMBinding().proSamplesMask.isShown());   // no dark mask over the camera: it comes with the Pro page only
        assertEquals(R.drawable.icon_photo, shadowOf(camera.getMBinding().ivScan.getDrawable()).getCreatedFromResId());   // Photo mode
        assertEquals(R.drawable.icon_record_lighting_close, shadowOf(camera.getMBinding().ivLighting.getDrawable()).getCreatedFromResId());
        SettingsJobsTest.assertNoTextMadeFromItsId(root);
        for (int capture = 1; capture <= 2; capture++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Screen.tap(camera.getMBinding().ivScan);
            assertEquals("capture " + capture, 1, drawUntilScanOver(view, view::effectToSameginal));
            PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName());
            assertNotNull("capture " + capture, preview);
            assertEquals("VHS Tape has no speed", View.GONE, camera.getMBinding().ivSpeed.getVisibility());
            Screen.layOut(camera);
            Screen.save(root, new File("target/look/camera_preview_" + capture + ".png"));
            SettingsJobsTest.assertNoTextMadeFromItsId(root);
            camera.getOnBackPressedDispatcher().onBackPressed(); // the system back closes the preview
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName()));
            Screen.layOut(camera);
        }
        ActivityCameraKBinding b = camera.getMBinding();
        camera.selectEffect(0, true);   // Vertical: its name and speed stand right under their buttons (the guide's speed under its copy)
        Screen.layOut(camera);
        for (View[] under : new View[][] {{b.tvScanTypeName, b.ivScanDirection}, {b.tvSpeedProgress, b.ivSpeed}, {b.tvSpeedProgressGuide, b.ivSpeedGuide}}) {
            assertEquals(under[1].getBottom(), under[0].getTop());
            assertEquals(under[1].getLeft() + under[1].getRight(), under[0].getLeft() + under[0].getRight(), 1);
        }
        List<Bitmap> timers = new ArrayList<>();
        for (int mode = 3; mode >= 0; mode--) {   // 10 s, 5 s, 3 s, off: each its own word picture
            camera.startCountdown(mode, false);
            Bitmap shown = ((BitmapDrawable) b.ivCountdown.getDrawable()).getBitmap();
            assertTrue(timers.stream().noneMatch(shown::sameAs));
            timers.add(shown);
        }
        Bitmap muted = ((BitmapDrawable) camera.getDrawable(R.drawable.icon_microphone_mute)).getBitmap();
        AnimationDrawable on = (AnimationDrawable) camera.getDrawable(R.drawable.microphone_anim);
        assertFalse(((BitmapDrawable) on.getFrame(0)).getBitmap().sameAs(muted) || ((BitmapDrawable) on.getFrame(1)).getBitmap().sameAs(muted));
        assertEquals(R.drawable.ph_back, shadowOf(camera.getMBinding().ivBack.getDrawable()).getCreatedFromResId());   // Back's word is its image
        passGuide(camera);
        Screen.tap(camera.getMBinding().ivBack);
        assertTrue(camera.isFinishing());
    }

    /** J11's last step: the song the music lists "use" reaches the camera, which turns to video with the microphone off. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aChosenSongSwitchesTheCameraToVideoWithTheMicrophoneOff() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = openBehindTheCheck();
        ActivityCameraKBinding b = camera.getMBinding();
        Prefs.setMicrophoneOn(true);
        Screen.layOut(camera);
        Screen.tap(b.llSavePhoto);
        assertEquals(View.GONE, b.ivMicrophone.getVisibility());

        File file = new File(camera.getCacheDir(), "tone.wav");
        Files.copy(new File("stubs/cdn/TimeWarpScan/musics/files/tone_1.wav").toPath(), file.toPath());
        MusicItem song = new MusicItem();
        song.id = 7L;
        song.title = "Tone";
        song.path = file.getPath();
        camera.useSong(song);

        assertEquals(1, camera.cameraView.getMSavePicOrVideo());
        assertEquals(camera.getColor(R.color.tab_color_checked), ((TextView) b.llSaveVideo.getChildAt(0)).getCurrentTextColor());
        assertEquals(View.VISIBLE, b.ivMicrophone.getVisibility());
        assertFalse(Prefs.isMicrophoneOn());
        assertEquals(R.drawable.icon_microphone_mute, shadowOf(b.ivMicrophone.getDrawable()).getCreatedFromResId());
        assertSame(song, camera.cameraView.getSong());
        assertEquals("Tone", b.musicName.getText().toString());
    }

    /** The microphone denied for good: the dialog's "Allow" opens the app's settings for a result; back without the camera permission, the camera closes. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theMicrophoneDeniedForGoodLeadsToTheSettingsAndBack() throws Exception {
        CameraActivity camera = openBehindTheCheck();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        String[] mic = {Manifest.permission.RECORD_AUDIO};
        int[] denied = {PackageManager.PERMISSION_DENIED};
        int settingsCode = camera.getMViewModel().getCameraRequestCode();
        camera.onRequestPermissionsResult(settingsCode, mic, denied); // the first ask (camera and microphone), denied
        camera.onRequestPermissionsResult(camera.getMViewModel().getAudioRequestCode(), mic, denied); // asked at the microphone, denied again
        shadowOf(Looper.getMainLooper()).idle();
        PermissionDialog dialog = (PermissionDialog) camera.getSupportFragmentManager().findFragmentByTag("PermissionDialog");
        View window = dialog.requireDialog().getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        SettingsJobsTest.assertNoTextMadeFromItsId(window);
        Screen.tap(((DialogAudioPermissionBinding) dialog.getBinding()).btnAllow);

        ShadowActivity.IntentForResult settings = shadowOf(camera).getNextStartedActivityForResult();
        assertEquals(settingsCode, settings.requestCode);
        assertEquals(camera.getPackageName(), settings.intent.getData().getSchemeSpecificPart());
        assertFalse(dialog.isAdded());
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        shadowOf(camera).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        assertTrue(camera.isFinishing());
    }

    /** A camera of Robolectric's camera2 with what CameraX needs to bind, zoom (up to 8x) and focus (one AF region). */
    static CameraCharacteristics lens(int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics s = Shadow.extract(c);
        s.set(CameraCharacteristics.LENS_FACING, facing);
        s.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        s.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL);
        s.set(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES, new int[] {0});
        s.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        s.set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(1f, 8f));
        s.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 8f);
        s.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, 1);
        s.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[] {0, 1, 4});
        StreamConfigurationMapBuilder map = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[] {new Size(1920, 1080), new Size(640, 480)}) {
            map.addOutputSize(size).addOutputSize(ImageFormat.YUV_420_888, size).addOutputSize(0x21 /* BLOB: JPEG */, size);
        }
        s.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, map.build());
        return c;
    }

    /** Runs the main looper until the camera's threads have brought about what is awaited. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Two fingers on the screen, the given distance apart. */
    static MotionEvent fingers(int action, float apart) {
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        ids[1].id = 1;
        at[1].x = apart;
        return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    /**
     * Flip, pinch zoom, tap focus and the video's stop, on CameraX bound to Robolectric's camera2 as the GL thread binds it;
     * the flip and the stop tapped on the laid-out page.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theFlipZoomFocusAndStopControlsReachTheCamera() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        // CameraX keeps the cameras it found when it started (none, if an earlier test opened the camera): it starts anew
        await(ProcessCameraProvider.shutdown()::isDone);
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", lens(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(manager).addCamera("1", lens(CameraCharacteristics.LENS_FACING_FRONT));
        System.setProperty("robolectric.createActivityContexts", "true"); // an Activity context with a display, as on a device
        CameraActivity camera = openWithItsGuide();
        System.clearProperty("robolectric.createActivityContexts");
        CameraXController controller = (CameraXController) camera.getCameraController();
        camera.cameraView.onSurfaceCreated((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (p, m, a) -> null), new EGLConfig() {}); // the GL thread's call: textures (Robolectric's GLES20), the camera bound
        await(() -> controller.isBound() && controller.camera.getCameraInfo().getLensFacing() == CameraSelector.LENS_FACING_FRONT);
        Screen.layOut(camera);
        assertEquals(View.VISIBLE, camera.getMBinding().guideBg.getVisibility());
        passGuide(camera); // the first-run guide, tapped through at Flip's place: the lens stays
        assertNull(camera.cameraView.getSwitchCameraTask());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screen.tap(camera.getMBinding().ivFlip);
        await(() -> controller.camera.getCameraInfo().getLensFacing() == CameraSelector.LENS_FACING_BACK && controller.canZoom());
        camera.onTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 100));
        camera.onTouchEvent(fingers(MotionEvent.ACTION_MOVE, 150));
        await(() -> controller.camera.getCameraInfo().getZoomState().getValue().getZoomRatio() > 1.04f);
        assertEquals("1.1", camera.getMBinding().tvZoom.getText().toString());
        camera.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 540, 960, 0)); // through the page, as a tap
        await(() -> ShadowLog.getLogsForTag("CXCP").stream().anyMatch(l -> l.msg.startsWith("startFocusAndMetering: updating")));
        camera.selectEffect(2, true); // Waterfall runs until the user stops it
        passGuide(camera);
        camera.switchToVideoMode(false);
        Prefs.setMicrophoneOn(false);
        camera.startCapture();
        await(() -> camera.getMBinding().clStopScanVideo.getVisibility() == View.VISIBLE);
        camera.cameraView.onMediaMuxerChange(1); // the muxer starts (no frame is encoded here: Robolectric's codec has no input surface)
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(camera.getMBinding().ivBack.isShown());
        assertNoWordWithoutItsIcon(Screen.layOut(camera));   // recording: no word of a hidden control stays
        Screen.tap(camera.getMBinding().ivStopScanVideo);
        camera.cameraView.checkScanOver(); // as the next frame does
        assertTrue(camera.cameraView.getMRecordOver());
        ClickThrottle.lastCallTimes.clear(); // its times are of this test's clock, which the next test starts anew
    }

    /** The first run's guide lies over the camera's controls: tapped away at Flip's place, as a user taps beside its copy. */
    public static void passGuide(CameraActivity camera) {
        ClickThrottle.lastCallTimes.clear();
        Screen.layOut(camera);
        for (int taps = 0; camera.getMBinding().guideBg.getVisibility() == View.VISIBLE; taps++) {
            assertTrue(taps < 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Screen.tap(camera.getMBinding().ivFlip);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));   // the page takes one tap in 250 ms
    }
}
