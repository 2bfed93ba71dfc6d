/*
 * Runs one conversation screen for the peer or group whose id arrives as "param_1". It pages
 * stored messages from the local database into the chat view, and sends text, voice, media,
 * location and contact messages. Toolbar header icons act on the messages selected in that view.
 * Each outgoing message is built as a ChatTable, consumes the pending replyMsgId, and is inserted
 * on the executor together with the peer's last-message summary. Text, contact and map messages
 * are then handed to ChatInterface on the UI thread, while media messages also get a file row.
 * onRetry observes the peer's user row, and its first emission starts the chat session, loads the
 * latest messages and sets up paging. onResume inflates the header and sends cached media, and
 * onPause removes the header again.
 */
package com.example.glooxchatapp.chat.conversation;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import co.eldarix.chatui.ChatView;
import co.eldarix.chatui.activities.PdfActivity;
import co.eldarix.chatui.model.ChatHistory;

import com.zallalia.dhakkan.dev.dhakkandevlib.lifecycleComponent.BoundLocationManager;
import com.zallalia.dhakkan.dev.dhakkandevlib.base.BaseApplication;
import com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment.DataBindingFragment;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.TextFlag;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.ImageUtils;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.WeakCache;
import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.FileTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.UserTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.ChatStateEnum;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.MessageStateEnum;
import com.example.glooxchatapp.ChatInterface;
import com.example.glooxchatapp.DrawableIds;
import com.example.glooxchatapp.R;
import com.example.glooxchatapp.StringIds;
import com.example.glooxchatapp.binding.ChatViewBinding;
import com.example.glooxchatapp.binding.ToggleIconsBinding;
import com.example.glooxchatapp.chat.dialog.OptionDialog;
import com.example.glooxchatapp.ui.activity.CallActivity;
import com.example.glooxchatapp.ui.activity.SharingActivity;
import com.example.glooxchatapp.util.RequestParams;
import com.schibstedspain.leku.LocationPickerActivity;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Fields such as binding, chatDatabase, executor, navigator, activity, context, permissionRequests
 * and chatApiInterface are not declared here and come from the data-binding base class chain.
 */
public class ChatFragment extends DataBindingFragment<ChatViewBinding>
{
   /**
    * Request code for the contact picker, matched in onActivityResult. The 1002 used for
    * WRITE_CONTACTS in onItemClicked arrives through onPermissionsGranted instead, so the two do
    * not collide.
    */
   private static int contactRequestCode =1001;
   /**
    * Request code for the location picker started by pickLocation and matched in onActivityResult.
    */
   private static int locationRequestCode =1002;
   private String profilePic ="";
   private String peerName;
   /**
    * Being static, this id belongs to the class rather than to one fragment, so the most recent
    * init overwrites it for every instance and for any class reading ChatFragment.peerId.
    */
   public static String peerId;
    private boolean isGroup;
    private boolean isBlocked =false;
    private PagedList<ChatTable> pagedChats;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment, so
     * stopTypingRunnable runs there and then moves its database write onto the executor.
     */
    private Handler handler =new Handler();// handler to wirte idel status when typing is stopped
    private ToggleIconsBinding binding2;
    /**
     * Assigned from the chat view in setupChatView and null before that, which is why canGoBack
     * checks for null.
     */
    private  List<ChatTable> selectedChats;
    private double latitude;
    private double longitude;
    /**
     * Static flag set true in onResume and false in onPause so that other classes can ask whether
     * a chat screen is in front.
     */
    public static boolean isResumed;
    Disposable disposable;
    private ChatTable selectedContactMsg;
    /**
     * Set before the permission check, so location binding is attempted at most once per fragment
     * instance even if the permissions were missing on that first attempt.
     */
    private boolean locationPermissionRequested;
    private  MediaRecorder recorder =null;
    /**
     * Voice notes go into a "Chat" directory on external storage, each named by the start time
     * plus audioFileSuffix.
     */
    private File recordingDir =new File(Environment.getExternalStorageDirectory(),"Chat");
    private File audioFile;
    private String audioFileName;
    /**
     * Appended straight to the millisecond time with no separator, e.g. 1234 gives
     * "1234audio.amr", whose extension "amr" later yields the MIME type.
     */
    private String audioFileSuffix ="audio.amr";
    /**
     * Guards the block in onRetry's observer that starts the chat session, so later updates to the
     * user row do not start it again.
     */
    private boolean sessionStarted =false;
    /**
     * Ensures only one LivePagedListBuilder observer is created. Later calls to initChatList just
     * reattach the existing pagedChats.
     */
    private boolean pagingInitialized =false;
    /**
     * A single runnable instance is kept so that removeCallbacks in updatePresence can cancel the
     * pending one before a new one is posted.
     */
    private  Runnable  stopTypingRunnable = this::clearTypingStatusAsync;
    /**
     * Empty means no reply is pending. Every send path copies this value into the outgoing message
     * and then calls clearReply.
     */
    private String replyMsgId ="";
        /**
         * Observer of the peer's user row set up in onRetry. A null row means the peer or group no
         * longer exists locally, so the screen clears any selection and asks the navigator to
         * remove itself.
         */
        private void updatePresence(UserTable user)// update last seen if user is not typing
        {
            if (user != null)
            {
                if (user.isTyping())
                {
                    // Cancelling first keeps one timer pending, and each typing update pushes the
                    // deadline back by 3 × 60000 = 180000 ms. If no update arrives in that time,
                    // the runnable clears the peer's typing status in the database.
                    handler.removeCallbacks(stopTypingRunnable);
                    handler.postDelayed(stopTypingRunnable, 3 * 60000);
                    // Groups name the member who is typing, while direct chats show only the word.
                    binding2.titleView.setText(user.isGroup() ? user.getWhoIsTyping() + " Typing ..." : "Typing ...");
                }

                else
                    {
                        // When not typing, groups show a fixed label instead of a last-seen time.
                        binding2.titleView.setText(user.isGroup() ? "Group" : user.getFormattedDatePresence());
                    }






            }

            else
                {
                    // canGoBack clears any selection or restores the action bar's up button before
                    // the screen is removed.
                    canGoBack();
                    navigator.onRemoved(-1);
                }
        }

// set isTyping to false locally
        private void clearTypingStatus()
        {
            // Writes 0 as the peer's typing status. This runs on the executor via
            // clearTypingStatusAsync because it is a database write.
            chatDatabase.userDao().updateTypingStatus(peerId, 0L);
        }

        /**
         * Only group headers react, passing the fragment's own arguments (which hold the group id)
         * on to the navigator.
         */
        private void onHeaderClick(View v)
        {
            if (isGroup)
            {
                Bundle params = getArguments();
                navigator.onStatus(R.id.fragContainer, 313, params);
            }
        }

