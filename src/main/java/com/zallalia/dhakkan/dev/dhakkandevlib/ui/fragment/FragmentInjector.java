/*
 * Static setters that write each of the five protected dependency fields of a BaseFragment. They
 * reach those fields because they sit in the same package, and they hold no state of their own.
 */
package com.zallalia.dhakkan.dev.dhakkandevlib.ui.fragment;

import com.zallalia.dhakkan.dev.intermediatelibrary.api.ApiService;
import com.zallalia.dhakkan.dev.intermediatelibrary.api.ChatApi;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.AppDatabase;
import com.zallalia.dhakkan.dev.intermediatelibrary.db.database.ChatDatabase;

import java.util.concurrent.ExecutorService;

public final class FragmentInjector {
    /**
     * Each setter overwrites its field without checks, so a null argument clears it.
     */
    public static void setApiInterface(BaseFragment instance, ApiService apiInterface) {
        instance.apiInterface = apiInterface;
    }

    public static void setAppDatabase(BaseFragment instance, AppDatabase appDatabase) {
        instance.appDatabase = appDatabase;
    }

    public static void setChatApiInterface(BaseFragment instance, ChatApi chatApiInterface) {
        instance.chatApiInterface = chatApiInterface;
    }

    public static void setChatDatabase(BaseFragment instance, ChatDatabase chatDatabase) {
        instance.chatDatabase = chatDatabase;
    }

    public static void setExecutor(BaseFragment instance, ExecutorService executor) {
        instance.executor = executor;
    }
}
