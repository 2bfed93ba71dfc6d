/*
 * Connects a native chat client to the local chat database and to the app's screens. Public
 * ...Check methods forward commands to native methods only while isConnected is true, and drop
 * them otherwise. Public event methods such as onMsgReceive, receiveMessageStatus and
 * updatePresence hand their database work to the inherited mExecutor. Incoming content becomes
 * ChatTable rows, plus FileTable rows for media, and updates the last-message preview of the
 * matching contact or group row. The single instance from getInstance runs a looper thread that
 * attempts a reconnect when setInternetAvailability reports network and no API update is in
 * progress.
 */
package com.example.glooxchatapp;

import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.zallalia.dhakkan.dev.dhakkandevlib.ui.injection.BaseRepository;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.ChatStateEnum;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.MessageStateEnum;
import com.example.glooxchatapp.util.IpAddressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * Singleton reached only through getInstance. The private constructor starts the reconnect thread
 * and loads persisted settings, and static fields carry session data that the rest of the app
 * reads and writes directly.
 */
public class ChatInterface extends BaseRepository {
    static {
        // Runs once, when the class is first initialized, so the native methods below are bound
        // before getInstance can create an instance.
        System.loadLibrary("native-lib");
        // The list is created here so it is non-null from class load; logout clears it but never
        // replaces it.
        groupList = new ArrayList<>();
    }

    /**
     * userName is compared case-insensitively to a message's sender to recognize the local user's
     * own echoed messages. userName and password are also what ChatThread passes to
     * setConnectXMPPCheck, and logout sets all four identity fields to null.
     */
    public static String userName;
    public static String password;
    public static String myName;
    public static String userId;
    /**
     * Set by the first getInstance call to folders under external storage; thnDir receives
     * thumbnails decoded from incoming image messages.
     */
    public static File dir;
    public static File thnDir;
    /**
     * Gates every ...Check method. onConnect sets it, while onDisconnect and logout clear it.
     */
    public static boolean isConnected;
    /**
     * The newest delivered-message time from the database, loaded asynchronously; onConnect turns
     * it into the offline interval sent with joinGroup.
     */
    private long lastOnline;
    /**
     * While true, setInternetAvailability records network changes but does not request a
     * reconnect.
     */
    private boolean isApiUpdating;
    private boolean isInternetAvailable;
    private GroupListener groupListener;
    private CallRequestListener callReqInterface;
    private CallListener callInterface;
    /**
     * Can be overridden with the chat.server system property; uploadFile substitutes it for
     * REPLACE_DOMAIN in file URLs.
     */
    public static String SERVER = System.getProperty("chat.server", "203.0.113.10");
    /** Where the chat media server serves files and pictures by id. */
    public static String MEDIA_URL = System.getProperty("media.url", "http://203.0.113.10/rtMediaServer/get/");
    /**
     * Starting value only: the constructor replaces it with the stored preference, and
     * setMaxFileSize updates both the field and the preference.
     */
    public static int maxFileSize = 16428800;
    private static String SIZE_KEY = "size";
    public static List<UserTable> groupList;
    private static final String REPLACE_DOMAIN = "chat-internal.example";
    private PrivacyListener privacyListener;
    /**
     * Sender ids whose one-to-one messages onMsgReceive discards; group messages are kept even
     * when the sender is listed.
     */
    private List<String> privacyList = new ArrayList<>();
    /**
     * Seconds between lastOnline and the latest connect, or 0 when lastOnline is below 1.
     */
    private long offlineIntervalTimeInSec = 0;
    /**
     * Counts successful connects; onDisconnect reloads lastOnline only once it is above zero.
     */
    private int connectionCount = 0;
    private static ChatInterface mInterface;
    // The native side calls onConnect/onDisconnect on its own thread while screens add and remove listeners.
    private List<ConnectionListener> connectionListenerList = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The thread is started before anything else so that its handler can become ready;
     * setInternetAvailability blocks until it is. getLastOnline only queues the database read, so
     * lastOnline may still be 0 when the first onConnect arrives.
     */
    private ChatInterface() {
        mThread = new ChatThread();
        mThread.start();
        maxFileSize = PreferenceUtils.getInt(SIZE_KEY);
        getLastOnline();
    }


    // for contact  res:contact://<contact name>=<contact No>

    public synchronized void onMsgReceive(String msgId, String from, String to, String msg, String url, String thumData, String fileName, String mediaLen, String replId, String senderName, boolean isGroup) {

        // Privacy filter for file messages: a listed sender's one-to-one file is dropped before
        // any database work is queued.
        if (privacyList.contains(from) && !isGroup) {
            return;
        }
        // Parsing, thumbnail writing and inserts run later on mExecutor, so this synchronized
        // method returns immediately.
        mExecutor.execute(() -> saveIncomingFile(msg, from, url, fileName, msgId, isGroup, to, senderName, replId, thumData, mediaLen));
    }

