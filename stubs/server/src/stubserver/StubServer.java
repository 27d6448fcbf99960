/*
 * Stand-in for the app's backend: the server behind common/http/IDownloadService (ums/, sysApi/,
 * bizApi/, pay/), the object store that OssService puts pictures to (/oss/), and the plain web
 * pages of the outside services the app opens in a WebView (slider captcha, face check, e-sign),
 * and the paper agreements' templates (static/template/).
 * It serves HTTP on 127.0.0.1 only; the port is the system property stub.port (default 18080).
 * Everything is kept in memory (see Store); stubs/server/seed.json holds what the platform
 * already has. Run: java -cp <classes>:<gson jar> stubserver.StubServer
 */
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

/** The HTTP server: routing, the {code,msg,data} envelope, the token check and the object store. */
public final class StubServer {

    /** Header in which every IDownloadService call carries the login token. */
    public static final String TOKEN_HEADER = "HTTP_HEADER_TAG";
    /** Envelope code for a missing or stale token (the app then drops its token and logs in again). */
    public static final int NOT_LOGGED_IN = 401;

    /** One endpoint. It returns the envelope's data (null, a JsonElement or any Gson-able value). */
    interface Api {
        Object call(Req r) throws Fail;
    }

    /** A refused request: the envelope carries this code and message. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(String msg) {
            this(500, msg);
        }
    }

    /** A successful answer whose envelope carries its own message. */
    static final class Msg {
        final Object data;
        final String msg;

        Msg(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** A parsed request. */
    static final class Req {
        String method;
        String path;
        String tail = "";
        Map<String, String> query = new HashMap<>();
        JsonElement body = JsonNull.INSTANCE;
        Store.Account acc;

        String q(String k) {
            String v = query.get(k);
            return v == null || v.isEmpty() ? null : v;
        }

        int qi(String k, int def) {
            return Store.toInt(q(k), def);
        }

        JsonObject obj() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        Store.Account me() throws Fail {
            if (acc == null) {
                throw new Fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
            }
            return acc;
        }
    }

    private static HttpServer server;
    private static java.util.concurrent.ExecutorService pool;
    private static Store store;
    private static final Map<String, Api> ROUTES = new HashMap<>();
    private static final Map<String, Api> PREFIX_ROUTES = new LinkedHashMap<>();
    /** Calls that work without a token (login, SMS, start-up settings, the guest goods list). */
    private static final Set<String> PUBLIC = new HashSet<>();

    private StubServer() {
    }

    static void route(String path, Api api) {
        ROUTES.put(path, api);
    }

    static void prefix(String path, Api api) {
        PREFIX_ROUTES.put(path, api);
    }

    static void open(String... paths) {
        for (String p : paths) {
            PUBLIC.add(p);
        }
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) and returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null) {
            return port();
        }
        store = new Store();
        store.loadSeed();
        ROUTES.clear();
        PREFIX_ROUTES.clear();
        PUBLIC.clear();
        AccountApi.register(store);
        GoodsApi.register(store);
        WaybillApi.register(store);
        MoneyApi.register(store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", StubServer::handle);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
        synchronized (store) {
            AccountApi.pictures();
        }
        return port();
    }

    /** Stops the server and forgets all state. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
            pool = null;
            store = null;
        }
    }

    /** The bound port, or -1 when stopped. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** Base URL the app's api.base.url must hold, e.g. http://127.0.0.1:18080/ */
    public static String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The last SMS code sent to a mobile (what a tester reads from the log), or null. */
    public static String lastSmsCode(String mobile) {
        Store s = store;
        return s == null ? null : s.smsCodes.get(mobile);
    }

