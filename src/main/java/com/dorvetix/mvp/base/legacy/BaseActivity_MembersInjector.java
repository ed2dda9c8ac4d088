/*
 * Fills the two injectable fields of a BaseActivity from Dagger providers. The constructor or
 * create stores the providers. injectMembers then asks each provider for a value and passes it to
 * a static setter that assigns the field directly.
 */
package com.dorvetix.mvp.base.legacy;

import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider;

  private final Provider<PrefRatingRepository> prefRatingRepositoryProvider;

  public BaseActivity_MembersInjector(Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider, Provider<PrefRatingRepository> prefRatingRepositoryProvider) {
    this.notValidatedPopupHelperProvider = notValidatedPopupHelperProvider;
    this.prefRatingRepositoryProvider = prefRatingRepositoryProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<NotValidatedPopupHelper> notValidatedPopupHelperProvider,
      Provider<PrefRatingRepository> prefRatingRepositoryProvider) {
    return new BaseActivity_MembersInjector(notValidatedPopupHelperProvider, prefRatingRepositoryProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each call asks the providers again, so whether activities share one instance or get new ones
    // depends on how those providers are scoped.
    injectNotValidatedPopupHelper(instance, notValidatedPopupHelperProvider.get());
    injectPrefRatingRepository(instance, prefRatingRepositoryProvider.get());
  }

  public static void injectNotValidatedPopupHelper(BaseActivity instance,
      NotValidatedPopupHelper notValidatedPopupHelper) {
    // This direct assignment needs the field to be visible from this package, so it cannot be
    // private.
    instance.notValidatedPopupHelper = notValidatedPopupHelper;
  }

  public static void injectPrefRatingRepository(BaseActivity instance,
      PrefRatingRepository prefRatingRepository) {
    instance.prefRatingRepository = prefRatingRepository;
  }
}
