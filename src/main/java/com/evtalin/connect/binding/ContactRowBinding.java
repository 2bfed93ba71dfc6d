/*
 * Adds dirty-bit bookkeeping to TitleValueBinding. setTitle and setValue store their text in
 * inherited fields, raise a bit and request a rebind, and setVariable routes ids 25 and 68 to
 * these two setters. executeBindings takes and clears the bits under the lock. It then works out
 * the row padding from checked and the shown text from the trimmed value, and writes only the
 * views whose masks match.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import society.connect.R;

/**
 * Binds one title/value row. Setters raise dirty bits, and executeBindings writes only the
 * affected parts to dateLayout, tvTitle and dateText.
 */
public class ContactRowBinding extends TitleValueBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 is the title, 0x2 the value and 0x8 everything, and 0x4 is read only through the
     * padding mask 0xc. The starting value -1 sets all bits, so the first pass writes every view.
     */
    private long mDirtyFlags = -1L;

    /**
     * The count 3 covers the slots for dateLayout, tvTitle and dateText.
     */
    public ContactRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, 
         mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(String Title) {
        // The field is written first, and the bit raised under the lock makes the next pass
        // rewrite tvTitle through mask 0x9.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 25 is the same id that setVariable maps to setTitle.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setValue(String Value) {
        // The value is kept in the inherited hint field, which executeBindings reads back as
        // valueString.
        this.hint = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 68 matches the id that setVariable sends to setValue.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then raises a fresh bit and causes another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleString = this.title;
        String valueString = this.hint;
        boolean checkedBoolean = this.checked;
        java.lang.String titleJavaLangObjectNull = null;
        boolean tvValueAndroidGoneGoneJavaLangObjectNullViewGONEViewVISIBLE = false;
        java.lang.String valueStringTrim = null;
        float layoutContainerPaddingCheckedFloatDimenLayoutContainerPaddingCheckedZeroDimenProfilePadding = 0.0f;
    
        // Mask 0xa is the value bit plus the all bit, so this branch runs on setValue and on
        // invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null value leaves the trimmed text null, and "".equals(null) is false. A null
                // value is therefore shown as null, not as the placeholder.
                if (valueString != null) {
                    // read value.trim()
                    valueStringTrim = valueString.trim();
                }


                // read value.trim().empty
                tvValueAndroidGoneGoneJavaLangObjectNullViewGONEViewVISIBLE = "".equals(valueStringTrim);
            if((dirtyFlags & 0xaL) != 0) {
                if(tvValueAndroidGoneGoneJavaLangObjectNullViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xc includes the all bit, so padding is worked out on every full rebind. A true
        // checked picks R.dimen.zero, and false picks R.dimen.profle_padding, read in pixels from
        // dateLayout's resources.
        if ((dirtyFlags & 0xcL) != 0) {



                // read checked ? @dimen/zero : @dimen/profle_padding
                layoutContainerPaddingCheckedFloatDimenLayoutContainerPaddingCheckedZeroDimenProfilePadding = checkedBoolean ? dateLayout.getResources().getDimension(R.dimen.zero) : dateLayout.getResources().getDimension(R.dimen.profle_padding);
            if((dirtyFlags & 0xcL) != 0) {
                if(checkedBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
            // For example, the value "  " trims to "", so dateText shows "Not Available". The
            // value " 42 " is not empty after trimming, so the untrimmed " 42 " is shown.
            if((dirtyFlags & 0xaL) != 0) {
                if(tvValueAndroidGoneGoneJavaLangObjectNullViewGONEViewVISIBLE) {
                    titleJavaLangObjectNull = "Not Available";
                }
                else {
                    titleJavaLangObjectNull = valueString;
                }
            }
        if ((dirtyFlags & 0xcL) != 0) {
            // ViewBindingAdapter.setPadding applies this one value to all four sides of
            // dateLayout.
            ViewBindingAdapter.setPadding(this.dateLayout, layoutContainerPaddingCheckedFloatDimenLayoutContainerPaddingCheckedZeroDimenProfilePadding);
        }
        // Mask 0x9 means a title change alone rewrites only tvTitle and leaves padding and value
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, titleString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // dateText receives the derived value text, never the title.
            TextViewBindingAdapter.setText(this.dateText, titleJavaLangObjectNull);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x8 is set, but every mask in executeBindings includes it, so one pass rewrites
            // padding, title and value.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private  ContactRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is itself dateLayout, and slots 1 and 2 are tvTitle and dateText.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the three bound views are cleared once mapping is done.
        this.dateLayout.setTag(null);
        this.tvTitle.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root); 
        // Comes last so the first pass runs only after all three view fields are set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 25 goes to setTitle and id 68 to setValue. Any other id leaves variableSet false,
        // telling the caller this binding did not take the variable.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // This row observes no fields, so every change report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
