/*
 * Declares a callback that maps two input values, each with its own type, to one result.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks.functional;

@FunctionalInterface
public interface PairMapper<T ,E,R> extends Callback2  {
    R apply (T value1,E value2);
}
