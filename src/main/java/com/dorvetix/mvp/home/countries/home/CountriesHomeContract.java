/*
 * Declares the view, presenter and navigator roles for the countries home screen. The presenter
 * exposes two user actions, and the navigator turns them into screen changes while also acting as
 * the listener for activity results.
 */
package com.dorvetix.mvp.home.countries.home;

import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

public interface CountriesHomeContract {

  interface View extends BaseViewContract {

  }

  interface Presenter extends BasePresenter {

    void search();

    void choose();
  }


  interface Navigator extends BaseNavigator<BaseViewFragment<HomeViewActivity>>,ActivityResultListener {

    void navigateToWizard();

    void navigateToCountrySelector();
  }
}
