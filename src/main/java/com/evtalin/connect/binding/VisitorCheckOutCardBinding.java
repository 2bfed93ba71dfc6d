/*
 * Holds the views of a visitor check-out card: the card, an icon, a text, a date and a status,
 * each stored once in a final field by the constructor. mDatum is the field for the entry being
 * shown. Subclasses implement setDatum and setSubtitle to feed the card.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;

public abstract class VisitorCheckOutCardBinding extends ViewDataBinding {
  public final CardView card;

  public final AppCompatImageView icon;

  public final CompatTextView text;

  public final TextView date;

  public final TextView status;

  protected VisitorCheckOutResponse.Datum mDatum;

  protected VisitorCheckOutCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, AppCompatImageView icon, CompatTextView text, TextView date, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.icon = icon;
    this.text = text;
    this.date = date;
    this.status = status;
  }

  public abstract void setDatum(VisitorCheckOutResponse.Datum datum);

  public abstract void setSubtitle(String subtitle);
}
