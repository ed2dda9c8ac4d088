/*
 * Builds AvisoContactDonePresenter instances for Dagger from five providers: a view, a navigator
 * and three repositories. The constructor and create only store the providers, and nothing is
 * resolved until get(). get() pulls one value from each provider in declaration order and passes
 * them to newInstance. newInstance is the single place that calls the presenter constructor, so a
 * change to that constructor's parameters must be mirrored in the fields, in both entry points and
 * in the argument order here.
 */
package com.dorvetix.mvp.aviso.contact.done;

import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.SimilarAvisoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AvisoContactDonePresenter_Factory implements Factory<AvisoContactDonePresenter> {
  private final Provider<AvisoContactDoneContract.View> viewProvider;

  private final Provider<AvisoContactDoneContract.Navigator> navigatorProvider;

  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  public AvisoContactDonePresenter_Factory(
      Provider<AvisoContactDoneContract.View> viewProvider,
      Provider<AvisoContactDoneContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    this.viewProvider = viewProvider;
    this.navigatorProvider = navigatorProvider;
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
    this.similarAvisoRepositoryProvider = similarAvisoRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
  }

  @Override
  public AvisoContactDonePresenter get() {
    // Each call asks every provider again. Whether the presenter shares instances with other
    // objects therefore depends on the scope behind each provider, not on this factory.
    return newInstance(
        viewProvider.get(),
        navigatorProvider.get(),
        availableFilterRepositoryProvider.get(),
        similarAvisoRepositoryProvider.get(),
        avisoRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, so callers can obtain a factory without
   * naming the constructor.
   */
  public static AvisoContactDonePresenter_Factory create(
      Provider<AvisoContactDoneContract.View> viewProvider,
      Provider<AvisoContactDoneContract.Navigator> navigatorProvider,
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    return new AvisoContactDonePresenter_Factory(
        viewProvider,
        navigatorProvider,
        availableFilterRepositoryProvider,
        similarAvisoRepositoryProvider,
        avisoRepositoryProvider);
  }

  public static AvisoContactDonePresenter newInstance(
      AvisoContactDoneContract.View view,
      AvisoContactDoneContract.Navigator navigator,
      AvailableFilterRepository availableFilterRepository,
      SimilarAvisoRepository similarAvisoRepository,
      AvisoRepository avisoRepository) {
    return new AvisoContactDonePresenter(
        view, navigator, availableFilterRepository, similarAvisoRepository, avisoRepository);
  }
}
