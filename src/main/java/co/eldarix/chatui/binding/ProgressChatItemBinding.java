/*
 * Binds a chat entry and an avatar listener onto a chat row that shows a progress view beside the
 * message. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, derives text,
 * background and visibilities from the chat, and writes them into the views. Chat-derived views
 * refresh only when the chat or full-invalidate bit is set, while the avatar rebinds on any bit
 * because it depends on both variables.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.views.CustomImageView;
import co.eldarix.chatui.views.ProgressView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public class ProgressChatItemBinding extends ChatItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ProgressView mboundView7;

  /**
   * Pending-work bits: 0x1 listener, 0x2 chat, 0x4 full invalidate. The initial -1 is overwritten
   * with 4 when the constructor ends by calling invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ProgressChatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight views are collected from the layout through their binding tags; no extra id lookups or
    // included layouts are involved, so both tables are null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  /**
   * Array positions fix each view's role: 0 outer frame, 1 root constraint layout, 2 name, 3
   * reply, 4 avatar, 5 message, 6 time, 7 progress view.
   */
  private ProgressChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (CustomImageView) bindings[4]
        , (EmojiconTextView) bindings[5]
        , (ReplyView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    // Clearing the tags frees them after the binding markers have been read; root later receives
    // the chat entry as its tag.
    this.root.setTag(null);
    this.avatar.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (ProgressView) bindings[7];
    this.mboundView7.setTag(null);
    this.messageText.setTag(null);
    this.replyView.setTag(null);
    this.timeText.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning instead of OR-ing leaves only the invalidate bit, which falls inside both masks
    // tested in executeBindings, so every view is refreshed.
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
  public void setListener(@Nullable io.reactivex.subjects.BehaviorSubject Listener) {
    this.mListener = Listener;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies property observers, then schedules executeBindings; setting several variables
    // before that pass runs produces one rebind that sees all of their bits.
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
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
    // Returns false for any variable id this layout does not declare; a value of the wrong type
    // fails at the cast.
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((io.reactivex.subjects.BehaviorSubject) variable);
    }
    else if (BR.chat == variableId) {
      setChat((ChatTable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 no observable fields are registered, so there is never a field
    // change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags under the lock means a setter that runs during this pass sets
    // its bit again and triggers a later pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    io.reactivex.subjects.BehaviorSubject listener = mListener;
    ChatTable chat = mChat;

    String chatMsgTrim = null;
    Drawable chatIsStartBackground = null;
    long chatDirty;
    String chatMsgInfo;
    int messageTextVisibility;
    int nameTextVisibility;
    String chatFormattedTime;
    int replyViewVisibility;
    String chatFromName;

    // Chat-derived values are computed only when the chat or invalidate bit is set. After a
    // listener-only change, the else branch leaves them null or 0, and the 0x6 check below keeps
    // them from being applied.
    if ((dirtyFlags & 0x7L) != 0 && (chatDirty = dirtyFlags & 0x6L) != 0) {
        String chatMsg;
        boolean chatIsStart;
        boolean chatReplyMsg;
        boolean chatIsGroupChat;
        // A null chat reads as an empty, non-start, non-reply, non-group entry, so the row gets
        // the incoming balloon and hides the reply, name and message.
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
                // These higher bits record which side of each condition was taken; the view
                // updates at the end of this method test only the 0x6 and 0x7 masks.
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
        // The info string resource is appended to the untrimmed message; trimming only decides
        // visibility, not the text shown.
        chatMsgInfo = chatMsg + messageText.getResources().getString(co.eldarix.chatui.R.string.info);
        chatIsStartBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), chatIsStart ? co.eldarix.chatui.R.drawable.icons_balloon_outgoing_normal : co.eldarix.chatui.R.drawable.icons_balloon_incoming_normal);
        // 0 and 8 are View.VISIBLE and View.GONE, so the reply preview shows only for a reply
        // entry.
        replyViewVisibility = chatReplyMsg ? 0 : 8;
        // The sender name shows only for an entry that is both group and start; for example, group
        // true with start false gives 8 and hides the name.
        boolean chatIsGroupChatAndIsStart = chatIsGroupChat & chatIsStart;
        if((dirtyFlags & 0x6L) != 0) {
                if(chatIsGroupChatAndIsStart) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        // A message of only spaces trims to length 0, so the message view goes GONE; a null
        // message counts as length 0 and is hidden the same way.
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
        messageTextVisibility = chatMsgTrimLengthIs0 ? 8 : 0;
    }
    else {
        chatMsgInfo = null;
        chatFormattedTime = null;
        chatFromName = null;
        replyViewVisibility = 0;
        nameTextVisibility = 0;
        messageTextVisibility = 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
            // Storing the chat entry as the root's tag lets code that holds the root view recover
            // the entry it displays.
            this.root.setTag(chat);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, chatIsStartBackground);
            ProgressView.bind(this.mboundView7, chat);
            this.messageText.setVisibility(messageTextVisibility);
            this.messageText.setText(chatMsgInfo);
            ReplyView.bind(this.replyView, chat);
            this.replyView.setVisibility(replyViewVisibility);
            this.timeText.setText(chatFormattedTime);
            this.nameText.setText(chatFromName);
            this.nameText.setVisibility(nameTextVisibility);
    }
    // The avatar depends on both chat and listener, so any of the three bits rebinds it.
    if ((dirtyFlags & 0x7L) != 0) {
            CustomImageView.bind(this.avatar, chat, listener);
    }
  }
}
