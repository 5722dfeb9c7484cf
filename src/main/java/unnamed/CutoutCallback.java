package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import kotlin.collections.CollectionsKt;

/**
 * The preview's magic background told of its photo cutout (on the main thread): the mask is kept
 * (ImageHolder.maskBitmap) and the chosen background is composed with it, once its package is
 * downloaded; progress fills the loading bar; a failure shows the task error dialog.
 */
public final class CutoutCallback implements CutoutManager.Listener {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final MagicBgDelegate delegate;
    public final String taskId;
    public final CutoutImageBean bean;

    public CutoutCallback(MagicBgDelegate delegate, String taskId, CutoutImageBean bean) {
        this.delegate = delegate;
        this.taskId = taskId;
        this.bean = bean;
    }

    private boolean mine(CutoutImageBean other) {
        return other != null && taskId.equals(other.uid);
    }

    @Override
    public void onWarning(String message) {
    }

    @Override
    public void onStatusChanged(String status) {
    }

    @Override
    public void onStarted() {
        MAIN.post(() -> {
            delegate.fragment.updateProgress(1, true);
            delegate.fragment.setLoadingVisible(true);
        });
    }

    @Override
    public void onProgress(int progress) {
        MAIN.post(() -> delegate.fragment.updateProgress(Math.min(progress / 2, 50), false));
    }

    @Override
    public void onComplete(Bitmap mask, String resultName, CutoutImageBean result) {
        if (!mine(result)) {
            return;
        }
        MAIN.post(() -> {
            ImageHolder.maskBitmap = mask;
            MagicBgItem item = (MagicBgItem) CollectionsKt.getOrNull(delegate.beans, delegate.selectedIndex);
            if (item == null) {
                return;
            }
            if (ImageViewModel.hasCachedBackground(item)) {
                delegate.pendingId = null;
                delegate.downloadSuccess(item.id);
            } else {
                delegate.startDownload(item);
            }
        });
    }

    @Override
    public void onFailed(int code, String message) {
        MAIN.post(() -> MagicBgDelegate.showTaskError(delegate, taskId, bean, null, code == 2, 4));
    }

    @Override
    public void onCancelled() {
    }
}
