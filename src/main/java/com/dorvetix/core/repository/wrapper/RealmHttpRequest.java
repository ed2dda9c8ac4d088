/*
 * Turns an OkHttp Request into a Realm record and back, so a request can be stored and later
 * rebuilt for sending. The constructor calls parse, which copies the method, URL, every header
 * and, for bodied methods, the body text and content type. It then triggers RequestSenderWorker.
 * build reverses parse: it picks the builder verb from the stored method, restores the URL and
 * headers, and builds through the New Relic OkHttp3 instrumentation.
 */
package com.dorvetix.core.repository.wrapper;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.workers.RequestSenderWorker;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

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

    private String method;
    private String url;
    private RealmList<RealmHeader> headers;
    private String contentType;
    private String body;

    public RealmHttpRequest() { super(); }

    public RealmHttpRequest(Realm realm, Request request) {
        // The worker is triggered only after parse has filled the fields; this constructor does
        // not write the object into a Realm.
        super();
        parse(realm, request);
        RequestSenderWorker.trigger(DorvetixApplication.get());
    }

    public void parse(Realm realm, Request request) {
        try {
            method = request.method();
            url = request.url().toString();
            headers = new RealmList<>();

            // Headers are read by index, so a name that appears twice gives two RealmHeader
            // entries in the original order.
            for(int i = 0; i < request.headers().size(); i++) {
                String key = request.headers().name(i);
                String value = request.headers().value(i);
                headers.add(new RealmHeader(key, value));
            }

            // Only these methods read a body; for GET, DELETE or HEAD, body and contentType stay
            // null.
            if(method.equals("POST") || method.equals("PUT") || method.equals("PATCH")) {
                RequestBody reqBody = request.body();
                Buffer bBuffer = new Buffer();
                // writeTo copies the whole body into an in-memory buffer, and readUtf8 then
                // decodes it as text.
                reqBody.writeTo(bBuffer);
                body = bBuffer.buffer().readUtf8();

                // A zero-length body stores an empty contentType even when the request declared
                // one, so only non-empty bodies keep their media type.
                if(body.length() > 0) {
                    contentType = reqBody.contentType() != null ? reqBody.contentType().toString() : "";
                } else {
                    contentType = "";
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    public Request build() {
        Request.Builder b = new Request.Builder();
        RequestBody reqBody;

        switch (method) {
            case "GET":
                b.get();
                break;
            case "DELETE":
                b.delete();
                break;
            case "PUT":
            case "POST":
            case "PATCH":
                // An empty stored contentType makes MediaType.parse return null, so the rebuilt
                // body then has no media type.
                MediaType mediaType = MediaType.parse(contentType);
                reqBody = RequestBody.create(mediaType, body);

                if(method.equals("POST")) {
                    b.post(reqBody);
                } else if(method.equals("PUT")) {
                    b.put(reqBody);
                } else if(method.equals("PATCH")){
                    b.patch(reqBody);
                }

                break;
            case "HEAD":
                b.head();
                break;
        }

        b.url(HttpUrl.parse(url));

        for(RealmHeader header: headers) {
            // addHeader() keeps every stored value for the same name.
            b.addHeader(header.key, header.value);
        }

        // Building through OkHttp3Instrumentation instead of b.build() lets the New Relic agent
        // instrument the rebuilt request.
        return OkHttp3Instrumentation.build(b);
    }
}
