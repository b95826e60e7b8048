/*
 * Stand-in for the SDK's server (oauth-api), which cannot be had here: a small HTTP server on 127.0.0.1.
 * Not the server's code. Its caller registers the apps and the carrier credentials they hold.
 */
package authservice;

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
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthServer {
    private final HttpServer server;
    private final Map<String, App> apps = new HashMap<>();
    /** the "data" of every log the server got, in order */
    public final List<String> logs = Collections.synchronizedList(new ArrayList<String>());

    private static class App {
        final String appKey;
        final String userId;
        /** carrier (CM, CU, CT) to {clientId, clientSecret, mobileTripleNet}; the first is the app's own */
        final Map<String, String[]> credentials = new LinkedHashMap<>();

        App(String appKey, String userId) {
            this.appKey = appKey;
            this.userId = userId;
        }
    }

    public AuthServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/oauth-api/oauth/getOperatorByAppIdV2", this::operator);
        server.createContext("/oauth-api/oauth/sdk/logPut", this::logPut);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** gives the app the credentials of one carrier; the first carrier registered is the app's own */
    public synchronized void register(String appId, String appKey, String userId, String carrier,
                                      String clientId, String clientSecret, boolean mobileTripleNet) {
        App app = apps.get(appId);
        if (app == null) {
            app = new App(appKey, userId);
            apps.put(appId, app);
        }
        app.credentials.put(carrier, new String[] {clientId, clientSecret, String.valueOf(mobileTripleNet)});
    }

    private void operator(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : read(exchange).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String appId = form.get("appId");
        String asked = form.get("operatorType");
        try {
            JSONObject answer = new JSONObject();
            App app;
            synchronized (this) {
                app = apps.get(appId);
            }
            if (app == null) {
                answer.put("code", 404).put("msg", "unknown appId");
            } else if (!md5Hex(appId + asked + app.appKey, 4).equals(form.get("sign"))) {
                answer.put("code", 401).put("msg", "bad sign");
            } else {
                String carrier = asked;
                if (!app.credentials.containsKey(carrier)) {
                    String[] cm = app.credentials.get("CM");
                    carrier = cm != null && "true".equals(cm[2]) ? "CM" : app.credentials.keySet().iterator().next();
                }
                String[] credential = app.credentials.get(carrier);
                answer.put("code", 200).put("msg", "success").put("data", new JSONObject()
                        .put("clientId", credential[0])
                        .put("clientSecret", credential[1])
                        .put("mobileTripleNet", credential[2])
                        .put("operatorType", carrier)
                        .put("userId", app.userId));
            }
            send(exchange, answer);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private void logPut(HttpExchange exchange) throws IOException {
        try {
            logs.add(new JSONObject(read(exchange)).getString("data"));
            send(exchange, new JSONObject().put("code", 200).put("msg", "success"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /** MD5 hex of the text, applied the given number of times */
    private static String md5Hex(String text, int times) {
        try {
            for (int i = 0; i < times; i++) {
                StringBuilder hex = new StringBuilder();
                for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                    hex.append(String.format("%02x", b));
                }
                text = hex.toString();
            }
            return text;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
