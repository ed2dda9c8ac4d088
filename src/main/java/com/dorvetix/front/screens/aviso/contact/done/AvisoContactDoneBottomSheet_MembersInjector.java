/*
 * Injects three repositories into an AvisoContactDoneBottomSheet: the available-filter,
 * similar-aviso and aviso repositories. Unlike the fragment injectors beside it, it has no
 * base-class steps. injectMembers resolves each provider once and assigns the result through one
 * static setter per field. The static setters can also be called directly with ready objects, so a
 * caller can fill the fields without providers.
 */
package com.dorvetix.front.screens.aviso.contact.done;

import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AvisoContactDoneBottomSheet_MembersInjector implements MembersInjector<AvisoContactDoneBottomSheet> {
  private final Provider<AvailableFilterRepository> availableFilterRepositoryProvider;

  private final Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider;

  private final Provider<AvisoRepository> avisoRepositoryProvider;

  public AvisoContactDoneBottomSheet_MembersInjector(
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    this.availableFilterRepositoryProvider = availableFilterRepositoryProvider;
    this.similarAvisoRepositoryProvider = similarAvisoRepositoryProvider;
    this.avisoRepositoryProvider = avisoRepositoryProvider;
  }

  public static MembersInjector<AvisoContactDoneBottomSheet> create(
      Provider<AvailableFilterRepository> availableFilterRepositoryProvider,
      Provider<SimilarAvisoRepository> similarAvisoRepositoryProvider,
      Provider<AvisoRepository> avisoRepositoryProvider) {
    return new AvisoContactDoneBottomSheet_MembersInjector(
        availableFilterRepositoryProvider, similarAvisoRepositoryProvider, avisoRepositoryProvider);
  }

  @Override
  public void injectMembers(AvisoContactDoneBottomSheet instance) {
    // Each provider is asked once per injectMembers call, in declaration order. Calling
    // injectMembers again replaces all three fields with whatever the providers return at that
    // time.
    injectAvailableFilterRepository(
        instance, availableFilterRepositoryProvider.get());
    injectSimilarAvisoRepository(instance, similarAvisoRepositoryProvider.get());
    injectAvisoRepository(instance, avisoRepositoryProvider.get());
  }

  /**
   * This setter and the two below write the bottom sheet's fields directly with no null check.
   * Those fields must therefore stay visible within this package.
   */
  public static void injectAvailableFilterRepository(
      AvisoContactDoneBottomSheet instance, AvailableFilterRepository availableFilterRepository) {
    instance.availableFilterRepository = availableFilterRepository;
  }

  public static void injectSimilarAvisoRepository(
      AvisoContactDoneBottomSheet instance, SimilarAvisoRepository similarAvisoRepository) {
    instance.similarAvisoRepository = similarAvisoRepository;
  }

  public static void injectAvisoRepository(
      AvisoContactDoneBottomSheet instance, AvisoRepository avisoRepository) {
    instance.avisoRepository = avisoRepository;
  }
}
