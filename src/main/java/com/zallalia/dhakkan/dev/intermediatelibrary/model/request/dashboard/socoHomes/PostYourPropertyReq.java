/*
 * Builds a property posting request whose JSON has method, sc_sm_id and sc_res_id at the top level
 * and the property details nested under a data object. The single constructor takes the two ids
 * plus the five detail values and wraps the details in a Data instance. method starts as
 * post-your-property from its field initializer, not from a constructor argument.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostYourPropertyReq {
	@Expose
	@SerializedName("method")
	private String method = "post-your-property";
	@Expose
	@SerializedName("sc_sm_id")
	private String sc_sm_id;
	@Expose
	@SerializedName("sc_res_id")
	private String sc_res_id;
	@Expose
	@SerializedName("data")
	private Data data;

	/**
	 * This body sets only the ids and data, because method was already set by its initializer. The
	 * three Integer arguments are boxed, so null is allowed, and Gson omits such a key under its
	 * default settings.
	 */
	public PostYourPropertyReq(String sc_sm_id, String sc_res_id, String property_address, Integer request_type, Integer expected_rent, Integer property_type, String contact_email) {
		this.sc_sm_id = sc_sm_id;
		this.sc_res_id = sc_res_id;
		this.data = new Data(property_address, request_type, expected_rent, property_type, contact_email);
	}

	public Data getData() {
		return data;
	}

	public String getMethod() {
		return method;
	}

	public String getSc_res_id() {
		return sc_res_id;
	}

	public String getSc_sm_id() {
		return sc_sm_id;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setSc_res_id(String sc_res_id) {
		this.sc_res_id = sc_res_id;
	}

	public void setSc_sm_id(String sc_sm_id) {
		this.sc_sm_id = sc_sm_id;
	}

	/**
	 * Data is a non-static inner class, so each instance keeps a hidden reference to the outer
	 * request that created it. Gson leaves that synthetic reference out and writes only the five
	 * annotated fields as the data object.
	 */
	class Data {
		@Expose
		@SerializedName("property_address")
		private String property_address;
		@Expose
		@SerializedName("request_type")
		private Integer request_type;
		@Expose
		@SerializedName("expected_rent")
		private Integer expected_rent;
		@Expose
		@SerializedName("property_type")
		private Integer property_type;
		@Expose
		@SerializedName("contact_email")
		private String contact_email;

		public Data(String property_address, Integer request_type,
					Integer expected_rent, Integer property_type,
					String contact_email) {
			super();
			this.property_address = property_address;
			this.request_type = request_type;
			this.expected_rent = expected_rent;
			this.property_type = property_type;
			this.contact_email = contact_email;
		}

		public String getContact_email() {
			return contact_email;
		}

		public Integer getExpected_rent() {
			return expected_rent;
		}

		public String getProperty_address() {
			return property_address;
		}

		public Integer getProperty_type() {
			return property_type;
		}

		public Integer getRequest_type() {
			return request_type;
		}

		public void setContact_email(String contact_email) {
			this.contact_email = contact_email;
		}

		public void setExpected_rent(Integer expected_rent) {
			this.expected_rent = expected_rent;
		}

		public void setProperty_address(String property_address) {
			this.property_address = property_address;
		}

		public void setProperty_type(Integer property_type) {
			this.property_type = property_type;
		}

		public void setRequest_type(Integer request_type) {
			this.request_type = request_type;
		}

	}
}
