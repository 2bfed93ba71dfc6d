/*
 * Concrete binding for a visitor check-in card that maps a 13-slot layout, fills header texts from
 * a VisitorCheckInResponse.Datum and drives six included detail rows, hiding any whose value is
 * absent. setDatum or invalidateAll marks bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock, derives visibility and subtitle
 * values, writes them, and finally runs each row's own bindings so everything updates in one pass.
 * A change reported by a row's observable sets that row's bit.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckInResponse;

import society.connect.R;

public class VisitorCheckInBinding2
  extends VisitorBinding
{
  /**
   * Sized to the 13 binding slots that mapBindings fills in the constructor.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(13);
  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static
  {
    // Six copies of single_text_prof_lay are included inside the view in slot 5 and take slots 6
    // through 11 in order. Their bindings are what the constructor casts to DetailRowBinding.
    INCLUDES.setIncludes(5, new String[] { "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay" }, new int[] { 6, 7, 8, 9, 10, 11 }, new int[] { R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay });
    // imgVisitor is found by id rather than by binding tag and lands in slot 12.
    VIEW_IDS.put(R.id.imgVisitor, 12);
  }

  /**
   * Bits 0x1 to 0x20 mean one of the six included rows changed, 0x40 means a new datum and 0x100
   * means a full rebind. The larger bits appear only on the local copy inside executeBindings. The
   * starting value of all ones is overwritten by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public VisitorCheckInBinding2(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
  }

  private VisitorCheckInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six local fields are reserved for change tracking, one for each included row binding.
    super(bindingComponent, root, 6, (CardView)bindings[0], (AppCompatImageView)bindings[12], (DetailRowBinding)bindings[9], (DetailRowBinding)bindings[6], (DetailRowBinding)bindings[11], (DetailRowBinding)bindings[7], (DetailRowBinding)bindings[10], (DetailRowBinding)bindings[8], (LinearLayout)bindings[5], (TextView)bindings[4], (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3]);
    this.card.setTag(null);
    // Links each row to this binding as its parent, so the row's rebind requests run through this
    // binding's pass.
    setContainedBinding(this.approvedByRow);
    setContainedBinding(this.checkInTimeRow);
    setContainedBinding(this.visitorMaskRow);
    setContainedBinding(this.personToMeetRow);
    setContainedBinding(this.visitorTempRow);
    setContainedBinding(this.vehicleNoRow);
    this.container.setTag(null);
    this.textView1.setTag(null);
    this.textView2.setTag(null);
    this.textView3.setTag(null);
    this.textView4.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass writes the static titles and reads whatever datum
    // is set.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings()
  {
    // Only this binding's own flags are read under its lock; each row is asked separately
    // afterwards.
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.checkInTimeRow.hasPendingBindings()) {
      return true;
    }
    if (this.personToMeetRow.hasPendingBindings()) {
      return true;
    }
    if (this.vehicleNoRow.hasPendingBindings()) {
      return true;
    }
    if (this.approvedByRow.hasPendingBindings()) {
      return true;
    }
    if (this.visitorTempRow.hasPendingBindings()) {
      return true;
    }
    if (this.visitorMaskRow.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll()
  {
    // Assigns rather than ORs, because a full rebind covers every row and datum bit that this
    // drops.
    synchronized (this) {
      this.mDirtyFlags = 256L;
    }
    // Each row is invalidated too, so the executeBindingsOn calls at the end of the next pass redo
    // the rows' own bindings.
    this.checkInTimeRow.invalidateAll();
    this.personToMeetRow.invalidateAll();
    this.vehicleNoRow.invalidateAll();
    this.approvedByRow.invalidateAll();
    this.visitorTempRow.invalidateAll();
    this.visitorMaskRow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 10 is the datum. Any other id returns false so the caller knows it was not
    // taken, and a value of another type makes the cast throw ClassCastException.
    if (10 == variableId) {
      setDatum((VisitorCheckInResponse.Datum) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id from 0 to 5 belongs to one included row and goes to its handler. Unknown
    // ids report no change.
    switch (localFieldId) {
    case 0:
      return onChangeIncludedBinding0((DetailRowBinding)object, fieldId);
    case 1:
      return onChangeIncludedBinding1((DetailRowBinding)object, fieldId);
    case 2:
      return onChangeIncludedBinding2((DetailRowBinding)object, fieldId);
    case 3:
      return onChangeIncludedBinding3((DetailRowBinding)object, fieldId);
    case 4:
      return onChangeIncludedBinding4((DetailRowBinding)object, fieldId);
    case 5:
      return onChangeIncludedBinding5((DetailRowBinding)object, fieldId);
    }
    return false;
  }

  private boolean onChangeIncludedBinding0(DetailRowBinding includedBinding, int fieldId)
  {
    // Only fieldId 0 counts, the id data binding uses for a change to the whole object. It sets
    // this row's bit 0x1, and returning true asks for a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludedBinding1(DetailRowBinding includedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludedBinding2(DetailRowBinding includedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludedBinding3(DetailRowBinding includedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeIncludedBinding4(DetailRowBinding includedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 16L;
        return true;
      }
    }
    return false;
  }

  private boolean onChangeIncludedBinding5(DetailRowBinding includedBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 32L;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setDatum(VisitorCheckInResponse.Datum datum)
  {
    // The field is assigned before bit 0x40 is set, so a pass that sees the bit also reads the new
    // datum.
    this.datum = datum;
    synchronized (this) {
      this.mDirtyFlags |= 64L;
    }
    // Id 10 matches setVariable, so observers of that variable are told before the rebind is
    // requested.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the flags under the lock means a setDatum that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    VisitorCheckInResponse.Datum datum = this.datum;
    // 0x40 marks a new datum, 0x100 a full rebind
    long datumDirty = dirtyFlags & 0x140L;
    // 8 is View.GONE. The 0 used elsewhere below is View.VISIBLE.
    int goneVisibility = 8;
    String datumVisitorTemp;
    String datumScVisitorMobile;
    String datumVisitorMask;
    int vehicleNoMissing;
    int visitorTempMissing;
    int visitorMaskMissing;
    int approvedByRowVisible;
    String visitorMaskRowSubtitle;
    String datumVisitorId;
    String datumVisitorTempDis;
    String datumScVisitorInTime;
    String datumScVehicleNo;
    String datumVerifier;
    String datumScVisitorPurpose;
    String datumMeetingCount;
    String datumScVisitorName;
    // With neither bit set, every value stays null or 0 and the apply blocks further down are
    // skipped, so this binding writes nothing to its own views.
    if (datumDirty != 0L) {
      if (datum != null) {
        datumVisitorId = datum.getVisitorId();
        datumVisitorTempDis = datum.getVisitorTempDis();
        datumScVisitorInTime = datum.getScVisitorInTime();
        datumScVehicleNo = datum.getScVehicleNo();
        datumVerifier = datum.getVerifier();
        datumScVisitorPurpose = datum.getScVisitorPurpose();
        datumMeetingCount = datum.getMeetingCount();
        datumScVisitorName = datum.getScVisitorName();
        datumVisitorTemp = datum.getVisitorTemp();
        datumVisitorMask = datum.getVisitorMask();
        datumScVisitorMobile = datum.getScVisitorMobile();
      } else {
        // A null datum gives null for every value, which later hides all four optional rows and
        // passes null to the texts and subtitles.
        datumScVisitorMobile = null;
        datumVisitorMask = null;
        datumVisitorId = null;
        datumVisitorTempDis = null;
        datumScVisitorInTime = null;
        datumScVehicleNo = null;
        datumVerifier = null;
        datumScVisitorPurpose = null;
        datumMeetingCount = null;
        datumScVisitorName = null;
        datumVisitorTemp = null;
      }
      // Each missing flag is 1 only when the value is null. An empty string counts as present here
      // and is caught by the blank checks below.
      vehicleNoMissing = datumScVehicleNo == null ? 1 : 0;
      int verifierMissing = datumVerifier == null ? 1 : 0;
      visitorTempMissing = datumVisitorTemp == null ? 1 : 0;
      visitorMaskMissing = datumVisitorMask == null ? 1 : 0;
      // The bits set here record which case held, on the local copy only. The present bits 0x800,
      // 0x200000 and 0x800000 are read below to decide whether a trim check runs.
      if (datumDirty != 0L) {
        if (vehicleNoMissing != 0) {
          dirtyFlags |= 0x400000L;
        } else {
          dirtyFlags |= 0x200000L;
        }
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        dirtyFlags |= verifierMissing != 0 ? 1048576L : 524288L;
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        if (visitorTempMissing != 0) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        }
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        dirtyFlags |= visitorMaskMissing != 0 ? 16777216L : 8388608L;
      }
      boolean maskWorn;
      if (datumVisitorMask != null) {
        // The comparison ignores case, so "y" and "Y" both count as worn. Null or any other value
        // counts as not worn, and the row shows "No".
        maskWorn = datumVisitorMask.equalsIgnoreCase("Y");
      } else {
        maskWorn = false;
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        dirtyFlags |= maskWorn ? 1024L : 512L;
      }
      // The approved-by row hides only when the verifier is null; an empty or blank verifier stays
      // visible.
      approvedByRowVisible = verifierMissing != 0 ? 8 : 0;
      visitorMaskRowSubtitle = maskWorn ? "Yes" : "No";
    } else {
      datumScVisitorMobile = null;
      datumScVehicleNo = null;
      datumVerifier = null;
      visitorMaskRowSubtitle = null;
      datumVisitorId = null;
      datumVisitorMask = null;
      datumVisitorTemp = null;
      datumVisitorTempDis = null;
      datumScVisitorInTime = null;
      datumScVisitorPurpose = null;
      datumMeetingCount = null;
      datumScVisitorName = null;
      approvedByRowVisible = 0;
      vehicleNoMissing = 0;
      visitorTempMissing = 0;
      visitorMaskMissing = 0;
    }
    int visitorTempBlank;
    // Example: a visitor temperature of "  " is non-null, so 0x800 is set, trim gives "", and the
    // row is marked blank.
    if ((0x800L & dirtyFlags) != 0L && "".equals(datumVisitorTemp != null ? datumVisitorTemp.trim() : null)) {
      visitorTempBlank = 1;
    } else {
      visitorTempBlank = 0;
    }
    int vehicleNoBlank;
    if ((0x200000L & dirtyFlags) != 0L && "".equals(datumScVehicleNo != null ? datumScVehicleNo.trim() : null)) {
      vehicleNoBlank = 1;
    } else {
      vehicleNoBlank = 0;
    }
    int visitorMaskBlank;
    if ((dirtyFlags & 0x800000L) != 0L && "".equals(datumVisitorMask != null ? datumVisitorMask.trim() : null)) {
      visitorMaskBlank = 1;
    } else {
      visitorMaskBlank = 0;
    }
    long rowsDirty = dirtyFlags & 0x140L;
    int visitorTempRowVisible;
    int vehicleNoRowVisible;
    int visitorMaskRowVisible;
    // Missing overrides blank: a null value whose trim check was skipped above is set to 1 here,
    // so null and whitespace-only values both hide the row. Example: a null vehicle number sets
    // 0x400000 rather than 0x200000, the check above gives 0, this sets 1, and the row gets 8.
    if (rowsDirty != 0L) {
      if (visitorTempMissing != 0) {
        visitorTempBlank = 1;
      }
      if (vehicleNoMissing != 0) {
        vehicleNoBlank = 1;
      }
      if (visitorMaskMissing != 0) {
        visitorMaskBlank = 1;
      }
      if (rowsDirty != 0L) {
        dirtyFlags |= visitorTempBlank != 0 ? 262144L : 131072L;
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        dirtyFlags |= vehicleNoBlank != 0 ? 65536L : 32768L;
      }
      if ((dirtyFlags & 0x140L) != 0L) {
        dirtyFlags |= visitorMaskBlank != 0 ? 16384L : 8192L;
      }
      visitorTempRowVisible = visitorTempBlank != 0 ? 8 : 0;
      vehicleNoRowVisible = vehicleNoBlank != 0 ? 8 : 0;
      visitorMaskRowVisible = visitorMaskBlank == 0 ? 0 : goneVisibility;
    } else {
      visitorMaskRowVisible = 0;
      vehicleNoRowVisible = 0;
      visitorTempRowVisible = 0;
    }
    if ((0x140L & dirtyFlags) != 0L) {
      // Visibility goes straight to each row's root view while subtitles go through the row
      // binding, so a hidden row still receives its subtitle.
      approvedByRow.getRoot().setVisibility(approvedByRowVisible);
      approvedByRow.setSubtitle(datumVerifier);
      checkInTimeRow.setSubtitle(datumScVisitorInTime);
      visitorMaskRow.getRoot().setVisibility(visitorMaskRowVisible);
      visitorMaskRow.setSubtitle(visitorMaskRowSubtitle);
      personToMeetRow.setSubtitle(datumMeetingCount);
      // Visibility follows getVisitorTemp while the subtitle shows getVisitorTempDis.
      visitorTempRow.getRoot().setVisibility(visitorTempRowVisible);
      visitorTempRow.setSubtitle(datumVisitorTempDis);
      vehicleNoRow.getRoot().setVisibility(vehicleNoRowVisible);
      vehicleNoRow.setSubtitle(datumScVehicleNo);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, datumVisitorId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, datumScVisitorMobile);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, datumScVisitorName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, datumScVisitorPurpose);
    }
    if ((dirtyFlags & 0x100L) != 0L)
    {
      // Titles and the selected state change only on a full rebind, which invalidateAll and the
      // constructor trigger. The approved-by title is a literal, while the rest come from string
      // resources.
      approvedByRow.setTitle("Approved By ");
      approvedByRow.setSelected(true);
      checkInTimeRow.setTitle(getRoot().getResources().getString(R.string.check_in_time));
      checkInTimeRow.setSelected(true);
      visitorMaskRow.setTitle(getRoot().getResources().getString(R.string.visitor_mask));
      visitorMaskRow.setSelected(true);
      personToMeetRow.setTitle(getRoot().getResources().getString(R.string.person_to_meet));
      personToMeetRow.setSelected(true);
      visitorTempRow.setTitle(getRoot().getResources().getString(R.string.visitor_temp));
      visitorTempRow.setSelected(true);
      vehicleNoRow.setTitle(getRoot().getResources().getString(R.string.vehicle_no));
      vehicleNoRow.setSelected(true);
    }
    // Runs each row's pending bindings now, so the subtitles and titles set above reach the views
    // in this same pass.
    ViewDataBinding.executeBindingsOn(this.checkInTimeRow);
    ViewDataBinding.executeBindingsOn(this.personToMeetRow);
    ViewDataBinding.executeBindingsOn(this.vehicleNoRow);
    ViewDataBinding.executeBindingsOn(this.approvedByRow);
    ViewDataBinding.executeBindingsOn(this.visitorTempRow);
    ViewDataBinding.executeBindingsOn(this.visitorMaskRow);
  }

  /**
   * The argument is ignored; the visitor id shown comes from the datum in executeBindings.
   */
  @Override
  public void setVisitorId(String label) {}
}
