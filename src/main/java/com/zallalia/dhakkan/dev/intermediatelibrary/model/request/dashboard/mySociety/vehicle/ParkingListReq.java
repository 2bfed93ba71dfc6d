/*
 * Carries the same six JSON keys as GetParkingListRequest and adds two constructors: an empty one
 * for filling fields through setters and one that takes every value.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParkingListReq {
    /**
     * method has no default, so it is null until given through setMethod or the full constructor.
     */
    @Expose
    @SerializedName( "method")
    private String method;
    @Expose
    @SerializedName( "sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName( "name")
    private String name;
    @Expose
    @SerializedName( "vehicle_no")
    private String vehicleNo;
    @Expose
    @SerializedName( "slot_no")
    private String slotNo;
    @Expose
    @SerializedName( "flat_no")
    private String flatNo;

    /**
     * All fields start null, and Gson omits them by default until they are set.
     */
    public ParkingListReq(){

    }

    public String getFlatNo() {
        return flatNo;
    }

    public String getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getSlotNo() {
        return slotNo;
    }

    public String getVehicleNo() {
        return vehicleNo;
    }

    public void setFlatNo(String flatNo) {
        this.flatNo = flatNo;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setSlotNo(String slotNo) {
        this.slotNo = slotNo;
    }

    public void setVehicleNo(String vehicleNo) {
        this.vehicleNo = vehicleNo;
    }

    /**
     * The parameter order (method, scSmId, name, vehicleNo, slotNo, flatNo) follows the field
     * declarations, not the alphabetical getter order; since every argument is a String, swapping
     * two positions still compiles and silently sends values under the wrong keys.
     */
    public ParkingListReq(String method, String scSmId, String name, String vehicleNo, String slotNo, String flatNo) {
        this.method = method;
        this.scSmId = scSmId;
        this.name = name;
        this.vehicleNo = vehicleNo;
        this.slotNo = slotNo;
        this.flatNo = flatNo;
    }
}
