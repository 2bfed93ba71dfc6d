/*
 * Answers the Home and My Flat calls from in-memory maps seeded from the "home" key, without any
 * database or push service. Each call first resolves the flat through unit(), which gives null
 * when the sc_res_id is unknown or the given sc_sm_id names another society. The get-profile reply
 * reads its family, staff and tenant values from the "family", "staff" and "tenants" entries of
 * state.parts, so those parts must be registered before it is called. A lock is dropped the first
 * time it is read after its lock_to date, which is compared with today as a yyyy-MM-dd string. The
 * SOS call only records the alert and returns a reply in the push service's multicast shape, and
 * album photos are 64 by 48 PNGs in one solid colour, built from the seed's hex "colour" value.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The backend's calls for Home and My Flat: a flat's profile (get-profile, save-profile), the
 * house lock (lock-my-house, unlock-my-house), the SOS panic alert to the society's security
 * guards (send-push-to-security-guard), and the society's photo albums (albums, album-list) with
 * the photos themselves. Seeded from the seed's "home" key: profile fields by sc_res_id, guards
 * and albums by society id. The profile's family and staff counts and its tenant are read from
 * FamilyCalls, StaffCalls and TenantCalls when asked.
 */
public class HomeCalls implements Calls {

    /** Path of the album photos; the app puts its portal host in front of it. */
    static final String PHOTOS = "/public/uploads/albums/";

    private final State state;
    /** Profile fields the resident can change, by sc_res_id. */
    private final Map<String, JsonObject> profiles = new HashMap<>();
    /** The current lock of a flat, by sc_res_id: lock_from and lock_to. */
    private final Map<String, JsonObject> locks = new HashMap<>();
    /** Panic alerts received, oldest first. */
    private final List<JsonObject> panics = new ArrayList<>();
    private final JsonObject guards;
    private final JsonObject albums;

    public HomeCalls(State state) {
        this.state = state;
        JsonObject home = state.seed.has("home") ? state.seed.getAsJsonObject("home") : new JsonObject();
        JsonObject seeded = home.has("profiles") ? home.getAsJsonObject("profiles") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seeded.entrySet()) {
            profiles.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
        guards = home.has("guards") ? home.getAsJsonObject("guards") : new JsonObject();
        albums = home.has("albums") ? home.getAsJsonObject("albums") : new JsonObject();
        state.parts.put("home", this);
    }

    @Override
    public void register(Routes routes) {
        routes.api("profile", "get-profile", this::profile);
        routes.api("profile", "save-profile", this::saveProfile);
        routes.api("profile", "lock-my-house", this::lock);
        routes.api("profile", "unlock-my-house", this::unlock);
        routes.api("visitor", "send-push-to-security-guard", this::panic);
        routes.api("my-society", "albums", this::albums);
        routes.api("my-society", "album-list", this::albumList);
        routes.prefix(PHOTOS, this::photo);
    }

    /** The panic alerts received for the flat of sc_res_id, as "flatno user_name" lines. */
    public List<String> panicAlerts(String resId) {
        synchronized (state) {
            List<String> out = new ArrayList<>();
            for (JsonObject p : panics) {
                if (resId.equals(Json.str(p, "sc_res_id"))) out.add(Json.str(p, "flatno") + " " + Json.str(p, "user_name"));
            }
            return out;
        }
    }

    /** The name of the flat's profile photo in the society's gallery, "" when none. */
    String profileImage(State.Unit u) {
        return text(fields(u), "profileImage");
    }

    /** The flat of the request's sc_res_id when it belongs to the request's sc_sm_id, or null. */
    private State.Unit unit(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        String smId = req.field("sc_sm_id");
        if (u == null || (smId != null && !smId.trim().equals(u.societyId()))) return null;
        return u;
    }

    private JsonObject fields(State.Unit u) {
        return profiles.computeIfAbsent(u.resId, k -> new JsonObject());
    }

    private static String text(JsonObject o, String name) {
        String s = Json.str(o, name);
        return s == null ? "" : s;
    }

