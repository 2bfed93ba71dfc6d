package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the backend's calls about a flat's staff (maids, drivers, cooks): the society's
 * service staff, each working for some flats, with their gate in/out log. The flat's staff (api
 * "my-visitor", method "my-staff-list"), one's in/out log ("my-staff-log-check-in-out-history"),
 * the designations and the society staff not yet working for the flat (api "user",
 * "service-staff-dependencies"), a new staff member with a photo ("add-service-staff"), a change
 * ("edit-service-staff"), taking on an existing one ("add-existing-service-staff"), letting one go
 * ("unmap-resident-staff", my-visitor) and an exit pass for one (my-visitor, "exit-pass-staff").
 * Photos are kept in the backend's media store and served at /public/staff-uploads/&lt;id&gt;.jpg.
 * Seeded from "familyStaff" -> "staff" ("designations", "staff", each staff member with the flats
 * "society/block/flat" it works for and its "log").
 */
class StaffCalls implements Calls {

    private static final String PHOTOS = "/public/staff-uploads/";

    private final State state;
    private final JsonArray designations;
    /** The society staff; each keeps its flats under "flats" and its in/out log under "log". */
    private final List<JsonObject> staff = new ArrayList<>();
    private int nextStaffId = 601;
    private int nextPassId = 1;

    StaffCalls(State state) {
        this.state = state;
        JsonObject seed = FamilyCalls.seed(state, "staff");
        designations = Json.array(seed, "designations").deepCopy();
        for (JsonElement e : Json.array(seed, "staff")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("tbl_service_staff_id", String.valueOf(nextStaffId++));
            staff.add(s);
        }
        state.parts.put("staff", this);
    }

    @Override
    public void register(Routes routes) {
        routes.api("my-visitor", "my-staff-list", this::myStaff);
        routes.api("my-visitor", "my-staff-log-check-in-out-history", this::log);
        routes.api("my-visitor", "unmap-resident-staff", this::unmap);
        routes.api("my-visitor", "exit-pass-staff", this::exitPass);
        routes.api("user", "service-staff-dependencies", this::dependencies);
        routes.api("user", "add-service-staff", this::add);
        routes.api("user", "edit-service-staff", this::edit);
        routes.api("user", "add-existing-service-staff", this::addExisting);
        routes.prefix(PHOTOS, this::photo);
    }

    private State.Unit unit(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        String smId = req.field("sc_sm_id");
        if (u != null && smId != null && !smId.equals(u.societyId())) return null;
        return u;
    }

    private static boolean worksFor(JsonObject s, State.Unit u) {
        for (JsonElement f : Json.array(s, "flats")) {
            if (f.getAsString().equals(FamilyCalls.flatKey(u))) return true;
        }
        return false;
    }

    /** The number of staff working for the flat, My Flat's staff count (HomeCalls). */
    int staffCount(State.Unit u) {
        int n = 0;
        for (JsonObject s : staff) if (worksFor(s, u)) n++;
        return n;
    }

    private JsonObject byId(String id) {
        for (JsonObject s : staff) {
            if (id != null && id.trim().equals(Json.str(s, "tbl_service_staff_id"))) return s;
        }
        return null;
    }

    private String designationName(String cat) {
        for (JsonElement e : designations) {
            JsonObject d = e.getAsJsonObject();
            if (cat != null && cat.equalsIgnoreCase(Json.str(d, "sc_sm_cat"))) return Json.str(d, "cat_name");
        }
        return null;
    }

