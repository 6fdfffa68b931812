package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the two servers the app talks to, which cannot be had here: the app's resource
 * server (com.zalveria.szdq.net.MainApi) and the maker's account and common server
 * (com.welsalia.common.net.AhzyApi). A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver)
 * answering from the data set in stubs/stubserver/data: resources.json (resource pools, types,
 * groups, resources and their cut parts), fonts.json, goods.json, version.json and the files they
 * name. Each answer is computed from the request. Sign-in answers "not signed in" and nothing here
 * makes a user a member. Feedback posts and uploaded log files are kept in memory and can be read
 * back.
 * <p>
 * Envelope: {"code":200,"msg":"success","data":...}; errors carry another code (and an HTTP error
 * status). Bare JSON (no envelope) for MainApi's typed calls (getType, fetchFonts); raw bytes for
 * files under /files/; the user agreement and privacy policy pages under /agreement/ (AgreementUtil).
 * <p>
 * start() returns the base url "http://127.0.0.1:PORT/" and publishes it in the system property
 * szdq.baseUrl for the app's clients to use in place of their default hosts.
 */
public final class StubServer {

    /** System property holding the running server's base url. */
    public static final String BASE_URL_PROPERTY = "szdq.baseUrl";

    private static final String RES = "/resourceManage/app/resource_level/";
    private static final String FEEDBACK = "/product-config/app/app_opinion_feedback/app";
    private static final String FONTS = "/app-centre/app/hand_write/v2/fonts";
    private static final String LOG = "/ahzy/log";

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;
    private static File dataDir;
    private static ResourceData resources;
    private static JsonObject fonts;
    private static JsonObject goods;
    private static JsonObject version;
    private static final List<JsonObject> feedbacks = new ArrayList<>();
    private static final List<JsonObject> logs = new ArrayList<>();

    private StubServer() {
    }

    /** Starts on a free port with the data set of system property stubserver.data, else stubs/stubserver/data. */
    public static String start() {
        String dir = System.getProperty("stubserver.data");
        return start(dir != null ? new File(dir) : new File(System.getProperty("user.dir"), "stubs/stubserver/data"));
    }

    /** Starts (or restarts) on a free port with the given data set; returns the base url. */
    public static synchronized String start(File data) {
        return start(data, 0);
    }

    /** Starts again where the last server ran (same data set and port), as a server that was down comes back. */
    public static synchronized String restart() {
        return start(dataDir, port);
    }

    private static int port;

