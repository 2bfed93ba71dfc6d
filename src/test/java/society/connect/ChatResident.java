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
}
