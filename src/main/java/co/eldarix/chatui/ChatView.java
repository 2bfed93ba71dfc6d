package co.eldarix.chatui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chat.menu.MenuAdapter;
import co.eldarix.chatui.activities.FilePickerActivity;
import co.eldarix.chatui.activities.ImageDisActivity;
import co.eldarix.chatui.activities.MediaPickerActivity;
import co.eldarix.chatui.activities.PdfActivity;
import co.eldarix.chatui.activities.VideoActivity;
import co.eldarix.chatui.adapter.SelectableBindingAdapter;
import co.eldarix.chatui.binding.AudioChatBinding;
import co.eldarix.chatui.binding.ChatInputBinding;
import co.eldarix.chatui.binding.ChatItemBinding;
import co.eldarix.chatui.binding.ChatMessageBaseBinding;
import co.eldarix.chatui.binding.ChatMessageBinding;
import co.eldarix.chatui.binding.ChatStatusBinding;
import co.eldarix.chatui.binding.ChatTextBaseBinding;
import co.eldarix.chatui.binding.ConstraintTextBindingBase;
import co.eldarix.chatui.binding.GroupChatItemBaseBinding;
import co.eldarix.chatui.binding.ImageChatBinding;
import co.eldarix.chatui.binding.MediaMessageBinding;
import co.eldarix.chatui.binding.ReadStatusBaseBinding;
import co.eldarix.chatui.binding.ReceivedMessageBinding;
import co.eldarix.chatui.binding.SentMessageBinding;
import co.eldarix.chatui.binding.TextChatItemBaseBinding;
import co.eldarix.chatui.binding.TextMessageBinding;
import co.eldarix.chatui.mediaPlayer.MediaPlayerHandler;

import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.PairConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.VoidAction;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

/**
 * The chat screen widget: a paged message list above an input bar with a reply preview, an
 * attachment menu, a send button and a voice recording button. Everything outside the widget
 * (sending, storing, recording, permissions) is left to the listeners.
 */
public class ChatView extends FrameLayout {
    /**
     * Action id given to the item click listener when a contact message is tapped, asking the
     * host to save that contact.
     */
    public static final int ACTION_SAVE_CONTACT = 1;

    /**
     * Action id given to the item click listener when a document kept on the device is tapped,
     * asking the host to open it by the link it was uploaded to or fetched from.
     */
    public static final int ACTION_OPEN_DOCUMENT = 2;

    /**
     * Typing stops counting as typing after this long without a text change.
     */
    private static final long TYPING_PAUSE_MILLIS = 3000;

    private ChatInputBinding mBinding;
    private ChatListAdapter adapter;
    /**
     * Emits true while the list scrolls. Image rows show thumbnails until it settles on false.
     */
    private final BehaviorSubject<Boolean> scrolling = BehaviorSubject.createDefault(false);
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ValueMapper<ChatTable, Boolean> sentMessageListener;
    private ValueConsumer<Boolean> attachmentListener;
    private ValueConsumer<Integer> extraListener;
    private PairConsumer<ChatTable, Integer> itemClickListener;
    private ValueConsumer<ChatTable> clearReplyListener;
    private VoidAction itemSelectListener = () -> {
    };
    private RecordingListener recordingListener;
    private TypingListener typingListener;
    private FragmentManager fragManager;

    private boolean videoSelection = true;
    private boolean recordingEnabled = true;
    private boolean typing;
    private long recordingStart;
    /**
     * The file filter for the next openFilePicker call: null for documents, "Audio" for audio.
     */
    private String fileFilter;
    private PopupWindow menuPopup;

    private final Runnable typingPaused = this::onTypingPaused;
    private final Runnable recordingTick = this::onRecordingTick;

    public interface RecordingListener {
        void onRecordingCancelled();

        /**
         * elapsedMillis is the time from the start of the recording to this call.
         */
        void onRecordingFinished(long elapsedMillis);

        void onRecordingStarted();
    }

    public interface TypingListener {
        void onTypingPaused();

        void onTyping();
    }

