package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat server's user calls around Society Talk's screens: the society's directory
 * (ChatApi.getContacts, GET /tiger/rest/user/directory?hubName=), a user's chat profile
 * (getUserDetail, GET /tiger/rest/user/profile/get?userName=), its change (updateUserDetail, POST
 * /tiger/rest/user/profile/update with a flat JSON object of strings, also used alone for the
 * backup's file id) and the stored backup (getChatBackup, POST /tiger/rest/user/profile/getbackup,
 * whose user the "audata" header names). Profiles start from the seed's residents and keep
 * what the app saves.
 */
class ChatUserCalls implements Calls {

    private final State state;
    /** The saved chat profiles, by chat user name. */
    private final Map<String, JsonObject> profiles = new HashMap<>();

    ChatUserCalls(State state) {
        this.state = state;
    }

    @Override
    public void register(Routes routes) {
        routes.get("/tiger/rest/user/directory", this::directory);
        routes.get("/tiger/rest/user/profile/get", this::profile);
        routes.post("/tiger/rest/user/profile/update", this::update);
        routes.post("/tiger/rest/user/profile/getbackup", this::backup);
    }

    /** The resident's profile: the seed's name, then what the app saved. */
    private JsonObject profileOf(State.Resident r) {
        JsonObject p = profiles.computeIfAbsent(r.chat.username, k -> new JsonObject());
        if (!p.has("name")) p.addProperty("name", r.fullName());
        if (!p.has("aboutMe")) p.addProperty("aboutMe", "");
        if (!p.has("currentStatus")) p.addProperty("currentStatus", "Available");
        if (!p.has("imageFileId")) p.addProperty("imageFileId", "");
        if (!p.has("backupFileId")) p.addProperty("backupFileId", "");
        return p;
    }

    private static Reply failure(int code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("message", message);
        return Reply.json(code, o);
    }

    /**
     * The residents of the society whose talk domain is hubName (each has a chat account), the
     * caller left out, one entry a flat (read as ChatContactDirectorySet).
     */
    private Reply directory(Request req) {
        State.Resident caller = state.residentByAudata(req.header("audata"));
        String hub = req.query("hubName");
        if (caller == null) return failure(401, "Unknown user");
        JsonArray set = new JsonArray();
        for (State.Resident r : state.residents) {
            if (r == caller) continue;
            for (State.Unit u : r.units) {
                if (hub == null || !hub.equalsIgnoreCase(Json.str(u.society, "talkDomain"))) continue;
                JsonObject c = new JsonObject();
                c.addProperty("userName", r.chat.username);
                c.addProperty("userHubId", Integer.parseInt(u.userid));
                c.addProperty("name", Json.str(profileOf(r), "name"));
                c.addProperty("imageFileId", Json.str(profileOf(r), "imageFileId"));
                c.addProperty("buildingNumber", u.block);
                c.addProperty("flatNumber", u.flat);
                c.addProperty("address", Json.str(u.society, "address"));
                c.addProperty("pinCode", "");
                c.addProperty("type", "hubUser");
                c.addProperty("userHubName", Json.str(u.society, "name"));
                c.addProperty("residenceType", u.type);
                set.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.add("directoryUserSet", set);
        return Reply.json(o);
    }

    /** A user's chat profile (read as STUserDetail). */
    private Reply profile(Request req) {
        State.Resident r = state.residentByChat(req.query("userName"));
        if (r == null || !r.invitedToTalk) return failure(200, "Unknown user");
        JsonObject o = profileOf(r).deepCopy();
        o.addProperty("status", "success");
        o.addProperty("email", r.email);
        o.addProperty("gender", r.gender);
        o.addProperty("mobileNumber", "91-" + r.mobile);
        return Reply.json(o);
    }

    /**
     * Saves the profile fields sent (name, aboutMe, currentStatus, imageFileId, backupFileId) for
     * the user named in "userName", or else the "audata" header's; the app reads "success" in the
     * body.
     */
    private Reply update(Request req) {
        State.Resident r = req.field("userName") != null ? state.residentByChat(req.field("userName"))
                : state.residentByAudata(req.header("audata"));
        State.Resident caller = state.residentByAudata(req.header("audata"));
        if (r == null || r != caller) return failure(401, "Not allowed to change this profile");
        JsonObject p = profileOf(r);
        for (String key : new String[]{"name", "aboutMe", "currentStatus", "imageFileId", "backupFileId"}) {
            if (req.field(key) != null) p.addProperty(key, req.field(key));
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "Profile updated");
        return Reply.json(o);
    }

    /** The file id of the caller's last backup (read as ChatBackUpRes); failure if none. */
    private Reply backup(Request req) {
        State.Resident r = state.residentByAudata(req.header("audata"));
        if (r == null) return failure(401, "Unknown user");
        String id = Json.str(profileOf(r), "backupFileId");
        if (id == null || id.isEmpty()) return failure(200, "No backup");
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("backupFileId", id);
        return Reply.json(o);
    }
}
