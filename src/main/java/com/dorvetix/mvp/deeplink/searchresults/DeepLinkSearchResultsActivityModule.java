/*
 * Registers a fragment-scoped injector for the deep-link results fragment, built from the fragment
 * module's bindings.
 */
package com.dorvetix.mvp.deeplink.searchresults;

import com.dorvetix.di.scope.FragmentScope;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class DeepLinkSearchResultsActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = { DeepLinkSearchResultsFragmentModule.class })
    abstract DeepLinkSearchResultsFragment bindDeepLinkSearchResultsFragment();
}
