package com.dorvetix.mvp.home.misdatosanunciante.garantias;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Obligatorio para que dagger genere el componente con el añadido del subcomponent del fragment
 */
@Module
public abstract class GarantiasAnuncianteActivityModule {

    /**
     * Creates the fragment's subcomponent with GarantiasAnuncianteFragmentModule, under the
     * fragment scope.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = {GarantiasAnuncianteFragmentModule.class}
    )
    abstract GarantiasAnuncianteFragment bindGarantiasAnuncianteFragment();


}
