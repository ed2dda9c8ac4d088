/*
 * Dagger module that, within a fragment scope, maps the urbanizacion card screen's fragment,
 * presenter and navigator onto the interfaces that the shared search-results tab code and base
 * fragment code ask for. Each @Binds only aliases another binding, so a request for a parent
 * contract type returns the concrete object bound here.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;

import dagger.Binds;

@dagger.Module
public abstract class SRUrbanizacionCardsModule {

    // Provees para la vista del padre
    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.View providesSRUrbanizacionCardsSuperView(SRUrbanizacionCardContract.View view);

    // Provees para el presenter padre
    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Presenter providesSRUrbanizacionCardsSuperPresenter(SRUrbanizacionCardContract.Presenter presenter);

    // Provees para el navigator padre
    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Navigator providesSRUrbanizacionCardsSuperNavigator(SRUrbanizacionCardContract.Navigator navigator);


    // Provees para Fragment
    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(SRUrbanizacionCardsFragment fragment);
    /**
     * The fragment fills two roles: the generic BaseViewFragmentContract, which the navigator's
     * constructor takes, and the screen's own View contract.
     */
    @FragmentScope
    @Binds
    abstract SRUrbanizacionCardContract.View providesView(SRUrbanizacionCardsFragment fragment);

    // Provees para presenter
    @FragmentScope
    @Binds
    abstract SRUrbanizacionCardContract.Presenter providesPresenter(SRUrbanizacionCardsPresenter presenter);

    // Provees para navigator
    @FragmentScope
    @Binds
    abstract SRUrbanizacionCardContract.Navigator providesNavigator(SRUrbanizacionCardsNavigator navigator);

    /**
     * Also bound to the navigator class, so the ActivityResultListener that the fragment's
     * injector sets comes from SRUrbanizacionCardsNavigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SRUrbanizacionCardsNavigator navigator);
}
