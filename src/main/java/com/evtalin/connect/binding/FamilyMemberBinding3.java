/*
 * Base binding for a family member card that holds the card, photo, name and status texts, a badge
 * image and six nested DetailRowBinding rows. A concrete subclass implements the abstract setters
 * for the member datum and the relation string and turns them into view updates. The protected
 * fields hold those values for the subclass's binding code.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;

public abstract class FamilyMemberBinding3
  extends ViewDataBinding
{
  public final CardView card;
  public final AppCompatImageView photo;
  public final DetailRowBinding callButton;
  public final DetailRowBinding editButton;
  public final DetailRowBinding deleteButton;
  public final TextView nameText;
  public final DetailRowBinding chatButton;
  public final DetailRowBinding shareButton;
  public final DetailRowBinding moreButton;
  public final AppCompatImageView badgeImage;
  public final TextView statusText;

  protected FamilyMemberBinding3(Object _bindingComponent, View _root, int _localFieldCount, CardView card, AppCompatImageView photo, DetailRowBinding callButton, DetailRowBinding editButton, DetailRowBinding deleteButton, TextView nameText, DetailRowBinding chatButton, DetailRowBinding shareButton, DetailRowBinding moreButton, AppCompatImageView viewBadge, TextView statusText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.photo = photo;
    this.callButton = callButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.nameText = nameText;
    this.chatButton = chatButton;
    this.shareButton = shareButton;
    this.moreButton = moreButton;
    // The constructor's viewBadge argument is kept under the name badgeImage.
    this.badgeImage = viewBadge;
    this.statusText = statusText;
  }

  public abstract void setFamilyMember(FamMemRes.Datum paramDatum);

  /**
   * Protected so the subclass's setFamilyMember and its binding code can share the member. It is
   * null until assigned.
   */
  protected FamMemRes.Datum member;

  public abstract void setRelation(String paramString);

  /**
   * Holds the relation text for the subclass; null until assigned.
   */
  protected String relation;
}
