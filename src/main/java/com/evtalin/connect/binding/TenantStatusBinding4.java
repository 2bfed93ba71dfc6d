/*
 * Shows one tenant-status record: the lease period, the tenant's full name, the ownership value,
 * and a group whose visibility follows the tenant count. setTenantStatus sets bit 1 and
 * invalidateAll sets bit 4. executeBindings tests both through mask 5, so every pass that does
 * anything rebuilds all four outputs from the current record. There are no included layouts and no
 * observed fields.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;

import society.connect.R;

public class TenantStatusBinding4 extends TenantStatusBinding3 {

    /**
     * There are no included layouts. VIEW_IDS puts the id-found views at slots 5–19 of the
     * 20-entry array, and slots 0–4 are found by binding tag.
     */
    @Nullable
    private static final IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.ivHomeIcon, 5);
        VIEW_IDS.put(R.id.llDetail, 6);
        VIEW_IDS.put(R.id.tvNameHeader, 7);
        VIEW_IDS.put(R.id.tvFlatHeader, 8);
        VIEW_IDS.put(R.id.tvSocietyHeader, 9);
        VIEW_IDS.put(R.id.llTenant, 10);
        VIEW_IDS.put(R.id.ivTenantIcon, 11);
        VIEW_IDS.put(R.id.tvTenant, 12);
        VIEW_IDS.put(R.id.tvRetDes, 13);
        VIEW_IDS.put(R.id.llRent, 14);
        VIEW_IDS.put(R.id.ivRentIcon, 15);
        VIEW_IDS.put(R.id.tvRent, 16);
        VIEW_IDS.put(R.id.tvRentDes, 17);
        VIEW_IDS.put(R.id.cbAuth, 18);
        VIEW_IDS.put(R.id.btnSubmit, 19);
    }

    /**
     * Bit 1 is the tenant record and bit 4 a full refresh; bits 8–256 appear only on the local
     * copy inside executeBindings.
     */
    private long dirtyFlags;

    @NonNull
    private final ScrollView scrollView;

    public TenantStatusBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEW_IDS));
    }

    private TenantStatusBinding4(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches onFieldChange, which observes nothing and always returns false.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[19], (CheckBox) bindings[18], (ImageView) bindings[5], (ImageView) bindings[15], (ImageView) bindings[11], (View) bindings[6], (View) bindings[14], (View) bindings[10]
                , (Group) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[13]
                , (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[12]);
        this.dirtyFlags = -1L;
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.group.setTag(null);
        this.tvName.setTag(null);
        this.tvFlat.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs, leaving only bit 4, which mask 5 in executeBindings covers.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (65 != variableId) {
            variableSet = false;
        } else {
            setTenantStatus(variable == null ? null : (ActiveTenantStatusRes.Data) variable);
        }
        return variableSet;
    }

    @Override
    public void setTenantStatus(@Nullable ActiveTenantStatusRes.Data tenantStatus) {
        this.tenantStatus = tenantStatus;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActiveTenantStatusRes.Data tenantStatus = this.tenantStatus;
        Object tenantMName;
        Object tenantOwnership;
        Object tenantLName;
        String firstNamePart;
        boolean isCountNull;
        boolean isMNameNull;
        String leasePeriod;
        String tenantCnt;
        // Runs for bit 1 or bit 4 (mask 5). With a null record every part is null, and Java string
        // concatenation then turns each null date into the text null before formatting and makes
        // the first name the text null followed by a space.
        if ((j & 5) != 0) {
            String scResLeaseStart;
            String scResLeaseEnd;
            Object tenantFName;
            if (tenantStatus != null) {
                scResLeaseStart = tenantStatus.getScResLeaseStart();
                scResLeaseEnd = tenantStatus.getScResLeaseEnd();
                tenantFName = tenantStatus.getTenantfname();
                tenantMName = tenantStatus.getTenantmname();
                tenantCnt = tenantStatus.getTenantcount();
                tenantOwnership = tenantStatus.getTenantownership();
                tenantLName = tenantStatus.getTenantlname();
            } else {
                tenantLName = null;
                tenantFName = null;
                scResLeaseStart = null;
                scResLeaseEnd = null;
                tenantMName = null;
                tenantCnt = null;
                tenantOwnership = null;
            }
            String leaseStart = "" + scResLeaseStart;
            String leaseEnd = "" + scResLeaseEnd;
            firstNamePart = tenantFName + " ";
            isMNameNull = tenantMName == null;
            isCountNull = tenantCnt == null;
            if (isMNameNull) {
                j |= 16;
            } else {
                j |= 8;
            }
            if (isCountNull) {
                j |= 256;
            } else {
                j |= 128;
            }
            // Both dates go through DateUtils with the pattern yyyy-MM-dd, and the two results are
            // joined with " to " between them.
            String format = DateUtils.formatDayMonthYear(leaseStart, "yyyy-MM-dd");
            String format2 = DateUtils.formatDayMonthYear(leaseEnd, "yyyy-MM-dd");
            String str = format + " to ";
            leasePeriod = str + format2;
        } else {
            tenantLName = null;
            leasePeriod = null;
            tenantCnt = null;
            firstNamePart = null;
            isCountNull = false;
            tenantMName = null;
            tenantOwnership = null;
            isMNameNull = false;
        }
        String fullName;
        if ((j & 5) != 0) {
            // A null middle name adds nothing, which leaves two spaces. Example: first F, middle
            // null, last L gives "F  L", while middle M gives "F M L"; a null last name appends
            // the text null.
            String namePart = firstNamePart + String.valueOf(isMNameNull ? "" : tenantMName);
            namePart = namePart + " ";
            fullName = namePart + tenantLName;
        } else {
            fullName = null;
        }
        int countVisibility;
        // Bit 128 is set above only when the count is non-null in this pass. Only an exact match
        // with the string 0 hides the group, so a value such as 00 or a padded 0 still shows it.
        if ((j & 128) != 0) {
            boolean equals;
            if (tenantCnt != null) {
                equals = tenantCnt.equals("0");
            } else {
                equals = false;
            }
            if (equals) {
                j |= 64;
            } else {
                j |= 32;
            }
            countVisibility = equals ? 8 : 0;
        } else {
            countVisibility = 0;
        }
        if ((j & 5) != 0) {
            // The group is hidden when there is no tenant count or it is zero
            int groupVisibility = isCountNull ? 8 : countVisibility;
            this.group.setVisibility(groupVisibility);
            // leasePeriod goes to tvName, fullName to tvFlat, and the ownership object, cast to
            // CharSequence, to tvStatus.
            TextViewBindingAdapter.setText(this.tvName, leasePeriod);
            TextViewBindingAdapter.setText(this.tvFlat, fullName);
            TextViewBindingAdapter.setText(this.tvStatus, (CharSequence) tenantOwnership);
        }
    }
}
