/*
 * Fills a marketplace history row from a ProductList: name, description, quantity, price and an
 * altered marker that greys the row. Setting the product through setProduct, or through
 * setVariable with id 15, raises dirty bit 0x1, notifies observers and requests a rebind. The
 * constructor's invalidateAll raises bit 0x2 instead. executeBindings snapshots the flags, derives
 * the labels, colour and visibility, and writes them into the views the constructor handed to the
 * parent.
 */
package com.evtalin.connect.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace.MarketHistoryRes;

import society.connect.R;

public class MarketProductItemBinding extends MarketHistoryItemBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // ivGrosery is found by id and lands in slot 7; the other slots of the eight-slot array
        // come from binding tags.
        sViewsWithIds.put(R.id.ivGrosery, 7);
    }

    /**
     * Starts as all ones, so the binding reads as pending until the constructor's invalidateAll
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public MarketProductItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MarketProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (AppCompatImageView) bindings[7]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        // Clears the binding tags that inflation left on each mapped view before the root is
        // tagged with this binding.
        this.card.setTag(null);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProduct(@Nullable MarketHistoryRes.ProductList product) {
        // The product is stored before bit 0x1 is raised, so the rebind that follows reads the new
        // value.
        this.product = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 15 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MarketHistoryRes.ProductList product = this.product;
        String productAlter = null;
        String productCost = null;
        String productCount = null;
        String productDesc = null;
        String productName = null;
        boolean productFinished = false;
        String quantityLabel = null;
        String priceLabel = null;
        int bgColor = 0;
        int statusVisibility = 0;

        // Mask 0x3 is hit by setProduct (0x1) or invalidateAll (0x2). With a null product, all
        // five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(product!=null){

                productAlter = product.getIsAltered();
                productCost = product.getUnitCost();
                productCount = product.getItemCount();
                productDesc = product.getPrdDesc();
                productName = product.getPrdName();
            }
            // Only an isAltered value of "y", in either case, marks the product finished; null or
            // any other value leaves it false.
            productFinished = productAlter != null ? productAlter.equalsIgnoreCase("y") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(productFinished) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Plain string concatenation, so a null cost or count prints as "null". A count of "3"
            // gives "Qnt 3", and a null product gives "Qnt null". The price label is the Rs string
            // resource followed by the cost.
            priceLabel = dateText.getResources().getString(R.string.Rs) + productCost;
            quantityLabel = "Qnt " + productCount;
            // Finished rows get colorGray and all others white, resolved against the container's
            // context.
            bgColor = getColorFromResource(container, productFinished ? R.color.colorGray : R.color.white);
            // nameText is shown only for a finished product and is removed from layout otherwise.
            statusVisibility = productFinished ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The colour is wrapped in a drawable because setBackground takes a Drawable. Each
            // label goes to the view named here: priceText receives the quantity label,
            // quantityText the description, dateText the price label and statusText the product
            // name.
            ViewBindingAdapter.setBackground(container, Converters.convertColorToDrawable(bgColor));
            nameText.setVisibility(statusVisibility);
            TextViewBindingAdapter.setText(priceText, quantityLabel);
            TextViewBindingAdapter.setText(quantityText, productDesc);
            TextViewBindingAdapter.setText(dateText, priceLabel);
            TextViewBindingAdapter.setText(statusText, productName);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this binding has no such variable.
        if (15 == variableId) {
            setProduct((MarketHistoryRes.ProductList) variable);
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
}
