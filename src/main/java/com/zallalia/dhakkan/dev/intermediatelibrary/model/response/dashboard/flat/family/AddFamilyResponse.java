/*
 * Gson-mapped reply holding three values: description text, an Integer stat and a String status,
 * each filled from the JSON key named in its @SerializedName. The accessors only read and write
 * these fields, with no validation.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.family;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddFamilyResponse {

    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Boxed Integer, so it is null when the key is missing, and comparing it to an int, as in stat
     * == 1, would then throw NullPointerException.
     */
    @Expose
    @SerializedName("stat")
    private Integer stat;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @param description
     *     The description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @return
     *     The stat
     */
    public Integer getStat() {
        return stat;
    }

    /**
     * 
     * @param stat
     *     The stat
     */
    public void setStat(Integer stat) {
        this.stat = stat;
    }

    /**
     * 
     * @return
     *     The status
     */
    public String getStatus() {
        return status;
    }

    /**
     * 
     * @param status
     *     The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
