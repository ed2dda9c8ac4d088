/*
 * Keeps a nullable Double as a Realm object so it can be persisted, and supplies a Gson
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
public class RealmDouble extends RealmObject {

    public Double d;

    public RealmDouble() {
        d = null;
    }

    public RealmDouble(Double value) {
        this.d = value;
    }

    public Double get() {
        return d;
    }

    public static class Deserializer implements JsonDeserializer<RealmDouble> {

        @Override
        public RealmDouble deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Numbers and numeric strings both convert, so 2.5 and "2.5" each store 2.5; a JSON
            // null throws from getAsDouble rather than wrapping null.
            return new RealmDouble(json.getAsDouble());
        }
    }
}
