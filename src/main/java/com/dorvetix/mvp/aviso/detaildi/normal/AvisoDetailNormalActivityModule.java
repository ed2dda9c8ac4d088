/*
 * Gives AvisoDetailNormalFragment its own fragment-scoped injector, built from
 * AvisoDetailNormalFragmentModule.
 */
package com.dorvetix.mvp.aviso.detaildi.normal;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AvisoDetailNormalActivityModule {

   @FragmentScope
   @ContributesAndroidInjector(modules = AvisoDetailNormalFragmentModule.class)
   abstract AvisoDetailNormalFragment bindAvisoDetailNormalFragment();
}
