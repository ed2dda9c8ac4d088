package com.dorvetix.view.common;

import android.view.View;

/**
 * Interface used to handle Views clicks on Adapters
 * @param <T> Class related with the click, optional*/
public interface AdapterClickViewListener<T> extends AdapterClickListener<T> {
    /**
     * Also passes the clicked View; implementers must still provide the inherited onClick(T).
     */
    void onClick(View view, T t);
}
