/*
 * Holds the three attachment names of a help-desk ticket in fixed slots, which Gson fills from the
 * keys sc_hda_file1 to sc_hda_file3; IssueCommentRes keeps a list of these.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filename {
    /**
     * A slot whose key is absent from the JSON stays null, so each of the three is checked on its
     * own.
     */
    @SerializedName("sc_hda_file1")
    @Expose
    private String scHdaFile1;
    @SerializedName("sc_hda_file2")
    @Expose
    private String scHdaFile2;
    @SerializedName("sc_hda_file3")
    @Expose
    private String scHdaFile3;

    public String getScHdaFile1() {
        return scHdaFile1;
    }

    public String getScHdaFile2() {
        return scHdaFile2;
    }

    public String getScHdaFile3() {
        return scHdaFile3;
    }

    public void setScHdaFile1(String scHdaFile1) {
        this.scHdaFile1 = scHdaFile1;
    }

    public void setScHdaFile2(String scHdaFile2) {
        this.scHdaFile2 = scHdaFile2;
    }

    public void setScHdaFile3(String scHdaFile3) {
        this.scHdaFile3 = scHdaFile3;
    }
}
