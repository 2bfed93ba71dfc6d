/*
 * Abstract binding for a family member card built from nested bindings. Two DetailRowBinding rows
 * (the type ProfileItemBindingImpl extends) and five TextInputBinding inputs are kept as public
 * final fields. Callers reach each row's views and setters through these nested bindings. The
 * member datum sits in a protected field that the constructor leaves null, and the three spinners
 * passed in are not kept.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family.FamMemRes;

public abstract class FamilyMemberBinding6 extends ViewDataBinding {

    public final DetailRowBinding primaryItem;
    public final DetailRowBinding secondaryItem;
    public final TextInputBinding itemOne;
    public final TextInputBinding itemTwo;
    public final TextInputBinding itemThree;
    public final TextInputBinding itemFour;
    public final TextInputBinding itemFive;
    protected FamMemRes.Datum member;

    protected FamilyMemberBinding6(Object obj, View view, int i, CardView cardView, DetailRowBinding primaryItem, DetailRowBinding secondaryItem, TextInputBinding itemOne, TextInputBinding itemTwo, TextInputBinding itemThree, TextInputBinding itemFour, TextInputBinding itemFive, Spinner spinnerOne, Spinner spinnerTwo, Spinner spinnerThree) {

        super(obj, view, i);

        this.primaryItem = primaryItem;

        this.secondaryItem = secondaryItem;

        this.itemOne = itemOne;

        this.itemTwo = itemTwo;

        this.itemThree = itemThree;

        this.itemFour = itemFour;

        this.itemFive = itemFive;

    }
}
