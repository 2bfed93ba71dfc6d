/*
 * Binds a settings screen whose scroll view root holds 22 id-bearing views: switches, buttons,
 * groups, labels and containers. mapBindings places them in slots 1 to 22, and the private
 * constructor casts each slot to its widget type and passes it to the superclass in that class's
 * parameter order. The layout declares no variables or observable fields, so setVariable rejects
 * every id. A binding pass only clears the single bit that invalidateAll sets, and
 * hasPendingBindings reports whether that bit is still set.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class SettingsBinding2 extends SettingsBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match a cast in the private constructor; for example,
        // R.id.swSms is slot 2 and reaches the superclass as a Switch.
        viewsWithIds.put(R.id.tvSetting, 1);
        viewsWithIds.put(R.id.swSms, 2);
        viewsWithIds.put(R.id.swMail, 3);
        viewsWithIds.put(R.id.swFamPush, 4);
        viewsWithIds.put(R.id.tvNotif, 5);
        viewsWithIds.put(R.id.llBackPush, 6);
        viewsWithIds.put(R.id.tvChatBackground, 7);
        viewsWithIds.put(R.id.btnPushBack, 8);
        viewsWithIds.put(R.id.llIVR, 9);
        viewsWithIds.put(R.id.tvIVR, 10);
        viewsWithIds.put(R.id.btIVR, 11);
        viewsWithIds.put(R.id.groupNotif, 12);
        viewsWithIds.put(R.id.groupFam, 13);
        viewsWithIds.put(R.id.tvChat, 14);
        viewsWithIds.put(R.id.swTalk, 15);
        viewsWithIds.put(R.id.tvSociety, 16);
        viewsWithIds.put(R.id.swSCircular, 17);
        viewsWithIds.put(R.id.swBilling, 18);
        viewsWithIds.put(R.id.swVisitor, 19);
        viewsWithIds.put(R.id.swHelpdesk, 20);
        viewsWithIds.put(R.id.swStaff, 21);
        viewsWithIds.put(R.id.swOther, 22);
    }

    private final ScrollView scrollView;

    private long dirtyFlags = -1L;


    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root at slot 0 plus the 22 id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so the buttons come
        // from slots 11 and 8 and the switches from scattered slots; a slot holding a different
        // widget type would fail its cast here.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[8]
                , (Group) bindings[13]
                , (Group) bindings[12]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[9]
                , (Switch) bindings[18]
                , (Switch) bindings[4]
                , (Switch) bindings[20]
                , (Switch) bindings[3]
                , (Switch) bindings[22]
                , (Switch) bindings[17]
                , (Switch) bindings[2]
                , (Switch) bindings[21]
                , (Switch) bindings[15]
                , (Switch) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[16]
        );
        // The root is kept here because the superclass receives only the mapped child views.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the pending bit and requests the first rebind, which only clears that bit.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because no variable is stored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