    /** The code shown by the image captcha for a captchaToken, or null. */
    public static String captchaText(String captchaToken) {
        Store s = store;
        return s == null ? null : s.imageCodes.get(captchaToken);
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.port", 18080);
        start(port);
        System.out.println("[stub] backend stand-in listening on " + baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ request handling

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String raw = ex.getRequestURI().getRawPath();
            String path = raw.replaceAll("/{2,}", "/");
            if (path.startsWith("/")) {
                path = path.substring(1);
            }
            path = URLDecoder.decode(path, "UTF-8");
            byte[] in = readAll(ex.getRequestBody());
            String method = ex.getRequestMethod();
            if (path.startsWith("oss/")) {
                objectStore(ex, method, path.substring(4), in);
                return;
            }
            if (path.startsWith("page/") || path.startsWith("h5/") || path.startsWith("static/template/")
                    || path.equals("ums/captcha/images")) {
                Pages.serve(ex, store, path, query(ex.getRequestURI().getRawQuery()), in);
                return;
            }
            Req r = new Req();
            r.method = method;
            r.path = path;
            r.query = query(ex.getRequestURI().getRawQuery());
            String text = new String(in, StandardCharsets.UTF_8).trim();
            if (!text.isEmpty()) {
                try {
                    r.body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    r.body = JsonNull.INSTANCE;
                }
            }
            Api api = ROUTES.get(path);
            if (api == null) {
                for (Map.Entry<String, Api> e : PREFIX_ROUTES.entrySet()) {
                    if (path.startsWith(e.getKey())) {
                        api = e.getValue();
                        r.tail = path.substring(e.getKey().length());
                        break;
                    }
                }
            }
            JsonObject env = new JsonObject();
            if (api == null) {
                env.addProperty("code", 404);
                env.addProperty("msg", "接口不存在: " + path);
                env.add("data", JsonNull.INSTANCE);
                send(ex, 404, env.toString(), "application/json;charset=UTF-8");
                return;
            }
            Object data;
            synchronized (store) {
                r.acc = store.byToken(ex.getRequestHeaders().getFirst(TOKEN_HEADER));
                try {
                    if (r.acc == null && !PUBLIC.contains(path)) {
                        throw new Fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
                    }
                    data = api.call(r);
                    String msg = "操作成功";
                    if (data instanceof Msg) {
                        msg = ((Msg) data).msg;
                        data = ((Msg) data).data;
                    }
                    env.addProperty("code", 0);
                    env.addProperty("msg", msg);
                    env.add("data", Store.tree(data));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("msg", f.getMessage());
                    env.add("data", JsonNull.INSTANCE);
                }
            }
            send(ex, 200, Store.GSON.toJson(env), "application/json;charset=UTF-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject env = new JsonObject();
            env.addProperty("code", 500);
            env.addProperty("msg", "服务异常: " + e);
            send(ex, 200, env.toString(), "application/json;charset=UTF-8");
        } finally {
            ex.close();
        }
    }

    /** PUT or POST stores the body under the path; GET gives it back; DELETE removes it. */
    private static void objectStore(HttpExchange ex, String method, String key, byte[] in) throws IOException {
        synchronized (store) {
            if ("PUT".equals(method) || "POST".equals(method)) {
                store.objects.put(key, in);
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                store.objectTypes.put(key, type == null ? "application/octet-stream" : type);
                ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(in)) + "\"");
                send(ex, 200, "", "text/plain");
                return;
            }
            if ("DELETE".equals(method)) {
                store.objects.remove(key);
                send(ex, 204, new byte[0], "text/plain");
                return;
            }
            byte[] b = store.objects.get(key);
            if (b == null) {
                send(ex, 404, "no such object: " + key, "text/plain");
                return;
            }
            ex.getResponseHeaders().add("Content-Type", store.objectTypes.get(key));
            ex.sendResponseHeaders(200, "HEAD".equals(method) ? -1 : b.length);
            if (!"HEAD".equals(method)) {
                try (OutputStream os = ex.getResponseBody()) {
                    os.write(b);
                }
            }
        }
    }

    static void send(HttpExchange ex, int status, String text, String type) throws IOException {
        byte[] b = text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8);
        send(ex, status, b, type);
    }

    static void send(HttpExchange ex, int status, byte[] b, String type) throws IOException {
        ex.getResponseHeaders().add("Content-Type", type);
        if (status == 204 || b.length == 0) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i);
            String v = i < 0 ? "" : kv.substring(i + 1);
            try {
                m.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (IOException | IllegalArgumentException e) {
                m.put(k, v);
            }
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
