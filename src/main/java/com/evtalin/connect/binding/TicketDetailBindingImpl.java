/*
 * Fills a help-desk ticket card from a TicketGetRes.Ticket: texts for the category label, created
 * date, description, resident name, ticket code and rating comment, plus the visibility of
 * statusIcon, descriptionLayout, the rating bar, reopenLayout, createdText and the comment. The
 * included horizontal_line layout, held as the PlainBinding ratingLayout, is invalidated, checked
 * for pending work and rebound together with this binding. setTicket sets dirty bit 0x2 and
 * invalidateAll sets 0x4. executeBindings computes everything only when one of those (mask 0x6) is
 * set, using extra local bits to choose which optional fields to read. A change reported by the
 * included binding sets 0x1, which leads only to rebinding ratingLayout.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

import society.connect.R;

public class TicketDetailBindingImpl extends TicketDetailBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots in all; slot 1, the root RelativeLayout, includes horizontal_line,
        // whose binding goes into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(
            1
            , new String[] {"horizontal_line"}
            , new int[] {13}
            , new int[] {R.layout.horizontal_line});
        // llDes and tvProg are reached by id only and take slots 14 and 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDes, 14);
        sViewsWithIds.put(R.id.tvProg, 15);
    }
    /**
     * 0x1 is a change in the included binding, 0x2 a new ticket and 0x4 a full rebind; higher bits
     * are used only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final LinearLayout descriptionLayout;
    private final TextView reopenLayout;

    public TicketDetailBindingImpl(DataBindingComponent bindingComponent,
                                   View root) {
        // Fills the 16 slots that the private constructor below casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    /**
     * Only fieldId 0 counts: it marks bit 0x1 and returns true, so the framework schedules a
     * rebind; any other id is ignored.
     */
    private boolean onChangeHorizontalLine(PlainBinding HorizontalLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 15 is the only variable id accepted, and it routes to setTicket.
        if (15 == variableId) {
            setTicket((TicketGetRes.Ticket) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included horizontal_line binding, and there are no other observed
        // fields.
        switch (localFieldId) {
            case 0 :
                return onChangeHorizontalLine((PlainBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTicket(TicketGetRes.Ticket Ticket) {
        // The field is written before the flag and the rebind request, so the next bind reads this
        // ticket.
        this.ticket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so work queued after this point keeps
        // its bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TicketGetRes.Ticket Ticket = this.ticket;

        String ticketScHdCreatedOn;
        String categoryLabel;
        boolean ratingCommentNull;
        boolean descriptionNull;
        boolean statusClosed;
        String residentName;
        int ratingBarVisibility;
        boolean file1NotEmpty;
        String ticketRatingComment;
        String ticketScHdCode;
        int createdTextVisibility;
        String ticketScHdDescription;

        // Everything below depends on 0x6, a new ticket or a full rebind; when 0x1 is set alone,
        // the method goes straight to rebinding ratingLayout.
        if ((dirtyFlags & 0x6L) != 0) {
            String ticketScHdStatus;
            String ticketScHdaFile1;
            String ticketScHcName;
            int ticketReopenStatus;
            String ticketScResLname;
            String ticketScResFname;

            if (Ticket != null) {
                ticketScHdStatus = Ticket.getScHdStatus();
                ticketScHcName = Ticket.getScHcName();
                ticketRatingComment = Ticket.getRatingComment();
                ticketReopenStatus = Ticket.getReopenStatus();
                ticketScResLname = Ticket.getScResLname();
                ticketScHdaFile1 = Ticket.getScHdaFile1();
                ticketScResFname = Ticket.getScResFname();
                ticketScHdCreatedOn = Ticket.getScHdCreatedOn();
                ticketScHdDescription = Ticket.getScHdDescription();
                ticketScHdCode = Ticket.getScHdCode();
            } else {
                // A null ticket makes every read value null and the reopen status 0, so the rest
                // of the logic runs on those defaults.
                ticketScResFname = null;
                ticketScHdCreatedOn = null;
                ticketScHcName = null;
                ticketReopenStatus = 0;
                ticketScResLname = null;
                ticketScHdStatus = null;
                ticketRatingComment = null;
                ticketScHdaFile1 = null;
                ticketScHdDescription = null;
                ticketScHdCode = null;
            }

            String ticketScHdStatusTrim = ticketScHdStatus != null ? ticketScHdStatus.trim() : null;
            // For example, scHcName "Plumbing" gives "CATEGORY | Plumbing", and a null name gives
            // "CATEGORY | null".
            categoryLabel = "CATEGORY | " + ticketScHcName;
            ratingCommentNull = ticketRatingComment == null;
            boolean reopened = ticketReopenStatus == 1;
            String javaLangStringTicketScResFnameSpace = ticketScResFname + " ";
            descriptionNull = ticketScHdDescription == null;

            if ((dirtyFlags & 0x6L) != 0) {
                if (ratingCommentNull) {
                        // 0x8 marks a non-null rating comment, and only then is the comment
                        // trimmed below to test for blank text; 0x10 skips that.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (descriptionNull) {
                        // 0x80000 marks a non-null description, which is then trimmed to test for
                        // blank text; 0x100000 skips that.
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Attachment paths are trimmed, so a value of only spaces counts as no attachment.
            String ticketScHdaFile1Trim = ticketScHdaFile1 != null ? ticketScHdaFile1.trim() : null;
            // a status of "2" marks a closed ticket
            statusClosed = ticketScHdStatusTrim != null ? ticketScHdStatusTrim.equalsIgnoreCase("2") : false;
            // The status is trimmed before the check, so " 2 " also counts as closed; a closed
            // ticket shows the rating bar.
            if((dirtyFlags & 0x6L) != 0) {
                if(statusClosed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // First name F and last name L give "F L"; a missing part becomes "null".
            residentName = javaLangStringTicketScResFnameSpace + ticketScResLname;
            int file1Length = ticketScHdaFile1Trim != null ? ticketScHdaFile1Trim.length() : 0;
            // Both conditions must hold, status "2" and reopenStatus exactly 1; this decides
            // whether createdText is visible.
            boolean closedAndReopened = statusClosed & reopened;
            ratingBarVisibility = statusClosed ? View.VISIBLE : View.GONE;
            file1NotEmpty = file1Length != 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if (closedAndReopened) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // 0x8000, meaning file 1 is empty after trimming, is the only case in which file 2
                // is read below.
                if (file1NotEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            createdTextVisibility = closedAndReopened ? View.VISIBLE : View.GONE;
        } else {
            residentName = null;
            ticketScHdCreatedOn = null;
            file1NotEmpty = false;
            statusClosed = false;
            ticketScHdDescription = null;
            categoryLabel = null;
            ratingBarVisibility = 0;
            ticketRatingComment = null;
            ratingCommentNull = false;
            descriptionNull = false;
            createdTextVisibility = 0;
            ticketScHdCode = null;
        }

        boolean ratingCommentEmpty;
        // Runs only for a non-null comment; a comment of spaces trims to length 0 and counts as
        // empty.
        if ((dirtyFlags & 0x8L) != 0) {
            String ratingCommentTrim = ticketRatingComment != null ? ticketRatingComment.trim() : null;
            ratingCommentEmpty = (ratingCommentTrim != null ? ratingCommentTrim.length() : 0) == 0;
        } else {
            ratingCommentEmpty = false;
        }

        boolean descriptionEmpty;
        if ((dirtyFlags & 0x80000L) != 0) {
            String ticketScHdDescriptionTrim = ticketScHdDescription != null ? ticketScHdDescription.trim() : null;
            descriptionEmpty = (ticketScHdDescriptionTrim != null ? ticketScHdDescriptionTrim.length() : 0) == 0;
        } else {
            descriptionEmpty = false;
        }

        // file 2 is only read when file 1 is empty
        boolean file1Or2NotEmpty;
        // File 2 is fetched here rather than earlier, and a null ticket gives false.
        if ((dirtyFlags & 0x8000L) != 0) {
            String ticketScHdaFile2 = Ticket != null ? Ticket.getScHdaFile2() : null;
            String ticketScHdaFile2Trim = ticketScHdaFile2 != null ? ticketScHdaFile2.trim() : null;
            file1Or2NotEmpty = (ticketScHdaFile2Trim != null ? ticketScHdaFile2Trim.length() : 0) != 0;
        } else {
            file1Or2NotEmpty = false;
        }

        int descriptionLayoutVisibility;
        int ratingCommentVisibility;
        // The null cases skipped above are folded in here: a null comment or description counts as
        // empty, and a non-empty file 1 settles the attachment result without file 2.
        if ((dirtyFlags & 0x6L) != 0) {
            if (ratingCommentNull) {
                ratingCommentEmpty = true;
            }
            if (file1NotEmpty) {
                file1Or2NotEmpty = true;
            }
            if (descriptionNull) {
                descriptionEmpty = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (file1Or2NotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (descriptionEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A null or blank description hides descriptionLayout, and any other text shows it.
            descriptionLayoutVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
            // The comment shows only for a closed ticket with a non-blank rating comment; status
            // "2" with comment "ok" shows it, and status "1" hides it whatever the comment.
            boolean closedWithComment = statusClosed & !ratingCommentEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                if (closedWithComment) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            ratingCommentVisibility = closedWithComment ? View.VISIBLE : View.GONE;
        } else {
            ratingCommentVisibility = 0;
            descriptionLayoutVisibility = 0;
            file1Or2NotEmpty = false;
        }

        // file 3 is only read when files 1 and 2 are empty
        boolean file3NotEmpty;
        // 0x800 is set only when neither file 1 nor file 2 has text, so file 3 is the last one
        // checked.
        if ((dirtyFlags & 0x800L) != 0) {
            String ticketScHdaFile3 = Ticket != null ? Ticket.getScHdaFile3() : null;
            String ticketScHdaFile3Trim = ticketScHdaFile3 != null ? ticketScHdaFile3.trim() : null;
            file3NotEmpty = (ticketScHdaFile3Trim != null ? ticketScHdaFile3Trim.length() : 0) != 0;
        } else {
            file3NotEmpty = false;
        }

        int statusIconVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            boolean anyFileNotEmpty = file1Or2NotEmpty ? true : file3NotEmpty;
            if ((dirtyFlags & 0x6L) != 0) {
                if (anyFileNotEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // statusIcon shows when any of the three attachments has non-blank text; for example,
            // files "", " " and "a.jpg" still show it.
            statusIconVisibility = anyFileNotEmpty ? View.VISIBLE : View.GONE;
        } else {
            statusIconVisibility = 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.statusIcon.setVisibility(statusIconVisibility);
            this.descriptionLayout.setVisibility(descriptionLayoutVisibility);
            this.reopenLayout.setVisibility(ratingCommentVisibility);
            // The rating bar carries the ticket as its view tag, so the ticket can be read back
            // from that view.
            this.ratingBar.setTag(Ticket);
            this.ratingBar.setVisibility(ratingBarVisibility);
            // Texts go to the base fields as follows: ticketIdText gets the category label,
            // titleText the created date, categoryText the description, priorityText the resident
            // name and replyText the ticket code.
            TextViewBindingAdapter.setText(this.ticketIdText, categoryLabel);
            TextViewBindingAdapter.setText(this.titleText, ticketScHdCreatedOn);
            TextViewBindingAdapter.setText(this.categoryText, ticketScHdDescription);
            TextViewBindingAdapter.setText(this.priorityText, residentName);
            this.createdText.setVisibility(createdTextVisibility);
            TextViewBindingAdapter.setText(this.messageText, ticketRatingComment);
            this.messageText.setVisibility(ratingCommentVisibility);
            TextViewBindingAdapter.setText(this.replyText, ticketScHdCode);
        }
        // The included layout is rebound on every pass, including passes where only its own bit
        // 0x1 was set.
        ViewDataBinding.executeBindingsOn(ratingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the included one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ratingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any bits with 0x4 and also invalidates the included binding, so both
            // rebind fully.
            mDirtyFlags = 0x4L;
        }
        ratingLayout.invalidateAll();
        requestRebind();
    }

    private  TicketDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, the included binding that onFieldChange handles
        // as id 0; slot order must match TicketDetailBinding3's constructor.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[12]
                , (CardView) bindings[0]
                , (PlainBinding) bindings[13]
                , (LinearLayout) bindings[14]
                , (RatingBar) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
        );
        this.statusIcon.setTag(null);
        this.cardView.setTag(null);
        // Registers ratingLayout as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(ratingLayout);
        // Slots 1, 6 and 8 have no base class field and are held here.
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.descriptionLayout = (LinearLayout) bindings[6];
        this.descriptionLayout.setTag(null);
        this.reopenLayout = (TextView) bindings[8];
        this.reopenLayout.setTag(null);
        this.ratingBar.setTag(null);
        this.ticketIdText.setTag(null);
        this.titleText.setTag(null);
        this.categoryText.setTag(null);
        this.priorityText.setTag(null);
        this.createdText.setTag(null);
        this.messageText.setTag(null);
        this.replyText.setTag(null);
        setRootTag(root);
        // The first bind fills the card with null-ticket defaults until setTicket is called.
        invalidateAll();
    }
}
