/*
 * Stand-in for the app's encrypted JSON API (AI style, magic-background video, video credits,
 * redeem code), part of the local stand-in server (see LocalServer).
 * A request body is the a.bd.jniutils.TokenUtils payload "<timestamp>.<sealed json>"; a body that
 * does not open gives status "107" (token error). Replies are
 * {"code", "error", "message", "status", "data"} with "data" sealed with the request's timestamp.
 * - /tws/img2img/v2/: styles the uploaded image (image_name = its storage path) after STYLE_DELAY_MS;
 *   data {"urls":[name]}. GET /hs-us/<name> answers 404 until the image is done, then the JPEG;
 *   GET /us/<name> is the same image (the segment image).
 * - /tws/cutout/v2/: the person mask of an uploaded photo (image_name): data {"url": name}; GET /us/<name>
 *   is a PNG whose alpha is the person (the background is estimated from the picture's border).
 * - /tws/video_generation/v2/, /tws/query/video_generation/v2/, /task/revoke/v2/: a task per
 *   uploaded video (video_path); "Pending" for QUERIES_PENDING queries, then "Success" with
 *   download_url, the rendered video (the uploaded one with the style's background tag); a revoked
 *   task answers "Fail".
 * - /tws/video_num/{create,get,handle,delete}/v3/: credits per android_id (create adds video_num once
 *   per buy_token; handle with is_success=1 takes one).
 * - /common/code/verify/v2/: codes added with addCode(code, superVip); a code is used once.
 * - /common/feedback/v2/: error reports and feedback, kept in reports.
 * - Tests: failNext(pathPrefix, status) answers the next request there with that status;
 *   stallNext(pathPrefix, millis) delays the next reply (timeouts).
 */
package localserver;

import a.bd.jniutils.TokenUtils;

