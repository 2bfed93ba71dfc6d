/*
 * Binds a lease form whose swipe-refresh root holds a card view, a button and a container with two
 * included title/value date rows. setTitle, or setVariable with id 16, stores the title, sets bit
 * 0x4 and requests a rebind. invalidateAll sets 0x8 and also invalidates both rows.
 * executeBindings fills the rows' titles and the end row's value from string resources on a full
 * invalidation and copies the title into the start row's value. It then runs each row's own
 * pending bindings, so nested changes reach the screen in the same pass.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class LeaseDatesBinding extends ButtonSwipeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both includes sit inside view 1 and share the single_date_lay layout; they are bound at
        // indices 2 and 3.
        sIncludes.setIncludes(1,
            new String[] {"single_date_lay", "single_date_lay"},
            new int[] {2, 3},
            new int[] {R.layout.single_date_lay,
                R.layout.single_date_lay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvInfo, 4);
        sViewsWithIds.put(R.id.btnSubmit, 5);
    }
    // views
    private final android.widget.LinearLayout container;

    public LeaseDatesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, LeaseDatesBinding.sIncludes, LeaseDatesBinding.sViewsWithIds));
    }
    private LeaseDatesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: the two included date rows are observed as local fields 0 and 1,
        // and onFieldChange dispatches on those numbers.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.evtalin.connect.binding.TitleValueBinding) bindings[3]
            , (com.evtalin.connect.binding.TitleValueBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.setContainedBinding(leaseEndField);
        this.setContainedBinding(startDateLayout);
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // A change with fieldId 0 sets bit 0x1 when it comes from row 0 and bit 0x2 when it comes
        // from row 1; any other field id is ignored and reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeDateLayout0((TitleValueBinding) variable, fieldId);
            case 1 :
                return onChangeDateLayout1((TitleValueBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeDateLayout0(TitleValueBinding DateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDateLayout1(TitleValueBinding DateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        // 0x8 comes only from invalidateAll, so the resource texts are written once per full
        // invalidation and not on every title change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.leaseEndField.setTitle(getRoot().getResources().getString(R.string.lease_end));
            this.leaseEndField.setValue(getRoot().getResources().getString(R.string.choose_end_date));
            this.startDateLayout.setTitle(getRoot().getResources().getString(R.string.lease_start));
        }
        // 0xc is 0x4 | 0x8. For example, after setTitle("x") alone the flags are 0x4, so this
        // block runs and the block above is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            this.startDateLayout.setValue(title);
        }
        // Runs each included row's pending bindings within this pass, so the values set on them
        // above are applied now.
        executeBindingsOn(startDateLayout);
        executeBindingsOn(leaseEndField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either row also counts, since the rows are flushed from this binding's
        // executeBindings.
        if (startDateLayout.hasPendingBindings()) {
            return true;
        }
        if (leaseEndField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        // The rows are invalidated too, so their own bindings are redone along with this one.
        startDateLayout.invalidateAll();
        leaseEndField.invalidateAll();
        requestRebind();
    }
}
