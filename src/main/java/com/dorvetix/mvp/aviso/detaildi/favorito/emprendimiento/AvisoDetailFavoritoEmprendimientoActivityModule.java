/*
 * Declares which fragment injectors belong to the favourite-emprendimiento detail activity. It
 * contributes one fragment-scoped injector wired with the fragment module.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AvisoDetailFavoritoEmprendimientoActivityModule {
    /**
     * The fragment scope makes every binding in AvisoDetailFavoritoEmprendimientoFragmentModule
     * single per fragment injection, rather than per activity.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = AvisoDetailFavoritoEmprendimientoFragmentModule.class)
    abstract AvisoDetailFavoritoEmprendimientoFragment bindAvisoDetailFavoritoEmprendimientoFragment();
}
