/*
 * Sets the scan-direction images on the camera screen for the chosen effect. For effect types of
 * 10000 and above it uses Glide to load FontResources.fallbackFont plus the effect's url into both
 * the main and the guide image view, each with its own loading indicator. For lower types it hides
 * both indicators and shows the effect's resource id in both views. The activity's effectType and
 * binding are read at call time, so both must already be set.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.databinding.ActivityCameraKBinding;

public final class CameraScanUpdater {

    public final CameraActivity activity;

    public CameraScanUpdater(CameraActivity activity) {
        this.activity = activity;
    }

    public final void updateScanDirection(final WrapMiniModel wrapMiniModel) {
        final String url = wrapMiniModel.url;

        final int resId = wrapMiniModel.resId;
        CameraActivity cameraActivity = this.activity;
        int type = cameraActivity.effectType;

        // Remote effect types load their scan direction image from the network, the rest use a local resource
        if ((type >= 10000 && type != 10011) || type == 10011) {
            // Two separate requests are built so each image view gets its own ImageLoadingTarget,
            // paired with its own loading view.
            com.bumptech.glide.RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(this.activity).load(FontResources.fallbackFont + url);


            request.into(new ImageLoadingTarget(((ActivityCameraKBinding) this.activity.getMBinding()).lvLoading, ((ActivityCameraKBinding) this.activity.getMBinding()).ivScanDirection));
            com.bumptech.glide.RequestBuilder<Drawable> guide = com.bumptech.glide.Glide.with(this.activity).load(FontResources.fallbackFont + url);


            guide.into(new ImageLoadingTarget(((ActivityCameraKBinding) this.activity.getMBinding()).lvLoadingGuide, ((ActivityCameraKBinding) this.activity.getMBinding()).ivScanDirectionGuide));
        } else {
            ((ActivityCameraKBinding) this.activity.getMBinding()).lvLoading.setVisibility(View.GONE);
            ((ActivityCameraKBinding) this.activity.getMBinding()).lvLoadingGuide.setVisibility(View.GONE);
            ((ActivityCameraKBinding) this.activity.getMBinding()).ivScanDirection.setImageResource(resId);
            ((ActivityCameraKBinding) this.activity.getMBinding()).ivScanDirectionGuide.setImageResource(resId);
        }
    }
}
