/*
 * Concrete binding for the about screen: it finds the views of the inflated layout once, hands
 * them to AboutBinding, and fills one text view itself. The public constructor has mapBindings
 * collect the views into a sixteen-slot array using the id-to-index table, and the private
 * constructor casts each slot to its view type. A dirty-flag word guarded by the instance lock
 * records pending work. invalidateAll sets it and asks for a rebind, and executeBindings reads and
 * clears it before writing the about title.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import society.connect.R;

public class AboutBindingImpl extends AboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 0 and 1 are not listed
     * here; they hold the root layout and the about text, which the private constructor reads
     * directly. For example R.id.ivAbout maps to 3, so bindings[3] becomes aboutIcon.
     */
    private static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.llAbout, 2);
        viewIdToIndex.put(R.id.ivAbout, 3);
        viewIdToIndex.put(R.id.llSendFeedback, 4);
        viewIdToIndex.put(R.id.ivSendFeedback, 5);
        viewIdToIndex.put(R.id.ivRateUs, 6);
        viewIdToIndex.put(R.id.llRateUs, 7);
        viewIdToIndex.put(R.id.llShareMe, 8);
        viewIdToIndex.put(R.id.ivShareMe, 9);
        viewIdToIndex.put(R.id.llPrivacyPolicy, 10);
        viewIdToIndex.put(R.id.ivPrivacyPolicy, 11);
        viewIdToIndex.put(R.id.llTermCondition, 12);
        viewIdToIndex.put(R.id.ivTermcondition, 13);
        viewIdToIndex.put(R.id.cvLogo, 14);
        viewIdToIndex.put(R.id.tvVersion, 15);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Not exposed through AboutBinding; executeBindings is the only place that writes to it.
     */
    @NonNull
    private final TextView aboutText;
    // holds flag which views have been changed
    // so we can process the changed views only
    private long dirtyFlags = -1L;


    public AboutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 sizes the array for slots 0 to 15, one past the highest index in
        // viewIdToIndex (tvVersion at 15).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, AboutBindingImpl.includeLayouts, AboutBindingImpl.viewIdToIndex));
    }

    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[14]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[11]
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[5]
                , (ImageView) bindings[9]
                , (AppCompatImageView) bindings[13]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[15]
        );
        // Slot 0 is the root RelativeLayout. It and the about text in slot 1 are kept privately
        // rather than passed up, and their tags are reset to null once captured.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aboutText = (TextView) bindings[1];
        this.aboutText.setTag(null);
        // Associates this binding with the root view, so the data binding library can find the
        // binding from that view later.
        setRootTag(root);
        // Runs after every field is assigned, so the first scheduled pass finds all views in
        // place. The -1 initializer of dirtyFlags has already run at this point and is overwritten
        // with 0x1.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. An invalidateAll that arrives during
        // binding then sets them again and is handled on a later pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // 0x1 is the only bit, and invalidateAll sets it. The title is therefore rewritten on the
        // first pass and after each full invalidation, becoming "About " followed by the
        // societyconnect string resource.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.aboutText, "About " + this.aboutText.getResources().getString(R.string.societyconnect));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings pass, and again after each
        // invalidateAll.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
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
