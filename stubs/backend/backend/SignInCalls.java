package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Stands in for the backend's sign-in and flat-selection calls: the OTP request and check (api
 * "login", method "login" with login_frm "otp" / "submit_otp"), the resident's flats
 * ("get-my-all-units"), the dashboard counts and app-status headers ("get-stats"), the banner URL
 * ("get-ieml-data"), the device-token update ("update-user-details"), the Society Talk invite
 * ("invite-users-for-society-talk") and the chat server's verify and login that hand out the chat
 * account. Also serves the small web pages the answers link to (/public/pages/...).
 */
class SignInCalls implements Calls {

    private static final String UNKNOWN_MOBILE =
            "This mobile number is not registered with any society. Please contact your society office.";

    private final State state;

    SignInCalls(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.api("login", "login", this::login);
        routes.api("login", "get-my-all-units", this::myUnits);
        routes.api("dashboard", "get-stats", this::stats);
        routes.api("dashboard", "get-ieml-data", this::iemlData);
        // The app's path for this call is not in ApiService, so any api path is taken.
        routes.api(Routes.ANY_PATH, "update-user-details", this::updateUserDetails);
        routes.api("profile", "invite-users-for-society-talk", this::invite);
        routes.get("/tiger/rest/user/mobileverification/verify", this::verify);
        routes.post("/tiger/rest/user/login", this::chatLogin);
        routes.prefix("/public/pages/", this::page);
    }

    /**
     * Both sign-in steps post method "login"; login_frm tells them apart. "otp" sends a fresh code
     * to a known mobile, "submit_otp" checks it.
     */
    private Reply login(Request req) {
        String step = req.field("login_frm");
        if ("submit_otp".equals(step)) {
            return submitOtp(req);
        }
        if (!"otp".equals(step)) {
            return loginAnswer("error", 0, "Unknown login step " + step);
        }
        State.Resident r = state.resident(req.field("mobile"));
        if (r == null) {
            return loginAnswer("error", 0, UNKNOWN_MOBILE);
        }
        state.issueOtp(r, req.field("apphash"));
        return loginAnswer("success", 1, "OTP sent to your mobile number " + r.mobile + ".");
    }

