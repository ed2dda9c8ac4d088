/*
 * Fragment-scoped bindings that let SearchResultsFragment's dependencies be met by saved-search
 * types. The fragment stands in for its base-fragment and search-results view types, and the
 * saved-search presenter and navigator fill their contracts. Those contracts then answer for the
 * search-results contracts and for the activity-result listener.
 */
package com.dorvetix.mvp.home.misalertas.results;

import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.mvp.base.ActivityResultListener;
import com.dorvetix.mvp.base.BaseViewActivity;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsViewFragment;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SavedSearchResultsFragmentModule {

    @FragmentScope
    @Binds
    //este bind para poder reutilizar el SearchResultsFragment necesita de estos bindeos
    abstract BaseViewFragment<BaseViewActivity> providesBaseViewFragment(SavedSearchResultsFragment activity);

    @FragmentScope
    @Binds
    abstract SearchResultsViewFragment providesSearchResultsViewFragment(SavedSearchResultsFragment activity);

    @FragmentScope
    @Binds
    abstract SavedSearchResultsContract.View providesSavedSearchResultsView(SavedSearchResultsFragment fragment);

    @FragmentScope
    @Binds
    abstract SavedSearchResultsContract.Presenter providesSavedSearchResultsPresenter(SavedSearchResultsPresenter presenter);

    @FragmentScope
    @Binds
    abstract SavedSearchResultsContract.Navigator providesSavedSearchResultsNavigator(SavedSearchResultsNavigator navigator);

    /**
     * Chained binds: a request for SearchResultsContract.View resolves to the saved-search view,
     * which in turn resolves to the fragment itself.
     */
    @FragmentScope
    @Binds
    abstract SearchResultsContract.View providesAnnouncerSearchResultsSuperView(SavedSearchResultsContract.View view);

    /**
     * Both presenter bindings are fragment-scoped, so the base fragment's presenter field and the
     * subclass's presenter field receive the same instance.
     */
    @FragmentScope
    @Binds
    abstract SearchResultsContract.Presenter providesAnnouncerSearchResultsSuperPresenter(SavedSearchResultsContract.Presenter presenter);

    @FragmentScope
    @Binds
    abstract SearchResultsContract.Navigator providesAnnouncerSearchResultsSuperNavigator(SavedSearchResultsContract.Navigator navigator);

    /**
     * The navigator doubles as the activity-result listener injected into the base fragment.
     */
    @FragmentScope
    @Binds
    abstract ActivityResultListener providesActivityResultListener(SavedSearchResultsContract.Navigator navigator);
}
