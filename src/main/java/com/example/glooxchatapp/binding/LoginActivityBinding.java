/*
 * Binds a login screen of a username field, a password field and a login button inside a
 * ConstraintLayout root, with no binding variables. The public constructor looks the three
 * children up by id into a four-slot array. The private one passes them to LoginFormBinding as
 * button, password and username, keeps slot 0 as container and calls invalidateAll. A rebind only
 * clears dirtyFlags under synchronized(this), so text in the fields is neither read nor written
 * here.
 */
package com.example.glooxchatapp.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.glooxchatapp.R;

public class LoginActivityBinding extends LoginFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvUsername, 1);
        viewsWithIds.put(R.id.tvPass, 2);
        // Slot 3 is the button, slot 2 the password field and slot 1 the username field; the
        // private constructor's casts depend on these numbers.
        viewsWithIds.put(R.id.btnLogin, 3);
    }

    private final ConstraintLayout container;

    private long dirtyFlags = -1L;

    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private LoginActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (EditText) bindings[2]
                , (EditText) bindings[1]
        );
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
