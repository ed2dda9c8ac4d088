/*
 * Dagger module that generates a fragment-scoped Android injector for AnnouncerDataFragment,
 * configured by AnnouncerDataFragmentModule.
 */
package com.dorvetix.front.screens.datosdelanunciante

import com.dorvetix.di.scope.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AnnouncerDataActivityModule {

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [AnnouncerDataFragmentModule::class]
    )
    abstract fun bindAnnouncerDataFragment(): AnnouncerDataFragment
}
