/*
 * Models a page of help-desk tickets returned in one JSON response. The response has paging
 * counters, a full set of single-ticket fields at the top level, and a list of Ticket entries
 * under the tickets key. Gson fills each field from the key in its @SerializedName. The outer
 * class and Ticket share most key names, so the same sc_hd_*, sc_hc_*, sc_hda_* and sc_res_* keys
 * map at both levels. No method computes anything: getters return fields as stored and setters
 * replace them, so any paging arithmetic or status handling belongs to the caller.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The paging values mix types. first, firstItemNumber, last and pageCount are Integer, while
 * lastItemNumber, pagesize and totalitems are String. Arithmetic across them therefore needs
 * Integer.parseInt on the String ones first.
 */
public class TicketGetRes {

    /**
     * This is Integer rather than int, so a missing key leaves it null. Unboxing it in arithmetic,
     * such as getFirst() + 1, would then throw NullPointerException, so check for null before use;
     * the same holds for firstItemNumber, last and pageCount.
     */
    @SerializedName("first")
    @Expose
    private Integer first;
    @SerializedName("firstItemNumber")
    @Expose
    private Integer firstItemNumber;
    @SerializedName("last")
    @Expose
    private Integer last;
    /**
     * Unlike firstItemNumber, this arrives as a String. To take the span lastItemNumber -
     * firstItemNumber + 1, parse it first: a value of "20" with a firstItemNumber of 11 gives 20 -
     * 11 + 1 = 10.
     */
    @SerializedName("lastItemNumber")
    @Expose
    private String lastItemNumber;
    @SerializedName("pageCount")
    @Expose
    private Integer pageCount;
    /**
     * The page size is text as well. Deriving a page count from it and totalitems needs both
     * parsed; for example, "25" items with a page size of "10" gives (25 + 10 - 1) / 10 = 3 with
     * integer division.
     */
    @SerializedName("pagesize")
    @Expose
    private String pagesize;
    /**
     * The sc_hc_*, sc_hd_*, sc_hda_* and sc_res_* fields repeat those of Ticket at the top level.
     * They are filled only when the response carries these keys outside the tickets array, and
     * otherwise stay null.
     */
    @SerializedName("sc_hc_app_icon")
    @Expose
    private String scHcAppIcon;
    @SerializedName("sc_hc_id")
    @Expose
    private String scHcId;
    @SerializedName("sc_hc_name")
    @Expose
    private String scHcName;
    @SerializedName("sc_hd_code")
    @Expose
    private String scHdCode;
    /**
     * The creation time is kept as the text that arrived; nothing here parses or checks its
     * format.
     */
    @SerializedName("sc_hd_created_on")
    @Expose
    private String scHdCreatedOn;
    @SerializedName("sc_hd_description")
    @Expose
    private String scHdDescription;
    @SerializedName("sc_hd_id")
    @Expose
    private String scHdId;
    /**
     * Priority and status are plain Strings with no set of allowed values enforced here, so
     * comparisons against them must match the received text exactly, including case.
     */
    @SerializedName("sc_hd_priority")
    @Expose
    private String scHdPriority;
    @SerializedName("sc_hd_status")
    @Expose
    private String scHdStatus;
    @SerializedName("sc_hd_summary")
    @Expose
    private String scHdSummary;
    /**
     * The attachment names sit in three fixed slots rather than a list, and an absent key leaves
     * its slot null, so each slot is checked separately.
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
    @SerializedName("sc_res_block")
    @Expose
    private String scResBlock;
    @SerializedName("sc_res_flat")
    @Expose
    private String scResFlat;
    @SerializedName("sc_res_fname")
    @Expose
    private String scResFname;
    @SerializedName("sc_res_id")
    @Expose
    private String scResId;
    @SerializedName("sc_res_lname")
    @Expose
    private String scResLname;
    /**
     * The total item count is held as text, so it must be parsed before any comparison with the
     * Integer paging fields.
     */
    @SerializedName("totalitems")
    @Expose
    private String totalitems;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * This is null, not an empty list, when the key is absent, so test for null before iterating.
     * getTickets returns this same list object, so changes made through it alter this response.
     */
    @SerializedName("tickets")
    @Expose
    private List<Ticket> tickets = null;

    public Integer getFirst() {
        return first;
    }

    public Integer getFirstItemNumber() {
        return firstItemNumber;
    }

    public Integer getLast() {
        return last;
    }

    public String getLastItemNumber() {
        return lastItemNumber;
    }

    public Integer getPageCount() {
        return pageCount;
    }

    public String getPagesize() {
        return pagesize;
    }

    public String getScHcAppIcon() {
        return scHcAppIcon;
    }

    public String getScHcId() {
        return scHcId;
    }

    public String getScHcName() {
        return scHcName;
    }

    public String getScHdCode() {
        return scHdCode;
    }

    public String getScHdCreatedOn() {
        return scHdCreatedOn;
    }

    public String getScHdDescription() {
        return scHdDescription;
    }

    public String getScHdId() {
        return scHdId;
    }

    public String getScHdPriority() {
        return scHdPriority;
    }

