/*
 * Abstract binding base for a settings form that exposes its cards, text inputs, list, radio
 * options, spinners and switch as public final fields. It declares two bound variables, editable
 * and selectedPosition, whose abstract setters a concrete subclass implements. The protected
 * constructor receives the form's views in layout order and assigns the fields once. The two
 * variables are kept in protected fields for the subclass.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

public abstract class SettingsFormBinding extends ViewDataBinding {

    // views
    public final CardView cardProfile;
    public final CardView cardContact;
    public final CardView cardDetails;
    public final EditText searchInput;
    public final EditText titleInput;
    public final EditText descriptionInput;
    public final RecyclerView itemList;
    public final EditText noteInput;
    public final AppCompatImageView iconImage;
    /**
     * headerItem, footerItem and sectionItem are bindings of included layouts rather than plain
     * views, so their own views are reached through them.
     */
    public final TextInputBinding headerItem;
    public final DetailRowBinding footerItem;
    public final TextInputBinding sectionItem;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final RadioButton optionOne;
    public final RadioButton optionTwo;
    public final RadioButton optionThree;
    public final RadioButton optionFour;
    public final RadioGroup optionGroup;
    public final EditText amountInput;
    public final Spinner countrySpinner;
    public final Spinner regionSpinner;
    public final Spinner citySpinner;
    public final Spinner typeSpinner;
    public final Switch enableSwitch;
    public final EditText commentInput;
    // variables
    protected boolean editable;
    /**
     * Holds 0 until a subclass stores a value in it.
     */
    protected int selectedPosition;

    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardOverview
            , CardView cardProfile
            , CardView cardPermissions
            , CardView cardContact
            , CardView cardDetails
            , EditText searchInput
            , EditText titleInput
            , EditText descriptionInput
            , RecyclerView itemList
            , EditText noteInput
            , AppCompatImageView iconImage
            , TextInputLayout iconInputLayout
            , TextInputBinding headerItem
            , DetailRowBinding footerItem
            , TextInputBinding sectionItem
            , LinearLayout leftPanel
            , LinearLayout rightPanel
            , LinearLayout statusPanel
            , RadioButton optionOne
            , RadioButton optionTwo
            , RadioButton optionThree
            , RadioButton sortOne
            , RadioButton sortTwo
            , RadioButton sortThree
            , RadioButton sortFour
            , RadioGroup sortGroup
            , RadioGroup optionGroup
            , EditText amountInput
            , Spinner countrySpinner
            , Spinner regionSpinner
            , Spinner citySpinner
            , Spinner typeSpinner
            , Switch enableSwitch
            , EditText commentInput
    ) {
        // The local field count is handed to the base class, which uses it to size its tracking of
        // observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardProfile = cardProfile;
        this.cardContact = cardContact;
        this.cardDetails = cardDetails;
        this.searchInput = searchInput;
        this.titleInput = titleInput;
        this.descriptionInput = descriptionInput;
        this.itemList = itemList;
        this.noteInput = noteInput;
        this.iconImage = iconImage;
        this.headerItem = headerItem;
        this.footerItem = footerItem;
        this.sectionItem = sectionItem;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.optionThree = optionThree;
        this.optionFour = sortThree;
        this.optionGroup = optionGroup;
        this.amountInput = amountInput;
        this.countrySpinner = countrySpinner;
        this.regionSpinner = regionSpinner;
        this.citySpinner = citySpinner;
        this.typeSpinner = typeSpinner;
        this.enableSwitch = enableSwitch;
        this.commentInput = commentInput;
    }

    /**
     * Declared only here; the concrete subclass decides how the flag reaches the views.
     */
    public abstract void setEditable(boolean editable);

    /**
     * Declared only here; the concrete subclass decides how the position reaches the views.
     */
    public abstract void setSelectedPosition(int selectedPosition);

}
