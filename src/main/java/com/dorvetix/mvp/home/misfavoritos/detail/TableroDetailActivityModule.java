/*
 * Registers a fragment-scoped injector for TableroDetailFragment, whose bindings come from
 * TableroDetailFragmentModule.
 */
package com.dorvetix.mvp.home.misfavoritos.detail;

import com.dorvetix.di.scope.FragmentScope;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class TableroDetailActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = TableroDetailFragmentModule.class)
    abstract TableroDetailFragment bindTableroDetailFragment();

}
