package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Tenant history request that carries block and flat alongside the resident id. Null fields are
 * dropped by default, so a request built without scResId sends only the method, sc_sm_id, block
 * and flat keys.
 */
public class TenantHistoryReq {
@SerializedName("method")
@Expose
private String method;
@SerializedName("sc_sm_id")
@Expose
private String scSmId;
@SerializedName("sc_res_block")
@Expose
private String scResBlock;
@SerializedName("sc_res_flat")
@Expose
private String scResFlat;
@SerializedName("sc_res_id")
@Expose
private String scResId;

/**
* No args constructor for use in serialization
* 
*/
public TenantHistoryReq() {
}

/**
* 
* @param method
* @param scResBlock
* @param scResFlat
* @param scSmId
* @param scResId
*/
public TenantHistoryReq(String method, String scSmId, String scResBlock, String scResFlat, String scResId) {
// The order is method, scSmId, scResBlock, scResFlat, scResId, with block and flat between the two
// ids. All are strings, so a misplaced argument compiles and is only caught by the server.
super();
this.method = method;
this.scSmId = scSmId;
this.scResBlock = scResBlock;
this.scResFlat = scResFlat;
this.scResId = scResId;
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
* The scResBlock
*/
public String getScResBlock() {
return scResBlock;
}

/**
* 
* @param scResBlock
* The sc_res_block
*/
public void setScResBlock(String scResBlock) {
this.scResBlock = scResBlock;
}

/**
* 
* @return
* The scResFlat
*/
public String getScResFlat() {
return scResFlat;
}

/**
* 
* @param scResFlat
* The sc_res_flat
*/
public void setScResFlat(String scResFlat) {
this.scResFlat = scResFlat;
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

}