        /**
         * The title view shows presence, and a click on it is forwarded to the subtitle so both
         * lead to onHeaderClick.
         */
        private void onNameClick(View v)
        {
            binding2.subtitleView.performClick();
        }

        //Message send
        private void sendGroupMessage(ChatTable sendMessageData)// send group message in server
        {

            String lastSender = binding.chatView.getLastSender();
            if (lastSender == null || !lastSender.equals(ChatInterface.userName))
            {
                sendMessageData.setStart(true);
            }
            // The group flag is set here because group and direct sends share the same ChatTable
            // but go through different ChatInterface calls.
            sendMessageData.setGroupChat(true);
            chatDatabase.chatDao().insert(sendMessageData);// first add into local db.
            // The conversation list summary shows the text prefixed with "Me: ", e.g. "Me: hello",
            // stamped with the message time.
            chatDatabase.userDao().updateLastMsg(sendMessageData.getTo(), "Me: " + sendMessageData.getMsg(), sendMessageData.getTimeStamp());
            // The network send is posted to the UI thread only after the local insert, so the
            // message is already in the list when the server call starts.
            activity.runOnUiThread(() -> ChatInterface.getInstance().sendGroupMessageCheck(sendMessageData.getTo(), sendMessageData.getMsg(), sendMessageData.getMsgId(),sendMessageData.getReplyMsgId()));// then send message
        }

        private void startVoiceCall(View v)
        {
            // Starts an outgoing voice call to the current peer, passing the remaining arguments
            // to CallActivity as they stand.
            CallActivity.startCallActivity(context, peerId, "voice", "", "o");
        }

        /**
         * Removes the row from the local database only, with no server call.
         */
        private void deleteMessagePermanently(ChatTable chatData)
        {
            chatDatabase.chatDao().msgDeletedPermanent(chatData.getMsgId());
        }

        /**
         * Each selected message is removed on its own executor task. Each lambda captures its own
         * item, so canGoBack clearing the selection afterwards does not affect the pending
         * deletions.
         */
        private void deleteForMe()
        {
            logError("For me");
            for (ChatTable chatData : selectedChats)
            {
                executor.execute(() -> deleteMessagePermanently(chatData));
            }
            canGoBack();
        }

        /**
         * If several messages are selected, the loop leaves the last one as the reply target,
         * because each pass overwrites the previous one.
         */
        private void replyToSelected(View v)
        {
            for (ChatTable chatData : selectedChats)
            {
                binding.chatView.setReply(chatData);
                replyMsgId = chatData.getMsgId();
            }
            canGoBack();
        }

        private void cancelSelection()// OptionDialog cancel callback
        {
            canGoBack();
        }

        /**
         * Sorts the selection oldest first and passes the message ids to SharingActivity under
         * "param_2", with "param_1" set to true. The cast to ArrayList is valid because jids was
         * created as an ArrayList.
         */
        private void shareSelected(View v)
        {
            List<String> jids = new ArrayList<>();
            Collections.sort(selectedChats, new Comparator<ChatTable>()//sort item according to time
            {
                @Override
                public int compare(ChatTable o1, ChatTable o2)
                {
                    return Long.compare(o1.getTimeStamp(), o2.getTimeStamp());
                }
            });
            for (ChatTable chatData : selectedChats)
            {
                jids.add(chatData.getMsgId());
            }
            Intent intent = new Intent(context, SharingActivity.class);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
            intent.putExtra("param_1", true);
            intent.putStringArrayListExtra("param_2", (ArrayList<String>) jids);
            startActivity(intent);
            canGoBack();
        }

        //Message Delete
        private void deleteMessage(ChatTable item)
        {
            if (item.getReadStatus() == MessageStateEnum.MessageEventDelete.getStatus())
                chatDatabase.chatDao().msgDeletedPermanent(item.getMsgId());
            else
                chatDatabase.chatDao().msgDeleted(item.getMsgId(), MessageStateEnum.MessageEventDelete.getStatus(), "You deleted this message");
        }

        /**
         * Builds one line per message in time order, as "name:text". For example, "hi" from me at
         * t=100 and "ok" from the peer at t=200 become "Me:hi\n<peerName>:ok". The final trim
         * drops the trailing newline.
         */
        private void copySelected(View v)
        {
            StringBuilder dataToCopy = new StringBuilder();
            Collections.sort(selectedChats, new Comparator<ChatTable>()// time sort
            {
                @Override
                public int compare(ChatTable o1, ChatTable o2)
                {
                    return Long.compare(o1.getTimeStamp(), o2.getTimeStamp());
                }
            });
            for (ChatTable chatData : selectedChats)
            {
                String name;
                // Messages from the logged-in user are labelled "Me". Other messages are labelled
                // with the sender's name in groups and with the peer's name in direct chats.
                if (chatData.getFrom().equals(ChatInterface.userName))
                    name = "Me";
                else
                {
                    if (isGroup)
                        name = chatData.getFromName();
                    else
                        name = peerName;
                }
                logError(name + "  " + chatData.getMsg());
                dataToCopy.append(name + ":" + chatData.getMsg() + "\n");
            }
            String clipedData = dataToCopy.toString().trim();
            logError(clipedData);
            // Puts the text on the system clipboard with label "msg", then shows a toast and
            // leaves selection mode.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("msg", clipedData);
            clipboard.setPrimaryClip(clip);
            showToast3("Copied");
            canGoBack();
        }

        /**
         * For each selected message, the local row is updated on the executor and a delete status
         * is sent to the server. The send uses the message's own recipient and group flag so the
         * other side can apply it too.
         */
        private void deleteForEveryone()
        {
            logError("For everyone");
            for (ChatTable chatData : selectedChats)
            {
                executor.execute(() -> deleteMessage(chatData));
                ChatInterface.getInstance().setMsgStatusCheck(chatData.getTo(), chatData.getMsgId(), MessageStateEnum.MessageEventDelete.getStatus(), chatData.isGroupChat());
            }
            canGoBack();
        }

        /**
         * Finds the oldest selected message and whether every selected message was sent by the
         * current user. Both values feed the rule for offering delete for everyone.
         */
        private void showDeleteOptions(View v)
        {
            // The minimum starts at the current time, so any selected message lowers it. Integer
            // division means an age of 14 min 59 s gives 14 and qualifies, while 15 min 30 s gives
            // 15 and does not.
            long minTimeStamp = System.currentTimeMillis();
            boolean allMine = true;
            for (ChatTable chatData : selectedChats)
            {
                if (chatData.getTimeStamp() < minTimeStamp)
                    minTimeStamp = chatData.getTimeStamp();
                // One message from someone else is enough to clear allMine, and nothing sets it
                // back.
                if (!chatData.getFrom().equals(ChatInterface.userName))
                {
                    if (allMine)
                        allMine = false;
                }
            }
            // delete for everyone is offered only when all selected messages are mine and the oldest is less than 15 minutes old
            OptionDialog optionDialog = OptionDialog.newInstance(((System.currentTimeMillis() - minTimeStamp) / 60000 < 15) && allMine);
            optionDialog.setCallbacks(this::deleteForMe, this::cancelSelection, this::deleteForEveryone);// those function will pass to dialog yes no button handler
            // The dialog reports its result through the three method references set above, and
            // each of them ends selection mode.
            optionDialog.show(getChildFragmentManager(), "");
        }

