/*
 * Binds one visitor check-out record to a card that includes three detail rows: check-in time,
 * check-out time and the person to meet. setDatum, or setVariable with id 10, stores the record
 * and sets bit 0x8. executeBindings reads the visitor fields, picks a display name, and fills the
 * rows and text views; the row titles are written only on a full rebind (bit 0x20). Each included
 * row is observed as a local field, so its changes set bits 0x1 to 0x4. Invalidation, pending
 * checks and binding passes all cascade into the rows.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;

import society.connect.R;

public class VisitorCheckOutBinding extends VisitorCheckOutBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags = -1;

    static {
        // Eleven slots: the three included rows sit at 6, 7 and 8 inside the layout at slot 1,
        // views with ids take 9 and 10, slot 0 is the root card, and slots 2 to 5 are text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay"},
                new int[] {6, 7, 8},
                new int[] {R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVisitor, 9);
        sViewsWithIds.put(R.id.reVisit, 10);
    }

    public VisitorCheckOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VisitorCheckOutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves one observed local field per included row, matching onFieldChange cases 0
        // to 2.
        super(bindingComponent, root, 3
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[9]
                , (DetailRowBinding) bindings[6]
                , (DetailRowBinding) bindings[7]
                , (DetailRowBinding) bindings[8]
                , (CompatTextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.cardView.setTag(null);
        // Links each included row to this binding as its container.
        this.setContainedBinding(checkInRow);
        this.setContainedBinding(checkOutRow);
        this.setContainedBinding(personRow);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.visitorId.setTag(null);
        this.visitorMobile.setTag(null);
        this.visitorName.setTag(null);
        this.visitorType.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns full-rebind bit 0x20, which drops any older row or datum bits; each row
                // is then invalidated on its own.
                mDirtyFlags = 0x20L;
        }
        checkInRow.invalidateAll();
        checkOutRow.invalidateAll();
        personRow.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any row with pending work makes the whole binding pending.
        if (checkInRow.hasPendingBindings()) {
            return true;
        }
        if (checkOutRow.hasPendingBindings()) {
            return true;
        }
        if (personRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setDatum((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order passed to super: 0 is the check-in row, 1 the check-out
        // row and 2 the person row.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckInRow((com.evtalin.connect.binding.DetailRowBinding) object, fieldId);
            case 1 :
                return onChangeCheckOutRow((com.evtalin.connect.binding.DetailRowBinding) object, fieldId);
            case 2 :
                return onChangePersonRow((com.evtalin.connect.binding.DetailRowBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckInRow(DetailRowBinding checkInRow, int fieldId) {
        // Only property 0 of a row is tracked. The bit it raises only marks this binding as
        // pending, because no mask below tests bits 0x1 to 0x4; the rows rebind through
        // executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckOutRow(DetailRowBinding checkOutRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonRow(DetailRowBinding personRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDatum(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum Datum) {
        this.datum = Datum;
        synchronized(this) {
            // Bit 0x8 joins full-rebind bit 0x20 in the 0x28 mask that gates every datum-derived
            // write.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String datumScVisitorName = null;
        java.lang.String personRowSubtitle = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse.Datum datum = this.datum;
        java.lang.String datumVisitingTime = null;
        java.lang.String dateTime = null;

        java.lang.String datumScVisitorMobile = null;
        int datumScVisitorNameEqualsNullPersonRowSubtitleEqualsNull8 = 0;
        java.lang.String datumScVisitorPurpose = null;
        java.lang.String datumVisitorId = null;
        boolean scVisitorNameEqualsNull = false;
        // Runs on a datum change or a full rebind; a null datum leaves all fields null.
        if ((dirtyFlags & 0x28L) != 0) {
            if (datum != null) {
                datumScVisitorPurpose = datum.getScVisitorPurpose();
                dateTime = datum.getDateTime();
                datumVisitorId = datum.getVisitorId();
                datumScVisitorName = datum.getScVisitorName();
                personRowSubtitle = datum.getScResName();
                datumScVisitorMobile = datum.getScVisitorMobile();
                datumVisitingTime = datum.getVisitingTime();
            }
            scVisitorNameEqualsNull = (datumScVisitorName) == (null);
            boolean personRowSubtitleEqualsNull = (personRowSubtitle) == (null);
            if ((dirtyFlags & 0x28L) != 0) {
                // Bit 0x200 records a missing visitor name and alone enables the getName fallback
                // read below; bit 0x100 records that a visitor name is present.
                dirtyFlags |= scVisitorNameEqualsNull ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x28L) != 0) {
                dirtyFlags |= personRowSubtitleEqualsNull ? 0x80L : 0x40L;
            }
            // The person row is hidden (8, GONE) only when the resident name is null; the visitor
            // name plays no part in this.
            datumScVisitorNameEqualsNullPersonRowSubtitleEqualsNull8 = ((personRowSubtitleEqualsNull) ? (8) : (0));
        }

        java.lang.String datumName = null;
        // getName is called only when the visitor name was null.
        if ((dirtyFlags & 0x200L) != 0) {
            if (datum != null) {
                datumName = datum.getName();
            }
        }

        // Falls back to the datum's name when no visitor name is set.
        String datumNameAsStringDatumScVisitorName = null;
        if ((dirtyFlags & 0x28L) != 0) {
            datumNameAsStringDatumScVisitorName = scVisitorNameEqualsNull ? datumName : datumScVisitorName;
        }

        // The titles come from string resources and never depend on the datum, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.checkInRow.setTitle(getRoot().getResources().getString(R.string.check_in_time));
            this.checkInRow.setSelected(true);
            this.checkOutRow.setTitle(getRoot().getResources().getString(R.string.check_out_time));
            this.checkOutRow.setSelected(true);
            this.personRow.setTitle(getRoot().getResources().getString(R.string.person_to_meet));
            this.personRow.setSelected(true);
        }

        if ((dirtyFlags & 0x28L) != 0) {
            this.checkInRow.setSubtitle(dateTime);
            this.checkOutRow.setSubtitle(datumVisitingTime);
            // Visibility is set on the row's root view, because the row binding itself is not a
            // view.
            this.personRow.getRoot().setVisibility(datumScVisitorNameEqualsNullPersonRowSubtitleEqualsNull8);
            this.personRow.setSubtitle(personRowSubtitle);
            TextViewBindingAdapter.setText(this.visitorId, datumVisitorId);
            TextViewBindingAdapter.setText(this.visitorMobile, datumScVisitorMobile);
            TextViewBindingAdapter.setText(this.visitorName, datumNameAsStringDatumScVisitorName);
            TextViewBindingAdapter.setText(this.visitorType, datumScVisitorPurpose);
        }
        // Each row binds after its title and subtitle were set in this pass, and outside the data
        // masks, so changes that touch only a row still apply.
        executeBindingsOn(checkInRow);
        executeBindingsOn(checkOutRow);
        executeBindingsOn(personRow);
    }

    // Not bound in this layout.
    @Override
    public void setStatus(String label) {}
}