    public ChatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chat_view, this, true);
        initView();
        initAdapter();
    }

    public ChatInputBinding getmBinding() {
        return mBinding;
    }

    /**
     * Wires the input bar. Calling it again only replaces the same listeners.
     */
    public void initView() {
        mBinding.setSendEnabled(true);
        mBinding.setRecording(false);
        mBinding.sendIconButton.setOnClickListener(v -> sendMessage());
        mBinding.voiceButton.setOnClickListener(v -> toggleRecording());
        mBinding.drawableButton.setOnClickListener(v -> cancelRecording());
        mBinding.attachButton.setOnClickListener(this::showAttachmentMenu);
        mBinding.micIcon.setOnClickListener(v -> {
            if (clearReplyListener != null) {
                clearReplyListener.accept(null);
            }
        });
        mBinding.messageInput.removeTextChangedListener(inputWatcher);
        mBinding.messageInput.addTextChangedListener(inputWatcher);
        updateSendButtons();
    }

    /**
     * Attaches the message list. The adapter is made once, so a list set earlier stays.
     */
    public void initAdapter() {
        if (adapter == null) {
            adapter = new ChatListAdapter(getContext());
            adapter.setTracker(() -> itemSelectListener.run());
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    // The newest message is at position 0, at the bottom of the reversed list.
                    if (positionStart == 0) {
                        mBinding.chatRecycler.scrollToPosition(0);
                    }
                }
            });
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
        mBinding.chatRecycler.setLayoutManager(layoutManager);
        mBinding.chatRecycler.setAdapter(adapter);
        mBinding.chatRecycler.clearOnScrollListeners();
        mBinding.chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                scrolling.onNext(newState != RecyclerView.SCROLL_STATE_IDLE);
            }
        });
    }

    public void setPageList(PagedList<ChatTable> pageList) {
        adapter.submitList(pageList);
    }

    /**
     * Shows the message being replied to above the input, or hides the preview for null.
     */
    public void setReply(ChatTable chatTable) {
        mBinding.setChatTable(chatTable);
    }

    /**
     * The text shown in place of the input bar once disableInput is called.
     */
    public void setDes(String des) {
        mBinding.statusLabel.setText(des);
    }

    /**
     * Sender of the newest message in the list, or null while the list is empty. Day separators
     * are skipped.
     */
    public String getLastSender() {
        List<ChatTable> list = adapter.getCurrentList();
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.size(); i++) {
            ChatTable chat = list.get(i);
            if (chat != null && chat.getType() != ChatTable.Type.TYPE_VIEW_EXTRA) {
                return chat.getFrom();
            }
        }
        return null;
    }

    /**
     * The listener gets a text message with id, text, time and type set; returning true clears
     * the input.
     */
    public void setOnSentMessageListener(ValueMapper<ChatTable, Boolean> sentMessageListener) {
        this.sentMessageListener = sentMessageListener;
    }

    /**
     * Called with true for the camera and gallery entries of the attachment menu, false for files
     * and audio. The host answers with openMediaPicker or openFilePicker.
     */
    public void setAttachmentListener(ValueConsumer<Boolean> attachmentListener) {
        this.attachmentListener = attachmentListener;
    }

    /**
     * Gets 0 when the attachment menu opens, 5 for its location entry and 6 for its contact
     * entry.
     */
    public void setExtraListener(ValueConsumer<Integer> extraListener) {
        this.extraListener = extraListener;
    }

    public void setItemClickListener(PairConsumer<ChatTable, Integer> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Called with null when the reply preview is closed.
     */
    public void setClearReplyListener(ValueConsumer<ChatTable> clearReplyListener) {
        this.clearReplyListener = clearReplyListener;
    }

    /**
     * Called after every change of the selection.
     */
    public void setItemSelectListener(VoidAction itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setRecordingListener(RecordingListener recordingListener) {
        this.recordingListener = recordingListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    /**
     * Audio playback in the list pauses with this lifecycle.
     */
    public void setLifeCycle(Lifecycle lifecycle) {
        MediaPlayerHandler.getInstance().observeLifecycle(lifecycle);
    }

    public void setFragManager(FragmentManager fragManager) {
        this.fragManager = fragManager;
    }

    /**
     * Whether the media picker also lists videos.
     */
    public void setVideoSelection(boolean videoSelection) {
        this.videoSelection = videoSelection;
    }

    /**
     * The live list of selected messages; it changes as the selection changes.
     */
    public List<ChatTable> getSelectedChatList() {
        return adapter.getSelectedItems();
    }

    public void clearSelection() {
        adapter.clearSelection();
    }

    /**
     * Opens the camera and gallery picker. Callers pass 1; the picked files come back through
     * WeakCache under "media".
     */
    public void openMediaPicker(Activity activity, int pickerType) {
        MediaPickerActivity.start(activity, videoSelection);
    }

    /**
     * Opens the document picker, or the audio picker when the audio entry of the menu was chosen.
     */
    public void openFilePicker() {
        Intent intent = new Intent(getContext(), FilePickerActivity.class);
        if (fileFilter != null) {
            intent.putExtra("filter", fileFilter);
        }
        getContext().startActivity(intent);
    }

    /**
     * Replaces the input bar with the text given to setDes.
     */
    public void disableInput() {
        mBinding.cardContainer.setVisibility(GONE);
        mBinding.attachButton.setVisibility(GONE);
        mBinding.setSendEnabled(false);
        mBinding.statusLabel.setVisibility(VISIBLE);
    }

    /**
     * Hides the voice button, leaving only the send button.
     */
    public void disableRecording() {
        recordingEnabled = false;
        updateSendButtons();
    }

    private final TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSendButtons();
            if (typingListener != null && s.length() > 0) {
                if (!typing) {
                    typing = true;
                    typingListener.onTyping();
                }
                handler.removeCallbacks(typingPaused);
                handler.postDelayed(typingPaused, TYPING_PAUSE_MILLIS);
            }
        }
    };

    private void onTypingPaused() {
        typing = false;
        if (typingListener != null) {
            typingListener.onTypingPaused();
        }
    }

    /**
     * The voice button shows while the input is empty, the send button once there is text.
     */
    private void updateSendButtons() {
        boolean empty = mBinding.messageInput.getText() == null || mBinding.messageInput.getText().toString().trim().isEmpty();
        boolean showVoice = recordingEnabled && (empty || mBinding.isRecording());
        mBinding.voiceButton.setVisibility(showVoice ? VISIBLE : GONE);
        mBinding.sendIconButton.setVisibility(showVoice ? GONE : VISIBLE);
    }

    private void sendMessage() {
        String text = mBinding.messageInput.getText() == null ? "" : mBinding.messageInput.getText().toString().trim();
        if (text.isEmpty() || sentMessageListener == null) {
            return;
        }
        long time = System.currentTimeMillis();
        ChatTable chat = new ChatTable("" + time, text, time, ChatTable.Type.TYPE_VIEW_MSG_TEXT_SEN);
        Boolean sent = sentMessageListener.apply(chat);
        if (sent != null && sent) {
            mBinding.messageInput.setText("");
            handler.removeCallbacks(typingPaused);
            if (typing) {
                onTypingPaused();
            }
        }
    }

    /**
     * The first press starts a recording, the second finishes it.
     */
    private void toggleRecording() {
        if (recordingListener == null) {
            return;
        }
        if (mBinding.isRecording()) {
            stopRecording();
            recordingListener.onRecordingFinished(System.currentTimeMillis() - recordingStart);
        } else {
            recordingStart = System.currentTimeMillis();
            mBinding.setRecording(true);
            mBinding.timeLabel.setVisibility(VISIBLE);
            onRecordingTick();
            recordingListener.onRecordingStarted();
        }
    }

    private void cancelRecording() {
        if (!mBinding.isRecording()) {
            return;
        }
        stopRecording();
        if (recordingListener != null) {
            recordingListener.onRecordingCancelled();
        }
    }

    private void stopRecording() {
        handler.removeCallbacks(recordingTick);
        mBinding.setRecording(false);
        mBinding.timeLabel.setVisibility(GONE);
        updateSendButtons();
    }

    /**
     * Shows the elapsed recording time as m:ss, refreshed every second.
     */
    private void onRecordingTick() {
        long seconds = (System.currentTimeMillis() - recordingStart) / 1000;
        mBinding.timeLabel.setText(String.format("%d:%02d", seconds / 60, seconds % 60));
        handler.postDelayed(recordingTick, 1000);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mBinding.isRecording()) {
            handler.removeCallbacks(recordingTick);
            onRecordingTick();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(recordingTick);
        super.onDetachedFromWindow();
    }

    private void showAttachmentMenu(View anchor) {
        if (extraListener != null) {
            extraListener.accept(0);
        }
        RecyclerView menuList = new RecyclerView(getContext());
        menuList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        MenuAdapter menuAdapter = new MenuAdapter();
        menuAdapter.setSelectionCallback(this::onMenuSelected);
        menuAdapter.setClickListener(() -> {
            if (menuPopup != null) {
                menuPopup.dismiss();
            }
        });
        menuList.setAdapter(menuAdapter);
        menuList.setBackgroundColor(0xFFFFFFFF);
        menuPopup = new PopupWindow(menuList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        menuPopup.setOutsideTouchable(true);
        menuPopup.showAsDropDown(anchor);
    }

    /**
     * Menu entries: 1 files, 2 camera, 3 gallery, 4 audio, 5 location, 6 contact.
     */
    private void onMenuSelected(Integer entry) {
        switch (entry) {
            case 1:
            case 4:
                fileFilter = entry == 4 ? "Audio" : null;
                if (attachmentListener != null) {
                    attachmentListener.accept(false);
                }
                break;
            case 2:
            case 3:
                if (attachmentListener != null) {
                    attachmentListener.accept(true);
                }
                break;
            default:
                if (extraListener != null) {
                    extraListener.accept(entry);
                }
        }
    }

    /**
     * Opens what a tapped message holds: images, videos, documents and maps in their viewers,
     * contacts through the item click listener.
     */
    private void openMessage(ChatTable chat) {
        int type = chat.getType();
        boolean local = chat.isDownloaded() || type % 2 == 1;
        String path = chat.getFilePath();
        if (path == null || path.isEmpty()) {
            return;
        }
        if (type == ChatTable.Type.TYPE_VIEW_MSG_IMG_REC || type == ChatTable.Type.TYPE_VIEW_MSG_IMG_SEN) {
            if (local) {
                ImageDisActivity.start(getContext(), path);
            }
        } else if (type == ChatTable.Type.TYPE_VIEW_MSG_VIDEO_REC || type == ChatTable.Type.TYPE_VIEW_MSG_VIDEO_SEN) {
            if (local) {
                VideoActivity.start(getContext(), VideoActivity.class, path);
            }
        } else if (type == ChatTable.Type.TYPE_VIEW_MSG_MAP_REC || type == ChatTable.Type.TYPE_VIEW_MSG_MAP_SEN) {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
        } else if (type == ChatTable.Type.TYPE_VIEW_MSG_CONTACT_REC || type == ChatTable.Type.TYPE_VIEW_MSG_CONTACT_SEN) {
            if (itemClickListener != null) {
                itemClickListener.accept(chat, ACTION_SAVE_CONTACT);
            }
        } else if (type >= ChatTable.Type.TYPE_VIEW_MSG_DOC_REC && type <= ChatTable.Type.TYPE_VIEW_MSG_TXT_SEN) {
            if (path.startsWith("http")) {
                Intent intent = new Intent(getContext(), PdfActivity.class);
                intent.putExtra("DocPath", path);
                getContext().startActivity(intent);
            } else if (itemClickListener != null) {
                itemClickListener.accept(chat, ACTION_OPEN_DOCUMENT);
            }
        }
    }

    /**
     * Holder types 0 to 13 are the received and sent rows of text, image, video, audio,
     * document, map and contact messages; 100 is the day separator.
     */
    private class ChatListAdapter extends SelectableBindingAdapter<ChatMessageBinding, ChatStatusBinding, ChatItemBinding,
            ReadStatusBaseBinding, ImageChatBinding, TextMessageBinding, AudioChatBinding, MediaMessageBinding,
            ChatMessageBaseBinding, ChatTextBaseBinding, TextChatItemBaseBinding, GroupChatItemBaseBinding,
            ReceivedMessageBinding, SentMessageBinding, ConstraintTextBindingBase, ChatTable> {

        ChatListAdapter(Context context) {
            super(context, R.layout.chat_text_item_rcv, R.layout.chat_text_item_sent, R.layout.chat_image_item_rcv,
                    R.layout.chat_image_item_sent, R.layout.chat_video_item_rcv, R.layout.chat_video_item_sent,
                    R.layout.chat_audio_item_rcv, R.layout.chat_audio_item_sent, R.layout.chat_doc_item_rcv,
                    R.layout.chat_doc_item_sent, R.layout.chat_map_item_rcv, R.layout.chat_map_item_sent,
                    R.layout.chat_contact_item_rcv, R.layout.chat_contact_item_sent, R.layout.chat_extra,
                    position -> viewTypeOf(adapter.getCurrentList().get(position)),
                    (oldChat, newChat) -> oldChat.getMsgId().equals(newChat.getMsgId()),
                    (oldChat, newChat) -> oldChat.isDifferent(newChat),
                    new Integer[0], new Integer[0]);
        }

        @Override
        public void bindType0(ChatMessageBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
        }

        @Override
        public void bindType1(ChatStatusBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
        }

        @Override
        public void bindType2(ChatItemBinding binder, int position, ChatTable item) {
            binder.setChat(item);
            binder.setListener(scrolling);
        }

        @Override
        public void bindType3(ReadStatusBaseBinding binder, int position, ChatTable item) {
            binder.setChat(item);
            binder.setOwnMessage(true);
            binder.setListener(scrolling);
        }

        @Override
        public void bindType4(ImageChatBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
            binder.setCallbacks(scrolling);
        }

        @Override
        public void bindType5(TextMessageBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
            binder.setIncoming(false);
            binder.setAvatarModel(scrolling);
        }

        @Override
        public void bindType6(AudioChatBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
            binder.iconView.setOnClickListener(v -> {
                MediaPlayerHandler.getInstance().bindChatItem(item.getFilePath(), binder);
                MediaPlayerHandler.getInstance().togglePlayback();
            });
        }

        @Override
        public void bindType7(MediaMessageBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
            binder.setReceived(false);
            binder.playButton.setOnClickListener(v -> {
                MediaPlayerHandler.getInstance().bindAudioItem(item.getFilePath(), binder);
                MediaPlayerHandler.getInstance().togglePlayback();
            });
        }

        @Override
        public void bindType8(ChatMessageBaseBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
        }

        @Override
        public void bindType9(ChatTextBaseBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
        }

        @Override
        public void bindType10(TextChatItemBaseBinding binder, int position, ChatTable item) {
            binder.setChat(item);
        }

        @Override
        public void bindType11(GroupChatItemBaseBinding binder, int position, ChatTable item) {
            binder.setChat(item);
            binder.setOwnMessage(true);
        }

        @Override
        public void bindType12(ReceivedMessageBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
        }

        @Override
        public void bindType13(SentMessageBinding binder, int position, ChatTable item) {
            binder.setChatTable(item);
        }

        @Override
        public void bindType100(ConstraintTextBindingBase binding, int position, ChatTable item) {
            binding.dateText.setText(item.getFormattedDate());
        }

        @Override
        public void onItemChildClick(View v, Object item, ViewDataBinding binding) {
        }

        @Override
        public void onItemClick(View v, ChatTable item, int position) {
            if (item != null) {
                openMessage(item);
            }
        }

        /**
         * Rows whose layout has a selected variable show their selection mark.
         */
        @Override
        public void setSelected(ViewDataBinding binding, boolean state) {
            binding.setVariable(BR.selected, state);
        }
    }

    /**
     * Link messages have no rows of their own and are shown as text.
     */
    private static int viewTypeOf(ChatTable chat) {
        if (chat == null) {
            return ChatTable.Type.TYPE_VIEW_MSG_TEXT_REC;
        }
        int type = chat.getType();
        if (type == ChatTable.Type.TYPE_VIEW_MSG_LINK_REC || type == ChatTable.Type.TYPE_VIEW_MSG_LINK_SEN) {
            return type - ChatTable.Type.TYPE_VIEW_MSG_LINK_REC;
        }
        return type;
    }
}
