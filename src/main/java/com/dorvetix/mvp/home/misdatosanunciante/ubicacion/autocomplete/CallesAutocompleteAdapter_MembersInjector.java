/*
 * Member injector for CallesAutocompleteAdapter. Its only step calls the adapter's
 * @Inject-annotated getCount method and ignores the returned size.
 */
package com.dorvetix.mvp.home.misdatosanunciante.ubicacion.autocomplete;

import dagger.MembersInjector;

public final class CallesAutocompleteAdapter_MembersInjector implements MembersInjector<CallesAutocompleteAdapter> {
  public static MembersInjector<CallesAutocompleteAdapter> create() {
    return new CallesAutocompleteAdapter_MembersInjector();
    }

  @Override
  public void injectMembers(CallesAutocompleteAdapter instance) {
    injectGetCount(instance);
  }

  /**
   * The argument is typed Object and cast here, so passing anything other than a
   * CallesAutocompleteAdapter throws ClassCastException.
   */
  public static int injectGetCount(Object instance) {
    return ((CallesAutocompleteAdapter) instance).getCount();
  }
}
