/*
 * Keeps a nullable Boolean as a Realm object so it can be persisted, and supplies a Gson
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
public class RealmBoolean extends RealmObject {

    public Boolean i;

    public RealmBoolean() {
        i = null;
    }

    public RealmBoolean(Boolean value) {
        this.i = value;
    }

    public Boolean get() {
        return i;
    }

    public static class Deserializer implements JsonDeserializer<RealmBoolean> {

        @Override
        public RealmBoolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A JSON true or the string "true" in any letter case gives true, and any other string
            // gives false; a JSON null throws from getAsBoolean rather than wrapping null.
            return new RealmBoolean(json.getAsBoolean());
        }
    }
}
