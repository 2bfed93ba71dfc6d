/*
 * Defines the shared view set for a chat message row bound to a ChatTable. A subclass passes the
 * root layout, an image view, three text views and a reply view to the constructor, which keeps
 * them in public final fields. The subclass also implements setChatTable, which stores the row for
 * its own bindings to read.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public abstract class ChatMessageBaseBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView avatarImage;
  public final TextView messageText;
  public final ReplyView replyView;
  public final TextView timeText;
  public final TextView senderText;
  // variables
  protected ChatTable chatTable;

  protected ChatMessageBaseBinding(Object _bindingComponent
      , View _root
      , int _localFieldCount
      , ConstraintLayout rootLayout
      , AppCompatImageView avatarImage
      , TextView messageText
      , ReplyView replyView
      , TextView timeText
      , TextView senderText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarImage = avatarImage;
    this.messageText = messageText;
    this.replyView = replyView;
    this.timeText = timeText;
    this.senderText = senderText;
  }

  public abstract void setChatTable(ChatTable chatTable);

}
