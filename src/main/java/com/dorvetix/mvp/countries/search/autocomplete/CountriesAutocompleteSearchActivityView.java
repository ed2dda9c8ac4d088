/*
 * Marker view type for the autocomplete search activity; it adds nothing to BaseViewActivity.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import com.dorvetix.mvp.base.BaseViewActivity;

public interface CountriesAutocompleteSearchActivityView extends BaseViewActivity {
}
