/*
 * Groups a ticket's details with its list of comments and its list of attachment-name entries, as
 * Gson reads them from one JSON object under the keys ticketdetails, commentlist and filename.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.response.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IssueCommentRes {

    @SerializedName("ticketdetails")
    @Expose
    private Ticketdetails ticketdetails;

    /**
     * The explicit null means a response without this key leaves the list null rather than empty,
     * so callers test for null before iterating; the same holds for filename below.
     */
    @SerializedName("commentlist")
    @Expose
    private List<Commentlist> commentlist = null;

    @SerializedName("filename")
    @Expose
    private List<Filename> filename = null;


    public List<Commentlist> getCommentlist() {
        return commentlist;
    }

    public List<Filename> getFilename() {
        return filename;
    }

    public Ticketdetails getTicketdetails() {
        return ticketdetails;
    }

    public void setCommentlist(List<Commentlist> commentlist) {
        this.commentlist = commentlist;
    }

    public void setFilename(List<Filename> filename) {
        this.filename = filename;
    }

    public void setTicketdetails(Ticketdetails ticketdetails) {
        this.ticketdetails = ticketdetails;
    }
}
