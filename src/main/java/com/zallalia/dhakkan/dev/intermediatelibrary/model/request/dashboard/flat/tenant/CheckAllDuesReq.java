package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Uses the same keys as ActiveTenantStatusReq plus acc_code. By default Gson omits null fields, so
 * an unset accCode sends no acc_code key at all rather than an empty value.
 */
public class CheckAllDuesReq {
@SerializedName("method")
@Expose
private String method;
@SerializedName("sc_sm_id")
@Expose
private String scSmId;
@SerializedName("sc_res_id")
@Expose
private String scResId;
@SerializedName("acc_code")
@Expose
private String accCode;

/**
* No args constructor for use in serialization
* 
*/
public CheckAllDuesReq() {
}

/**
* 
* @param method
* @param scSmId
* @param scResId
* @param accCode
*/
public CheckAllDuesReq(String method, String scSmId, String scResId, String accCode) {
// These are positional string arguments, so putting scResId and accCode in each other's slots
// compiles and goes unnoticed.
super();
this.method = method;
this.scSmId = scSmId;
this.scResId = scResId;
this.accCode = accCode;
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
* The accCode
*/
public String getAccCode() {
return accCode;
}

/**
* 
* @param accCode
* The acc_code
*/
public void setAccCode(String accCode) {
this.accCode = accCode;
}

}
