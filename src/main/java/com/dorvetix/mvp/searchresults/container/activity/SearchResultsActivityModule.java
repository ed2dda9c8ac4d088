/*
 * Wires the search results activity into the dependency graph. The activity instance is bound as
 * its own view and base contract, and the presenter and navigator are bound to their contract
 * types. Each fragment shown in the results screens gets its own fragment-scoped injector with a
 * dedicated module.
 */
package com.dorvetix.mvp.searchresults.container.activity;

import com.dorvetix.di.scope.ActivityScope;
import com.dorvetix.di.scope.FragmentScope;
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragmentModule;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsModule;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsModule;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsModule;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapModule;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapFragment;
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapModule;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SearchResultsActivityModule {

    /**
     * The same activity object fills both the base activity contract and the screen's View
     * contract.
     */
    @Binds
    abstract BaseViewActivityContract bindsViewActivity(SearchResultsActivity activity);

    @Binds
    abstract SearchResultActivityContract.View bindsView(SearchResultsActivity view);
    @Binds
    abstract SearchResultActivityContract.Presenter bindsPresenter(SearchResultActivityPresenter presenter);

    @Binds
    abstract SearchResultActivityContract.Navigator bindsNavigator(SearchResultActivityNavigator navigator);

    /**
     * Scoped to the activity, so every request for ParentNavigator within one activity receives
     * the same instance. That instance is built through the Navigator binding below it.
     */
    @ActivityScope
    @Binds
    abstract SearchResultsContract.ParentNavigator bindsParentNavigator(SearchResultActivityContract.Navigator navigator);

    /**
     * Each contributor below produces a fragment-scoped injector for its fragment type using the
     * listed module. This one, despite its name, serves SearchResultsFragment with
     * SearchResultsFragmentModule.
     */
    @ContributesAndroidInjector(modules = SearchResultsFragmentModule.class)
    @FragmentScope
    abstract SearchResultsFragment bindCreditosFragment();

    @ContributesAndroidInjector(modules = SREmprendimientoCardsModule.class)
    @FragmentScope
    abstract SREmprendimientoCardsFragment bindSREmprendimientoCardsFragment();

    /**
     * The map fragment classes are imported from packages that do not match their names, so the
     * bindings follow the imports as written.
     */
    @ContributesAndroidInjector(modules = SREmprendimientoMapModule.class)
    @FragmentScope
    abstract SREmprendimientoMapFragment bindSREmprendimientoMapFragment();

    @ContributesAndroidInjector(modules = SRNormalCardsModule.class)
    @FragmentScope
    abstract SRNormalCardsFragment bindSRNormalCardsFragment();

    @ContributesAndroidInjector(modules = SRNormalMapModule.class)
    @FragmentScope
    abstract SRNormalMapFragment bindSRNormalMapFragment();

    @ContributesAndroidInjector(modules = SRUrbanizacionCardsModule.class)
    @FragmentScope
    abstract SRUrbanizacionCardsFragment bindSRUrbanizacionCardsFragment();
}
