package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's settings and page calls: the resident's alert switches (api
 * "my-society", method "notification-configuration", identifier GET_CONFIGURATION reads them and
 * UPDATE_CONFIGURATION / UPDATE_CONFIGURATION_FAMILY saves the "data" sent), the contact form
 * ("society-connect", "contact-us", kept in the order received) and the About, Privacy and Terms
 * pages ("get-about-us", "get-policy", "get-tnc"), all from the seed's "settings" key. Also
 * serves the help page the notification settings open (/inf-help.php) and the pictures that ad
 * pushes name (/ads/&lt;name&gt;, a PNG of the seed's "adPictures" colour for that name).
 */
public class SettingsCalls implements Calls {

    private static final String[] FLAGS = {"is_sms_active", "is_email_active", "is_push_active", "is_familypush_active"};

    private final State state;
    private final JsonObject seed;
    /** The alert switches of a flat, by sc_res_id. */
    private final Map<String, JsonObject> alerts = new HashMap<>();
    /** The contact forms received, oldest first. */
    private final List<JsonObject> contacts = new ArrayList<>();
    /** The switches saved (UPDATE_CONFIGURATION*), each with its sc_res_id, oldest first. */
    private final List<JsonObject> saves = new ArrayList<>();

    SettingsCalls(State state) {
        this.state = state;
        seed = state.seed.has("settings") ? state.seed.getAsJsonObject("settings") : new JsonObject();
        JsonObject seeded = seed.has("alerts") ? seed.getAsJsonObject("alerts") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seeded.entrySet()) {
            alerts.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
        state.parts.put("settings", this);
    }

    @Override
    public void register(Routes routes) {
        routes.api("my-society", "notification-configuration", this::configuration);
        routes.api("society-connect", "contact-us", this::contactUs);
        routes.api("society-connect", "get-about-us", req -> page("aboutUs"));
        routes.api("society-connect", "get-policy", req -> page("policy"));
        routes.api("society-connect", "get-tnc", req -> page("terms"));
        routes.get("/inf-help.php", this::help);
        routes.prefix("/ads/", this::adPicture);
    }

    /** The switches of the flat (the seed's defaults for a flat not seeded). */
    public JsonObject alertsOf(String resId) {
        JsonObject a = alerts.get(resId);
        if (a == null) {
            a = seed.has("defaultAlerts") ? seed.getAsJsonObject("defaultAlerts").deepCopy() : new JsonObject();
            alerts.put(resId, a);
        }
        return a;
    }

    /**
     * Reads or saves the switches of the flat given by sc_res_id, which must belong to sc_sm_id
     * and mobile_no. A save takes the flags sent in "data"; the answer's status is the number 1.
     */
    private Reply configuration(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        String mobile = req.field("mobile_no");
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))
                || (mobile != null && !mobile.trim().equals(u.resident.mobile))) {
            return settingAnswer(0, "Unknown resident", null);
        }
        String identifier = req.field("identifier");
        JsonObject a = alertsOf(u.resId);
        if (identifier != null && identifier.startsWith("UPDATE_CONFIGURATION")) {
            JsonObject data = req.body.has("data") && req.body.get("data").isJsonObject() ? req.body.getAsJsonObject("data") : null;
            if (data == null) return settingAnswer(0, "No settings sent", null);
            if ("UPDATE_CONFIGURATION_FAMILY".equals(identifier) && "Family Member".equalsIgnoreCase(u.type)) {
                return settingAnswer(0, "Only the owner can change family member notification", null);
            }
            JsonObject saved = data.deepCopy();
            saved.addProperty("sc_res_id", u.resId);
            saves.add(saved);
            for (String f : FLAGS) {
                String v = Json.str(data, f);
                // A flag sent empty (the app's start sends the auto-start flag alone) is left as it is.
                if (v != null && !v.isEmpty()) a.addProperty(f, "1".equals(v) ? "1" : "0");
            }
            return settingAnswer(1, "Settings updated", a);
        }
        return settingAnswer(1, "success", a);
    }

    private Reply settingAnswer(int status, String message, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        JsonObject msg = new JsonObject();
        msg.addProperty("status", status);
        msg.addProperty("status_msg", message);
        o.add("msg_data", msg);
        if (data != null) o.add("data", data.deepCopy());
        return Reply.json(o);
    }

    /** Records the form; the app shows "description" and closes the form on status "success". */
    private Reply contactUs(Request req) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"name", "mobile", "email", "society", "city", "flat", "remark"}) {
            String v = req.field(f);
            if (v == null || v.trim().isEmpty()) {
                o.addProperty("status", "error");
                o.addProperty("description", "Please fill in the " + f + ".");
                return Reply.json(o);
            }
        }
        contacts.add(req.body.deepCopy());
        o.addProperty("status", "success");
        o.addProperty("description", "Thank you " + req.field("name").trim() + ", we received your request (no. " + contacts.size() + ").");
        return Reply.json(o);
    }

    /** The contact forms received, oldest first, for the tests to read. */
    public List<JsonObject> contacts() {
        return contacts;
    }

    /** The switches saved, oldest first, for the tests to read. */
    public List<JsonObject> saves() {
        return saves;
    }

    /** One of the seed's pages as {"content": html}. */
    private Reply page(String key) {
        JsonObject o = new JsonObject();
        JsonObject pages = seed.has("pages") ? seed.getAsJsonObject("pages") : new JsonObject();
        if (!pages.has(key)) {
            o.addProperty("status", "error");
            o.addProperty("content", "");
            return Reply.json(o);
        }
        o.addProperty("status", "success");
        o.addProperty("content", Json.str(pages, key));
        return Reply.json(o);
    }

    private Reply help(Request req) {
        JsonObject pages = seed.has("pages") ? seed.getAsJsonObject("pages") : new JsonObject();
        return Reply.html(pages.has("help") ? Json.str(pages, "help") : "<html><body><h1>Help</h1></body></html>");
    }

    private Reply adPicture(Request req) throws java.io.IOException {
        String name = req.path.substring("/ads/".length());
        JsonObject pictures = seed.has("adPictures") ? seed.getAsJsonObject("adPictures") : new JsonObject();
        if (!pictures.has(name)) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("message", "No picture " + name);
            return Reply.json(404, o);
        }
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 60, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(Json.str(pictures, name), 16);
        for (int y = 0; y < 60; y++) {
            for (int x = 0; x < 120; x++) image.setRGB(x, y, rgb);
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }
}
