/*
 * Creates fixed-size thread pools sized by the count given at construction.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.modules;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorModule {

    private int threadCount;

    public ExecutorModule(int threadCount) {
        this.threadCount = threadCount;
    }

    /**
     * Each call starts a new pool; a count below 1 makes newFixedThreadPool throw
     * IllegalArgumentException.
     */
    ExecutorService provideExecutorService() {
        return Executors.newFixedThreadPool(threadCount);
    }
}
