/*
 * Tells Dagger-android to build a fragment-scoped injector for DatosDeFacturacionNormalFragment
 * that uses the bindings in DatosDeFacturacionNormalFragmentModule.
 */
package com.dorvetix.mvp.home.misdatosanunciante.facturacion;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DatosDeFacturacionNormalActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
            modules = DatosDeFacturacionNormalFragmentModule.class)
    abstract DatosDeFacturacionNormalFragment bindDatosDeContactoFragment();
}
