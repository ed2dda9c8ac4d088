/*
 * Wraps a nullable Double in a Realm object so it can be persisted where Realm needs an object
 * type, and provides a Gson deserializer that builds the wrapper from a JSON value.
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
public class RealmDouble extends RealmObject {
    public Double d;

    public RealmDouble() {
        d = null;
    }

    public RealmDouble(Double d) {
        this.d = d;
    }

    public Double get() {
        return d;
    }

    public static class Deserializer implements JsonDeserializer<RealmDouble> {
        @Override
        public RealmDouble deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // getAsDouble also parses string primitives, so both 2.5 and "2.5" become 2.5; only
            // the no-argument constructor leaves the field null.
            return new RealmDouble(json.getAsDouble());
        }
    }
}
