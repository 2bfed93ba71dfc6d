/*
 * Gson model with the same entry shape as the parking list reply, but with two data fields. The
 * typed list binds only to the key dataa, while the key data goes into an untyped Object. A reply
 * carrying its entries under data therefore fills dataTemp, and getData() stays null unless the
 * JSON also has dataa. Callers must inspect dataTemp at runtime to tell a list, an object or a
 * string apart.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.parking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyVehicleListResponse {

  @SerializedName("status")
  @Expose
  private String status;
  /**
   * Filled only from the key dataa; Gson never copies anything from data into this list.
   */
  @SerializedName("dataa")
  @Expose
  private List<Datum> data = null;
  /**
   * Catches whatever data holds. Gson turns an array into a List of LinkedTreeMap entries, an
   * object into a LinkedTreeMap, text into a String and a number such as 3 into the Double 3.0.
   */
  @SerializedName("data")
  @Expose
  private Object dataTemp = null;

  /**
   * Returns the dataa list as it stands, null when that key is absent, even if data held entries.
   */
  public List<Datum> getData() {
    return data;
  }

  /**
   * Check with instanceof before casting to List. Its elements are maps keyed by JSON name, not
   * Datum objects.
   */
  public Object getDataTemp() {
    return dataTemp;
  }

  public String getStatus() {
    return status;
  }

  public void setData(List<Datum> data) {
    this.data = data;
  }

  public void setDataTemp(Object dataTemp) {
    this.dataTemp = dataTemp;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * Inner class with the same keys as GetParkingListResponse.Datum but a separate type. A
   * hand-built instance needs an enclosing response, as in response.new Datum().
   */
  public class Datum {

    @SerializedName("sc_ps_id")
    @Expose
    private String scPsId;
    /**
     * The flag value stays textual: a JSON true becomes "true", so compare it as a string.
     */
    @SerializedName("sc_ps_is_visitor_parking")
    @Expose
    private String scPsIsVisitorParking;
    /**
     * Numeric-looking values stay strings, so ordering is textual until parsed, and parsing throws
     * NumberFormatException on non-numeric text.
     */
    @SerializedName("sc_ps_slot_number")
    @Expose
    private String scPsSlotNumber;
    @SerializedName("sc_ps_slot_type")
    @Expose
    private String scPsSlotType;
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
     * The key must keep this exact spelling in the annotation to bind.
     */
    @SerializedName("sc_rv_resistration")
    @Expose
    private String scRvResistration;
    @SerializedName("sc_rv_sticker")
    @Expose
    private String scRvSticker;
    /**
     * Untyped, so Gson picks String, Double or null from the JSON value, and casts must be guarded
     * by a type check.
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
