/*
 * Holds the views of a notice list item: icon, title, card, attachment icon, date, time,
 * description, author and category text. The constructor forwards setup to ViewDataBinding and
 * stores these views by position. The top and bottom RelativeLayouts are taken as arguments but
 * assigned to no field. setNotice is left to a subclass, and the protected notice field can hold
 * the bound NoticeResponse.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.dhakkandevlib.customComponents.views.CompatTextView;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.notice.NoticeResponse;

public abstract class NoticeItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView noticeIcon;
    @NonNull
    public final CompatTextView titleText;
    @NonNull
    public final CardView noticeCard;
    @NonNull
    public final AppCompatImageView attachmentIcon;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final CompatTextView descriptionText;
    @NonNull
    public final TextView authorText;
    @NonNull
    public final TextView categoryText;
    protected NoticeResponse notice;

    /**
     * tvEventType is stored as categoryText. The two layout arguments between tvTime and
     * txtDescription keep the positions of the later views fixed, so callers must supply them.
     */
    protected NoticeItemBinding(
            @Nullable Object _bindingComponent
            , @NonNull View _root
            , int _localFieldCount
            , @NonNull AppCompatImageView ivIcon
            , @NonNull CompatTextView txtTitle
            , @NonNull CardView cvContainer
            , @NonNull AppCompatImageView attachIcon
            , @NonNull TextView tvDate
            , @NonNull TextView tvTime
            , @NonNull RelativeLayout topLayout
            , @NonNull RelativeLayout bottomLayout
            , @NonNull CompatTextView txtDescription
            , @NonNull TextView tvAuthor
            , @NonNull TextView tvEventType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noticeIcon = ivIcon;
        this.titleText = txtTitle;
        this.noticeCard = cvContainer;
        this.attachmentIcon = attachIcon;
        this.dateText = tvDate;
        this.timeText = tvTime;
        this.descriptionText = txtDescription;
        this.authorText = tvAuthor;
        this.categoryText = tvEventType;
    }

    /**
     * Accepts null.
     */
    public abstract void setNotice(@Nullable NoticeResponse notice);

}
