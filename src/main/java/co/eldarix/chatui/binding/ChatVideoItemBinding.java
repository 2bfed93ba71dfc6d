/*
 * Binds a video row layout that has no expressions: the constructor asks mapBindings for three
 * views, casts them into the base fields, and requests one rebind whose executeBindings only
 * clears the dirty state.
 */
package co.eldarix.chatui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.R;

public class ChatVideoItemBinding extends ChatVideoBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Registers these two ids at slots 1 and 2 of the array mapBindings fills; slot 0 is cast
        // to the root layout.
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.video_thumbnail, 2);
    }

    /**
     * Any nonzero value means a rebind is pending; invalidateAll in the constructor sets it to
     * 0x1, and executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public ChatVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ChatVideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (AppCompatImageView) bindings[2]
                , (VideoView) bindings[1]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout
        synchronized (this) {
            // Clearing under the same lock invalidateAll uses keeps hasPendingBindings from
            // reporting work after this pass.
            this.dirtyFlags = 0;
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
        // Accepts every variable id and stores nothing, since this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
