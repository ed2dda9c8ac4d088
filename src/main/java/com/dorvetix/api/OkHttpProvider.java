/*
 * Builds each OkHttpClient from a builder, remembering the latest in instance and appending every
 * one to the list that getOkHttpInstance returns.
 */
package com.dorvetix.api;

import java.util.List;
import java.util.Vector;

import okhttp3.OkHttpClient;

public abstract class OkHttpProvider {

    private static OkHttpClient instance = null;
    /**
     * Vector synchronizes each add.
     */
    private static List<OkHttpClient>  instanceList = new Vector<OkHttpClient>();
    public static OkHttpClient newOkHttpInstance(OkHttpClient.Builder client) {
        OkHttpClient built = client.build();
        instance = built;
        instanceList.add(built);
        return built;
    }
    public static List<OkHttpClient> getOkHttpInstance() {
        return instanceList;
    }
}
