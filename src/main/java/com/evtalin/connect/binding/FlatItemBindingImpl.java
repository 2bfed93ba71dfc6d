/*
 * Shows one FlatTable row in a LinearLayout: nameText gets the flat and resident type formatted as
 * "(flat) [type]", and detailText gets the scSmName value. setFlatItem, or setVariable with id 10,
 * stores the row and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads and
 * clears those bits under the lock before it writes both texts.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;

public class FlatItemBindingImpl extends FlatItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 means a new flatItem and 0x2 a full rebind; the constructor's invalidateAll overwrites
     * the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FlatItemBindingImpl(DataBindingComponent bindingComponent,
                               View root) {
        // No view is reached by id only, so the three slots are the root layout at 0 and the two
        // bound TextViews at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds));
    }
    private  FlatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 then 1 must stay in the order of FlatItemBinding2's constructor parameters.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Runs one bind at creation, so before any row is set the name text reads "(null) [null]"
        // and the detail text is null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFlatItem(FlatTable FlatItem) {
        // The row is assigned before the flag and the rebind request, so the pending bind sees it;
        // 10 is the id that setVariable routes here.
        this.flatItem = FlatItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps the bit of a concurrent
            // setFlatItem for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FlatTable flatItem = this.flatItem;

        java.lang.String flatItemFlat = null;
        java.lang.String javaLangStringStr1JavaLangString = null;
        java.lang.String javaLangStringStrJavaLangString = null;
        java.lang.String javaLangStringStr2 = null;
        java.lang.String flatItemScSmName = null;
        java.lang.String flatItemScResResidentType = null;
        java.lang.String javaLangStringStr12 = null;

        // Worked example: flat "B-204" and resident type "Tenant" build "(B-204) [Tenant]" in four
        // concatenation steps, and a null part becomes the text "null".
        if ((dirtyFlags & 0x3L) != 0) {

            if (flatItem != null) {
                // read flatItem.flat
                flatItemFlat = flatItem.getFlat();
                // read flatItem.scResResidentType
                flatItemScResResidentType = flatItem.getScResResidentType();
                // read flatItem.scSmName
                flatItemScSmName = flatItem.getScSmName();
            }


            // read "(" + (flatItem.flat)
            javaLangStringStr1JavaLangString = "(" + (flatItemFlat);
            // read ("(" + (flatItem.flat)) + (") [")
            javaLangStringStrJavaLangString = (javaLangStringStr1JavaLangString) + (") [");
            // read (("(" + (flatItem.flat)) + (") [")) + (flatItem.scResResidentType)
            javaLangStringStr2 = (javaLangStringStrJavaLangString) + (flatItemScResResidentType);
            // read ((("(" + (flatItem.flat)) + (") [")) + (flatItem.scResResidentType)) + ("]")
            javaLangStringStr12 = (javaLangStringStr2) + ("]");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, javaLangStringStr12);
            TextViewBindingAdapter.setText(this.detailText, flatItemScSmName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 10 is accepted; any other id returns false and nothing is stored.
        if (10 == variableId) {
            setFlatItem((FlatTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never arrive.
        return false;
    }
}
