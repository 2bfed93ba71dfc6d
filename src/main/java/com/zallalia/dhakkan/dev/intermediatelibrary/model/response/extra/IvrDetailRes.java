/*
 * Carries an IVR detail reply: a status code, a message and a Data block with two numbers and a
 * status string for each, all bound to JSON keys by @SerializedName. Callers read the pairs
 * through Data's getters, which return exactly what was parsed, with no defaults.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.extra;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IvrDetailRes {
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Primitive, so a reply without "status" reads as 0 rather than null, and that 0 cannot be
     * told apart from a real zero.
     */
    @SerializedName("status")
    @Expose
    private int status;

    public Data getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    /**
     * Inner (non-static), so each Data instance is tied to an enclosing IvrDetailRes; the _1 and
     * _2 fields form two parallel number/status pairs.
     */
    public class Data {

        @SerializedName("ivr_number_1")
        @Expose
        private String ivrNumber1;
        @SerializedName("ivr_number_2")
        @Expose
        private String ivrNumber2;
        @SerializedName("ivr_number_status_1")
        @Expose
        private String ivrNumberStatus1;
        @SerializedName("ivr_number_status_2")
        @Expose
        private String ivrNumberStatus2;

        public String getIvrNumber1() {
            return ivrNumber1;
        }

        public String getIvrNumber2() {
            return ivrNumber2;
        }

        public String getIvrNumberStatus1() {
            return ivrNumberStatus1;
        }

        public String getIvrNumberStatus2() {
            return ivrNumberStatus2;
        }

        public void setIvrNumber1(String ivrNumber1) {
            this.ivrNumber1 = ivrNumber1;
        }

        public void setIvrNumber2(String ivrNumber2) {
            this.ivrNumber2 = ivrNumber2;
        }

        public void setIvrNumberStatus1(String ivrNumberStatus1) {
            this.ivrNumberStatus1 = ivrNumberStatus1;
        }

        public void setIvrNumberStatus2(String ivrNumberStatus2) {
            this.ivrNumberStatus2 = ivrNumberStatus2;
        }

    }
}
