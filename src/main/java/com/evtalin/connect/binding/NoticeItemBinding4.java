/*
 * Shows one notice on a card. headingText carries a read or unread label with a matching end icon,
 * dateText shows the subject and bodyText the formatted start date, and the container is hidden
 * once the notice is read. The notice comes from the inherited notice field, and setVariable and
 * onFieldChange accept nothing. executeBindings snapshots and clears mDirtyFlags under the lock
 * and works out every view value from scIsRead.
 */
package com.evtalin.connect.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;

import society.connect.R;

public class NoticeItemBinding4 extends NoticeItemBinding3 {

    /**
     * No included layouts; only the message view is found by id, in slot 5, and slots 0 to 4 are
     * filled by mapBindings from the tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.message, 5);
    }

    /**
     * Starts fully dirty; the constructor's invalidateAll then narrows the flags to bit 2.
     */
    private long mDirtyFlags = -1L;

    public NoticeItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private NoticeItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CompatTextView) bindings[4], (CardView) bindings[0], (TextView) bindings[5], (TextView) bindings[1], (RelativeLayout) bindings[3], (TextView) bindings[2]);
        this.headingText.setTag(null);
        this.card.setTag(null);
        this.dateText.setTag(null);
        this.container.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int index2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NoticeResponse response = notice;
        // Mask 3 covers bit 2 from invalidateAll and bit 1; when neither is set, no view is
        // updated in this pass.
        long noticeDirty = dirtyFlags & 3L;
        boolean readStateIsNull;
        String startDateText;
        String scIsRead;
        String subject;
        if (noticeDirty != 0L) {
            String startDate;
            if (response != null) {
                scIsRead = response.getScIsRead();
                subject = response.getSubject();
                startDate = response.getStartDate();
            } else {
                startDate = null;
                scIsRead = null;
                subject = null;
            }
            readStateIsNull = scIsRead == null;
            // startDate is passed as is, possibly null, to DateUtils.formatDate with pattern
            // yyyy-MM-dd.
            startDateText = com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils.formatDate(startDate, "yyyy-MM-dd");
            if (noticeDirty != 0L) {
                // Local markers: a null read state sets 8, 0x20 and 0x800, and a present one sets
                // 4, 0x10 and 0x400; the 0x414 block below runs only in the second case.
                if (readStateIsNull) {
                    dirtyFlags = dirtyFlags | 8L | 0x20L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 0x10L | 0x400L;
                }
            }
        } else {
            startDateText = null;
            scIsRead = null;
            subject = null;
            readStateIsNull = false;
        }
        String readLabel;
        Drawable readIcon;
        int readContainerVisibility;
        if ((0x414L & dirtyFlags) != 0L) {
            boolean isRead;
            if (scIsRead != null) {
                // Read means scIsRead equals "1", ignoring case; any other value, such as "0",
                // counts as unread.
                isRead = scIsRead.equalsIgnoreCase("1");
            } else {
                isRead = false;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                dirtyFlags |= isRead ? 128L : 64L;
            }
            if ((dirtyFlags & 4L) != 0L) {
                dirtyFlags |= isRead ? 512L : 256L;
            }
            if ((dirtyFlags & 0x10L) != 0L) {
                dirtyFlags |= isRead ? 8192L : 4096L;
            }
            // For example, scIsRead "1" gives "   read   " with ic_done and container visibility 8
            // (GONE), while "0" gives "un-read" with ic_unread and a visible container.
            readLabel = (dirtyFlags & 0x400L) != 0L ? isRead ? "   read   " : "un-read" : null;
            if ((4L & dirtyFlags) != 0L) {
                Context context = this.headingText.getContext();
                readIcon = isRead ? AppCompatResources.getDrawable(context, R.drawable.ic_done)
                        : AppCompatResources.getDrawable(context, R.drawable.ic_unread);
            } else {
                readIcon = null;
            }
            if ((0x10L & dirtyFlags) != 0L && isRead) {
                readContainerVisibility = 8;
            } else {
                readContainerVisibility = 0;
            }
        } else {
            readLabel = null;
            readIcon = null;
            readContainerVisibility = 0;
        }
        long noticeFlags = dirtyFlags & 3L;
        String headingLabel;
        int containerVisibility;
        Drawable headingIcon;
        if (noticeFlags != 0L) {
            // A null read state falls back to the unread label and icon and keeps the container
            // visible (0).
            headingIcon = readStateIsNull ? AppCompatResources.getDrawable(this.headingText.getContext(), R.drawable.ic_unread) : readIcon;
            headingLabel = readStateIsNull ? "un-read" : readLabel;
            containerVisibility = readStateIsNull ? 0 : readContainerVisibility;
        } else {
            headingIcon = null;
            headingLabel = null;
            containerVisibility = 0;
        }
        if (noticeFlags != 0L) {
            // Views are written only after a notice or full change; otherwise they keep their last
            // values.
            TextViewBindingAdapter.setDrawableEnd(this.headingText, headingIcon);
            TextViewBindingAdapter.setText(this.headingText, headingLabel);
            TextViewBindingAdapter.setText(this.dateText, subject);
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.bodyText, startDateText);
        }
    }
}