        /**
         * Runs on the executor after the server confirms the exit. The user row is marked blocked,
         * which leads the onRetry observer to disable input. That row is deleted only when the
         * chat list has no adapter or no items.
         */
        private void removeGroupLocally()
        {
            chatDatabase.chatDirGroupDao().deleteGroup(peerId);
            chatDatabase.userDao().updateBlockStatus(peerId, true);
            if (binding.chatView.getmBinding().chatRecycler.getAdapter() == null || binding.chatView.getmBinding().chatRecycler.getAdapter().getItemCount() == 0)
                chatDatabase.userDao().delete(peerId);
        }

        /**
         * Observer of the last two messages, so it runs again whenever they change, e.g. on each
         * new message. The first element is treated as the newest message and the second as the
         * one before it.
         */
        private void onLastMessagesLoaded(List<ChatTable> chatTables)
        {
            if (chatTables != null && chatTables.size() > 0)
            {

                // it is checking time of two last message here if day is not same then time slot will create.
                ChatTable lastMsg = chatTables.get(0);
                ChatTable lastSecondMsg = null;
                if (chatTables.size() > 1)
                {
                    lastSecondMsg = chatTables.get(1);
                }
                ChatTable finalLastSecondMsg = lastSecondMsg;
                // Copied into an effectively final local because the lambda cannot capture a
                // variable that is reassigned above.
                executor.execute(() -> insertTimeSlots(finalLastSecondMsg, lastMsg));
                markMessageRead(lastMsg);
            }
        }

        /**
         * Hands a stored location message to ChatInterface together with its map link and the
         * group flag.
         */
        private void sendMapMessage(ChatTable item, String mapUrl)
        {
            ChatInterface.getInstance().sendMapCheck(item.getTo(), item.getMsg(), item.getMsgId(), item.getReplyMsgId(), mapUrl, isGroup);
        }

    /**
     * Runs on the executor. Everything newer than the last read message is fetched, or the whole
     * conversation when none has been read, because the timestamp defaults to 0. A day separator
     * is inserted wherever the date changes. For example, last read Monday 23:50 with unread
     * Tuesday 00:10 and Tuesday 09:00 gives one separator, before the 00:10 message.
     */
    private void loadUnreadMessages()
    {
        ChatTable lastReadMsg;
        List<ChatTable> unreadMsgs;

        if (isGroup)
        {
            lastReadMsg = chatDatabase.chatDao().getLastReadMsgSingleGroup(peerId);
            unreadMsgs = chatDatabase.chatDao().getAllMsgAfterTimeStampGroup(peerId, lastReadMsg != null ? lastReadMsg.getTimeStamp() : 0);
        } else
        {
            lastReadMsg = chatDatabase.chatDao().getLastReadMsgSingleUser(ChatInterface.userName, peerId);
            unreadMsgs = chatDatabase.chatDao().getAllMsgAfterTimeStamp(ChatInterface.userName, peerId, lastReadMsg != null ? lastReadMsg.getTimeStamp() : 0);
        }


        for (int i = 0; i < unreadMsgs.size(); i++)
        {
            ChatTable item = unreadMsgs.get(i);
            // The first unread message is compared with the last read one. If nothing was read
            // yet, it always opens a new day slot.
            if (i == 0)
            {
                if (lastReadMsg != null)
                {
                    if (!ChatInterface.getInstance().isSameDayTwoDay(item.getTimeStamp(), lastReadMsg.getTimeStamp()))
                        if (isGroup)
                        {
                            ChatInterface.getInstance().insertTimeSlotGroup(peerId, item.getTimeStamp());
                        } else
                            {
                                ChatInterface.getInstance().insertTimeSlot(item.getTo(), item.getFrom(), item.getTimeStamp());
                            }
                } else
                    {

                        if (isGroup)
                        {
                            ChatInterface.getInstance().insertTimeSlotGroup(peerId, item.getTimeStamp());
                        } else
                            {
                                ChatInterface.getInstance().insertTimeSlot(item.getTo(), item.getFrom(), item.getTimeStamp());
                            }
                    }
            } else if (!ChatInterface.getInstance().isSameDayTwoDay(item.getTimeStamp(), lastReadMsg.getTimeStamp()))
            {
                if (isGroup)
                {
                    ChatInterface.getInstance().insertTimeSlotGroup(peerId, item.getTimeStamp());
                } else
                    {
                        ChatInterface.getInstance().insertTimeSlot(item.getTo(), item.getFrom(), item.getTimeStamp());
                    }
            }
            // Moves the comparison point forward so each message is compared with its predecessor.
            lastReadMsg = item;
            // Marks each message read about 100 ms later, on the view's UI thread, where
            // markMessageRead sends statuses and queues the database writes.
            binding.chatView.postDelayed(() -> onMessageShown(item), 100);

        }
        // Clears the unread state on the peer's user row after all unread messages have been
        // scheduled.
        chatDatabase.userDao().allMsgRead(peerId);
    }

        private void sendContactMessage(ChatTable item)
        {

            // Contact messages are sent with a single space as their text, alongside the message's
            // reply id and the group flag.
            ChatInterface.getInstance().sendContactCheck(item.getTo(), " ", item.getMsgId(), item.getReplyMsgId(), item.getOtherThanMediaUri(), isGroup);
        }

        /**
         * Used for direct chats after the server accepted the displayed status.
         */
        private void markMessageDisplayed(ChatTable item)
        {
            chatDatabase.chatDao().updateChatStatus(item.getMsgId(), MessageStateEnum.MessageEventDisplayed.getStatus());
        }

        /**
         * Direct-chat counterpart of sendGroupMessage. It keeps the view-assigned message id and
         * sends through the one-to-one ChatInterface call.
         */
        private void sendMessage(ChatTable sendMessageData)
        {
            String lastSender = binding.chatView.getLastSender();
            if (lastSender == null || !lastSender.equals(ChatInterface.userName))
            {
                sendMessageData.setStart(true);
            }
            chatDatabase.chatDao().insert(sendMessageData);
            chatDatabase.userDao().updateLastMsg(sendMessageData.getTo(), "Me: " + sendMessageData.getMsg(), sendMessageData.getTimeStamp());
            activity.runOnUiThread(() -> ChatInterface.getInstance().sendMessageCheck(sendMessageData.getTo(), sendMessageData.getMsg(), sendMessageData.getMsgId(),sendMessageData.getReplyMsgId()));
        }

