/*
 * Declares the views and bindable variables shared by a chat row with an avatar, message text,
 * reply preview, time and sender name. A concrete subclass such as ProgressChatItemBinding
 * implements the two setters, each of which stores its value, marks it dirty and schedules a
 * rebind that refreshes the views. The constructor only stores views the caller has already
 * resolved from the layout.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.CustomImageView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class ChatItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CustomImageView avatar;

  @NonNull
  public final EmojiconTextView messageText;

  @NonNull
  public final ReplyView replyView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  /**
   * In ProgressChatItemBinding this subject and the chat are passed together to
   * CustomImageView.bind whenever a rebind touches the avatar.
   */
  protected io.reactivex.subjects.BehaviorSubject mListener;

  protected ChatTable mChat;

  /**
   * Every view argument must be non-null to match the field annotations; the component, root and
   * local field count go straight to the data binding superclass.
   */
  protected ChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CustomImageView avatar, EmojiconTextView messageText, ReplyView replyView,
      TextView timeText, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.avatar = avatar;
    this.messageText = messageText;
    this.replyView = replyView;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  public abstract void setListener(@Nullable io.reactivex.subjects.BehaviorSubject listener);

  public abstract void setChat(@Nullable ChatTable chat);
}
