/*
 * Gson model for the payment-init reply. Most fields are plain mapped values, but payment_abc is
 * declared as Object so it can hold either a JSON false or an object. Gson reads an object into a
 * Map. The first call to getPaymentAbcObj replaces that Map with a PaymentAbc and keeps it, and
 * getPaymentAbc then narrows the result to a typed value.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.payment;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.billing.BillingMyBillRes;

import java.util.List;
import java.util.Map;

/**
 * Reply to payment-init. On status "success" data carries the order id, the bill being paid,
 * the active gateways and, for meters, the ABC details.
 */
public class PaymentInitRes {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("data")
    private Data data;

    public String getStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    /**
     * payment_abc is false when the meter has no ABC record and an object otherwise, so it is
     * read untyped; getPaymentAbcObj hands an object out as a PaymentAbc.
     */
    public static class Data {

        @Expose
        @SerializedName("order_id")
        private String orderId;
        @Expose
        @SerializedName("bill_infos")
        private BillInfos billInfos;
        /**
         * Reuses the ActivePg element type from the bill reply, so both replies parse gateway
         * entries with one class.
         */
        @Expose
        @SerializedName("active_pg")
        private List<BillingMyBillRes.ActivePg> activePg;
        @Expose
        @SerializedName("payment_abc")
        private Object paymentAbcObj;

        public String getOrderId() {
            return orderId;
        }

        public BillInfos getBillInfos() {
            return billInfos;
        }

        public List<BillingMyBillRes.ActivePg> getActivePg() {
            return activePg;
        }

        /**
         * Worked case: {"record_name1":"A"} arrives as a Map, is turned into a JSON tree and back
         * into a PaymentAbc whose recordName1 is "A". The field is then overwritten, so later
         * calls skip the conversion. A false arrives as a Boolean and is returned unchanged.
         */
        public Object getPaymentAbcObj() {
            if (paymentAbcObj instanceof Map) {
                // A plain Gson is enough here, because the conversion only needs PaymentAbc's
                // SerializedName mapping.
                Gson gson = new Gson();
                paymentAbcObj = gson.fromJson(gson.toJsonTree(paymentAbcObj), PaymentAbc.class);
            }
            return paymentAbcObj;
        }

        /**
         * Null when payment_abc is absent or not an object.
         */
        public PaymentAbc getPaymentAbc() {
            Object abc = getPaymentAbcObj();
            return abc instanceof PaymentAbc ? (PaymentAbc) abc : null;
        }
    }

    /**
     * maxAmount 0 means the server sets no limit.
     */
    public static class BillInfos {

        @Expose
        @SerializedName("bill_no")
        private String billNo;
        @Expose
        @SerializedName("bill_type")
        private String billType;
        @Expose
        @SerializedName("last_month")
        private String lastMonth;
        @Expose
        @SerializedName("booking_amount")
        private String bookingAmount;
        /**
         * Both int fields read as 0 when their keys are absent, which cannot be told apart from a
         * 0 the server actually sent.
         */
        @Expose
        @SerializedName("max_amount")
        private int maxAmount;
        @Expose
        @SerializedName("amt_multiple_of")
        private int amtMultipleOf;
        @Expose
        @SerializedName("sc_res_email")
        private String scResEmail;

        public String getBillNo() {
            return billNo;
        }

        public String getBillType() {
            return billType;
        }

        public String getLastMonth() {
            return lastMonth;
        }

        public String getBookingAmount() {
            return bookingAmount;
        }

        public int getMaxAmount() {
            return maxAmount;
        }

        public int getAmtMultipleOf() {
            return amtMultipleOf;
        }

        public String getScResEmail() {
            return scResEmail;
        }
    }

    /**
     * Only record_name1 is mapped, so any other keys in payment_abc are lost in the conversion
     * from Map to PaymentAbc.
     */
    public static class PaymentAbc {

        @Expose
        @SerializedName("record_name1")
        private String recordName1;

        public String getRecordName1() {
            return recordName1;
        }
    }
}
