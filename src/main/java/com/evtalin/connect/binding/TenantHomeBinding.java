/*
 * Holds the buttons, radio controls, groups, refresh layout and text views of a tenant home
 * screen, plus three protected variables (loading, enabled and data) that subclasses set through
 * the abstract setters. The constructor takes thirty-nine views in a fixed order and keeps
 * twenty-one. The guideline, the four named icons and most of the labels are not stored. Many
 * parameters share a type, so a caller that swaps two of them still compiles.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home.ActiveTenantStatusRes;

public abstract class TenantHomeBinding extends ViewDataBinding {

    // views
    public final AppCompatButton firstButton;
    public final AppCompatButton secondButton;
    public final ImageView imageView;
    public final View firstBlock;
    public final View secondBlock;
    public final View thirdBlock;
    public final Group firstGroup;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;
    public final SwipeRefreshLayout refreshLayout;
    public final Group secondGroup;
    public final TextView nameText;
    public final TextView roleText;
    public final TextView flatText;
    public final TextView dueDateText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView noticeText;
    public final TextView statusText;

    // variables
    protected boolean loading;
    protected boolean enabled;
    protected ActiveTenantStatusRes.Data data;

    protected TenantHomeBinding(Object bindingComponent, View root, int localFieldCount,
                                AppCompatButton firstButton, AppCompatButton secondButton, Guideline guideline,
                                ImageView feesIcon, ImageView maintenanceIcon, ImageView dutyIcon, ImageView staffIcon,
                                ImageView imageView, View bottomLine, View firstBounder, View secondBounder,
                                View thirdBounder, View verticalBounder, Group firstGroup, RadioButton stayOnRadio,
                                RadioButton dutyOnRadio, RadioGroup radioGroup, SwipeRefreshLayout refreshLayout,
                                Group secondGroup, TextView titleText, TextView nameText, TextView roleText,
                                TextView flatText, TextView dueDateText, TextView dueDatePostText,
                                TextView amountLabel, TextView amountDateLabel, TextView partialLabel,
                                TextView finalDueLabel, TextView amountText, TextView amountDateText,
                                TextView finalDueDateText, TextView dutyRoleText, TextView startTimeTorText,
                                TextView partialText, TextView durationText, TextView finalDueText,
                                TextView noticeText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        // The three block fields come from firstBounder, secondBounder and thirdBounder;
        // verticalBounder and bottomLine are not kept.
        this.firstBlock = firstBounder;
        this.secondBlock = secondBounder;
        this.thirdBlock = thirdBounder;
        this.firstGroup = firstGroup;
        // firstRadio is the stayOnRadio view and secondRadio is the dutyOnRadio view.
        this.firstRadio = stayOnRadio;
        this.secondRadio = dutyOnRadio;
        this.radioGroup = radioGroup;
        this.refreshLayout = refreshLayout;
        this.secondGroup = secondGroup;
        // nameText, roleText, flatText and dueDateText keep their parameter names. titleText and
        // dueDatePostText, which sit next to them, are not stored.
        this.nameText = nameText;
        this.roleText = roleText;
        this.flatText = flatText;
        this.dueDateText = dueDateText;
        this.amountText = amountText;
        // dateText is filled from amountDateText, not from dueDateText or finalDueDateText.
        this.dateText = amountDateText;
        this.statusText = statusText;
        // countText holds the partialText view.
        this.countText = partialText;
        // noticeText is set from finalDueText; the parameter that is itself named noticeText is
        // not stored.
        this.noticeText = finalDueText;
    }

    /**
     * Each setter is left to subclasses; nothing in this class assigns loading, enabled or data.
     */
    public abstract void setEnabled(boolean enable);
    public abstract void setLoading(boolean loading);
    public abstract void setData(ActiveTenantStatusRes.Data data);
}
