/*
 * Runs an HTTP server on a free loopback port and posts forms to it through
 * JsBridge.submitPostData. The tests check the request's content type, its URL-encoded body, and
 * the result for a 200, for another status and for a stopped server. The server records each
 * request and answers with whatever status the test has set.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubmitPostDataTest {
    private HttpServer server;
    private String url;
    /**
     * This is volatile because the server's handler thread reads the status that the test thread
     * sets.
     */
    private volatile int status;
    /**
     * Copy-on-write, since the handler thread adds entries while the test thread reads them.
     */
    private final List<String> received = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port, which is read back when the URL is built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/submit", exchange -> {
            received.add(exchange.getRequestHeaders().getFirst("Content-Type") + " "
                    + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "saved".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/submit";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsTheEncodedFormAndReturnsTheBodyOn200() {
        status = 200;
        Map<String, String> params = new LinkedHashMap<>();
        // The space becomes + and each character its percent-encoded UTF-8 bytes; the
        // LinkedHashMap fixes the field order as name, then score.
        params.put("name", "小 明");
        params.put("score", "30");
        assertEquals("saved", JsBridge.submitPostData(url, params, "UTF-8"));
        assertEquals(List.of("application/x-www-form-urlencoded name=%E5%B0%8F+%E6%98%8E&score=30"), received);
    }

    @Test
    public void anotherStatusOrNoServerGivesAnEmptyResult() {
        Map<String, String> params = Map.of("score", "30");
        status = 500;
        assertEquals("", JsBridge.submitPostData(url, params, "UTF-8"));
        // With the server stopped the connection fails, and the result is still empty.
        server.stop(0);
        assertEquals("", JsBridge.submitPostData(url, params, "UTF-8"));
    }

    @Test
    public void emptyParamsGiveAnEmptyForm() {
        // For no params, the form data that getRequestData builds is an empty string.
        assertEquals("", JsBridge.getRequestData(new HashMap<>(), "UTF-8").toString());
    }
}
