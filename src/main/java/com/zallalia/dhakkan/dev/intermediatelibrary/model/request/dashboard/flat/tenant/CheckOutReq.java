/*
 * Carries the twenty-five string values of one check-out request, each mapped by Gson to the JSON
 * key in its @SerializedName. A caller either passes every value positionally to the full
 * constructor or starts from the empty constructor and fills fields through setters. Gson itself
 * reads and writes the fields directly, so the accessors play no part in the JSON. No value is
 * validated, converted or defaulted here: names, contact details, amounts, flags and lease dates
 * all travel as text exactly as set.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckOutReq {
/**
 * With default Gson settings a field still null at serialization is left out of the JSON, so any
 * value not supplied through the constructor or a setter is simply absent from the request.
 */
@SerializedName("method")
@Expose
private String method;
@SerializedName("fname")
@Expose
private String fname;
@SerializedName("mname")
@Expose
private String mname;
@SerializedName("lname")
@Expose
private String lname;
@SerializedName("ownership")
@Expose
private String ownership;
@SerializedName("email")
@Expose
private String email;
@SerializedName("mobile")
@Expose
private String mobile;
/**
 * Keys here are the bare smid and resid, whereas the other request classes in this package send
 * sc_sm_id and sc_res_id; the key strings must stay as written even if the Java fields are
 * renamed.
 */
@SerializedName("smid")
@Expose
private String smid;
@SerializedName("resid")
@Expose
private String resid;
@SerializedName("blockn")
@Expose
private String blockn;
@SerializedName("flatn")
@Expose
private String flatn;
/**
 * Same acc_code key that CheckAllDuesReq sends.
 */
@SerializedName("acc_code")
@Expose
private String accCode;
@SerializedName("owner_id")
@Expose
private String ownerId;
@SerializedName("amountdue_for")
@Expose
private String amountdueFor;
/**
 * Amounts are strings, so Gson emits them quoted and unchanged: setAmountDue("1500.50") produces
 * "amount_due":"1500.50" with no rounding or number parsing.
 */
@SerializedName("amount_due")
@Expose
private String amountDue;
/**
 * The three is_ values are strings, not booleans, so setIsSignaturedVerify("1") is sent as
 * "is_signatured_verify":"1", never as a JSON true; each key's spelling is exactly what the
 * receiver gets and must not be altered.
 */
@SerializedName("is_signatured_verify")
@Expose
private String isSignaturedVerify;
@SerializedName("is_carsticker_returned")
@Expose
private String isCarstickerReturned;
@SerializedName("is_vechile_move")
@Expose
private String isVechileMove;
@SerializedName("moveout")
@Expose
private String moveout;
@SerializedName("requested_by")
@Expose
private String requestedBy;
@SerializedName("role_requested_by")
@Expose
private String roleRequestedBy;
@SerializedName("created_by_id")
@Expose
private String createdById;
/**
 * Lease dates use the same keys as SetTenantLeaseRenewalReq and pass through in whatever format
 * the caller supplies; nothing here checks that the start precedes the end.
 */
@SerializedName("sc_res_lease_start")
@Expose
private String scResLeaseStart;
@SerializedName("sc_res_lease_end")
@Expose
private String scResLeaseEnd;
@SerializedName("residing_resident_check")
@Expose
private String residing_resident_check;

/**
* No args constructor for use in serialization
* 
*/
public CheckOutReq() {
}

