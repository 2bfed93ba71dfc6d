/*
 * Binds one ChatTable message row, an incoming flag and a BehaviorSubject onto the views of a text
 * message item built on TextMessageBinding. Setters store into the base class fields, OR a bit
 * into mDirtyFlags under the lock, notify and request a rebind. executeBindings takes and clears
 * those bits and rewrites only the affected views. The ChatTable drives the background, message
 * text, reply view, time and the status icon's drawable and tint. The incoming flag alone drives
 * the status icon's visibility, and the subject is passed with the ChatTable to
 * CustomImageView.bind for the attachment image. The status drawable comes from a chain of
 * read-status tests that high bits in the local flag copy link together.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.views.CustomImageView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public class IncomingTextBinding extends TextMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout rootFrame;
    // bit 0: chatTable, bit 1: incoming, bit 2: avatarModel, bit 3: rebind everything
    private long mDirtyFlags = -1L;

    public IncomingTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private IncomingTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (co.eldarix.chatui.views.CustomImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (hani.momanii.supernova_emoji_library.helper.EmojiconTextView) bindings[4]
            , (co.eldarix.chatui.views.ReplyView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the binding tags frees root's tag, which executeBindings later sets to the
        // ChatTable.
        this.root.setTag(null);
        this.attachmentImage.setTag(null);
        this.statusIcon.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.messageText.setTag(null);
        this.replyView.setTag(null);
        this.timeText.setTag(null);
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
                // Bit 0x8 alone passes the 0x9, 0xa and 0xd masks, so all three view groups are
                // rewritten.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The callbacks variable id is routed to setAvatarModel, and that setter notifies the same
        // id. Any id this layout does not declare returns false, and the boolean cast for incoming
        // needs a non-null Boolean.
        if (co.eldarix.chatui.BR.incoming == variableId) {
            setIncoming((boolean) variable);
        }
        else if (co.eldarix.chatui.BR.callbacks == variableId) {
            setAvatarModel((io.reactivex.subjects.BehaviorSubject) variable);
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
    public void setIncoming( boolean Incoming) {
        this.mIncoming = Incoming;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.incoming);
        super.requestRebind();
    }

    @Override
    public void setAvatarModel( @Nullable io.reactivex.subjects.BehaviorSubject AvatarModel) {
        this.mAvatarModel = AvatarModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.callbacks);
        super.requestRebind();
    }

    @Override
    public void setChatTable( @Nullable ChatTable ChatTable) {
        this.mChatTable = ChatTable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.chatTable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset under the lock, so bits set by a setter during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ChatTable chatTable = this.mChatTable;
        final boolean incoming = this.mIncoming;
        final io.reactivex.subjects.BehaviorSubject avatarModel = this.mAvatarModel;
        int chatTableReadStatus = 0;
        java.lang.String chatTableMsgWithSuffix = null;
        Drawable rootBackground = null;
        java.lang.String chatTableFormattedTime = null;
        int chatTableIsReplyMsgViewVISIBLEViewGONE = 0;
        boolean readStatusRead = false;
        boolean readStatusPending = false;
        int statusIconTint = 0;
        int messageTextVisibility = 0;

        // 0xd tests chatTable, avatarModel or everything, and 0x9 tests chatTable or everything.
        // Together they reduce to the 0x9 case, so an avatarModel-only change skips all ChatTable
        // reads.
        if ((dirtyFlags & 0xdL) != 0 && (dirtyFlags & 0x9L) != 0) {
            java.lang.String chatTableMsg = null;
            boolean chatTableIsStart = false;
            boolean chatTableIsReplyMsg = false;

            if (chatTable != null) {
                chatTableMsg = chatTable.getMsg();
                chatTableIsStart = chatTable.isStart();
                chatTableFormattedTime = chatTable.getFormattedTime();
                chatTableIsReplyMsg = chatTable.isReplyMsg();
                chatTableReadStatus = chatTable.getReadStatus();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= chatTableIsStart ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= chatTableIsReplyMsg ? 0x200L : 0x100L;
            }

            java.lang.String chatTableMsgTrim = null;
            if (chatTableMsg != null) {
                chatTableMsgTrim = chatTableMsg.trim();
            }

            // The suffix string resource is appended to the raw, untrimmed message; only the
            // visibility test uses the trimmed form.
            chatTableMsgWithSuffix = chatTableMsg + messageText.getResources().getString(co.eldarix.chatui.R.string.status_message_suffix);
            rootBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), chatTableIsStart ? co.eldarix.chatui.R.drawable.status_bubble_start : co.eldarix.chatui.R.drawable.status_bubble);
            chatTableIsReplyMsgViewVISIBLEViewGONE = chatTableIsReplyMsg ? View.VISIBLE : View.GONE;
            // Read status 4 counts as read and 0 as pending. The tint below is chosen from this
            // value only, so status 4 gets status_read_tint and every other status, 2 included,
            // gets status_tint.
            readStatusRead = chatTableReadStatus == 4;
            readStatusPending = chatTableReadStatus == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                // High bits in the local copy record which branch each test took. The later blocks
                // keyed on 0x40000, 0x1000 and 0x10000 read them back, so they run only along the
                // not-pending, not-sent and not-delivered paths.
                dirtyFlags |= readStatusRead ? 0x8000L : 0x4000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Bit 0x40000 means not pending and opens the sent test below; it is set only
                // while 0x9 is dirty.
                dirtyFlags |= readStatusPending ? 0x80000L : 0x40000L;
            }
            int chatTableMsgTrimLength = chatTableMsgTrim != null ? chatTableMsgTrim.length() : 0;
            statusIconTint = getColorFromResource(statusIcon, readStatusRead ? co.eldarix.chatui.R.color.status_read_tint : co.eldarix.chatui.R.color.status_tint);
            boolean chatTableMsgTrimEmpty = chatTableMsgTrimLength == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= chatTableMsgTrimEmpty ? 0x20L : 0x10L;
            }
            // A null or all-whitespace message hides messageText; for example "  " trims to length
            // 0 and gives View.GONE.
            messageTextVisibility = chatTableMsgTrimEmpty ? View.GONE : View.VISIBLE;
        }

        int statusIconVisibility;
        // 0xa is the incoming bit plus the rebind-everything bit, and the status icon is shown
        // only when incoming is true.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean incomingFalse = !incoming;
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= incomingFalse ? 0x200000L : 0x100000L;
            }
            statusIconVisibility = incomingFalse ? View.GONE : View.VISIBLE;
        } else {
            statusIconVisibility = 0;
        }

        boolean readStatusSent = false;
        // Reached only when the status is not 0. Status 1 sets 0x2000; any other value sets 0x1000
        // and goes on to the delivered test.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (chatTable != null) {
                chatTableReadStatus = chatTable.getReadStatus();
            }
            readStatusSent = chatTableReadStatus == 1;
            if ((dirtyFlags & 0x40000L) != 0) {
                dirtyFlags |= readStatusSent ? 0x2000L : 0x1000L;
            }
        }

        boolean readStatusDelivered = false;
        // Reached only when the status is neither 0 nor 1. Status 2 sets 0x20000; any other value
        // sets 0x10000.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (chatTable != null) {
                chatTableReadStatus = chatTable.getReadStatus();
            }
            readStatusDelivered = chatTableReadStatus == 2;
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= readStatusDelivered ? 0x20000L : 0x10000L;
            }
        }

        // Reached only for a status other than 0, 1 and 2, where it recomputes read as status 4.
        if ((dirtyFlags & 0x10000L) != 0) {
            boolean readStatusIsFour = chatTableReadStatus == 4;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= readStatusIsFour ? 0x8000L : 0x4000L;
            }
            readStatusRead = readStatusIsFour;
        }

        Drawable statusIconDrawable;
        // On the not-sent path, delivered (2) and read (4) both select status_delivered; any other
        // status, such as 3, leaves the drawable null.
        if ((dirtyFlags & 0x1000L) != 0) {
            // delivered and read messages share the same status icon
            if (readStatusDelivered) {
                readStatusRead = true;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= readStatusRead ? 0x80L : 0x40L;
            }
            if (readStatusRead) {
                statusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), co.eldarix.chatui.R.drawable.status_delivered);
            } else {
                statusIconDrawable = null;
            }
        } else {
            statusIconDrawable = null;
        }
        // Sent status 1 replaces the drawable with status_sent. When 0x40000 is clear, because the
        // status is pending or nothing ChatTable-related is dirty, the drawable is reset to null.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (readStatusSent) {
                statusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), co.eldarix.chatui.R.drawable.status_sent);
            }
        } else {
            statusIconDrawable = null;
        }

        // Pending status 0 wins with status_pending. For example, status 2 skips pending, fails
        // the sent test, passes the delivered test and ends with status_delivered, while status 1
        // ends with status_sent.
        Drawable statusIconImage = (dirtyFlags & 0x9L) != 0
                ? readStatusPending ? androidx.appcompat.content.res.AppCompatResources.getDrawable(statusIcon.getContext(), co.eldarix.chatui.R.drawable.status_pending) : statusIconDrawable
                : null;

        if ((dirtyFlags & 0x9L) != 0) {
            ViewBindingAdapter.setBackground(root, rootBackground);
            root.setTag(chatTable);
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconImage);
            this.messageText.setVisibility(messageTextVisibility);
            this.messageText.setText(chatTableMsgWithSuffix);
            ReplyView.bind(this.replyView, chatTable);
            this.replyView.setVisibility(chatTableIsReplyMsgViewVISIBLEViewGONE);
            this.timeText.setText(chatTableFormattedTime);
            // setImageTintList exists only from API level 21, so older devices skip the tint.
            if (getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(statusIconTint));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on a ChatTable, avatarModel or full rebind, since the image depends on both
            // inputs.
            CustomImageView.bind(this.attachmentImage, chatTable, avatarModel);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Visibility is applied on its own, so an incoming-only change updates it without
            // touching the ChatTable-driven views.
            this.statusIcon.setVisibility(statusIconVisibility);
        }
    }
}