    /**
     * A matching code signs the mobile in on the device sent with it: that device id becomes the
     * one the dashboard answers with, and the code is used up. The answer's "data" is the
     * resident's user records (one per flat) or, on failure, the message shown.
     */
    private Reply submitOtp(Request req) {
        State.Resident r = state.resident(req.field("mobile"));
        if (r == null) {
            return loginAnswer("error", 0, UNKNOWN_MOBILE);
        }
        String otp = req.field("otp");
        if (r.otp == null || otp == null || !r.otp.equals(otp.trim())) {
            return loginAnswer("error", 0, "Invalid OTP. Please enter the OTP sent to your mobile number.");
        }
        r.otp = null;
        r.deviceId = req.field("device_id") == null ? "" : req.field("device_id");
        r.deviceToken = req.field("deviceToken");
        r.deviceModel = req.field("deviceModel");
        r.appVersion = req.field("version");
        JsonArray users = new JsonArray();
        for (State.Unit u : r.units) {
            users.add(unitJson(u, req, false));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("status_type", 1);
        o.add("data", users);
        return Reply.json(o);
    }

    private Reply loginAnswer(String status, int type, String data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("status_type", type);
        o.addProperty("data", data);
        return Reply.json(o);
    }

    /** The flats of the resident whose mobile is in "username"; a bare JSON list. */
    private Reply myUnits(Request req) {
        JsonArray flats = new JsonArray();
        State.Resident r = state.resident(req.field("username"));
        if (r != null) {
            for (State.Unit u : r.units) {
                flats.add(unitJson(u, req, true));
            }
        }
        return Reply.json(flats);
    }

    /**
     * One flat record: the keys of the app's flat list and user list (the user list ignores the
     * society's logo path, coordinates and migration block).
     */
    private JsonObject unitJson(State.Unit u, Request req, boolean withMigration) {
        State.Resident r = u.resident;
        JsonObject s = u.society;
        JsonObject o = new JsonObject();
        o.addProperty("userid", u.userid);
        o.addProperty("roleid", u.role);
        o.addProperty("userorder", String.valueOf(u.order));
        // The chat account shows on the flats only once the resident was invited to Society Talk.
        if (r.invitedToTalk) {
            o.addProperty("resuserid", String.valueOf(r.chat.id));
            o.addProperty("resusername", r.chat.username);
        }
        o.addProperty("st_user_status", "Default");
        o.addProperty("st_sg_domain_name", Json.str(s, "talkDomain"));
        o.addProperty("st_sg_id", Json.str(s, "talkGroupId"));
        o.addProperty("sc_sm_id", Json.str(s, "id"));
        o.addProperty("sc_sm_name", Json.str(s, "name"));
        o.addProperty("sc_sm_address", Json.str(s, "address"));
        o.addProperty("sc_sm_logo", "");
        o.addProperty("sc_sm_logo_path", "");
        o.addProperty("sc_sm_image", "");
        o.addProperty("sc_sm_coordinates", Json.str(s, "coordinates"));
        o.addProperty("sc_res_id", u.resId);
        o.addProperty("sc_res_fname", r.fname);
        o.addProperty("sc_res_lname", r.lname);
        o.addProperty("sc_res_email", r.email);
        o.addProperty("sc_res_mobile", r.mobile);
        o.addProperty("sc_res_gender", r.gender);
        o.addProperty("sc_res_block", u.block);
        o.addProperty("sc_res_flat", u.flat);
        o.addProperty("sc_res_area", Json.str(s, "area"));
        o.addProperty("sc_res_city", Json.str(s, "city"));
        o.addProperty("sc_res_resident_type", u.type);
        o.addProperty("profile_image", state.parts.containsKey("home") ? ((HomeCalls) state.parts.get("home")).profileImage(u) : "");
        if (withMigration && s.has("migration")) {
            o.add("hoodMigrationData", migrationJson(s, req));
        }
        return o;
    }

    /** The block a migrated society's flats and dashboard carry; state 1 would mean not moved. */
    private JsonObject migrationJson(JsonObject society, Request req) {
        JsonObject m = society.getAsJsonObject("migration");
        JsonObject o = new JsonObject();
        o.addProperty("soco_hood_display_title", Json.str(m, "title"));
        o.addProperty("soco_hood_display_msg", Json.str(m, "message"));
        o.addProperty("soco_hood_migration_text", Json.str(m, "text"));
        o.addProperty("hood_magic_url", req.url(Json.str(m, "url")));
        o.addProperty("soco_hood_migration_state", Json.integer(m, "state", 1));
        return o;
    }

    /**
     * The dashboard of the flat given by sc_res_id (and sc_sm_id, mobile when sent). Every answer,
     * the app-status check's too (it sends the method alone), carries the version headers; a flat
     * not known, or not active, gets sc-res-is-active 0.
     */
    private Reply stats(Request req) {
        State.Unit u = state.unitByResId(req.field("sc_res_id"));
        String smId = req.field("sc_sm_id");
        String mobile = req.field("mobile");
        if (u != null && smId != null && !smId.equals(u.societyId())) u = null;
        if (u != null && mobile != null && !mobile.trim().equals(u.resident.mobile)) u = null;

        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("status", "error");
            o.addProperty("message", "Unknown resident");
            o.addProperty("DeviceId", "");
        } else {
            State.Resident r = u.resident;
            JsonObject s = u.society;
            if (req.field("deviceModel") != null) r.deviceModel = req.field("deviceModel");
            if (req.field("version") != null) r.appVersion = req.field("version");
            o.addProperty("DeviceId", r.deviceId);
            o.addProperty("Balance", Json.str(s, "balance"));
            o.addProperty("Issues", String.valueOf(openTickets(u)));
            o.addProperty("Notices", String.valueOf(unreadNotices(u)));
            o.addProperty("Visitors", String.valueOf(newVisitors(u)));
            o.addProperty("unreadNotificationCount", String.valueOf(unreadNotifications(u)));
            o.addProperty("Joined", String.valueOf(joinedTalk(s)));
            o.addProperty("Vehicles", "0");
            o.addProperty("Service_Bookings", "0");
            o.addProperty("market_place", "0");
            o.addProperty("ivr_status", Json.integer(s, "ivrStatus", 0));
            o.addProperty("showBillsTenant", Json.integer(s, "showBillsTenant", 0));
            o.addProperty("residing_status", Json.str(s, "residingStatus"));
            o.addProperty("st_user_status", "Default");
            o.addProperty("thirdPartyIntegration", Json.str(s, "thirdPartyIntegration"));
            o.addProperty("pg_active", Json.str(s, "pgActive"));
            if (s.has("grocery")) {
                JsonObject g = s.getAsJsonObject("grocery");
                JsonObject grocery = new JsonObject();
                grocery.addProperty("displayName", Json.str(g, "displayName"));
                grocery.addProperty("status", Json.integer(g, "status", 0));
                grocery.addProperty("url", req.url(Json.str(g, "url")));
                o.add("grocery", grocery);
            }
            if (s.has("migration")) {
                o.add("hoodMigrationData", migrationJson(s, req));
            }
        }
        return Reply.json(o)
                .header("Android-Version", Json.str(state.app, "androidVersion"))
                .header("Android-Min-Version", Json.str(state.app, "androidMinVersion"))
                .header("soft-upgrade-message", Json.str(state.app, "softUpgradeMessage"))
                .header("force-upgrade-message", Json.str(state.app, "forceUpgradeMessage"))
                .header("sc-res-is-active", u != null && u.active ? "1" : "0");
    }

