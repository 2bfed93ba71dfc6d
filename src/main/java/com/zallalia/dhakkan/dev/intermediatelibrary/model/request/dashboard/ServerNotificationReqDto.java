/*
 * Describes one paged fetch of notifications, serialized to JSON by Gson. The identifier and
 * method keys come from field initializers, and the constructor supplies the paging numbers and
 * the ids. The field names mix snake_case and camelCase, but @SerializedName fixes each JSON key,
 * so renaming a field does not change the wire format.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServerNotificationReqDto {
    @SerializedName("identifier")
    @Expose    private String identifier = "LIMIT_RECORDS";
    @SerializedName("method")
    @Expose    private String method = "get-notification";
    /**
     * Primitive ints cannot be null, so offset and records are always written to the JSON, as 0 if
     * never set.
     */
    @SerializedName("offset")
    @Expose    private int offset;
    @SerializedName("sc_sm_id")
    @Expose    private String sc_sm_id;
    @SerializedName("records")
    @Expose    private int records;
    @SerializedName("mobile_no")
    @Expose    private String mobile_no;
    @SerializedName("sc_res_id")
    @Expose    private String scResId;

    /**
     * Copies the paging values unchanged. For example, new ServerNotificationReqDto(20, sm, 10,
     * mob, res) serializes "offset":20 and "records":10, plus the preset identifier and method. No
     * check rejects negative numbers.
     */
    public ServerNotificationReqDto(int offset, String sc_sm_id, int records, String mobile_no, String scResId) {
        this.offset = offset;
        this.sc_sm_id = sc_sm_id;
        this.records = records;
        this.mobile_no = mobile_no;
        this.scResId = scResId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getMethod() {
        return method;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public int getOffset() {
        return offset;
    }

    public int getRecords() {
        return records;
    }

    public String getScResId() {
        return scResId;
    }

    public String getSc_sm_id() {
        return sc_sm_id;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRecords(int records) {
        this.records = records;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setSc_sm_id(String sc_sm_id) {
        this.sc_sm_id = sc_sm_id;
    }
}
