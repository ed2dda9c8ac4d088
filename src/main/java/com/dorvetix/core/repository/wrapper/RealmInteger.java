/*
 * Keeps a nullable Integer as a Realm object so it can be persisted, and supplies a Gson
 * deserializer that builds the wrapper from a JSON element.
 */
package com.dorvetix.core.repository.wrapper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.lang.reflect.Type;

@RealmClass
public class RealmInteger extends RealmObject {

    public Integer i;

    public RealmInteger() {
        i = null;
    }

    public RealmInteger(Integer value) {
        this.i = value;
    }

    public Integer get() {
        return i;
    }

    public static class Deserializer implements JsonDeserializer<RealmInteger> {

        @Override
        public RealmInteger deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // getAsInt truncates a JSON number such as 3.7 to 3, accepts an integer string such as
            // "7", and throws on JSON null.
            return new RealmInteger(json.getAsInt());
        }
    }
}
