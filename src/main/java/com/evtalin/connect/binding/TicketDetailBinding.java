/*
 * Binds a help-desk ticket to a detail screen that includes one horizontal-line layout. setTicket,
 * or setVariable with id 15, stores the ticket and sets bit 1. executeBindings derives texts and
 * visibilities from the ticket's status, reopen flag, rating comment and description, writes them
 * to the views, then runs the included binding. The include is observed as local field 0, so its
 * changes set bit 0, and invalidateAll and hasPendingBindings both reach into it. Bits from 0x8
 * upward are set only in a local copy during a pass, to record which branch each derived value
 * took.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.eldarix.chatui.ChatView;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

import society.connect.R;

public class TicketDetailBinding extends ResolveIssueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView6;
    // Bit 0: included horizontal line, bit 1: ticket, bit 2: full rebind.
    private long mDirtyFlags = -1;

    static {
        // Eighteen slots: the include sits at slot 10 inside the layout at slot 1, and views with
        // ids fill slots 11 to 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, new String[] {"horizontal_line"},
                new int[] {10},
                new int[] {R.layout.horizontal_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ProgressBar, 11);
        sViewsWithIds.put(R.id.cvInfo, 12);
        sViewsWithIds.put(R.id.llDes, 13);
        sViewsWithIds.put(R.id.tvCat, 14);
        sViewsWithIds.put(R.id.cvDiscussThread, 15);
        sViewsWithIds.put(R.id.rcvNorice, 16);
        sViewsWithIds.put(R.id.chat_view, 17);
    }

    public TicketDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TicketDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the included horizontal line.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[11]
                , (ChatView) bindings[17]
                , (CardView) bindings[15]
                , (CardView) bindings[12]
                , (PlainBinding) bindings[10]
                , (LinearLayout) bindings[13]
                , (RatingBar) bindings[8]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
        );
        // Links the included binding to this one as its container.
        this.setContainedBinding(horizontalLine);
        // Despite their names, these fields hold slots 0, 1, 4 and 6: the root layout, the
        // include's parent, the description container and the rating-comment view.
        this.mboundView2 = (RelativeLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[1];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingBar.setTag(null);
        this.tvCategoryLabel.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.tvSubHead.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvReopen.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 4, which the 0x6 mask in executeBindings treats like a ticket
                // change; the include is invalidated separately on the next line.
                mDirtyFlags = 4;
        }
        horizontalLine.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so anything waiting on this binding
        // also waits for the include.
        if (horizontalLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setTicket((com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes.Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included horizontal line; nothing else is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalLine((PlainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHorizontalLine(PlainBinding HorizontalLine, int fieldId) {
        // Only property id 0 of the include raises bit 0; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTicket(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes.Ticket ticket) {
        this.ticket = ticket;
        synchronized(this) {
            // Bit 1, which together with full-rebind bit 4 forms the 0x6 mask that gates all
            // ticket-derived work.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TicketGetRes.Ticket ticket = this.ticket;
        // Nonzero when the ticket changed or a full rebind was requested.
        long ticketDirtyFlags = dirtyFlags & 0x6L;
        java.lang.String scHdDescriptionTrim = null;
        java.lang.String scHdDescription;
        java.lang.String categoryText;
        boolean ratingCommentEqualsNull;
        boolean scHdDescriptionEqualsNull;
        boolean statusEquals2;
        java.lang.String residentName;
        int ratingBarVisibility;
        int reopenVisibility;
        java.lang.String ratingComment;
        if (ticketDirtyFlags != 0) {
            java.lang.String scHdStatus;
            java.lang.String scHcName;
            int reopenStatus;
            java.lang.String scResLname;
            java.lang.String scResFname;
            if (ticket != null) {
                scHdStatus = ticket.getScHdStatus();
                scHcName = ticket.getScHcName();
                ratingComment = ticket.getRatingComment();
                reopenStatus = ticket.getReopenStatus();
                scResLname = ticket.getScResLname();
                scResFname = ticket.getScResFname();
                scHdDescription = ticket.getScHdDescription();
            } else {
                scResFname = null;
                scHdDescription = null;
                scResLname = null;
                scHcName = null;
                scHdStatus = null;
                ratingComment = null;
                reopenStatus = 0;
            }
            // The status is trimmed before the comparison, so " 2 " still counts as status 2.
            java.lang.String statusTrim = scHdStatus != null ? scHdStatus.trim() : null;
            // Example: a category name of Plumbing gives "CATEGORY | Plumbing".
            categoryText = "CATEGORY | " + scHcName;
            ratingCommentEqualsNull = ratingComment == null;
            // Only reopenStatus 1 counts as reopened; 0 is also the value used for a null ticket.
            boolean reopened = reopenStatus == 1;
            java.lang.String scResFnameSpace = scResFname + " ";
            scHdDescriptionEqualsNull = scHdDescription == null;
            if (ticketDirtyFlags != 0) {
                // Bit 0x8 marks a non-null comment, so the trim below runs only on a real string;
                // bit 0x10 marks a null comment.
                dirtyFlags |= ratingCommentEqualsNull ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // In the same way, bit 0x2000 enables trimming the description and bit 0x4000
                // marks it as null.
                dirtyFlags |= scHdDescriptionEqualsNull ? 0x4000L : 0x2000L;
            }
            if (statusTrim != null) {
                statusEquals2 = statusTrim.equalsIgnoreCase("2");
            } else {
                statusEquals2 = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= statusEquals2 ? 0x1000L : 0x800L;
            }
            residentName = scResFnameSpace + scResLname;
            // The reopen view shows only when the status is 2 and the ticket is reopened; for
            // example, status 2 with reopenStatus 0 hides it.
            boolean showReopen = statusEquals2 & reopened;
            // 0 is VISIBLE and 8 is GONE, so the rating bar shows only for status 2.
            ratingBarVisibility = statusEquals2 ? 0 : 8;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showReopen ? 0x100L : 0x80L;
            }
            reopenVisibility = showReopen ? 0 : 8;
        } else {
            residentName = null;
            scHdDescription = null;
            ratingComment = null;
            categoryText = null;
            statusEquals2 = false;
            reopenVisibility = 0;
            ratingBarVisibility = 0;
            ratingCommentEqualsNull = false;
            scHdDescriptionEqualsNull = false;
        }
        boolean ratingCommentEmpty;
        if ((dirtyFlags & 0x8L) != 0) {
            java.lang.String ratingCommentTrim = ratingComment != null ? ratingComment.trim() : null;
            // A comment that trims to zero length counts as empty: "  " is empty, while " ok " is
            // not.
            ratingCommentEmpty = (ratingCommentTrim != null ? ratingCommentTrim.length() : 0) == 0;
        } else {
            ratingCommentEmpty = false;
        }
        boolean scHdDescriptionEmpty;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (scHdDescription != null) {
                scHdDescriptionTrim = scHdDescription.trim();
            }
            scHdDescriptionEmpty = (scHdDescriptionTrim != null ? scHdDescriptionTrim.length() : 0) == 0;
        } else {
            scHdDescriptionEmpty = false;
        }
        long bindDirtyFlags = dirtyFlags & 0x6L;
        int descriptionVisibility;
        int ratingCommentVisibility;
        if (bindDirtyFlags != 0) {
            // The null case skipped the trim above, so it is folded into empty here; a null
            // comment and a blank comment both hide the comment.
            if (ratingCommentEqualsNull) {
                ratingCommentEmpty = true;
            }
            if (scHdDescriptionEqualsNull) {
                scHdDescriptionEmpty = true;
            }
            if (bindDirtyFlags != 0) {
                dirtyFlags |= scHdDescriptionEmpty ? 0x400L : 0x200L;
            }
            // The description container hides when the description is null or blank.
            descriptionVisibility = scHdDescriptionEmpty ? 8 : 0;
            // The rating comment shows only for status 2 with a non-blank comment: status 2 with
            // comment "Fixed" gives VISIBLE, and status 1 gives GONE.
            boolean showRatingComment = statusEquals2 & !ratingCommentEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showRatingComment ? 0x40L : 0x20L;
            }
            ratingCommentVisibility = !showRatingComment ? 8 : 0;
        } else {
            ratingCommentVisibility = 0;
            descriptionVisibility = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView4.setVisibility(descriptionVisibility);
            this.mboundView6.setVisibility(ratingCommentVisibility);
            // Stores the current ticket on the rating bar, so code that holds only that view can
            // read the ticket back with getTag.
            this.ratingBar.setTag(ticket);
            this.ratingBar.setVisibility(ratingBarVisibility);
            TextViewBindingAdapter.setText(this.tvCategoryLabel, categoryText);
            TextViewBindingAdapter.setText(this.tvHeaderTitle, scHdDescription);
            TextViewBindingAdapter.setText(this.tvSubHead, residentName);
            TextViewBindingAdapter.setText(this.tvSubTitle, ratingComment);
            // The comment text and its separate container share one visibility value.
            this.tvSubTitle.setVisibility(ratingCommentVisibility);
            this.tvReopen.setVisibility(reopenVisibility);
        }
        // Runs outside the 0x6 gate, so a change in the include alone, which sets only bit 0,
        // still reaches the include's views.
        executeBindingsOn(horizontalLine);
    }
}
