/*
 * Binds a VisitorCheckInResponse.Datum to a card. setVisitor stores it, marks bit 0 dirty and
 * queues a rebind, and executeBindings copies the flags, reads scVisitorName and visitorId, and
 * writes them to nameText and timeText. The root CardView and the two TextViews come from binding
 * tags, while the visitor image is located only by id and is not written here.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;

import society.connect.R;

public class VisitorCheckInBinding extends VisitorCheckInItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // imgVisitor is found by id into slot 3; slots 0 to 2 are the tagged card and text views.
        sViewsWithIds.put(R.id.imgVisitor, 3);
    }


    // bit 0: visitor changed, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public VisitorCheckInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private VisitorCheckInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView, so the card is the root view itself; the casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.visitorCard.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 only, which the 0x5 mask in executeBindings treats the same as a new
            // visitor.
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
        // Only id 10 is routed to setVisitor; a value of another type under that id fails the cast
        // with ClassCastException.
        if (10 == variableId) {
            setVisitor((VisitorCheckInResponse.Datum) variable);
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
    public void setVisitor(@Nullable VisitorCheckInResponse.Datum visitor) {
        this.mVisitor = visitor;
        synchronized (this) {
            // OR keeps a pending bit 2, so a visitor set before the first pass still gets a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setStatus(@Nullable java.lang.String status) {

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock, so a setVisitor during this pass leaves a new bit
            // and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorCheckInResponse.Datum visitor = mVisitor;
        java.lang.String visitorVisitorId = null;
        java.lang.String visitorScVisitorName = null;

        // 0x5 combines bit 0 and bit 2: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is
        // non-zero, so the views are written even with a null visitor.
        if ((dirtyFlags & 0x5L) != 0) {


                if (visitor != null) {
                    // read visitor.scVisitorName
                    visitorScVisitorName = visitor.getScVisitorName();
                    // read visitor.visitorId
                    visitorVisitorId = visitor.getVisitorId();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // nameText gets scVisitorName and timeText gets visitorId; a null visitor sets both to
            // null.
            TextViewBindingAdapter.setText(this.nameText, visitorScVisitorName);
            TextViewBindingAdapter.setText(this.timeText, visitorVisitorId);
        }
    }
}
