/*
 * Dagger bindings that wire the fragment, navigator and presenter together inside one fragment
 * scope. The fragment serves as both View and BaseViewFragmentContract, and the latter feeds
 * TemplateNavigator's constructor. The presenter receives the View and the Navigator, and the
 * navigator also serves as the ActivityResultListener.
 */
package com.dorvetix.mvp.templates.noactivity

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
internal abstract class TemplateModule {

    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment: TemplateFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * Chains through the Navigator binding below, so the listener and the navigator are the same
     * scoped TemplateNavigator instance.
     */
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(listener: TemplateContract.Navigator): ActivityResultListener

    @Binds
    @FragmentScope
    abstract fun providesSearchResultsMapPresenter(presenter: TemplatePresenter): TemplateContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesSearchResultsMapNavigator(navigator: TemplateNavigator): TemplateContract.Navigator

    @Binds
    @FragmentScope
    abstract fun providesSearchResultsMapView(fragment: TemplateFragment): TemplateContract.View
}
