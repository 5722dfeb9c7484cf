package unnamed;

import android.os.Environment;
import android.text.TextUtils;

import com.video.timewarp.activity.ResultActivity;
import com.video.timewarp.vm.ResultViewModel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timewarpscanner.facescan.timewarp.timewarpscan.R;

/**
 * The result page's save, run off the main thread: the composited video (path) or the photo in
 * memory is written to DCIM/<app name>/ under a time-stamped name (ResultSaveJob), which then tells
 * the page. The save was counted when the preview made the result (CompositeSuccessListener).
 */
public final class LoadResultTask implements Function2<CoroutineScope, Continuation<? super kotlin.Unit>, Object> {
    public final ResultActivity activity;
    public final String path;

    public LoadResultTask(ResultActivity activity, String path, Continuation<?> completion) {
        this.activity = activity;
        this.path = path;
    }

    public static String destinationOf(ResultActivity activity, String path) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), activity.getString(R.string.app_name));
        dir.mkdirs();
        boolean video = !TextUtils.isEmpty(path) && path.toLowerCase(Locale.ROOT).endsWith(".mp4");
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        return new File(dir, (video ? "VID_" : "IMG_") + stamp + (video ? ".mp4" : ".jpg")).getAbsolutePath();
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super kotlin.Unit> continuation) {
        ResultViewModel viewModel = (ResultViewModel) activity.getMViewModel();
        return ResultSaveJob.INSTANCE.saveResult(activity, path, destinationOf(activity, path), false, viewModel, continuation);
    }
}
