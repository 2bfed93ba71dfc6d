/*
 * Static setters that write BaseFragment's protected repository, database and executor fields from
 * outside the class, replacing any earlier value; same-package access is what lets them reach
 * those fields.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;

import java.util.concurrent.ExecutorService;

public final class BaseFragmentInjector {
    public static void setRepository(BaseFragment o, ApiService v) {
        o.repository = v;
    }

    public static void setDatabase(BaseFragment o, AppDatabase v) {
        o.database = v;
    }

    public static void setExecutor(BaseFragment o, ExecutorService v) {
        o.executor = v;
    }
}
