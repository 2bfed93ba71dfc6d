/*
 * Shows one Commentlist entry in a row of two text views under a LinearLayout root. The comment is
 * held by the base class, invalidateAll marks a full rebind with bit 0x2, and executeBindings
 * copies the comment's two strings into tvAuthor and tvMessage whenever bit 0x1 or 0x2 is pending.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.Commentlist;

public class CommentItemBinding2 extends CommentItemBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only ivName is located by id alone, into slot 3. It has no bound expression and is passed to
     * the base class untouched.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(society.connect.R.id.ivName, 3);
    }
    private final android.widget.LinearLayout mRootLayout;

    public CommentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four slots: the root layout at 0, the two text views at 1 and 2, and
        // ivName at 3.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommentItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable id is accepted here, so every call returns false and the comment cannot be
        // set through this method.
        boolean variableSet = true;
        {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Commentlist comment = this.mComment;
        // Mask 3 covers bit 0x1 and the full-rebind bit 0x2 that invalidateAll sets.
        long commentFlags = dirtyFlags & 3L;
        String scComment = null;
        String scComCreatedOn;
        // A null comment leaves both strings null. The two text views are still written, with
        // null, rather than keeping text from an earlier comment.
        if (commentFlags != 0L && comment != null) {
            scComment = comment.getScComment();
            scComCreatedOn = comment.getScComCreatedOn();
        } else {
            scComCreatedOn = null;
        }
        if (commentFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvAuthor, scComment);
            TextViewBindingAdapter.setText(this.tvMessage, scComCreatedOn);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