    public String getScHdStatus() {
        return scHdStatus;
    }

    public String getScHdSummary() {
        return scHdSummary;
    }

    public String getScHdaFile1() {
        return scHdaFile1;
    }

    public String getScHdaFile2() {
        return scHdaFile2;
    }

    public String getScHdaFile3() {
        return scHdaFile3;
    }

    public String getScResBlock() {
        return scResBlock;
    }

    public String getScResFlat() {
        return scResFlat;
    }

    public String getScResFname() {
        return scResFname;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScResLname() {
        return scResLname;
    }

    public List<Ticket> getTickets() {
        return tickets;
    }

    public String getTotalitems() {
        return totalitems;
    }

    public String getType() {
        return type;
    }

    /**
     * Accepts null, which clears the value; a later unboxing of getFirst() would then throw.
     */
    public void setFirst(Integer first) {
        this.first = first;
    }

    public void setFirstItemNumber(Integer firstItemNumber) {
        this.firstItemNumber = firstItemNumber;
    }

    public void setLast(Integer last) {
        this.last = last;
    }

    public void setLastItemNumber(String lastItemNumber) {
        this.lastItemNumber = lastItemNumber;
    }

    public void setPageCount(Integer pageCount) {
        this.pageCount = pageCount;
    }

    public void setPagesize(String pagesize) {
        this.pagesize = pagesize;
    }

    public void setScHcAppIcon(String scHcAppIcon) {
        this.scHcAppIcon = scHcAppIcon;
    }

    public void setScHcId(String scHcId) {
        this.scHcId = scHcId;
    }

    public void setScHcName(String scHcName) {
        this.scHcName = scHcName;
    }

    public void setScHdCode(String scHdCode) {
        this.scHdCode = scHdCode;
    }

    public void setScHdCreatedOn(String scHdCreatedOn) {
        this.scHdCreatedOn = scHdCreatedOn;
    }

    public void setScHdDescription(String scHdDescription) {
        this.scHdDescription = scHdDescription;
    }

    public void setScHdId(String scHdId) {
        this.scHdId = scHdId;
    }

    public void setScHdPriority(String scHdPriority) {
        this.scHdPriority = scHdPriority;
    }

    public void setScHdStatus(String scHdStatus) {
        this.scHdStatus = scHdStatus;
    }

    public void setScHdSummary(String scHdSummary) {
        this.scHdSummary = scHdSummary;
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

    public void setScResBlock(String scResBlock) {
        this.scResBlock = scResBlock;
    }

    public void setScResFlat(String scResFlat) {
        this.scResFlat = scResFlat;
    }

    public void setScResFname(String scResFname) {
        this.scResFname = scResFname;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScResLname(String scResLname) {
        this.scResLname = scResLname;
    }

    /**
     * Stores the given list reference as is, without copying it, so later changes to that list
     * show up here.
     */
    public void setTickets(List<Ticket> tickets) {
        this.tickets = tickets;
    }

    /**
     * Takes the count as text to match the field, so a caller starting from a number passes
     * String.valueOf(n).
     */
    public void setTotalitems(String totalitems) {
        this.totalitems = totalitems;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds one entry of the tickets array. As a non-static inner class, a Ticket created in code
     * needs an enclosing TicketGetRes instance, written res.new Ticket().
     */
    public class Ticket {

        /**
         * The rating_* and star_rating* keys appear only at this level, not on the outer class, so
         * rating data is read per ticket.
         */
        @SerializedName("rating_comment")
        @Expose
        private String ratingComment;
        @SerializedName("rating_identifier")
        @Expose
        private String ratingIdentifier;
        /**
         * This field is filled from the reopen_disable_status key even though the field is named
         * reopenStatus. Being a primitive int, it reads as 0 when the key is missing, which cannot
         * be told apart from an explicit 0.
         */
        @SerializedName("reopen_disable_status")
        @Expose
        private int reopenStatus;
        @SerializedName("sc_hc_app_icon")
        @Expose
        private String scHcAppIcon;
        @SerializedName("sc_hc_id")
        @Expose
        private String scHcId;
        @SerializedName("sc_hc_name")
        @Expose
        private String scHcName;
        @SerializedName("sc_hd_code")
        @Expose
        private String scHdCode;
        @SerializedName("sc_hd_created_on")
        @Expose
        private String scHdCreatedOn;
        @SerializedName("sc_hd_description")
        @Expose
        private String scHdDescription;
        @SerializedName("sc_hd_id")
        @Expose
        private String scHdId;
        @SerializedName("sc_hd_priority")
        @Expose
        private String scHdPriority;
        @SerializedName("sc_hd_status")
        @Expose
        private String scHdStatus;
        @SerializedName("sc_hd_summary")
        @Expose
        private String scHdSummary;
        @SerializedName("sc_hda_file1")
        @Expose
        private String scHdaFile1;
        @SerializedName("sc_hda_file2")
        @Expose
        private String scHdaFile2;
        @SerializedName("sc_hda_file3")
        @Expose
        private String scHdaFile3;
        @SerializedName("sc_res_block")
        @Expose
        private String scResBlock;
        @SerializedName("sc_res_flat")
        @Expose
        private String scResFlat;
        @SerializedName("sc_res_fname")
        @Expose
        private String scResFname;
        @SerializedName("sc_res_id")
        @Expose
        private String scResId;
        @SerializedName("sc_res_lname")
        @Expose
        private String scResLname;
        /**
         * As a primitive int, the rating is 0 when the key is absent, the same as a received 0.
         */
        @SerializedName("star_rating")
        @Expose
        private int starRating;
        @SerializedName("star_rating_by")
        @Expose
        private String starRatingBy;

        public String getRatingComment() {
            return ratingComment;
        }

        public String getRatingIdentifier() {
            return ratingIdentifier;
        }

        /**
         * Returns the value read from the reopen_disable_status key.
         */
        public int getReopenStatus() {
            return reopenStatus;
        }

        public String getScHcAppIcon() {
            return scHcAppIcon;
        }

        public String getScHcId() {
            return scHcId;
        }

        public String getScHcName() {
            return scHcName;
        }

        public String getScHdCode() {
            return scHdCode;
        }

        public String getScHdCreatedOn() {
            return scHdCreatedOn;
        }

        public String getScHdDescription() {
            return scHdDescription;
        }

        public String getScHdId() {
            return scHdId;
        }

        public String getScHdPriority() {
            return scHdPriority;
        }

        public String getScHdStatus() {
            return scHdStatus;
        }

        public String getScHdSummary() {
            return scHdSummary;
        }

        public String getScHdaFile1() {
            return scHdaFile1;
        }

        public String getScHdaFile2() {
            return scHdaFile2;
        }

        public String getScHdaFile3() {
            return scHdaFile3;
        }

        public String getScResBlock() {
            return scResBlock;
        }

        public String getScResFlat() {
            return scResFlat;
        }

        public String getScResFname() {
            return scResFname;
        }

        public String getScResId() {
            return scResId;
        }

        public String getScResLname() {
            return scResLname;
        }

        public int getStarRating() {
            return starRating;
        }

        public String getStarRatingBy() {
            return starRatingBy;
        }

        public void setRatingComment(String ratingComment) {
            this.ratingComment = ratingComment;
        }

        public void setRatingIdentifier(String ratingIdentifier) {
            this.ratingIdentifier = ratingIdentifier;
        }

        public void setReopenStatus(int reopenStatus) {
            this.reopenStatus = reopenStatus;
        }

        public void setScHcAppIcon(String scHcAppIcon) {
            this.scHcAppIcon = scHcAppIcon;
        }

        public void setScHcId(String scHcId) {
            this.scHcId = scHcId;
        }

        public void setScHcName(String scHcName) {
            this.scHcName = scHcName;
        }

        public void setScHdCode(String scHdCode) {
            this.scHdCode = scHdCode;
        }

        public void setScHdCreatedOn(String scHdCreatedOn) {
            this.scHdCreatedOn = scHdCreatedOn;
        }

        public void setScHdDescription(String scHdDescription) {
            this.scHdDescription = scHdDescription;
        }

        public void setScHdId(String scHdId) {
            this.scHdId = scHdId;
        }

        public void setScHdPriority(String scHdPriority) {
            this.scHdPriority = scHdPriority;
        }

        public void setScHdStatus(String scHdStatus) {
            this.scHdStatus = scHdStatus;
        }

        public void setScHdSummary(String scHdSummary) {
            this.scHdSummary = scHdSummary;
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

        public void setScResBlock(String scResBlock) {
            this.scResBlock = scResBlock;
        }

        public void setScResFlat(String scResFlat) {
            this.scResFlat = scResFlat;
        }

        public void setScResFname(String scResFname) {
            this.scResFname = scResFname;
        }

        public void setScResId(String scResId) {
            this.scResId = scResId;
        }

        public void setScResLname(String scResLname) {
            this.scResLname = scResLname;
        }

        /**
         * Takes a primitive int, so the rating cannot be cleared to null; 0 is the nearest empty
         * value.
         */
        public void setStarRating(int starRating) {
            this.starRating = starRating;
        }

        public void setStarRatingBy(String starRatingBy) {
            this.starRatingBy = starRatingBy;
        }

        /**
         * Joins 18 fields with a newline between each, in a fixed order from scHdId to
         * scHcAppIcon. The rating fields, reopenStatus and starRating are left out. A ticket with
         * only scHdId set to "7" yields "7" followed by 17 lines that each read null.
         */
        @Override
        public String toString() {
            // String concatenation turns a null field into the text null instead of throwing, so
            // this line does not fail on missing data.
            return scHdId + "\n" + scResId + "\n" + scHdCode + "\n" + scHdSummary + "\n" + scHcId + "\n" + scHdCreatedOn + "\n" + scHdStatus + "\n" + scHdaFile1 + "\n" + scHdaFile2 + "\n" + scHdaFile3 + "\n" + scHdPriority + "\n" + scHdDescription + "\n" + scResFname + "\n" + scResLname + "\n" + scResBlock + "\n" + scResFlat + "\n" + scHcName + "\n" + scHcAppIcon;
        }
    }
}
