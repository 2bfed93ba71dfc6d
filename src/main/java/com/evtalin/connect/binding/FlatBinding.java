/*
 * Binds a FlatResponse to a row whose root LinearLayout holds two TextViews and an
 * AppCompatImageView. setFlat stores the value, marks bit 0 dirty and schedules a rebind;
 * executeBindings then copies and clears the flags under the lock, reads the three getters, and
 * writes a composed label to ownerText and the scSmName value to flatNumberText. The image view is
 * only located by id and gets no data here.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.auth.FlatResponse;

import society.connect.R;

public class FlatBinding extends FlatItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivFlat is looked up by id into slot 3; slots 0 to 2 come from the layout's binding tags.
        sViewsWithIds.put(R.id.ivFlat, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: flat changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public FlatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FlatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order; slot 0 is the root and is kept
        // separately.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ownerText.setTag(null);
        this.flatNumberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, so the next pass takes the rebind path even when no flat has been
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false so the caller knows this
        // binding has no such variable.
        if (10 == variableId) {
            setFlat((FlatResponse) variable);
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
    public void setFlat(@Nullable FlatResponse flat) {
        this.mFlat = flat;
        synchronized (this) {
            // OR keeps a pending full-rebind bit; the change is announced to property observers
            // before the rebind is queued.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the same lock means a setFlat during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flatScScResResidentType = null;
        java.lang.String stringValueOfFlatHozid = null;
        FlatResponse flat = mFlat;
        java.lang.String flatScSmName = null;

        // Mask 0x3 runs the block after either a setFlat or an invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


                if (flat != null) {
                    // read flat.scResResidentType
                    flatScScResResidentType = flat.getScResResidentType();
                    // read flat.flat
                    stringValueOfFlatHozid = flat.getFlat();
                    // read flat.scSmName
                    flatScSmName = flat.getScSmName();
                }


                // builds "(flat) [residentType]"
                stringValueOfFlatHozid = ("(") + ((stringValueOfFlatHozid));
                // For flat "A-12" and type "Tenant" the label becomes "(A-12) [Tenant]"; with a
                // null flat, Java concatenation yields "(null) [null]".
                stringValueOfFlatHozid = (((stringValueOfFlatHozid) + (") [")));
                stringValueOfFlatHozid = (((stringValueOfFlatHozid) + ((flatScScResResidentType))));
                stringValueOfFlatHozid = (((stringValueOfFlatHozid) + ("]")));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.ownerText, stringValueOfFlatHozid);
            TextViewBindingAdapter.setText(this.flatNumberText, flatScSmName);
        }
    }
}
