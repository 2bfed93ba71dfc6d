package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's REST backend (ApiService: POST /public/index.php/api/&lt;path&gt;, and the
 * chat server's ChatApi: /tiger/rest/..., with its media server), which cannot be had here. It
 * is an HTTP server on the loopback address that keeps its state in memory (see State) and
 * answers the calls the app makes. Each part of the calls is a Calls class listed in parts().
 */
public class Backend {

    public static final String API = "/public/index.php/api/";
    /** Password of the key store and the trust store that startHttps makes. */
    public static final String STORE_PASSWORD = "stand-in";

    private final int port;
    private final State state;
    private final Routes routes = new Routes();
    private HttpServer server;
    private HttpsServer https;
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

    /**
     * Serves the same calls over HTTPS too, on the port (443 for the https:// URLs that the code
     * names without a port, e.g. the album photos at its portal host; stubs/hosts sends those
     * hosts here), with a self-signed certificate for the names in the hosts file. Returns a trust
     * store (PKCS12, STORE_PASSWORD) that holds the certificate: a client trusts the stand-in by
     * naming it in javax.net.ssl.trustStore.
     */
    public Path startHttps(int port) throws Exception {
        Path store = Paths.get("target", "stand-in-tls.p12").toAbsolutePath();
        Path trust = Paths.get("target", "stand-in-trust.p12").toAbsolutePath();
        if (!Files.exists(trust)) certificate(store, trust);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        managers.init(keys, STORE_PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(managers.getKeyManagers(), null, null);
        // The TLS engine's tables are set up now, with the JDK's own providers, before a test
        // host adds others (Robolectric adds Conscrypt).
        tls.createSSLEngine();
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters params) {
                // RSA key exchange: the handshake needs no key-agreement groups, which the JVM's
                // other security providers (Robolectric's Conscrypt) may not give this TLS engine.
                params.setProtocols(new String[]{"TLSv1.2"});
                params.setCipherSuites(new String[]{"TLS_RSA_WITH_AES_128_GCM_SHA256"});
            }
        });
        https.setExecutor(executor);
        https.createContext("/", this::serve);
        https.start();
        return trust;
    }

    /** Makes the key store and the trust store with the JDK's keytool, for the hosts file's names. */
    private static void certificate(Path store, Path trust) throws Exception {
        Files.createDirectories(store.getParent());
        StringBuilder names = new StringBuilder("SAN=ip:127.0.0.1");
        for (String line : Files.readAllLines(Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/hosts")))) {
            String[] fields = line.trim().split("\\s+");
            if (fields.length > 1 && !fields[0].startsWith("#")) names.append(",dns:").append(fields[1]);
        }
        Path cert = store.resolveSibling("stand-in-tls.cer");
        Path made = store.resolveSibling("stand-in-trust.tmp");
        Files.deleteIfExists(store);
        Files.deleteIfExists(made);
        keytool("-genkeypair", "-keystore", store.toString(), "-alias", "stand-in", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=stand-in backend", "-ext", names.toString());
        keytool("-exportcert", "-keystore", store.toString(), "-alias", "stand-in", "-file", cert.toString());
        keytool("-importcert", "-noprompt", "-keystore", made.toString(), "-alias", "stand-in", "-file", cert.toString());
        Files.move(made, trust, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new ArrayList<>(Arrays.asList(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString()));
        command.addAll(Arrays.asList(args));
        command.addAll(Arrays.asList("-storetype", "PKCS12", "-storepass", STORE_PASSWORD));
        Process keytool = new ProcessBuilder(command).inheritIO().start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed: " + command);
    }

    public void stop() {
        if (https != null) {
            https.stop(0);
            https = null;
        }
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
                parseQuery(exchange.getRequestURI().getRawQuery()), headers, body, bytes,
                (exchange instanceof HttpsExchange ? "https://" : "http://") + host + "/");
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
