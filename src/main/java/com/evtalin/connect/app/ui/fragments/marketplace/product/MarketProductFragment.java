/*
 * Shows one category of a retailer's products fetched through the view model, with each product's
 * quantity taken from the local cart. A product list with code 1 fills fetchedProducts.
 * applyCartCounts then copies it into displayedProducts, the adapter's list, and sets counts from
 * cartItems, which a database observer keeps current. Row taps write cart changes to the database
 * on executor. A shared toolbar search listener filters rows by name; init attaches it for
 * category 2, setMenuVisibility moves it as tabs show or hide, and onDestroyView detaches it.
 */
package com.evtalin.connect.app.ui.fragments.marketplace.product;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.zallalia.dhakkan.dev.dhakkandevlib.base.adapters.SelectableBindingAdapter;
import com.zallalia.dhakkan.dev.dhakkandevlib.model.Result;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueConsumer;
import com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional.ValueMapper;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketProductListRes;
import com.evtalin.connect.app.superWrapper.FlatAwareActivityWrapper;
import com.evtalin.connect.app.marketplace.MarketViewModel;
import com.evtalin.connect.binding.MarketProductItemBinding2;
import com.evtalin.connect.binding.ProductListBinding;

import java.util.ArrayList;
import java.util.List;

import society.connect.R;

public class MarketProductFragment extends FlatAwareActivityWrapper<ProductListBinding> {

