package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the REST backend's database: societies, residents and the flats they hold, the
 * OTPs sent to them, the device each one signed in on, their chat (XMPP) accounts, the tickets,
 * notices, visitors and notifications the dashboard counts, the chat server's groups and the
 * files on the chat media server. It lives in memory and is loaded from a seed file
 * (stubs/backend/seed.json). Callers hold the Backend's lock on this object while they read or
 * change it.
 */
public class State {

    /**
     * The seed's path relative to the project root, which is the working directory of the tests.
     */
    public static final String SEED = "stubs/backend/seed.json";

    /** The whole seed: a part of the calls reads its own key from it. */
    final JsonObject seed;
    /** Version and message settings sent in the app-status headers, and the banner URL. */
    final JsonObject app;
    /** Seed objects of the societies, by sc_sm_id. */
    final Map<String, JsonObject> societies = new LinkedHashMap<>();
    final List<Resident> residents = new ArrayList<>();
    final JsonArray tickets;
    final JsonArray notices;
    final JsonArray visitors;
    final JsonArray notifications;
    /** The parts of the calls that keep state of their own, by name, for the tests to read. */
    final Map<String, Object> parts = new HashMap<>();
    /** Chat groups by group name, which is also the room's name on the XMPP server. */
    final Map<String, Group> groups = new LinkedHashMap<>();
    /** Files uploaded to the chat media server, by file id. */
    final Map<String, byte[]> media = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextChatId = 9001;
    private long nextGroupId = 1;
    /** Set by Backend.setVerbose: the texts "sent by SMS" are printed too. */
    volatile boolean verbose;

    /**
     * A person, known by mobile number. Each of their flats is a Unit (a resident record of its
     * own, with its own userid and sc_res_id).
     */
    static class Resident {
        String mobile;
        String fname;
        String lname;
        String email;
        String gender;
        final List<Unit> units = new ArrayList<>();
        ChatAccount chat;
        /** Set by invite-users-for-society-talk; until then the flats carry no resuserid. */
        boolean invitedToTalk;
        /** The OTP that submit_otp accepts; cleared once used. */
        String otp;
        /** The code of the last OTP text sent, kept after use. */
        String lastSentOtp;
        String lastSms;
        /** Device id sent with the accepted OTP: the one device the account is active on. */
        String deviceId = "";
        String deviceToken;
        String deviceModel;
        String appVersion;

        String fullName() {
            return fname + (lname == null ? "" : " " + lname);
        }
    }

    /** One flat of a resident, as the app's flat list and user list show it. */
    static class Unit {
        Resident resident;
        JsonObject society;
        String userid;
        String resId;
        String block;
        String flat;
        String type;
        String role;
        boolean active;
        int order;

        String societyId() {
            return Json.str(society, "id");
        }
    }

    /**
     * A resident's account on the chat server. The XMPP server needs the same accounts: the JID is
     * username@domain and the password is given as is.
     */
    public static class ChatAccount {
        public final int id;
        public final String username;
        public final String password;
        public final String mobile;

        ChatAccount(int id, String username, String password, String mobile) {
            this.id = id;
            this.username = username;
            this.password = password;
            this.mobile = mobile;
        }
    }

    /**
     * A chat group: its owner created it, its members are the owner, those added with it and
     * those who joined since; its admins are the ones named at creation.
     */
    static class Group {
        final long id;
        final String name;
        String displayName;
        String description;
        String hub;
        String mode;
        String type;
        String fileId;
        Resident owner;
        final List<Resident> admins = new ArrayList<>();
        final List<Resident> members = new ArrayList<>();

