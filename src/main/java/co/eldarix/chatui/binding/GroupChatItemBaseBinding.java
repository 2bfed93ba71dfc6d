/*
 * Declares the views of a group chat row (status icon, time, reply preview and sender name) and
 * two bindable variables, a chat entry and an ownMessage flag, whose setters a subclass
 * implements.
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

public abstract class GroupChatItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final TextView nameText;

  protected boolean ownMessage;

  protected ChatTable chat;

  /**
   * The avatar argument is accepted, but no field here holds it, so a subclass that needs the
   * avatar must keep its own reference.
   */
  protected GroupChatItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, AppCompatImageView avatar, AppCompatImageView statusIcon, TextView timeText,
      ReplyView replyView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.statusIcon = statusIcon;
    this.timeText = timeText;
    this.replyView = replyView;
    this.nameText = nameText;
  }

  public abstract void setChat(@Nullable ChatTable chat);

  public abstract void setOwnMessage(boolean ownMessage);
}
