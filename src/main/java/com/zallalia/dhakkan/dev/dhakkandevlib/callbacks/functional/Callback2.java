package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional;

/**
 *  marker interface shared by the functional callbacks
 */
public interface Callback2 {
    }
