/*
 * Hosts the autocomplete search screen as a single-fragment activity. It supplies
 * base_fragment_layout as its content view and a CountriesAutocompleteSearchFragment as its one
 * fragment. It lists no presenters of its own; the fragment lists the screen's presenter instead.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class CountriesAutocompleteSearchActivity extends BaseViewSingleFragmentActivity implements CountriesAutocompleteSearchActivityView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        // Each call creates a new fragment instance.
        return new CountriesAutocompleteSearchFragment();
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        // Empty because the screen's presenter is listed by the fragment, not by the activity.
        return Collections.emptyList();
    }

    @Override
    protected int getContentView() {
        return R.layout.base_fragment_layout;
    }
}
