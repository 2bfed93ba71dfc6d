/*
 * Binds the PIN entry screen's views into a VisitorFormBinding without any data variables: every
 * view is found by id and handed to the base class, and a bind only clears the dirty bit. The
 * views are the tvMob label, the six numbered EditTexts plus hidden_edittext, tvChangeNum, the
 * follow texts, three icons and tvVersion.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

import society.connect.R;

public class PinVerifyBindingImpl extends VisitorFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 17 layout ids to slots 1 to 17; slot 0 is the RelativeLayout root, which makes the 18
     * slots that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMob, 1);
        sViewsWithIds.put(R.id.pin_content_layout, 2);
        sViewsWithIds.put(R.id.pin_layout, 3);
        sViewsWithIds.put(R.id.first_edittext, 4);
        sViewsWithIds.put(R.id.second_edittext, 5);
        sViewsWithIds.put(R.id.third_edittext, 6);
        sViewsWithIds.put(R.id.forth_edittext, 7);
        sViewsWithIds.put(R.id.fifth_edittext, 8);
        sViewsWithIds.put(R.id.sixth_edittext, 9);
        sViewsWithIds.put(R.id.hidden_edittext, 10);
        sViewsWithIds.put(R.id.tvChangeNum, 11);
        sViewsWithIds.put(R.id.tvInTouch, 12);
        sViewsWithIds.put(R.id.tvFollow, 13);
        sViewsWithIds.put(R.id.ivFb, 14);
        sViewsWithIds.put(R.id.ivTwitter, 15);
        sViewsWithIds.put(R.id.ivGPlus, 16);
        sViewsWithIds.put(R.id.tvVersion, 17);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public PinVerifyBindingImpl(DataBindingComponent bindingComponent,
                                View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18,
                sIncludes, sViewsWithIds));
    }
    private  PinVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order that the VisitorFormBinding constructor declares its
        // views, not by slot number, so reordering either side would attach views to the wrong
        // fields.
        super(bindingComponent, root, 0
                , (EditText) bindings[8]
                , (EditText) bindings[4]
                , (EditText) bindings[7]
                , (EditText) bindings[10]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (ImageView) bindings[15]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[9]
                , (EditText) bindings[6]
                , (CompatTextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // 0x1 is the only flag, and it just marks that a bind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so a bind only empties the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables; the value is ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist.
        return false;
    }
}
