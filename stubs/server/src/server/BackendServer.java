// Stand-in for the Educose app's back end (its real server can't be had here): a small HTTP server on a loopback
// port that answers every path of app.issue.ApiService (form-encoded POSTs with an x-api-key header) with JSON
// computed from data held in memory, seeded at start from stubs/server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * Start it with {@link #start(int)} (0 picks a free port), point {@code ApiClient.baseUrl} at {@link #baseUrl()},
 * and {@link #stop()} it when done. {@code main} runs it on port 8080 or the port given.
 */
public final class BackendServer {
    /** The x-api-key value the app sends: ApiClient.token. */
    static final String KEY = app.issue.ApiClient.token;

    /** The fields of one request. Missing or "null" fields read as null, and as 0 for numbers. */
    static final class Req {
        final Map<String, String> f;

        Req(Map<String, String> f) {
            this.f = f;
        }

        boolean has(String k) {
            return s(k) != null;
        }

        String s(String k) {
            String v = f.get(k);
            return v == null || v.equals("null") ? null : v;
        }

        int i(String k) {
            try { return Integer.parseInt(s(k).trim()); } catch (RuntimeException e) { return 0; }
        }

        long l(String k) {
            try { return Long.parseLong(s(k).trim()); } catch (RuntimeException e) { return 0; }
        }
    }

    private final Store store;
    private final Map<String, Function<Req, JsonObject>> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;

    private BackendServer(int port, Path seed) throws IOException {
        store = new Store(seed);
        new Accounts(store).register(routes);
        new Learning(store).register(routes);
        new Exams(store).register(routes);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Starts a server on 127.0.0.1 (port 0: a free one), seeded from stubs/server/seed.json or -Deducose.seed. */
    public static BackendServer start(int port) {
        return start(port, System.getProperty("educose.seed", "stubs/server/seed.json"));
    }

    public static BackendServer start(int port, String seedPath) {
        try {
            return new BackendServer(port, Paths.get(seedPath));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to give ApiClient.baseUrl, e.g. http://127.0.0.1:8080/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Arguments: [port, default 8080] [seed file, default stubs/server/seed.json]. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer s = args.length > 1 ? start(port, args[1]) : start(port);
        System.out.println("Educose back-end stand-in listening on " + s.baseUrl() + " (" + s.routes.size() + " paths)");
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        Map<String, String> fields = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), fields);
        parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), fields);
        Function<Req, JsonObject> route = routes.get(path);
        int code = 200;
        JsonObject out;
        if (!KEY.equals(ex.getRequestHeaders().getFirst("x-api-key"))) {
            code = 401;
            out = Store.fail("Invalid x-api-key");
        } else if (route == null) {
            code = 404;
            out = Store.fail("No such path: " + path);
        } else {
            try {
                synchronized (store) {
                    out = route.apply(new Req(fields));
                }
            } catch (RuntimeException e) {
                code = 500;
                out = Store.fail("Server error: " + e);
                e.printStackTrace();
            }
        }
        System.out.println("[server] " + ex.getRequestMethod() + " /" + path + " " + brief(fields) + " -> " + code
                + " status=" + out.get("status"));
        byte[] body = gson.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String brief(Map<String, String> fields) {
        StringBuilder b = new StringBuilder();
        fields.forEach((k, v) -> b.append(b.length() == 0 ? "" : " ").append(k).append('=')
                .append(v.length() > 40 ? v.substring(0, 37) + "..." : v));
        return b.toString();
    }
}
