/*
 * Gives the dashboard screen final, typed references to every view it touches, filled once through
 * the constructor by a subclass that locates them. Nine features (billing, event book, gallery,
 * help desk, notice, parking, staff, talk, visitor) each get a card, an icon, a data text and a
 * title text, so adding a feature means a new field and parameter in each of those four groups.
 * Screen-wide views sit beside them: a banner, location and society name texts, a floating button,
 * a refresh container and two guidelines.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Base of the flat dashboard: one card with icon, title and data text per feature.
 */
public abstract class DashboardBaseBinding extends ViewDataBinding {
  /**
   * Typed as an ImageView despite its name, so callers get ImageView methods here, not Button
   * ones.
   */
  @NonNull
  public final ImageView btnSubmit;

  /**
   * Card containers for the nine features; each pairs with the imIcon, tvTitle and tvData fields
   * of the same suffix.
   */
  @NonNull
  public final ConstraintLayout cardBilling;

  @NonNull
  public final ConstraintLayout cardEventBook;

  @NonNull
  public final ConstraintLayout cardGallery;

  @NonNull
  public final ConstraintLayout cardHelpDesk;

  @NonNull
  public final ConstraintLayout cardNotice;

  @NonNull
  public final ConstraintLayout cardParking;

  @NonNull
  public final ConstraintLayout cardStaff;

  @NonNull
  public final ConstraintLayout cardTalk;

  @NonNull
  public final ConstraintLayout cardVisitor;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Two layout guidelines, held as references only; nothing in this class positions views with
   * them.
   */
  @NonNull
  public final Guideline glV33;

  @NonNull
  public final Guideline glV66;

  @NonNull
  public final AppCompatImageView imIconBilling;

  @NonNull
  public final AppCompatImageView imIconEventBook;

  @NonNull
  public final AppCompatImageView imIconGallery;

  @NonNull
  public final AppCompatImageView imIconHelpDesk;

  @NonNull
  public final AppCompatImageView imIconNotice;

  @NonNull
  public final AppCompatImageView imIconParking;

  @NonNull
  public final AppCompatImageView imIconStaff;

  @NonNull
  public final AppCompatImageView imIconTalk;

  @NonNull
  public final AppCompatImageView imIconVisitor;

  @NonNull
  public final AppCompatImageView imgBanner;

  /**
   * Refresh container; callers attach the refresh listener and must switch its spinner off
   * themselves once reloading ends.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Per-feature data texts, kept apart from the title texts of the same suffix so each can be set
   * without touching the other.
   */
  @NonNull
  public final TextView tvDataBilling;

  @NonNull
  public final TextView tvDataEventBook;

  @NonNull
  public final TextView tvDataGallery;

  @NonNull
  public final TextView tvDataHelpDesk;

  @NonNull
  public final TextView tvDataNotice;

  @NonNull
  public final TextView tvDataParking;

  @NonNull
  public final TextView tvDataStaff;

  @NonNull
  public final TextView tvDataTalk;

  @NonNull
  public final TextView tvDataVisitor;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvSocietyName;

  @NonNull
  public final TextView tvTitleBilling;

  @NonNull
  public final TextView tvTitleEventBook;

  @NonNull
  public final TextView tvTitleGallery;

  @NonNull
  public final TextView tvTitleHelpDesk;

  @NonNull
  public final TextView tvTitleNotice;

  @NonNull
  public final TextView tvTitleParking;

  @NonNull
  public final TextView tvTitleStaff;

  @NonNull
  public final TextView tvTitleTalk;

  @NonNull
  public final TextView tvTitleVisitor;

  /**
   * Parameters follow the field order, alphabetical by name, and many share a type such as
   * ConstraintLayout or TextView, so two swapped arguments still compile but put, say, the parking
   * card in the notice field. Any field added above needs its parameter at the matching position
   * here and in every subclass call.
   */
  protected DashboardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnSubmit,
      ConstraintLayout cardBilling,
      ConstraintLayout cardEventBook,
      ConstraintLayout cardGallery,
      ConstraintLayout cardHelpDesk,
      ConstraintLayout cardNotice,
      ConstraintLayout cardParking,
      ConstraintLayout cardStaff,
      ConstraintLayout cardTalk,
      ConstraintLayout cardVisitor,
      FloatingActionButton fab,
      Guideline glV33,
      Guideline glV66,
      AppCompatImageView imIconBilling,
      AppCompatImageView imIconEventBook,
      AppCompatImageView imIconGallery,
      AppCompatImageView imIconHelpDesk,
      AppCompatImageView imIconNotice,
      AppCompatImageView imIconParking,
      AppCompatImageView imIconStaff,
      AppCompatImageView imIconTalk,
      AppCompatImageView imIconVisitor,
      AppCompatImageView imgBanner,
      SwipeRefreshLayout swipeRefresh,
      TextView tvDataBilling,
      TextView tvDataEventBook,
      TextView tvDataGallery,
      TextView tvDataHelpDesk,
      TextView tvDataNotice,
      TextView tvDataParking,
      TextView tvDataStaff,
      TextView tvDataTalk,
      TextView tvDataVisitor,
      TextView tvLoc,
      TextView tvSocietyName,
      TextView tvTitleBilling,
      TextView tvTitleEventBook,
      TextView tvTitleGallery,
      TextView tvTitleHelpDesk,
      TextView tvTitleNotice,
      TextView tvTitleParking,
      TextView tvTitleStaff,
      TextView tvTitleTalk,
      TextView tvTitleVisitor) {
    // Java requires the base constructor first; after it, each final field is assigned exactly
    // once, as final demands.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardBilling = cardBilling;
    this.cardEventBook = cardEventBook;
    this.cardGallery = cardGallery;
    this.cardHelpDesk = cardHelpDesk;
    this.cardNotice = cardNotice;
    this.cardParking = cardParking;
    this.cardStaff = cardStaff;
    this.cardTalk = cardTalk;
    this.cardVisitor = cardVisitor;
    this.fab = fab;
    this.glV33 = glV33;
    this.glV66 = glV66;
    this.imIconBilling = imIconBilling;
    this.imIconEventBook = imIconEventBook;
    this.imIconGallery = imIconGallery;
    this.imIconHelpDesk = imIconHelpDesk;
    this.imIconNotice = imIconNotice;
    this.imIconParking = imIconParking;
    this.imIconStaff = imIconStaff;
    this.imIconTalk = imIconTalk;
    this.imIconVisitor = imIconVisitor;
    this.imgBanner = imgBanner;
    this.swipeRefresh = swipeRefresh;
    this.tvDataBilling = tvDataBilling;
    this.tvDataEventBook = tvDataEventBook;
    this.tvDataGallery = tvDataGallery;
    this.tvDataHelpDesk = tvDataHelpDesk;
    this.tvDataNotice = tvDataNotice;
    this.tvDataParking = tvDataParking;
    this.tvDataStaff = tvDataStaff;
    this.tvDataTalk = tvDataTalk;
    this.tvDataVisitor = tvDataVisitor;
    this.tvLoc = tvLoc;
    this.tvSocietyName = tvSocietyName;
    this.tvTitleBilling = tvTitleBilling;
    this.tvTitleEventBook = tvTitleEventBook;
    this.tvTitleGallery = tvTitleGallery;
    this.tvTitleHelpDesk = tvTitleHelpDesk;
    this.tvTitleNotice = tvTitleNotice;
    this.tvTitleParking = tvTitleParking;
    this.tvTitleStaff = tvTitleStaff;
    this.tvTitleTalk = tvTitleTalk;
    this.tvTitleVisitor = tvTitleVisitor;
  }
}
