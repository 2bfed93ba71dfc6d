/*
 * Binds a ChatContactDirectorySet to a contact list row. The public constructor maps the inflated
 * view tree into a slot array, and the private one hands those views to ContactItemBinding and
 * schedules a first bind. setContact and setVariable store the contact and raise dirty bit 0x2,
 * while invalidateAll sets bit 0x4. executeBindings reads and clears those bits under the object
 * lock, then writes the row text; the lock guards dirtyFlags, which the setters change and
 * executeBindings resets.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet;

import society.connect.R;

public class ContactDirectoryItemBinding extends ContactItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression are found by id, and the stored value is their slot
        // in the bindings array, so the guideline lands in slot 3 and the image in slot 4.
        sViewsWithIds.put(R.id.gl20, 3);
        sViewsWithIds.put(R.id.profilePic, 4);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Bit 0x2 marks a new contact and 0x4 a full rebind; the initial -1 is replaced by 0x4 when
     * the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ContactDirectoryItemBinding(DataBindingComponent bindingComponent, View root) {
        // There are five slots: 0 is the root, 1 and 2 are the text views, and 3 and 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ContactDirectoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (AppCompatImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags the mapping step used to locate these views.
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 15 is the contact; any other id returns false, so the caller knows the value
        // was not applied.
        if (15 == variableId) {
            setContact((ChatContactDirectorySet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setContact(ChatContactDirectorySet contact) {
        this.contact = contact;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Listeners are notified under the same id 15 that setVariable accepts.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contactFlatNumber = null;
        java.lang.String contactBuildingNumber = null;
        java.lang.String contactName = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.societyTalk.contact.ChatContactDirectorySet contact = this.contact;
        java.lang.String flatBuilding = null;

        // Mask 0x6 covers both a new contact (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            if (contact != null) {
                // read contact.name
                contactName = contact.getName();
                // read contact.flatNumber
                contactFlatNumber = contact.getFlatNumber();
                contactBuildingNumber = contact.getBuildingNumber();
            }


            // For example, flat "12" and building "B" give "Flat No. 12 , Building No.B"; with a
            // null contact, Java string concatenation gives "Flat No. null , Building No.null".
            flatBuilding = ((("Flat No. ") + (contactFlatNumber)) + (" , Building No."));
            flatBuilding = flatBuilding + contactBuildingNumber;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The composed flat and building text goes to nameText, and the contact name goes to
            // phoneText.
            TextViewBindingAdapter.setText(this.nameText, flatBuilding);
            TextViewBindingAdapter.setText(this.phoneText, contactName);
        }
    }
}
