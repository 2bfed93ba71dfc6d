package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's push notification inbox (api "notification"): a resident's
 * notifications, newest first, in pages of "records" from "offset" ("get-notification"), marking
 * one read ("update-push-via-id") and deleting one or all ("delete-notification"). They are the
 * seed's "notifications" (resId, read, and what was pushed: pushFor, nestedScreen, message and any
 * other data fields). A seeded one's "ageMinutes" dates it that long before the backend started.
 * A visitor approval's "resident_approval" tells whether the visitor (a seed "visitors" entry,
 * data field sc_visitor_id) is still pending, approved or declined, from that visitor's status.
 */
class NotificationCalls implements Calls {

    private static final String DATE = "yyyy-MM-dd HH:mm:ss";

    private final State state;
    private final long started = System.currentTimeMillis();

    NotificationCalls(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.api("notification", "get-notification", this::notifications);
        routes.api("notification", "update-push-via-id", this::markRead);
        routes.api("notification", "delete-notification", this::delete);
    }

    private List<JsonObject> of(String resId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.notifications) {
            if (resId != null && resId.equals(Json.str(e.getAsJsonObject(), "resId"))) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private Reply notifications(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        int offset = Math.max(0, Json.integer(req.body, "offset", 0));
        int records = Json.integer(req.body, "records", 20);
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            return answer("00", "Unknown resident", new JsonArray());
        }
        List<JsonObject> mine = of(u.resId);
        JsonArray data = new JsonArray();
        for (int i = mine.size() - 1 - offset; i >= 0 && data.size() < records; i--) {
            data.add(datum(mine.get(i), u));
        }
        return answer("01", "success", data);
    }

    private JsonObject datum(JsonObject n, State.Unit u) {
        String created = new SimpleDateFormat(DATE).format(new Date(started - Json.integer(n, "ageMinutes", 60) * 60000L));
        JsonObject push = new JsonObject();
        for (Map.Entry<String, JsonElement> e : n.entrySet()) {
            if (!List.of("id", "resId", "read", "ageMinutes").contains(e.getKey())) push.add(e.getKey(), e.getValue());
        }
        push.addProperty("pushId", Json.str(n, "id"));
        push.addProperty("sc_sm_id", u.societyId());
        if (!push.has("pushFor")) push.addProperty("pushFor", "support");
        if (!push.has("nestedScreen")) push.addProperty("nestedScreen", "");
        if (!push.has("message")) push.addProperty("message", "Notification " + Json.str(n, "id"));
        if (push.has("sc_visitor_id")) {
            JsonObject approval = new JsonObject();
            approval.addProperty("statusIdentifier", visitorDecision(Json.str(push, "sc_visitor_id")));
            push.add("resident_approval", approval);
        }
        JsonObject o = new JsonObject();
        o.addProperty("pushId", Json.str(n, "id"));
        o.addProperty("created_on", created);
        o.addProperty("identifier", "ANDROID");
        o.addProperty("is_read", "true".equals(Json.str(n, "read")) ? "1" : "0");
        o.addProperty("user_id", u.resId);
        o.addProperty("current_status", "delivered");
        o.addProperty("success", "1");
        o.addProperty("failure", "0");
        o.add("notificationData", push);
        return o;
    }

    /**
     * The statusIdentifier the app reads: PENDING while the visitor waits ("pending"), DECLINED
     * once turned away ("declined"), APPROVED once let in ("new", "in", "checked-out").
     */
    private String visitorDecision(String visitorId) {
        for (JsonElement e : state.visitors) {
            JsonObject v = e.getAsJsonObject();
            if (!visitorId.equals(Json.str(v, "id"))) continue;
            String status = Json.str(v, "status");
            if ("pending".equals(status)) return "PENDING";
            return "declined".equals(status) ? "DECLINED" : "APPROVED";
        }
        return "PENDING";
    }

    /** The notification pushId, of the resident whose mobile is mobileNo, is read. */
    private Reply markRead(Request req) {
        JsonObject n = notification(req.field("pushId"));
        State.Unit u = n == null ? null : state.unitByResId(Json.str(n, "resId"));
        if (u == null || !u.resident.mobile.equals(req.field("mobileNo"))) {
            return answer("00", "Unknown notification " + req.field("pushId"), null);
        }
        n.addProperty("read", "1".equals(req.field("is_read")));
        return answer("01", "success", null);
    }

    /**
     * identifier INDIVIDUAL_RECORDS deletes pushId of the resident user_id, ALL_RECORDS all the
     * resident's notifications.
     */
    private Reply delete(Request req) {
        String resId = req.field("user_id");
        List<JsonObject> gone = new ArrayList<>();
        if ("ALL_RECORDS".equals(req.field("identifier"))) {
            gone.addAll(of(resId));
        } else if ("INDIVIDUAL_RECORDS".equals(req.field("identifier"))) {
            JsonObject n = notification(req.field("pushId"));
            if (n != null && resId != null && resId.equals(Json.str(n, "resId"))) gone.add(n);
        }
        if (gone.isEmpty()) {
            return answer("00", "No notification to delete.", null);
        }
        for (JsonObject n : gone) state.notifications.remove(n);
        return answer("01", gone.size() + " notification(s) deleted.", null);
    }

    private JsonObject notification(String id) {
        if (id == null) return null;
        for (JsonElement e : state.notifications) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static Reply answer(String status, String message, JsonArray data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("status_msg", message);
        if (data != null) o.add("data", data);
        return Reply.json(o);
    }
}
