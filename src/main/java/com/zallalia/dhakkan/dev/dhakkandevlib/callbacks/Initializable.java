/*
 * Pairs an int layout id getter with a no-argument init step that implementers supply.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.callbacks;

public interface Initializable {
    int getLayoutId();

    void init();

}
