/*
 * Binds a chat entry, an ownMessage flag and an avatar listener onto a chat row with a delivery
 * status icon. Setters record which variable changed in mDirtyFlags and schedule a rebind.
 * executeBindings takes those bits under the lock and derives background, message, reply
 * visibility and time from the chat. It then picks the status drawable through a chain of
 * read-status comparisons, each stage entered only when the previous one set its bit, and tints
 * the icon separately by whether the status is 4. ownMessage alone decides whether the icon shows,
 * and the avatar rebinds on any change.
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
import co.eldarix.chatui.views.CustomImageView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public class ReadStatusChatItemBinding extends ReadStatusBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final FrameLayout mboundView0;

  /**
   * Dirty bits: 0x1 chat, 0x2 ownMessage, 0x4 listener, 0x8 full invalidate. The masks 0x9, 0xa
   * and 0xd below each pair variables with the invalidate bit.
   */
  private long mDirtyFlags = -1L;

  public ReadStatusChatItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven views are found through binding tags: 0 outer frame, 1 root, 2 reply, 3 avatar, 4
    // message, 5 time, 6 status icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ReadStatusChatItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[1]
        , (CustomImageView) bindings[3]
        , (AppCompatImageView) bindings[6]
        , (EmojiconTextView) bindings[4]
        , (ReplyView) bindings[2]
        , (TextView) bindings[5]
        );
    this.root.setTag(null);
    this.avatar.setTag(null);
    this.statusIcon.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.messageText.setTag(null);
    this.replyView.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit is set, and it lies inside every mask executeBindings tests, so
        // the next pass refreshes all views.
        mDirtyFlags = 8;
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
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  public void setOwnMessage(boolean OwnMessage) {
    this.mOwnMessage = OwnMessage;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.ownMessage);
    super.requestRebind();
  }

  @Override
  public void setChat(@Nullable ChatTable Chat) {
    this.mChat = Chat;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chat);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.listener == variableId) {
      setListener((io.reactivex.subjects.BehaviorSubject) variable);
    }
    else if (BR.ownMessage == variableId) {
      // The cast unboxes the value, so it must be a non-null Boolean; null throws
      // NullPointerException here.
      setOwnMessage((boolean) variable);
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are taken and reset atomically, so a setter racing with this pass leaves its bit
    // for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ChatTable chat = mChat;
    boolean ownMessage = mOwnMessage;
    io.reactivex.subjects.BehaviorSubject listener = mListener;

    Drawable noDrawable = null;
    boolean readStatusIs4 = false;
    long chatDirty;
    int chatReadStatus;
    String chatMsgReadStatus;
    Drawable chatIsStartBackground;
    int replyViewVisibility;
    boolean chatReadStatusEquals4;
    boolean chatReadStatusEquals0;
    int colorVAR;
    int messageTextVisibility;
    String chatFormattedTime;

    // Chat-derived values are computed only for a chat or invalidate change. A change to the
    // listener or ownMessage alone takes the else branch, and the 0x9 block that applies these
    // values is skipped.
    if ((dirtyFlags & 0xdL) != 0 && (chatDirty = dirtyFlags & 0x9L) != 0) {
        boolean chatIsStart;
        boolean chatReplyMsg;
        String chatMsg;
        // A null chat counts as status 0, so the icon falls back to the unsent drawable and the
        // message view is hidden.
        if (chat != null) {
          chatMsg = chat.getMsg();
          chatIsStart = chat.isStart();
          chatFormattedTime = chat.getFormattedTime();
          chatReplyMsg = chat.isReplyMsg();
          chatReadStatus = chat.getReadStatus();
        }
        else {
          chatMsg = null;
          chatFormattedTime = null;
          chatReadStatus = 0;
          chatIsStart = false;
          chatReplyMsg = false;
        }
        if(chatDirty != 0) {
                if(chatIsStart) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        if((dirtyFlags & 0x9L) != 0) {
                if(chatReplyMsg) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        String chatMsgTrim;
        if (chatMsg != null) {
          chatMsgTrim = chatMsg.trim();
        }
        else {
          chatMsgTrim = null;
        }
        // The read_status string is appended to the untrimmed message; only visibility uses the
        // trimmed length.
        chatMsgReadStatus = chatMsg + messageText.getResources().getString(co.eldarix.chatui.R.string.read_status);
        chatIsStartBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), chatIsStart ? co.eldarix.chatui.R.drawable.icons_balloon_outgoing_read_status : co.eldarix.chatui.R.drawable.icons_balloon_incoming_read_status);
        replyViewVisibility = chatReplyMsg ? 0 : 8;
        // These comparisons start the drawable chain: status 0 sets bit 0x80000, and any other
        // value sets 0x40000, which opens the next stage.
        chatReadStatusEquals4 = chatReadStatus == 4;
        chatReadStatusEquals0 = chatReadStatus == 0;
        if((dirtyFlags & 0x9L) != 0) {
                if(chatReadStatusEquals4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        if((dirtyFlags & 0x9L) != 0) {
                if(chatReadStatusEquals0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        int chatMsgTrimLength = chatMsgTrim != null ? chatMsgTrim.length() : 0;
        // The tint is fixed here from status 4 alone, before later stages rewrite
        // chatReadStatusEquals4. For example, status 2 gets the sent icon with colorMessageItem,
        // while status 4 gets the same icon tinted colorVAR.
        colorVAR = ViewDataBinding.getColorFromResource(statusIcon, chatReadStatusEquals4 ? co.eldarix.chatui.R.color.colorVAR : co.eldarix.chatui.R.color.colorMessageItem);
        boolean chatMsgTrimLengthIs0 = chatMsgTrimLength == 0;
        if((dirtyFlags & 0x9L) != 0) {
                if(chatMsgTrimLengthIs0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        messageTextVisibility = chatMsgTrimLengthIs0 ? 8 : 0;
    }
    else {
        chatMsgReadStatus = null;
        chatIsStartBackground = null;
        chatFormattedTime = null;
        messageTextVisibility = 0;
        colorVAR = 0;
        chatReadStatus = 0;
        replyViewVisibility = 0;
        chatReadStatusEquals4 = false;
        chatReadStatusEquals0 = false;
    }
    // ownMessage false gives 8 (GONE) for the status icon, and true gives 0 (VISIBLE).
    long ownMessageDirty = dirtyFlags & 0xaL;
    int ownMessageViewGONEViewVISIBLE;
    if (ownMessageDirty != 0) {
        boolean notOwnMessage = !ownMessage;
        if(ownMessageDirty != 0) {
                if(notOwnMessage) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
        }
        ownMessageViewGONEViewVISIBLE = notOwnMessage ? 8 : 0;
    }
    else {
        ownMessageViewGONEViewVISIBLE = 0;
    }
    // This stage runs for any non-zero status: status 1 sets 0x2000, and other values set 0x1000,
    // which continues the chain.
    long readStatusNot0Dirty = dirtyFlags & 0x40000L;
    boolean chatReadStatusEquals1;
    if (readStatusNot0Dirty != 0) {
        if (chat != null) {
          chatReadStatus = chat.getReadStatus();
        }
        chatReadStatusEquals1 = chatReadStatus == 1;
        if(readStatusNot0Dirty != 0) {
                if(chatReadStatusEquals1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
    }
    else {
        chatReadStatusEquals1 = false;
    }
    // Entered only for a non-zero status other than 1: status 2 sets 0x20000, and anything else
    // sets 0x10000.
    long readStatusNot1Dirty = dirtyFlags & 0x1000L;
    boolean chatReadStatusEquals2;
    if (readStatusNot1Dirty != 0) {
        if (chat != null) {
          chatReadStatus = chat.getReadStatus();
        }
        chatReadStatusEquals2 = chatReadStatus == 2;
        if(readStatusNot1Dirty != 0) {
                if(chatReadStatusEquals2) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
    }
    else {
        chatReadStatusEquals2 = false;
    }
    // Entered for a status other than 0, 1 and 2; it leaves chatReadStatusEquals4 true only for 4,
    // so a value such as 3 ends with no drawable.
    if ((dirtyFlags & 0x10000L) != 0) {
        if (chatReadStatus == 4) {
          readStatusIs4 = true;
        }
        if((dirtyFlags & 0x9L) != 0) {
                if(readStatusIs4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        chatReadStatusEquals4 = readStatusIs4;
    }
    // Status 2 and 4 share the "sent" icon; status 4 only differs by its tint
    long sentDirty = dirtyFlags & 0x1000L;
    Drawable statusDrawable;
    // Status 2 is folded into the status-4 case here, so both load the sent drawable; any other
    // value reaching this stage gets null.
    if (sentDirty != 0) {
        if (chatReadStatusEquals2) {
          chatReadStatusEquals4 = true;
        }
        if(sentDirty != 0) {
                if(chatReadStatusEquals4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if (chatReadStatusEquals4) {
          statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), co.eldarix.chatui.R.drawable.icons_chat_status_sent);
        }
        else {
          statusDrawable = null;
        }
    }
    else {
        statusDrawable = null;
    }
    // Status 1 switches to the undelivered drawable, and for 2 or 4 the sent drawable from above
    // is kept. When 0x40000 is unset, the status was 0 or the chat did not change, so the drawable
    // is cleared.
    if ((dirtyFlags & 0x40000L) != 0) {
        if (chatReadStatusEquals1) {
          statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), co.eldarix.chatui.R.drawable.icons_chat_status_undelevered);
        }
    }
    else {
        statusDrawable = null;
    }
    long chatDirtyAll = dirtyFlags & 0x9L;
    // Status 0 overrides the chain with the unsent drawable. Traced through the stages: 0 gives
    // unsent, 1 gives undelivered, 2 and 4 give sent, and 3 gives null.
    Drawable statusIconDrawable = chatDirtyAll != 0 ? chatReadStatusEquals0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.statusIcon.getContext(), co.eldarix.chatui.R.drawable.icons_chat_status_unsent) : statusDrawable
        : noDrawable;
    if (chatDirtyAll != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, chatIsStartBackground);
            this.root.setTag(chat);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconDrawable);
            this.messageText.setVisibility(messageTextVisibility);
            this.messageText.setText(chatMsgReadStatus);
            ReplyView.bind(this.replyView, chat);
            this.replyView.setVisibility(replyViewVisibility);
            this.timeText.setText(chatFormattedTime);
            // setImageTintList requires API 21, so builds below that leave the icon untinted.
            if (getBuildSdkInt() >= 21) {
                this.statusIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(colorVAR));
            }
    }
    // The avatar uses chat and listener, so a change to either one, or a full invalidate, rebinds
    // it.
    if ((dirtyFlags & 0xdL) != 0) {
            CustomImageView.bind(this.avatar, chat, listener);
    }
    // The icon's visibility depends only on ownMessage, not on which drawable was chosen.
    if ((dirtyFlags & 0xaL) != 0) {
            this.statusIcon.setVisibility(ownMessageViewGONEViewVISIBLE);
    }
  }
}
