/*
 * Implements ChatStatusBinding with a dirty-bit scheme: setSelected sets 0x1, setChatTable sets
 * 0x2 and invalidateAll sets 0x4, and each then requests a rebind. executeBindings snapshots and
 * clears the bits. It runs the selected work when 0x5 matches and the table work when 0x6 matches,
 * so a full rebind does both. The table work picks background, message text, reply visibility and
 * time, and walks the read status through chained branch bits to choose the status icon image and
 * tint. The selected flag alone decides whether the icon is visible.
 */
package co.eldarix.chatui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.eldarix.chatui.BR;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public class ChatStatusBindingImpl extends ChatStatusBinding {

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
  // 0x1: selected changed, 0x2: chat table changed, 0x4: full rebind
  private long mDirtyFlags = -1L;

  public ChatStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is the FrameLayout root, and 1 to 5 are the row views handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ChatStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: 1 rootLayout, 5 statusIcon, 3 messageText, 2 replyView, 4 timeText.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[5],
        (hani.momanii.supernova_emoji_library.helper.EmojiconTextView) bindings[3],
        (co.eldarix.chatui.views.ReplyView) bindings[2],
        (android.widget.TextView) bindings[4]);
    this.rootLayout.setTag(null);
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
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.chat == variableId) {
      setChatTable((ChatTable) variable);
    } else if (BR.selected == variableId) {
      // The cast unboxes, so the value for BR.selected must be a non-null Boolean.
      setSelected((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatTable(@Nullable ChatTable chatTable) {
    this.chatTable = chatTable;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.chat);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    // Only bit 0x1 is set, so the following rebind updates the icon's visibility and skips the
    // table work.
    this.selected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the bits under the lock keeps a setter call that lands during binding for
    // the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = this.selected;
    ChatTable chatTable = this.chatTable;
    int selectedViewVISIBLEViewGONE = 0;
    java.lang.String chatTableMsg = null;
    java.lang.String stringValueOfchatTableMsgResourcesGetStringInfo = null;
    boolean chatTableIsStart = false;
    boolean chatTableIsReplyMsg = false;
    java.lang.String chatTableFormattedTime = null;
    int chatTableReadStatus = 0;
    boolean chatTableReadStatusEqualsIntChatReadStatusServerAck = false;
    Drawable chatTableIsStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatOutRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatIn = null;
    int chatTableIsReplyMsgViewVISIBLEViewGONE = 0;
    boolean chatTableReadStatusEqualsIntChatReadStatusPending = false;
    int statusIconColorAccentStatusIconTextHintColor = 0;
    boolean chatTableReadStatusEqualsIntChatReadStatusSent = false;
    boolean chatTableReadStatusEqualsIntChatReadStatusDelivered = false;
    Drawable statusIconDrawable = null;

    // 0x5 matches a selected change or a full rebind.
    if ((dirtyFlags & 0x5L) != 0) {
      // record which branch each condition took
      if (!selected) {
        dirtyFlags |= 0x40000L;
      } else {
        dirtyFlags |= 0x20000L;
      }

      selectedViewVISIBLEViewGONE = ((selected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    // 0x6 matches a table change or a full rebind. A null table leaves read status 0, which takes
    // the pending branch.
    if ((dirtyFlags & 0x6L) != 0) {

      if (chatTable != null) {
        chatTableMsg = chatTable.getMsg();
        chatTableIsStart = chatTable.isStart();
        chatTableFormattedTime = chatTable.getFormattedTime();
        chatTableIsReplyMsg = chatTable.isReplyMsg();
        chatTableReadStatus = chatTable.getReadStatus();
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (chatTableIsStart) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if (chatTableIsReplyMsg) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }


      stringValueOfchatTableMsgResourcesGetStringInfo = chatTableMsg + (messageText.getResources().getString(co.eldarix.chatui.R.string.info));
      // Example: isStart true picks chat_out and false picks chat_in.
      chatTableIsStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatOutRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatIn = AppCompatResources.getDrawable(rootLayout.getContext(), chatTableIsStart ? co.eldarix.chatui.R.drawable.chat_out : co.eldarix.chatui.R.drawable.chat_in);
      chatTableIsReplyMsgViewVISIBLEViewGONE = ((chatTableIsReplyMsg) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // As traced through the branches below, read status 0 shows ic_pending, 1 shows ic_done, 2
      // and 4 show ic_done_all, and any other value shows no icon.
      chatTableReadStatusEqualsIntChatReadStatusServerAck = (chatTableReadStatus) == (4);
      chatTableReadStatusEqualsIntChatReadStatusPending = (chatTableReadStatus) == (0);
      if ((dirtyFlags & 0x6L) != 0) {
        if (chatTableReadStatusEqualsIntChatReadStatusServerAck) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        // Bit 0x8000 means the status is not 0 and gates the checks below.
        if (chatTableReadStatusEqualsIntChatReadStatusPending) {
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }

      // The tint is computed here from status 4 alone, before delivered is folded in below. So
      // status 2 is tinted text_hint_color while status 4 gets colorAccent.
      statusIconColorAccentStatusIconTextHintColor = ViewDataBinding.getColorFromResource(statusIcon, chatTableReadStatusEqualsIntChatReadStatusServerAck ? co.eldarix.chatui.R.color.colorAccent : co.eldarix.chatui.R.color.text_hint_color);
    }
    // read status is not pending
    if ((dirtyFlags & 0x8000L) != 0) {
      if (chatTable != null) {
        chatTableReadStatus = chatTable.getReadStatus();
      }
      // Bit 0x20, set below, means neither pending nor sent and gates the delivered check.
      chatTableReadStatusEqualsIntChatReadStatusSent = (chatTableReadStatus) == (1);
      if ((dirtyFlags & 0x8000L) != 0) {
        if (chatTableReadStatusEqualsIntChatReadStatusSent) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
    }
    // read status is neither pending nor sent
    if ((dirtyFlags & 0x20L) != 0) {
      if (chatTable != null) {
        chatTableReadStatus = chatTable.getReadStatus();
      }
      chatTableReadStatusEqualsIntChatReadStatusDelivered = (chatTableReadStatus) == (2);
      if ((dirtyFlags & 0x20L) != 0) {
        if (chatTableReadStatusEqualsIntChatReadStatusDelivered) {
          dirtyFlags |= 0x4000L;
        } else {
          dirtyFlags |= 0x2000L;
        }
      }
    }
    if ((dirtyFlags & 0x2000L) != 0) {
      chatTableReadStatusEqualsIntChatReadStatusServerAck = (chatTableReadStatus) == (4);
      if ((dirtyFlags & 0x6L) != 0) {
        if (chatTableReadStatusEqualsIntChatReadStatusServerAck) {
          dirtyFlags |= 0x100L;
        } else {
          dirtyFlags |= 0x80L;
        }
      }
    }

    if ((dirtyFlags & 0x20L) != 0) {
      if (chatTableReadStatusEqualsIntChatReadStatusDelivered) {
        // Delivered is folded into the done-all case, so status 2 and status 4 both get
        // ic_done_all.
        chatTableReadStatusEqualsIntChatReadStatusServerAck = true;
      }
      if ((dirtyFlags & 0x20L) != 0) {
        if (chatTableReadStatusEqualsIntChatReadStatusServerAck) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      if (chatTableReadStatusEqualsIntChatReadStatusServerAck) {
        statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), co.eldarix.chatui.R.drawable.ic_done_all);
      } else {
        statusIconDrawable = null;
      }
    } else {
      // Statuses 0 and 1 never set 0x20, so they reach here with no drawable yet.
      statusIconDrawable = null;
    }
    if ((dirtyFlags & 0x8000L) != 0) {
      if (chatTableReadStatusEqualsIntChatReadStatusSent) {
        statusIconDrawable = AppCompatResources.getDrawable(statusIcon.getContext(), co.eldarix.chatui.R.drawable.ic_done);
      }
    } else {
      // Pending status and selected-only rebinds leave no drawable here. Pending gets ic_pending
      // next.
      statusIconDrawable = null;
    }

    Drawable statusIconImage = null;
    if ((dirtyFlags & 0x6L) != 0) {
      // Example: status 0 gives ic_pending, status 1 gives ic_done from the 0x8000 branch, and
      // status 3 gives null, which clears the icon.
      statusIconImage = (chatTableReadStatusEqualsIntChatReadStatusPending) ? AppCompatResources.getDrawable(statusIcon.getContext(), co.eldarix.chatui.R.drawable.ic_pending) : statusIconDrawable;
    }

    if ((dirtyFlags & 0x6L) != 0) {

      ViewBindingAdapter.setBackground(this.rootLayout, chatTableIsStartRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatOutRootLayoutAndroidDrawableContextCompatGetDrawableRootLayoutGetContextDrawableChatIn);
      this.rootLayout.setTag(chatTable);
      ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconImage);
      this.messageText.setText(stringValueOfchatTableMsgResourcesGetStringInfo);
      ReplyView.bind(this.replyView, chatTable);
      this.replyView.setVisibility(chatTableIsReplyMsgViewVISIBLEViewGONE);
      this.timeText.setText(chatTableFormattedTime);
      // setImageTintList needs API 21, so older devices keep the untinted icon.
      if (getBuildSdkInt() >= 21) {
        this.statusIcon.setImageTintList(Converters.convertColorToColorStateList(statusIconColorAccentStatusIconTextHintColor));
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: selected false hides the status icon even when the table sets an image.
      this.statusIcon.setVisibility(selectedViewVISIBLEViewGONE);
    }
  }
}
