/*
 * Concrete DetailRowBinding for a label row. Each of the three setters stores its value, sets a
 * dirty bit, notifies its property id and requests a rebind. executeBindings then reads the bits
 * and updates only the views that depend on them. invalidateAll sets bit 8, which every update
 * mask includes.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class ProfileItemBindingImpl extends DetailRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ProfileItemBindingImpl(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the value in the subtitle field and sets bit 1. executeBindings then shows it in
     * valueText through mask 9.
     */
    @Override
    public void setTitle(String title) {
        this.subtitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 1;

        }
        this.notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Sets bit 4, so that mask 12 reselects the row padding.
     */
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 4;

        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Stores the value in the title field and sets bit 2. Mask 10 then recomputes the labelText
     * text.
     */
    @Override
    public void setSubtitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;

        }
        this.notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        String subtitle = this.subtitle;
        String title = this.title;
        boolean selected = this.selected;
        int dynamicAttributeForId = 0;
        String text = null;
        float dimensionForId = 0.0f;
        // Mask 10 covers bit 2 and the bit 8 full refresh. The null test on title feeds the
        // fallback choice below.
        long dirtyFlags2 = dirtyFlags & 10L;
        if (dirtyFlags2 != 0L) {
            boolean titleIsNull = title == null;
            if (dirtyFlags2 != 0L) {
                if (titleIsNull) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            dynamicAttributeForId = titleIsNull ? 1 : 0;
        }

        long inDirtyFlag = dirtyFlags & 12L;
        if (inDirtyFlag != 0L) {
            if (inDirtyFlag != 0L) {
                dirtyFlags |= selected ? 32L : 16L;
            }

            // Selected rows get R.dimen.zero padding, and all other rows get
            // R.dimen.profle_padding.
            dimensionForId = this.rootLayout.getResources().getDimension(selected ? R.dimen.zero : R.dimen.profle_padding);
        }

        // A blank title is shown as "Not Available", like a missing one
        boolean noAvailable = (dirtyFlags & 64L) != 0L && "".equals(title != null ? title.trim() : null);
        long outDirtyFlag = dirtyFlags & 10L;
        if (outDirtyFlag != 0L) {
            // Example: setSubtitle("  ") sets bit 2. Because title is non-null, bit 64 is set, and
            // trim gives "", so getColor is 1 and labelText shows "Not Available". valueText and
            // the padding are left as they were, since bit 2 is not in masks 9 or 12.
            int getColor = dynamicAttributeForId != 0 ? 1 : (noAvailable ? 1 : 0);
            if (outDirtyFlag != 0L) {
                if (getColor != 0) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if (getColor != 0) {
                text = "Not Available";
            } else {
                text = title;
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setPadding(this.rootLayout, dimensionForId);
        }

        if ((dirtyFlags & 9L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, subtitle);
        }

        if (outDirtyFlag != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, text);
        }

    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            return mDirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in masks 9, 10 and 12, so a full pass rebinds the padding, valueText and
            // labelText.
            this.mDirtyFlags = 8L;

        }
        this.requestRebind();
    }

    private ProfileItemBindingImpl(DataBindingComponent component, View view, Object[] obj) {
        // The three slots from mapBindings hold the root LinearLayout and the two text views,
        // which are passed on in slot order.
        super(component, view, 0, (LinearLayout) obj[0], (TextView) obj[1], (TextView) obj[2]);
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        setRootTag(view);
        // Replaces the initial -1 with 8, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 25, 58 and 68 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else if (58 == variableId) {
            // This unboxes a Boolean, so a null value throws NullPointerException.
            setSelected((boolean) variable);
        }
        else if (68 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
