/*
 * Exercises the local HTTP server's API directly over HttpURLConnection, without an Android
 * runtime. Each request is encrypted with TokenUtils, and the reply's data is decrypted with the
 * key returned by that same encryption. The server is started once for the class with its style
 * delay set to 0, and AppApi's static hooks add codes and make the next reply of a path fail. The
 * base URL comes from the timewarp.server system property, and the server's state, such as credits
 * for "dev1", carries over between tests.
 */
package localserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import a.bd.jniutils.TokenUtils;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;

/** The local stand-in server answers the app's encrypted API as its callers read it, errors included. */
public class LocalServerApiTest {
    @BeforeClass
    public static void start() {
        LocalServer.start(0);
        // Set once before any test so that style replies are not held back by a delay.
        AppApi.STYLE_DELAY_MS = 0;
    }

    /** Posts the request as the app does (TokenUtils payload) and returns {status, message, decrypted data}. */
    private static JSONObject post(String path, JSONObject request) throws Exception {
        // The pair's first value is the request body sent below; its second is the key later
        // passed to decrypt for this request's reply.
        Pair<String, Long> payload = TokenUtils.encrypt(null, 1, request.toString());
        // The base URL is expected to end with a slash, so the leading slash of path is dropped:
        // "/tws/video_num/get/v3/" is appended as "tws/video_num/get/v3/".
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("timewarp.server") + path.substring(1)).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The body is the encrypted string alone, as UTF-8 bytes; reading the input stream below
        // is what sends the request and waits for the reply.
        connection.getOutputStream().write(payload.getFirst().getBytes(StandardCharsets.UTF_8));
        JSONObject reply = new JSONObject(read(connection.getInputStream()));
        // Status and message are copied as strings; data is decrypted only when present, so an
        // error reply comes back without a data key.
        String data = reply.optString("data");
        JSONObject out = new JSONObject().put("status", reply.optString("status")).put("message", reply.optString("message"));
        if (!data.isEmpty()) {
            out.put("data", new JSONObject(TokenUtils.decrypt(payload.getSecond(), data)));
        }
        return out;
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static byte[] jpeg() throws IOException {
        // A 32x32 black image with a coloured 16x16 square from 8 to 23 on both axes; the cutout
        // test reads (1,1) outside it and (16,16) inside it.
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 8; y < 24; y++) {
            for (int x = 8; x < 24; x++) {
                image.setRGB(x, y, 0xd04020);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    @Test
    public void creditsAreGrantedOncePerPurchaseAndGoDownWhenAVideoIsMade() throws Exception {
        JSONObject buy = new JSONObject().put("android_id", "dev1").put("buy_token", "token-a").put("video_num", 3);
        // The same buy_token sent twice still leaves remain_num at 3, showing a purchase is
        // counted only once.
        assertEquals(3, post("/tws/video_num/create/v3/", buy).getJSONObject("data").getInt("remain_num"));
        assertEquals(3, post("/tws/video_num/create/v3/", buy).getJSONObject("data").getInt("remain_num"));
        // One successful video takes a credit, 3 to 2, and a plain get then reads the same 2;
        // these counts assume no other test uses dev1.
        JSONObject used = post("/tws/video_num/handle/v3/", new JSONObject().put("android_id", "dev1").put("is_success", 1));
        assertEquals(2, used.getJSONObject("data").getInt("remain_num"));
        assertEquals(2, post("/tws/video_num/get/v3/", new JSONObject().put("android_id", "dev1")).getJSONObject("data").getInt("remain_num"));
    }

    @Test
    public void aCodeIsVerifiedOnce() throws Exception {
        AppApi.addCode("CODE-1", true);
        JSONObject first = post("/common/code/verify/v2/", new JSONObject().put("code", "CODE-1"));
        assertEquals("200", first.getString("status"));
        assertEquals(1, first.getJSONObject("data").getInt("is_super"));
        // A second verify of the same code is refused with status 400.
        assertEquals("400", post("/common/code/verify/v2/", new JSONObject().put("code", "CODE-1")).getString("status"));
    }

    @Test
    public void integrityAndTokenFailuresComeBackAsTheirStatuses() throws Exception {
        // The forced 114 applies only to the next request to this path.
        AppApi.failNext("/tws/img2img/v2/", "114");
        assertEquals("114", post("/tws/img2img/v2/", new JSONObject().put("image_name", "x")).getString("status"));
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("timewarp.server") + "tws/video_num/get/v3/").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // A body that is not an encrypted payload gets status 107, which is read as plain JSON
        // without decryption.
        connection.getOutputStream().write("not a payload".getBytes(StandardCharsets.UTF_8));
        assertEquals("107", new JSONObject(read(connection.getInputStream())).getString("status"));
    }

    @Test
    public void anUploadedPhotoComesBackStyled() throws Exception {
        LocalServer.store("time_img2img/upload/t/photo.jpg", jpeg());
        JSONObject reply = post("/tws/img2img/v2/", new JSONObject().put("image_name", "time_img2img/upload/t/photo.jpg")
                .put("style_id", "s1").put("strength", 1.0));
        String name = reply.getJSONObject("data").getJSONArray("urls").getString(0);
        int code = 0;
        // Polls up to 50 times, 100 ms apart, about 5 s, until the file answers 200; 0 is a start
        // value no response has.
        for (int i = 0; i < 50 && code != 200; i++) {
            Thread.sleep(100);
            code = ((HttpURLConnection) new URL(System.getProperty("timewarp.server") + "hs-us/" + name).openConnection()).getResponseCode();
        }
        assertEquals(200, code);
        BufferedImage styled = ImageIO.read(new URL(System.getProperty("timewarp.server") + "hs-us/" + name));
        // A width of 32 shows the styled image keeps the uploaded size.
        assertEquals(32, styled.getWidth());
    }

    @Test
    public void aMagicBackgroundVideoIsMadeAfterAPendingQuery() throws Exception {
        LocalServer.store("time_replaceBg/upload/t/video.mp4", "fake mp4".getBytes(StandardCharsets.UTF_8));
        String task = post("/tws/video_generation/v2/", new JSONObject().put("video_path", "time_replaceBg/upload/t/video.mp4")
                .put("style_name", "beach")).getJSONObject("data").getString("task_id");
        JSONObject query = new JSONObject().put("task_id", task);
        // The first query of a task answers Pending and the second Success, so the task is queried
        // exactly twice.
        assertEquals("Pending", post("/tws/query/video_generation/v2/", query).getJSONObject("data").getString("status"));
        JSONObject done = post("/tws/query/video_generation/v2/", query).getJSONObject("data");
        assertEquals("Success", done.getString("status"));
        String video = read(new URL(done.getString("download_url")).openStream());
        // The served video is the uploaded bytes followed by a marker naming the chosen
        // background, so both its start and its end are checked.
        assertTrue(video.startsWith("fake mp4") && video.endsWith("background=beach"));
    }

    @Test
    public void aCutoutIsThePersonMaskOfThePhoto() throws Exception {
        LocalServer.store("time_cutout/upload/t/photo.jpg", jpeg());
        String name = post("/tws/cutout/v2/", new JSONObject().put("image_name", "time_cutout/upload/t/photo.jpg"))
                .getJSONObject("data").getString("url");
        BufferedImage mask = ImageIO.read(new URL(System.getProperty("timewarp.server") + "us/" + name));
        // Alpha is the top byte of getRGB: 0 at the corner outside the square, 0xff at the centre
        // inside it.
        assertEquals(0, mask.getRGB(1, 1) >>> 24);
        assertEquals(0xff, mask.getRGB(16, 16) >>> 24);
    }
}
