package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import localserver.AppApi;
import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Magic-background video and its credits (J10), and redeem (J18), against the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MagicBgRedeemJobsTest {
    @BeforeClass
    public static void server() {
        LocalServer.start(0);
        AppApi.STYLE_DELAY_MS = 0;
    }

    @Test
    public void boughtCreditsGoDownWhenAVideoIsMade() throws Exception {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        AiVideoNumTask.createAiVideoNum(AiVideoNumTask.INSTANCE, "buy-token-1", 5, "magicbg_5", 0, 0, 0, r -> replies.add(r), 0);
        assertEquals(5, AiStyleJobTest.await(replies));
        AiVideoNumTask.reduceAiVideoNum(r -> replies.add(r));
        assertEquals(true, AiStyleJobTest.await(replies));
        AiVideoNumTask.queryAiVideoNum(r -> replies.add(r));
        assertEquals(4, AiStyleJobTest.await(replies));
    }

    @Test
    public void aMagicBackgroundVideoIsMadeFromTheUploadAndUsesOneCredit() throws Exception {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        AiVideoNumTask.createAiVideoNum(AiVideoNumTask.INSTANCE, "buy-token-2", 1, "magicbg_1", 0, 0, 0, r -> replies.add(r), 0);
        int credits = (Integer) AiStyleJobTest.await(replies);
        LocalServer.store("time_replaceBg/upload/t/clip.mp4", "a recorded clip".getBytes("UTF-8"));
        VideoReplaceBean task = new VideoReplaceBean(0);
        task.key = "bg-1";
        task.videoKey = "time_replaceBg/upload/t/clip.mp4";
        task.styleName = "beach";
        // as MagicBgDelegate.startVideoTask starts it; the preview has gone, so the url is kept for its return
        VideoReplaceBgTask.progressListener = null;
        VideoReplaceBgTask.activeTaskKey = task.key;
        task.startTime = System.currentTimeMillis();
        task.timeoutMs = 300000L;
        VideoReplaceBgTask.INSTANCE.createTask(task);

        for (int i = 0; i < 200 && VideoReplaceBgTask.resultVideoUrl.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        String video = new String(new java.net.URL(VideoReplaceBgTask.resultVideoUrl).openStream().readAllBytes(), "UTF-8");
        assertTrue(video, video.startsWith("a recorded clip") && video.endsWith("background=beach"));
        VideoReplaceBgTask.resultVideoUrl = "";
        VideoReplaceBgTask.activeTaskKey = "";
        AiVideoNumTask.queryAiVideoNum(r -> replies.add(r));
        assertEquals(credits - 1, AiStyleJobTest.await(replies));
    }

    /** Opens the redeem dialog as Settings does, types the code and taps submit (online). */
    private static RedeemCodeDialog redeem(String code, BlockingQueue<Object> replies) {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        RedeemCodeDialog dialog = new RedeemCodeDialog();
        dialog.listener = r -> replies.add(r);
        dialog.show(host.getSupportFragmentManager(), "redeem");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.etRedeemCode.setText(code);
        dialog.binding.submitBtn.performClick();
        return dialog;
    }

    @Test
    public void aSuperCodeIsRedeemed() throws Exception {
        AppApi.addCode("TWS-SUPER-1", true);
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        RedeemCodeDialog dialog = redeem(" TWS-SUPER-1 ", replies);
        assertTrue(dialog.loading);

        assertTrue(AiStyleJobTest.await(replies) instanceof AiVideoNumTask.VideoNumResult.SuperVipResult);
        assertEquals(View.VISIBLE, dialog.binding.loadingSuccess.getVisibility());
        assertTrue(!dialog.loading);
    }

    @Test
    public void anUnknownCodeGivesNothing() throws Exception {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        RedeemCodeDialog dialog = redeem("NO-SUCH-CODE", replies);
        for (int i = 0; i < 100 && dialog.loading; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(!dialog.loading);
        assertTrue(replies.isEmpty());
        assertEquals(View.GONE, dialog.binding.loadingSuccess.getVisibility());
    }
}
