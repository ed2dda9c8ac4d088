/*
 * Binds the template screen's concrete classes to their contract interfaces inside the fragment
 * scope. TemplateFragment serves as both the view and the root fragment contract.
 * TemplateNavigator serves as both the navigator and the activity result listener.
 */
package com.dorvetix.mvp.templates.withactivity

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class TemplateFragmentModule
{
    @Binds
    @FragmentScope
    abstract fun providesTemplateView(fragment: TemplateFragment): TemplateContract.View

    @Binds
    @FragmentScope
    abstract fun providesTemplateNavigator(navigator: TemplateNavigator): TemplateContract.Navigator

    @Binds
    @FragmentScope
    abstract fun providesTemplatePresenter(presenter: TemplatePresenter): TemplateContract.Presenter

    // TemplateNavigator's constructor needs this binding, so the navigator is rooted at the
    // fragment itself.
    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment: TemplateFragment): BaseViewFragmentContract<BaseViewActivityContract>

    // This binding resolves through the Navigator binding, so the result listener is the same
    // scoped TemplateNavigator instance.
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(navigator: TemplateContract.Navigator): ActivityResultListener
}
