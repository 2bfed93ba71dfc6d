/*
 * Binds one ChatTable message row and a BehaviorSubject of callbacks onto the views of a text
 * message item built on ImageChatBinding, with a root FrameLayout and a ProgressView held in this
 * class. Setters store the value, OR a bit into mDirtyFlags under the lock, notify and request a
 * rebind. executeBindings takes and clears the bits and rewrites only the affected views. The
 * ChatTable drives the background, progress view, message text, reply view, nameText and
 * captionText. The image view is bound from both the ChatTable and the callbacks subject.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.views.CustomImageView;
import co.eldarix.chatui.views.ProgressView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public class OutgoingTextBinding extends ImageChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ProgressView progressView;
    // bit 0: callbacks, bit 1: chatTable, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public OutgoingTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OutgoingTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (co.eldarix.chatui.views.CustomImageView) bindings[4]
            , (hani.momanii.supernova_emoji_library.helper.EmojiconTextView) bindings[5]
            , (co.eldarix.chatui.views.ReplyView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.imageView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressView = (co.eldarix.chatui.views.ProgressView) bindings[7];
        this.progressView.setTag(null);
        this.messageText.setTag(null);
        this.replyView.setTag(null);
        this.nameText.setTag(null);
        this.captionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone satisfies both the 0x6 and 0x7 masks, so every view is rewritten.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and sets nothing.
        if (co.eldarix.chatui.BR.callbacks == variableId) {
            setCallbacks((io.reactivex.subjects.BehaviorSubject) variable);
        }
        else if (co.eldarix.chatui.BR.chatTable == variableId) {
            setChatTable((ChatTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCallbacks( @Nullable io.reactivex.subjects.BehaviorSubject Callbacks) {
        this.callbacks = Callbacks;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.callbacks);
        super.requestRebind();
    }

    @Override
    public void setChatTable( @Nullable ChatTable ChatTable) {
        this.chatTable = ChatTable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.chatTable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset under the lock, so a setter running during this pass keeps its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        final io.reactivex.subjects.BehaviorSubject Callbacks = this.callbacks;
        final ChatTable chatTable = this.chatTable;
        java.lang.String chatTableMsgTrim = null;
        Drawable rootLayoutBackground = null;
        java.lang.String chatTableMsgWithSuffix = null;
        int messageTextVisibility = 0;
        int captionTextVisibility = 0;
        int chatTableIsReplyMsgViewVISIBLEViewGONE = 0;
        java.lang.String chatTableFormattedTime = null;
        java.lang.String chatTableFromName = null;

        // 0x7 covers both inputs plus everything, while 0x6 covers only chatTable plus everything.
        // The pair therefore acts as 0x6, and a callbacks-only change reads nothing from the
        // ChatTable.
        if ((dirtyFlags & 0x7L) != 0 && (dirtyFlags & 0x6L) != 0) {
            java.lang.String chatTableMsg = null;
            boolean chatTableIsStart = false;
            boolean chatTableIsReplyMsg = false;
            boolean chatTableIsGroupChat = false;

            // With a null ChatTable every flag stays false and every string null, giving the plain
            // bubble, hidden reply, caption and message views, and empty texts.
            if (chatTable != null) {
                chatTableMsg = chatTable.getMsg();
                chatTableIsStart = chatTable.isStart();
                chatTableFormattedTime = chatTable.getFormattedTime();
                chatTableIsReplyMsg = chatTable.isReplyMsg();
                chatTableIsGroupChat = chatTable.isGroupChat();
                chatTableFromName = chatTable.getFromName();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= chatTableIsStart ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= chatTableIsReplyMsg ? 0x100L : 0x80L;
            }

            if (chatTableMsg != null) {
                chatTableMsgTrim = chatTableMsg.trim();
            }

            // The suffix string resource is appended to the untrimmed message; only the visibility
            // test uses the trimmed form.
            chatTableMsgWithSuffix = chatTableMsg + messageText.getResources().getString(co.eldarix.chatui.R.string.message_suffix);
            rootLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), chatTableIsStart ? co.eldarix.chatui.R.drawable.bubble_start : co.eldarix.chatui.R.drawable.bubble);
            chatTableIsReplyMsgViewVISIBLEViewGONE = chatTableIsReplyMsg ? View.VISIBLE : View.GONE;
            // captionText is shown only when the row is both a group chat and a start row; for
            // example, a group chat row with isStart false hides it.
            boolean chatTableIsGroupChatAndStart = chatTableIsGroupChat & chatTableIsStart;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= chatTableIsGroupChatAndStart ? 0x400L : 0x200L;
            }
            int chatTableMsgTrimLength = chatTableMsgTrim != null ? chatTableMsgTrim.length() : 0;
            captionTextVisibility = chatTableIsGroupChatAndStart ? View.VISIBLE : View.GONE;
            boolean chatTableMsgTrimEmpty = chatTableMsgTrimLength == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= chatTableMsgTrimEmpty ? 0x40L : 0x20L;
            }
            // A null or all-whitespace message trims to length 0 and hides messageText.
            messageTextVisibility = chatTableMsgTrimEmpty ? View.GONE : View.VISIBLE;
        }

        // nameText is given the formatted time and captionText the sender name. All
        // ChatTable-driven views are written together from the values above whenever bit 0x2 or
        // 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {
            rootLayout.setTag(chatTable);
            ViewBindingAdapter.setBackground(rootLayout, rootLayoutBackground);
            // ProgressView.bind and ReplyView.bind both receive the same ChatTable, possibly null.
            ProgressView.bind(progressView, chatTable);
            this.messageText.setVisibility(messageTextVisibility);
            this.messageText.setText(chatTableMsgWithSuffix);
            ReplyView.bind(this.replyView, chatTable);
            this.replyView.setVisibility(chatTableIsReplyMsgViewVISIBLEViewGONE);
            this.nameText.setText(chatTableFormattedTime);
            this.captionText.setText(chatTableFromName);
            this.captionText.setVisibility(captionTextVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Bound on a change to either input or a full rebind, since the image depends on both.
            CustomImageView.bind(this.imageView, chatTable, Callbacks);
        }
    }
}
