/*
 * Hosts three tabbed product lists for one retailer, with a cart badge in the toolbar. init reads
 * the retailer id and name and builds the tabs. onRetry observes the retailer's cart rows and sums
 * their quantities into cartTotal, which the badge shows and which blocks opening an empty cart.
 * onResume inflates the badge and onPause removes it.
 */
package com.evtalin.connect.app.ui.fragments.marketplace.product;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.FragmentTabAdapter;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.binding.CartBinding;
import com.evtalin.connect.binding.TabsPagerBaseBinding;
import com.evtalin.connect.helpers.FragmentFactory;

import java.util.List;

import society.connect.R;

public class MarketCategoryFragment extends FlatAwareActivityWrapper<TabsPagerBaseBinding> {

    private CartBinding searchCartToolBinding;
    private String retailerId = "";
    private String retailerName = "";
    private FragmentTabAdapter pagerAdapter;
    /**
     * Total units in the cart, not the number of distinct products; for example, 2 of one item and
     * 3 of another give 5.
     */
    private int cartTotal = 0;

    /**
     * Rebuilt from zero on each emission. The badge is updated only when it has already been
     * inflated.
     */
    private void updateCartTotal(List cartList) {

        this.cartTotal = 0;

        for (MarketProductInfo product : ((List<MarketProductInfo>) cartList)) {
            this.cartTotal += product.getInCartCount();
        }

        if (this.searchCartToolBinding != null) {
            this.searchCartToolBinding.tvCount.setText(this.cartTotal + "");
        }
    }

    /**
     * An empty cart shows a snackbar instead of navigating. Otherwise the retailer id goes under
     * "param_1" to destination 504.
     */
    private void onCartClick(View view) {
        if (cartTotal == 0) {
            createSnackbar("Your cart is empty.\nPlease add products first");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("param_1", retailerId);
        this.navigator.onStatus(R.id.fragContainer, 504, bundle);
    }

    private void onSearchClick(View view) {
        this.toolbarOwner.getSearchView().openSearch();
    }

    /**
     * The loop over i from 2 to 4 makes three tabs. Each tab gets the retailer id, its value of i
     * under "param_2", and the retailer name under "param_3".
     */
    private void setupTabs(String retailerId2) {
        this.pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        for (int i = 2; i <= 4; ++i) {
            String title = "Category";
            Bundle bundle = new Bundle();
            bundle.putString("param_1", retailerId2);
            bundle.putInt("param_2", i);
            bundle.putString("param_3", this.retailerName);
            Fragment fragment = (FlatAwareActivityWrapper) FragmentFactory.getFragment(503);
            fragment.setArguments(bundle);
            // Titles by value of i: 2 is "Household", 3 is "Fresh Item", 4 is "Grocery".
            if (i == 2) {
                title = "Household";
            } else if (i == 3) {
                title = "Fresh Item";
            } else if (i == 4) {
                title = "Grocery";
            }
            this.pagerAdapter.addFragment(fragment, title);
        }

        this.binding.viewPager.setAdapter(this.pagerAdapter);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
    }

    /**
     * Hides the toolbar title text and inflates the badge in its place. It also stores the badge
     * binding as the toolbar layout's tag and wires the cart and search clicks.
     */
    void setupToolbar() {

        this.toolbarOwner.getToolbarBinding().textView.setVisibility(View.GONE);

        this.searchCartToolBinding = (CartBinding) this.inflateBinding(R.layout.additional_tool_search_cart_layout,
                this.toolbarOwner.getToolbarBinding().layout, true);
        this.searchCartToolBinding.tvCount.setText(cartTotal + "");
        this.searchCartToolBinding.ivCart.setOnClickListener(this::onCartClick);
        this.toolbarOwner.getToolbarBinding().layout.setTag(this.searchCartToolBinding);
        this.searchCartToolBinding.ivSearchIcon.setOnClickListener(this::onSearchClick);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_category;
    }

    /**
     * Each database emission recomputes cartTotal for this retailer.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        this.appDatabase.productDao().getAllByRetByOrdered(this.retailerId, false)
                .observe(this, cartProducts -> this.updateCartTotal((List) cartProducts));
    }

    @Override
    public void init() {
        this.toolbarOwner.setTitle("");
        this.retailerId = this.getArguments().getString("param_1");
        this.retailerName = this.getArguments().getString("param_2");
        this.setupTabs(this.retailerId);
    }

    /**
     * Takes the badge out of the shared toolbar and shows the title text again, undoing
     * setupToolbar.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (this.searchCartToolBinding != null) {
            this.toolbarOwner.getToolbarBinding().textView.setVisibility(View.VISIBLE);
            this.toolbarOwner.getToolbarBinding().layout.removeView(this.searchCartToolBinding.getRoot());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.setupToolbar();
    }
}
