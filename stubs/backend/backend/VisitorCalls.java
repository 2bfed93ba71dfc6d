package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

/**
 * Stands in for the backend's visitor calls: the flat's visitor log (api "my-visitor", methods
 * "my-visitor-log-check-in" and "my-visitor-log-check-out"), the pre-booked visitors or pre-alerts
 * ("prebooked-visitor-log", "add-prebooked-visitor", "edit-prebooked-visitor",
 * "delete-prebooked-visitor", "get-pre-alert-history", "prebooked-visitor-revisit"), the visit
 * purposes of the society (api "visitor", "get-visitor-category") and the resident's answer to a
 * visitor waiting at the gate ("api-update-pending-visitor"). Also serves the visitors' photos
 * (/public/visitor-photos/&lt;id&gt;.png).
 * <p>
 * The visitors are State.visitors (the seed's "visitors"), each at a flat (society, block, flat)
 * with a status: "pending" waits at the gate for the resident's answer, "new" was let in today
 * (the dashboard counts these), "in" was let in earlier and is still inside, "checked-out" has
 * left and "declined" was turned away. The purposes and the pre-alerts come from the seed's
 * "visitorArea"; a pre-alert is "active" (expected), "visited" (its visit is over: the pre-booked
 * history) or "deleted". Visitors and pre-alerts belong to the flat, so every resident of the flat
 * sees them.
 */
class VisitorCalls implements Calls {

    private static final String PHOTOS = "/public/visitor-photos/";
    /** visiting_time as the app sends it. */
    private static final String SENT_TIME = "yyyy-MM-dd HH:mm:ss";
    /** visiting_time as the pre-alert list and form read it. */
    private static final String LIST_TIME = "dd-MMM-yyyy hh:mm:ss aa";
    /** The form's repeat choices (res/values/arrays.xml "recurring") by recurring_days. */
    private static final String[][] RECURRING = {
            {"", "Guest"}, {"7", "Every 7 days"}, {"14", "Every 14 days"}, {"30", "Every 30 days"},
            {"60", "Every 60 days"}, {"90", "Every 90 days"}};

    private final State state;
    private final JsonArray categories;
    private final JsonArray preAlerts;
    private final SecureRandom random = new SecureRandom();
    private int nextPreAlert = 1;

