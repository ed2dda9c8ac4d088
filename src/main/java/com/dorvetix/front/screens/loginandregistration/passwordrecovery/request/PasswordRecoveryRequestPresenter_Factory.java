/*
 * Builds PasswordRecoveryRequestPresenter instances for Dagger by pulling a view, a navigator and
 * a PasswordRecoveryRequestRepository from its three providers and passing them to the presenter's
 * constructor. get() draws from every provider on each call. create and newInstance are static
 * entry points: the first wraps providers in a factory, and the second takes values that are
 * already built.
 */
package com.dorvetix.front.screens.loginandregistration.passwordrecovery.request;

import com.dorvetix.core.repository.PasswordRecoveryRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoveryRequestPresenter_Factory implements Factory<PasswordRecoveryRequestPresenter> {
  private final Provider<PasswordRecoveryRequestContract.View> viewProvider;

  private final Provider<PasswordRecoveryRequestContract.Navigator> navigatorProvider;

  private final Provider<PasswordRecoveryRequestRepository> passwordRecoveryRequestRepositoryProvider;

  public PasswordRecoveryRequestPresenter_Factory(
      Provider<PasswordRecoveryRequestContract.View> viewProvider,
      Provider<PasswordRecoveryRequestContract.Navigator> navigatorProvider,
      Provider<PasswordRecoveryRequestRepository> passwordRecoveryRequestRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.passwordRecoveryRequestRepositoryProvider = passwordRecoveryRequestRepositoryProvider;
  }

  @Override
  public PasswordRecoveryRequestPresenter get() {
    // Providers are read in constructor parameter order: view, then navigator, then repository.
    // This factory holds no instance, so each get() yields a new presenter even when the providers
    // return shared objects.
    return newInstance(viewProvider.get(), navigatorProvider.get(), passwordRecoveryRequestRepositoryProvider.get());
  }

  public static PasswordRecoveryRequestPresenter_Factory create(
      Provider<PasswordRecoveryRequestContract.View> viewProvider,
      Provider<PasswordRecoveryRequestContract.Navigator> navigatorProvider,
      Provider<PasswordRecoveryRequestRepository> passwordRecoveryRequestRepositoryProvider) {
    return new PasswordRecoveryRequestPresenter_Factory(viewProvider, navigatorProvider, passwordRecoveryRequestRepositoryProvider);
  }

  // Argument order must follow the presenter's constructor exactly.
  public static PasswordRecoveryRequestPresenter newInstance(PasswordRecoveryRequestContract.View view,
      PasswordRecoveryRequestContract.Navigator navigator,
      PasswordRecoveryRequestRepository passwordRecoveryRequestRepository) {
    return new PasswordRecoveryRequestPresenter(view, navigator, passwordRecoveryRequestRepository);
  }
}
