package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stands in for the backend's tenant calls (api "user"): the tenant status of a flat
 * ("check-moveinout", also read by the Soco Homes screens, so it answers for any resident of the
 * flat), the check of a new tenant's email and mobile ("check-movein"), moving a tenant in or out
 * ("moveinout", with "movein" or "moveout" set to "submit"), renewing the lease ("lease-renew"),
 * the tenant account's dues ("check-alldues"; a tenant with dues is not moved out) and the flat's
 * tenants past and present ("tenant-history"). Seeded from "familyStaff" -> "tenants", by flat
 * "society/block/flat": the current "tenant" (with its account code and "dues") and the "history".
 */
class TenantCalls implements Calls {

    private static final String ISO = "yyyy-MM-dd";

    private final State state;
    /** Per flat key: "tenant" (the current tenant or absent), "history" and "operation". */
    private final Map<String, JsonObject> flats = new LinkedHashMap<>();
    private int nextTenantId = 9101;

    TenantCalls(State state) {
        this.state = state;
        JsonObject seed = FamilyCalls.seed(state, "tenants");
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonObject f = e.getValue().getAsJsonObject().deepCopy();
            if (f.has("tenant")) f.getAsJsonObject("tenant").addProperty("tenantid", String.valueOf(nextTenantId++));
            if (!f.has("history")) f.add("history", new JsonArray());
            flats.put(e.getKey(), f);
        }
        state.parts.put("tenants", this);
    }

    @Override
    public void register(Routes routes) {
        routes.api("user", "check-moveinout", this::status);
        routes.api("user", "check-movein", this::checkMoveIn);
        routes.api("user", "moveinout", this::moveInOut);
        routes.api("user", "lease-renew", this::renew);
        routes.api("user", "check-alldues", this::dues);
        routes.api("user", "tenant-history", this::history);
    }

    private JsonObject flat(State.Unit u) {
        return flats.computeIfAbsent(FamilyCalls.flatKey(u), k -> {
            JsonObject f = new JsonObject();
            f.add("history", new JsonArray());
            return f;
        });
    }

    private static JsonObject tenant(JsonObject flat) {
        return flat.has("tenant") ? flat.getAsJsonObject("tenant") : null;
    }

    /** The full name of the flat's current tenant, "" when none: My Flat's tenant (HomeCalls). */
    String tenantName(State.Unit u) {
        JsonObject t = tenant(flat(u));
        return t == null ? "" : fullName(t);
    }

    /** The flat's tenant status (ActiveTenantStatusRes): tenantcount 0 or 1 with the tenant's details. */
    private Reply status(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject o = new JsonObject();
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            o.addProperty("status", "error");
            return Reply.json(o);
        }
        JsonObject f = flat(u);
        JsonObject t = tenant(f);
        JsonObject d = new JsonObject();
        d.addProperty("sc_sm_id", u.societyId());
        d.addProperty("sc_tower_name", u.block);
        d.addProperty("sc_unit_no", u.flat);
        d.addProperty("ownerid", u.resId);
        d.addProperty("movepossible", "0");
        d.addProperty("operation", Json.str(f, "operation"));
        if (t == null) {
            d.addProperty("tenantcount", "0");
            d.addProperty("movemsg", "");
        } else {
            d.addProperty("tenantcount", "1");
            d.addProperty("movemsg", "Your flat is let to " + fullName(t) + " till " + shown(Json.str(t, "sc_res_lease_end")) + ".");
            d.addProperty("AcCode", Json.str(t, "AcCode"));
            d.addProperty("tenantid", Json.str(t, "tenantid"));
            d.addProperty("tenantfname", Json.str(t, "fname"));
            d.addProperty("tenantmname", Json.str(t, "mname"));
            d.addProperty("tenantlname", Json.str(t, "lname"));
            d.addProperty("tenantemail", Json.str(t, "email"));
            d.addProperty("tenantmobile", Json.str(t, "mobile"));
            d.addProperty("tenantownership", Json.str(t, "restype"));
            d.addProperty("sc_res_lease_start", Json.str(t, "sc_res_lease_start"));
            d.addProperty("sc_res_lease_end", Json.str(t, "sc_res_lease_end"));
        }
        o.addProperty("status", "success");
        o.add("data", d);
        return Reply.json(o);
    }

    /**
     * Checks a new tenant's email and mobile before the move-in. A mobile already registered with
     * the society keeps its login (whatuse 1, crendial "mobile") and the answer says so; otherwise
     * there is no message and the move-in goes on.
     */
    private Reply checkMoveIn(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject o = new JsonObject();
        JsonObject d = new JsonObject();
        if (u == null) {
            o.addProperty("status", "error");
            d.addProperty("msg", "Unknown resident.");
            d.addProperty("whatuse", "0");
            d.addProperty("crendial", "");
            o.add("data", d);
            return Reply.json(o);
        }
        State.Resident known = state.resident(req.field("mobile"));
        if (known != null) {
            d.addProperty("whatuse", "1");
            d.addProperty("crendial", "mobile");
            d.addProperty("msg", "Mobile number " + known.mobile + " is already registered with the society; "
                    + known.fullName() + " will sign in with it. Submit again to move in.");
        } else {
            d.addProperty("whatuse", "0");
            d.addProperty("crendial", "");
        }
        o.addProperty("status", "success");
        o.add("data", d);
        return Reply.json(o);
    }

    /** "movein" or "moveout" set to "submit" tells the two apart; both answer status and data text. */
    private Reply moveInOut(Request req) {
        if ("submit".equals(req.field("movein"))) return moveIn(req);
        if ("submit".equals(req.field("moveout"))) return moveOut(req);
        return answer("failure", "Unknown operation.");
    }

    /**
     * Moves a tenant into the flat of the owner (created_by_id, the owner's sc_res_id): refused
     * while the flat has a tenant, without a name and mobile, or with a lease that does not end
     * after it starts.
     */
    private Reply moveIn(Request req) {
        State.Unit u = state.unitByResId(req.field("created_by_id"));
        if (u == null) return answer("failure", "Unknown resident.");
        if (!"Owner".equalsIgnoreCase(u.type)) return answer("failure", "Only the owner of the flat can move a tenant in.");
        JsonObject f = flat(u);
        if (tenant(f) != null) return answer("failure", "The flat already has a tenant. Move the tenant out first.");
        String fname = trim(req.field("fname"));
        String mobile = trim(req.field("mobile"));
        if (fname.isEmpty() || !mobile.matches("\\d{10}")) return answer("failure", "Please give the tenant's name and a 10 digit mobile number.");
        String start = trim(req.field("sc_res_lease_start"));
        String end = trim(req.field("sc_res_lease_end"));
        Date from = parse(start);
        Date to = parse(end);
        if (from == null || to == null || !to.after(from)) return answer("failure", "The lease must end after it starts.");
        JsonObject t = new JsonObject();
        String id = String.valueOf(nextTenantId++);
        t.addProperty("tenantid", id);
        t.addProperty("AcCode", "TN-" + id);
        t.addProperty("fname", fname);
        t.addProperty("mname", trim(req.field("mname")));
        t.addProperty("lname", trim(req.field("lname")));
        t.addProperty("email", trim(req.field("email")));
        t.addProperty("mobile", mobile);
        t.addProperty("restype", trim(req.field("restype")).isEmpty() ? "Tenant" : trim(req.field("restype")));
        t.addProperty("sc_res_lease_start", new SimpleDateFormat(ISO).format(from));
        t.addProperty("sc_res_lease_end", new SimpleDateFormat(ISO).format(to));
        t.add("dues", new JsonArray());
        f.add("tenant", t);
        f.addProperty("operation", "movein");
        return answer("Success", fullName(t) + " moved in.");
    }

    /** Moves the flat's tenant (resid) out, unless dues remain on the tenant's account; the tenant goes to the history. */
    private Reply moveOut(Request req) {
        State.Unit u = state.unitByResId(ownerOf(req));
        if (u == null) return answer("failure", "Unknown resident.");
        JsonObject f = flat(u);
        JsonObject t = tenant(f);
        if (t == null || !Json.str(t, "tenantid").equals(req.field("resid"))) return answer("failure", "This tenant does not stay in your flat.");
        double due = due(t);
        if (due > 0) return answer("failure", "Dues of Rs. " + String.format(Locale.ENGLISH, "%.2f", due) + " are pending on account " + Json.str(t, "AcCode") + ". Clear them before moving the tenant out.");
        JsonObject past = t.deepCopy();
        past.addProperty("moved_out", new SimpleDateFormat(ISO).format(new Date()));
        f.getAsJsonArray("history").add(past);
        f.remove("tenant");
        f.addProperty("operation", "moveout");
        f.addProperty("residing", req.field("residing_resident_check"));
        return answer("Success", fullName(t) + " moved out.");
    }

    /** The owner's sc_res_id of a move-out (created_by_id, or owner_id). */
    private static String ownerOf(Request req) {
        String by = req.field("created_by_id");
        return by == null || by.isEmpty() ? req.field("owner_id") : by;
    }

    /** Moves the end of the current tenant's lease; the new end must come after the start and today. */
    private Reply renew(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) return answer("failure", "Unknown resident.");
        JsonObject t = tenant(flat(u));
        if (t == null) return answer("failure", "The flat has no tenant.");
        Date start = parse(Json.str(t, "sc_res_lease_start"));
        Date end = parse(trim(req.field("sc_res_lease_end")));
        if (end == null || !end.after(start)) return answer("failure", "The lease must end after it starts.");
        t.addProperty("sc_res_lease_end", new SimpleDateFormat(ISO).format(end));
        return answer("success", "Lease of " + fullName(t) + " renewed till " + shown(Json.str(t, "sc_res_lease_end")) + ".");
    }

    /** The dues of the tenant account acc_code, one entry each; none pending gives one entry allowing the move-out. */
    private Reply dues(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject o = new JsonObject();
        JsonArray data = new JsonArray();
        JsonObject t = u == null ? null : tenant(flat(u));
        if (t == null || !Json.str(t, "AcCode").equals(req.field("acc_code"))) {
            o.addProperty("status", "error");
            o.add("data", data);
            return Reply.json(o);
        }
        for (JsonElement e : Json.array(t, "dues")) {
            JsonObject due = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("movepossible", "0");
            d.addProperty("msg", Json.str(due, "for") + ": Rs. " + Json.str(due, "amount") + " pending.");
            data.add(d);
        }
        if (data.size() == 0) {
            JsonObject d = new JsonObject();
            d.addProperty("movepossible", "1");
            d.addProperty("msg", "No dues pending.");
            data.add(d);
        }
        o.addProperty("status", "success");
        o.add("data", data);
        return Reply.json(o);
    }

    private static double due(JsonObject t) {
        double sum = 0;
        for (JsonElement e : Json.array(t, "dues")) sum += Double.parseDouble(Json.str(e.getAsJsonObject(), "amount"));
        return sum;
    }

    /** The flat's tenants, earliest first, the current one last; none gives the message as data. */
    private Reply history(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        JsonObject o = new JsonObject();
        if (u == null || !u.societyId().equals(req.field("sc_sm_id"))) {
            o.addProperty("status", "error");
            o.addProperty("data", "Unknown resident.");
            return Reply.json(o);
        }
        JsonObject f = flat(u);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : f.getAsJsonArray("history")) all.add(e.getAsJsonObject());
        if (tenant(f) != null) all.add(tenant(f));
        JsonArray data = new JsonArray();
        for (JsonObject t : all) {
            JsonObject d = new JsonObject();
            d.addProperty("sc_res_id", Json.str(t, "tenantid"));
            d.addProperty("sc_res_fname", Json.str(t, "fname"));
            d.addProperty("sc_res_mname", Json.str(t, "mname"));
            d.addProperty("sc_res_lname", Json.str(t, "lname"));
            d.addProperty("sc_res_email", Json.str(t, "email"));
            d.addProperty("sc_res_mobile", Json.str(t, "mobile"));
            d.addProperty("sc_res_resident_type", Json.str(t, "restype"));
            d.addProperty("sc_res_block", u.block);
            d.addProperty("sc_res_flat", u.flat);
            d.addProperty("sc_res_lease_start", Json.str(t, "sc_res_lease_start"));
            d.addProperty("sc_res_lease_end", Json.str(t, "sc_res_lease_end"));
            boolean current = t == tenant(f);
            d.addProperty("sc_res_is_active", current ? "1" : "0");
            d.addProperty("sc_res_state", current ? "Staying" : "Moved out on " + shown(Json.str(t, "moved_out")));
            double due = due(t);
            d.addProperty("amount_due", String.format(Locale.ENGLISH, "%.2f", due));
            d.addProperty("amountdue_for", due > 0 ? "Maintenance" : "");
            data.add(d);
        }
        o.addProperty("status", "success");
        if (data.size() == 0) o.addProperty("data", "No tenant history.");
        else o.add("data", data);
        return Reply.json(o);
    }

    private static Reply answer(String status, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("data", data);
        return Reply.json(o);
    }

    private static String fullName(JsonObject t) {
        String m = Json.str(t, "mname");
        return Json.str(t, "fname") + (m == null || m.isEmpty() ? "" : " " + m) + " " + Json.str(t, "lname");
    }

    private static Date parse(String s) {
        if (s == null) return null;
        try {
            SimpleDateFormat f = new SimpleDateFormat(ISO);
            f.setLenient(false);
            return f.parse(s.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    private static String shown(String iso) {
        Date d = parse(iso);
        return d == null ? "" + iso : new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(d);
    }

    private static String trim(String s) {
        return s == null || s.equals("null") ? "" : s.trim();
    }
}
