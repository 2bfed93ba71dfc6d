package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the chat server's group calls that the app makes through ChatApi: creating a
 * group (POST /tiger/rest/group/create, from AddGroupFragment), listing the groups of a society's
 * hub (GET /tiger/rest/group/search, JoinedGroupsFragment), joining one (GET
 * /tiger/rest/group/join), leaving one (GET /tiger/rest/group/leave, the chat screen's menu),
 * changing one's details or members (POST /tiger/rest/group/update, AddGroupFragment from group
 * details), the society's clubs (GET /tiger/rest/group/clubs, ExploreClubsFragment) and a group's
 * details (GET /tiger/rest/group/detail, which MsgForegroundService reads before it joins the
 * group's room); the members AddGroupFragment picks from come from ChatUserCalls' directory. The caller is the chat user of the "audata" header. The rooms
 * are the XMPP server's own: the app joins them after these calls. The seed's "groups" key holds
 * the clubs and groups the societies start with. A new group's members other than its owner get
 * the group push (its data: screen "group" and the group's name as "groupname"), kept here by
 * mobile for the tests to hand to the members' apps as Firebase would.
 */
public class GroupCalls implements Calls {

    private final State state;
    /** The groups that are clubs, by name. */
    private final Set<String> clubs = new HashSet<>();
    /** The data of the pushes sent, by the receiving resident's mobile, oldest first. */
    private final Map<String, List<Map<String, String>>> pushes = new HashMap<>();

    GroupCalls(State state) {
        this.state = state;
        state.parts.put("groups", this);
        JsonObject seed = state.seed.has("groups") ? state.seed.getAsJsonObject("groups") : new JsonObject();
        for (String kind : new String[]{"clubs", "groups"}) {
            for (JsonElement e : Json.array(seed, kind)) {
                JsonObject o = e.getAsJsonObject();
                State.Group g = state.addGroup(Json.str(o, "groupName"));
                g.displayName = Json.str(o, "displayName");
                g.description = Json.str(o, "description");
                g.hub = Json.str(o, "hubName");
                g.mode = "normal";
                g.type = "public";
                g.fileId = "";
                g.owner = state.resident(Json.str(o, "owner"));
                g.members.add(g.owner);
                for (JsonElement m : Json.array(o, "members")) {
                    State.Resident r = state.resident(m.getAsString());
                    if (!g.members.contains(r)) g.members.add(r);
                }
                if (kind.equals("clubs")) clubs.add(g.name);
            }
        }
    }

    @Override
    public void register(Routes routes) {
        routes.post("/tiger/rest/group/create", this::create);
        routes.get("/tiger/rest/group/search", this::search);
        routes.get("/tiger/rest/group/join", this::join);
        routes.get("/tiger/rest/group/detail", this::detail);
        routes.get("/tiger/rest/group/clubs", this::clubs);
        routes.post("/tiger/rest/group/update", this::update);
        routes.get("/tiger/rest/group/leave", this::leave);
    }

    /**
     * Makes the group groupName in the hub (a society's talk domain) that the caller belongs to,
     * with the caller as owner, and the users of memberUserSet and adminUserSet, who must belong
     * to the hub too. Answers success and the group's name as the chat server took it (in lower
     * case); a taken name fails.
     */
    private Reply create(Request req) {
        State.Resident caller = state.residentByAudata(req.header("audata"));
        if (caller == null) return unknownCaller();
        String name = req.field("groupName");
        String hub = req.field("hubName");
        if (name == null || name.trim().isEmpty()) return created(null, "The group has no name");
        // The group's room on the XMPP server: room names are case-insensitive, kept in lower case.
        name = name.toLowerCase(Locale.ROOT);
        if (state.groups.containsKey(name)) return created(null, "Group name already exist");
        if (!inHub(caller, hub)) return created(null, "You are not a member of " + hub);
        List<State.Resident> members = new ArrayList<>();
        List<State.Resident> admins = new ArrayList<>();
        members.add(caller);
        for (String set : new String[]{"memberUserSet", "adminUserSet"}) {
            for (JsonElement e : Json.array(req.body, set)) {
                State.Resident r = state.residentByChat(e.getAsString());
                if (r == null || !inHub(r, hub)) return created(null, "Unknown user " + e.getAsString() + " in " + hub);
                if (!members.contains(r)) members.add(r);
                if (set.equals("adminUserSet") && !admins.contains(r)) admins.add(r);
            }
        }
        State.Group g = state.addGroup(name);
        g.displayName = req.field("displayName");
        g.description = req.field("description");
        g.hub = hub;
        g.mode = req.field("mode") == null ? "normal" : req.field("mode");
        g.type = req.field("type") == null ? "public" : req.field("type");
        g.fileId = req.field("fileId");
        g.owner = caller;
        g.members.addAll(members);
        g.admins.addAll(admins);
        for (State.Resident r : members) {
            if (r == caller) continue;
            Map<String, String> push = new LinkedHashMap<>();
            push.put("screen", "group");
            push.put("groupname", name);
            pushes.computeIfAbsent(r.mobile, k -> new ArrayList<>()).add(push);
        }
        return created(name, "Group created");
    }

    /** The data of the pushes sent to the mobile, oldest first. */
    public List<Map<String, String>> pushesTo(String mobile) {
        synchronized (state) {
            return new ArrayList<>(pushes.getOrDefault(mobile, new ArrayList<>()));
        }
    }

    /** The answer read as ClubResponse; name is null when the group was not made. */
    private Reply created(String name, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", name != null);
        o.addProperty("message", message);
        if (name != null) o.addProperty("groupName", name);
        return Reply.json(o);
    }

    /**
     * The groups of hubName that the caller may see (public ones and those they are a member of)
     * whose display name holds text, at most limit of them.
     */
    private Reply search(Request req) {
        State.Resident caller = state.residentByAudata(req.header("audata"));
        if (caller == null) return unknownCaller();
        String text = req.query("text") == null ? "" : req.query("text").toLowerCase();
        int limit;
        try {
            limit = Integer.parseInt(req.query("limit"));
        } catch (NumberFormatException e) {
            limit = Integer.MAX_VALUE;
        }
        JsonArray found = new JsonArray();
        for (State.Group g : state.groups.values()) {
            if (found.size() >= limit) break;
            if (g.hub.equalsIgnoreCase(req.query("hubName")) && visible(g, caller) && !clubs.contains(g.name)
                    && (g.displayName == null ? "" : g.displayName.toLowerCase()).contains(text)) {
                found.add(groupJson(g, caller));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("message", found.size() + " groups found");
        o.add("directoryGroupSet", found);
        return Reply.json(o);
    }

    /** Makes the caller a member of a group they may see. The app looks for "success" in the answer. */
    private Reply join(Request req) {
        State.Resident caller = state.residentByAudata(req.header("audata"));
        if (caller == null) return unknownCaller();
        State.Group g = state.groups.get(req.query("groupName"));
        if (g == null || !visible(g, caller)) return noGroup(req);
        if (!g.members.contains(caller)) g.members.add(caller);
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", "Joined " + g.name);
        return Reply.json(o);
    }

    /**
     * The group's details as GroupDetailRes reads them; users are "userName:name" when nameNeeded
     * is true, else the user name alone.
     */
    private Reply detail(Request req) {
        State.Resident caller = state.residentByAudata(req.header("audata"));
        if (caller == null) return unknownCaller();
        State.Group g = state.groups.get(req.query("groupName"));
        if (g == null || !visible(g, caller)) return noGroup(req);
        boolean names = "true".equals(req.query("nameNeeded"));
        JsonObject o = new JsonObject();
        o.addProperty("displayName", g.displayName);
        o.addProperty("hubName", g.hub);
        o.addProperty("userName", g.owner.chat.username);
        o.addProperty("ownerDisplayName", g.owner.fullName());
        o.addProperty("description", g.description);
        o.addProperty("fileId", g.fileId);
        o.addProperty("mode", g.mode);
        o.add("adminUserSet", users(g.admins, names));
        o.add("memberUserSet", users(g.members, names));
        return Reply.json(o);
    }

    /**
     * The clubs of the caller's hubs whose display name holds text, at most limit of them, read as
     * ClubResponse's clubGroupList; memberType tells whether the caller is in one.
     */
    private Reply clubs(Request req) {
        State.Resident caller = state.residentByAudata(req.header("audata"));
        if (caller == null) return unknownCaller();
        String text = req.query("text") == null ? "" : req.query("text").toLowerCase();
        int limit;
        try {
            limit = Integer.parseInt(req.query("limit"));
        } catch (NumberFormatException e) {
            limit = Integer.MAX_VALUE;
        }
        JsonArray found = new JsonArray();
        for (State.Group g : state.groups.values()) {
            if (found.size() >= limit) break;
            if (clubs.contains(g.name) && inHub(caller, g.hub)
                    && (g.displayName == null ? "" : g.displayName.toLowerCase()).contains(text)) {
                found.add(groupJson(g, caller));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("message", found.size() + " clubs found");
        o.add("clubGroupList", found);
        return Reply.json(o);
    }

    /**
     * Changes a group the caller owns or administers: with memberUserSet (AddGroupMembersReq) the
     * users named are added as members, else (UpdateGroupDetailReq) its display name, description,
     * mode and picture are set. The app looks for "success" in the answer.
     */
    private Reply update(Request req) {
        State.Resident caller = state.residentByAudata(req.header("audata"));
        if (caller == null) return unknownCaller();
        State.Group g = state.groups.get(req.field("groupName"));
        if (g == null || !g.members.contains(caller)) return noGroup(req.field("groupName"));
        if (g.owner != caller && !g.admins.contains(caller)) return failure("Only an admin can change the group");
        if (req.body.has("memberUserSet")) {
            List<State.Resident> added = new ArrayList<>();
            for (JsonElement e : Json.array(req.body, "memberUserSet")) {
                State.Resident r = state.residentByChat(e.getAsString());
                if (r == null || !inHub(r, g.hub)) return failure("Unknown user " + e.getAsString() + " in " + g.hub);
                if (!g.members.contains(r) && !added.contains(r)) added.add(r);
            }
            g.members.addAll(added);
            return success(added.size() + " members added to " + g.name);
        }
        String name = req.field("displayName");
        if (name == null || name.trim().isEmpty()) return failure("The group has no name");
        g.displayName = name;
        g.description = req.field("description");
        if (req.field("mode") != null) g.mode = req.field("mode");
        if (req.field("fileId") != null) g.fileId = req.field("fileId");
        return success("Group updated");
    }

    /** Takes the caller out of a group's members and admins; the owner can't leave. */
    private Reply leave(Request req) {
        State.Resident caller = state.residentByAudata(req.header("audata"));
        if (caller == null) return unknownCaller();
        State.Group g = state.groups.get(req.query("groupName"));
        if (g == null || !g.members.contains(caller)) return noGroup(req);
        if (g.owner == caller) return failure("The owner can't leave the group");
        g.members.remove(caller);
        g.admins.remove(caller);
        return success("Left " + g.name);
    }

    /**
     * The chat users of the hub hubName other than the caller, read as ChatContactListRes: the
     * members AddGroupFragment picks from. The caller must belong to the hub.
     */
    private Reply success(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "success");
        o.addProperty("message", message);
        return Reply.json(o);
    }

    private Reply failure(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("message", message);
        return Reply.json(o);
    }

    /** The groups the resident is a member of, as the chat login lists them (directoryGroupSet). */
    static JsonArray groupsOf(State.Resident r, State state) {
        JsonArray groups = new JsonArray();
        for (State.Group g : state.groups.values()) {
            if (g.members.contains(r)) groups.add(groupJson(g, r));
        }
        return groups;
    }

    /** One group as DirectoryGroupSet reads it; memberType is the viewer's place in it. */
    private static JsonObject groupJson(State.Group g, State.Resident viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("groupId", g.id);
        o.addProperty("groupName", g.name);
        o.addProperty("displayName", g.displayName);
        o.addProperty("memberType", g.owner == viewer ? "OWNER" : g.admins.contains(viewer) ? "ADMIN"
                : g.members.contains(viewer) ? "MEMBER" : "USER");
        o.addProperty("numberOfMembers", String.valueOf(g.members.size()));
        o.addProperty("userDisplayName", g.owner.fullName());
        o.addProperty("hubName", g.hub);
        o.addProperty("userName", g.owner.chat.username);
        o.addProperty("description", g.description);
        o.addProperty("mode", g.mode);
        o.addProperty("type", g.type);
        o.addProperty("fileId", g.fileId);
        o.addProperty("state", "active");
        o.add("memberUserSet", users(g.members, true));
        o.add("adminUserSet", users(g.admins, true));
        return o;
    }

    private static JsonArray users(List<State.Resident> residents, boolean names) {
        JsonArray a = new JsonArray();
        for (State.Resident r : residents) a.add(names ? r.chat.username + ":" + r.fullName() : r.chat.username);
        return a;
    }

    private boolean visible(State.Group g, State.Resident r) {
        return g.members.contains(r) || ("public".equals(g.type) && inHub(r, g.hub));
    }

    /** Whether one of the resident's flats is in the society whose talk domain is hub. */
    private static boolean inHub(State.Resident r, String hub) {
        for (State.Unit u : r.units) {
            if (hub != null && hub.equalsIgnoreCase(Json.str(u.society, "talkDomain"))) return true;
        }
        return false;
    }

    private Reply unknownCaller() {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("message", "Unknown user");
        return Reply.json(401, o);
    }

    private Reply noGroup(Request req) {
        return noGroup(req.query("groupName"));
    }

    private Reply noGroup(String name) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "failure");
        o.addProperty("message", "No group " + name);
        return Reply.json(404, o);
    }
}
