/*
 * Parses a visitor category reply for Gson into an int status, a message, and a list of Category
 * entries. Each Category carries its own list of SubCategory entries, read from "sub_category".
 * SubCategory also has an isSelected flag with no mapping annotations, which is changed through
 * setSelected.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.visitor;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorCategoryRes
{
    @SerializedName("data")
    @Expose
    private List<Category> data;
    /**
     * Primitive int, so a reply without "status" reads as 0, and that cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("status_msg")
    @Expose
    private String status_msg;

    public List<Category> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(List<Category> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public class Category {

        /**
         * The JSON key here is "catname" with no underscore, unlike "cat_name" on SubCategory.
         */
        @SerializedName("catname")
        @Expose
        private String catName;
        @SerializedName("sc_hc_parent")
        @Expose
        private String scHcParent;
        /**
         * Here the key is camelCase and the field snake_case, the reverse of most fields. The
         * getter is getSc_prnt_cat_id while the JSON key stays "scPrntCatId".
         */
        @SerializedName("scPrntCatId")
        @Expose
        private String sc_prnt_cat_id;
        /**
         * Nested list read from "sub_category". It stays null, not empty, when the key is absent.
         */
        @SerializedName("sub_category")
        @Expose
        private List<SubCategory> subCat;

        public String getCatName() {
            return catName;
        }

        public String getScHcParent() {
            return scHcParent;
        }

        public String getSc_prnt_cat_id() {
            return sc_prnt_cat_id;
        }

        public List<SubCategory> getSubCat() {
            return subCat;
        }

        public void setCatName(String catName) {
            this.catName = catName;
        }

        public void setScHcParent(String scHcParent) {
            this.scHcParent = scHcParent;
        }

        public void setSc_prnt_cat_id(String sc_prnt_cat_id) {
            this.sc_prnt_cat_id = sc_prnt_cat_id;
        }

        public void setSubCat(List<SubCategory> subCat) {
            this.subCat = subCat;
        }
    }

    /**
     * Declared inside VisitorCategoryRes rather than inside Category, even though Category's list
     * holds it. Building one in code needs a VisitorCategoryRes instance.
     */
    public class SubCategory{

        @SerializedName("cat_icon")
        @Expose
        private String cat_icon;
        @SerializedName("cat_name")
        @Expose
        private String cat_name;
        @SerializedName("sc_sm_cat")
        @Expose
        private String sc_sm_cat;

        private boolean isSelected;


        public String getCat_icon() {
            return cat_icon;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getSc_sm_cat() {
            return sc_sm_cat;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCat_icon(String cat_icon) {
            this.cat_icon = cat_icon;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setSc_sm_cat(String sc_sm_cat) {
            this.sc_sm_cat = sc_sm_cat;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
