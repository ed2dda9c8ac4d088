/*
 * Maps the normal map fragment, presenter and navigator to the interfaces that injection sites
 * request, each binding held in the fragment scope. SRNormalMapNavigator is bound both as the
 * Navigator and as the ActivityResultListener. The three base tab contract types are chained to
 * the normal map contract types rather than to the concrete classes.
 */
package com.dorvetix.mvp.searchresults.tabs.map.emprendimiento;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract;
import com.dorvetix.front.screens.base.listener.ActivityResultListener;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;

import dagger.Binds;

@dagger.Module
public abstract class SRNormalMapModule {

    @FragmentScope
    @Binds
    abstract SRNormalMapContract.View providesView(SRNormalMapFragment fragment);

    @FragmentScope
    @Binds
    abstract BaseViewFragmentContract<BaseViewActivityContract> providesBaseViewFragment(SRNormalMapFragment fragment);

    @FragmentScope
    @Binds
    abstract SRNormalMapContract.Presenter providesPresenter(SRNormalMapPresenter presenter);

    @FragmentScope
    @Binds
    abstract SRNormalMapContract.Navigator providesNavigator(SRNormalMapNavigator presenter);

    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SRNormalMapNavigator presenter);

    /**
     * Chained binding: it resolves through providesPresenter, so the base tab presenter and the
     * concrete presenter are the same scoped object.
     */
    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Presenter providesSRNormalMapSuperPresenter(SRNormalMapContract.Presenter presenter);

    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.Navigator providesSRNormalMapSuperNavigator(SRNormalMapContract.Navigator navigator);

    @FragmentScope
    @Binds
    abstract SearchResultsBaseTabContract.View providesSRNormalMapSuperView(SRNormalMapContract.View view);
}