    /**
     * Overload for text, location and shared-contact messages. filePath carries the location or
     * contact payload and is empty for plain text.
     */
    public synchronized void onMsgReceive(String msgId, String from, String to, String msg, String replId, String senderName, String filePath, boolean isGroup) {

        if (privacyList.contains(from) && !isGroup) {
            return;
        }
        mExecutor.execute(() -> saveIncomingMessage(from, to, msg, msgId, isGroup, senderName, filePath, replId));

    }

    /**
     * The first argument is a message id; uploadFile passes its own from argument here unchanged.
     */
    private void updateFileUrls2(String msgId, String fileUrl, String thumbUrl) {
        mChatDb.fileDao().updateFileUrls(msgId, fileUrl, thumbUrl);
    }


    /**
     * Runs on mExecutor through getLastOnline.
     */
    private void loadLastOnline() {
        lastOnline = mChatDb.chatDao().getLastDeliveredMsgTime();
    }

    /**
     * Has two paths. For an echo of the local user's own message, it finds the stored row by
     * recipient and text and renames it to the server's msgId. For any other message, it stores a
     * new row and updates the conversation preview.
     */
    private void saveIncomingMessage(String from, String to, String msg, String msgId, boolean isGroup, String fromName, String filePath, String rlId) {

        if (from.equalsIgnoreCase(userName)) {

            ChatTable table = mChatDb.chatDao().getChatByMsg(to, msg);

            if (table != null) {
                mChatDb.chatDao().updateChatId(table.getMsgId(), msgId);
            }

        } else {

            // "ack" in any letter case carries no content and is not stored.
            if (msg.equalsIgnoreCase("ack"))
                return;

            // Holds the previous sender in this conversation, used further down to decide whether
            // this message starts a new run of messages.
            String sender = "";

            if (isGroup) {

                sender = mChatDb.chatDao().getLastMsgGroup(to);

            } else {

                sender = mChatDb.chatDao().getLastMsgUser(userName, from);
                if (mChatDb.userDao().getByIdDir(from) == null) {
                    // A first message from a directory contact opens its chat in the inbox.
                    addNewUser(from);
                }
            }
            // A blocked contact, or a group left (ChatFragment marks it blocked), is not stored.
            UserTable userTable = mChatDb.userDao().getByIdDir(isGroup ? to : from);
            if (userTable != null && userTable.isBlocked()) {
                return;
            }


            Log.e("sender", sender + "  " + from);


            // The name from the contact directory takes priority, and the name sent with the
            // message is used only when the directory has none.
            String chatterName = mChatDb.chatContactDao().getUserName(from);

            if (chatterName == null) {
                chatterName = fromName;
            }

            // The timestamp is the local receive time, not a time supplied by the sender.
            ChatTable chatTable = new ChatTable(msgId, from, to, msg, System.currentTimeMillis());

            if (!filePath.isEmpty()) {
                if (filePath.contains("maps")) {
                    chatTable.setType(22);
                    chatTable.setFilePath(filePath);
                } else if (filePath.contains("contact")) {
                    String[] arr = filePath.replace("contact://", "").split("=");
                    if (arr.length == 2) {
                        chatTable.setMsg(arr[0]);
                        chatTable.setFilePath(arr[1]);
                        chatTable.setType(24);
                    }
                }
            } else {
                // A plain text message with an empty body is dropped.
                if (msg.isEmpty())
                    return;
                chatTable.setType(0);
            }

            chatTable.setGroupChat(isGroup);

            chatTable.setReplyMsgId(rlId.equalsIgnoreCase("") ? "" : rlId);

            // Only group rows store the sender's display name, because a one-to-one chat has a
            // single other party.
            if (isGroup) {
                chatTable.setFromName(chatterName);
            }


            // Marks the first message of a run. If the conversation's messages came from A, A,
            // then B, only B's row is flagged; it is also flagged when the conversation has no
            // earlier message.
            if (sender == null || !sender.equals(from)) {
                chatTable.setStart(true);
            }
            // The row is inserted first. For groups, checkAndAddGroup then ensures the group's
            // user row exists so that updateLastMsg has a row to update. Types above 1 preview as
            // their file type name, and group previews are prefixed with "Name: ".
            mChatDb.chatDao().insert(chatTable);
            if (isGroup) {
                checkAndAddGroup(to);
                mChatDb.userDao().updateLastMsg(to, chatterName + ": " + (chatTable.getType() > 1 ? chatTable.getFileTypeName() : msg), System.currentTimeMillis());
            } else {
                mChatDb.userDao().updateLastMsg(from, chatTable.getType() > 1 ? chatTable.getFileTypeName() : msg, System.currentTimeMillis());
            }


        }
    }

