/*
 * Holds a profile screen's edit button, avatar image, status text and nine detail rows. Each row
 * is a nested DetailRowBinding kept in its own field. Subclasses receive the profile data through
 * setProfile and an image URL through setAvatarUrl.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View holder for the profile screen. Each detail row is its own DetailRowBinding, so each row is
 * set separately.
 */
public abstract class ProfileBinding3 extends ViewDataBinding {
    public final FloatingActionButton editFab;
    public final AppCompatImageView avatarImage;
    public final DetailRowBinding addressRow;
    public final DetailRowBinding blockRow;
    public final DetailRowBinding dobRow;
    public final DetailRowBinding emailRow;
    public final DetailRowBinding flatRow;
    public final DetailRowBinding genderRow;
    public final DetailRowBinding nameRow;
    public final DetailRowBinding occupationRow;
    public final DetailRowBinding phoneRow;
    public final TextView statusText;

    /**
     * Holds the profile set through setProfile.
     */
    protected GetProfileRes.Data profile;

    /**
     * Arguments are renamed on storage. editFab gets fabEditProfile, avatarImage gets
     * ivProfileImageProfile and statusText gets tvStatusProfile. Each row argument such as
     * rowAddress goes to the field of the same subject, such as addressRow.
     */
    protected ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardInfo, FloatingActionButton fabEditProfile, AppCompatImageView ivProfileImageProfile,
                              DetailRowBinding rowAddress, DetailRowBinding rowBlock, DetailRowBinding rowDob, DetailRowBinding rowEmail,
                              DetailRowBinding rowFlat, DetailRowBinding rowGender, DetailRowBinding rowName,
                              DetailRowBinding rowOccupation, DetailRowBinding rowPhone, TextView tvStatusProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editFab = fabEditProfile;
        this.avatarImage = ivProfileImageProfile;
        this.addressRow = rowAddress;
        this.blockRow = rowBlock;
        this.dobRow = rowDob;
        this.emailRow = rowEmail;
        this.flatRow = rowFlat;
        this.genderRow = rowGender;
        this.nameRow = rowName;
        this.occupationRow = rowOccupation;
        this.phoneRow = rowPhone;
        this.statusText = tvStatusProfile;
    }
    /**
     * The data handed in here is what the profile field holds.
     */
    public abstract void setProfile(GetProfileRes.Data data);

    /**
     * This class keeps no field for the URL, so any storing is left to the subclass.
     */
    public abstract void setAvatarUrl(String imageUrl);

}
