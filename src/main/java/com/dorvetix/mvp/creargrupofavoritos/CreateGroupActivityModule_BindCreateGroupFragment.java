/*
 * Connects CreateGroupFragment to Android injection. It declares a fragment-scoped subcomponent
 * built from CreateGroupFragmentModule. It places that subcomponent's factory in the
 * injector-factory map, keyed by the fragment's class, so the dispatching injector can find it
 * when a CreateGroupFragment is injected.
 */
package com.dorvetix.mvp.creargrupofavoritos;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = CreateGroupActivityModule_BindCreateGroupFragment.CreateGroupFragmentSubcomponent.class
)
public abstract class CreateGroupActivityModule_BindCreateGroupFragment {
  private CreateGroupActivityModule_BindCreateGroupFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateGroupFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent(modules = CreateGroupFragmentModule.class)
  public interface CreateGroupFragmentSubcomponent
      extends AndroidInjector<CreateGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGroupFragment> {}
  }
}
