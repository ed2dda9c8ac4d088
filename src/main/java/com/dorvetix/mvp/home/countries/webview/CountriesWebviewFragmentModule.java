/*
 * Binds the webview fragment, presenter and navigator to the interfaces requested across this
 * screen, all in fragment scope. The ActivityResultListener binding chains through the contract
 * navigator binding, so the base fragment's listener and the navigator contract resolve to the
 * same scoped instance.
 */
package com.dorvetix.mvp.home.countries.webview;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class CountriesWebviewFragmentModule {

  @Binds
  @FragmentScope
  abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(CountriesWebviewFragment fragment);
  @Binds
  @FragmentScope
  abstract CountriesWebviewContract.View providesCountriesWebviewView(CountriesWebviewFragment view);

  @Binds
  @FragmentScope
  abstract CountriesWebviewContract.Presenter providesCountriesWebviewPresenter(CountriesWebviewPresenter presenter);

  @Binds
  @FragmentScope
  abstract CountriesWebviewContract.Navigator providesCountriesWebviewNavigator(CountriesWebviewNavigator navigator);

  @Binds
  @FragmentScope
  abstract ActivityResultListener providesActivityResultListener(CountriesWebviewContract.Navigator navigator);

}
