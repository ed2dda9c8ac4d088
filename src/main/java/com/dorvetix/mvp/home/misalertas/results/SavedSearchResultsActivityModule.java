/*
 * Wires the saved-search results activity for Dagger. The activity stands in for the
 * search-results activity view and the base activity type, and the shared search-results presenter
 * and navigator fill the activity contract. A fragment-scoped injector is installed for
 * SavedSearchResultsFragment using SavedSearchResultsFragmentModule.
 */
package com.dorvetix.mvp.home.misalertas.results;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityContract;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityNavigator;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityPresenter;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SavedSearchResultsActivityModule {

    @Binds
    abstract SearchResultActivityContract.View bindsView(SavedSearchResultsActivity activity);

    @Binds
    abstract BaseViewActivity bindsViewActivity(SavedSearchResultsActivity activity);

    @Binds
    abstract SearchResultActivityContract.Presenter bindsPresenter(SearchResultActivityPresenter presenter);

    @Binds
    abstract SearchResultActivityContract.Navigator bindsNavigator(SearchResultActivityNavigator navigator);

    /**
     * The activity navigator also serves as the fragments' parent navigator; the ActivityScope
     * keeps one instance per activity component, so every fragment under it sees the same object.
     */
    @Binds
    @ActivityScope
    abstract SearchResultsContract.ParentNavigator bindsParentNavigator(SearchResultActivityContract.Navigator navigator);

    /**
     * Each fragment injection gets its own subcomponent, so fragment-scoped bindings live once per
     * fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = SavedSearchResultsFragmentModule.class)
    abstract SavedSearchResultsFragment bindSavedSearchResultsFragment();
}
