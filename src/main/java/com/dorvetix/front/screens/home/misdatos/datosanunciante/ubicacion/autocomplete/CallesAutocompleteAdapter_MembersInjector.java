/*
 * Members injector for CallesAutocompleteAdapter that holds no dependencies; injection only calls
 * the adapter's getCount() once.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete;

import dagger.MembersInjector;

public final class CallesAutocompleteAdapter_MembersInjector implements MembersInjector<CallesAutocompleteAdapter> {
  public CallesAutocompleteAdapter_MembersInjector() {
  }

  public static MembersInjector<CallesAutocompleteAdapter> create() {
    return new CallesAutocompleteAdapter_MembersInjector();
  }

  @Override
  public void injectMembers(CallesAutocompleteAdapter instance) {
    injectGetCount(instance);
  }

  /**
   * The returned count is ignored both by injectMembers and by the adapter factory's get().
   */
  public static int injectGetCount(CallesAutocompleteAdapter instance) {
    return instance.getCount();
  }
}
