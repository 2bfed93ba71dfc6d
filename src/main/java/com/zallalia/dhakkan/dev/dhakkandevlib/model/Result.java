/*
 * Pairs an int code with a T value; the no-argument constructor leaves 0 and null.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.model;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public class Result<T> {
    private  int code;
    private  T value;
    public Result(int code, T value) {
        this.code = code;
        this.value = value;
    }
}
