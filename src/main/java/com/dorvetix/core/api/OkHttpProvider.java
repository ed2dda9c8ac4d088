/*
 * Builds OkHttp clients and tracks them. Each newOkHttpInstance call stores the new client as the
 * latest instance and appends it to a synchronized Vector, which getOkHttpInstance returns
 * directly rather than as a copy.
 */
package com.dorvetix.core.api;

import java.util.List;
import java.util.Vector;

import okhttp3.OkHttpClient;

public abstract class OkHttpProvider {

    private static OkHttpClient instance;
    private static List<OkHttpClient> instanceList = new Vector<>();

    public static OkHttpClient newOkHttpInstance(OkHttpClient.Builder okHttpClientBuilder) {
        OkHttpClient built = okHttpClientBuilder.build();
        instance = built;
        instanceList.add(built);
        return built;
    }

    public static List<OkHttpClient> getOkHttpInstance() {
        return instanceList;
    }

}
