/*
 * Binds a MarketProductInfo to a product card whose root is a CardView. setProduct stores the
 * product, marks bit 0 and requests a rebind; executeBindings reads the cart count, selling price,
 * description and name once, then sets texts and visibilities together. The cart count picks
 * between two states: at zero titleText is shown while iconView and priceText are hidden,
 * otherwise the reverse, with priceText showing the count.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import society.connect.R;

public class MarketProductItemBinding3 extends MarketProductItemBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The three id-only views, parent, ivGrosery and ivAdd, take slots 7 to 9 of the 10-slot
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parent, 7);
        sViewsWithIds.put(R.id.ivGrosery, 8);
        sViewsWithIds.put(R.id.ivAdd, 9);
    }

    public MarketProductItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MarketProductItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order; slot 0 is the
        // root card.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.card.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.ratingText.setTag(null);
        this.sellerText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone covers everything, since the single mask 0x3 used in executeBindings
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setProduct(@Nullable com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo Product) {
        this.product = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 15 is the same one setVariable maps to setProduct.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (15 == variableId) {
            setProduct((com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock so a setProduct arriving during the pass marks
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo product = this.product;
        int inCartCount = 0;
        int productInCartCountViewGONEViewVISIBLE = 0;
        boolean productInCartCount0 = false;
        java.lang.String productGetSellingPrice = null;
        java.lang.String productGetPrdDesc = null;
        java.lang.String stringValueOfProductInCartCount = null;
        int productInCartCountViewVISIBLEViewGONE = 0;
        java.lang.String ResourcesGetStringRsProductGetSellingPrice = null;
        java.lang.String productGetPrdName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product the count stays 0 and the strings stay null, so the
                // zero-count state is shown and sellerText reads the Rs string followed by "null".
                if (product != null) {
                    // read product.getInCartCount()
                    inCartCount = product.getInCartCount();
                    // read product.getSellingPrice()
                    productGetSellingPrice = product.getSellingPrice();
                    // read product.getPrdDesc()
                    productGetPrdDesc = product.getPrdDesc();
                    // read product.getPrdName()
                    productGetPrdName = product.getPrdName();
                }


                // read product.getInCartCount() == 0
                productInCartCount0 = (inCartCount) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(productInCartCount0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read "" + (product.getInCartCount())
                stringValueOfProductInCartCount = "" + (inCartCount);
                // read product.getInCartCount() == 0 ? View.VISIBLE : View.GONE
                productInCartCountViewVISIBLEViewGONE = ((productInCartCount0) ? (View.VISIBLE) : (View.GONE));
                // read product.getInCartCount() == 0 ? View.GONE : View.VISIBLE
                productInCartCountViewGONEViewVISIBLE = ((productInCartCount0) ? (View.GONE) : (View.VISIBLE));


                // read sellerText.getResources().getString(R.string.Rs)
                ResourcesGetStringRsProductGetSellingPrice = sellerText.getResources().getString(R.string.Rs);


                // read sellerText.getResources().getString(R.string.Rs) + product.getSellingPrice()
                ResourcesGetStringRsProductGetSellingPrice = (ResourcesGetStringRsProductGetSellingPrice) + (productGetSellingPrice);
        }
        // Example: a cart count of 0 makes titleText VISIBLE and both iconView and priceText GONE;
        // a count of 3 hides titleText and shows iconView and priceText, which reads "3".
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setVisibility(productInCartCountViewGONEViewVISIBLE);
            this.titleText.setVisibility(productInCartCountViewVISIBLEViewGONE);
            // The count becomes text by concatenation with an empty string, so 12 turns into "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfProductInCartCount);
            this.priceText.setVisibility(productInCartCountViewGONEViewVISIBLE);
            // As written, ratingText receives the description and locationText the product name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, productGetPrdDesc);
            // sellerText shows the Rs string resource directly followed by the selling price, with
            // no separator; the resource is read through sellerText's Resources on each pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, ResourcesGetStringRsProductGetSellingPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, productGetPrdName);
        }
    }
    // dirty flag
    // bit 0: product, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
