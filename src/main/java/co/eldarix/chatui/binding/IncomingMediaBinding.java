/*
 * Binds one ChatTable message row and a selected flag onto the views of an incoming media message
 * item. Each setter stores its value, ORs a bit into mDirtyFlags under the object's lock, notifies
 * observers and asks for a rebind. executeBindings later takes and clears those bits in one locked
 * step and refreshes only the views fed by the changed input. The selected flag drives only the
 * icon drawable, while the ChatTable drives the background, reply view, sender name, time and
 * duration text. The constructor clears the layout's binding tags and then calls invalidateAll, so
 * the first pass writes every view.
 */
package co.eldarix.chatui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public class IncomingMediaBinding extends AudioChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The seekBar is found by this view id rather than by a binding tag, and it lands in slot
        // 7 of the eight-slot array that mapBindings returns. No expression feeds it, so
        // executeBindings never touches it.
        sViewsWithIds.put(co.eldarix.chatui.R.id.seekBar, 7);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    // bit 0: selected, bit 1: chatTable, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    public IncomingMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills eight slots, one for each tagged or
        // listed view. The private constructor below casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private IncomingMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (co.eldarix.chatui.views.ReplyView) bindings[3]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the binding tags left on the views frees rootLayout's tag, which
        // executeBindings later sets to the bound ChatTable.
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.replyView.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes all views even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means some view still shows older input.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x4 alone passes both the 0x5 and
                // 0x6 masks in executeBindings, so every view group is rewritten.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids this layout does not declare return false, so callers can tell an unknown variable
        // from one that was set. The boolean cast unboxes, so the value passed for selected must
        // be a non-null Boolean.
        if (co.eldarix.chatui.BR.selected == variableId) {
            setSelected((boolean) variable);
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
    public void setSelected( boolean Selected) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees bit
        // 0x1 reads the new value.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(co.eldarix.chatui.BR.selected);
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
            // The snapshot and the reset happen under one lock. A setter that runs during this
            // pass therefore leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final boolean Selected = this.selected;
        final ChatTable chatTable = this.chatTable;
        java.lang.String chatTableFormattedMediaTime = null;
        Drawable rootLayoutBackground = null;
        Drawable iconViewDrawable;

        // 0x5 is the selected bit plus the rebind-everything bit. Only then is an icon drawable
        // resolved; otherwise it stays null and is not applied.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // This records which branch was taken, in the local copy only; these high bits
                // never reach mDirtyFlags.
                dirtyFlags |= Selected ? 0x40L : 0x20L;
            }
            Context context;
            int drawableId;
            if (Selected) {
                context = iconView.getContext();
                drawableId = co.eldarix.chatui.R.drawable.icon_selected;
            } else {
                context = iconView.getContext();
                drawableId = co.eldarix.chatui.R.drawable.icon_unselected;
            }
            iconViewDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableId);
        } else {
            iconViewDrawable = null;
        }

        int chatTableIsReplyMsgViewVISIBLEViewGONE = 0;
        int nameTextVisibility = 0;
        java.lang.String chatTableFromName = null;
        java.lang.String chatTableFormattedTime = null;

        if ((dirtyFlags & 0x6L) != 0) {
            boolean chatTableIsStart = false;
            boolean chatTableIsReplyMsg = false;
            boolean chatTableIsGroupChat = false;

            // With a null ChatTable every flag stays false and every string stays null. The row
            // then gets the plain bubble, hidden reply and name views, and empty texts.
            if (chatTable != null) {
                chatTableFormattedMediaTime = chatTable.getFormattedMediaTime();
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

            rootLayoutBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), chatTableIsStart ? co.eldarix.chatui.R.drawable.bubble_start : co.eldarix.chatui.R.drawable.bubble);
            chatTableIsReplyMsgViewVISIBLEViewGONE = chatTableIsReplyMsg ? View.VISIBLE : View.GONE;
            // The view needs both flags. For example, a group chat row with isStart false hides
            // nameText.
            boolean chatTableIsGroupChatAndStart = chatTableIsGroupChat & chatTableIsStart;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= chatTableIsGroupChatAndStart ? 0x400L : 0x200L;
            }
            nameTextVisibility = !chatTableIsGroupChatAndStart ? View.GONE : View.VISIBLE;
        }

        // Runs when bit 0x2 or 0x4 is set, so every ChatTable-driven view is written together from
        // the values computed above, defaults included.
        if ((dirtyFlags & 0x6L) != 0) {
            rootLayout.setTag(chatTable);
            ViewBindingAdapter.setBackground(rootLayout, rootLayoutBackground);
            // ReplyView.bind receives the ChatTable, possibly null, even when the next line hides
            // the reply view.
            ReplyView.bind(this.replyView, chatTable);
            this.replyView.setVisibility(chatTableIsReplyMsgViewVISIBLEViewGONE);
            this.nameText.setText(chatTableFromName);
            this.nameText.setVisibility(nameTextVisibility);
            this.timeText.setText(chatTableFormattedTime);
            TextViewBindingAdapter.setText(this.durationText, chatTableFormattedMediaTime);
        }
        // Applied last, and only when selected or everything is dirty; a ChatTable-only change
        // leaves the current icon in place.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(iconView, iconViewDrawable);
        }
    }
}
