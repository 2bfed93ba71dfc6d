/*
 * Binds one family-member card and shows the member's relationship in its name label. setMember
 * stores the member, sets dirty bit 0x2, notifies id 15 and requests a rebind; a full invalidate
 * sets 0x4. executeBindings reruns the label logic whenever either bit is set. It trims the
 * relationship, replaces an empty result with "Not mentioned" and writes the text to labelName.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import society.connect.R;

public class FamilyMemberBinding5 extends FamilyMemberBinding4 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image and name views are found by id at slots 2 and 3; the card root is at slot 0
        // and the tagged label at slot 1.
        sViewsWithIds.put(R.id.ivFam, 2);
        sViewsWithIds.put(R.id.tvName, 3);
    }

    public FamilyMemberBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FamilyMemberBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card at slot 0 is the root view itself, so it is passed to the parent and not kept
        // as a separate field.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.card.setTag(null);
        this.labelName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is part of the 0x6 mask that executeBindings tests, so a full rebind
                // rewrites the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMember(com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes.Datum Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            // The cast accepts null, which leads to a null label text on the next pass.
            setMember((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes.Datum) variable);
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes.Datum member = this.member;
        java.lang.String memberLabelNameStringValue = null;
        boolean memberScRelationshipStringTrimEqualsBooleanFalse = false;
        java.lang.String memberScRelationshipStringTrim = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null member leaves the relationship null, so nothing is trimmed.
            if (member != null) {
                memberScRelationshipStringTrim = member.getScRelationship();
            }
            if (memberScRelationshipStringTrim != null) {
                memberLabelNameStringValue = memberScRelationshipStringTrim.trim();
            }
            if (memberLabelNameStringValue != null) {
                // True only when the trimmed relationship is empty, for example a value made only
                // of spaces.
                memberScRelationshipStringTrimEqualsBooleanFalse = memberLabelNameStringValue.equals("");
            }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= memberScRelationshipStringTrimEqualsBooleanFalse ? 0x10L : 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Examples: " Brother " shows "Brother", "   " shows "Not mentioned", and a null
            // relationship or null member sets the text to null.
            memberLabelNameStringValue = memberScRelationshipStringTrimEqualsBooleanFalse ? ("Not mentioned") : (memberLabelNameStringValue);
            TextViewBindingAdapter.setText(this.labelName, memberLabelNameStringValue);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private   long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setRelationLabel(String relationLabel) {

    }
}
