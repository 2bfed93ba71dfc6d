/*
 * Fills a visitor card's text and date views from a datum's name and date-time, and its status
 * view from a separate subtitle string. Each setter stores its value, ORs in its own dirty bit,
 * notifies listeners and requests a rebind. executeBindings then takes and clears the flags under
 * the lock and rewrites only the views whose masks match. setVariable is the generic entry point
 * that routes a variable id to the matching setter.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;

import society.connect.BR;
import society.connect.R;

/**
 * Closed visitor history card: name, date and status. Bit 0x1 marks a new datum, 0x2 a new subtitle and 0x4 a full rebind.
 */
public class VisitorCheckOutItemBinding extends VisitorCheckOutCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only imgVisitor is found by id, into slot 4. Slots 1 to 3 are the tagged text views and
        // slot 0 is the root card, which fills the five-slot array asked of mapBindings.
        sViewsWithIds.put(R.id.imgVisitor, 4);
    }

    @Nullable
    private String mSubtitle;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public VisitorCheckOutItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private VisitorCheckOutItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[4]
                , (CompatTextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // imgVisitor, the view found by id, is not among the views whose tag is cleared.
        this.card.setTag(null);
        this.text.setTag(null);
        this.date.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.datum == variableId) {
            // The cast throws ClassCastException if the value is not a Datum. Null is accepted and
            // clears the datum.
            setDatum((VisitorCheckOutResponse.Datum) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setDatum(@Nullable VisitorCheckOutResponse.Datum datum) {
        this.mDatum = datum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.datum);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorCheckOutResponse.Datum datum = this.mDatum;
        String subtitle = this.mSubtitle;
        String datumName = null;
        String datumDateTime = null;
        // Mask 0x5 means the datum bit or the full-rebind bit is set. For example, after only
        // setSubtitle the flags are 0x2; 0x2 & 0x5 is 0, so text and date are left alone, while
        // 0x2 & 0x6 is non-zero, so status is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null datum leaves both strings null, so the text and date views are cleared rather
            // than kept.
            if (datum != null) {
                datumName = datum.getName();
                datumDateTime = datum.getDateTime();
            }
            TextViewBindingAdapter.setText(this.text, datumName);
            TextViewBindingAdapter.setText(this.date, datumDateTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.status, subtitle);
        }
    }
}