    private int openTickets(State.Unit u) {
        int n = 0;
        for (JsonElement e : state.tickets) {
            JsonObject t = e.getAsJsonObject();
            if (u.resId.equals(Json.str(t, "resId")) && "open".equals(Json.str(t, "status"))) n++;
        }
        return n;
    }

    private int unreadNotices(State.Unit u) {
        int n = 0;
        for (JsonElement e : state.notices) {
            JsonObject t = e.getAsJsonObject();
            if (!u.societyId().equals(Json.str(t, "society"))) continue;
            boolean read = false;
            for (JsonElement id : Json.array(t, "readBy")) {
                if (u.resId.equals(id.getAsString())) read = true;
            }
            if (!read) n++;
        }
        return n;
    }

    private int newVisitors(State.Unit u) {
        int n = 0;
        for (JsonElement e : state.visitors) {
            JsonObject t = e.getAsJsonObject();
            // Visitors come to a flat, so every resident of the flat sees them.
            if (u.societyId().equals(Json.str(t, "society")) && u.block.equals(Json.str(t, "block"))
                    && u.flat.equals(Json.str(t, "flat")) && "new".equals(Json.str(t, "status"))) n++;
        }
        return n;
    }

    private int unreadNotifications(State.Unit u) {
        int n = 0;
        for (JsonElement e : state.notifications) {
            JsonObject t = e.getAsJsonObject();
            if (u.resId.equals(Json.str(t, "resId")) && !"true".equals(Json.str(t, "read"))) n++;
        }
        return n;
    }

