/*
 * Wraps an add-member layout whose RelativeLayout root holds two spinners, five EditTexts, three
 * image views and a button, passing each view to the ProfileFormBinding3 constructor. Nothing is
 * bound to data: dirtyFlags only records whether invalidateAll has run since the last
 * executeBindings, and variables and field changes are ignored.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class AddMemberBinding extends ProfileFormBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each layout id to its slot in the array that mapBindings returns; slot 0 holds the
     * root, so the ids use slots 1 through 11.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.spinner2, 1);
        viewIds.put(R.id.ivDrop5, 2);
        viewIds.put(R.id.number_edittext, 3);
        viewIds.put(R.id.ivCont, 4);
        viewIds.put(R.id.firstname_edittext, 5);
        viewIds.put(R.id.middlename_edittext, 6);
        viewIds.put(R.id.lastname_edittext, 7);
        viewIds.put(R.id.email_edittext, 8);
        viewIds.put(R.id.spinner1, 9);
        viewIds.put(R.id.ivDrop, 10);
        viewIds.put(R.id.btnSubmit, 11);
    }

    @NonNull
    private final RelativeLayout relativeRoot;
    /**
     * Starts with all bits set, so the binding counts as pending until invalidateAll in the
     * constructor sets it to 1.
     */
    private long dirtyFlags = -1L;


    public AddMemberBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots hold the root plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewIds));
    }

    private AddMemberBinding(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 declares no observable local fields, which matches onFieldChange returning false.
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (Button) bindings[11], (EditText) bindings[8], (EditText) bindings[5], (ImageView) bindings[4],
                (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[2], (EditText) bindings[7], (EditText) bindings[6], (EditText) bindings[3], (Spinner) bindings[9], (Spinner) bindings[1]);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag that hasPendingBindings reads.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
