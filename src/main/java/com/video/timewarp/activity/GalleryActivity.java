/*
 * Hosts the gallery flow. On first creation it shows GalleryGroupFragment. Once an image is
 * cropped, it stores the bitmap in AppState, saves a copy in the background with CropSaveTask, and
 * swaps in ImageLoadingFragment with the launching intent's index, path and source extras. Back
 * presses go to the loading fragment first, then to the group fragment. A result bundle from
 * onResult is passed back to the caller with result code 2, and the activity then finishes without
 * an exit animation.
 */
package com.video.timewarp.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.databinding.ActivityGalleryBinding;

import unnamed.AdManager;
import unnamed.AppHelper;
import unnamed.AppState;
import unnamed.BaseBindingActivity;
import unnamed.BaseViewModel;
import unnamed.BitmapCallback;
import unnamed.CoroutineHelpersKt;
import unnamed.EffectNavigator;
import unnamed.GalleryGroupFragment;
import unnamed.ImageLoadingFragment;
import unnamed.MusicLocalPresenter;
import unnamed.PreviewHost;
import unnamed.Strings;
import kotlin.Unit;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryActivity extends BaseBindingActivity implements BitmapCallback, PreviewHost {
    /**
     * These keys are used both to read the launching intent and to write the fragment bundles, so
     * callers and fragments must agree on them.
     */
    public static final String indexExtraKey = Strings.decode("", "");
    public static final String pathExtraKey = Strings.decode("", "");
    public static final String sourceExtraKey = Strings.decode("", "");

    @Override
    public String getTAG() {
        return Strings.decode("", "");
    }

    @Override
    public ViewBinding getViewBinding() {
        ActivityGalleryBinding inflate = ActivityGalleryBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNull(inflate, Strings.decode("", ""));
        return inflate;
    }

    @Override
    public BaseViewModel getViewModel() {
        return new MusicLocalPresenter();
    }

    @Override
    public boolean handleBackPressed() {
        // Each fragment is looked up by its class name as the tag. The loading fragment takes
        // priority and, while attached, always consumes the press.
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager, "getSupportFragmentManager(...)");
        Fragment findFragmentByTag = supportFragmentManager.findFragmentByTag(ImageLoadingFragment.class.getName());
        if (findFragmentByTag instanceof ImageLoadingFragment) {
            ImageLoadingFragment imageLoadingFragment = (ImageLoadingFragment) findFragmentByTag;
            if (!imageLoadingFragment.isDetached()) {
                imageLoadingFragment.onBackPressed();
                return true;
            }
        }
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        Intrinsics.checkNotNull(supportFragmentManager2, "getSupportFragmentManager(...)");
        Fragment findFragmentByTag2 = supportFragmentManager2.findFragmentByTag(GalleryGroupFragment.class.getName());
        if (findFragmentByTag2 instanceof GalleryGroupFragment) {
            GalleryGroupFragment galleryGroupFragment = (GalleryGroupFragment) findFragmentByTag2;
            if (!galleryGroupFragment.isDetached()) {
                // The group fragment's answer is inverted: the press counts as handled only when
                // its onBackPressed returns false.
                return !galleryGroupFragment.onBackPressed();
            }
        }
        // Neither fragment is attached, so the press is left unhandled.
        return false;
    }

    @Override
    public void onImageCropped(Bitmap bitmap, int i) {
        // Null, recycled or zero-sized bitmaps are ignored: nothing is stored, saved or shown.
        if (bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
            // The same bitmap instance is shared by AppState and the background save task.
            AppState.corpBitmap = bitmap;
            LifecycleCoroutineScope lifecycleScope = AppHelper.getLifecycleScope(this);
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            // writes the cropped image to the cache off the main thread
            CoroutineHelpersKt.launch(lifecycleScope, Dispatchers.getIO(), new CropSaveTask(bitmap, null), 2);
            // The index falls back to -1 when the intent lacks it. The crop argument i is passed
            // through unchanged. Missing path or source extras become empty strings, so the
            // loading fragment always receives non-null strings.
            Bundle bundle = new Bundle();
            bundle.putInt(Strings.decode("", ""), getIntent().getIntExtra(indexExtraKey, -1));
            bundle.putInt(Strings.decode("", ""), i);
            String stringExtra = getIntent().getStringExtra(pathExtraKey);
            if (stringExtra == null) {
                stringExtra = "";
            }
            bundle.putString(pathExtraKey, stringExtra);
            String stringExtra2 = getIntent().getStringExtra(sourceExtraKey);
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            bundle.putString(sourceExtraKey, stringExtra2);
            Unit unit = Unit.INSTANCE;
            // The loading fragment is placed into the fragment_image_loading container, separate
            // from the group fragment's container.
            EffectNavigator.navigate(this, ImageLoadingFragment.class, bundle,
                    timewarpscanner.facescan.timewarp.timewarpscan.R.id.fragment_image_loading, false, false, false);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only a fresh start adds the group fragment. After recreation the fragment manager
        // restores the earlier fragments, and adding it again would duplicate it.
        if (bundle == null) {
            Bundle bundle2 = new Bundle();
            bundle2.putInt(indexExtraKey, getIntent().getIntExtra(indexExtraKey, -1));
            Unit unit = Unit.INSTANCE;
            EffectNavigator.navigate(this, GalleryGroupFragment.class, bundle2,
                    timewarpscanner.facescan.timewarp.timewarpscan.R.id.fragment_container, false, false, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LinearLayout linearLayout = ((ActivityGalleryBinding) getMBinding()).adLayout;
        Intrinsics.checkNotNull(linearLayout, Strings.decode("", ""));
        // The banner is requested again on every resume, into the binding's ad layout.
        AdManager.instance.showBanner(this, linearLayout);
    }

    @Override
    public void onResult(Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        // Result code 2 tells the caller that a bundle came back from the gallery flow.
        setResult(2, intent);
        finish();
        // Zero animations make the activity close without a transition.
        overridePendingTransition(0, 0);
    }
}
