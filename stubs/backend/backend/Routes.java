package backend;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The stand-in backend's table of handlers. ApiService calls are all POST
 * /public/index.php/api/&lt;path&gt; and told apart by the body's "method"; they are registered by
 * path and method, or with path "*" when the app's path for a method is not known. Other calls
 * (the chat server's /tiger/rest/..., pages) are registered by HTTP method and path, or by path
 * prefix.
 */
public class Routes {

    public interface Handler {
        Reply handle(Request request) throws Exception;
    }

    public static final String ANY_PATH = "*";

    private final Map<String, Handler> api = new HashMap<>();
    private final Map<String, Handler> exact = new HashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    /** path is the part after /public/index.php/api/, e.g. "login"; ANY_PATH matches all. */
    public void api(String path, String method, Handler handler) {
        put(api, path + " " + method, handler);
    }

    public void get(String path, Handler handler) {
        put(exact, "GET " + path, handler);
    }

    public void post(String path, Handler handler) {
        put(exact, "POST " + path, handler);
    }

    /** Any HTTP method on any path starting with prefix. */
    public void prefix(String prefix, Handler handler) {
        put(prefixes, prefix, handler);
    }

    Handler findApi(String path, String method) {
        Handler h = api.get(path + " " + method);
        return h != null ? h : api.get(ANY_PATH + " " + method);
    }

    Handler find(String httpMethod, String path) {
        Handler h = exact.get(httpMethod + " " + path);
        if (h != null) return h;
        for (Map.Entry<String, Handler> e : prefixes.entrySet()) {
            if (path.startsWith(e.getKey())) return e.getValue();
        }
        return null;
    }

    private static void put(Map<String, Handler> map, String key, Handler handler) {
        if (map.put(key, handler) != null) {
            throw new IllegalStateException("two handlers for " + key);
        }
    }
}
