/*
 * Turns an outgoing OkHttp request, or an explicit type and payload, into a serializable pending
 * action. Only a POST whose first path segment matches "Tableros" in any letter case and whose
 * third segment is "favoritos" yields a FAVORITE_POST action carrying the body's IdAviso integer.
 * Every other request gives null.
 */
package com.dorvetix.core.tools;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class PostLoginActionHelper {

    public enum Type {
        FAVORITE_POST,
        REDIRECT_TO_ORPHAN_CHAT
    }

    public static class PendingAction implements Serializable {
        private Type type;
        private Serializable userData;

        public PendingAction(Type type, Serializable userData) {
            this.type = type;
            this.userData = userData;
        }

        public Type getType() {
            return type;
        }

        public Serializable getUserData() {
            return userData;
        }
    }

    public static PendingAction getAction(Request request) {
        String method = request.method();
        List<String> segments = request.url().pathSegments();

        if(segments.size() == 0) return null;

        // Both sides are lowercased, so "tableros" or "TABLEROS" also match, while the third
        // segment must be exactly "favoritos".
        if(segments.get(0).toLowerCase().equals("Tableros".toLowerCase())) {
            if(segments.size() >= 3 && segments.get(2).equals("favoritos")) {
                if(method.equals("POST")) {
                    try {
                        Integer idAviso = readBody(request.body()).getInt("IdAviso");
                        return new PendingAction(Type.FAVORITE_POST, idAviso);
                    }catch(Exception e) {
                        return null;
                    }
                }
            }
        }

        return null;
    }

    public static PendingAction getAction(Type type, Serializable userData) {
        return new PendingAction(type, userData);
    }

    private static JSONObject readBody(RequestBody requestBody) throws JSONException, IOException {
        Buffer buffer = new Buffer();
        // Copies the body bytes into an in-memory buffer, which is then decoded as UTF-8 JSON.
        requestBody.writeTo(buffer);
        String json = buffer.readUtf8();
        return new JSONObject(json);
    }
}
