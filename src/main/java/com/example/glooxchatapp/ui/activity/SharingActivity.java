/*
 * Lets the user pick contacts and groups from a list and send them content. The content is either
 * text or files shared in from another app, or stored chats forwarded by id. init reads the intent
 * and wires the floating button, which picks a send path from the forwarding flag and the intent
 * action. The contact list is filled from a LiveData of all users. Database work runs on the
 * executor, and each call to ChatInterface is posted back to the UI thread. Message ids and
 * timestamps come from messageCounter, which each send loop bumps once per target so that several
 * targets get distinct values.
 */
package com.example.glooxchatapp.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.lifecycle.Observer;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.activity.SuperBindingActivity;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.DrawableIds;
import com.example.glooxchatapp.R;
import com.example.glooxchatapp.binding.FabListBinding;
import com.example.glooxchatapp.binding.UserRowBinding;

import co.eldarix.chatui.model.ChatHistory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SharingActivity extends SuperBindingActivity<FabListBinding> {
    /**
     * Ids of stored chats to forward, read from param_2. They are used only when isForwarding is
     * true.
     */
    private List<String> selectedIds;
    private boolean isForwarding;
    private SelectableBindingAdapter<UserRowBinding, SelectableContact> contactAdapter;
    /**
     * Source of message ids and timestamps. It starts at the current time in milliseconds and is
     * bumped by one for each target, so two sends in the same millisecond still get different
     * values.
     */
    long messageCounter = System.currentTimeMillis();
    /**
     * Rebuilt by observeData on each user-table change. selectedContacts below mirrors the
     * adapter's selection, and the send loops on the executor read it.
     */
    private List<SelectableContact> contacts = new ArrayList<>();
    private List<SelectableContact> selectedContacts = new ArrayList<>();


    private void sendContactMessage(String to, String msg, String msgId, String contact, boolean isGroup) {
        runOnUiThread(() ->
                ChatInterface.getInstance().sendContactCheck(to, msg, msgId, "", contact, isGroup));
    }

    /**
     * Resets the counter to now, queues the sends on the executor and closes the activity at once.
     * The queued work may still run after finish.
     */
    private void saveAndFinish(List<ChatTable> chats) {
        messageCounter = System.currentTimeMillis();
        executor.execute(() -> sendStoredChats(chats));

        finish();
    }

    private void sendFileMessage(String msg, String msgId, String fileUrl, String
            thnNailImage, String fileName, long mediaLength, String to, String replyId, boolean isGroup) {


        runOnUiThread(() ->
                ChatInterface.getInstance().sendFileCheck(msg, msgId, fileUrl, thnNailImage, fileName, mediaLength, to, replyId, isGroup));

    }

    private void sendGroupMessage(String to, String msg, String msgId, String replyId) {
        runOnUiThread(() ->
                ChatInterface.getInstance().sendGroupMessageCheck(to, msg, msgId, replyId));
    }

    private void sendMapMessage(String to, String msg, String msgId, String mapCordinates, boolean isGroup) {
        runOnUiThread(() ->
                ChatInterface.getInstance().sendMapCheck(to, msg, msgId, "", mapCordinates, isGroup));
    }

    /**
     * Each resolvable URI outside the app's data directory becomes one Message2, built from the
     * path, file name, extension and MIME type. For example, /sdcard/a/b.pdf gives b.pdf, pdf and
     * application/pdf. That message is then sent to every selected contact.
     */
    private void sendFilesFromUris(List<Uri> files) {
        ChatHistory chatHistory = new ChatHistory();

        for (Uri uri : files) {
            String filePath = getFilePathFromUri(uri);
            // Unresolvable paths are skipped. So is any file under the app's own data directory,
            // so a share can't make the app send its private files.
            if (filePath == null || isInsideAppDataDir(filePath)) {
                continue;
            }
            // If the path has no '.', lastIndexOf returns -1 and the whole path is taken as the
            // extension.
            ChatHistory.Message2 message = chatHistory.createMessage(filePath, filePath.substring(filePath.lastIndexOf("/") + 1),
                    filePath.substring(filePath.lastIndexOf(".") + 1),
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(filePath.substring(filePath.lastIndexOf(".") + 1)));

            for (SharingActivity.SelectableContact contact : selectedContacts) {
                if (contact.selected) {
                    sendFileToContact(message, "", contact.user.getUid(), contact.user.isGroup());
                }
            }
        }
    }

    private void sendFileToContact(ChatHistory.Message2 message, String replyId, String toId, boolean isGroup) {
        File file = new File(message.getText());
        long fileSize = file.length();

        // The size check runs once per contact. A file that is too large shows a toast and is
        // skipped for this contact.
        if (fileSize >= ChatInterface.maxFileSize) {
            showToast("File size too large");
            return;
        }
        // The id is the later of the current time and counter plus one, so back-to-back calls in
        // the same millisecond get increasing ids. For example, now 1000 with counter 1000 gives
        // 1001.
        long messageId = Math.max(System.currentTimeMillis(), messageCounter + 1);
        messageCounter = messageId;
        ChatTable msg = new ChatTable("" + messageId, ChatInterface.userName, toId, replyId, messageId);
        msg.setReplyMsgId("");
        msg.setType(msg.getTypeOfMsg(message.getAuthor(), true));
        msg.setFilePath(message.getText());
        // Thumbnails are made only for type codes up to 5. Other types get an empty thumbnail
        // path.
        msg.setThnFilePath(msg.getType() <= 5 ? ImageUtils.createThumbnailFile(msg.getFilePath(), msg.getType(), ChatInterface.thnDir.getPath()) : "");
        msg.setGroupChat(isGroup);
        executor.execute(() -> saveFileMessage(isGroup, toId, msg, message));
        // finish runs after each contact's message is queued. The loop in sendFilesFromUris still
        // goes on for the remaining contacts.
        finish();

    }


    private void sendTextMessage(String to, String msg, String msgId, String replyId) {
        runOnUiThread(() ->
                ChatInterface.getInstance().sendMessageCheck(to, msg, msgId, replyId));
    }

    private void sendSharedText(String text) {
        messageCounter = System.currentTimeMillis();
        executor.execute(() -> sendSharedTextMessages(text));

        finish();
    }

    private void setupContactList() {
        contactAdapter = new SelectableBindingAdapter<UserRowBinding, SelectableContact>(context, contacts, R.layout.row_user_sharing) {
            @Override
            public void bindItem(UserRowBinding binder, int position, List<SelectableContact> items) {
                binder.setUser(items.get(position).user);
                binder.getRoot().setTag(true);

                // The picture URL is MEDIA_URL followed by the user's picture path. The
                // placeholder drawable differs for groups and single users.
                ImageUtils.loadTransformedImage(binder.avatar, com.example.glooxchatapp.ChatInterface.MEDIA_URL + items.get(position).user.getProfilePic(),
                        items.get(position).user.isGroup() ? DrawableIds.drawableTwo : DrawableIds.drawableFour);
                // The row's background follows the item's flag, so recycled rows show the right
                // selection state.
                if (items.get(position).selected) {
                    binder.getRoot().setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(SharingActivity.this.getResources(), R.color.selectedBackground, null));
                } else {
                    binder.getRoot().setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(SharingActivity.this.getResources(), R.color.defaultBackground, null));
                }
            }

            @Override
            public void onSelectionChanged(UserRowBinding b, SelectableContact item, List<SelectableContact> selectedItems, boolean isSelected) {
                super.onSelectionChanged(b, item, selectedItems, isSelected);

                // item can be null, so the flag is set only when an item is given.
                if (item != null) {
                    item.selected = isSelected;
                }

                // An empty selection clears every contact's flag. This covers a null item above,
                // which leaves flags unchanged, and keeps the send loops from picking up stale
                // selections.
                if (selectedItems.isEmpty()) {
                    selectedContacts.clear();

                    for (SelectableContact item2 : contacts) {
                        item2.selected = false;
                    }
                }
                // The adapter's list replaces selectedContacts on every change, so the two always
                // match after a callback.
                selectedContacts.clear();
                selectedContacts.addAll(selectedItems);

                if (isSelected) {
                    b.getRoot().setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(SharingActivity.this.getResources(), R.color.selectedBackground, null));
                } else {
                    b.getRoot().setBackgroundColor(androidx.core.content.res.ResourcesCompat.getColor(SharingActivity.this.getResources(), R.color.defaultBackground, null));
                }
            }

        };
        binding.list.setAdapter(contactAdapter);
        contactAdapter.setSelectionEnabled(true);
    }

        /**
         * Builds one ChatTable per URI, with an "offline-" id taken from the current time and path
         * as the fourth constructor argument. sendStoredChats later gives each target its own id,
         * so clashes between these ids don't carry over. A null URI still adds a message, but with
         * no file path or type.
         */
        private void prepareMultipleFiles(String path, List<Uri> files) {
            List<ChatTable> messages = new ArrayList<>();
            for (Uri file : files) {
                long messageId = System.currentTimeMillis();
                String msgId = "offline-" + messageId;
                ChatTable msg = new ChatTable(msgId, ChatInterface.userName, "", path, messageId);
                msg.setReplyMsgId("");
                if (file != null) {
                    String filePath = getFilePathFromUri(file);
                    if (filePath == null || isInsideAppDataDir(filePath)) {
                        continue;
                    }
                    msg.setFilePath(filePath);
                    // The type code is worked out from the file extension, for example "jpg" from
                    // /x/photo.jpg.
                    msg.setType(msg.getTypeOfMsg(filePath.substring(filePath.lastIndexOf(".") + 1), true));
                    msg.setThnFilePath(msg.getType() <= 5 ? ImageUtils.createThumbnailFile(msg.getFilePath(), msg.getType(), ChatInterface.thnDir.getPath()) : "");
                }
                messages.add(msg);
            }
            saveAndFinish(messages);

        }

        /**
         * The chats are loaded off the UI thread. The rest of the flow comes back through
         * finishWithChats.
         */
        private void sendSelectedIds(List<String> selectedIds) {
            executor.execute(() -> loadChatsAndSend(selectedIds));

        }

        /**
         * Canonical paths are compared so that ".." segments and symlinks can't hide a file under
         * the data directory. The added separator keeps a sibling such as /data/user/0/pkg2 from
         * matching /data/user/0/pkg. If either path can't be resolved it counts as inside, so the
         * file is skipped.
         */
        private boolean isInsideAppDataDir(String path) {
            try {
                String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
                String target = new File(path).getCanonicalPath();
                return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
            } catch (IOException e) {
                return true;
            }
        }

        /**
         * A file: URI gives its path directly. Any other URI is queried for the DATA column, and
         * the first row's value is returned. The result is null when there is no cursor, no such
         * column or no row.
         */
        private String getFilePathFromUri(Uri uri) {
            if ("file".equals(uri.getScheme())) {
                return uri.getPath();
            }
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = managedQuery(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        }

        /**
         * Runs on the executor. Each loaded chat is marked as sent by this user now, and an even
         * type code is raised to the next odd one (22 becomes 23, while 1 stays 1). The reply link
         * and read status are cleared before the list goes back to the UI thread.
         */
        private void loadChatsAndSend(List<String> ids) {
            List<ChatTable> chats = chatDatabase.chatDao().getChatByIds(ids);
            for (ChatTable msg : chats) {
                long timeStamp = System.currentTimeMillis();
                msg.setFrom(ChatInterface.userName);
                msg.setTimeStamp(timeStamp);
                if (msg.getType() % 2 == 0) {
                    msg.setType(msg.getType() + 1);
                }
                msg.setReplyMsgId("");
                msg.setReadStatus(0);
            }
            runOnUiThread(() -> finishWithChats(chats));
        }


        void handleStreamIntent(Intent intent) {
            // A single shared file is saved and sent directly through sendFilesFromUris, not
            // through sendStoredChats.
            Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            if (uri != null) {
                List<Uri> files = new ArrayList<>();
                files.add(uri);
                sendFilesFromUris(files);
            }
        }


        void handleMultipleStreams(Intent intent) {
            // Several shared files follow a different path from a single one: they are built as
            // ChatTable rows and go through sendStoredChats.
            ArrayList<Uri> files = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
            if (files != null) {
                prepareMultipleFiles("", files);
            }
        }

        void handleTextIntent(Intent intent) {
            String text = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (text != null) {
                sendSharedText(text);
            }
        }

        private void finishWithChats(List<ChatTable> chats) {
            saveAndFinish(chats);
        }


        @Override
        public int getLayoutId() {
            return R.layout.activity_sharing;
        }

        /**
         * Nothing is sent until the button is pressed, so the user can pick contacts first.
         */
        @Override
        public void init() {
            setupContactList();
            observeData();

            Intent intent = getIntent();
            String action = intent.getAction();
            String type = intent.getType();
            isForwarding = intent.getBooleanExtra("param_1", false);
            selectedIds = intent.getStringArrayListExtra("param_2");

            binding.fab.setOnClickListener(view -> {

                // Forwarding takes priority over the share action. With SEND, text/plain sends
                // text and any other type is treated as one file; SEND_MULTIPLE is a list of
                // files. Any other action leaves the button doing nothing.
                if (isForwarding) {
                    sendSelectedIds(selectedIds);
                } else if (Intent.ACTION_SEND.equals(action) && type != null) {
                    if ("text/plain".equals(type)) {
                        handleTextIntent(intent);
                    } else {
                        handleStreamIntent(intent);
                    }
                } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
                    handleMultipleStreams(intent);
                }
            });
        }


        /**
         * The same ChatTable object is reused for every selected contact. Its id, timestamp,
         * recipient and group flag are rewritten before each insert, so each target gets its own
         * row under a new id. Type codes 0 and 1 go through the text senders, 22 and 23 through
         * the map sender, 24 and 25 through the contact sender, and any other code as a file.
         */
        private void sendStoredChats(List<ChatTable> chats) {

            for (ChatTable msg : chats) {

                String msgid = msg.getMsgId();
                // The file row is looked up by the original id before the loop, because msgId is
                // overwritten for each target below.
                FileTable file = chatDatabase.fileDao().getFileByIdDir(msgid);

                if (file != null) {
                    file.setFileId(0);
                }

                for (SelectableContact item : selectedContacts) {
                    if (!item.selected) {
                        continue;
                    }
                    logError(item.user.getName());
                    // One step per target. For example, a counter at 1000 with two selected
                    // contacts gives offline-1001 and offline-1002.
                    messageCounter++;
                    logError(messageCounter + "");
                    msg.setMsgId("offline-" + messageCounter);
                    msg.setTimeStamp(messageCounter);
                    msg.setTo(item.user.getUid());
                    msg.setGroupChat(item.user.isGroup());

                    if (msg.getType() == 1 || msg.getType() == 0) {
                        if (msg.isGroupChat()) {
                            chatDatabase.chatDao().insert(msg);
                            chatDatabase.userDao().updateLastMsgNoCounter(msg.getTo(), "Me: " + msg.getMsg(), msg.getTimeStamp());
                            sendGroupMessage(msg.getTo(), msg.getMsg(), msg.getMsgId(), "");
                        } else {
                            chatDatabase.chatDao().insert(msg);
                            chatDatabase.userDao().updateLastMsgNoCounter(msg.getTo(), "Me: " + msg.getMsg(), msg.getTimeStamp());
                            sendTextMessage(msg.getTo(), msg.getMsg(), msg.getMsgId(), "");
                        }
                    } else {
                        if (msg.getType() == 22 || msg.getType() == 23) {
                            chatDatabase.chatDao().insert(msg);
                            chatDatabase.userDao().updateLastMsgNoCounter(msg.getTo(), "Me: " + msg.getFileTypeName(), msg.getTimeStamp());

                            sendMapMessage(msg.getTo(), msg.getMsg(), msg.getMsgId(), msg.getFilePath(), msg.isGroupChat());
                        } else {
                            if (msg.getType() == 24 || msg.getType() == 25) {
                                chatDatabase.chatDao().insert(msg);
                                chatDatabase.userDao().updateLastMsgNoCounter(msg.getTo(), "Me: " + msg.getFileTypeName(), msg.getTimeStamp());

                                String msgCont = "contact://" + msg.getMsg() + "=" + msg.getFilePath();
                                sendContactMessage(msg.getTo(), msg.getMsg(), msg.getMsgId(), msgCont, msg.isGroupChat());
                            } else {
                                chatDatabase.chatDao().insert(msg);
                                chatDatabase.userDao().updateLastMsgNoCounter(msg.getTo(), "Me: " + msg.getFileTypeName(), msg.getTimeStamp());

                                // A file shared from another app has no file row yet: it is made as for a picked file.
                                FileTable file2 = file == null ? new FileTable(msgid, msg.getFilePath(), true, msg.getType()) : file.clone();
                                // The copy is keyed to the new message id and marked as an upload.
                                file2.setMsgId(msg.getMsgId());
                                file2.setUpload(true);
                                chatDatabase.fileDao().insert(file2);
                                String thnail = file2.getDownloadUrl();
                                // Only files with the uploaded state are sent here; other rows are
                                // just stored. For type codes up to 5 the thumbnail argument is
                                // the local thumbnail file in Base64, and for other codes it is
                                // the download URL.
                                if (file2.getFileStatus() == ChatTable.FileState.UPLOADED_DOWNLOADED.ordinal()) {
                                    if (msg.getType() <= 5) {
                                        thnail = ImageUtils.encodeFileToBase64(msg.getThnFilePath());
                                    }
                                    sendFileMessage(msg.getMsg(), msg.getMsgId(), file2.getDownloadUrl(), thnail,
                                            msg.getDisplayFileName(), msg.getMediaLength(), msg.getTo(), "", msg.isGroupChat());
                                }
                            }
                        }
                    }
                }
            }

        }

        /**
         * Runs on the executor. It looks up the last message with this group or user, and marks
         * the new message as a start when nothing is found or the value differs from toId. The
         * message and a matching file row are then stored, and the contact's last-message preview
         * is updated.
         */
        private void saveFileMessage(boolean isGroup, String toId, ChatTable msg, ChatHistory.Message2 message) {
            String prevId;
            if (isGroup) {
                prevId = chatDatabase.chatDao().getLastMsgGroup(toId);

            } else {
                prevId = chatDatabase.chatDao().getLastMsgUser(ChatInterface.userName, toId);

            }
            if (prevId == null || !prevId.equals(toId)) {
                msg.setStart(true);
            }
            // The display name is the last path segment, so /x/y/photo.jpg gives photo.jpg.
            msg.setDisplayFileName(message.getText().substring(message.getText().lastIndexOf('/') + 1));
            msg.setMediaLength(message.getTimestamp());
            chatDatabase.chatDao().insert(msg);
                // The file row shares the message's id and type code, which links the two.
                FileTable file = new FileTable(msg.getMsgId(), msg.getFilePath(), true, msg.getType());
                chatDatabase.fileDao().insert(file);
                chatDatabase.userDao().updateLastMsgNoCounter(msg.getTo(), "Me: " + msg.getFileTypeName(), msg.getTimeStamp());
                activity.runOnUiThread(()->{

                });

            }

            /**
             * Builds one ChatTable from the text and makes its type code odd. Then, as
             * sendStoredChats does, it rewrites the id, timestamp and recipient for each selected
             * contact, inserts the row again and sends it as group or direct text.
             */
            private void sendSharedTextMessages(String text) {
                ChatTable msg0 = new ChatTable("" + messageCounter, text, messageCounter, 1);

                msg0.setFrom(ChatInterface.userName);
                msg0.setTimeStamp(messageCounter);
                if (msg0.getType() % 2 == 0) {
                    msg0.setType(msg0.getType() + 1);
                }
                msg0.setReplyMsgId("");
                msg0.setReadStatus(0);


                for (SelectableContact item : selectedContacts) {
                    if (!item.selected) {
                        continue;
                    }
                    logError(item.user.getName());
                    messageCounter++;
                    msg0.setMsgId("offline-" + messageCounter);
                    msg0.setTimeStamp(messageCounter);
                    msg0.setTo(item.user.getUid());
                    msg0.setGroupChat(item.user.isGroup());

                    if (msg0.isGroupChat()) {
                        chatDatabase.chatDao().insert(msg0);
                        chatDatabase.userDao().updateLastMsgNoCounter(msg0.getTo(), "Me: " + msg0.getMsg(), msg0.getTimeStamp());
                        sendGroupMessage(msg0.getTo(), msg0.getMsg(), msg0.getMsgId(), "");

                    } else {

                        chatDatabase.chatDao().insert(msg0);
                        chatDatabase.userDao().updateLastMsgNoCounter(msg0.getTo(), "Me: " + msg0.getMsg(), msg0.getTimeStamp());
                        sendTextMessage(msg0.getTo(), msg0.getMsg(), msg0.getMsgId(), "");
                    }
                }


            }

            @Override
            protected void observeData() {
                // Each change to the user table rebuilds contacts with nothing selected.
                // selectedContacts is not touched and keeps its earlier objects.
                chatDatabase.userDao().getAll().observe(this, new Observer<List<UserTable>>() {
                    @Override
                    public void onChanged(List<UserTable> userEntries) {
                        contacts.clear();

                        for (UserTable user : userEntries) {
                            contacts.add(new SelectableContact(user, false));
                        }
                        // This check covers a callback that arrives before the adapter exists.
                        if (contactAdapter != null) {
                            contactAdapter.notifyDataSetChanged();
                        }

                    }
                });

            }

            /**
             * Pairs a user row with a selection flag. The adapter callbacks and the send loops
             * read and write selected directly.
             */
            private class SelectableContact {

                UserTable user;
                boolean selected;

                public SelectableContact(UserTable user, boolean selected) {
                    this.user = user;
                    this.selected = selected;
                }
            }
        }
