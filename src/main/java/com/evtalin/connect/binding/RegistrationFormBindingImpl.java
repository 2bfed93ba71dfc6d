/*
 * Concrete binding for the registration layout. Eleven view ids map to slots 1 to 11, and
 * mapBindings fills a twelve-slot array with the root RelativeLayout at slot 0. The private
 * constructor casts each slot into RegistrationFormBinding's positional arguments. Nothing is
 * bound from variables, so a pass only clears the dirty flag.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class RegistrationFormBindingImpl extends RegistrationFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers must agree with the casts in the private constructor. Moving an id here
        // without changing its cast hands the wrong view to a field or throws ClassCastException.
        sViewsWithIds.put(R.id.spinner2, 1);
        sViewsWithIds.put(R.id.ivDrop5, 2);
        sViewsWithIds.put(R.id.number_edittext, 3);
        sViewsWithIds.put(R.id.ivCont, 4);
        sViewsWithIds.put(R.id.firstname_edittext, 5);
        sViewsWithIds.put(R.id.middlename_edittext, 6);
        sViewsWithIds.put(R.id.lastname_edittext, 7);
        sViewsWithIds.put(R.id.email_edittext, 8);
        sViewsWithIds.put(R.id.spinner1, 9);
        sViewsWithIds.put(R.id.ivDrop, 10);
        sViewsWithIds.put(R.id.btnSubmit, 11);
    }

    public RegistrationFormBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor sets this flag from the initial -1 to 1, so hasPendingBindings stays
            // true until a pass runs.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    private RegistrationFormBindingImpl(DataBindingComponent component, View view, Object[] obj) {
        // Example: email_edittext is slot 8 and is passed second, so it becomes emailEditText.
        // btnSubmit at slot 11 is passed first and becomes btnSubmit.
        super(component, view, 0, (Button) obj[11], (EditText) obj[8], (EditText) obj[5], (ImageView) obj[4], (AppCompatImageView) obj[10], (AppCompatImageView) obj[2], (EditText) obj[7], (EditText) obj[6], (EditText) obj[3], (Spinner) obj[9], (Spinner) obj[1]);
        this.rootLayout = (RelativeLayout) obj[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