    /**
     * Creates the inbox row for a group only when none exists and the group directory knows the
     * id. The picture name is the directory file id plus ".jpg", broadcast is set when the mode is
     * exactly "broadcast", and ownership comes from the member type.
     */
    private void checkAndAddGroup(String to) {
        UserTable table = mChatDb.userDao().getByIdDir(to);
        boolean isUserExist = table != null;
        DirectoryGroupSet directoryGroupSet = mChatDb.chatDirGroupDao().getByIdDir(to);
        Log.e("checkAndAddGroup", "group added here");
        if (!isUserExist && directoryGroupSet != null) {

            UserTable groupTable = new UserTable(directoryGroupSet.getGroupName(), directoryGroupSet.getDisplayName());

            groupTable.setGroup(true);
            groupTable.setClub(directoryGroupSet.isClub());
            groupTable.setBroadCastGroup(directoryGroupSet.getMode().equals("broadcast"));
            groupTable.setProfilePic(directoryGroupSet.getFileId() + ".jpg");
            groupTable.setOwnerShip(AccessLevel.getAccessLevel(directoryGroupSet.getMemberType()));
            mChatDb.userDao().insert(groupTable);
        }
    }

    /**
     * Counterpart of saveIncomingMessage for media. An echo of the local user's own upload is
     * matched by URL through the file table, and both the chat and file rows take the server's
     * msgId.
     */
    private void saveIncomingFile(String msg, String from, String url, String filename,
                                  String msgId, boolean isGroup, String to, String fromName, String rlId, String thumbData, String mediaLen) {

        if (msg.equalsIgnoreCase("ack"))
            return;

        if (from.equalsIgnoreCase(userName)) {

            String id = mChatDb.fileDao().getMsgIdByUrlDir(url);
            Log.e("out", filename);
            if (id != null && !id.isEmpty()) {
                Log.e("update", filename);
                mChatDb.chatDao().updateChatId(id, msgId);
                mChatDb.fileDao().updateFileMsgId(id, msgId);
            }
        } else {

            String sender = "";

            // Blocked groups or contacts are skipped. An unknown one-to-one sender is added from
            // the contact directory, and its message is still stored.
            if (isGroup) {

                sender = mChatDb.chatDao().getLastMsgGroup(to);
                UserTable groupTable = mChatDb.userDao().getByIdDir(to);
                if (groupTable != null && groupTable.isBlocked()) {
                    return;
                }

            } else {

                sender = mChatDb.chatDao().getLastMsgUser(userName, from);
                UserTable userTable = mChatDb.userDao().getByIdDir(from);
                if (userTable != null) {
                    if (userTable.isBlocked()) {
                        return;
                    }
                } else {
                    addNewUser(from);
                }
            }

            Log.e("sender", sender + "  " + from);


            String chatterName = mChatDb.chatContactDao().getUserName(from);

            if (chatterName == null) {
                chatterName = fromName;
            }

            ChatTable table = new ChatTable(msgId, from, to, msg, System.currentTimeMillis());

            table.setGroupChat(isGroup);
            // The extension is the text after the last dot, so ".../a/clip.mp4" gives "mp4". With
            // no dot, lastIndexOf returns -1 and the whole URL becomes the token. getTypeOfMsg
            // maps the token to the type code.
            String token = url.substring(url.lastIndexOf(".") + 1);
            table.setType(table.getTypeOfMsg(token, false));

            table.setReplyMsgId(rlId.equalsIgnoreCase("") ? "" : rlId);

            int code = table.getType();
            // Type codes of 5 or below get thumbnail handling below.
            boolean isImage = code <= 5;
            String name = url.substring(url.lastIndexOf('/') + 1);

            // When a thumbnail was sent, the base64 data is decoded into thnDir under the same
            // name with its extension replaced, so "abc.png" becomes "abc.jpeg". Otherwise only
            // the bare file name is stored as the thumbnail path.
            if (isImage && !thumbData.isEmpty() && !url.isEmpty()) {
                String suffix = name.substring(name.lastIndexOf(".") + 1);
                String newName = name.replace(suffix, "jpeg");
                FileUtils.saveBase64File(thumbData, thnDir.getPath(), newName);
                table.setThnFilePath(thnDir.getPath() + "/" + newName);
            } else {
                table.setThnFilePath(name);
            }

            table.setDisplayFileName(filename);

            if (isGroup) {
                table.setFromName(chatterName);
            }

            if (sender == null || !sender.equals(from)) {
                table.setStart(true);
            }

            // A missing or non-numeric length, for example an empty string, leaves the media
            // length at the ChatTable default.
            try {
                table.setMediaLength(Integer.parseInt(mediaLen));
            } catch (NumberFormatException e) {

            }

            // The chat row and the file row share the message id; the file row keeps the remote
            // URL and the type code.
            mChatDb.chatDao().insert(table);
            FileTable fileTable = new FileTable(table.getMsgId(), url, table.getType());
            mChatDb.fileDao().insert(fileTable);
            // Preview text for types 2 and above is the caption if there is one, otherwise the
            // file type name. Types 0 and 1 keep the incoming msg.
            if (table.getType() >= 2) {
                if (table.getMsg().isEmpty()) {
                    msg = table.getFileTypeName();
                } else {
                    msg = table.getMsg();
                }
            }
            if (isGroup) {
                checkAndAddGroup(to);
                mChatDb.userDao().updateLastMsg(to, chatterName + ": " + msg, System.currentTimeMillis());
            } else {
                mChatDb.userDao().updateLastMsg(from, msg, System.currentTimeMillis());
            }
        }
    }

