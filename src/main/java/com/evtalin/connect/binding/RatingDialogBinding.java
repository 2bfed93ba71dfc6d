/*
 * Binds a rating dialog whose views carry no binding expressions. The constructor maps six slots,
 * passes the card, rating bar, comment field and the two action controls to the superclass, and
 * keeps the RelativeLayout root. The only state is a dirty-flag word that invalidateAll sets and
 * executeBindings clears without touching any view.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

import society.connect.R;

public class RatingDialogBinding extends RatingFeedbackBinding {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings only fills slot 0 and the
     * id-mapped slots 1 to 5.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEWS_BY_ID;

    static {
        VIEWS_BY_ID = new android.util.SparseIntArray();
        VIEWS_BY_ID.put(R.id.cvInfo, 1);
        VIEWS_BY_ID.put(R.id.rating, 2);
        VIEWS_BY_ID.put(R.id.tvComment, 3);
        VIEWS_BY_ID.put(R.id.tvCancle, 4);
        VIEWS_BY_ID.put(R.id.btnSubmit, 5);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starts at -1, and invalidateAll then sets 0x1; either value simply marks the binding as
     * pending.
     */
    private long mDirtyFlags = -1;

    public RatingDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_BY_ID));
    }

    private RatingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[5], (CardView) bindings[1], (RatingBar) bindings[2], (CompatTextView) bindings[4], (EditText) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, so hasPendingBindings reports false after the
        // first rebind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
