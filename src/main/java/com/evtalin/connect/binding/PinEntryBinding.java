/*
 * Wraps a PIN entry layout with a RelativeLayout root, handing one TextView, two LinearLayouts and
 * seven EditTexts to the EditFormBinding constructor in the order it expects. The binding carries
 * no data: invalidateAll sets dirtyFlags to 1 and schedules a rebind, and executeBindings only
 * resets it to 0.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class PinEntryBinding extends EditFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps layout ids to slots 1 through 10 of the bindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();


    static {
        viewIds.put(R.id.tvMob, 1);
        viewIds.put(R.id.pin_content_layout, 2);
        viewIds.put(R.id.pin_layout, 3);
        viewIds.put(R.id.first_edittext, 4);
        viewIds.put(R.id.second_edittext, 5);
        viewIds.put(R.id.third_edittext, 6);
        viewIds.put(R.id.forth_edittext, 7);
        viewIds.put(R.id.fifth_edittext, 8);
        viewIds.put(R.id.sixth_edittext, 9);
        viewIds.put(R.id.hidden_edittext, 10);
    }

    @NonNull
    private final RelativeLayout relativeRoot;
    private long dirtyFlags = -1;


    public PinEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the root and the ten mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }

    private PinEntryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The slots are not passed in index order. The argument order follows the EditFormBinding
        // constructor, so reordering either side changes which field receives which view.
        super(bindingComponent, root, 0, (EditText) bindings[8], (EditText) bindings[4], (EditText) bindings[7], (EditText) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (EditText) bindings[5], (EditText) bindings[9], (EditText) bindings[6], (TextView) bindings[1]);
        this.relativeRoot = (RelativeLayout) bindings[0];
        this.relativeRoot.setTag(null);
        this.setRootTag(root);
        // Narrows the all-ones starting value of dirtyFlags to 1 and requests the first pass.
        invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
