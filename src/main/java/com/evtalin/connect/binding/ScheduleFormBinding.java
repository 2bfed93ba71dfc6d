/*
 * Base binding for a schedule form that holds a save button, start and end icons, start and end
 * spinners and two switches as public fields. No binding variables are declared, so the form's
 * state lives in the widgets themselves and code holding the binding reads and wires them
 * directly.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ScheduleFormBinding
  extends ViewDataBinding
{
  public final AppCompatButton saveButton;
  public final AppCompatImageView startIcon;
  public final AppCompatImageView endIcon;
  public final Spinner startSpinner;
  public final Spinner endSpinner;
  public final Switch enabledSwitch;
  public final Switch activeSwitch;

  protected ScheduleFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton saveButton, CardView card, AppCompatImageView startIcon, AppCompatImageView endIcon, Spinner startSpinner, Spinner endSpinner, Switch enabledSwitch, Switch activeSwitch)
  {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.startSpinner = startSpinner;
    this.endSpinner = endSpinner;
    this.enabledSwitch = enabledSwitch;
    this.activeSwitch = activeSwitch;
  }
}
