package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.video.timewarp.MyApp;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ImageLoadingTarget extends BaseImageTarget implements View.OnClickListener {

    public final View loadingView;

    public ImageLoadingTarget(View loadingView, ImageView imageView) {
        super(imageView);
        this.loadingView = loadingView;
    }

    @Override
    public final void onResourceReady(@NonNull Object resource) {
        final Drawable resourceBitmap = (Drawable) resource;
        this.setDrawable(resourceBitmap);
        if (resourceBitmap instanceof Animatable) {
            animatable = (Animatable) resourceBitmap;
            animatable.start();
        } else {
            animatable = null;
        }
        ViewUtils.setVisible(this.loadingView, false);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        ViewUtils.setVisible(this.loadingView, true);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        ViewUtils.setVisible(this.loadingView, true);
    }

    @Override
    public final void onClick(View view) {
        if (!NetworkUtils.isConnected(MyApp.appContext)) {
            String errorMsg = MyApp.appContext.getString(R.string.network_unavailable);
            Frame frame = new Frame();
            frame.message = errorMsg;
            frame.position = new ViewInflatingItem(0, 80, 250);
            ToastHelper.show(frame);
            return;
        }
        try {
            this.getRequest().begin();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
