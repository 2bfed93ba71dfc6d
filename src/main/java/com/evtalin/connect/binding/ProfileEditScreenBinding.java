/*
 * Binds a profile edit form to one STUserDetail. setUserDetail stores the object, marks bit 0x1
 * and requests a rebind; executeBindings then copies five of its strings into five text inputs.
 * invalidateAll marks bit 0x2 instead, and since both bits fall in the 0x3 mask, either path
 * rewrites all five inputs. The other mapped views are only handed to UserDetailFormBinding.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.chat.extra.STUserDetail;
import com.google.android.material.textfield.TextInputLayout;

import society.connect.R;

public class ProfileEditScreenBinding extends UserDetailFormBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 6 to 12. The five EditTexts in slots 1 to 5 are not found by
     * id, and slot 0 is the root, so 13 slots are needed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.titleName, 7);
        sViewsWithIds.put(R.id.titleStatus, 8);
        sViewsWithIds.put(R.id.titleAbout, 9);
        sViewsWithIds.put(R.id.titleNumber, 10);
        sViewsWithIds.put(R.id.titleEmail, 11);
        sViewsWithIds.put(R.id.btnSubmit, 12);
    }

    private final ConstraintLayout mRoot;
    /**
     * A value of -1 sets every bit, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public ProfileEditScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setUserDetail(STUserDetail userDetail) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // object. Id 15 is also the id that setVariable routes here.
        this.userDetail = userDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared in one locked step, so a setUserDetail that arrives during
        // a pass leaves 0x1 set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String aboutMe = null;
        String mobileNumber = null;
        String name = null;
        String email = null;
        String currentStatus = null;
        STUserDetail userDetail = this.userDetail;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null detail, all five strings stay null and each input is given null text.
            if (userDetail != null) {
                aboutMe = userDetail.getAboutMe();
                mobileNumber = userDetail.getMobileNumber();
                name = userDetail.getName();
                email = userDetail.getEmail();
                currentStatus = userDetail.getCurrentStatus();
            }
        }
        // Example: after setUserDetail(d) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the five
        // getters run and their results are written. After invalidateAll alone the flags are 0x2,
        // and the current field is used in the same way.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInput, aboutMe);
            TextViewBindingAdapter.setText(this.lastNameInput, email);
            TextViewBindingAdapter.setText(this.phoneInput, name);
            TextViewBindingAdapter.setText(this.emailInput, mobileNumber);
            TextViewBindingAdapter.setText(this.addressInput, currentStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 replaces any pending 0x1, but both lie in the 0x3 mask, so the next pass does
            // the same work.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and is ignored. For id 15, a value that is not an
        // STUserDetail throws ClassCastException.
        if (15 == variableId) {
            setUserDetail((STUserDetail) variable);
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

    /**
     * Twelve mapped views are passed positionally to the superclass. The constructor then clears
     * the binding tags on the five inputs and the root.
     */
    private ProfileEditScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (EditText) bindings[3]
                , (EditText) bindings[5]
                , (EditText) bindings[1]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (TextInputLayout) bindings[9]
                , (TextInputLayout) bindings[11]
                , (TextInputLayout) bindings[7]
                , (TextInputLayout) bindings[10]
                , (TextInputLayout) bindings[8]
        );
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
