/*
 * Pushes meter data into a meter reading screen. Each of the six setters stores a value, sets its
 * own dirty bit and requests a rebind, and executeBindings later writes only the views whose bits
 * are set. The bits are 0x1 previous reading, 0x2 unit, 0x4 reading, 0x8 reading date, 0x10
 * loading and 0x20 meter number, while invalidateAll's 0x40 forces every view. The reading
 * response decides the daily consumption texts and whether their group is shown, and the loading
 * flag picks the action label.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter.MeterReadingRes;

import society.connect.R;

public class MeterReadingBindingImpl extends MeterReadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views from slot 9 up are found by id. Slots 0 to 8 are the root and the views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.cvNeptune, 9);
        sViewsWithIds.put(R.id.tvHeading, 10);
        sViewsWithIds.put(R.id.ivInfo, 11);
        sViewsWithIds.put(R.id.tvTitleGrid, 12);
        sViewsWithIds.put(R.id.ivGrid, 13);
        sViewsWithIds.put(R.id.tvTitleDG, 14);
        sViewsWithIds.put(R.id.ivDG, 15);
        sViewsWithIds.put(R.id.grBalance, 16);
        sViewsWithIds.put(R.id.tvTitleBalance, 17);
        sViewsWithIds.put(R.id.ivBalance, 18);
        sViewsWithIds.put(R.id.ivRefresh, 19);
        sViewsWithIds.put(R.id.llContainer, 20);
        sViewsWithIds.put(R.id.llOffer, 21);
        sViewsWithIds.put(R.id.ivLeft, 22);
        sViewsWithIds.put(R.id.tvMsg, 23);
        sViewsWithIds.put(R.id.ivRight, 24);
        sViewsWithIds.put(R.id.rcvNorice, 25);
    }
    /**
     * A Group at slot 5 whose visibility follows the daily consumption stat. It is held here
     * because the parent takes no Group for this slot.
     */
    private final androidx.constraintlayout.widget.Group mboundView5;

    public MeterReadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 is one past the highest id slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private MeterReadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the parent's parameters, not the slot numbers. For
        // example, the root at slot 0 is the thirteenth argument.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.RecyclerViewEmptySupport) bindings[25]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        // These calls clear the tags that mapBindings used to find the Group, the root and the
        // seven bound text views.
        this.mboundView5.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvMeterNo.setTag(null);
        this.tvDailyConsumptionTitle.setTag(null);
        this.tvDailyConsumption.setTag(null);
        this.tvUnit.setTag(null);
        this.tvActionLabel.setTag(null);
        this.tvReadingDate.setTag(null);
        this.tvPreviousReading.setTag(null);
        setRootTag(root);
        // Sets 0x40 so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x40, so a single invalidation refreshes
                // all views.
                mDirtyFlags = 0x40L;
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
    public void setMeterNo(java.lang.String MeterNo) {
        // Each setter stores the value first and then ORs its bit under the lock, so a pass that
        // reads the flags afterwards also sees the new value.
        this.meterNo = MeterNo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Id 4 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setReading(MeterReadingRes Reading) {
        this.reading = Reading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPreviousReading(java.lang.String PreviousReading) {
        this.previousReading = PreviousReading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCurrentReading(java.lang.String CurrentReading) {
        // The value is stored in readingDate, which feeds tvReadingDate under bit 0x8.
        this.readingDate = CurrentReading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        // Bit 0x10 selects only tvActionLabel, so the other views keep their text.
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setUnit(java.lang.String Unit) {
        this.unit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied to locals so that one pass works from one set of values.
        java.lang.String previousReading = this.previousReading;
        java.lang.String unit = this.unit;
        MeterReadingRes reading = this.reading;
        java.lang.String readingDate = this.readingDate;
        boolean loading = this.loading;
        java.lang.String tvMeterNo = this.meterNo;
        java.lang.String tvActionLabel = null;
        java.lang.String dailyConsumptionTitle = null;
        java.lang.String dailyConsumption = null;
        int boolean1VGONE = 0;

        // Runs when the reading changed or on a full refresh. A null reading, null data or a null
        // stat leaves the stat false, which hides the group and sets both consumption texts to
        // null.
        if ((dirtyFlags & 0x44L) != 0) {
                MeterReadingRes.Data readingData = null;
                java.lang.String readingDataDailyConsumptionStat = null;
                boolean booleanDailyConsumptionStatEqualsics1 = false;

                if (reading != null) {
                    readingData = reading.getData();
                }

                if (readingData != null) {
                    dailyConsumptionTitle = readingData.getDailyConsumptionTitle();
                    dailyConsumption = readingData.getDailyConsumption();
                    readingDataDailyConsumptionStat = readingData.getDailyConsumptionStat();
                }

                if (readingDataDailyConsumptionStat != null) {
                    // The test ignores case, so only "1" counts. A stat of "0", "", "2" or null
                    // hides the group.
                    booleanDailyConsumptionStatEqualsics1 = readingDataDailyConsumptionStat.equalsIgnoreCase("1");
                }
            if((dirtyFlags & 0x44L) != 0) {
                if(booleanDailyConsumptionStatEqualsics1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // the daily consumption group is shown only when its stat flag is "1"
                boolean1VGONE = ((booleanDailyConsumptionStatEqualsics1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Example: setLoading(true) sets 0x10. The pass finds 0x10 & 0x50 nonzero and
                // writes Cancel, while 0x44 & 0x10 is zero, so the consumption texts are not
                // touched.
                tvActionLabel = ((loading) ? ("Cancel") : ("Select Multiple Bills to Pay"));
        }
        // The writes below reuse the masks of the computations above, so a view is written only
        // from a value computed in this same pass.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView5.setVisibility(boolean1VGONE);
            TextViewBindingAdapter.setText(this.tvDailyConsumptionTitle, dailyConsumptionTitle);
            TextViewBindingAdapter.setText(this.tvDailyConsumption, dailyConsumption);
        }
        // 0x60 means the meter number changed or a full refresh is running.
        if ((dirtyFlags & 0x60L) != 0) {
            TextViewBindingAdapter.setText(this.tvMeterNo, tvMeterNo);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.tvUnit, unit);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setText(this.tvActionLabel, tvActionLabel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.tvReadingDate, readingDate);
        }
        // 0x41 means the previous reading changed or a full refresh is running.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.tvPreviousReading, previousReading);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing.
        if (4 == variableId) {
            setMeterNo((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setReading((MeterReadingRes) variable);
        }
        else if (18 == variableId) {
            setPreviousReading((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setCurrentReading((java.lang.String) variable);
        }
        else if (49 == variableId) {
            setLoading((boolean) variable);
        }
        else if (52 == variableId) {
            setUnit((java.lang.String) variable);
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

    /**
     * All bits are set until the constructor's call to invalidateAll replaces them with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
