/*
 * Glide target that shows a drawable in an ImageView and toggles a separate loading view: shown
 * when a load starts or fails, hidden once the drawable is ready. The same object works as a click
 * listener that restarts its Glide request, but only when the network is available; otherwise it
 * shows a toast.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

import timewarpscanner.facescan.timewarp.timewarpscan.R;

public final class ImageLoadingTarget extends ImageViewTarget<Drawable> implements View.OnClickListener {

    public final View loadingView;

    public ImageLoadingTarget(View loadingView, ImageView imageView) {
        super(imageView);
        this.loadingView = loadingView;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
        // This override does not call super, so Glide's base handling, including setResource, is
        // bypassed and the drawable is set directly.
        final Drawable resourceBitmap = resource;
        this.setDrawable(resourceBitmap);
        // Animated drawables play only after start(), so they are started right after being set.
        if (resourceBitmap instanceof Animatable) {
            ((Animatable) resourceBitmap).start();
        }
        this.loadingView.setVisibility(View.GONE);
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // After a failure the loading view stays visible; only onResourceReady hides it.
        this.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        super.onLoadStarted(placeholder);
        this.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onClick(View view) {
        if (!AppHelper.isNetworkAvailable(view.getContext())) {
            String errorMsg = view.getContext().getString(R.string.network_unavailable);
            ToastHelper.show(errorMsg);
            return;
        }
        try {
            // Restarts the request this target already holds. If there is none or the restart
            // throws, the exception is only printed and the views stay as they are.
            this.getRequest().begin();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
