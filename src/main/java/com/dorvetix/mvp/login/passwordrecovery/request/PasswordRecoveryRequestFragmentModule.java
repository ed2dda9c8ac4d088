/*
 * Binds the fragment and its collaborators to the interfaces the screen uses, all in fragment
 * scope. One presenter and one navigator are therefore shared by everything injected from the same
 * fragment injector.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;

import dagger.Binds;
import dagger.Module;

/**
 * Dagger Module
 */
@Module public abstract class PasswordRecoveryRequestFragmentModule {

  /**
   * Lets the navigator receive the fragment as its BaseViewFragment constructor argument.
   */
  @FragmentScope @Binds
  abstract BaseViewFragment<PasswordRecoveryRequestActivityView> providesBaseViewFragment(
      PasswordRecoveryRequestFragment loginFragment);

  @FragmentScope @Binds
  abstract PasswordRecoveryRequestContract.View providesPasswordRecoveryRequestView(
      PasswordRecoveryRequestFragment passwordRecoveryRequestFragment);

  @FragmentScope @Binds
  abstract PasswordRecoveryRequestContract.Presenter providesPasswordRecoveryRequestPresenter(
      PasswordRecoveryRequestPresenter passwordRecoveryRequestPresenter);

  @FragmentScope @Binds
  abstract PasswordRecoveryRequestContract.Navigator providesPasswordRecoveryRequestNavigator(
      PasswordRecoveryRequestNavigator passwordRecoveryRequestNavigator);

  /**
   * Chained binding: the activity result listener resolves to the same scoped navigator, so
   * activity results reach that navigator instance.
   */
  @FragmentScope @Binds
  abstract ActivityResultListener providesActivityResultListener(
      PasswordRecoveryRequestContract.Navigator navigator);
}
