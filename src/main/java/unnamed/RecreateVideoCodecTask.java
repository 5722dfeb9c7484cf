/*
 * Replaces a recorder's encoder input surface. Under the recorder's encoder lock it releases the
 * old InputSurface. Unless the recorder is released or cancelled, it then builds a new one on the
 * given surface with the shared EGL context, makes it current and publishes it.
 */
package unnamed;

import android.view.Surface;
import kotlin.Unit;

public final class RecreateVideoCodecTask implements Runnable {
    public final VideoRecorder2 recorder;
    public final InputSurface oldInputSurface;
    public final Surface surface;

    public RecreateVideoCodecTask(VideoRecorder2 recorder, InputSurface oldInputSurface, Surface surface) {
        this.recorder = recorder;
        this.oldInputSurface = oldInputSurface;
        this.surface = surface;
    }

    @Override
    public final void run() {
        VideoRecorder2 recorder = this.recorder;
        InputSurface inputSurface = this.oldInputSurface;
        Surface surface = this.surface;
        Object encoderLock = recorder.encoderLock;
        synchronized (encoderLock) {
            try {
                // A null old surface is allowed and just skips the release.
                if (inputSurface != null) {
                    inputSurface.release();
                }
                AppLogger2.log(3, "BaseVideoRecorder", "recreateVideoCodec: 旧 InputSurface 已释放");
                // If the recorder has stopped in the meantime, no new surface is made and
                // eglInitialized is left as it was.
                if (!recorder.released.get() && !recorder.cancelled.get()) {
                    InputSurface newInputSurface = new InputSurface(surface, recorder.sharedEglContext);
                    newInputSurface.makeCurrent();
                    Object surfaceLock = recorder.surfaceLock;
                    // surfaceLock is taken inside encoderLock, so other code that holds both must
                    // take them in the same order to avoid deadlock.
                    synchronized (surfaceLock) {
                        recorder.ownedSurface = newInputSurface;
                        recorder.eglInitialized.set(true);
                        Unit unit = Unit.INSTANCE;
                    }
                    AppLogger2.log(3, "BaseVideoRecorder", "recreateVideoCodec: 新 InputSurface 创建成功");
                }
            } catch (Exception e) {
                // Failures are logged and swallowed; any failure before publishing leaves
                // ownedSurface unchanged.
                AppLogger2.error("BaseVideoRecorder", "recreateVideoCodec: InputSurface 重建失败", e);
            }
            Unit unit2 = Unit.INSTANCE;
        }
    }
}
