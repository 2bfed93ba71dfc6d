/*
 * Backs up the local chat history and records the uploaded backup's id on the user profile.
 * uploadBackup turns chat rows into a DTO, writes its JSON as one entry of a zip file and uploads
 * the file. On a successful upload, handleUploadResult passes the file id to updateProfile. The
 * static volatile isTaskRunning is set at the start, and each ending path of that chain clears it.
 * doWork polls it every ten seconds until it clears.
 */
package com.evtalin.connect.app.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.work.SuperWorker;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.ChatBackupMessageDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.FileUploadRes;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.MessagesDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.util.RequestParams;
import com.google.gson.Gson;
import com.evtalin.connect.helpers.SessionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatBackupWorker extends SuperWorker {

    /**
     * Static, so every instance of this worker shares one flag. uploadBackup sets it, and an error
     * callback, a failed status or the profile update's completion clears it.
     */
    private static volatile boolean isTaskRunning;
    public static final String WORK_KEY = "ChatBackupWorker";

    public ChatBackupWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * A status containing "success" hands off to updateProfile, which clears the flag on its own
     * completion or error. Any other status clears it here so doWork can return.
     */
    private void handleUploadResult(FileUploadRes fileUploadRes) throws Exception {
        if (fileUploadRes.getStatus().contains("success")) {
            updateProfile(fileUploadRes.getFileId());
        } else {
            isTaskRunning = false;
        }
    }

    /**
     * Sends the file id as "backupFileId". On a response body containing "success", it writes the
     * same id and today's formatted date into the cached session user detail, if one exists. The
     * completion and error handlers both clear the running flag.
     */
    private void updateProfile(String fileId) {
        Map<String, String> params = new HashMap<>();
        params.put("backupFileId", fileId);
        mChatApi.updateUserDetail(RequestParams.buildRequestParams(true), params).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnComplete(() -> {
            isTaskRunning = false;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(response -> {
            // The body is read as a whole string and checked by substring match, not parsed.
            String responseStr = response.string();
            if(responseStr.contains("success")){
                if (params.size() == 1) {
                    STUserDetail detail = SessionUtils.getUserDetail();
                    if (detail != null) {
                        detail.setBackupFileId(fileId);
                        detail.setBackupDate(DateUtils.formatDate(Calendar.getInstance()));
                    }
                }
            }
        }, throwable -> {
            isTaskRunning = false;
        });
    }


    private void uploadBackup() {
        // Set before the database read so that doWork, which calls this method synchronously, sees
        // the task as running.
        isTaskRunning = true;
        ChatBackupMessageDto dto = new ChatBackupMessageDto();
        dto.setOsType("Android");

            List<ChatTable> list = mChatDb.chatDao().getAllDir();
            for (ChatTable chats : list) {

                // skip own messages whose read status is still 0
                if (chats.getReadStatus() == 0 && chats.getFrom().equals(ChatInterface.userName)) {
                    continue;
                }

                // When a file row exists for the message, its download URL is stored with the
                // message; otherwise the chat row's non-media URI is used.
                FileTable mediaModel = mChatDb.fileDao().getFileByIdDir(chats.getMsgId());
                MessagesDto messagesDto;

                // The group slot receives the recipient only for group chats and an empty string
                // for direct chats.
                messagesDto = new MessagesDto(chats.getMsg(), chats.getMsgId(),
                        chats.getReadStatus(), chats.isGroupChat() ? chats.getTo() : "", chats.getFrom(), chats.getTimeStamp(),
                        chats.getTo(), mediaModel != null ? mediaModel.getDownloadUrl() : chats.getOtherThanMediaUri(), chats.getFromName());

                dto.addMessage(messagesDto);
            }


        Gson gson = new Gson();
        String json = gson.toJson(dto);

        // The fixed name under ChatInterface.dir means each run overwrites the previous archive.
        File file = new File(ChatInterface.dir, "SCBackup.zip");
        // An IOException while writing is printed and not rethrown, and the upload below is
        // skipped.
        try (ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(file))) {
            // file zip format
            String filename = "message.txt";
            ZipEntry zentry = new ZipEntry(filename);

            zout.putNextEntry(zentry);
            // getBytes uses the platform default charset for the JSON text.
            byte buffer[] = json.getBytes();
            zout.write(buffer, 0, buffer.length);
            zout.closeEntry();
            zout.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            isTaskRunning = false;
            return;
        } catch (IOException e) {
            e.printStackTrace();
            isTaskRunning = false;
            return;
        }

        // The zip is sent as text/plain under form part "data", with a separate "scb" type body.
        RequestBody requestFile = RequestBody.create(MediaType.parse("text/plain"), file);
        RequestBody type = RequestBody.create(MediaType.parse("text/plain"), "scb");
        MultipartBody.Part body = MultipartBody.Part.createFormData("data", file.getName(), requestFile);
        // If handleUploadResult throws, RxJava routes the exception to the error consumer, which
        // clears the flag.
        mChatApi.uploadFile(body, type).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnComplete(() -> {
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(response -> handleUploadResult(response), throwable -> {
            isTaskRunning = false;
        });
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Interrupts are printed and polling continues. Success is returned whatever the upload
        // outcome.
        uploadBackup();
        while (isTaskRunning) {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return ListenableWorker.Result.success();
    }
}
