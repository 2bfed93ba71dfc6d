/*
 * Lays out one tenant's history as a card whose container holds seven title-and-subtitle rows with
 * six other includes between them, all as child bindings. setTenantEntry stores the record under
 * variable id 15, sets bit 256 and requests a rebind. executeBindings copies and clears the flags
 * and builds the display strings. It sets the fixed titles only on a full rebind (bit 512) and
 * sets the subtitles on either bit. It then runs executeBindingsOn for every child, so the rows
 * apply their new values in the same pass. hasPendingBindings and invalidateAll also reach into
 * all thirteen children.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.TenantHistoryRes;

import society.connect.R;

public class TenantHistoryItemBinding extends TenantHistoryBinding {

    /**
     * There are 15 slots in total: the card at 0, the container at 1, and the thirteen includes at
     * 2 to 14.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The first argument, 1, names the container slot that hosts the includes. The three
        // arrays run in parallel and give each include's layout tag, its slot and its layout
        // resource: row layouts sit at even slots and the others at odd slots.
        sIncludes.setIncludes(1
                , new String[]{"single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line"
                        , "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line"
                        , "single_text_prof_lay", "horizontal_line", "single_text_prof_lay", "horizontal_line"
                        , "single_text_prof_lay"}
                , new int[]{2, 3, 4, 5, 6, 7, 8, 9
                        , 10, 11, 12, 13, 14}
                , new int[]{R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay, R.layout.horizontal_line
                        , R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay, R.layout.horizontal_line
                        , R.layout.single_text_prof_lay, R.layout.horizontal_line, R.layout.single_text_prof_lay, R.layout.horizontal_line
                        , R.layout.single_text_prof_lay});
        sViewsWithIds = null;
    }


    /**
     * The LinearLayout at slot 1 that holds every included layout.
     */
    private final LinearLayout mContainer;
    /**
     * The bindings at the odd slots 3 to 13. No variables are set on them here; they are only
     * executed, checked and invalidated along with the rows.
     */
    private final PlainBinding mIncludeLayout1;
    private final PlainBinding mIncludeLayout2;
    private final PlainBinding mIncludeLayout3;
    private final PlainBinding mIncludeLayout4;
    private final PlainBinding mIncludeLayout5;
    private final PlainBinding mIncludeLayout6;
    // Bits 0-6: an included row changed, bit 8: entry set, bit 9: full rebind
    private long mDirtyFlags = -1;

    public TenantHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                sIncludes, sViewsWithIds));
    }


    /**
     * Each onItemChangedN handles local field N. Only fieldId 0, a change to the whole object,
     * marks the matching bit (bit 5, value 32, here). Returning true tells the base class to
     * schedule a rebind, and any other field id returns false and is ignored.
     */
    private boolean onItemChanged5(DetailRowBinding shimmerPlainBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged0(DetailRowBinding shimmerPlainBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged1(DetailRowBinding shimmerPlainBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged3(DetailRowBinding shimmerPlainBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged6(DetailRowBinding shimmerPlainBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged2(DetailRowBinding shimmerPlainBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onItemChanged4(DetailRowBinding shimmerPlainBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setTenantEntry((TenantHistoryRes.Datum) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 6 matches the count of 7 passed to the superclass constructor; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onItemChanged0((DetailRowBinding) object, fieldId);
            case 1:
                return onItemChanged1((DetailRowBinding) object, fieldId);
            case 2:
                return onItemChanged2((DetailRowBinding) object, fieldId);
            case 3:
                return onItemChanged3((DetailRowBinding) object, fieldId);
            case 4:
                return onItemChanged4((DetailRowBinding) object, fieldId);
            case 5:
                return onItemChanged5((DetailRowBinding) object, fieldId);
            case 6:
                return onItemChanged6((DetailRowBinding) object, fieldId);
        }
        return false;
    }


    @Override
    public void setTenantEntry(@Nullable TenantHistoryRes.Datum tenantEntry) {
        this.tenantEntry = tenantEntry;
        synchronized (this) {
            // Bit 256 together with the full-rebind bit 512 forms the mask 768 that gates all
            // value reading in executeBindings.
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the same lock the setter and change handlers use,
        // so a change made during this pass marks bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String scResLname = null;
        String scResFname = null;
        Object scResMobile = null;
        Object scResState = null;
        String scResMname = null;
        String amountdueFor = null;
        String scResEmail = null;
        String amountDue = null;
        String strDateLeaseStart = null;
        String scResLeaseEnd = null;
        String strDateLeaseEnd = null;
        String strDateRange = null;
        String strLeaseDate = null;
        String scResLeaseStart = null;
        String strMName = null;
        String strName = null;
        boolean isEmptyMName = false;
        String strTenantName = null;
        TenantHistoryRes.Datum datum = this.tenantEntry;
        if ((dirtyFlags & 768) != 0) {
            // A null record leaves every field null, and the strings built below then contain the
            // text "null".
            if (datum != null) {
                scResLeaseStart = datum.getScResLeaseStart();
                scResMobile = datum.getScResMobile();
                scResLname = datum.getScResLname();
                amountdueFor = datum.getAmountdueFor();
                scResEmail = datum.getScResEmail();
                scResFname = datum.getScResFname();
                scResState = datum.getScResState();
                scResMname = datum.getScResMname();
                scResLeaseEnd = datum.getScResLeaseEnd();
                amountDue = datum.getAmountDue();
            }
            strDateLeaseStart = DateUtils.formatDate(scResLeaseStart, "yyyy-MM-dd");
            strName = scResFname + " ";
            // Only null counts as a missing middle name; an empty string is still inserted, along
            // with its surrounding spaces.
            isEmptyMName = scResMname == null ? true : false;
            strDateLeaseEnd = DateUtils.formatDate(scResLeaseEnd, "yyyy-MM-dd");
            if ((dirtyFlags & 768) != 0) {
                if (isEmptyMName) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            strDateRange = strDateLeaseStart + " to ";
            // The text reads formatted start, then " to ", then formatted end, whatever formatDate
            // returns for each side.
            strLeaseDate = strDateRange + strDateLeaseEnd;
        }
        boolean isEmptyMName2 = false;
        if ((dirtyFlags & 768) != 0) {
            isEmptyMName2 = isEmptyMName ? true : false;
            // For example, "First", null, "Last" gives "First  Last" with two spaces, because the
            // space after the middle part is always appended; with middle name "M" the result is
            // "First M Last".
            strMName = strName + (isEmptyMName2 ? "" : scResMname);
            String strMNameSpace = strMName + " ";
            strTenantName = strMNameSpace + scResLname;
        }

        // The titles never depend on the record, so they are written only on a full rebind, which
        // the constructor's invalidateAll triggers once; one title is a literal rather than a
        // resource.
        if ((dirtyFlags & 512) != 0) {
            this.inclName.setTitle(getRoot().getResources().getString(R.string.due_fro));
            this.inclFlat.setTitle(getRoot().getResources().getString(R.string.mob_number));
            this.inclRent.setTitle("Dues");
            this.inclDue.setTitle(getRoot().getResources().getString(R.string.tenant_name));
            this.inclStart.setTitle(getRoot().getResources().getString(R.string.primaryMail));
            this.inclEnd.setTitle(getRoot().getResources().getString(R.string.current_status));
            this.inclStatus.setTitle(getRoot().getResources().getString(R.string.lease_duration));
        }
        if ((dirtyFlags & 768) != 0) {

            this.inclName.setSubtitle(amountdueFor);
            // The mobile and state values are held as Object and cast to String here, so a value
            // of any other type throws ClassCastException.
            this.inclFlat.setSubtitle((String) scResMobile);
            this.inclRent.setSubtitle(amountDue);
            this.inclDue.setSubtitle(strTenantName);
            this.inclStart.setSubtitle(scResEmail);
            this.inclEnd.setSubtitle((String) scResState);
            this.inclStatus.setSubtitle(strLeaseDate);
        }
        // Running each child now applies its pending title and subtitle in this same pass rather
        // than in a later frame of its own.
        executeBindingsOn(this.inclDue);
        executeBindingsOn(this.mIncludeLayout1);
        executeBindingsOn(this.inclStatus);
        executeBindingsOn(this.mIncludeLayout2);
        executeBindingsOn(this.inclEnd);
        executeBindingsOn(this.mIncludeLayout3);
        executeBindingsOn(this.inclStart);
        executeBindingsOn(this.mIncludeLayout4);
        executeBindingsOn(this.inclFlat);
        executeBindingsOn(this.mIncludeLayout5);
        executeBindingsOn(this.inclRent);
        executeBindingsOn(this.mIncludeLayout6);
        executeBindingsOn(this.inclName);
    }

    @Override
    public boolean hasPendingBindings() {
        // The card is pending if it has any flag bit set or if any of the thirteen children has
        // pending work of its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inclDue.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayout1.hasPendingBindings()) {
            return true;
        }
        if (inclStatus.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayout2.hasPendingBindings()) {
            return true;
        }
        if (inclEnd.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayout3.hasPendingBindings()) {
            return true;
        }
        if (inclStart.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayout4.hasPendingBindings()) {
            return true;
        }
        if (inclFlat.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayout5.hasPendingBindings()) {
            return true;
        }
        if (inclRent.hasPendingBindings()) {
            return true;
        }
        if (mIncludeLayout6.hasPendingBindings()) {
            return true;
        }
        if (inclName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Pending bits are replaced by 512 alone, and then every child is invalidated so its
            // own bindings rerun too; requestRebind comes last, so one pass covers them all.
            mDirtyFlags = 512;
        }
        inclDue.invalidateAll();
        mIncludeLayout1.invalidateAll();
        inclStatus.invalidateAll();
        mIncludeLayout2.invalidateAll();
        inclEnd.invalidateAll();
        mIncludeLayout3.invalidateAll();
        inclStart.invalidateAll();
        mIncludeLayout4.invalidateAll();
        inclFlat.invalidateAll();
        mIncludeLayout5.invalidateAll();
        inclRent.invalidateAll();
        mIncludeLayout6.invalidateAll();
        inclName.invalidateAll();
        requestRebind();
    }

    private TenantHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // 7 is the number of local observable fields handled in onFieldChange; the seven row
        // bindings are passed in the superclass constructor's parameter order, not in slot order.
        super(bindingComponent, root, 7
                , (CardView) bindings[0]
                , (DetailRowBinding) bindings[14]
                , (DetailRowBinding) bindings[10]
                , (DetailRowBinding) bindings[12]
                , (DetailRowBinding) bindings[2]
                , (DetailRowBinding) bindings[8]
                , (DetailRowBinding) bindings[6]
                , (DetailRowBinding) bindings[4]);
        this.cardItem.setTag(null);

        // Registering each row as a contained binding makes the row forward its rebind requests to
        // this binding.
        setContainedBinding(inclName);
        setContainedBinding(inclFlat);
        setContainedBinding(inclRent);
        setContainedBinding(inclDue);
        setContainedBinding(inclStart);
        setContainedBinding(inclEnd);
        setContainedBinding(inclStatus);
        this.mContainer = (LinearLayout) bindings[1];
        this.mContainer.setTag(null);

        // Each of the six other includes is kept in its own field and registered the same way, so
        // this binding can execute and invalidate it.
        this.mIncludeLayout1 = (PlainBinding) bindings[3];
        setContainedBinding(this.mIncludeLayout1);

        this.mIncludeLayout2 = (PlainBinding) bindings[5];
        setContainedBinding(this.mIncludeLayout2);

        this.mIncludeLayout3 = (PlainBinding) bindings[7];
        setContainedBinding(this.mIncludeLayout3);

        this.mIncludeLayout4 = (PlainBinding) bindings[9];
        setContainedBinding(this.mIncludeLayout4);

        this.mIncludeLayout5 = (PlainBinding) bindings[11];
        setContainedBinding(this.mIncludeLayout5);

        this.mIncludeLayout6 = (PlainBinding) bindings[13];
        setContainedBinding(this.mIncludeLayout6);
        setRootTag(root);
        // Sets bit 512 and invalidates every child, so the first pass writes all titles and the
        // subtitles.
        invalidateAll();
    }

}
