/*
 * Creates presenters from three providers. It resolves the view, navigator and repository on each
 * get call and passes them to the injected constructor in that order.
 */
package com.dorvetix.mvp.login.passwordrecovery.request;

import com.dorvetix.repository.PasswordRecoveryRequestRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryRequestPresenter_Factory implements Factory<PasswordRecoveryRequestPresenter> {
  /**
   * Providers rather than values, so creating the factory builds none of the view, navigator or
   * repository.
   */
  private final Provider<PasswordRecoveryRequestContract.View> viewProvider;

  private final Provider<PasswordRecoveryRequestContract.Navigator> navigatorProvider;

  private final Provider<PasswordRecoveryRequestRepository> passwordRecoveryRequestRepositoryProvider;

  public PasswordRecoveryRequestPresenter_Factory(Provider<PasswordRecoveryRequestContract.View> viewProvider,
      Provider<PasswordRecoveryRequestContract.Navigator> navigatorProvider,
      Provider<PasswordRecoveryRequestRepository> passwordRecoveryRequestRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.passwordRecoveryRequestRepositoryProvider = passwordRecoveryRequestRepositoryProvider;
  }

  @Override
  public PasswordRecoveryRequestPresenter get() {
    // Each get builds a new presenter; reuse within one fragment comes from the fragment scope on
    // the presenter's binding.
    return newInstance(viewProvider.get(), navigatorProvider.get(), passwordRecoveryRequestRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static PasswordRecoveryRequestPresenter_Factory create(
      Provider<PasswordRecoveryRequestContract.View> viewProvider,
      Provider<PasswordRecoveryRequestContract.Navigator> navigatorProvider,
      Provider<PasswordRecoveryRequestRepository> passwordRecoveryRequestRepositoryProvider) {
    return new PasswordRecoveryRequestPresenter_Factory(viewProvider, navigatorProvider, passwordRecoveryRequestRepositoryProvider);
  }

  /**
   * Builds a presenter without providers for callers that already hold all three values.
   */
  public static PasswordRecoveryRequestPresenter newInstance(PasswordRecoveryRequestContract.View view,
      PasswordRecoveryRequestContract.Navigator navigator,
      PasswordRecoveryRequestRepository passwordRecoveryRequestRepository) {
    return new PasswordRecoveryRequestPresenter(view, navigator, passwordRecoveryRequestRepository);
  }
}
