/*
 * Declares the views of an explore-list group row and the DirectoryGroupSet it shows; a subclass
 * locates the six views, passes them up, and implements setGroup to store the group and refresh
 * the row.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.initialData.DirectoryGroupSet;

/**
 * Base of a group row in the explore list.
 */
public abstract class DirectoryGroupBindingBase extends ViewDataBinding {
  @NonNull
  public final CardView itemRoot;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView joinedBadge;

  @NonNull
  public final TextView memberCountText;

  /**
   * Views are passed in field order; the four text views share a type, so a swapped pair still
   * compiles but fills the wrong view.
   */
  protected DirectoryGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CardView itemRoot,
      AppCompatImageView avatarImage,
      TextView descriptionText,
      TextView nameText,
      TextView joinedBadge,
      TextView memberCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.avatarImage = avatarImage;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.joinedBadge = joinedBadge;
    this.memberCountText = memberCountText;
  }

  /**
   * Starts null and stays so until a subclass's setGroup stores a value; this base class never
   * writes it.
   */
  @Nullable
  protected DirectoryGroupSet groupSet;

  public abstract void setGroup(@Nullable DirectoryGroupSet group);
}
