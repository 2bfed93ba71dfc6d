/*
 * Binds one help desk ticket into a row with an attachment icon, a created-on text and a code
 * text. setTicket stores the ticket and sets bit 0x1, and invalidateAll sets 0x2; any pass with
 * either bit set writes all three views. The icon's visibility comes from a short-circuit chain
 * over three attachment fields. Extra bits in the local copy of the flags decide whether the
 * second and third fields are read at all.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk.TicketGetRes;

import society.connect.R;

public class TicketDetailBindingImpl2 extends TicketItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two fixed captions are found by id, at slots 4 and 5. Slots 0 to 3 hold the
        // root, the icon and the two bound texts.
        sViewsWithIds.put(R.id.tvTicketNoFix, 4);
        sViewsWithIds.put(R.id.tvDataFix, 5);
    }

    public TicketDetailBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Six is one past the highest id slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TicketDetailBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // These calls clear the tags that mapBindings used to find the four views in slots 0 to 3.
        this.rootLayout.setTag(null);
        this.icon.setTag(null);
        this.createdOnView.setTag(null);
        this.codeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full refresh runs the whole attachment chain.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setTicket(TicketGetRes.Ticket Ticket) {
        // Stores the ticket, marks 0x1 under the lock, then announces id 15, which is also the id
        // setVariable routes here.
        this.ticket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a setTicket call during
        // the pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String scHdCreatedOn = null;
        String scHdCode = null;
        TicketGetRes.Ticket ticket = this.ticket;
        boolean booleanFile1 = false;
        boolean booleanFile2 = false;
        boolean booleanFile3 = false;
        // The icon is visible by default; only the chain below can switch it to GONE.
        int imageViewVisibility = android.view.View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
                String scHdaFile1 = null;
                // A null ticket leaves all three strings null, so both texts are cleared and, with
                // no files found, the icon is hidden.
                if (ticket != null) {
                    scHdaFile1 = ticket.getScHdaFile1();
                    scHdCreatedOn = ticket.getScHdCreatedOn();
                    scHdCode = ticket.getScHdCode();
                }

                String ticketScHdaFile1Trim = null;
                if (scHdaFile1 != null) {
                    ticketScHdaFile1Trim = scHdaFile1.trim();
                }
                // Because of the trim, a name made only of spaces counts as no file: "  " trims to
                // length 0 and gives false.
                booleanFile1 = (ticketScHdaFile1Trim != null ? ticketScHdaFile1Trim.length() : 0) != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanFile1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        // 0x40 marks a blank first file, which is the only case in which the
                        // second file is read.
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Reached only when the branch above found the first file blank in this pass.
        if ((dirtyFlags & 0x40L) != 0) {
                String scHdaFile2 = null;
                if (ticket != null) {
                    scHdaFile2 = ticket.getScHdaFile2();
                }

                String ticketScHdaFile2Trim = null;
                if (scHdaFile2 != null) {
                    ticketScHdaFile2Trim = scHdaFile2.trim();
                }
                booleanFile2 = (ticketScHdaFile2Trim != null ? ticketScHdaFile2Trim.length() : 0) != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // first or second attachment present
                booleanFile2 = booleanFile1 ? true : booleanFile2;
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanFile2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        // 0x4 means neither of the first two fields named a file, so the third is
                        // read next.
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when both earlier files were blank, so the third field is read only as a
        // last resort.
        if ((dirtyFlags & 0x4L) != 0) {
                String scHdaFile3 = null;
                if (ticket != null) {
                    scHdaFile3 = ticket.getScHdaFile3();
                }

                String ticketScHdaFile3Trim = null;
                if (scHdaFile3 != null) {
                    ticketScHdaFile3Trim = scHdaFile3.trim();
                }
                booleanFile3 = (ticketScHdaFile3Trim != null ? ticketScHdaFile3Trim.length() : 0) != 0;
        }
        // Example: the first file is "  " and the second is "a.jpg". The first is blank, so 0x40
        // leads to reading the second, which is present; 0x8 is set, the third is skipped, and the
        // icon stays visible.
        if ((dirtyFlags & 0x3L) != 0) {
                // any of the three attachments present
                booleanFile3 = booleanFile2 ? true : booleanFile3;
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanFile3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // the attachment icon is shown only when the ticket has a file
                if (!booleanFile3) {
                    imageViewVisibility = android.view.View.GONE;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All three writes share the 0x3 mask, so any ticket change refreshes the icon and
            // both texts together.
            this.icon.setVisibility(imageViewVisibility);
            TextViewBindingAdapter.setText(this.createdOnView, scHdCreatedOn);
            TextViewBindingAdapter.setText(this.codeView, scHdCode);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 15 is the only variable; any other id returns false.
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
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
