/*
 * Declares three user kinds as plain constants with no fields.
 */
package com.zallalia.dhakkan.dev.intermediatelibrary;

public enum UserType {
    RESIDENT,
    PRE_ALERT,
    STAFF
}
