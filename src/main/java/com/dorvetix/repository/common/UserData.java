/*
 * Realm-stored record with a String id and two nullable integers, plus a per-instance map of extra
 * objects that Realm does not store. The one- and two-argument constructors fill any missing
 * integer with 0.
 */
package com.dorvetix.repository.common;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;
import java.util.Map;

public class UserData extends RealmObject {
    // In-memory only; not persisted by Realm
    @Ignore
    private Map<String, Object> volatileData;

    /**
     * Realm needs a public no-argument constructor. The map is built here too so that putVolatile
     * works on instances made this way.
     */
    public UserData() {
        super();
        volatileData = new HashMap<>();
    }

    public UserData(String id_) {
        this(id_, 0, 0);
    }

    public UserData(String id_, Integer intValue1_) {
        this(id_, intValue1_, 0);
    }

    public UserData(String id_, Integer intValue1_, Integer intValue2_) {
        super();
        id = id_;
        intValue1 = intValue1_;
        intValue2 = intValue2_;
        volatileData = new HashMap<>();
    }

    public String getId() {
        return id;
    }

    public void putVolatile(String key, Object obj) {
        volatileData.put(key, obj);
    }

    /**
     * The cast is unchecked, so a value of the wrong type fails with ClassCastException where the
     * caller assigns the result. An absent key gives null.
     */
    public <T> T getVolatile(String key) {
        return (T) volatileData.get(key);
    }

    public String id;
    public Integer intValue1;
    public Integer intValue2;
}
