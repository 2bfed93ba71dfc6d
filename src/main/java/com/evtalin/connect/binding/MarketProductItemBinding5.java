/*
 * Binds one marketplace product to a card row of four text views and an image. setProduct, or
 * setVariable with id 15, stores the product, sets bit 0x1 and requests a rebind. executeBindings
 * then reads the price, description, name and cart count, and builds a price string prefixed with
 * the R.string.Rs resource plus a "Qty n" string. It writes all four texts. invalidateAll sets
 * 0x2, and either bit triggers the rewrite.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;

import society.connect.R;

public class MarketProductItemBinding5 extends MarketProductItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the card and the image are found by id, at indices 5 and 6 of the seven-slot array.
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.ivGrosery, 6);
    }

    public MarketProductItemBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, MarketProductItemBinding5.sIncludes, MarketProductItemBinding5.sViewsWithIds));
    }
    private MarketProductItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the product is not observed, so edits made inside it are not picked
        // up until setProduct or invalidateAll marks the binding dirty.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the root and on the four text views; setRootTag then attaches this
        // binding to the root.
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.priceView.setTag(null);
        this.stockView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            setProduct((MarketProductInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setProduct(MarketProductInfo Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setProduct during this pass marks a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfProductInCartCount = null;
        com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo product = this.product;
        // A null product leaves the count at 0 and every string read as null.
        int productInCartCount = 0;
        java.lang.String productSellingPrice = null;
        java.lang.String productPrdName = null;
        java.lang.String productPrdDesc = null;
        java.lang.String productSellingPriceAndroidStringRs = null;
        // Examples: a selling price of "250" gives the Rs resource text followed by "250", and a
        // null price appends the text "null". An in-cart count of 3 gives "Qty 3", and a null
        // product gives "Qty 0".
        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {

                if (product != null) {
                    // read product.sellingPrice
                    productSellingPrice = product.getSellingPrice();
                    // read product.prdDesc
                    productPrdDesc = product.getPrdDesc();
                    // read product.prdName
                    productPrdName = product.getPrdName();
                    // read product.inCartCount
                    productInCartCount = product.getInCartCount();
                }


                // read @string/Rs + product.sellingPrice
                productSellingPriceAndroidStringRs = this.stockView.getResources().getString(R.string.Rs) + productSellingPrice;
                // read ("" + ("Qty " + product.inCartCount))
                stringValueOfProductInCartCount = ("" + ("Qty " + productInCartCount));
            }
        }
        // Every text is rewritten on a new product or on a full invalidation, and null strings are
        // handed to the adapter as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, stringValueOfProductInCartCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productPrdDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockView, productSellingPriceAndroidStringRs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, productPrdName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces the all-ones start value set by the field initializer, which runs after
            // super().
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
