/*
 * Sends a residing status update. method is fixed to manage-residing by its field initializer, and
 * the constructor fills sc_sm_id, sc_res_id and residing_status, which Gson writes as flat
 * top-level string keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResidingReq {
	@Expose
	@SerializedName("method")
	private String method = "manage-residing";
	@Expose
	@SerializedName("sc_sm_id")
	private String sc_sm_id;
	@Expose
	@SerializedName("sc_res_id")
	private String sc_res_id;
	@Expose
	@SerializedName("residing_status")
	private String residing_status;

	/**
	 * This is the only constructor and it needs all three values, so an instance cannot be built
	 * empty and filled later through setters alone. residing_status is passed through as given,
	 * with no check.
	 */
	public ResidingReq(String sc_sm_id, String sc_res_id, String residing_status) {
		this.sc_sm_id = sc_sm_id;
		this.sc_res_id = sc_res_id;
		this.residing_status = residing_status;
	}

	public String getMethod() {
		return method;
	}

	public String getResiding_status() {
		return residing_status;
	}

	public String getSc_res_id() {
		return sc_res_id;
	}

	public String getSc_sm_id() {
		return sc_sm_id;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setResiding_status(String residing_status) {
		this.residing_status = residing_status;
	}

	public void setSc_res_id(String sc_res_id) {
		this.sc_res_id = sc_res_id;
	}

	public void setSc_sm_id(String sc_sm_id) {
		this.sc_sm_id = sc_sm_id;
	}


}
