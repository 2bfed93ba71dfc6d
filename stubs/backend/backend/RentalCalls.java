package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the backend's Soco Homes calls (api "rental"): the resident's residing status and
 * the "why Soco Homes" text ("get-stats"), setting residing or not residing ("manage-residing"),
 * and the property and requirement posts ("post-your-property", "post-your-requirement"), which
 * are recorded. Status 1000 is success; a refused call gets another status with its message in
 * "status_type" (or "msg" for get-stats). Seeded from "market" -> "rental": "residing" by
 * sc_res_id (a resident not listed takes the society's residingStatus) and "whySocoHome".
 */
public class RentalCalls implements Calls {

    static final int OK = 1000;
    static final int REFUSED = 1001;

    private final State state;
    private final JsonObject seed;
    private final Map<String, String> residing = new HashMap<>();
    /**
     * Every post accepted, in order, each with its method, sc_sm_id, sc_res_id and data; kept in
     * the seed's "rental" object (as "posts") so that State holds it.
     */
    private final JsonArray posts;

    RentalCalls(State state) {
        this.state = state;
        JsonObject market = state.seed.has("market") ? state.seed.getAsJsonObject("market") : new JsonObject();
        seed = market.has("rental") ? market.getAsJsonObject("rental") : new JsonObject();
        posts = new JsonArray();
        seed.add("posts", posts);
        if (seed.has("residing")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("residing").entrySet()) {
                residing.put(e.getKey(), e.getValue().getAsString());
            }
        }
    }

    @Override
    public void register(Routes routes) {
        routes.api("rental", "get-stats", this::stats);
        routes.api("rental", "manage-residing", this::manageResiding);
        routes.api("rental", "post-your-property", this::postProperty);
        routes.api("rental", "post-your-requirement", this::postRequirement);
    }

    /** The resident's flat, or null when sc_res_id is not a flat of society sc_sm_id. */
    private State.Unit unit(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        return u != null && u.societyId().equals(req.field("sc_sm_id")) ? u : null;
    }

    private String residingOf(State.Unit u) {
        String r = residing.get(u.resId);
        return r != null ? r : Json.str(u.society, "residingStatus");
    }

    private Reply stats(Request req) {
        State.Unit u = unit(req);
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("status", REFUSED);
            o.addProperty("msg", "Unknown resident");
            return Reply.json(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("residing_status", residingOf(u));
        data.addProperty("why_soco_home", Json.str(seed, "whySocoHome"));
        o.addProperty("status", OK);
        o.addProperty("msg", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    private Reply manageResiding(Request req) {
        State.Unit u = unit(req);
        String status = req.field("residing_status");
        if (u == null) return common(REFUSED, "Unknown resident");
        if (!"0".equals(status) && !"1".equals(status)) return common(REFUSED, "Invalid residing status");
        residing.put(u.resId, status);
        return common(OK, "1".equals(status) ? "You are marked as residing." : "You are marked as not residing.");
    }

    private Reply postProperty(Request req) {
        State.Unit u = unit(req);
        JsonObject d = req.body.has("data") && req.body.get("data").isJsonObject() ? req.body.getAsJsonObject("data") : null;
        if (u == null) return common(REFUSED, "Unknown resident");
        if (d == null || empty(d, "property_address") || Json.integer(d, "expected_rent", 0) <= 0 || empty(d, "contact_email")) {
            return common(REFUSED, "Please fill in the property details.");
        }
        int type = Json.integer(d, "property_type", 0);
        int mode = Json.integer(d, "request_type", 0);
        if (type < 1 || type > 5 || mode < 1 || mode > 2) return common(REFUSED, "Invalid property type.");
        record(req, u, d);
        return common(OK, "Your property is posted.");
    }

    private Reply postRequirement(Request req) {
        State.Unit u = unit(req);
        JsonObject d = req.body.has("data") && req.body.get("data").isJsonObject() ? req.body.getAsJsonObject("data") : null;
        if (u == null) return common(REFUSED, "Unknown resident");
        if (d == null || empty(d, "property_city") || empty(d, "property_address")
                || Json.integer(d, "expected_rent", 0) <= 0 || empty(d, "contact_email")) {
            return common(REFUSED, "Please fill in the requirement details.");
        }
        record(req, u, d);
        return common(OK, "Your requirement is posted.");
    }

    private void record(Request req, State.Unit u, JsonObject data) {
        JsonObject p = new JsonObject();
        p.addProperty("method", req.field("method"));
        p.addProperty("sc_sm_id", u.societyId());
        p.addProperty("sc_res_id", u.resId);
        p.add("data", data.deepCopy());
        posts.add(p);
    }

    /** The posts the backend recorded for a resident (sc_res_id) with the given method. */
    public static JsonArray posts(State state, String resId, String method) {
        JsonArray out = new JsonArray();
        synchronized (state) {
            JsonObject market = state.seed.getAsJsonObject("market");
            for (JsonElement e : Json.array(market.getAsJsonObject("rental"), "posts")) {
                JsonObject p = e.getAsJsonObject();
                if (resId.equals(Json.str(p, "sc_res_id")) && method.equals(Json.str(p, "method"))) out.add(p.deepCopy());
            }
        }
        return out;
    }

    private static boolean empty(JsonObject o, String name) {
        String s = Json.str(o, name);
        return s == null || s.trim().isEmpty();
    }

    private static Reply common(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("status_type", message);
        o.add("data", new JsonArray());
        return Reply.json(o);
    }
}
