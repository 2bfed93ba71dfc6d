/*
 * Binds a comment form held in a scroll view. The form has two spinners with drop icons, a comment
 * field in a card, an image with attach and remove texts, a submit button and an included
 * horizontal line. It declares no variables, so binding work is limited to clearing one dirty bit
 * and running the included line's own bindings. mDirtyFlags is read and written under the lock on
 * this binding.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

import society.connect.R;

public class CommentFormBinding extends FormSpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the scroll root, 1 is the container that holds the line include at
        // slot 2, and 3 to 12 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
                , new String[]{"horizontal_line"}
                , new int[]{2}
                , new int[]{R.layout.horizontal_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spCat, 3);
        sViewsWithIds.put(R.id.ivDrop, 4);
        sViewsWithIds.put(R.id.spSubCat, 5);
        sViewsWithIds.put(R.id.ivDrop2, 6);
        sViewsWithIds.put(R.id.cvCommnet, 7);
        sViewsWithIds.put(R.id.etComment, 8);
        sViewsWithIds.put(R.id.imgProfile, 9);
        sViewsWithIds.put(R.id.tvAttach, 10);
        sViewsWithIds.put(R.id.tvRemove, 11);
        sViewsWithIds.put(R.id.btnSubmit, 12);
    }

    private final NestedScrollView scrollView;
    private final LinearLayout containerLayout;
    private final PlainBinding horizontalLine;
    private long mDirtyFlags;

    public CommentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CommentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed local fields, hence the 0, and the ten id-mapped views pass to the
        // superclass in its parameter order.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[12]
                , (CardView) bindings[7]
                , (EditText) bindings[8]
                , (ImageView) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[6]
                , (Spinner) bindings[3]
                , (Spinner) bindings[5]
                , (CompatTextView) bindings[10]
                , (CompatTextView) bindings[11]
        );
        this.mDirtyFlags = -1L;

        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag((Object) null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag((Object) null);
        this.horizontalLine = (PlainBinding) bindings[2];
        // Links the included line to this binding so it is treated as a child of it.
        setContainedBinding(this.horizontalLine);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with a single bit; any non-zero value is enough to
            // mark a pass as pending.
            mDirtyFlags = 0x1L;
        }
        horizontalLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or the included line has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (horizontalLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set even though nothing is stored, so callers get true for
        // any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Only the child has work to do, and it runs on every pass whether or not any bit was set.
        ViewDataBinding.executeBindingsOn(horizontalLine);
    }
}
