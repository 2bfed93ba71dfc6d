/*
 * Abstract binding for a dashboard screen with two header icons, six cards that are each their own
 * NavRecyclerItemBinding2, a content area, a pull-to-refresh container and two text views. It
 * holds no data variable and declares no setter, so callers fill the views through the public
 * fields.
 */
package com.evtalin.connect.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class DashboardBinding3 extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final AppCompatImageView menuButton;

    /**
     * The six card fields take the profile, account, basket, booking, emergency and
     * preferredBooking arguments, in that order.
     */
    public final NavRecyclerItemBinding2 cardOne;

    public final NavRecyclerItemBinding2 cardTwo;

    public final NavRecyclerItemBinding2 cardThree;

    public final NavRecyclerItemBinding2 cardFour;

    public final NavRecyclerItemBinding2 cardFive;

    public final NavRecyclerItemBinding2 cardSix;

    public final LinearLayout contentLayout;

    public final SwipeRefreshLayout swipeRefresh;

    public final TextView titleText;

    public final TextView subtitleText;

    protected DashboardBinding3(Object _bindingComponent, View _root, int _localFieldCount,

            AppCompatImageView cart, AppCompatImageView fav, NavRecyclerItemBinding2 profile,

            NavRecyclerItemBinding2 account, NavRecyclerItemBinding2 basket,

            NavRecyclerItemBinding2 booking, NavRecyclerItemBinding2 emergency,

            NavRecyclerItemBinding2 preferredBooking, LinearLayout contentLayout,

            LinearLayout layoutHead, SwipeRefreshLayout swipeRefresh, TextView text,
            TextView textSearch) {
        // The layoutHead argument is not stored. Several fields take arguments with other names:
        // cart becomes backButton, fav becomes menuButton, text becomes titleText and textSearch
        // becomes subtitleText.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = cart;
        this.menuButton = fav;
        this.cardOne = profile;
        this.cardTwo = account;
        this.cardThree = basket;
        this.cardFour = booking;
        this.cardFive = emergency;
        this.cardSix = preferredBooking;
        this.contentLayout = contentLayout;
        this.swipeRefresh = swipeRefresh;
        this.titleText = text;
        this.subtitleText = textSearch;
    }
}
