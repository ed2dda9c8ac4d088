/*
 * Keeps Bitmaps in one process-wide map keyed by string, reached through a single instance that
 * sharedCache creates on its first call.
 */
package com.dorvetix.tools.places;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

public class IconCache {

    private Map<String, Bitmap> cache = new HashMap<>();
    private static IconCache _instance = null;

    static IconCache sharedCache() {
        if(_instance == null) {
            _instance = new IconCache();
        }
        return _instance;
    }

    private IconCache() { }

    public void add(String key, Bitmap image) {
        cache.put(key, image);
    }

    public Bitmap get(String key) {
        return cache.get(key);
    }

    public boolean has(String key) {
        // Unlike get, has tells a key stored with a null Bitmap apart from a key that was never
        // added.
        return cache.containsKey(key);
    }

}
