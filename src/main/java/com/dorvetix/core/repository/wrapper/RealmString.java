/*
 * Keeps a String as a Realm object so it can be persisted, and supplies a Gson deserializer that
 * wraps a JSON element's text form.
 */
package com.dorvetix.core.repository.wrapper;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import io.realm.RealmObject;

import java.lang.reflect.Type;

public class RealmString extends RealmObject {
    public String value;

    public RealmString() { }

    public RealmString(String str) {
        this.value = str;
    }

    public static class Deserializer implements JsonDeserializer<RealmString> {

        @Override
        public RealmString deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // getAsString turns a JSON number such as 5 into "5" and a boolean into "true" or
            // "false"; a JSON null throws rather than wrapping null.
            return new RealmString(json.getAsString());
        }
    }
}
