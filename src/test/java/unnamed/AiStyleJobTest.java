package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.video.timewarp.services.AvatarDataBean;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import localserver.AppApi;
import localserver.LocalServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/** AI style on a captured photo (J8) against the local stand-in server, and its error path. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AiStyleJobTest {
    @BeforeClass
    public static void server() {
        LocalServer.start(0);
        AppApi.STYLE_DELAY_MS = 0;
    }

    /** Runs the main looper until a reply arrives (the app's callbacks come on OkHttp threads or the main looper). */
    static Object await(BlockingQueue<Object> replies) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Object reply = replies.poll(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            if (reply != null) {
                return reply;
            }
        }
        throw new AssertionError("no reply");
    }

    /** Starts the app's style task on a photo the test makes; returns the queue its listener reports to. */
    private static BlockingQueue<Object> style(StyleParam param) throws Exception {
        Bitmap photo = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 120, 200));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "ai_temp.jpg");
        assertTrue(ImageUtils.saveScaled(photo, file.getPath()));   // as AiEffectLoadingFragment saves it: WEBP
        param.taskId = "req-1";
        param.styleId = "s1";
        param.path = file.getPath();
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        AiStyleTask.listener = new AiStyleTask.AiStyleListener() {
            public void onStart(String taskId) {}
            public void onMessage(String message) {}
            public void onResultUrl(String url) {}
            public void onProgress(int progress, String taskId) {}
            public void onSuccess(AvatarDataBean bean, StyleParam styleParam) { replies.add(bean); }
            public void onError(int code, String message) { replies.add("error " + code + " " + message); }
            public void onCancelled() { replies.add("cancelled"); }
        };
        AiStyleTask.startTask(param);
        return replies;
    }

    @After
    public void forgetListener() {
        AiStyleTask.listener = null;
    }

    @Test
    public void aCapturedPhotoComesBackStyled() throws Exception {
        StyleParam param = new StyleParam(0);
        Object reply = await(style(param));
        assertTrue(String.valueOf(reply), reply instanceof AvatarDataBean);
        assertTrue(param.imageName, param.imageName.startsWith("time_img2img/upload/"));
        byte[] upload = LocalServer.uploaded(param.imageName);
        assertEquals("WEBP", new String(upload, 8, 4, "US-ASCII"));
    }

    @Test
    public void aFailedIntegrityCheckOnTheServerEndsTheStyleTask() throws Exception {
        AppApi.failNext("/tws/img2img/v2/", "114");
        Object reply = await(style(new StyleParam(0)));
        assertTrue(String.valueOf(reply), String.valueOf(reply).startsWith("error 1 startGenerateTask error: status 114"));
        assertEquals(0, AiStyleTask.progress.get());
    }
}
