/*
 * Binds one ChatTable message and a selected flag onto a FrameLayout row whose child views come
 * from ChatTextBaseBinding. Each setter stores its value, sets a dirty bit under the object lock
 * and requests a rebind. executeBindings then takes and clears the bits, works out every view
 * value from that snapshot and writes the views. A chatTable change or invalidateAll (bits 0 and
 * 3, mask 0x9) recomputes the background, texts, reply visibility, type icon, read-status icon and
 * tint. A selected change (bit 1, mask 0xa) only sets the status icon's visibility; the higher
 * bits exist only inside executeBindings to record which branch each chained test took.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public class ChatMessageBinding2 extends ChatTextBaseBinding  {

    /**
     * Both tables are null: the layout includes no other layout and maps no view by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    private final FrameLayout mRoot;

    // bit 0: chatTable, bit 1: selected, bit 3: invalidate all
    private long mDirtyFlags = -1;

    public ChatMessageBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 7 slots, indices 0 to 6: slot 0 is the root FrameLayout and slots 1 to
        // 6 are the six views the private constructor passes to ChatTextBaseBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ChatMessageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
                ,(ConstraintLayout) bindings[1]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[3]
                ,(androidx.appcompat.widget.AppCompatImageView) bindings[6]
                ,(android.widget.TextView) bindings[4]
                ,(co.eldarix.chatui.views.ReplyView) bindings[2]
                ,(android.widget.TextView) bindings[5]
        );
        // Each bound view's tag is set to null once the bindings array holds it; rootLayout later
        // receives the bound ChatTable as its tag on each chatTable rebind.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.statusIcon.setTag(null);
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.messageText.setTag(null);
        this.replyView.setTag(null);
        this.timeText.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then replaces the
        // initial all-ones flags (-1) with bit 3 alone and requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning bit 3 instead of OR-ing it drops any earlier bits, which loses nothing because
        // the masks 0x9 and 0xa both include bit 3, so every view is rewritten. The lock is the
        // same one executeBindings uses to read and clear the flags.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero value, including the initial -1, counts as pending; within this class only
        // executeBindings sets it back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic ids to the typed setters and returns false for any other id without storing
     * it. The selected value is unboxed by the cast, so passing null for it throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (co.eldarix.chatui.BR.chatTable == variableId) {
            setChatTable((ChatTable) variable);
        }
        else if (co.eldarix.chatui.BR.selected == variableId) {
            setSelected((boolean) variable);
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
     * The value is stored before bit 0 is set, so the pass that requestRebind schedules reads the
     * new message. notifyPropertyChanged reports the chatTable id to callbacks registered on this
     * binding.
     */
    @Override
    public void setChatTable(@Nullable ChatTable chatTable) {
        this.chatTable = chatTable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.chatTable);
        super.requestRebind();
    }

    /**
     * Sets bit 1 only, so the next pass skips every chatTable-derived view and rewrites just the
     * status icon's visibility.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means that a setter called during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply to a null chatTable: read status 0 and type 0 select the
        // read-status-0 icon, the default type icon and the default tint, along with the
        // bg_message background, null texts and a hidden reply view.
        ChatTable chatTable = this.chatTable;
        boolean chatTableIsStart = false;
        java.lang.String chatTableDisplayFileName = null;
        java.lang.String chatTableFormattedTime = null;
        boolean chatTableIsReplyMsg = false;
        boolean chatTableIsReadStatus4Int3 = false;
        int chatTableReadStatus = 0;
        boolean chatTableIsType12Int3 = false;
        int chatTableType = 0;
        Drawable chatTableIsStartBackground = null;
        boolean chatTableReadStatusIs0 = false;
        boolean chatTableReadStatusIs1 = false;
        boolean chatTableReadStatusIs2 = false;
        boolean chatTableReadStatusIs2Or4 = false;
        int chatTableReadStatusTint = 0;
        int chatTableIsReplyMsgInt1 = 0;
        boolean selected = this.selected;
        int selectedVisibility = 0;
        boolean chatTableTypeIs13 = false;
        boolean chatTableTypeIs12Or13 = false;
        boolean chatTableTypeIs14 = false;
        boolean chatTableTypeIs15 = false;
        boolean chatTableTypeIs14Or15 = false;
        boolean chatTableTypeIs16 = false;
        boolean chatTableTypeIs17 = false;
        boolean chatTableTypeIs16Or17 = false;
        boolean chatTableTypeIs18 = false;
        boolean chatTableTypeIs19 = false;
        boolean chatTableTypeIs18Or19 = false;
        boolean chatTableTypeIs20 = false;
        boolean chatTableTypeIs21 = false;
        boolean chatTableTypeIs20Or21 = false;
        Drawable statusIconDrawable = null;
        Drawable typeIconDrawable = null;
        Drawable avatarImageDrawable = null;

        // Entered on a chatTable change or invalidateAll. Each getter is read once here, and the
        // bits OR-ed into the local dirtyFlags below steer the read-status and type chains; they
        // are never written back to mDirtyFlags.
        if ((dirtyFlags & 0x9L) != 0) {

            if (chatTable != null) {
                // read chatTable.isStart()
                chatTableIsStart = chatTable.isStart();
                // read chatTable.getDisplayFileName()
                chatTableDisplayFileName = chatTable.getDisplayFileName();
                // read chatTable.getFormattedTime()
                chatTableFormattedTime = chatTable.getFormattedTime();
                // read chatTable.isReplyMsg()
                chatTableIsReplyMsg = chatTable.isReplyMsg();
                // read chatTable.getReadStatus()
                chatTableReadStatus = chatTable.getReadStatus();
                // read chatTable.getType()
                chatTableType = chatTable.getType();
            }
        if((dirtyFlags & 0x9L) != 0) {
            if(chatTableIsStart) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }

        if((dirtyFlags & 0x9L) != 0) {
            if(chatTableIsReplyMsg) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
            // background depends on chatTable.isStart()
            chatTableIsStartBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), chatTableIsStart ? co.eldarix.chatui.R.drawable.bg_message_start : co.eldarix.chatui.R.drawable.bg_message);
            // read chatTable.isReplyMsg() ? View.VISIBLE : View.GONE
            chatTableIsReplyMsgInt1 = chatTableIsReplyMsg ? 0x0 : 0x8;
            // read chatTable.getReadStatus() == 4
            chatTableIsReadStatus4Int3 = (chatTableReadStatus) == (0x4);
            // read chatTable.getReadStatus() == 0
            chatTableReadStatusIs0 = (chatTableReadStatus) == (0x0);
            // read chatTable.getType() == 12
            chatTableIsType12Int3 = chatTableType == 12;
        // The ==4 result also picks the tint below: status 4 gives read_status_4, and any other
        // status, for example 3, gives read_status_default.
        if((dirtyFlags & 0x9L) != 0) {
            if(chatTableIsReadStatus4Int3) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        // Status 0 sets 0x800000000 and ends the status chain. Any other status sets 0x400000000,
        // which opens the tests for 1, then 2, then 4 below.
        if((dirtyFlags & 0x9L) != 0) {
            if(chatTableReadStatusIs0) {
                    dirtyFlags |= 0x800000000L;
            }
            else {
                    dirtyFlags |= 0x400000000L;
            }
        }
        // Type 12 sets 0x8000 and needs no further test; any other type sets 0x4000 so that type
        // 13 is tested below.
        if((dirtyFlags & 0x9L) != 0) {
            if(chatTableIsType12Int3) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
            // status icon tint depends on chatTable.getReadStatus() == 4
            chatTableReadStatusTint = getColorFromResource(this.statusIcon, chatTableIsReadStatus4Int3 ? co.eldarix.chatui.R.color.read_status_4 : co.eldarix.chatui.R.color.read_status_default);
        }
        // Entered for bit 1 or bit 3; selected false gives GONE (8) and true gives VISIBLE (0).
        if ((dirtyFlags & 0xaL) != 0) {
        if((dirtyFlags & 0xaL) != 0) {
            if(!selected) {
                    dirtyFlags |= 0x2000000000L;
            }
            else {
                    dirtyFlags |= 0x1000000000L;
            }
        }
            // read !selected ? View.GONE : View.VISIBLE
            selectedVisibility = !selected ? 0x8 : 0x0;
        }
        // Reached only from the chains. Status 1 sets 0x800000 and stops, while any other non-zero
        // status sets 0x400000 and goes on to the status 2 test. Getters are read again here; with
        // a null chatTable the earlier defaults stay.
        if ((dirtyFlags & 0x400004000L) != 0) {
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (chatTable != null) {
                    chatTableReadStatus = chatTable.getReadStatus();
                }
                chatTableReadStatusIs1 = chatTableReadStatus == 1;
            if((dirtyFlags & 0x400000000L) != 0) {
                if(chatTableReadStatusIs1) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (chatTable != null) {
                    chatTableType = chatTable.getType();
                }
                chatTableTypeIs13 = chatTableType == 13;
            }
        }
        // Types 12 and 13 set 0x20 and stop the type chain; any other type sets 0x10 and goes on
        // to 14. Example: type 13 takes 0x4000, then typeIs13 is true, so 0x20 is set.
        if ((dirtyFlags & 0x9L) != 0) {
            chatTableTypeIs12Or13 = chatTableIsType12Int3 || chatTableTypeIs13;
        if((dirtyFlags & 0x9L) != 0) {
            if(chatTableTypeIs12Or13) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        }
        // A status that is neither 0 nor 1 reaches the status 2 test: status 2 sets 0x200000000
        // and any other status sets 0x100000000. The type 14 test runs only under 0x10.
        if ((dirtyFlags & 0x400010L) != 0) {
            if ((dirtyFlags & 0x400000L) != 0) {
                if (chatTable != null) {
                    chatTableReadStatus = chatTable.getReadStatus();
                }
                chatTableReadStatusIs2 = chatTableReadStatus == 2;
            if((dirtyFlags & 0x400000L) != 0) {
                if(chatTableReadStatusIs2) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            }
            if ((dirtyFlags & 0x10L) != 0) {
                if (chatTable != null) {
                    chatTableType = chatTable.getType();
                }
                chatTableTypeIs14 = chatTableType == 14;
            if((dirtyFlags & 0x10L) != 0) {
                if(chatTableTypeIs14) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            }
        }
        // A status that is not 0, 1 or 2 repeats the ==4 test using the latest read of the status.
        if ((dirtyFlags & 0x100000000L) != 0) {
            chatTableIsReadStatus4Int3 = chatTableReadStatus == 4;
        if((dirtyFlags & 0x9L) != 0) {
            if(chatTableIsReadStatus4Int3) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        }
        // Type 15 is tested only when the type 14 test failed (bit 0x10000).
        if ((dirtyFlags & 0x10000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            chatTableTypeIs15 = chatTableType == 15;
        }
        // Types 14 and 15 set 0x80000 and stop; other types set 0x40000 and go on to 16.
        if ((dirtyFlags & 0x10L) != 0) {
            chatTableTypeIs14Or15 = chatTableTypeIs14 || chatTableTypeIs15;
        if((dirtyFlags & 0x10L) != 0) {
            if(chatTableTypeIs14Or15) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
        }
        }
        // status icon: read status 0, 1, and 2 or 4 each have their own drawable
        if ((dirtyFlags & 0x400000L) != 0) {
            // At most one of the three status branches assigns, because each needs a different
            // outcome of the earlier tests. A status that matches none of them, such as 3, leaves
            // the drawable null, so the icon's image is cleared.
            chatTableReadStatusIs2Or4 = chatTableReadStatusIs2 || chatTableIsReadStatus4Int3;
        if((dirtyFlags & 0x400000L) != 0) {
            if(chatTableReadStatusIs2Or4) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            if (chatTableReadStatusIs2Or4) {
                statusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), co.eldarix.chatui.R.drawable.ic_read_status_2);
            }
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (chatTableReadStatusIs1) {
                statusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), co.eldarix.chatui.R.drawable.ic_read_status_1);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (chatTableReadStatusIs0) {
                statusIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), co.eldarix.chatui.R.drawable.ic_read_status_0);
            }
        }
        // Each later pair follows the same pattern: 16, then 17 under 0x10000000, 18 under
        // 0x4000000000, 19 under 0x40000000, 20 under 0x100 and 21 under 0x1000000.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            chatTableTypeIs16 = chatTableType == 16;
        if((dirtyFlags & 0x40000L) != 0) {
            if(chatTableTypeIs16) {
                    dirtyFlags |= 0x20000000L;
            }
            else {
                    dirtyFlags |= 0x10000000L;
            }
        }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            chatTableTypeIs17 = chatTableType == 17;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            chatTableTypeIs16Or17 = chatTableTypeIs16 || chatTableTypeIs17;
        if((dirtyFlags & 0x40000L) != 0) {
            if(chatTableTypeIs16Or17) {
                    dirtyFlags |= 0x8000000000L;
            }
            else {
                    dirtyFlags |= 0x4000000000L;
            }
        }
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            chatTableTypeIs18 = chatTableType == 18;
        if((dirtyFlags & 0x4000000000L) != 0) {
            if(chatTableTypeIs18) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
        }
        }
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            chatTableTypeIs19 = chatTableType == 19;
        }
        if ((dirtyFlags & 0x4000000000L) != 0) {
            chatTableTypeIs18Or19 = chatTableTypeIs18 || chatTableTypeIs19;
        if((dirtyFlags & 0x4000000000L) != 0) {
            if(chatTableTypeIs18Or19) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (chatTable != null) {
                chatTableType = chatTable.getType();
            }
            chatTableTypeIs20 = chatTableType == 20;
        if((dirtyFlags & 0x100L) != 0) {
            if(chatTableTypeIs20) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        }
        // Runs outside every block. Without bit 0x1000000, as on a selected-only pass, it yields
        // false; otherwise it tests the most recently read type.
        chatTableTypeIs21 = (dirtyFlags & 0x1000000L) != 0 && chatTableType == 21;
        // type icon: types 12/13, 14/15, 16/17, 18/19, 20/21 and all others
        if ((dirtyFlags & 0x100L) != 0) {
            // Types 20 and 21 get ic_type_20, and every type that failed all the tests from 12 to
            // 21 gets ic_type_default. Example: type 7 reaches here and takes the default, and
            // type 21 takes ic_type_20.
            chatTableTypeIs20Or21 = chatTableTypeIs20 || chatTableTypeIs21;
        if((dirtyFlags & 0x100L) != 0) {
            if(chatTableTypeIs20Or21) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
            typeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), chatTableTypeIs20Or21 ? co.eldarix.chatui.R.drawable.ic_type_20 : co.eldarix.chatui.R.drawable.ic_type_default);
        }
        // Each pair's icon is assigned only when its chain bit is set. At most one of these blocks
        // assigns, because a later bit is set only when every earlier pair failed.
        if ((dirtyFlags & 0x4000000000L) != 0) {
            if (chatTableTypeIs18Or19) {
                typeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), co.eldarix.chatui.R.drawable.ic_type_18);
            }
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if (chatTableTypeIs16Or17) {
                typeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), co.eldarix.chatui.R.drawable.ic_type_16);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (chatTableTypeIs14Or15) {
                typeIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), co.eldarix.chatui.R.drawable.ic_type_14);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Types 12 and 13 use ic_type_12 directly, since no later type block ran for them and
            // typeIconDrawable is still null. For example, type 15 takes ic_type_14 through
            // typeIconDrawable.
            avatarImageDrawable = chatTableTypeIs12Or13 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarImage.getContext(), co.eldarix.chatui.R.drawable.ic_type_12) : typeIconDrawable;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // All chatTable-derived views are written together. ReplyView.bind receives the
            // message even when isReplyMsg is false and the reply view is set to GONE.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, chatTableIsStartBackground);
            this.rootLayout.setTag(chatTable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatarImage, avatarImageDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            this.messageText.setText(chatTableDisplayFileName);
            co.eldarix.chatui.views.ReplyView.bind(this.replyView, chatTable);
            this.replyView.setVisibility(chatTableIsReplyMsgInt1);
            this.timeText.setText(chatTableFormattedTime);
            // setImageTintList exists on ImageView from API 21, so on lower API levels the
            // read-status tint is not applied.
            if (getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(chatTableReadStatusTint));
            }
        }
        // Only bit 1 or bit 3 rewrites the status icon's visibility, so a chatTable change on its
        // own keeps the last selected state.
        if ((dirtyFlags & 0xaL) != 0) {
            this.statusIcon.setVisibility(selectedVisibility);
        }
    }
}
