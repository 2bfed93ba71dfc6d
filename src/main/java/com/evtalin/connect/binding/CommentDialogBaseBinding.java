/*
 * Exposes the comment dialog's submit button, info card, cancel text view and comment field as
 * final references, filled once by a subclass constructor.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

/**
 * Base of the comment input dialog.
 */
public abstract class CommentDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CompatTextView btnCancel;

  @NonNull
  public final EditText etComment;

  /**
   * The local field count goes to the base unchanged, and the views arrive already located by the
   * subclass in this fixed order.
   */
  protected CommentDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      CardView cvInfo,
      CompatTextView btnCancel,
      EditText etComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cvInfo = cvInfo;
    this.btnCancel = btnCancel;
    this.etComment = etComment;
  }
}
