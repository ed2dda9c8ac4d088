/*
 * Persists an OkHttp Request as plain Realm fields and rebuilds an equivalent Request from them
 * later. parse copies the method, URL and every header, plus the body and content type for POST
 * and PUT. build reverses this: it picks the builder method from the stored method, then sets the
 * URL and re-adds the headers. The constructor parses and then calls
 * RequestSenderWorker.trigger(), so the worker is signalled only after the fields are filled.
 */
package com.dorvetix.repository.wrapper;

import com.dorvetix.workers.RequestSenderWorker;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

@RealmClass
public class RealmHttpRequest extends RealmObject implements RealmWrapper<Request> {
    private String url, method, body, contentType;
    private RealmList<RealmHeader> headers;

    public RealmHttpRequest(){}

    public RealmHttpRequest(Realm realm, Request request) {
        parse(realm, request);
        RequestSenderWorker.trigger();
    }

    @Override
    public void parse(Realm realm, Request request) {
        try {
            method = request.method();
            url = request.url().toString();
            headers = new RealmList<>();

            // Headers are read by index rather than as a map, so repeated names such as two Cookie
            // lines each become their own RealmHeader.
            for (int i = 0; i < request.headers().size(); i++) {
                String key = request.headers().name(i), value = request.headers().value(i);
                headers.add(new RealmHeader(key, value));
            }

            // Only POST and PUT bodies are captured; for any other method, body and contentType
            // stay null, which build() never reads because it only uses them in the POST and PUT
            // branch.
            if (method.equals("POST") || method.equals("PUT")) {
                RequestBody body = request.body();
                Buffer buffer = new Buffer();
                body.writeTo(buffer);
                this.body = buffer.buffer().readUtf8();
                // An empty body, or one whose type is unknown, stores an empty string instead of
                // null as its content type.
                if (this.body.length() > 0)
                    contentType = body.contentType() != null ? body.contentType().toString() : "";
                else
                    contentType = "";
            }
        } catch (IOException ignored) { ignored.printStackTrace(); }
    }

    @Override
    public Request build() {
        Request.Builder builder = new Request.Builder();
        // Methods other than the five listed fall to default and keep the builder's own default,
        // GET.
        switch (method) {
            case "GET": builder.get(); break;
            case "POST":case "PUT":
                // The stored body text is re-encoded with the saved content type, so a JSON body
                // comes back with the same media type it had.
                RequestBody body = RequestBody.create(MediaType.parse(contentType), this.body);
                if(method.equals("POST")) {
                    builder.post(body);
                }
                else {
                    builder.put(body);
                }
                break;
            case "HEAD": builder.head(); break;
            case "DELETE": builder.delete(); break;
            default: break;
        }

        builder.url(HttpUrl.parse(url));

        // addHeader() keeps every value stored under the same name.
        for (RealmHeader header : headers)
            builder.addHeader(header.key(), header.value());

        return builder.build();
    }

}
