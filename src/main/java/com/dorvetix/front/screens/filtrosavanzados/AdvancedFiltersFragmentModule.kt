/*
 * Binds the fragment-scoped graph of the advanced filters screen. The fragment serves as both its
 * View and its base fragment contract, and the navigator also serves as the
 * ActivityResultListener. Because the navigator binding is scoped, result handling and
 * retrievePlacesSearchFilterList work on one instance and share its stored filter list.
 */
package com.dorvetix.front.screens.filtrosavanzados

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class AdvancedFiltersFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: AdvancedFiltersContract.Navigator) : ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: AdvancedFiltersFragment) : BaseViewFragmentContract<AdvancedFiltersActivityView>


    @FragmentScope
    @Binds
    abstract fun providesAdvancedFiltersView(fragment: AdvancedFiltersFragment) : AdvancedFiltersContract.View

    @FragmentScope
    @Binds
    abstract fun providesAdvancedFiltersPresenter(presenter: AdvancedFiltersPresenter) : AdvancedFiltersContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesAdvancedFiltersNavigator(navigator: AdvancedFiltersNavigator) : AdvancedFiltersContract.Navigator

}
