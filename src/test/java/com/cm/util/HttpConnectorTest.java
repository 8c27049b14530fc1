/*
 * Starts a local JDK HTTP server with one redirecting path and one content path, then checks that
 * HttpConnector.download follows the redirect to the bytes and gives null for a path with no
 * handler.
 */
package com.cm.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectorTest {

    @Test
    public void downloadFollowsARedirectAndGivesNullForAMissingFile() throws Exception {
        byte[] body = "theme data".getBytes(StandardCharsets.UTF_8);
        // Port 0 asks the system for a free port, which getAddress reports after binding, and the
        // redirect target is built from it.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/moved", exchange -> {
            exchange.getResponseHeaders().add("Location", base + "/theme");
            // A length of -1 tells the server that the response has no body.
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        server.createContext("/theme", exchange -> {
            // The exact body length is sent as Content-Length before the body is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            assertArrayEquals(body, HttpConnector.download(base + "/moved"));
            // No context matches /missing, so the JDK server itself answers 404.
            assertNull(HttpConnector.download(base + "/missing"));
        } finally {
            // stop(0) runs in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
