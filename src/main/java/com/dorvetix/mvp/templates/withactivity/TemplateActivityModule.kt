/*
 * Has Dagger generate a fragment-scoped injector for TemplateFragment that uses
 * TemplateFragmentModule's bindings.
 */
package com.dorvetix.mvp.templates.withactivity

import com.dorvetix.di.scope.FragmentScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TemplateActivityModule
{
    @FragmentScope
    @ContributesAndroidInjector(modules = [TemplateFragmentModule::class])
    abstract fun bindTemplateFragment(): TemplateFragment
}
