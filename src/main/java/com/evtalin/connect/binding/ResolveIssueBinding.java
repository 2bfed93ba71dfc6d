/*
 * Declares the resolved-ticket screen's views and the ticket that a subclass's setTicket stores
 * and binds into them. Besides plain text views it holds a chat view for the thread, a rating bar,
 * a list and a progress bar. horizontalLine is the binding of an included layout rather than a
 * view.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarix.chatui.ChatView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

/**
 * Base of the resolved ticket screen: ticket details, rating and the discussion thread.
 */
public abstract class ResolveIssueBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final CardView cvDiscussThread;

  @NonNull
  public final CardView cvInfo;

  /**
   * A binding object, not a view: reach the included layout's views through it, or its root
   * through getRoot.
   */
  @NonNull
  public final PlainBinding horizontalLine;

  @NonNull
  public final LinearLayout llDes;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rcvNorice;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSubHead;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvReopen;

  /**
   * Parameters follow field order; five text views and two card views share types, so a swapped
   * pair compiles but wires the wrong view.
   */
  protected ResolveIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      ChatView chatView,
      CardView cvDiscussThread,
      CardView cvInfo,
      PlainBinding horizontalLine,
      LinearLayout llDes,
      RatingBar ratingBar,
      RecyclerView rcvNorice,
      TextView tvCat,
      TextView tvCategoryLabel,
      TextView tvHeaderTitle,
      TextView tvSubHead,
      TextView tvSubTitle,
      TextView tvReopen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.chatView = chatView;
    this.cvDiscussThread = cvDiscussThread;
    this.cvInfo = cvInfo;
    this.horizontalLine = horizontalLine;
    this.llDes = llDes;
    this.ratingBar = ratingBar;
    this.rcvNorice = rcvNorice;
    this.tvCat = tvCat;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSubHead = tvSubHead;
    this.tvSubTitle = tvSubTitle;
    this.tvReopen = tvReopen;
  }

  /**
   * Null until setTicket runs; this base class never writes it.
   */
  @Nullable
  protected TicketGetRes.Ticket ticket;

  public abstract void setTicket(@Nullable TicketGetRes.Ticket ticket);
}
