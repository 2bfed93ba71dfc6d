/*
 * Holds view references for a form inside a RelativeLayout root: a text input layout with its edit
 * text, a checkbox, a button, three image views and four text views. It binds no variables or
 * expressions. The dirty flag only records a pending pass: invalidateAll, called from the
 * constructor, sets it, and executeBindings clears it.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CustomTextInputLayout;
import com.google.android.material.textfield.TextInputEditText;

import society.connect.R;

public class MobileEntryBinding extends FormLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  /**
   * The base constructor does not take the root layout, so this class keeps its own reference to
   * it.
   */
  private final RelativeLayout rootLayout;
  
  static  {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Eleven views found by id fill slots 1 to 11; slot 0 of the twelve-slot array is the root.
    sparseIntArray.put(R.id.tilMob, 1);
    sViewsWithIds.put(R.id.etMob, 2);
    sViewsWithIds.put(R.id.checkTerm, 3);
    sViewsWithIds.put(R.id.tvTerms, 4);
    sViewsWithIds.put(R.id.btnSubmit, 5);
    sViewsWithIds.put(R.id.tvInTouch, 6);
    sViewsWithIds.put(R.id.tvFollow, 7);
    sViewsWithIds.put(R.id.ivFb, 8);
    sViewsWithIds.put(R.id.ivTwitter, 9);
    sViewsWithIds.put(R.id.ivGPlus, 10);
    sViewsWithIds.put(R.id.tvVersion, 11);
  }
  
  public MobileEntryBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Accepts any variable id without storing anything.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // A pass only clears the flag, after which hasPendingBindings returns false.
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1 marks a single pending pass.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private MobileEntryBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Passes the slots in the order of the base constructor's parameters, not in slot order: the
    // button from slot 5 comes first and the text view from slot 11 comes last.
    super(component, view, 0, (AppCompatButton)bindings[5], (CheckBox)bindings[3], (TextInputEditText)bindings[2], (ImageView)bindings[8], (ImageView)bindings[10], (ImageView)bindings[9], (CustomTextInputLayout)bindings[1], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[11]);
    this.rootLayout = (RelativeLayout)bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
