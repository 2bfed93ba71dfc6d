package com.zallalia.dhakkan.dev.dhakkandevlib.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * singleton cache of weakly referenced objects by key
 */

public class WeakCache {
    /**
     * Lazily created single instance shared by all callers.
     */
    private static WeakCache instance = null;
    Map<String, WeakReference<Object>> cache = new HashMap<>();

    private WeakCache(){
        super();
    }
    public static WeakCache getInstance(){
        if(instance == null) {
            instance = new WeakCache();
        }
        return instance;
    }
    public void clear() {
        cache.clear();
    }
    // get cached reference
    public Object get(String key, boolean clearCache){
        WeakReference<Object> ref = cache.get(key);
        if(clearCache)clear();
        return ref == null ? null : ref.get();
    }
    //used to check if cache has data
    public boolean isNotEmpty(){
        // Counts entries, including ones whose values may already have been collected.
        return cache.size()>0;
    }
    //put data in cache
    public void put(String key, Object value){
        // Only a weak reference is stored, so the cache alone doesn't keep value alive. Reusing a
        // key replaces the entry.
        cache.put(key,new WeakReference<>(value));
    }
}