import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AppApi {
    public static long STYLE_DELAY_MS = 1500;
    public static int QUERIES_PENDING = 1;

    private static final AtomicInteger ids = new AtomicInteger();
    private static final Map<String, byte[]> results = new ConcurrentHashMap<>();
    private static final Map<String, int[]> tasks = new ConcurrentHashMap<>();
    private static final Map<String, Integer> credits = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> buyTokens = new ConcurrentHashMap<>();
    private static final Map<String, Boolean> codes = new ConcurrentHashMap<>();
    private static final Map<String, String> failures = new ConcurrentHashMap<>();
    private static final Map<String, Long> stalls = new ConcurrentHashMap<>();
    /** Error reports and feedback received (function_name, image_name, other_content ...). */
    public static final List<JSONObject> reports = new CopyOnWriteArrayList<>();

    private AppApi() {
    }

    interface Api {
        JSONObject answer(JSONObject request) throws Exception;
    }

    static void register() {
        System.setProperty("java.awt.headless", "true");
        api("/tws/img2img/v2/", AppApi::img2img);
        LocalServer.handle("/hs-us/", e -> image(e, "/hs-us/"));
        LocalServer.handle("/us/", e -> image(e, "/us/"));
        api("/tws/cutout/v2/", AppApi::cutout);
        api("/tws/video_generation/v2/", AppApi::videoCreate);
        api("/tws/query/video_generation/v2/", AppApi::videoQuery);
        api("/task/revoke/v2/", AppApi::videoRevoke);
        api("/tws/video_num/create/v3/", AppApi::numCreate);
        api("/tws/video_num/get/v3/", r -> remain(r.optString("android_id")));
        api("/tws/video_num/handle/v3/", AppApi::numHandle);
        api("/tws/video_num/delete/v3/", r -> {
            credits.remove(r.optString("android_id"));
            return remain(r.optString("android_id"));
        });
        api("/common/code/verify/v2/", AppApi::verify);
        api("/common/feedback/v2/", r -> {
            reports.add(r);
            return new JSONObject().put("received", reports.size());
        });
    }

    public static void addCode(String code, boolean superVip) {
        codes.put(code, superVip);
    }

    public static int credits(String androidId) {
        return credits.getOrDefault(androidId, 0);
    }

    public static void failNext(String pathPrefix, String status) {
        failures.put(pathPrefix, status);
    }

    public static void stallNext(String pathPrefix, long millis) {
        stalls.put(pathPrefix, millis);
    }

    private static void api(String path, Api api) {
        LocalServer.handle(path, exchange -> {
            String body = new String(LocalServer.body(exchange), StandardCharsets.UTF_8).trim();
            Long stall = stalls.remove(path);
            if (stall != null) {
                try {
                    Thread.sleep(stall);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            int dot = body.indexOf('.');
            long timestamp;
            JSONObject request;
            try {
                timestamp = Long.parseLong(body.substring(0, dot));
                request = new JSONObject(TokenUtils.decrypt(timestamp, body.substring(dot + 1)));
            } catch (RuntimeException | JSONException e) {
                reply(exchange, "107", "token error", "");
                return;
            }
            String failure = failures.remove(path);
            if (failure != null) {
                reply(exchange, failure, "failure " + failure, "");
                return;
            }
            try {
                JSONObject data = api.answer(request);
                reply(exchange, "200", "success", TokenUtils.seal(timestamp, data.toString()));
            } catch (Exception e) {
                reply(exchange, "400", String.valueOf(e.getMessage()), "");
            }
        });
    }

    private static void reply(HttpExchange exchange, String status, String message, String data) throws IOException {
        JSONObject json = new JSONObject();
        try {
            json.put("code", Integer.parseInt(status)).put("error", "200".equals(status) ? "" : message)
                    .put("message", message).put("status", status).put("data", data);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        LocalServer.send(exchange, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] upload(String path) {
        byte[] bytes = LocalServer.uploaded(path);
        if (bytes == null) {
            throw new IllegalArgumentException("no upload at " + path);
        }
        return bytes;
    }

    private static JSONObject img2img(JSONObject request) throws Exception {
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(upload(request.getString("image_name"))));
        if (source == null) {
            throw new IllegalArgumentException("not an image: " + request.getString("image_name"));
        }
        String name = "img2img/" + ids.incrementAndGet() + ".jpg";
        String style = request.optString("style_id");
        double strength = request.optDouble("strength", 1);
        Thread worker = new Thread(() -> {
            try {
                Thread.sleep(STYLE_DELAY_MS);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(stylise(source, style, strength), "jpg", out);
                results.put(name, out.toByteArray());
            } catch (InterruptedException | IOException e) {
                Thread.currentThread().interrupt();
            }
        });
        worker.setDaemon(true);
        worker.start();
        return new JSONObject().put("urls", new JSONArray().put(name));
    }

    private static JSONObject cutout(JSONObject request) throws Exception {
        BufferedImage source = ImageIO.read(new ByteArrayInputStream(upload(request.getString("image_name"))));
        if (source == null) {
            throw new IllegalArgumentException("not an image: " + request.getString("image_name"));
        }
        String name = "cutout/" + ids.incrementAndGet() + ".png";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(mask(source), "png", out);
        results.put(name, out.toByteArray());
        return new JSONObject().put("url", name);
    }

    /**
     * The person mask of a photo: the background colour is taken from the picture's border, and a
     * pixel is foreground (opaque white) where it differs from it by more than a threshold.
     */
    static BufferedImage mask(BufferedImage source) {
        int w = source.getWidth();
        int h = source.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int rgb = source.getRGB(x, y);
                r += (rgb >> 16) & 0xff; g += (rgb >> 8) & 0xff; b += rgb & 0xff; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int rgb = source.getRGB(x, y);
                r += (rgb >> 16) & 0xff; g += (rgb >> 8) & 0xff; b += rgb & 0xff; n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = source.getRGB(x, y);
                int d = Math.abs(((rgb >> 16) & 0xff) - br) + Math.abs(((rgb >> 8) & 0xff) - bg) + Math.abs((rgb & 0xff) - bb);
                out.setRGB(x, y, d > 60 ? 0xffffffff : 0);
            }
        }
        return out;
    }

    /** Posterises the picture to 4 levels and tints it with a colour taken from the style id. */
    static BufferedImage stylise(BufferedImage source, String style, double strength) {
        int tint = style.hashCode() | 0x404040;
        double s = Math.max(0, Math.min(1, strength));
        BufferedImage out = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < source.getHeight(); y++) {
            for (int x = 0; x < source.getWidth(); x++) {
                int rgb = source.getRGB(x, y);
                int pixel = 0;
                for (int shift = 0; shift <= 16; shift += 8) {
                    int c = (rgb >> shift) & 0xff;
                    int styled = ((c >> 6) * 85) * ((tint >> shift) & 0xff) / 255;
                    pixel |= ((int) Math.round(c + (styled - c) * s) & 0xff) << shift;
                }
                out.setRGB(x, y, pixel);
            }
        }
        return out;
    }

    private static void image(HttpExchange exchange, String prefix) throws IOException {
        byte[] bytes = results.get(exchange.getRequestURI().getPath().substring(prefix.length()));
        if (bytes == null) {
            LocalServer.send(exchange, 404, "text/plain", "not ready".getBytes(StandardCharsets.UTF_8));
        } else {
            LocalServer.send(exchange, 200, exchange.getRequestURI().getPath().endsWith(".mp4") ? "video/mp4" : "image/jpeg", bytes);
        }
    }

    private static JSONObject videoCreate(JSONObject request) throws Exception {
        byte[] video = upload(request.getString("video_path"));
        String id = "task" + ids.incrementAndGet();
        tasks.put(id, new int[]{0});
        results.put("video/" + id + ".mp4", render(video, request.getString("style_name")));
        return new JSONObject().put("task_id", id);
    }

    /** The rendered video: the upload with a trailing MP4 "free" box naming the background style. */
    static byte[] render(byte[] video, String style) throws IOException {
        byte[] tag = ("background=" + style).getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(video);
        int size = tag.length + 8;
        out.write(new byte[]{(byte) (size >> 24), (byte) (size >> 16), (byte) (size >> 8), (byte) size, 'f', 'r', 'e', 'e'});
        out.write(tag);
        return out.toByteArray();
    }

    private static JSONObject videoQuery(JSONObject request) throws Exception {
        String id = request.getString("task_id");
        int[] task = tasks.get(id);
        if (task == null) {
            throw new IllegalArgumentException("no task " + id);
        }
        JSONObject data = new JSONObject().put("task_id", id).put("download_url", "");
        if (task[0] < 0) {
            return data.put("status", "Fail").put("base_resp", "revoked");
        }
        if (task[0]++ < QUERIES_PENDING) {
            return data.put("status", "Pending").put("base_resp", "");
        }
        String base = System.getProperty("timewarp.server");
        return data.put("status", "Success").put("base_resp", "").put("download_url", base + "us/video/" + id + ".mp4");
    }

    private static JSONObject videoRevoke(JSONObject request) throws Exception {
        int[] task = tasks.get(request.getString("task_id"));
        if (task != null) {
            task[0] = -1;
        }
        return new JSONObject().put("task_id", request.getString("task_id"));
    }

    private static JSONObject remain(String androidId) throws JSONException {
        return new JSONObject().put("remain_num", credits(androidId)).put("is_vip_test", 0);
    }

    private static JSONObject numCreate(JSONObject request) throws Exception {
        String id = request.getString("android_id");
        if (buyTokens.putIfAbsent(request.getString("buy_token"), Boolean.TRUE) == null) {
            credits.merge(id, request.getInt("video_num"), Integer::sum);
        }
        return remain(id);
    }

    private static JSONObject numHandle(JSONObject request) throws Exception {
        String id = request.getString("android_id");
        if (request.optInt("is_success") == 1) {
            if (credits(id) <= 0) {
                throw new IllegalStateException("no credits left");
            }
            credits.merge(id, -1, Integer::sum);
        }
        return remain(id);
    }

    private static JSONObject verify(JSONObject request) throws Exception {
        Boolean superVip = codes.remove(request.getString("code"));
        if (superVip == null) {
            throw new IllegalArgumentException("invalid or used code");
        }
        return new JSONObject().put("is_super", superVip ? 1 : 0).put("code", request.getString("code"));
    }
}
