/*
 * Registers how dagger.android builds the injector for SimpleScannerActivity. The activity's class
 * is the key and its subcomponent factory is the value in the map of injector factories. When the
 * activity is injected, the factory found under its class creates a subcomponent that installs
 * SimpleScannerActivityModule, and through it the fragment's own injector.
 */
package com.dorvetix.di;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.mvp.home.busquedaporcodigo.simplescanner.SimpleScannerActivity;
import com.dorvetix.mvp.home.busquedaporcodigo.simplescanner.SimpleScannerActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is the module that Dagger uses to bind the SimpleScannerActivity into Android.
 *
 * The subcomponent of the activity is given the @ActivityScope.
 */
@dagger.Module(subcomponents = BuildersModule_BindSimpleScannerActivity.SimpleScannerActivitySubcomponent.class)
public abstract class BuildersModule_BindSimpleScannerActivity {
    /**
     * Private constructor, because the class only carries annotations and abstract bindings for
     * Dagger and is never instantiated.
     */
    private BuildersModule_BindSimpleScannerActivity(){}

    @ActivityScope
    @Subcomponent(modules = { SimpleScannerActivityModule.class })
    public interface SimpleScannerActivitySubcomponent extends AndroidInjector<SimpleScannerActivity>{
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SimpleScannerActivity> {}
    }

    /**
     * Puts the subcomponent factory into the multibound map under the activity's class key; a
     * second entry under the same key would make Dagger reject the graph at compile time.
     */
    @Binds
    @IntoMap
    @ClassKey(SimpleScannerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SimpleScannerActivitySubcomponent.Factory builder);
}
