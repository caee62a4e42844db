/*
 * Stand-in for the app's server, on 127.0.0.1, for runs and tests on this machine.
 * - POST /sample_ssm_app/appuser/postSystemInfo.do: checks the request's signature (MD5 of the
 *   fields in name order and the key); when it holds, it issues a user id (the same uuid keeps its
 *   id) and an access token, and answers {"msg":20201,"data":...} with that JSON, Base64 of its
 *   UTF-8, encrypted with AES under the request's key and Base64 again. A bad signature gets
 *   {"msg":20200}.
 * - POST /example_ssm_app/inAppPurchase/googlePlayInAppPurchaseVerified.do: the purchase check, a
 *   licence check: it always refuses, {"msg":20000}.
 * Run: java appserver.AppServer [port] (8080 by default); the app finds it through the system
 * property app.server.
 */
package appserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AppServer {
    private final HttpServer server;
    private final Map<String, String> userIds = new ConcurrentHashMap<>();
    /** The form of the last sign-in request, for a look at what reached the server. */
    public volatile Map<String, String> lastSignIn;

    public AppServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/sample_ssm_app/appuser/postSystemInfo.do", this::signIn);
        server.createContext("/example_ssm_app/inAppPurchase/googlePlayInAppPurchaseVerified.do",
                exchange -> answer(exchange, "{\"msg\":20000}"));
        server.start();
    }

    /** The address to give the app as app.server. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void signIn(HttpExchange exchange) throws IOException {
        Map<String, String> form = new TreeMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        lastSignIn = new TreeMap<>(form);
        String key = form.remove("key");
        String sign = form.remove("sign");
        if (key == null || key.length() != 16 || !signature(form, key).equals(sign)) {
            answer(exchange, "{\"msg\":20200}");
            return;
        }
        String userId = userIds.computeIfAbsent(String.valueOf(form.get("uuid")), u -> String.valueOf(10000 + userIds.size()));
        String json = "{\"userId\":\"" + userId + "\",\"accessToken\":\"" + UUID.randomUUID() + "\"}";
        answer(exchange, "{\"msg\":20201,\"data\":\"" + encrypt(json, key) + "\"}");
    }

    /** The signature the app makes: MD5, in hex, of name=value pairs joined by & in name order, then &key=KEY. */
    static String signature(Map<String, String> fields, String key) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> field : new TreeMap<>(fields).entrySet()) {
            text.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What the server does to an answer's data. */
    public static String encrypt(String json, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] encoded = Base64.getEncoder().encode(json.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(cipher.doFinal(encoded));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        AppServer server = new AppServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app server stand-in at " + server.url());
    }
}
