/*
 * Holds the profile screen's views: a profile image, three nested edit-form bindings, four
 * detail-row bindings, a spinner and a title. It also holds the user name and profile data a
 * concrete subclass binds through the two abstract setters. The constructor forwards to
 * ViewDataBinding and stores the kept views in final fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.profile.GetProfileRes;

abstract public class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgProfile;
    /**
     * Nested bindings each keep their own state, so a value shown in one is set through that
     * binding rather than through a view here.
     */
    @NonNull
    public final EditTextFormBinding includedFirst;
    @NonNull
    public final EditTextFormBinding includedSecond;
    /**
     * cardOne, cardTwo and cardFour may be missing from some inflated layouts and must be
     * null-checked; cardThree is always present.
     */
    @Nullable
    public final DetailRowBinding cardOne;
    @Nullable
    public final DetailRowBinding cardTwo;
    @NonNull
    public final EditTextFormBinding includedThird;
    @NonNull
    public final DetailRowBinding cardThree;
    @Nullable
    public final DetailRowBinding cardFour;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    protected String userName;
    @Nullable
    protected GetProfileRes.Data profile;

    /**
     * Arguments must follow the concrete subclass's mapping order; the EditTextFormBinding and
     * DetailRowBinding runs share types, so a swap compiles but mixes up fields.
     */
    protected ProfileBinding(
        Object _bindingComponent, View _root, int _localFieldCount, CardView cardBanner,
        CardView cardProfile, AppCompatImageView imgProfile, EditTextFormBinding includedFirst,
        EditTextFormBinding includedSecond, DetailRowBinding cardOne, DetailRowBinding cardTwo,
        EditTextFormBinding includedThird, DetailRowBinding cardThree, DetailRowBinding cardFour,
        Spinner spinner, TextView  tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProfile = imgProfile;
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.includedThird = includedThird;
        this.cardThree = cardThree;
        this.cardFour = cardFour;
        this.spinner = spinner;
        this.tvTitle = tvTitle;
    }

    public abstract void setUserName(@Nullable String userName);

    public abstract void setProfile(@Nullable GetProfileRes.Data profile);
}
