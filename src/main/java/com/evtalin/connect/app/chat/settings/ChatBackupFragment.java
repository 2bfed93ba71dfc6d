/*
 * Lets the user back up chat messages to the server, restore them, and choose how often a backup
 * runs automatically. A backup tap asks for storage permission; once it is granted,
 * createBackupFile runs on the executor, turns the kept chat rows into one JSON list, zips it and
 * passes a multipart body back to the UI thread for viewModel10 to upload. Events from the view
 * model then carry the uploaded file value (code 7), which is sent on as "backupFileId", and user
 * details (codes 10 and 11) that set the last-backup label. The restore button's visibility
 * follows the observed backup-pending row.
 */
package com.evtalin.connect.app.chat.settings;

import android.Manifest;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.PreferenceUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.STDownloadStatus;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.MessageStateEnum;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.ChatBackupMessageDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.MessagesDto;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.example.glooxchatapp.ChatInterface;
import com.google.gson.Gson;
import com.evtalin.connect.app.chatsync.ChatSyncViewModel;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.workers.ChatBackupWorker;
import com.evtalin.connect.binding.BackupSettingBinding;
import com.evtalin.connect.helpers.SessionUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import society.connect.R;

public class ChatBackupFragment extends FlatAwareActivityWrapper<BackupSettingBinding> {


    /**
     * Created in onRetry; every method that uses it assumes onRetry has already run.
     */
    private ChatSyncViewModel viewModel10;
    /**
     * Latest user detail, taken from the session cache or from a code-10 event; only its backup
     * date is read here.
     */
    private STUserDetail userDetail;


    /**
     * Request code 2 sends onPermissionsGranted down the new-backup branch.
     */
    private void onBackupClick(View view) {

        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(2);

    }

    /**
     * Clearing first leaves exactly one pending permission entry; request code 1 makes
     * onPermissionsGranted call viewModel10.requestBackup.
     */
    private void onRestoreClick(View view) {

        permissionRequests.clear();
        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(1);
    }

    /**
     * Reached through runOnUiThread from createBackupFile, so the view model call is made on the
     * main thread.
     */
    private void uploadBackup(MultipartBody.Part body, RequestBody name) {
        viewModel10.uploadFile(body, name);
    }

    private void updateBackupVisibility(STDownloadStatus stDownloadStatus) {
        // The button is hidden only when a download is flagged and has a non-zero last update; a
        // flagged row with a zero timestamp leaves it visible.
        if (stDownloadStatus.isDownload() && stDownloadStatus.getLastUpdate() != 0)
            binding.restoreButton.setVisibility(View.GONE);
        else
            binding.restoreButton.setVisibility(View.VISIBLE);

    }

    /**
     * Runs on the executor because it reads the whole chat table and writes a file; any I/O
     * failure returns before the upload, so nothing is sent.
     */
    private void createBackupFile() {


        ChatBackupMessageDto chatBackupMessageDto = new ChatBackupMessageDto();
        chatBackupMessageDto.setOsType("Android");
        List<ChatTable> chatTableList = chatDatabase.chatDao().getAllDir();
        for (ChatTable chatTable : chatTableList) {
            // Skips only the current user's own messages whose read status is 0; every other row
            // goes into the backup.
            if (!(chatTable.getReadStatus() == 0 && chatTable.getFrom().equals(ChatInterface.userName))) {

                // When a file row exists for this message, its download URL replaces the non-media
                // URI in the backup entry.
                FileTable fileTable = chatDatabase.fileDao().getFileByIdDir(chatTable.getMsgId());


                // A read status equal to MessageEventDisplayed's status is stored as 3, and other
                // statuses pass through unchanged. The group field holds the recipient only for
                // group chats and is empty otherwise; the + "" concatenations turn values into
                // text, so a null reference becomes "null".
                MessagesDto messagesDto = new MessagesDto(chatTable.getMsg(),
                        chatTable.getMsgId(),
                        chatTable.getReadStatus() == MessageStateEnum.MessageEventDisplayed.getStatus() ? 3 : chatTable.getReadStatus(),
                        chatTable.isGroupChat() ? chatTable.getTo() + "" : "",
                        chatTable.getFrom() + "",
                        chatTable.getTimeStamp(),
                        chatTable.getTo() + "",
                        fileTable != null ? fileTable.getDownloadUrl() : chatTable.getOtherThanMediaUri(),
                        chatTable.getFromName());

                chatBackupMessageDto.addMessage(messagesDto);
            }

        }
        // The whole backup is built as a single in-memory string before compression, and its
        // character length is logged.
        String message = new Gson().toJson(chatBackupMessageDto);
        logError("backup size: " + message.length());


        // The name is fixed, so each backup overwrites the previous zip in ChatInterface.dir.
        File toCompress = new File(ChatInterface.dir, "SCBackup.zip");
        ZipOutputStream out = null;
        try {
            out = new ZipOutputStream(new FileOutputStream(toCompress));
            out.putNextEntry(new ZipEntry("message.txt"));
            // getBytes() with no argument encodes using the platform default charset.
            byte[] data = message.getBytes(); // json data
            out.write(data, 0, data.length);
            out.closeEntry();

            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        } finally {
            // Closes the stream when an exception was thrown before the close inside the try; an
            // error from this close is ignored.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }

        // OkHttp reads the zip from disk when the request body is written, so the file has to
        // remain in place until the upload runs.
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                        toCompress);

        RequestBody fileName =
                RequestBody.create(
                        MediaType.parse("text/plain"),
                "scb");

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("data", toCompress.getName(), requestFile);

        // Hands the built parts back to the main thread.
        activity.runOnUiThread(() -> uploadBackup(body, fileName));


    }