    private String retailerId;
    private String retailerName;
    private MarketViewModel viewModel41;
    private SelectableBindingAdapter<MarketProductItemBinding2, MarketProductInfo> productAdapter;
    /**
     * Cart rows for this retailer and this category only; they come from the first observer
     * registered in onRetry.
     */
    private List<MarketProductInfo> cartItems = new ArrayList<>();
    private List<MarketProductInfo> displayedProducts = new ArrayList<>();
    private int categoryId;
    private int lastCount = -1;
    /**
     * Number of cart rows for the retailer across all categories, kept by the second observer in
     * onRetry.
     */
    private int productCount = 0;
    private List<MarketProductInfo> fetchedProducts = new ArrayList<>();
    /**
     * Does nothing while the fragment is not resumed. A blank or all-space query restores the full
     * list. Otherwise it keeps products whose name contains the query, ignoring case, so "rice"
     * matches "Basmati Rice".
     */
    ValueConsumer<String> searchListener = new ValueConsumer<String>() {
        @Override
        public void accept(String searchString) {

            if (!isResumed()) {
                return;
            }
            if (searchString.trim().length() == 0) {
                productAdapter.restoreItems();
                return;
            }
            ValueMapper<MarketProductInfo, Boolean> predicate = product -> product.getPrdName().toLowerCase()
                    .contains(searchString.toLowerCase());

            productAdapter.filter(predicate);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_product;
    }

    private void refreshProducts() {
        requestProducts();
    }

    private void showRefreshing() {
        this.binding.swipeRefresh.setRefreshing(true);
    }

    private void hideRefreshing() {
        this.binding.swipeRefresh.setRefreshing(false);
    }

    /**
     * Only this list is replaced. The counts shown change at the next applyCartCounts, which runs
     * when a product list arrives.
     */
    private void updateCartItems(List cartItems) {
        this.cartItems.clear();
        this.cartItems.addAll(cartItems);
    }

    private void updateProductCount(List product) {
        this.productCount = product.size();
    }

    /**
     * Rebuilds the displayed list from fetchedProducts and copies cart counts onto matching
     * products. Ids match after trimming and ignoring case, so a cart id " 17" matches "17". Only
     * the first match gets the count, and products not in the cart keep the count they arrived
     * with.
     */
    private void applyCartCounts() {

        if (this.displayedProducts != null) {
            this.displayedProducts.clear();
            this.displayedProducts.addAll(this.fetchedProducts);

            for (MarketProductInfo prodInCart : cartItems) {
                for (MarketProductInfo prodInDisp : displayedProducts) {
                    if (prodInCart.getPrdId().trim().equalsIgnoreCase(prodInDisp.getPrdId().trim())) {
                        prodInDisp.setInCartCount(prodInCart.getInCartCount());
                        break;
                    }
                }
            }
        }

        if (this.productAdapter != null) {
            this.productAdapter.notifyDataSetChanged();
        }

    }

    /**
     * The category goes to the view model as a string, for example "3".
     */
    private void requestProducts() {
        this.viewModel41.loadProducts(this.retailerId, this.categoryId + "");
    }

    /**
     * bindItem stamps the retailer id and name onto each product before binding, so a row inserted
     * from here carries the retailer it came from.
     */
    private void setupProductAdapter() {
        this.binding.recProd.setDefaultMessage(this.binding.llContainer);
        this.productAdapter = new SelectableBindingAdapter<MarketProductItemBinding2, MarketProductInfo>(context, displayedProducts,
                R.layout.row_product) {
            @Override
            public void bindItem(MarketProductItemBinding2 itemBinding, int position, List<MarketProductInfo> data) {

                MarketProductInfo product = data.get(position);
                product.setRetId(retailerId);
                product.setRetailerName(retailerName);
                itemBinding.setProduct(product);
                itemBinding.thumbnailView.setOnClickListener(v -> onIncrementClick(product, itemBinding, v));
                itemBinding.iconView.setOnClickListener(v -> onDecrementClick(product, itemBinding, v));
                itemBinding.titleText.setOnClickListener(v -> onAddClick(product, itemBinding, v));
            }

            private void onIncrementClick(MarketProductInfo product, MarketProductItemBinding2 itemBinding, View v) {

                int count = product.getInCartCount() + 1;
                product.setInCartCount(count);
                // A count of 1 means a new cart entry, so it is inserted; higher counts update the
                // stored count by product id.
                if (count == 1) {
                    executor.execute(() -> insertProduct(product));
                } else {
                    executor.execute(() -> updateCartCount(product, count));
                }
                itemBinding.setProduct(product);
                onCartChanged(product);
            }

            private void onDecrementClick(MarketProductInfo product, MarketProductItemBinding2 itemBinding, View v) {

                int count = product.getInCartCount() - 1;
                product.setInCartCount(count);

                // Reaching zero deletes the cart row.
                if (count == 0) {
                    executor.execute(() -> deleteProduct(product));
                } else {
                    executor.execute(() -> updateCartCountDown(product, count));
                }

                itemBinding.setProduct(product);

            }

            // Sets the count to 1 and inserts the product, whatever its count was before.
            private void onAddClick(MarketProductInfo product, MarketProductItemBinding2 itemBinding, View v) {
                product.setInCartCount(1);
                executor.execute(() -> insertNewProduct(product));
                itemBinding.setProduct(product);
                onCartChanged(product);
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
        this.binding.recProd.setAdapter(this.productAdapter);
    }

    /**
     * The first call creates the view model and registers both database observers; later calls
     * only request the product list again.
     */
    @Override
    protected void onRetry() {
        super.onRetry();

        if (this.viewModel41 == null) {
            this.bindViewModel(this.viewModel41 = ViewModelProviders.of(this).get(MarketViewModel.class));
            appDatabase.productDao().getAllByCatAndRetByOrder(categoryId + "", retailerId, false)
                    .observe(this, prod -> this.updateCartItems((List) prod));

            appDatabase.productDao().getAllByRetByOrdered(retailerId, false)
                    .observe(this, prod -> this.updateProductCount((List) prod));
        }
        requestProducts();
    }

    /**
     * Pull-to-refresh and the dialog callbacks drive the swipe spinner. The search listener is
     * attached here only for category 2.
     */
    @Override
    public void init() {
        this.retailerId = this.getArguments().getString("param_1");
        this.categoryId = this.getArguments().getInt("param_2");
        this.retailerName = this.getArguments().getString("param_3");
        this.binding.swipeRefresh.setOnRefreshListener(this::refreshProducts);
        this.setDialogActions(this::showRefreshing, this::hideRefreshing);
        setupProductAdapter();
        if (categoryId == 2)
            this.toolbarOwner.addSearchListener(this.searchListener);

    }

    private void onCartChanged(MarketProductInfo product) {

    }

    /**
     * Re-requests the product list only after onRetry has created the view model. The fresh list
     * reapplies the cart counts through onEventReceived.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.viewModel41 != null) {
            requestProducts();
            if (this.lastCount != this.productCount) {
                this.lastCount = this.productCount;
            }
        }
    }

    @Override
    public void onDestroyView() {
        this.toolbarOwner.removeSearchListener(this.searchListener);
        super.onDestroyView();
    }

    /**
     * When the tab becomes visible while resumed, the search view is closed and this fragment
     * takes the search listener; when the tab is hidden, it releases the listener.
     */
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (menuVisible) {
            if (isResumed()) {
                this.toolbarOwner.getSearchView().closeSearch();
                this.toolbarOwner.addSearchListener(this.searchListener);
            }
        } else if (isResumed()) {
            this.toolbarOwner.removeSearchListener(this.searchListener);
        }
    }

    /**
     * Only code 1 with a product list is handled: it replaces fetchedProducts and reapplies the
     * cart counts.
     */
    @Override
    protected void onEventReceived(Result result) {
        super.onEventReceived(result);
        if (result.getCode() == 1) {
            if (result.getValue() instanceof MarketProductListRes) {

                MarketProductListRes productListRes = (MarketProductListRes) result.getValue();
                this.fetchedProducts.clear();
                this.fetchedProducts.addAll(productListRes.getProductList());

                this.applyCartCounts();
            }
        }
    }

    /**
     * State 1 shows the list's loading view and state 3 hides it; other states change nothing.
     */
    @Override
    protected void onLoadingStateChanged(Integer state) {
        if (state == 1) {
            this.binding.recProd.showLoading();
        } else if (state == 3) {

            this.binding.recProd.hideLoading();
        }
    }
}
