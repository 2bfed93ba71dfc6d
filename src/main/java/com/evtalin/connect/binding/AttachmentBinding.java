/*
 * Binds an attachment layout to four views that are found once at construction, and holds no
 * variables, so a bind pass only clears its dirty flag. The public constructor maps the view tree
 * into four slots. The private one hands those slots to the base class and registers the binding
 * on the root. After that, invalidateAll sets the single flag and executeBindings clears it.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class AttachmentBinding extends AttachmentBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices here must match the casts in the private constructor. Slot 0 is the root
        // layout, which is mapped from its tag rather than from this table.
        sViewsWithIds.put(R.id.cvAttach, 1);
        sViewsWithIds.put(R.id.llDownload, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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

    private AttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[0]
                , (WebView) bindings[3]
        );
        // The root was found by its tag, so that tag is cleared once mapping no longer needs it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public AttachmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
}
