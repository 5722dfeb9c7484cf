package com.video.timewarp.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;
import com.video.timewarp.activity.ResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppPrefs;
import unnamed.EffectGLSurfaceView;
import unnamed.PreviewFragment;

/** J13 as the app joins it: the camera's scan photo, the preview's save, the result page opened and the save counted. */
@RunWith(RobolectricTestRunner.class)
public class PreviewSaveJobTest {
    @Test
    public void savingAScanPhotoOnThePreviewOpensTheResultPageAndCountsTheSave() {
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        EffectGLSurfaceView view = camera.cameraView;
        camera.selectEffect(0, true);
        camera.startCapture();
        CameraJobsTest.drawUntilScanOver(view, view::effectNoClip);
        PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager()
                .findFragmentByTag(PreviewFragment.class.getName());
        assertNotNull(preview);

        preview.getPreviewDelegate().binding.flSave.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent result = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(ResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, AppPrefs.getSaveCount(camera));
    }
}
