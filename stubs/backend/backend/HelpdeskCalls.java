/*
 * Serves the help desk routes from two stores: the ticket list held in State, whose entries are
 * JSON objects that raiseTicket, raiseComment and rate change in place, and an in-memory map of
 * files keyed by society, "helpdesk" and file name. raiseTicket and raiseComment decode base64
 * attachments through store into that map, and file serves them back for GET requests on either
 * upload prefix, while any other method or unknown key gets a 404. New ticket ids count up from
 * one past the number of tickets State held when this object was built, and comment ids count up
 * from 1; both counters live only in this object. Categories are found by scanning the seed's
 * "categories" on each call. ticketJson shapes a ticket for both the ticket list and the comment
 * view, and the comment view adds its own fields on top.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the backend's help desk calls (api "helpdesk"): a resident's tickets, open or
 * resolved ("get-tickets-user"), the society's complaint categories ("get-parent-categories",
 * "get-sub-categories"), raising a ticket ("raise-ticket"), a ticket's comment thread
 * ("get-comments-user", "raise-comments", which with ticket status "4" reopens a resolved ticket)
 * and the star rating of a resolved ticket ("manage-star-rating-helpdesk"). Tickets are the seed's
 * "tickets" (status "open" or "resolved", as the dashboard counts them, and the code the app shows
 * in "code": 0 open, 1 in progress, 4 reopened, 5 on hold, 2 resolved); categories and the files
 * attached to seeded tickets are under the seed's "helpdesk" key. Attachments, sent as base64 data
 * URIs, are kept and served at /public/member-uploads/&lt;society&gt;/helpdesk/&lt;name&gt;, where
 * AppUtils.getUploadUrl points.
 */
class HelpdeskCalls implements Calls {

    private static final String UPLOADS = "/public/member-uploads/";
    private static final String DATE = "dd-MMM-yyyy hh:mm:ss aa";

    private final State state;
    private final JsonObject seed;
    /** Uploaded files by "&lt;society&gt;/helpdesk/&lt;name&gt;". */
    private final Map<String, byte[]> files = new HashMap<>();
    private int nextTicket;
    private int nextComment = 1;

    HelpdeskCalls(State state) {
        this.state = state;
        this.seed = state.seed.has("helpdesk") ? state.seed.getAsJsonObject("helpdesk") : new JsonObject();
        JsonObject seededFiles = seed.has("files") ? seed.getAsJsonObject("files") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : seededFiles.entrySet()) {
            files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        nextTicket = state.tickets.size() + 1;
    }

    @Override
    public void register(Routes routes) {
        routes.api("helpdesk", "get-tickets-user", this::tickets);
        routes.api("helpdesk", "get-parent-categories", this::parentCategories);
        routes.api("helpdesk", "get-sub-categories", this::subCategories);
        routes.api("helpdesk", "raise-ticket", this::raiseTicket);
        routes.api("helpdesk", "get-comments-user", this::comments);
        routes.api("helpdesk", "raise-comments", this::raiseComment);
        routes.api("helpdesk", "manage-star-rating-helpdesk", this::rate);
        routes.prefix(UPLOADS, this::file);
        // The app's upload URL has "//public/...", which the HTTP server reads as host "public".
        routes.prefix("/member-uploads/", this::file);
    }

