/*
 * Bound to a VideoRecorder2 as a no-argument function: it logs a warning, releases the recorder's
 * surfaces and returns Unit, logging and swallowing any Exception thrown by releaseSurface.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CodecDeathHandler extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {

    // 视频编码器异常退出处理
    @Override
    public final Object invoke() {
        VideoRecorder2 recorder = (VideoRecorder2) receiver;
        Logger4.log(5, "BaseVideoRecorder", "handleVideoCodecUnexpectedDeath: VideoCodec 异常退出，清理 InputSurface");
        try {
            recorder.releaseSurface();
        } catch (Exception e) {
            Logger4.logException("BaseVideoRecorder", "handleVideoCodecUnexpectedDeath: releaseSurface 抛异常", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * obj becomes the receiver that invoke casts to VideoRecorder2.
     */
    public CodecDeathHandler(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
