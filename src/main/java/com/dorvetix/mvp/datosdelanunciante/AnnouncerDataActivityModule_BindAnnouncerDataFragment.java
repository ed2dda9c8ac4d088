/*
 * Registers the AnnouncerDataFragment injector with dagger.android. A fragment-scoped
 * subcomponent, configured by AnnouncerDataFragmentModule, has its factory bound into the map of
 * injector factories under the fragment's class key. When the fragment is injected, the
 * dispatching injector looks up that class in the map and uses this factory.
 */
package com.dorvetix.mvp.datosdelanunciante;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = AnnouncerDataActivityModule_BindAnnouncerDataFragment.AnnouncerDataFragmentSubcomponent.class
)
public abstract class AnnouncerDataActivityModule_BindAnnouncerDataFragment {
  private AnnouncerDataActivityModule_BindAnnouncerDataFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AnnouncerDataFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AnnouncerDataFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AnnouncerDataFragmentModule.class)
  @FragmentScope
  public interface AnnouncerDataFragmentSubcomponent extends AndroidInjector<AnnouncerDataFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AnnouncerDataFragment> {}
  }
}
