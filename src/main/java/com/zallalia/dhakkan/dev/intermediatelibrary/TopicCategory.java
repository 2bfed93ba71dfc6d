/*
 * Lists topic categories, each with a display label from getValue, such as NOTICE giving "Society
 * Circulars".
 */
package com.zallalia.dhakkan.dev.intermediatelibrary;

public enum TopicCategory {
    NOTICE("Society Circulars"),
    BILLING("Billing"),
    VISITOR("Visitor"),
    HELPDESK("Helpdesk"),
    STAFF("Staff"),
    OTHER("Other"),
    TALK("Society Talk");

    private String value ;

    TopicCategory(String value){
        this.value = value;
    }

    public String getValue(){
        return value;
    }
}
