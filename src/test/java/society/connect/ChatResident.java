package society.connect;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.helpers.SessionUtils;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.services.MsgForegroundService;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.injection.BaseRepository;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.chat.AddGroupReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.NewGroupRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * One chat resident: the app (HostApplication) in a JVM of its own, run by ChatTransportTest as a
 * child process (the native library holds one XMPP connection per process). It reads commands,
 * one JSON array a line, on standard input and answers each with a line "@@ {json}". Between
 * commands it runs the main looper in step with the clock and hosts the services the app starts,
 * as the system would. Not a test of its own (surefire runs it only when named).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatResident {
    private final Gson gson = new Gson();
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
    /** The groups the society's group list showed last ("groups"). */
    private List<DirectoryGroupSet> shownGroups = new ArrayList<>();

    /**
     * What a device has that WorkManager needs before it runs NetworkJob: the application's
     * process is named after the package (Robolectric leaves the name out, and WorkManager then
     * takes it for another process), and the network is validated.
     */
    /** The app's injected chat database, as every repository of the app gets it. */
    static class Repository extends BaseRepository {
        ChatDatabase db() {
            return mChatDb;
        }
    }

    @Test
    public void serve() throws Exception {
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (Exception ignored) {
            }
            lines.add("[\"quit\"]");
        }, "commands");
        reader.setDaemon(true);
        reader.start();
        // Commands run in order on a thread of their own, as the app's screens hand their database
        // and chat work to its executor; the main thread keeps the looper and the services going.
        ExecutorService worker = Executors.newSingleThreadExecutor();
        ChatDatabase db = new Repository().db();
        reply(true, "ready");
        long clock = System.currentTimeMillis();
        while (true) {
            String line = lines.poll(20, TimeUnit.MILLISECONDS);
            if (line != null) {
                JsonArray cmd = JsonParser.parseString(line).getAsJsonArray();
                if (cmd.get(0).getAsString().equals("quit")) break;
                worker.execute(() -> {
                    try {
                        reply(true, run(db, cmd));
                    } catch (Throwable t) {
                        reply(false, t.toString());
                    }
                });
            }
            long now = System.currentTimeMillis();
            ShadowLooper.idleMainLooper(now - clock, TimeUnit.MILLISECONDS);
            clock = now;
            hostServices();
        }
        ChatInterface.getInstance().disconnectXMPPCheck();
        worker.shutdownNow();
    }

    private void reply(boolean ok, Object value) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("ok", ok);
        r.put("value", value);
        System.out.println("@@ " + gson.toJson(r));
        System.out.flush();
    }

    /** Destroys the services that stopped themselves, and creates and starts those the app started. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void hostServices() throws ClassNotFoundException {
        services.entrySet().removeIf(e -> {
            if (!Shadows.shadowOf(e.getValue().get()).isStoppedBySelf()) return false;
            e.getValue().destroy();
            return true;
        });
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedService()) != null; ) {
            Class cls = Class.forName(next.getComponent().getClassName());
            ServiceController c = services.get(cls);
            if (c == null) {
                c = Robolectric.buildService(cls, next).create();
                services.put(cls, c);
            } else {
                c.withIntent(next);
            }
            c.startCommand(0, ++startId);
        }
    }

    private Object run(ChatDatabase db, JsonArray cmd) throws Exception {
        String name = cmd.get(0).getAsString();
        ChatInterface chat = ChatInterface.getInstance();
        switch (name) {
            case "login": {
                // As HomeActivity does with a stored chat credential and the flat's chat user id.
                ChatInterface.userName = cmd.get(1).getAsString();
                ChatInterface.password = cmd.get(2).getAsString();
                ChatInterface.userId = cmd.get(3).getAsString();
                SessionUtils.saveCredential(ChatInterface.userName, ChatInterface.password);
                Handler main = new Handler(Looper.getMainLooper());
                chat.setConnectionListener(new ChatInterface.ConnectionListener() {
                    @Override
                    public void onConnected() {
                        main.post(() -> MsgForegroundService.startService(RuntimeEnvironment.getApplication(), false));
                    }

                    @Override
                    public void onDisconnected() {
                        main.post(() -> BaseApplication.getInstance().refreshSession());
                    }

                    @Override
                    public void onAuthFailed() {
                    }
                });
                BaseApplication.getInstance().refreshSession();
                return ChatInterface.userName;
            }
            case "state": {
                Map<String, Object> state = new LinkedHashMap<>();
                state.put("connected", ChatInterface.isConnected);
                state.put("privacy", new ArrayList<>(chat.privacyList()));
                return state;
            }
            case "chats":
                return db.chatDao().getAllDir();
            case "user":
                return db.userDao().getByIdDir(cmd.get(1).getAsString());
            case "file":
                return db.fileDao().getFileByIdDir(cmd.get(1).getAsString());
            case "contact": {
                // As ContactChatFragment does before it opens a chat with a directory contact.
                String id = cmd.get(1).getAsString();
                if (db.userDao().getByIdDir(id) == null) {
                    UserTable user = new UserTable(id, cmd.get(2).getAsString());
                    user.setGroup(false);
                    db.userDao().insert(user);
                }
                return id;
            }
            case "send": {
                // As ChatFragment does with the text the chat view hands it.
                long time = System.currentTimeMillis();
                ChatTable msg = new ChatTable("" + time, cmd.get(2).getAsString(), time, ChatTable.Type.TYPE_VIEW_MSG_TEXT_SEN);
                msg.setFrom(ChatInterface.userName);
                msg.setTo(cmd.get(1).getAsString());
                msg.setReplyMsgId("");
                msg.setStart(true);
                boolean group = cmd.size() > 3 && cmd.get(3).getAsBoolean();
                if (group) {
                    msg.setMsgId("offline-" + msg.getMsgId());
                    msg.setGroupChat(true);
                }
                db.chatDao().insert(msg);
                db.userDao().updateLastMsg(msg.getTo(), "Me: " + msg.getMsg(), msg.getTimeStamp());
                if (group)
                    chat.sendGroupMessageCheck(msg.getTo(), msg.getMsg(), msg.getMsgId(), msg.getReplyMsgId());
                else
                    chat.sendMessageCheck(msg.getTo(), msg.getMsg(), msg.getMsgId(), msg.getReplyMsgId());
                return msg.getMsgId();
            }
            case "attach": {
                // As ChatFragment stores a picked file before it goes out.
                File file = new File(cmd.get(2).getAsString());
                long time = System.currentTimeMillis();
                ChatTable msg = new ChatTable("" + time, ChatInterface.userName, cmd.get(1).getAsString(), "", time);
                msg.setType(msg.getTypeOfMsg(file.getName().substring(file.getName().lastIndexOf('.') + 1), true));
                msg.setFilePath(file.getPath());
                msg.setThnFilePath("");
                msg.setDisplayFileName(file.getName());
                msg.setStart(true);
                msg.setGroupChat(cmd.size() > 3 && cmd.get(3).getAsBoolean());
                db.chatDao().insert(msg);
                db.fileDao().insert(new FileTable(msg.getMsgId(), msg.getFilePath(), true, msg.getType()));
                db.userDao().updateLastMsg(msg.getTo(), "Me: " + msg.getFileTypeName(), msg.getTimeStamp());
                return msg.getMsgId();
            }
            case "createGroup": {
                // As AddGroupFragment's last step, with the members picked and no picture: the
                // group's name is the entered name, "_" and the flat's chat user id. The answer is
                // the screen's event 4, the name the chat server took (null if it refused).
                String displayName = cmd.get(2).getAsString();
                List<String> members = new ArrayList<>();
                for (JsonElement m : cmd.get(3).getAsJsonArray()) members.add(m.getAsString());
                AddGroupReq req = new AddGroupReq("normal", displayName + "_" + ChatInterface.userId, displayName, new ArrayList<>(),
                        "", cmd.get(1).getAsString(), members, "public", ChatInterface.userName, "");
                return screenEvent(4, model -> model.addGroup(req));
            }
            case "groups": {
                // As JoinedGroupsFragment lists the groups of the flat's society (its event 3).
                NewGroupRes res = (NewGroupRes) screenEvent(3, model -> model.createGroup(cmd.get(1).getAsString(), ""));
                shownGroups = res.getDirectoryGroupSet();
                List<String> names = new ArrayList<>();
                for (DirectoryGroupSet set : shownGroups) names.add(set.getGroupName());
                return names;
            }
            case "joinGroup": {
                // As JoinedGroupsFragment's join button on a listed group (its event 6).
                for (DirectoryGroupSet set : shownGroups) {
                    if (set.getGroupName().equals(cmd.get(1).getAsString())) return screenEvent(6, model -> model.joinGroup(set));
                }
                throw new IllegalArgumentException("group not listed: " + cmd.get(1).getAsString());
            }
            case "leaveGroup": {
                // As ChatFragment does once the chat server confirms the leave: the group is
                // dropped from the directory and, its history kept, marked blocked.
                String id = cmd.get(1).getAsString();
                db.chatDirGroupDao().deleteGroup(id);
                db.userDao().updateBlockStatus(id, true);
                return id;
            }
            case "ui":
                return onMain(() -> ui(cmd));
            case "dirGroups":
                return db.chatDirGroupDao().getAllDirect();
            case "call":
                return call(chat, cmd);
            case "step":
                return step(cmd);
            default:
                throw new IllegalArgumentException("unknown command " + name);
        }
    }

    /**
     * Calls a new chat view model on the main thread, as a screen does, and waits for the screen
     * event with the code (its value) or the view model's error.
     */
    private static Object screenEvent(int code, Consumer<ChatSyncViewModel> call) throws Exception {
        CompletableFuture<Object> event = new CompletableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            ChatSyncViewModel model = new ChatSyncViewModel(RuntimeEnvironment.getApplication());
            model.getResultState().observeForever(r -> {
                if (r.getCode() == code) event.complete(r.getValue());
            });
            model.getErrorState().observeForever(event::completeExceptionally);
            call.accept(model);
        });
        return event.get(30, TimeUnit.SECONDS);
    }

    /**
     * A step of a job on the app's screens (the taps a resident makes), run on the main thread as
     * a tap is: the static method cmd[2] of the test class cmd[1], given the whole command; its
     * value is the answer.
     */
    private static Object step(JsonArray cmd) throws Exception {
        Method m = Class.forName(cmd.get(1).getAsString()).getDeclaredMethod(cmd.get(2).getAsString(), JsonArray.class);
        m.setAccessible(true);
        CompletableFuture<Object> done = new CompletableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                done.complete(m.invoke(null, cmd));
            } catch (java.lang.reflect.InvocationTargetException e) {
                e.getCause().printStackTrace();
                done.completeExceptionally(e.getCause());
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            return done.get(360, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            throw new IllegalStateException(e.getCause().toString(), e.getCause());
        }
    }

    /** Calls the ChatInterface method named cmd[1] with the arguments that follow, read as its parameter types. */
    private static Object call(ChatInterface chat, JsonArray cmd) throws Exception {
        String name = cmd.get(1).getAsString();
        int n = cmd.size() - 2;
        for (Method m : ChatInterface.class.getMethods()) {
            if (!m.getName().equals(name) || m.getParameterCount() != n) continue;
            Object[] args = new Object[n];
            Class<?>[] types = m.getParameterTypes();
            for (int i = 0; i < n; i++) {
                JsonElement a = cmd.get(i + 2);
                Class<?> t = types[i];
                if (t == String[].class) {
                    String[] values = new String[a.getAsJsonArray().size()];
                    for (int k = 0; k < values.length; k++) values[k] = a.getAsJsonArray().get(k).getAsString();
                    args[i] = values;
                } else if (t == int.class) {
                    args[i] = a.getAsInt();
                } else if (t == long.class) {
                    args[i] = a.getAsLong();
                } else if (t == boolean.class) {
                    args[i] = a.getAsBoolean();
                } else {
                    args[i] = a.getAsString();
                }
            }
            return m.invoke(chat, args);
        }
        throw new NoSuchMethodException(name + " with " + n + " arguments");
    }

    /** The activity the resident has in front ("ui" commands). */
    private android.app.Activity shown;

    /** Runs the callable on the main thread, as the resident's taps are, and waits for its value. */
    private static Object onMain(Callable<Object> work) throws Exception {
        CompletableFuture<Object> done = new CompletableFuture<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                done.complete(work.call());
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            return done.get(100, TimeUnit.SECONDS);
        } catch (java.util.concurrent.ExecutionException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /**
     * What the resident does on the screen: "launch" starts the launcher, "screen" tells the
     * activity and fragment in front and their texts, "type" sets the text of the view with the id
     * (a check box takes "true"/"false"), "click" clicks the view with the id, "tap" and
     * "tapDialog" click the nearest clickable view around a text (the n-th one when given),
     * "menu" selects the toolbar menu item with the id and "back" presses back. The looper runs
     * between commands; each command first follows the activities started meanwhile.
     */
    private Object ui(JsonArray cmd) throws Exception {
        follow();
        String what = cmd.get(1).getAsString();
        switch (what) {
            case "launch":
                shown = Robolectric.buildActivity(com.evtalin.connect.app.ui.activities.startup.SplashScreenActivity.class).setup().get();
                return shown.getClass().getSimpleName();
            case "screen": {
                Map<String, Object> screen = new LinkedHashMap<>();
                screen.put("activity", shown == null ? null : shown.getClass().getSimpleName());
                androidx.fragment.app.Fragment f = shown instanceof androidx.fragment.app.FragmentActivity
                        ? ((androidx.fragment.app.FragmentActivity) shown).getSupportFragmentManager().findFragmentById(R.id.fragContainer) : null;
                screen.put("fragment", f == null ? null : f.getClass().getSimpleName());
                List<String> texts = new ArrayList<>();
                if (shown != null) texts(shown.getWindow().getDecorView(), texts);
                screen.put("texts", texts);
                List<String> dialogs = new ArrayList<>();
                for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                    if (d.isShowing()) texts(d.getWindow().getDecorView(), dialogs);
                }
                screen.put("dialogs", dialogs);
                return screen;
            }
            case "type": {
                // By id, or else the text field showing that hint.
                android.view.View v = id(cmd.get(2).getAsString()) != 0 ? shown.findViewById(id(cmd.get(2).getAsString()))
                        : withHint(shown.getWindow().getDecorView(), cmd.get(2).getAsString());
                if (v instanceof android.widget.CheckBox) ((android.widget.CheckBox) v).setChecked(cmd.get(3).getAsBoolean());
                else ((android.widget.TextView) v).setText(cmd.get(3).getAsString());
                return true;
            }
            case "click": {
                // In the screen's fragment, the activity, or else in a dialog on screen.
                androidx.fragment.app.Fragment f = shown instanceof androidx.fragment.app.FragmentActivity
                        ? ((androidx.fragment.app.FragmentActivity) shown).getSupportFragmentManager().findFragmentById(R.id.fragContainer) : null;
                android.view.View v = f != null && f.getView() != null ? f.getView().findViewById(id(cmd.get(2).getAsString())) : null;
                if (v == null) v = shown.findViewById(id(cmd.get(2).getAsString()));
                for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                    if (v == null && d.isShowing()) v = d.getWindow().getDecorView().findViewById(id(cmd.get(2).getAsString()));
                }
                return v.performClick();
            }
            case "camera": {
                // The camera app returns the photo it took (a 64x64 picture in the colour given).
                android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
                photo.eraseColor(cmd.get(2).getAsInt());
                Shadows.shadowOf(shown).receiveResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE),
                        android.app.Activity.RESULT_OK, new Intent().putExtra("data", photo));
                return true;
            }
            case "tap":
            case "tapDialog": {
                int nth = cmd.size() > 3 ? cmd.get(3).getAsInt() : 0;
                List<android.view.View> found = new ArrayList<>();
                if (what.equals("tap")) {
                    find(shown.getWindow().getDecorView(), cmd.get(2).getAsString(), found);
                } else {
                    for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                        if (d.isShowing()) find(d.getWindow().getDecorView(), cmd.get(2).getAsString(), found);
                    }
                }
                if (found.size() <= nth) throw new AssertionError("no view shows " + cmd.get(2).getAsString());
                android.view.View v = found.get(nth);
                while (!v.hasOnClickListeners() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
                return v.performClick();
            }
            case "menu":
                return Shadows.shadowOf(shown).clickMenuItem(id(cmd.get(2).getAsString()));
            case "back":
                shown.onBackPressed();
                return true;
            case "screenshot": {
                // The screen in front as a PNG (pictures need -Drobolectric.graphicsMode=NATIVE).
                android.view.View root = shown.getWindow().getDecorView();
                android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                        android.graphics.Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                try (java.io.FileOutputStream out = new java.io.FileOutputStream(cmd.get(2).getAsString())) {
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
                }
                return cmd.get(2).getAsString();
            }
            case "grant":
                // The resident allowed the app's storage and camera access when Android asked.
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        android.Manifest.permission.CAMERA);
                return true;
            default:
                throw new IllegalArgumentException("unknown ui command " + what);
        }
    }

    /** Shows the activities the app started, as the system would. */
    @SuppressWarnings("unchecked")
    private void follow() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null
                || (shown != null && (next = Shadows.shadowOf(shown).getNextStartedActivity()) != null)) {
            if (next.getComponent() == null) continue;
            Class<? extends android.app.Activity> cls = (Class<? extends android.app.Activity>) Class.forName(next.getComponent().getClassName());
            shown = Robolectric.buildActivity(cls, next).setup().get();
        }
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void texts(android.view.View v, List<String> out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView) {
            android.widget.TextView t = (android.widget.TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) out.add(s.toString());
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    private static android.view.View withHint(android.view.View v, String hint) {
        if (v instanceof android.widget.EditText && hint.contentEquals(String.valueOf(((android.widget.EditText) v).getHint()))) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.view.View found = withHint(g.getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void find(android.view.View v, String text, List<android.view.View> out) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) find(g.getChildAt(i), text, out);
        }
    }
}
