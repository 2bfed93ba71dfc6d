/*
 * Base binding of a single-WebView layout, with no bound variables; a subclass passes in the view,
 * and content is loaded through the webView field.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the about-society page, a single WebView.
 */
public abstract class AboutSocietyBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected AboutSocietyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }
}
