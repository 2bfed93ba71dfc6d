/*
 * Binds one billing history row to a view: a Datum supplies the amount, the payment and recharge
 * status, the dates, the order id, the payment method and the token text, and an expanded flag
 * shows or hides the recharge status rows. Each setter sets a dirty bit (0x1 for expanded, 0x2 for
 * datum) under the object lock, notifies the property id and requests a rebind. executeBindings
 * later copies and clears those bits and writes only the views whose inputs changed. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingOfflineHistoryRes;

import society.connect.R;

public class BillingHistoryItemBinding2 extends BillingHistoryItemBinding {
  /**
   * No included layouts, so mapBindings gets null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps the view id that has no binding expression to array slot 9, so mapBindings still stores
   * it; the constructor reads it as the ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;
  
  /**
   * Pending-change bits: 0x1 expanded, 0x2 datum, 0x4 full rebind. The higher bits are only ever
   * set on a local copy inside executeBindings. Every access to this field holds the lock on this.
   */
  private long mDirtyFlags = -1L;
  
  static  {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.parent, 9);
  }
  
  public BillingHistoryItemBinding2(DataBindingComponent component, View view) {
    // Scans the view tree into an array of 10 slots: slot 0 is the root card, slot 9 the id-mapped
    // layout, and slots 1 to 8 the text views the constructor casts.
    this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds));
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable id 7 is expanded and id 15 is datum; any other id returns false so the caller knows
    // this binding does not own it. Because of unboxing, a null value for id 7 throws
    // NullPointerException.
    if (7 == variableId) {
      setExpanded((boolean) variable);
    }
    else if (15 == variableId) {
      setDatum((BillingOfflineHistoryRes.Datum) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {return false;}
  
  @Override
  public void setExpanded(boolean Expanded) {
    this.expanded = Expanded;
    // The bit is set under the same lock that executeBindings holds while it reads and clears the
    // field, so a change made during that read is not lost.
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  
  @Override
  public void setDatum(BillingOfflineHistoryRes.Datum Datum) {
    this.datum = Datum;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Works on a snapshot and clears the field at once, so changes that arrive while views are
    // being written are kept for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    boolean expanded = this.expanded;
    BillingOfflineHistoryRes.Datum datum = this.datum;
    // 0x5 covers the expanded bit and the full-rebind bit.
    long expandedFlags = dirtyFlags & 0x5L;
    // the recharge rows are only shown while the item is expanded
    int statusVisibility;
    if (expandedFlags != 0L) {
      if (expandedFlags != 0L) {
        if (expanded) {
          dirtyFlags |= 0x1000L;
        } else {
          dirtyFlags |= 0x800L;
        } 
      } 
      // 8 is View.GONE and 0 is View.VISIBLE: a collapsed item hides statusText and countText, and
      // an expanded one shows them.
      if (!expanded) {
        statusVisibility = 8;
      } else {
        statusVisibility = 0;
      } 
    } else {
      statusVisibility = 0;
    } 
    // 0x6 covers the datum bit and the full-rebind bit, so invalidateAll reaches this branch as
    // well.
    long datumFlags = dirtyFlags & 0x6L;
    String amount;
    String payStatusText;
    int rechargeStatusColor;
    String rechargeStatusText;
    int payStatusColor;
    int payDateVisibility;
    String orderIdText;
    String payDate;
    String pgMethodText;
    String rechargeDate;
    String tokenText;
    boolean payDateMissing;
    boolean rechargeDateMissing;
    if (datumFlags != 0L) {
      String payStatus;
      String rechargeVoucher;
      String chargedAmount;
      String paymentType;
      String transId;
      String rechargeStatus;
      // With a null datum every field stays null, and string concatenation then prints the word
      // null, giving for example "ORDER ID : null".
      if (datum != null) {
        payStatus = datum.getPayStatus();
        rechargeVoucher = datum.getRechargeVoucher();
        chargedAmount = datum.getChargedAmount();
        payDate = datum.getPayDate();
        paymentType = datum.getPaymentTypeString();
        transId = datum.getTransID();
        rechargeStatus = datum.getRechargeStatus();
        rechargeDate = datum.getRechargeDate();
      } else {
        rechargeDate = null;
        chargedAmount = null;
        payDate = null;
        paymentType = null;
        transId = null;
        payStatus = null;
        rechargeVoucher = null;
        rechargeStatus = null;
      } 
      String payStatusPrefix = " (" + payStatus;
      tokenText = "TOKEN/REF : " + rechargeVoucher;
      // Puts the R.string.Rs resource text in front of the charged amount. For example, "250" is
      // shown after that prefix.
      amount = this.titleText.getResources().getString(R.string.Rs) + chargedAmount;
      payDateMissing = (payDate == null);
      pgMethodText = "PG METHOD : " + paymentType;
      orderIdText = "ORDER ID : " + transId;
      rechargeDateMissing = (rechargeDate == null);
      if (datumFlags != 0L) {
        // Bit 0x8 is set only when a pay date exists, and it is what later lets the pay date be
        // formatted. Bit 0x200 plays the same role for the recharge date.
        if (payDateMissing) {
          dirtyFlags |= 0x10L | 0x100L;
        } else {
          dirtyFlags |= 0x8L | 0x80L;
        } 
      } 
      if ((dirtyFlags & 0x6L) != 0L) {
        if (rechargeDateMissing) {
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        } 
      } 
      boolean paySuccess;
      if (payStatus != null) {
        // A payment counts as a success only for "SUCCESS" in any letter case. Null or any other
        // value counts as a failure and picks the red color below.
        paySuccess = payStatus.equalsIgnoreCase("SUCCESS");
      } else {
        paySuccess = false;
      } 
      if ((dirtyFlags & 0x6L) != 0L) {
        dirtyFlags |= paySuccess ? 0x4000L : 0x2000L;
      } 
      boolean rechargeSuccess;
      if (rechargeStatus != null) {
        // A recharge succeeds only when its status equals "1"; "0", null or anything else gives "
        // (FAIL)" in red.
        rechargeSuccess = rechargeStatus.equalsIgnoreCase("1");
      } else {
        rechargeSuccess = false;
      } 
      if ((dirtyFlags & 0x6L) != 0L) {
        if (rechargeSuccess) {
          dirtyFlags |= 0x40L | 0x10000L;
        } else {
          dirtyFlags |= 0x20L | 0x8000L;
        } 
      } 
      // Wraps the raw status in brackets, for example "success" becomes " (success)" and null
      // becomes " (null)".
      payStatusText = payStatusPrefix + ")";
      // A missing pay date hides both dateText and timeText.
      payDateVisibility = payDateMissing ? 8 : 0;
      payStatusColor = paySuccess ? ViewDataBinding.getColorFromResource(this.timeText, R.color.green_text_color)
          : ViewDataBinding.getColorFromResource(this.timeText, R.color.red1);
      rechargeStatusColor = rechargeSuccess ? ViewDataBinding.getColorFromResource(this.countText, R.color.green_text_color)
          : ViewDataBinding.getColorFromResource(this.countText, R.color.red1);
      rechargeStatusText = " (" + (rechargeSuccess ? "SUCCESS)" : "FAIL)");
    } else {
      payStatusText = null;
      amount = null;
      tokenText = null;
      rechargeDate = null;
      pgMethodText = null;
      payDate = null;
      orderIdText = null;
      rechargeStatusText = null;
      payDateMissing = false;
      rechargeStatusColor = 0;
      payDateVisibility = 0;
      payStatusColor = 0;
      rechargeDateMissing = false;
    } 
    String formattedRechargeDate;
    if ((dirtyFlags & 0x200L) != 0L) {
      // Reads the recharge date as yyyy-MM-dd and writes it back out as dd-MMM-yyyy; this runs
      // only when bit 0x200 shows that the date exists.
      formattedRechargeDate = DateUtils.formatCalendar(DateUtils.parseCalendarOrNow(recDateOrNull(rechargeDate), "yyyy-MM-dd"), "dd-MMM-yyyy");
    } else {
      formattedRechargeDate = null;
    } 
    String formattedPayDate = (dirtyFlags & 0x8L) != 0L
        ? DateUtils.formatCalendar(DateUtils.parseCalendarOrNow(payDate, "yyyy-MM-dd"), "dd-MMM-yyyy") : null;
    long textFlags = dirtyFlags & 0x6L;
    String rechargeDateText;
    String orderStatusText;
    if (textFlags != 0L) {
      // A missing date leaves only the label, for example "ORDER STATUS : " with nothing after it.
      String shownRechargeDate = rechargeDateMissing ? "" : formattedRechargeDate;
      orderStatusText = "ORDER STATUS : " + (payDateMissing ? "" : formattedPayDate);
      rechargeDateText = "RECHARGE STATUS : " + shownRechargeDate;
    } else {
      orderStatusText = null;
      rechargeDateText = null;
    } 
    // Texts and colors are written only on a datum change or a full rebind; a change to expanded
    // alone leaves them as they are.
    if (textFlags != 0L) {
      TextViewBindingAdapter.setText(this.titleText, amount);
      TextViewBindingAdapter.setText(this.dateText, orderStatusText);
      this.dateText.setVisibility(payDateVisibility);
      TextViewBindingAdapter.setText(this.timeText, payStatusText);
      this.timeText.setTextColor(payStatusColor);
      this.timeText.setVisibility(payDateVisibility);
      TextViewBindingAdapter.setText(this.amountText, pgMethodText);
      TextViewBindingAdapter.setText(this.statusText, rechargeDateText);
      TextViewBindingAdapter.setText(this.countText, rechargeStatusText);
      this.countText.setTextColor(rechargeStatusColor);
      TextViewBindingAdapter.setText(this.priceText, orderIdText);
      TextViewBindingAdapter.setText(this.detailText, tokenText);
    } 
    // Visibility is written only when expanded changed or a full rebind is due.
    if ((dirtyFlags & 0x5L) != 0L) {
      this.statusText.setVisibility(statusVisibility);
      this.countText.setVisibility(statusVisibility);
    } 
  }
  
  private static String recDateOrNull(String rechargeDate) {
    return rechargeDate;
  }
  
  @Override
  public boolean hasPendingBindings() {
    // True while any change bit is still waiting for executeBindings.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the full-rebind bit; it falls inside both the 0x5 mask and the 0x6 mask, so the next
      // pass rewrites every view.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  private BillingHistoryItemBinding2(DataBindingComponent component, View view, Object[] bindings) {
    // The 0 is the count of observed local fields, which matches onFieldChange never doing
    // anything.
    super(component, view, 0, (CardView)bindings[0], (ConstraintLayout)bindings[9], (TextView)bindings[8], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[1], (TextView)bindings[2]);
    // Clears the tags that mapBindings used to find these views, then setRootTag ties this binding
    // to the root view.
    this.cardView.setTag(null);
    this.titleText.setTag(null);
    this.dateText.setTag(null);
    this.timeText.setTag(null);
    this.amountText.setTag(null);
    this.statusText.setTag(null);
    this.countText.setTag(null);
    this.priceText.setTag(null);
    this.detailText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
}
