/*
 * Creates CallesAutocompleteAdapter objects for Dagger from a context, a locality id and the
 * ad-data repository provider. get() builds the adapter through newInstance and then runs the
 * member-injection step generated for the adapter. That step calls getCount on the new adapter and
 * throws the result away.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import android.content.Context;

import com.dorvetix.repository.MisDatosAnunciantesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallesAutocompleteAdapter_Factory implements Factory<CallesAutocompleteAdapter> {
  private final Provider<Context> contextProvider;

  /**
   * The Integer from this provider is unboxed to int when it is passed to newInstance, so the
   * provider must not return null.
   */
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
    CallesAutocompleteAdapter instance = newInstance(contextProvider.get(), localidadIdProvider.get(), autoCompleteRepositoryProvider.get());
    // This injection step only calls getCount on the fresh adapter, whose result list is empty at
    // this point, and discards the value.
    CallesAutocompleteAdapter_MembersInjector.injectGetCount(instance);
    return instance;
  }

  public static CallesAutocompleteAdapter_Factory create(Provider<Context> contextProvider,
      Provider<Integer> localidadIdProvider,
      Provider<MisDatosAnunciantesRepository> autoCompleteRepositoryProvider) {
    return new CallesAutocompleteAdapter_Factory(contextProvider, localidadIdProvider, autoCompleteRepositoryProvider);
  }

  public static CallesAutocompleteAdapter newInstance(Context context, int localidadId,
      MisDatosAnunciantesRepository autoCompleteRepository) {
    return new CallesAutocompleteAdapter(context, localidadId, autoCompleteRepository);
  }
}
