/*
 * Abstract ViewDataBinding base that holds a ConstraintLayout named rootLayout and a TextView
 * named dateText, both final and supplied by the subclass constructor. It declares no variables,
 * so subclasses own all dirty-flag and rebind logic.
 */
package co.eldarix.chatui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTextBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView dateText;

    protected ConstraintTextBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
                                        int _localFieldCount, @NonNull ConstraintLayout rootLayout,
                                        @NonNull TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dateText = dateText;
    }
}
