/*
 * Binds a payment-choice view: a card holding a logo, a heading, a radio group with two options, a
 * cancel text, a pay button and a question text that shows the amount. Only the title variable is
 * bound. setTitle sets bit 0x1, invalidateAll sets 0x2, and executeBindings rewrites the question
 * text when either bit is present.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

import society.connect.R;

public class PaymentMethodBinding2 extends QuestionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // There are no included layouts. Eight views with ids take slots 2 to 9, while slot 0, the
        // root, and slot 1, the question text, are not id-mapped here.
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.cvInfo, 2);
        VIEWS_WITH_IDS.put(R.id.ivLogo, 3);
        VIEWS_WITH_IDS.put(R.id.tvHeading, 4);
        VIEWS_WITH_IDS.put(R.id.rdGroup, 5);
        VIEWS_WITH_IDS.put(R.id.rbMk, 6);
        VIEWS_WITH_IDS.put(R.id.rbCod, 7);
        VIEWS_WITH_IDS.put(R.id.tvCancle, 8);
        VIEWS_WITH_IDS.put(R.id.btnPay, 9);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public PaymentMethodBinding2(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private PaymentMethodBinding2(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        // Declares 0 local observable fields. The question text in slot 1 is the only view with a
        // binding expression, and it has its mapping tag cleared along with the root.
        super(component, view, 0, (Button) bindings[9], (CardView) bindings[2], (AppCompatImageView) bindings[3], (RadioButton) bindings[7], (RadioButton) bindings[6], (RadioGroup) bindings[5], (TextView) bindings[1], (CompatTextView) bindings[8],
                (TextView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.questionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the title. The value is cast to String, so a value of another type
        // throws ClassCastException; any other id returns false.
        if (1 == variableId) {
            setTitle((String) variable);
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

    @Override
    public void setTitle(String title) {
        // The field is written before bit 0x1 is set, so the next executeBindings reads the new
        // title. notifyPropertyChanged uses the same id 1 that setVariable accepts.
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title1 = null;
        String title = this.title;
        // Example: a title of "500" becomes the R.string.Rs text followed by "500". A null title
        // is appended as the text "null", because Java string concatenation converts null that
        // way.
        if ((dirtyFlags & 0x3) != 0) {
            title1 = this.questionText.getResources().getString(R.string.Rs) + title;
        }
        if ((dirtyFlags & 0x3) != 0) {
            TextViewBindingAdapter.setText(this.questionText, title1);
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
            // 0x2 lies inside the 0x3 mask, so a full invalidate re-renders the question text from
            // the current title.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
