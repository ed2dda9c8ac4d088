/*
 * Callback the filter layouts call with their filter once input is committed.
 */
package com.dorvetix.front.auxviews.common.SearchFilter;

import com.dorvetix.core.model.SearchFilter;

public interface OnFilterUpdateListener {
    void onFilterUpdateListener(SearchFilter filter);
}
