/*
 * Hosts the street search screen as one fragment inside base_fragment_layout. getSingleFragment
 * creates CallesAutocompleteSearchFragment and passes it the activity's intent extras as fragment
 * arguments. This is how values such as the locality id reach the fragment's navigator. The
 * activity has no presenters of its own.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import android.os.Bundle;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class CallesAutocompleteSearchActivity extends BaseViewSingleFragmentActivity
        implements CallesAutocompleteSearchActivityView {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseViewFragmentImpl getSingleFragment() {
        final CallesAutocompleteSearchFragment fragment =  new CallesAutocompleteSearchFragment();
        // If the launching intent has no extras, getExtras returns null and the fragment starts
        // with null arguments.
        fragment.setArguments(getIntent().getExtras());
        return fragment;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.emptyList();
    }

    @Override
    protected int getContentView() {
        return R.layout.base_fragment_layout;
    }

}
