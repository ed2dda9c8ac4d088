/*
 * Fragment-scoped Dagger bindings. The one GarantiasWebViewFragment instance serves as both the
 * base fragment and the contract View. GarantiasWebViewNavigator is bound as the Navigator and
 * GarantiasWebViewPresenter as the Presenter. Because the navigator's constructor takes
 * BaseViewFragment, it receives that same fragment.
 */
package com.dorvetix.mvp.home.garantias;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GarantiasWebViewFragmentModule {
  @Binds
  @FragmentScope
  abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(GarantiasWebViewFragment fragment);

  @Binds
  @FragmentScope
  abstract GarantiasWebViewContract.View providesGarantiasWebViewView(GarantiasWebViewFragment mFragment);

  @Binds
  @FragmentScope
  abstract GarantiasWebViewContract.Navigator providesGarantiasWebViewNavigator(GarantiasWebViewNavigator mNavigator);

  /**
   * ActivityResultListener resolves to the Navigator binding, so the listener injected into the
   * fragment is the navigator, whose handleActivityResult reacts to request code 1009.
   */
  @Binds
  @FragmentScope
  abstract ActivityResultListener providesActivityResultListener(GarantiasWebViewContract.Navigator navigator);

  @Binds
  @FragmentScope
  abstract GarantiasWebViewContract.Presenter providesGarantiasWebViewPresenter(GarantiasWebViewPresenter mPresenter);
}
