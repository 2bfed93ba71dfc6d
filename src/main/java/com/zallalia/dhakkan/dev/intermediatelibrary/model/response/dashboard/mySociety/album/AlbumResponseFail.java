/*
 * Reads the same status and data keys as the album list reply but takes data as a string, so a
 * reply whose data is text rather than an array fits here.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.mySociety.album;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlbumResponseFail {

  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("data")
  @Expose
  private String dataStatus;

  public String getDataStatus() {
    return dataStatus;
  }

  public String getStatus() {
    return status;
  }

  public void setDataStatus(String dataStatus) {
    this.dataStatus = dataStatus;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
