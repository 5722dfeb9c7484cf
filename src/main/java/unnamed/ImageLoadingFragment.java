/*
 * Loading screen that turns the cropped image held in AppState into a result. Depending on
 * loadType it applies a shader effect, runs an AI style task, or cuts out the subject and composes
 * it over a downloaded background model. onAttach reads the arguments. onViewCreated restores
 * saved state, sets up views, registers with the downloader, store and back-press registry, then
 * picks the pipeline. onDestroyView undoes those registrations. All progress goes through
 * setProgress. CutoutManager and AiStyleTask each hold a single static listener, so a new
 * assignment replaces the old one. Every path ends in navigateToPreview, which hands a Bundle to
 * the host activity.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.video.timewarp.analytics.FbEvent;
import com.video.timewarp.databinding.FragmentCreateImageLoadingBinding;
import com.video.timewarp.widget.CustomTextSwitcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.coroutines.DelayKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

public final class ImageLoadingFragment extends BindingFragment implements BackPressHandler, ModelDownloadListener, CloudStoreManager.StoreDataChangeListener, EditorFragment {

    /**
     * Job of the running tip rotation; it is cancelled before a new rotation starts and in
     * onDestroyView, and onResume checks it to restart a finished rotation.
     */
    public DisposableJob textSwitchJob;
    /**
     * Index into the tips; it is saved and restored, so rotation resumes on the same tip after
     * recreation.
     */
    public int currentIndex = 0;

    public String originalPath = "";
    /**
     * Selects the pipeline. 10011 is the value for which store loads and finished model tasks
     * drive the cutout path. In onBackPressed, values of 10000 and above other than 10011 cancel
     * the style task instead.
     */
    public int loadType;

    public int aspectRatioId;

    public String sourceId = "";
    /**
     * resultPath and resultTag are set by CutoutCompleteTask from the cutout result and passed to
     * the preview by navigateToPreview.
     */
    public String resultPath = "";
    public String resultTag = "";
    /**
     * Temp file holding the crop; loadCorpImage writes it and cleanupAndExit deletes it.
     */
    public String cachePath = "";

    /**
     * Id of the style task started by loadCorpImage(false). After a restore, a non-blank value
     * together with pendingState and nonzero AiStyleTask progress makes onViewCreated reattach
     * instead of restarting.
     */
    public String taskId = "";
    public StyleParam pendingState;
    /**
     * Highest percentage applied. SetProgressTask ignores lower or equal values unless forced, and
     * the value survives recreation through the saved state.
     */
    public int currentProgress = 0;

    /**
     * Stops onDownloadSuccess from starting a second composition. It is set before the composition
     * launches and cleared on failure or in onDestroyView.
     */
    public boolean processingDownloadSuccess = false;

    public ImageLoadingFragment() {
        super();
    }


    @Override
    public final BaseViewModel createViewModel() {
        return new ImageViewModel();
    }

    @Override
    public final ViewBinding createBinding() {
        FragmentCreateImageLoadingBinding binding = FragmentCreateImageLoadingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public final String getScreenName() {
        return StringCipher.decode("", "");
    }



    @Override
    public final void onStoreDataChanged(int storeId, boolean success) {
        // Only a successful load of store 6 while loadType is 10011 restarts the cutout path,
        // which is the path loadCorpImage(true) begins.
        if (storeId == 6) {
            if (success) {
                if (loadType == 10011) {
                    loadCorpImage(true);
                }

            }
        }

    }

    /**
     * Downloads the package's model zip into the directory for its packageId and uses the
     * packageId as the download tag. The download callbacks below compare that tag with the first
     * store package.
     */
    public static void startDownloadTask(StylePackage taskBean) {
        String url = TextUtil.join(AppConstants.baseUrl, taskBean.packageUrl);


        String tag = taskBean.packageId;
        String zipPath = TextUtil.join(ModelPaths.dirFor(tag), "/.zip");
        DownloadRequest task = new DownloadRequest(url, zipPath, tag, true);

        // Results arrive through this fragment's download callbacks once onViewCreated has
        // registered it with the same downloader instance.
        ZipDownloader.COMPANION.getInstance().enqueue(task, tag);
    }


    /**
     * Without network it takes the network-error path through handleLoadError(true). Otherwise it
     * starts the style task with a new callback, replacing any earlier AiStyleTask listener.
     */
    public final void saveAndPreview(String ITEM, StyleParam param) {
        if (!AppHelper.isNetworkAvailable(getListener())) {
            handleLoadError(true);
            return;
        }

        StyleTaskCallback callback = new StyleTaskCallback(this, ITEM);
        AiStyleTask.listener = callback;
        AiStyleTask.startTask(param);
    }



    /**
     * Attempts 0, 1 and 2 relaunch SegUrlRetryTask with the same arguments. For example, attempt 2
     * logs "attempt 3/3" and retries, while attempt 3 or above launches SegUrlErrorTask on main
     * instead.
     */
    public static final void retryLoadSegUrl(ImageLoadingFragment fragment, String requestId, String segUrl, StyleParam param, int attempt) {
        if (attempt < 3) {
            Logger4.log(5, fragment.getScreenName(), "Retrying segUrl load, attempt " + (attempt + 1) + "/3");
            Coroutines.launch(AppHelper.getLifecycleScope(fragment), null, new SegUrlRetryTask(attempt, param, null, fragment, requestId, segUrl), 3);
            return;
        }
        Logger4.error(fragment.getScreenName(), "Failed to load segUrl after 3 attempts, showing error dialog");
        androidx.lifecycle.LifecycleCoroutineScope scope = AppHelper.getLifecycleScope(fragment);
        Coroutines.launch(scope, Dispatchers.getMain(), new SegUrlErrorTask(fragment, null), 2);
    }


    public static final void loadSegUrlAsync(ImageLoadingFragment fragment, String requestId, String segUrl, StyleParam param, int attempt) {
        androidx.lifecycle.LifecycleCoroutineScope scope = AppHelper.getLifecycleScope(fragment);
        // The bitmap load runs on the IO dispatcher inside the fragment's lifecycle scope, so it
        // is cancelled when that lifecycle is destroyed.
        Coroutines.launch(scope, Dispatchers.getIO(), new LoadSegBitmapWithRetry(attempt, param, null, fragment, requestId, segUrl), 2);
    }

    /**
     * Dispatches to main, so it can be called from any thread; the flag selects the network-error
     * variant in LoadErrorTask.
     */
    public final void handleLoadError(boolean isNetworkError) {
        Coroutines.launch(AppHelper.getLifecycleScope(this), Dispatchers.getMain(), new LoadErrorTask(this, isNetworkError, null), 2);
    }

    /**
     * Deletes the cached crop file before removing the screen; the cutout listener calls this on
     * cancellation.
     */
    public final void cleanupAndExit() {
        FileUtils.delete(cachePath);
        popSelfFragment();
    }


    /**
     * Starts a cutout of bean through CutoutManager's static listener slot. uid ties callbacks to
     * this request: onComplete drops results whose bean uid differs, so a late result from an
     * earlier request cannot replace this one.
     */
    public final void loadCutoutImage(String uid, CutoutImageBean bean) {

        if (!AppHelper.isNetworkAvailable(getListener())) {
            // Without network no cutout starts, and the error task runs at once with the network
            // flag set.
            Coroutines.launch(AppHelper.getLifecycleScope(this), Dispatchers.getMain(), new CutoutErrorTask(this, true, bean, null), 2);
            return;
        }

        CutoutManager.Listener listener = new CutoutManager.Listener() {
            @Override
            public final void onWarning(String message) {
            }

            @Override
            public final void onComplete(Bitmap newBitmap, String resultTag, CutoutImageBean cutoutImageBean) {
                StringCipher.decode("", "");
                if (!uid.equals(cutoutImageBean.uid)) {
                    return;
                }
                ImageLoadingFragment fragment = ImageLoadingFragment.this;
                // The result is handed to CutoutCompleteTask on the main dispatcher, because that
                // task writes fragment fields and updates the UI.
                Coroutines.launch(AppHelper.getLifecycleScope(fragment), Dispatchers.getMain(), new CutoutCompleteTask(cutoutImageBean, newBitmap, fragment, resultTag, null), 2);
            }

            @Override
            public final void onStarted() {
                // Sets the bar to 5%; because lower or equal values are ignored, this has no
                // effect if higher progress is already shown.
                ImageLoadingFragment.this.setProgress(5, false);
            }

            @Override
            public final void onCancelled() {
                ImageLoadingFragment.this.cleanupAndExit();
            }

            // Maps cutout progress onto the overall bar. With the model already on disk the cutout
            // fills 0 to 100. Without it the cutout is shown at half, so 80 becomes 40 and the
            // upper half is left for the download. An empty store shows the raw value.
            @Override
            public final void onProgress(int i) {

                if (!CloudStoreManager.getMagicBgStore().data.isEmpty()) {
                    StylePackage stylePackage = CollectionsKt.first(CloudStoreManager.getMagicBgStore().data);

                    if (ImageViewModel.isModelDownloaded(stylePackage)){

                        ImageLoadingFragment.this.setProgress(i,false);
                        return;
                    }

                    ImageLoadingFragment.this.setProgress(i/2,false);
                    return;
                }

                ImageLoadingFragment.this.setProgress(i,false);
            }

            @Override
            public final void onFailed(int code, String message) {
                // Code 2 counts as a network error; any other code shows the generic error.
                boolean isNetworkError = code == 2;
                ImageLoadingFragment fragment = ImageLoadingFragment.this;
                Coroutines.launch(AppHelper.getLifecycleScope(fragment), Dispatchers.getMain(), new CutoutErrorTask(fragment, isNetworkError, bean, null), 2);
            }

            @Override
            public final void onStatusChanged(String status) {
            }
        };
        // This replaces any previous listener; onDestroyView clears it so callbacks stop reaching
        // a destroyed view.
        CutoutManager.listener = listener;
        CutoutManager.start(bean);
    }

    @SuppressLint("")
    public final void setProgress(int progress, boolean forceUpdate) {
        // Can be called from any thread. The value is applied later on main by SetProgressTask,
        // which decides whether it is shown.
        Coroutines.launch(AppHelper.getLifecycleScope(this), Dispatchers.getMain(), new SetProgressTask(this, progress, forceUpdate, null), 2);
    }


    /**
     * Writes the crop to a new temp file, then starts a cutout with a fresh UUID when isGenerate
     * is true, or a style task with a fresh taskId when it is false. With no valid crop in memory
     * it falls back to the cached crop file on disk. If that file is also unusable, or the temp
     * file cannot be written, the screen removes itself.
     */
    public final void loadCorpImage(boolean isGenerate) {
        if (!ImageUtils.isValid(AppState.corpBitmap)) {
            String imagePath = AppFilesDir.getPath().concat("/cache/corp_image_cache.jpg");
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (!ImageUtils.isValid(bitmap)) {
                Logger4.error(getScreenName(), StringCipher.decode("", ""));
                popSelfFragment();
                return;
            }
            Logger4.log(5, getScreenName(), StringCipher.decode("", ""));
            AppState.corpBitmap = bitmap;
        }

        // Each call gets a new temp path, and cachePath then points only at the newest file.
        String filePath = FileUtils.createTempPath();
        cachePath = filePath;

        Bitmap corpBitmap = AppState.corpBitmap;
        Intrinsics.checkNotNull(corpBitmap);
        // saveToFile is tried first and writeToFile only when it returns false; result is true
        // when either succeeds.
        boolean result = ImageUtils.saveToFile(corpBitmap, cachePath);
        if (!result) {
            Bitmap corpBitmap1 = AppState.corpBitmap;
            Intrinsics.checkNotNull(corpBitmap1);
            result = ImageUtils.writeToFile(corpBitmap1, cachePath);
        } else {
            Logger4.log(3, getScreenName(), StringCipher.decode("", ""));
        }

        if (result){
            if (isGenerate) {
                    Logger4.log(3, getScreenName(), StringCipher.decode("", ""));

                // A fresh UUID per cutout lets the listener drop results of earlier requests.
                String corporateId = UUID.randomUUID().toString();


                CutoutImageBean bean = new CutoutImageBean(0);
                bean.uid = corporateId;

                String cachePathVal = cachePath;
                bean.srcName = cachePathVal;


                loadCutoutImage(corporateId, bean);
                return;

                }

                    Logger4.log(3, getScreenName(), StringCipher.decode("", ""));

                    String newTaskId = UUID.randomUUID().toString();
                    // Kept in a field so onSaveInstanceState can persist it and a recreated
                    // fragment can reattach to the running task.
                    taskId = newTaskId;


                    StyleParam param = new StyleParam(0);

                    String taskIdVal = taskId;
                    param.taskId = taskIdVal;

                    String originalPathVal = originalPath;
                    param.originalPath = originalPathVal;


                    String cachePathVal2 = cachePath;
                    param.path = cachePathVal2;

                    param.aspectRatioId = aspectRatioId;


                    // pendingState keeps the parameters so they survive recreation through the
                    // saved state.
                    pendingState = param;

                    saveAndPreview(taskId, param);
                    return;

        }
            // Reached only when both file writes fail.
            Logger4.error(getScreenName(), StringCipher.decode("", ""));
            popSelfFragment();



    }


    @Override
    public final void onDownloadProgress(int progress, String tag) {
        String screenName = getScreenName();
        Bitmap cutoutBitmap = AppState.cutoutBitmap;
        boolean isBitmapValid = cutoutBitmap != null && !cutoutBitmap.isRecycled() &&
                cutoutBitmap.getWidth() > 0 && cutoutBitmap.getHeight() > 0;
        // The bitmap check feeds only this log line.
        Logger4.log(3, screenName, LogText.build(progress, "downloadProgress tag=", tag, ", progress=", " ").append(isBitmapValid).toString());

        // Progress is ignored after the cutout is cancelled, and for any tag other than the first
        // store package.
        if (!CutoutManager.cancelled.get()) {
            if (Intrinsics.areEqual(CollectionsKt.first(CloudStoreManager.getMagicBgStore().data).packageId, tag)) {
                int mappedProgress = ProgressMath.map(progress, 45, 100, 50);
                // The mapped value is capped at 95, so the bar reaches 100 only once composition
                // has finished.
                setProgress(mappedProgress > 95 ? 95 : mappedProgress, false);
            }
        }
    }

    @Override
    public final void onDownloadStart(String tag) {
        if (!CutoutManager.cancelled.get()) {
            LogFormat.log(3, "downloadStart tag: ", tag, getScreenName());
            if (Intrinsics.areEqual(CollectionsKt.first(CloudStoreManager.getMagicBgStore().data).packageId, tag)) {
                // 51 marks the download start, just above the 50% shown when the download was
                // requested.
                setProgress(51, false);
            }
        }
    }

    @Override
    public final void onTaskCompleted(String taskId, DownloadInfo taskInfo){
        // Only for loadType 10011 does a finished task for the first store package launch
        // ModelReadyTask on main.
        if (Intrinsics.areEqual(CollectionsKt.first(CloudStoreManager.getMagicBgStore().data).packageId, taskId) && loadType == 10011) {
            StylePackage taskBean = CollectionsKt.first(CloudStoreManager.getMagicBgStore().data);
            Coroutines.launch(AppHelper.getLifecycleScope(this), Dispatchers.getMain(), new ModelReadyTask(this, taskBean, null), 2);
        }
    }

    /**
     * Composes the background once the first store package's model is on disk. While the flag is
     * set, repeated success callbacks only log. After a successful jump the flag stays set, so
     * later calls are ignored too.
     */
    @Override
    public final void onDownloadSuccess(String taskId) {
        Logger4.log(3, getScreenName(), "downloadSuccess " + taskId + " (解压和处理完成)");
        if (processingDownloadSuccess) {
            Logger4.log(5, getScreenName(), StringCipher.decode("", ""));
            return;
        }
        if (Intrinsics.areEqual(CollectionsKt.first(CloudStoreManager.getMagicBgStore().data).packageId, taskId)) {
            StylePackage taskBean = CollectionsKt.first(CloudStoreManager.getMagicBgStore().data);
            if (ImageViewModel.isModelDownloaded(taskBean)) {
                processingDownloadSuccess = true;
                Logger4.log(3, getScreenName(), StringCipher.decode("", ""));
                androidx.lifecycle.LifecycleCoroutineScope scope = AppHelper.getLifecycleScope(this);

                // Composes the background replacement off the main thread, then jumps to the preview
                @DebugMetadata(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$downloadSuccess$1", f = "CreateImageLoadingFragment.kt", l = {1132,
                        1149}, m = "invokeSuspend")
                final class DownloadSuccessTask extends ArityLambda implements Function2<Object, Object, Object> {
                    // Resume point: 0 on the first run, 1 after the preview jump, 2 after the flag
                    // reset.
                    public int label;

                    public DownloadSuccessTask(Continuation<? super DownloadSuccessTask> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new DownloadSuccessTask((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(Object scope, Object continuation) {
                        return ((DownloadSuccessTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                    }

                    // State 0 composes on IO, then switches to main for PreviewJumpTask. An
                    // exception from composition or the jump goes to the error path, which logs it
                    // and resets the flag on main. On resumption, a failed result in state 1 also
                    // takes the error path, while in state 2 it is thrown.
                    @Override
                    public final Object invokeSuspend(Object result) {
                        StylePackage stylePackage = taskBean;
                        Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        int state = label;
                        ImageLoadingFragment fragment = ImageLoadingFragment.this;
                        done: {
                            Throwable error;
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        throw new IllegalStateException(StringCipher.decode("",
                                                ""));
                                    }
                                    ResultKt.throwOnFailure(result);
                                    break done;
                                }
                                try {
                                    ResultKt.throwOnFailure(result);
                                    break done;
                                } catch (Exception e) {
                                    error = e;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                try {
                                    long startTime = System.currentTimeMillis();
                                    // baseBitmap is reset to the crop, so composition starts from
                                    // the unedited image rather than an earlier result.
                                    AppState.baseBitmap = AppState.corpBitmap;
                                    Bitmap baseBitmap = AppState.baseBitmap;
                                    // A missing bitmap makes checkNotNull throw inside the try,
                                    // which sends it to the error path.
                                    Intrinsics.checkNotNull(baseBitmap);
                                    Bitmap cutoutBitmap = AppState.cutoutBitmap;
                                    Intrinsics.checkNotNull(cutoutBitmap);
                                    String binString = ImageViewModel.modelBinPath(stylePackage);
                                    String prefix = stylePackage.packageId;
                                    AppState.composedBitmap = ImageViewModel.compose(baseBitmap, cutoutBitmap, binString, prefix);
                                    long spentTime = System.currentTimeMillis() - startTime;
                                    Logger4.log(3, fragment.getScreenName(),
                                            "背景替换图片生成完成，耗时" + spentTime + "");
                                    PreviewJumpTask jumpTask = new PreviewJumpTask(fragment, null);
                                    // label is set before the call, so if withContext suspends,
                                    // resumption continues in state 1.
                                    label = 1;
                                    if (BuildersKt.withContext(Dispatchers.getMain(), jumpTask, this) == coroutineState) {
                                        return coroutineState;
                                    }
                                    break done;
                                } catch (Exception e) {
                                    error = e;
                                }
                            }
                            Logger4.error(fragment.getScreenName(), "生成背景替换图片失败: " + error.getMessage());
                            error.printStackTrace();
                            DownloadFlagResetTask resetTask = new DownloadFlagResetTask(fragment, null);
                            // Likewise, resumption after this call continues in state 2.
                            label = 2;
                            if (BuildersKt.withContext(Dispatchers.getMain(), resetTask, this) == coroutineState) {
                                return coroutineState;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                // Launched on IO because compose runs synchronously inside the task.
                Coroutines.launch(scope, Dispatchers.getIO(), new DownloadSuccessTask(null), 2);
            }
        }

    }



    /**
     * When the activity is missing, finishing or destroyed it only logs. Otherwise it packs the
     * result path and tag, sourceId, originalPath, loadType, a constant 1 and aspectRatioId into a
     * Bundle. The Bundle goes to the activity if it implements PreviewHost. Exceptions here are
     * logged, not thrown.
     */
    public final void navigateToPreview() {

        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Logger4.error(getScreenName(), StringCipher.decode("", ""));
            return;
        }

        Logger4.log(3, getScreenName(), "showPreView: 开始跳转到预览页面 (Fragment状态: isAdded=" + isAdded() + ", isDetached=" + this.isDetached() + ", isRemoving=" + this.isRemoving() + ")");
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringCipher.decode("", ""), resultPath);
            bundle.putString(StringCipher.decode("", ""), resultTag);
            bundle.putString(StringCipher.decode("", ""), sourceId);
            bundle.putString(StringCipher.decode("", ""), originalPath);
            bundle.putInt(StringCipher.decode("", ""), loadType);
            bundle.putInt(StringCipher.decode("", ""), 1);
            bundle.putInt(StringCipher.decode("", ""), aspectRatioId);

            PreviewHost host = (activity instanceof PreviewHost ? (PreviewHost) activity : null);
            if (host != null) {
                host.onResult(bundle);
            }
            Logger4.log(3, getScreenName(), StringCipher.decode("", ""));
        } catch (Exception e) {
            Logger4.error(getScreenName(), "" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Looks itself up by the class-name tag, so it removes only an instance added under that tag
     * and returns silently when none is found.
     */
    public final void popSelfFragment() {
        FragmentManager fragmentManager = getListener().getSupportFragmentManager();
        Fragment thisFragment = fragmentManager.findFragmentByTag(ImageLoadingFragment.class.getName());
        if (thisFragment == null) {
            return;
        }


        androidx.fragment.app.FragmentTransaction transaction = FragmentTransactionUtils.remove(fragmentManager, thisFragment);
        try {

            // executePendingTransactions throws IllegalStateException when the manager is already
            // executing transactions. That is caught and printed, and the removal is still
            // committed in finally, with state loss allowed so it also works after state has been
            // saved.
            fragmentManager.executePendingTransactions();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } finally {

            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Cancels the pipeline that matches loadType, removes the screen, and returns true to consume
     * the press. For example, 10005 cancels the style task, while 10011 or any value below 10000
     * cancels the cutout.
     */
    @Override
    public final boolean onBackPressed() {
        if (loadType >= 10000 && loadType != 10011) {
            AiStyleTask.cancelTask(false);
        } else {
            CutoutManager.cancel(false);

        }
        popSelfFragment();
        return true;
    }

    /**
     * Shows the tip at currentIndex at once, then rotates through the tips every 3 seconds. Any
     * previous job is cancelled first, so only one rotation runs at a time. Without an added
     * fragment and a view it only logs.
     */
    public final void startMessageRotation() {
        if (isAdded() && getView() != null) {
            if (textSwitchJob != null) {
                textSwitchJob.cancel(null);
            }


            String[] tips = {
                    getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.image_loading_tip1),
                    getString(timewarpscanner.facescan.timewarp.timewarpscan.R.string.image_loading_tip2)
            };

            ((FragmentCreateImageLoadingBinding) getBinding()).tvLoadingMessage.setVisibility(View.VISIBLE);


            ((FragmentCreateImageLoadingBinding) getBinding()).tvLoadingMessage.setTextImmediate(tips[currentIndex]);

            // Switches to the next tip every 3 seconds while the view exists
            @DebugMetadata(c = "com.video.timewarp.fragment.gallery.CreateImageLoadingFragment$showMessage$1", f = "CreateImageLoadingFragment.kt", l = 275, m = "invokeSuspend")
            final class MessageRotationTask extends ArityLambda implements Function2<Object, Object, Object> {
                /**
                 * 0 means not yet started; 1 means resumed after a delay.
                 */
                public int label;

                public MessageRotationTask(Continuation<? super MessageRotationTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new MessageRotationTask((Continuation) continuation);
                }

                @Override
                public final Object invoke(Object scope, Object continuation) {
                    return ((MessageRotationTask) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object result) {
                    Object coroutineState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int state = label;
                    ImageLoadingFragment fragment = ImageLoadingFragment.this;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(StringCipher.decode("",
                                    ""));
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        if (!fragment.isAdded() || fragment.getView() == null) {
                            return Unit.INSTANCE;
                        }
                        label = 1;
                        if (DelayKt.delay(3000L, this) == coroutineState) {
                            return coroutineState;
                        }
                    }
                    do {
                        // The index wraps modulo the tip count, so with two tips it runs 0, 1, 0,
                        // 1.
                        fragment.currentIndex = (fragment.currentIndex + 1) % tips.length;
                        if (fragment.isAdded() && fragment.getView() != null) {
                            ((FragmentCreateImageLoadingBinding) fragment.getBinding()).tvLoadingMessage.setText(tips[fragment.currentIndex]);
                        }
                        if (!fragment.isAdded() || fragment.getView() == null) {
                            return Unit.INSTANCE;
                        }
                        label = 1;
                    } while (DelayKt.delay(3000L, this) != coroutineState);
                    return coroutineState;
                }
            }
            textSwitchJob = Coroutines.launch(AppHelper.getLifecycleScope(this), null, new MessageRotationTask(null), 3);
        } else {
            Logger4.log(5, getScreenName(), StringCipher.decode("", ""));
        }
    }

    /**
     * Reads the launch arguments before the view exists. Missing arguments leave loadType and
     * aspectRatioId at 0 and the strings empty.
     */
    @Override
    public final void onAttach(Context context) {

        super.onAttach(context);

        Bundle args = this.getArguments();
        loadType = args != null ? args.getInt(StringCipher.decode("", ""), 0) : 0;
        Bundle args1 = this.getArguments();
        aspectRatioId = args1 != null ? args1.getInt(StringCipher.decode("", ""), 0) : 0;
        Bundle args2 = this.getArguments();
        String originalPathVal = args2 != null ? args2.getString(StringCipher.decode("", "")) : null;
        originalPath = originalPathVal != null ? originalPathVal : "";

        Bundle args3 = this.getArguments();
        String sourceIdVal = args3 != null ? args3.getString(StringCipher.decode("", "")) : null;
        sourceId = sourceIdVal != null ? sourceIdVal : "";



    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // True when there is no saved state, that is, on a fresh creation. Only then may the style
        // and background paths jump straight to preview from bitmaps already in AppState.
        boolean isRecreateLoading = savedInstanceState == null;

        // Saved values override the arguments read in onAttach, including the taskId and
        // pendingState used to reattach to a running style task.
        if (savedInstanceState != null) {
            aspectRatioId = savedInstanceState.getInt(StringCipher.decode("", ""), 0);
            String origVal = savedInstanceState.getString(StringCipher.decode("", ""));
            originalPath = origVal != null ? origVal : "";
            String srcVal = savedInstanceState.getString(StringCipher.decode("", ""));
            sourceId = srcVal != null ? srcVal : "";
            loadType = savedInstanceState.getInt(StringCipher.decode("", ""), 0);
            String taskVal = savedInstanceState.getString(StringCipher.decode("", ""), "");
            taskId = taskVal != null ? taskVal : "";
            pendingState = (StyleParam)savedInstanceState.getParcelable(StringCipher.decode("", ""));
            currentIndex = savedInstanceState.getInt(StringCipher.decode("", ""), 0);
            currentProgress = savedInstanceState.getInt(StringCipher.decode("", ""), 0);
            Logger4.log(3, getScreenName(), StringFormats.pair(currentIndex, currentProgress, "onViewCreated: 恢复状态 currentIndex=", ", currentProgress="));
        }

        Analytics.logEvent(FbEvent.Gallery_Flow, StringCipher.decode("", ""));
        Logger4.log(3, this.getScreenName(), StringCipher.decode("", ""));


        ViewGroup.LayoutParams containerParams = ((FragmentCreateImageLoadingBinding) getBinding()).loadingContainer.getLayoutParams();
        ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) containerParams;


        // Premium users and effect load types get the larger bottom margin
        if (SubscriptionManager.subscribed || LoadTypes.isEffectType(loadType)) {
            margin.bottomMargin = AppFilesDir.getDimension(timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_dp_80);
        } else {
            margin.bottomMargin = AppFilesDir.getDimension(timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_dp_40);
        }

        ((FragmentCreateImageLoadingBinding) getBinding()).loadingContainer.setLayoutParams(margin);



        // Takes the first aspect ratio whose id matches; with no match the image keeps the ratio
        // from its layout.
        ArrayList list = AspectRatios.list();
        Iterator iterator = list.iterator();

        Object match = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();

            if (((AspectRatio) next).id == aspectRatioId) {
                match = next;
                break;
            }
        }

        AspectRatio info = (AspectRatio) match;
        if (info != null) {
            float aspectX = info.width;
            float aspectY = info.height;

            ViewGroup.LayoutParams imageParams = ((FragmentCreateImageLoadingBinding) getBinding()).ivCorporate.getLayoutParams();

            ConstraintLayout.LayoutParams ivLP = (ConstraintLayout.LayoutParams) imageParams;
            // For example, width 3 and height 4 give "3:4"; the int casts drop any fractional
            // part.
            String ratio = ivLP.dimensionRatio = (int) aspectX + ":" + (int) aspectY;
            ((FragmentCreateImageLoadingBinding) getBinding()).ivCorporate.setLayoutParams(ivLP);


            Logger4.log(3, getScreenName(), "" + ratio + " (aspectX:" + aspectX + ", aspectY:" + aspectY + "" + aspectX / aspectY + ")");
        }

        Bitmap corpBitmap = AppState.corpBitmap;
        if (corpBitmap == null || corpBitmap.isRecycled() || corpBitmap.getWidth() <= 0 || corpBitmap.getHeight() <= 0) {
            // With no valid crop in memory a check task is launched; the image view shows the crop
            // only when it is valid.
            Coroutines.launch(AppHelper.getLifecycleScope(this), null, new CorpImageCheckTask(this, null), 3);
        }

        Bitmap corpBitmap1 = AppState.corpBitmap;
        if (corpBitmap1 != null && !corpBitmap1.isRecycled() && corpBitmap1.getWidth() > 0 && corpBitmap1.getHeight() > 0) {
            ((FragmentCreateImageLoadingBinding) getBinding()).ivCorporate.setImageBitmap(AppState.corpBitmap);
        }

        CustomTextSwitcher tvLoadingMessage = ((FragmentCreateImageLoadingBinding) getBinding()).tvLoadingMessage;
        int color = AppFilesDir.getColor(timewarpscanner.facescan.timewarp.timewarpscan.R.color.white);
        float dimension = getResources().getDimension(timewarpscanner.facescan.timewarp.timewarpscan.R.dimen.cm_sp_12);
        Context context = requireContext();
        tvLoadingMessage.applyTextStyle(color, dimension, FontUtils.getFont(AppConstants.fontRes, context));
        ((FragmentCreateImageLoadingBinding) getBinding()).tvLoadingMessage.setAnimationDuration(300L);
        ((FragmentCreateImageLoadingBinding) getBinding()).tvLoadingMessage.setOnTextChangedListener(new LoadingTextListener());



        startMessageRotation();

        // Restores the bar from saved progress, so it does not fall back to zero after recreation.
        if (currentProgress > 0) {
            Logger4.log(3, getScreenName(), "" + currentProgress + "%");

            ((FragmentCreateImageLoadingBinding) getBinding()).progress.setProgress(currentProgress);
            ((FragmentCreateImageLoadingBinding) getBinding()).tvProgress.setText(currentProgress + "%");

        }

        // Both registrations are removed again in onDestroyView.
        ZipDownloader.COMPANION.getInstance().addListener(this);
        CloudStoreManager.addStoreDataChangeListener(this);
        ((FragmentCreateImageLoadingBinding) getBinding()).ivBack.setOnClickListener(new BackClickListener(this));
        BackPressRegistry.register(new BackPressCallback(this, 1), this);

        // Effect types are handled entirely here: the shader is applied synchronously,
        // EffectProcessTask continues the work, and none of the later paths run.
        if (LoadTypes.isEffectType(loadType)) {
            AppState.baseBitmap = ShaderEffects.applyShaderEffect(AppState.corpBitmap, loadType);
            Coroutines.launch(AppHelper.getLifecycleScope(this), null, new EffectProcessTask(this, null), 3);
            return;
        }

        if (LoadTypes.isStyleType(loadType)) {
            if (isRecreateLoading) {
                Bitmap styledBitmap = AppState.styledBitmap;
                if (styledBitmap != null && !styledBitmap.isRecycled() && styledBitmap.getWidth() > 0 && styledBitmap.getHeight() > 0) {
                    AppState.baseBitmap = AppState.styledBitmap;
                    navigateToPreview();
                    return;
                }
            }
            if (!StringUtils.isBlank(taskId)) {
                // A style task is still running: reattach to it instead of starting a new one
                if (AiStyleTask.progress.get() != 0 && this.pendingState != null) {
                    AiStyleTask.listener = new StyleTaskRebindCallback(this);
                    return;
                }
            }

            // With nothing to reattach to, a new style task is started from the crop.
            loadCorpImage(false);
            return;
        }

        if (LoadTypes.isBackgroundType(loadType)) {
            if (isRecreateLoading) {
                Bitmap cutoutBitmap = AppState.cutoutBitmap;
                if (cutoutBitmap != null && !cutoutBitmap.isRecycled() && cutoutBitmap.getWidth() > 0 && cutoutBitmap.getHeight() > 0) {
                    Logger4.log(3, getScreenName(), StringCipher.decode("", ""));
                    Bitmap composedBitmap = AppState.composedBitmap;
                    // When a composition already exists, the jump is posted to the view's queue,
                    // or made directly when there is no view.
                    if (composedBitmap != null && !composedBitmap.isRecycled() && composedBitmap.getWidth() > 0 && composedBitmap.getHeight() > 0) {
                        Logger4.log(3, getScreenName(), StringCipher.decode("",
                                ""));
                        View rootView = getView();
                        if (rootView != null) {
                            rootView.post(new DispatchRunnable9(this, 2));
                            return;
                        }
                        navigateToPreview();
                        return;
                    }

                    Logger4.log(3, getScreenName(), StringCipher.decode("", ""));

                    StylePackage taskBean = CollectionsKt.first(CloudStoreManager.getMagicBgStore().data);
                    // With the model on disk, composition runs here on main before the jump.
                    // Otherwise the model download starts and onDownloadSuccess finishes the work.
                    if (ImageViewModel.isModelDownloaded(taskBean)) {
                        Logger4.log(3, getScreenName(), StringCipher.decode("",
                                ""));

                        AppState.baseBitmap = AppState.corpBitmap;

                        Bitmap babyBitmap = AppState.baseBitmap;
                        Intrinsics.checkNotNull(babyBitmap);
                        Bitmap maleBitmap = AppState.cutoutBitmap;
                        Intrinsics.checkNotNull(maleBitmap);
                        String binString = ImageViewModel.modelBinPath(taskBean);
                        String prefix = taskBean.packageId;

                        AppState.composedBitmap = ImageViewModel.compose(babyBitmap, maleBitmap, binString,prefix);

                        setProgress(100, false);

                        View rootView = getView();
                        if (rootView != null) {
                            rootView.post(new MultiTaskRunnable2(this, 1));
                            return;
                        }
                        navigateToPreview();
                        return;
                    }
                    Logger4.log(3, getScreenName(), StringCipher.decode("", ""));
                    startDownloadTask(taskBean);
                    return;
                }
            }

            Logger4.log(3, getScreenName(), StringCipher.decode("", ""));
            // Fresh start: the cutout begins at once when the store has packages. Otherwise the
            // store is requested, and onStoreDataChanged calls loadCorpImage(true) when it
            // arrives, for loadType 10011.
            if (!CloudStoreManager.getMagicBgStore().data.isEmpty()) {
                loadCorpImage(true);
                return;
            }
            CloudStoreManager.ensureMagicBgLoaded();
        }

    }


    /**
     * Persists what onViewCreated restores; currentIndex and currentProgress let the tip and the
     * bar continue where they were.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(StringCipher.decode("", ""), aspectRatioId);
        outState.putString(StringCipher.decode("", ""), originalPath);
        outState.putString(StringCipher.decode("", ""), sourceId);
        outState.putInt(StringCipher.decode("", ""), loadType);
        outState.putString(StringCipher.decode("", ""), taskId);
        outState.putParcelable(StringCipher.decode("", ""), pendingState);
        outState.putInt(StringCipher.decode("", ""), currentIndex);
        outState.putInt(StringCipher.decode("", ""), currentProgress);
        String screenName = getScreenName();
        IntLogFormat.log(currentProgress, 3, "onSaveInstanceState: 保存进度 currentProgress=", screenName);
    }


    /**
     * Shows a banner only for unsubscribed users and non-effect types. An already loaded banner is
     * reused; otherwise one is loaded unless ads are blocked.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!SubscriptionManager.subscribed && !LoadTypes.isEffectType(loadType)) {
            ((FragmentCreateImageLoadingBinding) getBinding()).layoutAd.setVisibility(View.VISIBLE);

            DeviceIdProvider f = DeviceIdProvider.INSTANCE;
            HostActivity activity = getListener();
            FrameLayout ad = ((FragmentCreateImageLoadingBinding) getBinding()).ad;
            if (!activity.isFinishing() && !activity.isDestroyed() && ad.getParent() != null && !SubscriptionManager.subscribed) {

                f.eventListener = new BannerEventListener(activity, ad);

                if (f.bannerAd != null){

                    f.showLoaded(activity, ad);

                }else {

                    AdViews.prepare(activity,ad,true);
                    if (!SubscriptionManager.subscribed && !AdViews.isBlocked(activity)) {
                        f.load(activity);
                    } else {

                        AdEventListener listener = f.eventListener;
                        if (listener != null) {
                            listener.onEvent(StringCipher.decode("", ""));
                        }

                    }

                }

                // The lifecycle observer is replaced only when the stored one belongs to another
                // lifecycle, so repeated resumes do not stack observers.
                if (!Intrinsics.areEqual(activity.getLifecycle(), DeviceIdProvider.sListener != null ? DeviceIdProvider.sListener.lifecycle : null)) {
                    androidx.lifecycle.Lifecycle lifecycle1 = activity.getLifecycle();
                    androidx.lifecycle.Lifecycle lifecycle2 = activity.getLifecycle();
                    DeviceIdProvider.sListener = new BannerLifecycleObserver(activity, ad, lifecycle2);
                    lifecycle1.addObserver(DeviceIdProvider.sListener);
                }


            }



        }
        // Restarts the tip rotation if it has ended, for example because its loop returned while
        // the view was gone.
        if (textSwitchJob == null || !textSwitchJob.isActive()) {
            Logger4.log(3, this.getScreenName(), StringCipher.decode("", ""));
            this.startMessageRotation();
        }

    }

    /**
     * Undoes the setup from onViewCreated and onResume: it drops the banner views and observer,
     * cancels the rotation, clears the static listeners, and unregisters from the back-press
     * registry, downloader and store. Clearing processingDownloadSuccess lets a later view handle
     * a download success again.
     */
    @Override
    public final void onDestroyView() {
        Logger4.error(getScreenName(), "onDestroyView: isProcessingDownloadSuccess=" + processingDownloadSuccess);

        super.onDestroyView();

        ((FragmentCreateImageLoadingBinding) getBinding()).ad.removeAllViews();


        DeviceIdProvider f = DeviceIdProvider.INSTANCE;
        if (DeviceIdProvider.sListener != null) {
            DeviceIdProvider.sListener.lifecycle.removeObserver(DeviceIdProvider.sListener);
        }
        DeviceIdProvider.sListener = null;
        f.eventListener = null;
        f.release(getListener());

        if (textSwitchJob != null) {
            textSwitchJob.cancel(null);
        }

        ((FragmentCreateImageLoadingBinding) getBinding()).tvLoadingMessage.cancelAnimations();

        AiStyleTask.listener = null;
        CutoutManager.listener = null;

        BackPressRegistry.unregister(this);

        ZipDownloader.COMPANION.getInstance().removeListener(this);


        CloudStoreManager.removeStoreDataChangeListener(this);

        processingDownloadSuccess = false;

    }

}
