/*
 * Generic callback that hands a clicked item of type T to its handler.
 */
package com.dorvetix.front.auxviews.common;

public interface AdapterClickListener<T> {
    void onClick(T avisoResumen);
}
