package com.evtalin.connect.helpers;

/**
 * Whether a rate-the-app prompt is waiting and the user may be asked.
 */
public class RateState {
    public static boolean pendingRate;
    public static boolean rateEligible;
}
