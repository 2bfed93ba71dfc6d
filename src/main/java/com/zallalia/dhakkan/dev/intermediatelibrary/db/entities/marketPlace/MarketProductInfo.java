/*
 * Describes one marketplace product as Gson reads it from JSON, plus local order and cart state.
 * The eleven annotated fields take their values from the snake_case JSON keys named in
 * @SerializedName. The last five fields have no annotations and are filled only through setters.
 * No method computes or checks anything; every value is kept as given.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.db.entities.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketProductInfo
{
    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    @SerializedName("prd_id")
    @Expose
    private String prdId;
    @SerializedName("prd_name")
    @Expose
    private String prdName;
    @SerializedName("prd_sku")
    @Expose
    private String prdSku;
    @SerializedName("prd_desc")
    @Expose
    private String prdDesc;
    /**
     * Prices arrive as strings, so a caller that does arithmetic must parse them and handle null
     * or non-numeric text itself.
     */
    @SerializedName("prd_price")
    @Expose
    private String prdPrice;

    @SerializedName("selling_price")
    @Expose
    private String sellingPrice;
    /**
     * The stock flag is a String, not a boolean, and is passed through exactly as the JSON
     * supplied it.
     */
    @SerializedName("is_in_stock")
    @Expose
    private String isInStock;
    /**
     * Quantities are strings as well; getTotalQty and getUsedQty return them unparsed.
     */
    @SerializedName("total_qty")
    @Expose
    private String totalQty;
    @SerializedName("used_qty")
    @Expose
    private String usedQty;
    /**
     * These five fields hold local state set by callers; orderId, retId and retailerName stay
     * null, isOrderPlaced stays false and inCartCount stays 0 until set.
     */
    private String orderId;
    private String retId;
    private String retailerName;
    private boolean isOrderPlaced;
    private int inCartCount;

    public MarketProductInfo()
    {
    }

    public String getCatId()
    {
        return catId;
    }

    public String getCatName()
    {
        return catName;
    }

    public int getInCartCount()
    {
        return inCartCount;
    }

    public String getIsInStock()
    {
        return isInStock;
    }

    public String getOrderId()
    {
        return orderId;
    }

    public String getPrdDesc()
    {
        return prdDesc;
    }

    public String getPrdId()
    {
        return prdId;
    }

    public String getPrdName()
    {
        return prdName;
    }

    public String getPrdPrice()
    {
        return prdPrice;
    }

    public String getPrdSku()
    {
        return prdSku;
    }

    public String getRetId()
    {
        return retId;
    }

    public String getRetailerName()
    {
        return retailerName;
    }

    public String getSellingPrice()
    {
        return sellingPrice;
    }

    public String getTotalQty()
    {
        return totalQty;
    }

    public String getUsedQty()
    {
        return usedQty;
    }

    public boolean isOrderPlaced()
    {
        return isOrderPlaced;
    }

    public void setCatId(String catId)
    {
        this.catId = catId;
    }

    public void setCatName(String catName)
    {
        this.catName = catName;
    }

    public void setInCartCount(int inCartCount)
    {
        this.inCartCount = inCartCount;
    }

    public void setIsInStock(String isInStock)
    {
        this.isInStock = isInStock;
    }

    public void setOrderId(String orderId)
    {
        this.orderId = orderId;
    }

    public void setOrderPlaced(boolean orderPlaced)
    {
        isOrderPlaced = orderPlaced;
    }

    public void setPrdDesc(String prdDesc)
    {
        this.prdDesc = prdDesc;
    }

    public void setPrdId(String prdId)
    {
        this.prdId = prdId;
    }

    public void setPrdName(String prdName)
    {
        this.prdName = prdName;
    }

    public void setPrdPrice(String prdPrice)
    {
        this.prdPrice = prdPrice;
    }

    public void setPrdSku(String prdSku)
    {
        this.prdSku = prdSku;
    }

    public void setRetId(String retId)
    {
        this.retId = retId;
    }

    public void setRetailerName(String retailerName)
    {
        this.retailerName = retailerName;
    }

    public void setSellingPrice(String sellingPrice)
    {
        this.sellingPrice = sellingPrice;
    }

    public void setTotalQty(String totalQty)
    {
        this.totalQty = totalQty;
    }

    public void setUsedQty(String usedQty)
    {
        this.usedQty = usedQty;
    }
}
