/*
 * Fills a transaction row from a TransDto. It sets the account name, amount, cheque, date,
 * narration and reference texts, and shows or hides a button and two side layouts based on the
 * voucher type and the download flag. setTrans stores the record, sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets 0x2. executeBindings takes and clears the flags; when either
 * bit is set, it reads every field once. While it computes, it records each branch choice as an
 * extra bit in a local copy of the flags, and later steps test those bits to decide which voucher
 * checks to run.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.app.TransDto;

import society.connect.R;

public class TransactionItemBinding2 extends TransactionItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views known only by id take slots 10 to 14; slots 0 to 9 hold the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvInfo, 10);
        sViewsWithIds.put(R.id.ivLogo, 11);
        sViewsWithIds.put(R.id.tvHeading, 12);
        sViewsWithIds.put(R.id.llRef, 13);
        sViewsWithIds.put(R.id.tvCancle, 14);
    }
    private final RelativeLayout contentRoot;
    /**
     * Receives the account name text in executeBindings.
     */
    private final CompatTextView accountName;

    public TransactionItemBinding2(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }
    private TransactionItemBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
            , (Button) _bindings[9]
            , (CardView) _bindings[10]
            , (AppCompatImageView) _bindings[11]
            , (LinearLayout) _bindings[5]
            , (LinearLayout) _bindings[7]
            , (LinearLayout) _bindings[13]
            , (TextView) _bindings[2]
            , (CompatTextView) _bindings[14]
            , (CompatTextView) _bindings[6]
            , (TextView) _bindings[1]
            , (TextView) _bindings[12]
            , (CompatTextView) _bindings[8]
            , (CompatTextView) _bindings[4]
            );
        this.button.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.contentRoot = (RelativeLayout) _bindings[0];
        this.contentRoot.setTag(null);
        this.accountName = (CompatTextView) _bindings[3];
        this.accountName.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.remarksText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    private long dirtyFlags = -1;
    @Override
    public void setTrans(TransDto Trans) {
        this.trans = Trans;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of property 15, the same id that setVariable accepts, then requests a
        // rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 15 is taken, and the value is cast to TransDto. Any other id returns false and
        // changes nothing.
        if (15 == variableId) {
            setTrans((TransDto) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a setTrans that arrives during
            // binding sets a new bit for the next pass. All bits added below go to this local copy
            // only.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransDto trans = this.trans;
        String chequeNumber;
        String voucherType;
        boolean canDownload;
        boolean chequeNumberNotNull;
        String dateString;
        String referenceString;
        String narrationString;
        String trimmedVoucherType;
        String amountString;
        int rightVisibility;
        boolean isBr;
        String lexAcName;

        // Bit 0x1 from setTrans or bit 0x2 from invalidateAll starts a full read. With neither bit
        // set, every value falls back to null, false or 0 and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            String tranDate;
            String referenceNo;
            String amount;
            String smallNarration;
            if (trans != null) {
                chequeNumber = trans.getChequeNumber();
                tranDate = trans.getTranDate();
                referenceNo = trans.getReferenceNo();
                amount = trans.getAmount();
                voucherType = trans.getVoucherType();
                lexAcName = trans.getLexAcName();
                smallNarration = trans.getSmallNarration();
                canDownload = trans.isCanDownload();
            }
            else {
                // A null trans gives null strings and no download, so each check below takes its
                // false branch.
                amount = null;
                voucherType = null;
                smallNarration = null;
                tranDate = null;
                referenceNo = null;
                chequeNumber = null;
                lexAcName = null;
                canDownload = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records that download is allowed and 0x4 that it is not. The steps that
                // compute the cr and br visibility run only when 0x4 is set.
                if(canDownload) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            chequeNumberNotNull = (chequeNumber) != (null);
            dateString = DateUtils.formatDate(tranDate, "yyyy-MM-dd");
            referenceString = ": " + referenceNo;
            narrationString = ": " + smallNarration;
            if ((dirtyFlags & 0x3L) != 0) {
                if(chequeNumberNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // Removes every minus sign, so an amount of "-250" is shown as 250 after the currency
            // prefix.
            String positiveAmount = amount != null ? amount.replace("-", "") : null;

            boolean isIn;
            if (voucherType != null) {
                // Compares the untrimmed type, so " IN" with a leading space does not match. The
                // br, cr and bp checks below use the trimmed value.
                isIn = voucherType.equalsIgnoreCase("IN");
                trimmedVoucherType = voucherType.trim();
            }
            else {
                trimmedVoucherType = null;
                isIn = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isIn) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            amountString = titleText.getResources().getString(R.string.Rs) + positiveAmount;
            // An IN voucher hides the right layout; any other type, or no type, shows it.
            rightVisibility = ((isIn) ? (View.GONE) : (View.VISIBLE));

            if (trimmedVoucherType != null) {
                isBr = trimmedVoucherType.equalsIgnoreCase("br");
            }
            else {
                isBr = false;
            }
            // When there is no download, 0x200 records a br voucher and 0x100 any other type; bit
            // 0x100 later allows the cr check.
            if ((dirtyFlags & 0x4L) != 0) {
                if(isBr) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x4000 marks a voucher that is not br, which later allows the bp check; 0x8000 marks
            // a br voucher.
            if ((dirtyFlags & 0x3L) != 0) {
                if(isBr) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
            referenceString = null;
            narrationString = null;
            amountString = null;
            dateString = null;
            voucherType = null;
            lexAcName = null;
            trimmedVoucherType = null;
            chequeNumber = null;
            rightVisibility = 0;
            chequeNumberNotNull = false;
            isBr = false;
            canDownload = false;
        }

        boolean isCr;
        boolean isBp;
        // Runs when the cr or bp check may be needed, and reads and trims the type again before
        // comparing. Example: type "cr" with no download sets 0x4 and 0x100, so isCr becomes true
        // and isBp false.
        if ((dirtyFlags & 0x4100L) != 0) {
            if (trans != null) {
                voucherType = trans.getVoucherType();
            }
            if (voucherType != null) {
                trimmedVoucherType = voucherType.trim();
            }
            if ((dirtyFlags & 0x100L) != 0 && trimmedVoucherType != null) {
                isCr = trimmedVoucherType.equalsIgnoreCase("cr");
            }
            else {
                isCr = false;
            }
            if ((dirtyFlags & 0x4000L) != 0 && trimmedVoucherType != null) {
                isBp = trimmedVoucherType.equalsIgnoreCase("bp");
            }
            else {
                isBp = false;
            }
        }
        else {
            isCr = false;
            isBp = false;
        }

        // A cheque number of "123" shows ": 123", and a null one shows ": Not available".
        String chequNoStr = (dirtyFlags & 0x3L) != 0 ? ": " + (chequeNumberNotNull ? chequeNumber : "Not available") : null;

        // without download, the button is only shown for "br" and "cr" vouchers
        int crVisibility;
        // Example: " BR " without download skips the cr and bp block above because neither 0x100
        // nor 0x4000 is set. Here isBr turns isCr true, so crVisibility is VISIBLE.
        if ((dirtyFlags & 0x4L) != 0) {
            if (isBr) {
                isCr = true;
            }
            if (isCr) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            crVisibility = ((isCr) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            // Zero equals View.VISIBLE, but the button never gets it from here: buttonVisibility
            // reads crVisibility only when download is off, and that case always sets 0x4.
            crVisibility = 0;
        }

        // the left layout is only shown for "br" and "bp" vouchers
        int leftVisibility;
        // Example: "bp" with download on sets 0x8 and 0x4000, so isBp is true and the left layout
        // shows. A br voucher shows it through isBr.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isBr) {
                isBp = true;
            }
            if (isBp) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            leftVisibility = ((isBp) ? (View.VISIBLE) : (View.GONE));
        }
        else {
            leftVisibility = 0;
        }

        // When download is allowed, the button shows for every voucher type; otherwise it follows
        // crVisibility.
        int buttonVisibility = (dirtyFlags & 0x3L) != 0 ? (canDownload ? View.VISIBLE : crVisibility) : 0;

        if ((dirtyFlags & 0x3L) != 0) {
                this.button.setVisibility(buttonVisibility);
                this.leftLayout.setVisibility(leftVisibility);
                this.rightLayout.setVisibility(rightVisibility);
                // Texts go to these views: the amount to titleText, the cheque string to dateText,
                // the formatted date to statusText, the narration to remarksText and the reference
                // to totalText.
                TextViewBindingAdapter.setText(this.accountName, lexAcName);
                TextViewBindingAdapter.setText(this.titleText, amountString);
                TextViewBindingAdapter.setText(this.dateText, chequNoStr);
                TextViewBindingAdapter.setText(this.statusText, dateString);
                TextViewBindingAdapter.setText(this.remarksText, narrationString);
                TextViewBindingAdapter.setText(this.totalText, referenceString);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 falls inside the 0x3 mask, so the next executeBindings writes every view even if
            // setTrans was never called. In that case it binds the defaults for a null trans.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
}
