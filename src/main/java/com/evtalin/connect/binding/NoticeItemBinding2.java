/*
 * Binds a single notice onto the views of a notice card through the data binding dirty-flag
 * scheme. setNotice stores the notice, sets bit 1 under the object's lock and requests a rebind,
 * and invalidateAll sets bit 2. executeBindings copies and clears the bits, then works out the
 * read-state label, icons and colour, the two date parts, the subject and whether the attachment
 * icon shows. Extra bits OR-ed into the local copy let it read the attachment fields one by one
 * and stop at the first non-blank one.
 */
package com.evtalin.connect.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.dhakkandevlib.utils.DateUtils;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;

import society.connect.R;

public class NoticeItemBinding2 extends NoticeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no expressions, mapped to slots 7 to 10 for the superclass and never
     * written by executeBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending change bits guarded by synchronized(this): 1 = notice, 2 = invalidate all; larger
     * bits exist only in the local copy inside executeBindings.
     */
    private long mDirtyFlags;

    static{
        sIncludes=null;
        sViewsWithIds=new SparseIntArray();
        sViewsWithIds.put(R.id.rlDate,7);
        sViewsWithIds.put(R.id.message,8);
        sViewsWithIds.put(R.id.ivDelete,9);
        sViewsWithIds.put(R.id.rlRead,10);
    }

    public NoticeItemBinding2(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,11,sIncludes,sViewsWithIds));
    }

    @Override
    public void setNotice(NoticeResponse notice){
        this.notice=notice;
        synchronized(this){
            mDirtyFlags|=1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags;
        synchronized(this){
            dirtyFlags=mDirtyFlags;
            mDirtyFlags=0L;
        }
        NoticeResponse notice=this.notice;
        long noticeDirty=dirtyFlags&3L;
        // Starts true so that, when an earlier attachment is found, the final check keeps that
        // result without reading attachment4.
        boolean hasAnyAttachment=true;
        String trimmedAttachment4=null;
        String isRead;
        String startMonth;
        String startDay;
        boolean isReadNull;
        boolean hasAttachment;
        String subject;
        if(noticeDirty!=0L){
            String attachment;
            String startDate;
            if(notice!=null){
                attachment=notice.getAttachment();
                startDate=notice.getStartDate();
                isRead=notice.getScIsRead();
                subject=notice.getSubject();
            }else{
                startDate=null;
                isRead=null;
                attachment=null;
                subject=null;
            }
            String trimmedAttachment;
            // Whitespace-only attachments count as absent: "  " trims to length 0.
            if(attachment!=null){
                trimmedAttachment=attachment.trim();
            }else{
                trimmedAttachment=null;
            }
            // Both date parts come from the same startDate string and pattern; a null notice
            // passes null to DateUtils.
            startMonth=DateUtils.formatDateMonth(startDate,"yyyy-MM-dd");
            startDay=DateUtils.formatDateDay(startDate,"yyyy-MM-dd");
            isReadNull=isRead==null;
            if(noticeDirty!=0L){
                // A present read value sets 4, 0x10000, 0x100000 and 0x4000000, which gate the
                // icon, label, drawable and colour worked out from that value; a null value takes
                // the fallback block further down instead.
                if(isReadNull){
                    dirtyFlags|=0x8L;
                    dirtyFlags|=0x20000L;
                    dirtyFlags|=0x200000L;
                    dirtyFlags|=0x8000000L;
                }else{
                    dirtyFlags|=4L;
                    dirtyFlags|=0x10000L;
                    dirtyFlags|=0x100000L;
                    dirtyFlags|=0x4000000L;
                }
            }
            hasAttachment=(trimmedAttachment!=null?trimmedAttachment.length():0)!=0;
            // A blank first attachment sets 0x400000, which makes attachment1 the next field to
            // check.
            if((dirtyFlags&3L)!=0L){
                if(hasAttachment){
                    dirtyFlags|=0x800000L;
                }else{
                    dirtyFlags|=0x400000L;
                }
            }
        }else{
            startMonth=null;
            startDay=null;
            subject=null;
            isRead=null;
            hasAttachment=false;
            isReadNull=false;
        }
        int descriptionTextColor;
        String readText;
        Drawable descriptionTextDrawable;
        Drawable noticeIconDrawable;
        // Runs only when a read value is present; it counts as read only if it equals "1" ignoring
        // case, and any other value is treated as unread.
        if((dirtyFlags&0x4110004L)!=0L){
            boolean isReadEqualTrue;
            if(isRead!=null){
                isReadEqualTrue=isRead.equalsIgnoreCase("1");
            }else{
                isReadEqualTrue=false;
            }
            if((dirtyFlags&0x4000000L)!=0L){
                if(isReadEqualTrue){
                    dirtyFlags|=0x200L;
                }else{
                    dirtyFlags|=0x100L;
                }
            }
            if((dirtyFlags&0x10000L)!=0L){
                if(isReadEqualTrue){
                    dirtyFlags|=0x800L;
                }else{
                    dirtyFlags|=0x400L;
                }
            }
            if((dirtyFlags&0x100000L)!=0L){
                if(isReadEqualTrue){
                    dirtyFlags|=0x2000L;
                }else{
                    dirtyFlags|=0x1000L;
                }
            }
            if((dirtyFlags&0x4L)!=0L){
                if(isReadEqualTrue){
                    dirtyFlags|=0x2000000L;
                }else{
                    dirtyFlags|=0x1000000L;
                }
            }
            if((0x4000000L&dirtyFlags)!=0L){
                // Read notices get the gray colour and unread ones red, resolved from resources
                // through the description view.
                CompatTextView colorTarget=this.descriptionText;
                if(isReadEqualTrue){
                    descriptionTextColor=ViewDataBinding.getColorFromResource(colorTarget,R.color.colorGray);
                }else{
                    descriptionTextColor=ViewDataBinding.getColorFromResource(colorTarget,R.color.red);
                }
            }else{
                descriptionTextColor=0;
            }
            // The read label keeps its padding spaces as written, while the unread label is
            // "Unread".
            if((dirtyFlags&0x10000L)!=0L){
                if(isReadEqualTrue){
                    readText="   read   ";
                }else{
                    readText="Unread";
                }
            }else{
                readText=null;
            }
            if((dirtyFlags&0x100000L)!=0L){
                if(isReadEqualTrue){
                    descriptionTextDrawable=AppCompatResources.getDrawable(this.descriptionText.getContext(),R.drawable.ic_double_checking_24);
                }else{
                    descriptionTextDrawable=AppCompatResources.getDrawable(this.descriptionText.getContext(),R.drawable.ic_unread);
                }
            }else{
                descriptionTextDrawable=null;
            }
            // The title's end icon is ic_done for read and ic_unread for unread.
            if((dirtyFlags&0x4L)!=0L){
                Context context;
                int drawableId;
                if(isReadEqualTrue){
                    context=this.titleText.getContext();
                    drawableId=R.drawable.ic_done;
                }else{
                    context=this.titleText.getContext();
                    drawableId=R.drawable.ic_unread;
                }
                noticeIconDrawable=AppCompatResources.getDrawable(context,drawableId);
            }else{
                noticeIconDrawable=null;
            }
        }else{
            noticeIconDrawable=null;
            descriptionTextDrawable=null;
            readText=null;
            descriptionTextColor=0;
        }
        boolean hasAttachment1;
        // attachment1 is read only when the first attachment was blank.
        if((dirtyFlags&0x400000L)!=0L){
            String attachment1;
            if(notice!=null){
                attachment1=notice.getAttachment1();
            }else{
                attachment1=null;
            }
            String trimmedAttachment1;
            if(attachment1!=null){
                trimmedAttachment1=attachment1.trim();
            }else{
                trimmedAttachment1=null;
            }
            hasAttachment1=(trimmedAttachment1!=null?trimmedAttachment1.length():0)!=0;
        }else{
            hasAttachment1=false;
        }
        // A null read value falls back to the same unread icon, label, drawable and red colour as
        // a non-"1" value. A non-blank first attachment carries forward into hasAttachment1; if
        // that is still false, 0x10 asks for attachment2.
        if((dirtyFlags&0x3L)!=0L){
            if(isReadNull){
                noticeIconDrawable=AppCompatResources.getDrawable(this.titleText.getContext(),R.drawable.ic_unread);
            }
            if(isReadNull){
                readText="Unread";
            }
            if(isReadNull){
                descriptionTextDrawable=AppCompatResources.getDrawable(this.descriptionText.getContext(),R.drawable.ic_unread);
            }
            if(hasAttachment){
                hasAttachment1=true;
            }
            if(isReadNull){
                descriptionTextColor=ViewDataBinding.getColorFromResource(this.descriptionText,R.color.red);
            }
            if((dirtyFlags&0x3L)!=0L){
                if(hasAttachment1){
                    dirtyFlags|=0x20L;
                }else{
                    dirtyFlags|=0x10L;
                }
            }
        }else{
            noticeIconDrawable=null;
            descriptionTextDrawable=null;
            readText=null;
            descriptionTextColor=0;
            hasAttachment1=false;
        }
        boolean hasAttachment2;
        // Same trim-and-length test for attachment2, reached only if attachment and attachment1
        // are both blank.
        if((dirtyFlags&0x10L)!=0L){
            String attachment2;
            if(notice!=null){
                attachment2=notice.getAttachment2();
            }else{
                attachment2=null;
            }
            String trimmedAttachment2;
            if(attachment2!=null){
                trimmedAttachment2=attachment2.trim();
            }else{
                trimmedAttachment2=null;
            }
            hasAttachment2=(trimmedAttachment2!=null?trimmedAttachment2.length():0)!=0;
        }else{
            hasAttachment2=false;
        }
        // Carries the result forward; if it is still false, 0x40000 asks for attachment3.
        if((dirtyFlags&0x3L)!=0L){
            if(hasAttachment1){
                hasAttachment2=true;
            }
            if((dirtyFlags&0x3L)!=0L){
                if(hasAttachment2){
                    dirtyFlags|=0x80000L;
                }else{
                    dirtyFlags|=0x40000L;
                }
            }
        }else{
            hasAttachment2=false;
        }
        boolean hasAttachment3;
        if((dirtyFlags&0x40000L)!=0L){
            String attachment3;
            if(notice!=null){
                attachment3=notice.getAttachment3();
            }else{
                attachment3=null;
            }
            String trimmedAttachment3;
            if(attachment3!=null){
                trimmedAttachment3=attachment3.trim();
            }else{
                trimmedAttachment3=null;
            }
            hasAttachment3=(trimmedAttachment3!=null?trimmedAttachment3.length():0)!=0;
        }else{
            hasAttachment3=false;
        }
        // Carries the result forward; if it is still false, 0x40 asks for attachment4, the last
        // field.
        if((dirtyFlags&0x3L)!=0L){
            if(hasAttachment2){
                hasAttachment3=true;
            }
            if((dirtyFlags&0x3L)!=0L){
                if(hasAttachment3){
                    dirtyFlags|=0x80L;
                }else{
                    dirtyFlags|=0x40L;
                }
            }
        }else{
            hasAttachment3=false;
        }
        boolean hasAttachment4;
        // Uses the outer trimmedAttachment4, which stays null when attachment4 is null and so
        // gives false.
        if((dirtyFlags&0x40L)!=0L){
            String attachment4;
            if(notice!=null){
                attachment4=notice.getAttachment4();
            }else{
                attachment4=null;
            }
            if(attachment4!=null){
                trimmedAttachment4=attachment4.trim();
            }
            hasAttachment4=(trimmedAttachment4!=null?trimmedAttachment4.length():0)!=0;
        }else{
            hasAttachment4=false;
        }
        int noticeIconVisibility;
        // hasAnyAttachment keeps its initial true if any earlier field was non-blank, otherwise it
        // takes the attachment4 result. With attachment " " and attachment1 "a.pdf",
        // hasAttachment1 becomes true, attachments 2 to 4 are never read, and the icon is VISIBLE
        // (0); all five blank gives GONE (8).
        if((dirtyFlags&0x3L)!=0L){
            if(!hasAttachment3){
                hasAnyAttachment=hasAttachment4;
            }
            if((dirtyFlags&0x3L)!=0L){
                if(hasAnyAttachment){
                    dirtyFlags|=0x8000L;
                }else{
                    dirtyFlags|=0x4000L;
                }
            }
            noticeIconVisibility=!hasAnyAttachment?8:0;
        }else{
            noticeIconVisibility=0;
        }
        // All view writes share the notice/invalidate guard, so every pass with bit 1 or 2
        // rewrites each bound view, even when its inputs did not change.
        if((dirtyFlags&0x3L)!=0L){
            this.noticeIcon.setVisibility(noticeIconVisibility);
            TextViewBindingAdapter.setDrawableEnd(this.titleText,noticeIconDrawable);
            TextViewBindingAdapter.setText(this.titleText,readText);
            TextViewBindingAdapter.setText(this.timeText,subject);
            TextViewBindingAdapter.setDrawableRight(this.descriptionText,descriptionTextDrawable);
            this.descriptionText.setTextColor(descriptionTextColor);
            TextViewBindingAdapter.setText(this.authorText,startMonth);
            TextViewBindingAdapter.setText(this.categoryText,startDay);
        }
    }



    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if(mDirtyFlags!=0){
                return true;
            }
            return false;
    }
}

    @Override
    public void invalidateAll(){
        synchronized(this){
            mDirtyFlags=2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setNotice((NoticeResponse) variable);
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
     * Assigns array slots to the superclass fields by index, with slot 0 as the CardView root, and
     * clears the mapping tags on bound views. It then calls invalidateAll so the first pass binds
     * everything; the -1 flag value is replaced by 2 there.
     */
    private NoticeItemBinding2(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0,(AppCompatImageView)bindings[4],(CompatTextView)bindings[6],(CardView)bindings[0],(AppCompatImageView)bindings[9],(TextView)bindings[8],(TextView)bindings[3],(RelativeLayout)bindings[7],(RelativeLayout)bindings[10],(CompatTextView)bindings[5],(TextView)bindings[1],(TextView)bindings[2]);
        this.mDirtyFlags=-1L;
        this.noticeIcon.setTag(null);
        this.titleText.setTag(null);
        this.noticeCard.setTag(null);
        this.timeText.setTag(null);
        this.descriptionText.setTag(null);
        this.authorText.setTag(null);
        this.categoryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
