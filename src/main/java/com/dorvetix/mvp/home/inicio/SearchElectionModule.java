/*
 * Tells Dagger which concrete class serves each interface of the search-choice screen. Every
 * binding is fragment-scoped, so one instance of each is shared within a fragment's component. The
 * fragment serves both as the View and as the base fragment the navigator needs. The navigator
 * also serves as the ActivityResultListener.
 */
package com.dorvetix.mvp.home.inicio;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.home.HomeViewActivity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchElectionModule {
    @FragmentScope
    @Binds
    abstract SearchElectionContract.View providesSearchElectionView(SearchElectionFragment homeFragment);

    @FragmentScope
    @Binds
    abstract SearchElectionContract.Presenter providesSearchElectionPresenter(
            SearchElectionPresenter searchElectionPresenter
    );

    @FragmentScope
    @Binds
    abstract SearchElectionContract.Navigator providesSearchElectionNavigator(
            SearchElectionNavigator searchElectionNavigator

    );

    @FragmentScope
    @Binds
    abstract BaseViewFragment<HomeViewActivity> providesBaseViewFragment(
            SearchElectionFragment searchElectionFragment);


    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener( SearchElectionContract.Navigator navigator);

}
