package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import java.io.File;
import java.lang.reflect.Proxy;
import java.time.Duration;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import localserver.AppApi;
import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import com.video.timewarp.Screen;
import com.video.timewarp.databinding.FragmentChooseEffectBinding;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AppState;
import unnamed.CameraXController;
import unnamed.ClickThrottle;
import unnamed.EffectChooserFragment;
import unnamed.EffectTabRunnable;
import unnamed.EffectNavigator;
import unnamed.ImageLoadingFragment;
import unnamed.PopupPanels;
import unnamed.Prefs;
import unnamed.SpeedSeekBarListener;

/** The first commit's handlers built in place of written copies, each in the job it runs in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstCommitHandlersTest {

    /** SpeedPopupCoroutine: a tap on the speed icon opens the speed panel at the kept speed; its bar sets the speed. */
    @Test
    public void theSpeedIconOpensItsPanelAtTheKeptSpeedAndItsBarSetsTheSpeed() throws Exception {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        Prefs.setSpeed(1.1f);
        // what onCreate sets up after its check: the speed panel and the icon's listener
        PopupPanels panels = new PopupPanels(camera, camera.getMBinding());
        camera.popupPanels = panels;
        View speedView = LayoutInflater.from(camera).inflate(R.layout.speed_detail_panel, null);
        SeekBar seekBar = speedView.findViewById(R.id.seekbar);
        TextView progress = speedView.findViewById(R.id.progress);
        seekBar.setOnSeekBarChangeListener(new SpeedSeekBarListener(panels, progress));
        panels.speedPopup = new PopupWindow(speedView, -2, -2, true);
        camera.getMBinding().ivSpeed.setOnClickListener(camera);
        camera.getMBinding().ivSpeed.setVisibility(View.VISIBLE);
        View root = Screen.layOut(camera);

        Screen.tap(camera.getMBinding().ivSpeed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the handler waits 50 ms
        assertTrue(panels.speedPopup.isShowing());
        assertEquals("1.1", progress.getText().toString());
        assertEquals(40, seekBar.getProgress()); // (1.1 - 0.5) / 0.015
        Screen.save(root, new File("target/look/speed_panel.png"));

        seekBar.setProgress(100); // the user drags the bar to its end
        assertEquals(2.0f, Prefs.speed(), 0.001f);
        assertEquals("2.0", camera.getMBinding().tvSpeedProgress.getText().toString());

        ClickThrottle.lastCallTimes.clear();
        Screen.tap(camera.getMBinding().ivSpeed);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(panels.speedPopup.isShowing());
        ClickThrottle.lastCallTimes.clear();
        Prefs.setSpeed(1.0f);
    }

    /**
     * LoadSegBitmapWithRetry and SetBitmapCoroutine: the gallery's loading page styles the photo on the server, loads the
     * styled picture (404 while it is not ready: tried again) and hands the result back.
     */
    @Test
    public void theLoadingPageLoadsTheStyledPictureAndHandsItBack() throws Exception {
        LocalServer.start(0);
        AppApi.STYLE_DELAY_MS = 0;
        AppState.segBitmap = null;
        Bitmap photo = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        AppState.corpBitmap = photo;
        ShadowChoreographer.setPaused(true); // the page's looping animations draw a frame only when the test moves the clock
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        Bundle args = new Bundle();
        args.putInt("", 10001); // an AI style (the erased keys let no page hand this type over)
        EffectNavigator.navigate(gallery, ImageLoadingFragment.class, args, R.id.fragment_image_loading, false, false, false);

        for (int i = 0; i < 200 && !gallery.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(gallery.isFinishing());
        assertEquals(2, shadowOf(gallery).getResultCode());
        assertNotNull(AppState.segBitmap);
        assertEquals(48, AppState.segBitmap.getWidth());
        ShadowChoreographer.setPaused(false);
    }

    /** DeferredTask2: a new GL texture of a bound camera is bound on the main thread (a new preview use case). */
    @Test
    public void aNewSurfaceOfTheBoundCameraIsBoundAgain() throws Exception {
        // CameraX keeps the cameras it found when it started (none, if an earlier test opened the camera): it starts anew
        CameraJobsTest.await(ProcessCameraProvider.shutdown()::isDone);
        CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
        shadowOf(manager).addCamera("0", CameraJobsTest.lens(CameraCharacteristics.LENS_FACING_BACK));
        shadowOf(manager).addCamera("1", CameraJobsTest.lens(CameraCharacteristics.LENS_FACING_FRONT));
        System.setProperty("robolectric.createActivityContexts", "true");
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        System.clearProperty("robolectric.createActivityContexts");
        camera.popupPanels = new PopupPanels(camera, camera.getMBinding());
        CameraXController controller = (CameraXController) camera.getCameraController();
        camera.cameraView.onSurfaceCreated((GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class},
                (p, m, a) -> null), new EGLConfig() {});
        CameraJobsTest.await(() -> controller.isBound() && controller.preview != null);
        Preview first = controller.preview;

        controller.bindSurfaceTexture(new SurfaceTexture(7), 1080, 1920); // as the GL view does with its new texture
        CameraJobsTest.await(() -> controller.preview != first && controller.isBound());
        assertNotSame(first, controller.preview);
        ClickThrottle.lastCallTimes.clear();
    }

    /** DispatchRunnable5: a camera page resumed with its permissions makes its camera view once its container is laid out. */
    @Test
    public void aResumedCameraPageMakesItsViewOnceItsContainerIsLaidOut() {
        LocalServer.start(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_MEDIA_IMAGES);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class);
        assertThrows(SecurityException.class, controller::create);
        CameraActivity camera = controller.start().resume().get();
        assertNull(camera.cameraView); // the container has no size yet: the view waits for the layout

        controller.visible();
        Screen.layOut(camera);
        View container = camera.getMBinding().flCameraContainer;
        assertSame(camera.cameraView, ((android.view.ViewGroup) container).getChildAt(0));
        assertEquals(container.getWidth(), camera.cameraView.getWidth()); // 9:16 fitted into the container
        assertEquals(container.getWidth() * 16 / 9, camera.cameraView.getHeight());
    }

    /** EffectTabRunnable: the chooser's tab post, once laid out, keeps the tab row's height and styles the chosen tab. */
    @Test
    public void theChooserKeepsItsTabRowHeightAndStylesTheChosenTab() {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        Screen.layOut(camera);
        assertThrows(SecurityException.class, () -> Screen.tap(camera.getMBinding().ivScanDirection)); // the chooser's own check
        EffectChooserFragment chooser = (EffectChooserFragment) camera.getSupportFragmentManager()
                .findFragmentByTag(EffectChooserFragment.class.getName());
        FragmentChooseEffectBinding b = (FragmentChooseEffectBinding) chooser.getBinding();
        // what onViewCreated does after its check for the tabs, then its post
        chooser.tabs = new TextView[] {b.tabScan, b.tabAi, b.tabGlitch};
        b.tabContainer.post(new EffectTabRunnable(chooser, 0));
        // styling the chosen tab parses its gradient's colours, which the first commit erased to "" (by design here)
        assertThrows(StringIndexOutOfBoundsException.class, () -> Screen.layOut(camera));
        assertEquals(b.tabContainer.getHeight(), b.tabContainer.getLayoutParams().height); // was wrap_content
        assertEquals(camera.getResources().getDimension(R.dimen.cm_sp_18), b.tabScan.getTextSize(), 0.01f);
    }
}
