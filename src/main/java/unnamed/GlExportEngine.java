/*
 * Turns image stickers into a video export. Each added bitmap becomes a looping three-second
 * render task with a small thumbnail and a transition. startExport launches a coroutine that
 * gathers those tasks and any sticker draw tasks into a filter set and copies them into a fresh
 * renderer. It then wires a VideoRecorder to a MediaMuxer, a MediaCodec encoder and the encoder's
 * input surface, and starts the render and encoder threads only when all three exist; otherwise
 * the recorder's onError gets the stored or a generic exception. The task lists, filter set,
 * recorder and job are shared between calls, so images should be added before startExport, and
 * release undoes the setup.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;
import androidx.lifecycle.LifecycleCoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class GlExportEngine implements ExportController {
    public final LifecycleCoroutineScope scope;
    public final Context context;
    /**
     * Draw tasks that the export coroutine appends to the filter set's sticker list; release
     * clears them.
     */
    public final ArrayList stickerFilters = new ArrayList();
    /**
     * Render tasks built by addImageStickers, one per image in list order; the export coroutine
     * adds each to the filter set, and release clears the list.
     */
    public final ArrayList renderTasks = new ArrayList();
    public ExportListener listener;
    public VideoRecorder recorder;
    /**
     * Job of the latest export; a new startExport cancels it before launching another, and release
     * cancels it.
     */
    public Job exportJob;
    /**
     * Created inside the export coroutine only when null, and set to null by release, so the
     * export after a release starts from a new set.
     */
    public FilterSet filterSet;
    /**
     * Optional output settings copied onto the recorder; when null, the recorder gets a default
     * config and the scale falls back to 1.0.
     */
    public SurfaceSize videoConfig;

    public GlExportEngine(Context ctx, LifecycleCoroutineScope viewModel) {
        this.context = ctx;
        this.scope = viewModel;
    }

    @Override
    public final void setVideoConfig(SurfaceSize vC) {
        this.videoConfig = vC;
    }

    public final void setListener(ExportListener eL) {
        Intrinsics.checkNotNullParameter(eL, "listener");
        this.listener = eL;
    }

    @Override
    public final void addImageStickers(ArrayList a) {
        int index = 0;
        for (Object h : a) {
            ImageItem taskEditEffect = (ImageItem) h;
            RenderTask renderTask = new RenderTask();
            Bitmap Menu2 = taskEditEffect.bitmap;
            long transitionParam = taskEditEffect.transitionParam;

            RenderType op = RenderType.STICKER_Edit;
            Intrinsics.checkNotNullParameter(op, "renderType");
            Intrinsics.checkNotNullParameter(Menu2, "image");
            RenderRequest rr = new RenderRequest();
            rr.renderType = op;
            rr.image = Menu2;
            Object thumbnail;
                // A recycled bitmap gets a String placeholder and a zero-width or zero-height
                // bitmap gets null, so only a bitmap with pixels is compressed and decoded.
                if (Menu2.isRecycled()) {
                    thumbnail = "";
                } else if (Menu2.getWidth() == 0 || Menu2.getHeight() == 0) {
                    thumbnail = null;
                } else {
                    // Re-decode the bitmap, halving it until both sides are at most 200 px
                    BitmapFactory.Options bFO = new BitmapFactory.Options();
                    // First decode reads only the dimensions from the JPEG bytes and allocates no
                    // pixels.
                    bFO.inJustDecodeBounds = true;
                    ByteArrayOutputStream bAOS = new ByteArrayOutputStream();
                    // Both decodes use these quality-100 JPEG bytes, so any alpha channel is lost
                    // in the thumbnail.
                    Menu2.compress(Bitmap.CompressFormat.JPEG, 100, bAOS);
                    byte[] bArr = bAOS.toByteArray();
                    BitmapFactory.decodeByteArray(bArr, 0, bArr.length, bFO);
                    int outHeight = bFO.outHeight;
                    int outWidth = bFO.outWidth;
                    int sampleSize = 1;
                    // Halves both sides until neither exceeds 200; e.g. 1000x600 goes to 500x300,
                    // 250x150, then 125x75, giving sample size 8, a power of two as inSampleSize
                    // expects.
                    while (outHeight > 200 || outWidth > 200) {
                        outHeight >>= 1;
                        outWidth >>= 1;
                        sampleSize <<= 1;
                    }
                    bFO.inSampleSize = sampleSize;
                    bFO.inJustDecodeBounds = false;
                    // Second decode applies the sample size and returns the reduced thumbnail
                    // bitmap.
                    thumbnail = BitmapFactory.decodeByteArray(bArr, 0, bArr.length, bFO);
                }


            rr.thumbnail = thumbnail;
            StickerTask stickerTask = new StickerTask("render/base/simple/vertex.frag", "render/base/simple/frag.frag", index);
            stickerTask.request = rr;
            if (rr.image instanceof Bitmap) {
                stickerTask.transform.isBitmap = true;
            }
            // Transform starts from empty bounds, an identity matrix and unit scale.
            stickerTask.transform.bounds.setEmpty();
            stickerTask.transform.matrix.reset();
            stickerTask.transform.scaleX = 1.0f;
            stickerTask.transform.scaleY = 1.0f;
            // The sticker task, its mid task and that task's sticker filter all share this one
            // request; rotation is turned off on the filter.
            MidStickerTask midStickerTask = stickerTask.midStickerTask;
            midStickerTask.request = rr;
            StickerFilter stickerFilter = midStickerTask.stickerFilter;
            stickerFilter.request = rr;
            stickerFilter.rotationFilter.enabled = false;
            StickerTask copy = renderTask.stickerTask;
            ArrayList list = renderTask.targets;
            // If the render task already held a sticker task, that task is removed from targets
            // and re-enabled, and its callback is moved onto the new sticker task.
            if (copy != null) {
                ThreadUtils2.warnIfMainThread();
                list.remove(copy);
                copy.setEnabled(true);
            }
            final StickerTask stickerTask2 = renderTask.stickerTask;
            final TaskCallback callback = stickerTask2 != null ? stickerTask2.callback : null;
                renderTask.stickerTask = stickerTask;
                if (callback != null) {
                    stickerTask.callback = callback;
                }
            list.add(stickerTask);
            // Each sticker lasts 3000 ms, set on both the render task and its sticker task.
            renderTask.duration = 3000L;
            TimedTask stickerTask1 = renderTask.stickerTask;
            if (stickerTask1 != null) {
                stickerTask1.duration = 3000L;
            }

            renderTask.transition = TransitionFilter.TransitionCreator.create(new TransitionFilter.TransitionConfig(15, Long.valueOf(transitionParam)));
            renderTask.setLooping(true);
            renderTasks.add(renderTask);
            index++;
        }
    }

    @Override
    public final void startExport(String str) {
        Intrinsics.checkNotNullParameter(str, "outputPath");
        Job job = this.exportJob;

        @DebugMetadata(c = "com.video.timewarp.utils.video.GlExportEngine$startExport$1", f = "GlExportEngine.kt", l = {}, m = "invokeSuspend")
        final class GlEx extends ArityLambda implements Function1<Object, Object> {
            public GlEx(Continuation<? super GlEx> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> Continu2) {
                return (Continuation<Unit>) (Continuation) new GlEx((Continuation) Continu2);
            }

            @Override
            public final Object invoke(Object symbol) {
                return ((GlEx) (Object) create((Continuation) symbol)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object ReflectiveOperations) {
                Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the coroutine resumed with a failure, before any state is touched.
                ResultKt.throwOnFailure(ReflectiveOperations);
                GlExportEngine provider = GlExportEngine.this;
                // An existing filter set is reused, so tasks are added to it; after release it is
                // null and a new one is made here.
                if (provider.filterSet == null) {
                    provider.filterSet = new FilterSet(true);
                }
                GlExportEngine.this.recorder = new VideoRecorder();
                VideoRecorder newRecorder = GlExportEngine.this.recorder;
                // The recorder's callback wraps this engine.
                newRecorder.callback = new RecorderCallback(GlExportEngine.this);
                for (Object next : provider.renderTasks) {
                    RenderTask task = (RenderTask) next;
                    FilterSet providerModel = GlExportEngine.this.filterSet;
                    if (providerModel != null) {
                        providerModel.addFilter(task);
                    }
                }
                for (Object next2 : provider.stickerFilters) {
                    DrawTask drawTask = (DrawTask) next2;
                    FilterSet providerModel2 = GlExportEngine.this.filterSet;
                    if (providerModel2 != null) {
                        Intrinsics.checkNotNullParameter(drawTask, "timeLineStickerFilter");
                        FrameClock cachedExportData = providerModel2.getState();
                        cachedExportData.getClass();
                        cachedExportData.stickerFilters.add(drawTask);
                    }
                }
                FilterSet logged = GlExportEngine.this.filterSet;
                // Logs the filter set's total duration, or 0 when there is none.
                Logger4.log(4, "GlExportEngine",
                        "startExport: outputPath = " + str + "   duration() = " + (logged != null ? logged.getState().duration : 0L));
                Context context = GlExportEngine.this.context;
                FilterSet state2 = GlExportEngine.this.filterSet;
                Intrinsics.checkNotNull(state2);
                // Duration and scale are read before the recorder is configured; with no
                // videoConfig the scale is 1.0.
                long duration = GlExportEngine.this.filterSet != null ? GlExportEngine.this.filterSet.getState().duration : 0L;
                SurfaceSize value = GlExportEngine.this.videoConfig;
                float length = value != null ? value.scale : 1.0f;

                Intrinsics.checkNotNullParameter(str, "outputPath");
                VideoRecorder videoRecorder = GlExportEngine.this.recorder;
                if (videoRecorder != null) {
                    videoRecorder.videoConfig = GlExportEngine.this.videoConfig;
                }
                if (videoRecorder != null) {
                    videoRecorder.duration = duration;
                    Context Menu = context;
                    videoRecorder.context = Menu;
                    videoRecorder.outputPath = str;
                    // The new Recorder gets its own filter set holding the same RenderTask and
                    // DrawTask objects, each switched to looping, so the export renders the very
                    // task instances built earlier.
                    Recorder renderer = new Recorder();
                    Iterator<RenderTask> it3 = state2.getState().renderTasks.iterator();
                    while (it3.hasNext()) {
                        RenderTask filter = it3.next();
                        renderer.filterSet.addFilter(filter);
                        filter.setLooping(true);
                    }
                    LinkedList<DrawTask> drawTasks = state2.getState().stickerFilters;
                    for (DrawTask sticker : drawTasks) {
                        FilterSet h = renderer.filterSet;
                        h.getClass();
                        Intrinsics.checkNotNullParameter(sticker, "timeLineStickerFilter");
                        FrameClock clock = h.getState();
                        clock.getClass();
                        ((LinkedList) clock.stickerFilters).add(sticker);
                        sticker.setLooping(true);
                    }
                    // Every task in the renderer's state is released, then the state is flagged as
                    // exporting before the renderer goes to the recorder.
                    FrameClock providers = renderer.filterSet.getState();
                    for (DrawTask d : providers.stickerFilters) {
                        d.release();
                    }
                    Iterator<RenderTask> tasks = providers.renderTasks.iterator();
                    while (tasks.hasNext()) {
                        tasks.next().release();
                    }
                    renderer.filterSet.getState().exporting = true;
                    int frameIndex = renderer.frameIndex;
                    if (frameIndex != -1) {
                        renderer.frameIndex = -1;
                    }
                    videoRecorder.renderer = renderer;
                    RecordSource source = new RecordSource();
                    source.renderer = renderer;
                    source.mode = 1;
                    // Ensures the temp file exists in the app's video folder; the muxer writes to
                    // the caller's output path.
                    FileUtils2.ensureFile(FolderConstants.getFolderPath(Menu.getApplicationContext(), "folder_video") + "recordOutput_temp.mp4");
                    VideoRecorderState b3 = new VideoRecorderState();
                    b3.path = str;
                    videoRecorder.recordSource = source;
                    videoRecorder.outputState = b3;
                    // With no config supplied, the recorder uses 30 fps video/avc (H.264) on a
                    // SurfaceSize built with argument 0.
                    if (videoRecorder.videoConfig == null) {
                        SurfaceSize defaultConfig = new SurfaceSize(0);
                        defaultConfig.frameRate = 30;
                        defaultConfig.mimeType = "video/avc";
                        videoRecorder.videoConfig = defaultConfig;
                    }
                    // Scale is always overwritten, so a default config still takes the engine's
                    // scale.
                    videoRecorder.videoConfig.scale = length;
                    if (videoRecorder.callback != null) {
                        // The start notification is posted to the recorder's handler only when a
                        // callback is attached.
                        videoRecorder.handler.post(new StartEncoderTask(videoRecorder));
                    }
                    VideoRecorder.EncoderThread encoderThread = videoRecorder.new EncoderThread();
                    videoRecorder.encoderThread = encoderThread;
                    try {
                        // Output format 0 is MediaMuxer's MPEG-4 format; a failure is stored on
                        // the encoder thread and the muxer nulled rather than thrown.
                        encoderThread.muxer = new MediaMuxer((String) videoRecorder.outputState.path, 0);
                    } catch (IOException e2) {
                        e2.printStackTrace();
                        encoderThread.error = e2;
                        encoderThread.muxer = null;
                    }
                    try {
                        SurfaceSize config = videoRecorder.videoConfig;
                        String str2 = config.mimeType;
                        // Width and height come from the config resolution and scale through
                        // FrameSizes.
                        int width = FrameSizes.alignedWidth(config.resolution, config.scale);
                        SurfaceSize heightConfig = videoRecorder.videoConfig;
                        int height = FrameSizes.alignedHeight(heightConfig.resolution, heightConfig.scale);
                        SurfaceSize rateConfig = videoRecorder.videoConfig;
                        int frameRate = rateConfig.frameRate;
                        int iFrameInterval = rateConfig.iFrameInterval;
                        // Bit rate is 0.4 bits per pixel per frame; e.g. 1280x720 at 30 fps gives
                        // 1280*720*30*0.4 = 11,059,200 bps.
                        int bitRate = (int) (width * height * frameRate * 0.4f);
                        Log.i("VideoRecorder", "initVideo:  videoMime = " + str2 + "  videoWidth = " + width + "  videoHeight = " + height + "  biteRate = " + bitRate + "  frameRate = " + frameRate + "  factor = " + 0.4f);
                        MediaCodec create = MediaCodec.createEncoderByType(str2);
                        encoderThread.encoder = create;
                        VideoEncoderConfigurator.configureVideoEncoder(create, str2, width, height, frameRate, bitRate, iFrameInterval);
                        // Any exception while creating or configuring the encoder or its input
                        // surface nulls both and stores the error, overwriting a stored muxer
                        // error.
                        videoRecorder.inputSurface = encoderThread.encoder.createInputSurface();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        encoderThread.error = e3;
                        encoderThread.encoder = null;
                        videoRecorder.inputSurface = null;
                    }

                    VideoRecorder.EncoderThread current = videoRecorder.encoderThread;
                    // Both threads start only when muxer, encoder and input surface all exist; the
                    // render thread receives the config frame rate.
                    if (current.muxer != null && current.encoder != null && videoRecorder.inputSurface != null) {
                        VideoRecorder.RenderThread renderThread = videoRecorder.new RenderThread(videoRecorder.videoConfig.frameRate);
                        videoRecorder.renderThread = renderThread;
                        if (videoRecorder.inputSurface == null) {
                            Exception exc2 = new Exception("glThread checkState is error, surface is null");
                            videoRecorder.onError(exc2);
                        } else {
                            // Running and drawing flags are set before either thread starts, and
                            // the encoder thread starts before the render thread.
                            renderThread.running = true;
                            renderThread.drawing = true;
                            videoRecorder.encoderThread.start();
                            videoRecorder.renderThread.start();
                        }
                    } else {
                        // Reports the stored error, or a generic exception when none was stored,
                        // and keeps it on the encoder thread.
                        Exception exc = current.error;
                        if (exc == null) {
                            exc = new Exception("recordThread is error");
                            current.error = exc;
                        }
                        videoRecorder.onError(exc);
                    }
                }
                return Unit.INSTANCE;
            }



        }
        GlEx task = new GlEx(null);
        if (job != null) {
            // Any previous export job is cancelled before the new one is launched, so only one job
            // is held in exportJob.
            job.cancel(null);
        }
        this.exportJob = CoroutineLauncher.launch(this.scope, null, new CoroutineBridge(task, null), 3);
    }


    /**
     * Tears down in order: cancel the export job, empty the task lists, clear the exporting flag,
     * re-enable and remove each task from the filter set state, drop the filter set, then detach
     * and cancel the recorder.
     */
    public final void release() {
        Job currentKey = this.exportJob;
        if (currentKey != null) {
            currentKey.cancel(null);
        }
        this.stickerFilters.clear();
        this.renderTasks.clear();
        FilterSet state2 = this.filterSet;
        if (state2 != null) {
            state2.getState().exporting = false;
        }
        FilterSet providers = this.filterSet;
        if (providers != null) {
            FrameClock imageState = providers.getState();
            RenderTaskList tasks = imageState.renderTasks;
            // Tasks are re-enabled before the lists are cleared.
            if (tasks != null && !tasks.isEmpty()) {
                Iterator<RenderTask> iterator = tasks.iterator();
                while (iterator.hasNext()) {
                    ((RenderTarget) iterator.next()).setEnabled(true);
                }
            }
            LinkedList<DrawTask> filters = imageState.stickerFilters;
            if (filters != null && !filters.isEmpty()) {
                Iterator<DrawTask> iterator = filters.iterator();
                while (iterator.hasNext()) {
                    ((RenderTarget) iterator.next()).setEnabled(true);
                }
            }
            tasks.clear();
            filters.clear();
        }
        this.filterSet = null;
        VideoRecorder mVar = this.recorder;
        if (mVar != null) {
            // The callback is cleared before cancel, and at the end the handler queue is purged,
            // dropping pending posts such as a queued start task.
            mVar.callback = null;
        }
        if (mVar != null) {
            mVar.cancel();
        }
        if (mVar != null) {
            mVar.cancel();
            mVar.context = null;
            mVar.callback = null;
            mVar.handler.removeCallbacksAndMessages(null);
        }
        this.recorder = null;
    }
}
