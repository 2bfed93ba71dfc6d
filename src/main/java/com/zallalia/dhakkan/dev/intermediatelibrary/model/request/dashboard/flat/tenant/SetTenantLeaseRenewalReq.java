package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lease renewal request. Start and end are strings passed through unchanged, and nothing here
 * checks their format or that the start comes before the end. An unset date is left null and is
 * omitted from the Gson output by default.
 */
public class SetTenantLeaseRenewalReq {
@SerializedName("method")
@Expose
private String method;
@SerializedName("sc_sm_id")
@Expose
private String scSmId;
@SerializedName("sc_res_id")
@Expose
private String scResId;
@SerializedName("sc_res_lease_start")
@Expose
private String scResLeaseStart;
@SerializedName("sc_res_lease_end")
@Expose
private String scResLeaseEnd;

/**
* No args constructor for use in serialization
* 
*/
public SetTenantLeaseRenewalReq() {
}

/**
* 
* @param method
* @param scSmId
* @param scResId
* @param scResLeaseStart
* @param scResLeaseEnd
*/
public SetTenantLeaseRenewalReq(String method, String scSmId, String scResId, String scResLeaseStart, String scResLeaseEnd) {
// The order is method, scSmId, scResId, then start, then end. Swapping the last two compiles and
// sends an inverted lease range.
super();
this.method = method;
this.scSmId = scSmId;
this.scResId = scResId;
this.scResLeaseStart = scResLeaseStart;
this.scResLeaseEnd = scResLeaseEnd;
}

/**
* 
* @return
* The method
*/
public String getMethod() {
return method;
}

/**
* 
* @param method
* The method
*/
public void setMethod(String method) {
this.method = method;
}

/**
* 
* @return
* The scSmId
*/
public String getScSmId() {
return scSmId;
}

/**
* 
* @param scSmId
* The sc_sm_id
*/
public void setScSmId(String scSmId) {
this.scSmId = scSmId;
}

/**
* 
* @return
* The scResId
*/
public String getScResId() {
return scResId;
}

/**
* 
* @param scResId
* The sc_res_id
*/
public void setScResId(String scResId) {
this.scResId = scResId;
}

/**
* 
* @return
* The scResLeaseStart
*/
public String getScResLeaseStart() {
return scResLeaseStart;
}

/**
* 
* @param scResLeaseStart
* The sc_res_lease_start
*/
public void setScResLeaseStart(String scResLeaseStart) {
this.scResLeaseStart = scResLeaseStart;
}

/**
* 
* @return
* The scResLeaseEnd
*/
public String getScResLeaseEnd() {
return scResLeaseEnd;
}

/**
* 
* @param scResLeaseEnd
* The sc_res_lease_end
*/
public void setScResLeaseEnd(String scResLeaseEnd) {
this.scResLeaseEnd = scResLeaseEnd;
}

}
