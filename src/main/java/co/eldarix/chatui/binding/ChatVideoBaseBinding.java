/*
 * Holds the three views of a video row, a root layout, a thumbnail image and a VideoView, as
 * public final fields; unlike the other base bindings it declares no variable and no setter.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChatVideoBaseBinding extends ViewDataBinding {

  // views
  public final ConstraintLayout rootLayout;
  public final AppCompatImageView thumbnail;
  public final VideoView videoView;

  protected ChatVideoBaseBinding(Object _bindingComponent
      , View _root
      , int _localFieldCount
      , ConstraintLayout rootLayout
      , AppCompatImageView thumbnail
      , VideoView videoView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnail = thumbnail;
    this.videoView = videoView;
  }

}
