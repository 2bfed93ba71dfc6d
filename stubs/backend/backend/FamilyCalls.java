package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the backend's family calls and the IVR numbers chosen among the family: the flat's
 * members (api "profile", method "get-members"), adding one ("add-member" with identifier
 * ADD_FAMILY_MEMBER), changing one ("add-member" with identifier UPDATE_FAMILY_MEMBER), removing
 * one ("delete-member"), and the flat's primary and secondary IVR numbers (api "ivr",
 * "get-ivr-numbers" and "configure-ivr-numbers"). Members belong to a flat (society, block and
 * flat), so every resident of the flat sees the same members; they are seeded from the key
 * "familyStaff" -> "family" of the seed, by flat "society/block/flat".
 */
class FamilyCalls implements Calls {

    private final State state;
    /** The members of each flat, by flat key; each member is an object with the app's keys. */
    private final Map<String, List<JsonObject>> members = new LinkedHashMap<>();
    /** The IVR numbers of each flat, by flat key. */
    private final Map<String, JsonObject> ivr = new LinkedHashMap<>();
    private int nextMemberId = 801;

    FamilyCalls(State state) {
        this.state = state;
        JsonObject seed = seed(state, "family");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement m : e.getValue().getAsJsonArray()) {
                JsonObject o = m.getAsJsonObject().deepCopy();
                o.addProperty("sc_rm_id", String.valueOf(nextMemberId++));
                list.add(o);
            }
            members.put(e.getKey(), list);
        }
        JsonObject ivrSeed = seed(state, "ivr");
        for (Map.Entry<String, JsonElement> e : ivrSeed.entrySet()) {
            ivr.put(e.getKey(), e.getValue().getAsJsonObject().deepCopy());
        }
        state.parts.put("family", this);
    }

    @Override
    public void register(Routes routes) {
        routes.api("profile", "get-members", this::getMembers);
        routes.api("profile", "add-member", this::addMember);
        routes.api("profile", "delete-member", this::deleteMember);
        routes.api("ivr", "get-ivr-numbers", this::getIvr);
        routes.api("ivr", "configure-ivr-numbers", this::setIvr);
    }

    /** The part of the seed's key "familyStaff" with the name given; an empty object if none. */
    static JsonObject seed(State state, String name) {
        JsonElement area = state.seed.get("familyStaff");
        JsonElement part = area != null && area.isJsonObject() ? area.getAsJsonObject().get(name) : null;
        return part != null && part.isJsonObject() ? part.getAsJsonObject() : new JsonObject();
    }

    /** "society/block/flat" of a resident's flat. */
    static String flatKey(State.Unit u) {
        return u.societyId() + "/" + u.block + "/" + u.flat;
    }

    private List<JsonObject> membersOf(State.Unit u) {
        return members.computeIfAbsent(flatKey(u), k -> new ArrayList<>());
    }

    /** The number of the flat's members, My Flat's family count (HomeCalls). */
    int memberCount(State.Unit u) {
        return membersOf(u).size();
    }

    /** The flat's members with the flat's own keys added (FamMemRes). */
    private Reply getMembers(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject o = new JsonObject();
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            o.addProperty("status", "failure");
            o.add("data", new JsonArray());
            return Reply.json(o);
        }
        JsonArray data = new JsonArray();
        for (JsonObject m : membersOf(u)) {
            JsonObject d = m.deepCopy();
            d.addProperty("sc_res_id", u.resId);
            d.addProperty("sc_unit_no", u.flat);
            d.addProperty("sc_tower_name", u.block);
            d.addProperty("sc_sm_address", Json.str(u.society, "address"));
            data.add(d);
        }
        JsonObject society = new JsonObject();
        society.addProperty("sc_sm_id", u.societyId());
        society.addProperty("sc_sm_name", Json.str(u.society, "name"));
        o.addProperty("status", "success");
        o.addProperty("st_integration", "0");
        o.add("data", data);
        o.add("society_details", society);
        return Reply.json(o);
    }

    /**
     * Adds a member to the flat, or (identifier UPDATE_FAMILY_MEMBER) changes the member whose id
     * is member_id. Only the flat's owner or tenant may do either; first and last name are needed,
     * and an adult (age_status "1") needs a 10-digit mobile that no other member of the flat has.
     */
    private Reply addMember(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            return memberAnswer("failure", "Unknown resident.");
        }
        if ("Family Member".equalsIgnoreCase(u.type)) {
            return memberAnswer("failure", "Only the owner or tenant of the flat can change its family members.");
        }
        boolean update = "UPDATE_FAMILY_MEMBER".equals(req.field("identifier"));
        JsonObject member = null;
        if (update) {
            member = find(membersOf(u), req.field("member_id"));
            if (member == null) return memberAnswer("failure", "Family member not found.");
        }
        String fname = trim(req.field("member_fname"));
        String lname = trim(req.field("member_lname"));
        String mobile = trim(req.field("member_mobile_number"));
        if (mobile.equals("null")) mobile = "";
        boolean adult = !"0".equals(req.field("age_status"));
        if (fname.isEmpty() || lname.isEmpty()) {
            return memberAnswer("failure", "Please provide first and last name.");
        }
        if ((adult || !mobile.isEmpty()) && !mobile.matches("\\d{10}")) {
            return memberAnswer("failure", "Please provide a valid 10 digit mobile number.");
        }
        for (JsonObject m : membersOf(u)) {
            if (m != member && !mobile.isEmpty() && mobile.equals(Json.str(m, "sc_rm_mobile"))) {
                return memberAnswer("failure", "A family member with mobile number " + mobile + " is already added.");
            }
        }
        if (!mobile.isEmpty() && mobile.equals(u.resident.mobile)) {
            return memberAnswer("failure", "Mobile number " + mobile + " is the flat's own resident.");
        }
        if (member == null) {
            member = new JsonObject();
            member.addProperty("sc_rm_id", String.valueOf(nextMemberId++));
            member.addProperty("sc_rm_created_on", now());
            membersOf(u).add(member);
        }
        member.addProperty("sc_rm_fname", fname);
        member.addProperty("sc_rm_mname", trim(req.field("member_mname")));
        member.addProperty("sc_rm_lname", lname);
        if (mobile.isEmpty()) member.add("sc_rm_mobile", null);
        else member.addProperty("sc_rm_mobile", mobile);
        member.addProperty("sc_rm_email", trim(req.field("member_work_email")));
        member.addProperty("sc_relationship", trim(req.field("member_relation")));
        // Only the birth year is sent; the date column keeps 1 January of that year.
        String year = trim(req.field("member_dob"));
        member.addProperty("sc_rm_dob", year.matches("\\d{4}") ? year + "-01-01" : year);
        member.addProperty("age_group", adult ? "Adult" : "Minor");
        member.addProperty("sc_rm_updated_on", now());
        return memberAnswer("success", update ? "Family member updated successfully." : "Family member added successfully.");
    }

    private Reply memberAnswer(String status, String description) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("stat", "success".equals(status) ? 1 : 0);
        o.addProperty("description", description);
        return Reply.json(o);
    }

    /** Removes the member sc_rm_id from its flat (DeleteFamRes). */
    private Reply deleteMember(Request req) {
        String id = req.field("sc_rm_id");
        JsonObject o = new JsonObject();
        JsonObject msg = new JsonObject();
        for (List<JsonObject> list : members.values()) {
            JsonObject m = find(list, id);
            if (m != null) {
                list.remove(m);
                o.addProperty("status", "success");
                o.add("data", new JsonArray());
                msg.addProperty("status", 1);
                msg.addProperty("status_msg", "Family member removed successfully.");
                o.add("msg_data", msg);
                return Reply.json(o);
            }
        }
        o.addProperty("status", "error");
        o.add("data", new JsonArray());
        msg.addProperty("status", 0);
        msg.addProperty("status_msg", "Family member not found.");
        o.add("msg_data", msg);
        return Reply.json(o);
    }

    private static JsonObject find(List<JsonObject> list, String id) {
        for (JsonObject m : list) {
            if (id != null && id.equals(Json.str(m, "sc_rm_id"))) return m;
        }
        return null;
    }

    /**
     * The flat's IVR numbers (status 1000). A flat that has none configured gets empty numbers,
     * both OFF.
     */
    private Reply getIvr(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject o = new JsonObject();
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            o.addProperty("status", 0);
            o.addProperty("msg", "Unknown resident.");
            return Reply.json(o);
        }
        JsonObject saved = ivr.get(flatKey(u));
        JsonObject data = new JsonObject();
        data.addProperty("ivr_number_1", saved == null ? "" : Json.str(saved, "ivr_number_1"));
        data.addProperty("ivr_number_status_1", saved == null ? "OFF" : Json.str(saved, "ivr_number_status_1"));
        data.addProperty("ivr_number_2", saved == null ? "" : Json.str(saved, "ivr_number_2"));
        data.addProperty("ivr_number_status_2", saved == null ? "OFF" : Json.str(saved, "ivr_number_status_2"));
        o.addProperty("status", 1000);
        o.addProperty("msg", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    /**
     * Saves the flat's IVR numbers. The primary number is needed; each number must be the flat's
     * resident or one of its members, and the two must differ.
     */
    private Reply setIvr(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject o = new JsonObject();
        o.add("data", new JsonArray());
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            o.addProperty("status", 0);
            o.addProperty("msg", "Unknown resident.");
            return Reply.json(o);
        }
        String first = trim(req.field("ivr_number_1"));
        String second = trim(req.field("ivr_number_2"));
        String refused = null;
        if (first.isEmpty()) refused = "Please choose the primary number.";
        else if (!ofFlat(u, first) || (!second.isEmpty() && !ofFlat(u, second))) refused = "The number is not of this flat's family.";
        else if (first.equals(second)) refused = "Primary and secondary numbers must differ.";
        if (refused != null) {
            o.addProperty("status", 0);
            o.addProperty("msg", refused);
            return Reply.json(o);
        }
        JsonObject saved = new JsonObject();
        saved.addProperty("ivr_number_1", first);
        saved.addProperty("ivr_number_status_1", "ON".equalsIgnoreCase(req.field("ivr_number_status_1")) ? "ON" : "OFF");
        saved.addProperty("ivr_number_2", second);
        saved.addProperty("ivr_number_status_2", !second.isEmpty() && "ON".equalsIgnoreCase(req.field("ivr_number_status_2")) ? "ON" : "OFF");
        ivr.put(flatKey(u), saved);
        o.addProperty("status", 1000);
        o.addProperty("msg", "success");
        return Reply.json(o);
    }

    private boolean ofFlat(State.Unit u, String mobile) {
        for (State.Resident r : state.residents) {
            for (State.Unit other : r.units) {
                if (flatKey(other).equals(flatKey(u)) && r.mobile.equals(mobile)) return true;
            }
        }
        for (JsonObject m : membersOf(u)) {
            if (mobile.equals(Json.str(m, "sc_rm_mobile"))) return true;
        }
        return false;
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
