/*
 * Binds a visitor alert history card from a VisitorAlertHistoryResponse.Datum plus a selected
 * flag, and drives two included detail rows. setDatum raises dirty bit 0x4, setSelected raises
 * 0x10 and invalidateAll raises 0x20, each followed by a rebind request. Changes inside either
 * included row raise 0x1 or 0x2 through onFieldChange. executeBindings tests the masks 0x34, 0x24
 * and 0x20 to recompute only what depends on the changed inputs. It pushes titles, subtitles and
 * visibility into the rows, then runs the rows' own bindings.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;

import society.connect.R;

public class VisitorAlertHistoryItemBinding extends VisitorAlertDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 5, the LinearLayout kept as rootLayout, holds two includes of single_text_prof_lay.
        // Their bindings fill slots 10 and 11 of the 13-slot array, and slot 12 is found by id.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(5, new String[] {"single_text_prof_lay", "single_text_prof_lay"}, new int[] {10, 11}, new int[] {R.layout.single_text_prof_lay, R.layout.single_text_prof_lay});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgVisitor, 12);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    public VisitorAlertHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private VisitorAlertHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local field ids this binding observes; onFieldChange maps ids 0
        // and 1 to the two included rows.
        super(bindingComponent, root, 2
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[12]
                , (DetailRowBinding) bindings[10]
                , (DetailRowBinding) bindings[11]
                , (CompatTextView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[9]
                , (CompatTextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (CompatTextView) bindings[3]
                , (TextView) bindings[8]
        );
        this.card.setTag(null);
        // Registers the included row bindings as children of this binding before the first
        // invalidateAll reaches them.
        setContainedBinding(firstChip);
        setContainedBinding(secondChip);
        rootLayout = (LinearLayout) bindings[5];
        rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.flatText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-refresh bit. It alone sets the rows' fixed titles and selected
            // state, and it is part of both the 0x24 and 0x34 masks, so every other view is
            // rewritten too. The included rows are invalidated as well.
            mDirtyFlags = 0x20L;
        }
        this.firstChip.invalidateAll();
        this.secondChip.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending while it or either included row has unapplied changes.
        if (this.firstChip.hasPendingBindings()) {
            return true;
        }
        if (this.secondChip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 and 0x2 from the included rows fall outside the 0x34, 0x24 and 0x20 masks. They
     * only mark this binding pending, and its next pass recomputes nothing here and just runs the
     * rows' bindings.
     */
    private boolean onIncludedTextOneChanged(DetailRowBinding includedTextOne, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIncludedTextTwoChanged(DetailRowBinding includedTextTwo, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 routes to setDatum and 47 to setSelected, the same ids those setters pass to
        // notifyPropertyChanged; other ids return false.
        if (10 == variableId) {
            setDatum((VisitorAlertHistoryResponse.Datum) variable);
        }
        else if (47 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIncludedTextTwoChanged((DetailRowBinding) object, fieldId);
            case 1 :
                return onIncludedTextOneChanged((DetailRowBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setDatum(@Nullable VisitorAlertHistoryResponse.Datum datum) {
        // The item is stored before bit 0x4 is raised, so the next pass reads it.
        this.datum = datum;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setFilter(@Nullable String filter) {
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String mobile = null;
        String name = null;
        String vehicleNumber = null;
        String visitorId = null;
        String purpose = null;
        String preBookedType = null;
        String checkInTimeString = null;
        boolean cancelled = false;
        int includeVisibility = 0;
        int flatVisibility = 0;
        int iconVisibility = 0;
        VisitorAlertHistoryResponse.Datum datum= null;
        boolean visible=false;
        // Copy and reset the flags under the lock, so changes arriving during this pass trigger
        // another one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        datum = this.datum;
        visible = this.selected;


        // 0x34 means the datum, the selection or a full refresh changed; 0x24 narrows it to datum
        // or full refresh. A selection-only change therefore skips reading the text fields and
        // leaves the text views untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            if(visible) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x24L) != 0 && datum!=null) {
                name = datum.getName();
                vehicleNumber= datum.getVehicleNumber();
                visitorId= datum.getVisitorId();
                purpose = datum.getPurpose();
                mobile = datum.getMobile();
            }
            // preBookedType is read whenever a datum exists, because the selection-driven
            // visibility below also depends on it.
            if(datum!=null){
                preBookedType= datum.getPreBookedType();
            }
            if ((dirtyFlags & 0x24L) != 0) {
                // "1" picks the scheduled_check_in string for the first row's title; any other
                // value picks check_in_time.
                boolean isScheduled = preBookedType != null ? preBookedType.equalsIgnoreCase("1") : false;
                if(isScheduled) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
                checkInTimeString=  getRoot().getResources().getString(isScheduled ? R.string.scheduled_check_in : R.string.check_in_time);
            }
            // "2" marks a standing pass, whose pass code is shared. It hides firstChip and noteText.
            cancelled = preBookedType != null ? preBookedType.equalsIgnoreCase("2") : false;
            if((dirtyFlags & 0x24L) != 0) {
                if(cancelled) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // On a selection-only change this stays VISIBLE, but it is applied only under 0x24, so
            // the view keeps its earlier state.
            includeVisibility = ((dirtyFlags & 0x24L) != 0 && cancelled) ? View.GONE : View.VISIBLE;
            // nameText (the pass code) shows only for a "2" entry that is not selected.
            boolean showCancelled = !visible & cancelled;
            if((dirtyFlags & 0x34L) != 0) {
                if(showCancelled) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            flatVisibility = showCancelled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // icon and flatText hide when the item is selected or is a "2" entry. A selected
            // ordinary entry hides them; an unselected "2" entry hides them and shows nameText; an
            // unselected other entry shows them.
            boolean hidden = visible || cancelled;
            dirtyFlags |= hidden ? 0x2000L : 0x1000L;
            iconVisibility = hidden ? View.GONE : View.VISIBLE;
        }
        // Only a full refresh marks both rows as selected and gives the second row the vehicle_no
        // title; the first row's title comes from the datum below.
        if ((dirtyFlags & 0x20L) != 0) {
            firstChip.setSelected(true);
            secondChip.setTitle(getRoot().getResources().getString(R.string.vehicle_no));
            secondChip.setSelected(true);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            firstChip.setTitle(checkInTimeString);
            firstChip.getRoot().setVisibility(includeVisibility);
            secondChip.setSubtitle(vehicleNumber);
            TextViewBindingAdapter.setText(this.titleText, visitorId);
            TextViewBindingAdapter.setText(timeText, mobile);
            TextViewBindingAdapter.setText(dateText, name);
            this.noteText.setVisibility(includeVisibility);
            TextViewBindingAdapter.setText(this.statusText, purpose);

        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.nameText.setVisibility(flatVisibility);
            this.icon.setVisibility(iconVisibility);
            this.flatText.setVisibility(iconVisibility);
        }
        // Runs the included rows after their titles, subtitle and visibility were set above, so
        // they show this pass's values.
        executeBindingsOn(firstChip);
        executeBindingsOn(secondChip);
    }
}
