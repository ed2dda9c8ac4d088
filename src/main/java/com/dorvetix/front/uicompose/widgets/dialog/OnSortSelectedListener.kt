/*
 * Functional interface reporting an integer index together with the selected SearchModel.SortType.
 */
package com.dorvetix.front.uicompose.widgets.dialog

import com.dorvetix.core.model.SearchModel

/**
 * Sort selection listener
 */
fun interface OnSortSelectedListener {
    fun onSortSelected(which: Int, sortType: SearchModel.SortType)
}
