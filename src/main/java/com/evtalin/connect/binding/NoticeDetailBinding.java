/*
 * Binds an optional notice to a subject text and a formatted start-date text, inside a container
 * that also holds two fixed labels and a download row. setNotice, or setVariable with id 15,
 * stores the notice, marks bit 1 and schedules a rebind. executeBindings takes and clears the
 * flags under the lock. When bit 1 or the invalidation bit 2 is set, it reads both fields and
 * writes them to their text views.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;

import society.connect.R;

public class NoticeDetailBinding extends AddIntionalNoticeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are found by id. Slots 0 to 2, the container and the two bound texts, come
        // from their tags.
        sViewsWithIds.put(R.id.tvTicketNoFix, 3);
        sViewsWithIds.put(R.id.tvDataFix, 4);
        sViewsWithIds.put(R.id.llDownload, 5);
    }

    private long mDirtyFlags = -1L;

    @Override
    public void setNotice(@Nullable NoticeResponse notice) {
        this.notice = notice;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }

        // Same id 15 that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        @Nullable NoticeResponse notice = this.notice;
        String noticeStartDate = null;
        String noticeSubject = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null notice both strings stay null, so both text views are given null and the
            // formatter receives null.
            if (notice != null){
                noticeSubject = notice.getSubject();
                noticeStartDate = notice.getStartDate();
            }
            // Only the start date is reformatted; the subject is shown exactly as returned.
            noticeStartDate = DateUtils.formatDayMonthYear(noticeStartDate, "yyyy-MM-dd");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setNotice(n) leaves the flags at 0x1, so this pass reads n's subject
            // and start date and writes both views.
            TextViewBindingAdapter.setText(this.startDateView, noticeStartDate);
            TextViewBindingAdapter.setText(this.subjectView, noticeSubject);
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
            // Replaces the flags with bit 2, which the 0x3 tests treat the same as a new notice.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setNotice((NoticeResponse) variable);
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

    private NoticeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.container.setTag(null);
        this.startDateView.setTag(null);
        this.subjectView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public NoticeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
}
