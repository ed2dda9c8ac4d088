/*
 * Dagger module that generates an injector for the results fragment in fragment scope and wires it
 * with the bindings of DeepLinkSearchResultsFragmentModule.
 */
package com.dorvetix.front.screens.deeplink.searchresults

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DeepLinkSearchResultsActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [DeepLinkSearchResultsFragmentModule::class]
    )
    abstract fun bindDeepLinkSearchResultsFragment() : DeepLinkSearchResultsFragment
}
