/*
 * Models the move-in verification reply: a status string plus one Data object carrying three text
 * fields keyed crendial, msg and whatuse, all filled by Gson from their @SerializedName keys.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.flat.tenant.moveIn;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MoveInVerificationRes {

@SerializedName("data")
@Expose
private Data data;
@SerializedName("status")
@Expose
private String status;

public Data getData() {
return data;
}

public void setData(Data data) {
this.data = data;
}

public String getStatus() {
return status;
}

public void setStatus(String status) {
this.status = status;
}

/**
 * If the reply lacks "data", getData returns null, so callers must check it before reading any of
 * these strings.
 */
public class Data {

@SerializedName("crendial")
@Expose
private String crendial;
@SerializedName("msg")
@Expose
private String msg;
@SerializedName("whatuse")
@Expose
private String whatuse;

public String getCrendial() {
return crendial;
}

public void setCrendial(String crendial) {
this.crendial = crendial;
}

public String getMsg() {
return msg;
}

public void setMsg(String msg) {
this.msg = msg;
}

public String getWhatuse() {
return whatuse;
}

public void setWhatuse(String whatuse) {
this.whatuse = whatuse;
}

}

}
