// A stand-in for the bank's CPV REST server, written for this project; it runs on this machine only (127.0.0.1).
// StubServer: starts and stops the HTTP server (JDK com.sun.net.httpserver), routes the 22 paths of the app's
// APIInterface.kt to AccountApi, CpvApi and DocumentApi, checks the bearer token and wraps every answer in the
// app's envelope {"errorMessage","timeGenerated","timeGeneratedUnix","isSuccess","body"}.
// Start it from the project root:  java -cp <classes>:<gson.jar> cpv.stub.StubServer [port]
package cpv.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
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
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Serves JSON over HTTP on the loopback address. The constructor loads a Store from a seed file
 * and lets AccountApi, CpvApi and DocumentApi register handlers keyed by "METHOD path"; start
 * binds a pool of four daemon threads. dispatch looks up the route, giving 405 when the path
 * exists under another method and 404 otherwise. It reads up to 25 MiB of body and the first value
 * of each query parameter, then, under the store's lock, resolves the bearer token for routes that
 * need it and runs the handler. ApiError and other runtime exceptions become error envelopes,
 * stamped with Store.now like successful ones.
 */
public final class StubServer {

    static final int MAX_BODY_BYTES = 25 * 1024 * 1024;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: answers a call, or throws ApiError. */
    interface Handler {
        Reply handle(Call call);
    }

    private record Route(boolean needsToken, Handler handler) {
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    /** Loads the seed from -Dcpv.stub.seed or stubs/server/seed.json (relative to the working directory). */
    public StubServer() {
        this(Store.defaultSeedPath());
    }

    public StubServer(Path seed) {
        this.store = Store.load(seed);
        AccountApi.register(this, store);
        CpvApi.register(this, store);
        DocumentApi.register(this, store);
    }

    void route(String method, String path, boolean needsToken, Handler handler) {
        routes.put(method + " " + path, new Route(needsToken, handler));
    }

    /** Starts listening on 127.0.0.1 (port 0 = any free port) and returns the base URL "http://127.0.0.1:PORT/". */
    public synchronized String start(int port) throws IOException {
        if (server != null) throw new IllegalStateException("already started");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "cpv-stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::dispatch);
        server.start();
        return baseUrl();
    }

    public synchronized String baseUrl() {
        if (server == null) throw new IllegalStateException("not started");
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** Runs until the process is stopped; prints the base URL on the first line of standard output. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer stub = new StubServer();
        String url = stub.start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println(url);
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------------------------ dispatch

    private void dispatch(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            Route route = routes.get(ex.getRequestMethod() + " " + path);
            if (route == null) {
                boolean otherMethod = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + path));
                throw new ApiError(otherMethod ? 405 : 404,
                        (otherMethod ? "Method " + ex.getRequestMethod() + " is not allowed on " : "No such endpoint: ") + path);
            }
            Call call = new Call(ex, readBody(ex), parseQuery(ex.getRequestURI().getRawQuery()));
            synchronized (store) {
                if (route.needsToken()) {
                    call.user = store.userForAccessToken(bearer(ex));
                    if (call.user == null) throw new ApiError(401, "Unauthorized: a valid bearer token is required");
                }
                reply = route.handler().handle(call);
            }
        } catch (ApiError e) {
            reply = Reply.error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.error(500, "Internal error: " + e);
        }
        byte[] out = GSON.toJson(reply.envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : null;
    }

    private static byte[] readBody(HttpExchange ex) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            byte[] chunk = new byte[16384];
            int n;
            while ((n = in.read(chunk)) > 0) {
                buf.write(chunk, 0, n);
                if (buf.size() > MAX_BODY_BYTES) throw new ApiError(413, "Request body is larger than " + MAX_BODY_BYTES + " bytes");
            }
        }
        return buf.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    // ------------------------------------------------------------------------------------ call / reply

    /** A failed call: HTTP status plus the message the app shows from errorMessage. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static ApiError badRequest(String message) {
        return new ApiError(400, message);
    }

    /** One incoming request: query parameters (names case-sensitive, as the app spells them), body, and the caller. */
    static final class Call {
        final HttpExchange exchange;
        final byte[] body;
        final Map<String, String> query;
        Store.User user;

        Call(HttpExchange exchange, byte[] body, Map<String, String> query) {
            this.exchange = exchange;
            this.body = body;
            this.query = query;
        }

        /** The parameter, trimmed; null when absent or empty (Retrofit sends "" for empty filters). */
        String q(String name) {
            String v = query.get(name);
            return v == null || v.trim().isEmpty() ? null : v.trim();
        }

        String required(String name) {
            String v = q(name);
            if (v == null) throw badRequest(name + " is required");
            return v;
        }

        Long qLong(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return Long.parseLong(v);
            } catch (NumberFormatException e) {
                throw badRequest(name + " must be a whole number, not '" + v + "'");
            }
        }

        Integer qInt(String name) {
            Long v = qLong(name);
            return v == null ? null : (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, v));
        }

        Boolean qBool(String name) {
            String v = q(name);
            if (v == null) return null;
            if (v.equalsIgnoreCase("true")) return true;
            if (v.equalsIgnoreCase("false")) return false;
            throw badRequest(name + " must be true, false or empty, not '" + v + "'");
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        JsonObject json() {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) throw badRequest("A JSON body is required");
            try {
                JsonElement e = JsonParser.parseString(text);
                if (!e.isJsonObject()) throw badRequest("The body must be a JSON object");
                return e.getAsJsonObject();
            } catch (JsonParseException e) {
                String why = String.valueOf(e.getMessage());
                throw badRequest("The body is not valid JSON: " + why.lines().findFirst().orElse(why));
            }
        }
    }

    /** An answer: HTTP status and the enveloped JSON. */
    static final class Reply {
        final int status;
        final JsonObject envelope;

        private Reply(int status, JsonObject envelope) {
            this.status = status;
            this.envelope = envelope;
        }

        /** isSuccess true with a body (object, array or string). */
        static Reply ok(JsonElement body) {
            return new Reply(200, envelope(true, null, body));
        }

        /** HTTP 200 with isSuccess false: a lookup that found nothing; the screens show errorMessage. */
        static Reply notFound(String message) {
            return new Reply(200, envelope(false, message, null));
        }

        static Reply error(int status, String message) {
            return new Reply(status, envelope(false, message, null));
        }

        private static JsonObject envelope(boolean success, String error, JsonElement body) {
            long now = Store.now();
            JsonObject o = new JsonObject();
            if (error != null) o.addProperty("errorMessage", error);
            o.addProperty("timeGenerated", Store.iso(now));
            o.addProperty("timeGeneratedUnix", (int) now);
            o.addProperty("isSuccess", success);
            if (body != null) o.add("body", body);
            return o;
        }
    }
}