    /** Residents of the society who joined Society Talk. */
    private int joinedTalk(JsonObject society) {
        int n = 0;
        for (State.Resident r : state.residents) {
            if (!r.invitedToTalk) continue;
            for (State.Unit u : r.units) {
                if (u.society == society) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /** The dashboard banner's URL (identifier IEML_URL); an empty URL shows no banner. */
    private Reply iemlData(Request req) {
        JsonObject o = new JsonObject();
        if (!"IEML_URL".equals(req.field("identifier"))) {
            o.addProperty("status", 0);
            o.addProperty("status_msg", "Unknown identifier " + req.field("identifier"));
            o.addProperty("msg_data", "");
            return Reply.json(o);
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", req.url(Json.str(state.app, "iemlUrl")));
        o.addProperty("status", 1);
        o.addProperty("status_msg", "success");
        o.addProperty("msg_data", "");
        o.add("data", data);
        return Reply.json(o);
    }

    /** Stores the push (FCM) token sent for the mobile. */
    private Reply updateUserDetails(Request req) {
        State.Resident r = state.resident(req.field("mobile_no"));
        JsonObject o = new JsonObject();
        if (r == null) {
            o.addProperty("status", "error");
            o.addProperty("message", UNKNOWN_MOBILE);
            return Reply.json(o);
        }
        if (req.field("deviceToken") != null) r.deviceToken = req.field("deviceToken");
        o.addProperty("status", "success");
        o.addProperty("message", "User details updated.");
        return Reply.json(o);
    }

    /**
     * Joins the resident (mobile_no, whose flat's sc_res_id is in "id") to Society Talk and hands
     * out the chat account. Status "01" is success. From now on the flats carry the account's id
     * as resuserid.
     */
    private Reply invite(Request req) {
        State.Resident r = state.resident(req.field("mobile_no"));
        State.Unit u = state.unitByResId(req.field("id"));
        JsonObject o = new JsonObject();
        if (r == null || (u != null && u.resident != r)) {
            o.addProperty("status", "00");
            o.addProperty("message", r == null ? UNKNOWN_MOBILE : "The flat does not belong to this mobile number.");
            return Reply.json(o);
        }
        r.invitedToTalk = true;
        o.addProperty("status", "01");
        o.addProperty("message", "User invited to Society Talk.");
        o.addProperty("username", r.chat.username);
        o.addProperty("password", r.chat.password);
        o.addProperty("resuserid", String.valueOf(r.chat.id));
        o.add("directoryUserSet", new JsonArray());
        return Reply.json(o);
    }

    /**
     * The chat server's check of a resident's chat id (userId = resuserid); an invited resident
     * gets the account's user name and password.
     */
    private Reply verify(Request req) {
        State.Resident r = state.residentByChat(req.query("userId"));
        JsonObject o = new JsonObject();
        if (r == null || !r.invitedToTalk) {
            o.addProperty("status", "failure");
            o.addProperty("message", r == null ? "Unknown user" : "User is not invited to Society Talk");
            return Reply.json(o);
        }
        o.addProperty("status", "success");
        o.addProperty("message", "User verified");
        o.addProperty("username", r.chat.username);
        o.addProperty("password", r.chat.password);
        return Reply.json(o);
    }

    /**
     * The chat server's login with the account's userName and password. A body without userName
     * is answered for the user of the "audata" header (State.residentByAudata). Wrong credentials
     * get HTTP 401. The groups the user is a member of come as directoryGroupSet.
     */
    private Reply chatLogin(Request req) {
        String userName = req.field("userName");
        State.Resident r;
        if (userName != null) {
            r = state.residentByChat(userName);
            if (r != null && !r.chat.password.equals(req.field("password"))) r = null;
        } else {
            r = state.residentByAudata(req.header("audata"));
        }
        if (r == null || !r.invitedToTalk) {
            JsonObject o = new JsonObject();
            o.addProperty("status", "failure");
            o.addProperty("message", "Invalid user name or password");
            return Reply.json(401, o);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject account = new JsonObject();
        account.addProperty("userId", r.chat.id);
        account.addProperty("userName", r.chat.username);
        account.addProperty("password", r.chat.password);
        account.addProperty("name", r.fullName());
        account.addProperty("mobileNumber", "91-" + r.mobile);
        account.addProperty("countryCode", "91");
        account.addProperty("email", r.email);
        account.addProperty("gender", r.gender);
        account.addProperty("imei", r.deviceId);
        account.addProperty("clientVersion", req.field("clientVersion"));
        account.addProperty("type", "user");
        account.addProperty("currentStatus", "Available");
        account.addProperty("userState", "active");
        account.addProperty("aboutMe", "");
        account.addProperty("imageFileId", "");
        account.addProperty("backupFileId", "");
        account.addProperty("activationDate", now);
        account.addProperty("createdDate", now);
        account.addProperty("modifiedDate", now);

        JsonArray hubs = new JsonArray();
        List<JsonObject> seen = new ArrayList<>();
        int joined = 0;
        int unjoined = 0;
        for (State.Unit u : r.units) {
            if (seen.contains(u.society)) continue;
            seen.add(u.society);
            JsonObject hub = new JsonObject();
            hub.addProperty("userHubId", Integer.parseInt(u.userid));
            hub.addProperty("hubName", Json.str(u.society, "talkDomain"));
            hub.addProperty("userHubName", Json.str(u.society, "name"));
            hub.addProperty("userName", r.chat.username);
            hub.addProperty("name", r.fullName());
            hub.addProperty("mobileNumber", "91-" + r.mobile);
            hub.addProperty("gender", r.gender);
            hub.addProperty("designation", u.type);
            hub.addProperty("department", "NA");
            hub.addProperty("type", "hubUser");
            hub.addProperty("currentStatus", "Available");
            hub.addProperty("userState", "active");
            hub.addProperty("userHubState", "active");
            hub.addProperty("flatNumber", u.flat);
            hub.addProperty("buildingNumber", u.block);
            hub.addProperty("address", Json.str(u.society, "address"));
            hub.addProperty("residenceType", u.type);
            hub.addProperty("activationDate", now);
            hub.addProperty("createdDate", now);
            hub.addProperty("modifiedDate", now);
            hubs.add(hub);
            int inSociety = joinedTalk(u.society);
            joined += inSociety;
            unjoined += residentsOf(u.society) - inSociety;
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "Login successful");
        o.addProperty("type", "user");
        o.addProperty("domainType", "society");
        o.addProperty("domainPrivacyType", "open");
        o.addProperty("joinedUserCount", String.valueOf(joined));
        o.addProperty("unJoinedUserCount", String.valueOf(unjoined));
        o.add("userAccount", account);
        o.add("userHubSet", hubs);
        o.add("directoryGroupSet", GroupCalls.groupsOf(r, state));
        o.add("directoryBroadcastGroupSet", new JsonArray());
        return Reply.json(o);
    }

    private int residentsOf(JsonObject society) {
        int n = 0;
        for (State.Resident r : state.residents) {
            for (State.Unit u : r.units) {
                if (u.society == society) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    /** A plain page for the URLs the answers carry (migration link, banner). */
    private Reply page(Request req) {
        String name = req.path.substring("/public/pages/".length()).replaceAll("[^A-Za-z0-9_-]", "");
        return Reply.html("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>");
    }
}
