/*
 * Gson-mapped reply with a status string, an untyped data list and a nested MsgData record that
 * carries its own Integer status and message text. Gson fills each field from the key in its
 * @SerializedName, and the accessors read and write them unchanged.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteFamRes {

    /**
     * Elements are Object, so each JSON object in the array arrives as a map and each number as a
     * Double; the list is null when the key is absent.
     */
    @Expose
    @SerializedName("data")
    private List<Object> data = null;
    /**
     * Stays null if msg_data is missing, so check it before calling getStatus or getStatusMsg on
     * it.
     */
    @Expose
    @SerializedName("msg_data")
    private MsgData msgData;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * 
     * @return
     *     The data
     */
    public List<Object> getData() {
        return data;
    }

    /**
     * 
     * @param data
     *     The data
     */
    public void setData(List<Object> data) {
        this.data = data;
    }

    /**
     * 
     * @return
     *     The msgData
     */
    public MsgData getMsgData() {
        return msgData;
    }

    /**
     * 
     * @param msgData
     *     The msg_data
     */
    public void setMsgData(MsgData msgData) {
        this.msgData = msgData;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Inner, not static: building one with new needs an outer DeleteFamRes instance, as in
     * reply.new MsgData().
     */
    public class MsgData {

        /**
         * Integer, unlike the outer String status, so the two levels report status in different
         * types.
         */
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("status_msg")
        private String statusMsg;

        /**
         * 
         * @return
         *     The status
         */
        public Integer getStatus() {
            return status;
        }

        /**
         * 
         * @param status
         *     The status
         */
        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * 
         * @return
         *     The statusMsg
         */
        public String getStatusMsg() {
            return statusMsg;
        }

        /**
         * 
         * @param statusMsg
         *     The status_msg
         */
        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

    }
}
