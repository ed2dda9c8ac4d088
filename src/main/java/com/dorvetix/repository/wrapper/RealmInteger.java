package com.dorvetix.repository.wrapper;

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

    public RealmInteger(Integer i) {
        this.i = i;
    }

    public Integer get() { return i; }

    public static class Deserializer implements JsonDeserializer<RealmInteger> {
        @Override
        public RealmInteger deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            // Gson converts numbers with intValue, so 3.7 becomes 3, and a string primitive such
            // as "12" is parsed as 12.
            return new RealmInteger(json.getAsInt());
        }
    }
}
