package com.dorvetix.mvp.home.busquedaporcodigo.simplescanner;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

/**
 * This is the module that Dagger uses to contribute the injector of the SimpleScannerFragment
 */
@dagger.Module
public abstract class SimpleScannerActivityModule {

    /**
     * Each SimpleScannerFragment gets its own fragment-scoped subcomponent, built from
     * SimpleScannerFragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = {SimpleScannerFragmentModule.class})
    abstract SimpleScannerFragment bindSimpleScannerFragment();

}
