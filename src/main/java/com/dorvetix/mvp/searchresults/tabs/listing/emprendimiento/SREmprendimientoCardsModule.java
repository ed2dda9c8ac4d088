/*
 * Binds the fragment, presenter and navigator of the new-construction cards screen to every
 * contract type that the normal-cards and base-tab layers ask for. As a result, each layer that
 * injects a view, presenter or navigator of its own type receives these concrete classes. Each
 * binding is fragment-scoped, so within one fragment's scope repeated requests return the same
 * instance.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsContract;

import dagger.Binds;

@dagger.Module
public abstract class SREmprendimientoCardsModule {

    @FragmentScope
    @Binds
    abstract SREmprendimientoCardsContract.View providesView(SREmprendimientoCardsFragment view);

    @FragmentScope
    @Binds
    abstract SREmprendimientoCardsContract.Presenter providesPresenter(SREmprendimientoCardsPresenter presenter);

    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(SREmprendimientoCardsFragment fragment);

    /**
     * The navigator also handles activity results, so results reach the same instance that starts
     * navigation.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SREmprendimientoCardsNavigator navigator);

    @FragmentScope
    @Binds
    abstract SREmprendimientoCardsContract.Navigator providesNavigator(SREmprendimientoCardsNavigator navigator);

    /**
     * Aliases through the contract binding above, so the normal-cards presenter type resolves in
     * two steps to SREmprendimientoCardsPresenter.
     */
    @FragmentScope
    @Binds
    abstract SRNormalCardsContract.Presenter providesSRNormalCardsPresenter(SREmprendimientoCardsContract.Presenter presenter);

    /**
     * The base tab layer's navigator and presenter requests, this and the next two bindings, all
     * resolve to this screen's implementations.
     */
    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Navigator providesSREmprendimientoCardsSuperNavigator(SREmprendimientoCardsContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Presenter providesSREmprendimientoCardsSuperPresenter(SREmprendimientoCardsContract.Presenter presenter);

    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.View providesSREmprendimientoCardsSuperView(SREmprendimientoCardsContract.View view);

}
