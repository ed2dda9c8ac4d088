/*
 * Keeps session-wide key/value state in memory as a single injected instance. Callers read entries
 * with get, which returns a default when the key is absent or maps to null.
 */
package com.dorvetix.model;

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
        Serializable o = data.get(key);
        // The cast is unchecked, so a type mismatch only shows up where the caller uses the
        // result.
        if (o != null)
            return (T) o;
        return defaultValue;
    }

    public <T extends Serializable> void set(String key, T value) {
        data.put(key, value);
    }

}
