/*
 * Binds one bill entry and a paid flag onto the views of a billing card, using the data binding
 * library's dirty-flag scheme. setBill and setPaid store their value, set a bit in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings later takes a copy of those bits
 * and clears them. It then works out texts, visibilities and enabled states from the bill and
 * writes them to the views inherited from BillingDetailBinding. Extra bits OR-ed into the local
 * copy let later steps compute only values whose inputs are present, and the included divider
 * binding is re-run at the end of every pass.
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
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;

import society.connect.R;

public class BillingItemBinding extends BillingDetailBinding {

    /**
     * Describes the one included layout: slot 1, the LinearLayout container, holds
     * horizontal_line, whose binding lands at index 9 of the 14-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; they are mapped to array indices 10 to 13 so
     * the superclass receives them, but executeBindings never writes to them.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits, guarded by synchronized(this): 1 = bill, 2 = paid, 4 = invalidate all.
     * Larger bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout llContainer;
    /**
     * Child binding for the included divider; hasPendingBindings, invalidateAll and
     * executeBindings all forward to it.
     */
    private final PlainBinding horizontalLine;

    static{
        sIncludes=new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,new String[]{"horizontal_line"},new int[]{9},new int[]{R.layout.horizontal_line});
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.ivType,10);
        sViewsWithIds.put(R.id.tvDownload,11);
        sViewsWithIds.put(R.id.tvConcern,12);
        sViewsWithIds.put(R.id.tvHistory,13);
    }

    public BillingItemBinding(DataBindingComponent bindingComponent,View root){
        // Maps the inflated view tree into a 14-element array, by tag and by the id table above,
        // and passes it to the private constructor.
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,14,sIncludes,sViewsWithIds));
    }

    @Override
    public void setBill(BillingMyBillRes.Datum bill){
        this.datum=bill;
        synchronized(this){
            mDirtyFlags|=1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPaid(boolean paid){
        this.paid=paid;
        synchronized(this){
            mDirtyFlags|=2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags;
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0L;
        }
        BillingMyBillRes.Datum bill=this.datum;
        boolean isPaid=this.paid;
        // bit 1: bill changed, bit 2: paid changed, bit 4: everything invalidated
        long billOrPaidDirty=dirtyFlags&7L;
        String payBtnStatus;
        boolean isPayBtnStatusNull;
        Integer abcConf;
        boolean isBillStartFromNull;
        boolean isAbcConfNull;
        boolean isBillDueDateNull;
        boolean isAmountDueNull;
        boolean showPayBtnStatsMsg;
        int dueDateVisibility;
        String billStartFrom;
        String billDueDate;
        String amountDue;
        int payMsgVisibility;
        String payBtnTitle;
        String displayName;
        int billInfoVisibility;
        if(billOrPaidDirty!=0L){
            if(bill!=null){
                payBtnStatus=bill.getPayBtnStatsu();
            }else{
                payBtnStatus=null;
            }
            // Case-sensitive status check used for the pay message; it is false on a paid-only
            // pass or with a null status, since the ternary applies after the && test.
            boolean isPayBtnStatusSettled=(dirtyFlags&5L)!=0L&&payBtnStatus!=null?payBtnStatus.equals("00"):false;
            isPayBtnStatusNull=payBtnStatus==null;
            if(billOrPaidDirty!=0L){
                if(isPayBtnStatusNull){
                    // 0x400 marks a null status and 0x200 a present one; 0x200 later gates the
                    // paid check that locks the pay button.
                    dirtyFlags|=0x400L;
                }else{
                    dirtyFlags|=0x200L;
                }
            }
            // Reads every bill field once; with a null bill all of them are null, which selects
            // the fallback texts further down.
            if((dirtyFlags&5L)!=0L){
                String configValue;
                if(bill!=null){
                    billStartFrom=bill.getBillStartFrom();
                    abcConf=bill.getAbcConf();
                    billDueDate=bill.getBillDueDate();
                    amountDue=bill.getAmountDue();
                    configValue=bill.getConfigValue();
                    displayName=bill.getDisplayName();
                }else{
                    configValue=null;
                    displayName=null;
                    billStartFrom=null;
                    abcConf=null;
                    billDueDate=null;
                    amountDue=null;
                }
                isBillStartFromNull=billStartFrom==null;
                isAbcConfNull=abcConf==null;
                isBillDueDateNull=billDueDate==null;
                boolean hasBillDueDate=billDueDate!=null;
                isAmountDueNull=amountDue==null;
                if((dirtyFlags&5L)!=0L){
                    // 0x80000 (start date present) later triggers formatting of both cycle dates;
                    // a null start instead yields the "No bill generated yet " text.
                    if(isBillStartFromNull){
                        dirtyFlags|=0x100000L;
                    }else{
                        dirtyFlags|=0x80000L;
                    }
                }
                if((dirtyFlags&5L)!=0L){
                    // 0x80 (abcConf present) later decides whether the lateFeeText view is
                    // enabled.
                    if(isAbcConfNull){
                        dirtyFlags|=0x100L;
                    }else{
                        dirtyFlags|=0x80L;
                    }
                }
                if((dirtyFlags&5L)!=0L){
                    // 0x2000000 (due date present) later builds the "Due Date : " line.
                    if(isBillDueDateNull){
                        dirtyFlags|=0x4000000L;
                    }else{
                        dirtyFlags|=0x2000000L;
                    }
                }
                if((dirtyFlags&5L)!=0L){
                    // 0x8000 (amount present) later checks the sign of the amount.
                    if(isAmountDueNull){
                        dirtyFlags|=0x10000L;
                    }else{
                        dirtyFlags|=0x8000L;
                    }
                }
                boolean isRecharge;
                // Only a configValue of exactly "1" switches the card into recharge mode; null or
                // any other value keeps pay mode.
                if(configValue!=null){
                    isRecharge=configValue.equals("1");
                }else{
                    isRecharge=false;
                }
                if((dirtyFlags&5L)!=0L){
                    if(isRecharge){
                        dirtyFlags|=64L;
                    }else{
                        dirtyFlags|=32L;
                    }
                }
                if(isRecharge){
                    payBtnTitle="Recharge";
                }else{
                    payBtnTitle="Pay Now";
                }
                boolean isNotRecharge=!isRecharge;
                // The pay message row shows only for recharge entries whose status equals "00";
                // 0x40000000 then fetches the message text.
                showPayBtnStatsMsg=isPayBtnStatusSettled&isRecharge;
                if((dirtyFlags&5L)!=0L){
                    if(isNotRecharge){
                        dirtyFlags|=4096L;
                    }else{
                        dirtyFlags|=2048L;
                    }
                }
                if((dirtyFlags&5L)!=0L){
                    if(showPayBtnStatsMsg){
                        dirtyFlags|=0x4000L;
                        dirtyFlags|=0x40000000L;
                    }else{
                        dirtyFlags|=0x2000L;
                        dirtyFlags|=0x20000000L;
                    }
                }
                // Visibility values are View.VISIBLE (0) and View.GONE (8). Bill info shows only
                // outside recharge mode, and the due date only when a due date also exists;
                // configValue "2" with a due date gives 0 for both, configValue "1" gives 8 for
                // both.
                dueDateVisibility=8;
                billInfoVisibility=isNotRecharge?0:8;
                boolean showDueDate=isNotRecharge&hasBillDueDate;
                payMsgVisibility=showPayBtnStatsMsg?0:8;
                if((dirtyFlags&5L)!=0L){
                    if(showDueDate){
                        dirtyFlags|=0x10000000L;
                    }else{
                        dirtyFlags|=0x8000000L;
                    }
                }
                if(showDueDate){
                    dueDateVisibility=0;
                }
            }else{
                // Paid-only pass: these placeholders never reach the views, because the view
                // writes below require bit 1 or 4.
                payBtnTitle=null;
                billDueDate=null;
                amountDue=null;
                billStartFrom=null;
                displayName=null;
                abcConf=null;
                showPayBtnStatsMsg=false;
                dueDateVisibility=0;
                isBillStartFromNull=false;
                isAbcConfNull=false;
                isBillDueDateNull=false;
                isAmountDueNull=false;
                payMsgVisibility=0;
                billInfoVisibility=0;
            }
        }else{
            // No relevant bit set: every value gets a neutral default so the later steps skip.
            payBtnStatus=null;
            payBtnTitle=null;
            billDueDate=null;
            amountDue=null;
            billStartFrom=null;
            displayName=null;
            abcConf=null;
            showPayBtnStatsMsg=false;
            dueDateVisibility=0;
            isPayBtnStatusNull=false;
            isBillStartFromNull=false;
            isAbcConfNull=false;
            isBillDueDateNull=false;
            isAmountDueNull=false;
            payMsgVisibility=0;
            billInfoVisibility=0;
        }
        String billEndText;
        boolean isAmountDueNegative;
        String payBtnStatsMsg;
        // Runs only when the start date, the amount or the pay message is needed; the end date is
        // formatted only alongside a present start date.
        if((dirtyFlags&0x40088000L)!=0L){
            billEndText=(dirtyFlags&0x80000L)!=0L
                    ?DateUtils.formatDate(bill!=null?bill.getBillEndTo():null,"yyyy-MM-dd"):null;
            long amountDueDirty=dirtyFlags&0x8000L;
            // Re-reads the amount and treats any '-' in the text as a negative balance, choosing
            // between the advance text (0x40000) and the due text (0x20000).
            if(amountDueDirty!=0L){
                if(bill!=null){
                    amountDue=bill.getAmountDue();
                }
                if(amountDue!=null){
                    isAmountDueNegative=amountDue.contains("-");
                }else{
                    isAmountDueNegative=false;
                }
                if(amountDueDirty!=0L){
                    if(isAmountDueNegative){
                        dirtyFlags|=0x40000L;
                    }else{
                        dirtyFlags|=0x20000L;
                    }
                }
            }else{
                isAmountDueNegative=false;
            }
            if((0x40000000L&dirtyFlags)!=0L&&bill!=null){
                payBtnStatsMsg=bill.getPayBtnStatsMsg();
            }else{
                payBtnStatsMsg=null;
            }
        }else{
            payBtnStatsMsg=null;
            billEndText=null;
            isAmountDueNegative=false;
        }
        String billCycleText;
        // Builds "Bill Cycle : <start>  to  <end>", keeping the double spaces as written.
        if((dirtyFlags&0x80000L)!=0L){
            String billCycleStart="Bill Cycle : "+DateUtils.formatDate(billStartFrom,"yyyy-MM-dd");
            String billCycleRange=billCycleStart+"  to  ";
            billCycleText=billCycleRange+billEndText;
        }else{
            billCycleText=null;
        }
        boolean isPayBtnLocked;
        // With a status present, the button is locked unless the paid flag is true.
        if((dirtyFlags&0x200L)!=0L){
            isPayBtnLocked=!isPaid;
        }else{
            isPayBtnLocked=false;
        }
        String dueDateLine=(dirtyFlags&0x2000000L)!=0L
                ?"Due Date : "+DateUtils.formatDate(billDueDate,"yyyy-MM-dd"):null;
        // A non-null abcConf enables the lateFeeText view unless it unboxes to 0.
        long abcConfDirty=dirtyFlags&0x80L;
        boolean isConcernEnabled;
        if(abcConfDirty!=0L){
            boolean isAbcConfZero=ViewDataBinding.safeUnbox(abcConf)==0;
            if(abcConfDirty!=0L){
                if(isAbcConfZero){
                    dirtyFlags|=4194304L;
                }else{
                    dirtyFlags|=2097152L;
                }
            }
            isConcernEnabled=!isAbcConfZero;
        }else{
            isConcernEnabled=false;
        }
        String payMsgText;
        // Applies the null fallbacks found earlier. A null abcConf disables the view, and a null
        // start date or due date replaces its text. The pay message is empty whenever its row is
        // hidden.
        if((dirtyFlags&5L)!=0L){
            if(isAbcConfNull){
                isConcernEnabled=false;
            }
            if(isBillStartFromNull){
                billCycleText="No bill generated yet ";
            }
            if(isBillDueDateNull){
                dueDateLine=" ";
            }
            payMsgText=!showPayBtnStatsMsg?"":payBtnStatsMsg;
        }else{
            billCycleText=null;
            dueDateLine=null;
            payMsgText=null;
            isConcernEnabled=false;
        }
        long payBtnDirty=dirtyFlags&7L;
        // A null status always locks the button; 0x800000 (unlocked) lets the status check below
        // decide.
        if(payBtnDirty!=0L){
            if(isPayBtnStatusNull){
                isPayBtnLocked=true;
            }
            if(payBtnDirty!=0L){
                if(isPayBtnLocked){
                    dirtyFlags|=0x1000000L;
                }else{
                    dirtyFlags|=0x800000L;
                }
            }
        }else{
            isPayBtnLocked=false;
        }
        String amountText;
        // The advance text strips every '-' from the amount, so "-250" becomes "<advance_amount_rs
        // string> : 250/-".
        if((dirtyFlags&0x40000L)!=0L){
            String advanceAmount=amountDue!=null?amountDue.replace("-",""):null;
            String advanceLine=this.monthText.getResources().getString(R.string.advance_amount_rs)+" : "+advanceAmount;
            amountText=advanceLine+"/-";
        }else{
            amountText=null;
        }
        long payStatusDirty=0x800000L&dirtyFlags;
        boolean isPayBtnStatusOpen;
        // Case-insensitive, unlike the message check above: a status of "00" keeps the button
        // disabled and any other value opens it.
        if(payStatusDirty!=0L){
            boolean isPayBtnStatusZero;
            if(payBtnStatus!=null){
                isPayBtnStatusZero=payBtnStatus.equalsIgnoreCase("00");
            }else{
                isPayBtnStatusZero=false;
            }
            if(payStatusDirty!=0L){
                if(isPayBtnStatusZero){
                    dirtyFlags|=16L;
                }else{
                    dirtyFlags|=8L;
                }
            }
            isPayBtnStatusOpen=!isPayBtnStatusZero;
        }else{
            isPayBtnStatusOpen=false;
        }
        String dueAmountText;
        // The due text keeps the amount as given, so "500" becomes "<amount_due_rs string> :
        // 500/-".
        if((dirtyFlags&0x20000L)!=0L){
            String dueAmountLine=this.monthText.getResources().getString(R.string.amount_due_rs)+" : "+amountDue;
            dueAmountText=dueAmountLine+"/-";
        }else{
            dueAmountText=null;
        }
        // A non-negative amount replaces the advance text with the due text; without 0x8000 the
        // amount is null, amountText is cleared and "No dues" is used below.
        if((dirtyFlags&0x8000L)!=0L){
            if(!isAmountDueNegative){
                amountText=dueAmountText;
            }
        }else{
            amountText=null;
        }
        long enableDirty=7L&dirtyFlags;
        // Enabled only when the status is non-null, paid is true and the status is not "00"
        // ignoring case; status "01" with paid false stays disabled.
        boolean isPayBtnEnabled=enableDirty!=0L?(!isPayBtnLocked?isPayBtnStatusOpen:false):false;
        long billDirty=dirtyFlags&5L;
        String amountDueText=billDirty!=0L?(isAmountDueNull?"No dues":amountText):null;
        // Texts and visibilities are written only on bill or invalidate passes, while the pay
        // button's enabled state is also refreshed on paid-only passes.
        if(billDirty!=0L){
            this.monthText.setVisibility(billInfoVisibility);
            TextViewBindingAdapter.setText(this.monthText,amountDueText);
            this.dueText.setVisibility(payMsgVisibility);
            TextViewBindingAdapter.setText(this.dueText,payMsgText);
            this.amountLabel.setVisibility(billInfoVisibility);
            TextViewBindingAdapter.setText(this.amountLabel,billCycleText);
            this.paidLabel.setVisibility(dueDateVisibility);
            TextViewBindingAdapter.setText(this.paidLabel,dueDateLine);
            this.lateFeeText.setEnabled(isConcernEnabled);
            TextViewBindingAdapter.setText(this.totalLabel,displayName);
            TextViewBindingAdapter.setText(this.dueDateText,payBtnTitle);
        }
        if(enableDirty!=0L){
            this.dueDateText.setEnabled(isPayBtnEnabled);
        }
        // Runs the included divider binding's pending work as part of this pass.
        ViewDataBinding.executeBindingsOn(this.horizontalLine);
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
        }
        if(this.horizontalLine.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=4L;
        }
        this.horizontalLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setBill((BillingMyBillRes.Datum) variable);
        }
        else if (43 == variableId) {
            setPaid((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    /**
     * Assigns array slots to the superclass view fields by index, with slot 0 as the CardView
     * root. It then clears the mapping tags and registers the included binding. It ends with
     * invalidateAll so the first pass computes everything, and the -1 flag value is replaced by 4
     * there.
     */
    private BillingItemBinding(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0,(TextView)bindings[4],(CardView)bindings[0],(TextView)bindings[6],(AppCompatImageView)bindings[10],(CompatTextView)bindings[12],(TextView)bindings[3],(CompatTextView)bindings[11],(TextView)bindings[5],(CompatTextView)bindings[8],(CompatTextView)bindings[13],(TextView)bindings[2],(CompatTextView)bindings[7]);
        this.mDirtyFlags=-1L;
        this.monthText.setTag(null);
        this.billCard.setTag(null);
        this.dueText.setTag(null);
        this.llContainer=(LinearLayout)bindings[1];
        this.llContainer.setTag(null);
        this.horizontalLine=(PlainBinding)bindings[9];
        setContainedBinding(this.horizontalLine);
        this.amountLabel.setTag(null);
        this.paidLabel.setTag(null);
        this.lateFeeText.setTag(null);
        this.totalLabel.setTag(null);
        this.dueDateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
