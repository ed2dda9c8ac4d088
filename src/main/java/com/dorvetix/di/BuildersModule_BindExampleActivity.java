/*
 * Lets ExampleActivity be injected by mapping its class to the factory of a subcomponent declared
 * here.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.front.screens.template.example.ExampleActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BuildersModule_BindExampleActivity.ExampleActivitySubcomponent.class)
public abstract class BuildersModule_BindExampleActivity {
    /**
     * Never instantiated.
     */
    private BuildersModule_BindExampleActivity() {}

    @Binds
    @IntoMap
    @ClassKey(ExampleActivity.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(ExampleActivitySubcomponent.Factory builder);

    /**
     * With no module listed, the subcomponent offers only the parent component's bindings and the
     * activity instance itself.
     */
    @ActivityScope
    @Subcomponent
    public interface ExampleActivitySubcomponent extends AndroidInjector<ExampleActivity> {

        /**
         * create receives the activity to inject.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ExampleActivity> {
        }
    }
}
