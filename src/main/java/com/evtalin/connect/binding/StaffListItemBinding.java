/*
 * Holds the card, several icons and the text views of a staff list item, plus a protected staff
 * entry that subclasses bind through setStaff. The constructor receives nineteen views
 * positionally and stores sixteen, most under field names unlike their parameter names, so the
 * field each view lands in is fixed by the assignments below rather than by its name.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse;

public abstract class StaffListItemBinding extends ViewDataBinding {

    // views
    public final CardView card;
    public final ImageView avatar;
    public final ImageView icon;
    public final AppCompatImageView imageView;
    public final CompatTextView nameText;
    public final AppCompatImageView idIcon;
    public final AppCompatImageView serviceIcon;
    public final AppCompatImageView callIcon;
    public final ImageView statusIcon;
    public final TextView roleText;
    public final TextView flatText;
    public final TextView phoneText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView typeText;
    public final TextView extraText;

    // variables
    protected StaffListResponse.Datum staff;

    /**
     * leftBarrier, dobIcon and serviceLabel are accepted but not stored; badgeIcon (ivRemove) is
     * kept as callIcon. Several AppCompatImageView and TextView parameters sit next to each other,
     * so swapped arguments of the same type still compile.
     */
    protected StaffListItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   Barrier leftBarrier, CardView cardView, ImageView typeIcon,
                                   ImageView callIcon, AppCompatImageView imageView,
                                   CompatTextView nameText, AppCompatImageView badgeIcon, AppCompatImageView idIcon,
                                   AppCompatImageView serviceIcon, ImageView nameIcon, AppCompatImageView dobIcon,
                                   TextView supportedText, TextView serviceLabel,
                                   TextView serviceText, TextView dobText, TextView dobDateText,
                                   TextView aadharText, TextView aadharValueText, TextView genderText) {
        super(bindingComponent, root, localFieldCount);
        this.card = cardView;
        // avatar holds the typeIcon parameter.
        this.avatar = typeIcon;
        // The field icon takes the callIcon parameter, while the callIcon field is set from
        // badgeIcon below; these are two different views.
        this.icon = callIcon;
        this.imageView = imageView;
        this.nameText = nameText;
        this.idIcon = idIcon;
        this.serviceIcon = serviceIcon;
        this.callIcon = badgeIcon;
        // statusIcon comes from the nameIcon parameter.
        this.statusIcon = nameIcon;
        // The text fields are filled in parameter order from supportedText through genderText:
        // roleText, flatText, phoneText, dateText, timeText, typeText and extraText.
        this.roleText = supportedText;
        this.flatText = serviceText;
        this.phoneText = dobText;
        this.dateText = dobDateText;
        this.timeText = aadharText;
        this.typeText = aadharValueText;
        this.extraText = genderText;
    }

    /**
     * Implemented by subclasses; staff is never assigned in this class.
     */
    public abstract void setStaff(StaffListResponse.Datum staff);
}
