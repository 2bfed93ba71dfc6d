/*
 * Binds a folding-cell row that holds two included layouts, a content binding and a title binding,
 * and pushes a member record and a name string into both. The setters record change bits in
 * dirtyFlags under the object's lock and request a rebind. executeBindings then takes and clears
 * those bits, forwards only the changed values to the included bindings, and runs their own
 * pending work. Bit 0x4 marks the name, 0x8 the member, 0x10 a full invalidation, and 0x1/0x2
 * change reports from the content and title includes.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;
import com.ramotion.foldingcell.FoldingCell;

import society.connect.R;

public class FamilyMemberBinding2 extends FamilyMemberBinding {
    /**
     * Registers the includes under view slot 1; the two included layouts fill binding slots 2 and
     * 3, and the size 4 equals the slot count given to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    static {
        includedLayouts.setIncludes(1
                , new String[]{"row_family_member_content", "row_family_member_title"}
                , new int[]{2, 3}
                , new int[]{R.layout.row_family_member_content, R.layout.row_family_member_title});
    }

    private static final SparseIntArray viewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x10.
     */
    private long dirtyFlags = -1L;


    public FamilyMemberBinding2(DataBindingComponent bindingComponent, View root) {
        // Builds a four-slot view array that the private constructor casts: slot 0 is the root
        // layout, 1 the folding cell, 2 the content include and 3 the title include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    /**
     * Only fieldId 0 counts as a change: it sets bit 0x1 and returns true so the library schedules
     * a rebind, and any other id returns false.
     */
    private boolean onContentChanged(FamilyMemberBinding3 Content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (FamilyMemberBinding2.this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(FamilyMemberBinding4 Title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (FamilyMemberBinding2.this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 takes the member record and id 59 the name; any other id returns false so the
        // caller knows this binding does not hold it.
        if (15 == variableId) {
            setMember((FamMemRes.Datum) variable);
        }
        else if (59 == variableId) {
            setMemberName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content include and 1 the title include, matching the two
        // observable fields declared to the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onContentChanged((FamilyMemberBinding3) object, fieldId);
            case 1 :
                return onTitleChanged((FamilyMemberBinding4) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMember(FamMemRes.Datum member) {
        this.member = member;
        // The lock keeps this OR from racing with executeBindings, which reads and clears the same
        // field.
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMemberName(String name) {
        this.name = name;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass leaves a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String memberName = this.name;
        FamMemRes.Datum member = this.member;
        // 0x14 is the name bit 0x4 or the full-invalidation bit 0x10; after only setMemberName the
        // flags are 0x4, so this block runs and the 0x18 block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.details.setRelation(memberName);
            this.header.setRelationLabel(memberName);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.details.setFamilyMember(member);
            this.header.setMember(member);
        }
        // The included bindings run their pending work on every pass, even when no bit here was
        // set.
        ViewDataBinding.executeBindingsOn(this.details);
        ViewDataBinding.executeBindingsOn(this.header);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this row.
        if (details.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 satisfies both the 0x14 and 0x18 masks, so the next pass pushes both values,
            // and the includes are invalidated as well.
            dirtyFlags = 0x10L;
        }
        details.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    private FamilyMemberBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (RelativeLayout) bindings[0]
                , (FamilyMemberBinding3) bindings[2]
                , (FoldingCell) bindings[1]
                , (FamilyMemberBinding4) bindings[3]
        );
        this.container.setTag(null);
        // Registers each included binding with this one as its container.
        setContainedBinding(details);
        this.foldingCell.setTag(null);
        setContainedBinding(header);
        setRootTag(root);
        // Runs last so that every view and include is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

}
