/*
 * Carries an update for one pending visitor: the visitor id within a site pair, the new status,
 * and the acting user, staff and role ids. It has no serialization annotations, so a name-based
 * mapper emits these snake_case field names as keys. method, request_from and identifier start
 * with fixed defaults, and the rest stay null until set through the implicit no-argument
 * constructor and setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.visitor;

public class VisitorActionRequest {

    private String method = "api-update-pending-visitor";
    private String sc_sm_id;
    private String sc_res_id;
    private String sc_visitor_id;
    private String status;
    private String user_id;
    private String staff_id;
    private String role_id;
    /**
     * Defaults to RESIDENT. Both setRequestFrom and setRequest_from overwrite it, and whichever
     * runs last wins.
     */
    private String request_from = "RESIDENT";
    private String identifier="APP_REQUEST";

    public String getIdentifier() {
        return identifier;
    }

    public String getMethod() {
        return method;
    }

    /**
     * This and getRequest_from read the same field. The camelCase and snake_case pairs for
     * sc_res_id, sc_visitor_id and staff_id also share one field each, so either spelling sees the
     * same value.
     */
    public String getRequestFrom() {
        return request_from;
    }

    public String getRequest_from() {
        return request_from;
    }

    public String getRole_id() {
        return role_id;
    }

    public String getScResId() {
        return sc_res_id;
    }

    public String getScVisitorId() {
        return sc_visitor_id;
    }

    public String getSc_res_id() {
        return sc_res_id;
    }

    public String getSc_sm_id() {
        return sc_sm_id;
    }

    public String getSc_visitor_id() {
        return sc_visitor_id;
    }

    public String getStaffId() {
        return staff_id;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setRequestFrom(String requestFrom) {
        this.request_from = requestFrom;
    }

    public void setRequest_from(String requestFrom) {
        this.request_from = requestFrom;
    }

    public void setRole_id(String roleId) {
        this.role_id = roleId;
    }

    public void setScResId(String scResId) {
        this.sc_res_id = scResId;
    }

    public void setScVisitorId(String scVisitorId) {
        this.sc_visitor_id = scVisitorId;
    }

    public void setSc_res_id(String sc_res_id) {
        this.sc_res_id = sc_res_id;
    }

    public void setSc_sm_id(String sc_sm_id) {
        this.sc_sm_id = sc_sm_id;
    }

    public void setSc_visitor_id(String sc_visitor_id) {
        this.sc_visitor_id = sc_visitor_id;
    }

    public void setStaffId(String staffId) {
        this.staff_id = staffId;
    }

    public void setStaff_id(String staffId) {
        this.staff_id = staffId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_id(String userId) {
        this.user_id = userId;
    }
}
