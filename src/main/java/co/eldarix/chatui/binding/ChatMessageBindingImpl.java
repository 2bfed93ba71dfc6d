/*
 * Implements ChatMessageBinding. It finds the row's views, and each time a ChatTable is set it
 * records a dirty bit and requests a rebind. executeBindings then snapshots and clears the bits
 * under a lock, reads message, time, sender and the reply, start and group flags from the table,
 * and pushes them into the views. The start flag picks the bubble background and the reply flag
 * shows or hides the ReplyView. The group and start flags together control the sender name.
 */
package co.eldarix.chatui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.BR;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public class ChatMessageBindingImpl extends ChatMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;
  // 0x1: chat table changed, 0x2: full rebind
  private long mDirtyFlags = -1L;

  public ChatMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the FrameLayout root, and 1 to 5 are the row views passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChatMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order: 1 rootLayout, 4 messageText, 3 replyView, 5 timeText, 2 nameText.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (hani.momanii.supernova_emoji_library.helper.EmojiconTextView) bindings[4]
        , (co.eldarix.chatui.views.ReplyView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
    );
    // Clears each view's tag after mapping. executeBindings later stores the bound ChatTable as
    // rootLayout's tag.
    this.rootLayout.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageText.setTag(null);
    this.replyView.setTag(null);
    this.timeText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first pass binds defaults even before setChatTable is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit. executeBindings treats it like a table change through the 0x3
      // mask.
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.chat is accepted. Any other id returns false and stores nothing.
    if (BR.chat == variableId) {
      setChatTable((ChatTable) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatTable(@Nullable ChatTable chatTable) {
    // Stored before the flag is set, so the rebind that the flag leads to reads the new table.
    this.chatTable = chatTable;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the BR.chat property, then schedules executeBindings instead of
    // binding at once.
    notifyPropertyChanged(BR.chat);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags under the lock means a setChatTable call that runs during
      // binding leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String chatTableMsg = null;
    boolean chatTableIsReplyMsg = false;
    java.lang.String chatTableFormattedTime = null;
    java.lang.String chatTableSenderName = null;
    java.lang.String stringValueOfchatTableMsgResourcesGetStringChatTime = null;
    ChatTable chatTable = this.chatTable;
    boolean chatTableIsGroupChat = false;
    boolean chatTableIsStart = false;
    int chatTableIsReplyMsgViewVISIBLEViewGONE = 0;
    android.graphics.drawable.Drawable chatTableIsStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatOutStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatInStart = null;
    int chatTableIsGroupChatChatTableIsStartViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null table every flag stays false: reply view hidden, chat_in_start background, and
      // name hidden.
      if (chatTable != null) {
        chatTableMsg = chatTable.getMsg();
        chatTableIsReplyMsg = chatTable.isReplyMsg();
        chatTableFormattedTime = chatTable.getFormattedTime();
        chatTableIsGroupChat = chatTable.isGroupChat();
        chatTableIsStart = chatTable.isStart();
        chatTableSenderName = chatTable.getFromName();
      }
      // record which branch each condition took
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatTableIsReplyMsg) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatTableIsStart) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }


      chatTableIsReplyMsgViewVISIBLEViewGONE = ((chatTableIsReplyMsg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // Example: isStart true uses chat_out_start and false uses chat_in_start. Each rebind
      // fetches the drawable again from the row's context.
      chatTableIsStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatOutStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatInStart = ((chatTableIsStart) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), co.eldarix.chatui.R.drawable.chat_out_start)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(rootLayout.getContext(), co.eldarix.chatui.R.drawable.chat_in_start)));
      // the sender name is only shown on the first message of a group chat run
      chatTableIsGroupChatChatTableIsStartViewGONE = (((chatTableIsGroupChat) && (chatTableIsStart)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      if ((dirtyFlags & 0x3L) != 0) {
        if ((chatTableIsGroupChat) && (chatTableIsStart)) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }

      // The chat_time string resource is appended directly after the message text.
      stringValueOfchatTableMsgResourcesGetStringChatTime = chatTableMsg + (messageText.getResources().getString(co.eldarix.chatui.R.string.chat_time));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Stores the bound ChatTable as the row's tag, readable through getTag.
      this.rootLayout.setTag(chatTable);
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, chatTableIsStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatOutStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatInStart);
      this.messageText.setText(stringValueOfchatTableMsgResourcesGetStringChatTime);
      // ReplyView.bind fills the reply preview before its visibility is set from the reply flag.
      co.eldarix.chatui.views.ReplyView.bind(this.replyView, chatTable);
      this.replyView.setVisibility(chatTableIsReplyMsgViewVISIBLEViewGONE);
      this.timeText.setText(chatTableFormattedTime);
      this.nameText.setText(chatTableSenderName);
      // Example: a group chat message with isStart false gets GONE, so its name text takes no
      // space.
      this.nameText.setVisibility(chatTableIsGroupChatChatTableIsStartViewGONE);
    }
  }
}
