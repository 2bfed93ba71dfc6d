/*
 * Binds a card layout's two text views to the title and subtitle strings held in CardTextBinding.
 * Each setter stores its string, sets its own dirty bit and requests a rebind. executeBindings()
 * then takes and clears the flags under the lock and writes only the views whose mask matches.
 * invalidateAll() sets bit 0x4, which both masks include, so after construction or a full
 * invalidate both views are written, with null strings if nothing was set yet. The flags are
 * guarded by the instance lock, while the strings are plain fields read in executeBindings().
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import society.connect.BR;

public class CardTextBindingImpl extends CardTextBinding {

    /**
     * There are no included layouts and no id map, so mapBindings() finds all three views by their
     * binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final TextView titleView;

    /**
     * Starts with all bits set; the constructor's invalidateAll() replaces that with 0x4 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;
    /**
     * @param bindings bindings.
     * @param root root.
     */
    public CardTextBindingImpl(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 3, includes, viewsWithIds));
    }
    private CardTextBindingImpl(DataBindingComponent bindings, View root, Object[] objects) {
        // objects[0] is the card root, objects[1] the title view and objects[2] the subtitle view,
        // in the order mapBindings() filled the three slots.
        super(bindings, root, 0, (CardView) objects[0], (TextView) objects[2]);
        // Clearing the tags removes the markers mapBindings() used to locate each view.
        this.cardView.setTag(null);
        this.titleView = (TextView) objects[1];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(String _title) {
        this.title = _title;
        synchronized(this) {
            // Bit 0x1 marks the title and is tested by the 0x5 mask in executeBindings().
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String _subtitle) {
        this.subtitle = _subtitle;
        synchronized(this) {
            // Bit 0x2 marks the subtitle and is tested by the 0x6 mask in executeBindings().
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Clear the state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The strings are read after the flags are taken, and a setter called after the lock is
        // released sets its bit again and schedules another pass.
        String title = this.title;
        String subtitle = this.subtitle;
        // Trace: after setTitle() alone the flags are 0x1, and 0x1 & 0x5 is 1, so the title is
        // written, while 0x1 & 0x6 is 0, so the subtitle is left alone.
        long falseValueDirty = 0;
        // Do the bindings.
        if ((dirtyFlags & 0x5L) != falseValueDirty)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        if ((dirtyFlags & 0x6L) != falseValueDirty)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Check if object is dirty.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 instead of OR-ing drops any pending title or subtitle bit, but 0x4 passes
        // both masks, so both views are refreshed anyway.
        synchronized(this) {
            // Mark the dirty Flags.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A non-String value for either id fails the cast with ClassCastException, and an unknown
        // id returns false without changing anything.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int flag) {
        // With a local field count of 0 no observable is tracked, so there is no field change to
        // handle.
        return false;
    }
}
