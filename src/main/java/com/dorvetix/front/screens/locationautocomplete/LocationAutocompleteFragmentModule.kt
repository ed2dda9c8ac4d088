/*
 * Dagger bindings for this screen's fragment scope. The fragment is bound both as its base view
 * contract and as the screen View, and the concrete navigator and presenter are bound to their
 * contracts. Every binding is FragmentScope.
 */
package com.dorvetix.front.screens.locationautocomplete

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class LocationAutocompleteFragmentModule {
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(
        fragment: LocationAutocompleteFragment
    ): BaseViewFragmentContract<LocationAutocompleteActivityView>

    @FragmentScope
    @Binds
    abstract fun providesLocationAutocompleteNavigator(
        navigator: LocationAutocompleteNavigator
    ): LocationAutocompleteContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesLocationAutocompleteView(
        fragment: LocationAutocompleteFragment
    ): LocationAutocompleteContract.View

    @FragmentScope
    @Binds
    abstract fun providesLocationAutocompletePresenter(
        presenter: LocationAutocompletePresenter
    ): LocationAutocompleteContract.Presenter

    /**
     * Binds the Navigator as the ActivityResultListener, so both types resolve to the same scoped
     * navigator.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        listener: LocationAutocompleteContract.Navigator
    ): ActivityResultListener

}
