/*
 * Binds, in FragmentScope, the fragment as both its BaseViewFragmentContract and the screen's
 * View. It also binds the presenter and navigator implementations to their contract interfaces.
 * Each binding delegates to the concrete class, so the View and fragment-contract requests resolve
 * to the injected fragment.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.ubicacion.autocomplete

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class CallesAutocompleteSearchFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(
        fragment: CallesAutocompleteSearchFragment
    ): BaseViewFragmentContract<CallesAutocompleteSearchActivityView>

    /**
     * Resolves through the Navigator binding, so activity results are delivered to the navigator
     * implementation.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(
        navigator: CallesAutocompleteSearchContract.Navigator
    ): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesCountriesSemanticSearchView(
        fragment: CallesAutocompleteSearchFragment
    ): CallesAutocompleteSearchContract.View

    /**
     * Injecting Presenter in the fragment yields CallesAutocompleteSearchPresenter through this
     * binding.
     */
    @FragmentScope
    @Binds
    abstract fun providesCountriesSemanticSearchPresenter(
        presenter: CallesAutocompleteSearchPresenter
    ): CallesAutocompleteSearchContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesCountriesSemanticSearchNavigator(
        contract: CallesAutocompleteSearchNavigator
    ): CallesAutocompleteSearchContract.Navigator
}
