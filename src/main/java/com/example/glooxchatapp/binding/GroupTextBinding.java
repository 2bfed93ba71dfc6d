/*
 * Binds a contact row of seven views inside a ConstraintLayout root, with no binding variables.
 * The public constructor looks every child up by id into an eight-slot array. The private one
 * hands slots 1 to 7 to GroupImageBinding, keeps slot 0 as root and calls invalidateAll.
 * dirtyFlags is the only state: invalidateAll sets it, executeBindings clears it under
 * synchronized(this), and no view is written.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.glooxchatapp.R;

public class GroupTextBinding extends GroupImageBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.profileImage, 1);
        viewsWithIds.put(R.id.contactServerDate, 2);
        viewsWithIds.put(R.id.contactInitials, 3);
        viewsWithIds.put(R.id.contactText, 4);
        viewsWithIds.put(R.id.contactImage, 5);
        viewsWithIds.put(R.id.contactDate, 6);
        // These slot numbers fix the argument order below: slot 7 is the Group, slots 5 and 1 are
        // the two images, and slots 3, 4, 6 and 2 are the four text views.
        viewsWithIds.put(R.id.contactGroup, 7);
    }

    private final ConstraintLayout root;

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public GroupTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    private GroupTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[7]
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Here root is the constructor's View parameter, which shadows the private root field
        // assigned just above.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
