package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard;

import com.google.gson.u.a;
import com.google.gson.u.c_2;

/**
 * Only this five-argument constructor exists, so each instance gets its ids, mobile, flat number
 * and user name up front.
 */
public class PanicReq {

    /**
     * Fixed by the initializer and not a constructor argument. Only setMethod changes it.
     */
    @c_2("method")
    @a    private String method = "send-push-to-security-guard";
    @c_2("sc_sm_id")
    @a    private String scSmId;
    @c_2("sc_res_id")
    @a    private String scResId;
    @c_2("mobile")
    @a    private String mobile;
    @c_2("flatno")
    @a    private String flatno;
    @c_2("is_silent")
    @a    private String isSilent;
    @c_2("user_name")
    @a    private String userName;

    /**
     * isSilent is forced to "YES" here rather than passed in. A caller wanting another value must
     * call setIsSilent afterwards.
     */
    public PanicReq(String scSmId, String scResId, String mobile, String flatno, String userName) {
        this.scSmId = scSmId;
        this.scResId = scResId;
        this.mobile = mobile;
        this.flatno = flatno;
        this.isSilent = "YES";
        this.userName = userName;
    }

    public String getFlatno() {
        return flatno;
    }

    public String getIsSilent() {
        return isSilent;
    }

    public String getMethod() {
        return method;
    }

    public String getMobile() {
        return mobile;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getUserName() {
        return userName;
    }

    public void setFlatno(String flatno) {
        this.flatno = flatno;
    }

    public void setIsSilent(String isSilent) {
        this.isSilent = isSilent;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
