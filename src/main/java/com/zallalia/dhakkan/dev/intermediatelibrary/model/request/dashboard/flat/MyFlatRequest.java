/*
 * Carries a method name and a username as a Gson-mapped request body. The no-argument constructor
 * keeps the method default of "get-my-all-units".
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.flat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyFlatRequest {
    @Expose
    @SerializedName("method")
    private String method = "get-my-all-units";

    @Expose
    @SerializedName("username")
    private String username;


    public MyFlatRequest() {
    }

    public String getMethod() {
        return method;
    }

    public String getUsername() {
        return username;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Replaces the default method as well, so passing null here leaves method null rather than
     * "get-my-all-units".
     */
    public MyFlatRequest(String method, String username) {
        this.method = method;
        this.username = username;
    }
}
