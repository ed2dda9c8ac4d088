/*
 * Assembles a FeedBackValoracionPresenter from six dependencies: the screen's View and Navigator,
 * a ContactoGeneralRepository, Android SharedPreferences, an AuthManager and a GTMRateMe. Each one
 * is held as a Provider and resolved only when get() runs. newInstance then passes them to the
 * presenter constructor in the same order. No presenter is cached, so each get() call yields a
 * separate instance.
 */
package com.dorvetix.front.screens.feedbackvaloracion;

import android.content.SharedPreferences;

import com.dorvetix.core.analyitics.GTMRateMe;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.repository.ContactoGeneralRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackValoracionPresenter_Factory implements Factory<FeedBackValoracionPresenter> {
  private final Provider<FeedBackValoracionContract.View> viewProvider;

  private final Provider<FeedBackValoracionContract.Navigator> navigatorProvider;

  private final Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider;

  /**
   * SharedPreferences is the Android key-value store. Which preferences file arrives here is
   * decided by the binding behind this provider.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<GTMRateMe> gtmRateMeProvider;

  public FeedBackValoracionPresenter_Factory(Provider<FeedBackValoracionContract.View> viewProvider,
      Provider<FeedBackValoracionContract.Navigator> navigatorProvider,
      Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider, Provider<GTMRateMe> gtmRateMeProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.contactoGeneralRepositoryProvider = contactoGeneralRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authManagerProvider = authManagerProvider;
    this.gtmRateMeProvider = gtmRateMeProvider;
  }

  @Override
  public FeedBackValoracionPresenter get() {
    // The providers are queried left to right in constructor-parameter order. All six are resolved
    // before the presenter is built, so if any get() throws, no presenter is created.
    return newInstance(viewProvider.get(), navigatorProvider.get(), contactoGeneralRepositoryProvider.get(), sharedPreferencesProvider.get(), authManagerProvider.get(), gtmRateMeProvider.get());
  }

  /**
   * create and the public constructor take the same six providers in the same order. All six types
   * differ, so passing two arguments in the wrong order fails to compile.
   */
  public static FeedBackValoracionPresenter_Factory create(
      Provider<FeedBackValoracionContract.View> viewProvider,
      Provider<FeedBackValoracionContract.Navigator> navigatorProvider,
      Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider, Provider<GTMRateMe> gtmRateMeProvider) {
    return new FeedBackValoracionPresenter_Factory(viewProvider, navigatorProvider, contactoGeneralRepositoryProvider, sharedPreferencesProvider, authManagerProvider, gtmRateMeProvider);
  }

  /**
   * The parameter order must match FeedBackValoracionPresenter's constructor exactly. In this
   * class, this is the only place that calls that constructor, and both get() and outside callers
   * go through it.
   */
  public static FeedBackValoracionPresenter newInstance(FeedBackValoracionContract.View view,
      FeedBackValoracionContract.Navigator navigator,
      ContactoGeneralRepository contactoGeneralRepository,
      SharedPreferences sharedPreferences, AuthManager authManager, GTMRateMe gtmRateMe) {
    return new FeedBackValoracionPresenter(view, navigator, contactoGeneralRepository, sharedPreferences, authManager, gtmRateMe);
  }
}
