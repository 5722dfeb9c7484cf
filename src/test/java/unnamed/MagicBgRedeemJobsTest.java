package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.video.timewarp.Screen;
import com.video.timewarp.activity.SettingsJobsTest;
import com.video.timewarp.activity.CameraActivity;
import com.video.timewarp.activity.CameraJobsTest;
import com.video.timewarp.databinding.FragmentMagicVideoBgCreateBinding;
import com.video.timewarp.databinding.FragmentResultFeedbackBinding;
import com.video.timewarp.databinding.FragmentScanPreviewBinding;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** Magic background on a photo and as a video with its credits (J10), and redeem (J18), against the local stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class MagicBgRedeemJobsTest {
    @BeforeClass
    public static void server() {
        // Runs once before any test in the class, so every test below shares one server with the
        // credits, codes, uploads and reports that earlier tests left in it. Several tests
        // therefore read a count first (credits, sent) and check against that rather than against
        // a fixed number.
        LocalServer.start(0);
        // Set once and never restored, so this static delay stays at zero for every test in the
        // run.
        AppApi.STYLE_DELAY_MS = 0;
    }

    @Test
    public void boughtCreditsGoDownWhenAVideoIsMade() throws Exception {
        // Each reply callback adds its result to this queue and AiStyleJobTest.await reads the
        // replies back, so the buy, the reduce and the query below are checked in the order they
        // are made.
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        // Buys 5 credits under its own token; the reply is the resulting count, 5.
        AiVideoNumTask.createAiVideoNum(AiVideoNumTask.INSTANCE, "buy-token-1", 5, "magicbg_5", 0, 0, 0, r -> replies.add(r), 0);
        assertEquals(5, AiStyleJobTest.await(replies));
        // A reduce that takes a credit replies true; the query after it must then show 5 − 1 = 4.
        AiVideoNumTask.reduceAiVideoNum(r -> replies.add(r));
        assertEquals(true, AiStyleJobTest.await(replies));
        AiVideoNumTask.queryAiVideoNum(r -> replies.add(r));
        assertEquals(4, AiStyleJobTest.await(replies));
    }

    @Test
    public void aMagicBackgroundVideoIsMadeFromTheUploadAndUsesOneCredit() throws Exception {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        AiVideoNumTask.createAiVideoNum(AiVideoNumTask.INSTANCE, "buy-token-2", 1, "magicbg_1", 0, 0, 0, r -> replies.add(r), 0);
        // The count replied after buying one credit is kept, so the final check compares against
        // it rather than against 0.
        int credits = (Integer) AiStyleJobTest.await(replies);
        // Puts a clip on the server at the very key the bean's videoKey names, so the job has an
        // upload to work from.
        LocalServer.store("time_replaceBg/upload/t/clip.mp4", "a recorded clip".getBytes("UTF-8"));
        VideoReplaceBean task = new VideoReplaceBean(0);
        task.key = "bg-1";
        task.videoKey = "time_replaceBg/upload/t/clip.mp4";
        task.styleName = "beach";
        // as MagicBgDelegate.startVideoTask starts it; the preview has gone, so the url is kept for its return
        VideoReplaceBgTask.progressListener = null;
        // With no progress listener and this bean's key as the active one, the job's outcome is
        // only left in the static resultVideoUrl, which the loop below polls.
        VideoReplaceBgTask.activeTaskKey = task.key;
        task.startTime = System.currentTimeMillis();
        // 300000 ms is five minutes, far longer than the polling below lasts, so the job is not
        // cut short while the test waits.
        task.timeoutMs = 300000L;
        VideoReplaceBgTask.INSTANCE.createTask(task);

        // At most 200 rounds: each advances the main looper by 100 ms of Robolectric time and
        // sleeps 50 ms of real time, about 20 s of looper time and 10 s of wall time in all. The
        // loop stops early as soon as the URL is non-empty.
        for (int i = 0; i < 200 && VideoReplaceBgTask.resultVideoUrl.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // Fetches the made video over its URL. The server's result holds the uploaded bytes
        // followed by the chosen background, so it must start with the clip text and end with
        // "background=beach" from styleName.
        String video = new String(new java.net.URL(VideoReplaceBgTask.resultVideoUrl).openStream().readAllBytes(), "UTF-8");
        assertTrue(video, video.startsWith("a recorded clip") && video.endsWith("background=beach"));
        // Both statics are cleared, so a later job watched the same way does not find this URL
        // already set.
        VideoReplaceBgTask.resultVideoUrl = "";
        VideoReplaceBgTask.activeTaskKey = "";
        AiVideoNumTask.queryAiVideoNum(r -> replies.add(r));
        // One credit spent by the made video: credits − 1.
        assertEquals(credits - 1, AiStyleJobTest.await(replies));
    }

    /** A network the app counts as online (AppHelper.isNetworkAvailable: a Wi-Fi transport). */
    public static void online() {
        // Builds capabilities with internet and a Wi-Fi transport, and attaches them through the
        // shadow to whatever network is currently active.
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
    }

    /** Waits up to ~10 s of wall time: the server's first answer to a video query is "Pending", and the app asks again 5 s later by the clock. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // The same polling as above, up to 200 rounds. The final assertion fails the test if the
        // condition never became true.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPhotoIsCutOutFromTheAppsWebpUploadAndLaidOnAServedBackground() throws Exception {
        // The store and download calls below go through the online check first.
        online();
        // the served backgrounds, as the preview's list loads them, and one's package as MagicBgDelegate.startDownload fetches it
        MagicBgStore store = CloudStoreManager.getMagicBgStore();
        // Clearing first makes waitFor wait for this reload, rather than passing at once on items
        // a previous test loaded.
        store.magicBgItems.clear();
        CloudStoreManager.updateServerMagicBG();
        waitFor(() -> !store.magicBgItems.isEmpty());
        // The first served item is taken as the beach background; the sky colour checked at the
        // end comes from this package.
        MagicBgItem beach = (MagicBgItem) store.magicBgItems.get(0);
        // Downloads the item's zip from the server base URL plus its zipPath into the item's
        // magic-background folder. The wait after it lasts until ImageViewModel finds the
        // background cached.
        ZipDownloader.COMPANION.getInstance().download(new DownloadRequest(PathJoiner.concat(ServerConfig.BASE_URL, beach.zipPath),
                PathJoiner.concat(PromotionsUtils.getMagicBgPath(beach.id), "/.zip"), beach.id, true), beach.id);
        waitFor(() -> ImageViewModel.hasCachedBackground(beach));

        // the photo as MagicBgDelegate saves it (ImageUtils: WEBP), cut out by the server
        Bitmap photo = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(90, 90, 90));
        new Canvas(photo).drawRect(20, 20, 40, 60, new Paint() {{ setColor(Color.RED); }});
        // The name ends in .jpg, yet the bytes written are whatever ImageUtils.save produces. The
        // check on the uploaded bytes below reads their format from the content, not from the
        // name.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "magic_src.jpg");
        assertTrue(ImageUtils.save(photo, file.getPath()));
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        // Completion queues the mask, while cancellation and failure queue a string. Either way
        // await returns one object, and the instanceof assertion shows the failure text as its
        // message.
        CutoutManager.callback = new CutoutManager.Listener() {
            public void onProgress(int progress) {}
            public void onWarning(String message) {}
            public void onComplete(Bitmap mask, String resultName, CutoutImageBean bean) { replies.add(mask); }
            public void onStarted() {}
            public void onCancelled() { replies.add("cancelled"); }
            public void onFailed(int code, String message) { replies.add("failed " + code + " " + message); }
            public void onStatusChanged(String status) {}
        };
        CutoutImageBean bean = new CutoutImageBean(0);
        bean.uid = "photo-1";
        bean.srcName = file.getPath();
        CutoutManager.startCutout(bean);
        Object mask = AiStyleJobTest.await(replies);
        // Reset, so a cutout started by another test does not add to this test's queue.
        CutoutManager.callback = null;
        assertTrue(String.valueOf(mask), mask instanceof Bitmap);
        // A WebP file is a RIFF container whose bytes 8 to 11 read "WEBP". Reading those four
        // bytes of what the server received shows the upload kept that format.
        assertEquals("WEBP", new String(LocalServer.uploaded(bean.serviceImagePath), 8, 4, "US-ASCII"));

        // Lays the photo over the downloaded background through the cut-out mask. The red pixel at
        // (30,40) must come from the photo, and the corner (2,2), outside the square, from the
        // background.
        Bitmap result = ImageViewModel.replaceBackground(photo, (Bitmap) mask, ImageViewModel.getBackgroundPath(beach));
        assertEquals(Color.RED, result.getPixel(30, 40));
        assertEquals(Color.rgb(0x4f, 0xc3, 0xf7), result.getPixel(2, 2));   // the beach package's sky
    }

    /** The camera's preview of a finished magic-background recording, laid out with its row of served backgrounds. */
    private static PreviewFragment magicBgPreview() throws Exception {
        online();
        CloudStoreManager.INSTANCE.initIfEmpty();   // as the splash does: the stores tell their listeners when loaded
        CameraActivity camera = CameraJobsTest.openBehindTheCheck();
        File clip = new File(camera.getCacheDir(), "bg_clip.mp4");
        Files.write(clip.toPath(), "a recorded clip".getBytes("UTF-8"));
        // a recording of the magic background's effect is over: the camera opens its preview
        camera.cameraView.setMEffectType(10011);
        camera.cameraView.getAudioComposite().showVideoPreview(clip.getPath(), null);
        // Runs the posted fragment transaction, so the preview can be found by its tag on the next
        // line.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        PreviewFragment preview = (PreviewFragment) camera.getSupportFragmentManager().findFragmentByTag(PreviewFragment.class.getName());
        FragmentScanPreviewBinding binding = preview.getBinding();
        // The layout is redone on each poll because the recycler only gets children once it is
        // laid out. More than one child is needed since the taps later in the class use the child
        // at index 1.
        waitFor(() -> {
            Screen.layOut(camera);
            return binding.recyclerBg.getChildCount() > 1;
        });
        return preview;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void createOnTheMagicBackgroundUploadsTheRecordedVideoAndShowsTheMadeOne() throws Exception {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        // Buys one credit so that Create has one to spend; the counter is expected to show "1".
        AiVideoNumTask.createAiVideoNum(AiVideoNumTask.INSTANCE, "buy-token-3", 1, "magicbg_1", 0, 0, 0, r -> replies.add(r), 0);
        AiStyleJobTest.await(replies);
        PreviewFragment preview = magicBgPreview();
        CameraActivity camera = (CameraActivity) preview.requireActivity();
        FragmentScanPreviewBinding binding = preview.getBinding();
        // Writes a picture of the laid-out screen under target/look for looking at; nothing is
        // asserted on it.
        Screen.save(Screen.layOut(camera), new File("target/look/magic_bg_preview.png"));
        assertEquals("1", binding.tvMagicVideoNum.getText().toString());   // the credit bought

        // the second background of the row opens the create page on it; Create makes its video
        Screen.tap(binding.recyclerBg.getChildAt(1));
        MagicVideoBgCreateFragment create = (MagicVideoBgCreateFragment) preview.getChildFragmentManager()
                .findFragmentByTag(MagicVideoBgCreateFragment.class.getName());
        // Tapping the child at index 1 must open the create page on position 1.
        assertEquals(1, create.position);
        FragmentMagicVideoBgCreateBinding page = (FragmentMagicVideoBgCreateBinding) create.getBinding();
        waitFor(() -> page.ivImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);   // its cover has loaded (ImageLoadingTarget)
        Screen.save(Screen.layOut(camera), new File("target/look/magic_bg_create.png"));
        SettingsJobsTest.assertNoTextMadeFromItsId(create.requireView());
        assertTrue(!page.flRetry.isShown() && !page.flSave.isShown());   // no Retry or Save that no code answers
        Screen.tap(page.btnCreate);
        // The bean at index 1 is the background that was tapped and that Create works on. Its
        // resultVideoUrl being set is the sign the video is done.
        MagicBgItem night = (MagicBgItem) preview.getMagicBgMode().beans.get(1);
        waitFor(() -> night.resultVideoUrl != null && !night.resultVideoUrl.isEmpty());

        // The player's current target must be the made video, shown in the preview's vvVideo and
        // not in some other view.
        PlayerTarget shown = VideoPlayManager.Companion.getInstance().task;
        assertEquals(night.resultVideoUrl, shown.videoUrl);
        assertEquals(binding.vvVideo, shown.playerView);
        String video = new String(new java.net.URL(shown.videoUrl).openStream().readAllBytes(), "UTF-8");
        assertTrue(video, video.startsWith("a recorded clip") && video.endsWith("background=night"));
        assertEquals(View.GONE, binding.loadingLayout.getVisibility());
        assertTrue(binding.ivGoodReview.isShown() && binding.ivBadReview.isShown());   // the review row
        assertTrue(!binding.btnCompare.isShown());   // no Compare that no code answers
        Screen.save(Screen.layOut(camera), new File("target/look/magic_bg_video.png"));
        // The default −1 would come back if the key were missing. Reading 0 shows the stored count
        // went from the one bought to zero.
        assertEquals(0, AppDataStore.getInt(AppDataStore.Keys.magicVideoNumKey(), -1));   // the credit spent
        assertEquals("0", binding.tvMagicVideoNum.getText().toString());   // and the counter follows the stored count
    }

    /** The create page opened while the served backgrounds are not yet in the store shows its background's cover once they come. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCreatePageOpenedBeforeTheBackgroundsComeShowsItsCoverWhenTheyCome() throws Exception {
        PreviewFragment preview = magicBgPreview();
        // Cleared after the preview has loaded its row, so the create page opens on an empty store
        // and must load the backgrounds itself.
        CloudStoreManager.getMagicBgStore().magicBgItems.clear();   // the store not loaded yet: the page asks for it
        Screen.tap(preview.getBinding().recyclerBg.getChildAt(1));
        MagicVideoBgCreateFragment create = (MagicVideoBgCreateFragment) preview.getChildFragmentManager()
                .findFragmentByTag(MagicVideoBgCreateFragment.class.getName());
        FragmentMagicVideoBgCreateBinding page = (FragmentMagicVideoBgCreateBinding) create.getBinding();
        // Waits until the page's own list reaches past index 1 and the entry at the tapped
        // position has flagged set. Only then is its cover expected.
        waitFor(() -> create.bgList.size() > 1 && ((StylePackage) create.bgList.get(1)).flagged);
        waitFor(() -> page.ivImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Opens the redeem dialog as Settings does, types the code and taps submit (online). */
    private static RedeemCodeDialog redeem(String code, BlockingQueue<Object> replies) {
        online();
        // A bare activity is enough as the dialog's host; the dialog is not tied to Settings.
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        RedeemCodeDialog dialog = new RedeemCodeDialog();
        dialog.listener = r -> replies.add(r);
        dialog.show(host.getSupportFragmentManager(), "redeem");
        // Lets the dialog's show run, so that its binding exists before text is set in it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.binding.etRedeemCode.setText(code);
        // The dialog has to be laid out before Screen.tap can hit the submit button.
        Screen.layOut(dialog.requireDialog());
        Screen.tap(dialog.binding.submitBtn);
        return dialog;
    }

    @Test
    public void aSuperCodeIsRedeemed() throws Exception {
        // The true flag adds this code as the kind that the assertion below expects to answer with
        // a SuperVipResult.
        AppApi.addCode("TWS-SUPER-1", true);
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        // The code is typed with spaces around it, yet must still be redeemed as the code added
        // above.
        RedeemCodeDialog dialog = redeem(" TWS-SUPER-1 ", replies);
        assertTrue(AiStyleJobTest.await(replies) instanceof AiVideoNumTask.VideoNumResult.SuperVipResult);
        assertEquals(View.VISIBLE, dialog.binding.loadingSuccess.getVisibility());
        // After a success the dialog must have left its loading state.
        assertTrue(!dialog.loading);
    }

    @Test
    public void anUnknownCodeGivesNothing() throws Exception {
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        RedeemCodeDialog dialog = redeem("NO-SUCH-CODE", replies);
        // An unknown code sends no reply to the listener, so awaiting the queue would find
        // nothing. Instead this polls the dialog's loading flag, up to 100 rounds or about 5 s of
        // wall time.
        for (int i = 0; i < 100 && dialog.loading; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertTrue(!dialog.loading);
        assertTrue(replies.isEmpty());
        assertEquals(View.GONE, dialog.binding.loadingSuccess.getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dislikeOpensTheFeedbackPageWhoseSendPostsItAndBackClosesIt() throws Exception {
        PreviewFragment preview = magicBgPreview();
        CameraActivity camera = (CameraActivity) preview.requireActivity();
        FragmentScanPreviewBinding binding = preview.getBinding();
        preview.updateReviewVisibility();   // as a made video shows the row (MagicBgDelegate.showVideo)
        Screen.layOut(camera);
        Screen.tap(binding.ivBadReview);
        FeedbackFragment feedback = (FeedbackFragment) preview.getChildFragmentManager().findFragmentByTag(FeedbackFragment.class.getName());
        FragmentResultFeedbackBinding page = (FragmentResultFeedbackBinding) feedback.getBinding();
        Screen.save(Screen.layOut(camera), new File("target/look/magic_bg_feedback.png"));
        // One row for each of the three reasons.
        assertEquals(3, page.recyclerView.getChildCount());   // the three reasons
        // While the feedback page is open, both review icons stop taking taps.
        assertTrue(!binding.ivGoodReview.isClickable() && !binding.ivBadReview.isClickable());
        // Send stays disabled until a reason is chosen or text is typed.
        assertTrue(!page.tvSubmit.isEnabled());   // nothing chosen, no text

        Screen.tap(page.recyclerView.getChildAt(0));
        page.etInput.setText("The edges flicker");
        // The size is taken first, so the new report is the one at index sent, whatever earlier
        // tests posted.
        int sent = AppApi.reports.size();
        Screen.tap(page.tvSubmit);
        // Sending must both post the report and remove the feedback page.
        waitFor(() -> AppApi.reports.size() > sent && !feedback.isAdded());
        assertTrue(AppApi.reports.get(sent).optString("other_content").contains("The edges flicker"));
        assertTrue(binding.ivGoodReview.isClickable() && binding.ivBadReview.isClickable());

        Screen.tap(binding.ivBadReview);
        FeedbackFragment again = (FeedbackFragment) preview.getChildFragmentManager().findFragmentByTag(FeedbackFragment.class.getName());
        assertTrue(again.isVisible());
        // Back must close only the feedback page, leaving the preview visible and the review icons
        // clickable again.
        camera.getOnBackPressedDispatcher().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!again.isAdded() && preview.isVisible());
        assertTrue(binding.ivGoodReview.isClickable() && binding.ivBadReview.isClickable());
    }

    @Test
    public void aGatewayErrorPageInPlaceOfTheCreditsReplyGivesMinusOne() throws Exception {
        // Only the next reply on the credits path is replaced by a gateway error page. The query
        // must then give −1 rather than a count.
        AiStyleJobTest.gatewayErrorNext("/tws/video_num/get/v3/");
        BlockingQueue<Object> replies = new LinkedBlockingQueue<>();
        AiVideoNumTask.queryAiVideoNum(r -> replies.add(r));
        assertEquals(-1, AiStyleJobTest.await(replies));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCreditOfferTakesARemovalWithNoCustomAnimation() throws Exception {
        // A stored count of zero sends Create to the credit offer instead of making a video.
        AppDataStore.set(AppDataStore.Keys.magicVideoNumKey(), 0);   // no credit: Create opens the credit offer
        PreviewFragment preview = magicBgPreview();
        CameraActivity camera = (CameraActivity) preview.requireActivity();
        FragmentScanPreviewBinding binding = preview.getBinding();
        Screen.tap(binding.recyclerBg.getChildAt(1));
        MagicVideoBgCreateFragment create = (MagicVideoBgCreateFragment) preview.getChildFragmentManager()
                .findFragmentByTag(MagicVideoBgCreateFragment.class.getName());
        Screen.layOut(camera);
        // the offer's plan colours (erased strings, by design) throw in its onViewCreated
        assertThrows(StringIndexOutOfBoundsException.class, () -> Screen.tap(((FragmentMagicVideoBgCreateBinding) create.getBinding()).btnCreate));
        // The offer fragment is already added when the tap ends in the exception, so it can be
        // found by its tag.
        ReplaceBgProFragment offer = (ReplaceBgProFragment) preview.getChildFragmentManager().findFragmentByTag(ReplaceBgProFragment.class.getName());
        assertTrue(offer.isAdded());
        // the page stops there, so the fragment manager's ask is made here: a removal with no custom animation (id 0)
        assertEquals(null, offer.onCreateAnimation(0, false, 0));
    }
}
