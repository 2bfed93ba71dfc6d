package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import backend.Backend;
import backend.State;

/**
 * The chat transport between two residents: ChatInterface over native-lib, MsgForegroundService
 * and NetworkJob, against the chat server (prosody, stubs/xmpp) on localhost and the stand-in
 * backend's chat server calls and media server. Each resident is the app in a process of its own
 * (ChatResident), since native-lib holds one connection per process; the accounts are the first
 * two the stand-in backend hands out.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChatTransportTest {
    /** The chat hub of A's and B's society: its talk domain in stubs/backend/seed.json. */
    private static final String HUB = "greenmeadows";
    private static ChatServer server;
    private static Backend backend;
    private static Resident a;
    private static Resident b;
    private static String userA;
    private static String userB;
    private static int idA;
    /** The group A made in c1_groupMessageReachesEachMember, with B in it. */
    private static String group3;

    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
        List<State.ChatAccount> accounts = backend.state().chatAccounts();
        State.ChatAccount accountA = accounts.get(0);
        State.ChatAccount accountB = accounts.get(1);
        userA = accountA.username;
        userB = accountB.username;
        idA = accountA.id;
        server = new ChatServer("xmpp-chat-transport");
        server.start(accounts.subList(0, 2));
        a = new Resident("A");
        b = new Resident("B");
        a.reply(300);
        b.reply(300);
        a.cmd("login", userA, accountA.password, accountA.id);
        b.cmd("login", userB, accountB.password, accountB.id);
        await("A and B connected", () -> connected(a) && connected(b), c -> c);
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
    public void a_bothConnectAndPresenceOfOneReachesTheOther() throws Exception {
        assertTrue(connected(a) && connected(b));
        long before = System.currentTimeMillis();
        a.cmd("contact", userB, "Vikram");
        a.cmd("call", "updateUserCheck", userB, 1);
        await("B's presence in A's user table", () -> a.cmd("user", userB).getAsJsonObject(),
                u -> u.get("lastPresence").getAsLong() >= before);
    }

    @Test
    public void b_textIsStoredByPeerAndStatusComesBack() throws Exception {
        String text = "Water supply off at noon " + System.nanoTime();
        String id = a.cmd("send", userB, text).getAsString();
        JsonObject atB = await("B stores A's text", () -> chat(b, id), r -> r != null);
        assertEquals(text, atB.get("msg").getAsString());
        assertEquals(userA, atB.get("from").getAsString());
        assertEquals(userB, atB.get("to").getAsString());
        await("delivered to A", () -> chat(a, id), r -> status(r) == 0x2);
        // B's chat screen reports the message shown.
        b.cmd("call", "setMsgStatusCheck", userA, id, 0x4, false);
        await("read to A", () -> chat(a, id), r -> status(r) == 0x4);
    }

    @Test
    public void c1_groupMessageReachesEachMember() throws Exception {
        String name = "wing" + System.currentTimeMillis();
        // A makes the group with B in it on the group screen; the chat server takes its name.
        JsonElement made = a.cmd("createGroup", HUB, name, new String[]{userB});
        String group = name + "_" + idA;
        group3 = group;
        assertEquals(group, made == null ? null : made.getAsString());
        // A's MsgForegroundService reads the new group's details and joins its room.
        await("A in the group", () -> user(a, group), g -> joined(g, "OWNER"));
        // B finds it among the society's groups and joins it; B's service then joins the room.
        assertTrue(strings(b.cmd("groups", HUB).getAsJsonArray()).contains(group));
        b.cmd("joinGroup", group);
        await("B in the group", () -> user(b, group), g -> joined(g, "MEMBER"));
        String text = "Meeting on Sunday " + System.nanoTime();
        String id = a.cmd("send", group, text, true).getAsString();
        String roomId = id.substring("offline-".length());
        JsonObject atB = await("B stores the group message", () -> chat(b, roomId), r -> r != null);
        assertEquals(text, atB.get("msg").getAsString());
        assertEquals(group, atB.get("to").getAsString());
        assertEquals(userA, atB.get("from").getAsString());
        assertTrue(atB.get("isGroupChat").getAsBoolean());
        await("A's copy back from the group", () -> chat(a, roomId), r -> r != null && status(r) == 0x1);
    }

    @Test
    public void c2_fileToAGroupTheMemberLeftIsNotStored() throws Exception {
        // B leaves that group; its room still carries A's messages to B's connection.
        b.cmd("leaveGroup", group3);
        Path file = Paths.get("target", "chat-transport", "agenda.txt").toAbsolutePath();
        Files.createDirectories(file.getParent());
        Files.write(file, "Agenda of the general body meeting".getBytes(StandardCharsets.UTF_8));
        a.cmd("attach", group3, file.toString(), true);
        await("A's file back from the group", () -> a.cmd("chats").getAsJsonArray(), chats -> groupFiles(chats, 0x1) > 0);
        // A's next text to B comes after the group's file on B's connection.
        String after = a.cmd("send", userB, "After the agenda " + System.nanoTime()).getAsString();
        await("B stores A's text", () -> chat(b, after), r -> r != null);
        assertEquals("files stored for the group B left", 0, groupFiles(b.cmd("chats").getAsJsonArray(), 0));
    }

    /** How many of the chats are files in that group with at least the status given. */
    private static int groupFiles(JsonArray chats, int status) {
        int n = 0;
        for (JsonElement e : chats) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("to") && group3.equals(c.get("to").getAsString()) && c.get("type").getAsInt() > 1 && status(c) >= status) n++;
        }
        return n;
    }

    @Test
    public void d_fileIsUploadedAndPeerFetchesIt() throws Exception {
        Path file = Paths.get("target", "chat-transport", "bylaws.txt").toAbsolutePath();
        Files.createDirectories(file.getParent());
        String content = "Society bylaws, revised " + System.nanoTime();
        Files.write(file, content.getBytes(StandardCharsets.UTF_8));
        // Stored as the chat screen stores a picked file; A's MsgForegroundService uploads it to
        // the media server and sends the link, and B's fetches it.
        String id = a.cmd("attach", userB, file.toString()).getAsString();
        String url = await("A's file uploaded", () -> a.cmd("file", id).getAsJsonObject(),
                f -> f.get("fileStatus").getAsInt() == ChatTable.FileState.UPLOADED_DOWNLOADED.ordinal()).get("downloadUrl").getAsString();
        assertTrue(url, url.startsWith(System.getProperty("media.url")));
        JsonObject atB = await("B fetches the file", () -> chat(b, id), r -> r != null && r.get("isDownloaded").getAsBoolean());
        assertEquals(url, b.cmd("file", id).getAsJsonObject().get("downloadUrl").getAsString());
        assertEquals(content, new String(Files.readAllBytes(Paths.get(atB.get("filePath").getAsString())), StandardCharsets.UTF_8));
    }

    @Test
    public void e_blockedPeersMessagesStopUntilUnblocked() throws Exception {
        a.cmd("call", "blockUnblcok", userB, true);
        await("B in A's privacy list", () -> privacy(a), p -> p.contains(userB));
        String blocked = b.cmd("send", userA, "Sent while blocked " + System.nanoTime()).getAsString();
        await("blocked text taken by the server", () -> chat(b, blocked), r -> status(r) == 0x1);
        a.cmd("call", "blockUnblcok", userB, false);
        await("B out of A's privacy list", () -> privacy(a), p -> !p.contains(userB));
        String after = b.cmd("send", userA, "Sent after unblock " + System.nanoTime()).getAsString();
        await("A stores B's text after unblock", () -> chat(a, after), r -> r != null);
        await("delivered to B", () -> chat(b, after), r -> status(r) == 0x2);
        assertNull("text sent while blocked reached A", chat(a, blocked));
        assertEquals("text sent while blocked was delivered", 0x1, status(chat(b, blocked)));
    }

    @Test
    public void f_afterDroppedConnectionPendingTextIsResent() throws Exception {
        server.stop();
        await("A and B see the drop", () -> !connected(a) && !connected(b), c -> c);
        String text = "Lift under repair " + System.nanoTime();
        String id = a.cmd("send", userB, text).getAsString();
        assertEquals(0, status(chat(a, id)));
        server.restart();
        await("A reconnects", () -> connected(a), c -> c);
        JsonObject atB = await("B gets the pending text", () -> chat(b, id), r -> r != null);
        assertEquals(text, atB.get("msg").getAsString());
        await("pending text delivered to A", () -> chat(a, id), r -> status(r) == 0x2);
    }

    private static boolean connected(Resident r) throws Exception {
        return r.cmd("state").getAsJsonObject().get("connected").getAsBoolean();
    }

    /** The resident's UserTable row with the id, or null. */
    private static JsonObject user(Resident r, String id) throws Exception {
        JsonElement u = r.cmd("user", id);
        return u == null || u.isJsonNull() ? null : u.getAsJsonObject();
    }

    /**
     * Whether the group row was written from the group's details, as MsgForegroundService does
     * once it has asked to join the room, with the resident's place in the group.
     */
    private static boolean joined(JsonObject group, String ownerShip) {
        return group != null && group.get("isGroup").getAsBoolean() && ownerShip.equals(group.get("ownerShip").getAsString())
                && "You are added.".equals(group.get("lastMsg").getAsString());
    }

    private static List<String> privacy(Resident r) throws Exception {
        return strings(r.cmd("state").getAsJsonObject().getAsJsonArray("privacy"));
    }

    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    /** The resident's ChatTable row with the message id, or null. */
    private static JsonObject chat(Resident r, String msgId) throws Exception {
        for (JsonElement e : r.cmd("chats").getAsJsonArray()) {
            if (msgId.equals(e.getAsJsonObject().get("msgId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    private static int status(JsonObject chat) {
        return chat == null ? -1 : chat.get("readStatus").getAsInt();
    }

    /** Polls probe until done accepts its value, for at most 40 seconds. */
    private static <T> T await(String what, Callable<T> probe, Predicate<T> done) throws Exception {
        long end = System.currentTimeMillis() + 40_000;
        T last;
        do {
            last = probe.call();
            if (done.test(last)) return last;
            Thread.sleep(200);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError(what + ": not within 40 s; last " + last);
    }

    /** A resident's process (ChatResident) and its command channel. */
    static class Resident extends ResidentProcess {
        Resident(String name) throws Exception {
            super(name, server.port, 60);
        }
    }
}
