/*
 * Declares the views of a plain text chat row (root, message, reply preview, time and sender name)
 * together with the chat entry variable. TextChatItemBinding implements setChat to store the
 * entry, mark it dirty and request a rebind that refreshes these views.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class TextChatItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final EmojiconTextView messageText;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  protected ChatTable mChat;

  /**
   * The avatar view passed in is not kept in any field, so code that needs it must hold its own
   * reference.
   */
  protected TextChatItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView avatar, EmojiconTextView messageText, ReplyView replyView,
      TextView timeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.messageText = messageText;
    this.replyView = replyView;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  public abstract void setChat(@Nullable ChatTable chat);
}
