package com.dorvetix.front.screens.home.misdatos.datosanunciante.mediosalternativos;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its corresponding
 * {@link AndroidInjector} (where this corresponding {@link AndroidInjector.Factory} is declared in
 * {@link SoloWhatsappFragmentSubcomponent}).
 */
@dagger.Module(subcomponents = SoloWhatsappActivityModule_BindSoloWhatsappFragment.SoloWhatsappFragmentSubcomponent.class)
public abstract class SoloWhatsappActivityModule_BindSoloWhatsappFragment {

    /**
     * The private constructor blocks subclassing. The module holds only abstract bindings and is
     * never instantiated.
     */
    private SoloWhatsappActivityModule_BindSoloWhatsappFragment() {
    }

    /**
     * Adds the subcomponent factory to the injector map under the key SoloWhatsappFragment.class.
     * Injecting that fragment then builds a FragmentScope subcomponent with
     * SoloWhatsappFragmentModule.
     */
    @Binds
    @IntoMap
    @ClassKey(SoloWhatsappFragment.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(SoloWhatsappFragmentSubcomponent.Factory builder);


    @Subcomponent(modules = SoloWhatsappFragmentModule.class)
    @FragmentScope
    public interface SoloWhatsappFragmentSubcomponent extends AndroidInjector<SoloWhatsappFragment> {

        // Define the AndroidInjector for your Fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SoloWhatsappFragment> {
        }
    }
}
