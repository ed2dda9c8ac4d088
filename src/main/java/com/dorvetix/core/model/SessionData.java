/*
 * Holds Serializable values by string key in one in-memory HashMap, shared as a singleton within
 * its injection scope. set overwrites any earlier value for the key.
 */
package com.dorvetix.core.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionData {

    private Map<String, Serializable> data;

    @Inject
    public SessionData() {
        data = new HashMap<>();
    }

    public <T extends Serializable> T get(String key) {
        return get(key, null);
    }

    public <T extends Serializable> T get(String key, T defaultValue) {
        Serializable result = data.get(key);
        if (result != null) {
            // Unchecked cast: a stored value of another type fails with ClassCastException where
            // the caller uses the result. A missing key or a stored null returns defaultValue.
            return (T) result;
        }
        return defaultValue;
    }

    public <T extends Serializable> void set(String key, T value) {
        data.put(key, value);
    }
}
