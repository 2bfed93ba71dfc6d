/*
 * Binds a visitor datum and a checked-out flag to a card: the visitor's id and a display name go
 * to two text views, and the flag decides whether tempText is hidden. setVisitor and setCheckedOut
 * each record their value, set their own dirty bit and request a rebind. executeBindings later
 * snapshots and clears the flags, derives helper bits from them, and touches only the views
 * affected.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;

import society.connect.R;

/**
 * Binds a VisitorCheckOutResponse.Datum and a checked-out flag to a visitor card.
 */
public class VisitorOutClosedCardBinding extends VisitorCheckOutBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
 
    static {
        sViewsWithIds = new SparseIntArray();
        // Only imgVisitor is mapped by id, to slot 4. Slot 0 is the root card and slots 1 to 3 are
        // the tagged text views.
        sViewsWithIds.put(R.id.imgVisitor, 4);
    }
    /**
     * All bits start set, so a new instance reports pending bindings until its first pass.
     */
    private long dirtyFlags = -1L;

    public VisitorOutClosedCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VisitorOutClosedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three text views are passed to the superclass in reverse slot order: 3, 2, 1.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[4]
            , (CompatTextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags are cleared on the views reached through their binding tags; imgVisitor, found by
        // id, is left untouched.
        this.card.setTag(null);
        this.tempText.setTag(null);
        this.maskText.setTag(null);
        this.meetingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full rebind. Both the visitor mask 0x9 and the checked-out mask 0xc
                // include it.
                dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids are the same numeric literals that the two setters pass to
        // notifyPropertyChanged, so a value set here is announced under the id it arrived with.
        if (10 == variableId) {
            setVisitor((VisitorCheckOutResponse.Datum) variable);
        }
        else if (47 == variableId) {
            // The cast unboxes the value, so it must be a non-null Boolean.
            setCheckedOut((boolean) variable);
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
    public void setVisitor(VisitorCheckOutResponse.Datum Visitor) {
        // Null is accepted; the next pass then sets both text views to null.
        this.visitor = Visitor;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setCheckedOut(boolean checkedOut) {
        this.isCheckedOut = checkedOut;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy shadows the field. Zeroing the field inside the lock lets a setter that
        // runs during this pass queue another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VisitorCheckOutResponse.Datum visitor = this.visitor;
        boolean isCheckedOut = this.isCheckedOut;
        // 0x1 is set by setVisitor, 0x4 by setCheckedOut, 0x8 by invalidateAll
        long visitorDirty = dirtyFlags & 0x9L;
        java.lang.String visitorVarVisitorScVisitorNameVisitorVarVisitorName = null;
        int tempTextAndroidVisibilityGone = 0;
        java.lang.String visitorVarVisitorScVisitorName;
        boolean visitorVarVisitorScVisitorNameNull;
        java.lang.String visitorVarVisitorVisitorId;
        // Visitor fields are read only when bit 0x1 or 0x8 is set. Otherwise the locals get null
        // or false and go unused, because the later text update is gated on the same mask.
        if (visitorDirty != 0) {
                if (visitor != null) {
                    visitorVarVisitorScVisitorName = visitor.getScVisitorName();
                    visitorVarVisitorVisitorId = visitor.getVisitorId();
                }
                else {
                    visitorVarVisitorScVisitorName = null;
                    visitorVarVisitorVisitorId = null;
                }
                // A null ScVisitorName sets 0x80, which is the only case where getName is read
                // below.
                visitorVarVisitorScVisitorNameNull = (visitorVarVisitorScVisitorName) == (null);

                // This repeats the enclosing test, so exactly one of 0x80 or 0x40 is set whenever
                // the visitor is dirty.
                if(visitorDirty != 0) {
                    if(visitorVarVisitorScVisitorNameNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        else {
            visitorVarVisitorVisitorId = null;
            visitorVarVisitorScVisitorName = null;
            visitorVarVisitorScVisitorNameNull = false;
        }
        // Mask 0xc means the checked-out bit or the full-rebind bit is set. For example, after
        // only setVisitor the flags are 0x1; 0x1 & 0xc is 0, so tempText's visibility is not
        // touched.
        long checkedOutDirty = dirtyFlags & 0xcL;
        if (checkedOutDirty != 0) {
            if(checkedOutDirty != 0) {
                    dirtyFlags |= isCheckedOut ? 0x20L : 0x10L;
            }
            // When not checked out, the value stays 0, which equals View.VISIBLE.
            if(isCheckedOut) {
                tempTextAndroidVisibilityGone = View.GONE;
            }
        }

        // With a null visitor both names are null, so meetingText is cleared.
        java.lang.String visitorVarVisitorName = (dirtyFlags & 0x80L) != 0 && visitor != null ? visitor.getName() : null;
        // The bits OR-ed in above all lie outside 0x9, so this value equals visitorDirty.
        long visitorDirtyAfterName = dirtyFlags & 0x9L;
        if (visitorDirtyAfterName != 0) {
            // ScVisitorName wins whenever it is non-null, even if it is empty.
            visitorVarVisitorScVisitorNameVisitorVarVisitorName = (visitorVarVisitorScVisitorNameNull) ? (visitorVarVisitorName) : (visitorVarVisitorScVisitorName);
        }

            // This runs after setCheckedOut or invalidateAll; a checked-out visitor hides tempText
            // with View.GONE.
            if ((dirtyFlags & 0xcL) != 0) {
                this.tempText.setVisibility(tempTextAndroidVisibilityGone);
            }
            if (visitorDirtyAfterName != 0) {
                // maskText shows the visitor id.
                TextViewBindingAdapter.setText(this.maskText, visitorVarVisitorVisitorId);
                // Example: a datum whose ScVisitorName is null gets bit 0x80, so the value from
                // getName is shown here. A datum with a non-null ScVisitorName gets 0x40, and that
                // value is shown instead.
                TextViewBindingAdapter.setText(this.meetingText, visitorVarVisitorScVisitorNameVisitorVarVisitorName);
            }
    }

    /**
     * The status text is accepted and discarded. Nothing in this binding displays it.
     */
    @Override
    public void setStatusText(String label) {
    }
}