    /**
     * The typing indicator is a timestamp; clearUserTyping and resetUserTyping write 0 to switch
     * it off.
     */
    private void setUserTyping(String from) {
        mChatDb.userDao().updateTypingStatus(from, System.currentTimeMillis());
    }

    /**
     * Reads the title tag from the given source with no extra headers; extractMetadata returns
     * null when the media has no title.
     */
    private String getFileNameFromMime(String fileId) {
        MediaMetadataRetriever getMediaData = new MediaMetadataRetriever();

        Map<String, String> headerMap = new HashMap<>();

        getMediaData.setDataSource(fileId, headerMap);

        return getMediaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
    }

    /**
     * On the first call, creates the Chat and .thumb folders (with any parents) before
     * constructing the instance, so dir and thnDir are set before any message is saved. Later
     * calls return the same instance.
     */
    public static ChatInterface getInstance() {
        if (mInterface == null) {
            dir = new File(Environment.getExternalStorageDirectory(), "Chat");
            thnDir = new File(Environment.getExternalStorageDirectory(), ".thumb");
            if (!dir.exists()) {
                dir.mkdirs();
            }

            if (!thnDir.exists()) {
                thnDir.mkdirs();
            }
            mInterface = new ChatInterface();
        }
        return mInterface;
    }


    private void clearUserTyping(String from) {
        mChatDb.userDao().updateTypingStatus(from, 0);
    }

    /**
     * Stores who is typing in a group as the directory name, or "Unknown" when the typist is not a
     * contact, together with the time. clearGroupTyping resets this to "" and 0.
     */
    private void setGroupUserTyping(String from, String groupId) {

        String chatterName = mChatDb.chatContactDao().getUserName(from);

        if (chatterName == null) {
            chatterName = "Unknown";
        }
        Log.e("status", groupId + "  " + from);
        mChatDb.userDao().updateGroupTypingStatus(groupId, chatterName, System.currentTimeMillis());
    }


    private void clearGroupTyping(String groupId) {
        mChatDb.userDao().updateGroupTypingStatus(groupId, "", 0);
    }


    /**
     * The delete status also replaces the stored text with a fixed notice; every other status only
     * changes the status code.
     */
    private void updateMessageStatus(int status, String msgId) {
        if (status == MessageStateEnum.MessageEventDelete.getStatus()) {
            mChatDb.chatDao().msgDeleted(msgId, status, "This msg was deleted");
        } else {
            mChatDb.chatDao().updateChatStatus(msgId, status);
        }
    }


    /**
     * Renames a text message id in both tables; updateFileMessageId uses the file-specific chat
     * update instead.
     */
    private void updateMessageId(String oldId, String newId) {
        mChatDb.chatDao().updateChatId(oldId, newId);
        mChatDb.fileDao().updateFileMsgId(oldId, newId);
    }

    private void updateFileMessageId(String oldId, String newId) {
        mChatDb.chatDao().updateChatIdForFile(oldId, newId);
        mChatDb.fileDao().updateFileMsgId(oldId, newId);
    }


    /**
     * Connects only when not already connected, network is reported and a user name is set. The
     * singleton is passed so that the native side has an object to report events to.
     */
    private void setConnectXMPPCheck(String uName, String pwd) {
        if (!isConnected && isInternetAvailable && uName != null) {
            setConnectXMPP(uName, pwd, mInterface);
        }
    }

    public void updateNewUser(String s) {
        mExecutor.execute(() -> addNewUser(s));
    }

    /**
     * Adds an inbox row only for an id that is in the contact directory and has no row yet, then
     * reports it through updateUserCheck, which is forwarded only while connected.
     */
    private void addNewUser(String s) {

        ChatContactDirectorySet table = mChatDb.chatContactDao().getUserDetail(s);

        if (table != null && mChatDb.userDao().getByIdDir(s) == null) {
            UserTable newUser = new UserTable(s, table.getName());
            newUser.setGroup(false);
            newUser.setProfilePic(table.getImageFileId() + ".jpg");
            mChatDb.userDao().insert(newUser);
            updateUserCheck(s, 1);

        }
    }

