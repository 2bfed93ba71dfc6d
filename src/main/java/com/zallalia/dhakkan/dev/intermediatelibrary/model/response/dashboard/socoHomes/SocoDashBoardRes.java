/*
 * Parses a dashboard reply into a numeric status, a message, and one nested Data object. Data has
 * two string fields, read from "residing_status" and "why_soco_home".
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.socoHomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocoDashBoardRes {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Boxed Integer, so a missing key gives null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * Non-static inner class that Gson fills from the "data" object. Code that builds one directly
     * needs an enclosing SocoDashBoardRes.
     */
    public class Data {

        @SerializedName("residing_status")
        @Expose
        private String residingStatus;
        /**
         * The field is named after its JSON key, so its getter and setter keep the underscores.
         */
        @SerializedName("why_soco_home")
        @Expose
        private String why_soco_home;

        public String getResidingStatus() {
            return residingStatus;
        }

        public String getWhy_soco_home() {
            return why_soco_home;
        }

        public void setResidingStatus(String residingStatus) {
            this.residingStatus = residingStatus;
        }

        public void setWhy_soco_home(String why_soco_home) {
            this.why_soco_home = why_soco_home;
        }
    }

}
