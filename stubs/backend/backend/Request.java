package backend;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * A request as the handlers of the stand-in backend see it: HTTP method, path, query, headers
 * (names in lower case), the body parsed to a JSON object (form bodies become string members;
 * multipart bodies are not parsed and give an empty object) and the body's bytes as sent.
 */
public class Request {
    public final String httpMethod;
    public final String path;
    public final Map<String, String> query;
    public final Map<String, String> headers;
    public final JsonObject body;
    public final byte[] bytes;
    /** "http://host:port/" as the client addressed this server; URLs in answers start with it. */
    public final String baseUrl;

    Request(String httpMethod, String path, Map<String, String> query, Map<String, String> headers, JsonObject body, byte[] bytes, String baseUrl) {
        this.httpMethod = httpMethod;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
        this.bytes = bytes;
        this.baseUrl = baseUrl;
    }

    /** A body member as a string, or null. */
    public String field(String name) {
        return Json.str(body, name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    /** Puts the base URL in place of "{base}" in a URL from the seed. */
    public String url(String seedUrl) {
        return seedUrl == null ? "" : seedUrl.replace("{base}", baseUrl);
    }
}