    VisitorCalls(State state) {
        this.state = state;
        JsonObject area = state.seed.has("visitorArea") ? state.seed.getAsJsonObject("visitorArea") : new JsonObject();
        categories = Json.array(area, "categories");
        preAlerts = Json.array(area, "preAlerts");
        for (JsonElement e : preAlerts) {
            nextPreAlert = Math.max(nextPreAlert, Json.integer(e.getAsJsonObject(), "id", 0) + 1);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.api("my-visitor", "my-visitor-log-check-in", req -> visitorLog(req, true));
        routes.api("my-visitor", "my-visitor-log-check-out", req -> visitorLog(req, false));
        routes.api("my-visitor", "prebooked-visitor-log", req -> preAlertList(req, "active"));
        routes.api("my-visitor", "get-pre-alert-history", this::preAlertHistory);
        routes.api("my-visitor", "add-prebooked-visitor", this::addPreAlert);
        routes.api("my-visitor", "edit-prebooked-visitor", this::editPreAlert);
        routes.api("my-visitor", "prebooked-visitor-revisit", this::revisit);
        routes.api("my-visitor", "delete-prebooked-visitor", this::deletePreAlert);
        routes.api("visitor", "get-visitor-category", this::categories);
        routes.api("visitor", "api-update-pending-visitor", this::answerPending);
        routes.prefix(PHOTOS, this::photo);
    }

    private static boolean atFlat(JsonObject o, State.Unit u) {
        return u.societyId().equals(Json.str(o, "society")) && u.block.equals(Json.str(o, "block"))
                && u.flat.equals(Json.str(o, "flat"));
    }

    private static JsonObject answer(String status, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("data", data);
        return o;
    }

    private static JsonObject message(String status, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("data", text);
        return o;
    }

    /** The flat of sc_res_id, or null when it is not a flat of the society sc_sm_id. */
    private State.Unit unit(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        String smId = req.field("sc_sm_id");
        return u == null || (smId != null && !smId.equals(u.societyId())) ? null : u;
    }

    /** The checked-in ("new", "in") or the checked-out visitors of the flat, latest first. */
    private Reply visitorLog(Request req, boolean in) {
        State.Unit u = unit(req);
        if (u == null) return Reply.json(message("error", "Unknown resident"));
        JsonArray list = new JsonArray();
        for (JsonElement e : state.visitors) {
            JsonObject v = e.getAsJsonObject();
            String status = Json.str(v, "status");
            boolean wanted = in ? "new".equals(status) || "in".equals(status) : "checked-out".equals(status);
            if (atFlat(v, u) && wanted) list.add(logEntry(v, u, req));
        }
        return Reply.json(answer("success", reversed(list)));
    }

    private static JsonArray reversed(JsonArray list) {
        JsonArray out = new JsonArray();
        for (int i = list.size() - 1; i >= 0; i--) out.add(list.get(i));
        return out;
    }

    /** One visitor of the log, with the keys of VisitorCheckInResponse / VisitorCheckOutResponse. */
    private JsonObject logEntry(JsonObject v, State.Unit u, Request req) {
        String photo = req.url("{base}" + PHOTOS.substring(1) + Json.str(v, "id") + ".png");
        String vehicle = Json.str(v, "vehicle");
        String[] in = dateAndTime(Json.str(v, "inTime"));
        String[] out = dateAndTime(Json.str(v, "outTime"));
        JsonObject o = new JsonObject();
        o.addProperty("sc_visitor_id", Json.str(v, "id"));
        o.addProperty("visitor_id", Json.str(v, "id"));
        o.addProperty("sc_sm_id", u.societyId());
        o.addProperty("sc_res_id", u.resId);
        o.addProperty("sc_res_name", u.resident.fullName());
        o.addProperty("sc_res_block_no", u.block);
        o.addProperty("sc_res_flat_no", u.flat);
        o.addProperty("sc_res_contact", u.resident.mobile);
        o.addProperty("sc_visitor_name", Json.str(v, "name"));
        o.addProperty("name", Json.str(v, "name"));
        o.addProperty("sc_visitor_mobile", Json.str(v, "mobile"));
        o.addProperty("mobile", Json.str(v, "mobile"));
        o.addProperty("sc_visitor_option", Json.str(v, "category"));
        o.addProperty("purposeCategoryPrntName", Json.str(v, "category"));
        o.addProperty("sc_visitor_purpose", Json.str(v, "purpose"));
        o.addProperty("purpose", Json.str(v, "purpose"));
        o.addProperty("sc_no_of_visitor", Json.str(v, "count"));
        o.addProperty("no_of_visitor", Json.str(v, "count"));
        o.addProperty("visiting_count", Json.str(v, "count"));
        o.addProperty("sc_is_vehicle", vehicle == null || vehicle.isEmpty() ? "0" : "1");
        o.addProperty("is_vehicle", vehicle == null || vehicle.isEmpty() ? "0" : "1");
        o.addProperty("sc_vehicle_no", vehicle == null ? "" : vehicle);
        o.addProperty("vehicle_number", vehicle == null ? "" : vehicle);
        o.addProperty("sc_vehicle_type", Json.str(v, "vehicleType"));
        o.addProperty("vehicle_type", Json.str(v, "vehicleType"));
        o.addProperty("sc_visitor_img", photo);
        o.addProperty("visitor_img", photo);
        o.addProperty("usr_image", photo);
        o.addProperty("sc_visitor_in_date", in[0]);
        o.addProperty("sc_visitor_in_time", in[1]);
        o.addProperty("sc_visitor_out_date", out[0]);
        o.addProperty("sc_visitor_out_time", out[1]);
        o.addProperty("date_time", Json.str(v, "inTime"));
        o.addProperty("visiting_time", Json.str(v, "inTime"));
        o.addProperty("created_on", Json.str(v, "inTime"));
        o.addProperty("verifier_by", Json.str(v, "guardId"));
        o.addProperty("verifier_name", Json.str(v, "guard"));
        o.addProperty("visitor_temp", Json.str(v, "temperature"));
        o.addProperty("visitor_mask", Json.str(v, "mask"));
        o.addProperty("visitor_type", Json.str(v, "category"));
        o.addProperty("checkin_type", "GATE");
        o.addProperty("request_from", "GUARD");
        o.addProperty("is_active", "1");
        o.addProperty("is_deleted", "0");
        o.addProperty("status", Json.str(v, "status"));
        return o;
    }

    /** "yyyy-MM-dd HH:mm:ss" as the log's date and time texts; none gives two empty texts. */
    private static String[] dateAndTime(String time) {
        Date d = parse(time, SENT_TIME);
        if (d == null) return new String[]{"", ""};
        return new String[]{new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(d),
                new SimpleDateFormat("hh:mm a", Locale.US).format(d)};
    }

    private static Date parse(String text, String pattern) {
        if (text == null) return null;
        try {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
            f.setLenient(false);
            return f.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** The flat's pre-alerts with the status, latest visit first. */
    private Reply preAlertList(Request req, String status) {
        State.Unit u = unit(req);
        if (u == null) return Reply.json(message("error", "Unknown resident"));
        JsonArray list = new JsonArray();
        for (JsonElement e : preAlerts) {
            JsonObject p = e.getAsJsonObject();
            if (atFlat(p, u) && status.equals(Json.str(p, "status"))) list.add(preAlertEntry(p, req));
        }
        return Reply.json(answer("success", sortedByVisit(list)));
    }

    private static JsonArray sortedByVisit(JsonArray list) {
        java.util.List<JsonElement> items = new java.util.ArrayList<>();
        for (JsonElement e : list) items.add(e);
        items.sort((a, b) -> Json.str(b.getAsJsonObject(), "date_time").compareTo(Json.str(a.getAsJsonObject(), "date_time")));
        JsonArray out = new JsonArray();
        for (JsonElement e : items) out.add(e);
        return out;
    }

    /** The pre-booked history: pre-alerts whose visit is over, with the keys of the check-out log. */
    private Reply preAlertHistory(Request req) {
        return preAlertList(req, "visited");
    }

    /** One pre-alert with the keys of VisitorAlertHistoryResponse (and those the history reads). */
    private JsonObject preAlertEntry(JsonObject p, Request req) {
        Date visit = parse(Json.str(p, "visitingTime"), SENT_TIME);
        String days = Json.str(p, "recurringDays") == null ? "" : Json.str(p, "recurringDays");
        String photo = Json.str(p, "photo");
        JsonObject o = new JsonObject();
        o.addProperty("tbl_prebooked_visitor_id", Json.str(p, "id"));
        o.addProperty("visitor_id", Json.str(p, "visitorId"));
        o.addProperty("sc_sm_id", Json.str(p, "society"));
        o.addProperty("sc_res_id", Json.str(p, "resId"));
        o.addProperty("name", Json.str(p, "name"));
        o.addProperty("mobile", Json.str(p, "mobile"));
        o.addProperty("visiting_time", visit == null ? "" : new SimpleDateFormat(LIST_TIME, Locale.US).format(visit));
        o.addProperty("date_time", Json.str(p, "visitingTime"));
        o.addProperty("no_of_visitor", Json.str(p, "count"));
        o.addProperty("visiting_count", Json.str(p, "count"));
        o.addProperty("identifier", Json.str(p, "identifier"));
        // "2" shows the pass code to share and no single check-in time: a regular visitor's standing
        // pass. A guest, cab, delivery or service comes at its time: "1", a scheduled check-in.
        o.addProperty("preBookedType", "REGULAR_VISITOR".equals(Json.str(p, "identifier")) ? "2" : "1");
        // A guest's purpose is the form's repeat choice; a cab, delivery or service its category.
        o.addProperty("purpose", isGuest(p) ? recurringLabel(days) : Json.str(p, "purpose"));
        o.addProperty("sc_visitor_purpose", isGuest(p) ? recurringLabel(days) : Json.str(p, "purpose"));
        o.addProperty("recurring_days", days);
        if (visit != null && !days.isEmpty()) {
            Calendar until = Calendar.getInstance();
            until.setTime(visit);
            until.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
            o.addProperty("recurring_time", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(until.getTime()));
        } else {
            o.addProperty("recurring_time", "");
        }
        JsonObject sub = subCategory(Json.str(p, "categoryId"));
        JsonObject parent = parentOf(Json.str(p, "categoryId"));
        o.addProperty("purposeCategoryId", Json.str(p, "categoryId"));
        o.addProperty("purposeCategoryName", sub == null ? "Guest" : Json.str(sub, "name"));
        o.addProperty("purposeCategoryPrntId", parent == null ? "" : Json.str(parent, "id"));
        o.addProperty("purposeCategoryPrntName", parent == null ? "Guest" : Json.str(parent, "name"));
        o.addProperty("is_vehicle", Json.str(p, "isVehicle"));
        o.addProperty("vehicle_type", Json.str(p, "vehicleType"));
        o.addProperty("vehicle_number", Json.str(p, "vehicleNumber"));
        o.addProperty("pass_code", Json.str(p, "passCode"));
        o.addProperty("usr_image", photo == null || photo.isEmpty() ? "" : req.url("{base}" + PHOTOS.substring(1) + Json.str(p, "id") + ".png"));
        o.addProperty("status", Json.str(p, "status"));
        o.addProperty("delete_status", "0");
        return o;
    }

    private static boolean isGuest(JsonObject p) {
        String id = Json.str(p, "identifier");
        return "GUEST".equals(id) || "REGULAR_VISITOR".equals(id);
    }

    private static String recurringLabel(String days) {
        for (String[] r : RECURRING) {
            if (r[0].equals(days)) return r[1];
        }
        return days;
    }

    private JsonObject subCategory(String id) {
        JsonObject parent = parentOf(id);
        if (parent == null) return null;
        for (JsonElement s : Json.array(parent, "sub")) {
            if (id.equals(Json.str(s.getAsJsonObject(), "id"))) return s.getAsJsonObject();
        }
        return null;
    }

    private JsonObject parentOf(String id) {
        if (id == null || id.isEmpty()) return null;
        for (JsonElement c : categories) {
            for (JsonElement s : Json.array(c.getAsJsonObject(), "sub")) {
                if (id.equals(Json.str(s.getAsJsonObject(), "id"))) return c.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Checks the fields of an add, edit or revisit as the server would and returns the refusal's
     * text, or null. A guest needs a name and a ten-digit mobile, a cab, delivery or service a
     * known category; every visit needs a time.
     */
    private String refusal(Request req, State.Unit u) {
        if (u == null) return "Unknown resident";
        String identifier = req.field("identifier");
        if ("GUEST".equals(identifier) || "REGULAR_VISITOR".equals(identifier)) {
            String name = req.field("name");
            String mobile = req.field("mobile");
            if (name == null || name.trim().isEmpty()) return "Please enter a valid name.";
            if (mobile == null || !mobile.trim().matches("\\d{10}")) return "Please enter a valid mobile number.";
            String days = req.field("recurring_days") == null ? "" : req.field("recurring_days");
            if ("REGULAR_VISITOR".equals(identifier) == days.isEmpty() || recurringLabel(days).equals(days)) {
                return "Please choose how often the visitor comes.";
            }
        } else if ("CAB".equals(identifier) || "QUICK_LINK".equals(identifier)) {
            if (subCategory(req.field("purpose_category")) == null) return "Please choose valid category.";
            if ("CAB".equals(identifier)) {
                String number = req.field("vehicle_number");
                if (number == null || number.trim().length() < 4) return "Enter last four digits of vehicle.";
            }
        } else {
            return "Unknown visitor type " + identifier;
        }
        if (parse(req.field("visiting_time"), SENT_TIME) == null) return "Please set a valid timing.";
        return null;
    }

    /** Fills a pre-alert from the request's fields. */
    private void fill(JsonObject p, Request req) {
        String identifier = req.field("identifier");
        boolean guest = "GUEST".equals(identifier) || "REGULAR_VISITOR".equals(identifier);
        String vehicle = "1".equals(req.field("is_vehicle")) ? "1" : "0";
        p.addProperty("name", req.field("name").trim());
        p.addProperty("mobile", guest ? req.field("mobile").trim() : "");
        p.addProperty("visitingTime", req.field("visiting_time"));
        p.addProperty("count", req.field("no_of_visitor") == null ? "1" : req.field("no_of_visitor"));
        p.addProperty("purpose", req.field("purpose"));
        p.addProperty("identifier", identifier);
        p.addProperty("recurringDays", guest && req.field("recurring_days") != null ? req.field("recurring_days") : "");
        p.addProperty("categoryId", guest ? "" : req.field("purpose_category"));
        p.addProperty("isVehicle", vehicle);
        // vehicle_type is "4" (four-wheeler) or "2"; the app sends "null" when none was chosen.
        String type = req.field("vehicle_type");
        p.addProperty("vehicleType", "1".equals(vehicle) && ("2".equals(type) || "4".equals(type)) ? type : "");
        p.addProperty("vehicleNumber", req.field("vehicle_number") == null ? "" : req.field("vehicle_number").trim());
    }

    private JsonObject newPreAlert(State.Unit u) {
        JsonObject p = new JsonObject();
        int id = nextPreAlert++;
        p.addProperty("id", String.valueOf(id));
        p.addProperty("visitorId", "PV-" + id);
        p.addProperty("society", u.societyId());
        p.addProperty("block", u.block);
        p.addProperty("flat", u.flat);
        p.addProperty("resId", u.resId);
        p.addProperty("passCode", String.format("%06d", random.nextInt(1000000)));
        p.addProperty("status", "active");
        p.addProperty("photo", "");
        return p;
    }

    /** A new pre-alert with a fresh pass code; the app reads status "Success" and shows "data". */
    private Reply addPreAlert(Request req) {
        State.Unit u = unit(req);
        String refused = refusal(req, u);
        if (refused != null) return Reply.json(message("Error", refused));
        JsonObject p = newPreAlert(u);
        fill(p, req);
        preAlerts.add(p);
        return Reply.json(message("Success", "Visitor " + Json.str(p, "name") + " pre-alerted. Pass code " + Json.str(p, "passCode") + "."));
    }

    /** The flat's pre-alert with the id, or null. */
    private JsonObject preAlert(String id, State.Unit u) {
        for (JsonElement e : preAlerts) {
            JsonObject p = e.getAsJsonObject();
            if (Json.str(p, "id").equals(id) && atFlat(p, u) && !"deleted".equals(Json.str(p, "status"))) return p;
        }
        return null;
    }

    /** Changes the active pre-alert tbl_prebooked_visitor_id; its pass code stays. */
    private Reply editPreAlert(Request req) {
        State.Unit u = unit(req);
        String refused = refusal(req, u);
        if (refused != null) return Reply.json(message("Error", refused));
        JsonObject p = preAlert(req.field("tbl_prebooked_visitor_id"), u);
        if (p == null || !"active".equals(Json.str(p, "status"))) {
            return Reply.json(message("Error", "This pre-alert no longer exists."));
        }
        fill(p, req);
        return Reply.json(message("Success", "Visitor " + Json.str(p, "name") + " updated."));
    }

    /**
     * Invites a visitor of the pre-booked history, or of the check-out log, again: a new active
     * pre-alert with a fresh pass code. visitoridold names the earlier visit.
     */
    private Reply revisit(Request req) {
        State.Unit u = unit(req);
        String refused = refusal(req, u);
        if (refused != null) return Reply.json(message("Error", refused));
        String old = req.field("visitoridold");
        boolean known = false;
        for (JsonElement e : preAlerts) {
            if (old != null && old.equals(Json.str(e.getAsJsonObject(), "visitorId")) && atFlat(e.getAsJsonObject(), u)) known = true;
        }
        for (JsonElement e : state.visitors) {
            if (old != null && old.equals(Json.str(e.getAsJsonObject(), "id")) && atFlat(e.getAsJsonObject(), u)) known = true;
        }
        if (!known) return Reply.json(message("Error", "No earlier visit " + old + " of this flat."));
        JsonObject p = newPreAlert(u);
        fill(p, req);
        p.addProperty("previousVisit", old);
        preAlerts.add(p);
        return Reply.json(message("Success", "Visitor " + Json.str(p, "name") + " invited again. Pass code " + Json.str(p, "passCode") + "."));
    }

    /** Deletes the flat's active pre-alerts whose ids (comma-separated) are in "ids". */
    private Reply deletePreAlert(Request req) {
        String ids = req.field("ids");
        int deleted = 0;
        for (JsonElement e : preAlerts) {
            JsonObject p = e.getAsJsonObject();
            if (ids == null || !"active".equals(Json.str(p, "status"))) continue;
            for (String id : ids.split(",")) {
                if (id.trim().equals(Json.str(p, "id"))) {
                    p.addProperty("status", "deleted");
                    deleted++;
                }
            }
        }
        if (deleted == 0) return Reply.json(message("error", "No such pre-alert."));
        return Reply.json(message("success", "Pre-alert deleted."));
    }

    /** The society's visit purposes of the asked category: a list of groups with their items. */
    private Reply categories(Request req) {
        JsonObject o = new JsonObject();
        if (!state.societies.containsKey(String.valueOf(req.field("sc_sm_id")))) {
            o.addProperty("status", 0);
            o.addProperty("status_msg", "Unknown society");
            return Reply.json(o);
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject c = e.getAsJsonObject();
            if (!"visitor_purpose".equals(req.field("category"))) continue;
            JsonObject group = new JsonObject();
            group.addProperty("catname", Json.str(c, "name"));
            group.addProperty("scPrntCatId", Json.str(c, "id"));
            group.addProperty("sc_hc_parent", "0");
            JsonArray subs = new JsonArray();
            for (JsonElement s : Json.array(c, "sub")) {
                JsonObject sub = new JsonObject();
                sub.addProperty("sc_sm_cat", Json.str(s.getAsJsonObject(), "id"));
                sub.addProperty("cat_name", Json.str(s.getAsJsonObject(), "name"));
                sub.addProperty("cat_icon", Json.str(s.getAsJsonObject(), "icon"));
                subs.add(sub);
            }
            group.add("sub_category", subs);
            data.add(group);
        }
        o.addProperty("status", 1);
        o.addProperty("status_msg", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * A resident's answer to a visitor waiting at the gate (status approve_visitor,
     * decline_visitor or call_me), from the notification, the full-screen alert or the
     * notification list. Approving lets the visitor in (status "new", checked in now), declining
     * turns them away; call_me asks the guard to call the resident and leaves the visitor waiting.
     * Each answer is kept in the visitor's "answers". A visitor already answered, or not of the
     * flat of one of the sc_res_id, is refused. The app reads status_msg "success" and "data".
     */
    private Reply answerPending(Request req) {
        JsonObject o = new JsonObject();
        String action = req.field("status");
        JsonObject visitor = null;
        State.Unit unit = null;
        for (JsonElement e : state.visitors) {
            if (Json.str(e.getAsJsonObject(), "id").equals(req.field("sc_visitor_id"))) visitor = e.getAsJsonObject();
        }
        String resIds = req.field("sc_res_id") == null ? "" : req.field("sc_res_id");
        for (String resId : resIds.split(",")) {
            State.Unit u = state.unitByResId(resId);
            if (u != null && visitor != null && atFlat(visitor, u)) unit = u;
        }
        if (visitor == null || unit == null || !unit.societyId().equals(req.field("sc_sm_id"))) {
            o.addProperty("status_msg", "failure");
            o.addProperty("data", "No such visitor is waiting for your flat.");
            return Reply.json(o);
        }
        if (!"pending".equals(Json.str(visitor, "status"))) {
            o.addProperty("status_msg", "failure");
            o.addProperty("data", "This visitor request has already been answered.");
            return Reply.json(o);
        }
        String text;
        if ("approve_visitor".equals(action)) {
            visitor.addProperty("status", "new");
            visitor.addProperty("inTime", new SimpleDateFormat(SENT_TIME, Locale.US).format(new Date()));
            text = "Visitor approved.";
        } else if ("decline_visitor".equals(action)) {
            visitor.addProperty("status", "declined");
            text = "Visitor declined.";
        } else if ("call_me".equals(action)) {
            text = "The gate will call you now.";
        } else {
            o.addProperty("status_msg", "failure");
            o.addProperty("data", "Unknown answer " + action);
            return Reply.json(o);
        }
        JsonObject a = new JsonObject();
        a.addProperty("status", action);
        a.addProperty("resId", unit.resId);
        a.addProperty("userId", req.field("user_id"));
        a.addProperty("from", req.field("request_from"));
        if (!visitor.has("answers")) visitor.add("answers", new JsonArray());
        visitor.getAsJsonArray("answers").add(a);
        o.addProperty("status_msg", "success");
        o.addProperty("data", text);
        return Reply.json(o);
    }

    /** A visitor's photo as the gate took it: a square in a colour of the visitor's name, with a head and shoulders. */
    private Reply photo(Request req) throws IOException {
        String id = req.path.substring(PHOTOS.length()).replace(".png", "");
        String name = null;
        for (JsonElement e : state.visitors) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) name = Json.str(e.getAsJsonObject(), "name");
        }
        for (JsonElement e : preAlerts) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) name = Json.str(e.getAsJsonObject(), "name");
        }
        if (name == null) return Reply.json(404, message("error", "No photo " + id));
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f)));
        g.fillRect(0, 0, 96, 96);
        g.setColor(Color.WHITE);
        g.fillOval(30, 14, 36, 36);
        g.fillOval(14, 56, 68, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Reply(200, "image/png", out.toByteArray());
    }
}
