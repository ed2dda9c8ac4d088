/*
 * Wraps a single String as a Realm object, with a Gson deserializer that builds the wrapper from a
 * JSON value.
 */
package com.dorvetix.repository.wrapper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmObject;

import java.lang.reflect.Type;

public class RealmString extends RealmObject {
    public String value;

    public RealmString(){
        super();
    }

    public RealmString(String value) {
        this.value = value;
    }

    public static class Deserializer implements JsonDeserializer<RealmString> {
        @Override
        public RealmString deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // getAsString also accepts number and boolean primitives and returns their text, so 5
            // becomes "5".
            return new RealmString(json.getAsString());
        }
    }
}
