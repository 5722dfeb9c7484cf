/*
 * Checks EffectGLSurfaceView's scan line in a CameraActivity opened by
 * CameraJobsTest.openBehindTheCheck. Each test sets the camera facing and the global speed in
 * Prefs, and moves the view's clocks back by hand (scan time, scan elapsed, mTime). It then calls
 * calCurrentPosition, calCurrentSweepInHalfPosition or checkScanOver to read the line and the end
 * flag. scanFor is the shared set-up for the single-line effects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.camera2.CameraCharacteristics;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The scan line's rules (EffectGLSurfaceView): where the line is after a time at a speed, and when the scan ends. */
@RunWith(RobolectricTestRunner.class)
public class ScanLineRulesTest {
    /** Starts a photo scan of the effect and advances it by the given time after its first frame. */
    private static EffectGLSurfaceView scanFor(CameraActivity camera, int effect, float speed, long elapsed) {
        EffectGLSurfaceView view = camera.cameraView;
        view.startScan(effect);
        view.calCurrentPosition();
        Prefs.setSpeed(speed);
        // The first calCurrentPosition above is the first frame. Here the scan time goes 100 ms
        // back and elapsed 100 ms short, so the next call adds those 100 ms (within the 200 ms
        // cap) and elapsed lands on the asked value, e.g. 6_400 + 100 = 6_500.
        view.setScanTime(System.currentTimeMillis() - 100);
        view.setScanElapsed(elapsed - 100);
        view.calCurrentPosition();
        return view;
    }

    @Test
    public void theLineCrossesTheFrameInThirteenSecondsDividedByTheSpeed() {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        ((CameraXController) camera.getCameraController()).facing = CameraCharacteristics.LENS_FACING_BACK;

        // The back camera's vertical line runs left to right over the 1080 px frame, from just outside it.
        assertEquals(540f, scanFor(camera, 0, 1.0f, 6_500).getMScanPosition(), 3f);
        // At twice the speed the crossing takes 13 s / 2 = 6.5 s, so the line reaches 1080; at
        // half speed it takes 26 s, and 6.5 s is a quarter of that, 270.
        assertEquals(1080f, scanFor(camera, 0, 2.0f, 6_500).getMScanPosition(), 3f);
        assertEquals(270f, scanFor(camera, 0, 0.5f, 6_500).getMScanPosition(), 3f);

        // The front camera's line runs right to left; the horizontal line rises in ten seconds.
        ((CameraXController) camera.getCameraController()).facing = CameraCharacteristics.LENS_FACING_FRONT;
        assertEquals(540f, scanFor(camera, 0, 1.0f, 6_500).getMScanPosition(), 3f);
        assertEquals(960f, scanFor(camera, 1, 1.0f, 5_000).getMScanPosition(), 3f);
    }

    /**
     * Elapsed 1_000 plus a 5 s gap since the last frame gives 1_200, not 6_000, so one late frame
     * does not make the line jump.
     */
    @Test
    public void aStalledFrameAdvancesTheLineBy200MsAtMost() {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        EffectGLSurfaceView view = scanFor(camera, 1, 1.0f, 1_000);
        view.setScanTime(System.currentTimeMillis() - 5_000);
        view.calCurrentPosition();
        assertEquals(1_200L, view.getScanElapsed(), 10L);
    }

    @Test
    public void theScanEndsWhenTheLinePassesTheEdgeOrAfterOneAndAHalfItsTime() {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        EffectGLSurfaceView view = scanFor(camera, 1, 1.0f, 9_000);
        view.checkScanOver();
        assertFalse(view.getMRecordOver());
        // 15_001 ms is past 1.5 × 10 s, which ends the scan though the line has not reached the
        // edge.
        view.setMTime(System.currentTimeMillis() - 15_001);
        view.checkScanOver();
        assertTrue(view.getMRecordOver());

        view = scanFor(camera, 1, 1.0f, 10_000);
        view.checkScanOver();
        assertTrue(view.getMRecordOver());
    }

    /**
     * Effect 4 runs on mTime through calCurrentSweepInHalfPosition; checkScanOver moves
     * mSweepState to 1 once the first line has crossed and to 2 once the second arrives.
     */
    @Test
    public void sweepInHalfRunsOneLineAcrossThenASecondBackAndEndsWhenThatOneArrives() {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        ((CameraXController) camera.getCameraController()).facing = CameraCharacteristics.LENS_FACING_BACK;
        EffectGLSurfaceView view = camera.cameraView;
        Prefs.setSpeed(1.0f);
        view.startScan(4);
        view.calCurrentSweepInHalfPosition();
        view.setMTime(System.currentTimeMillis() - 6_500);
        view.calCurrentSweepInHalfPosition();
        assertEquals(540f, view.getMScanPosition(), 3f);

        view.setMTime(System.currentTimeMillis() - 13_000);
        view.calCurrentSweepInHalfPosition();
        view.checkScanOver();
        assertEquals(1, view.getMSweepState());
        // Straight after the switch the second line starts at the right edge, 1080, and 6.5 s
        // later it is back at 540.
        view.calCurrentSweepInHalfPosition();
        assertEquals(1080f, view.getMRightScanPosition(), 3f);
        view.setMTime(System.currentTimeMillis() - 6_500);
        view.calCurrentSweepInHalfPosition();
        assertEquals(540f, view.getMRightScanPosition(), 3f);
        assertFalse(view.getMRecordOver());

        view.setMTime(System.currentTimeMillis() - 13_000);
        view.calCurrentSweepInHalfPosition();
        view.checkScanOver();
        assertEquals(2, view.getMSweepState());
        assertTrue(view.getMRecordOver());
    }
}
