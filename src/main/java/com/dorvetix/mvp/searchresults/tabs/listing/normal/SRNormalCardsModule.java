/*
 * Dagger bindings for the normal card listing tab. Each binding maps a requested interface to one
 * fragment-scoped implementation. The contract types resolve to the fragment, the presenter and
 * the navigator. The base tab contract types are aliased to those same contract bindings, so
 * inside one fragment scope both names give the same instance.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.normal;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SRNormalCardsModule {

    @FragmentScope
    @Binds
    abstract SRNormalCardsContract.View providesView(SRNormalCardsFragment view);

    @FragmentScope
    @Binds
    abstract SRNormalCardsContract.Presenter providesPresenter(SRNormalCardsPresenter presenter);

    @FragmentScope
    @Binds
    abstract SRNormalCardsContract.Navigator providesNavigator(SRNormalCardsNavigator navigator);

    /**
     * Bound to the contract view binding instead of directly to the fragment, so the base and
     * contract views stay one instance.
     */
    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.View providesSRNormalCardsSuperView(SRNormalCardsContract.View view);

    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Presenter providesSRNormalCardsSuperPresenter(SRNormalCardsContract.Presenter presenter);

    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Navigator providesSRNormalCardsSuperNavigator(SRNormalCardsContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(SRNormalCardsFragment fragment);

    /**
     * The navigator doubles as the ActivityResultListener injected into the fragment's base class.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SRNormalCardsNavigator normalCardsNavigator);


}
