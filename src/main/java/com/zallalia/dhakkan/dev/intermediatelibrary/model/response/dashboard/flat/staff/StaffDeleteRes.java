/*
 * Models a JSON reply with keys data, msg_data, status and status_type, which Gson fills through
 * @SerializedName. Every field is @Expose, so all four stay mapped under an expose-only Gson
 * setup.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.staff;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffDeleteRes {
            /**
             * Each element is read into Gson's generic types, such as a Map for a JSON object or a
             * Double for a number, so no element has a fixed class. An absent key leaves the list
             * null rather than empty.
             */
            @Expose
            @SerializedName("data")
            private List<Object> data;
            @Expose
            @SerializedName("msg_data")
            private MsgData msgData;
            @Expose
            @SerializedName("status")
            private Integer status;
            /**
             * The Java name keeps the JSON's underscore spelling, so its accessors are
             * getStatus_type and setStatus_type instead of the camel-case form the other fields
             * use.
             */
            @Expose
            @SerializedName("status_type")
            private String status_type;

            public List<Object> getData() {
                return data;
            }

            public MsgData getMsgData() {
                return msgData;
            }

            public Integer getStatus() {
                return status;
            }

            public String getStatus_type() {
                return status_type;
            }

            public void setData(List<Object> data) {
                this.data = data;
            }

            public void setMsgData(MsgData msgData) {
                this.msgData = msgData;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setStatus_type(String status_type) {
                this.status_type = status_type;
            }
    public class MsgData {
        @Expose
        @SerializedName("status")
        private Integer status;
        @Expose
        @SerializedName("status_msg")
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
}
