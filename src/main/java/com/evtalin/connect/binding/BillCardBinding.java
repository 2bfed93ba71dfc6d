/*
 * Holds direct references to the views of a card: an image, a title, an amount, a due date and a
 * status. The constructor stores each view once in a final field. mBillItem holds the bound item,
 * and subclasses supply setBillItem.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evtalin.connect.app.clubs.ClubListFragment;

public abstract class BillCardBinding extends ViewDataBinding {
  public final AppCompatImageView card;

  public final TextView title;

  public final TextView amount;

  public final TextView dueDate;

  public final TextView status;

  protected ClubListFragment.ClubItem mBillItem;

  protected BillCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView card, TextView title, TextView amount, TextView dueDate,
      TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.title = title;
    this.amount = amount;
    this.dueDate = dueDate;
    this.status = status;
  }

  public abstract void setBillItem(ClubListFragment.ClubItem billItem);
}
