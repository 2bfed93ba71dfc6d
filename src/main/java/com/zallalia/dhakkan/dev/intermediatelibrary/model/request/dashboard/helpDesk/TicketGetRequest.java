/*
 * Gathers the query, selector, sort and page values for a ticket fetch, each written by Gson under
 * its @SerializedName key. The ticket_type_selector/ticket_type and
 * sort_order_selector/sorting_value pairs are set independently, and the class does not check that
 * a selector comes with its value. Build it empty and fill it through the setters, or use the
 * nine-argument constructor.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketGetRequest {
    @Expose
    @SerializedName("method")
    private String method;
    @Expose
    @SerializedName("query")
    private String query;
    @Expose
    @SerializedName("ticket_type_selector")
    private String ticketTypeSelector;
    /**
     * ticket_type is a String here, while TicketResolveReq declares the same key as Integer. As a
     * result, this class writes "3" with quotes where that class writes the number 3.
     */
    @Expose
    @SerializedName("ticket_type")
    private String ticketType;
    @Expose
    @SerializedName("sort_order_selector")
    private String sortOrderSelector;
    @Expose
    @SerializedName("sorting_value")
    private String sortingValue;
    /**
     * page is a String, so page 2 is written as "page":"2". Callers must convert an int
     * themselves, for example with String.valueOf(2).
     */
    @Expose
    @SerializedName("page")
    private String page;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;

    /**
     * Fields left null are dropped by Gson under its default settings, so an unused filter simply
     * leaves its key out of the JSON.
     */
    public TicketGetRequest() {
    }

    public String getMethod() {
        return method;
    }

    public String getPage() {
        return page;
    }

    public String getQuery() {
        return query;
    }

    public String getScResId() {
        return scResId;
    }

    public String getScSmId() {
        return scSmId;
    }

    public String getSortOrderSelector() {
        return sortOrderSelector;
    }

    public String getSortingValue() {
        return sortingValue;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getTicketTypeSelector() {
        return ticketTypeSelector;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setScResId(String scResId) {
        this.scResId = scResId;
    }

    public void setScSmId(String scSmId) {
        this.scSmId = scSmId;
    }

    public void setSortOrderSelector(String sortOrderSelector) {
        this.sortOrderSelector = sortOrderSelector;
    }

    public void setSortingValue(String sortingValue) {
        this.sortingValue = sortingValue;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setTicketTypeSelector(String ticketTypeSelector) {
        this.ticketTypeSelector = ticketTypeSelector;
    }

    /**
     * Copies the nine Strings in declaration order without checks, so nulls and empty strings pass
     * straight through.
     */
    public TicketGetRequest(String method, String query, String ticketTypeSelector, String ticketType, String sortOrderSelector, String sortingValue, String page, String scResId, String scSmId) {
        this.method = method;
        this.query = query;
        this.ticketTypeSelector = ticketTypeSelector;
        this.ticketType = ticketType;
        this.sortOrderSelector = sortOrderSelector;
        this.sortingValue = sortingValue;
        this.page = page;
        this.scResId = scResId;
        this.scSmId = scSmId;
    }
}
