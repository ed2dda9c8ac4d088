/*
 * Dagger bindings for the fragment scope. The fragment is bound as both the base view and the
 * screen view. FilterSuggestionsNavigator and FilterSuggestionsPresenter fill their contracts.
 */
package com.dorvetix.front.screens.filtersuggestions

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class FilterSuggestionsFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: FilterSuggestionsFragment): BaseViewFragmentContract<FilterSuggestionsActivityView>

    @FragmentScope
    @Binds
    abstract fun providesFilterSuggestionsNavigator(baseViewFragmentNavigator: FilterSuggestionsNavigator): FilterSuggestionsContract.Navigator

    @Binds
    @FragmentScope
    abstract fun providesFilterSuggestionsView(fragment: FilterSuggestionsFragment): FilterSuggestionsContract.View

    @Binds
    @FragmentScope
    abstract fun providesFilterSuggestionsPresenter(presenter: FilterSuggestionsPresenter): FilterSuggestionsContract.Presenter

    /**
     * Binds from the Navigator interface, not the class, so the ActivityResultListener resolves to
     * the same fragment-scoped navigator instance.
     */
    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(filterSuggestionsNavigator: FilterSuggestionsContract.Navigator): ActivityResultListener
}
