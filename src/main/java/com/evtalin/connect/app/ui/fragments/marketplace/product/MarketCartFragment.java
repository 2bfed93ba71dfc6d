/*
 * Shows one retailer's cart from the local product table, lets the user change quantities, and
 * turns the cart into an order request. onRetry binds the view model once and starts observing the
 * cart rows. Each emission recomputes totalCount and totalPrice, updates the toolbar badge and the
 * price subtitle, and refills the adapter's list. Tapping the title text asks the navigator for a
 * payment choice, and a reply of 4 or 5 becomes an order. The view model's reply arrives in
 * onEventReceived, which routes to another screen using orderRequest, so it relies on placeOrder
 * having already stored a request.
 */
package com.evtalin.connect.app.ui.fragments.marketplace.product;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace.Cart;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace.MarketCreateOrderReq;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketCreateOrderRes;
import com.google.gson.Gson;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.ui.fragments.marketplace.payment.MarketPaymentResultFragment;
import com.evtalin.connect.app.marketplace.MarketViewModel;
import com.evtalin.connect.binding.CartBinding;
import com.evtalin.connect.binding.DashboardCardBinding;
import com.evtalin.connect.binding.MarketProductItemBinding2;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class MarketCartFragment extends FlatAwareActivityWrapper<DashboardCardBinding> {

    /**
     * Created only in onRetry; placeOrder calls createOrder on it, so it must exist before an
     * order is placed.
     */
    private MarketViewModel viewModel40;
    private SelectableBindingAdapter<MarketProductItemBinding2, MarketProductInfo> cartAdapter;
    /**
     * Null until onResume inflates the badge. onCartLoaded checks for null because the database
     * can emit before the badge exists.
     */
    private CartBinding searchCartToolBinding;
    /**
     * Both totals are rebuilt from zero on every cart emission, and placeOrder reuses them rather
     * than recomputing them.
     */
    private int totalCount;
    private double totalPrice;
    /**
     * This same list object is handed to cartAdapter. onCartLoaded refills it in place and then
     * calls notifyDataSetChanged.
     */
    private List<MarketProductInfo> cartItems = new ArrayList<>();
    /**
     * Read from argument "param_1" in init; it keys both the cart query and the order request.
     */
    private String retailerId = "";
    /**
     * Set by placeOrder and kept so that onEventReceived can serialize it or read its retailer id
     * after the reply arrives.
     */
    private MarketCreateOrderReq orderRequest;

    /**
     * Sends the total as a string under "param_1" with navigator request 5. The callback maps 4 to
     * "cod" and 5 to "prepaid"; any other value places no order.
     */
    private void showPaymentOptions(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("param_1", totalPrice + "");
        navigator.handleResult(5, bundle, new ValueConsumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                if (integer == 4) {
                    placeOrder("cod");
                } else if (integer == 5) {
                    placeOrder("prepaid");
                }
            }
        });
    }

    /**
     * Worked example: rows priced "40" with count 2 and "15.5" with count 1 give totalCount 3,
     * totalPrice 95.5 and the subtitle "Rs 95.5".
     */
    private void onCartLoaded(List cartList) {

        this.totalCount = 0;
        this.totalPrice = 0;
        boolean priceMissing = false;

        for (MarketProductInfo product : ((List<MarketProductInfo>) cartList)) {
            // The count is added before the price is parsed, so a product with an unreadable price
            // still counts toward the badge even though its price is missing from the total.
            this.totalCount += product.getInCartCount();
            try {
                totalPrice += Double.parseDouble(product.getSellingPrice()) * product.getInCartCount();
            } catch (Exception e) {
                // a price that cannot be parsed is left out of the total
                priceMissing = true;
            }
        }

        if (this.searchCartToolBinding != null) {
            this.searchCartToolBinding.tvCount.setText(totalCount + "");
        }

        //subtitle text update

        binding.subtitleText.setText("Rs " + totalPrice);
        if (priceMissing) {
            Toast.makeText(context, "Some products have no valid price; the total is incomplete", Toast.LENGTH_SHORT).show();
        }

        // Refilled in place so that the adapter keeps the same list object.
        this.cartItems.clear();
        this.cartItems.addAll(cartList);
        cartAdapter.notifyDataSetChanged();

        // When no units are left, for example after the last item is decremented to zero and
        // deleted, this calls navigator.onRemoved(-1).
        if (this.totalCount == 0) {
            this.navigator.onRemoved(-1);
        }
    }

    /**
     * Observed with the fragment as lifecycle owner. Every change to this retailer's rows calls
     * onCartLoaded again.
     */
    private void loadCartItems() {
        this.appDatabase.productDao().getAllByRetByOrdered(this.retailerId, false)
                .observe(this, this::onCartLoaded);
    }

    /**
     * Builds one Cart per row, with every field as a string, and sends the request through the
     * view model. The reply comes back through onEventReceived.
     */
    private void placeOrder(String paymentMode) {

        List<Cart> listMyData = new ArrayList<>();

        // A parse failure ends the loop, and no order is sent.
        try {
            for (MarketProductInfo bn : cartItems) {
                String productId = "" + bn.getPrdId();
                String productTotalQuantity = "" + bn.getInCartCount();
                String productPrice = "" + bn.getSellingPrice();
                // For example, count 2 at price "40" gives the subtotal "80.0".
                String productSubTotal = "" + (bn.getInCartCount() * Double.parseDouble(bn.getSellingPrice()));
                Cart cart = new Cart(productId, productTotalQuantity, productPrice, productSubTotal);
                listMyData.add(cart);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Cannot place order: a product has no valid price", Toast.LENGTH_SHORT).show();
            return;
        }

        // The totals come from the last cart emission and are not recomputed from listMyData. The
        // flat fields come from selectedFlat.
        this.orderRequest =
                new MarketCreateOrderReq(this.selectedFlat.getScSmId() + "", this.selectedFlat.getScResId() + "", this.retailerId + "", this.totalCount + "",
                        this.totalPrice + "", paymentMode + "", this.selectedFlat.getScResMobile() + "", listMyData);

        this.viewModel40.createOrder(orderRequest);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_cart;
    }

    /**
     * A row tap updates the in-memory product and the row binding at once, and queues the database
     * write on executor. The resulting table change reaches onCartLoaded through the observer,
     * which recomputes the totals.
     */
    private void setupCartAdapter() {

        binding.recyclerView.setDefaultMessage(binding.container);

        this.cartAdapter = new SelectableBindingAdapter<MarketProductItemBinding2, MarketProductInfo>(context, cartItems,
                R.layout.row_product) {
            @Override
            public void bindItem(MarketProductItemBinding2 itemBinding, int position, List<MarketProductInfo> data) {

                MarketProductInfo product = data.get(position);
                itemBinding.setProduct(product);
                // The thumbnail increments, the icon decrements, and the title sets the count to
                // 1.
                itemBinding.thumbnailView.setOnClickListener(v -> onIncrementClick(product, itemBinding, v));
                itemBinding.iconView.setOnClickListener(v -> onDecrementClick(product, itemBinding, v));
                itemBinding.titleText.setOnClickListener(v -> onAddClick(product, itemBinding, v));

            }

            private void onIncrementClick(MarketProductInfo product, MarketProductItemBinding2 itemBinding, View v) {

                int count = product.getInCartCount() + 1;
                product.setInCartCount(count);

                // A count of 1 means the product has just entered the cart, so it is inserted; any
                // other count updates the existing row by product id.
                if (count == 1) {
                    executor.execute(() -> insertProduct(product));
                } else {
                    executor.execute(() -> updateCartCount(product, count));
                }
                itemBinding.setProduct(product);
            }

            private void onDecrementClick(MarketProductInfo product, MarketProductItemBinding2 itemBinding, View v) {

                int count = product.getInCartCount() - 1;
                product.setInCartCount(count);

                // Reaching zero deletes the row instead of storing a zero count.
                if (count == 0) {
                    executor.execute(() -> deleteProduct(product));
                } else {
                    executor.execute(() -> updateCartCountDown(product, count));
                }

                itemBinding.setProduct(product);

            }

            // Forces the count to 1 whatever it was before, then inserts the product.
            private void onAddClick(MarketProductInfo product, MarketProductItemBinding2 itemBinding, View v) {
                product.setInCartCount(1);
                executor.execute(() -> insertNewProduct(product));
                itemBinding.setProduct(product);
            }

            private void insertProduct(MarketProductInfo product) {
                appDatabase.productDao().insert(product);
            }

            private void updateCartCount(MarketProductInfo product, int count) {
                appDatabase.productDao().updateCount(product.getPrdId(), count);
            }

            private void deleteProduct(MarketProductInfo product) {
                appDatabase.productDao().delete(product);
            }

            private void updateCartCountDown(MarketProductInfo product, int count) {
                appDatabase.productDao().updateCount(product.getPrdId(), count);
            }

            private void insertNewProduct(MarketProductInfo product) {
                appDatabase.productDao().insert(product);
            }
        };

        binding.recyclerView.setAdapter(cartAdapter);
    }

    /**
     * Inflates the badge into the toolbar on every resume, and onPause removes it again. The
     * search icon is hidden because this screen does not search.
     */
    void showCartToolbar() {

        this.searchCartToolBinding = (CartBinding) this.inflateBinding(R.layout.additional_tool_search_cart_layout,
                this.toolbarOwner.getToolbarBinding().layout, true);

        this.searchCartToolBinding.tvCount.setText(totalCount + "");
        this.searchCartToolBinding.ivSearchIcon.setVisibility(View.GONE);
    }

    /**
     * The view model is created and bound only on the first call. Every call starts observing the
     * cart again.
     */
    @Override
    protected void onRetry() {
        super.onRetry();

        if (this.viewModel40 == null) {
            this.bindViewModel(this.viewModel40 = ViewModelProviders.of(this).get(MarketViewModel.class));
        }

        loadCartItems();
    }

    /**
     * The screen's title text acts as the order button.
     */
    @Override
    public void init() {
        this.toolbarOwner.setTitle("Cart");
        this.retailerId = this.getArguments().getString("param_1");
        setupCartAdapter();
        this.binding.titleText.setOnClickListener(this::showPaymentOptions);
    }

    /**
     * Takes the badge out of the shared toolbar and makes the toolbar's title text visible again
     * before another screen uses it.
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
        showCartToolbar();

        // Shows the last computed total, which is 0.0 until the first cart emission.
        binding.subtitleText.setText("Rs " + totalPrice);
    }

    /**
     * Code 101 with order data sends the data and orderRequest as JSON to destination 506. Code
     * 102 or 103 with a String builds arguments with flag 0 or 1 for 505 or 507. Other codes are
     * ignored.
     */
    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        switch (result.getCode()) {
            case 101:
                if (result.getValue() instanceof MarketCreateOrderRes.Data) {
                    MarketCreateOrderRes.Data data = (MarketCreateOrderRes.Data) result.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_1", new Gson().toJson(data));
                    bundle.putString("param_2", new Gson().toJson(orderRequest));
                    this.navigator.onStatus(R.id.fragContainer, 506, bundle);
                }
                break;

            case 102:
                if (result.getValue() instanceof String) {
                    Bundle bundle = MarketPaymentResultFragment.buildArgs(0, result.getValue() + "", orderRequest.getRetId() + "", "");
                    this.navigator.onStatus(R.id.fragContainer, 505, bundle);
                }
                break;
            case 103:
                if (result.getValue() instanceof String) {
                    Bundle bundle = MarketPaymentResultFragment.buildArgs(1, "", orderRequest.getRetId() + "", result.getValue() + "");
                    this.navigator.onStatus(R.id.fragContainer, 507, bundle);
                }
                break;
        }
    }
}