        /**
         * Group counterpart. Only the local row changes, because markMessageRead sends no
         * displayed status for group messages.
         */
        private void markGroupMessageDisplayed(ChatTable item)
        {
            chatDatabase.chatDao().updateChatStatus(item.getMsgId(), MessageStateEnum.MessageEventDisplayed.getStatus());
        }

        /**
         * Observer of the paged LiveData. It keeps the latest list so that initChatList can
         * reattach it without building a new source.
         */
        private void setChatList(PagedList<ChatTable> chatList)
        {
            pagedChats = chatList;
            binding.chatView.setPageList(chatList);
        }

        /**
         * Binds location updates only when both fine and coarse location are already granted. The
         * received position later becomes the starting point of the location picker.
         */
        private void requestLocationPermission()
        {
            if (locationPermissionRequested)
                return;
            locationPermissionRequested = true;
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            {
                BoundLocationManager.bindLocation(this, context, this::onLocationReceived);
            }

        }

        //Chat view initialization
        private void initChatList()
        {
            // Reattaches an already loaded list, e.g. when this method runs after the view was
            // recreated.
            if (pagedChats != null)
            {
                binding.chatView.setPageList(pagedChats);
            }
            if (!pagingInitialized)
            {
                pagingInitialized = true;
                // Loads 40 items first and then pages of 20, fetching more when the view is within
                // 20 items of an edge. With placeholders off, the list size equals the number of
                // loaded items.
                PagedList.Config.Builder configBuilder = new PagedList.Config.Builder();
                configBuilder.setEnablePlaceholders(false);
                configBuilder.setInitialLoadSizeHint(40);
                configBuilder.setPrefetchDistance(20);
                configBuilder.setPageSize(20);
                PagedList.Config config = configBuilder.build();

                DataSource.Factory<Integer, ChatTable> chatSource;
                // Groups page by group id, while direct chats page by the pair of current user and
                // peer.
                if (isGroup)
                {
                    chatSource = chatDatabase.chatDao().getGroupChat(peerId);
                } else
                    {
                        chatSource = chatDatabase.chatDao().getChatByUserId(ChatInterface.userName, peerId);
                    }

                // Observed with the fragment as lifecycle owner, so updates stop when the fragment
                // is destroyed.
                new LivePagedListBuilder<>(chatSource, config).build().observe(this, this::setChatList);  // initialize paged value and set to customchatview
            }
        }

        /**
         * Runs on the executor. isBlocked is not flipped here but by the onRetry observer when the
         * row changes, and that observer also refreshes the menu title.
         */
        private void toggleBlock()
        {
            chatDatabase.userDao().updateBlockStatus(peerId, !isBlocked);// update status locally
            // and on the chat server's privacy list, whose result comes to onPrivacyChanged
            if (ChatInterface.isConnected)
                ChatInterface.getInstance().blockUnblcok(peerId, !isBlocked);
        }

