/*
 * Maps a JSON reply listing orders onto Gson-bound objects. The top level holds an integer status,
 * a status_type string, a msg_data object and a data array. Each data entry is a Datum for one
 * order, and each Datum nests its own product_list array of ProductList lines. Gson fills every
 * field by reflection from the @SerializedName keys, and the getters only hand the values back. A
 * key missing from the JSON leaves its field null, so readers must check lists and boxed numbers
 * before use.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RetailerOrderListRes {

    /**
     * Expects msg_data to be a JSON object with its own status and status_msg, so a plain string
     * under that key does not fit this type.
     */
    @SerializedName("msg_data")
    @Expose
    private MsgData msgData;
    /**
     * Boxed Integer: an absent status stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("status_type")
    @Expose
    private String statusType;
    /**
     * Stays null when the data key is absent, while an empty array gives an empty list, so code
     * that iterates it must handle both cases.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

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
         * Inner, non-static class, so code that builds one by hand needs an enclosing instance, as
         * in response.new Datum().
         */
        public class Datum {

        /**
         * Typed as Object because its JSON type is not fixed here. Gson gives the Double 12.0 for
         * the number 12, a String for quoted text and null for JSON null, so check the runtime
         * type before casting.
         */
        @SerializedName("charged_amount")
        @Expose
        private Object chargedAmount;
        @SerializedName("order_id")
        @Expose
        private String orderId;
        @SerializedName("order_status")
        @Expose
        private String orderStatus;
        /**
         * This search_field and the one on each ProductList are separate fields that Gson fills
         * independently.
         */
        @SerializedName("search_field")
        @Expose
        private String searchField;
        /**
         * Counts and prices are kept as text, and Gson turns a JSON number like 250 into the
         * string "250". Arithmetic needs an explicit parse, which throws NumberFormatException on
         * non-numeric text.
         */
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
        @SerializedName("product_list")
        @Expose
        private List<ProductList> productList = null;

        public Object getChargedAmount() {
            return chargedAmount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderStatus() {
            return orderStatus;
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

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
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
     * Its status is read separately from the root status, and neither value is derived from the
     * other.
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
     * Every field is a String, even the counts and costs. For example, item_count "2" and
     * unit_cost "50" must be parsed before checking a product of 100 against sub_total.
     */
    public class ProductList {

        @SerializedName("cart_id")
        @Expose
        private String cartId;
        /**
         * Held as text rather than a boolean: a JSON true arrives as "true", so tests must compare
         * strings.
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
