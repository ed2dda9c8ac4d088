/*
 * Pairs a raw Retrofit Call with an int tag in public fields.
 */
package com.dorvetix.core.api.base;

import retrofit2.Call;

public class CallItem {

    public Call call;
    public int tag;

    public CallItem(Call call, int tag) {
        this.call = call;
        this.tag = tag;
    }
}
