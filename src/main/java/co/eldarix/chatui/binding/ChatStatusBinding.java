/*
 * Declares the views and the two bindable values, ChatTable and selected, of a chat row that
 * carries a status icon. ChatStatusBindingImpl maps the views and turns each setter into dirty
 * bits and a rebind.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class ChatStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Shows the message's read status. The implementation sets its image and tint from the table and
   * its visibility from selected.
   */
  @NonNull
  public final AppCompatImageView statusIcon;
  @NonNull
  public final EmojiconTextView messageText;
  @NonNull
  public final ReplyView replyView;
  @NonNull
  public final TextView timeText;
  @Bindable
  protected ChatTable chatTable;
  /**
   * Kept apart from chatTable so the implementation can rebind the icon's visibility alone when
   * only this value changes.
   */
  @Bindable
  protected boolean selected;

  protected ChatStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView statusIcon, EmojiconTextView messageText,
      ReplyView replyView, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.statusIcon = statusIcon;
    this.messageText = messageText;
    this.replyView = replyView;
    this.timeText = timeText;
  }

  public abstract void setChatTable(@Nullable ChatTable chatTable);

  public abstract void setSelected(boolean selected);
}
