/*
 * Binds three inputs (an editable flag, an integer status and a loading flag) to a bill form
 * inside a NestedScrollView, using the androidx data binding framework. Each setter stores its
 * value, raises one dirty bit and schedules a rebind. executeBindings later takes and clears those
 * bits, derives visibility, enabled state and colors, and writes them only to the views whose
 * inputs changed. Status drives two groups of fields: the first group is disabled with gray labels
 * at status 5, and the second group at statuses 3, 4 and 5. Editable and loading affect only
 * visibilities.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.adapters.Converters;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.NumberUtils;

public class BillTypeBinding extends FormEditBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no bound expression, and each is placed in the given slot of the
     * array mapBindings returns. Slots 18 to 22 therefore hold the bill type row, the two spinners
     * and their drop icons.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(society.connect.R.id.rlBillType, 18);
        sViewsWithIds.put(society.connect.R.id.spBillType, 19);
        sViewsWithIds.put(society.connect.R.id.ivDrop, 20);
        sViewsWithIds.put(society.connect.R.id.spABCChoice, 21);
        sViewsWithIds.put(society.connect.R.id.ivDrop2, 22);
    }
    /**
     * The root scroll view is the only located view kept here rather than handed to the base
     * class.
     */
    private final androidx.core.widget.NestedScrollView mboundView0;

    public BillTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns 23 slots: index 0 is the root scroll
        // view and 1 to 22 are child views, which the private constructor casts into place.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private BillTypeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no observable fields, which is why
        // onFieldChange returns false. Each cast must match the slot its view was given, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[17]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[9]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
                , (android.widget.TextView) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.Spinner) bindings[21]
                , (android.widget.Spinner) bindings[19]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // Clearing each tag frees the view tag the layout used to locate that view during
        // mapBindings.
        this.btnAdd.setTag(null);
        this.btnClear.setTag(null);
        this.btnSubmit.setTag(null);
        this.etName.setTag(null);
        this.etMobile.setTag(null);
        this.etEmail.setTag(null);
        this.etAbout.setTag(null);
        this.tilName.setTag(null);
        this.tilMobile.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.layoutStart.setTag(null);
        this.tilDate.setTag(null);
        this.tilTime.setTag(null);
        this.tvLabel1.setTag(null);
        this.tvLabel2.setTag(null);
        this.tvLabel3.setTag(null);
        this.tvLabel4.setTag(null);
        // setRootTag lets the framework find this binding again from the root view; invalidateAll
        // then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any pending bits. That is harmless because 0x8 alone
        // satisfies every mask executeBindings tests (0xa, 0xe and 0xf all contain 0x8).
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone full-rebind bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The numbers are the framework's variable ids. The casts unbox, so a null or wrongly
        // typed value for any of the three throws instead of being ignored, while an unknown id
        // just returns false.
        if (31 == variableId) {
            setEditable((boolean) variable);
        }
        else if (69 == variableId) {
            setStatus((int) variable);
        }
        else if (38 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditable(boolean Editable) {
        // The value is stored before its dirty bit is raised, so once executeBindings sees the bit
        // the new value is already in place.
        this.mEditable = Editable;
        synchronized(this) {
            // Bit 0x1 is covered only by the 0xf mask, so an editable change refreshes just the
            // visibility of tilMobile, tilTime, tvLabel2 and tvLabel4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setStatus(int Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Bit 0x2 falls under the 0xa, 0xe and 0xf masks, so a status change refreshes nearly
            // every view in the form.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 falls only under 0xe and 0xf, so a loading change refreshes the mobile and
            // time fields, their labels and layoutStart, but not colors or enabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty bits: 0x1 editable, 0x2 status, 0x4 loading, 0x8 full rebind.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a setter running during this pass
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The inputs are read once into locals, so every derived value in this pass comes from one
        // consistent set.
        boolean editable = mEditable;
        int status = mStatus;
        boolean loading = mLoading;
        // 8 is View.GONE and 0 is View.VISIBLE throughout this method.
        int goneVisibility = 8;
        boolean statusOver1;
        boolean statusIs3;
        boolean statusDisabled;
        int btnAddVisibility;
        int tvLabel1Color;
        int tvLabel2Color;
        int btnClearTint;
        boolean firstGroupEnabled;
        boolean statusOver3;
        boolean statusOver2;
        int nameVisibility;
        int dateVisibility;
        // Bits above 0xf are markers added during this pass. Each one records which side of a
        // condition was taken, so the right operands of later || expressions are evaluated, and
        // later colors picked, only when they can still change a result.
        if ((dirtyFlags & 0xfL) != 0L) {
            long statusLoadingFlags = dirtyFlags & 0xeL;
            if (statusLoadingFlags != 0L) {
                // statusOver1 is consulted only for layoutStart, so it is computed when status,
                // loading or a full rebind is pending (mask 0xe).
                statusOver1 = NumberUtils.isGreater(1, status);
                if (statusLoadingFlags != 0L) {
                    if (statusOver1) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                statusOver1 = false;
            }
            long statusFlags = dirtyFlags & 0xaL;
            if (statusFlags != 0L) {
                statusIs3 = status == 3;
                boolean statusOver5 = NumberUtils.isGreater(5, status);
                // At status 5 the first group's labels turn gray, btnClear's tint switches from
                // colorPrimary to gray, and btnClear, etName and etMobile are disabled.
                statusDisabled = status == 5;
                if (statusFlags != 0L) {
                    dirtyFlags |= statusIs3 ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    dirtyFlags |= statusOver5 ? 512L : 256L;
                }
                if ((dirtyFlags & 0xaL) != 0L) {
                    if (statusDisabled) {
                        dirtyFlags = dirtyFlags | 0x200000L | 0x800000L | 0x8000000L | 0x20000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x400000L | 0x4000000L | 0x10000000000L;
                    }
                }
                // btnAdd is gone (8) when statusOver5 holds and visible (0) otherwise.
                btnAddVisibility = statusOver5 ? 8 : 0;
                tvLabel1Color = statusDisabled ? getColorFromResource(tvLabel1, society.connect.R.color.gray)
                        : getColorFromResource(tvLabel1, society.connect.R.color.black);
                tvLabel2Color = statusDisabled ? getColorFromResource(tvLabel2, society.connect.R.color.gray)
                        : getColorFromResource(tvLabel2, society.connect.R.color.black);
                btnClearTint = statusDisabled ? getColorFromResource(btnClear, society.connect.R.color.gray)
                        : getColorFromResource(btnClear, society.connect.R.color.colorPrimary);
                firstGroupEnabled = !statusDisabled;
            } else {
                // These defaults are never written to views, because the block that applies them
                // is also guarded by 0xa.
                btnAddVisibility = 0;
                tvLabel1Color = 0;
                firstGroupEnabled = false;
                btnClearTint = 0;
                tvLabel2Color = 0;
                statusIs3 = false;
                statusDisabled = false;
            }
            // statusOver3 and statusOver2 are computed on every pass that reaches here, since they
            // feed both the status-only visibilities and those that also depend on editable and
            // loading.
            statusOver3 = NumberUtils.isGreater(3, status);
            statusOver2 = NumberUtils.isGreater(2, status);
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= statusOver3 ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= statusOver3 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= statusOver2 ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= statusOver2 ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                // nameVisibility hides btnClear, tilName, tvTitle and tvLabel1 together;
                // dateVisibility hides btnSubmit, tilDate and tvLabel3 together.
                nameVisibility = statusOver3 ? 8 : 0;
                dateVisibility = statusOver2 ? 8 : 0;
            } else {
                nameVisibility = 0;
                dateVisibility = 0;
            }
        } else {
            statusOver3 = false;
            btnAddVisibility = 0;
            tvLabel1Color = 0;
            firstGroupEnabled = false;
            btnClearTint = 0;
            tvLabel2Color = 0;
            statusOver2 = false;
            statusOver1 = false;
            statusIs3 = false;
            statusDisabled = false;
            nameVisibility = 0;
            dateVisibility = 0;
        }
        boolean statusIs4;
        // statusIs4 only appears as the right operand of statusIs3 || statusIs4 and of statusIs4
        // || statusDisabled. It is therefore computed only when statusIs3 was false (marker
        // 0x10000000) or statusOver1 was false (marker 0x400000000000).
        if ((dirtyFlags & 0x400010000000L) != 0L) {
            statusIs4 = status == 4;
            if ((dirtyFlags & 0x400000000000L) != 0L) {
                dirtyFlags |= statusIs4 ? 8192L : 4096L;
            }
        } else {
            statusIs4 = false;
        }
        if ((dirtyFlags & 0x1000001000000L) != 0L && (dirtyFlags & 0x4000L) != 0L) {
            if (loading) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        long allFlags = dirtyFlags & 0xfL;
        boolean over3OrLoading;
        boolean over2OrLoading;
        if (allFlags != 0L) {
            // Loading acts as if both status thresholds were passed. While loading, tilMobile,
            // tvLabel2, tilTime and tvLabel4 are gone whatever the status or editable flag.
            over3OrLoading = statusOver3 || loading;
            over2OrLoading = statusOver2 || loading;
            if (allFlags != 0L) {
                dirtyFlags |= over3OrLoading ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= over2OrLoading ? 35184372088832L : 17592186044416L;
            }
        } else {
            over3OrLoading = false;
            over2OrLoading = false;
        }
        long statusFlags = dirtyFlags & 0xaL;
        boolean statusIs3Or4;
        if (statusFlags != 0L) {
            statusIs3Or4 = statusIs3 || statusIs4;
            if (statusFlags != 0L) {
                dirtyFlags |= statusIs3Or4 ? 524288L : 262144L;
            }
        } else {
            statusIs3Or4 = false;
        }
        boolean notEditable;
        // notEditable is read only when over3OrLoading was false (marker 0x10000) or
        // over2OrLoading was false (marker 0x100000000000), the cases where it can still decide a
        // visibility.
        if ((dirtyFlags & 0x100000010000L) != 0L) {
            notEditable = !editable;
        } else {
            notEditable = false;
        }
        if ((dirtyFlags & 0x41000L) != 0L) {
            // status == 5 is evaluated again because a loading-only pass skipped the 0xa block and
            // left statusDisabled false, yet layoutStart still needs it. Markers 0x1000 (statusIs4
            // false) and 0x40000 (statusIs3Or4 false) flag the passes that need it.
            statusDisabled = status == 5;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (statusDisabled) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x800000L | 0x8000000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x400000L | 0x4000000L | 0x10000000000L;
                }
            }
        }
        boolean layoutStartHidden;
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            // Together with the statusOver1 override further down, layoutStart ends up hidden when
            // statusOver1 holds or status is 4 or 5.
            layoutStartHidden = statusIs4 || statusDisabled;
        } else {
            layoutStartHidden = false;
        }
        long groupFlags = dirtyFlags & 0xfL;
        int mobileVisibility;
        int timeVisibility;
        if (groupFlags != 0L) {
            // Mobile ends up hidden by over3OrLoading or a false editable flag, and time by
            // over2OrLoading or a false editable flag. notEditable is forced true in place to
            // produce the second result. For example, editable false with loading false hides both
            // at any status.
            boolean hideFirstGroup = over3OrLoading || notEditable;
            if (over2OrLoading) {
                notEditable = true;
            }
            if (groupFlags != 0L) {
                dirtyFlags |= hideFirstGroup ? 128L : 64L;
            }
            if ((dirtyFlags & 0xfL) != 0L) {
                dirtyFlags |= notEditable ? 137438953472L : 68719476736L;
            }
            mobileVisibility = hideFirstGroup ? 8 : 0;
            timeVisibility = notEditable ? 8 : 0;
        } else {
            timeVisibility = 0;
            mobileVisibility = 0;
        }
        long secondGroupFlags = dirtyFlags & 0xaL;
        int tvLabel3Color;
        int tvLabel4Color;
        boolean secondGroupEnabled;
        int btnSubmitTint;
        if (secondGroupFlags != 0L) {
            // Reusing statusDisabled widens the second group's disabled state to statuses 3, 4 and
            // 5. At status 4, for example, etName and etMobile stay enabled with black labels, but
            // etEmail, etAbout and btnSubmit are disabled and tvLabel3, tvLabel4 and btnSubmit's
            // tint turn gray.
            if (statusIs3Or4) {
                statusDisabled = true;
            }
            if (secondGroupFlags != 0L) {
                if (statusDisabled) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 0x200000000L | 0x800000000L | 8796093022208L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 0x100000000L | 0x400000000L | 4398046511104L;
                }
            }
            secondGroupEnabled = !statusDisabled;
            tvLabel4Color = statusDisabled ? getColorFromResource(tvLabel4, society.connect.R.color.gray)
                    : getColorFromResource(tvLabel4, society.connect.R.color.black);
            tvLabel3Color = statusDisabled ? getColorFromResource(tvLabel3, society.connect.R.color.gray)
                    : getColorFromResource(tvLabel3, society.connect.R.color.black);
            btnSubmitTint = statusDisabled ? getColorFromResource(btnSubmit, society.connect.R.color.gray)
                    : getColorFromResource(btnSubmit, society.connect.R.color.colorPrimary);
        } else {
            btnSubmitTint = 0;
            secondGroupEnabled = false;
            tvLabel4Color = 0;
            tvLabel3Color = 0;
        }
        long layoutStartFlags = dirtyFlags & 0xeL;
        if (layoutStartFlags != 0L) {
            // statusOver1 is applied here rather than first, so statusIs4 and status == 5 are only
            // evaluated when it is false.
            if (statusOver1) {
                layoutStartHidden = true;
            }
            if (layoutStartFlags != 0L) {
                if (layoutStartHidden) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            layoutStartHidden = false;
        }
        long loadingFlags = dirtyFlags & 0x4000L;
        int loadingVisibility;
        if (loadingFlags != 0L) {
            if (loadingFlags != 0L) {
                if (loading) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // loadingVisibility is used only when layoutStart is not hidden, so layoutStart shows
            // just while loading. Status 5 gives GONE even while loading; a status for which none
            // of the three hiding conditions holds shows it only while loading is true.
            loadingVisibility = !loading ? 8 : 0;
        } else {
            loadingVisibility = 0;
        }
        long layoutStartVisibilityFlags = dirtyFlags & 0xeL;
        int layoutStartVisibility;
        if (layoutStartVisibilityFlags != 0L) {
            layoutStartVisibility = !layoutStartHidden ? loadingVisibility : goneVisibility;
        } else {
            layoutStartVisibility = 0;
        }
        // Views that depend on status alone are written only when bit 0x2 or the full-rebind bit
        // was set, so editable-only or loading-only passes leave them untouched.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.btnAdd.setVisibility(btnAddVisibility);
            this.btnClear.setEnabled(firstGroupEnabled);
            this.btnClear.setVisibility(nameVisibility);
            this.btnSubmit.setEnabled(secondGroupEnabled);
            this.btnSubmit.setVisibility(dateVisibility);
            this.etName.setEnabled(firstGroupEnabled);
            this.etMobile.setEnabled(firstGroupEnabled);
            this.etEmail.setEnabled(secondGroupEnabled);
            this.etAbout.setEnabled(secondGroupEnabled);
            this.tilName.setVisibility(nameVisibility);
            this.tvTitle.setVisibility(nameVisibility);
            this.tilDate.setVisibility(dateVisibility);
            this.tvLabel1.setTextColor(tvLabel1Color);
            this.tvLabel1.setVisibility(nameVisibility);
            this.tvLabel2.setTextColor(tvLabel2Color);
            this.tvLabel3.setTextColor(tvLabel3Color);
            this.tvLabel3.setVisibility(dateVisibility);
            this.tvLabel4.setTextColor(tvLabel4Color);
            // Tint lists are applied only on API 21 and above. On older builds this step is
            // skipped, while enabled state and visibility are still updated.
            if (getBuildSdkInt() >= 21) {
                this.btnClear.setBackgroundTintList(Converters.convertColorToColorStateList(btnClearTint));
                this.btnSubmit.setBackgroundTintList(Converters.convertColorToColorStateList(btnSubmitTint));
            }
        }
        // These four visibilities depend on editable, loading and status, so any of the four input
        // bits triggers them.
        if ((dirtyFlags & 0xfL) != 0L) {
            this.tilMobile.setVisibility(mobileVisibility);
            this.tilTime.setVisibility(timeVisibility);
            this.tvLabel2.setVisibility(mobileVisibility);
            this.tvLabel4.setVisibility(timeVisibility);
        }
        // layoutStart is written only under mask 0xe, since editable plays no part in its
        // visibility.
        if (layoutStartVisibilityFlags != 0L) {
            this.layoutStart.setVisibility(layoutStartVisibility);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before the
     * first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
