/*
 * Creates recovery presenters from three providers: the view, the navigator and the repository.
 * Each get call resolves all three and builds a new presenter.
 */
package com.dorvetix.mvp.login.passwordrecovery.insert;

import com.dorvetix.repository.PasswordRecoveryInsertRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordRecoveryInsertPresenter_Factory implements Factory<PasswordRecoveryInsertPresenter> {
  /**
   * Resolves to the fragment through the module's View binding.
   */
  private final Provider<PasswordRecoveryInsertContract.View> viewProvider;

  /**
   * Resolves to the scoped navigator, the same one injected into the fragment as its
   * activity-result listener.
   */
  private final Provider<PasswordRecoveryInsertContract.Navigator> navigatorProvider;

  private final Provider<PasswordRecoveryInsertRepository> passwordRecoveryInsertRepositoryProvider;

  public PasswordRecoveryInsertPresenter_Factory(
      Provider<PasswordRecoveryInsertContract.View> viewProvider,
      Provider<PasswordRecoveryInsertContract.Navigator> navigatorProvider,
      Provider<PasswordRecoveryInsertRepository> passwordRecoveryInsertRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.passwordRecoveryInsertRepositoryProvider = passwordRecoveryInsertRepositoryProvider;
  }

  @Override
  public PasswordRecoveryInsertPresenter get() {
    // Providers are read in constructor order, and a scoped provider returns one instance per
    // fragment subcomponent.
    return newInstance(
        viewProvider.get(), navigatorProvider.get(), passwordRecoveryInsertRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is resolved until get.
   */
  public static PasswordRecoveryInsertPresenter_Factory create(
      Provider<PasswordRecoveryInsertContract.View> viewProvider,
      Provider<PasswordRecoveryInsertContract.Navigator> navigatorProvider,
      Provider<PasswordRecoveryInsertRepository> passwordRecoveryInsertRepositoryProvider) {
    return new PasswordRecoveryInsertPresenter_Factory(
        viewProvider, navigatorProvider, passwordRecoveryInsertRepositoryProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies, bypassing the providers.
   */
  public static PasswordRecoveryInsertPresenter newInstance(
      PasswordRecoveryInsertContract.View view,
      PasswordRecoveryInsertContract.Navigator navigator,
      PasswordRecoveryInsertRepository passwordRecoveryInsertRepository) {
    return new PasswordRecoveryInsertPresenter(
        view, navigator, passwordRecoveryInsertRepository);
  }
}
