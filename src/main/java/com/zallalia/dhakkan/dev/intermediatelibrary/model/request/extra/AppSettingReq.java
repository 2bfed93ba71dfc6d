/*
 * Reads or updates a resident's notification settings through one Gson-mapped request. Its method
 * stays notification-configuration, and identifier chooses the action. The three-argument
 * constructor marks a read and leaves data null, which Gson's default settings drop from the JSON.
 * The seven-argument constructor marks an update and wraps four channel flags in a nested Data
 * object sent under the data key. No no-argument constructor is declared, so one of these two
 * always sets the ids, mobile number and identifier.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AppSettingReq {
    /**
     * Initialized at the declaration, so both constructors keep this value without assigning it.
     */
    @Expose
    @SerializedName("method")
    private String method = "notification-configuration";
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;

    @Expose
    @SerializedName("mobile_no")
    private String mobileNo;
    @Expose
    @SerializedName("identifier")
    private String identifier;
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMethod() {
        return method;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    /**
     * Read form: data is never assigned here, so the request carries ids, mobile number and the
     * read identifier only.
     */
    public AppSettingReq(String scSmId, String scResId, String mobileNo) {
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.mobileNo = mobileNo;
        this.identifier = "GET_CONFIGURATION";
    }

    /**
     * The flags reach Data in the order SMS, email, push, then family push. All are Strings, so
     * swapping two compiles but changes the wrong setting.
     */
    public AppSettingReq(String scSmId, String scResId, String mobileNo,String isSmsActive,String isEmailActive,String isPushActive,String isFamPushActive) {
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.mobileNo = mobileNo;
        this.identifier = "UPDATE_CONFIGURATION";
        this.data = new Data(isSmsActive,isEmailActive,isPushActive,isFamPushActive);
    }




    /**
     * A non-static inner class, so each instance needs an enclosing AppSettingReq. The update
     * constructor supplies one implicitly by creating Data from inside the outer object.
     */
    public class Data {
        @Expose
        @SerializedName("is_sms_active")
        private String isSmsActive;
        @Expose
        @SerializedName("is_email_active")
        private String isEmailActive;
        @Expose
        @SerializedName("is_push_active")
        private String isPushActive;

        /**
         * The JSON key is is_familypush_active, while the field and its accessors use the FamPush
         * spelling.
         */
        @Expose
        @SerializedName("is_familypush_active")
        private String isFamPushActive;

        public Data(String isSmsActive, String isEmailActive, String isPushActive, String isFamPushActive) {
            this.isSmsActive = isSmsActive;
            this.isEmailActive = isEmailActive;
            this.isPushActive = isPushActive;
            this.isFamPushActive = isFamPushActive;
        }

        public String getIsEmailActive() {
            return isEmailActive;
        }

        public String getIsFamPushActive() {
            return isFamPushActive;
        }

        public String getIsPushActive() {
            return isPushActive;
        }

        public String getIsSmsActive() {
            return isSmsActive;
        }

        public void setIsEmailActive(String isEmailActive) {
            this.isEmailActive = isEmailActive;
        }

        public void setIsFamPushActive(String isFamPushActive) {
            this.isFamPushActive = isFamPushActive;
        }

        public void setIsPushActive(String isPushActive) {
            this.isPushActive = isPushActive;
        }

        public void setIsSmsActive(String isSmsActive) {
            this.isSmsActive = isSmsActive;
        }
    }
}
