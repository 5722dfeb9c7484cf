package unnamed;

import com.video.timewarp.services.AvatarDataBean;
import kotlin.text.StringsKt;

/**
 * The AI style task of the gallery's loading page (taskId): progress fills the bar; the result's
 * image is then loaded (loadSegUrlAsync); a failure shows the load error; a cancel leaves the page.
 */
public class StyleTaskCallback implements AiStyleTask.AiStyleListener {
    public final ImageLoadingFragment fragment;
    public final String taskId;

    public StyleTaskCallback(ImageLoadingFragment fragment, String taskId) {
        this.fragment = fragment;
        this.taskId = taskId;
    }

    @Override
    public void onStart(String id) {
        fragment.setProgress(5, false);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResultUrl(String url) {
    }

    @Override
    public void onProgress(int progress, String id) {
        fragment.setProgress(Math.min(progress, 95), false);
    }

    @Override
    public void onSuccess(AvatarDataBean bean, StyleParam param) {
        String url = bean != null ? bean.getFirstUrl() : "";
        if (StringsKt.isBlank(url)) {
            fragment.handleLoadError(false);
            return;
        }
        fragment.resultPath = param.imageName;
        fragment.resultTag = url;
        ImageLoadingFragment.loadSegUrlAsync(fragment, "https://images.example/us/" + url, taskId, param, 0);
    }

    @Override
    public void onError(int code, String message) {
        fragment.handleLoadError(code == 2);
    }

    @Override
    public void onCancelled() {
        fragment.cleanupAndExit();
    }
}
