/*
 * Registers a fragment-scoped Dagger injector for AvisoDetailEmprendimientoFragment, built from
 * AvisoDetailEmprendimientoFragmentModule, in whichever component installs this module.
 */
package com.dorvetix.mvp.aviso.detaildi.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AvisoDetailEmprendimientoActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = {AvisoDetailEmprendimientoFragmentModule.class})
    abstract AvisoDetailEmprendimientoFragment bindAvisoDetailEmprendimientoFragment();
}
