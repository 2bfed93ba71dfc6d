/*
 * Base binding for a notice card that holds the heading, date and body text views, the card and a
 * RelativeLayout container. A NoticeResponse field is kept for the concrete subclass's binding
 * code.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;

public abstract class NoticeItemBinding3
  extends ViewDataBinding
{
  public final CompatTextView headingText;
  public final CardView card;
  public final TextView dateText;
  public final RelativeLayout container;
  public final TextView bodyText;

  protected NoticeItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, CompatTextView headingText, CardView card, TextView cardView2, TextView dateText, RelativeLayout contentContainer, TextView bodyText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.headingText = headingText;
    this.card = card;
    this.dateText = dateText;
    // The constructor's contentContainer argument is stored as container.
    this.container = contentContainer;
    this.bodyText = bodyText;
  }

  /**
   * It is declared without a setter here and stays null until the subclass assigns it.
   */
  protected NoticeResponse notice;
}
