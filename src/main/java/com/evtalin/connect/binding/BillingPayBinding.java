/*
 * Base binding for a bill payment card that keeps references to the pay button, three option radio
 * buttons with their group, and four text views, while a concrete subclass supplies the data
 * logic. Three flags for paid, overdue and partial state are declared with abstract setters, so
 * the subclass decides how a flag change becomes a rebind. A bill datum field is held for that
 * same subclass to read.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;

public abstract class BillingPayBinding
  extends ViewDataBinding
{
  public final Button payButton;
  public final RadioButton optionOne;
  public final RadioButton optionTwo;
  public final RadioButton optionThree;
  public final RadioGroup optionGroup;
  public final TextView amountText;
  public final CompatTextView statusText;
  public final TextView dueText;
  public final TextView dateText;

  protected BillingPayBinding(Object _bindingComponent, View _root, int _localFieldCount, Button payButton, CardView card, AppCompatImageView stateImage, RadioButton optionOne, RadioButton optionTwo, RadioButton optionThree, RadioGroup optionGroup, TextView amountText, CompatTextView statusText, TextView dueText, TextView dateText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionGroup = optionGroup;
    this.amountText = amountText;
    this.statusText = statusText;
    this.dueText = dueText;
    this.dateText = dateText;
  }

  /**
   * Protected so the subclass setter can store the value and its binding code can read it. It
   * stays false until a setter runs.
   */
  protected boolean isPaid;

  public abstract void setIsPaid(boolean paramBoolean);

  protected boolean isOverdue;

  public abstract void setIsOverdue(boolean paramBoolean);

  protected boolean isPartial;

  public abstract void setIsPartial(boolean paramBoolean);

  protected BillingMyBillRes.Datum bill;
}
