/*
 * Builds FeedBackValoracionPresenter from seven providers, one for each constructor argument.
 * create() only stores the providers; get() pulls one value from each provider, in constructor
 * order, and passes them to newInstance(), which calls the constructor. newInstance() can also be
 * called directly with ready values, bypassing the providers.
 */
package com.dorvetix.mvp.feedbackvaloracion;

import android.content.SharedPreferences;

import com.dorvetix.analyitics.GTMRateMe;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.repository.ContactoGeneralRepository;
import com.dorvetix.tools.FieldValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackValoracionPresenter_Factory implements Factory<FeedBackValoracionPresenter> {
  /**
   * The view and navigator providers supply feedback contract types, which the presenter passes on
   * to its ContactoGeneralPresenter super constructor as general contact types.
   */
  private final Provider<FeedBackValoracionContract.View> viewProvider;

  private final Provider<FeedBackValoracionContract.Navigator> navigatorProvider;

  private final Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider;

  private final Provider<FieldValidator> fieldValidatorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<AuthManager> authManagerProvider;

  /**
   * GTMRateMe is the only argument beyond those the ContactoGeneralPresenter constructor takes;
   * the presenter keeps it to record the sent event after a successful response.
   */
  private final Provider<GTMRateMe> gtmRateMeProvider;

  public FeedBackValoracionPresenter_Factory(
      Provider<FeedBackValoracionContract.View> viewProvider,
      Provider<FeedBackValoracionContract.Navigator> navigatorProvider,
      Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMRateMe> gtmRateMeProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.contactoGeneralRepositoryProvider = contactoGeneralRepositoryProvider;
    this.fieldValidatorProvider = fieldValidatorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.authManagerProvider = authManagerProvider;
    this.gtmRateMeProvider = gtmRateMeProvider;
  }

  @Override
  public FeedBackValoracionPresenter get() {
    // Each call creates a new presenter and asks every provider again; the view is requested first
    // and GTMRateMe last, matching the constructor's parameter order.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        contactoGeneralRepositoryProvider.get(),
        fieldValidatorProvider.get(),
        sharedPreferencesProvider.get(),
        authManagerProvider.get(),
        gtmRateMeProvider.get());
  }

  public static FeedBackValoracionPresenter_Factory create(
      Provider<FeedBackValoracionContract.View> viewProvider,
      Provider<FeedBackValoracionContract.Navigator> navigatorProvider,
      Provider<ContactoGeneralRepository> contactoGeneralRepositoryProvider,
      Provider<FieldValidator> fieldValidatorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<GTMRateMe> gtmRateMeProvider) {
    return new FeedBackValoracionPresenter_Factory(
        viewProvider,
        navigatorProvider,
        contactoGeneralRepositoryProvider,
        fieldValidatorProvider,
        sharedPreferencesProvider,
        authManagerProvider,
        gtmRateMeProvider);
  }

  /**
   * The constructor also creates the FeedBackListener, which registers with the repository only in
   * onResume and unregisters in onPause, so a presenter built here receives no repository
   * responses until onResume has run.
   */
  public static FeedBackValoracionPresenter newInstance(
      FeedBackValoracionContract.View view,
      FeedBackValoracionContract.Navigator navigator,
      ContactoGeneralRepository contactoGeneralRepository,
      FieldValidator fieldValidator,
      SharedPreferences sharedPreferences,
      AuthManager authManager,
      GTMRateMe gtmRateMe) {
    return new FeedBackValoracionPresenter(
        view,
        navigator,
        contactoGeneralRepository,
        fieldValidator,
        sharedPreferences,
        authManager,
        gtmRateMe);
  }
}
