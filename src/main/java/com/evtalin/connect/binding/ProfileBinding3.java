package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * View holder for the profile screen. Each detail row is its own InfoRowBinding, so each row is
 * set separately.
 */
public abstract class ProfileBinding3 extends ViewDataBinding {
    public final FloatingActionButton fabEditProfile;
    public final AppCompatImageView ivProfileImageProfile;
    public final InfoRowBinding rowAddress;
    public final InfoRowBinding rowBlock;
    public final InfoRowBinding rowDob;
    public final InfoRowBinding rowEmail;
    public final InfoRowBinding rowFlat;
    public final InfoRowBinding rowGender;
    public final InfoRowBinding rowName;
    public final InfoRowBinding rowOccupation;
    public final InfoRowBinding rowPhone;
    public final TextView tvStatusProfile;

    /**
     * Holds the profile set through setData.
     */
    protected GetProfileRes.Data mData;

    /**
     * cardInfo fills its slot but is not kept. The remaining arguments map to the fields of the
     * same names.
     */
    protected ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                              CardView cardInfo, FloatingActionButton fabEditProfile, AppCompatImageView ivProfileImageProfile,
                              InfoRowBinding rowAddress, InfoRowBinding rowBlock, InfoRowBinding rowDob, InfoRowBinding rowEmail,
                              InfoRowBinding rowFlat, InfoRowBinding rowGender, InfoRowBinding rowName,
                              InfoRowBinding rowOccupation, InfoRowBinding rowPhone, TextView tvStatusProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabEditProfile = fabEditProfile;
        this.ivProfileImageProfile = ivProfileImageProfile;
        this.rowAddress = rowAddress;
        this.rowBlock = rowBlock;
        this.rowDob = rowDob;
        this.rowEmail = rowEmail;
        this.rowFlat = rowFlat;
        this.rowGender = rowGender;
        this.rowName = rowName;
        this.rowOccupation = rowOccupation;
        this.rowPhone = rowPhone;
        this.tvStatusProfile = tvStatusProfile;
    }
    public abstract void setData(GetProfileRes.Data data);

    /**
     * No field for the image URL is declared here, so any storage belongs to the subclass.
     */
    public abstract void setImageUrl(String imageUrl);

}
