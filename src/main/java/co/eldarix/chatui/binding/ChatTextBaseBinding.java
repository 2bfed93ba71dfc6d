/*
 * Defines the view set for a text-message row: the constructor stores the root layout, two image
 * views, the message and time texts and a reply view. Subclasses implement setters for the
 * ChatTable row and a selected flag, keeping both in the protected fields for their bindings to
 * read.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public abstract class ChatTextBaseBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView avatarImage;
  public final AppCompatImageView statusIcon;
  public final TextView messageText;
  public final ReplyView replyView;
  public final TextView timeText;
  // variables
  protected ChatTable chatTable;
  /**
   * Stored by setSelected; ChatTextItemBinding shows its avatar view when this is true and hides
   * it when false.
   */
  protected boolean selected;

  protected ChatTextBaseBinding(Object _bindingComponent
      , View _root
      , int _localFieldCount
      , ConstraintLayout rootLayout
      , AppCompatImageView avatarImage
      , AppCompatImageView statusIcon
      , TextView messageText
      , ReplyView replyView
      , TextView timeText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.messageText = messageText;
    this.replyView = replyView;
    this.timeText = timeText;
  }

  public abstract void setChatTable(ChatTable chatTable);

  public abstract void setSelected(boolean selected);

}
