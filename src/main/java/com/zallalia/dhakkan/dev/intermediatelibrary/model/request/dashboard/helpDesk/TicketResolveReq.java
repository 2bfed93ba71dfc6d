/*
 * Holds the same nine keys as TicketGetRequest (method, page, query, the two sc_ identifiers, the
 * sort pair and the ticket-type pair), but types ticket_type as Integer. The class declares no
 * constructor, so Java supplies an empty one. Every field therefore starts null and is filled only
 * through the setters before Gson serializes it.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary.model.request.dashboard.helpDesk;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketResolveReq {
    @Expose
    @SerializedName("method")
    private String method;
    /**
     * page stays a String even though ticketType is an Integer here, so the two are written
     * differently: "page":"1" but "ticket_type":1.
     */
    @Expose
    @SerializedName("page")
    private String page;
    @Expose
    @SerializedName("query")
    private String query;
    @Expose
    @SerializedName("sc_res_id")
    private String scResId;
    @Expose
    @SerializedName("sc_sm_id")
    private String scSmId;
    @Expose
    @SerializedName("sort_order_selector")
    private String sortOrderSelector;
    @Expose
    @SerializedName("sorting_value")
    private String sortingValue;
    /**
     * Gson writes this as a JSON number, for example 2, whereas TicketGetRequest sends the same
     * key as the string "2".
     */
    @Expose
    @SerializedName("ticket_type")
    private Integer ticketType;
    @Expose
    @SerializedName("ticket_type_selector")
    private String ticketTypeSelector;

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

    public Integer getTicketType() {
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

    /**
     * Accepts null, which under Gson's default settings leaves ticket_type out entirely rather
     * than sending 0.
     */
    public void setTicketType(Integer ticketType) {
        this.ticketType = ticketType;
    }

    public void setTicketTypeSelector(String ticketTypeSelector) {
        this.ticketTypeSelector = ticketTypeSelector;
    }
}
