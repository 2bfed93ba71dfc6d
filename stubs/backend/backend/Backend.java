package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's REST backend (ApiService: POST /public/index.php/api/&lt;path&gt;, and the
 * chat server's ChatApi: /tiger/rest/..., with its media server), which cannot be had here. It
 * is an HTTP server on the loopback address that keeps its state in memory (see State) and
 * answers the calls the app makes. Each part of the calls is a Calls class listed in parts().
 */
public class Backend {

    public static final String API = "/public/index.php/api/";

    private final int port;
    private final State state;
    private final Routes routes = new Routes();
    private HttpServer server;
    private ExecutorService executor;
    private boolean verbose;

    /** A backend seeded from stubs/backend/seed.json; port 0 picks a free port. */
    public Backend(int port) throws IOException {
        this(port, Paths.get(State.SEED));
    }

    public Backend(int port, Path seed) throws IOException {
        this.port = port;
        this.state = State.load(seed);
        for (Calls part : parts(state)) {
            part.register(routes);
        }
    }

    /**
     * The parts of the backend's calls. A new part is a class implementing Calls, added here.
     */
    private static List<Calls> parts(State state) {
        return Arrays.asList(
                new SignInCalls(state),
                new GroupCalls(state),
                new MediaCalls(state),
                new HomeCalls(state),
                new PaymentCalls(state),
                new BillingCalls(state),
                new BookingCalls(state),
                new HelpdeskCalls(state),
                new NoticeCalls(state),
                new NotificationCalls(state),
                new ChatUserCalls(state),
                new VisitorCalls(state),
                new FamilyCalls(state),
                new StaffCalls(state),
                new TenantCalls(state),
                new ParkingCalls(state),
                new RentalCalls(state),
                new MarketCalls(state),
                new SettingsCalls(state));
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** "http://127.0.0.1:&lt;port&gt;/", with the trailing slash Retrofit wants of a base URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The code of the last OTP "sent by SMS" to the mobile, or null if none was. */
    public String lastOtp(String mobile) {
        synchronized (state) {
            return state.lastOtp(mobile);
        }
    }

    public State state() {
        return state;
    }

    /** Prints every call and every OTP text to standard output. */
    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
        state.verbose = verbose;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        String what = exchange.getRequestMethod() + " " + exchange.getRequestURI();
        Request request;
        try {
            request = read(exchange);
        } catch (JsonParseException | IllegalStateException e) {
            // Not JSON, or JSON that is not an object.
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("message", "Bad request body: " + e.getMessage());
            send(exchange, what, Reply.json(400, error));
            return;
        }
        try {
            Routes.Handler handler;
            if (request.path.startsWith(API)) {
                String method = request.field("method");
                what = what + " method=" + method;
                handler = routes.findApi(request.path.substring(API.length()), method);
            } else {
                handler = routes.find(request.httpMethod, request.path);
            }
            if (handler == null) {
                System.err.println("backend: no handler for " + what);
                JsonObject error = new JsonObject();
                error.addProperty("status", "error");
                error.addProperty("message", "Not served by the stand-in backend: " + what);
                reply = Reply.json(404, error);
            } else {
                synchronized (state) {
                    reply = handler.handle(request);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("message", "" + e);
            reply = Reply.json(500, error);
        }
        send(exchange, what, reply);
    }

    private void send(HttpExchange exchange, String what, Reply reply) throws IOException {
        if (verbose) {
            System.out.println("backend: " + what + " -> " + reply.status);
        }
        for (Map.Entry<String, String> h : reply.headers.entrySet()) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Request read(HttpExchange exchange) throws IOException {
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            if (!h.getValue().isEmpty()) headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = headers.getOrDefault("content-type", "");
        // A multipart body (a file upload) is left to its handler, which reads the bytes.
        String text = type.startsWith("multipart/") ? "" : new String(bytes, StandardCharsets.UTF_8).trim();
        JsonObject body;
        if (text.isEmpty()) {
            body = new JsonObject();
        } else if (type.startsWith("application/x-www-form-urlencoded") || !text.startsWith("{")) {
            body = new JsonObject();
            for (Map.Entry<String, String> e : parseQuery(text).entrySet()) {
                body.addProperty(e.getKey(), e.getValue());
            }
        } else {
            JsonElement parsed = JsonParser.parseString(text);
            body = parsed.getAsJsonObject();
        }
        String host = headers.getOrDefault("host", "127.0.0.1:" + server.getAddress().getPort());
        return new Request(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                parseQuery(exchange.getRequestURI().getRawQuery()), headers, body, bytes, "http://" + host + "/");
    }

    private static Map<String, String> parseQuery(String raw) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return map;
    }
}
