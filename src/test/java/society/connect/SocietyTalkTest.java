/*
 * Drives two resident app processes end to end against a chat server and a test backend, checking
 * what the chat screens show, the chat rows each process stores and the profile the backend saved.
 * Each test sends step commands through a Resident, which names a static method of the nested
 * Screen class to run inside that resident's process. That method acts on the screen through Host
 * and Robolectric shadows and returns a snapshot of what is shown. The tests poll these snapshots
 * and the process's chat rows with await until a condition holds. The residents, server and
 * backend are static and shared, and the runner sorts tests by name, so each test starts from the
 * screens, messages and sign-ins the earlier ones left.
 */
package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity;
import com.example.glooxchatapp.ChatInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import backend.Backend;

/**
 * Society Talk's screens between two residents, Asha (9000000001) and Vikram (9000000002), each
 * the app in a process of its own (ChatResident) signed in from the launcher, with the chat server
 * (prosody, stubs/xmpp) and the stand-in backend's chat calls. The taps each resident makes are
 * the steps of Screen, run in the resident's process.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SocietyTalkTest {
    /**
     * Started in start() with the backend's chat accounts; every Resident constructor reads its
     * port, so it must exist before any Resident is made.
     */
    private static ChatServer server;
    private static Backend backend;
    /**
     * ashaConnected can reassign this field when its chat does not come back, so later tests reach
     * the replacement process through it.
     */
    private static Resident asha;
    private static Resident vikram;

    @BeforeClass
    public static void start() throws Exception {
        // Order matters: the server is seeded from the backend's state, and each Resident connects
        // to server.port, so the backend comes first, then the server, then the residents.
        backend = TestBackend.start();
        server = new ChatServer("xmpp-society-talk");
        server.start(backend.state().chatAccounts());
        asha = new Resident("A");
        vikram = new Resident("B");
        asha.reply(300);
        vikram.reply(300);
        // Signed in one after the other; each signIn waits until that resident's chat reports
        // connected before the next one starts.
        signIn(asha, "9000000001");
        signIn(vikram, "9000000002");
    }

    @AfterClass
    public static void stop() throws Exception {
        // Each field is checked for null because start() may have thrown before creating it.
        for (Resident r : new Resident[]{asha, vikram}) {
            if (r != null) r.close();
        }
        if (server != null) server.stop();
        if (backend != null) backend.stop();
    }

    /** From the launcher: the number with Terms ticked, then the code the backend sent; Home, and the chat connected. */
    private static void signIn(Resident r, String mobile) throws Exception {
        // launch returns the simple class name of the activity shown after submit, so the number
        // must lead to the code screen; otp then types the code the backend last issued for that
        // mobile.
        assertEquals("OtpActivity", r.step("launch", mobile).getAsString());
        assertEquals("HomeActivity", r.step("otp", backend.lastOtp(mobile)).getAsString());
        // The connected flag is polled because it turns true some time after Home shows.
        await(mobile + " connected to chat", () -> r.step("connected").getAsBoolean(), c -> c);
    }

    @Test
    public void a_contactsListTheSocietyByTowerAndOpenAConversation() throws Exception {
        // Starts from Home so the chat tile is on screen; the tile opens the chat home with its
        // inbox and groups tabs.
        vikram.step("home");
        JsonObject screen = vikram.step("tap", "Society talk").getAsJsonObject();
        assertEquals("ChatHomeFragment", fragment(screen));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("INBOX", "GROUPS")));
        vikram.step("click", "fab");
        // The directory fills in after the button, so the screen is polled until a known contact's
        // name appears before its fragment is checked.
        screen = await("the society's directory", () -> vikram.step("screen").getAsJsonObject(), s -> texts(s).contains("Asha Rao"));
        assertEquals("ContactChatFragment", fragment(screen));
        // The tower spinner shows the flat's society; each contact its flat and building.
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("Green_Meadows", "Flat No. 101 , Building No.A")));
        // A search for one name must hide the other contact; the lowercase query below shows that
        // matching ignores case for this name.
        screen = vikram.step("search", "Meera").getAsJsonObject();
        assertTrue(texts(screen).toString(), texts(screen).contains("Meera Iyer") && !texts(screen).contains("Asha Rao"));
        assertTrue(texts(vikram.step("search", "asha").getAsJsonObject()).contains("Asha Rao"));
        // An empty query clears the filter so the whole list is tappable again.
        vikram.step("search", "");
        screen = vikram.step("tap", "Asha Rao").getAsJsonObject();
        assertEquals("ChatFragment", fragment(screen));
        assertTrue(texts(screen).toString(), texts(screen).contains("Asha Rao"));
        String text = "Hello Asha, your parcel is at the gate";
        screen = vikram.step("send", text).getAsJsonObject();
        assertTrue(texts(screen).toString(), shows(screen, text));
        // chatWith reads the receiving process's stored rows, so this waits for the text to land
        // in the other resident's database, not just on the sender's screen.
        JsonObject atAsha = await("Asha stores Vikram's text", () -> chatWith(asha, text), r -> r != null);
        assertEquals(userOf(vikram), atAsha.get("from").getAsString());
        // status gives -1 until a row exists; a readStatus of 0x2 or more is what this label calls
        // delivered.
        await("delivered ticks at Vikram", () -> chatWith(vikram, text), r -> status(r) >= 0x2);
    }

    @Test
    public void b_inboxShowsRecentChatsSearchesAndOpensOne() throws Exception {
        // Runs after test a by name order, so the text sent there is expected as this chat's
        // latest message in the inbox.
        asha.step("home");
        asha.step("tap", "Society talk");
        String text = "Hello Asha, your parcel is at the gate";
        JsonObject screen = await("Vikram's chat in Asha's inbox", () -> asha.step("screen").getAsJsonObject(),
                s -> texts(s).contains("Vikram Rao") && shows(s, text));
        System.out.println("Asha's inbox: " + texts(screen));
        // Searching the inbox by another contact's name hides this chat; a lowercase prefix of the
        // sender's name finds it.
        assertFalse(texts(asha.step("search", "Meera").getAsJsonObject()).contains("Vikram Rao"));
        assertTrue(texts(asha.step("search", "vik").getAsJsonObject()).contains("Vikram Rao"));
        asha.step("search", "");
        // Checked on the snapshot taken before the searches, which must contain a text exactly
        // equal to 1.
        assertTrue(texts(screen).contains("1"));
        screen = asha.step("tap", "Vikram Rao").getAsJsonObject();
        assertEquals("ChatFragment", fragment(screen));
        assertTrue(texts(screen).toString(), shows(screen, text));
        // Opening the conversation must move the sender's stored readStatus to exactly 0x4, which
        // the label calls read.
        await("read ticks at Vikram", () -> chatWith(vikram, text), r -> status(r) == 0x4);
    }

    @Test
    public void c_conversationTextReplyDeleteAndBlock() throws Exception {
        // open goes through the inbox rows, so both residents need the chat listed there, as tests
        // a and b leave it.
        open(asha, "Vikram Rao");
        open(vikram, "Asha Rao");
        String thanks = "Thanks Vikram, collecting it now";
        asha.step("send", thanks);
        await("Asha's text in Vikram's conversation", () -> vikram.step("screen").getAsJsonObject(), s -> shows(s, thanks));
        // The id is read from the sender's own row and compared later with the reply's replyMsgId
        // in the same process.
        String thanksId = chatWith(asha, thanks).get("msgId").getAsString();

        // Vikram replies to it: a long press selects it, the reply icon quotes it.
        vikram.step("longPress", thanks);
        vikram.step("click", "iconFifth");
        String reply = "I will keep it at the lobby";
        vikram.step("send", reply);
        await("the reply in Asha's conversation", () -> asha.step("screen").getAsJsonObject(), s -> shows(s, reply));
        // The reply's row in the first resident's database must point at the quoted text's id, so
        // the quote travelled with the message.
        assertEquals(thanksId, chatWith(asha, reply).get("replyMsgId").getAsString());

        // Vikram deletes a text for everyone; Asha's copy turns into the deleted notice.
        String wrong = "Wrong chat, please ignore";
        vikram.step("send", wrong);
        await("Asha gets it", () -> asha.step("screen").getAsJsonObject(), s -> shows(s, wrong));
        String wrongId = chatWith(vikram, wrong).get("msgId").getAsString();
        vikram.step("longPress", wrong);
        // iconThird on the selection bar opens the delete dialog; for a text the resident sent, it
        // offers both choices.
        JsonObject screen = vikram.step("click", "iconThird").getAsJsonObject();
        assertTrue(screen.toString(), strings(screen.getAsJsonArray("dialogs")).containsAll(Arrays.asList("Delete for me", "Delete for everyone")));
        screen = vikram.step("tapDialog", "Delete for everyone").getAsJsonObject();
        assertTrue(screen.toString(), shows(screen, "You deleted this message"));
        // The receiver's screen must drop the original and show the notice in its place; the
        // stored row keeps its id while its msg is replaced.
        screen = await("deleted at Asha", () -> asha.step("screen").getAsJsonObject(), s -> shows(s, "This msg was deleted") && !shows(s, wrong));
        assertEquals("This msg was deleted", chatById(asha, wrongId).get("msg").getAsString());

        // Asha deletes Vikram's first text for herself only: a received text offers no delete for everyone.
        String parcel = "Hello Asha, your parcel is at the gate";
        asha.step("longPress", parcel);
        screen = asha.step("click", "iconThird").getAsJsonObject();
        assertFalse(screen.toString(), strings(screen.getAsJsonArray("dialogs")).contains("Delete for everyone"));
        asha.step("tapDialog", "Delete for me");
        await("gone from Asha's screen", () -> asha.step("screen").getAsJsonObject(), s -> !shows(s, parcel));
        // Delete for me removes the receiver's row entirely while the sender's copy stays.
        assertEquals(null, chatWith(asha, parcel));
        assertTrue(chatWith(vikram, parcel) != null);

        // Asha blocks Vikram from the menu: his texts stop reaching her until she unblocks him.
        String vikramUser = userOf(vikram);
        // menu rebuilds the options menu before listing titles, so the list follows the current
        // block state.
        assertTrue(asha.step("menu").toString(), strings(asha.step("menu").getAsJsonArray()).contains("Block"));
        asha.step("menuTap", "Block");
        await("Vikram blocked", () -> strings(asha.step("menu").getAsJsonArray()), m -> m.contains("UnBlock"));
        // Blocking is also checked in the process's state: the peer's chat user must appear in the
        // privacy list.
        await("Vikram in Asha's privacy list", () -> strings(asha.cmd("state").getAsJsonObject().getAsJsonArray("privacy")), p -> p.contains(vikramUser));
        String blocked = "Sent while you blocked me";
        vikram.step("send", blocked);
        // While blocked, the sender's row only has to reach readStatus 0x1, which the label calls
        // taken by the server; the test waits for that value and then unblocks.
        await("taken by the server", () -> chatWith(vikram, blocked), r -> status(r) == 0x1);
        asha.step("menuTap", "UnBlock");
        // strings keeps exact titles, so contains("Block") only matches once the UnBlock entry has
        // been replaced.
        await("Vikram unblocked", () -> strings(asha.step("menu").getAsJsonArray()), m -> m.contains("Block"));
        await("Vikram out of Asha's privacy list", () -> strings(asha.cmd("state").getAsJsonObject().getAsJsonArray("privacy")), p -> !p.contains(vikramUser));
        String after = "Sent after you unblocked me";
        vikram.step("send", after);
        screen = await("Asha gets the text after unblock", () -> asha.step("screen").getAsJsonObject(), s -> shows(s, after));
        // The text sent while blocked must stay away for good: absent from the screen and from the
        // receiver's rows even after a later text gets through.
        assertFalse(shows(screen, blocked));
        assertEquals(null, chatWith(asha, blocked));
        await("delivered ticks at Vikram", () -> chatWith(vikram, after), r -> status(r) >= 0x2);
    }

    @Test
    public void d_messageOutsideItsConversationRaisesTheNotificationThatOpensIt() throws Exception {
        // Home stays on screen so the incoming text arrives outside its conversation, which is the
        // case this test checks for a notification.
        asha.step("home");
        String text = "Lift repaired in tower A";
        vikram.step("send", text);
        // Each entry joins title, text and big text, so a contains check finds the message in
        // either text field.
        JsonArray shown = await("Asha's chat notification", () -> asha.step("notifications").getAsJsonArray(), n -> n.toString().contains(text));
        System.out.println("Asha's notifications: " + shown);
        // The tap resolves the notification's saved intent and must land straight in the sender's
        // conversation.
        JsonObject screen = asha.step("openNotification", text).getAsJsonObject();
        assertEquals("ChatFragment", fragment(screen));
        assertTrue(screen.toString(), texts(screen).contains("Vikram Rao") && shows(screen, text));
    }

    @Test
    public void e_chatProfileIsSavedAndShownToTheOtherResident() throws Exception {
        asha.step("home");
        asha.step("tap", "Society talk");
        // Settings sits in the chat home's toolbar menu.
        JsonObject screen = asha.step("menuTap", "Settings").getAsJsonObject();
        assertEquals("ChatSettingFragment", fragment(screen));
        await("Asha's chat profile in the settings' header", () -> asha.step("screen").getAsJsonObject(), s -> texts(s).contains("Asha Rao"));
        asha.step("tap", "Profile");
        // The form is filled from the backend after it opens, so the screen is polled for the
        // current name before anything is typed.
        screen = await("the profile form filled from profile/get", () -> asha.step("screen").getAsJsonObject(), s -> texts(s).contains("Asha Rao"));
        assertEquals("ChatProfileFragment", fragment(screen));
        // The saved profile below shows which field feeds which value: phoneInput the name,
        // addressInput currentStatus and firstNameInput aboutMe.
        asha.step("type", "phoneInput", "Asha Rao (A-101)");
        asha.step("type", "addressInput", "At the clubhouse");
        asha.step("type", "firstNameInput", "Gardening club volunteer");
        asha.step("click", "btnSubmit");
        // Reads the backend's stored profile directly; the user name is the mobile number with 91
        // in front.
        JsonObject saved = await("profile/update saved", () -> profile("919000000001"), p -> "Asha Rao (A-101)".equals(p.get("name").getAsString()));
        assertEquals("At the clubhouse", saved.get("currentStatus").getAsString());
        assertEquals("Gardening club volunteer", saved.get("aboutMe").getAsString());
        // Going back must refresh the settings header from the saved profile, and reopening the
        // form must show all three saved values.
        asha.step("back");
        await("the settings' header shows the new name", () -> asha.step("screen").getAsJsonObject(), s -> texts(s).contains("Asha Rao (A-101)"));
        asha.step("tap", "Profile");
        await("the form shows what was saved", () -> asha.step("screen").getAsJsonObject(),
                s -> texts(s).containsAll(Arrays.asList("Asha Rao (A-101)", "At the clubhouse", "Gardening club volunteer")));

        // Vikram's directory, refreshed by a swipe, shows Asha's new name.
        vikram.step("home");
        vikram.step("tap", "Society talk");
        vikram.step("click", "fab");
        // The refresh makes the directory reload; the poll after it waits for the new name.
        vikram.step("refresh");
        await("Asha's new name in Vikram's contacts", () -> vikram.step("screen").getAsJsonObject(), s -> texts(s).contains("Asha Rao (A-101)"));
    }

    @Test
    public void e_directorySearchedAgainAfterARefreshListsEachContactOnce() throws Exception {
        // Vikram is on the directory that e_chatProfileIsSavedAndShownToTheOtherResident refreshed.
        assertTrue(texts(vikram.step("search", "asha").getAsJsonObject()).contains("Asha Rao (A-101)"));
        // Clearing the search, refreshing again and searching once more must not list the contact
        // twice.
        vikram.step("search", "");
        vikram.step("refresh");
        JsonObject screen = vikram.step("search", "asha").getAsJsonObject();
        // Counts texts starting with the name, so the suffix saved in the profile test still
        // matches; exactly one is allowed.
        assertEquals(texts(screen).toString(), 1, texts(screen).stream().filter(t -> t.startsWith("Asha Rao")).count());
        // The query is cleared so later tests find the directory unfiltered.
        vikram.step("search", "");
    }

    @Test
    public void g_backupIsUploadedAndRestoredOnANewInstall() throws Exception {
        asha.step("home");
        asha.step("tap", "Society talk");
        asha.step("menuTap", "Settings");
        // Chat backup is reached from the settings screen opened through the chat home's menu.
        JsonObject screen = asha.step("tap", "Chat backup").getAsJsonObject();
        assertEquals("ChatBackupFragment", fragment(screen));
        asha.step("tap", "Back up");
        // The upload is confirmed through the backend: profile/update must have stored a non-empty
        // backupFileId for this user.
        String fileId = await("the backup's file id stored with profile/update", () -> profile("919000000001").get("backupFileId").getAsString(), id -> !id.isEmpty());
        System.out.println("backup file " + fileId);

        // Asha's new phone: the app installed afresh and signed in offers the restore.
        Resident newPhone = new Resident("A2");
        // A separate process signs in with the same mobile; the finally block closes it even if a
        // wait fails. Its sign-in takes the chat session, which later tests recover through
        // ashaConnected.
        try {
            newPhone.reply(300);
            signIn(newPhone, "9000000001");
            // Home offers the restore once every other download is done;
            // the backup screen's Restore does the same.
            newPhone.step("tap", "Society talk");
            newPhone.step("menuTap", "Settings");
            newPhone.step("tap", "Chat backup");
            // The restored rows are polled for, since they appear some time after the tap.
            newPhone.step("tap", "Restore");
            String reply = "I will keep it at the lobby";
            // The reply text from test c is the marker: it must reappear in the new install's own
            // database.
            await("messages back from the backup", () -> chatWith(newPhone, reply), r -> r != null);
            newPhone.step("home");
            newPhone.step("tap", "Society talk");
            await("Vikram's chat in the restored inbox", () -> newPhone.step("screen").getAsJsonObject(), s -> texts(s).contains("Vikram Rao"));
            screen = newPhone.step("tap", "Vikram Rao").getAsJsonObject();
            screen = await("the restored conversation", () -> newPhone.step("screen").getAsJsonObject(), s -> shows(s, reply));
            System.out.println("restored conversation: " + texts(screen));
        } finally {
            newPhone.close();
        }
    }

    @Test
    public void f_sharedFromAnotherAppReachesTheChosenChat() throws Exception {
        String text = "Water tank cleaning on Sunday, 9 am";
        // share resolves ACTION_SEND to the app's declaring activity, which must be the sharing
        // screen listing the chats.
        JsonObject screen = vikram.step("share", text).getAsJsonObject();
        assertEquals("SharingActivity", screen.get("activity").getAsString());
        assertTrue(texts(screen).toString(), texts(screen).contains("Asha Rao"));
        vikram.step("tap", "Asha Rao");
        vikram.step("click", "fabButton");
        // The sender's row must exist with readStatus at least 0x1 before the receiver's copy is
        // awaited.
        await("Vikram's app stores and sends the shared text", () -> chatWith(vikram, text), r -> r != null && status(r) >= 0x1);
        JsonObject atAsha = await("the shared text at Asha", () -> chatWith(asha, text), r -> r != null);
        assertEquals(userOf(vikram), atAsha.get("from").getAsString());

        // Leaves the sharing screen by relaunching the app, so the next test starts from the app's
        // usual screens.
        vikram.step("launcher");
    }

    @Test
    public void h1_mediaFromTheAttachmentMenuReachTheOtherResident() throws Exception {
        // Runs after g, whose second sign-in with the same mobile can take this resident's
        // session; ashaConnected waits for it or replaces the process.
        ashaConnected();
        talkTo(asha, "Vikram Rao");
        talkTo(vikram, "Asha Rao");
        // User names are read once so the row lookups below can match the from and to fields.
        String vikramUser = userOf(vikram);
        String ashaUser = userOf(asha);
        // Gallery: the photo picked in the picker, with a caption typed on its preview.
        asha.step("pickMedia", "notice-board.png", "Notice board today");
        // Files: a PDF picked in the document picker.
        asha.step("pickFile", "bylaws.pdf", "%PDF-1.4 Society bylaws");
        // Contact: one picked from the phone's contacts.
        asha.step("pickContact", "Plumber Ravi", "+91 90000 00088");
        // Location: coordinates and a name typed in the location picker.
        asha.step("pickLocation", "12.971600", "77.594600", "Green Meadows main gate");
        // Audio note: the voice button pressed, the microphone heard, pressed again.
        asha.step("recordAudio", "#!AMR\n the lift is fixed");

        // The await labels tie each receiver-side type to a kind: 2 photo, 12 PDF, 24 contact, 22
        // location, 6 audio; file kinds also wait for isDownloaded.
        JsonObject photo = await("the photo at Vikram, fetched", () -> chatOfType(vikram, ashaUser, 2), r -> r != null && r.get("isDownloaded").getAsBoolean());
        assertEquals("Notice board today", photo.get("msg").getAsString());
        // The received file's bytes must equal the bytes the sender made, compared as ISO-8859-1
        // strings read in each process.
        assertEquals(fileSent(asha, "notice-board.png"), vikram.step("fileText", photo.get("filePath").getAsString()).getAsString());
        JsonObject pdf = await("the PDF at Vikram, fetched", () -> chatOfType(vikram, ashaUser, 12), r -> r != null && r.get("isDownloaded").getAsBoolean());
        assertEquals("%PDF-1.4 Society bylaws", vikram.step("fileText", pdf.get("filePath").getAsString()).getAsString());
        JsonObject contact = await("the contact at Vikram", () -> chatOfType(vikram, ashaUser, 24), r -> r != null);
        assertEquals("Plumber Ravi", contact.get("msg").getAsString());
        // A contact row carries the name in msg and the number in filePath.
        assertEquals("+91 90000 00088", contact.get("filePath").getAsString());
        JsonObject map = await("the location at Vikram", () -> chatOfType(vikram, ashaUser, 22), r -> r != null);
        assertEquals("Green Meadows main gate", map.get("msg").getAsString());
        // The location's filePath must contain the coordinates without trailing zeros: 12.971600
        // as typed becomes 12.9716.
        assertTrue(map.toString(), map.get("filePath").getAsString().contains("12.9716,77.5946"));
        JsonObject audio = await("the audio note at Vikram, fetched", () -> chatOfType(vikram, ashaUser, 6), r -> r != null && r.get("isDownloaded").getAsBoolean());
        assertEquals("#!AMR\n the lift is fixed", vikram.step("fileText", audio.get("filePath").getAsString()).getAsString());
        // The sender's rows are checked with other types, each one more than the receiver's type
        // for the same kind above; each must reach readStatus 0x1 or more.
        for (int type : new int[]{3, 13, 25, 23, 7}) {
            await("Asha's copy of type " + type + " taken by the server", () -> chatOfType(asha, vikramUser, type), r -> status(r) >= 0x1);
        }
        // Only the caption, the contact name and the place name are checked on screen; the files
        // were checked through the database.
        JsonObject screen = await("Vikram's conversation shows them", () -> vikram.step("screen").getAsJsonObject(),
                s -> shows(s, "Notice board today") && shows(s, "Plumber Ravi") && shows(s, "Green Meadows main gate"));
        System.out.println("Vikram's conversation: " + texts(screen));

        // The photo opens in the image viewer, the PDF in the document viewer with its link.
        screen = vikram.step("tapRow", photo.get("msgId").getAsString()).getAsJsonObject();
        assertEquals("ImageDisActivity", screen.get("activity").getAsString());
        // The image viewer is left by relaunching the app, and the conversation is reopened before
        // the PDF row can be tapped.
        vikram.step("launcher");
        talkTo(vikram, "Asha Rao");
        screen = vikram.step("tapRow", pdf.get("msgId").getAsString()).getAsJsonObject();
        assertEquals("PdfActivity", screen.get("activity").getAsString());
        // The document viewer's web view must load a URL containing the file's download URL,
        // encoded with Uri.encode, as the receiving process's file record holds it.
        String link = vikram.step("webPage").getAsString();
        assertTrue(link, link.contains(android.net.Uri.encode(vikram.cmd("file", pdf.get("msgId").getAsString()).getAsJsonObject().get("downloadUrl").getAsString())));
        vikram.step("launcher");
    }

    @Test
    public void h2_audioNoteRowShowsItsLengthAndTheTimeSent() throws Exception {
        ashaConnected();
        talkTo(asha, "Vikram Rao");
        // Type 7 is the sender's audio row and 6 the receiver's, from the note sent in h1.
        JsonObject audio = await("Asha's audio note", () -> chatOfType(asha, userOf(vikram), 7), r -> r != null);
        JsonObject times = asha.step("rowTimes", audio.get("msgId").getAsString()).getAsJsonObject();
        // The row's duration label must equal the entity's formatted media time and its time label
        // the formatted time; on the received row only the time is compared.
        assertEquals(times.toString(), times.get("length"), times.get("durationText"));
        assertEquals(times.toString(), times.get("time"), times.get("timeText"));
        // Vikram's received row too.
        talkTo(vikram, "Asha Rao");
        JsonObject heard = await("Vikram's audio note", () -> chatOfType(vikram, userOf(asha), 6), r -> r != null);
        times = vikram.step("rowTimes", heard.get("msgId").getAsString()).getAsJsonObject();
        assertEquals(times.toString(), times.get("time"), times.get("timeText"));
    }

    @Test
    public void h3_messageForwardedToAnotherChat() throws Exception {
        ashaConnected();
        // Asha starts a chat with Meera from the society's contacts.
        talkTo(asha, "Meera Iyer");
        String meeraUser = asha.step("peer").getAsString();

        String text = "Water supply off from 2 to 4 pm";
        talkTo(vikram, "Asha Rao");
        vikram.step("send", text);
        talkTo(asha, "Vikram Rao");
        await("Vikram's text at Asha", () -> asha.step("screen").getAsJsonObject(), s -> shows(s, text));
        asha.step("longPress", text);
        // iconFourth on the selection bar forwards: it opens the sharing screen listing the chats.
        JsonObject screen = asha.step("click", "iconFourth").getAsJsonObject();
        assertEquals("SharingActivity", screen.get("activity").getAsString());
        assertTrue(texts(screen).toString(), texts(screen).contains("Meera Iyer"));
        asha.step("tap", "Meera Iyer");
        asha.step("click", "fabButton");
        // chatTo takes the last row addressed to that user with the text, so the forwarded copy is
        // found, not the received original.
        JsonObject forwarded = await("the forwarded text to Meera, taken by the server", () -> chatTo(asha, meeraUser, text), r -> status(r) >= 0x1);
        assertEquals(userOf(asha), forwarded.get("from").getAsString());
        asha.step("launcher");
        asha.step("tap", "Society talk");
        // The inbox preview of a message this resident sent is prefixed with Me and a colon.
        screen = await("Meera's chat in Asha's inbox with the text", () -> asha.step("screen").getAsJsonObject(), s -> texts(s).contains("Meera Iyer") && shows(s, "Me: " + text));
        screen = asha.step("tap", "Meera Iyer").getAsJsonObject();
        assertTrue(texts(screen).toString(), shows(screen, text));
    }

    @Test
    public void h4_imagesSharedFromAnotherAppReachTheChosenChat() throws Exception {
        ashaConnected();
        String ashaUser = userOf(asha);
        String vikramUser = userOf(vikram);
        talkTo(vikram, "Asha Rao");
        // One photo (ACTION_SEND with its content Uri), then a photo and a PDF (ACTION_SEND_MULTIPLE).
        JsonObject screen = vikram.step("shareImage", "water-tank.png").getAsJsonObject();
        assertEquals("SharingActivity", screen.get("activity").getAsString());
        // tapNamed matches by prefix, since the name may carry the suffix saved in the profile
        // test.
        tapNamed(vikram, "Asha Rao");
        vikram.step("click", "fabButton");
        String tank = fileSent(vikram, "water-tank.png");
        // lastOfType plus the byte comparison tell this photo apart from earlier rows of the same
        // type; the stored copy must also keep the .png extension.
        JsonObject one = await("the shared photo at Asha, fetched", () -> lastOfType(asha, vikramUser, 2), r -> r != null && r.get("isDownloaded").getAsBoolean()
                && r.get("filePath").getAsString().endsWith(".png") && sameText(asha, r, tank));
        System.out.println("shared photo at Asha: " + one);
        vikram.step("launcher");

        // The second share sends two file Uris at once; both must arrive, each checked against the
        // bytes of its own source.
        screen = vikram.step("shareMultiple", "garden.png", "minutes.pdf").getAsJsonObject();
        assertEquals("SharingActivity", screen.get("activity").getAsString());
        tapNamed(vikram, "Asha Rao");
        vikram.step("click", "fabButton");
        String minutes = fileSent(vikram, "minutes.pdf");
        String garden = fileSent(vikram, "garden.png");
        await("the shared PDF at Asha, fetched", () -> lastOfType(asha, vikramUser, 12), r -> r != null && r.get("isDownloaded").getAsBoolean() && sameText(asha, r, minutes));
        await("the second shared photo at Asha, fetched", () -> lastOfType(asha, vikramUser, 2), r -> r != null && r.get("isDownloaded").getAsBoolean() && sameText(asha, r, garden));
        // The sender's PDF row, type 13 (one more than the receiver's 12), must reach readStatus
        // 0x1 or more, which the label calls uploaded and sent.
        await("Vikram's copies uploaded and sent", () -> lastOfType(vikram, ashaUser, 13), r -> status(r) >= 0x1);
        vikram.step("launcher");
    }

    @Test
    public void h6_videoFromTheGalleryPlaysInTheOtherResidentsVideoViewer() throws Exception {
        // Declared before h5 but run after it, since the runner sorts by name.
        ashaConnected();
        talkTo(asha, "Vikram Rao");
        String ashaUser = userOf(asha);
        asha.step("pickMedia", "lift-repair.mp4", "Lift repair video");
        // Type 4 is the video as the receiver stores it; make wrote the clip as plain text with
        // metadata registered, so its bytes are compared like any other file.
        JsonObject video = await("the video at Vikram, fetched", () -> lastOfType(vikram, ashaUser, 4), r -> r != null && r.get("isDownloaded").getAsBoolean());
        assertEquals("Lift repair video", video.get("msg").getAsString());
        assertEquals(fileSent(asha, "lift-repair.mp4"), vikram.step("fileText", video.get("filePath").getAsString()).getAsString());
        talkTo(vikram, "Asha Rao");
        JsonObject screen = vikram.step("tapRow", video.get("msgId").getAsString()).getAsJsonObject();
        // Tapping the video row must open the video viewer.
        assertEquals("VideoActivity", screen.get("activity").getAsString());
        vikram.step("launcher");
    }

    @Test
    public void h5_privacyAndDownloadOptionsOpenFromChatSettings() throws Exception {
        ashaConnected();
        asha.step("home");
        asha.step("tap", "Society talk");
        asha.step("menuTap", "Settings");
        // Each option opens its fragment in the same container, and back returns to the settings
        // fragment.
        assertEquals("ChatPrivacyFragment", fragment(asha.step("tap", "Privacy").getAsJsonObject()));
        assertEquals("ChatSettingFragment", fragment(asha.step("back").getAsJsonObject()));
        assertEquals("ChatDownloadOptionFragment", fragment(asha.step("tap", "Download options").getAsJsonObject()));
        JsonObject screen = asha.step("back").getAsJsonObject();
        assertEquals("ChatSettingFragment", fragment(screen));
        assertTrue(texts(screen).toString(), texts(screen).containsAll(Arrays.asList("Profile", "Privacy", "Chat backup", "Download options")));
    }

    /** The text of the file the resident made to send (pickMedia, pickFile, shareImage made it). */
    private static String fileSent(Resident r, String name) throws Exception {
        // madeFile returns the path from the sending process's own record, and fileText reads it
        // there, so this must be called on the resident that made the file.
        return r.step("fileText", r.step("madeFile", name).getAsString()).getAsString();
    }

    /**
     * Wraps checked exceptions because it runs inside a Predicate, which cannot throw them; a
     * failure ends the await at once instead of being retried.
     */
    private static boolean sameText(Resident r, JsonObject chat, String text) {
        try {
            return text.equals(r.step("fileText", chat.get("filePath").getAsString()).getAsString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The resident's first ChatTable row of the type from or to the peer, or null. */
    private static JsonObject chatOfType(Resident r, String peer, int type) throws Exception {
        // The first listed match wins; str gives null for a missing or JSON-null field, and
        // peer.equals(null) is false, so such rows are skipped.
        for (JsonElement e : r.cmd("chats").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsInt() == type && (peer.equals(str(c, "from")) || peer.equals(str(c, "to")))) return c;
        }
        return null;
    }

    /** The resident's latest ChatTable row of the type from or to the peer, or null. */
    private static JsonObject lastOfType(Resident r, String peer, int type) throws Exception {
        // found is overwritten on every match, so the last listed match is returned, or null when
        // none matches.
        JsonObject found = null;
        for (JsonElement e : r.cmd("chats").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("type").getAsInt() == type && (peer.equals(str(c, "from")) || peer.equals(str(c, "to")))) found = c;
        }
        return found;
    }

    /**
     * Only rows whose to field is the user and whose msg equals the text count; the last such row
     * wins.
     */
    private static JsonObject chatTo(Resident r, String to, String text) throws Exception {
        JsonObject found = null;
        for (JsonElement e : r.cmd("chats").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (to.equals(str(c, "to")) && text.equals(str(c, "msg"))) found = c;
        }
        return found;
    }

    /**
     * Null for an absent key or a JSON null, so callers can compare with equals without
     * getAsString failing.
     */
    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** The chat profile the chat server keeps for the user (profile/get, as the app asks it). */
    private static JsonObject profile(String userName) throws Exception {
        // A plain GET to the backend's base URL; the body is read in full as UTF-8 and parsed as
        // one JSON object, and try-with-resources closes the stream.
        java.net.URL url = new java.net.URL(backend.baseUrl() + "tiger/rest/user/profile/get?userName=" + userName);
        try (java.io.InputStream in = url.openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /**
     * Asha's phone with the chat connected. Her second phone of the backup's restore took her chat
     * session while it ran; if her app has not got it back, she starts the app afresh and signs in.
     */
    private static void ashaConnected() throws Exception {
        // Polls the connected flag every 500 ms for 10 s, about 20 checks, before giving up on the
        // current process.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            if (asha.step("connected").getAsBoolean()) return;
            Thread.sleep(500);
        }
        // The old process is closed and the static field points at a fresh one that signs in, so
        // every later step on asha goes to the new process.
        asha.close();
        asha = new Resident("A3");
        asha.reply(300);
        signIn(asha, "9000000001");
    }

    /** From Home: the Society talk tile, the contacts button, then the contact: the conversation with them. */
    private static void talkTo(Resident r, String name) throws Exception {
        // The chat connected (a second phone of the same resident, as the backup's restore has, takes the session while it runs).
        // If the chat is down, the resident opens the app again from the launcher, which reconnects it.
        if (!r.step("connected").getAsBoolean()) r.step("launcher");
        await("connected to chat", () -> r.step("connected").getAsBoolean(), c -> c);
        // Home comes first, so the tile and the directory button are reached the same way whatever
        // screen was left.
        r.step("home");
        r.step("tap", "Society talk");
        r.step("click", "fab");
        // Waits for a text starting with the name, as named matches, because the directory fills
        // in after the button.
        await(name + " in the society's directory", () -> r.step("screen").getAsJsonObject(), s -> named(s, name) != null);
        // The tap must open a conversation fragment.
        assertEquals("ChatFragment", fragment(tapNamed(r, name)));
    }

    /** The first text on the screen that starts with the name (a profile saved earlier may have added to it), or null. */
    private static String named(JsonObject screen, String name) {
        // Checks texts in the order the snapshot lists them; the prefix match lets a name match
        // the same name with a saved suffix.
        for (String t : texts(screen)) {
            if (t.startsWith(name)) return t;
        }
        return null;
    }

    /** A tap on the text that starts with the name. */
    private static JsonObject tapNamed(Resident r, String name) throws Exception {
        String text = named(r.step("screen").getAsJsonObject(), name);
        // Fails with the name in the message rather than tapping a null text.
        assertTrue(name + " not shown", text != null);
        return r.step("tap", text).getAsJsonObject();
    }

    /** From Home: the Society talk tile, then the chat's row in the inbox. */
    private static void open(Resident r, String name) throws Exception {
        r.step("home");
        r.step("tap", "Society talk");
        // The inbox row must show the name exactly here, unlike talkTo's prefix match.
        await(name + " in the inbox", () -> r.step("screen").getAsJsonObject(), s -> texts(s).contains(name));
        JsonObject screen = r.step("tap", name).getAsJsonObject();
        assertEquals("ChatFragment", fragment(screen));
    }

    /**
     * Each element must be a JSON primitive that reads as a string.
     */
    private static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) out.add(e.getAsString());
        return out;
    }

    private static JsonObject chatById(Resident r, String msgId) throws Exception {
        for (JsonElement e : r.cmd("chats").getAsJsonArray()) {
            // Calls getAsString on each row's msgId, so every row must carry one.
            if (msgId.equals(e.getAsJsonObject().get("msgId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * Empty when the activity has no fragment container, as screen fills it.
     */
    private static String fragment(JsonObject screen) {
        return screen.get("fragment").getAsString();
    }

    /** Whether a text on the screen starts with the text (a bubble pads it for its time and ticks). */
    private static boolean shows(JsonObject screen, String text) {
        // Texts are trimmed before the prefix check, so leading whitespace in a bubble does not
        // hide a match.
        for (String t : texts(screen)) {
            if (t.trim().startsWith(text)) return true;
        }
        return false;
    }

    /** The resident's chat user name. */
    private static String userOf(Resident r) throws Exception {
        // Read from the chat library's static user name in that process after sign-in.
        return r.step("user").getAsString();
    }

    /** The resident's latest ChatTable row with the text, or null. */
    private static JsonObject chatWith(Resident r, String text) throws Exception {
        // Rows without msg are skipped; later matches overwrite earlier ones, so the last listed
        // row with exactly that text is returned, or null.
        JsonObject found = null;
        for (JsonElement e : r.cmd("chats").getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.has("msg") && text.equals(c.get("msg").getAsString())) found = c;
        }
        return found;
    }

    private static int status(JsonObject chat) {
        // -1 for no row, so comparisons such as >= 0x1 fail instead of throwing while a row is
        // still missing.
        return chat == null ? -1 : chat.get("readStatus").getAsInt();
    }

    /**
     * Copies the snapshot's texts array in order; a snapshot without it throws.
     */
    private static List<String> texts(JsonObject screen) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : screen.getAsJsonArray("texts")) out.add(e.getAsString());
        return out;
    }

    /** Polls probe until done accepts its value, for at most 40 seconds. */
    private static <T> T await(String what, Callable<T> probe, Predicate<T> done) throws Exception {
        // The deadline is fixed on entry, and the probe runs at least once, then every 300 ms
        // after a failed check, about 133 tries when probes are quick. An exception from the probe
        // is not caught and fails the test at once; on timeout the last value goes into the error.
        long end = System.currentTimeMillis() + 40_000;
        T last;
        do {
            last = probe.call();
            if (done.test(last)) return last;
            Thread.sleep(300);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError(what + ": not within 40 s; last " + last);
    }

    /**
     * The steps a resident takes on the screens, run in the resident's process on its main thread
     * (ChatResident's "step"): each gets the command ["step", class, name, args...].
     */
    static final class Screen {
        /**
         * Shared by every step in this process; launch creates it, so launch must run before any
         * other step that uses host.
         */
        private static Host host;

        /**
         * Skips the three header entries: for the command step, class, search, asha, arg(cmd, 0)
         * is cmd.get(3), the query.
         */
        private static String arg(JsonArray cmd, int i) {
            return cmd.get(i + 3).getAsString();
        }

        /** The launcher, then the mobile number with Terms ticked; the system's permission prompts answered yes. */
        static Object launch(JsonArray cmd) {
            // Granted up front so the app's permission requests do not stop the flow.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
            host = new Host();
            host.launch(SplashScreenActivity.class);
            // Runs the main looper for 3 s, past the splash, and takes the activity then in front
            // as the login screen.
            Activity login = host.run(Duration.ofSeconds(3));
            ((EditText) login.findViewById(R.id.etMob)).setText(arg(cmd, 0));
            ((CheckBox) login.findViewById(R.id.checkTerm)).setChecked(true);
            login.findViewById(R.id.btnSubmit).performClick();
            // After 2 s, returns the simple class name of the activity in front, which signIn
            // expects to be the code screen.
            return host.run(Duration.ofSeconds(2)).getClass().getSimpleName();
        }

        /**
         * The code goes into the hidden edit text of the screen in front; after 4 s, the name of
         * the current activity is returned, which signIn expects to be Home.
         */
        static Object otp(JsonArray cmd) {
            ((EditText) host.current().findViewById(R.id.hidden_edittext)).setText(arg(cmd, 0));
            return host.run(Duration.ofSeconds(4)).getClass().getSimpleName();
        }

        /**
         * A static flag in the chat library, so it reports this process's one connection.
         */
        static Object connected(JsonArray cmd) {
            return ChatInterface.isConnected;
        }

        static Object user(JsonArray cmd) {
            return ChatInterface.userName;
        }

        /** Back to Home's dashboard, as the back key does. */
        static Object home(JsonArray cmd) {
            // At most six back presses, 500 ms apart, stopping once the dashboard fragment shows;
            // the assert fails if six were not enough.
            for (int i = 0; i < 6 && !(host.fragment() instanceof com.evtalin.connect.app.dashboard.DashboardFragment); i++) {
                host.current().onBackPressed();
                host.run(Duration.ofMillis(500));
            }
            assertTrue("not at Home: " + host.fragment(), host.fragment() instanceof com.evtalin.connect.app.dashboard.DashboardFragment);
            return screen(cmd);
        }

        /** The toolbar's search: its icon, then the text typed. */
        static Object search(JsonArray cmd) {
            // The current activity must implement SearchableView, or the cast throws.
            com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView owner = (com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.SearchableView) host.current();
            if (!owner.getSearchView().isOpen()) {
                // Opens the search through its icon when that is shown, otherwise directly; a
                // search already open is typed into as it is.
                View icon = view("iconView");
                if (icon != null && icon.isShown()) icon.performClick();
                else owner.getSearchView().openSearch();
            }
            // Types into the first EditText found depth-first in the search view; an empty text
            // clears the filter.
            editText(owner.getSearchView()).setText(arg(cmd, 0));
            host.run(Duration.ofMillis(500));
            return screen(cmd);
        }

        /** A long press on the message bubble showing the text. */
        static Object longPress(JsonArray cmd) {
            // Finds the first visible text starting with the argument, then climbs to the nearest
            // long-clickable ancestor, because the listener may sit on a parent row instead of the
            // text view.
            View v = shown(host.current().getWindow().getDecorView(), arg(cmd, 0));
            assertTrue("no bubble shows " + arg(cmd, 0), v != null);
            while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performLongClick();
            host.run(Duration.ofMillis(500));
            return screen(cmd);
        }

        /**
         * Host finds the text among the open dialogs; one second of main-thread work lets the
         * choice take effect before the snapshot.
         */
        static Object tapDialog(JsonArray cmd) {
            Host.tapDialogText(arg(cmd, 0));
            host.run(Duration.ofSeconds(1));
            return screen(cmd);
        }

        private static androidx.appcompat.widget.Toolbar toolbar() {
            return toolbar(host.current().getWindow().getDecorView());
        }

        /**
         * Depth-first: returns the first Toolbar in the view tree, or null.
         */
        private static androidx.appcompat.widget.Toolbar toolbar(View v) {
            if (v instanceof androidx.appcompat.widget.Toolbar) return (androidx.appcompat.widget.Toolbar) v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    androidx.appcompat.widget.Toolbar t = toolbar(g.getChildAt(i));
                    if (t != null) return t;
                }
            }
            return null;
        }

        /** The titles of the toolbar's menu, as its overflow shows them. */
        static Object menu(JsonArray cmd) {
            // Invalidated and run for 300 ms so the activity rebuilds the menu from its current
            // state, as when Block turns into UnBlock.
            host.current().invalidateOptionsMenu();
            host.run(Duration.ofMillis(300));
            android.view.Menu menu = toolbar().getMenu();
            List<String> titles = new ArrayList<>();
            for (int i = 0; i < menu.size(); i++) titles.add(String.valueOf(menu.getItem(i).getTitle()));
            return titles;
        }

        static Object menuTap(JsonArray cmd) {
            android.view.Menu menu = toolbar().getMenu();
            for (int i = 0; i < menu.size(); i++) {
                // Matches the title exactly; performIdentifierAction sends the item to the
                // activity as a menu selection would.
                if (arg(cmd, 0).contentEquals(menu.getItem(i).getTitle())) {
                    menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
                    host.run(Duration.ofSeconds(1));
                    return screen(cmd);
                }
            }
            // The error lists the titles present, rebuilding the menu to read them.
            throw new AssertionError("no menu item " + arg(cmd, 0) + " in " + menu(cmd));
        }

        /** The notifications shown: title and text of each. */
        static Object notifications(JsonArray cmd) {
            // An absent extra prints as null in the concatenation, so each entry still has its
            // three parts.
            List<String> out = new ArrayList<>();
            android.app.NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
            for (android.app.Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
                out.add(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + ": " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)
                        + " " + n.extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT));
            }
            return out;
        }

        /** A tap on the notification whose text has the text. */
        static Object openNotification(JsonArray cmd) throws Exception {
            android.app.NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class);
            for (android.app.Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
                // String.valueOf turns an absent text into the text null, so a missing extra only
                // fails the match.
                if (String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).contains(arg(cmd, 0))
                        || String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT)).contains(arg(cmd, 0))) {
                    // The system resolves the notification's action to the activity declaring it.
                    android.content.Intent intent = new android.content.Intent(Shadows.shadowOf(n.contentIntent).getSavedIntent());
                    // resolveActivity finds the declared target; the explicit class and NEW_TASK
                    // let it start from the application context.
                    android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
                    assertTrue("no activity for " + intent, target != null);
                    intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
                    intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                    RuntimeEnvironment.getApplication().startActivity(intent);
                    host.run(Duration.ofSeconds(4));
                    return screen(cmd);
                }
            }
            throw new AssertionError("no notification shows " + arg(cmd, 0));
        }

        /**
         * A view that is not VISIBLE ends the search in its branch, so hidden children never
         * match; text views match on their trimmed prefix.
         */
        private static View shown(View v, String text) {
            if (v.getVisibility() != View.VISIBLE) return null;
            if (v instanceof TextView && ((TextView) v).getText().toString().trim().startsWith(text)) return v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = shown(g.getChildAt(i), text);
                    if (found != null) return found;
                }
            }
            return null;
        }

        /**
         * One back press, then a second of main-thread work before the snapshot.
         */
        static Object back(JsonArray cmd) {
            host.current().onBackPressed();
            host.run(Duration.ofSeconds(1));
            return screen(cmd);
        }

        /** A pull on the screen's list, as a swipe down does. */
        static Object refresh(JsonArray cmd) throws Exception {
            // Finds the first SwipeRefreshLayout under the current fragment's view; its listener
            // is read from the private mListener field, since the class offers no getter.
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout = swipe(host.fragment().getView());
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            // Marks the layout refreshing, then calls the listener as a swipe would.
            layout.setRefreshing(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
            host.run(Duration.ofSeconds(1));
            return screen(cmd);
        }

        /**
         * Depth-first: returns the first SwipeRefreshLayout in the tree, or null.
         */
        private static androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe(View v) {
            if (v instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) return (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    androidx.swiperefreshlayout.widget.SwipeRefreshLayout found = swipe(g.getChildAt(i));
                    if (found != null) return found;
                }
            }
            return null;
        }

        /** The files the resident made to send, by name. */
        private static final Map<String, java.io.File> made = new LinkedHashMap<>();

        /** A picture (a PNG in a colour of the name) or a document (the text) in the phone's shared storage. */
        private static java.io.File make(String name, String text) throws Exception {
            // The folder follows the extension: .png goes to Pictures, .mp4 to Movies, anything
            // else to Documents.
            java.io.File dir = android.os.Environment.getExternalStoragePublicDirectory(name.endsWith(".png") ? android.os.Environment.DIRECTORY_PICTURES : name.endsWith(".mp4") ? android.os.Environment.DIRECTORY_MOVIES : android.os.Environment.DIRECTORY_DOCUMENTS);
            dir.mkdirs();
            java.io.File file = new java.io.File(dir, name);
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                if (name.endsWith(".png")) {
                    android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(48, 32, android.graphics.Bitmap.Config.ARGB_8888);
                    // The colour is the name's hash with full alpha, so different names give
                    // different PNG bytes and a received photo can be matched to its source.
                    b.eraseColor(0xff000000 | name.hashCode());
                    b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                } else {
                    // Non-PNG files hold the given text; when there is none, as pickMedia passes
                    // for a video, the content is video followed by the name.
                    out.write((text == null ? "video " + name : text).getBytes(StandardCharsets.UTF_8));
                }
            }
            if (name.endsWith(".mp4")) {
                // The phone's video decoder: the clip's size and length, and its middle frame.
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
                android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(64, 48, android.graphics.Bitmap.Config.ARGB_8888);
                frame.eraseColor(0xff336699);
                // The frame sits at 1,000,000 µs, one second into the 2000 ms duration registered
                // above.
                org.robolectric.shadows.ShadowMediaMetadataRetriever.addFrame(file.getAbsolutePath(), 1_000_000L, frame);
            }
            // A second make with the same name replaces the entry; only files made in this process
            // are recorded.
            made.put(name, file);
            return file;
        }

        static Object madeFile(JsonArray cmd) {
            // Works only for a name made in this process; an unknown name has no entry and the
            // call throws.
            return made.get(arg(cmd, 0)).getPath();
        }

        /** The bytes of a file, read as ISO-8859-1 text (to compare files between the residents). */
        static Object fileText(JsonArray cmd) throws Exception {
            // ISO-8859-1 maps every byte to one char, so any file bytes, PNG included, survive as
            // a string and compare exactly between processes.
            return new String(java.nio.file.Files.readAllBytes(Paths.get(arg(cmd, 0))), StandardCharsets.ISO_8859_1);
        }

        /** The chat the conversation on screen is with. */
        static Object peer(JsonArray cmd) {
            // A static field of the conversation fragment, so it holds what the last conversation
            // opened in this process set.
            return com.example.glooxchatapp.chat.conversation.ChatFragment.peerId;
        }

        /** The phone's media store: the DATA column of the files registered under content://media/... */
        public static class MediaFiles extends android.content.ContentProvider {
            /**
             * Uri string to file path, kept in insertion order.
             */
            static final Map<String, String> paths = new LinkedHashMap<>();

            static android.net.Uri add(java.io.File file) {
                android.net.Uri uri = android.net.Uri.parse("content://media/external/file/" + (100 + paths.size()));
                paths.put(uri.toString(), file.getPath());
                return uri;
            }

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
                // Answers any projection with the single DATA column; an unknown uri gives an
                // empty cursor.
                android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.MediaColumns.DATA});
                if (paths.containsKey(uri.toString())) c.addRow(new Object[]{paths.get(uri.toString())});
                return c;
            }

            @Override
            public String getType(android.net.Uri uri) {
                return null;
            }

            @Override
            public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
                return null;
            }

            @Override
            public int delete(android.net.Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
                return 0;
            }
        }

        /** The phone's contacts: the one the contact picker hands back. */
        public static class Contacts extends android.content.ContentProvider {
            /**
             * Set by pickContact before the picker result is delivered, because query reads them
             * when the app resolves the picked uri.
             */
            static String name;
            static String number;

            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
                // One row with the number and display name, whatever uri or projection was asked
                // for.
                android.database.MatrixCursor c = new android.database.MatrixCursor(new String[]{android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER,
                        android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME});
                c.addRow(new Object[]{number, name});
                return c;
            }

            @Override
            public String getType(android.net.Uri uri) {
                // Every uri is typed as a single phone item.
                return android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE;
            }

            @Override
            public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
                return null;
            }

            @Override
            public int delete(android.net.Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
                return 0;
            }
        }

        private static boolean providers;

        private static void providers() {
            if (providers) return;
            providers = true;
            org.robolectric.Robolectric.setupContentProvider(MediaFiles.class, "media");
            org.robolectric.Robolectric.setupContentProvider(Contacts.class, android.provider.ContactsContract.AUTHORITY);
        }

        /** The conversation's attachment button, then the entry with the title in the menu it pops up. */
        private static void attach(String entry) {
            // Providers are set up first because the pickers and the app query them.
            providers();
            view("attachButton").performClick();
            // Half a second for the popup; the entry is then found in the latest popup window and
            // clicked through its nearest ancestor with a click listener.
            Host.idle(Duration.ofMillis(500));
            View v = shown(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), entry);
            assertTrue("no menu entry " + entry, v != null);
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            Host.idle(Duration.ofSeconds(1));
        }

        /** The activity the app started last (from the application or the screen), taken off the list. */
        private static android.content.Intent started() {
            // Checks the application's queue first, then the current activity's; the intent is
            // taken off, so each call returns the next one.
            android.content.Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i == null) i = Shadows.shadowOf(host.current()).getNextStartedActivity();
            assertTrue("no activity started", i != null);
            return i;
        }

        /** The conversation comes to the front again, as the system resumes it when the picker closes. */
        private static void resumeConversation() {
            // The empty loop drains the activities started during the pick, so a later started()
            // does not return a stale one.
            while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            }
            Activity home = host.current();
            // Pauses and resumes the current activity through Activity's own perform methods, as
            // coming back from another activity would, then runs for 2 s.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, home, "performPause");
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, home, "performResume",
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, false),
                    org.robolectric.util.ReflectionHelpers.ClassParameter.from(String.class, "test"));
            host.run(Duration.ofSeconds(2));
        }

        /** Gallery: the picker screen, the photo picked in Pix, the caption typed and sent. */
        static Object pickMedia(JsonArray cmd) throws Exception {
            // The file is made before the picker opens so the result can point at its path; a name
            // ending in .mp4 makes a video.
            java.io.File photo = make(arg(cmd, 0), null);
            attach("Gallery");
            android.content.Intent intent = started();
            assertEquals(co.eldarix.chatui.activities.MediaPickerActivity.class.getName(), intent.getComponent().getClassName());
            // The intent the app started is built into a live picker; setup() runs its creation
            // lifecycle.
            Activity picker = org.robolectric.Robolectric.buildActivity(co.eldarix.chatui.activities.MediaPickerActivity.class, intent).setup().get();
            Host.idle(Duration.ofSeconds(1));
            // The media picker starts Pix for a result; that result is delivered with the file's
            // path in Pix's image results list.
            android.content.Intent pix = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
            assertEquals(com.fxn.pix.Pix.class.getName(), pix.getComponent().getClassName());
            Shadows.shadowOf(picker).receiveResult(pix, Activity.RESULT_OK,
                    new android.content.Intent().putStringArrayListExtra(com.fxn.pix.Pix.IMAGE_RESULTS, new ArrayList<>(Arrays.asList(photo.getPath()))));
            Host.idle(Duration.ofSeconds(1));
            // The caption bar is read from the picker's private binding field; send must finish
            // the picker.
            co.eldarix.chatui.binding.InputBarBinding bar = org.robolectric.util.ReflectionHelpers.getField(picker, "binding");
            bar.messageInput.setText(arg(cmd, 1));
            bar.sendButton.performClick();
            assertTrue(picker.isFinishing());
            resumeConversation();
            return screen(cmd);
        }

        /** Files: the document picker's answer, the file's media store Uri. */
        static Object pickFile(JsonArray cmd) throws Exception {
            // The document is registered in MediaFiles so the app can resolve its content uri back
            // to the path through DATA.
            java.io.File doc = make(arg(cmd, 0), arg(cmd, 1));
            attach("Files");
            android.content.Intent intent = started();
            assertEquals(co.eldarix.chatui.activities.FilePickerActivity.class.getName(), intent.getComponent().getClassName());
            Activity picker = org.robolectric.Robolectric.buildActivity(co.eldarix.chatui.activities.FilePickerActivity.class, intent).setup().get();
            Host.idle(Duration.ofSeconds(1));
            android.content.Intent docs = Shadows.shadowOf(picker).getNextStartedActivityForResult().intent;
            // SELECTED_DOCS carries a one-element list holding that uri.
            Shadows.shadowOf(picker).receiveResult(docs, Activity.RESULT_OK,
                    new android.content.Intent().putParcelableArrayListExtra("SELECTED_DOCS", new ArrayList<>(Arrays.asList(MediaFiles.add(doc)))));
            Host.idle(Duration.ofSeconds(1));
            assertTrue(picker.isFinishing());
            resumeConversation();
            return screen(cmd);
        }

        /** Contact: the phone's contact picker hands back the contact. */
        static Object pickContact(JsonArray cmd) {
            // Set before attach because the contacts provider answers with whatever these hold.
            Contacts.name = arg(cmd, 0);
            Contacts.number = arg(cmd, 1);
            attach("Contact");
            org.robolectric.shadows.ShadowActivity home = Shadows.shadowOf(host.current());
            // The conversation itself starts ACTION_PICK for a result; the result uri is answered
            // by Contacts, which does not look at the path's id.
            android.content.Intent pick = home.getNextStartedActivityForResult().intent;
            assertEquals(android.content.Intent.ACTION_PICK, pick.getAction());
            home.receiveResult(pick, Activity.RESULT_OK, new android.content.Intent()
                    .setData(android.net.Uri.parse("content://" + android.provider.ContactsContract.AUTHORITY + "/data/phones/7")));
            host.run(Duration.ofSeconds(2));
            return screen(cmd);
        }

        /** Location: the picker screen, latitude, longitude and address typed, Select. */
        static Object pickLocation(JsonArray cmd) {
            // The picker intent is taken from the conversation's queue of activities started for a
            // result and built into a live picker.
            attach("Location");
            org.robolectric.shadows.ShadowActivity home = Shadows.shadowOf(host.current());
            android.content.Intent intent = home.getNextStartedActivityForResult().intent;
            Activity picker = org.robolectric.Robolectric.buildActivity(com.schibstedspain.leku.LocationPickerActivity.class, intent).setup().get();
            Host.idle(Duration.ofMillis(500));
            // Fields are found by their hint text, as a person filling the form would find them.
            View root = picker.getWindow().getDecorView();
            ((TextView) hinted(root, "Latitude")).setText(arg(cmd, 0));
            ((TextView) hinted(root, "Longitude")).setText(arg(cmd, 1));
            ((TextView) hinted(root, "Address")).setText(arg(cmd, 2));
            View select = shown(root, "Select");
            select.performClick();
            assertTrue(picker.isFinishing());
            org.robolectric.shadows.ShadowActivity result = Shadows.shadowOf(picker);
            // The picker's own result code and data are handed back to the conversation, as the
            // system does when an activity finishes.
            home.receiveResult(intent, result.getResultCode(), result.getResultIntent());
            // Drains activities started along the way so they do not reach a later started().
            while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            }
            host.run(Duration.ofSeconds(2));
            return screen(cmd);
        }

        /**
         * Depth-first; a missing hint reads as the text null, so it never matches.
         */
        private static View hinted(View v, String hint) {
            if (v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) return v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View found = hinted(g.getChildAt(i), hint);
                    if (found != null) return found;
                }
            }
            return null;
        }

        /** Audio note: the voice button starts the recorder, the microphone gives the sound, the button again sends it. */
        static Object recordAudio(JsonArray cmd) throws Exception {
            // The first click starts recording; the fragment's private audioFile then names the
            // file to fill.
            view("voiceButton").performClick();
            Host.idle(Duration.ofSeconds(1));
            java.io.File file = org.robolectric.util.ReflectionHelpers.getField(host.fragment(), "audioFile");
            // Written as ISO-8859-1 so fileText in any process reads back exactly the argument.
            java.nio.file.Files.write(file.toPath(), arg(cmd, 0).getBytes(StandardCharsets.ISO_8859_1));
            // The second click stops and sends; two seconds run before the snapshot.
            view("voiceButton").performClick();
            host.run(Duration.ofSeconds(2));
            return screen(cmd);
        }

        /** A tap on the message bubble showing the text. */
        static Object tapBubble(JsonArray cmd) {
            // Like longPress, but climbs to the nearest ancestor with a click listener and clicks
            // it.
            View v = shown(host.current().getWindow().getDecorView(), arg(cmd, 0));
            assertTrue("no bubble shows " + arg(cmd, 0), v != null);
            while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
            host.run(Duration.ofSeconds(2));
            return screen(cmd);
        }

        /** A tap on the conversation's row of the message with the id. */
        static Object tapRow(JsonArray cmd) {
            // row scrolls the list until that row is attached; the click then opens whatever the
            // row opens.
            row(arg(cmd, 0)).performClick();
            host.run(Duration.ofSeconds(2));
            return screen(cmd);
        }

        /** The time and duration labels of the conversation's row of the message with the id, and its message's time and length. */
        static Object rowTimes(JsonArray cmd) {
            View row = row(arg(cmd, 0));
            // The row's tag is its ChatTable entity, so the labels and the stored values come from
            // the same message.
            com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable chat = (com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable) row.getTag();
            Map<String, Object> times = new LinkedHashMap<>();
            times.put("timeText", ((TextView) row.findViewById(co.eldarix.chatui.R.id.timeText)).getText().toString());
            times.put("durationText", ((TextView) row.findViewById(co.eldarix.chatui.R.id.durationText)).getText().toString());
            times.put("time", chat.getFormattedTime());
            times.put("length", chat.getFormattedMediaTime());
            return times;
        }

        /** The conversation's row of the message with the id, scrolled to. */
        private static View row(String msgId) {
            // The RecyclerView only lays out rows near its scroll position, so each position is
            // scrolled to and the attached children are checked by their tag's msgId; running out
            // of positions fails the assertion.
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view("chatRecycler");
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                host.run(Duration.ofMillis(300));
                for (int k = 0; k < list.getChildCount(); k++) {
                    View row = list.getChildAt(k);
                    if (row.getTag() instanceof com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable
                            && msgId.equals(((com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable) row.getTag()).getMsgId())) {
                        return row;
                    }
                }
            }
            throw new AssertionError("no row of message " + msgId);
        }

        /** The page the document viewer's web view loads. */
        static Object webPage(JsonArray cmd) {
            // The document viewer's web view, read through its shadow.
            return Shadows.shadowOf((android.webkit.WebView) view("webView")).getLastLoadedUrl();
        }

        /** Another app shares a photo from the phone's media store (ACTION_SEND with its content Uri). */
        static Object shareImage(JsonArray cmd) throws Exception {
            providers();
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
            send.setType("image/png");
            send.putExtra(android.content.Intent.EXTRA_STREAM, MediaFiles.add(make(arg(cmd, 0), null)));
            return start(send, cmd);
        }

        /** Another app shares a photo and a document at once (ACTION_SEND_MULTIPLE with their file Uris). */
        static Object shareMultiple(JsonArray cmd) throws Exception {
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND_MULTIPLE);
            send.setType("*/*");
            send.putParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM, new ArrayList<>(Arrays.asList(
                    android.net.Uri.fromFile(make(arg(cmd, 0), null)), android.net.Uri.fromFile(make(arg(cmd, 1), "%PDF-1.4 Minutes of the meeting")))));
            return start(send, cmd);
        }

        /** The app's icon on the launcher: the splash, then Home. */
        static Object launcher(JsonArray cmd) {
            // Four seconds of main-thread work let the splash pass before the snapshot.
            host.launch(SplashScreenActivity.class);
            host.run(Duration.ofSeconds(4));
            return screen(cmd);
        }

        /** Another app shares a text: the system starts the activity taking ACTION_SEND. */
        static Object share(JsonArray cmd) {
            // Plain text in EXTRA_TEXT, as another app sharing text sends it.
            android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(android.content.Intent.EXTRA_TEXT, arg(cmd, 0));
            return start(send, cmd);
        }

        private static Object start(android.content.Intent intent, JsonArray cmd) {
            // Resolves the action to the app's declaring activity and fails if there is none, then
            // starts it explicitly with NEW_TASK, since the application context starts it.
            android.content.pm.ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            assertTrue("no activity for " + intent, target != null);
            intent.setClassName(target.activityInfo.packageName, target.activityInfo.name);
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
            RuntimeEnvironment.getApplication().startActivity(intent);
            host.run(Duration.ofSeconds(2));
            return screen(cmd);
        }

        /** Types the text in the conversation's input and taps send. */
        static Object send(JsonArray cmd) {
            ((TextView) view("messageInput")).setText(arg(cmd, 0));
            // The send button is looked up by id name in the current activity; one second runs
            // before the snapshot.
            view("sendIconButton").performClick();
            host.run(Duration.ofSeconds(1));
            return screen(cmd);
        }

        /**
         * Depth-first: the first EditText in the tree, or null.
         */
        private static EditText editText(View v) {
            if (v instanceof EditText) return (EditText) v;
            if (v instanceof android.view.ViewGroup) {
                android.view.ViewGroup g = (android.view.ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) {
                    EditText e = editText(g.getChildAt(i));
                    if (e != null) return e;
                }
            }
            return null;
        }

        /** What the resident sees: the activity, HomeActivity's fragment, the texts and dialogs. */
        static Object screen(JsonArray cmd) {
            // Runs 300 ms first so pending UI work shows in the snapshot.
            host.run(Duration.ofMillis(300));
            Map<String, Object> s = new LinkedHashMap<>();
            s.put("activity", host.current().getClass().getSimpleName());
            // A fragment is reported only when the activity is a FragmentActivity holding the
            // fragContainer view; other activities get an empty fragment name.
            androidx.fragment.app.Fragment f = host.current() instanceof androidx.fragment.app.FragmentActivity
                    && host.current().findViewById(R.id.fragContainer) != null ? host.fragment() : null;
            s.put("fragment", f == null ? "" : f.getClass().getSimpleName());
            s.put("texts", host.visibleTexts());
            s.put("dialogs", Host.dialogTexts());
            return s;
        }

        static Object tap(JsonArray cmd) {
            // Host taps the view showing that text; one second runs before the snapshot.
            host.tapText(arg(cmd, 0));
            host.run(Duration.ofSeconds(1));
            return screen(cmd);
        }

        /** A tap on the view with the id name (the first one on the screen). */
        static Object click(JsonArray cmd) {
            // The view is looked up by id name and must be shown, so a hidden button fails instead
            // of being clicked.
            View v = view(arg(cmd, 0));
            assertTrue(arg(cmd, 0) + " not shown", v != null && v.isShown());
            v.performClick();
            host.run(Duration.ofSeconds(1));
            return screen(cmd);
        }

        /**
         * Sets the text of the view with that id name, which must be a TextView; 300 ms run before
         * the snapshot.
         */
        static Object type(JsonArray cmd) {
            ((TextView) view(arg(cmd, 0))).setText(arg(cmd, 1));
            host.run(Duration.ofMillis(300));
            return screen(cmd);
        }

        /**
         * Looks the id up by name in the app's package at run time, so steps can name views
         * without R constants.
         */
        private static View view(String idName) {
            Activity a = host.current();
            return a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()));
        }
    }

    /** A resident's process (ChatResident) and its command channel, as ChatTransportTest has it. */
    static class Resident extends ResidentProcess {
        Resident(String name) throws Exception {
            // Reads server.port, so the server must be started before any Resident is made.
            super(name, server.port, 400);
        }

        /** A step of Screen in the resident's process. */
        JsonElement step(String name, Object... args) throws Exception {
            // Builds the command step, Screen's class name, step name, then args; Screen.arg skips
            // those first three entries.
            List<Object> c = new ArrayList<>(Arrays.asList("step", Screen.class.getName(), name));
            c.addAll(Arrays.asList(args));
            return cmd(c.toArray());
        }
    }
}
