/*
 * Binds an optional billing date range to two included title/value rows, separated by an included
 * line layout, with a swipe-to-refresh list below them. setDateRange, or setVariable with id 16,
 * stores the range, marks bit 0x8 and schedules a rebind. executeBindings then reads and clears
 * the dirty bits under the lock, formats both dates and pushes them into the two rows. A full
 * invalidation (bit 0x10) also sets the row titles from string resources and cascades to all three
 * included bindings. Their own pending work is flushed at the end of every pass.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingHistoryRes;

import society.connect.R;

public class BillingHistoryBinding extends BillingHistoryBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all. The three includes fill slots 2, 3 and 4 inside the date layout at
        // slot 1, using the date-row layout twice and the line layout once.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1
                , new String[] {"single_date_lay", "vertical_line", "single_date_lay"}
                , new int[] {2, 3, 4}
                , new int[] {R.layout.single_date_lay, R.layout.vertical_line, R.layout.single_date_lay});
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id; slots 0 and 1 come from their view tags.
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.llDate, 6);
        sViewsWithIds.put(R.id.llContainer, 7);
        sViewsWithIds.put(R.id.rcvNorice, 8);
    }

    // views
    @NonNull
    private final LinearLayout mContainerLayout;
    @NonNull
    private final LinearLayout mDateLayout;
    @Nullable
    private final PlaceholderBinding2 mVerticalLine;

    private long mDirtyFlags = -1L;

    /**
     * Sets bit 0x8 only, so the next pass reformats both dates without rewriting the titles, which
     * only bit 0x10 does.
     */
    @Override
    public void setDateRange(@Nullable BillingHistoryRes.DateRange dateRange) {
        this.dateRange = dateRange;
        synchronized(this) {
            mDirtyFlags |= 8L;
        }

        // 16 is the same id that setVariable accepts, so observers of that property are told of
        // the change.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        @Nullable BillingHistoryRes.DateRange dateRange = this.dateRange;
        String dateRangeEdate = null;
        String dateRangeSdate = null;

        // 0x18 covers both a new range (0x8) and a full invalidation (0x10). For example, after
        // only setDateRange the flags are 0x8, so this block and the setValue block run while the
        // title block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            // A null range leaves both strings null, and they are still passed through the
            // formatter below with the pattern "yyyy-MM-dd".
            if (dateRange != null){
                dateRangeEdate = dateRange.getEdate();
                dateRangeSdate = dateRange.getSdate();
            }
            dateRangeEdate = DateUtils.formatDayMonthYear(dateRangeEdate, "yyyy-MM-dd");
            dateRangeSdate = DateUtils.formatDayMonthYear(dateRangeSdate, "yyyy-MM-dd");
        }
        // Titles depend only on resources, so they are written only on full invalidation, which
        // includes the first pass after construction.
        if ((dirtyFlags & 0x10L) != 0) {
            this.endFilter.setTitle(getRoot().getResources().getString(R.string.end_date));
            this.startFilter.setTitle(getRoot().getResources().getString(R.string.start_date));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.endFilter.setValue(dateRangeEdate);
            this.startFilter.setValue(dateRangeSdate);
        }
        // Flushes each included binding's pending work within this pass, in start, line, end
        // order.
        ViewDataBinding.executeBindingsOn(this.startFilter);
        ViewDataBinding.executeBindingsOn(this.mVerticalLine);
        ViewDataBinding.executeBindingsOn(this.endFilter);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports true while any included binding still has work, checked in the order start,
        // line, end.
        if (startFilter.hasPendingBindings()) {
            return true;
        }
        if (mVerticalLine.hasPendingBindings()) {
            return true;
        }
        if (endFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing into them, so bits already set are dropped in
            // favour of the full-refresh bit, which the 0x18 and 0x10 tests both cover.
            mDirtyFlags = 16L;
        }
        startFilter.invalidateAll();
        mVerticalLine.invalidateAll();
        endFilter.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0. A change with field id 0 sets bit 0x1 and is reported as handled; other field
     * ids return false.
     */
    private boolean onEndDateChanged(TitleValueBinding EndDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onStartDateChanged(TitleValueBinding StartDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setDateRange((BillingHistoryRes.DateRange) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the two observed row bindings, matching the count of 2 passed to
        // the base constructor.
        switch (localFieldId) {
            case 0 :
                return onEndDateChanged((TitleValueBinding) object, fieldId);
            case 1 :
                return onStartDateChanged((TitleValueBinding) object, fieldId);
        }
        return false;
    }

    private BillingHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (TitleValueBinding) bindings[4]
                , (TitleValueBinding) bindings[2]
                , (LinearLayout) bindings[7]
                , (CardView) bindings[6]
                , (RecyclerViewEmptySupport) bindings[8]
                , (SwipeRefreshLayout) bindings[5]
        );
        // Registers each included binding as a child, so its rebind requests are routed through
        // this binding.
        setContainedBinding(this.endFilter);
        setContainedBinding(this.startFilter);
        this.mContainerLayout = (LinearLayout) bindings[0];
        this.mContainerLayout.setTag(null);
        this.mDateLayout = (LinearLayout) bindings[1];
        this.mDateLayout.setTag(null);
        this.mVerticalLine = (PlaceholderBinding2) bindings[3];
        setContainedBinding(this.mVerticalLine);
        setRootTag(root);
        invalidateAll();
    }

    public BillingHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
}
