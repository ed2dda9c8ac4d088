/*
 * Shows the countries home layout with two buttons and forwards their clicks to the injected
 * presenter, which decides where to navigate. The presenter must be injected before onCreateView
 * runs, because the click handlers and getPresenters both read that field. On each resume the
 * fragment resets the host activity's menu icon and toolbar.
 */
package com.dorvetix.mvp.home.countries.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.dorvetix.R;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.home.HomeViewActivity;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CountriesHomeFragment extends BaseViewFragmentImpl<HomeViewActivity> implements CountriesHomeContract.View {

  @Inject
  CountriesHomeContract.Presenter presenter;

  Button   countries_home_search_button;

  Button   countries_home_choose_button;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.countries_home_fragment, container, false);

    countries_home_search_button = (Button) view.findViewById(R.id.countries_home_search_button);
    countries_home_choose_button = (Button) view.findViewById(R.id.countries_home_choose_button);

    // The lambdas read the presenter field when a click happens, not when the layout is inflated.
    countries_home_search_button
        .setOnClickListener(v -> presenter.search());

    countries_home_choose_button
        .setOnClickListener(v -> presenter.choose());

    return view;
  }

  @Override
  public List<? extends BasePresenter> getPresenters() {
    return Collections.singletonList(presenter);
  }


  @Override
  public void onResume() {
    super.onResume();
    getBaseViewActivity().updateHomeMenuIcon(R.drawable.ic_menu_white_24dp);
    // This runs on every resume, so the icon and toolbar are restored when the user comes back
    // from an activity this screen launched.
    getBaseViewActivity().updateToolbarState(getString(R.string.empty), false, true);
  }

  @Override
  public boolean hasCollapsibleToolbar() {
    return false;
  }

  @Override
  public boolean hasToolbarElevation() {
    return false;
  }
}
