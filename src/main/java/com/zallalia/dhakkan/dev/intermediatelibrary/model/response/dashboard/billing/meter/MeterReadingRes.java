/*
 * Gson model for a meter reading response. It has status and status_type at the top, a msg_data
 * block with its own status and message, and a data block of readings, balances, titles and
 * display switches. Every value is stored as the String received. The only derived value is the
 * daily consumption title, whose getter appends a separator. Missing keys leave fields null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MeterReadingRes {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A separate key from "status". Both are stored, and nothing here relates them.
     */
    @SerializedName("status_type")
    @Expose
    private String statusType;
    /**
     * A nested object with its own "status" key, distinct from the outer one.
     */
    @SerializedName("msg_data")
    @Expose
    private MsgData msgData;

    public Data getData() {
        return data;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsgData(MsgData msgData) {
        this.msgData = msgData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public class Data {

        /**
         * gridReading and dgReading are separate readings kept as text. No unit handling or number
         * parsing happens here.
         */
        @SerializedName("gridReading")
        @Expose
        private String gridReading;
        /**
         * dateTime is the raw string; no date parsing or time zone handling is done.
         */
        @SerializedName("dateTime")
        @Expose
        private String dateTime;
        /**
         * showCurrentBalance and showLastRecharge are strings, not booleans, so any on/off test is
         * a string comparison left to the caller.
         */
        @SerializedName("showCurrentBalance")
        @Expose
        private String showCurrentBalance;
        @SerializedName("showLastRecharge")
        @Expose
        private String showLastRecharge;
        @SerializedName("dailyConsumptionTitle")
        @Expose
        private String dailyConsumptionTitle;
        @SerializedName("dailyConsumptionStat")
        @Expose
        private String dailyConsumptionStat;
        /**
         * dailyConsumption and dailyConsumptionStat are stored separately from the title below,
         * and nothing combines them here.
         */
        @SerializedName("dailyConsumption")
        @Expose
        private String dailyConsumption;
        @SerializedName("currentBalance")
        @Expose
        private String currentBalance;
        @SerializedName("headingTitle")
        @Expose
        private String headingTitle;
        @SerializedName("lastRecharge")
        @Expose
        private String lastRecharge;
        @SerializedName("infoMsg")
        @Expose
        private String infoMsg;
        @SerializedName("readingType")
        @Expose
        private String readingType;

        @SerializedName("dgReading")
        @Expose
        private String dgReading;

        public String getCurrentBalance() {
            return currentBalance;
        }

        public String getDailyConsumption() {
            return dailyConsumption;
        }

        public String getDailyConsumptionStat() {
            return dailyConsumptionStat;
        }

        /**
         * Appends " : " on every call without storing it. A title of "Today" returns "Today : ",
         * and a null title returns "null : ". Passing this result back to setDailyConsumptionTitle
         * makes the next call add the separator a second time.
         */
        public String getDailyConsumptionTitle() {
            return dailyConsumptionTitle +" : ";
        }

        public String getDateTime() {
            return dateTime;
        }

        public String getDgReading() {
            return dgReading;
        }

        public String getGridReading() {
            return gridReading;
        }

        public String getHeadingTitle() {
            return headingTitle;
        }

        public String getInfoMsg() {
            return infoMsg;
        }

        public String getLastRecharge() {
            return lastRecharge;
        }

        public String getReadingType() {
            return readingType;
        }

        public String getShowCurrentBalance() {
            return showCurrentBalance;
        }

        public String getShowLastRecharge() {
            return showLastRecharge;
        }

        public void setCurrentBalance(String currentBalance) {
            this.currentBalance = currentBalance;
        }

        public void setDailyConsumption(String dailyConsumption) {
            this.dailyConsumption = dailyConsumption;
        }

        public void setDailyConsumptionStat(String dailyConsumptionStat) {
            this.dailyConsumptionStat = dailyConsumptionStat;
        }

        public void setDailyConsumptionTitle(String dailyConsumptionTitle) {
            this.dailyConsumptionTitle = dailyConsumptionTitle;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setDgReading(String dgReading) {
            this.dgReading = dgReading;
        }

        public void setGridReading(String gridReading) {
            this.gridReading = gridReading;
        }

        public void setHeadingTitle(String headingTitle) {
            this.headingTitle = headingTitle;
        }

        public void setInfoMsg(String infoMsg) {
            this.infoMsg = infoMsg;
        }

        public void setLastRecharge(String lastRecharge) {
            this.lastRecharge = lastRecharge;
        }

        public void setReadingType(String readingType) {
            this.readingType = readingType;
        }

        public void setShowCurrentBalance(String showCurrentBalance) {
            this.showCurrentBalance = showCurrentBalance;
        }

        public void setShowLastRecharge(String showLastRecharge) {
            this.showLastRecharge = showLastRecharge;
        }
    }
    /**
     * Status details, with both fields kept as strings.
     */
    public class MsgData {

        @SerializedName("status_msg")
        @Expose
        private String statusMsg;
        @SerializedName("status")
        @Expose
        private String status;

        public String getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }
}
