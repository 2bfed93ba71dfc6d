/*
 * Builds the body of an order-creation request: the constructor takes the identifiers, totals,
 * payment mode, mobile number and a list of Cart lines, and Gson writes each field under its
 * @SerializedName key, nesting the Cart lines as an array under cart. The method value stays
 * create-order unless setMethod replaces it.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketCreateOrderReq {
    /*
    * Cart
    * */
    @Expose
    @SerializedName("cart")
    private List<Cart> cart = null;
    /**
     * Preset so that every instance sends create-order; the constructor never touches it, so only
     * setMethod can change it.
     */
    @Expose
    @SerializedName("method")
    private String method = "create-order";
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("ret_id")
    private String retId;
    @Expose
    @SerializedName("product_count")
    private String productCount;
    @Expose
    @SerializedName("cart_price")
    private String cartPrice;
    @Expose
    @SerializedName("payment_mode")
    private String paymentMode;
    /**
     * The Java name scMobile differs from its JSON key sc_res_mobile, while MarketOtpReq maps the
     * same key to scResMobile.
     */
    @Expose
    @SerializedName("sc_res_mobile")
    private String scMobile;

    /**
     * The parameter order differs from the field order and puts the cart list last. The list is
     * kept by reference, so later changes to it show up in this request, and a null list is left
     * out of Gson's default output. product_count and cart_price are taken as given, not derived
     * from the list.
     */
    public MarketCreateOrderReq(String scSmId, String scResId, String retId, String productCount, String cartPrice, String paymentMode, String scMobile, List<Cart> cart) {
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.retId = retId;
        this.productCount = productCount;
        this.cartPrice = cartPrice;
        this.paymentMode = paymentMode;
        this.scMobile = scMobile;
        this.cart = cart;
    }

    public List<Cart> getCart() {
        return cart;
    }

    public String getCartPrice() {
        return cartPrice;
    }

    public String getMethod() {
        return method;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getProductCount() {
        return productCount;
    }

    public String getRetId() {
        return retId;
    }

    public String getScMobile() {
        return scMobile;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setCart(List<Cart> cart) {
        this.cart = cart;
    }

    public void setCartPrice(String cartPrice) {
        this.cartPrice = cartPrice;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public void setRetId(String retId) {
        this.retId = retId;
    }

    public void setScMobile(String scMobile) {
        this.scMobile = scMobile;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }
}
