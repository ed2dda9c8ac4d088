/*
 * Turns an outgoing HTTP request, or an explicit type, into a serializable PendingAction
 * describing something to do once the user has logged in. Only one request shape is recognized,
 * and every other request yields null.
 */
package com.dorvetix.tools;

import java.io.IOException;
import java.io.Serializable;
import java.util.List;

import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

public class PostLoginActionHelper {

    public static PendingAction getAction(Request request){
        String method = request.method();
        List<String> segments = request.url().pathSegments();
        if (segments.size() == 0) return null;
        // For example, POST /tableros/12/favoritos with body {"IdAviso":5} gives FAVORITE_POST
        // carrying 5. The first segment matches in any case, but the third only in lower case.
        if (segments.get(0).toLowerCase().equals("Tableros".toLowerCase())){
            if (segments.size() >= 3 && segments.get(2).equals("favoritos") && method.equals("POST")){
                try{
                    JSONObject body = readBody(request.body());
                    Integer idAviso = body.getInt("IdAviso");
                    return new PendingAction(Type.FAVORITE_POST, idAviso);
                } catch (Exception ignore){
                }
            }
        }
        return null;
    }

    public static PendingAction getAction(Type type, Serializable userData) {
        return new PendingAction(type, userData);
    }

    private static JSONObject readBody(RequestBody requestBody) throws JSONException, IOException {

        // Copies the body into an okio Buffer and decodes it as UTF-8 JSON.
        Buffer buffer = new Buffer();
        requestBody.writeTo(buffer);
        String string = buffer.readUtf8();

        return new JSONObject(string);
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

    public enum Type {
        FAVORITE_POST,
        REDIRECT_TO_ORPHAN_CHAT
    }
}
