/*
 * Forwards an AI style task's events to the loading fragment. Each handled event is launched as
 * its own coroutine on the main dispatcher of the fragment's lifecycle scope, so views are touched
 * only on the main thread. Start, progress, success, error and cancel each map to one coroutine;
 * message and result URL events are ignored.
 */
package unnamed;

import com.video.timewarp.services.AvatarDataBean;
import kotlinx.coroutines.Dispatchers;

/**
 * The AI loading page re-attached to the AI style task already running (after the page was
 * recreated): the task's events drive the page as they do for a task it started itself.
 */
public final class ReuseTaskListener implements AiStyleTask.AiStyleListener {
    public final AiEffectLoadingFragment fragment;

    public ReuseTaskListener(AiEffectLoadingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart(String tempImagePath) {
        CoroutineBuilders.launch(AppHelper.getLifecycleScope(fragment), Dispatchers.getMain(), new StartScanCoroutine(fragment, tempImagePath, null), 2);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onResultUrl(String url) {
    }

    @Override
    public void onProgress(int progress, String taskId) {
        CoroutineBuilders.launch(AppHelper.getLifecycleScope(fragment), Dispatchers.getMain(), new UpdateProgressCoroutine(fragment, taskId, progress, null), 2);
    }

    @Override
    public void onSuccess(AvatarDataBean bean, StyleParam styleParam) {
        // The request id is read from the fragment when the event arrives, while the style comes
        // from the task's own callback.
        CoroutineBuilders.launch(AppHelper.getLifecycleScope(fragment), Dispatchers.getMain(), new ApplyAvatarCoroutine(fragment, fragment.requestId, styleParam, bean, null), 2);
    }

    @Override
    public void onError(int code, String message) {
        // Unlike success, the error path takes the style from the fragment's stored field rather
        // than from the task.
        CoroutineBuilders.launch(AppHelper.getLifecycleScope(fragment), Dispatchers.getMain(), new ShowErrorCoroutine(fragment, fragment.requestId, fragment.styleParam, code, null), 2);
    }

    @Override
    public void onCancelled() {
        CoroutineBuilders.launch(AppHelper.getLifecycleScope(fragment), Dispatchers.getMain(), new ResetStateCoroutine(fragment, null), 2);
    }
}
