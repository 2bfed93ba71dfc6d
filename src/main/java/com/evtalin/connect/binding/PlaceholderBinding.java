/*
 * Binding for a layout whose only mapped view is a RelativeLayout root with no data expressions,
 * so a binding pass does nothing but clear the pending flag.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderBinding extends RelativeContainerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static{
        sIncludes=null;
        sViewsWithIds=null;
    }

    public PlaceholderBinding(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,1,sIncludes,sViewsWithIds));
    }

    @Override
    protected void executeBindings(){
        synchronized(this){
            mDirtyFlags=0L;
        }
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    /**
     * Maps the single view slot to rootLayout, clears its mapping tag and invalidates, so
     * hasPendingBindings reports work until the first pass.
     */
    private PlaceholderBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0,(RelativeLayout)bindings[0]);
        this.mDirtyFlags=-1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
