package com.zallalia.dhakkan.dev.dhakkandevlib;

/**
 * Texts FormValidator puts into the email and mobile fields it prepares.
 */
public final class FormMessages {
    public static final String EMAIL_HINT = "Enter email address";
    public static final String PHONE_HINT = "Enter mobile number";
}
