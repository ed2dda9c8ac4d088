/*
 * Registers injection for AnnouncerSearchFragment by declaring a fragment-scoped subcomponent with
 * AnnouncerSearchModule and adding its factory to the injector map, keyed by that fragment class.
 */
package com.dorvetix.mvp.home;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.home.busquedaporinmobiliaria.AnnouncerSearchFragment;
import com.dorvetix.mvp.home.busquedaporinmobiliaria.AnnouncerSearchModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HomeModule_BindAnnouncerSearchFragment.AnnouncerSearchFragmentSubcomponent.class)
public abstract class HomeModule_BindAnnouncerSearchFragment {
  private HomeModule_BindAnnouncerSearchFragment() {}

  /**
   * The key is matched against the fragment's exact runtime class, so a subclass of
   * AnnouncerSearchFragment finds no entry in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(AnnouncerSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncerSearchFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AnnouncerSearchModule.class)
  @FragmentScope
  public interface AnnouncerSearchFragmentSubcomponent extends AndroidInjector<AnnouncerSearchFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncerSearchFragment> {}
  }
}
