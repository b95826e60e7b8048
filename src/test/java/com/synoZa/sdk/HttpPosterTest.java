/*
 * Runs HttpPoster against a JDK HttpServer on loopback. /echo replies with the Content-Type header
 * and the body it received, joined by "|", so each assertion sees exactly what was sent. The tests
 * cover form and JSON encodings of a parameter map, a raw body with and without headers, non-200
 * replies giving null, and a refused connection giving a JSON answer with code 444. A fresh server
 * is started before each test and stopped after it.
 */
package com.synoZa.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import net.bramevel.HttpPoster;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpPosterTest {
    private HttpServer server;
    private String url;

    /** /echo answers with the Content-Type and the body it got; /fail answers 500 */
    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, so parallel runs do not collide.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/echo", exchange -> {
            String got = exchange.getRequestHeaders().getFirst("Content-Type") + "|"
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] body = got.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/fail", exchange -> {
            // A length of -1 sends the 500 reply with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        // The real port is read back after start, because 0 was requested.
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once instead of waiting for exchanges to finish.
        server.stop(0);
    }

    /**
     * Builds a one-entry map, used for both parameters and headers.
     */
    private static HashMap<String, String> map(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    @Test
    public void bodyFollowsTheContentType() {
        HttpPoster poster = new HttpPoster();
        HashMap<String, String> form = map("Content-Type", "application/x-www-form-urlencoded");
        HashMap<String, String> json = map("Content-Type", "application/json;charset=utf-8");

        // Form bodies are URL-encoded as UTF-8, with space turned into +, & and = escaped, and
        // every pair followed by &. So "登录 a&b=c" under key msg arrives as
        // msg=%E7%99%BB%E5%BD%95+a%26b%3Dc&.
        assertEquals("application/x-www-form-urlencoded|msg=%E7%99%BB%E5%BD%95+a%26b%3Dc&",
                poster.postParams(url + "/echo", map("msg", "登录 a&b=c"), form));
        // With a JSON content type, the same map is sent as a JSON object and the non-ASCII text
        // is left unescaped.
        assertEquals("application/json;charset=utf-8|{\"msg\":\"登录\"}", poster.postParams(url + "/echo", map("msg", "登录"), json));
        assertEquals("application/json;charset=utf-8|{\"data\":\"登录\"}", poster.postBody(url + "/echo", "{\"data\":\"登录\"}", json));
        // With null headers the body is still sent. Only its tail is checked, because the
        // Content-Type then comes from HttpPoster's defaults.
        assertTrue(poster.postBody(url + "/echo", "{\"data\":\"x\"}", null).endsWith("|{\"data\":\"x\"}"));
    }

    @Test
    public void non200AnswerGivesNull() {
        HttpPoster poster = new HttpPoster();
        // Both post methods give null on a non-200 status.
        assertNull(poster.postParams(url + "/fail", map("appId", "a1"), null));
        assertNull(poster.postBody(url + "/fail", "{}", null));
    }

    @Test
    public void refusedConnectionGivesCode444() throws Exception {
        int port;
        // Binds a free port and closes it at once, so nothing is listening and the connection is
        // refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        String answer = new HttpPoster().postParams("http://127.0.0.1:" + port, map("appId", "a1"), null);
        assertEquals(444, new JSONObject(answer).getInt("code"));
    }
}
