/*
 * Declares the views and bindable values of an image chat row: a ChatTable and an RxJava
 * BehaviorSubject named callbacks. Each has an abstract setter for a subclass to implement.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.CustomImageView;
import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class ImageChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final CustomImageView imageView;
  @NonNull
  public final EmojiconTextView messageText;
  @NonNull
  public final ReplyView replyView;
  /**
   * Nullable, so callers must check it before use.
   */
  @Nullable
  public final TextView nameText;
  @NonNull
  public final TextView captionText;
  @Bindable
  protected ChatTable chatTable;
  /**
   * A raw BehaviorSubject, so its element type is unchecked. A BehaviorSubject replays its latest
   * item to each new subscriber.
   */
  @Bindable
  protected io.reactivex.subjects.BehaviorSubject callbacks;

  /**
   * Stores the views handed in from the mapped bindings. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected ImageChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CustomImageView imageView, EmojiconTextView messageText,
      ReplyView replyView, TextView nameText, TextView captionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.messageText = messageText;
    this.replyView = replyView;
    this.nameText = nameText;
    this.captionText = captionText;
  }

  public abstract void setChatTable(@Nullable ChatTable chatTable);

  public abstract void setCallbacks(@Nullable io.reactivex.subjects.BehaviorSubject callbacks);
}