        /**
         * Reached through onPermissionsGranted once WRITE_CONTACTS is granted. The message text is
         * used as the contact's name and its file path as the phone number, matching how
         * sendPickedContact stores them.
         */
        private void saveContact()
        {
            String name = selectedContactMsg.getMsg();
            String phoneNum = selectedContactMsg.getFilePath();
            androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            dialogBuilder.setTitle("Save Contact");
            dialogBuilder.setMessage("Save " + name + " contact.");
            dialogBuilder.setNegativeButton("Cancel", (dialog, which) ->
            {
            });
            dialogBuilder.setPositiveButton("Save", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    ArrayList<ContentProviderOperation> ops = new ArrayList<>();
                    // The raw contact gets null account type and name. The name and phone rows
                    // refer back to it through back reference index 0, the first operation in the
                    // batch.
                    ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                            .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                            .build());
                    if (name != null)
                    {
                        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                                .withValue(ContactsContract.Data.MIMETYPE,
                                        ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build());
                    }
                    if (phoneNum != null)
                    {
                        ops.add(ContentProviderOperation.
                                newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNum)
                                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                                .build());
                    }
                    try
                    {
                        // The batch is applied as one call, so a failing operation is caught and
                        // printed and the dialog then closes with no contact saved.
                        context.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
                    } catch (Exception exception)
                    {
                        exception.printStackTrace();
                    }
                }
            });
            androidx.appcompat.app.AlertDialog contactAlert = dialogBuilder.create();
            contactAlert.show();
        }

        /**
         * Called from onActivityResult with the picked number and name. The millisecond time is
         * used both as message id and timestamp, e.g. 1234 becomes id "1234".
         */
        private void sendPickedContact(String selectedContact, String contactName)
        {

            long time = System.currentTimeMillis();
            ChatTable sendContactData = new ChatTable("" + time, ChatInterface.userName, peerId, contactName, time);
            sendContactData.setReplyMsgId(replyMsgId);
            clearReply();
            // 25 is the type this fragment stores for contact messages, and the number goes in the
            // file path field.
            sendContactData.setType(25);
            sendContactData.setFilePath(selectedContact);
            sendContactData.setGroupChat(isGroup);
            executor.execute(() -> saveContactMessage(sendContactData));
        }

        /**
         * Runs on the executor. It clears group or direct history and resets the conversation
         * summary to "start chat" with time 0.
         */
        private void clearChat()
        {
            if (isGroup)
                chatDatabase.chatDao().clearGroupChat(peerId);
            else
                chatDatabase.chatDao().clearChatByUser(ChatInterface.userName, peerId);
            chatDatabase.userDao().updateLastMsg(peerId, "start chat", 0L);
        }

        /**
         * Builds a map search link, e.g. latitude 12.5 and longitude 77.25 give
         * "...query=12.5,77.25". The link is stored as the file path of a type 23 message.
         */
        private void sendLocation(double latitude, double longitude, String locationName)
        {
            String mapUrl = "https://www.google.com/maps/search/?api=1&query=" + latitude + "," + longitude;
            long time = System.currentTimeMillis();
            ChatTable sendMapData = new ChatTable("" + time, ChatInterface.userName, peerId, locationName, time);
            sendMapData.setReplyMsgId(replyMsgId);
            clearReply();
            sendMapData.setType(23);
            sendMapData.setFilePath(mapUrl);
            sendMapData.setGroupChat(isGroup);
            executor.execute(() -> saveMapMessage(sendMapData, mapUrl));
        }

        /**
         * The message text holds the local file path. Files at or above ChatInterface.maxFileSize
         * are rejected with a snackbar before anything is stored or any pending reply is consumed.
         */
        private void sendMediaMessage(ChatHistory.Message2 message, String title)
        {

            File mediaFile = new File(message.getText());
            long length = mediaFile.length();
            if (length >= ChatInterface.maxFileSize)
            {
                createSnackbar("File size too large");
                return;
            }
            long time = System.currentTimeMillis();
            ChatTable sendMediaData = new ChatTable("" + time, ChatInterface.userName, peerId, title, time);
            sendMediaData.setReplyMsgId(replyMsgId);
            clearReply();
            sendMediaData.setType(sendMediaData.getTypeOfMsg(message.getAuthor(), true));
            sendMediaData.setFilePath(message.getText());
            // A thumbnail file is created in ChatInterface.thnDir only when the computed type is 5
            // or less, and the thumbnail path is empty for all other types.
            sendMediaData.setThnFilePath(sendMediaData.getType() <= 5 ? ImageUtils.createThumbnailFile(sendMediaData.getFilePath(), sendMediaData.getType(), ChatInterface.thnDir.getPath()) : "");
            sendMediaData.setGroupChat(isGroup);
            executor.execute(() -> saveFileMessage(sendMediaData, message));
        }



        /**
         * Sets ChatInterface's API-updating flag. A wait toast is shown while loading, and shown
         * messages are cleared through the base class when loading ends.
         */
        private void setLoading(boolean loading)
        {
            ChatInterface.getInstance().setApiUpdating(loading);
            if (loading)
                showToast("Please Wait");
            else
                clearMessages();
        }

        /**
         * Runs on the executor. The summary uses the message's file type name, not its text,
         * because a contact message's text is just the contact name.
         */
        private void saveContactMessage(ChatTable item)
        {
            String lastSender = binding.chatView.getLastSender();
            if (lastSender == null || !lastSender.equals(ChatInterface.userName))
            {
                item.setStart(true);
            }
            chatDatabase.chatDao().insert(item);// first in local db
            chatDatabase.userDao().updateLastMsg(item.getTo(), "Me: " + item.getFileTypeName(), item.getTimeStamp());
            activity.runOnUiThread(() -> sendContactMessage(item));//  then send
        }

        //initialization of views
        private void setupChatView()
        {
            binding.chatView.setRecordingListener(new ChatView.RecordingListener()
            {
                @Override
                public void onRecordingCancelled()
                {
                    // The recorder is null when recording never started, e.g. after a missing
                    // permission or a failed prepare, and then there is nothing to stop.
                    if (recorder == null)
                    {
                        return;
                    }
                    // Stop then release frees the microphone, and nulling the field lets the next
                    // start create a fresh recorder.
                    recorder.stop();
                    recorder.release();
                    recorder = null;
                    createSnackbar("Recording canceled");
                }

                @Override
                public void onRecordingFinished(long elapsedMillis)
                {
                    {
                        if (recorder == null)
                        {
                            return;
                        }
                        recorder.stop();
                        recorder.release();
                        recorder = null;
                        // The MIME type comes from the text after the last dot of the path, so
                        // "1234audio.amr" yields the type for "amr".
                        ChatHistory.Message2 audioMsg = new ChatHistory().createMessage(audioFile.getPath(), audioFileName, "amr", MimeTypeMap.getSingleton().getMimeTypeFromExtension(audioFile.getPath().substring(audioFile.getPath().lastIndexOf(".") + 1)));
                        // The timestamp field carries the recording length in milliseconds, which
                        // saveFileMessage stores as the media length.
                        audioMsg.setTimestamp(elapsedMillis);
                        sendMediaMessage(audioMsg, "");
                    }
                }

                @Override
                public void onRecordingStarted()
                {
                    // The file name is chosen before the permission check, so a denied attempt
                    // simply chooses a new name on the next try.
                    audioFileName = System.currentTimeMillis() + audioFileSuffix;
                    audioFile = new File(recordingDir, audioFileName);
                    // Without RECORD_AUDIO the list is reset to that single permission and request
                    // code 200 is used. onPermissionsGranted has no branch for 200, so the user
                    // must start recording again afterwards.
                    if (!isPermissionGranted(Manifest.permission.RECORD_AUDIO))
                    {
                        permissionRequests.clear();
                        permissionRequests.add(new TextFlag(Manifest.permission.RECORD_AUDIO, false));
                        requestPermissionsIfNeeded(200);
                        return;
                    }
                    // Stops and releases a recorder left over from an earlier start, so only one
                    // ever holds the microphone.
                    if (recorder != null)
                    {
                        recorder.stop();
                        recorder.release();
                        recorder = null;
                    }

                    // MediaRecorder needs this order: source, output format, output file, encoder,
                    // then prepare and start. Calling them out of order makes the recorder throw.
                    recorder = new MediaRecorder();
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    recorder.setOutputFile(audioFile.getPath());
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    try
                    {
                        recorder.prepare();
                    } catch (IOException e)
                    {
                        logError("prepare() failed");
                        recorder.release();
                        recorder = null;
                        return;
                    }
                    recorder.start();
                }
            });
            binding.chatView.setOnSentMessageListener(this::onMessageSent);
            binding.chatView.setTypingListener(new ChatView.TypingListener()
            {
                @Override
                public void onTypingPaused()
                {
                    // Sends a paused chat state to the peer or group so the other side can stop
                    // its typing indicator.
                    ChatInterface.getInstance().setChatStatusCheck(peerId, ChatStateEnum.ChatStatePaused.getStatus(), isGroup);
                }

                @Override
                public void onTyping()
                {
                    // Sends a composing chat state. The receiving side's typing indicator is what
                    // updatePresence shows for incoming typing.
                    ChatInterface.getInstance().setChatStatusCheck(peerId, ChatStateEnum.ChatStateComposing.getStatus(), isGroup);
                }
            });
            binding.chatView.setExtraListener(this::onExtraClicked);
            binding.chatView.setAttachmentListener(this::onAttachmentClicked);
            binding.chatView.setItemClickListener(this::onItemClicked);
            // The chat view passes null to clear the pending reply and a message to set it, and
            // setReplyMessage handles both cases.
            binding.chatView.setClearReplyListener(this::setReplyMessage);
            // The fragment reads the view's selection list rather than keeping its own, so
            // selection changes made by the view are visible here.
            selectedChats = binding.chatView.getSelectedChatList();// hold data of selected items
            binding.chatView.setItemSelectListener(this::onSelectionChanged);

            // The listener is registered on the ChatInterface singleton, so a later screen
            // registering its own replaces it.
            ChatInterface.getInstance().setPrivacyListener(this::onPrivacyChanged);

        }

        /**
         * Runs on each onResume. onPause removes the inflated header from the toolbar layout, so
         * only one copy is attached at a time.
         */
        private void setupHeader()
        {
            // The action bar's up button and title are hidden while this header is shown, and
            // canGoBack restores the up button.
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);// hide back and title
            setToolbarTitle("");
            binding2 = (ToggleIconsBinding) inflateBinding(R.layout.user_detail_tool, toolbarOwner.getToolbarBinding().layout, true);
            binding2.subtitleView.setText(peerName);
            // The picture URL is ChatInterface.MEDIA_URL followed by the stored profile picture
            // name, with a different fallback drawable for groups and users.
            ImageUtils.loadTransformedImage(binding2.iconSeventh, com.example.glooxchatapp.ChatInterface.MEDIA_URL + profilePic, isGroup ? DrawableIds.drawableTwo : DrawableIds.drawableFour);
            binding2.setActive(isGroup);
            binding2.subtitleView.setOnClickListener(this::onHeaderClick);
            binding2.titleView.setOnClickListener(this::onNameClick);
            binding2.iconFirst.setOnClickListener(this::startVoiceCall);
            binding2.iconSixth.setOnClickListener(v ->
            {
            });
            // The remaining header icons act on the current selection: reply, share, copy and
            // delete.
            binding2.iconFifth.setOnClickListener(this::replyToSelected);
            binding2.iconFourth.setOnClickListener(this::shareSelected);
            binding2.iconSecond.setOnClickListener(this::copySelected);
            binding2.iconThird.setOnClickListener(this::showDeleteOptions);
        }

        /**
         * Runs on the executor, storing the location message locally before sending it with its
         * map link.
         */
        private void saveMapMessage(ChatTable item, String mapUrl)
        {
            String lastSender = binding.chatView.getLastSender();
            if (lastSender == null || !lastSender.equals(ChatInterface.userName))
            {
                item.setStart(true);
            }
            chatDatabase.chatDao().insert(item);// first in local db
            chatDatabase.userDao().updateLastMsg(item.getTo(), "Me: " + item.getFileTypeName(), item.getTimeStamp());
            activity.runOnUiThread(() -> sendMapMessage(item, mapUrl));// then send
        }

        /**
         * Restricts the picker to phone entries, so the returned URI points at a row that has the
         * number and display name queried in onActivityResult.
         */
        private void pickContact()
        {
            Uri uri = Uri.parse("content://contacts");
            Intent intent = new Intent(Intent.ACTION_PICK, uri);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, contactRequestCode);
        }

        /**
         * The picker opens centred on the last position from onLocationReceived, or 0,0 if none
         * arrived.
         */
        private void pickLocation()
        {
            Intent locationPickerIntent = new LocationPickerActivity.Builder()
                    .withLocation(latitude, longitude)
                    .withDefaultLocaleSearchZone()
                    .withGoogleTimeZoneEnabled()
                    .withUnnamedRoadHidden()
                    .build(context);
            locationPickerIntent.putExtra("test", "this is a test");
            /*
            * Start Location Picker Activity for result
            * */
            startActivityForResult(locationPickerIntent, locationRequestCode);
        }

        /*
        clears the message that is currently being replied to
        * */
        private void clearReply()
        {
            if (!replyMsgId.isEmpty())
            {
                replyMsgId = "";
                binding.chatView.setReply(null);
            }
        }

        /**
         * Runs on the executor. The display name is the path after its last '/', e.g.
         * "/x/Chat/1234audio.amr" gives "1234audio.amr". A file row is linked to the message by
         * message id.
         */
        private void saveFileMessage(ChatTable chat, ChatHistory.Message2 message)
        {
            String lastSender = binding.chatView.getLastSender();
            if (lastSender == null || !lastSender.equals(ChatInterface.userName))
            {
                chat.setStart(true);
            }
            chat.setDisplayFileName(message.getText().substring(message.getText().lastIndexOf('/') + 1));// displayname is for caption ... basically
            chat.setMediaLength(message.getTimestamp());// length used as same of displayname .. for audio it is used so ..basically
            chatDatabase.chatDao().insert(chat);
            FileTable fileItem = new FileTable(chat.getMsgId(), chat.getFilePath(), true, chat.getType());
            // The FileTable row carries the local path and type under the same message id, which
            // openDocument later looks up.
            chatDatabase.fileDao().insert(fileItem);
            chatDatabase.userDao().updateLastMsg(chat.getTo(), "Me: " + chat.getFileTypeName(), chat.getTimeStamp());
            activity.runOnUiThread(() ->
            {
            });
        }

        /**
         * Called once from onRetry's first emission. The last-two observer runs on each change,
         * while the unread pass runs once on the executor.
         */
        private void loadLastMessages()
        {
            (isGroup ? chatDatabase.chatDao().getLastNMsgGroup(peerId, 2)
                    : chatDatabase.chatDao().getLastNMsgUser(ChatInterface.userName, peerId, 2))
                    .observe(this, this::onLastMessagesLoaded);
            executor.execute(this::loadUnreadMessages);
        }

        /**
         * Shows the wait toast first and then calls the leave-group API on an I/O thread. Results
         * arrive on the main thread, and the disposable is kept so onExitComplete can dispose it.
         */
        private void exitGroup()
        {
            setLoading(true);
            disposable = chatApiInterface.leaveGroup(RequestParams.buildRequestParams(true), peerId).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .doOnComplete(this::onExitComplete)
                    .subscribe(this::onExitResponse, this::onExitError);
        }

        /*
    * marks an incoming message as displayed
    * */
        private void markMessageRead(ChatTable item)
        {
            if (item.getFrom().equalsIgnoreCase(peerId) && item.getReadStatus() < MessageStateEnum.MessageEventDisplayed.getStatus() && !isGroup)
            {
                boolean sent = ChatInterface.getInstance().setMsgStatusCheck(peerId, item.getMsgId(), MessageStateEnum.MessageEventDisplayed.getStatus(), item.isGroupChat());
                if (sent)
                    executor.execute(() -> markMessageDisplayed(item));
            } else if (!item.getFrom().equals(ChatInterface.userName) && item.getReadStatus() < MessageStateEnum.MessageEventDisplayed.getStatus() && isGroup)
            {
                executor.execute(() -> markGroupMessageDisplayed(item));

            }
        }

        /*
function called after completing service call exitGroup
 * */
        private void onExitComplete() throws Exception
        {

            setLoading(false);
            if (disposable != null)
                disposable.dispose();
        }

        /**
         * Callback for the chat view's reply control. Null clears the pending reply and a message
         * becomes the new reply target.
         */
        private void setReplyMessage(ChatTable item)
        {
            if (item == null)
                clearReply();
            else
            {
                binding.chatView.setReply(item);
                replyMsgId = item.getMsgId();
            }
        }


        /**
         * The body is read once as text, and any response containing "success" counts as a
         * successful exit.
         */
        private void onExitResponse(ResponseBody responseBody) throws Exception
        {
            String result = responseBody.string();

            if (result.contains("success"))
            {
                executor.execute(this::removeGroupLocally);
            } else
            {
                createSnackbar("Fail to exit group");
            }
        }

        /**
         * Called by the chat view on each selection change. The badge shows the count, and the
         * selected flag reflects whether any non-text message is included.
         */
        private void onSelectionChanged()
        {
            binding2.setBadgeCount(selectedChats.size());
            if (selectedChats != null && selectedChats.size() > 0)
            {
                binding2.setSelected(false);
                for (ChatTable item : selectedChats)
                {
                    // The flag is reset before this loop and only set to true inside it. One
                    // selected message with type above 1 is enough, and a later text item does not reset it.
                    if (item.getType() > 1)// selection contains a non-text message
                    {
                        binding2.setSelected(true);
                    }
                }
            } else
                {

                    binding2.setSelected(false);
                }
        }

        /**
         * Logs the failure, ends the loading state and tells the user the exit did not succeed.
         */
        private void onExitError(Throwable error) throws Exception
        {
            logError("error  " + error.getMessage());
            error.printStackTrace();
            setLoading(false);
            createSnackbar("Fail to exit group");
        }

        /**
         * Only logs the current block flag and the value received.
         */
        private void onPrivacyChanged(boolean b)
        {
            logError(!isBlocked + "  " + b);
        }

        /**
         * A null location is ignored, so the previous coordinates stay in use for the picker.
         */
        private void onLocationReceived(Location location)
        {
            if (location != null)
            {
                latitude = location.getLatitude();
                longitude = location.getLongitude();


            }
        }

        /**
         * The chat view has already filled in text, id and time, and this method adds sender,
         * recipient and reply. Group message ids get an "offline-" prefix, e.g. "1234" becomes
         * "offline-1234". Returning true reports the message as handled.
         */
        private boolean onMessageSent(ChatTable data)// called when send button is clicked in chatview which already set then filed and store it
        {

            data.setFrom(ChatInterface.userName);
            data.setTo(peerId);
            data.setReplyMsgId(replyMsgId);
            clearReply();
            if (isGroup)
            {
                data.setMsgId("offline-" + data.getMsgId());
                executor.execute(() -> sendGroupMessage(data));
            } else
                executor.execute(() -> sendMessage(data));
            return true;
        }

        /**
         * Executed by the handler after the typing timeout, moving the database write off the
         * handler's thread.
         */
        private void clearTypingStatusAsync()
        {
            executor.execute(this::clearTypingStatus);
        }

        /**
         * Extra 0 binds location, 5 opens the location picker and 6 opens the contact picker. Any
         * other id does nothing.
         */
        private void onExtraClicked(int extraId)
        {

            switch (extraId)
            {
                case 0:
                    requestLocationPermission();

                    break;
                case 5:
                    pickLocation();
                    break;
                case 6:
                    pickContact();
                    break;

            }

        }

        /**
         * Runs on the executor. With only one message, that message always gets a day slot. With
         * two messages, a slot is added only when their dates differ, e.g. 23:59 and 00:01 the
         * next day. All messages are then marked read on the user row.
         */
        private void insertTimeSlots(ChatTable secondLastMsg, ChatTable lastMsg)
        {
            if (secondLastMsg != null)
            {
                if (!ChatInterface.getInstance().isSameDayTwoDay(lastMsg.getTimeStamp(), secondLastMsg.getTimeStamp()))
                {
                    if (isGroup)
                    {
                        ChatInterface.getInstance().insertTimeSlotGroup(peerId, lastMsg.getTimeStamp());
                    } else
                        {
                            ChatInterface.getInstance().insertTimeSlot(lastMsg.getTo(), lastMsg.getFrom(), lastMsg.getTimeStamp());
                        }
                }

            } else
                {
                    if (isGroup)
                    {
                        ChatInterface.getInstance().insertTimeSlotGroup(peerId, lastMsg.getTimeStamp());
                    } else
                        {
                            ChatInterface.getInstance().insertTimeSlot(lastMsg.getTo(), lastMsg.getFrom(), lastMsg.getTimeStamp());
                        }
                }
            chatDatabase.userDao().allMsgRead(peerId);
        }

        /**
         * Image attachments use request code 100 and files 101, both handled in
         * onPermissionsGranted.
         */
        private void onAttachmentClicked(boolean isImage)
        {
            requestAttachmentPermissions(isImage);
        }

        /**
         * Delayed from loadUnreadMessages so each unread message is marked read once it has had
         * time to appear.
         */
        private void onMessageShown(ChatTable item)
        {
            markMessageRead(item);

        }

        /**
         * Saving a contact stores the message and requests WRITE_CONTACTS under code 1002, which
         * leads to saveContact. Opening a document moves to the executor for the file lookup.
         */
        private void onItemClicked(ChatTable item, Integer actionId)
        {
            if (actionId == ChatView.ACTION_SAVE_CONTACT)
            {
                selectedContactMsg = item;
                permissionRequests.clear();
                permissionRequests.add(new TextFlag(Manifest.permission.WRITE_CONTACTS, true));
                requestPermissionsIfNeeded(1002);
            } else if (actionId == ChatView.ACTION_OPEN_DOCUMENT)
                executor.execute(() -> openDocument(item));
        }

        // A document on the device opens in the viewer by the link its file row keeps.
        private void openDocument(ChatTable item)
        {
            // The file row is found by message id on the executor thread. Only an http or https
            // download URL opens the viewer, and any other value does nothing.
            FileTable file = chatDatabase.fileDao().getFileByIdDir(item.getMsgId());
            if (file != null && file.getDownloadUrl() != null && file.getDownloadUrl().startsWith("http"))
                activity.runOnUiThread(() -> startActivity(new Intent(context, PdfActivity.class).putExtra("DocPath", file.getDownloadUrl())));
        }



    //over ridden function

    @Override
    public int getLayoutId()
    {
        // Layout that the base class inflates into binding, holding the chat view.
        return R.layout.frag_chat;
    }

    /**
     * With a selection active, back only clears it and returns true, so the screen stays.
     * Otherwise the up button is restored and false lets navigation continue.
     */
    @Override
    public boolean canGoBack()
    {
        if (selectedChats != null && selectedChats.size() > 0)
        {
            binding.chatView.clearSelection();
            return true;
        }
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);// again reshow back and title
        return false;
    }

    /**
     * Code 100 opens the media picker, 101 the file picker and 1002 the contact save dialog. Other
     * codes are ignored.
     */
    @Override
    protected void onPermissionsGranted(String[] permissions, int requestCode)
    {
        if (requestCode == 100)
            binding.chatView.openMediaPicker(activity, 1);
        else if (requestCode == 101)
            binding.chatView.openFilePicker();
        else if (requestCode == 1002)
            saveContact();
    }

    /**
     * Called from init, it observes the same user row twice: once to refresh fields, header, input
     * lock and menu, and once for presence in updatePresence.
     */
    @Override
    protected void onRetry()
    {

        super.onRetry();
        chatDatabase.userDao().getById(peerId).observe(this, new Observer<UserTable>()
        {
            @Override
            public void onChanged(UserTable userTable)
            {
                if (userTable == null)
                    return;
                // The fields are refreshed on every emission so the menu, the header and the send
                // paths see the latest group, block and picture state.
                isGroup = userTable.isGroup();
                peerName = userTable.getName();
                isBlocked = userTable.isBlocked();
                profilePic = userTable.getProfilePic();

                if (binding2 != null)
                {

                    binding2.subtitleView.setText(peerName);

                    binding2.setActive(isGroup);


                    ImageUtils.loadTransformedImage(binding2.iconSeventh, com.example.glooxchatapp.ChatInterface.MEDIA_URL +
                            profilePic, isGroup ? DrawableIds.drawableTwo : DrawableIds.drawableFour);
                    if (isGroup)
                    {
                        if (userTable.isBroadCastGroup())
                        {
                            // Input is locked in broadcast groups for any ownership whose enum
                            // position comes after ADMIN.
                            if (userTable.getOwnerShip().ordinal() > AccessLevel.ADMIN.ordinal())
                            {
                                binding.chatView.setDes("Only Owner And Admin Can Broadcast Message");
                                binding.chatView.disableInput();
                            }
                        } else if (isBlocked)
                        {
                            binding.chatView.setDes("No longer able to send message in this group");
                            binding.chatView.disableInput();
                        }
                    } else if (isBlocked)
                    {
                        binding.chatView.setDes("You block " + peerName + ", first unblock");
                        binding.chatView.disableInput();
                    }
                }
                // Invalidating the menu makes onPrepareOptionsMenu re-title the block item from
                // the refreshed flags.
                activity.invalidateOptionsMenu();
                // Starting the session and paging waits for the first row because both need
                // isGroup. The flag keeps them from running again.
                if (!sessionStarted)
                {
                    ChatInterface.getInstance().startChatSessionCheck(peerId, isGroup);
                    loadLastMessages();
                    initChatList();
                    sessionStarted = true;
                }
            }
        });

        chatDatabase.userDao().getById(peerId).observe(this, ChatFragment.this::updatePresence);
    }

    @Override
    public void init()
    {
        setHasOptionsMenu(true);//to set menu in toolbar
        if(getArguments()!=null)
        {
            // The peer or group id comes from the arguments, and its hash selects the theme
            // resource passed to the application.
            peerId = getArguments().getString("param_1");
            BaseApplication.getInstance().setThemeRes(peerId.hashCode());
        } else
            navigator.onRemoved(-1);
        // The chat view gets the fragment's lifecycle and child fragment manager before any
        // listener is set or data arrives.
        binding.chatView.setLifeCycle(getLifecycle());
        binding.chatView.setFragManager(getChildFragmentManager());
        setupChatView();
        onRetry();
        // RECORD_AUDIO is the list's first entry; since other requests replace the list, the recording
        // start sets it to RECORD_AUDIO again before it requests code 200.
        permissionRequests.add(new TextFlag(Manifest.permission.RECORD_AUDIO, false));
    }

    /**
     * Replaces the permission list with camera and storage, then requests with 100 for images or
     * 101 for files. The picker opens only once onPermissionsGranted runs.
     */
    public void requestAttachmentPermissions(boolean isImage)
    {

        permissionRequests.clear();
        permissionRequests.add(new TextFlag(Manifest.permission.CAMERA, true));
        permissionRequests.add(new TextFlag(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        requestPermissionsIfNeeded(isImage ? 100 : 101);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results with data are handled, so a cancelled picker sends nothing.
        if (resultCode == Activity.RESULT_OK && data != null)
        {
            if (requestCode == locationRequestCode)// for location selection
            {
                // Missing extras default to 0.0, and the address may be null, in which case the
                // location message has no name.
                double latitude = data.getDoubleExtra("latitude", 0.0);
                double longitude = data.getDoubleExtra("longitude", 0.0);
                String address = data.getStringExtra("location_address");
                sendLocation(latitude, longitude, address);
                Log.e("LATITUDE****", latitude + "  " + longitude + "  " + address);
            } else if (requestCode == contactRequestCode)// for contact selection
            {
                Uri contactData = data.getData();
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME};
                // The query reads the number and display name from the phone row the picker
                // returned, and a null cursor sends nothing.
                Cursor contacts = context.getContentResolver().query(contactData, projection, null, null, null);
                if (contacts == null)
                    return;
                contacts.moveToFirst();

                int index = contacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                String numberString = contacts.getString(index);
                index = contacts.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                String contactName = contacts.getString(index);
                contacts.close();
                sendPickedContact(numberString, contactName);
            }
        }
    }

    //Menu binding

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        super.onCreateOptionsMenu(menu, inflater);
        // StringIds.stringResourceId is used here as the menu resource to inflate.
        inflater.inflate(StringIds.stringResourceId, menu);
    }

    @Override
    public void onDestroy()
    {
        // The chat session opened in onRetry is ended before the base class tears down the
        // fragment.
        ChatInterface.getInstance().endChatSessionCheck();// end chat session
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {

        int id = item.getItemId();
        // The block item exits a group through the API, or toggles the user's block state on the
        // executor.
        if (id == R.id.menuBlock)
        {
            if (isGroup)
            {

                exitGroup();

            } else
                {
                    executor.execute(this::toggleBlock);
                }
            return true;
        } else if (id == R.id.menuClearChat)
        {
            // Clearing runs on the executor because it deletes rows and rewrites the conversation
            // summary.
            executor.execute(this::clearChat);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        isResumed = false;
        // Removes the header added in onResume so the next onResume can inflate a fresh one
        // without duplicates.
        toolbarOwner.getToolbarBinding().layout.removeView(binding2.getRoot());// remove header view that set in toolbar
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        MenuItem item = menu.findItem(R.id.menuBlock);// find option
        // The title depends on the group and block flags refreshed by the onRetry observer.
        if (isGroup)
            item.setTitle("Exit Group");// set title based on data
        else if (isBlocked)
            item.setTitle("UnBlock");
        else
            item.setTitle("Block");
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        isResumed = true;
        setupHeader();// again set blow header for toolbar
        if (WeakCache.getInstance().isNotEmpty())// send media files left in the cache
        {
            // The cached history is read under the "media" key, and each of its files is sent as a
            // separate message.
            ChatHistory history = (ChatHistory) WeakCache.getInstance().get("media", true); //check cache is available and get file info here for sending

            String caption = "";
            if (history != null)
            {
                int counter = history.getMessages().size();
                for (int i = 0; i < counter; i++)
                {
                    ChatHistory.Message2 message = (ChatHistory.Message2) history.getMessages().get(i);
                    // Only the last file gets the history's title as caption. For example, with 3
                    // files the first two go out with "" and the third with the title.
                    if (counter - 1 == i)
                        caption = history.getTitle();
                    sendMediaMessage(message, caption);
                }
            }
        }
    }


}
