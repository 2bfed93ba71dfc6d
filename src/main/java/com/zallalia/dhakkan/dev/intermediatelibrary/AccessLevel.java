/*
 * Maps access roles to string codes and back. getAccessLevel compares each code case-sensitively,
 * so "admin" or null both yield null. getAccessLevelString returns null for a null role instead of
 * throwing.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary;

public enum AccessLevel {
    OWNER("OWNER"),
    ADMIN("ADMIN"),
    MEMBER("MEMBER"),
    USER("USER"),
    PARTICIPANT("PARTICIPANT");

    private final String acess;

    AccessLevel(String acess) {
        this.acess = acess;
    }

    public String getCode(){
        return acess;
    }

    public static AccessLevel getAccessLevel(String accessLevel){
        for (AccessLevel e : AccessLevel.values())
            if (e.acess.equals(accessLevel))
                return e;
        return null;
    }

    public static String getAccessLevelString(AccessLevel accessLevelString){
        if (accessLevelString != null) {
            return accessLevelString.acess;
        }else {
            return null;
        }
    }
}
