/*
 * Base binding for one transaction row exposing an icon, a button, left and right LinearLayouts
 * and seven text views for title, amount, date, status, remarks, balance and total. A TransDto is
 * its single variable; a concrete subclass implements setTrans and maps the record's values onto
 * these views.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout leftLayout;
  @NonNull
  public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView dateText;
  @NonNull
  public final android.widget.TextView remarksText;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final android.widget.Button button;
  @NonNull
  public final android.widget.TextView statusText;
  @NonNull
  public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView totalText;
  @NonNull
  public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView balanceText;
  @NonNull
  public final android.widget.LinearLayout rightLayout;
  @NonNull
  public final com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView amountText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView icon;
  // variables
  protected com.zallalia.dhakkan.dev.intermediatelibrary.model.app.TransDto trans;

  /**
   * card and layout are accepted in position but not stored, so a subclass must still pass all
   * thirteen view arguments in this order.
   */
  protected TransactionItemBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, android.widget.Button button
          , androidx.cardview.widget.CardView card
          , androidx.appcompat.widget.AppCompatImageView icon
          , android.widget.LinearLayout leftLayout
          , android.widget.LinearLayout rightLayout
          , android.widget.LinearLayout layout
          , android.widget.TextView titleText
          , com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView amountText
          , com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView dateText
          , android.widget.TextView statusText
          , android.widget.TextView remarksText
          , com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView balanceText
          , com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView totalText
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.leftLayout = leftLayout;
      this.dateText = dateText;
      this.remarksText = remarksText;
      this.titleText = titleText;
      this.button = button;
      this.statusText = statusText;
      this.totalText = totalText;
      this.balanceText = balanceText;
      this.rightLayout = rightLayout;
      this.amountText = amountText;
      this.icon = icon;
  }
  /**
   * The record is nullable, so the subclass's binding logic has to handle a missing transaction.
   */
  public abstract void setTrans(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.model.app.TransDto trans);
}
