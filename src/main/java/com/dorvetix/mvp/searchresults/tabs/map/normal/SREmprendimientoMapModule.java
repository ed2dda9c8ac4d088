/*
 * Declares Dagger bindings for this map tab, each tying a requested interface to the object that
 * supplies it. All of them are under FragmentScope, so one scoped component reuses each bound
 * result. The last three bindings route base-tab types through this tab's contract keys rather
 * than through concrete classes.
 */
package com.dorvetix.mvp.searchresults.tabs.map.normal;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;

import dagger.Binds;

@dagger.Module
public abstract class SREmprendimientoMapModule {

    @FragmentScope
    @Binds
    abstract SREmprendimientoMapContract.View providesView(SREmprendimientoMapFragment view);

    @FragmentScope
    @Binds
    abstract SREmprendimientoMapContract.Navigator providesNavigator(SREmprendimientoMapNavigator navigator);

    @FragmentScope
    @Binds
    abstract SREmprendimientoMapContract.Presenter providesPresenter(SREmprendimientoMapPresenter presenter);

    /**
     * The navigator class also answers ActivityResultListener requests, so activity results reach
     * the same class that handles navigation.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SREmprendimientoMapNavigator navigator);

    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(SREmprendimientoMapFragment fragment);

    /**
     * Chained to the contract key, so base-tab code asking for a View gets whatever the contract
     * View binding yields, which here is the fragment.
     */
    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.View providesSREmprendimientoMapSuperView(SREmprendimientoMapContract.View view);

    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Presenter providesSREmprendimientoMapSuperPresenter(SREmprendimientoMapContract.Presenter presenter);

    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Navigator providesSREmprendimientoMapSuperNavigator(SREmprendimientoMapContract.Navigator navigator);
}
