/*
 * Binds a single chat entry onto a plain text chat row. setChat records the change in mDirtyFlags
 * and schedules a rebind, and executeBindings derives the balloon background, message text, reply
 * and name visibility and time from the entry and writes them into the views. There is no listener
 * or avatar binding, so every view update depends only on the chat or full-invalidate bit.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public class TextChatItemBinding extends TextChatItemBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The avatar frame has a layout id but no binding expression, so mapBindings finds it by id
    // and puts it at index 6 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(co.eldarix.chatui.R.id.avatar_frame_layout, 6);
  }

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Bits: 0x2 chat and 0x4 invalidate, both covered by the 0x6 mask below. The initial -1 becomes
   * 4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public TextChatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  /**
   * Index roles: 0 outer frame, 1 root, 2 name, 3 reply, 4 message, 5 time, 6 the view found by
   * the avatar frame id.
   */
  private TextChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (AppCompatImageView) bindings[6]
        , (EmojiconTextView) bindings[4]
        , (ReplyView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        );
    this.root.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageText.setTag(null);
    this.replyView.setTag(null);
    this.timeText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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

  @Override
  public void setChat(@Nullable ChatTable Chat) {
    this.mChat = Chat;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.chat);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only the chat variable is accepted; any other id returns false and changes nothing.
    if (BR.chat == variableId) {
      setChat((ChatTable) variable);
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
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock keeps any setChat that runs during this pass
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ChatTable chat = mChat;
    long chatDirty = dirtyFlags & 0x6L;

    String chatMsgTrim = null;
    Drawable chatIsStartBackground = null;
    int messageTextVisibility = 0;
    String chatFormattedTime;
    String chatMsgInfo;
    int replyViewVisibility;
    int nameTextVisibility;
    String chatFromName;

    // When neither bit is set, the else branch fills neutral values, which are not applied because
    // the update block checks the same mask.
    if (chatDirty != 0) {
        String chatMsg;
        boolean chatIsStart;
        boolean chatReplyMsg;
        boolean chatIsGroupChat;
        // A null chat is treated as an empty, non-start, non-reply, non-group entry: incoming
        // balloon, with reply, name and message hidden.
        if (chat != null) {
          chatMsg = chat.getMsg();
          chatIsStart = chat.isStart();
          chatFormattedTime = chat.getFormattedTime();
          chatReplyMsg = chat.isReplyMsg();
          chatIsGroupChat = chat.isGroupChat();
          chatFromName = chat.getFromName();
        }
        else {
          chatMsg = null;
          chatFormattedTime = null;
          chatFromName = null;
          chatIsStart = false;
          chatReplyMsg = false;
          chatIsGroupChat = false;
        }
        if(chatDirty != 0) {
                if(chatIsStart) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        if((dirtyFlags & 0x6L) != 0) {
                if(chatReplyMsg) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }
        if (chatMsg != null) {
          chatMsgTrim = chatMsg.trim();
        }
        // The info string is appended to the raw, untrimmed message text.
        chatMsgInfo = chatMsg + messageText.getResources().getString(co.eldarix.chatui.R.string.info);
        // isStart selects the outgoing balloon, and otherwise the incoming one.
        chatIsStartBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), chatIsStart ? co.eldarix.chatui.R.drawable.icons_balloon_outgoing_normal : co.eldarix.chatui.R.drawable.icons_balloon_incoming_normal);
        replyViewVisibility = chatReplyMsg ? 0 : 8;
        // The name shows only when the entry is both group and start; for example, group true with
        // start false gives 8 (GONE).
        boolean chatIsGroupChatAndIsStart = chatIsGroupChat & chatIsStart;
        if((dirtyFlags & 0x6L) != 0) {
                if(chatIsGroupChatAndIsStart) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // Whitespace-only and null messages both yield length 0 here.
        int chatMsgTrimLength = chatMsgTrim != null ? chatMsgTrim.length() : 0;
        nameTextVisibility = chatIsGroupChatAndIsStart ? 0 : 8;
        boolean chatMsgTrimLengthIs0 = chatMsgTrimLength == 0;
        if((dirtyFlags & 0x6L) != 0) {
                if(chatMsgTrimLengthIs0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // messageTextVisibility starts at 0 (VISIBLE), so only an empty trimmed message changes it
        // to GONE.
        if (chatMsgTrimLengthIs0) {
          messageTextVisibility = 8;
        }
    }
    else {
        chatMsgInfo = null;
        chatFromName = null;
        chatFormattedTime = null;
        nameTextVisibility = 0;
        replyViewVisibility = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // The chat entry is stored as the root's tag so code holding the row view can find the
            // entry it shows.
            this.root.setTag(chat);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, chatIsStartBackground);
            this.messageText.setVisibility(messageTextVisibility);
            this.messageText.setText(chatMsgInfo);
            ReplyView.bind(this.replyView, chat);
            this.replyView.setVisibility(replyViewVisibility);
            this.timeText.setText(chatFormattedTime);
            this.nameText.setText(chatFromName);
            this.nameText.setVisibility(nameTextVisibility);
    }
  }
}
