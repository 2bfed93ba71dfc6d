/*
 * Holds one cart line as four text fields that Gson writes under the keys prd_id, qty, unit_price
 * and sub_total; a list of these lines forms the cart of MarketCreateOrderReq.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cart {
    @Expose
    @SerializedName("prd_id")
    private String prdId;
    @Expose
    @SerializedName("qty")
    private String qty;
    @Expose
    @SerializedName("unit_price")
    private String unitPrice;
    @Expose
    @SerializedName("sub_total")
    private String subTotal;

    /**
     * Stores the four values exactly as given; nothing here parses them as numbers or checks
     * sub_total against qty and unit_price, so the caller must keep them consistent.
     */
    public Cart (String prdId, String qty, String unitPrice, String subTotal){
        this.prdId = prdId;
        this.qty = qty;
        this.unitPrice = unitPrice;
        this.subTotal = subTotal;
    }

    public String getPrdId() {
        return prdId;
    }

    public String getQty() {
        return qty;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }
}
