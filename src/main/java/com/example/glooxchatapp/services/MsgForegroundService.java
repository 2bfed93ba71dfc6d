/*
 * Keeps the chat's background work running while the chat connection is up: it re-sends pending
 * messages, uploads waiting files, downloads media, rejoins stored groups and fetches details of
 * newly seen groups. registerConnectionListener ties this to ChatInterface connection events: a
 * connect runs startAllTasks, and a disconnect disposes the streams and per-transfer handles and
 * marks all users offline. Database work goes through executor, and results come back on the main
 * thread via Rx observeOn or handler. activeTransferIds, sentMessageIds and transferSubs are
 * shared by these paths so an item is not started twice within one connection. In keep-alive mode
 * the service runs in the foreground and stops itself once the sent check reports nothing left.
 */
package com.example.glooxchatapp.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.service.BaseService;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.FileUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.JoinChatFileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.FileUploadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.group.GroupDetailRes;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.R;
import com.example.glooxchatapp.util.RequestParams;

import download.progress.ProgressEvent;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MsgForegroundService extends BaseService {
    /**
     * Null until the first registerConnectionListener call; once set, that method does nothing
     * more, and onDestroy removes it from ChatInterface.
     */
    private ChatInterface.ConnectionListener connectionListener;
    Handler handler = new Handler();
    /**
     * Message ids whose upload or download has been started; cleared on disconnect so the same
     * transfers can start again after a reconnect.
     */
    private List<String> activeTransferIds = new ArrayList<>();
    /**
     * Message ids that sendPendingChats has already handed to ChatInterface during the current
     * connection; cleared on disconnect.
     */
    private List<String> sentMessageIds = new ArrayList<>();
    private Disposable mediaDownloadSub;
    private Disposable freshGroupsSub;
    private Disposable pendingUploadSub;
    private Disposable sentCheckSub;
    /**
     * Read from the "param_1" extra; decides foreground mode and whether the disconnect and
     * sent-check paths may stop the service.
     */
    private boolean keepAlive;

    /**
     * With keepAlive on Android O and later it uses startForegroundService, which requires the
     * startForeground call that onStartCommand makes; with keepAlive false, onStartCommand
     * registers the listener and then stops the service at once.
     */
    public static void startService(Context context, boolean keepAlive) {
        Intent msgService = new Intent(context, MsgForegroundService.class);
        msgService.putExtra("param_1", keepAlive);
        if (keepAlive) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(msgService);
            } else {
                context.startService(msgService);
            }
        } else
            context.startService(msgService);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Cancels any leftover notification 101 first, then registers the listener, which is a no-op
     * after the first start. A missing extra defaults keepAlive to true; a null intent leaves the
     * field as it is.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("service", "start");
        cancelNotification(this);
        registerConnectionListener();
        if (intent != null) {
            keepAlive = intent.getBooleanExtra("param_1", true);
        }
        if (!keepAlive) {
            stopSelf();
            // START_NOT_STICKY keeps the system from recreating the service after it stops itself
            // here.
            return Service.START_NOT_STICKY;
        }

        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.chat_service_notification);
        Notification notification;
        // Android O and later need a notification channel; the id, name and description are all
        // "Chat", at low importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String chanel_name = "Chat";
            NotificationChannel channel = new NotificationChannel(chanel_name, chanel_name, NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(chanel_name);
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, chanel_name);
            builder.setSmallIcon(BaseApplication.getInstance().getPageSize());
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setDefaults(7);
            builder.setCustomContentView(contentView);
            notification = builder.build();
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setSmallIcon(BaseApplication.getInstance().getPageSize());
            builder.setStyle(new NotificationCompat.DecoratedCustomViewStyle());
            builder.setDefaults(7);
            builder.setCustomContentView(contentView);
            notification = builder.build();
        }

        // The same id 101 is cleared by cancelNotification, so the foreground notification goes
        // away on destroy and on the next start. START_STICKY lets the system recreate the service
        // with a null intent.
        startForeground(101, notification);
        return Service.START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        BaseApplication.getInstance().clearSession();
        Log.e("service", "killed");
    }

    @Override
    public void onDestroy() {
        // Detaching the listener stops connection events from reaching this instance, and
        // disposing sentCheckSub stops further stop timers from being scheduled.
        ChatInterface.getInstance().removeListener(connectionListener);
        if (sentCheckSub != null && !sentCheckSub.isDisposed())
            sentCheckSub.dispose();
        cancelNotification(getApplicationContext());
        Log.e("service", "stop");
        super.onDestroy();
    }

    public void registerConnectionListener() {
        // onStartCommand calls this on every start, so the guard keeps a second listener and a
        // second download stream from being created.
        if (connectionListener != null)
            return;
        if (mediaDownloadSub != null && !mediaDownloadSub.isDisposed())
            mediaDownloadSub.dispose();
        // The media download stream starts whatever the connection state is; the other tasks start
        // now only if already connected, otherwise on onConnected.
        subscribeMediaDownloads();
        if (ChatInterface.isConnected) {
            startAllTasks();
        }
        connectionListener = new ChatInterface.ConnectionListener() {
            @Override
            public void onConnected() {
                startAllTasks();
            }

            @Override
            public void onDisconnected() {
                // On disconnect the long-lived queries and every handle in transferSubs (uploads,
                // downloads and group fetches) are disposed.
                if (pendingUploadSub != null && !pendingUploadSub.isDisposed())
                    pendingUploadSub.dispose();
                if (freshGroupsSub != null && !freshGroupsSub.isDisposed())
                    freshGroupsSub.dispose();
                activeTransferIds.clear();
                // Iterates a copy because each disposal fires a doOnDispose that removes its own
                // entry from transferSubs through cancelUpload, disposeDownload or
                // disposeGroupJoin.
                for (Map.Entry entry : new HashMap<>(transferSubs).entrySet()) {
                    Disposable disp = (Disposable) entry.getValue();
                    if (disp != null && !disp.isDisposed()) {
                        disp.dispose();
                    }
                }
                transferSubs.clear();
                sentMessageIds.clear();
                // Room writes run on the executor, off the calling thread.
                executor.execute(() -> setAllUsersOffline());
                // A keep-alive service stops itself when the link dropped with no internet;
                // NetworkJob starts it again once it sees a network.
                if (keepAlive)
                    if (!ChatInterface.getInstance().isInternetAvailable())
                        stopSelf();
            }

            @Override
            public void onAuthFailed() {

            }

            private void setAllUsersOffline() {
                chatDatabase.userDao().setOfflineForAllUser();
            }
        };
        ChatInterface.getInstance().setConnectionListener(connectionListener);
    }

    /**
     * Runs at registration if already connected and again on each onConnected; the first three
     * tasks queue work on executor, the last two open Room streams that deliver on the main
     * thread.
     */
    private void startAllTasks() {
        Log.e("chat", "   ");
        schedulePendingChats();
        startUploads();
        joinAllGroups();
        subscribeSentCheck();
        subscribeFreshGroups();
    }

    private void schedulePendingChats() {
        executor.execute(() -> sendPendingChats());
    }

    private void joinAllGroups() {
        Log.e("Service", "Join All Groups");
        executor.execute(() -> joinStoredGroups());
    }

    /**
     * Runs on the executor; every stored joined group gets a join posted to the main-thread
     * handler 5 seconds out, and since all posts happen together the joins fire together rather
     * than 5 seconds apart.
     */
    private void joinStoredGroups() {
        List<DirectoryGroupSet> directoryGroupSets = chatDatabase.chatDirGroupDao().getAllJoinedGroupDir();
        for (final DirectoryGroupSet dgs : directoryGroupSets) {
            handler.postDelayed(() -> ChatInterface.getInstance().joinGroupCheck(dgs.getGroupName()), 5000);
        }
    }

    /**
     * Replaces any earlier subscription. checkAllDataSent emits a count for the current user, and
     * each emission of 0 in keep-alive mode schedules stopSelf 15 seconds later on a Timer thread,
     * which then cancels its own Timer. Errors are ignored.
     */
    private void subscribeSentCheck() {
        if (sentCheckSub != null && !sentCheckSub.isDisposed())
            sentCheckSub.dispose();
        sentCheckSub = chatDatabase.chatDao().checkAllDataSent(ChatInterface.userName).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnComplete(this::disposeSentCheck).subscribe(integer -> {
            // Once nothing is left to send, stop the service after 15 seconds
            if (keepAlive)
                if (integer == 0) {
                    Timer timer = new Timer();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            stopSelf();
                            timer.cancel();
                        }
                    }, 15000);
                }
        }, throwable -> {
        });
    }

    /**
     * Takes a context so onDestroy can pass the application context.
     */
    private void cancelNotification(Context ctx) {
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager nMgr = (NotificationManager) ctx.getSystemService(ns);
        nMgr.cancel(101);
    }

    /**
     * Runs on the executor and dispatches each pending chat by type: below 2 is text (group or
     * direct), 22/23 a map, 24/25 a contact sent with a single-space body, and any other type a
     * file.
     */
    private void sendPendingChats() {
        List<ChatTable> chatTables = chatDatabase.chatDao().getPendingChat(ChatInterface.userName);
        Log.e("chat", chatTables.size() + "   ");
        if (chatTables != null && !chatTables.isEmpty()) {
            for (ChatTable chatTable : chatTables) {
                Log.e("chat", chatTable.getMsgId() + "   " + chatTable.getMsg());
                // The id is recorded before the type checks, so a file message whose row is not
                // yet uploaded is also skipped on later passes in this connection; its send then
                // comes from onUploadComplete.
                if (sentMessageIds.contains(chatTable.getMsgId()))
                    continue;
                sentMessageIds.add(chatTable.getMsgId());
                if (chatTable.getType() < 2) {
                    if (chatTable.isGroupChat())
                        ChatInterface.getInstance().sendGroupMessageCheck(chatTable.getTo(), chatTable.getMsg(),
                                chatTable.getMsgId(), chatTable.getReplyMsgId());
                    else
                        ChatInterface.getInstance().sendMessageCheck(chatTable.getTo(), chatTable.getMsg(),
                                chatTable.getMsgId(), chatTable.getReplyMsgId());
                } else if (chatTable.getType() == 22 || chatTable.getType() == 23) {
                    ChatInterface.getInstance().sendMapCheck(chatTable.getTo(),
                            chatTable.getMsg(), chatTable.getMsgId(), chatTable.getReplyMsgId(), chatTable.getFilePath(),
                            chatTable.isGroupChat());
                } else if (chatTable.getType() == 24 || chatTable.getType() == 25) {
                    ChatInterface.getInstance().sendContactCheck(chatTable.getTo(),
                            " ", chatTable.getMsgId(), chatTable.getReplyMsgId(),
                            chatTable.getOtherThanMediaUri(), chatTable.isGroupChat());
                } else {
                    FileTable fileTable = chatDatabase.fileDao().getFileByIdDir(chatTable.getMsgId());
                    // Only file rows already marked uploaded are sent from here.
                    if (fileTable != null && fileTable.isUpload()) {

                        String _thumb_128 = fileTable.getDownloadUrl();
                        // Types up to 5 send the thumbnail file as Base64; other types reuse the
                        // download URL as the thumbnail value, so type 3 sends encoded image data
                        // while type 10 sends the URL twice.
                        if (chatTable.getType() <= 5) {
                            _thumb_128 = ImageUtils.encodeFileToBase64(chatTable.getThnFilePath());
                        }
                        Log.e("status", chatTable.getMsgId() + "  " + chatTable.getReadStatus());
                        ChatInterface.getInstance().sendFileCheck(chatTable.getMsg() + "",
                                fileTable.getMsgId(),
                                fileTable.getDownloadUrl() + "",
                                _thumb_128 + "",
                                chatTable.getDisplayFileName(),
                                chatTable.getMediaLength(), chatTable.getTo(), chatTable.getReplyMsgId(), chatTable.isGroupChat());
                    }
                }
            }
        }
    }

    /**
     * Each emission carries the whole list of file rows for download; startMediaDownloads skips
     * those already in flight. On completion the subscription disposes itself.
     */
    private void subscribeMediaDownloads() {
        mediaDownloadSub = chatDatabase.fileDao().getMediaDownloadChat(
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnComplete(this::disposeMediaDownloads).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(fileTables -> {
            startMediaDownloads(fileTables);
        });
    }

    /**
     * Each emission carries the fresh user rows, and fetchGroupDetails filters them to groups not
     * yet fetched.
     */
    private void subscribeFreshGroups() {
        freshGroupsSub = chatDatabase.userDao().getFreshGroups(
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnComplete(this::disposeFreshGroups).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                userTables -> {
                    fetchGroupDetails(userTables);
                }
        );
    }

    /**
     * Watches rows in the WAITING_FOR_URL_PAUSE state and passes every emitted list to
     * uploadPendingFiles.
     */
    private void startUploads() {
        Log.e("upload ", "upload start ");
        pendingUploadSub = chatDatabase.chatDao().getUploadFile(ChatTable.FileState.WAITING_FOR_URL_PAUSE.ordinal()
        ).subscribeOn(io.reactivex.schedulers.Schedulers.io()).doOnComplete(this::disposePendingUploads).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                this::uploadPendingFiles
        );
    }

    /**
     * This and the three helpers below serve as doOnComplete actions; the null and isDisposed
     * checks make repeated calls harmless.
     */
    private void disposePendingUploads() throws Exception {
        if (pendingUploadSub != null && !pendingUploadSub.isDisposed())
            pendingUploadSub.dispose();
    }

    private void disposeMediaDownloads() throws Exception {
        if (mediaDownloadSub != null && !mediaDownloadSub.isDisposed())
            mediaDownloadSub.dispose();

    }

    private void disposeSentCheck() throws Exception {
        if (sentCheckSub != null && !sentCheckSub.isDisposed())
            sentCheckSub.dispose();
    }

    private void disposeFreshGroups() throws Exception {
        if (freshGroupsSub != null && !freshGroupsSub.isDisposed())
            freshGroupsSub.dispose();
    }

    /**
     * Keyed by message id for uploads and downloads, and by group uid for group fetches; one map
     * lets a disconnect dispose them all.
     */
    private Map<String, Disposable> transferSubs = new HashMap<>();

    private void uploadPendingFiles(List<JoinChatFileTable> tables) throws Exception {
        Log.e("upload file size", tables.size() + " ");
        for (JoinChatFileTable joinFileTable : tables) {
            // Skips rows already in flight, since the query emits its full list again on every
            // change.
            if (activeTransferIds.contains(joinFileTable.getMsgId()))
                continue;
            activeTransferIds.add(joinFileTable.getMsgId());
            Log.e("file upload", joinFileTable.getMsgId() + "  " + joinFileTable.getFilePath());
            File file = new File(joinFileTable.getFilePath());
            RequestBody file_ = RequestBody.create(MediaType.parse("*/*"), file);
            // The name is the text after the last '/', and the extension is the text after its
            // last '.'; for "/x/photo.jpg" that gives "photo.jpg" and "jpg", and a name with no
            // dot yields the whole name as the extension.
            String fname = joinFileTable.getFilePath().substring(joinFileTable.getFilePath().lastIndexOf('/') + 1);
            String extension = fname.substring(fname.lastIndexOf(".") + 1);
            String subtype = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fname.substring(fname.lastIndexOf(".") + 1));
            if (subtype == null)
                subtype = "*/*";
            RequestBody ext = RequestBody.create(MediaType.parse(subtype), extension);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("data", file.getName(), file_);
            Observable<FileUploadRes> call = sessionStore.uploadFile(filePart, ext);
            Observable<FileUploadRes> finalCall = call.subscribeOn(
                    io.reactivex.schedulers.Schedulers.io()
            ).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnDispose(() -> {
                cancelUpload(joinFileTable);
            });
            transferSubs.put(joinFileTable.getMsgId(), finalCall.subscribe(fileResponse -> {
                onUploadResponse(extension, joinFileTable, fileResponse);
            }, throwable -> {
                onUploadError(joinFileTable, throwable);
            }));
        }
    }

    private void cancelUpload(JoinChatFileTable joinFileTable) throws Exception {
        if (transferSubs.containsKey(joinFileTable.getMsgId()) && transferSubs.get(joinFileTable.getMsgId()) != null) {
            transferSubs.get(joinFileTable.getMsgId()).dispose();
            transferSubs.remove(joinFileTable.getMsgId());
        }
    }

    /**
     * Frees the message id and marks the file row FAIL on the executor.
     */
    private void onUploadError(JoinChatFileTable joinFileTable, Throwable throwable) throws Exception {
        Log.e("error upload", String.valueOf(throwable.getMessage()));
        activeTransferIds.remove(joinFileTable.getMsgId());
        executor.execute(() -> markUploadFailed(joinFileTable));
    }

    private void markUploadFailed(JoinChatFileTable joinFileTable) {
        chatDatabase.fileDao().updateFileStatus(
                joinFileTable.getMsgId(), ChatTable.FileState.FAIL.ordinal());
    }

    private void onUploadResponse(String extension, JoinChatFileTable joinFileTable, FileUploadRes fileResponse) throws Exception {
        // The download URL is MEDIA_URL plus the returned file id and the local extension, so file
        // id "abc" with "jpg" gives MEDIA_URL + "abc.jpg".
        String downUrl = com.example.glooxchatapp.ChatInterface.MEDIA_URL + fileResponse.getFileId() + "." + extension;
        joinFileTable.setDownloadUrl(downUrl);
        String _thumb_128 = downUrl;
        // Same thumbnail rule as sendPendingChats: Base64 of the thumbnail for types up to 5, the
        // URL otherwise.
        if (joinFileTable.getType() <= 5) {
            _thumb_128 = ImageUtils.encodeFileToBase64(joinFileTable.getThnFilePath());
        }
        String finalThumb_ = _thumb_128;
        executor.execute(() -> onUploadComplete(joinFileTable, downUrl, finalThumb_));
    }

    /**
     * Runs on the executor: the new URL is written to both URL columns, the row is set to
     * UPLOADED_DOWNLOADED, and the send is posted back to the main thread. It relies on
     * onUploadResponse having already set the download URL on joinFileTable.
     */
    private void onUploadComplete(JoinChatFileTable joinFileTable, String downUrl, String finalThumb_) {
        chatDatabase.fileDao().updateFileUrlsOnly(
                joinFileTable.getMsgId(), downUrl, downUrl
        );
        chatDatabase.fileDao().updateFileStatus(
                joinFileTable.getMsgId(), ChatTable.FileState.UPLOADED_DOWNLOADED.ordinal()
        );
        handler.post(() -> ChatInterface.getInstance().sendFileCheck(joinFileTable.getMsg(),
                joinFileTable.getMsgId(),
                joinFileTable.getDownloadUrl(),
                finalThumb_,
                joinFileTable.getDisplayFileName(),
                joinFileTable.getMediaLength(), joinFileTable.getTo(), joinFileTable.getReplyMsgId(), joinFileTable.isGroupChat()));
    }

    private void startMediaDownloads(List<FileTable> fileTables) throws Exception {
        for (final FileTable fileTable : fileTables) {
            final HashMap<String, String> headers = new HashMap<>();
            // Rows already in flight, or with no download URL yet, are skipped.
            if (activeTransferIds.contains(fileTable.getMsgId()) || fileTable.getDownloadUrl() == null || fileTable.getDownloadUrl().isEmpty())
                continue;
            // The local file name is the URL's last path segment, so ".../abc.jpg" is saved as
            // "abc.jpg".
            String fileName = fileTable.getDownloadUrl().substring(
                    fileTable.getDownloadUrl().lastIndexOf('/') + 1
            );
            // The progress emitter delivers every download's events to every subscriber. This header tags
            // the request with the message id so that updateDownloadProgress can keep only its
            // own.
            headers.put("download-identifier", fileTable.getMsgId());
            activeTransferIds.add(fileTable.getMsgId());
            Disposable subscribe = messageHandler.getEvents().subscribe(progressEvent -> {
                updateDownloadProgress(fileTable, progressEvent);
            });
            // The state change is queued on the executor and is not ordered against the fetch that
            // follows.
            executor.execute(() -> markDownloadStarted(fileTable));
            Observable<ResponseBody> call = sessionStore.fetchUrl(fileTable.getDownloadUrl(), headers);
            // doAfterTerminate drops the progress subscription when the download ends either way,
            // and doOnDispose removes the handle through disposeDownload.
            Observable<ResponseBody> excution = call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doAfterTerminate(subscribe::dispose).doOnDispose(() -> {
                disposeDownload(fileTable, subscribe);
            });
            transferSubs.put(fileTable.getMsgId(), excution.subscribe(responseBody -> {
                onDownloadResponse(fileName, fileTable, responseBody);
            }, throwable -> {
                onDownloadError(fileTable, throwable);
            }));
        }
    }

    private void onDownloadError(FileTable fileTable, Throwable throwable) throws Exception {
        // Resets the row to WAITING_FOR_URL_PAUSE on the executor; the id stays in
        // activeTransferIds, so this download is not retried until a disconnect clears the list.
        Log.e("error download", String.valueOf(throwable.getMessage()));
        executor.execute(() -> markDownloadPaused(fileTable));
    }

    private void markDownloadPaused(FileTable fileTable) {
        chatDatabase.fileDao().updateFileStatus(
                fileTable.getMsgId(), ChatTable.FileState.WAITING_FOR_URL_PAUSE.ordinal(), 0
        );
    }

    private void onDownloadResponse(String fileName, FileTable fileTable, ResponseBody responseBody) throws Exception {
        // Writing the body happens on the executor, off the main thread.
        executor.execute(() -> saveDownloadedFile(responseBody, fileName, fileTable));
    }

    private void saveDownloadedFile(ResponseBody responseBody, String fileName, FileTable fileTable) {
        // On success the chat row gets the local path ChatInterface.dir plus "/" plus the name and
        // the file row becomes UPLOADED_DOWNLOADED; on failure the row gets the same reset as a
        // download error.
        if (FileUtils.saveResponseToFile(responseBody, ChatInterface.dir.getPath(), fileName)) {
            chatDatabase.chatDao().updateFileStatusDownloaded(fileTable.getMsgId(), ChatInterface.dir.getPath() + "/" + fileName);
            chatDatabase.fileDao().updateFileStatus(
                    fileTable.getMsgId(), ChatTable.FileState.UPLOADED_DOWNLOADED.ordinal()
            );
        } else {
            chatDatabase.fileDao().updateFileStatus(
                    fileTable.getMsgId(), ChatTable.FileState.WAITING_FOR_URL_PAUSE.ordinal(), 0
            );
        }
    }

    /**
     * Besides removing the transfer handle, it disposes the progress subscription passed in if
     * that is still active.
     */
    private void disposeDownload(FileTable fileTable, Disposable dispo) throws Exception {
        if (transferSubs.containsKey(fileTable.getMsgId())) {
            transferSubs.get(fileTable.getMsgId()).dispose();
            transferSubs.remove(fileTable.getMsgId());
        }
        if (!dispo.isDisposed())
            dispo.dispose();
    }

    private void markDownloadStarted(FileTable fileTable) {
        chatDatabase.fileDao().updateFileStatus(
                fileTable.getMsgId(), ChatTable.FileState.UPLOADING_DOWNLOADING.ordinal()
        );
    }

    private void updateDownloadProgress(FileTable fileTable, ProgressEvent progressEvent) throws Exception {
        // Progress events from other downloads fail this case-insensitive id match and are
        // dropped.
        if (progressEvent.getDownloadIdentifier().equalsIgnoreCase(fileTable.getMsgId()))
            chatDatabase.fileDao().updateFileProgress(fileTable.getMsgId(), progressEvent.getProgress());
    }

    private void fetchGroupDetails(List<UserTable> userTables) throws Exception {
        if (userTables != null && !userTables.isEmpty()) {
            for (UserTable userTable : userTables) {
                // Only rows flagged as groups are fetched, once per connection: the query emits
                // on every UserTable write, saveGroupDetails' own too. Their handles are keyed by
                // group uid, and fetch errors are ignored.
                if (userTable.isGroup() && !transferSubs.containsKey(userTable.getUid())) {
                    Map<String, String> data = RequestParams.buildRequestParams(true);
                    Observable<GroupDetailRes> call = sessionStore.getGroupDetail(data, userTable.getUid(), true);
                    Observable<GroupDetailRes> finalCall = call.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnDispose(() -> {
                        disposeGroupJoin(userTable);
                    });
                    // The fetch handle is stored under the group uid, which both marks the group
                    // as fetched and lets a disconnect cancel it.
                    transferSubs.put(userTable.getUid(), finalCall.subscribe(groupDetailRes -> {
                        onGroupDetailsFetched(userTable, groupDetailRes);
                    }, throwable -> {
                    }));
                }
            }
        }
    }

    private void disposeGroupJoin(UserTable userTable) throws Exception {
        if (transferSubs.containsKey(userTable.getUid())) {
            transferSubs.get(userTable.getUid()).dispose();
            transferSubs.remove(userTable.getUid());
        }
    }

    private void onGroupDetailsFetched(UserTable userTable, GroupDetailRes groupDetailRes) throws Exception {
        // The join is sent on the main thread at once, while the details are saved on the
        // executor.
        ChatInterface.getInstance().joinGroupCheck(userTable.getUid());
        executor.execute(() -> saveGroupDetails(groupDetailRes, userTable));
    }

    private void saveGroupDetails(GroupDetailRes groupDetailRes, UserTable userTable) {

        // Later checks win: USER by default, MEMBER if the current user is in the member set,
        // ADMIN if in the admin set, OWNER if the group's user name is the current user. Entries
        // are matched on the part before the first ':', so "alice:x" matches user "alice".
        AccessLevel accessLevel = AccessLevel.USER;
        if (groupDetailRes.getMemberUserSet() != null) {
            for (String member : groupDetailRes.getMemberUserSet()) {
                String[] split = member.split(":");
                if (split.length >= 1 && ChatInterface.userName.equals(split[0]))
                    accessLevel = AccessLevel.MEMBER;
            }
        }
        if (groupDetailRes.getAdminUserSet() != null)
            for (String admin : groupDetailRes.getAdminUserSet()) {
                String[] split = admin.split(":");
                if (split.length >= 1 && ChatInterface.userName.equals(split[0]))
                    accessLevel = AccessLevel.ADMIN;
            }
        if (ChatInterface.userName.equals(groupDetailRes.getUserName()))
            accessLevel = AccessLevel.OWNER;

        userTable.setName(groupDetailRes.getDisplayName());
        userTable.setGroup(true);
        // Only a mode equal to "broadcast" marks a broadcast group.
        userTable.setBroadCastGroup(groupDetailRes.getMode().equals("broadcast"));
        userTable.setProfilePic(groupDetailRes.getFileId() + ".jpg");
        userTable.setOwnerShip(accessLevel);
        userTable.setLastMsg("You are added.");
        userTable.setLastMsgTime(System.currentTimeMillis());
        // This write makes getFreshGroups emit again; the uid already in transferSubs keeps that
        // group from being fetched twice.
        chatDatabase.userDao().insert(userTable);

        // Built with fixed "normal" and "public" values; the member count is the size of the
        // member set, or 0 when there is none.
        DirectoryGroupSet directoryGroupSet = new DirectoryGroupSet(
                "normal",
                groupDetailRes.getFileId(),
                "public",
                "" + userTable.getUid(),
                "" + userTable.getName(), "" + userTable.getOwnerShip().getCode(),
                "" + (groupDetailRes.getMemberUserSet() == null ? 0 : groupDetailRes.getMemberUserSet().size()),
                "" + groupDetailRes.getDisplayName(), "" + groupDetailRes.getHubName(),
                "" + groupDetailRes.getUserName(), "" + groupDetailRes.getDescription(),
                "" + groupDetailRes.getMode(), false, true
        );
        // Looks up any row already stored for this group uid.
        DirectoryGroupSet stored = chatDatabase.chatDirGroupDao().getByIdDir(userTable.getUid());
        if (stored != null) {
            // The group's stored row is replaced, not doubled; a club stays a club.
            directoryGroupSet.setGroupId(stored.getGroupId());
            directoryGroupSet.setClub(stored.isClub());
        }
        chatDatabase.chatDirGroupDao().insert(directoryGroupSet);
    }
}
