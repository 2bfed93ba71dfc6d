/*
 * Binds one visitor alert row from a VisitorAlertHistoryResponse.Datum and a selected flag: the
 * visitor id goes to dateText, the name goes to timeText, and the visibility of nameText and
 * statusIcon comes from the selection and the item's preBookedType. setItem sets dirty bit 0x1,
 * setSelected sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears these bits
 * under the lock, updates visibility when any bit of 0xd is set, and rewrites the two texts only
 * for 0x9, an item change or full rebind, so toggling the selection leaves the texts alone.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor.VisitorAlertHistoryResponse;

import society.connect.R;

public class VisitorAlertItemBindingImpl extends VisitorAlertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // imgVisitor is reached only by id and takes slot 5; slots 0 to 4 are the card and the
        // tagged bound views.
        sViewsWithIds.put(R.id.imgVisitor, 5);
    }
    /**
     * 0x1 means a new item, 0x4 a new selected flag and 0x8 a full rebind; 0x10 and higher are set
     * only on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public VisitorAlertItemBindingImpl(DataBindingComponent bindingComponent,
                                       View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }
    private  VisitorAlertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the parameters of VisitorAlertBinding's constructor, not the slot
        // numbers.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[5]
                , (CompatTextView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        this.statusIcon.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return false
                    || (mDirtyFlags != 0);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
    }
    @Override
    public void setItem(VisitorAlertHistoryResponse.Datum Item) {
        // The field is set first, then the flag, so the pending bind reads the new item; 10 is the
        // id that setVariable routes here.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        // 47 is the id that setVariable routes to this flag.
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock means a setter racing with the bind keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }

        VisitorAlertHistoryResponse.Datum item = this.item;
        boolean selected = this.selected;

        String itemName = null;
        String itemVisitorId;
        boolean preBookedTypeTwo;
        int nameTextVisibility;
        int statusIconVisibility = 0;

        // 0xd covers item, selected and full rebind, and any of them can change the visibility
        // results.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (selected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The texts are read only when the item itself or a full rebind is pending; with a
            // null item both stay null.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read item.getName()
                itemName = item.getName();
                // read item.getVisitorId()
                itemVisitorId = item.getVisitorId();
            } else {
                itemName = null;
                itemVisitorId = null;
            }
            String itemPreBookedType = null;
            // preBookedType is read on every visibility pass, selection-only changes included,
            // because both visibility rules depend on it.
            if (item != null) {
                // read item.getPreBookedType()
                itemPreBookedType = item.getPreBookedType();
            }
            boolean notSelected = !selected;
            preBookedTypeTwo = itemPreBookedType != null ? itemPreBookedType.equalsIgnoreCase("2") : false;
            // nameText is visible only when the row is not selected and preBookedType equals "2",
            // ignoring case.
            boolean showNameText = notSelected & preBookedTypeTwo;
            if ((dirtyFlags & 0xdL) != 0) {
                if (showNameText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            nameTextVisibility = showNameText ? View.VISIBLE : View.GONE;
        } else {
            itemVisitorId = null;
            nameTextVisibility = 0;
            preBookedTypeTwo = false;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // selected items hide the status icon as well
            if (selected) {
                // From here the flag means "hide the icon": true when the row is selected or the
                // prebooked type is "2".
                preBookedTypeTwo = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (preBookedTypeTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Worked cases: unselected with type "2" shows nameText and hides the icon, unselected
            // with type "1" hides nameText and shows the icon, and selected hides both.
            statusIconVisibility = preBookedTypeTwo ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            this.nameText.setVisibility(nameTextVisibility);
            this.statusIcon.setVisibility(statusIconVisibility);
        }
        // 0x9 leaves out the selection bit, so selection changes never rewrite the texts.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, itemVisitorId);
            TextViewBindingAdapter.setText(this.timeText, itemName);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 10 sets the item, id 47 sets the selected flag, and other ids return false; a null
        // value for 47 throws a NullPointerException when it is unboxed to boolean.
        if (10 == variableId) {
            setItem((VisitorAlertHistoryResponse.Datum) variable);
        }
        else if (47 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered.
        return false;
    }
}
