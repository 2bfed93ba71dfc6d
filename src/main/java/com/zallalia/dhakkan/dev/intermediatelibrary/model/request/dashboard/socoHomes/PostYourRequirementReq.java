/*
 * Builds a requirement posting request. method, sc_sm_id and sc_res_id sit at the top level of the
 * JSON, while the city, address, expected rent and contact email are nested under data. The
 * constructor creates the Data object first, then stores the ids. method comes from its field
 * initializer as post-your-requirement.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.socoHomes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostYourRequirementReq {
	@Expose
	@SerializedName("method")
	private String method = "post-your-requirement";
	@Expose
	@SerializedName("data")
	private Data data;
	@Expose
	@SerializedName("sc_sm_id")
	private String sc_sm_id;
	@Expose
	@SerializedName("sc_res_id")
	private String sc_res_id;

	/**
	 * Five of the six parameters are Strings, so the compiler does not catch swapped ids or a
	 * swapped city and address. expected_rent is a boxed Integer and may be null.
	 */
	public PostYourRequirementReq(String sc_sm_id, String sc_res_id, String property_city, String property_address, Integer expected_rent, String contact_email) {
		this.data = new Data(property_city, property_address, expected_rent, contact_email);
		this.sc_sm_id = sc_sm_id;
		this.sc_res_id = sc_res_id;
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
	 * Unlike the Data class in the property request, this one is public, so code outside the
	 * package can name the type returned by getData. It is still a non-static inner class bound to
	 * the outer instance that created it.
	 */
	public class Data {
		@Expose
		@SerializedName("property_city")
		private String property_city;
		@Expose
		@SerializedName("property_address")
		private String property_address;
		@Expose
		@SerializedName("expected_rent")
		private Integer expected_rent;
		@Expose
		@SerializedName("contact_email")
		private String contact_email;

		public Data(String property_city, String property_address, Integer expected_rent, String contact_email) {
			super();
			this.property_city = property_city;
			this.property_address = property_address;
			this.expected_rent = expected_rent;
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

		public String getProperty_city() {
			return property_city;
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

		public void setProperty_city(String property_city) {
			this.property_city = property_city;
		}

	}
}