    private static synchronized String start(File data, int onPort) {
        stop();
        try {
            dataDir = data.getCanonicalFile();
            resources = new ResourceData(readJson("resources.json"));
            fonts = readJson("fonts.json");
            goods = readJson("goods.json");
            version = readJson("version.json");
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), onPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server: cannot start with data set " + data, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", StubServer::handle);
        server.start();
        port = server.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + port + "/";
        System.setProperty(BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
            System.clearProperty(BASE_URL_PROPERTY);
        }
    }

    /** The running server's base url, or null. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** The feedback bodies posted so far (each with the "id" it was answered with), oldest first. */
    public static List<JsonObject> feedbacks() {
        synchronized (feedbacks) {
            return new ArrayList<>(feedbacks);
        }
    }

    public static void clearFeedbacks() {
        synchronized (feedbacks) {
            feedbacks.clear();
        }
    }

    /** The log files uploaded so far ({type, error} bodies, each with its "id"), oldest first. */
    public static List<JsonObject> logs() {
        synchronized (logs) {
            return new ArrayList<>(logs);
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            route(ex, ex.getRequestURI().getPath(), ex.getRequestMethod(), query(ex.getRequestURI().getRawQuery()));
        } catch (RuntimeException e) {
            send(ex, 500, envelope(500, "server error: " + e, JsonNull.INSTANCE));
        } finally {
            ex.close();
        }
    }

    private static void route(HttpExchange ex, String path, String method, Map<String, String> q) throws IOException {
        String base = baseUrl;
        boolean get = method.equals("GET");
        if (get && path.startsWith("/files/")) {
            sendFile(ex, path.substring("/files/".length()));
        } else if (get && path.startsWith("/agreement/")) {
            sendFile(ex, path.substring(1));
        } else if (get && path.startsWith(RES)) {
            resourceLevel(ex, path.substring(RES.length()), q, base);
        } else if (get && path.equals(FONTS)) {
            send(ex, 200, fontData(base));
        } else if (method.equals("POST") && path.equals(FEEDBACK)) {
            keep(ex, feedbacks);
        } else if (method.equals("POST") && path.equals(LOG)) {
            keep(ex, logs);
        } else if (get && path.equals("/ahzy/user/info")) {
            send(ex, 401, envelope(401, "未登录", JsonNull.INSTANCE));
        } else if (get && path.equals("/ahzy/user/login/status")) {
            send(ex, 200, envelope(200, "success", new JsonPrimitive(false)));
        } else if (method.equals("POST") && (path.startsWith("/ahzy/user/login/") || path.equals("/ahzy/user/token/refresh"))) {
            send(ex, 401, envelope(401, "未登录", JsonNull.INSTANCE));
        } else if (get && path.equals("/ahzy/goods")) {
            if (q.get("goodId") == null || q.get("tag") == null) {
                badRequest(ex, "goodId and tag are required");
            } else {
                send(ex, 200, envelope(200, "success", goods(q.get("goodId"), q.get("tag"))));
            }
        } else if (get && path.equals("/ahzy/app/version")) {
            JsonObject v = version.deepCopy();
            v.addProperty("downloadUrl", base + "files/" + v.remove("file").getAsString());
            send(ex, 200, envelope(200, "success", v));
        } else if (get && path.equals("/stub/feedbacks")) {
            JsonArray all = new JsonArray();
            feedbacks().forEach(all::add);
            send(ex, 200, all);
        } else {
            send(ex, 404, envelope(404, "no such endpoint: " + method + " " + path, JsonNull.INSTANCE));
        }
    }

    /** The MainApi resource-level calls; see ResourceData for the data model. */
    private static void resourceLevel(HttpExchange ex, String call, Map<String, String> q, String base) throws IOException {
        switch (call) {
            case "type": case "market": case "first": case "cover": case "seconds/typeName": {
                if (q.get("type") == null || q.get("packetSha") == null) {
                    badRequest(ex, "type and packetSha are required");
                    return;
                }
                JsonObject pool = resources.pool(q.get("type"), q.get("packetSha"));
                JsonArray data = new JsonArray();
                if (pool != null && call.equals("seconds/typeName")) {
                    JsonObject type = resources.typeByName(pool, q.getOrDefault("typeName", ""));
                    data = type != null ? resources.groupsWithResources(type, base) : data;
                } else if (pool != null) {
                    if (!call.equals("cover")) {
                        data.addAll(resources.types(pool));
                    }
                    if (call.equals("first") || call.equals("cover")) {
                        data.addAll(resources.poolResources(pool, base));
                    }
                }
                // getType is read as a bare list; the others as an envelope.
                send(ex, 200, call.equals("type") ? data : envelope(200, "success", data));
                return;
            }
            case "resource": case "seconds": case "getCutImg": {
                String key = call.equals("getCutImg") ? "resourceInfoId" : "typeId";
                long id;
                try {
                    id = Long.parseLong(q.get(key));
                } catch (NumberFormatException e) {
                    badRequest(ex, key + " must be a number");
                    return;
                }
                JsonObject type = resources.type(id);
                JsonObject group = resources.group(id);
                JsonObject resource = resources.resource(id);
                JsonArray data = new JsonArray();
                if (type != null) {
                    // a type: its groups, each with its resources
                    data = resources.groupsWithResources(type, base);
                } else if (group != null && call.equals("resource")) {
                    data = resources.groupResources(group, base);
                } else if (resource != null && call.equals("getCutImg")) {
                    data = resources.parts(resource, base);
                }
                send(ex, 200, envelope(200, "success", data));
                return;
            }
            default:
                send(ex, 404, envelope(404, "no such endpoint: " + call, JsonNull.INSTANCE));
        }
    }

    /** FontDataModel: font names and icon names paired by index, behind url prefixes. */
    private static JsonObject fontData(String base) {
        JsonArray names = new JsonArray();
        JsonArray icons = new JsonArray();
        for (JsonElement e : fonts.getAsJsonArray("fonts")) {
            names.add(e.getAsJsonObject().get("name"));
            icons.add(e.getAsJsonObject().get("icon"));
        }
        JsonObject out = new JsonObject();
        out.add("fonts", names);
        out.add("icons", icons);
        out.addProperty("fontPrefix", base + "files/fonts/");
        out.addProperty("iconPrefix", base + "files/fonts/icons/");
        return out;
    }

    private static JsonArray goods(String goodId, String tag) {
        JsonArray out = new JsonArray();
        for (JsonElement e : goods.getAsJsonArray("goods")) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("tag").getAsString().equals(tag) && entry.getAsJsonArray("goodIds").contains(new JsonPrimitive(goodId))) {
                out.addAll(entry.getAsJsonArray("items").deepCopy());
            }
        }
        return out;
    }

    /** Keeps a posted JSON object in store and answers with its id. */
    private static void keep(HttpExchange ex, List<JsonObject> store) throws IOException {
        JsonElement body;
        try (Reader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            body = JsonParser.parseReader(reader);
        } catch (RuntimeException e) {
            body = JsonNull.INSTANCE;
        }
        if (!body.isJsonObject()) {
            badRequest(ex, "a JSON object is required");
            return;
        }
        long id;
        synchronized (store) {
            id = store.size() + 1;
            body.getAsJsonObject().addProperty("id", id);
            store.add(body.getAsJsonObject());
        }
        send(ex, 200, envelope(200, "success", new JsonPrimitive(id)));
    }

    /** A data-set file; font names of fonts.json stand for the file they name. */
    private static void sendFile(HttpExchange ex, String rel) throws IOException {
        for (JsonElement e : fonts.getAsJsonArray("fonts")) {
            if (rel.equals("fonts/" + e.getAsJsonObject().get("name").getAsString())) {
                rel = e.getAsJsonObject().get("file").getAsString();
            }
        }
        File file = new File(dataDir, URLDecoder.decode(rel, "UTF-8")).getCanonicalFile();
        if (!file.getPath().startsWith(dataDir.getPath() + File.separator) || !file.isFile()) {
            send(ex, 404, envelope(404, "no such file: " + rel, JsonNull.INSTANCE));
            return;
        }
        String name = file.getName();
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".ttf") ? "font/ttf"
                : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, file.length());
        try (OutputStream out = ex.getResponseBody()) {
            Files.copy(file.toPath(), out);
        }
    }

    private static void badRequest(HttpExchange ex, String msg) throws IOException {
        send(ex, 400, envelope(400, msg, JsonNull.INSTANCE));
    }

    private static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        out.add("data", data);
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonElement json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> out = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                out.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return out;
    }

    private static JsonObject readJson(String name) throws IOException {
        try (Reader reader = Files.newBufferedReader(new File(dataDir, name).toPath(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
