/*
 * Abstract data-binding base that holds four views of the attachment layout, each final and set
 * once by the constructor. It has no bound variables, so callers fill the attachment list and load
 * the WebView themselves.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the notice attachment layout: the attachment card and its list, and the WebView that shows the notice text.
 */
public abstract class AttachmentBaseBinding extends ViewDataBinding {
  @NonNull
  public final CardView attachmentContainer;

  @NonNull
  public final LinearLayout attachmentList;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final WebView descriptionWebView;

  /**
   * The arguments come in field order. ViewDataBinding receives the root and local field count
   * before the views are assigned.
   */
  protected AttachmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView attachmentContainer,
      LinearLayout attachmentList,
      RelativeLayout rootLayout,
      WebView descriptionWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentContainer = attachmentContainer;
    this.attachmentList = attachmentList;
    this.rootLayout = rootLayout;
    this.descriptionWebView = descriptionWebView;
  }
}
