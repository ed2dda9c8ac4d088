/*
 * Generates a Dagger subcomponent that injects FeedBackValoracionFragment using
 * FeedBackValoracionFragmentModule's bindings, with objects scoped to that fragment.
 */
package com.dorvetix.front.screens.feedbackvaloracion

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FeedBackValoracionActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [FeedBackValoracionFragmentModule::class])
    abstract fun bindFeedBackValoracionFragment(): FeedBackValoracionFragment
}
