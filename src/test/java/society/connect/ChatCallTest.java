package society.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import com.example.glooxchatapp.chat.conversation.VideoCallFragment;
import com.example.glooxchatapp.chat.conversation.VoiceCallFragment;
import com.example.glooxchatapp.ui.activity.CallActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;

import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import backend.Backend;

/**
 * Society Talk's voice call between Asha (A, 9000000001) and Vikram (B,
 * 9000000002), each the app in a process of its own (ChatResident) signed in from the launcher,
 * with the chat server (prosody, stubs/xmpp) carrying the call's signalling (native-lib's
 * requestAudioCall and callAction). Each resident's microphone is Robolectric's audio source: it
 * gives a tone at the pace a microphone would; its speaker is the AudioTrack the call plays on.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ChatCallTest {
    private static ChatServer server;
    private static Backend backend;
    private static Resident a;
    private static Resident b;

    @BeforeClass
    public static void start() throws Exception {
        backend = TestBackend.start();
        server = new ChatServer("xmpp-calls");
        server.start(backend.state().chatAccounts());
        a = new Resident("A");
        b = new Resident("B");
        a.reply(300);
        b.reply(300);
        for (Resident r : new Resident[]{a, b}) r.step("devices");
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
    public void a_voiceCallFromTheConversationIsAnsweredAndEndedByTheCallee() throws Exception {
        // A opens the conversation with Vikram from Society Talk's contacts and taps the call button.
        a.ui("tap", "Society talk");
        awaitFragment(a, "ChatHomeFragment");
        a.ui("click", "fab");
        tap(a, "Vikram Rao");
        awaitFragment(a, "ChatFragment");
        a.step("callIcon");
        JsonObject atA = await("A's call screen", () -> call(a), c -> "VoiceCallFragment".equals(str(c, "fragment")));
        System.out.println("A calls: " + atA);
        assertEquals(1, atA.get("position").getAsInt());
        String vikram = str(atA, "label");
        // B's app rings: the call screen opens as an incoming call from Asha.
        JsonObject atB = await("B's incoming call", () -> call(b), c -> "VoiceCallFragment".equals(str(c, "fragment")));
        System.out.println("B is called: " + atB);
        assertEquals(0, atB.get("position").getAsInt());
        String asha = str(atB, "label");
        a.ui("screenshot", Paths.get("target", "call-voice-A.png").toAbsolutePath().toString());
        b.ui("screenshot", Paths.get("target", "call-voice-B.png").toAbsolutePath().toString());
        assertTrue(asha + " calls " + vikram, !asha.equals(vikram) && !asha.isEmpty() && !vikram.isEmpty());
        // B answers: both screens turn to the connected call and their audio starts.
        b.ui("click", "fab");
        await("B connected", () -> call(b), c -> c.get("position").getAsInt() == 1);
        atA = await("A connected", () -> call(a), c -> c.get("position").getAsInt() == 1 && c.get("micRead").getAsLong() > 0);
        atB = await("B's microphone read", () -> call(b), c -> c.get("micRead").getAsLong() > 0);
        System.out.println("In the call, A: " + atA + "; B: " + atB);
        // B hangs up: both call screens close.
        b.ui("click", "fab");
        await("B's call screen closed", () -> call(b), c -> c.get("finishing").getAsBoolean());
        atA = await("A's call screen closed", () -> call(a), c -> c.get("finishing").getAsBoolean());
        System.out.println("After B hung up, A: " + atA);
    }

    @Test
    public void b_videoCallScreenOpensRingsTheOtherAndIsEndedByTheCaller() throws Exception {
        // Nothing in the app opens the video call yet (the conversation's second call icon does
        // nothing): A's video call starts through CallActivity's own starter, as the call button's
        // does for voice.
        a.step("video", b.step("me").getAsString());
        JsonObject atA = await("A's video call screen", () -> call(a), c -> "VideoCallFragment".equals(str(c, "fragment")) && !c.get("finishing").getAsBoolean());
        System.out.println("A's video call: " + atA);
        assertEquals(1, atA.get("position").getAsInt());
        JsonObject atB = await("B's incoming call", () -> call(b), c -> "VoiceCallFragment".equals(str(c, "fragment")) && !c.get("finishing").getAsBoolean());
        assertEquals(0, atB.get("position").getAsInt());
        b.ui("click", "fab");
        await("B connected", () -> call(b), c -> c.get("position").getAsInt() == 1);
        // A, the caller, ends it: A's screen closes at once, B's when the end arrives.
        a.ui("click", "fab");
        await("A's video call screen closed", () -> call(a), c -> c.get("finishing").getAsBoolean());
        atB = await("B's call screen closed", () -> call(b), c -> c.get("finishing").getAsBoolean());
        System.out.println("After A ended the video call, B: " + atB);
    }

    // ---- steps run in a resident's process (ChatResident "step") ----

    /** The call screen in front, or the last one shown. */
    private static Activity callScreen;
    /** The dashboard, the screen the call screens are started from. */
    private static Activity home;
    private static final AtomicLong micRead = new AtomicLong();
    private static final AtomicLong played = new AtomicLong();

    /**
     * The phone's microphone and speaker: a 440 Hz tone read at the pace of its sample rate, and
     * the bytes the call plays counted. Also keeps track of the screens shown.
     */
    static Object devices(JsonArray cmd) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            private long sample;

            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                for (int i = offset; i + 1 < offset + size; i += 2, sample++) {
                    short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * sample / 190000.0));
                    data[i] = (byte) v;
                    data[i + 1] = (byte) (v >> 8);
                }
                try {
                    Thread.sleep(Math.max(1, size * 1000L / (2 * 190000)));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                micRead.addAndGet(size);
                return size;
            }
        });
        ShadowAudioTrack.addAudioDataListener((track, audioData, format) -> played.addAndGet(audioData.length));
        Application app = RuntimeEnvironment.getApplication();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof CallActivity) callScreen = activity;
                if (activity.getClass().getSimpleName().equals("HomeActivity")) home = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        return true;
    }

    /** The call screen: its fragment, the name it shows, its button's state and the audio so far. */
    static Object screen(JsonArray cmd) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("micRead", micRead.get());
        out.put("played", played.get());
        if (callScreen == null) return out;
        androidx.fragment.app.Fragment f = ((CallActivity) callScreen).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        out.put("fragment", f == null ? null : f.getClass().getSimpleName());
        out.put("finishing", callScreen.isFinishing());
        if (f != null && f.getView() != null) {
            out.put("label", ((TextView) f.getView().findViewById(R.id.fabLabel)).getText().toString());
            int position = -1;
            if (f instanceof VoiceCallFragment || f instanceof VideoCallFragment) {
                try {
                    java.lang.reflect.Field binding = com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.DataBindingFragment.class.getDeclaredField("binding");
                    binding.setAccessible(true);
                    Object b = binding.get(f);
                    java.lang.reflect.Field p = b.getClass().getSuperclass().getDeclaredField("position");
                    p.setAccessible(true);
                    position = p.getInt(b);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            out.put("position", position);
        }
        return out;
    }

    /** Taps the call icon in the conversation's header, as a finger would. */
    static Object callIcon(JsonArray cmd) {
        Host.tap(home.findViewById(R.id.iconFirst));
        return true;
    }

    /** The resident's chat user name. */
    static Object me(JsonArray cmd) {
        return com.example.glooxchatapp.ChatInterface.userName;
    }

    /** Starts the video call with the chat user, through CallActivity's starter, from the dashboard. */
    static Object video(JsonArray cmd) {
        CallActivity.startCallActivity(home, cmd.get(3).getAsString(), "video", "", "o");
        return true;
    }

    // ---- the test's side ----

    private static JsonObject call(Resident r) throws Exception {
        r.ui("screen");
        return r.step("screen").getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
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

    private static JsonObject awaitFragment(Resident r, String fragment) throws Exception {
        return await(r.name + " shows " + fragment, () -> r.ui("screen").getAsJsonObject(),
                s -> !s.get("fragment").isJsonNull() && fragment.equals(s.get("fragment").getAsString()));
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

    private static JsonObject awaitActivity(Resident r, String activity) throws Exception {
        return await(r.name + " on " + activity, () -> r.ui("screen").getAsJsonObject(), s -> activity.equals(s.get("activity").getAsString()));
    }

    private static boolean connected(Resident r) throws Exception {
        return r.cmd("state").getAsJsonObject().get("connected").getAsBoolean();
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

        /** One of this class's steps, run on the resident's main thread. */
        JsonElement step(Object... args) throws Exception {
            Object[] all = new Object[args.length + 2];
            all[0] = "step";
            all[1] = ChatCallTest.class.getName();
            System.arraycopy(args, 0, all, 2, args.length);
            return cmd(all);
        }
    }
}
