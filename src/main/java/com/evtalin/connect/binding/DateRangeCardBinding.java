/*
 * Holds references to a card, a guideline and two text views without binding any variable or
 * expression. The dirty flag only records whether a pass is pending: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class DateRangeCardBinding extends CardGuidelineBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  static  {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // Slots 1 to 3 hold views found by id; slot 0 of the four-slot array is the root card.
    sparseIntArray.put(R.id.guideline1, 1);
    sViewsWithIds.put(R.id.tvInDate, 2);
    sViewsWithIds.put(R.id.tvOutDate, 3);
  }
  
  public DateRangeCardBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns true for any id, even though nothing is stored.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With nothing to bind, clearing the flag is all a pass does, and after it
      // hasPendingBindings returns false.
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
      // 1 just marks that one pass is pending.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  private DateRangeCardBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(component, view, 0, (CardView)bindings[0], (Guideline)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
    this.cardView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
