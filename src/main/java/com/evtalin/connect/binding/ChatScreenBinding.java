/*
 * Binds a chat layout whose RelativeLayout root holds a LinearLayout container, a ChatView and a
 * ProgressBar, and hands those three views to ChatViewBinding. The layout has no variables or
 * observed fields, so a rebind only clears the dirty flag. mDirtyFlags starts at -1, so the
 * binding reports pending work until the first executeBindings after the constructor's
 * invalidateAll.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.eldarix.chatui.ChatView;

import society.connect.R;

public class ChatScreenBinding extends ChatViewBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the three layout ids to slots 1 to 3 of the array that mapBindings fills. Slot 0 is the
     * root, so mapBindings is asked for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.chat_view, 2);
        sViewsWithIds.put(R.id.ProgressBar, 3);
    }

    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1;

    public ChatScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Passes slots 3, 2 and 1 to the superclass in that order. The argument position, not the slot
     * number, decides which superclass parameter gets each view.
     */
    private ChatScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (ChatView) bindings[2]
                , (LinearLayout) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