        Group(long id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    private State(JsonObject seed) {
        this.seed = seed;
        app = seed.has("app") ? seed.getAsJsonObject("app") : new JsonObject();
        for (JsonElement e : Json.array(seed, "societies")) {
            JsonObject society = e.getAsJsonObject();
            societies.put(Json.str(society, "id"), society);
        }
        for (JsonElement e : Json.array(seed, "residents")) {
            residents.add(readResident(e.getAsJsonObject()));
        }
        tickets = Json.array(seed, "tickets");
        notices = Json.array(seed, "notices");
        visitors = Json.array(seed, "visitors");
        notifications = Json.array(seed, "notifications");
    }

    /**
     * Reads the seed file. A missing or malformed file fails here, before the server starts.
     */
    public static State load(Path seed) throws IOException {
        String text = new String(Files.readAllBytes(seed), StandardCharsets.UTF_8);
        return new State(JsonParser.parseString(text).getAsJsonObject());
    }

    private Resident readResident(JsonObject o) {
        Resident r = new Resident();
        r.mobile = Json.str(o, "mobile");
        r.fname = Json.str(o, "fname");
        r.lname = Json.str(o, "lname");
        r.email = Json.str(o, "email");
        r.gender = Json.str(o, "gender");
        int order = 1;
        for (JsonElement e : Json.array(o, "units")) {
            JsonObject u = e.getAsJsonObject();
            Unit unit = new Unit();
            unit.resident = r;
            unit.society = societies.get(Json.str(u, "society"));
            if (unit.society == null) {
                throw new IllegalArgumentException("seed: unit " + Json.str(u, "userid") + " names unknown society " + Json.str(u, "society"));
            }
            unit.userid = Json.str(u, "userid");
            unit.resId = Json.str(u, "resId");
            unit.block = Json.str(u, "block");
            unit.flat = Json.str(u, "flat");
            unit.type = Json.str(u, "type");
            unit.role = Json.str(u, "role");
            unit.active = !u.has("active") || u.get("active").getAsBoolean();
            unit.order = order++;
            r.units.add(unit);
        }
        // Residents without a seeded chat account get one with a random password; the seeded ones
        // stay fixed so the XMPP server can be given them from the seed alone.
        if (o.has("chat")) {
            JsonObject c = o.getAsJsonObject("chat");
            r.chat = new ChatAccount(c.get("id").getAsInt(), Json.str(c, "username"), Json.str(c, "password"), r.mobile);
        } else {
            r.chat = new ChatAccount(nextChatId++, "91" + r.mobile, randomText(12), r.mobile);
        }
        return r;
    }

    Resident resident(String mobile) {
        if (mobile == null) return null;
        String m = mobile.trim();
        // Chat requests carry the number as "91-<mobile>"; the last ten digits identify it.
        String digits = m.replaceAll("\\D", "");
        if (digits.length() > 10) digits = digits.substring(digits.length() - 10);
        for (Resident r : residents) {
            if (r.mobile.equals(m) || r.mobile.equals(digits)) return r;
        }
        return null;
    }

    Unit unitByResId(String resId) {
        if (resId == null) return null;
        for (Resident r : residents) {
            for (Unit u : r.units) {
                if (u.resId.equals(resId.trim())) return u;
            }
        }
        return null;
    }

    Resident residentByChat(String idOrUsername) {
        if (idOrUsername == null) return null;
        String key = idOrUsername.trim();
        for (Resident r : residents) {
            if (String.valueOf(r.chat.id).equals(key) || r.chat.username.equals(key)) return r;
        }
        return null;
    }

    /**
     * The chat user a chat server call comes from: the id that the "audata" header starts with
     * ('&lt;id&gt;:...'). The encrypted part after the colon is not read.
     */
    Resident residentByAudata(String audata) {
        return audata == null ? null : residentByChat(audata.replace("'", "").split(":")[0]);
    }

    /** A new group with a fresh id, listed under its name. */
    Group addGroup(String name) {
        Group g = new Group(nextGroupId++, name);
        groups.put(name, g);
        return g;
    }

    /** Stores an uploaded file under a fresh id and returns the id. */
    String storeMedia(byte[] data) {
        String id;
        do {
            id = randomText(20);
        } while (media.containsKey(id));
        media.put(id, data);
        return id;
    }

    /**
     * Issues a fresh 6-digit code for the resident, replacing any earlier one, and records the
     * text that would go out by SMS.
     */
    String issueOtp(Resident r, String appHash) {
        String code = String.format("%06d", random.nextInt(1000000));
        r.otp = code;
        r.lastSentOtp = code;
        r.lastSms = "<#> " + code + " is your OTP to sign in. Do not share it with anyone."
                + (appHash == null || appHash.isEmpty() ? "" : " " + appHash);
        if (verbose) {
            System.out.println("backend: SMS to " + r.mobile + ": " + r.lastSms);
        }
        return code;
    }

    String lastOtp(String mobile) {
        Resident r = resident(mobile);
        return r == null ? null : r.lastSentOtp;
    }

    /**
     * Every resident's chat account, so the XMPP server can be given the same JIDs and passwords.
     */
    public synchronized List<ChatAccount> chatAccounts() {
        List<ChatAccount> accounts = new ArrayList<>();
        for (Resident r : residents) accounts.add(r.chat);
        return Collections.unmodifiableList(accounts);
    }

    /** The part that registered under the name (e.g. "home"), or null. */
    public synchronized Object part(String name) {
        return parts.get(name);
    }

    /** The seed as the calls have changed it (tickets, notices, ... and each part's own key). */
    public synchronized JsonObject seed() {
        return seed;
    }

    /** The mobiles of all seeded residents, in seed order. */
    public synchronized List<String> mobiles() {
        List<String> mobiles = new ArrayList<>();
        for (Resident r : residents) mobiles.add(r.mobile);
        return mobiles;
    }

    /** The FCM token last sent for the mobile (submit_otp or update-user-details), or null. */
    public synchronized String deviceToken(String mobile) {
        Resident r = resident(mobile);
        return r == null ? null : r.deviceToken;
    }

    /** The device id the mobile's account is active on, "" before any OTP was accepted. */
    public synchronized String deviceId(String mobile) {
        Resident r = resident(mobile);
        return r == null ? null : r.deviceId;
    }

    /**
     * Marks every flat of the mobile active or not; the dashboard's sc-res-is-active header follows
     * it.
     */
    public synchronized void setActive(String mobile, boolean active) {
        Resident r = resident(mobile);
        if (r == null) throw new IllegalArgumentException("unknown mobile " + mobile);
        for (Unit u : r.units) u.active = active;
    }

    /** A copy of the visitor (the seed's "visitors") with the id, or null. */
    public synchronized JsonObject visitor(String id) {
        for (JsonElement e : visitors) {
            if (id.equals(Json.str(e.getAsJsonObject(), "id"))) return e.getAsJsonObject().deepCopy();
        }
        return null;
    }

    /** Sets the versions sent in the Android-Version and Android-Min-Version headers. */
    public synchronized void setAppVersions(String latest, String min) {
        app.addProperty("androidVersion", latest);
        app.addProperty("androidMinVersion", min);
    }

    private String randomText(int length) {
        String chars = "abcdefghijkmnopqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(chars.charAt(random.nextInt(chars.length())));
        return sb.toString();
    }
}
