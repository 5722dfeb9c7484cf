package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Map;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.video.timewarp.Screen;

import timewarpscanner.facescan.timewarp.timewarpscan.R;
import unnamed.AdLoadFlags;
import unnamed.AudioFileUtils;
import unnamed.CameraXController;
import unnamed.ClickThrottle;
import unnamed.EffectGLSurfaceView;
import unnamed.PreviewFragment;

/** J7: the live glitch and wave effects, begun behind the camera's signature check. */
@RunWith(RobolectricTestRunner.class)
public class LiveEffectsJobsTest {
    /** Two effects chosen in a row in the camera's chooser (a row tapped, then OK) each reach the renderer; the glitch's photo is taken on the first frame and previewed. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void chosenEffectsReachTheRendererAndTheGlitchPhotoThePreview() {
        ClickThrottle.lastCallTimes.clear();
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        EffectGLSurfaceView view = camera.cameraView;
        Screen.layOut(camera);
        CameraJobsTest.choose(camera, CameraJobsTest.openChooser(camera), 16); // a free effect (the lists mark 15 Pro)
        assertEquals(16, view.getMEffectType());
        CameraJobsTest.choose(camera, CameraJobsTest.openChooser(camera), 7);
        assertEquals(7, view.getMEffectType());
        assertEquals(camera.getString(R.string.vhs_tape), camera.getMBinding().tvScanTypeName.getText().toString());
        assertEquals(View.VISIBLE, camera.getMBinding().ivGallery.getVisibility());

        Screen.layOut(camera);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Screen.tap(camera.getMBinding().ivScan);
        assertTrue(view.isSwirl().get());
        assertEquals(1, CameraJobsTest.drawUntilScanOver(view, view::effectToSameginal));
        assertNotNull(camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName()));
    }

    /** Head_Wave turns on the camera's frame analysis; a frame goes through the face-landmark stand-in back to the renderer. */
    @Test
    public void headWaveSendsCameraFramesToTheFaceLandmarksAndItsResultToTheRenderer() throws Exception {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        camera.selectEffect(18, true);
        CameraXController controller = (CameraXController) camera.getCameraController();
        assertTrue(camera.getFrameAnalysisEnabled() && controller.analysisEnabled);
        // The two face models, from the local server, as a tap on Head_Wave downloads them first (EffectListFragment.clickItem).
        LocalServer.start(0);
        AdLoadFlags.downloadDetModel();
        AdLoadFlags.downloadSecondModel();
        for (int i = 0; i < 200 && !(AudioFileUtils.isModelReady(AdLoadFlags.detModel) && AudioFileUtils.isModelReady(AdLoadFlags.secondModel)); i++) {
            Thread.sleep(50);
        }
        assertTrue(AudioFileUtils.isModelReady(AdLoadFlags.detModel) && AudioFileUtils.isModelReady(AdLoadFlags.secondModel));
        ImageProxy.PlaneProxy plane = stub(ImageProxy.PlaneProxy.class,
                Map.of("getPixelStride", 4, "getRowStride", 256, "getBuffer", ByteBuffer.allocateDirect(256 * 48)));
        ImageInfo info = stub(ImageInfo.class, Map.of("getRotationDegrees", 90));
        ImageProxy frame = stub(ImageProxy.class, Map.of("getWidth", 64, "getHeight", 48,
                "getPlanes", new ImageProxy.PlaneProxy[] {plane}, "getImageInfo", info));

        controller.new FrameAnalyzer().analyze(frame);
        for (int i = 0; i < 300 && camera.cameraView.getMFaceInfo$timewarp() == null; i++) {
            Thread.sleep(10);
        }
        assertNotNull(camera.cameraView.getMFaceInfo$timewarp());
    }

    /** A camera frame (CameraX's ImageProxy) with just what the analyzer reads. */
    @SuppressWarnings("unchecked")
    private static <T> T stub(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> answers.get(m.getName()));
    }
}
