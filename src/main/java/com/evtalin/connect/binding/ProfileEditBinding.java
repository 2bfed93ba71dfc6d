/*
 * Binds a title, a value, a hint and a compact flag onto a labelled edit field inside a
 * LinearLayout. setTitle and setValue store their string, set a dirty bit under the instance lock,
 * notify listeners of the property, and request a rebind. executeBindings later copies and clears
 * the bits and writes only the views whose inputs changed. invalidateAll sets bit 0x10, which
 * every mask in executeBindings includes, so it forces a full pass.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import society.connect.R;

public class ProfileEditBinding extends EditFieldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includeLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex = null;
    // views
    @NonNull
    private final LinearLayout containerLayout;
    // holds flag which views have been changed
    // so we can process the changed views only
    // (0x1 title, 0x2 value, 0x4 compact, 0x8 hint, 0x10 all)
    private long dirtyFlags = -1L;


    public ProfileEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slot 0 (the container), slot 1 (the title text) and slot 2 (the input
        // field).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includeLayouts, viewIdToIndex));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (TextView) bindings[1]
        );
        // inputField and titleText are inherited fields, just filled by the superclass constructor
        // from bindings[2] and bindings[1].
        this.inputField.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String titleValue;
        String valueValue;
        float key2BasedValue = 0;
        boolean boolValue = false;
        String key3BasedValue;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // All four inputs are read on every pass, but each view is written only when its own mask
        // matches.
        titleValue = this.title;
        valueValue = this.value;
        boolValue = this.compact;
        key3BasedValue = this.hint;
        // Bit 0x4 (compact) or 0x10 (all) triggers a padding recompute. Otherwise key2BasedValue
        // stays 0, but it is not applied, because the same mask guards the padding write further
        // down.
        if ((dirtyFlags & 0x14L) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                // Records which branch of the compact choice was taken in bits 0x40 or 0x20 of the
                // local copy; the field itself was already cleared above.
                if (boolValue) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // compact layouts drop the padding
            key2BasedValue = (containerLayout.getResources().getDimension((boolValue ? R.dimen.zero : R.dimen.profle_padding)));
        }
        // The hint is applied on bit 0x8 or on a full pass. After invalidateAll the flags are
        // 0x10, and 0x10 & 0x18 is nonzero, so the hint is set.
        if ((dirtyFlags & 0x18L) != 0) {
            this.inputField.setHint(key3BasedValue);
        }
        // Runs for a value change (0x2) or a full pass. After setValue alone the flags are 0x2:
        // this mask matches, while 0x14, 0x18 and 0x11 do not, so only the input text is
        // rewritten.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, valueValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setPadding(this.containerLayout, key2BasedValue);
        }
        // Runs for a title change (0x1) or a full pass.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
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
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Dispatches by property id: 25 goes to setTitle and 68 to setValue. A non-null value that is
     * not a String throws ClassCastException at the cast. Any other id returns false, so compact
     * and hint cannot be set through this method.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setTitle((String) variable);
        }
        else if (68 == variableId) {
            setValue((String) variable);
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
