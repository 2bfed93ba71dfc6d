/*
 * Binds the booking form layout. Four setters store a dependencies response and three booleans,
 * mark one dirty bit each and ask for a rebind. executeBindings later turns those values into the
 * submit button's text and the visibility of the form's sections and inputs. mapBindings finds the
 * views once into 49 slots, with slots 11 to 48 looked up by id through sViewsWithIds. mDirtyFlags
 * is the shared state: setters OR bits into it under the instance lock, executeBindings copies and
 * clears it, and invalidateAll sets the full-rebind bit.
 */
package com.evtalin.connect.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.booking.BookingDependenciesResponse;

import society.connect.R;

public class BookingFormBindingImpl extends BookingFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. The private
        // constructor casts views out by these same numbers, so changing a slot here means
        // changing the matching cast there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCalander, 11);
        sViewsWithIds.put(R.id.fromDate, 12);
        sViewsWithIds.put(R.id.rlAvailableSlot, 13);
        sViewsWithIds.put(R.id.spAvailableSlot, 14);
        sViewsWithIds.put(R.id.ivDrop, 15);
        sViewsWithIds.put(R.id.ivToCalander, 16);
        sViewsWithIds.put(R.id.toDate, 17);
        sViewsWithIds.put(R.id.availableSlotsID, 18);
        sViewsWithIds.put(R.id.bookDetailsID, 19);
        sViewsWithIds.put(R.id.spinner1Flex, 20);
        sViewsWithIds.put(R.id.ivDrop4, 21);
        sViewsWithIds.put(R.id.spinner2Flex, 22);
        sViewsWithIds.put(R.id.ivDrop5, 23);
        sViewsWithIds.put(R.id.bookingTitleID, 24);
        sViewsWithIds.put(R.id.descriptionID, 25);
        sViewsWithIds.put(R.id.contactPersonID, 26);
        sViewsWithIds.put(R.id.rateTextID, 27);
        sViewsWithIds.put(R.id.serviceChargesID, 28);
        sViewsWithIds.put(R.id.finalAmountID, 29);
        sViewsWithIds.put(R.id.slotAvailableID, 30);
        sViewsWithIds.put(R.id.sp_payment_type, 31);
        sViewsWithIds.put(R.id.ivDrop2, 32);
        sViewsWithIds.put(R.id.sp_sub_payment_option, 33);
        sViewsWithIds.put(R.id.ivDrop3, 34);
        sViewsWithIds.put(R.id.abcID, 35);
        sViewsWithIds.put(R.id.choosePaymentOptionID, 36);
        sViewsWithIds.put(R.id.buttonShowID, 37);
        sViewsWithIds.put(R.id.DC, 38);
        sViewsWithIds.put(R.id.CC, 39);
        sViewsWithIds.put(R.id.NB, 40);
        sViewsWithIds.put(R.id.selectedPaymentOptionID, 41);
        sViewsWithIds.put(R.id.chooseCreditOptionID, 42);
        sViewsWithIds.put(R.id.crediCardShowID, 43);
        sViewsWithIds.put(R.id.visa, 44);
        sViewsWithIds.put(R.id.mastercard, 45);
        sViewsWithIds.put(R.id.maestro, 46);
        sViewsWithIds.put(R.id.selectedCreditPaymentOptionID, 47);
        sViewsWithIds.put(R.id.btnPayNowID, 48);
    }

    /**
     * Views kept privately here rather than in BookingFormBinding. Every one except scrollRoot has
     * its visibility set by executeBindings.
     */
    private final android.widget.RelativeLayout creditLayout;
    private final android.widget.RelativeLayout slotLayout;
    private final android.widget.ScrollView scrollRoot;
    private final android.widget.LinearLayout sectionAvailable;
    private final android.widget.LinearLayout sectionDetails;
    private final android.widget.LinearLayout sectionCheck;
    private final android.widget.LinearLayout sectionPayment;
    private final android.widget.LinearLayout sectionCredit;
    // Dirty bits: 0x1 enabledFlag, 0x2 dependencies, 0x4 paymentRequired, 0x8 cancellable, 0x10 full rebind
    private long mDirtyFlags = -1L;

    public BookingFormBindingImpl(androidx.databinding.DataBindingComponent androidxBindingDComponent, View view) {
        // 49 is the number of view slots, so objects[0] through objects[48] exist for the private
        // constructor.
        this(androidxBindingDComponent, view, ViewDataBinding.mapBindings(androidxBindingDComponent, view, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the response, marks bit 0x2 under the lock so executeBindings sees it, announces BR
     * id 15, then schedules a rebind. The views change only when that rebind runs, not inside this
     * call.
     */
    @Override
    public void setDependencies(BookingDependenciesResponse dependencies) {
        dependencyResponse = dependencies;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * The value lands in isSubmitting and is read back as enabledFlag. Together with the category
     * it picks the button text and whether the check, payment and slot views show.
     */
    @Override
    public void setEnabledFlag(boolean enabled) {
        isSubmitting = enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * Stored in isEditable and read back as paymentRequired. Bit 0x4 reruns the phone and
     * credit-layout visibility and, together with cancellable, the remarks input.
     */
    @Override
    public void setPaymentRequired(boolean paymentRequired) {
        isEditable = paymentRequired;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Stored in isLoading and read back as cancellable. Bit 0x8 affects only inputRemarks, which
     * shows when this value and paymentRequired are both true.
     */
    @Override
    public void setCancellable(boolean cancellable) {
        isLoading = cancellable;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Copies and clears the dirty bits under the lock first, so a setter called while binding
     * marks a fresh bit for the next pass instead of being lost. Each group of views is then
     * written only when one of its input bits or the full-rebind bit 0x10 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean enabledFlag = this.isSubmitting;
        BookingDependenciesResponse dependencies = this.dependencyResponse;
        boolean paymentRequired = this.isEditable;
        boolean cancellable = this.isLoading;
        String catKey = null;
        String buttonText = null;
        int sectionCreditVisibility;
        int checkSectionsVisibility;
        int sectionDetailsVisibility;
        int sectionAvailableVisibility;

        // 0x13 covers enabledFlag, dependencies and full rebind, the inputs that decide the button
        // text and every section visibility computed in this block.
        if ((dirtyFlags & 0x13L) != 0) {
            boolean notEnabledFlag = !enabledFlag;
            // A null response, null data or null details all leave catKey null, which counts as
            // neither FULL_DAY nor FLEXIBLE_TIME.
            BookingDependenciesResponse.Data data = null;
            if (dependencies != null) {
                data = dependencies.getData();
            }
            BookingDependenciesResponse.AmenitiesDetails amenitiesDetails = null;
            if (data != null) {
                amenitiesDetails = data.getAmenitiesDetails();
            }
            if (amenitiesDetails != null) {
                catKey = amenitiesDetails.getCatKey();
            }
            boolean fullDayCatKey = false;
            if (catKey != null) {
                // The match ignores case, so "full_day" also selects the full-day layout.
                fullDayCatKey = catKey.equalsIgnoreCase("FULL_DAY");
            }

            if ((dirtyFlags & 0x12L) != 0) {
                if (fullDayCatKey) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }
            // For the full-day category the credit section is GONE and the available section
            // VISIBLE; any other category, or no catKey, reverses both. When only enabledFlag
            // changed, the VISIBLE defaults are never applied, because the block that applies them
            // checks the same 0x12 mask.
            if ((dirtyFlags & 0x12L) != 0) {
                sectionCreditVisibility = fullDayCatKey ? View.GONE : View.VISIBLE;
                sectionAvailableVisibility = fullDayCatKey ? View.VISIBLE : View.GONE;
            } else {
                sectionCreditVisibility = View.VISIBLE;
                sectionAvailableVisibility = View.VISIBLE;
            }
            // Example: FULL_DAY with enabledFlag false makes notEnabledFullDay true, which hides
            // the check, payment and slot views and labels the button CHECK AVAILABILITY. FULL_DAY
            // with enabledFlag true keeps them visible and shows BOOK. Any other category keeps
            // them visible with CHECK AVAILABILITY.
            boolean notEnabledFullDay = notEnabledFlag & fullDayCatKey;
            boolean fullDayBookingMode = enabledFlag & fullDayCatKey;

            if ((dirtyFlags & 0x13L) != 0) {
                if (notEnabledFullDay) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (fullDayBookingMode) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            checkSectionsVisibility = notEnabledFullDay ? View.GONE : View.VISIBLE;
            buttonText = fullDayBookingMode ? "BOOK" : "CHECK AVAILABILITY";

            if ((dirtyFlags & 0x12L) != 0) {
                boolean flexibleTimeCatKey = false;
                if (catKey != null) {
                    flexibleTimeCatKey = catKey.equalsIgnoreCase("FLEXIBLE_TIME");
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (flexibleTimeCatKey) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // The details section appears only for FLEXIBLE_TIME; FULL_DAY or a null catKey
                // hides it.
                sectionDetailsVisibility = flexibleTimeCatKey ? View.VISIBLE : View.GONE;
            } else {
                sectionDetailsVisibility = View.VISIBLE;
            }
        } else {
            // No relevant bit is set, so these are placeholders only. Each apply block below is
            // guarded by a mask that is also unset here and will not run.
            sectionAvailableVisibility = View.VISIBLE;
            checkSectionsVisibility = View.VISIBLE;
            sectionDetailsVisibility = View.VISIBLE;
            sectionCreditVisibility = View.VISIBLE;
        }

        int inputRemarksVisibility;
        int inputPhoneVisibility;
        // 0x1c covers paymentRequired, cancellable and full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            if ((dirtyFlags & 0x14L) != 0) {
                if (paymentRequired) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // The phone input and credit layout hide only when paymentRequired is false and bit
            // 0x4 or 0x10 is set. A change to cancellable alone yields VISIBLE here, but that
            // value is not applied, because its apply block checks 0x14.
            inputPhoneVisibility = (dirtyFlags & 0x14L) != 0 && !paymentRequired ? View.GONE : View.VISIBLE;
            boolean paymentAndCancellable = paymentRequired & cancellable;
            if ((dirtyFlags & 0x1cL) != 0) {
                if (paymentAndCancellable) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Example: paymentRequired true and cancellable true show the remarks input; either
            // one false hides it.
            inputRemarksVisibility = paymentAndCancellable ? View.VISIBLE : View.GONE;
        } else {
            inputPhoneVisibility = View.VISIBLE;
            inputRemarksVisibility = View.VISIBLE;
        }

        // Each view group is written under the same mask its values were computed under, so views
        // whose inputs did not change keep their current state.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSubmit, buttonText);
            this.sectionCheck.setVisibility(checkSectionsVisibility);
            this.sectionPayment.setVisibility(checkSectionsVisibility);
            this.slotLayout.setVisibility(checkSectionsVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.inputPhone.setVisibility(inputPhoneVisibility);
            this.creditLayout.setVisibility(inputPhoneVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.sectionAvailable.setVisibility(sectionAvailableVisibility);
            this.sectionDetails.setVisibility(sectionDetailsVisibility);
            this.sectionCredit.setVisibility(sectionCreditVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.inputRemarks.setVisibility(inputRemarksVisibility);
        }
    }

    /**
     * Any set bit, including the initial -1L, means a rebind is still owed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the pending bits with 0x10 alone. That bit lies in every mask executeBindings
     * tests, so the next pass recomputes and writes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Casts the mapped views to their types and passes them to BookingFormBinding in that
     * constructor's parameter order, not in slot order. A wrong slot number or cast throws
     * ClassCastException here.
     */
    private BookingFormBindingImpl(androidx.databinding.DataBindingComponent androidxBindingDComponent, View view, Object[] objects) {
        super(androidxBindingDComponent, view, 0
            , (android.widget.Button) objects[39]
            , (android.widget.Button) objects[38]
            , (android.widget.Button) objects[40]
            , (android.widget.LinearLayout) objects[35]
            , (android.widget.Button) objects[10]
            , (android.widget.Button) objects[18]
            , (android.widget.LinearLayout) objects[19]
            , (android.widget.EditText) objects[24]
            , (android.widget.Button) objects[48]
            , (android.widget.LinearLayout) objects[37]
            , (android.widget.EditText) objects[8]
            , (android.widget.TextView) objects[42]
            , (android.widget.TextView) objects[36]
            , (android.widget.TextView) objects[26]
            , (android.widget.LinearLayout) objects[43]
            , (android.widget.EditText) objects[25]
            , (android.widget.TextView) objects[29]
            , (android.widget.TextView) objects[12]
            , (androidx.appcompat.widget.AppCompatImageView) objects[11]
            , (androidx.appcompat.widget.AppCompatImageView) objects[15]
            , (androidx.appcompat.widget.AppCompatImageView) objects[32]
            , (androidx.appcompat.widget.AppCompatImageView) objects[34]
            , (androidx.appcompat.widget.AppCompatImageView) objects[21]
            , (androidx.appcompat.widget.AppCompatImageView) objects[23]
            , (androidx.appcompat.widget.AppCompatImageView) objects[16]
            , (android.widget.Button) objects[46]
            , (android.widget.Button) objects[45]
            , (android.widget.TextView) objects[27]
            , (android.widget.RelativeLayout) objects[13]
            , (android.widget.TextView) objects[47]
            , (android.widget.TextView) objects[41]
            , (android.widget.TextView) objects[28]
            , (android.widget.TextView) objects[30]
            , (android.widget.Spinner) objects[14]
            , (android.widget.Spinner) objects[31]
            , (android.widget.Spinner) objects[33]
            , (android.widget.EditText) objects[9]
            , (android.widget.Spinner) objects[20]
            , (android.widget.Spinner) objects[22]
            , (android.widget.TextView) objects[17]
            , (android.widget.Button) objects[44]
            );
        // Slots 0 to 7 become this class's private views. Their tags, and those of the inherited
        // buttonSubmit, inputPhone and inputRemarks, are cleared before setRootTag ties the root
        // view to this binding.
        this.buttonSubmit.setTag(null);
        this.inputPhone.setTag(null);
        this.scrollRoot = (android.widget.ScrollView) objects[0];
        this.scrollRoot.setTag(null);
        this.sectionAvailable = (android.widget.LinearLayout) objects[1];
        this.sectionAvailable.setTag(null);
        this.sectionDetails = (android.widget.LinearLayout) objects[2];
        this.sectionDetails.setTag(null);
        this.sectionCheck = (android.widget.LinearLayout) objects[3];
        this.sectionCheck.setTag(null);
        this.sectionPayment = (android.widget.LinearLayout) objects[4];
        this.sectionPayment.setTag(null);
        this.sectionCredit = (android.widget.LinearLayout) objects[5];
        this.sectionCredit.setTag(null);
        this.slotLayout = (android.widget.RelativeLayout) objects[6];
        this.slotLayout.setTag(null);
        this.creditLayout = (android.widget.RelativeLayout) objects[7];
        this.creditLayout.setTag(null);
        this.inputRemarks.setTag(null);
        setRootTag(view);
        // Sets the full-rebind bit so the first executeBindings writes every view.
        invalidateAll();
    }

    /**
     * Returns false for unknown ids so callers can tell the variable was not taken. The boolean
     * ids unbox the Object, so null throws NullPointerException and a non-Boolean value throws
     * ClassCastException; a value for id 15 that is not a BookingDependenciesResponse also throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setDependencies((BookingDependenciesResponse) variable);
        }
        else if (35 == variableId) {
            setEnabledFlag((boolean) variable);
        }
        else if (45 == variableId) {
            setPaymentRequired((boolean) variable);
        }
        else if (46 == variableId) {
            setCancellable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The local field count is 0, so no observable fields are registered and there is no change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int altId) {
        return false;
    }

}
