/*
 * Binds a form with a heading, an icon, city, location, rent and email inputs, a consent checkbox
 * and a submit button. Its only variable, inputValue, feeds the checkbox text. setInputValue
 * stores the value, sets bit 0x1, notifies id 56 and requests a rebind; a full invalidate sets
 * 0x2. When either bit is set, executeBindings writes a fixed authorization sentence followed by
 * the value to the checkbox.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class LeadFormBinding extends FormInputBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 12 are found by id; slot 1 is the tagged checkbox and slot 0 the ScrollView
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(society.connect.R.id.ivHomeIcon, 2);
        sViewsWithIds.put(society.connect.R.id.tvHeading, 3);
        sViewsWithIds.put(society.connect.R.id.tvCityHeading, 4);
        sViewsWithIds.put(society.connect.R.id.etCity, 5);
        sViewsWithIds.put(society.connect.R.id.tvLocationHeading, 6);
        sViewsWithIds.put(society.connect.R.id.etLocation, 7);
        sViewsWithIds.put(society.connect.R.id.tvRentHeading, 8);
        sViewsWithIds.put(society.connect.R.id.etRent, 9);
        sViewsWithIds.put(society.connect.R.id.tvEmailHeading, 10);
        sViewsWithIds.put(society.connect.R.id.etEmail, 11);
        sViewsWithIds.put(society.connect.R.id.btnSubmit, 12);
    }
    private final android.widget.ScrollView mboundView0;

    public LeadFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LeadFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The arguments follow the parent constructor's parameter
        // order, so slot 12, the submit button, comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The checkbox is the only view written in executeBindings, so it is the only child whose
        // binding tag is cleared.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setInputValue(java.lang.String InputValue) {
        this.inputValue = InputValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-String value makes the cast throw ClassCastException; null is accepted.
        if (56 == variableId) {
            setInputValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inputValue = this.inputValue;
        java.lang.String inputValueCompString = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Java string concatenation is used, so a null inputValue ends the sentence with
            // "null", and a value of "abc" ends it with "on abc".
            inputValueCompString = (" I authorize Acme Realty to contact me on " + inputValue);
        }
        // The same 0x3 test is repeated, so the text is built and written only when the value
        // changed or on a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, inputValueCompString);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x2.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
