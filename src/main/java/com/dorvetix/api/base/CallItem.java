package com.dorvetix.api.base;

import retrofit2.Call;

/**
 * Pairs a Retrofit call with an int tag chosen by whoever creates it.
 */
public class CallItem {

    public Call call; //request  is saved
    public int tag; // tag is saved




    public CallItem(Call call , int tag){


        this.call = call;
        this.tag = tag;

    }


}