    /**
     * ticket_type "0" lists the open tickets (open, in progress, reopened, on hold), "2" the
     * resolved ones; sorting_value is how many the list holds so far plus one page.
     */
    private Reply tickets(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        boolean resolved = "2".equals(req.field("ticket_type"));
        int size = Json.integer(req.body, "sorting_value", 10);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : state.tickets) {
            JsonObject t = e.getAsJsonObject();
            if (u != null && u.resId.equals(Json.str(t, "resId"))
                    && "resolved".equals(Json.str(t, "status")) == resolved) {
                found.add(t);
            }
        }
        JsonArray list = new JsonArray();
        // Newest first.
        for (int i = found.size() - 1; i >= 0 && list.size() < size; i--) {
            list.add(ticketJson(found.get(i)));
        }
        JsonObject o = new JsonObject();
        o.addProperty("first", 1);
        o.addProperty("firstItemNumber", found.isEmpty() ? 0 : 1);
        o.addProperty("last", 1);
        o.addProperty("lastItemNumber", String.valueOf(list.size()));
        o.addProperty("pageCount", 1);
        o.addProperty("pagesize", String.valueOf(size));
        o.addProperty("totalitems", String.valueOf(found.size()));
        o.add("tickets", list);
        return Reply.json(o);
    }

    private JsonObject ticketJson(JsonObject t) {
        State.Unit u = state.unitByResId(Json.str(t, "resId"));
        JsonObject sub = subCategory(Json.str(t, "category"));
        JsonObject o = new JsonObject();
        o.addProperty("sc_hd_id", Json.str(t, "id"));
        o.addProperty("sc_hd_code", Json.str(t, "id"));
        o.addProperty("sc_hd_summary", Json.str(t, "title"));
        o.addProperty("sc_hd_description", orEmpty(Json.str(t, "description"), Json.str(t, "title")));
        o.addProperty("sc_hd_status", code(t));
        o.addProperty("sc_hd_priority", "Normal");
        o.addProperty("sc_hd_created_on", orEmpty(Json.str(t, "created"), ""));
        o.addProperty("sc_hc_id", sub == null ? "" : Json.str(sub, "id"));
        o.addProperty("sc_hc_name", sub == null ? "General" : Json.str(sub, "name"));
        o.addProperty("sc_hc_app_icon", "");
        o.addProperty("sc_hda_file1", orEmpty(Json.str(t, "file"), ""));
        o.addProperty("sc_hda_file2", "");
        o.addProperty("sc_hda_file3", "");
        o.addProperty("sc_res_id", Json.str(t, "resId"));
        o.addProperty("sc_res_fname", u == null ? "" : u.resident.fname);
        o.addProperty("sc_res_lname", u == null ? "" : u.resident.lname);
        o.addProperty("sc_res_block", u == null ? "" : u.block);
        o.addProperty("sc_res_flat", u == null ? "" : u.flat);
        o.addProperty("star_rating", Json.integer(t, "rating", 0));
        o.addProperty("star_rating_by", orEmpty(Json.str(t, "ratingBy"), ""));
        o.addProperty("rating_comment", orEmpty(Json.str(t, "ratingComment"), ""));
        o.addProperty("rating_identifier", orEmpty(Json.str(t, "ratingIdentifier"), ""));
        o.addProperty("reopen_disable_status", "2".equals(code(t)) ? 1 : 0);
        return o;
    }

    /** The code the app shows; a seeded ticket without one takes its status's. */
    private static String code(JsonObject t) {
        String code = Json.str(t, "code");
        if (code != null) return code;
        return "resolved".equals(Json.str(t, "status")) ? "2" : "0";
    }

    /** The society's top categories, as key/value pairs. */
    private Reply parentCategories(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.array(seed, "categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!Json.str(c, "society").equals(req.field("sc_sm_id"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("key", Json.str(c, "id"));
            o.addProperty("value", Json.str(c, "name"));
            list.add(o);
        }
        return Reply.json(list);
    }

    private Reply subCategories(Request req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Json.array(seed, "categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!Json.str(c, "society").equals(req.field("sc_sm_id")) || !Json.str(c, "id").equals(req.field("sc_parent_id"))) continue;
            for (JsonElement s : Json.array(c, "subs")) {
                JsonObject o = new JsonObject();
                o.addProperty("sc_hc_id", Json.str(s.getAsJsonObject(), "id"));
                o.addProperty("sc_hc_name", Json.str(s.getAsJsonObject(), "name"));
                o.addProperty("sc_hc_app_icon", "");
                list.add(o);
            }
        }
        return Reply.json(list);
    }

    /** The sub-category with the id, with its parent's id under "parent", or null. */
    private JsonObject subCategory(String id) {
        if (id == null) return null;
        for (JsonElement e : Json.array(seed, "categories")) {
            for (JsonElement s : Json.array(e.getAsJsonObject(), "subs")) {
                if (id.equals(Json.str(s.getAsJsonObject(), "id"))) {
                    JsonObject sub = s.getAsJsonObject().deepCopy();
                    sub.addProperty("parent", Json.str(e.getAsJsonObject(), "id"));
                    return sub;
                }
            }
        }
        return null;
    }

    /**
     * A new open ticket of the resident in the sub-category complaint_category (of main_cat) with
     * the text desc and, when sent, the attached file. Answered as status and description.
     */
    private Reply raiseTicket(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject sub = subCategory(req.field("complaint_category"));
        String desc = req.field("desc") == null ? "" : req.field("desc").trim();
        String error = null;
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            error = "Unknown resident";
        } else if (sub == null || !Json.str(sub, "parent").equals(req.field("main_cat"))) {
            error = "Please select a valid category.";
        } else if (desc.isEmpty()) {
            error = "Please describe the issue.";
        }
        if (error != null) {
            return createAnswer("error", error);
        }
        JsonObject t = new JsonObject();
        String id = "T-" + nextTicket++;
        t.addProperty("id", id);
        t.addProperty("resId", u.resId);
        t.addProperty("status", "open");
        t.addProperty("code", "0");
        t.addProperty("title", Json.str(sub, "name"));
        t.addProperty("description", desc);
        t.addProperty("category", Json.str(sub, "id"));
        t.addProperty("created", now());
        t.addProperty("file", store(u.societyId(), id, req.field("attachment"), req.field("filename")));
        t.add("comments", new JsonArray());
        state.tickets.add(t);
        return createAnswer("success", "Ticket " + id + " raised successfully.");
    }

    private static Reply createAnswer(String status, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("description", description);
        return Reply.json(o);
    }

    /** The ticket (id) with its comments, oldest first. */
    private Reply comments(Request req) {
        JsonObject t = ticket(req.field("id"));
        JsonObject o = new JsonObject();
        if (t == null) {
            o.addProperty("status", "error");
            o.addProperty("message", "Unknown ticket " + req.field("id"));
            return Reply.json(o);
        }
        JsonObject details = ticketJson(t);
        details.addProperty("raise_by", details.get("sc_res_fname").getAsString());
        details.addProperty("sc_hd_created_by", Json.str(t, "resId"));
        details.addProperty("sc_hc_parent_id", "");
        details.addProperty("is_staff", "0");
        JsonArray list = new JsonArray();
        JsonArray names = new JsonArray();
        for (JsonElement e : Json.array(t, "comments")) {
            JsonObject c = e.getAsJsonObject();
            String resId = Json.str(c, "resId");
            State.Unit author = resId == null ? null : state.unitByResId(resId);
            String name = author == null ? orEmpty(Json.str(c, "by"), "Help desk") : author.resident.fullName();
            JsonObject o2 = new JsonObject();
            o2.addProperty("sc_com_id", Json.str(c, "id"));
            o2.addProperty("sc_comment", Json.str(c, "text"));
            o2.addProperty("sc_com_created_on", Json.str(c, "created"));
            o2.addProperty("sc_com_created_by", resId == null ? "staff" : resId);
            o2.addProperty("sc_res_id", resId == null ? "" : resId);
            o2.addProperty("sc_res_fname", author == null ? null : author.resident.fname);
            o2.addProperty("name", name);
            o2.addProperty("pp", "");
            o2.addProperty("profile_image", "");
            o2.addProperty("staff_id", resId == null ? "1" : "");
            o2.addProperty("sc_ca_file1", orEmpty(Json.str(c, "file"), ""));
            o2.addProperty("sc_ca_file2", "");
            o2.addProperty("sc_ca_file3", "");
            list.add(o2);
        }
        JsonObject f = new JsonObject();
        f.addProperty("sc_hda_file1", orEmpty(Json.str(t, "file"), ""));
        f.addProperty("sc_hda_file2", "");
        f.addProperty("sc_hda_file3", "");
        names.add(f);
        o.add("ticketdetails", details);
        o.add("commentlist", list);
        o.add("filename", names);
        return Reply.json(o);
    }

    /**
     * A comment of the resident on their ticket, with the attached file when sent. Status "4" on a
     * resolved ticket reopens it.
     */
    private Reply raiseComment(Request req) {
        JsonObject t = ticket(req.field("id"));
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        String text = req.field("comment") == null ? "" : req.field("comment").trim();
        String attachment = req.field("attachment");
        JsonObject o = new JsonObject();
        if (t == null || u == null || !u.resId.equals(Json.str(t, "resId"))) {
            o.addProperty("status", "error");
            o.addProperty("message", "Unknown ticket " + req.field("id"));
            return Reply.json(o);
        }
        if (text.isEmpty() && (attachment == null || attachment.trim().isEmpty())) {
            o.addProperty("status", "error");
            o.addProperty("message", "Comment should not be empty");
            return Reply.json(o);
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", "C-" + nextComment++);
        c.addProperty("resId", u.resId);
        c.addProperty("text", text);
        c.addProperty("created", now());
        c.addProperty("file", store(u.societyId(), Json.str(t, "id") + "-" + Json.str(c, "id"), attachment, req.field("filename")));
        if (!t.has("comments")) t.add("comments", new JsonArray());
        t.getAsJsonArray("comments").add(c);
        if ("4".equals(req.field("ticketsatus")) && "resolved".equals(Json.str(t, "status"))) {
            t.addProperty("status", "open");
            t.addProperty("code", "4");
            t.remove("rating");
            t.remove("ratingComment");
            t.remove("ratingBy");
            t.remove("ratingIdentifier");
        }
        o.addProperty("status", "success");
        o.addProperty("message", "Comment added.");
        return Reply.json(o);
    }

    /** 1 to 5 stars with a comment, once, on a resolved ticket; status 100 is success. */
    private Reply rate(Request req) {
        JsonObject t = ticket(req.field("sc_hd_id"));
        int stars = Json.integer(req.body, "star_rating", 0);
        int status = 100;
        String message = "Thank you for rating.";
        if (t == null) {
            status = 101;
            message = "Unknown ticket " + req.field("sc_hd_id");
        } else if (!"resolved".equals(Json.str(t, "status"))) {
            status = 102;
            message = "Only a resolved ticket can be rated.";
        } else if (Json.integer(t, "rating", 0) != 0) {
            status = 103;
            message = "This ticket is already rated.";
        } else if (stars < 1 || stars > 5) {
            status = 104;
            message = "Please rate ticket with star.";
        } else {
            t.addProperty("rating", stars);
            t.addProperty("ratingComment", req.field("comment"));
            t.addProperty("ratingBy", req.field("user_id"));
            t.addProperty("ratingIdentifier", req.field("identifier"));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("status", status);
        msg.addProperty("status_msg", message);
        JsonObject o = new JsonObject();
        o.add("data", new JsonObject());
        o.add("msg_data", msg);
        return Reply.json(o);
    }

    private JsonObject ticket(String id) {
        if (id == null) return null;
        for (JsonElement e : state.tickets) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Keeps the file of a base64 data URI under a name made of the owner's id and the name sent
     * (whose extension is kept), and returns that name; no data gives "".
     */
    private String store(String societyId, String owner, String dataUri, String filename) {
        if (dataUri == null || dataUri.trim().isEmpty()) return "";
        String data = dataUri.substring(dataUri.indexOf(',') + 1).replaceAll("\\s", "");
        String ext = filename == null || filename.lastIndexOf('.') < 0 ? "" : filename.substring(filename.lastIndexOf('.'));
        String name = owner + "-attachment" + ext.replaceAll("[^A-Za-z0-9.]", "");
        files.put(societyId + "/helpdesk/" + name, Base64.getDecoder().decode(data));
        return name;
    }

    private Reply file(Request req) {
        String key = req.path.substring(req.path.indexOf("member-uploads/") + "member-uploads/".length());
        byte[] data = "GET".equals(req.httpMethod) ? files.get(key) : null;
        if (data == null) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "error");
            o.addProperty("message", "No file " + key);
            return Reply.json(404, o);
        }
        String type = java.net.URLConnection.guessContentTypeFromName(key);
        return new Reply(200, type == null ? "application/octet-stream" : type, data);
    }

    private static String now() {
        return new SimpleDateFormat(DATE, Locale.ENGLISH).format(new Date());
    }

    private static String orEmpty(String s, String fallback) {
        return s == null || s.isEmpty() ? fallback : s;
    }
}