    /**
     * After at least one connect, reloads lastOnline so that the next onConnect measures the
     * offline gap from the newest delivered message. Null entries in the listener list are
     * skipped.
     */
    public void onDisconnect() {
        isConnected = false;
        if (connectionCount > 0) {
            getLastOnline();
        }
        Log.e("Interface", "Disconnected");
        for (ConnectionListener connectionListener : connectionListenerList) {
            if (connectionListener != null)
                connectionListener.onDisconnected();
        }
    }

    public void onConnect() {
        // With lastOnline 0 the interval is 0. With lastOnline 90,000 ms before now it is 90
        // seconds, which joinGroupCheck later passes to joinGroup.
        offlineIntervalTimeInSec = lastOnline < 1 ? 0 : (System.currentTimeMillis() - lastOnline) / 1000;
        connectionCount++;
        isConnected = true;
        Log.e("Connections", "" + connectionCount);
        Log.e("Interface", "Connect");
        for (ConnectionListener connectionListener : connectionListenerList) {
            if (connectionListener != null)
                connectionListener.onConnected();
        }
        // Runs after isConnected is set, so updateIpCheck actually forwards the refreshed local
        // address.
        IpAddressHelper.updateLocalIpAddress();
        updateIpCheck(IpAddressHelper.localIpAddress, IpAddressHelper.placeholder);
    }

    /**
     * Every listener is notified and then the list is emptied, so later connection events reach
     * only listeners registered afterwards.
     */
    public void onAuthFail() {
        Log.e("Interface", "Auth Fail");
        for (ConnectionListener connectionListener : connectionListenerList) {
            if (connectionListener != null)
                connectionListener.onAuthFailed();
        }
        connectionListenerList.clear();
    }


    private void resetUserTyping(String userName) {
        mChatDb.userDao().updateTypingStatus(userName, 0);
    }

    private void updateUserCurrentStatus(String statusType, long timeStamp) {
        mChatDb.userDao().updateCurrentStatus(statusType, timeStamp);
    }

