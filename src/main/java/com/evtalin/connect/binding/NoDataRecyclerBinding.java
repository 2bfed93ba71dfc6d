/*
 * Binds a pull-to-refresh list. Its root SwipeRefreshLayout holds a container with an included
 * info card and a recycler view. The only binding work is writing fixed title and subtitle texts
 * into the info card and then running that card's own bindings. This is driven by one dirty bit,
 * set by invalidateAll and cleared under the lock on this binding.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.zallalia.dhakkan.dev.dhakkandevlib.j.CardTextBinding;

import society.connect.R;

public class NoDataRecyclerBinding extends RecyclerRefreshBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: 0 is the refresh root, 1 is the list container holding the info_layout
        // include at slot 2, and 3 is the recycler view found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1
                , new String[]{"info_layout"}
                , new int[]{2}
                , new int[]{R.layout.info_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvNorice, 3);
    }

    private final CardTextBinding infoLayout;
    private long mDirtyFlags;

    public NoDataRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NoDataRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields; the container, recycler and refresh root pass up in that
        // order.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RecyclerViewEmptySupport) bindings[3]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.mDirtyFlags = -1L;

        // Clears the binding tag that mapBindings used to find the container; the root's tag is
        // cleared below.
        this.listContainer.setTag((Object) null);
        this.infoLayout = (CardTextBinding) bindings[2];
        setContainedBinding(this.infoLayout);

        this.refreshLayout.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the card as well makes it redraw its own views on the next pass.
        infoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id as set without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // This bit is set only by invalidateAll, so the constant texts are written once per full
        // invalidate rather than on every pass.
        if ((dirtyFlags & 0x1L) != 0) {
            infoLayout.setTitle("No Data Available");
            infoLayout.setSubtitle("Pull down to refresh");
        }
        // The card's own pass runs each time so the texts set above reach its views.
        ViewDataBinding.executeBindingsOn(infoLayout);
    }
}
