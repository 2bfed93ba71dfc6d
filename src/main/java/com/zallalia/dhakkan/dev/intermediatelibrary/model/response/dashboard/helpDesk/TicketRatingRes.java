/*
 * Wraps the reply to a ticket-rating request. It holds an untyped data payload and a MsgData block
 * with a numeric status and its message, both read by Gson.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketRatingRes {

    /**
     * Typed as Object, so Gson fills it with whatever JSON type arrives: a String, a Double for a
     * number, a map, a list, or null.
     */
    @SerializedName("data")
    @Expose
    private Object data;
    @SerializedName("msg_data")
    @Expose
    private MsgData msgData;

    public Object getData() {
        return data;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setMsgData(MsgData msgData) {
        this.msgData = msgData;
    }

    /**
     * As a non-static inner class, a MsgData created in code needs an enclosing TicketRatingRes,
     * written res.new MsgData().
     */
    public class MsgData {

        /**
         * status is a primitive int, so a reply without this key reads as 0, the same as an
         * explicit 0.
         */
        @SerializedName("status")
        @Expose
        private int status;
        @SerializedName("status_msg")
        @Expose
        private String statusMsg;

        public int getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }
    }

}
