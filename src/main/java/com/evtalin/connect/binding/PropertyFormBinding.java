/*
 * Binds a property form inside a scroll view: a consent checkbox whose text includes the title, a
 * radio group hidden while selected is true, and five labels whose circle background marks the one
 * matching position. Three setters each store a value, set one dirty bit and request a rebind, and
 * setVariable routes numeric variable ids to them. executeBindings snapshots the bits and redoes
 * only the views that depend on the bits present, while invalidateAll's 0x8 bit forces every
 * group.
 */
package com.evtalin.connect.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import society.connect.R;

public class PropertyFormBinding extends ProfileFormBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ScrollView rootScrollView;
    /**
     * Bit 0x1 is title, 0x2 position, 0x4 selected and 0x8 a full rebind. The starting value of -1
     * reads as pending until the constructor resets it.
     */
    private long mDirtyFlags = -1;

    static {
        // There are no included layouts. The id-mapped views take indexes 8 to 19, and indexes 1
        // to 7 are the views found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHomeIcon, 8);
        sViewsWithIds.put(R.id.tvHeading, 9);
        sViewsWithIds.put(R.id.rbExisting, 10);
        sViewsWithIds.put(R.id.rbNew, 11);
        sViewsWithIds.put(R.id.tvBHKHeading, 12);
        sViewsWithIds.put(R.id.tvPropertyAddressHeading, 13);
        sViewsWithIds.put(R.id.etPropertyAddress, 14);
        sViewsWithIds.put(R.id.tvRentHeading, 15);
        sViewsWithIds.put(R.id.etRent, 16);
        sViewsWithIds.put(R.id.tvEmailHeading, 17);
        sViewsWithIds.put(R.id.etEmail, 18);
        sViewsWithIds.put(R.id.btnSubmit, 19);
    }

    public PropertyFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PropertyFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0,
                (AppCompatButton) bindings[19], (CheckBox) bindings[7], (EditText) bindings[18], (EditText) bindings[14],
                (EditText) bindings[16], (ImageView) bindings[8], (RadioButton) bindings[10], (RadioButton) bindings[11],
                (RadioGroup) bindings[1], (TextView) bindings[12], (TextView) bindings[17], (TextView) bindings[6],
                (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[4], (TextView) bindings[3]);
        // These views are absent from sViewsWithIds, so mapBindings located them by tag; setting
        // the tag to null clears that tag.
        this.checkBox.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.genderGroup.setTag(null);
        this.labelFirst.setTag(null);
        this.labelSecond.setTag(null);
        this.labelThird.setTag(null);
        this.labelFourth.setTag(null);
        this.labelFifth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x8 alone, which every group test in
            // executeBindings accepts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setTitle(String title) {

        // The field is stored before the bit is set, so whichever pass the bit triggers reads the
        // new title.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(56);

        super.requestRebind();
    }

    @Override
    public void setPosition(int position) {

        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(62);

        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {

        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(51);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged. The (int) and
        // (boolean) casts unbox, so a null value throws NullPointerException and a wrong type
        // throws ClassCastException. Any other id returns false.
        if (56 == variableId) {
            setTitle((String) variable);
        }
        else if (62 == variableId) {
            setPosition((int) variable);
        }
        else if (51 == variableId) {
            setSelected((boolean) variable);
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
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String contact = this.title;
        int position = this.position;
        boolean selected = this.selected;
        String consentText = null;
        boolean positionIsOne = false;
        if ((l & 0x9L) != 0x0L) {
            // Runs on a title change or a full rebind. A null title is appended as the text null.
            consentText = " I authorize Sample Estates to contact me on " + contact;
        }
        boolean positionIsTwo = false;
        boolean positionIsThree = false;
        boolean positionIsFive = false;
        boolean positionIsFour = false;
        Drawable fifthBackground = null;
        Drawable fourthBackground = null;
        Drawable thirdBackground = null;
        Drawable secondBackground = null;
        Drawable firstBackground = null;
        // 0xA means position (0x2) or a full rebind (0x8). For example, setPosition(3) sets only
        // 0x2, so the labels are redrawn while the checkbox text and the group visibility are left
        // alone.
        if ((l & 0xAL) != 0x0L) {
            positionIsThree = position == 3;
            positionIsTwo = position == 2;
            positionIsFive = position == 5;
            positionIsOne = position == 1;
            positionIsFour = position == 4;
            if ((l & 0xAL) != 0x0L) {
                // The paired bits 0x10 to 0x8000 live only in the local copy and record which
                // branch each comparison took.
                l = positionIsThree ? l | 0x20L : l | 0x10L;
            }
            if ((l & 0xAL) != 0x0L) {
                l = positionIsTwo ? l | 0x80L : l | 0x40L;
            }
            if ((l & 0xAL) != 0x0L) {
                l = positionIsFive ? l | 0x8000L : l | 0x4000L;
            }
            if ((l & 0xAL) != 0x0L) {
                l = positionIsOne ? l | 0x800L : l | 0x400L;
            }
            if ((l & 0xAL) != 0x0L) {
                l = positionIsFour ? l | 0x2000L : l | 0x1000L;
            }
        }
        // the label matching the current position gets the highlighted circle
        if ((l & 0xAL) != 0x0L) {
            // Each label lights at the type its tap selects (PostPropertyFragment): first at 5,
            // second at 4, third at 1, fourth at 3 and fifth at 2. Any other position leaves all five plain.
            firstBackground = positionIsFive ? AppCompatResources.getDrawable(this.labelFirst.getContext(), R.drawable.ascent_circle_selected) : AppCompatResources.getDrawable(this.labelFirst.getContext(), R.drawable.ascent_circle);
            secondBackground = positionIsFour ? AppCompatResources.getDrawable(this.labelSecond.getContext(), R.drawable.ascent_circle_selected) : AppCompatResources.getDrawable(this.labelSecond.getContext(), R.drawable.ascent_circle);
            thirdBackground = positionIsOne ? AppCompatResources.getDrawable(this.labelThird.getContext(), R.drawable.ascent_circle_selected) : AppCompatResources.getDrawable(this.labelThird.getContext(), R.drawable.ascent_circle);
            fourthBackground = positionIsThree ? AppCompatResources.getDrawable(this.labelFourth.getContext(), R.drawable.ascent_circle_selected) : AppCompatResources.getDrawable(this.labelFourth.getContext(), R.drawable.ascent_circle);
            fifthBackground = positionIsTwo ? AppCompatResources.getDrawable(this.labelFifth.getContext(), R.drawable.ascent_circle_selected) : AppCompatResources.getDrawable(this.labelFifth.getContext(), R.drawable.ascent_circle);
        }
        if ((l & 0xCL) != 0x0L) {
            if ((l & 0xCL) != 0x0L) {
                // 0xC means selected (0x4) or a full rebind. The 0x200 or 0x100 bit is recorded
                // only locally.
                l = selected ? l | 0x200L : l | 0x100L;
            }
        }
        if ((l & 0x9L) != 0x0L) {
            // The consent text goes to the checkbox through the data binding text adapter.
            TextViewBindingAdapter.setText(this.checkBox, consentText);
        }
        if ((l & 0xCL) != 0x0L) {
            // 8 is View.GONE and 0 is View.VISIBLE, so selected true removes the radio group from
            // the layout.
            this.genderGroup.setVisibility(selected ? 8 : 0);
        }
        if ((l & 0xAL) != 0x0L) {
            // All five backgrounds are set together, so the label that was highlighted before is
            // reset to the plain circle in the same pass.
            ViewBindingAdapter.setBackground(this.labelFirst, firstBackground);
            ViewBindingAdapter.setBackground(this.labelSecond, secondBackground);
            ViewBindingAdapter.setBackground(this.labelThird, thirdBackground);
            ViewBindingAdapter.setBackground(this.labelFourth, fourthBackground);
            ViewBindingAdapter.setBackground(this.labelFifth, fifthBackground);
        }
    }
}
