/*
 * Declares a callback that takes three values, each with its own type, and returns nothing.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional;

@FunctionalInterface
public interface TripleConsumer<T,E,R> extends Callback2 {
    void accept (T v1,E v2,R v3);
}