    private Reply profile(Request req) {
        State.Unit u = unit(req);
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("status", "error");
            o.addProperty("data", "Unknown resident");
            return Reply.json(o);
        }
        State.Resident r = u.resident;
        JsonObject f = fields(u);
        JsonObject d = new JsonObject();
        d.addProperty("sc_sm_id", u.societyId());
        d.addProperty("sc_res_id", u.resId);
        d.addProperty("st_user_id", u.userid);
        d.addProperty("sc_res_fname", r.fname);
        d.addProperty("sc_res_mname", "");
        d.addProperty("sc_res_lname", r.lname);
        d.addProperty("sc_res_gender", r.gender);
        d.addProperty("sc_res_mobile", r.mobile);
        d.addProperty("sc_res_email", r.email);
        d.addProperty("sc_res_email_1", text(f, "emailAlt"));
        d.addProperty("sc_res_mobile1", text(f, "altMobile"));
        d.addProperty("sc_res_landline", text(f, "landline"));
        d.addProperty("sc_res_dob", text(f, "dob"));
        d.addProperty("sc_res_anniversary", text(f, "anniversary"));
        d.addProperty("sc_res_blood_group", text(f, "bloodGroup"));
        d.addProperty("sc_res_occupation", text(f, "occupation"));
        d.addProperty("profile_image", text(f, "profileImage"));
        d.addProperty("sc_res_block", u.block);
        d.addProperty("sc_res_flat", u.flat);
        d.addProperty("sc_res_city", Json.str(u.society, "city"));
        d.addProperty("sc_res_resident_type", u.type);
        d.addProperty("familymembercount", String.valueOf(((FamilyCalls) state.parts.get("family")).memberCount(u)));
        d.addProperty("staffcount", String.valueOf(((StaffCalls) state.parts.get("staff")).staffCount(u)));
        d.addProperty("tenantname", ((TenantCalls) state.parts.get("tenants")).tenantName(u));
        d.addProperty("visitorcount", String.valueOf(newVisitors(u)));
        JsonObject lock = currentLock(u);
        if (lock != null) {
            d.addProperty("lock_from", Json.str(lock, "lock_from"));
            d.addProperty("lock_to", Json.str(lock, "lock_to"));
        }
        o.addProperty("status", "success");
        o.add("data", d);
        return Reply.json(o);
    }

    private int newVisitors(State.Unit u) {
        int n = 0;
        for (JsonElement e : state.visitors) {
            JsonObject t = e.getAsJsonObject();
            if (u.societyId().equals(Json.str(t, "society")) && u.block.equals(Json.str(t, "block"))
                    && u.flat.equals(Json.str(t, "flat")) && "new".equals(Json.str(t, "status"))) n++;
        }
        return n;
    }

    /**
     * Saves the fields the edit screen sends. Dates come as yyyy-MM-dd or empty; a malformed
     * date, e-mail or alternate mobile is refused and nothing is saved.
     */
    private Reply saveProfile(Request req) {
        State.Unit u = unit(req);
        JsonObject o = new JsonObject();
        String error = null;
        String email = text(req.body, "resident_email_alt").trim();
        String mobile = text(req.body, "resident_alternate_contact_mobile").trim();
        String dob = text(req.body, "resident_dob").trim();
        String anniversary = text(req.body, "resident_anniversary").trim();
        if (u == null) {
            error = "Unknown resident";
        } else if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            error = "Invalid alternate e-mail";
        } else if (!mobile.isEmpty() && !mobile.replaceAll("[\\s+-]", "").matches("\\d{10,12}")) {
            error = "Invalid alternate mobile number";
        } else if (!validDate(dob) || !validDate(anniversary)) {
            error = "Invalid date";
        } else if (!dob.isEmpty() && !anniversary.isEmpty() && anniversary.compareTo(dob) < 0) {
            error = "Anniversary is before the date of birth";
        }
        if (error != null) {
            o.addProperty("status", "error");
            o.addProperty("description", error);
            return Reply.json(o);
        }
        JsonObject f = fields(u);
        f.addProperty("emailAlt", email);
        f.addProperty("altMobile", mobile);
        f.addProperty("landline", text(req.body, "resident_contact_landline").trim());
        f.addProperty("dob", dob);
        f.addProperty("anniversary", anniversary);
        f.addProperty("bloodGroup", text(req.body, "resident_blood_group").trim());
        o.addProperty("status", "success");
        o.addProperty("description", "Profile updated successfully.");
        return Reply.json(o);
    }

    private static boolean validDate(String date) {
        if (date.isEmpty()) return true;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        f.setLenient(false);
        try {
            f.parse(date);
            return date.length() == 10;
        } catch (ParseException e) {
            return false;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The flat's lock while it has not ended; an ended lock is dropped. */
    private JsonObject currentLock(State.Unit u) {
        JsonObject lock = locks.get(u.resId);
        if (lock != null && Json.str(lock, "lock_to").compareTo(today()) < 0) {
            locks.remove(u.resId);
            return null;
        }
        return lock;
    }

    private Reply lockReply(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok ? "success" : "error");
        o.addProperty("data", message);
        return Reply.json(o);
    }

    private Reply lock(Request req) {
        State.Unit u = unit(req);
        String from = text(req.body, "lock_from").trim();
        String to = text(req.body, "lock_to").trim();
        if (u == null) return lockReply(false, "Unknown resident");
        if (from.isEmpty() || to.isEmpty() || !validDate(from) || !validDate(to)) return lockReply(false, "Please select the lock dates.");
        if (from.compareTo(today()) < 0 || to.compareTo(from) < 0) return lockReply(false, "The lock dates are not valid.");
        if (currentLock(u) != null) return lockReply(false, "Your house is already locked.");
        JsonObject lock = new JsonObject();
        lock.addProperty("lock_from", from);
        lock.addProperty("lock_to", to);
        lock.addProperty("created_by", req.field("created_by"));
        locks.put(u.resId, lock);
        return lockReply(true, "House locked from " + from + " to " + to + ".");
    }

    private Reply unlock(Request req) {
        State.Unit u = unit(req);
        if (u == null) return lockReply(false, "Unknown resident");
        if (currentLock(u) == null) return lockReply(false, "Your house is not locked.");
        locks.remove(u.resId);
        return lockReply(true, "House unlocked.");
    }

    /**
     * Sends the panic alert to the guards of the flat's society, answered in the shape of the
     * push service's multicast result; a society without guards gets failure 1.
     */
    private Reply panic(Request req) {
        State.Unit u = unit(req);
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("status", "0");
            o.addProperty("status_msg", "Unknown resident");
            return Reply.json(o);
        }
        JsonArray societyGuards = Json.array(guards, u.societyId());
        String flat = u.block + "-" + u.flat;
        String message = "SOS from " + flat + " (" + u.resident.fullName() + "). Please reach the flat at once.";
        JsonObject alert = new JsonObject();
        alert.addProperty("sc_res_id", u.resId);
        alert.addProperty("flatno", text(req.body, "flatno"));
        alert.addProperty("user_name", text(req.body, "user_name"));
        alert.addProperty("guards", societyGuards.size());
        panics.add(alert);

        JsonObject result = new JsonObject();
        result.addProperty("multicast_id", String.valueOf(panics.size()));
        result.addProperty("success", societyGuards.size() > 0 ? "1" : "0");
        result.addProperty("failure", societyGuards.size() > 0 ? "0" : "1");
        result.addProperty("canonical_ids", "0");
        JsonArray results = new JsonArray();
        List<String> tokens = new ArrayList<>();
        for (JsonElement g : societyGuards) {
            JsonObject r = new JsonObject();
            r.addProperty("message_id", "sos-" + panics.size() + "-" + Json.str(g.getAsJsonObject(), "id"));
            results.add(r);
            tokens.add(Json.str(g.getAsJsonObject(), "id"));
        }
        result.add("results", results);

        JsonObject pushData = new JsonObject();
        pushData.addProperty("sos_info_msg", message);
        pushData.addProperty("sos_panic_msg", societyGuards.size() > 0
                ? "Your SOS alert for " + flat + " was sent to " + societyGuards.size() + " gate guard(s)."
                : "");
        JsonObject pushMsg = new JsonObject();
        pushMsg.add("data", pushData);
        pushMsg.addProperty("flatno", text(req.body, "flatno"));
        pushMsg.addProperty("message", message);
        pushMsg.addProperty("mobile", text(req.body, "mobile"));
        pushMsg.addProperty("sc_res_id", u.resId);
        pushMsg.addProperty("silent", text(req.body, "is_silent"));
        pushMsg.addProperty("subType", "panic");
        pushMsg.addProperty("title", "SOS");
        pushMsg.addProperty("type", "sos");
        pushMsg.addProperty("user_name", text(req.body, "user_name"));
        JsonObject request = new JsonObject();
        request.add("push_msg", pushMsg);
        request.addProperty("push_tokens", String.join(",", tokens));

        JsonObject parent = new JsonObject();
        parent.add("data", result);
        parent.add("request", request);
        parent.addProperty("status", societyGuards.size() > 0 ? "1" : "0");
        parent.addProperty("status_msg", societyGuards.size() > 0 ? "sent" : "No gate guard is registered for the society.");
        o.addProperty("status", "1");
        o.addProperty("status_msg", "success");
        o.add("data", parent);
        return Reply.json(o);
    }

    private JsonObject album(String id) {
        for (Map.Entry<String, JsonElement> e : albums.entrySet()) {
            for (JsonElement a : e.getValue().getAsJsonArray()) {
                if (id != null && id.trim().equals(Json.str(a.getAsJsonObject(), "id"))) return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static String photoPath(JsonObject album, JsonObject photo) {
        return PHOTOS + Json.str(album, "id") + "/" + Json.str(photo, "file");
    }

    /** The society's albums; a society without any gets status Fail with the message as data. */
    private Reply albums(Request req) {
        JsonArray list = Json.array(albums, req.field("sc_sm_id") == null ? "" : req.field("sc_sm_id").trim());
        JsonObject o = new JsonObject();
        if (list.size() == 0) {
            o.addProperty("status", "Fail");
            o.addProperty("data", "No albums in your society yet.");
            return Reply.json(o);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            JsonArray photos = Json.array(a, "photos");
            JsonObject d = new JsonObject();
            d.addProperty("album_id", Json.str(a, "id"));
            d.addProperty("album_title", Json.str(a, "title"));
            d.addProperty("album_count", String.valueOf(photos.size()));
            JsonObject cover = photos.size() > 0 ? photos.get(0).getAsJsonObject() : null;
            d.addProperty("photo_name", cover == null ? "" : Json.str(cover, "file"));
            d.addProperty("app_img", cover == null ? "" : photoPath(a, cover));
            data.add(d);
        }
        o.addProperty("status", "Success");
        o.add("data", data);
        return Reply.json(o);
    }

    private Reply albumList(Request req) {
        JsonObject a = album(req.field("albumid"));
        JsonObject o = new JsonObject();
        if (a == null) {
            o.addProperty("status", "Fail");
            o.add("data", new JsonArray());
            return Reply.json(o);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : Json.array(a, "photos")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("album_photo_gallary_id", Json.str(p, "id"));
            d.addProperty("photo_name", Json.str(p, "file"));
            d.addProperty("photo_actual_name", Json.str(p, "title"));
            d.addProperty("app_img", photoPath(a, p));
            data.add(d);
        }
        o.addProperty("status", "Success");
        o.add("data", data);
        return Reply.json(o);
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 64; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A photo of an album: a small PNG of the photo's colour. */
    private Reply photo(Request req) throws IOException {
        String[] parts = req.path.substring(PHOTOS.length()).split("/");
        JsonObject a = parts.length == 2 ? album(parts[0]) : null;
        if (a != null) {
            for (JsonElement e : Json.array(a, "photos")) {
                JsonObject p = e.getAsJsonObject();
                if (parts[1].equals(Json.str(p, "file"))) {
                    return new Reply(200, "image/png", png(Integer.parseInt(Json.str(p, "colour"), 16)));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "error");
        o.addProperty("message", "No such photo");
        return Reply.json(404, o);
    }
}
