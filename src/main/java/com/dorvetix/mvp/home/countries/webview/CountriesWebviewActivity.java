/*
 * Hosts a single CountriesWebviewFragment and passes it the launching intent's extras as its
 * fragment arguments. The activity has no presenters of its own.
 */
package com.dorvetix.mvp.home.countries.webview;

import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.base.BaseViewFragmentImpl;
import com.dorvetix.mvp.base.BaseViewSingleFragmentActivity;

import java.util.Collections;
import java.util.List;

public class CountriesWebviewActivity extends BaseViewSingleFragmentActivity implements BaseViewActivity {

  @Override
  public BaseViewFragment getSingleFragment() {
    BaseViewFragmentImpl<BaseViewActivity> countriesWebViewFragment = new CountriesWebviewFragment();
    // If the intent carries no extras, getExtras returns null and the fragment receives null
    // arguments.
    countriesWebViewFragment.setArguments(getIntent().getExtras());
    return countriesWebViewFragment;
  }

  @Override
  public List<? extends BasePresenter> getPresenters() {
    return Collections.emptyList();
  }
}
