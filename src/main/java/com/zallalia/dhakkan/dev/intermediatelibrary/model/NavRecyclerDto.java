/*
 * Holds one navigation list entry: an id, a drawable, a name, a description and a tooltip, all
 * mutable through setters.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model;

import android.graphics.drawable.Drawable;

public class NavRecyclerDto {

    private String des;
    private Drawable image;
    private int id;
    private String name;
    private String toolTip;

    /**
     * Leaves every field unset, so toolTip stays null here, unlike in the four-argument
     * constructor.
     */
    public NavRecyclerDto() {
    }

    public String getDes() {
        return des;
    }

    public int getId() {
        return id;
    }

    public Drawable getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getToolTip() {
        return toolTip;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(Drawable image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToolTip(String toolTip) {
        this.toolTip = toolTip;
    }

    /**
     * Sets toolTip to an empty string, so readers get a non-null value when no tooltip is given.
     */
    public NavRecyclerDto(int id, Drawable image, String name, String des) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.des = des;
        this.toolTip = "";
    }

    /**
     * The tooltip comes before the description here. Both are strings, so swapped arguments
     * compile without any error.
     */
    public NavRecyclerDto(int id, Drawable image, String name, String toolTip, String des) {
        this.id = id;
        this.image = image;
        this.name = name;
        this.des = des;
        this.toolTip = toolTip;
    }
}
