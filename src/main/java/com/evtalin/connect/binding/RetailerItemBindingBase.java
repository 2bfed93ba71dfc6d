/*
 * Abstract holder for a retailer card: a subclass constructor hands in the CardView and image
 * view, and they stay fixed from then on. The retailer value lives in a protected field, and each
 * concrete subclass must supply the setter for it.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.Retailer;

/**
 * Base of a retailer card.
 */
public abstract class RetailerItemBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView ivRetailer;

  protected RetailerItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      AppCompatImageView ivRetailer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivRetailer = ivRetailer;
  }

  /**
   * Starts null, so any code that reads it must cope with a card that has no retailer yet.
   */
  @Nullable
  protected Retailer retailer;

  public abstract void setRetailer(@Nullable Retailer retailer);
}
