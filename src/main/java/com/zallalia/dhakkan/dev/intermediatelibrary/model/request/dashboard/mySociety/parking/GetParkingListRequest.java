/*
 * Mutable request carrying flat, name, slot and vehicle number values under a society id; it has
 * no constructor, so callers set each field in turn before Gson writes them under the
 * @SerializedName keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.mySociety.parking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetParkingListRequest {
    @Expose
    @SerializedName( "flat_no")
    private String flatNo;
    /**
     * There is no default here, unlike the marketplace requests: method stays null until setMethod
     * is called, and Gson leaves null fields out by default.
     */
    @Expose
    @SerializedName( "method")
    private String method;
    @Expose
    @SerializedName( "name")
    private String name;
    @Expose
    @SerializedName( "sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName( "slot_no")
    private String slotNo;
    @Expose
    @SerializedName( "vehicle_no")
    private String vehicleNo;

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
}
