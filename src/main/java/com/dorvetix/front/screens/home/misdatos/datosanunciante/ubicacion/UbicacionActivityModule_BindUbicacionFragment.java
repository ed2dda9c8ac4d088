package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Declares the fragment subcomponent so the parent component can build it. The map binding below
 * exposes its Factory under the UbicacionFragment class key, so the key must name the exact
 * fragment class being injected.
 */
@dagger.Module(subcomponents = UbicacionActivityModule_BindUbicacionFragment.UbicacionFragmentSubcomponent.class)
public abstract class UbicacionActivityModule_BindUbicacionFragment {

    /**
     * The private constructor keeps the module from being instantiated or subclassed. Only its
     * annotations and abstract bindings are used.
     */
    private UbicacionActivityModule_BindUbicacionFragment() {}
    // Registers the UbicacionFragmentSubcomponent Factory in the injector map, keyed by
    // UbicacionFragment
    @Binds
    @IntoMap
    @ClassKey(UbicacionFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UbicacionFragmentSubcomponent.Factory builder);

    // Subcomponent created per fragment
    @FragmentScope
    @Subcomponent(modules = UbicacionFragmentModule.class)
    public interface UbicacionFragmentSubcomponent extends AndroidInjector<UbicacionFragment> {

        // Factory to create instances of the UbicacionFragmentSubcomponent subcomponent
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UbicacionFragment> {}
    }
}
