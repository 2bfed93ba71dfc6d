/*
 * Carries a move-in request as a flat set of String values, each written by Gson under the key in
 * its @SerializedName annotation. A caller either uses the no-argument constructor and then the
 * setters, or passes twenty-five values in one call. Either way the object only holds data:
 * nothing is checked or derived. Every field is a String, so values travel as JSON strings; an
 * amount set as "1500" is written with quotes, not as the number 1500.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat.tenant.moveIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoveInReq {
    /**
     * Starts at "0" rather than null, so it is always present in the output, even though Gson by
     * default leaves out null fields. The twenty-five-argument constructor has no parameter for
     * it, so only setResiding_resident_check can change it.
     */
    @Expose
    @SerializedName("residing_resident_check")
    private String residing_resident_check="0";
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("fname")
    private String fname;
    @Expose
    @SerializedName("mname")
    private String mname;
    @Expose
    @SerializedName("lname")
    private String lname;
    @Expose
    @SerializedName("restype")
    private String restype;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * The keys starting with "is_", as well as use_credintial and which_credintial, are Strings,
     * not booleans. The caller decides the exact text sent, and nothing here converts true or
     * false.
     */
    @Expose
    @SerializedName("is_signatured_verify")
    private String isSignaturedVerify;
    @Expose
    @SerializedName("use_credintial")
    private String useCredintial;
    @Expose
    @SerializedName("which_credintial")
    private String whichCredintial;
    @Expose
    @SerializedName("smid1")
    private String smid1;
    /**
     * blockn and flatn are sent exactly as given, with no trimming or formatting, so " 12" keeps
     * its leading space.
     */
    @Expose
    @SerializedName("blockn")
    private String blockn;
    @Expose
    @SerializedName("flatn")
    private String flatn;
    /**
     * amountdue_for and amount_due are two separate keys whose Java names differ only in case and
     * underscores. Match against the annotation, not the field name.
     */
    @Expose
    @SerializedName("amountdue_for")
    private String amountdueFor;
    @Expose
    @SerializedName("amount_due")
    private String amountDue;
    @Expose
    @SerializedName("movein")
    private String movein;
    @Expose
    @SerializedName("requested_by")
    private String requestedBy;
    @Expose
    @SerializedName("role_requested_by")
    private String roleRequestedBy;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("created_by_id")
    private String createdById;
    /**
     * Lease start and end are plain Strings. The class neither parses them nor checks that start
     * comes before end, so the date format is whatever the caller passes.
     */
    @Expose
    @SerializedName("sc_res_lease_start")
    private String scResLeaseStart;
    @Expose
    @SerializedName("sc_res_lease_end")
    private String scResLeaseEnd;
    @Expose
    @SerializedName("is_vechile_move")
    private String isVechileMove;
    @Expose
    @SerializedName("is_carsticker_returned")
    private String isCarstickerReturned;
    @Expose
    @SerializedName("owner_id")
    private String ownerId;

    /**
     * With this constructor, every field left unset stays null and is dropped from the JSON under
     * Gson's default settings. residing_resident_check is the exception: it keeps its initial "0".
     */
    public MoveInReq() {
    }

    public String getAmountDue() {
        return amountDue;
    }

    public String getAmountdueFor() {
        return amountdueFor;
    }

    public String getBlockn() {
        return blockn;
    }

    public String getCreatedById() {
        return createdById;
    }

    public String getEmail() {
        return email;
    }

    public String getFlatn() {
        return flatn;
    }

    public String getFname() {
        return fname;
    }

    public String getIsCarstickerReturned() {
        return isCarstickerReturned;
    }

    public String getIsSignaturedVerify() {
        return isSignaturedVerify;
    }

    public String getIsVechileMove() {
        return isVechileMove;
    }

    public String getLname() {
        return lname;
    }

    public String getMethod() {
        return method;
    }

    public String getMname() {
        return mname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMovein() {
        return movein;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getRequestedBy() {
        return requestedBy;
    }

    /**
     * These accessors keep the snake_case field name, so bean-style tools see the property as
     * residing_resident_check rather than a camelCase name.
     */
    public String getResiding_resident_check() {
        return residing_resident_check;
    }

    public String getRestype() {
        return restype;
    }

    public String getRoleRequestedBy() {
        return roleRequestedBy;
    }

    public String getScResLeaseEnd() {
        return scResLeaseEnd;
    }

    public String getScResLeaseStart() {
        return scResLeaseStart;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getSmid1() {
        return smid1;
    }

    public String getUseCredintial() {
        return useCredintial;
    }

    public String getWhichCredintial() {
        return whichCredintial;
    }

    public void setAmountDue(String amountDue) {
        this.amountDue = amountDue;
    }

    public void setAmountdueFor(String amountdueFor) {
        this.amountdueFor = amountdueFor;
    }

    public void setBlockn(String blockn) {
        this.blockn = blockn;
    }

    public void setCreatedById(String createdById) {
        this.createdById = createdById;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFlatn(String flatn) {
        this.flatn = flatn;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public void setIsCarstickerReturned(String isCarstickerReturned) {
        this.isCarstickerReturned = isCarstickerReturned;
    }

    public void setIsSignaturedVerify(String isSignaturedVerify) {
        this.isSignaturedVerify = isSignaturedVerify;
    }

    public void setIsVechileMove(String isVechileMove) {
        this.isVechileMove = isVechileMove;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMovein(String movein) {
        this.movein = movein;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public void setRequestedBy(String requestedBy) {
        this.requestedBy = requestedBy;
    }

    public void setResiding_resident_check(String residing_resident_check) {
        this.residing_resident_check = residing_resident_check;
    }

    public void setRestype(String restype) {
        this.restype = restype;
    }

    public void setRoleRequestedBy(String roleRequestedBy) {
        this.roleRequestedBy = roleRequestedBy;
    }

    public void setScResLeaseEnd(String scResLeaseEnd) {
        this.scResLeaseEnd = scResLeaseEnd;
    }

    public void setScResLeaseStart(String scResLeaseStart) {
        this.scResLeaseStart = scResLeaseStart;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setSmid1(String smid1) {
        this.smid1 = smid1;
    }

    public void setUseCredintial(String useCredintial) {
        this.useCredintial = useCredintial;
    }

    public void setWhichCredintial(String whichCredintial) {
        this.whichCredintial = whichCredintial;
    }

    /**
     * Parameter order follows the field declarations from method to ownerId and skips
     * residing_resident_check. With twenty-five String parameters in a row, a swapped pair still
     * compiles; for example, passing flatn before blockn would send the flat value under "blockn".
     */
    public MoveInReq(String method, String fname, String mname, String lname, String restype, String email, String mobile, String isSignaturedVerify, String useCredintial, String whichCredintial, String smid1, String blockn, String flatn, String amountdueFor, String amountDue, String movein, String requestedBy, String roleRequestedBy, String scSmId, String createdById, String scResLeaseStart, String scResLeaseEnd, String isVechileMove, String isCarstickerReturned, String ownerId) {
        this.method = method;
        this.fname = fname;
        this.mname = mname;
        this.lname = lname;
        this.restype = restype;
        this.email = email;
        this.mobile = mobile;
        this.isSignaturedVerify = isSignaturedVerify;
        this.useCredintial = useCredintial;
        this.whichCredintial = whichCredintial;
        this.smid1 = smid1;
        this.blockn = blockn;
        this.flatn = flatn;
        this.amountdueFor = amountdueFor;
        this.amountDue = amountDue;
        this.movein = movein;
        this.requestedBy = requestedBy;
        this.roleRequestedBy = roleRequestedBy;
        this.scSmId = scSmId;
        this.createdById = createdById;
        this.scResLeaseStart = scResLeaseStart;
        this.scResLeaseEnd = scResLeaseEnd;
        this.isVechileMove = isVechileMove;
        this.isCarstickerReturned = isCarstickerReturned;
        this.ownerId = ownerId;
    }
}
