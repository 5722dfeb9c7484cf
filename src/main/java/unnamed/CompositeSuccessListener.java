/*
 * Reacts to the three stages of a composite run for a ScanPreviewController's PreviewFragment. On
 * start it shows a wait dialog and records the time, and on failure it shows a tip dialog. On
 * success it logs the elapsed time and increments a saved counter. It then opens ResultActivity
 * for a result, passing the output path and the fragment's state flags as extras. startTime is set
 * only in onCompositeStart, so the logged cost is meaningful only when start ran before success.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.ResultActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * 合成过程回调
 */
public final class CompositeSuccessListener implements CompositeListener {

    public final ScanPreviewController presenter;
    /** When the composite started (ms), for the log of how long it took. */
    public long startTime;

    public CompositeSuccessListener(ScanPreviewController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompositeSuccess(String path) {
        Intrinsics.checkNotNull(path, Strings.get("", ""));
        // Elapsed ms since onCompositeStart; for example, a start at 5000 and a success at 7500
        // logs 2500.
        long costTime = System.currentTimeMillis() - startTime;
        Log.i(Strings.get("", ""), "onCompositeSuccess: \u603b\u8017\u65f6 \u91cd\u6784\u4e4b\u540e = " + costTime);
        PreviewFragment fragment = presenter.fragment;
        fragment.dismissLoadingDialog();

        // 创建意图启动结果界面
        Intent intent = new Intent(fragment.getContext(), ResultActivity.class);
        // 读取当前配置值，加 1 后保存
        int delay = AppPrefs.getSaveCount(fragment.requireContext()) + 1;
        // The stored count goes up by one on each success, for example 3 becomes 4; the local
        // named delay holds this count.
        AppPrefs.setSaveCount(fragment.requireContext(), delay);
        // 结果路径
        intent.putExtra(Strings.get("", ""), path);
        // 是否自动保存
        intent.putExtra(Strings.get("", ""), fragment.state.autoSave);
        // 是否自动返回
        intent.putExtra(Strings.get("", ""), fragment.state.autoReturn);
        // 特效类型
        intent.putExtra(Strings.get("", ""), fragment.state.effectType);
        // 音频开关
        intent.putExtra(Strings.get("", ""), fragment.state.musicEnabled);
        // 是否使用录制流程
        String fromSaveFlowKey = Strings.get("", "");
        FragmentActivity hostActivity = fragment.getActivity();
        CameraActivity activity;
        if (hostActivity instanceof CameraActivity) {
            activity = (CameraActivity) hostActivity;
        } else {
            activity = null;
        }
        // This extra is true only when the host is a CameraActivity whose fromSaveFlow is set; any
        // other host, or no host, gives false.
        intent.putExtra(fromSaveFlowKey, activity != null && activity.fromSaveFlow);
        // 标记 ResultActivity 已显示
        AppState.resultShown = true;
        // 标记 finished 状态
        fragment.state.finished = true;

        // 跳转到 ResultActivity
        fragment.startActivityForResult(intent, fragment.resultRequestCode);

        // Only effect type 10011 skips the dismissRunnable; every other type posts it on the main
        // handler 1000 ms after the result screen is requested.
        if (fragment.state.effectType != 10011) {
            // 延迟1秒后执行 dismissRunnable
            Handlers.MAIN_HANDLER.postDelayed(fragment.dismissRunnable, 1000);
        }
        // The host is finished only after the result screen has been requested, and a null host
        // activity is ignored.
        if (fragment.state.autoSave || fragment.state.autoReturn) {
            // 自动保存或自动返回时结束宿主界面
            Activity activity1 = presenter.getHostActivity();
            if (activity1 != null) {
                activity1.finish();
            }
        }
    }

    @Override
    public void onCompositeFail(String message) {
        // A null message throws here before any dialog is shown; the message text itself is never
        // displayed.
        Intrinsics.checkNotNull(message, Strings.get("", ""));
        presenter.fragment.showTipDialog();
    }

    @Override
    public void onCompositeStart() {
        presenter.fragment.showWaitDialog();
        // The timestamp is taken after the wait dialog is shown, so showing the dialog is not
        // counted in the logged cost.
        startTime = System.currentTimeMillis();
    }
}
