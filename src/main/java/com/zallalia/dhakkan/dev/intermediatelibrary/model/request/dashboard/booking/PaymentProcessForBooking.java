/*
 * Models a payment-processing request as a Gson data object: top-level payment fields plus a list
 * of ResidentDatum entries, each serialized as one JSON object with its own resident keys. No
 * constructor sets values, so callers fill the object through setters and hand a list of entries
 * to setResidentData. ResidentDatum is an inner class, so building entries needs an existing
 * PaymentProcessForBooking instance. Gson works on the fields directly, so the accessor and
 * list-style methods on ResidentDatum do not change the JSON that is produced.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class PaymentProcessForBooking {

    /**
     * Explicitly null until setResidentData is called, so getResidentData can return null and
     * callers must check before iterating. Under Gson defaults a null list is omitted from the
     * output, not written as an empty array.
     */
    @SerializedName("residentData")
    @Expose
    private List<PaymentProcessForBooking.ResidentDatum> residentData = null;

    /**
     * The three pay* strings are sent exactly as set, with no check on how they combine.
     */
    @SerializedName("payBrand")
    @Expose
    private String payBrand;

    @SerializedName("payMethod")
    @Expose
    private String payMethod;

    @SerializedName("payPg")
    @Expose
    private String payPg;

    /**
     * Boxed Integer, so it stays null until setAmount is called. It holds only whole numbers, so a
     * fractional amount has to be converted before it is set.
     */
    @SerializedName("amount")
    @Expose
    private Integer amount;

    @SerializedName("method")
    @Expose
    private String method;

    @SerializedName("device")
    @Expose
    private String device;

    /**
     * Set only through setOrderId; this class neither generates nor validates it.
     */
    @SerializedName("orderId")
    @Expose
    private String orderId;



    /**
     * A non-static inner class. Every instance holds a reference to an enclosing
     * PaymentProcessForBooking and must be created as outer.new ResidentDatum(). Its only state is
     * the resident fields, which Gson writes and reads as one JSON object per entry.
     */
    public class ResidentDatum {

        /**
         * Resident fields are all Strings and start null. Each maps to its own key inside one
         * residentData element.
         */
        @SerializedName("sc_sm_id")
        @Expose
        private String scSmId;

        @SerializedName("sc_res_id")
        @Expose
        private String scResId;

        @SerializedName("sc_res_fname")
        @Expose
        private String scResFname;

        @SerializedName("sc_res_mname")
        @Expose
        private String scResMname;

        @SerializedName("sc_res_lname")
        @Expose
        private String scResLname;

        @SerializedName("sc_res_mobile")
        @Expose
        private String scResMobile;

        @SerializedName("sc_res_email")
        @Expose
        private String scResEmail;

        @SerializedName("sc_res_block")
        @Expose
        private String scResBlock;

        @SerializedName("sc_res_flat")
        @Expose
        private String scResFlat;

        /**
         * Plain accessors over the resident fields; Gson bypasses them and reads the fields
         * directly.
         */
        public String getScResBlock() {
            return scResBlock;
        }

        public String getScResEmail() {
            return scResEmail;
        }

        public String getScResFlat() {
            return scResFlat;
        }

        public String getScResFname() {
            return scResFname;
        }

        public String getScResId() {
            return scResId;
        }

        public String getScResLname() {
            return scResLname;
        }

        public String getScResMname() {
            return scResMname;
        }

        public String getScResMobile() {
            return scResMobile;
        }

        public String getScSmId() {
            return scSmId;
        }

        public void setScResBlock(String scResBlock) {
            this.scResBlock = scResBlock;
        }

        public void setScResEmail(String scResEmail) {
            this.scResEmail = scResEmail;
        }

        public void setScResFlat(String scResFlat) {
            this.scResFlat = scResFlat;
        }

        public void setScResFname(String scResFname) {
            this.scResFname = scResFname;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScResLname(String scResLname) {
            this.scResLname = scResLname;
        }

        public void setScResMname(String scResMname) {
            this.scResMname = scResMname;
        }

        public void setScResMobile(String scResMobile) {
            this.scResMobile = scResMobile;
        }

        public void setScSmId(String scSmId) {
            this.scSmId = scSmId;
        }

        // The list-style methods below are empty stubs; a datum holds no elements.
        public void add(int index, ResidentDatum datum) {
        }

        public boolean add(ResidentDatum datum) {
            return false;
        }

        public boolean addAll(int index, Collection<? extends ResidentDatum> collection) {
            return false;
        }

        public boolean addAll(Collection<? extends ResidentDatum> collection) {
            return false;
        }

        public void clear() {
        }

        public boolean contains(Object o) {
            return false;
        }

        public boolean containsAll(Collection<?> collection) {
            return false;
        }

        public ResidentDatum get(int index) {
            return null;
        }

        public int indexOf(Object o) {
            return 0;
        }

        public boolean isEmpty() {
            return false;
        }

        public Iterator<ResidentDatum> iterator() {
            return null;
        }

        public int lastIndexOf(Object o) {
            return 0;
        }

        public ListIterator<ResidentDatum> listIterator() {
            return null;
        }

        public ListIterator<ResidentDatum> listIterator(int index) {
            return null;
        }

        public ResidentDatum remove(int index) {
            return null;
        }

        public boolean remove(Object o) {
            return false;
        }

        public boolean removeAll(Collection<?> collection) {
            return false;
        }

        public boolean retainAll(Collection<?> collection) {
            return false;
        }

        public ResidentDatum set(int index, ResidentDatum datum) {
            return null;
        }

        public int size() {
            return 0;
        }

        public List<ResidentDatum> subList(int fromIndex, int toIndex) {
            return null;
        }

        public Object[] toArray() {
            return new Object[0];
        }

        public <T> T[] toArray(T[] array) {
            return null;
        }

    }

    /**
     * Top-level getters and setters store and return fields unchanged.
     */
    public Integer getAmount() {
        return amount;
    }

    public String getDevice() {
        return device;
    }
    public String getMethod() {
        return method;
    }


    public String getOrderId() {
        return orderId;
    }

    public String getPayBrand() {
        return payBrand;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayPg() {
        return payPg;
    }



    /**
     * Returns the same list reference that was stored, or null if none was set. Changes made to
     * the returned list show up in what Gson later serializes.
     */
    public List<ResidentDatum> getResidentData() {
        return residentData;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayBrand(String payBrand) {
        this.payBrand = payBrand;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayPg(String payPg) {
        this.payPg = payPg;
    }



    /**
     * Keeps the caller's list itself, not a copy, so later edits to that list by the caller still
     * reach this request. Passing null clears it back to being omitted.
     */
    public void setResidentData(List<ResidentDatum> residentData) {
        this.residentData = residentData;
    }

}
