/*
 * Wraps a nullable Boolean in a Realm object so it can be persisted where Realm needs an object
 * type, and provides a Gson deserializer that builds the wrapper straight from a JSON value.
 */
package com.dorvetix.repository.wrapper;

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

    public RealmBoolean(Boolean i) {
        this.i = i;
    }

    public Boolean get() { return i; }

    public static class Deserializer implements JsonDeserializer<RealmBoolean> {
        @Override
        public RealmBoolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // A string primitive is read with Boolean.parseBoolean, so "yes" gives false rather
            // than an error; the result is boxed, so a deserialized wrapper never holds null.
            return new RealmBoolean(json.getAsBoolean());
        }
    }
}