    /** A staff member as the lists show it (StaffListResponse.Datum, OtherStaffDatum). */
    private JsonObject staffJson(JsonObject s, State.Unit u, Request req) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"tbl_service_staff_id", "staff_name", "staff_mobile", "card_no", "vendor",
                "start_time", "end_time", "is_police_verified", "is_approvebyfm", "is_blacklisybyfm", "sc_staff_code"}) {
            o.addProperty(key, Json.str(s, key));
        }
        o.addProperty("sc_staff_id", Json.str(s, "sc_staff_code"));
        o.addProperty("designation", Json.str(s, "designation"));
        o.addProperty("designation_name", designationName(Json.str(s, "designation")));
        o.addProperty("cat_name", designationName(Json.str(s, "designation")));
        o.addProperty("staff_img", s.has("photo") ? req.baseUrl + PHOTOS.substring(1) + Json.str(s, "photo") + ".jpg" : "");
        o.addProperty("sc_sm_id", u.societyId());
        o.addProperty("sc_res_id", u.resId);
        JsonArray log = Json.array(s, "log");
        boolean in = log.size() > 0 && Json.str(log.get(log.size() - 1).getAsJsonObject(), "out") == null;
        o.addProperty("is_checkin", in ? "1" : "0");
        o.addProperty("checked_in", in ? "1" : "0");
        o.addProperty("exitpass_status", Json.array(s, "passes").size() > 0 ? 1 : 0);
        o.addProperty("is_resistaff", "1");
        o.addProperty("is_servicestaff", "1");
        o.addProperty("delete_status", "0");
        return o;
    }

    /** The staff working for the flat of sc_res_id; an empty list when there are none. */
    private Reply myStaff(Request req) {
        State.Unit u = unit(req);
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("status", "error");
            o.addProperty("data", "Unknown resident.");
            return Reply.json(o);
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : staff) {
            if (worksFor(s, u)) data.add(staffJson(s, u, req));
        }
        o.addProperty("status", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * The gate log of a staff member of the flat, newest first, at most "limit" entries after
     * "offset". With no entries the data is the message the screen shows.
     */
    private Reply log(Request req) {
        State.Unit u = unit(req);
        JsonObject s = byId(req.field("sc_ser_staff_id"));
        JsonObject o = new JsonObject();
        if (u == null || s == null || !worksFor(s, u)) {
            o.addProperty("status", "error");
            o.addProperty("data", "Staff member not found for your flat.");
            return Reply.json(o);
        }
        JsonArray log = Json.array(s, "log");
        int limit = Json.integer(req.body, "limit", 1000);
        int offset = Json.integer(req.body, "offset", 0);
        JsonArray data = new JsonArray();
        for (int i = log.size() - 1 - offset; i >= 0 && data.size() < limit; i--) {
            JsonObject entry = log.get(i).getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("sc_visitor_id", Json.str(s, "tbl_service_staff_id") + "-" + (i + 1));
            d.addProperty("sc_ser_staff_id", Json.str(s, "tbl_service_staff_id"));
            d.addProperty("sc_visitor_name", Json.str(s, "staff_name"));
            d.addProperty("sc_visitor_mobile", Json.str(s, "staff_mobile"));
            d.addProperty("sc_visitor_in_date", Json.str(entry, "in"));
            d.addProperty("sc_visitor_out_date", Json.str(entry, "out") == null ? "" : Json.str(entry, "out"));
            d.addProperty("visitor_type", "staff");
            d.addProperty("sc_sm_id", u.societyId());
            d.addProperty("sc_res_id", u.resId);
            data.add(d);
        }
        o.addProperty("status", "success");
        if (data.size() == 0) o.addProperty("data", "No check-in/out history found.");
        else o.add("data", data);
        return Reply.json(o);
    }

    /** Designations, and the society's staff who do not yet work for the flat. */
    private Reply dependencies(Request req) {
        State.Unit u = unit(req);
        if (u == null) return staffAnswer(0, "Unknown resident.", null);
        JsonArray others = new JsonArray();
        for (JsonObject s : staff) {
            if (u.societyId().equals(Json.str(s, "society")) && !worksFor(s, u)) others.add(staffJson(s, u, req));
        }
        JsonObject data = new JsonObject();
        data.add("categoriesData", new JsonArray());
        data.add("designationData", designations);
        data.add("otherStaffData", others);
        return staffAnswer(1, "Staff dependencies.", data);
    }

    /**
     * Registers a new staff member for the society and the flat. Name, a 10-digit mobile and a
     * known designation are needed; a mobile the society's staff already has is refused (the
     * resident adds that one as existing staff).
     */
    private Reply add(Request req) {
        State.Unit u = unit(req);
        if (u == null) return staffAnswer(0, "Unknown resident.", null);
        String refused = checkForm(req, null, u);
        if (refused != null) return staffAnswer(0, refused, null);
        JsonObject s = new JsonObject();
        s.addProperty("tbl_service_staff_id", String.valueOf(nextStaffId++));
        s.addProperty("society", u.societyId());
        s.addProperty("sc_staff_code", "ST" + Json.str(s, "tbl_service_staff_id"));
        s.addProperty("card_no", Json.str(req.body, "card_no"));
        s.addProperty("vendor", Json.str(req.body, "staff_vendor"));
        s.addProperty("start_time", Json.str(req.body, "start_time"));
        s.addProperty("end_time", Json.str(req.body, "end_time"));
        s.addProperty("is_police_verified", Json.str(req.body, "is_police_verified"));
        s.addProperty("is_approvebyfm", "0");
        s.addProperty("is_blacklisybyfm", "0");
        fill(s, req);
        JsonArray flats = new JsonArray();
        flats.add(FamilyCalls.flatKey(u));
        s.add("flats", flats);
        s.add("log", new JsonArray());
        staff.add(s);
        JsonObject data = new JsonObject();
        data.addProperty("lastid", Json.str(s, "tbl_service_staff_id"));
        return staffAnswer(1, "Staff added successfully.", data);
    }

    /** Changes name, mobile, designation and (when sent) the photo of a staff member of the flat. */
    private Reply edit(Request req) {
        State.Unit u = unit(req);
        JsonObject s = byId(req.field("service_staff_id"));
        if (u == null || s == null || !worksFor(s, u)) return staffAnswer(0, "Staff member not found for your flat.", null);
        String refused = checkForm(req, s, u);
        if (refused != null) return staffAnswer(0, refused, null);
        fill(s, req);
        return staffAnswer(1, "Staff updated successfully.", new JsonObject());
    }

    private String checkForm(Request req, JsonObject self, State.Unit u) {
        String name = Json.str(req.body, "staff_name");
        String mobile = Json.str(req.body, "staff_mobile");
        if (name == null || name.trim().isEmpty()) return "Please enter the staff member's name.";
        if (mobile == null || !mobile.trim().matches("\\d{10}")) return "Please enter a valid 10 digit mobile number.";
        if (designationName(Json.str(req.body, "staff_designation")) == null) return "Please choose a designation.";
        for (JsonObject other : staff) {
            if (other != self && u.societyId().equals(Json.str(other, "society")) && mobile.trim().equals(Json.str(other, "staff_mobile"))) {
                return "Staff with mobile number " + mobile.trim() + " is already registered in the society. Add as existing staff.";
            }
        }
        return null;
    }

    private void fill(JsonObject s, Request req) {
        s.addProperty("staff_name", req.field("staff_name").trim());
        s.addProperty("staff_mobile", req.field("staff_mobile").trim());
        s.addProperty("designation", req.field("staff_designation").trim());
        String image = req.field("userimg");
        if (image != null && image.startsWith("data:") && image.contains("base64,")) {
            byte[] bytes = Base64.getMimeDecoder().decode(image.substring(image.indexOf("base64,") + 7));
            s.addProperty("photo", state.storeMedia(bytes));
        }
    }

    /** The flat takes on a society staff member (staff_id) who does not yet work for it. */
    private Reply addExisting(Request req) {
        State.Unit u = unit(req);
        JsonObject s = byId(req.field("staff_id"));
        if (u == null || s == null || !u.societyId().equals(Json.str(s, "society"))) {
            return staffAnswer(0, "Staff member not found in your society.", null);
        }
        if (worksFor(s, u)) return staffAnswer(0, Json.str(s, "staff_name") + " is already your staff member.", null);
        Json.array(s, "flats").add(FamilyCalls.flatKey(u));
        return staffAnswer(1, Json.str(s, "staff_name") + " added as your staff member.", new JsonObject());
    }

    /** The flat lets staff_id go; the staff member stays in the society. */
    private Reply unmap(Request req) {
        State.Unit u = unit(req);
        JsonObject s = byId(req.field("staff_id"));
        if (u == null || s == null || !worksFor(s, u)) {
            JsonObject o = staffAnswer(0, "Staff member not found for your flat.");
            o.add("data", new JsonArray());
            return Reply.json(o);
        }
        JsonArray flats = Json.array(s, "flats");
        for (int i = 0; i < flats.size(); i++) {
            if (flats.get(i).getAsString().equals(FamilyCalls.flatKey(u))) flats.remove(i--);
        }
        JsonObject o = staffAnswer(1, Json.str(s, "staff_name") + " removed from your staff.");
        o.add("data", new JsonArray());
        return Reply.json(o);
    }

    /**
     * An exit pass for a staff member of the flat (staffID) with the resident's remark and up to
     * two photos of what the staff member carries out; the gate sees it as a visitor entry.
     */
    private Reply exitPass(Request req) {
        State.Unit u = unit(req);
        JsonObject s = byId(req.field("staffID"));
        String remark = req.field("remark");
        JsonObject o;
        if (u == null || s == null || !worksFor(s, u)) {
            o = staffAnswer(0, "Staff member not found for your flat.");
        } else if (remark == null || remark.trim().isEmpty()) {
            o = staffAnswer(0, "Please enter remark before submit.");
        } else {
            JsonObject pass = new JsonObject();
            pass.addProperty("id", "EP-" + nextPassId++);
            pass.addProperty("remark", remark.trim());
            pass.addProperty("resId", u.resId);
            pass.addProperty("created", new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss a", Locale.ENGLISH).format(new Date()));
            int photos = 0;
            for (String key : new String[]{"attachment1", "attachment2"}) {
                String image = req.field(key);
                if (image != null && image.contains("base64,")) {
                    pass.addProperty(key, state.storeMedia(Base64.getMimeDecoder().decode(image.substring(image.indexOf("base64,") + 7))));
                    photos++;
                }
            }
            pass.addProperty("photos", photos);
            if (!s.has("passes")) s.add("passes", new JsonArray());
            s.getAsJsonArray("passes").add(pass);
            o = staffAnswer(1, "Exit pass generated for " + Json.str(s, "staff_name") + ".");
            JsonObject data = new JsonObject();
            data.addProperty("sc_visitor_id", Json.str(pass, "id"));
            data.addProperty("status", 1);
            o.add("data", data);
        }
        return Reply.json(o);
    }

    private Reply photo(Request req) {
        String name = req.path.substring(PHOTOS.length());
        int dot = name.lastIndexOf('.');
        byte[] data = state.media.get(dot < 0 ? name : name.substring(0, dot));
        if (data == null) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "failure");
            o.addProperty("message", "No photo " + name);
            return Reply.json(404, o);
        }
        return new Reply(200, "image/jpeg", data);
    }

    private static JsonObject staffAnswer(int status, String message) {
        JsonObject o = new JsonObject();
        JsonObject msg = new JsonObject();
        msg.addProperty("status", status);
        msg.addProperty("status_msg", message);
        o.addProperty("status", status);
        o.addProperty("status_type", status == 1 ? "success" : "error");
        o.add("msg_data", msg);
        return o;
    }

    private static Reply staffAnswer(int status, String message, JsonObject data) {
        JsonObject o = staffAnswer(status, message);
        if (data != null) o.add("data", data);
        return Reply.json(o);
    }
}