/**
* 
* @param method
* @param fname
* @param mname
* @param lname
* @param ownership
* @param email
* @param mobile
* @param smid
* @param resid
* @param blockn
* @param flatn
* @param accCode
*/
public CheckOutReq(String method, String fname, String mname, String lname, String ownership, String email, String mobile, String smid, String resid, String blockn, String flatn, String accCode, String ownerId,
                   String amountdueFor,String amountDue,String isSignaturedVerify,String isCarstickerReturned, String isVechileMove, String moveout, String requestedBy,
                   String roleRequestedBy, String createdById,String scResLeaseStart, String scResLeaseEnd, String residing_resident_check) {
// All twenty-five arguments are Strings in the same order as the field declarations, so the
// compiler cannot catch two swapped arguments; for example, passing mobile before email would
// silently send the phone number under the email key.
super();
this.method = method;
this.fname = fname;
this.mname = mname;
this.lname = lname;
this.ownership = ownership;
this.email = email;
this.mobile = mobile;
this.smid = smid;
this.resid = resid;
this.blockn = blockn;
this.flatn = flatn;
this.accCode = accCode;
this.ownerId = ownerId;
this.amountdueFor = amountdueFor;
this.amountDue = amountDue;
this.isSignaturedVerify = isSignaturedVerify;
this.isCarstickerReturned = isCarstickerReturned;
this.isVechileMove = isVechileMove;
this.moveout = moveout;
this.requestedBy = requestedBy;
this.roleRequestedBy = roleRequestedBy;
this.createdById = createdById;
this.scResLeaseStart = scResLeaseStart;
this.scResLeaseEnd = scResLeaseEnd;
this.residing_resident_check = residing_resident_check;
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
* The fname
*/
public String getFname() {
return fname;
}

/**
* 
* @param fname
* The fname
*/
public void setFname(String fname) {
this.fname = fname;
}

/**
* 
* @return
* The mname
*/
public String getMname() {
return mname;
}

/**
* 
* @param mname
* The mname
*/
public void setMname(String mname) {
this.mname = mname;
}

/**
* 
* @return
* The lname
*/
public String getLname() {
return lname;
}

/**
* 
* @param lname
* The lname
*/
public void setLname(String lname) {
this.lname = lname;
}

/**
* 
* @return
* The ownership
*/
public String getOwnership() {
return ownership;
}

/**
* 
* @param ownership
* The ownership
*/
public void setOwnership(String ownership) {
this.ownership = ownership;
}

/**
* 
* @return
* The email
*/
public String getEmail() {
return email;
}

/**
* 
* @param email
* The email
*/
public void setEmail(String email) {
this.email = email;
}

/**
* 
* @return
* The mobile
*/
public String getMobile() {
return mobile;
}

/**
* 
* @param mobile
* The mobile
*/
public void setMobile(String mobile) {
this.mobile = mobile;
}

/**
* 
* @return
* The smid
*/
public String getSmid() {
return smid;
}

/**
* 
* @param smid
* The smid
*/
public void setSmid(String smid) {
this.smid = smid;
}

/**
* 
* @return
* The resid
*/
public String getResid() {
return resid;
}

/**
* 
* @param resid
* The resid
*/
public void setResid(String resid) {
this.resid = resid;
}

/**
* 
* @return
* The blockn
*/
public String getBlockn() {
return blockn;
}

/**
* 
* @param blockn
* The blockn
*/
public void setBlockn(String blockn) {
this.blockn = blockn;
}

/**
* 
* @return
* The flatn
*/
public String getFlatn() {
return flatn;
}

/**
* 
* @param flatn
* The flatn
*/
public void setFlatn(String flatn) {
this.flatn = flatn;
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

    /**
     * Accessors from here down, like those above, serve callers only; Gson's default reflection
     * reads and writes the fields directly.
     */
    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public String getAmountdueFor() {
        return amountdueFor;
    }

    public void setAmountdueFor(String amountdueFor) {
        this.amountdueFor = amountdueFor;
    }

    public String getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public String getIsSignaturedVerify() {
        return isSignaturedVerify;
    }

    public void setIsSignaturedVerify(String isSignaturedVerify) {
        this.isSignaturedVerify = isSignaturedVerify;
    }

    public String getIsCarstickerReturned() {
        return isCarstickerReturned;
    }

    public void setIsCarstickerReturned(String isCarstickerReturned) {
        this.isCarstickerReturned = isCarstickerReturned;
    }

    public String getIsVechileMove() {
        return isVechileMove;
    }

    public void setIsVechileMove(String isVechileMove) {
        this.isVechileMove = isVechileMove;
    }

    public String getMoveout() { return moveout; }

    public void setMoveout(String moveout) { this.moveout = moveout; }

    public String getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public String getRoleRequestedBy() {
        return roleRequestedBy;
    }

    public void setRoleRequestedBy(String roleRequestedBy) {
        this.roleRequestedBy = roleRequestedBy;
    }

    public String getCreatedById() {
        return createdById;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public String getScResLeaseStart() {
        return scResLeaseStart;
    }

    public void setScResLeaseStart(String scResLeaseStart) {
        this.scResLeaseStart = scResLeaseStart;
    }

    public String getScResLeaseEnd() {
        return scResLeaseEnd;
    }

    public void setScResLeaseEnd(String scResLeaseEnd) {
        this.scResLeaseEnd = scResLeaseEnd;
    }

    /**
     * Getter and setter keep the underscored field name, so callers use getResiding_resident_check
     * rather than a camel-case form.
     */
    public String getResiding_resident_check() {
        return residing_resident_check;
    }

    public void setResiding_resident_check(String residing_resident_check) {
        this.residing_resident_check = residing_resident_check;
    }
}
