package com.zallalia.dhakkan.dev.dhakkandevlib.j;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.zallalia.dhakkan.dev.dhakkandevlib.MiscConstants;

public class CardTextBindingImpl extends CardTextBinding {

    private static final ViewDataBinding.g_2 includes = null;
    /**
     * No ids are mapped, yet the constructor still reads slots 0 to 2: card, title and subtitle.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final TextView titleView;

    private long dirtyFlags = -1L;
    /**
     * @param bindings bindings.
     * @param root root.
     */
    public CardTextBindingImpl(d_2 bindings, View root) {
        this(bindings, root, y(bindings, root, 3, includes, viewsWithIds));
    }
    private CardTextBindingImpl(d_2 bindings, View root, Object[] objects) {
        super(bindings, root, 0, (CardView) objects[0], (TextView) objects[2]);
        this.cardView.setTag(null);
        this.titleView = (TextView) objects[1];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        I(root);
        v();
    }

    @Override
    public void setTitle(String _title) {
        this.title = _title;
        synchronized(this) {
            // Bit 0x1 marks the title and is tested by the 0x5 mask in j().
            dirtyFlags |= 0x1L;
        }
        a(MiscConstants.SIZE_DP);
        super.E();
    }

    @Override
    public void setSubtitle(String _subtitle) {
        this.subtitle = _subtitle;
        synchronized(this) {
            // Bit 0x2 marks the subtitle and is tested by the 0x6 mask in j().
            dirtyFlags |= 0x2L;
        }
        a(MiscConstants.LIMIT);
        super.E();
    }

    @Override
    protected void j() {
        long dirtyFlags;
        // Copy and clear under the lock, then bind outside it. A setter running meanwhile keeps
        // its bit for the next pass.
        synchronized(this) {
            // Clear the state.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        long falseValueDirty = 0;
        // Do the bindings.
        if ((dirtyFlags & 0x5L) != falseValueDirty)
            androidx.databinding.g.d_2.f(this.titleView, title);
        if ((dirtyFlags & 0x6L) != falseValueDirty)
            androidx.databinding.g.d_2.f(this.subtitleView, subtitle);
    }

    @Override
    public boolean u() {
        synchronized(this) {
            // Check if object is dirty.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void v() {
        synchronized(this) {
            // Mark the dirty Flags.
            dirtyFlags = 0x4L;
        }
        E();
    }

    @Override
    protected boolean A(int localFieldId, Object object, int flag) {
        return false;
    }
}
