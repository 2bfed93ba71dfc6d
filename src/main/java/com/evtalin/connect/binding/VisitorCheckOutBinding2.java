/*
 * Base binding for a visitor check-out card that holds the card, photo, temperature, mask and
 * meeting text views. A concrete subclass implements three abstract setters: the visitor datum, a
 * status text and a checked-out flag. The datum and the flag have protected fields for its binding
 * code, while the status text has none here.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;

public abstract class VisitorCheckOutBinding2
  extends ViewDataBinding
{
  public final CardView card;
  public final AppCompatImageView photo;
  public final CompatTextView tempText;
  public final TextView maskText;
  public final TextView meetingText;

  protected VisitorCheckOutBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView card, AppCompatImageView photo, CompatTextView tempText, TextView maskText, TextView meetingText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.photo = photo;
    this.tempText = tempText;
    this.maskText = maskText;
    this.meetingText = meetingText;
  }

  public abstract void setVisitor(VisitorCheckOutResponse.Datum paramDatum);

  protected VisitorCheckOutResponse.Datum visitor;

  public abstract void setStatusText(String paramString);

  public abstract void setCheckedOut(boolean paramBoolean);

  /**
   * False until the subclass setter stores a value.
   */
  protected boolean isCheckedOut;
}
