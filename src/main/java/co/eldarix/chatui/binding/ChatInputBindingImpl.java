/*
 * Binds the chat input screen's three variables to its views through a bit mask of dirty flags.
 * Each setter stores its value, sets its bit under the object lock and requests a rebind.
 * executeBindings later snapshots and clears the mask, derives a drawable and two visibility
 * values only for the dirty groups, and then applies them to the views. The recording flag picks
 * drawableButton's image, a non-null chat entity shows micIcon and replyView, and sendEnabled
 * shows or hides audioSendButton.
 */
package co.eldarix.chatui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.R;
import co.eldarix.chatui.views.AudioAndSendButton;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconEditText;

public class ChatInputBindingImpl extends ChatInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout view ids to slots in the bindings array. Slots 0 to 4 are absent because
        // mapBindings fills them from the views' binding tags, and those five views are the ones
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 5);
        sViewsWithIds.put(R.id.nameLabel, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.emojiIcon, 8);
        sViewsWithIds.put(R.id.statusLabel, 9);
        sViewsWithIds.put(R.id.chatRecycler, 10);
        sViewsWithIds.put(R.id.replyContainer, 11);
        sViewsWithIds.put(R.id.cardContainer, 12);
        sViewsWithIds.put(R.id.attachButton, 13);
        sViewsWithIds.put(R.id.messageInput, 14);
        sViewsWithIds.put(R.id.voiceButton, 15);
        sViewsWithIds.put(R.id.sendIconButton, 16);
        sViewsWithIds.put(R.id.timeLabel, 17);
        sViewsWithIds.put(R.id.labelText, 18);
    }

    public ChatInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest slot 18. It has to grow
        // if a slot beyond 18 is added.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ChatInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a view from its slot, in the superclass constructor's parameter order. 0
        // is the local field count, since no observable fields are watched.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (CardView) bindings[12]
                , (RecyclerView) bindings[10]
                , (EmojiconEditText) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (ImageView) bindings[8]
                , (AppCompatImageButton) bindings[4]
                , (FrameLayout) bindings[11]
                , (AudioAndSendButton) bindings[3]
                , (TextView) bindings[17]
                , (co.eldarix.chatui.views.ReplyView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (ScrollView) bindings[7]
                , (TextView) bindings[18]
                , (View) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        // Clears the binding tags that mapBindings read. setRootTag then links the root view back
        // to this binding.
        this.micIcon.setTag(null);
        this.drawableButton.setTag(null);
        this.audioSendButton.setTag(null);
        this.replyView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills every view even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the catch-all bit. It is part of all three masks 0x9, 0xa and 0xc, so setting
            // it alone forces every group to rebind.
            mDirtyFlags = 0x8L;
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
    public void setSendEnabled(boolean SendEnabled) {
        this.sendEnabled = SendEnabled;
        // The lock keeps this read-modify-write from losing a bit that another setter sets, or
        // that executeBindings clears, at the same moment.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sendEnabled);
        super.requestRebind();
    }
    @Override
    public void setRecording(boolean Recording) {
        this.recording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recording);
        super.requestRebind();
    }
    @Override
    public void setChatTable(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable ChatTable) {
        this.chatTable = ChatTable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The entity is announced under BR.replyChatTable, the same id that setVariable routes to
        // this setter.
        notifyPropertyChanged(BR.replyChatTable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setter that runs after this point sets
            // its bit again and is handled by the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable DrawableButtonAndroidxDatabindingViewDataBindingSafeUnboxRecording = null;
        int RootLayoutVisibilityAndroidxDatabindingViewDataBindingSafeUnboxChatTableSetReplyHolder2 = 0;
        int AndroidxDatabindingViewDataBindingSafeUnboxSendButtonAndroidxDatabindingViewDataBindingD244 = 0;
        // Copying the fields into locals once gives every step of this pass the same values, even
        // if a setter changes a field meanwhile.
        ChatTable ChatTable = chatTable;
        boolean SendEnabled = sendEnabled;
        boolean Recording = recording;

        // 0x9 is recording's bit plus the catch-all. For example, setRecording(true) sets 0x1, so
        // this block loads button_recording, while false loads button_idle.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(Recording) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            DrawableButtonAndroidxDatabindingViewDataBindingSafeUnboxRecording = AppCompatResources.getDrawable(this.drawableButton.getContext(), (Recording) ? R.drawable.button_recording : R.drawable.button_idle);
        }
        // 0xa covers the chat entity. A null entity yields View.GONE and any other entity
        // View.VISIBLE, and micIcon and replyView below share that value.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(ChatTable !=null) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read ChatTable != null ? View.VISIBLE : View.GONE
            RootLayoutVisibilityAndroidxDatabindingViewDataBindingSafeUnboxChatTableSetReplyHolder2 = ((ChatTable !=null) ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0xc covers sendEnabled: true gives View.VISIBLE and false gives View.GONE for
        // audioSendButton.
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(SendEnabled) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read SendEnabled() ? View.VISIBLE : View.GONE
            AndroidxDatabindingViewDataBindingSafeUnboxSendButtonAndroidxDatabindingViewDataBindingD244 = (SendEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Views are touched only for dirty groups, so setSendEnabled alone leaves micIcon,
        // replyView and drawableButton as they were. bindReply receives the entity even when it is
        // null, and the visibility is set right after it.
        if ((dirtyFlags & 0xaL) != 0) {
            this.micIcon.setVisibility(RootLayoutVisibilityAndroidxDatabindingViewDataBindingSafeUnboxChatTableSetReplyHolder2);
            ReplyView.bindReply(this.replyView, ChatTable);
            this.replyView.setVisibility(RootLayoutVisibilityAndroidxDatabindingViewDataBindingSafeUnboxChatTableSetReplyHolder2);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.drawableButton, DrawableButtonAndroidxDatabindingViewDataBindingSafeUnboxRecording);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.audioSendButton.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxSendButtonAndroidxDatabindingViewDataBindingD244);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three handled ids. A boolean id needs a non-null Boolean,
        // because the cast unboxes it.
        boolean variableSet = true;
        if (BR.sendEnabled == variableId) {
            setSendEnabled((boolean) variable);
        }
        else if (BR.recording == variableId) {
            setRecording((boolean) variable);
        }
        else if (BR.replyChatTable == variableId) {
            setChatTable((com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    // dirty flag
    // 0x1: recording, 0x2: chatTable, 0x4: sendEnabled, 0x8: everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