    /**
     * A value that is not a number is logged and ignored, leaving both the field and the stored
     * preference unchanged.
     */
    public void setMaxFileSize(String size) {
        Log.e("file", size);
        try {
            maxFileSize = Integer.parseInt(size);
            PreferenceUtils.putInt2(SIZE_KEY, maxFileSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blocks the caller until ChatThread has created its handler, then posts message 1 so that
     * setConnectXMPPCheck runs on that thread. If interrupted, it restores the interrupt flag and
     * skips the request. The conditions are checked again when the message is handled.
     */
    public void setInternetAvailability(boolean isInternetAvailable) {
        this.isInternetAvailable = isInternetAvailable;
        if (isInternetAvailable && !isApiUpdating) {
            Log.e("" + userName, "reconnect");
            try {
                mThread.handlerReady.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            mThread.handler.sendEmptyMessage(1);

        }
    }

    /**
     * The list accepts duplicates, so a listener added twice is called twice, and remove drops
     * only one copy.
     */
    public void setConnectionListener(ConnectionListener connectionListener) {
        connectionListenerList.add(connectionListener);
    }

    public void removeListener(ConnectionListener connectionListener) {
        connectionListenerList.remove(connectionListener);
    }

    public void clearListeners() {
        connectionListenerList.clear();
    }


    /**
     * Ending an API update counts as network available: it sets isInternetAvailable to true and
     * requests a reconnect.
     */
    public void setApiUpdating(boolean isApiUpdating) {
        this.isApiUpdating = isApiUpdating;

        if (!isApiUpdating) {
            setInternetAvailability(true);
        }
    }


    public void addMember(String to, String memberName) {
        // Matching ignores case, and every matching group gets the member.
        for (UserTable group : groupList) {
            if (group.getUid().equalsIgnoreCase(to)) {
                group.getMemberList().add(new UserTable(memberName));
            }
        }
        // The listener receives the live shared list rather than a snapshot.
        if (groupListener != null)
            groupListener.onGroupListChanged(groupList);
    }

    /**
     * Appends a new group entry on every call, even when an entry with the same id is already in
     * the list.
     */
    public void addGroup(String from, String to) {
        Log.e("interface", from + "   " + to);
        UserTable newGroup = new UserTable(from, to);
        newGroup.setGroup(true);
        groupList.add(newGroup);
        if (groupListener != null)
            groupListener.onGroupListChanged(groupList);
    }

    /**
     * Notified after addMember or addGroup changes the static group list.
     */
    public interface GroupListener {
        void onGroupListChanged(List<UserTable> groupList);
    }

    /**
     * Receives incoming call requests from calling, with the action string passed as mode.
     */
    public interface CallRequestListener {
        void onCallRequest(String userName, String ipAddress, String port, String mode);
    }

    /**
     * onCallAction receives any non-"i" action from calling; onCallConnect receives callConnect's
     * arguments.
     */
    public interface CallListener {
        void onCallAction(String action);

        void onCallConnect(String userName, String ipAddress, String port, int mode);
    }

    public interface PrivacyListener {
        void onPrivacyResult2(boolean isSuccess);
    }


    public void setCallReqInterface(CallRequestListener callReqInterface) {
        this.callReqInterface = callReqInterface;
    }

    public void setGroupListener(GroupListener groupListener) {
        this.groupListener = groupListener;
    }

    public boolean isInternetAvailable() {
        return isInternetAvailable;
    }

    /**
     * Like every ...Check method, the call is silently dropped while disconnected; only
     * setMsgStatusCheck reports whether it was forwarded.
     */
    public void createGroupCheck(String mode, String groupName, String[] members) {
        if (isConnected) {
            createGroup(mode, groupName, members);
        }
    }

    public void joinGroupCheck(String groupId) {
        if (isConnected) {
            // Sends the offline interval measured by the latest onConnect along with the join.
            joinGroup(groupId, offlineIntervalTimeInSec);
        }
    }


    public void sendContactCheck(String from, String url, String msgId, String filename,
                                 String type, boolean isGroup) {
        if (isConnected) {
            // The local user's display name, myName, is sent as the sender name.
            sendContact(from, url, msgId, filename, myName, type, isGroup);
        }
    }


    public void sendFileCheck(String from, String url, String msgId, String filename, String fileName,
                              long fileSize,
                              String type, String caption, boolean isGroup) {
        if (isConnected) {
            Log.e(url, from + "  " + msgId + "  " + type);
            // The size is narrowed to int, so sizes above 2,147,483,647 bytes wrap around.
            sendFile(from, url, msgId, filename, fileName, (int) fileSize, type, caption, isGroup, myName);
        }
    }

    public void sendGroupMessageCheck(String from, String message, String msgId, String fromName) {
        if (isConnected) {
            Log.e("", from + "  " + message + "  " + msgId + "  " + fromName);
            sendGroupMessage(from, message, msgId, fromName, myName);
        }
    }

    public void setPrivacyListener(PrivacyListener privacyListener) {
        this.privacyListener = privacyListener;
    }

    public void sendMapCheck(String from, String message, String lat, String lon, String type, boolean isGroup) {
        if (isConnected) {
            sendMap(from, message, lat, lon, myName, type, isGroup);
        }
    }

    public void sendMessageCheck(String from, String message, String msgId, String fromName) {
        if (isConnected) {
            sendMessage(from, message, msgId, fromName, myName);
        }
    }

    public void disconnectXMPPCheck() {
        if (isConnected) {
            disconnectXMPP();
        }
    }

    /**
     * Clears the session fields and empties the shared group and privacy lists; listeners, the
     * thread and the native session are left as they are.
     */
    public void logout() {
        isConnected = false;
        myName = null;
        userName = null;
        password = null;

        userId = null;
        groupList.clear();
        privacyList.clear();
    }

    public void requestFileUploadCheck(String to, String fileId, String filePath, String msgId, boolean isAudioFile) {
        if (isConnected) {
            requestFileUpload(to, fileId, filePath, msgId, isAudioFile);
        }
    }

    public void requestAudioCallCheck(String userName) {
        if (isConnected) {
            requestAudioCall(userName);
        }
    }

    public void getPrivacyListCheck() {
        if (isConnected) {
            getPrivacyList();
        }
    }

    public void onPrivacyResult(boolean result) {
        if (privacyListener != null) {
            privacyListener.onPrivacyResult2(result);
        }
    }

    public void updateBlockUser(String userName) {
    }

    public void callConnect(String uName, String ip, String port, int mode) {
        if (callInterface != null) {
            callInterface.onCallConnect(uName, ip, port, mode);
        }
        Log.e("connect", "" + uName);
    }

    /**
     * Action "i", in any letter case, is an incoming call request and goes to callReqInterface.
     * Any other action goes to callInterface. A listener that is not set simply misses the event.
     */
    public void calling(String user, String ip, String port, String action) {

        if (action.equalsIgnoreCase("i")) {

            if (callReqInterface != null) {
                callReqInterface.onCallRequest(user, ip, port, action);
            }

        } else {
            if (callInterface != null) {
                callInterface.onCallAction(action);
            }
        }
        Log.e("call", "" + user);
    }

    public void setCallInterface(CallListener callInterface) {
        this.callInterface = callInterface;
    }

    public void callActionCheck(boolean isAccept, String mode) {
        if (isConnected) {
            callAction(isAccept, mode);
        }
    }

    /**
     * Returns the live list, so changes made by a caller affect the filtering in onMsgReceive.
     */
    public List<String> privacyList() {
        return privacyList;
    }

    public void setChatStatusCheck(String from, int code, boolean isGroup) {
        if (isConnected) {
            setChatStatus(from, code, isGroup);
        }
    }

    /**
     * Inserts a type-100 date separator when the conversation's last message was not today. If the
     * last message was yesterday at 23:50 and it is now 09:00, the separator is timed at
     * 00:00:00.001 today and its id is the current millisecond count.
     */
    public void insertTimeSlot(String from, String to) {


        UserTable table = mChatDb.userDao().getByIdDir(from);

        if (table != null) {
            if (!isSameDayToday(table.getLastMsgTime())) {


                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 1);

                long msgTimeCheck = cal.getTimeInMillis();

                ChatTable sentTable = new ChatTable(System.currentTimeMillis() + "", "", msgTimeCheck, 100);
                sentTable.setTo(to);
                sentTable.setFrom(from);
                mChatDb.chatDao().insert(sentTable);
            }
        }
    }

    /**
     * Separator for a given day, with an id that depends only on the pair and the day. For from
     * "bob" and to "amy", "bob" sorts after "amy", so the id is "bob_amy_" followed by the day's
     * time; swapping the two arguments gives the same id.
     */
    public void insertTimeSlot(String from, String to, long time) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 1);

        long msgTimeCheck = cal.getTimeInMillis();

        // slot id: both users in descending order, then the start of the day
        String slotId = (from.compareTo(to) >= 0 ? from + "_" + to : to + "_" + from) + "_" + cal.getTimeInMillis();

        ChatTable sentTable = new ChatTable(slotId, "", msgTimeCheck, 100);
        sentTable.setTo(to);
        sentTable.setFrom(from);
        mChatDb.chatDao().insert(sentTable);
    }

    /**
     * Group version of the separator: the sender is left empty and the group's last-message time
     * decides whether a separator is needed.
     */
    public void insertTimeSlotGroup(String to) {
        UserTable table = mChatDb.userDao().getByIdDir(to);
        if (table != null) {
            if (!isSameDayToday(table.getLastMsgTime())) {

                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 1);

                long time = cal.getTimeInMillis();

                ChatTable sentTable = new ChatTable(System.currentTimeMillis() + "", "", time, 100);
                sentTable.setTo(to);
                sentTable.setFrom("");
                mChatDb.chatDao().insert(sentTable);
            }
        }
    }

