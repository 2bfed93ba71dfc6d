/*
 * Shows a visitor pass card from two inputs. A FlatTable supplies the title (flat number and
 * scSmName) and the flat's full name, and a VisitorAlertHistoryResponse.Datum supplies the pass
 * code and the visit period. setFlat and setDatum each store their value, set their own dirty bit
 * and request a rebind. invalidateAll sets a third bit that refreshes both halves. executeBindings
 * rebuilds only the texts whose inputs changed and writes them to four TextViews.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.FlatTable;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;

import society.connect.R;

public class VisitorPassBinding extends VisitorAlertItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final ConstraintLayout constraintRoot;
    private long dirtyFlags = -1L;

    static {
        SparseIntArray ids = new SparseIntArray();
        // clCard, tvHeading, tvPassHeading, ivBarCode and btnShare take slots 5 to 9; the four
        // text views in slots 1 to 4 are not listed here.
        ids.put(R.id.clCard, 5);
        ids.put(R.id.tvHeading, 6);
        ids.put(R.id.tvPassHeading, 7);
        ids.put(R.id.ivBarCode, 8);
        ids.put(R.id.btnShare, 9);
        viewIds = ids;
    }

    public VisitorPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private VisitorPassBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[9], (ConstraintLayout) bindings[5], (ImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        // The four TextViews that executeBindings writes have their tags cleared, like the root.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.time.setTag(null);
        this.status.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 2 marks the datum half as dirty; 15 is the same id that setVariable routes to this
     * setter.
     */
    public void setDatum(@Nullable VisitorAlertHistoryResponse.Datum Datum) {
        this.datum = Datum;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 1 marks the flat half as dirty; 54 is the same id that setVariable routes here.
     */
    public void setFlat(@Nullable FlatTable Flat) {
        this.flat = Flat;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(54);
        super.requestRebind();
    }

    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter call made during the pass
            // is kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FlatTable flat = this.flat;
        VisitorAlertHistoryResponse.Datum datum = this.datum;
        String fullName;
        String flatText;
        // Mask 5 matches bit 1 (setFlat) or bit 4 (invalidateAll).
        if ((flags & 5L) != 0L) {
            String scSmName;
            String flatNumber;
            if (flat != null) {
                fullName = flat.getFullName();
                scSmName = flat.getScSmName();
                flatNumber = flat.getFlat();
            } else {
                flatNumber = null;
                fullName = null;
                scSmName = null;
            }
            // Underscores in scSmName become spaces. For flat "A-101" and scSmName "green_park",
            // the title reads "A-101 , green park". A null flat still goes through the
            // concatenation and gives "null , null".
            String societyName = scSmName != null ? scSmName.replace("_", " ") : null;
            flatText = flatNumber + " , " + societyName;
        } else {
            flatText = null;
            fullName = null;
        }

        // Mask 6 matches bit 2 (setDatum) or bit 4 (invalidateAll).
        long datumBits = flags & 6L;
        String passCode;
        String visitDate;
        boolean isRegularVisitor;
        if (datumBits != 0L) {
            String identifier;
            String visitingTime;
            if (datum != null) {
                identifier = datum.getIdentifier();
                passCode = datum.getPass_code();
                visitingTime = datum.getVisitingTime();
            } else {
                visitingTime = null;
                identifier = null;
                passCode = null;
            }
            if (identifier != null) {
                // The identifier comparison ignores case; a null datum or a null identifier counts
                // as not regular.
                isRegularVisitor = identifier.equalsIgnoreCase("REGULAR_VISITOR");
            } else {
                isRegularVisitor = false;
            }
            if (datumBits != 0L) {
                // Bit 16 marks a regular visitor and bit 8 any other visitor. These local flags
                // decide below whether the recurring end date is built.
                flags |= isRegularVisitor ? 16L : 8L;
            }
            // The visiting time comes as the pre-alert list shows it (dd-MMM-yyyy hh:mm:ss aa); the
            // day alone is displayed.
            visitDate = "Visit Date :  " + DateUtils.reformatDate(visitingTime, "dd-MMM-yyyy hh:mm:ss aa", "dd-MMM-yyyy");
        } else {
            isRegularVisitor = false;
            visitDate = null;
            passCode = null;
        }

        // Regular visitors also show the end date of their recurring pass
        String recurringUntil = (flags & 16L) != 0L
                ? " to " + DateUtils.reformatDate(datum != null ? datum.getRecurringTime() : null, "yyyy-MM-dd", "dd-MMM-yyyy")
                : null;
        // Only a regular visitor gets the " to ..." suffix; other visitors show the visit date
        // alone. Without a datum change, visitPeriod stays null and status is left unchanged.
        String visitPeriod = (flags & 6L) != 0L ? visitDate + (!isRegularVisitor ? "" : recurringUntil) : null;

        if ((flags & 5L) != 0L) {
            // The flat text goes to title and the full name to time; neither is written unless
            // mask 5 matched.
            TextViewBindingAdapter.setText(this.title, flatText);
            TextViewBindingAdapter.setText(this.time, fullName);
        }

        if ((flags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, passCode);
            TextViewBindingAdapter.setText(this.status, visitPeriod);
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls in both mask 5 and mask 6, so a full refresh rebuilds every text.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 15 and 54 return false. A value of the wrong type for either id throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setDatum((VisitorAlertHistoryResponse.Datum) variable);
        }
        else if (54 == variableId) {
            setFlat((FlatTable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
