/*
 * Binds an ActiveTenantStatusRes.Data response and two boolean flags onto a tenant home screen:
 * lease period, full name, ownership text and move message, plus the visibility or enabled state
 * of two buttons, two radio buttons, a radio group, two groups and a name header. Each setter
 * stores its value in an inherited field, sets one dirty bit under the instance lock, notifies a
 * property id and requests a rebind. executeBindings later snapshots and clears those bits and
 * derives every view state from movepossible, tenantcount and the two flags. It then writes only
 * the views whose inputs were marked dirty. invalidateAll marks everything dirty, so the first
 * pass after construction binds every view.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;

import society.connect.R;

/**
 * Concrete binding for the layout: the view fields and the data, enabled and loading fields belong
 * to TenantHomeBinding, and this class only decides what to write into them.
 */
public class ActiveTenantStatusBinding extends TenantHomeBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 14 to 38 of the bindings array, while slots 0 to 13 are filled
     * from views found by their binding tags; each slot number must match the cast applied to that
     * slot in the private constructor, for example glV_60 goes to slot 14, which is cast to
     * Guideline.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glV_60, 14);
        sViewsWithIds.put(R.id.ivHomeIcon, 15);
        sViewsWithIds.put(R.id.ivWhy, 16);
        sViewsWithIds.put(R.id.llDetail, 17);
        sViewsWithIds.put(R.id.tvNameValue, 18);
        sViewsWithIds.put(R.id.tvFlatHeader, 19);
        sViewsWithIds.put(R.id.tvFlatValue, 20);
        sViewsWithIds.put(R.id.tvSocietyHeader, 21);
        sViewsWithIds.put(R.id.tvSocietyValue, 22);
        sViewsWithIds.put(R.id.llTenantDetail, 23);
        sViewsWithIds.put(R.id.tvTenantNameHeader, 24);
        sViewsWithIds.put(R.id.tvTenantFlatHeader, 25);
        sViewsWithIds.put(R.id.tvTenantSocietyHeader, 26);
        sViewsWithIds.put(R.id.llTenant, 27);
        sViewsWithIds.put(R.id.ivTenantIcon, 28);
        sViewsWithIds.put(R.id.tvTenant, 29);
        sViewsWithIds.put(R.id.tvTenantDes, 30);
        sViewsWithIds.put(R.id.llRent, 31);
        sViewsWithIds.put(R.id.ivRentIcon, 32);
        sViewsWithIds.put(R.id.tvRent, 33);
        sViewsWithIds.put(R.id.tvRetDes, 34);
        sViewsWithIds.put(R.id.llProperty, 35);
        sViewsWithIds.put(R.id.ivPropertyIcon, 36);
        sViewsWithIds.put(R.id.tvProperty, 37);
        sViewsWithIds.put(R.id.tvPropertyDes, 38);
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this) in every method shown.
     */
    private long mDirtyFlags;

    public ActiveTenantStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the slot count, one more than the highest slot index 38.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, ActiveTenantStatusBinding.sIncludes, ActiveTenantStatusBinding.sViewsWithIds));
    }

    private ActiveTenantStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; the 0 says no
        // observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[9], (AppCompatButton) bindings[13], (Guideline) bindings[14], (ImageView) bindings[15], (ImageView) bindings[36], (ImageView) bindings[32], (ImageView) bindings[28], (ImageView) bindings[16], (View) bindings[17], (View) bindings[35], (View) bindings[31], (View) bindings[27], (View) bindings[23], (Group) bindings[12], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioGroup) bindings[2], (SwipeRefreshLayout) bindings[0], (Group) bindings[5], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[18], (TextView) bindings[37], (TextView) bindings[38], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[11], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[25], (TextView) bindings[7], (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[26], (TextView) bindings[8]);
        // -1 sets every bit, but invalidateAll below immediately replaces it with the single all
        // bit 8.
        mDirtyFlags = -1;
        // Clears the tags that marked these views for mapBindings; only views that receive bound
        // values are listed.
        firstButton.setTag(null);
        secondButton.setTag(null);
        firstGroup.setTag(null);
        firstRadio.setTag(null);
        secondRadio.setTag(null);
        radioGroup.setTag(null);
        refreshLayout.setTag(null);
        secondGroup.setTag(null);
        roleText.setTag(null);
        flatText.setTag(null);
        dateText.setTag(null);
        statusText.setTag(null);
        countText.setTag(null);
        noticeText.setTag(null);
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void setLoading(boolean loading) {
        // Writes the inherited enabled field and marks bit 2; property id 8 is the one setVariable
        // routes to this setter.
        enabled = loading;
        synchronized(this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Writes the inherited loading field and marks bit 4; property id 51 is the one
        // setVariable routes to this setter.
        loading = enabled;
        synchronized(this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ActiveTenantStatusRes.Data data) {
        // Null is accepted: executeBindings then treats every field read from data as null.
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    // Dirty flags: 1 data, 2 enabled, 4 loading, 8 all; higher bits record the branch each expression takes.
    @Override
    protected void executeBindings() {
        // Local working copy of the flags; branch bits are ORed into it as the method runs and are
        // never written back to mDirtyFlags.
        long amenity;
        // Snapshot-and-clear under the lock, so a setter called while binding is running sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            amenity = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActiveTenantStatusRes.Data data = this.data;
        boolean enabled = this.enabled;
        boolean loading = this.loading;
        // 8 is View.GONE; 0 (VISIBLE) and 4 (INVISIBLE) are also used as raw visibility values
        // below.
        int gone = 8;
        boolean trueValue = true;
        String fullName = null;
        Object tenantownership;
        Object tenantmname;
        String movepossible;
        String firstNamePart;
        int middleNameMissing;
        boolean canMove;
        boolean moveNotPossible;
        String leasePeriod;
        String tenantcount;
        boolean noTenants;
        boolean canMoveWithoutTenants;
        boolean hasTenants;
        int tenantCountMissing;
        String movemsg;
        Object tenantlname;
        int moveMsgVisibility;
        // 0xb means data, enabled or all; the enabled bit is included because secondButton's state
        // depends on hasTenants, which is computed in this block.
        if ((amenity & 0xbL) != 0L) {
            long dataDirty = amenity & 9L;
            if (dataDirty != 0L) {
                String scResLeaseEnd;
                String scResLeaseStart;
                Object tenantfname;
                // With null data every field becomes null and later resolves to its false or empty
                // branch.
                if (data != null) {
                    scResLeaseEnd = data.getScResLeaseEnd();
                    movepossible = data.getMovepossible();
                    tenantownership = data.getTenantownership();
                    movemsg = data.getMovemsg();
                    scResLeaseStart = data.getScResLeaseStart();
                    tenantfname = data.getTenantfname();
                    tenantmname = data.getTenantmname();
                    tenantlname = data.getTenantlname();
                } else {
                    scResLeaseStart = null;
                    tenantfname = null;
                    scResLeaseEnd = null;
                    movepossible = null;
                    tenantownership = null;
                    movemsg = null;
                    tenantmname = null;
                    tenantlname = null;
                }
                // String concatenation turns a null lease date into the text "null" before it is
                // formatted.
                String leaseEndText = "" + scResLeaseEnd;
                String leaseStartText = "" + scResLeaseStart;
                firstNamePart = tenantfname + " ";
                // Recorded as an int flag so the full-name step can omit the middle name without
                // touching it.
                if (tenantmname == null) {
                    middleNameMissing = 1;
                } else {
                    middleNameMissing = 0;
                }
                if (dataDirty != 0L) {
                    amenity |= middleNameMissing != 0 ? 8388608L : 4194304L;
                }
                if (movepossible != null) {
                    // Only "1", compared case-insensitively, allows a move; any other value or
                    // null gives false.
                    canMove = movepossible.equalsIgnoreCase("1");
                } else {
                    canMove = false;
                }
                if ((amenity & 9L) != 0L) {
                    if (canMove) {
                        amenity |= 0x20000L;
                    } else {
                        amenity |= 0x10000L;
                    }
                }
                // Both dates go through DateUtils.formatDayMonthYear with the same pattern string.
                String formattedLeaseEnd = DateUtils.formatDayMonthYear(leaseEndText, "yyyy-MM-dd");
                String formattedLeaseStart = DateUtils.formatDayMonthYear(leaseStartText, "yyyy-MM-dd");
                moveNotPossible = !canMove;
                if ((amenity & 9L) != 0L) {
                    amenity |= moveNotPossible ? 128L : 64L;
                }
                String leaseStartWithTo = formattedLeaseStart + " to ";
                // Produces "<start> to <end>"; for example, formatted values S and E give "S to E"
                // for statusText.
                leasePeriod = leaseStartWithTo + formattedLeaseEnd;
            } else {
                leasePeriod = null;
                firstNamePart = null;
                movepossible = null;
                tenantownership = null;
                movemsg = null;
                tenantmname = null;
                tenantlname = null;
                canMove = false;
                moveNotPossible = false;
                middleNameMissing = 0;
            }
            // tenantcount is read even when only the enabled bit is dirty, because secondButton
            // needs hasTenants.
            if (data != null) {
                tenantcount = data.getTenantcount();
            } else {
                tenantcount = null;
            }
            if (tenantcount != null) {
                // Only the text "0" counts as no tenants; null gives false here and is handled
                // separately through tenantCountMissing.
                noTenants = tenantcount.equalsIgnoreCase("0");
            } else {
                noTenants = false;
            }
            if ((amenity & 0x4000000L) != 0L) {
                if (noTenants) {
                    amenity |= 0x20L;
                } else {
                    amenity |= 0x10L;
                }
            }
            if ((amenity & 0x1000000000L) != 0L) {
                if (noTenants) {
                    amenity |= 0x8000L;
                } else {
                    amenity |= 0x4000L;
                }
            }
            if ((amenity & 0x400000000L) != 0L) {
                if (noTenants) {
                    amenity |= 0x80000000000L;
                } else {
                    amenity |= 0x40000000000L;
                }
            }
            long moveDirty = amenity & 9L;
            if (moveDirty != 0L) {
                // dateText shows movemsg only when a move is possible and tenantcount is "0"; for
                // example, movepossible "1" with tenantcount "2" gives 8 (GONE).
                canMoveWithoutTenants = canMove & noTenants;
                if (moveDirty != 0L) {
                    amenity |= canMoveWithoutTenants ? 35184372088832L : 17592186044416L;
                }
                if (canMoveWithoutTenants) {
                    moveMsgVisibility = 0;
                } else {
                    moveMsgVisibility = 8;
                }
            } else {
                moveMsgVisibility = 0;
                canMoveWithoutTenants = false;
            }
            // A null tenantcount also counts as having tenants here, because noTenants is false
            // for null.
            hasTenants = !noTenants;
            if ((amenity & 0xbL) != 0L) {
                if (hasTenants) {
                    amenity = amenity | 0x2000L | 0x20000000000L;
                } else {
                    amenity = amenity | 0x1000L | 0x10000000000L;
                }
            }
            if ((amenity & 9L) != 0L) {
                // 1 when tenantcount is null; this later hides secondGroup, enables the radios and
                // blocks the move.
                if (tenantcount == null) {
                    tenantCountMissing = 1;
                } else {
                    tenantCountMissing = 0;
                }
                if ((amenity & 0x10000L) != 0L) {
                    amenity |= tenantCountMissing != 0 ? 512L : 256L;
                }
                if ((amenity & 9L) != 0L) {
                    if (tenantCountMissing != 0) {
                        amenity = amenity | 0x8000000L | 0x800000000L;
                    } else {
                        amenity = amenity | 0x4000000L | 0x400000000L;
                    }
                }
                if ((amenity & 0x100000L) != 0L) {
                    if (tenantCountMissing != 0) {
                        amenity |= 0x2000000000L;
                    } else {
                        amenity |= 0x1000000000L;
                    }
                }
            } else {
                tenantCountMissing = 0;
            }
        } else {
            // Nothing that these values depend on is dirty, so they keep defaults and the views
            // that use them are not written.
            leasePeriod = null;
            firstNamePart = null;
            tenantcount = null;
            movepossible = null;
            tenantownership = null;
            tenantmname = null;
            movemsg = null;
            tenantlname = null;
            canMove = false;
            moveNotPossible = false;
            middleNameMissing = 0;
            noTenants = false;
            hasTenants = false;
            canMoveWithoutTenants = false;
            tenantCountMissing = 0;
            moveMsgVisibility = 0;
        }
        // 0xd means data, loading or all; the header and radio group at the end test only loading
        // or all (0xc).
        long loadingDirty = amenity & 0xdL;
        int radioGroupVisibility;
        String nameHeader;
        if (loadingDirty != 0L) {
            if (loadingDirty != 0L) {
                if (loading) {
                    amenity |= 0x80000L;
                } else {
                    amenity |= 0x40000L;
                }
            }
            if ((amenity & 0xcL) != 0L) {
                long withVisibility;
                long withHeader;
                if (loading) {
                    withVisibility = amenity | 0x8000000000L;
                    withHeader = 140737488355328L;
                } else {
                    withVisibility = amenity | 0x4000000000L;
                    withHeader = 70368744177664L;
                }
                amenity = withVisibility | withHeader;
            }
            if ((amenity & 0xcL) != 0L) {
                // loading true hides the radio group (GONE) and sets the header to "Tenant Name :
                // "; false shows the group and sets "Owner Name : ".
                radioGroupVisibility = loading ? 8 : 0;
                nameHeader = loading ? "Tenant Name : " : "Owner Name : ";
            } else {
                nameHeader = null;
                radioGroupVisibility = 0;
            }
        } else {
            nameHeader = null;
            radioGroupVisibility = 0;
        }
        // Rereads movepossible and tenantcount when branch bits need them but the data block above
        // was skipped, for example when only the loading bit changed.
        if ((amenity & 0x40040L) != 0L) {
            if ((amenity & 0x40000L) != 0L) {
                if (data != null) {
                    movepossible = data.getMovepossible();
                }
                if (movepossible != null) {
                    canMove = movepossible.equalsIgnoreCase("1");
                }
                if ((amenity & 9L) != 0L) {
                    if (canMove) {
                        amenity |= 0x20000L;
                    } else {
                        amenity |= 0x10000L;
                    }
                }
            }
            if (data != null) {
                tenantcount = data.getTenantcount();
            }
            if ((amenity & 0x40000L) != 0L) {
                if (tenantcount != null) {
                    noTenants = tenantcount.equalsIgnoreCase("0");
                }
                if ((amenity & 0x4000000L) != 0L) {
                    if (noTenants) {
                        amenity |= 0x20L;
                    } else {
                        amenity |= 0x10L;
                    }
                }
                if ((amenity & 0x1000000000L) != 0L) {
                    if (noTenants) {
                        amenity |= 0x8000L;
                    } else {
                        amenity |= 0x4000L;
                    }
                }
                if ((amenity & 0x400000000L) != 0L) {
                    if (noTenants) {
                        amenity |= 0x80000000000L;
                    } else {
                        amenity |= 0x40000000000L;
                    }
                }
                canMoveWithoutTenants = canMove & noTenants;
                if ((amenity & 9L) != 0L) {
                    amenity |= canMoveWithoutTenants ? 35184372088832L : 17592186044416L;
                }
            }
            if ((amenity & 0x40L) != 0L) {
                if (tenantcount == null) {
                    tenantCountMissing = 1;
                } else {
                    tenantCountMissing = 0;
                }
                if ((amenity & 0x10000L) != 0L) {
                    amenity |= tenantCountMissing != 0 ? 512L : 256L;
                }
                if ((amenity & 9L) != 0L) {
                    if (tenantCountMissing != 0) {
                        amenity = amenity | 0x8000000L | 0x800000000L;
                    } else {
                        amenity = amenity | 0x4000000L | 0x400000000L;
                    }
                }
                if ((amenity & 0x100000L) != 0L) {
                    if (tenantCountMissing != 0) {
                        amenity |= 0x2000000000L;
                    } else {
                        amenity |= 0x1000000000L;
                    }
                }
            }
        }
        int buttonTint;
        // Both bits are set only when tenantcount is "0"; the tint then follows the enabled field,
        // colorPrimaryDark when true and gray when false, resolved through secondButton's
        // resources.
        if ((amenity & 0x10000001000L) != 0L) {
            if ((amenity & 0x10000000000L) != 0L) {
                amenity |= enabled ? 536870912L : 268435456L;
            }
            if ((amenity & 0x1000L) != 0L) {
                amenity |= enabled ? 8589934592L : 4294967296L;
            }
            buttonTint = (amenity & 0x10000000000L) != 0L
                    ? enabled ? ViewDataBinding.getColorFromResource(secondButton, R.color.colorPrimaryDark)
                    : ViewDataBinding.getColorFromResource(secondButton, R.color.gray) : 0;
            // The enabled field is passed through only on the no-tenants branch; otherwise the
            // button is disabled.
            if ((amenity & 0x1000L) == 0L) {
                enabled = false;
            }
        } else {
            buttonTint = 0;
            enabled = false;
        }
        long nameDirty = amenity & 9L;
        if (nameDirty != 0L) {
            // Joins first, middle and last names with single spaces; for example, F, null and L
            // give "F  L" with two spaces, and a null first or last name prints as "null".
            String nameWithMiddle = firstNamePart + String.valueOf(middleNameMissing != 0 ? "" : tenantmname);
            String nameWithSpace = nameWithMiddle + " ";
            fullName = nameWithSpace + tenantlname;
        }
        int moveBlocked;
        if (nameDirty != 0L) {
            // The move counts as blocked when movepossible is not "1" or tenantcount is null.
            if (moveNotPossible) {
                moveBlocked = 1;
            } else {
                moveBlocked = tenantCountMissing;
            }
            if (nameDirty != 0L) {
                amenity |= moveBlocked != 0 ? 2147483648L : 1073741824L;
            }
        } else {
            moveBlocked = 0;
        }
        // Any tenantcount other than "0", null included, leaves secondButton disabled and gray
        // whatever the enabled field holds.
        if ((amenity & 0xbL) != 0L) {
            if (hasTenants) {
                enabled = false;
            }
            if (hasTenants) {
                buttonTint = ViewDataBinding.getColorFromResource(secondButton, R.color.gray);
            }
        } else {
            buttonTint = 0;
            enabled = false;
        }
        long headerDirty = amenity & 0xdL;
        if (headerDirty != 0L) {
            // loading true forces this flag on so that firstGroup resolves to GONE below.
            if (loading) {
                canMoveWithoutTenants = true;
            }
            if (headerDirty != 0L) {
                if (canMoveWithoutTenants) {
                    amenity |= 0x200000L;
                } else {
                    amenity |= 0x100000L;
                }
            }
        } else {
            canMoveWithoutTenants = false;
        }
        // Rereads tenantcount when the move or header branch bits need values that the earlier
        // blocks left unset.
        if ((0x40110000L & amenity) != 0L) {
            if (data != null) {
                tenantcount = data.getTenantcount();
            }
            if ((0x40000000L & amenity) != 0L) {
                if (tenantcount != null) {
                    noTenants = tenantcount.equalsIgnoreCase("0");
                }
                if ((amenity & 0x4000000L) != 0L) {
                    if (noTenants) {
                        amenity |= 0x20L;
                    } else {
                        amenity |= 0x10L;
                    }
                }
                if ((amenity & 0x1000000000L) != 0L) {
                    if (noTenants) {
                        amenity |= 0x8000L;
                    } else {
                        amenity |= 0x4000L;
                    }
                }
                if ((amenity & 0x400000000L) != 0L) {
                    if (noTenants) {
                        amenity |= 0x80000000000L;
                    } else {
                        amenity |= 0x40000000000L;
                    }
                }
            }
            if ((0x110000L & amenity) != 0L) {
                if (tenantcount == null) {
                    tenantCountMissing = 1;
                } else {
                    tenantCountMissing = 0;
                }
                if ((amenity & 0x10000L) != 0L) {
                    amenity |= tenantCountMissing != 0 ? 512L : 256L;
                }
                if ((amenity & 9L) != 0L) {
                    if (tenantCountMissing != 0) {
                        amenity = amenity | 0x8000000L | 0x800000000L;
                    } else {
                        amenity = amenity | 0x4000000L | 0x400000000L;
                    }
                }
                if ((amenity & 0x100000L) != 0L) {
                    if (tenantCountMissing != 0) {
                        amenity |= 0x2000000000L;
                    } else {
                        amenity |= 0x1000000000L;
                    }
                }
            }
        }
        long roleDirty = amenity & 9L;
        int roleTextVisibility;
        if (roleDirty != 0L) {
            boolean hideRoleText;
            // roleText is visible only when movepossible is "1" and tenantcount is non-null and
            // not "0"; for example, "1" with "3" gives 0 (VISIBLE).
            if (moveBlocked != 0) {
                hideRoleText = true;
            } else {
                hideRoleText = noTenants;
            }
            if (roleDirty != 0L) {
                amenity |= hideRoleText ? 33554432L : 16777216L;
            }
            if (hideRoleText) {
                roleTextVisibility = 8;
            } else {
                roleTextVisibility = 0;
            }
        } else {
            roleTextVisibility = 0;
        }
        int secondGroupVisibility;
        int firstGroupTenantVisibility;
        boolean noTenantsSelected;
        if ((0x1404000100L & amenity) != 0L) {
            if (tenantcount != null) {
                noTenants = tenantcount.equalsIgnoreCase("0");
            }
            if ((amenity & 0x4000000L) != 0L) {
                if (noTenants) {
                    amenity |= 0x20L;
                } else {
                    amenity |= 0x10L;
                }
            }
            if ((amenity & 0x1000000000L) != 0L) {
                if (noTenants) {
                    amenity |= 0x8000L;
                } else {
                    amenity |= 0x4000L;
                }
            }
            if ((amenity & 0x400000000L) != 0L) {
                if (noTenants) {
                    amenity |= 0x80000000000L;
                } else {
                    amenity |= 0x40000000000L;
                }
            }
            // secondGroup is hidden when tenantcount is "0"; the step at 622 also hides it for a
            // null count.
            secondGroupVisibility = (amenity & 0x4000000L) != 0L && noTenants ? 8 : 0;
            // firstGroup is hidden by tenant state when tenantcount is present and not "0".
            firstGroupTenantVisibility = (amenity & 0x1000000000L) != 0L && !noTenants ? 8 : 0;
            if ((amenity & 0x400000000L) != 0L) {
                noTenantsSelected = noTenants;
            } else {
                noTenantsSelected = false;
            }
        } else {
            secondGroupVisibility = 0;
            firstGroupTenantVisibility = 0;
            noTenantsSelected = false;
        }
        long moveBranchDirty = amenity & 0x10000L;
        int firstButtonVisibility;
        if (moveBranchDirty != 0L) {
            // A null tenantcount is treated as no tenants, so firstButton is GONE in that case.
            if (tenantCountMissing != 0) {
                noTenants = true;
            }
            if (moveBranchDirty != 0L) {
                amenity |= noTenants ? 2048L : 1024L;
            }
            if (noTenants) {
                firstButtonVisibility = 8;
            } else {
                firstButtonVisibility = 0;
            }
        } else {
            firstButtonVisibility = 0;
        }
        long bindDataDirty = amenity & 9L;
        boolean radioEnabled;
        if (bindDataDirty != 0L) {
            if (tenantCountMissing != 0) {
                secondGroupVisibility = 8;
            }
            // The radio buttons are enabled when tenantcount is null or "0" and disabled for any
            // other count.
            radioEnabled = tenantCountMissing == 0 ? noTenantsSelected : trueValue;
        } else {
            secondGroupVisibility = 0;
            radioEnabled = false;
        }
        // The tenant-based hiding applies only on the branch where moving without tenants is false
        // and a count is present.
        if ((amenity & 0x100000L) == 0L || tenantCountMissing != 0) {
            firstGroupTenantVisibility = 0;
        }
        if (bindDataDirty != 0L) {
            // When a move is possible, firstButton becomes INVISIBLE (4), which keeps its layout
            // space, and this overrides the earlier GONE or VISIBLE.
            if (canMove) {
                firstButtonVisibility = 4;
            }
        } else {
            firstButtonVisibility = 0;
        }
        long groupDirty = amenity & 0xdL;
        // firstGroup is GONE when loading is true or the tenant can move with count "0"; otherwise
        // it is GONE for a count other than "0" and VISIBLE in the remaining cases.
        int firstGroupVisibility = groupDirty != 0L ? !canMoveWithoutTenants ? firstGroupTenantVisibility : gone : 0;
        // Data-driven views are written only when the data or all bit was set.
        if (bindDataDirty != 0L) {
            firstButton.setVisibility(firstButtonVisibility);
            firstRadio.setEnabled(radioEnabled);
            secondRadio.setEnabled(radioEnabled);
            secondGroup.setVisibility(secondGroupVisibility);
            roleText.setVisibility(roleTextVisibility);
            TextViewBindingAdapter.setText(dateText, movemsg);
            dateText.setVisibility(moveMsgVisibility);
            TextViewBindingAdapter.setText(statusText, leasePeriod);
            TextViewBindingAdapter.setText(countText, fullName);
            TextViewBindingAdapter.setText(noticeText, (CharSequence) tenantownership);
        }
        if ((0xbL & amenity) != 0L) {
            // setBackgroundTintList needs API 21, so older builds keep their default tint but
            // still receive the enabled state.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                secondButton.setBackgroundTintList(Converters.convertColorToColorStateList(buttonTint));
            }
            secondButton.setEnabled(enabled);
        }
        // firstGroup depends on both data and loading, so it uses the 0xd mask.
        if (groupDirty != 0L) {
            firstGroup.setVisibility(firstGroupVisibility);
        }
        // The radio group and header depend only on loading, so they are refreshed only on the
        // loading or all bits.
        if ((amenity & 0xcL) != 0L) {
            radioGroup.setVisibility(radioGroupVisibility);
            TextViewBindingAdapter.setText(flatText, nameHeader);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the all bit, and every input mask tested in executeBindings (0xb, 9, 0xd, 0xc)
            // includes it, so every view is rewritten.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (51 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (65 == variableId) {
            setData((ActiveTenantStatusRes.Data) variable);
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
}
