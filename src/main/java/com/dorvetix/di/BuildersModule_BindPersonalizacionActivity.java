/*
 * Sets up injection for PersonalizacionActivity. The class-keyed map entry leads to a subcomponent
 * factory, and each subcomponent it creates binds the activity instance and installs
 * PersonalizacionActivityModule.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion.PersonalizacionActivity;
import com.dorvetix.front.screens.home.misdatos.datosanunciante.personalizacion.PersonalizacionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindPersonalizacionActivity.PersonalizacionActivitySubcomponent.class)
public abstract class BuildersModule_BindPersonalizacionActivity {
  private BuildersModule_BindPersonalizacionActivity() {}

  /**
   * The map value is reached through a provider, so no factory is obtained until an activity of
   * this class is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PersonalizacionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PersonalizacionActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PersonalizacionActivityModule.class)
  @ActivityScope
  public interface PersonalizacionActivitySubcomponent
      extends AndroidInjector<PersonalizacionActivity> {
    /**
     * Each create call builds a separate subcomponent for the activity passed in.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PersonalizacionActivity> {}
  }
}
