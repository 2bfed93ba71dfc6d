package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Stands in for the backend's notice board calls (api "helpdesk"): the society's notices for a
 * resident, newest first, as many as "records" asks ("get-notices"), marking one read
 * ("update-notice-log") and deleting one or all of them for the resident ("delete-notices"). The
 * notices are the seed's "notices": "readBy" and "deletedBy" list the sc_res_ids that read or
 * deleted each (a deleted notice no longer counts as new on the dashboard either). A notice's
 * "attachment" (name and base64 content) is served at /public/notices/&lt;id&gt;/&lt;name&gt;.
 */
class NoticeCalls implements Calls {

    private static final String FILES = "/public/notices/";

    private final State state;

    NoticeCalls(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.api("helpdesk", "get-notices", this::notices);
        routes.api("helpdesk", "update-notice-log", this::markRead);
        routes.api("helpdesk", "delete-notices", this::delete);
        routes.prefix(FILES, this::file);
    }

    /** The resident's notices not deleted, newest (last in the seed) first; a bare list. */
    private Reply notices(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        int records = Json.integer(req.body, "records", 10);
        JsonArray list = new JsonArray();
        if (u != null && u.societyId().equals(req.field("sc_sm_id"))) {
            List<JsonObject> mine = visible(u);
            for (int i = mine.size() - 1; i >= 0 && list.size() < records; i--) {
                list.add(noticeJson(mine.get(i), u, req));
            }
        }
        return Reply.json(list);
    }

    private List<JsonObject> visible(State.Unit u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.notices) {
            JsonObject n = e.getAsJsonObject();
            if (u.societyId().equals(Json.str(n, "society")) && !has(n, "deletedBy", u.resId)) out.add(n);
        }
        return out;
    }

    private JsonObject noticeJson(JsonObject n, State.Unit u, Request req) {
        String read = has(n, "readBy", u.resId) ? "1" : "0";
        JsonObject o = new JsonObject();
        o.addProperty("notice_id", Json.str(n, "id"));
        o.addProperty("subject", Json.str(n, "title"));
        String body = Json.str(n, "body");
        o.addProperty("description", body == null ? "<p>" + Json.str(n, "title") + "</p>" : body);
        o.addProperty("start_date", Json.str(n, "date") == null ? "2026-12-01" : Json.str(n, "date"));
        o.addProperty("end_date", Json.str(n, "date") == null ? "2026-12-01" : Json.str(n, "date"));
        o.addProperty("sc_is_read", read);
        o.addProperty("is_read", read);
        o.addProperty("tower", Json.str(n, "tower") == null ? "All" : Json.str(n, "tower"));
        JsonObject file = n.has("attachment") ? n.getAsJsonObject("attachment") : null;
        o.addProperty("attachment", file == null ? "" : req.baseUrl + FILES.substring(1) + Json.str(n, "id") + "/" + Json.str(file, "name"));
        o.addProperty("attachment1", "");
        o.addProperty("attachment2", "");
        o.addProperty("attachment3", "");
        o.addProperty("attachment4", "");
        return o;
    }

    /** The resident (sc_res_id) read the notice (notice_id) of their society. */
    private Reply markRead(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject n = notice(req.field("notice_id"));
        JsonObject o = new JsonObject();
        if (u == null || n == null || !u.societyId().equals(Json.str(n, "society"))) {
            o.addProperty("status", "error");
            o.addProperty("message", "Unknown notice " + req.field("notice_id"));
            return Reply.json(o);
        }
        add(n, "readBy", u.resId);
        o.addProperty("status", "success");
        o.addProperty("message", "Notice marked read.");
        return Reply.json(o);
    }

    /**
     * identifier INDIVIDUAL_RECORDS deletes sc_notice_id for the resident, ALL_RECORDS all their
     * notices; status "1000" is success.
     */
    private Reply delete(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        String mode = req.field("identifier");
        List<JsonObject> gone = new ArrayList<>();
        if (u != null && u.societyId().equals(req.field("sc_sm_id"))) {
            if ("ALL_RECORDS".equals(mode)) {
                gone.addAll(visible(u));
            } else if ("INDIVIDUAL_RECORDS".equals(mode)) {
                JsonObject n = notice(req.field("sc_notice_id"));
                if (n != null && visible(u).contains(n)) gone.add(n);
            }
        }
        JsonObject msg = new JsonObject();
        if (gone.isEmpty()) {
            msg.addProperty("status", "1001");
            msg.addProperty("status_msg", "No notice to delete.");
        } else {
            for (JsonObject n : gone) {
                add(n, "deletedBy", u.resId);
                add(n, "readBy", u.resId);
            }
            msg.addProperty("status", "1000");
            msg.addProperty("status_msg", gone.size() + " notice(s) deleted.");
        }
        JsonObject o = new JsonObject();
        o.add("data", new JsonObject());
        o.add("msg_data", msg);
        return Reply.json(o);
    }

    private Reply file(Request req) {
        String[] parts = req.path.substring(FILES.length()).split("/", 2);
        JsonObject n = parts.length == 2 ? notice(parts[0]) : null;
        JsonObject file = n != null && n.has("attachment") ? n.getAsJsonObject("attachment") : null;
        if (file == null || !parts[1].equals(Json.str(file, "name")) || !"GET".equals(req.httpMethod)) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("message", "No file " + req.path);
            return Reply.json(404, o);
        }
        String type = java.net.URLConnection.guessContentTypeFromName(parts[1]);
        return new Reply(200, type == null ? "application/octet-stream" : type, Base64.getDecoder().decode(Json.str(file, "content")));
    }

    private JsonObject notice(String id) {
        if (id == null) return null;
        for (JsonElement e : state.notices) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean has(JsonObject n, String list, String resId) {
        for (JsonElement e : Json.array(n, list)) {
            if (resId.equals(e.getAsString())) return true;
        }
        return false;
    }

    private static void add(JsonObject n, String list, String resId) {
        if (has(n, list, resId)) return;
        if (!n.has(list)) n.add(list, new JsonArray());
        n.getAsJsonArray(list).add(resId);
    }
}
