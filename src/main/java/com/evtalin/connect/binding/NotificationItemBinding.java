/*
 * Binds one notification card: a notification record and a selected flag drive the title,
 * read-status label, message, heading, day and month views. The setters set bit 0x1 for the
 * notification or 0x2 for selected, and invalidateAll sets 0x4. executeBindings snapshots those
 * bits and, while it runs, ORs extra branch bits into its local copy, one set per outcome of the
 * read and selected tests. Later masks test those branch bits to decide which values to fetch and
 * format. The view writes are grouped by mask, so changing only the selected flag leaves the title
 * and read-status views untouched.
 */
package com.evtalin.connect.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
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
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.app.Notifications;

import society.connect.R;

public class NotificationItemBinding extends NotificationBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.rlDate, 7);
        viewsWithIds.put(R.id.ivDelete, 8);
        viewsWithIds.put(R.id.llMsg, 9);
        viewsWithIds.put(R.id.rlRead, 10);
    }

    private long dirtyFlags = -1L;


    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewsWithIds));
    }


    @Override
    public void setSelected(boolean selected) {
        // Setters only record the change and request a rebind; the views change on the next
        // executeBindings.
        this.selected = selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNotification(Notifications notification) {
        this.notification = notification;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local copy receives the branch bits set below, while the field stays cleared so
        // setters can mark new work.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Notifications notification = this.notification;
        java.lang.String notificationMsg = null;
        java.lang.String date = null;
        boolean notificationIsRead = false;
        java.lang.String month = null;
        int notificationIsReadReadStatusColor = 0;
        boolean notificationIsRead1 = false;
        java.lang.String notificationHeading = null;
        long notificationReceiveTime = 0;
        boolean selected = this.selected;
        Drawable StatusUnreadStatusUnreadStatusDoneDrawableReadStatus = null;
        Drawable notificationIsReadReadStatusDrawable = null;
        java.lang.String notificationIsReadTitleReadStatusStringRead = null;

        // Mask 0x5 means the notification changed or everything was invalidated. With a null
        // notification, isRead stays false and the row is shown as unread.
        if ((dirtyFlags & 0x5L) != 0) {
            if (notification != null) {
                notificationIsRead = notification.isRead();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Read rows get 0x100 and 0x1000, and unread rows get 0x80 and 0x800.
                if(notificationIsRead) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                if(notificationIsRead) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // A read row gets a gray label with the double-check icon, and an unread row gets a
            // red label with the unread icon.
            notificationIsReadReadStatusColor = ViewDataBinding.getColorFromResource(this.readStatus, notificationIsRead ? R.color.colorGray : R.color.red);
            Context context = this.readStatus.getContext();
            notificationIsReadReadStatusDrawable = notificationIsRead ? AppCompatResources.getDrawable(context, R.drawable.ic_double_checking_24) : AppCompatResources.getDrawable(context, R.drawable.ic_unread);
            notificationIsRead1 = !notificationIsRead;
            // The negated flag picks branch bits: unread sets 0x4000 and 0x100000, and read sets
            // 0x2000 and 0x80000, which the title-icon step below tests.
            if((dirtyFlags & 0x5L) != 0) {
                if(notificationIsRead1) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // The title shows "Unread" for an unread row and "read" for a read row.
            notificationIsReadTitleReadStatusStringRead = notificationIsRead1 ? "Unread" : "read";
        }
        // Any change (0x7) picks the selection branch bits: selected sets 0x10, 0x40, 0x10000 and
        // 0x40000, and not selected sets 0x8, 0x20, 0x8000 and 0x20000.
        if ((dirtyFlags & 0x7L) != 0) {
            if(selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
            } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
            }
        }
        // Reached only for a read row, which therefore gets the done icon here.
        if ((dirtyFlags & 0x80000L) != 0) {
            StatusUnreadStatusUnreadStatusDoneDrawableReadStatus = notificationIsRead ? AppCompatResources.getDrawable(this.title.getContext(), R.drawable.ic_done) : AppCompatResources.getDrawable(this.title.getContext(), R.drawable.ic_unread);
        }
        // 0x28028 combines the four not-selected bits, so the message, heading and receive time
        // are read and formatted only for a row that is not selected.
        if ((dirtyFlags & 0x28028L) != 0) {
            if ((dirtyFlags & 0x8L) != 0) {
                if (notification != null) {
                    notificationMsg = notification.getMsg();
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (notification != null) {
                    notificationHeading = notification.getHeading();
                }
            }
            // 0x20020 is the month bit or the day bit; both are derived from the same receive
            // time, which stays 0 when the notification is null.
            if ((dirtyFlags & 0x20020L) != 0) {
                if (notification != null) {
                    notificationReceiveTime = notification.getReceiveTime();
                }
            }
            if ((dirtyFlags & 0x20020L) != 0) {
                if ((dirtyFlags & 0x20L) != 0) {
                    month = DateUtils.monthAbbrevFromMillis(notificationReceiveTime);
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                date = DateUtils.dayOfMonthFromMillis(notificationReceiveTime);
            }
        }
        // A selected row blanks all four text values. For example, setSelected(true) alone gives
        // flags 0x2, which skips the 0x5 and 0x28028 blocks and leaves the four texts empty.
        if ((dirtyFlags & 0x7L) != 0) {
            if(selected) {
                notificationMsg = "";
            }
            if(selected) {
                month = "";
            }
            if(selected) {
                notificationHeading = "";
            }
            if(selected) {
                date = "";
            }
        }
        // An unread row gets the unread icon at the end of the title, since only a read row took
        // the 0x80000 branch above.
        if ((dirtyFlags & 0x5L) != 0) {
            if(notificationIsRead1) {
                StatusUnreadStatusUnreadStatusDoneDrawableReadStatus = AppCompatResources.getDrawable(this.title.getContext(), R.drawable.ic_unread);
            }
        }

        // The title and read-status views are written only when the notification or a full
        // invalidation is pending, not when only selection changed.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.title, StatusUnreadStatusUnreadStatusDoneDrawableReadStatus);
            TextViewBindingAdapter.setText(this.title, notificationIsReadTitleReadStatusStringRead);
            TextViewBindingAdapter.setDrawableRight(this.readStatus, notificationIsReadReadStatusDrawable);
            this.readStatus.setTextColor(notificationIsReadReadStatusColor);
        }
        // The four text views are rewritten on any change, which is how selecting or deselecting a
        // row clears or restores them.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, notificationMsg);
            TextViewBindingAdapter.setText(this.headingText, notificationHeading);
            TextViewBindingAdapter.setText(this.dateText, date);
            TextViewBindingAdapter.setText(this.monthText, month);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 and 0x7 masks, so the next pass rewrites every bound
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CompatTextView) bindings[6]
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[10]
                , (CompatTextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags of the seven views that receive bound values; the four id-mapped views
        // in slots 7 to 10 are only passed to the superclass.
        this.title.setTag(null);
        this.card.setTag(null);
        this.messageText.setTag(null);
        this.headingText.setTag(null);
        this.readStatus.setTag(null);
        this.dateText.setTag(null);
        this.monthText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            // Id 5 takes the selected flag and id 15 the notification; unboxing a null as boolean
            // for id 5 throws.
            setSelected((boolean) variable);
        }
        else if (15 == variableId) {
            setNotification((Notifications) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
}
