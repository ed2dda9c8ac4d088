/*
 * Registers how AnnouncerSearchResultsFragment instances are injected. It declares a
 * fragment-scoped subcomponent built with AnnouncerSearchResultsFragmentModule and places that
 * subcomponent's factory in the map that DispatchingAndroidInjector looks up by the fragment's
 * class.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = AnnouncerSearchResultsActivityModule_BindAnnouncerSearchResultsFragment.AnnouncerSearchResultsFragmentSubcomponent.class
)
public abstract class AnnouncerSearchResultsActivityModule_BindAnnouncerSearchResultsFragment {
  private AnnouncerSearchResultsActivityModule_BindAnnouncerSearchResultsFragment() {}

  /**
   * The ClassKey must be exactly the class the subcomponent injects, because the dispatching
   * injector looks up the fragment's runtime class; a subclass with no entry of its own would find
   * nothing.
   */
  @Binds
  @IntoMap
  @ClassKey(AnnouncerSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncerSearchResultsFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(
    modules = AnnouncerSearchResultsFragmentModule.class
  )
  public interface AnnouncerSearchResultsFragmentSubcomponent extends AndroidInjector<AnnouncerSearchResultsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AnnouncerSearchResultsFragment> {}
  }
}
