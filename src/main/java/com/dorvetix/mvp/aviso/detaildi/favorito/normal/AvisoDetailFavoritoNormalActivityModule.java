/*
 * Registers AvisoDetailFavoritoNormalFragment for Dagger Android injection through a
 * fragment-scoped subcomponent that installs AvisoDetailFavoritoNormalFragmentModule.
 */
package com.dorvetix.mvp.aviso.detaildi.favorito.normal;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AvisoDetailFavoritoNormalActivityModule {
    @FragmentScope
    @ContributesAndroidInjector(modules = {AvisoDetailFavoritoNormalFragmentModule.class})
    abstract AvisoDetailFavoritoNormalFragment bindAvisoDetailFavoritoNormalFragment();
}
