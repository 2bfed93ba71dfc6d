/*
 * Binds a member row and shows or hides its icon and title according to the member's access level.
 * setRole, or setVariable with BR.role, stores the role, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings snapshots the bits and, if either is set, makes the
 * icon and title visible when the role is ADMIN or OWNER and gone for any other role, including
 * null. The other mapped views get no bound values.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zallalia.dhakkan.dev.intermediatelibrary.AccessLevel;
import com.example.glooxchatapp.BR;
import com.example.glooxchatapp.R;

public class MemberRowBinding extends MemberListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2, the icon and the title, have no entry here; their tags are cleared in the
        // constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.ivMemberBadge, 3);
        sViewsWithIds.put(R.id.tvMemberTimestamp, 4);
        sViewsWithIds.put(R.id.tvMemberCaption, 5);
        sViewsWithIds.put(R.id.tvMemberLabel, 6);
        sViewsWithIds.put(R.id.tvMemberSubtitle, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;


    @Override
    public void setRole(AccessLevel role) {
        // The role may be null; the comparisons in executeBindings use identity, so null matches
        // neither level.
        this.role = role;
        synchronized(this) {
            // Bit 0x1 marks a role change and 0x2 comes from invalidateAll; mask 0x3 in
            // executeBindings covers both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }
    /**
     * Instantiates a new Member row binding.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public MemberRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MemberRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order: the list is slot 8, the title slot 2, the
        // subtitle 7, the label argument 6, the timestamp 4 and the caption 5.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first rebind once every field is assigned.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.role == variableId) {
            // Casts without checking, so a value of another type throws ClassCastException, while
            // null passes and clears the role.
            setRole((AccessLevel) variable);
        }
        else {
            // Any other id returns false and leaves the role unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // BEGIN: For Data Binding
        AccessLevel role = this.role;
        boolean roleEqAdmin = false;
        boolean roleEqOwner = false;
        boolean roleAdminOrOwner = false;
        int roleAdminOrOwnerVISIBLE = 0;
        // END: For Data Binding
        // BEGIN: Binding Expressions
        if ((dirtyFlags & 0x3L) != 0) {
            // BEGIN: For Binding Comparison Expressions
            roleEqAdmin = role == AccessLevel.ADMIN;
            // END: For Binding Comparison Expressions
            if ((dirtyFlags & 0x3) != 0) {
                // Branch bits go into the local copy, 0x8 when the role is ADMIN and 0x4
                // otherwise, and 0x4 then gates the OWNER check below.
                if (roleEqAdmin) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the owner comparison is only evaluated when the role is not ADMIN
        if ((dirtyFlags & 0x4L) != 0) {
            // For ADMIN this is skipped and roleEqOwner stays false, which does not matter because
            // the ADMIN result already decides the outcome below.
            roleEqOwner = role == AccessLevel.OWNER;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: ADMIN gives true from the first operand; OWNER gives false then true; null
            // gives false and false.
            roleAdminOrOwner = roleEqAdmin ? true : roleEqOwner;
            if ((dirtyFlags & 0x3) != 0) {
                if (roleAdminOrOwner) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a null role hides the icon and title.
            roleAdminOrOwnerVISIBLE = roleAdminOrOwner ? 0 : 8;
        }
        // END: Binding Expressions
        // BEGIN: Binding Setters
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one value; the badge, the other texts and the list are not changed
            // here.
            this.icon.setVisibility(roleAdminOrOwnerVISIBLE);
            this.title.setVisibility(roleAdminOrOwnerVISIBLE);
        }
        // END: Binding Setters
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
