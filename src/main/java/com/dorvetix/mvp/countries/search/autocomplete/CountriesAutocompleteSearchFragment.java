/*
 * Shows the autocomplete field and a back button. onCreateView inflates the layout and caches both
 * views. initUI, which the presenter calls from onViewIsReady, hides the options menu, updates the
 * toolbar, asks the presenter to prepare the autocomplete and wires the back button. Back-key
 * checks and button clicks are forwarded to the injected presenter, so injection must complete
 * before initUI or onClick run.
 */
package com.dorvetix.mvp.countries.search.autocomplete;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CountriesAutocompleteSearchFragment
        extends BaseViewFragmentImpl<CountriesAutocompleteSearchActivityView>
        implements CountriesAutocompleteSearchContract.View, View.OnClickListener {

    /**
     * Set by the members injector and also returned from getPresenters.
     */
    @Inject
    CountriesAutocompleteSearchContract.Presenter presenter;

    AutoCompleteTextView autocomplete_calles;

    ImageButton ib_back_autocomplete_calles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.anunciante_calles_search_autocomplete, container, false);

        // Both views are looked up only here, so initUI, getAutoCompleteView and showKeyBoard must
        // run after onCreateView or they will read null fields.
        autocomplete_calles = (AutoCompleteTextView) view.findViewById(R.id.autocomplete_calles);
        ib_back_autocomplete_calles = (ImageButton) view.findViewById(R.id.ib_back_autocomplete_calles);

        return view;
    }

    @Override
    public boolean hasCollapsibleToolbar() {
        return false;
    }

    @Override
    public boolean hasToolbarElevation() {
        return false;
    }

    @Override
    public void initUI() {
        setHasOptionsMenu(false);
        getBaseViewActivity().updateToolbarState("", false, true);

        presenter.prepareAutocomplete();

        // The fragment itself is the listener, and onClick does not check which view fired; this
        // button is the only view this class registers it on.
        ib_back_autocomplete_calles.setOnClickListener(this);
    }

    @Override
    public AutoCompleteTextView getAutoCompleteView() {
        return autocomplete_calles;
    }

    @Override
    public List<? extends BasePresenter> getPresenters() {
        return Collections.singletonList(presenter);
    }

    @Override
    public boolean backPressed() {
        // The presenter decides whether the back key is handled.
        return presenter.backPressed();
    }

    @Override
    public void showKeyBoard() {
        // Focus is requested first so the soft keyboard has a target; SHOW_IMPLICIT asks the
        // keyboard to appear without forcing it.
        autocomplete_calles.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(autocomplete_calles, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onClick(View v) {
        presenter.onBackPressed();
    }
}
