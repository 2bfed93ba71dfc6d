/*
 * Base binding for a dashboard screen that exposes twenty views as public final fields: nine
 * NavRecyclerBinding tiles named itemOne to itemNine, two floating action buttons, a card, an
 * image, an image button, a close icon, title, subtitle and footer texts, a content layout and a
 * swipe-to-refresh container. It declares no variables, so it only keeps references that callers
 * use to fill and wire the screen.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainDashboardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemEight;
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemSeven;
  /**
   * fabSecondary is declared before fabPrimary but the constructor takes fabPrimary first; each is
   * still assigned to the field of the same name.
   */
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSecondary;
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabPrimary;
  @NonNull
  public final androidx.cardview.widget.CardView card;
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemNine;
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemFive;
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemFour;
  @NonNull
  public final android.widget.TextView footerText;
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemThree;
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView titleText;
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemOne;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView closeIcon;
  @NonNull
  public final android.widget.ImageView image;
  @NonNull
  public final android.widget.TextView subtitleText;
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemTwo;
  @NonNull
  public final com.evtalin.connect.binding.NavRecyclerBinding itemSix;
  @NonNull
  public final android.widget.LinearLayout contentLayout;

  /**
   * The constructor takes 25 view arguments; fabLayout, toolbarLayout, labelText and divider have
   * no field here, yet a subclass must still pass them in their positions so the other arguments
   * land correctly.
   */
  protected MainDashboardBinding(@NonNull Object _bindingComponent, @NonNull View _root
          , int _localFieldCount, android.widget.ImageView image
          , androidx.cardview.widget.CardView card
          , com.google.android.material.floatingactionbutton.FloatingActionButton fabPrimary
          , com.google.android.material.floatingactionbutton.FloatingActionButton fabSecondary
          , androidx.appcompat.widget.AppCompatImageView imageButton
          , com.evtalin.connect.binding.NavRecyclerBinding itemOne
          , com.evtalin.connect.binding.NavRecyclerBinding itemTwo
          , com.evtalin.connect.binding.NavRecyclerBinding itemThree
          , com.evtalin.connect.binding.NavRecyclerBinding itemFour
          , com.evtalin.connect.binding.NavRecyclerBinding itemFive
          , com.evtalin.connect.binding.NavRecyclerBinding itemSix
          , com.evtalin.connect.binding.NavRecyclerBinding itemSeven
          , com.evtalin.connect.binding.NavRecyclerBinding itemEight
          , com.evtalin.connect.binding.NavRecyclerBinding itemNine
          , androidx.appcompat.widget.AppCompatImageView closeIcon
          , android.widget.LinearLayout fabLayout
          , android.widget.LinearLayout contentLayout
          , android.widget.RelativeLayout toolbarLayout
          , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
          , android.widget.TextView titleText
          , android.widget.TextView subtitleText
          , android.widget.TextView labelText
          , android.widget.TextView footerText
          , View divider
          ) {
    super(_bindingComponent, _root, _localFieldCount);
      this.itemEight = itemEight;
      this.itemSeven = itemSeven;
      this.fabSecondary = fabSecondary;
      this.fabPrimary = fabPrimary;
      this.card = card;
      this.itemNine = itemNine;
      this.itemFive = itemFive;
      this.itemFour = itemFour;
      this.footerText = footerText;
      this.itemThree = itemThree;
      this.refreshLayout = refreshLayout;
      this.titleText = titleText;
      this.itemOne = itemOne;
      this.imageButton = imageButton;
      this.closeIcon = closeIcon;
      this.image = image;
      this.subtitleText = subtitleText;
      this.itemTwo = itemTwo;
      this.itemSix = itemSix;
      this.contentLayout = contentLayout;
  }
}
