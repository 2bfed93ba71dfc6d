/*
 * Base binding for a staff list card that exposes the card, two avatar images, two badge images, a
 * photo and five text views for name, role, phone, address and status. The abstract setStaff,
 * implemented by a concrete subclass, takes a SocietyStaffRes.OtherStaffDatum. The protected staff
 * field holds that datum for the subclass's binding code to read.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.SocietyStaffRes;

public abstract class StaffItemBinding
  extends ViewDataBinding
{
  public final CardView card;
  public final ImageView avatarLeft;
  public final ImageView avatarRight;
  public final AppCompatImageView badgeOne;
  public final AppCompatImageView badgeTwo;
  public final ImageView photo;
  public final TextView nameText;
  public final TextView roleText;
  public final TextView phoneText;
  public final TextView addressText;
  public final TextView statusText;

  protected StaffItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, CardView card, ImageView avatarLeft, ImageView avatarRight, AppCompatImageView badgeOne, AppCompatImageView badgeExt, AppCompatImageView badgeTwo, ImageView photo, AppCompatImageView editButton, TextView nameText, TextView emailText, TextView roleText, TextView phoneText, TextView addressText, TextView statusText)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.avatarLeft = avatarLeft;
    this.avatarRight = avatarRight;
    this.badgeOne = badgeOne;
    this.badgeTwo = badgeTwo;
    this.photo = photo;
    this.nameText = nameText;
    this.roleText = roleText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.statusText = statusText;
  }

  public abstract void setStaff(SocietyStaffRes.OtherStaffDatum paramOtherStaffDatum);

  /**
   * Null until a subclass assigns it.
   */
  protected SocietyStaffRes.OtherStaffDatum staff;
}
