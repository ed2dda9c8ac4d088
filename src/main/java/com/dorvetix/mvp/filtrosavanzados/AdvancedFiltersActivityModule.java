/*
 * Dagger module that generates a fragment-scoped injector for AdvancedFiltersFragment, built with
 * AdvancedFiltersFragmentModule's bindings.
 */
package com.dorvetix.mvp.filtrosavanzados;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AdvancedFiltersActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = AdvancedFiltersFragmentModule.class)
    abstract AdvancedFiltersFragment bindAdvancedFiltersFragment();

}
