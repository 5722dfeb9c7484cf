/*
 * Stand-in for the app's outside servers (CDN, AI style, magic background, video credits, redeem),
 * run on this machine by the tests and by the README start. No request leaves the machine.
 *
 * API
 * - int LocalServer.start(int port): binds 127.0.0.1:port (0 = the port of an already set
 *   timewarp.server, else a free port), sets the system property
 *   timewarp.server = "http://127.0.0.1:PORT/" and returns PORT. The base-URL fields are read once
 *   per class loader, so the build sets timewarp.server to a reserved port for every test JVM
 *   (pom.xml, surefire), and the app's base URLs and this server agree whatever runs first. One
 *   server per JVM: a start from another class loader (another Robolectric sandbox) takes over the
 *   running server, which then serves that loader's handlers.
 * - The app reads that property in its base-URL classes (unnamed.ServerConfig.BASE_URL/baseUrl,
 *   ServerConstants.BASE_URL, ApiConfig.baseUrl, AppConstants.baseUrl, ApiUrls.BASE,
 *   FontResources.fallbackFont/baseUrl); unset, they are http://127.0.0.1:8080/.
 * - Hosts the code names (*.example, ai.hardstonepte.ltd): the app's own OkHttp clients
 *   (HttpClientHolder, HttpClientProvider and the copy ClickHandler2 makes of it) carry the interceptor
 *   unnamed.ServerConfig::route, which keeps path and query and swaps scheme, host and port for
 *   timewarp.server. Another OkHttp client that calls such a host adds the same one line:
 *   builder.addInterceptor(ServerConfig::route).
 * - The inlined OkHttp names (HttpClientCore, HttpRequest, HttpResponse, HttpBody, RequestBodyBase,
 *   MediaTypes) are mended in place to okhttp3 (OkHttpClient, Request, Response, ResponseBody,
 *   RequestBody, MediaType).
 * - Static files: GET /<path> serves stubs/cdn/<path> (folder: system property timewarp.cdn, default
 *   stubs/cdn under the working directory), e.g. /TimeWarpScan/trending/effect_config.json; in a .json
 *   file, {server} stands for this server's base URL (remote_config.json's URLs).
 * - Uploads: the Firebase Storage stand-in PUTs the bytes to /upload/<storage path>;
 *   LocalServer.uploaded(path) returns them (null if none).
 * - Encrypted JSON API (status "200" envelope, a.bd.jniutils.TokenUtils codec): see AppApi.
 * - Add a handler: LocalServer.handle("/my/prefix/", exchange -> ...) with a
 *   com.sun.net.httpserver.HttpHandler (longest prefix wins; null removes it), or add a class in stubs/localserver and
 *   one line to register() below. send(exchange, code, type, bytes) writes a reply.
 */
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class LocalServer {
    private static final String RUNNING = "timewarp.server.running";
    private static HttpServer server;
    private static final Map<String, HttpHandler> handlers = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private LocalServer() {
    }

    public static synchronized int start(int port) {
        if (server == null) {
            String preset = System.getProperty("timewarp.server");
            if (port == 0 && preset != null) {
                port = URI.create(preset).getPort();
            }
            Object running = System.getProperties().get(RUNNING);
            if (running instanceof HttpServer && ((HttpServer) running).getAddress().getPort() == port) {
                server = (HttpServer) running;
            } else {
                try {
                    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "LocalServer");
                    t.setDaemon(true);
                    return t;
                }));
                server.start();
                System.getProperties().put(RUNNING, server);
            }
            register();
        }
        try {
            server.removeContext("/");
        } catch (IllegalArgumentException none) {
        }
        server.createContext("/", LocalServer::dispatch);
        int bound = server.getAddress().getPort();
        System.setProperty("timewarp.server", "http://127.0.0.1:" + bound + "/");
        return bound;
    }

    private static void register() {
        handle("/upload/", LocalServer::upload);
        AppApi.register();
    }

    /** Serves prefix with handler; a null handler removes the prefix's handler. */
    public static void handle(String prefix, HttpHandler handler) {
        if (handler == null) {
            handlers.remove(prefix);
        } else {
            handlers.put(prefix, handler);
        }
    }

    public static byte[] uploaded(String path) {
        return uploads.get(path.startsWith("/") ? path.substring(1) : path);
    }

    public static void store(String path, byte[] bytes) {
        uploads.put(path, bytes);
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String best = null;
            for (String prefix : handlers.keySet()) {
                if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
            if (best != null) {
                handlers.get(best).handle(exchange);
            } else {
                serveFile(exchange, path);
            }
        } catch (RuntimeException | IOException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes("UTF-8"));
        } finally {
            exchange.close();
        }
    }

    private static void upload(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/upload/".length());
        store(path, body(exchange));
        send(exchange, 200, "application/json", ("{\"name\":\"" + path + "\"}").getBytes("UTF-8"));
    }

    private static void serveFile(HttpExchange exchange, String path) throws IOException {
        File root = new File(System.getProperty("timewarp.cdn", "stubs/cdn")).getCanonicalFile();
        File file = new File(root, path).getCanonicalFile();
        if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
            byte[] stored = uploaded(path);
            if (stored == null) {
                send(exchange, 404, "text/plain", ("not found: " + path).getBytes("UTF-8"));
            } else {
                send(exchange, 200, "application/octet-stream", stored);
            }
            return;
        }
        String type = Files.probeContentType(file.toPath());
        byte[] bytes = Files.readAllBytes(file.toPath());
        if (path.endsWith(".json")) {
            bytes = new String(bytes, "UTF-8").replace("{server}", System.getProperty("timewarp.server")).getBytes("UTF-8");
        }
        send(exchange, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    public static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    public static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
