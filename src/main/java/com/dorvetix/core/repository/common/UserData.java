/*
 * A Realm-stored record made of a string id and two integers, plus an in-memory map marked @Ignore
 * that is never persisted. The constructors that take an id default any missing integer to 0, so
 * new UserData("x") has intValue1 0 and intValue2 0. The no-argument constructor leaves all three
 * fields null.
 */
package com.dorvetix.core.repository.common;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;

import java.util.HashMap;
import java.util.Map;

/**
 * User Data Object.<br>
 * Volatile data will be available to put id's, JSON's, etc. without needing to persist.
 */
public class UserData extends RealmObject {

    public String id;
    public Integer intValue1;
    public Integer intValue2;

    @Ignore
    private Map<String, Object> volatileData;

    public UserData(){
        volatileData = new HashMap<>();
    }

    public UserData(final String id){
        this(id,0,0);
    }

    public UserData(final String id,final Integer intValue1){
        this(id,intValue1,0);
    }

    public UserData(final String id, final Integer intValue1, final Integer intValue2){
        this.id = id;
        this.intValue1 = intValue1;
        this.intValue2 = intValue2;
        volatileData = new HashMap<>();
    }

    public String getId() {
        return id;
    }

    public String realmGet$id() { return id; }

    public Integer realmGet$intValue1() { return intValue1; }

    public Integer getIntValue1() { return intValue1; }

    public void setIntValue1(final Integer intValue1) { this.intValue1 = intValue1; }

    public void putVolatile(final String key,final Object object){
        volatileData.put(key,object);
    }

    public <T> T getVolatile(final String key){
        // The cast is unchecked. A missing key returns null, and asking for the wrong type fails
        // with ClassCastException where the caller assigns the result.
        return (T) volatileData.get(key);
    }

    public interface UserDataIds {
        String DELETE_FROM_FCM = "DELETE_FROM_FCM";
    }
}
