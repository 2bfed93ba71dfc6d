/*
 * Gson model for a list reply with a string status and a data array of flat Datum entries. Each
 * entry gathers slot, name, sticker, vehicle-type, tower, unit and user values in one object. Gson
 * fills each field by its @SerializedName key and leaves any missing key null, and the accessors
 * only pass values through.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Status is a String here, so checks against it must compare text, not numbers.
 */
public class GetParkingListResponse {

  @SerializedName("status")
  @Expose
  private String status;
  /**
   * An absent data key leaves null, and an empty array gives an empty list, so callers need to
   * handle both.
   */
  @SerializedName("data")
  @Expose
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

  /**
   * Non-static inner class, so an instance built in code needs an enclosing response, as in
   * response.new Datum(). Its keys match MyVehicleListResponse.Datum one for one, yet the two are
   * distinct types and are not interchangeable.
   */
  public class Datum {

    @SerializedName("sc_ps_id")
    @Expose
    private String scPsId;
    /**
     * Held as a String, so a JSON true or 1 arrives as "true" or "1", and tests must compare text.
     */
    @SerializedName("sc_ps_is_visitor_parking")
    @Expose
    private String scPsIsVisitorParking;
    /**
     * Slot and unit values are strings, so "10" sorts before "9" unless parsed first.
     */
    @SerializedName("sc_ps_slot_number")
    @Expose
    private String scPsSlotNumber;
    @SerializedName("sc_ps_slot_type")
    @Expose
    private String scPsSlotType;
    /**
     * The fname, mname and lname keys fill three separate fields, and any one may be null when its
     * key is missing. Code that joins them must check each.
     */
    @SerializedName("sc_res_fname")
    @Expose
    private String scResFname;
    @SerializedName("sc_res_lname")
    @Expose
    private String scResLname;
    @SerializedName("sc_res_mname")
    @Expose
    private String scResMname;
    @SerializedName("sc_rv_parking_sticker")
    @Expose
    private String scRvParkingSticker;
    /**
     * Gson binds this key exactly as spelled in the annotation. Changing that text stops it
     * matching replies that use this spelling.
     */
    @SerializedName("sc_rv_resistration")
    @Expose
    private String scRvResistration;
    @SerializedName("sc_rv_sticker")
    @Expose
    private String scRvSticker;
    /**
     * Object because its JSON type is open: quoted text gives a String, a number gives a Double
     * and JSON null gives null. Check the type before casting.
     */
    @SerializedName("sc_rv_sticker_date")
    @Expose
    private Object scRvStickerDate;
    @SerializedName("sc_rv_vtype")
    @Expose
    private String scRvVtype;
    @SerializedName("sc_tower_name")
    @Expose
    private String scTowerName;
    @SerializedName("sc_unit_no")
    @Expose
    private String scUnitNo;
    /**
     * st_user_hub_id and st_user_id are separate text ids, and neither is derived from the other
     * here.
     */
    @SerializedName("st_user_hub_id")
    @Expose
    private String stUserHubId;
    @SerializedName("st_user_id")
    @Expose
    private String stUserId;
    @SerializedName("st_user_name")
    @Expose
    private String stUserName;
    @SerializedName("st_user_status")
    @Expose
    private String stUserStatus;

    public String getScPsId() {
      return scPsId;
    }

    public String getScPsIsVisitorParking() {
      return scPsIsVisitorParking;
    }

    public String getScPsSlotNumber() {
      return scPsSlotNumber;
    }

    public String getScPsSlotType() {
      return scPsSlotType;
    }

    public String getScResFname() {
      return scResFname;
    }

    public String getScResLname() {
      return scResLname;
    }

    public String getScResMname() {
      return scResMname;
    }

    public String getScRvParkingSticker() {
      return scRvParkingSticker;
    }

    public String getScRvResistration() {
      return scRvResistration;
    }

    public String getScRvSticker() {
      return scRvSticker;
    }

    public Object getScRvStickerDate() {
      return scRvStickerDate;
    }

    public String getScRvVtype() {
      return scRvVtype;
    }

    public String getScTowerName() {
      return scTowerName;
    }

    public String getScUnitNo() {
      return scUnitNo;
    }

    public String getStUserHubId() {
      return stUserHubId;
    }

    public String getStUserId() {
      return stUserId;
    }

    public String getStUserName() {
      return stUserName;
    }

    public String getStUserStatus() {
      return stUserStatus;
    }

    public void setScPsId(String scPsId) {
      this.scPsId = scPsId;
    }

    public void setScPsIsVisitorParking(String scPsIsVisitorParking) {
      this.scPsIsVisitorParking = scPsIsVisitorParking;
    }

    public void setScPsSlotNumber(String scPsSlotNumber) {
      this.scPsSlotNumber = scPsSlotNumber;
    }

    public void setScPsSlotType(String scPsSlotType) {
      this.scPsSlotType = scPsSlotType;
    }

    public void setScResFname(String scResFname) {
      this.scResFname = scResFname;
    }

    public void setScResLname(String scResLname) {
      this.scResLname = scResLname;
    }

    public void setScResMname(String scResMname) {
      this.scResMname = scResMname;
    }

    public void setScRvParkingSticker(String scRvParkingSticker) {
      this.scRvParkingSticker = scRvParkingSticker;
    }

    public void setScRvResistration(String scRvResistration) {
      this.scRvResistration = scRvResistration;
    }

    public void setScRvSticker(String scRvSticker) {
      this.scRvSticker = scRvSticker;
    }

    public void setScRvStickerDate(Object scRvStickerDate) {
      this.scRvStickerDate = scRvStickerDate;
    }

    public void setScRvVtype(String scRvVtype) {
      this.scRvVtype = scRvVtype;
    }

    public void setScTowerName(String scTowerName) {
      this.scTowerName = scTowerName;
    }

    public void setScUnitNo(String scUnitNo) {
      this.scUnitNo = scUnitNo;
    }

    public void setStUserHubId(String stUserHubId) {
      this.stUserHubId = stUserHubId;
    }

    public void setStUserId(String stUserId) {
      this.stUserId = stUserId;
    }

    public void setStUserName(String stUserName) {
      this.stUserName = stUserName;
    }

    public void setStUserStatus(String stUserStatus) {
      this.stUserStatus = stUserStatus;
    }

  }

}
