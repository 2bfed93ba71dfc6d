/*
 * Gson model for a response that carries a status, a message, a list of body strings, a header
 * value and a data block with stat, count and msg. Every value is kept as the server sends it.
 * Only getters and setters are present, so nothing is converted or checked. A key missing from the
 * JSON leaves its field null.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.meter;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AbcAvailabilityRes {


    /**
     * The explicit null matches the default. An absent or null "response_body" leaves this null,
     * so check it before iterating.
     */
    @SerializedName("response_body")
    @Expose
    private List<String> responseBody = null;
    /**
     * Declared Object, so Gson fills it in its generic tree form (maps, lists, strings, doubles,
     * booleans), not as the ResponseHeader class below. Callers must cast or convert it
     * themselves.
     */
    @SerializedName("response_header")
    @Expose
    private Object responseHeader;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;



    public Data getData() {
        return data;
    }



    public String getMsg() {
        return msg;
    }


    public List<String> getResponseBody() {
        return responseBody;
    }


    public Object getResponseHeader() {
        return responseHeader;
    }
    public String getStatus() {
        return status;
    }
    public void setData(Data data) {
        this.data = data;
    }


    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResponseBody(List<String> responseBody) {
        this.responseBody = responseBody;
    }

    public void setResponseHeader(Object responseHeader) {
        this.responseHeader = responseHeader;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public class Data {



        @SerializedName("stat")
        @Expose
        private String stat;
        /**
         * count arrives as a String, so any numeric use needs parsing by the caller.
         */
        @SerializedName("count")
        @Expose
        private String count;
        @SerializedName("msg")
        @Expose
        private String msg;

        public String getCount() {
            return count;
        }

        public String getMsg() {
            return msg;
        }




        public String getStat() {
            return stat;
        }


        public void setCount(String count) {
            this.count = count;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStat(String stat) {
            this.stat = stat;
        }
    }

    /**
     * Holds user, pwd and abc_code as plain strings. Gson does not build this class through
     * responseHeader, because that field is typed Object.
     */
    public class ResponseHeader {

        @SerializedName("user")
        @Expose
        private String user;
        @SerializedName("pwd")
        @Expose
        private String pwd;
        @SerializedName("abc_code")
        @Expose
        private String abcCode;

        public String getAbcCode() {
            return abcCode;
        }

        public String getPwd() {
            return pwd;
        }

        public String getUser() {
            return user;
        }

        public void setAbcCode(String abcCode) {
            this.abcCode = abcCode;
        }

        public void setPwd(String pwd) {
            this.pwd = pwd;
        }

        public void setUser(String user) {
            this.user = user;
        }

    }


}
