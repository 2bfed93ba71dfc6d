/*
 * Fills one received chat message row from a single ChatTable entity. setChatTable stores the
 * entity, marks bit 0x2 and requests a rebind. executeBindings snapshots and clears the mask, and
 * when 0x2 or the catch-all 0x4 is set it reads the message, start flag, time, reply flag, group
 * flag and sender name from the entity. It then derives the background, text and visibilities and
 * writes them all to the views in one step.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.R;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public class ReceivedMessageBindingImpl extends co.eldarix.chatui.binding.ReceivedMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the avatar is found by id, at slot 6. Slots 0 to 5 come from the views' binding
        // tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 6);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;

    public ReceivedMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReceivedMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[6]
                , (EmojiconTextView) bindings[4]
                , (co.eldarix.chatui.views.ReplyView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Slot 0 is the outer frame. Only this class holds it, so that its binding tag can be
        // cleared.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.messageText.setTag(null);
        this.replyView.setTag(null);
        this.timeText.setTag(null);
        this.senderName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the catch-all and lies inside the 0x6 mask, so the first rebind fills every
            // view even if setChatTable is never called.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChatTable(@Nullable ChatTable ChatTable) {
        this.chatTable = ChatTable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chatTable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setChatTable call made after this point is
            // picked up by the next pass.
            mDirtyFlags = 0;
        }
        ChatTable ChatTable = chatTable;
        String trimmedMsg = null;
        Drawable backgroundDrawable = null;
        int messageTextVisibility = 0;
        String formattedTime = null;
        String messageTextValue = null;
        int replyViewVisibility = 0;
        int senderNameVisibility = 0;
        String fromName = null;

        // With a null entity every derived value keeps its default: the end background, reply and
        // sender name GONE, message text GONE because there is nothing to trim, and null time and
        // name text.
        if ((dirtyFlags & 0x6L) != 0) {
            String msg = null;
            boolean start = false;
            boolean replyMsg = false;
            boolean groupChat = false;
            if (ChatTable != null) {
                msg = ChatTable.getMsg();
                start = ChatTable.isStart();
                formattedTime = ChatTable.getFormattedTime();
                replyMsg = ChatTable.isReplyMsg();
                groupChat = ChatTable.isGroupChat();
                fromName = ChatTable.getFromName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (start) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (replyMsg) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // A message of only whitespace counts as empty. For example, "  " trims to length 0,
            // so messageText is set to GONE below.
            if (msg != null) {
                trimmedMsg = msg.trim();
            }
            // The text shown is the untrimmed message followed by the message_suffix string
            // resource. Trimming only decides whether the text is visible.
            messageTextValue = msg + this.messageText.getResources().getString(R.string.message_suffix);
            // A true isStart picks message_background_start; otherwise message_background_end is
            // used.
            backgroundDrawable = AppCompatResources.getDrawable(this.rootLayout.getContext(), start ? R.drawable.message_background_start : R.drawable.message_background_end);
            replyViewVisibility = replyMsg ? View.VISIBLE : View.GONE;
            // the sender's name only shows in group chats on messages where isStart() holds
            boolean showSender = groupChat & start;
            if ((dirtyFlags & 0x6L) != 0) {
                if (showSender) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            int trimmedLength = trimmedMsg != null ? trimmedMsg.length() : 0;
            senderNameVisibility = showSender ? View.VISIBLE : View.GONE;
            boolean emptyMsg = trimmedLength == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (emptyMsg) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Otherwise messageTextVisibility keeps its initial 0, which is View.VISIBLE.
            if (emptyMsg) {
                messageTextVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Tags the row with its entity, so code holding rootLayout can read the ChatTable back
            // through getTag(). The constructor cleared the binding tag first.
            this.rootLayout.setTag(ChatTable);
            ViewBindingAdapter.setBackground(this.rootLayout, backgroundDrawable);
            this.messageText.setVisibility(messageTextVisibility);
            this.messageText.setText(messageTextValue);
            // ReplyView.bind receives the entity even when it is null, and the visibility from
            // isReplyMsg is applied after it.
            ReplyView.bind(this.replyView, ChatTable);
            this.replyView.setVisibility(replyViewVisibility);
            this.timeText.setText(formattedTime);
            this.senderName.setText(fromName);
            this.senderName.setVisibility(senderNameVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.chatTable is accepted. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.chatTable == variableId) {
            setChatTable((ChatTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a change to handle.
        return false;
    }

    // dirty flag
    // 0x2: chatTable, 0x4: everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
