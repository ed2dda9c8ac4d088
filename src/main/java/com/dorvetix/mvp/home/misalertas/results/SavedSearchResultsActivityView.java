/*
 * Marker view type for the saved-search results activity, adding nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.home.misalertas.results;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface SavedSearchResultsActivityView extends BaseViewActivity {

}
