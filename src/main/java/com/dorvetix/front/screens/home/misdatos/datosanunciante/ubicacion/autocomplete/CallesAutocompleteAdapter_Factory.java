/*
 * Builds a CallesAutocompleteAdapter from a Context, a localidad id and a
 * MisDatosAnunciantesRepository, each taken from a provider. get() constructs the adapter through
 * newInstance and then runs the adapter's members-injection step before returning it. As a result,
 * getCount() has already been called once on any adapter returned by get().
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete;

import android.content.Context;

import com.dorvetix.core.repository.MisDatosAnunciantesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallesAutocompleteAdapter_Factory implements Factory<CallesAutocompleteAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<Integer> localidadIdProvider;

  private final Provider<MisDatosAnunciantesRepository> autoCompleteRepositoryProvider;

  public CallesAutocompleteAdapter_Factory(Provider<Context> contextProvider,
      Provider<Integer> localidadIdProvider,
      Provider<MisDatosAnunciantesRepository> autoCompleteRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.localidadIdProvider = localidadIdProvider;
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
  }

  @Override
  public CallesAutocompleteAdapter get() {
    // The Integer from localidadIdProvider is unboxed into newInstance's int parameter, so a null
    // there throws NullPointerException before the adapter is built.
    CallesAutocompleteAdapter instance = newInstance(contextProvider.get(), localidadIdProvider.get(), autoCompleteRepositoryProvider.get());
    CallesAutocompleteAdapter_MembersInjector.injectGetCount(instance);
    return instance;
  }

  public static CallesAutocompleteAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Integer> localidadIdProvider,
      Provider<MisDatosAnunciantesRepository> autoCompleteRepositoryProvider) {
    return new CallesAutocompleteAdapter_Factory(contextProvider, localidadIdProvider, autoCompleteRepositoryProvider);
  }

  /**
   * Takes a primitive int, so a null id cannot arrive through this path.
   */
  public static CallesAutocompleteAdapter newInstance(Context context, int localidadId,
      MisDatosAnunciantesRepository autoCompleteRepository) {
    return new CallesAutocompleteAdapter(context, localidadId, autoCompleteRepository);
  }
}
