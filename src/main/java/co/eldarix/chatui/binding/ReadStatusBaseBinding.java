/*
 * Declares the views and bindable variables of a chat row that carries a delivery status icon:
 * avatar, status icon, message, reply preview and time, plus a listener subject, an ownMessage
 * flag and the chat entry. ReadStatusChatItemBinding extends it and implements the three setters,
 * each storing a value, flagging it dirty and requesting a rebind that refreshes the views.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.CustomImageView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class ReadStatusBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomImageView avatar;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final EmojiconTextView messageText;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final TextView timeText;

  /**
   * In the subclass this subject goes to the avatar bind helper along with the chat, and
   * mOwnMessage controls only whether the status icon is visible.
   */
  protected io.reactivex.subjects.BehaviorSubject mListener;

  protected boolean mOwnMessage;

  protected ChatTable mChat;

  /**
   * All six view arguments are kept as non-null fields; the component, root and field count are
   * passed unchanged to the superclass.
   */
  protected ReadStatusBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CustomImageView avatar, AppCompatImageView statusIcon, EmojiconTextView messageText,
      ReplyView replyView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.statusIcon = statusIcon;
    this.messageText = messageText;
    this.replyView = replyView;
    this.timeText = timeText;
  }

  public abstract void setListener(@Nullable io.reactivex.subjects.BehaviorSubject listener);

  public abstract void setOwnMessage(boolean ownMessage);

  public abstract void setChat(@Nullable ChatTable chat);
}
