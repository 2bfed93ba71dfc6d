/*
 * Maps a JSON reply carrying a list of records: a top-level Integer status, status_type text, a
 * msg_data object read into MsgData, and a data array whose elements become Datum objects. Each
 * Datum holds its own product_list array of ProductList entries, so Gson builds two levels of
 * lists, each in JSON array order. Lists start as null rather than empty, so a reply without data
 * or product_list yields null from the getters, while an empty JSON array yields an empty list.
 * Getters return the held list itself, so a caller that changes it changes this object.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketHistoryRes {

    /**
     * A second status and message pair, separate from the top-level status. Either level can be
     * null independently of the other.
     */
    @SerializedName("msg_data")
    @Expose
    private MsgData msgData;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    /**
     * Integer wrapper: a JSON 1 fills it and a missing key leaves null. A fractional value such as
     * 1.5 makes Gson throw JsonSyntaxException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("status_type")
    @Expose
    private String statusType;

    /**
     * Returns the list Gson built, not a copy.
     */
    public List<Datum> getData() {
        return data;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    /**
     * Stores the given list reference, so a later change to that list is seen here too.
     */
    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setMsgData(MsgData msgData) {
        this.msgData = msgData;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    /**
     * Totals and counts are Strings, so sorting or summing them as text goes wrong, e.g. "10"
     * sorts before "9". Parse them first.
     */
    public class Datum {

        /**
         * Object typed: a JSON 250 arrives as Double 250.0, a quoted "250" as a String, and null
         * as null, so check the type before use.
         */
        @SerializedName("charged_amount")
        @Expose
        private Object chargedAmount;
        /**
         * Field name and key differ: Gson reads order_created_time into orderDate. The key string,
         * not the field name, must match the JSON.
         */
        @SerializedName("order_created_time")
        @Expose
        private String orderDate;
        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("order_status")
        @Expose
        private String orderStatus;
        @SerializedName("order_status_string")
        @Expose
        private String orderStatusString;
        @SerializedName("payment_mode")
        @Expose
        private String paymentMode;
        /**
         * Each array element becomes a ProductList; a JSON null element gives a null entry in the
         * list.
         */
        @SerializedName("product_list")
        @Expose
        private List<ProductList> productList = null;
        /**
         * Datum and ProductList each map their own search_field key, read from their own JSON
         * object.
         */
        @SerializedName("search_field")
        @Expose
        private String searchField;
        @SerializedName("total_item")
        @Expose
        private String totalItem;
        @SerializedName("total_price")
        @Expose
        private String totalPrice;
        @SerializedName("unit_tower")
        @Expose
        private String unitTower;
        @SerializedName("user_name")
        @Expose
        private String userName;

        public Object getChargedAmount() {
            return chargedAmount;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusString() {
            return orderStatusString;
        }

        public String getPaymentMode() {
            return paymentMode;
        }

        public List<ProductList> getProductList() {
            return productList;
        }

        public String getSearchField() {
            return searchField;
        }

        public String getTotalItem() {
            return totalItem;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getUnitTower() {
            return unitTower;
        }

        public String getUserName() {
            return userName;
        }

        public void setChargedAmount(Object chargedAmount) {
            this.chargedAmount = chargedAmount;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderStatusString(String orderStatusString) {
            this.orderStatusString = orderStatusString;
        }

        public void setPaymentMode(String paymentMode) {
            this.paymentMode = paymentMode;
        }

        public void setProductList(List<ProductList> productList) {
            this.productList = productList;
        }

        public void setSearchField(String searchField) {
            this.searchField = searchField;
        }

        public void setTotalItem(String totalItem) {
            this.totalItem = totalItem;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setUnitTower(String unitTower) {
            this.unitTower = unitTower;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }

    /**
     * Plain status and message holder; status is an Integer, so it may be null.
     */
    public class MsgData {

        @SerializedName("status")
        @Expose
        private Integer status;
        @SerializedName("status_msg")
        @Expose
        private String statusMsg;

        public Integer getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }

    /**
     * One line of a record. subTotal, unitCost and itemCount are kept as separate Strings, and
     * nothing here checks that they agree, e.g. "2" at "45.00" against "90.00".
     */
    public class ProductList {

        @SerializedName("cart_id")
        @Expose
        private String cartId;
        /**
         * String even though it reads like a flag. A JSON true is stored as "true", so compare
         * text.
         */
        @SerializedName("is_altered")
        @Expose
        private String isAltered;
        @SerializedName("item_count")
        @Expose
        private String itemCount;
        @SerializedName("prd_desc")
        @Expose
        private String prdDesc;
        @SerializedName("prd_name")
        @Expose
        private String prdName;
        @SerializedName("search_field")
        @Expose
        private String searchField;
        @SerializedName("sub_total")
        @Expose
        private String subTotal;
        @SerializedName("unit_cost")
        @Expose
        private String unitCost;

        public String getCartId() {
            return cartId;
        }

        public String getIsAltered() {
            return isAltered;
        }

        public String getItemCount() {
            return itemCount;
        }

        public String getPrdDesc() {
            return prdDesc;
        }

        public String getPrdName() {
            return prdName;
        }

        public String getSearchField() {
            return searchField;
        }

        /**
         * Returns the raw text, e.g. "90.00"; parse it before arithmetic.
         */
        public String getSubTotal() {
            return subTotal;
        }

        public String getUnitCost() {
            return unitCost;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setIsAltered(String isAltered) {
            this.isAltered = isAltered;
        }

        public void setItemCount(String itemCount) {
            this.itemCount = itemCount;
        }

        public void setPrdDesc(String prdDesc) {
            this.prdDesc = prdDesc;
        }

        public void setPrdName(String prdName) {
            this.prdName = prdName;
        }

        public void setSearchField(String searchField) {
            this.searchField = searchField;
        }

        public void setSubTotal(String subTotal) {
            this.subTotal = subTotal;
        }

        public void setUnitCost(String unitCost) {
            this.unitCost = unitCost;
        }

    }

}
