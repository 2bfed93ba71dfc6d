/*
 * Holds the message input, attach icon and send button of an input bar as public fields that
 * subclasses fill from their mapped views.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding extends ViewDataBinding {
  @NonNull
  public final EditText messageInput;
  @NonNull
  public final ImageView attachIcon;
  @NonNull
  public final AppCompatImageButton sendButton;

  /**
   * Parameter order must match the subclass's call, which passes slots 3, 4, 2, 5 and 1 in this
   * order.
   */
  protected InputBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView attachContainer, EditText messageInput, ImageView attachIcon,
      AppCompatImageButton sendButton, ScrollView inputScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageInput = messageInput;
    this.attachIcon = attachIcon;
    this.sendButton = sendButton;
  }
}
