/*
 * Declares a callback that takes two values of independent types and returns nothing.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional;

@FunctionalInterface
public interface PairConsumer<T,R> extends Callback2 {
    void accept(T value1, R value2);
}
