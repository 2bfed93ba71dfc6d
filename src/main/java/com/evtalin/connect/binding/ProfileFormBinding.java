/*
 * Base binding for a profile form with name and email edit fields, an avatar image, a list, an
 * enable switch, a label and a submit button. An int index is stored through the abstract
 * setIndex, which a concrete subclass implements, and read back through getIndex.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ProfileFormBinding
  extends ViewDataBinding
{
  public final Button submitButton;
  public final EditText nameEdit;
  public final EditText emailEdit;
  public final AppCompatImageView avatarImage;
  public final RecyclerViewEmptySupport recyclerList;
  public final Switch enableSwitch;
  public final TextView labelText;
  protected int index;

  protected ProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, EditText nameEdit, EditText emailEdit, AppCompatImageView avatarImage, RecyclerViewEmptySupport recyclerList, Switch enableSwitch, TextView labelText, TextInputLayout formLayout)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.nameEdit = nameEdit;
    this.emailEdit = emailEdit;
    this.avatarImage = avatarImage;
    this.recyclerList = recyclerList;
    this.enableSwitch = enableSwitch;
    this.labelText = labelText;
  }

  public abstract void setIndex(int paramInt);

  /**
   * Returns the stored field as it is, so it reads 0 until a subclass setter has stored a value.
   */
  public int getIndex()
  {
    return this.index;
  }
}
