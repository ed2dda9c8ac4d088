/*
 * Binds the fragment-level graph. The fragment serves as the View, the SearchResultsViewFragment
 * and the BaseViewFragment, while the announcer navigator and presenter fill their contracts. The
 * base search results contract types are then chained onto the announcer ones, so shared code
 * asking for SearchResultsContract types gets the announcer implementations.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment;

import dagger.Binds;

@dagger.Module
public abstract class AnnouncerSearchResultsFragmentModule {

    @Binds
    @FragmentScope
    abstract AnnouncerSearchResultsContract.View providesAnnouncerSearchResultsView(AnnouncerSearchResultsFragment fragment);

    @Binds
    @FragmentScope
    abstract AnnouncerSearchResultsContract.Navigator providesAnnouncerSearchResultsNavigator(AnnouncerSearchResultsNavigator navigator);

    @Binds
    @FragmentScope
    abstract AnnouncerSearchResultsContract.Presenter providesAnnouncerSearchResultsPresenter(AnnouncerSearchResultsPresenter presenter);

    /**
     * With FragmentScope on both steps of each chain, asking for the base type or the announcer
     * type yields the same instance within one fragment subcomponent.
     */
    @Binds
    @FragmentScope
    abstract SearchResultsContract.View providesAnnouncerSearchResultsSuperView(AnnouncerSearchResultsContract.View view);

    @Binds
    @FragmentScope
    abstract SearchResultsContract.Navigator providesAnnouncerSearchResultsSuperNavigator(AnnouncerSearchResultsContract.Navigator navigator);

    @Binds
    @FragmentScope
    abstract SearchResultsContract.Presenter providesAnnouncerSearchResultsSuperPresenter(AnnouncerSearchResultsContract.Presenter presenter);


    @Binds
    @FragmentScope
    abstract SearchResultsViewFragment providesSearchResultsViewFragment(AnnouncerSearchResultsFragment fragment);

    @Binds
    @FragmentScope
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(AnnouncerSearchResultsFragment fragment);

    /**
     * Activity results delivered to the fragment's injected listener therefore go to the same
     * scoped announcer navigator.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(AnnouncerSearchResultsContract.Navigator navigator);

}
