/*
 * Holds a decoded JSON response made of a status string and a list of entries, each with a
 * movepossible text value and a msg text. Gson fills both levels by key.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckAllDuesRes {

    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Null when the "data" key is absent, but empty when the server sends [], so check both before
     * reading entries.
     */
    @Expose
    @SerializedName("data")
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class Datum {

        /**
         * Kept as text; compare it with the exact value the server sends.
         */
        @Expose
        @SerializedName("movepossible")
        private String movepossible;
        @Expose
        @SerializedName("msg")
        private String msg;

        public String getMovepossible() {
            return movepossible;
        }

        public String getMsg() {
            return msg;
        }

        public void setMovepossible(String movepossible) {
            this.movepossible = movepossible;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

    }
}
