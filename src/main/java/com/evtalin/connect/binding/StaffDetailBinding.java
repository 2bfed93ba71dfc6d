/*
 * Abstract binding for a staff screen. It covers a card with avatar and status images, call and
 * message icons, a menu image, and text views for name, role, phone, email, date, time, count and
 * status, plus a list inside a pull-to-refresh container. Subclasses implement setStaff to store a
 * StaffListResponse.Datum and show its values.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff.StaffListResponse;

public abstract class StaffDetailBinding extends ViewDataBinding {

    public final CardView staffCard;

    public final ImageView avatarImage;

    public final ImageView statusImage;

    public final AppCompatImageView callButton;

    public final AppCompatImageView messageButton;

    public final ImageView menuImage;

    public final RecyclerView staffList;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView nameText;

    public final TextView roleText;

    public final TextView phoneText;

    public final TextView emailText;

    public final TextView dateText;

    public final TextView timeText;

    public final TextView countText;

    public final TextView statusText;

    protected StaffListResponse.Datum staff;

    protected StaffDetailBinding(Object bindingComponent, View root, int localFieldCount,

            Barrier barrier, CardView staffCard, CardView cardView, ImageView gender,

            ImageView ivStatus, AppCompatImageView file, AppCompatImageView groupCall,

            AppCompatImageView call, ImageView ivMenu, AppCompatImageView qr,

            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, TextView textName,

            TextView textStaffName, TextView textType, TextView textContact, TextView textEmail,

            TextView textDate, TextView textTime, TextView textCount, TextView textStaffType) {
        // Of the twenty-one view arguments, barrier, cardView, groupCall, qr and textStaffName are
        // not stored.
        super(bindingComponent, root, localFieldCount);
        this.staffCard = staffCard;
        // Several fields take arguments with other names: gender becomes avatarImage, file becomes
        // callButton, call becomes messageButton, textName becomes nameText, textType becomes
        // roleText, textContact becomes phoneText and textStaffType becomes statusText.
        this.avatarImage = gender;
        this.statusImage = ivStatus;
        this.callButton = file;
        this.messageButton = call;
        this.menuImage = ivMenu;
        this.staffList = recyclerView;
        this.swipeRefresh = refreshLayout;
        this.nameText = textName;
        this.roleText = textType;
        this.phoneText = textContact;
        this.emailText = textEmail;
        this.dateText = textDate;
        this.timeText = textTime;
        this.countText = textCount;
        this.statusText = textStaffType;
    }

    public abstract void setStaff(StaffListResponse.Datum staff);
}
