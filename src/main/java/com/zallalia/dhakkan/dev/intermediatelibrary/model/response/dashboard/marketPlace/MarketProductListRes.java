/*
 * Gson model for a retailer's product list. The JSON "data" array is read into productList as
 * MarketProductInfo objects, so that class's own field mapping decides what each product holds.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace.MarketProductInfo;

import java.util.List;

/**
 * Products of one retailer. status is numeric; 200 means productList is filled.
 */
public class MarketProductListRes {

    /**
     * Declared as an int, so a status absent from the reply reads as 0.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("msg")
    private String msg;
    @Expose
    @SerializedName("data")
    private List<MarketProductInfo> productList;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<MarketProductInfo> getProductList() {
        return productList;
    }
}
