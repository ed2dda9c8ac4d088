/*
 * Callback that receives the current search filter after an update.
 */
package com.dorvetix.view.common.SearchFilter;

import com.dorvetix.model.SearchFilter;

public interface OnFilterUpdateListener
{
    void onFilterUpdateListener (SearchFilter filter);
}
