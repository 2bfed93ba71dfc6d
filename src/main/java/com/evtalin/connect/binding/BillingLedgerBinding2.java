/*
 * Binds a ledger screen in which two included date cards show a start and an end date and a text
 * view shows a balance label. Callers set the label and a date range through setVariable or the
 * typed setters. Each setter records a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits and updates only the views they cover. Bit 0x1 comes from the
 * end card changing, 0x2 from the start card, 0x4 from the label, 0x8 from the range and 0x10 from
 * invalidateAll, and every read or write of the flags holds the lock on this binding.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingLedgerRes;

import society.connect.R;

public class BillingLedgerBinding2 extends BillingLedgerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Eleven slots in all. Slot 1 (the date row) holds three includes: the start card at slot
        // 3, the line at 4 and the end card at 5.
        sIncludes.setIncludes(1, new String[]{"single_date_lay", "vertical_line", "single_date_lay"}, new int[]{3, 4, 5}, new int[]{R.layout.single_date_lay, R.layout.vertical_line, R.layout.single_date_lay});
        // Maps view ids to slots 6 to 10, while slots 0 to 2 hold the root, the date row and the
        // text view, which are located by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefresh, 6);
        sViewsWithIds.put(R.id.llDate, 7);
        sViewsWithIds.put(R.id.llContainer, 8);
        sViewsWithIds.put(R.id.rcvNorice, 9);
        sViewsWithIds.put(R.id.llTotal, 10);
    }

    private final LinearLayout containerLayout;
    private final LinearLayout dateLayout;
    private final PlaceholderBinding2 verticalLine;
    /**
     * Pending-change bits for this binding, where zero means the views already match the current
     * variables.
     */
    private long mDirtyFlags;

    public BillingLedgerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BillingLedgerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // slot 5 becomes endFilter and slot 3 becomes startFilter.
        super(bindingComponent, root, 2
                , (TitleValueBinding) bindings[5]
                , (TitleValueBinding) bindings[3]
                , (LinearLayout) bindings[8]
                , (CardView) bindings[7]
                , (LinearLayout) bindings[10]
                , (RecyclerViewEmptySupport) bindings[9]
                , (SwipeRefreshLayout) bindings[6]
                , (TextView) bindings[2]
        );
        // Starts fully dirty, but invalidateAll at the end of this constructor replaces the value
        // with 0x10.
        this.mDirtyFlags = -1L;

        setContainedBinding(this.endFilter);
        setContainedBinding(this.startFilter);
        this.containerLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.containerLayout.setTag((Object) null);
        this.dateLayout = (LinearLayout) bindings[1];
        this.dateLayout.setTag((Object) null);
        this.verticalLine = (PlaceholderBinding2) bindings[4];
        setContainedBinding(this.verticalLine);
        this.emptyText.setTag((Object) null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeStartDateLayout(TitleValueBinding startFilter, int fieldId) {
        // Field id 0 stands for the whole child object; any other id is ignored and reports no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEndDateLayout(TitleValueBinding endFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not taken, and a value
        // of the wrong type throws ClassCastException at the cast.
        if (12 == variableId) {
            setDateLabel((String) variable);
        }
        else if (16 == variableId) {
            setDateRange((BillingLedgerRes.DateRange) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is routed to the end card and slot 1 to the start card.
        switch (localFieldId) {
            case 0:
                return onChangeEndDateLayout((TitleValueBinding) object, fieldId);
            case 1:
                return onChangeStartDateLayout((TitleValueBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setDateLabel(String balance) {
        // Marks only the label bit, so the next pass recomputes the total text and leaves the
        // dates alone.
        this.dateLabel = balance;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setDateRange(BillingLedgerRes.DateRange dateRange) {
        this.dateRange = dateRange;
        synchronized (this) {
            // Marks only the range bit, so the next pass reformats both dates and leaves the total
            // text alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setter that runs during this
            // pass sets a fresh bit for a later pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String balance = dateLabel;
        BillingLedgerRes.DateRange dateRange = this.dateRange;
        boolean balanceIsNull = false;
        boolean balanceIsBlank = false;
        String startDate = null;
        String endDate = null;
        String signedBalance = null;
        String totalText = null;

        // Mask 0x14 means the label changed or everything was invalidated. Bits 0x400 and 0x200
        // only record locally whether the label is null, and 0x200 gates the trim below.
        if ((dirtyFlags & 0x14L) != 0) {
            balanceIsNull = balance == null;
            if (balanceIsNull) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }
        // Runs on a range change or a full invalidate; a null range passes null for both dates to
        // formatDate.
        if ((dirtyFlags & 0x18L) != 0) {
            String sdate = null;
            String edate = null;
            if (dateRange != null) {
                sdate = dateRange.getSdate();
                edate = dateRange.getEdate();
            }
            startDate = DateUtils.formatDate(sdate, "yyyy-MM-dd");
            endDate = DateUtils.formatDate(edate, "yyyy-MM-dd");
        }
        if ((dirtyFlags & 0x200L) != 0) {
            String trimmed = balance != null ? balance.trim() : null;
            // Blank means empty after trimming, so "   " gives length 0 and counts as blank.
            balanceIsBlank = (trimmed != null ? trimmed.length() : 0) == 0;
        }
        // A null label also counts as blank; outside a label pass balanceIsBlank is forced to
        // false, and the total is not written.
        if ((dirtyFlags & 0x14L) != 0) {
            if (balanceIsNull) {
                balanceIsBlank = true;
            }
            if (balanceIsBlank) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
        } else {
            balanceIsBlank = false;
        }
        // Runs only for a non-blank label. Every minus sign anywhere in the string counts and is
        // removed, so "-1500.00" gives "1500.00 Cr" and "250" gives "250 Dr".
        if ((dirtyFlags & 0x80L) != 0) {
            // a leading minus marks the balance as credit, otherwise it is debit
            boolean isCredit = false;
            String amount = null;
            if (balance != null) {
                isCredit = balance.contains("-");
                amount = balance.replace("-", "");
            }
            if (isCredit) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            signedBalance = amount + (isCredit ? " Cr" : " Dr");
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // For example, null or "  " shows "0", and "-40" shows "40 Cr".
            totalText = balanceIsBlank ? "0" : signedBalance;
        }
        // The titles come from fixed string resources, so they are set only on a full invalidate
        // and not on every setter change.
        if ((dirtyFlags & 0x10L) != 0) {
            endFilter.setTitle(getRoot().getResources().getString(R.string.end_date));
            startFilter.setTitle(getRoot().getResources().getString(R.string.start_date));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            endFilter.setValue(endDate);
            startFilter.setValue(startDate);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(emptyText, totalText);
        }
        // The child bindings run last so the titles and values just set on them reach their views
        // in this same pass.
        ViewDataBinding.executeBindingsOn(startFilter);
        ViewDataBinding.executeBindingsOn(verticalLine);
        ViewDataBinding.executeBindingsOn(endFilter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of its three included bindings has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (startFilter.hasPendingBindings()) {
            return true;
        }
        if (verticalLine.hasPendingBindings()) {
            return true;
        }
        if (endFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x10, which each mask above includes, so a full pass recomputes the label,
            // dates and titles; the children are invalidated as well.
            mDirtyFlags = 0x10L;
        }
        startFilter.invalidateAll();
        verticalLine.invalidateAll();
        endFilter.invalidateAll();
        requestRebind();
    }
}
