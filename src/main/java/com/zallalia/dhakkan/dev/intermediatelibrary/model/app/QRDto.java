/*
 * Holds a type code together with one id and an optional list of ids.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.app;

import java.util.List;

public class QRDto {

    /**
     * Starts as an empty string rather than null, unless a null is passed to a setter or
     * constructor.
     */
    private String id="";
    private List<String> idList;
    private int type;

    public QRDto() {
    }

    public String getId() {
        return id;
    }

    public List<String> getIdList() {
        return idList;
    }

    public int getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdList(List<String> idList) {
        this.idList = idList;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves idList null, so readers must check it before iterating.
     */
    public QRDto(int i, String s) {
        this.type=i;
        this.id=s;
    }

    public QRDto(int i, String s, List<String> idList) {
        this.type=i;
        this.id=s;
        this.idList=idList;
    }
}