    /**
     * The id is the group id plus the day's time, so repeated calls for the same day produce the
     * same id.
     */
    public void insertTimeSlotGroup(String to, long time) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 1);

        long slotTime = cal.getTimeInMillis();

        ChatTable sentTable = new ChatTable(to + "_" + cal.getTimeInMillis(), "", slotTime, 100);
        sentTable.setTo(to);
        sentTable.setFrom("");
        mChatDb.chatDao().insert(sentTable);
    }

    /**
     * Compares calendar day and year in the default time zone; a timestamp of 0 falls in 1970, so
     * it is never today.
     */
    public boolean isSameDayToday(long timeStamp) {

        Calendar prevCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        prevCal.setTimeInMillis(timeStamp);

        return (prevCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR) &&
                prevCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR));
    }

    /**
     * The comparison is symmetric, so which argument goes into which calendar does not change the
     * result.
     */
    public boolean isSameDayTwoDay(long currentTime, long prevTime) {

        Calendar prevCal = Calendar.getInstance();
        Calendar currentCal = Calendar.getInstance();
        currentCal.setTimeInMillis(prevTime);
        prevCal.setTimeInMillis(currentTime);

        return (prevCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR) &&
                prevCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR));
    }

    public void startChatSessionCheck(String groupId, boolean groupChat) {
        if (isConnected) {
            startChatSession(groupId, groupChat);
        }
    }

    public void updateMsgId(String oldId, String newId) {
        Log.e("id update", oldId + "   " + newId);
        mExecutor.execute(() -> updateMessageId(oldId, newId));
    }

    public void updateMsgIdForFile(String oldId, String newId) {
        Log.e("id update file", oldId + "   " + newId);
        mExecutor.execute(() -> updateFileMessageId(oldId, newId));
    }

    public void receiveMessageStatus(String id, int code) {
        mExecutor.execute(() -> updateMessageStatus(code, id));
    }

    /**
     * Only composing and paused states change stored data; every other state is ignored.
     */
    public void receiveChatStatus(String from, int code) {
        ChatStateEnum chatState = ChatStateEnum.fromInt(code);
        switch (chatState) {
            case ChatStateComposing:
                mExecutor.execute(() -> setUserTyping(from));
                break;
            case ChatStatePaused:
                mExecutor.execute(() -> clearUserTyping(from));
                break;
        }
    }

    /**
     * The local user's own composing events are ignored so that the user is not shown as typing in
     * their own groups, while paused always clears the group's indicator.
     */
    public void receiveGroupChatStatus(String groupId, String from, int code) {
        ChatStateEnum chatState = ChatStateEnum.fromInt(code);
        switch (chatState) {
            case ChatStateComposing:
                if (!from.equalsIgnoreCase(userName)) {
                    mExecutor.execute(() -> setGroupUserTyping(from, groupId));
                }
                break;
            case ChatStatePaused:
                mExecutor.execute(() -> clearGroupTyping(groupId));
                break;
        }
    }


    /**
     * A lastTime of -1 means the contact is online now: typing is reset and the status time
     * becomes the current time. Any other value is stored as given.
     */
    public void updatePresence(String from, long lastTime) {
        if (lastTime == -1) {
            mExecutor.execute(() -> resetUserTyping(from));
            lastTime = System.currentTimeMillis();
        }
        long finalLastTime = lastTime;
        mExecutor.execute(() -> updateUserCurrentStatus(from, finalLastTime));
    }

    public void updateIpCheck(String ip, String port) {
        if (isConnected) {
            updateIp(ip, port);
        }
    }

    public void updateUserCheck(String mode, int code) {
        if (isConnected) {
            updateUser(mode, code);
        }
    }

    /**
     * Rewrites REPLACE_DOMAIN to SERVER in both URLs before storing them. The from argument is
     * used as the message id whose file row is updated.
     */
    public void uploadFile(String from, String fileUrl, String thumb) {
        Log.e("url", fileUrl);
        String newUrl = fileUrl.replace(REPLACE_DOMAIN, SERVER);
        String newThumb = thumb.replace(REPLACE_DOMAIN, SERVER);
        mExecutor.execute(() -> updateFileUrls2(from, newUrl, newThumb));
    }

    /**
     * Returns true only when the status was passed to the native layer.
     */
    public boolean setMsgStatusCheck(String from, String id, int status, boolean isGroup) {
        if (isConnected) {
            setMsgStatus(from, id, status, isGroup);
            return true;
        }
        return false;
    }

    /**
     * Native login. The third argument is the object that receives callbacks such as onConnect and
     * onMsgReceive.
     */
    public native void setConnectXMPP(String name, String passward, Object chatInterface);


    public native void sendMessage(String from, String message, String msgId, String fromName, String myName);


    public native void setChatStatus(String from, int code, boolean groupChat);

    public native void endChatSession();

    public native void updateUser(String mode, int code);

    public native void sendFile(String from, String url, String msgId, String filename, String fileName, int fileLength, String type, String caption, boolean isGroup, String username);

    public native void requestFileUpload(String from, String fileName, String uri, String msgId, boolean isAudioFile);


    public native void getPrivacyList();

    public native void createGroup(String mode, String groupName, String[] members);

    public native void joinGroup(String type, long timeN);

    public native void setMsgStatus(String from, String id, int status, boolean isGroup);

    public native void sendMap(String from, String message, String lat, String lon, String fromName, String type, boolean isGroup);

    public native void sendContact(String from, String url, String msgId, String filename, String fromName,
                                   String type, boolean isGroup);


    public native void sendGroupMessage(String from, String message, String msgId, String fromName, String myName);

    public native void disconnectXMPP();

    public native void updateIp(String ip, String port);

    public native void requestAudioCall(String userName);

    public native void callAction(boolean isAccept, String mode);

    public native void blockUnblcok(String userName, boolean b);

    public native void startChatSession(String groupId, boolean groupChat);


    public void endChatSessionCheck() {
        if (isConnected) {
            endChatSession();
        }
    }


    /**
     * Queues the read, so lastOnline changes later on mExecutor rather than before this returns.
     */
    public void getLastOnline() {
        mExecutor.execute(() -> loadLastOnline());
    }


    /**
     * Registered listeners are called from onConnect, onAuthFail and onDisconnect in list order.
     */
    public interface ConnectionListener {
        void onConnected();

        void onAuthFailed();

        void onDisconnected();
    }


    /**
     * Created and started in the constructor; its handler is the only path to setConnectXMPPCheck.
     */
    private ChatThread mThread;

    /**
     * Runs its own Looper so that reconnect requests are handled one at a time, in order, on this
     * thread.
     */
    class ChatThread extends Thread {
        private Handler handler;
        private final CountDownLatch handlerReady = new CountDownLatch(1);


        @Override
        public void run() {
            Looper.prepare();
            // The no-argument Handler binds to this thread's Looper, which Looper.prepare has just
            // created; it must therefore be created inside run.
            handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (msg.what == 1) {
                        setConnectXMPPCheck(userName, password);
                    }
                }
            };
            // Released only after handler is assigned, so a caller waiting in
            // setInternetAvailability never sees a null handler.
            handlerReady.countDown();
            // Blocks here, handling posted messages for as long as the looper runs.
            Looper.loop();
        }

    }

}
