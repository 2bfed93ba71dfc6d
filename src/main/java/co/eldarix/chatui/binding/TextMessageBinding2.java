/*
 * Binds a ChatTable, set under the variable id BR.chat, onto the avatar image and message text
 * view from MessageBindingBase. setChatTable sets bit 0 and invalidateAll sets bit 1, and
 * executeBindings acts on either (mask 0x3). The avatar shows only for types above 1. The message
 * text shows only for types of 1 or less with a message that is not empty.
 */
package co.eldarix.chatui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public class TextMessageBinding2 extends MessageBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;

    // bit 0: chatTable, bit 1: invalidate all
    private long mDirtyFlags = -1;

    /**
     * mapBindings fills 2 slots, the avatar at 0 and the message text at 1; roots[0] is passed to
     * the base class as its root.
     */
    public TextMessageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2,
                sIncludes, sViewsWithIds));
    }

    private TextMessageBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[0]
                ,(hani.momanii.supernova_emoji_library.helper.EmojiconTextView) bindings[1]
        );
        this.avatarView.setTag(null);
        this.messageText.setTag(null);
        // setRootTag records this binding on every root. invalidateAll then replaces the initial
        // -1 with bit 1 and requests the first pass.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * The accepted id is BR.chat, not a chatTable id; any other id returns false and stores
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (co.eldarix.chatui.BR.chat == variableId) {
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

    /**
     * Stores into the base-class field before setting bit 0, so the scheduled pass reads the new
     * message.
     */
    @Override
    public void setChatTable(@Nullable ChatTable chatTable) {
        this.mChatTable = chatTable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.chat);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatTable chatTable = this.mChatTable;
        java.lang.String chatTableMsg = null;
        int chatTableTypeInt1Int8 = 0;
        boolean chatTableTypeAbove1 = false;
        int chatTableType = 0;
        boolean chatTableMsgIsEmpty = false;
        boolean hideMessage = false;
        int messageVisibility = 0;

        // For a null chatTable, type 0 hides the avatar, and the null message keeps isEmpty false,
        // so the text view stays visible with null text.
        if ((dirtyFlags & 0x3L) != 0) {

            if (chatTable != null) {
                // read chatTable.getType()
                chatTableType = chatTable.getType();
                // read chatTable.getMsg()
                chatTableMsg = chatTable.getMsg();
            }
            // read chatTable.getType() > 1
            chatTableTypeAbove1 = (chatTableType) > (0x1);
        if((dirtyFlags & 0x3L) != 0) {
            if(chatTableTypeAbove1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // A null message skips the isEmpty call and counts as not empty.
            if (chatTableMsg != null) {
                // read chatTable.getMsg().isEmpty()
                chatTableMsgIsEmpty = chatTableMsg.isEmpty();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(chatTableMsgIsEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read chatTable.getType() > 1 ? View.VISIBLE : View.GONE
            chatTableTypeInt1Int8 = (chatTableTypeAbove1) ? 0x0 : 0x8;
        }
        // Example: type 0 with "hi" hides the avatar and shows the text, type 2 shows the avatar
        // and hides the text, and type 1 with "" hides both.
        if ((dirtyFlags & 0x3L) != 0) {
            // the message is hidden when it is empty or the type is above 1
            hideMessage = chatTableMsgIsEmpty || chatTableTypeAbove1;
        if((dirtyFlags & 0x3L) != 0) {
            if(hideMessage) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            messageVisibility = hideMessage ? 0x8 : 0x0;
        }
        // The text is set even when the view is GONE, so it is already current when the view
        // becomes visible.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarView.setVisibility(chatTableTypeInt1Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, chatTableMsg);
            this.messageText.setVisibility(messageVisibility);
        }
    }
}
