/*
 * Declares a callback with no arguments and no result.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional;

@FunctionalInterface
public interface VoidAction extends Callback2 {
    void run();
}
