/*
 * Abstract data-binding base for a family member card with a card, name and relation labels, and
 * an avatar image. A concrete subclass implements the setters for the member record and the
 * relation label and applies them to those views.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;

public abstract class FamilyMemberBinding4 extends ViewDataBinding {

    public final CardView card;
    public final TextView labelName;
    public final AppCompatImageView imageAvatar;
    public final TextView labelRelation;

    protected FamilyMemberBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , TextView labelName
        , AppCompatImageView imageAvatar
        , TextView labelRelation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.labelName = labelName;
        this.imageAvatar = imageAvatar;
        this.labelRelation = labelRelation;
    }

    public abstract void setMember(FamMemRes.Datum member);

    public abstract void setRelationLabel(String relationLabel);

    /**
     * The member last stored by the subclass for its binding pass; null by default.
     */
    protected FamMemRes.Datum member;


}
