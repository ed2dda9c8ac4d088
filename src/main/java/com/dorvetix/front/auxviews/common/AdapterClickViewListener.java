/*
 * Extends the item callback with a variant that also receives the clicked View.
 */
package com.dorvetix.front.auxviews.common;

import android.view.View;

public interface AdapterClickViewListener<T> extends AdapterClickListener<T>{
    void onClick(View nativeAdView, T t);
}
