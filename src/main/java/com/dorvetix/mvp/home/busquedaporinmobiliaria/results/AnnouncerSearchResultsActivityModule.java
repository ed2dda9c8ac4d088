/*
 * Wires the activity-level graph for the announcer results screen. The activity is bound as both
 * the contract View and the BaseViewActivity, while the navigator and presenter come from the
 * shared search results activity classes. It also declares the fragment's injector and exposes the
 * activity navigator to the fragment as its parent navigator.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria.results;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityContract;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityNavigator;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityPresenter;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AnnouncerSearchResultsActivityModule {

    @Binds
    abstract SearchResultActivityContract.View bindsView(AnnouncerSearchResultsActivity activity);

    @Binds
    abstract SearchResultActivityContract.Navigator bindsNavigator(SearchResultActivityNavigator navigator);

    @Binds
    abstract SearchResultActivityContract.Presenter bindsPresenter(SearchResultActivityPresenter presenter);

    @Binds
    abstract BaseViewActivity bindsViewActivity(AnnouncerSearchResultsActivity activity);

    @FragmentScope
    @ContributesAndroidInjector(modules =  {AnnouncerSearchResultsFragmentModule.class})
    abstract AnnouncerSearchResultsFragment bindAnnouncerSearchResultsFragment();

    /**
     * ActivityScope keeps one parent navigator per activity, so every fragment navigator built in
     * it talks to the same instance.
     */
    @ActivityScope
    @Binds
    abstract SearchResultsContract.ParentNavigator bindsParentNavigator(SearchResultActivityContract.Navigator navigator);

}
