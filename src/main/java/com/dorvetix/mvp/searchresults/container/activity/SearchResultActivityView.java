/*
 * Marker view type joining the search results activity to the base activity contract.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;

public interface SearchResultActivityView extends BaseViewActivityContract {
}
