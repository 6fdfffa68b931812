/*
 * Runs a local HTTP server answering the token and body_seg calls of the Baidu AI platform, and
 * publishes its base url in szdq.baiduUrl.
 */
package baiduai;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Stand-in for the Baidu AI open platform that the cut-out screen calls, which cannot be had
 * here: an HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) with its two calls.
 * <ul>
 * <li>GET /oauth/2.0/token?grant_type=client_credentials&amp;client_id=..&amp;client_secret=..
 * issues an access token ({"access_token","expires_in"}), or {"error":"invalid_client"} when the
 * grant or the client is missing.</li>
 * <li>POST /rest/2.0/image-classify/v1/body_seg?access_token=.. with the form field image (base64
 * JPEG/PNG) answers {"foreground": base64 PNG, "person_num"}: the picture with the pixels that
 * match its border colour made transparent, a plain cut of the subject from its background.
 * An unknown token gives {"error_code":110}, a missing or unreadable image {"error_code":216201}.</li>
 * </ul>
 * start() returns the base url "http://127.0.0.1:PORT/" and publishes it in the system property
 * szdq.baiduUrl, which the app's token call (SimpleHttpUtil) and segmentation helper
 * (helper.ImageSegmentUtil) use in place of https://aip.baidubce.com/.
 */
public final class BaiduAiStub {

    public static final String URL_PROPERTY = "szdq.baiduUrl";

    /** Largest colour distance (sum over r, g, b) from the border colour that counts as background. */
    private static final int BACKGROUND_DISTANCE = 60;

    private static HttpServer server;
    private static ExecutorService executor;
    private static final Set<String> tokens = new HashSet<>();

    private BaiduAiStub() {
    }

    public static synchronized String start() {
        stop();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("baidu ai stand-in: cannot start", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "baidu-ai-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", BaiduAiStub::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            System.clearProperty(URL_PROPERTY);
        }
        synchronized (tokens) {
            tokens.clear();
        }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = form(ex.getRequestURI().getRawQuery());
            if (ex.getRequestMethod().equals("GET") && path.equals("/oauth/2.0/token")) {
                send(ex, token(q));
            } else if (ex.getRequestMethod().equals("POST") && path.equals("/rest/2.0/image-classify/v1/body_seg")) {
                Map<String, String> body = form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                send(ex, bodySeg(q.get("access_token"), body.get("image")));
            } else {
                JsonObject out = new JsonObject();
                out.addProperty("error_code", 3);
                out.addProperty("error_msg", "Unsupported openapi method");
                send(ex, out);
            }
        } finally {
            ex.close();
        }
    }

    private static JsonObject token(Map<String, String> q) {
        JsonObject out = new JsonObject();
        // Any non-empty client id and secret are accepted here, whereas the real token endpoint
        // checks them against registered applications.
        if (!"client_credentials".equals(q.get("grant_type")) || isEmpty(q.get("client_id")) || isEmpty(q.get("client_secret"))) {
            out.addProperty("error", "invalid_client");
            out.addProperty("error_description", "unknown client id");
            return out;
        }
        String token = UUID.randomUUID().toString();
        synchronized (tokens) {
            // Tokens here never expire; they last until stop(), whatever expires_in says.
            tokens.add(token);
        }
        out.addProperty("access_token", token);
        out.addProperty("expires_in", 2592000);
        return out;
    }

    private static JsonObject bodySeg(String token, String image) {
        JsonObject out = new JsonObject();
        boolean known;
        synchronized (tokens) {
            known = token != null && tokens.contains(token);
        }
        if (!known) {
            out.addProperty("error_code", 110);
            out.addProperty("error_msg", "Access token invalid or no longer valid");
            return out;
        }
        BufferedImage picture = null;
        try {
            if (image != null) {
                picture = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(image)));
            }
        } catch (IOException | IllegalArgumentException e) {
            picture = null;
        }
        if (picture == null) {
            out.addProperty("error_code", 216201);
            out.addProperty("error_msg", "image format error");
            return out;
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(foreground(picture), "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // The foreground comes from a border-colour threshold rather than the real service's
        // segmentation model, and the answer has no labelmap or scoremap.
        out.addProperty("foreground", Base64.getEncoder().encodeToString(png.toByteArray()));
        // Always 1 here, whereas the real service reports how many people it found.
        out.addProperty("person_num", 1);
        return out;
    }

    /** The picture with every pixel close to the average border colour made transparent. */
    static BufferedImage foreground(BufferedImage picture) {
        int w = picture.getWidth();
        int h = picture.getHeight();
        long r = 0, g = 0, b = 0, n = 0;
        for (int x = 0; x < w; x++) {
            for (int y : new int[]{0, h - 1}) {
                int c = picture.getRGB(x, y);
                r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x : new int[]{0, w - 1}) {
                int c = picture.getRGB(x, y);
                r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
            }
        }
        int br = (int) (r / n), bg = (int) (g / n), bb = (int) (b / n);
        BufferedImage out = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = picture.getRGB(x, y);
                int d = Math.abs(((c >> 16) & 0xff) - br) + Math.abs(((c >> 8) & 0xff) - bg) + Math.abs((c & 0xff) - bb);
                out.setRGB(x, y, d <= BACKGROUND_DISTANCE ? 0 : (c | 0xff000000));
            }
        }
        return out;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String key = i < 0 ? pair : pair.substring(0, i);
            String value = i < 0 ? "" : pair.substring(i + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, JsonObject json) throws IOException {
        byte[] bytes = json.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
