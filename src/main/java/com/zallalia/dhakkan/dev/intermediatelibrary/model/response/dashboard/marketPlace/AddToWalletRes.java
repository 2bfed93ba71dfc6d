/*
 * Maps a flat JSON reply onto seven String fields, one per key, with getters and setters that only
 * read and overwrite them, so every value arrives as text and any missing key stays null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.marketPlace;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddToWalletRes {

    /**
     * String, not a number: a JSON 100.50 arrives as the text "100.50", so arithmetic needs
     * parsing first, for example through BigDecimal.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("checksum")
    @Expose
    private String checksum;
    @SerializedName("mid")
    @Expose
    private String mid;
    /**
     * Copied verbatim from the reply; no format is enforced here.
     */
    @SerializedName("orderid")
    @Expose
    private String orderid;
    @SerializedName("response_id")
    @Expose
    private String responseId;
    /**
     * Text rather than an int, so a check against a code must use equals on strings, not ==.
     */
    @SerializedName("statuscode")
    @Expose
    private String statuscode;
    @SerializedName("statusmessage")
    @Expose
    private String statusmessage;

    public String getAmount() {
        return amount;
    }

    public String getChecksum() {
        return checksum;
    }

    public String getMid() {
        return mid;
    }

    public String getOrderid() {
        return orderid;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatusmessage() {
        return statusmessage;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setStatuscode(String statuscode) {
        this.statuscode = statuscode;
    }

    public void setStatusmessage(String statusmessage) {
        this.statusmessage = statusmessage;
    }

}
