/*
 * Base binding for one ledger row: a LinearLayout root with date, amount and description
 * TextViews, and a Tran from a billing ledger response as its only variable. A concrete subclass
 * implements setTran and decides how the record's values reach the three text views.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LedgerItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.LinearLayout root;
  @NonNull
  public final android.widget.TextView dateText;
  @NonNull
  public final android.widget.TextView amountText;
  @NonNull
  public final android.widget.TextView descriptionText;
  // variables
  protected com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes.Tran tran;

  protected LedgerItemBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, android.widget.LinearLayout root
          , android.widget.TextView dateText
          , android.widget.TextView amountText
          , android.widget.TextView descriptionText
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.root = root;
      this.dateText = dateText;
      this.amountText = amountText;
      this.descriptionText = descriptionText;
  }
  /**
   * The record is nullable, so the subclass's bind step has to allow for a missing transaction.
   */
  public abstract void setTran(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes.Tran tran);
}
