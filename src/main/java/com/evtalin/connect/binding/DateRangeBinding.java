/*
 * Shows a date-range card with two included title/value rows and a button whose text and nearby
 * views switch on a selected index. The constructor maps nine slots, including the two included
 * single_date_lay bindings, registers those bindings as children and schedules a full rebind. A
 * change reported by either child sets a local dirty bit, setSelectedIndex sets 0x4, and a full
 * invalidate sets 0x8 and also invalidates both children. executeBindings applies the index-driven
 * text and visibilities and, on a full rebind, the fixed titles and prompts of both rows. It then
 * runs each child's own pending bindings.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import society.connect.R;

public class DateRangeBinding extends SplitButtonBinding       {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The view at slot 2 includes two single_date_lay layouts, whose bindings are stored in
        // slots 5 and 6.
        sIncludes.setIncludes(2, 
            new String[] {"single_date_lay", "single_date_lay"},
            new int[] {5, 6},
            new int[] {R.layout.single_date_lay,
                R.layout.single_date_lay});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvInfo, 7);
        sViewsWithIds.put(R.id.btnCancle, 8);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;

    public DateRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DateRangeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one for each included binding, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (TitleValueBinding) bindings[6]
            , (TitleValueBinding) bindings[5]
            );
        this.buttonSecond.setTag(null);
        // Registers each included binding as a child so it is rebound through executeBindingsOn
        // below.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their content is reapplied when this binding is fully
        // rebound.
        secondItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own bits
        // are clear.
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedIndex(int SelectedIndex) {
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // The cast unboxes an Integer, so a null value for id 15 throws.
            setSelectedIndex((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 leads to bit 0x1 and local field 1 to bit 0x2; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onEndDateChanged((TitleValueBinding) object, fieldId);
            case 1 :
                return onStartDateChanged((TitleValueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onStartDateChanged(TitleValueBinding StartDate, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change to the whole child binding, is handled; any other field id
            // sets no bit and returns false.
            case 0 :{
                synchronized(this) {
                        // This bit makes hasPendingBindings report true until the next
                        // executeBindings clears it.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEndDateChanged(TitleValueBinding EndDate, int fieldId) {
        switch (fieldId) {
            case 0 :{
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lockText = null;
        int selectedIndex = this.selectedIndex;
        int firstIndexVisibility = 0;
        int otherIndexVisibility = 0;

        // Runs when the selected index changed (0x4) or on a full rebind (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // Only index 0 counts as the first; any other value, such as 1 or -1, takes the other
            // branch.
            boolean isFirstIndex = selectedIndex == 0;
            if (isFirstIndex) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            dirtyFlags |= !isFirstIndex ? 0x200L : 0x100L;
            firstIndexVisibility = isFirstIndex ? View.VISIBLE : View.GONE;
            // Example: index 0 gives "Lock", shows mboundView1 and mboundView2 and hides
            // mboundView3; index 1 gives "Un-Lock" with the opposite visibilities.
            lockText = isFirstIndex ? "Lock" : "Un-Lock";
            otherIndexVisibility = isFirstIndex ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.buttonSecond, lockText);
            this.mboundView1.setVisibility(firstIndexVisibility);
            this.mboundView2.setVisibility(firstIndexVisibility);
            this.mboundView3.setVisibility(otherIndexVisibility);
        }
        // The titles and prompts are fixed, so they are written only on a full rebind, and a
        // change of selected index does not reset them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.firstItem.setTitle(getRoot().getResources().getString(R.string.end_date));
            this.firstItem.setValue("Choose End Date");
            this.secondItem.setTitle(getRoot().getResources().getString(R.string.start_date));
            this.secondItem.setValue("Choose Start Date");
        }
        // Children are rebound after the writes above, so the titles and values set in this pass
        // are shown in the same pass.
        executeBindingsOn(secondItem);
        executeBindingsOn(firstItem);
    }
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
