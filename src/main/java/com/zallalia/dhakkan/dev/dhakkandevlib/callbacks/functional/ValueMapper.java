/*
 * Declares a callback that maps one input value to a result of another type.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional;

@FunctionalInterface
public interface ValueMapper<T,R> extends Callback2 {
    R apply (T value);
}
