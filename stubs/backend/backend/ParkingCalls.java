package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the backend's parking calls: the society's parking directory searched by owner
 * name, vehicle number, slot number and flat (api "my-society", method "get-parking"; every field
 * given must match, by part and ignoring case) and the vehicles of the resident's flat (api
 * "profile", "get-my-vehicles"). Seeded from "familyStaff" -> "parking": one entry per slot, with
 * its society, block, flat, owner and vehicle.
 */
class ParkingCalls implements Calls {

    private final State state;
    private final List<JsonObject> slots = new ArrayList<>();

    ParkingCalls(State state) {
        this.state = state;
        int id = 1;
        for (JsonElement e : Json.array(FamilyCalls.seed(state, "parking"), "slots")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("sc_ps_id", String.valueOf(id++));
            slots.add(s);
        }
    }

    @Override
    public void register(Routes routes) {
        routes.api("my-society", "get-parking", this::search);
        routes.api("profile", "get-my-vehicles", this::myVehicles);
    }

    /** A slot as the app reads it (ParkingResponse.Datum, MyVehicleListResponse.Datum). */
    private JsonObject slotJson(JsonObject s) {
        JsonObject o = new JsonObject();
        o.addProperty("sc_ps_id", Json.str(s, "sc_ps_id"));
        o.addProperty("sc_ps_slot_number", Json.str(s, "slot"));
        o.addProperty("sc_ps_slot_type", Json.str(s, "slotType"));
        o.addProperty("sc_ps_is_visitor_parking", "0");
        o.addProperty("sc_res_fname", Json.str(s, "fname"));
        o.addProperty("sc_res_mname", "");
        o.addProperty("sc_res_lname", Json.str(s, "lname"));
        o.addProperty("sc_rv_resistration", Json.str(s, "vehicle"));
        o.addProperty("sc_rv_vtype", Json.str(s, "vehicleType"));
        o.addProperty("sc_rv_sticker", Json.str(s, "sticker"));
        o.addProperty("sc_rv_parking_sticker", Json.str(s, "sticker"));
        o.addProperty("sc_rv_sticker_date", Json.str(s, "stickerDate"));
        o.addProperty("sc_tower_name", Json.str(s, "block"));
        o.addProperty("sc_unit_no", Json.str(s, "flat"));
        // The owner's chat account, when the owner is a seeded resident who joined Society Talk.
        State.Resident r = state.resident(Json.str(s, "mobile"));
        if (r != null && r.invitedToTalk) {
            o.addProperty("st_user_id", String.valueOf(r.chat.id));
            o.addProperty("st_user_name", r.chat.username);
            o.addProperty("st_user_status", "Default");
        }
        return o;
    }

    private static boolean matches(String value, String wanted) {
        if (wanted == null || wanted.trim().isEmpty()) return true;
        String w = wanted.trim().toLowerCase(Locale.ENGLISH).replace(" ", "");
        return value != null && value.toLowerCase(Locale.ENGLISH).replace(" ", "").contains(w);
    }

    /**
     * The society's slots matching every field given; one field at least is needed. No match
     * gives the message as data.
     */
    private Reply search(Request req) {
        String smId = req.field("sc_sm_id");
        String name = req.field("name");
        String vehicle = req.field("vehicle_no");
        String slot = req.field("slot_no");
        String flat = req.field("flat_no");
        JsonObject o = new JsonObject();
        if (state.societies.get(smId) == null) {
            o.addProperty("status", "error");
            o.addProperty("data", "Unknown society.");
            return Reply.json(o);
        }
        if (matches(null, name) && matches(null, vehicle) && matches(null, slot) && matches(null, flat)) {
            o.addProperty("status", "error");
            o.addProperty("data", "Fill at least one field.");
            return Reply.json(o);
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : slots) {
            if (!smId.equals(Json.str(s, "society"))) continue;
            String owner = Json.str(s, "fname") + " " + Json.str(s, "lname");
            String unit = Json.str(s, "block") + "-" + Json.str(s, "flat");
            if (matches(owner, name) && matches(Json.str(s, "vehicle"), vehicle) && matches(Json.str(s, "slot"), slot)
                    && (matches(unit, flat) || matches(Json.str(s, "flat"), flat))) {
                data.add(slotJson(s));
            }
        }
        o.addProperty("status", "success");
        if (data.size() == 0) o.addProperty("data", "No parking found.");
        else o.add("data", data);
        return Reply.json(o);
    }

    /** The slots and vehicles of the flat of sc_res_id; none gives the message as data. */
    private Reply myVehicles(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject o = new JsonObject();
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            o.addProperty("status", "error");
            o.addProperty("data", "Unknown resident.");
            return Reply.json(o);
        }
        JsonArray data = new JsonArray();
        for (JsonObject s : slots) {
            if (u.societyId().equals(Json.str(s, "society")) && u.block.equals(Json.str(s, "block")) && u.flat.equals(Json.str(s, "flat"))) {
                data.add(slotJson(s));
            }
        }
        o.addProperty("status", "success");
        if (data.size() == 0) o.addProperty("data", "No vehicles registered for your flat.");
        else o.add("data", data);
        return Reply.json(o);
    }
}
