package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Small helpers for reading the seed and request bodies, part of the stand-in for the REST
 * backend. Bodies are read as Gson trees so the stand-in needs none of the app's model classes.
 */
final class Json {

    private Json() {
    }

    /** The member as a string, or null when it is missing or JSON null. */
    static String str(JsonObject o, String name) {
        if (o == null) return null;
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int integer(JsonObject o, String name, int fallback) {
        String s = str(o, name);
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The member as an array; a missing member gives a new empty array. */
    static JsonArray array(JsonObject o, String name) {
        if (o == null || !o.has(name) || !o.get(name).isJsonArray()) return new JsonArray();
        return o.getAsJsonArray(name);
    }
}
