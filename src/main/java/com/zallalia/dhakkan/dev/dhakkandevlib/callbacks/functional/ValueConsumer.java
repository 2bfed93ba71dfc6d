/*
 * Declares a callback that takes one value and returns nothing.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional;

@FunctionalInterface
public interface ValueConsumer <T> extends Callback2 {
    void accept(T value);
}
