/*
 * Declares the views and the two bindable values, ChatTable and selected, of an audio chat row.
 * Subclasses supply the views through the constructor and implement the two setters that feed the
 * bound values.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.views.ReplyView;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.chat.ChatTable;

public abstract class AudioChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final ReplyView replyView;
  @NonNull
  public final SeekBar progressBar;
  /**
   * Marked nullable, so code using it must check for null before touching it.
   */
  @Nullable
  public final TextView nameText;
  @NonNull
  public final TextView timeText;
  @NonNull
  public final TextView durationText;
  @Bindable
  protected ChatTable chatTable;
  @Bindable
  protected boolean selected;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observable-field
   * tracking from it. The views are only stored.
   */
  protected AudioChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, ReplyView replyView, SeekBar progressBar,
      TextView nameText, TextView timeText, TextView durationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.replyView = replyView;
    this.progressBar = progressBar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.durationText = durationText;
  }

  public abstract void setChatTable(@Nullable ChatTable chatTable);

  public abstract void setSelected(boolean selected);
}
