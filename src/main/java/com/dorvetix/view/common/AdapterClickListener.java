package com.dorvetix.view.common;

/**
 * Interface used to handle clicks on Adapters
 * @param <T> Class related with the click, optional*/
public interface AdapterClickListener<T> {
    /**
     * Receives the object tied to the clicked adapter item; the type parameter fixes what it is.
     */
    void onClick(T t);
}
