/*
 * Binds one chat message and an own-message flag onto a bubble layout. setChat and setOwnMessage
 * store the value, mark a dirty bit and request a rebind; executeBindings later reads and clears
 * those bits to decide which views to refresh. Chat data drives the bubble background, message
 * text, formatted time, reply preview, and a read-status icon with its tint. The own-message flag
 * alone decides whether the status icon is shown. All reads and writes of the dirty bits happen
 * under the instance lock.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.R;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

/**
 * Concrete binding whose views are fields inherited from GroupChatItemBaseBinding and are filled
 * here from the mapped view array.
 */
public class ChatItemBinding2 extends GroupChatItemBaseBinding {

    // Views:
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only imageView is looked up by id, landing in slot 6 of the seven-slot array that the
        // private constructor unpacks.
        sViewsWithIds.put(R.id.imageView, 6);
    }

    // Values:
    // Dirty flag bits: 1 = chat, 2 = ownMessage, 8 = invalidate all.
    private long mDirtyFlags = -1L;

    // Constructor:
    public ChatItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Asks for seven slots, matching the indexes 0 to 6 read by the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private ChatItemBinding2(DataBindingComponent bindingComponent, View view,
                             Object[] bindings) {
        // Slot 1 goes up as the ConstraintLayout and slots 2 to 6 as the reply view, text views
        // and image views; slot 0 stays here as mboundView0.
        super(bindingComponent, view,
                0,
                (ConstraintLayout) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[5],
                (TextView) bindings[3],
                (ReplyView) bindings[2],
                (TextView) bindings[4]
        );

        // Clears each view's tag before binding; root's tag is later set to the bound chat.
        this.root.setTag(null);
        this.statusIcon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.replyView.setTag(null);
        this.nameText.setTag(null);

        setRootTag(view); // Binds views.
        invalidateAll(); // Requests the binding process.
    }

    // Methods:
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the invalidate-all bit set at construction, means
        // executeBindings still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough: bit 8 falls inside both the chat mask 9 and
            // the own-message mask 0xa, so every view gets rebound.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public void setChat(@Nullable ChatTable chat) {
        // The field is written before the dirty bit, so the next binding pass reads the new chat.
        this.chat = chat;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.chat);
        super.requestRebind();
    }

    @Override
    public void setOwnMessage(boolean ownMessage) {
        this.ownMessage = ownMessage;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.ownMessage);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Dispatches by BR id; an id this binding does not hold changes nothing and returns false.
        if (BR.chat == variableId) {
            setChat((ChatTable) variable);
        }
        else if (BR.ownMessage == variableId) {
            setOwnMessage((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and zeroes the dirty bits under the lock, so a setter called during this pass
        // marks fresh work instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ChatTable chat = this.chat;
        boolean ownMessage = this.ownMessage;
        // Mask 9 is the chat bit plus invalidate-all. Higher bits OR-ed into the local copy below
        // record which branch a value took, and 0x40000, 0x1000 and 0x10000 gate the later status
        // checks.
        long chatDirty = dirtyFlags & 9L;
        // 8 is View.GONE; the 0 used below is View.VISIBLE.
        int hiddenVisibility = 8;
        int chatReadStatus;
        String messageText;
        Drawable bubbleBackground;
        int replyVisibility;
        boolean statusPending;
        int statusTint;
        int messageVisibility;
        String chatFormattedTime;
        boolean statusRead;

        // When chat is not dirty, every derived value gets a placeholder, but nothing chat-driven
        // is applied because bindFlags is then zero.
        if (chatDirty != 0L) {
            boolean isStart;
            boolean chatReplyMsg;
            String chatMsg;
            // A null chat acts as an empty message with read status 0, so it gets the pending icon
            // and a hidden timeText.
            if (chat != null) {
                chatMsg = chat.getMsg();
                isStart = chat.isStart();
                chatFormattedTime = chat.getFormattedTime();
                chatReplyMsg = chat.isReplyMsg();
                chatReadStatus = chat.getReadStatus();
            } else {
                chatReadStatus = 0;
                chatMsg = null;
                isStart = false;
                chatFormattedTime = null;
                chatReplyMsg = false;
            }
            if (chatDirty != 0L) {
                dirtyFlags |= isStart ? 2048L : 1024L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= chatReplyMsg ? 512L : 256L;
            }

            String trimmedMsg;
            if (chatMsg != null) {
                trimmedMsg = chatMsg.trim();
            } else {
                trimmedMsg = null;
            }
            messageText = chatMsg + this.timeText.getResources().getString(R.string.message_suffix);
            // isStart picks bubble_start; otherwise the plain bubble is used.
            bubbleBackground = AppCompatResources.getDrawable(this.root.getContext(), isStart ? R.drawable.bubble_start : R.drawable.bubble);
            replyVisibility = chatReplyMsg ? 0 : 8;
            // The tint treats only status 4 as read; status 2 later shares the delivered icon but
            // keeps the unread tint.
            statusRead = chatReadStatus == 4;
            statusPending = chatReadStatus == 0;

            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= statusRead ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= statusPending ? 0x80000L : 0x40000L;
            }

            // A null or whitespace-only message gives length 0, so timeText becomes GONE; for
            // example "  " trims to "" and hides the view.
            int msgLength = trimmedMsg != null ? trimmedMsg.length() : 0;
            statusTint = statusRead ? ViewDataBinding.getColorFromResource(this.statusIcon, R.color.status_read)
                    : ViewDataBinding.getColorFromResource(this.statusIcon, R.color.status_unread);
            boolean msgEmpty = msgLength == 0;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= msgEmpty ? 32L : 16L;
            }
            messageVisibility = msgEmpty ? 8 : 0;
        } else {
            statusTint = 0;
            messageVisibility = 0;
            chatFormattedTime = null;
            messageText = null;
            bubbleBackground = null;
            replyVisibility = 0;
            chatReadStatus = 0;
            statusRead = false;
            statusPending = false;
        }

        // Mask 0xa is the own-message bit plus invalidate-all.
        long ownMessageDirty = dirtyFlags & 0xaL;
        int statusIconVisibility;
        if (ownMessageDirty != 0L) {
            boolean notOwnMessage = !ownMessage;
            if (ownMessageDirty != 0L) {
                dirtyFlags |= notOwnMessage ? 2097152L : 1048576L;
            }
            // The status icon is VISIBLE only for own messages and GONE otherwise.
            statusIconVisibility = !notOwnMessage ? 0 : hiddenVisibility;
        } else {
            statusIconVisibility = 0;
        }

        // Status is not 0
        long notPendingFlag = dirtyFlags & 0x40000L;
        boolean statusSent;
        // Re-reads the status when chat is non-null; status 1 marks the message sent, and any
        // other non-zero status sets 0x1000 to continue the chain.
        if (notPendingFlag != 0L) {
            if (chat != null) {
                chatReadStatus = chat.getReadStatus();
            }
            statusSent = chatReadStatus == 1;
            if (notPendingFlag != 0L) {
                dirtyFlags |= statusSent ? 0x2000L : 0x1000L;
            }
        } else {
            statusSent = false;
        }

        // Status is neither 0 nor 1
        long notSentFlag = dirtyFlags & 0x1000L;
        boolean statusDelivered;
        if (notSentFlag != 0L) {
            if (chat != null) {
                chatReadStatus = chat.getReadStatus();
            }
            statusDelivered = chatReadStatus == 2;
            if (notSentFlag != 0L) {
                dirtyFlags |= statusDelivered ? 0x20000L : 0x10000L;
            }
        } else {
            statusDelivered = false;
        }

        // Status is neither 0, 1 nor 2
        if ((dirtyFlags & 0x10000L) != 0L) {
            boolean readStatusFour = chatReadStatus == 4;
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= readStatusFour ? 32768L : 16384L;
            }
            statusRead = readStatusFour;
        }

        long deliveredIconFlag = dirtyFlags & 0x1000L;
        Drawable statusDrawable;
        if (deliveredIconFlag != 0L) {
            if (statusDelivered) {
                statusRead = true;
            }
            if (deliveredIconFlag != 0L) {
                dirtyFlags |= statusRead ? 128L : 64L;
            }
            if (statusRead) {
                statusDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.status_delivered);
            } else {
                statusDrawable = null;
            }
        } else {
            statusDrawable = null;
        }
        // Bit 0x40000 is clear for status 0, so this branch leaves the drawable null before the
        // pending check below sets it.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (statusSent) {
                statusDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.status_sent);
            }
        } else {
            statusDrawable = null;
        }
        long bindFlags = 9L & dirtyFlags;
        if (bindFlags != 0L) {
            // The pending check runs last, so with status 0 the drawable becomes status_pending.
            if (statusPending) {
                statusDrawable = AppCompatResources.getDrawable(this.statusIcon.getContext(), R.drawable.status_pending);
            }
        } else {
            statusDrawable = null;
        }

        // Chat-driven views are written only when chat or invalidate-all is dirty; the message
        // text goes to timeText and the formatted time to nameText.
        if (bindFlags != 0L) {
            ViewBindingAdapter.setBackground(this.root, bubbleBackground);
            // Stores the bound chat as root's tag, so code holding only the view can read it back
            // with getTag.
            this.root.setTag(chat);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusDrawable);
            this.timeText.setVisibility(messageVisibility);
            this.timeText.setText(messageText);
            ReplyView.bind(this.replyView, chat);
            this.replyView.setVisibility(replyVisibility);
            this.nameText.setText(chatFormattedTime);
            // setImageTintList exists from API 21, so on older devices the icon is left untinted.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(statusTint));
            }
        }
        // Own-message visibility is applied on its own, so changing only ownMessage touches just
        // the status icon.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.statusIcon.setVisibility(statusIconVisibility);
        }
    }
}
