package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import backend.Backend;
import backend.GroupCalls;

/**
 * Groups and clubs of Society Talk, from the launcher: Asha (A) and Vikram (B) of Green_Meadows
 * each run the app in a process of their own (ChatResident's "ui" commands are their taps), with
 * the stand-in backend's group calls and the chat server (prosody, stubs/xmpp) on localhost. The
 * society's clubs and interest groups are the seed's "groups".
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GroupsTest {
    private static ChatServer server;
    private static Backend backend;
    private static Resident a;
    private static Resident b;

    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
        server = new ChatServer("xmpp-groups");
        server.start(backend.state().chatAccounts());
        a = new Resident("A");
        b = new Resident("B");
        a.reply(300);
        b.reply(300);
        signIn(a, "9000000001");
        signIn(b, "9000000002");
        await("A and B connected to chat", () -> connected(a) && connected(b), c -> c);
    }

    @AfterClass
    public static void stop() throws Exception {
        for (Resident r : new Resident[]{a, b}) {
            if (r != null) r.close();
        }
        if (server != null) server.stop();
        if (backend != null) backend.stop();
    }

    @Test
    public void a_groupCreatedWithPhotoMembersAndAdminsShowsForBothAndCarriesMessages() throws Exception {
        home(a);
        a.ui("tap", "Society talk");
        awaitFragment(a, "ChatHomeFragment");
        a.ui("menu", "createGroup");
        awaitFragment(a, "AddGroupFragment");
        // The photo: the picture's picker, the camera, and the photo taken; it goes to the media server.
        a.ui("click", "ivGroup");
        await("A's photo picker", () -> { try { return a.ui("click", "ImgCam").getAsBoolean() || true; } catch (AssertionError e) { return false; } }, c -> c);
        await("A's photo taken", () -> { try { return a.ui("camera", 0xff2e7d32).getAsBoolean(); } catch (AssertionError e) { return false; } }, c -> c);
        // A name with a space: the room id keeps it ("evening walkers_<id>"), its JID escapes it.
        a.ui("type", "etGroupName", "Evening Walkers");
        a.ui("type", "etGroupDes", "Evening walks around the blocks");
        a.ui("click", "btnNext");
        // Members: Vikram from the society's chat directory; then Vikram as admin too.
        tap(a, "Vikram Rao");
        a.ui("click", "btnNext");
        awaitScreen(a, "SELECT ADMINS");
        tap(a, "Vikram Rao");
        a.ui("click", "btnNext");
        JsonObject chat = awaitFragment(a, "ChatFragment");
        System.out.println("A's new group: " + texts(chat));
        String group = await("A's group stored", () -> dirGroupNamed(a, "Evening Walkers"), g -> g != null).get("groupName").getAsString();
        assertTrue(group, group.startsWith("evening walkers_"));
        await("A in the group's room", () -> user(a, group), g -> joined(g, "OWNER"));
        JsonObject atA = dirGroup(a, group);
        assertFalse("no photo uploaded: " + atA, atA.get("fileId").isJsonNull() || atA.get("fileId").getAsString().isEmpty());
        // The server's group push reaches B's app as Firebase delivers it; B's chat service, still
        // connected since sign-in, fetches the group's details and joins its room.
        List<Map<String, String>> pushes = ((GroupCalls) backend.state().part("groups")).pushesTo("9000000002");
        assertEquals(List.of(Map.of("screen", "group", "groupname", group)), pushes);
        assertTrue(((GroupCalls) backend.state().part("groups")).pushesTo("9000000001").isEmpty());
        b.cmd("step", GroupsTest.class.getName(), "receivePush", pushes.get(0));
        await("B in the group's room", () -> user(b, group), g -> joined(g, "ADMIN"));
        home(b);
        b.ui("tap", "Society talk");
        tap(b, "GROUPS");
        tap(b, "My Groups");
        JsonObject mine = awaitScreen(b, "Evening Walkers");
        System.out.println("B's groups: " + texts(mine));
        tap(b, "Evening Walkers");
        awaitFragment(b, "ChatFragment");
        assertEquals(atA.get("fileId").getAsString() + ".jpg", user(b, group).get("profilePic").getAsString());
        // A speaks first, then B.
        String text = "Where do we meet? " + System.nanoTime();
        say(a, text);
        assertEquals(group, await("B stores A's group message", () -> chatWith(b, text), m -> m != null).get("to").getAsString());
        awaitScreen(b, text);
        String reply = "At the gate, seven o'clock " + System.nanoTime();
        say(b, reply);
        awaitScreen(a, reply);
        a.ui("screenshot", Paths.get("target", "groups-chat-A.png").toAbsolutePath().toString());
    }

    /**
     * In the resident's process (ChatResident's "step"): the push's data (cmd[3]) handed to the
     * app's messaging service as Firebase does.
     */
    private static Object receivePush(JsonArray cmd) {
        android.os.Bundle bundle = new android.os.Bundle();
        for (Map.Entry<String, JsonElement> e : cmd.get(3).getAsJsonObject().entrySet()) bundle.putString(e.getKey(), e.getValue().getAsString());
        org.robolectric.Robolectric.buildService(com.evtalin.connect.app.services.FirebaseMessagingServiceImpl.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(bundle));
        return true;
    }

    @Test
    public void b_adminEditsDetailsAndAddsAMemberAndTheOtherResidentSeesIt() throws Exception {
        // A and B are in the Evening Walkers' conversation; A, its owner, opens its details.
        String group = dirGroupNamed(a, "Evening Walkers").get("groupName").getAsString();
        awaitFragment(a, "ChatFragment");
        tap(a, "Evening Walkers");
        JsonObject details = await("A's group details", () -> screen(a), s -> texts(s).contains("Asha Rao Is Group Owner"));
        System.out.println("A's group details: " + texts(details));
        assertTrue(texts(details).toString(), texts(details).contains("Vikram Rao") && texts(details).contains("Evening walks around the blocks"));
        // The details: a new description.
        a.ui("click", "icon");
        awaitFragment(a, "AddGroupFragment");
        await("A's form filled", () -> screen(a), s -> texts(s).contains("Evening walks around the blocks"));
        a.ui("type", "etGroupDes", "Evening walks, now from the clubhouse");
        a.ui("click", "btnNext");
        awaitScreen(a, "Asha Rao Is Group Owner");
        // A member: Meera from the society's chat directory.
        a.ui("tap", "Add Members");
        awaitFragment(a, "AddGroupFragment");
        tap(a, "Meera Iyer");
        a.ui("click", "btnNext");
        JsonObject after = await("A's details after the changes", () -> screen(a),
                s -> texts(s).contains("Meera Iyer") && texts(s).contains("Evening walks, now from the clubhouse"));
        System.out.println("A's group details after the changes: " + texts(after));
        // B, an admin, opens the details from the same conversation.
        awaitFragment(b, "ChatFragment");
        tap(b, "Evening Walkers");
        JsonObject atB = await("B sees the changes", () -> screen(b),
                s -> texts(s).contains("Meera Iyer") && texts(s).contains("Evening walks, now from the clubhouse"));
        System.out.println("B's group details: " + texts(atB));
        b.ui("screenshot", Paths.get("target", "groups-details-B.png").toAbsolutePath().toString());
        assertTrue(texts(atB).toString(), texts(atB).contains("Add Members"));
        // Back to the conversation for the jobs that follow.
        a.ui("back");
        b.ui("back");
        assertEquals(group, user(a, group).get("uid").getAsString());
    }

    @Test
    public void c_interestGroupSearchedAndJoinedShowsUnderMyGroupsAndItsConversationWorks() throws Exception {
        for (Resident r : new Resident[]{a, b}) {
            home(r);
            r.ui("tap", "Society talk");
            tap(r, "GROUPS");
            tap(r, "Interest");
            JsonObject listed = awaitScreen(r, "Cyclists");
            System.out.println(r.name + "'s Interest groups: " + texts(listed));
            r.ui("screenshot", Paths.get("target", "groups-interest-" + r.name + ".png").toAbsolutePath().toString());
            assertEquals(texts(listed).toString(), 1, count(texts(listed), "Gardeners"));
            // The Interest tab lists the society's groups that group/search finds; the Gardeners come first.
            r.ui("tap", "Join", 0);
            await(r.name + " joined the Gardeners", () -> dirGroup(r, "gardeners_101"), g -> g != null);
            r.ui("tap", "My Groups");
            // Under My Groups (and still listed under Interest, now as a member).
            JsonObject mine = await(r.name + "'s My Groups", () -> screen(r), s -> count(texts(s), "Gardeners") >= 2);
            System.out.println(r.name + "'s groups after joining: " + texts(mine));
            r.ui("tap", "Gardeners", count(texts(mine), "Gardeners") - 2);
            awaitFragment(r, "ChatFragment");
            await(r.name + " in the Gardeners' room", () -> user(r, "gardeners_101"), g -> joined(g, "MEMBER"));
        }
        String text = "Saplings at the gate " + System.nanoTime();
        say(b, text);
        assertEquals("gardeners_101", await("A stores B's group message", () -> chatWith(a, text), m -> m != null).get("to").getAsString());
        awaitScreen(a, text);
        String reply = "I'll take two " + System.nanoTime();
        say(a, reply);
        awaitScreen(b, reply);
    }

    @Test
    public void d_clubJoinedFromExploreMovesToMyClubsAndItsConversationWorks() throws Exception {
        for (Resident r : new Resident[]{a, b}) {
            home(r);
            r.ui("tap", "Club");
            awaitScreen(r, "Explore Club");
            r.ui("tap", "Explore Club");
            JsonObject explore = awaitScreen(r, "Yoga Club");
            List<String> shown = texts(explore);
            System.out.println(r.name + "'s Explore Club: " + shown);
            r.ui("screenshot", Paths.get("target", "groups-explore-club-" + r.name + ".png").toAbsolutePath().toString());
            assertEquals(shown.toString(), 1, count(shown, "Chess Club"));
            assertEquals(shown.toString(), 2, count(shown, "Join"));
            // The first club listed is the Chess Club: its Join.
            r.ui("tap", "Join", 0);
            // The club's row stored as joined (My Clubs opens only joined rows); Explore lists the
            // Yoga Club alone and the Chess Club is under My Clubs.
            await(r.name + " stored the Chess Club as joined", () -> dirGroup(r, "chessclub_101"),
                    g -> g != null && g.get("isClub").getAsBoolean() && g.get("isJoined").getAsBoolean());
            JsonObject clubs = await(r.name + " joined the Chess Club", () -> screen(r),
                    s -> count(texts(s), "Join") == 1 && count(texts(s), "Chess Club") == 1 && count(texts(s), "Yoga Club") == 1);
            System.out.println(r.name + "'s clubs after joining: " + texts(clubs));
            r.ui("tap", "My Clubs");
            tap(r, "Chess Club");
            awaitFragment(r, "ChatFragment");
            await(r.name + " in the Chess Club's room", () -> user(r, "chessclub_101"), g -> joined(g, "MEMBER"));
        }
        String text = "Chess at six today " + System.nanoTime();
        say(a, text);
        JsonObject atB = await("B stores A's club message", () -> chatWith(b, text), m -> m != null);
        assertEquals("chessclub_101", atB.get("to").getAsString());
        awaitScreen(b, text);
        String reply = "Bringing my board " + System.nanoTime();
        say(b, reply);
        awaitScreen(a, reply);
    }


    @Test
    public void e_clubLeftFromTheConversationsMenuIsGoneAndItsMessagesStop() throws Exception {
        // A and B are in the Chess Club's conversation; A exits it from the menu.
        awaitFragment(a, "ChatFragment");
        a.ui("menu", "menuBlock");
        await("A's club row marked left", () -> user(a, "chessclub_101"), g -> g == null || g.get("isBlocked").getAsBoolean());
        home(a);
        a.ui("tap", "Club");
        a.ui("tap", "Explore Club");
        JsonObject clubs = await("A's clubs after leaving", () -> screen(a),
                s -> count(texts(s), "Join") == 2 && count(texts(s), "Chess Club") == 1);
        System.out.println("A's clubs after leaving: " + texts(clubs));
        // B still talks in the club, then in the Gardeners: A gets the latter alone.
        String inClub = "Rematch tomorrow " + System.nanoTime();
        say(b, inClub);
        await("B's club message taken by the server", () -> chatWith(b, inClub), m -> m != null && m.get("readStatus").getAsInt() >= 1);
        home(b);
        b.ui("tap", "Society talk");
        tap(b, "GROUPS");
        tap(b, "My Groups");
        tap(b, "Gardeners");
        awaitFragment(b, "ChatFragment");
        String inGroup = "Compost is ready " + System.nanoTime();
        say(b, inGroup);
        await("A stores B's Gardeners message", () -> chatWith(a, inGroup), m -> m != null);
        assertNull("the club's message reached A after A left", chatWith(a, inClub));
    }

    /** Taps the text once the screen shows it (lists fill in as their data arrives). */
    private static void tap(Resident r, String text) throws Exception {
        await(r.name + " taps " + text, () -> {
            try {
                return r.ui("tap", text).getAsBoolean() || true;
            } catch (AssertionError e) {
                return false;
            }
        }, done -> done);
    }

    /** Types the text in the conversation in front and sends it, as the resident does. */
    private static void say(Resident r, String text) throws Exception {
        r.ui("type", "messageInput", text);
        r.ui("click", "sendIconButton");
    }

    /** The resident's ChatTable row with the text, or null. */
    private static JsonObject chatWith(Resident r, String text) throws Exception {
        for (JsonElement e : r.cmd("chats").getAsJsonArray()) {
            if (text.equals(e.getAsJsonObject().get("msg").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The resident's stored directory group (chatDirGroupDao) with the name, or null. */
    private static JsonObject dirGroup(Resident r, String name) throws Exception {
        for (JsonElement e : r.cmd("dirGroups").getAsJsonArray()) {
            if (name.equals(e.getAsJsonObject().get("groupName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The resident's stored directory group with the display name, or null. */
    private static JsonObject dirGroupNamed(Resident r, String displayName) throws Exception {
        for (JsonElement e : r.cmd("dirGroups").getAsJsonArray()) {
            if (displayName.equals(e.getAsJsonObject().get("displayName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The resident's UserTable row with the id, or null. */
    private static JsonObject user(Resident r, String id) throws Exception {
        JsonElement u = r.cmd("user", id);
        return u == null || u.isJsonNull() ? null : u.getAsJsonObject();
    }

    /** Whether the group's row was written from its details, as MsgForegroundService does once it joined the room. */
    private static boolean joined(JsonObject group, String ownerShip) {
        return group != null && group.get("isGroup").getAsBoolean() && ownerShip.equals(group.get("ownerShip").getAsString())
                && "You are added.".equals(group.get("lastMsg").getAsString());
    }

    private static int count(List<String> texts, String text) {
        int n = 0;
        for (String t : texts) if (text.equals(t)) n++;
        return n;
    }

    private static JsonObject awaitFragment(Resident r, String fragment) throws Exception {
        return await(r.name + " shows " + fragment, () -> screen(r), s -> !s.get("fragment").isJsonNull() && fragment.equals(s.get("fragment").getAsString()));
    }

    /** From the launcher: the number with Terms ticked, then the code the backend issued, to Home. */
    private static void signIn(Resident r, String mobile) throws Exception {
        r.ui("launch");
        awaitActivity(r, "LoginActivity");
        r.ui("type", "etMob", mobile);
        r.ui("type", "checkTerm", true);
        r.ui("click", "btnSubmit");
        awaitActivity(r, "OtpActivity");
        r.ui("type", "hidden_edittext", backend.lastOtp(mobile));
        awaitActivity(r, "HomeActivity");
        r.ui("grant");
    }

    /** Back to the dashboard: back presses until no fragment is in front. */
    private static void home(Resident r) throws Exception {
        for (int i = 0; i < 5 && !screen(r).get("fragment").isJsonNull(); i++) {
            r.ui("back");
            Thread.sleep(500);
        }
    }

    private static JsonObject screen(Resident r) throws Exception {
        return r.ui("screen").getAsJsonObject();
    }

    /** The screen's texts, trimmed (a chat bubble pads its text with no-break spaces for the time). */
    private static List<String> texts(JsonObject screen) {
        List<String> out = new ArrayList<>();
        for (String t : strings(screen.getAsJsonArray("texts"))) out.add(t.replaceAll("[\\s\\p{Z}]+$", "").trim());
        return out;
    }

    private static JsonObject awaitScreen(Resident r, String text) throws Exception {
        return await(r.name + " shows " + text, () -> screen(r), s -> texts(s).contains(text));
    }

    private static JsonObject awaitActivity(Resident r, String activity) throws Exception {
        return await(r.name + " on " + activity, () -> screen(r), s -> activity.equals(s.get("activity").getAsString()));
    }

    private static boolean connected(Resident r) throws Exception {
        return r.cmd("state").getAsJsonObject().get("connected").getAsBoolean();
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.isJsonNull() ? null : e.getAsString());
        return out;
    }

    /** Polls probe until done accepts its value, for at most 40 seconds. */
    private static <T> T await(String what, Callable<T> probe, Predicate<T> done) throws Exception {
        long end = System.currentTimeMillis() + 40_000;
        T last;
        do {
            last = probe.call();
            if (done.test(last)) return last;
            Thread.sleep(300);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError(what + ": not within 40 s; last " + last);
    }

    /** A resident's process (ChatResident) and its command channel. */
    static class Resident extends ResidentProcess {
        Resident(String name) throws Exception {
            super(name, server.port, 120, "-Drobolectric.graphicsMode=NATIVE");
        }
    }
}
