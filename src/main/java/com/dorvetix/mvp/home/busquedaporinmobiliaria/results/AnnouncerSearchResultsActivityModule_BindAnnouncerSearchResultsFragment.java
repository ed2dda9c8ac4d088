/*
 * Declares the fragment subcomponent that injects an AnnouncerSearchResultsFragment at fragment
 * scope using AnnouncerSearchResultsFragmentModule. Its factory is put into the class-keyed
 * injector map under the fragment class, which is where the Android dispatching injector looks it
 * up when that fragment asks to be injected.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AnnouncerSearchResultsActivityModule_BindAnnouncerSearchResultsFragment.AnnouncerSearchResultsFragmentSubcomponent.class)
public abstract class AnnouncerSearchResultsActivityModule_BindAnnouncerSearchResultsFragment {
  /**
   * Never instantiated; the class only carries bindings.
   */
  private AnnouncerSearchResultsActivityModule_BindAnnouncerSearchResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AnnouncerSearchResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncerSearchResultsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AnnouncerSearchResultsFragmentModule.class)
  @FragmentScope
  public interface AnnouncerSearchResultsFragmentSubcomponent extends AndroidInjector<AnnouncerSearchResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncerSearchResultsFragment> {}
  }
}
