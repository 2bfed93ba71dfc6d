/*
 * Binds a visitor card. A Datum fills four header texts and seven included detail rows, which come
 * from the same layout and each have a title and a subtitle, while an expanded flag shows or hides
 * tvMore. The setters for datum (bit 0x80) and expanded (0x200) set dirty bits and request a
 * rebind, and each row is also watched as a local field whose change sets one of the bits 0x1 to
 * 0x40. executeBindings copies and clears the bits, works out subtitles and visibilities, writes
 * fixed titles only on a full rebind (0x400), and then runs each row's own bindings. invalidateAll
 * and hasPendingBindings also pass through to all seven rows.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorCheckOutResponse;

import society.connect.R;

public class VisitorCheckOutBinding4 extends VisitorCheckOutBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  
  private static final SparseIntArray sViewsWithIds;
  
  private long mDirtyFlags = -1L;
  
  private final LinearLayout containerLayout;
  
  static  {
    // Slot 2, the LinearLayout container, includes seven copies of one layout into slots 7 to 13
    // of the fifteen-slot array.
    ViewDataBinding.IncludedLayouts i = new ViewDataBinding.IncludedLayouts(15);
    sIncludes = i;
    i.setIncludes(2, new String[] { 
          "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay", "single_text_prof_lay" }, new int[] { 
          7, 8, 9, 10, 11, 12, 13 }, new int[] { 
          R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay, R.layout.single_text_prof_lay });
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    // The image view found by id takes the last slot, 14.
    sparseIntArray.put(R.id.imgVisitor, 14);
  }
  
  public VisitorCheckOutBinding4(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 15, sIncludes, sViewsWithIds));
  }
  
  /**
   * Each handler in this group sets one bit when its row reports field id 0, which data binding
   * uses for a change to all properties. Returning true tells the framework to schedule a rebind,
   * while other field ids are ignored.
   */
  private boolean onVehicleNoChanged(DetailRowBinding childBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onVisitorIdChanged(DetailRowBinding childBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onVisitorTempChanged(DetailRowBinding childBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onVerifierChanged(DetailRowBinding childBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onMeetingCountChanged(DetailRowBinding childBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onMaskChanged(DetailRowBinding childBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
        return true;
      } 
    } 
    return false;
  }
  
  private boolean onCheckInTimeChanged(DetailRowBinding childBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
        return true;
      } 
    } 
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Here datum is variable id 10 and expanded is id 47; any other id returns false.
    if (10 == variableId) {
      setDatum((VisitorCheckOutResponse.Datum) variable);
    }
    else if (47 == variableId) {
      setExpanded((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0 to 6 each stand for one observed row; id 0 leaves the switch through its
    // break and goes to onVisitorIdChanged, and unknown ids return false.
    switch (localFieldId) {
      default:
        return false;
      case 6:
        return onVehicleNoChanged((DetailRowBinding)object, fieldId);
      case 5:
        return onMaskChanged((DetailRowBinding)object, fieldId);
      case 4:
        return onVisitorTempChanged((DetailRowBinding)object, fieldId);
      case 3:
        return onMeetingCountChanged((DetailRowBinding)object, fieldId);
      case 2:
        return onCheckInTimeChanged((DetailRowBinding)object, fieldId);
      case 1:
        return onVerifierChanged((DetailRowBinding)object, fieldId);
      case 0:
        break;
    } 
    return onVisitorIdChanged((DetailRowBinding)object, fieldId);
  }
  
  @Override
  public void setDatum(VisitorCheckOutResponse.Datum Datum) {
    this.datum = Datum;
    synchronized (this) {
      // Same lock and bit pattern as the row handlers, followed by a property notification and a
      // rebind request.
      this.mDirtyFlags |= 0x80L;
    } 
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  
  @Override
  public void setExpanded(boolean Expanded) {
    this.expanded = Expanded;
    synchronized (this) {
      this.mDirtyFlags |= 0x200L;
    } 
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    VisitorCheckOutResponse.Datum datum = this.datum;
    boolean isExpanded = this.expanded;
    // 0x480 covers the datum bit and the full-rebind bit 0x400.
    long datumFlags = dirtyFlags & 0x480L;
    // 8 is View.GONE.
    int goneVisibility = 8;
    String visitorTemp;
    String visitorMask;
    boolean vehicleNoMissing;
    boolean visitorNameMissing;
    boolean visitorTempMissing;
    boolean visitorMaskMissing;
    int verifierVisibility;
    String maskText;
    String visitorId;
    String visitorTempDis;
    String checkInTime;
    String vehicleNo;
    String checkOutTime;
    String verifier;
    String visitorPurpose;
    String meetingCount;
    int meetingVisibility;
    String visitorMobile;
    String visitorName;
    if (datumFlags != 0L) {
      String resName;
      // With a null datum every value is null, so every row below counts as missing.
      if (datum != null) {
        visitorId = datum.getVisitorId();
        visitorTempDis = datum.getVisitorTempDis();
        checkInTime = datum.getScVisitorInTime();
        vehicleNo = datum.getScVehicleNo();
        checkOutTime = datum.getScVisitorOutTime();
        verifier = datum.getVerifier();
        visitorPurpose = datum.getScVisitorPurpose();
        meetingCount = datum.getMeetingCount();
        visitorName = datum.getScVisitorName();
        resName = datum.getScResName();
        visitorTemp = datum.getVisitorTemp();
        visitorMask = datum.getVisitorMask();
        visitorMobile = datum.getScVisitorMobile();
      } else {
        visitorMask = null;
        visitorId = null;
        visitorTempDis = null;
        checkInTime = null;
        vehicleNo = null;
        checkOutTime = null;
        verifier = null;
        visitorPurpose = null;
        meetingCount = null;
        visitorName = null;
        resName = null;
        visitorTemp = null;
        visitorMobile = null;
      } 
      vehicleNoMissing = (vehicleNo == null);
      boolean verifierMissing = (verifier == null);
      visitorNameMissing = (visitorName == null);
      boolean resNameMissing = (resName == null);
      visitorTempMissing = (visitorTemp == null);
      visitorMaskMissing = (visitorMask == null);
      if (datumFlags != 0L) {
        // These bits record which values were present or missing, and later steps read them:
        // 0x4000000 (visitor name missing) allows the fallback name lookup, while 0x20000,
        // 0x20000000 and 0x80000000 (temperature, vehicle number and mask present) allow the blank
        // checks.
        dirtyFlags |= vehicleNoMissing ? 0x40000000L : 0x20000000L;
      }
      if ((dirtyFlags & 0x480L) != 0L) {
        dirtyFlags |= verifierMissing ? 0x10000000L : 0x8000000L;
      }
      if ((dirtyFlags & 0x480L) != 0L) {
        dirtyFlags |= visitorNameMissing ? 0x4000000L : 0x2000000L;
      }
      if ((dirtyFlags & 0x480L) != 0L) {
        dirtyFlags |= resNameMissing ? 0x1000L : 0x800L;
      }
      if ((dirtyFlags & 0x480L) != 0L) {
        dirtyFlags |= visitorTempMissing ? 0x40000L : 0x20000L;
      }
      if ((dirtyFlags & 0x480L) != 0L) {
        dirtyFlags |= visitorMaskMissing ? 0x100000000L : 0x80000000L;
      }
      boolean maskWorn;
      if (visitorMask != null) {
        // "Y" in either case shows "Yes"; null, "N" or any other value shows "No".
        maskWorn = visitorMask.equalsIgnoreCase("Y");
      } else {
        maskWorn = false;
      } 
      if ((dirtyFlags & 0x480L) != 0L) {
        dirtyFlags |= maskWorn ? 0x10000L : 0x8000L;
      }
      // A null verifier hides the taName row, and a null resName hides taDate2 even though that
      // row's subtitle is the meeting count.
      verifierVisibility = verifierMissing ? 8 : 0;
      maskText = maskWorn ? "Yes" : "No";
      meetingVisibility = resNameMissing ? 8 : 0;
    } else {
      vehicleNo = null;
      checkOutTime = null;
      maskText = null;
      verifierVisibility = 0;
      visitorId = null;
      visitorMask = null;
      visitorName = null;
      visitorTemp = null;
      vehicleNoMissing = false;
      visitorNameMissing = false;
      visitorTempMissing = false;
      visitorMaskMissing = false;
      visitorTempDis = null;
      checkInTime = null;
      verifier = null;
      visitorPurpose = null;
      meetingCount = null;
      meetingVisibility = 0;
      visitorMobile = null;
    } 
    // 0x600 covers the expanded bit and the full-rebind bit.
    long expandedFlags = dirtyFlags & 0x600L;
    int moreVisibility;
    if (expandedFlags != 0L) {
      if (expandedFlags != 0L) {
        dirtyFlags |= isExpanded ? 0x4000L : 0x2000L;
      } 
      // Here expanding hides tvMore and collapsing shows it.
      if (isExpanded) {
        moreVisibility = 8;
      } else {
        moreVisibility = 0;
      } 
    } else {
      moreVisibility = 0;
    } 
    // the datum's own name stands in when no visitor name is set
    String fallbackName = (dirtyFlags & 0x4000000L) != 0L && datum != null ? datum.getName() : null;
    // rows with blank values are hidden
    boolean visitorTempBlank = (dirtyFlags & 0x20000L) != 0L && "".equals(visitorTemp != null ? visitorTemp.trim() : null);
    // A value that is only whitespace trims to "" and counts as blank, so "  " hides its row; a
    // null value is not blank at this step but is made blank further down.
    boolean vehicleNoBlank = (dirtyFlags & 0x20000000L) != 0L && "".equals(vehicleNo != null ? vehicleNo.trim() : null);
    boolean visitorMaskBlank = (dirtyFlags & 0x80000000L) != 0L && "".equals(visitorMask != null ? visitorMask.trim() : null);
    long bindFlags = dirtyFlags & 0x480L;
    int vehicleVisibility;
    int tempVisibility;
    int maskVisibility;
    // Missing values count as blank as well, so null and whitespace-only values both hide their
    // row. For example, a null visitorTemp gives tempVisibility 8, even though taTime1 shows
    // visitorTempDis as its subtitle.
    if (bindFlags != 0L) {
      if (visitorTempMissing) {
        visitorTempBlank = true;
      } 
      if (visitorNameMissing) {
        // The name is replaced only when it is missing; the fallback itself is null if the datum
        // is null.
        visitorName = fallbackName;
      } 
      if (vehicleNoMissing) {
        vehicleNoBlank = true;
      } 
      if (visitorMaskMissing) {
        visitorMaskBlank = true;
      } 
      if (bindFlags != 0L) {
        dirtyFlags |= visitorTempBlank ? 0x1000000L : 0x800000L;
      } 
      if ((dirtyFlags & 0x480L) != 0L) {
        dirtyFlags |= vehicleNoBlank ? 0x400000L : 0x200000L;
      } 
      if ((dirtyFlags & 0x480L) != 0L) {
        dirtyFlags |= visitorMaskBlank ? 0x100000L : 0x80000L;
      } 
      vehicleVisibility = vehicleNoBlank ? 8 : 0;
      tempVisibility = visitorTempBlank ? 8 : 0;
      maskVisibility = !visitorMaskBlank ? 0 : goneVisibility;
    } else {
      maskVisibility = 0;
      tempVisibility = 0;
      vehicleVisibility = 0;
      // This null is never written, because the header texts are set only when the 0x480 bits are
      // present.
      visitorName = null;
    } 
    // Subtitles, row visibilities and header texts are written only on a datum change or a full
    // rebind.
    if ((dirtyFlags & 0x480L) != 0L) {
      this.taName.getRoot().setVisibility(verifierVisibility);
      this.taName.setSubtitle(verifier);
      this.taPhone.setSubtitle(checkInTime);
      this.taEmail.setSubtitle(checkOutTime);
      this.taAdress.getRoot().setVisibility(maskVisibility);
      this.taAdress.setSubtitle(maskText);
      this.taDate2.getRoot().setVisibility(meetingVisibility);
      this.taDate2.setSubtitle(meetingCount);
      this.taTime1.getRoot().setVisibility(tempVisibility);
      this.taTime1.setSubtitle(visitorTempDis);
      this.taPurpose.getRoot().setVisibility(vehicleVisibility);
      this.taPurpose.setSubtitle(vehicleNo);
      TextViewBindingAdapter.setText(this.tvTitle, visitorId);
      TextViewBindingAdapter.setText(this.tvReference, visitorMobile);
      TextViewBindingAdapter.setText(this.tvVenue, visitorName);
      TextViewBindingAdapter.setText(this.tvAgenda, visitorPurpose);
    } 
    // Titles are fixed text, so they are written only on the full rebind that invalidateAll
    // requests.
    if ((dirtyFlags & 0x400L) != 0L) {
      this.taName.setTitle("Approved By ");
      this.taName.setSelected(true);
      this.taPhone.setTitle(getRoot().getResources().getString(R.string.check_in_time));
      this.taPhone.setSelected(true);
      this.taEmail.setTitle(getRoot().getResources().getString(R.string.check_out_time));
      this.taEmail.setSelected(true);
      this.taAdress.setTitle(getRoot().getResources().getString(R.string.visitor_mask));
      this.taAdress.setSelected(true);
      this.taDate2.setTitle(getRoot().getResources().getString(R.string.person_to_meet));
      this.taDate2.setSelected(true);
      this.taTime1.setTitle(getRoot().getResources().getString(R.string.visitor_temp));
      this.taTime1.setSelected(true);
      this.taPurpose.setTitle(getRoot().getResources().getString(R.string.vehicle_no));
      this.taPurpose.setSelected(true);
    } 
    // Written only when expanded changed or a full rebind is due.
    if ((dirtyFlags & 0x600L) != 0L)
      this.tvMore.setVisibility(moreVisibility); 
    // Runs after the subtitles are set, so each row shows the new values in this same pass.
    ViewDataBinding.executeBindingsOn(this.taPhone);
    ViewDataBinding.executeBindingsOn(this.taEmail);
    ViewDataBinding.executeBindingsOn(this.taPurpose);
    ViewDataBinding.executeBindingsOn(this.taDate2);
    ViewDataBinding.executeBindingsOn(this.taName);
    ViewDataBinding.executeBindingsOn(this.taTime1);
    ViewDataBinding.executeBindingsOn(this.taAdress);
  }
  
  @Override
  public boolean hasPendingBindings() {
    // The card counts as pending if it has bits of its own or if any of the seven rows still has
    // pending bindings.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
    } 
    if (this.taPhone.hasPendingBindings())
      return true; 
    if (this.taEmail.hasPendingBindings())
      return true; 
    if (this.taPurpose.hasPendingBindings())
      return true; 
    if (this.taDate2.hasPendingBindings())
      return true; 
    if (this.taName.hasPendingBindings())
      return true; 
    if (this.taTime1.hasPendingBindings())
      return true; 
    if (this.taAdress.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 1024 is 0x400, the full-rebind bit; it lies inside the 0x480, 0x600 and 0x400 masks, so
      // every group is rewritten, titles included.
      this.mDirtyFlags = 1024L;
    } 
    // Each row is invalidated too, so its own views are rebuilt when executeBindingsOn runs it.
    this.taPhone.invalidateAll();
    this.taEmail.invalidateAll();
    this.taPurpose.invalidateAll();
    this.taDate2.invalidateAll();
    this.taName.invalidateAll();
    this.taTime1.invalidateAll();
    this.taAdress.invalidateAll();
    requestRebind();
  }
  
  private VisitorCheckOutBinding4(DataBindingComponent component, View view, Object[] bindings) {
    // The 7 is one observed local field for each included row.
    super(component, view, 7, (CardView)bindings[0], (AppCompatImageView)bindings[14], (DetailRowBinding)bindings[11], (DetailRowBinding)bindings[7], (DetailRowBinding)bindings[8], (DetailRowBinding)bindings[13], (DetailRowBinding)bindings[10], (DetailRowBinding)bindings[12], (DetailRowBinding)bindings[9], (CompatTextView)bindings[1], (TextView)bindings[6], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[5]);
    this.cardView.setTag(null);
    // Registers each row as a contained binding of this card, so the rows are run through this
    // binding's passes.
    setContainedBinding(this.taName);
    setContainedBinding(this.taPhone);
    setContainedBinding(this.taEmail);
    setContainedBinding(this.taAdress);
    setContainedBinding(this.taDate2);
    setContainedBinding(this.taTime1);
    setContainedBinding(this.taPurpose);
    // The container is not passed to the base constructor, so this class keeps its own reference
    // and clears its tag.
    this.containerLayout = (LinearLayout)bindings[2];
    this.containerLayout.setTag(null);
    this.tvMore.setTag(null);
    this.tvTitle.setTag(null);
    this.tvReference.setTag(null);
    this.tvVenue.setTag(null);
    this.tvAgenda.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  
  @Override
  public void setTitle(String title) {}
}
