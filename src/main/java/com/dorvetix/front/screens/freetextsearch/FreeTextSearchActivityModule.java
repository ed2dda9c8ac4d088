/*
 * Declares the dependency bindings for the free-text search activity and its fragment.
 */
package com.dorvetix.front.screens.freetextsearch;

import android.content.Context;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class FreeTextSearchActivityModule {

    /**
     * Any request for Context inside this graph receives the activity instance itself.
     */
    @Binds
    abstract Context providesContext(FreeTextSearchActivity activity);

    /**
     * Each injected fragment gets its own fragment-scoped injector built from
     * FreeTextSearchFragmentModule.
     */
    @FragmentScope
    @ContributesAndroidInjector(
            modules = {
                    FreeTextSearchFragmentModule.class
            }
    )
    abstract FreeTextSearchFragment bindFreeTextSearchFragment();

}
