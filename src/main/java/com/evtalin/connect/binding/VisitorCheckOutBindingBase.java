/*
 * Abstract holder for a visitor card's views, fixed at construction, plus a nullable datum field
 * and two setters that a concrete subclass must implement. Three of the views are nested
 * DetailRowBinding objects rather than plain views, so their inner views are reached through those
 * bindings.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;

/**
 * Base of the open visitor history card: visitor details and the check-in, check-out and host rows.
 */
public abstract class VisitorCheckOutBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imgVisitor;

  @NonNull
  public final DetailRowBinding checkInRow;

  @NonNull
  public final DetailRowBinding checkOutRow;

  @NonNull
  public final DetailRowBinding personRow;

  @NonNull
  public final CompatTextView reVisit;

  @NonNull
  public final TextView visitorId;

  @NonNull
  public final TextView visitorMobile;

  @NonNull
  public final TextView visitorName;

  @NonNull
  public final TextView visitorType;

  /**
   * The nested row bindings must already exist when they are passed in, since they are stored in
   * final fields.
   */
  protected VisitorCheckOutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      AppCompatImageView imgVisitor,
      DetailRowBinding checkInRow,
      DetailRowBinding checkOutRow,
      DetailRowBinding personRow,
      CompatTextView reVisit,
      TextView visitorId,
      TextView visitorMobile,
      TextView visitorName,
      TextView visitorType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgVisitor = imgVisitor;
    this.checkInRow = checkInRow;
    this.checkOutRow = checkOutRow;
    this.personRow = personRow;
    this.reVisit = reVisit;
    this.visitorId = visitorId;
    this.visitorMobile = visitorMobile;
    this.visitorName = visitorName;
    this.visitorType = visitorType;
  }

  /**
   * Protected and nullable, so a subclass's binding pass must handle the case where no datum has
   * been set yet.
   */
  @Nullable
  protected VisitorCheckOutResponse.Datum datum;

  public abstract void setDatum(@Nullable VisitorCheckOutResponse.Datum datum);

  /**
   * No field is declared for the status, so where it is kept and how it is shown is up to each
   * subclass.
   */
  public abstract void setStatus(@Nullable String status);
}
