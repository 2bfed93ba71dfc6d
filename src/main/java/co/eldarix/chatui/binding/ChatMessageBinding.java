/*
 * Declares the views and the bindable ChatTable of a text chat row. ChatMessageBindingImpl maps
 * the views and turns setChatTable into a rebind of message, time, reply and sender name.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class ChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final EmojiconTextView messageText;
  @NonNull
  public final ReplyView replyView;
  @NonNull
  public final TextView timeText;
  /**
   * Nullable unlike the other views, so any direct use needs a null check.
   */
  @Nullable
  public final TextView nameText;
  @Bindable
  protected ChatTable chatTable;

  /**
   * Views arrive already cast from the mapped bindings array, and this constructor only stores
   * them.
   */
  protected ChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, EmojiconTextView messageText, ReplyView replyView,
      TextView timeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.replyView = replyView;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  public abstract void setChatTable(@Nullable ChatTable chatTable);
}
