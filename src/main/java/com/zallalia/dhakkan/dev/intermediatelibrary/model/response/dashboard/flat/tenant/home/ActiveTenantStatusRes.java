/*
 * Models the active-tenant status reply for a flat: a status string plus one Data object
 * describing the unit, its owner, any current tenant and whether a move is possible. Gson fills
 * the fields by @SerializedName key. The accessors are plain field reads and writes, except
 * getTenantcount, which substitutes "0" for a missing count.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActiveTenantStatusRes {

/**
 * A single object, not a list. If the response omits "data" or sends null, this stays null, and
 * every Data getter call must be guarded.
 */
@SerializedName("data")
@Expose
private Data data;
@SerializedName("status")
@Expose
private String status;

public Data getData() {
return data;
}

public void setData(Data data) {
this.data = data;
}

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}



/**
 * Unit and owner fields are Strings. The tenant name, id, contact and ownership fields are untyped
 * Objects, so their values may come back as String, Double, map, list or null depending on the
 * JSON.
 */
public class Data {

@SerializedName("AcCode")
@Expose
private String acCode;
@SerializedName("movemsg")
@Expose
private String movemsg;
/**
 * The move flag and its message are plain text. Nothing here turns movepossible into a boolean, so
 * callers compare its string value.
 */
@SerializedName("movepossible")
@Expose
private String movepossible;
/**
 * Untyped, so Gson picks the runtime class from the JSON value, and leaves null when the key is
 * absent.
 */
@SerializedName("operation")
@Expose
private Object operation;
@SerializedName("ownerid")
@Expose
private String ownerid;
@SerializedName("sc_res_lease_end")
@Expose
private String scResLeaseEnd;
@SerializedName("sc_res_lease_start")
@Expose
private String scResLeaseStart;
@SerializedName("sc_sm_id")
@Expose
private String scSmId;
@SerializedName("sc_tower_name")
@Expose
private String scTowerName;
@SerializedName("sc_unit_no")
@Expose
private String scUnitNo;
@SerializedName("tenantcount")
@Expose
private String tenantcount;
@SerializedName("tenantemail")
@Expose
private Object tenantemail;
@SerializedName("tenantfname")
@Expose
private Object tenantfname;
@SerializedName("tenantid")
@Expose
private Object tenantid;
@SerializedName("tenantlname")
@Expose
private Object tenantlname;
@SerializedName("tenantmname")
@Expose
private Object tenantmname;
@SerializedName("tenantmobile")
@Expose
private Object tenantmobile;
@SerializedName("tenantownership")
@Expose
private Object tenantownership;

public String getAcCode() {
return acCode;
}

public void setAcCode(String acCode) {
this.acCode = acCode;
}

public String getMovemsg() {
return movemsg;
}

public void setMovemsg(String movemsg) {
this.movemsg = movemsg;
}

public String getMovepossible() {
return movepossible;
}

public void setMovepossible(String movepossible) {
this.movepossible = movepossible;
}

public Object getOperation() {
return operation;
}

public void setOperation(Object operation) {
this.operation = operation;
}

public String getOwnerid() {
return ownerid;
}

public void setOwnerid(String ownerid) {
this.ownerid = ownerid;
}

public String getScResLeaseEnd() {
return scResLeaseEnd;
}

public void setScResLeaseEnd(String scResLeaseEnd) {
this.scResLeaseEnd = scResLeaseEnd;
}

public String getScResLeaseStart() {
return scResLeaseStart;
}

public void setScResLeaseStart(String scResLeaseStart) {
this.scResLeaseStart = scResLeaseStart;
}

public String getScSmId() {
return scSmId;
}

public void setScSmId(String scSmId) {
this.scSmId = scSmId;
}

public String getScTowerName() {
return scTowerName;
}

public void setScTowerName(String scTowerName) {
this.scTowerName = scTowerName;
}

public String getScUnitNo() {
return scUnitNo;
}

public void setScUnitNo(String scUnitNo) {
this.scUnitNo = scUnitNo;
}

/**
 * Falls back to "0" only when the field is null, meaning the key was absent or JSON null. A reply
 * without tenantcount yields "0", while a reply with "2" yields "2". Non-numeric text is returned
 * unchanged, so parsing it can still fail.
 */
public String getTenantcount() {

    if (tenantcount == null) {
        return "0";
    }

return tenantcount;
}

public void setTenantcount(String tenantcount) {
this.tenantcount = tenantcount;
}

public Object getTenantemail() {
return tenantemail;
}

public void setTenantemail(Object tenantemail) {
this.tenantemail = tenantemail;
}

public Object getTenantfname() {
return tenantfname;
}

public void setTenantfname(Object tenantfname) {
this.tenantfname = tenantfname;
}

public Object getTenantid() {
return tenantid;
}

public void setTenantid(Object tenantid) {
this.tenantid = tenantid;
}

public Object getTenantlname() {
return tenantlname;
}

public void setTenantlname(Object tenantlname) {
this.tenantlname = tenantlname;
}

public Object getTenantmname() {
return tenantmname;
}

public void setTenantmname(Object tenantmname) {
this.tenantmname = tenantmname;
}

public Object getTenantmobile() {
return tenantmobile;
}

public void setTenantmobile(Object tenantmobile) {
this.tenantmobile = tenantmobile;
}

public Object getTenantownership() {
return tenantownership;
}

public void setTenantownership(Object tenantownership) {
this.tenantownership = tenantownership;
}

}

}