    /**
     * Uses the cached session detail when there is one; otherwise asks the view model to load it,
     * and onEventReceived shows the date once a code-10 event carries an STUserDetail.
     */
    private void refreshBackupDate() {
        userDetail = SessionUtils.getUserDetail();
        if (userDetail == null)
            viewModel10.loadUserDetail();
        else
            showBackupDate(userDetail.getBackupDate());
    }

    /**
     * A null or empty date clears the label, and so does an unparseable one. The input is read as
     * GMT and shown in Asia/Kolkata time, 5.5 hours ahead: "10:30:00 PM" becomes "04:00 AM" on the
     * following day.
     */
    private void showBackupDate(String date) {

        if (date == null || date.isEmpty()) {
            binding.msg.setText("");
            return;
        }

        logError(date + "");
        SimpleDateFormat spf = new SimpleDateFormat("MMM dd, yyyy hh:mm:ss a", Locale.US);
        spf.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        // No locale is given, so the device's default locale decides the month names.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        Date newDate = null;
        try {
            newDate = spf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            binding.msg.setText("");
            return;
        }
        date = sdf.format(newDate);
        binding.msg.setText(date + "");

    }

    private void startBackup() {
        executor.execute(this::createBackupFile);
    }


    @Override
    protected void onPermissionsGranted(String[] requestedPermissions, int requestCode) {
        super.onPermissionsGranted(requestedPermissions, requestCode);
        // request code 1 restores the backup, any other code creates a new one
        if (requestCode == 1)
            viewModel10.requestBackup();
        else {

            startBackup();
        }

    }

    /**
     * Each call creates and binds the view model and starts observing the backup-pending LiveData
     * with this fragment as owner, so the restore button updates whenever that row changes. It
     * then fills the date label.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        viewModel10 = ViewModelProviders.of(this).get(ChatSyncViewModel.class);
        bindViewModel(viewModel10);


        chatDatabase.downloadStatusDao().isBackupPending().observe(this, this::updateBackupVisibility);

        refreshBackupDate();


    }

    @Override
    public void init() {
        binding.backupButton.setOnClickListener(this::onBackupClick);
        binding.restoreButton.setOnClickListener(this::onRestoreClick);

        // Restores both spinners from preferences: the condition spinner is stored under
        // "chat_backup_duration" and the duration spinner under "chat_backup_state".
        int duration = PreferenceUtils.getInt("chat_backup_duration");
        int backupState = PreferenceUtils.getInt("chat_backup_state");
        binding.backupConditionSpinner.setSelection(duration);
        binding.backupDurationSpinner.setSelection(backupState);

        binding.backupConditionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection is saved and every worker tagged "ChatBackupWorker" is cancelled
                // first, so positions 0 and 1 only stop scheduled backups.
                PreferenceUtils.putInt2("chat_backup_duration", position);



                WorkManager.getInstance(context).cancelAllWorkByTag("ChatBackupWorker");
                int days = 1;
                // Position 2 maps to 1 day, 3 to 7 and 4 to 30; any position above 4 keeps the
                // default of 1. For example, picking position 3 enqueues a worker that repeats
                // every 7 days.
                if (position > 1) {

                    switch (position) {
                        case 4: {
                            days = 30;

                            break;
                        }
                        case 3: {
                            days = 7;

                            break;
                        }
                        case 2: {
                            days = 1;

                            break;
                        }

                    }

                    Constraints.Builder builder = new Constraints.Builder();
                    builder.setRequiredNetworkType(NetworkType.CONNECTED);
                    Constraints constraints = builder.build();

                    // The tag is what lets the next selection's cancelAllWorkByTag remove this
                    // request.
                    PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(ChatBackupWorker.class, days, TimeUnit.DAYS)
                            .addTag("ChatBackupWorker")
                            .setConstraints(constraints)
                            .build();

                    WorkManager.getInstance(context).enqueue(workRequest);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.backupDurationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only stores the position; choosing here does not change any scheduled work.
                PreferenceUtils.putInt2("chat_backup_state", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    /**
     * Code 11 reloads the user detail and refreshes the date from the session cache. Code 7
     * forwards the uploaded file value as "backupFileId". Code 10 shows the backup date from the
     * delivered detail. Any other code is left to the base class.
     */
    @Override
    protected void onEventReceived(Result event) {
        super.onEventReceived(event);
        switch (event.getCode()) {
            case 11: {
                viewModel10.loadUserDetail();
                refreshBackupDate();

                break;
            }
            case 7: {
                // The cast assumes a code-7 event always carries a String.
                String url = (String) event.getValue();

                Map<String, String> request = new HashMap<>();
                request.put("backupFileId", url);


                viewModel10.updateUserDetail(request);
                break;
            }
            case 10: {
                if (event.getValue() instanceof STUserDetail) {
                    userDetail = (STUserDetail) event.getValue();
                    showBackupDate(userDetail.getBackupDate());
                }


                break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_chat_backup;
    }
}
