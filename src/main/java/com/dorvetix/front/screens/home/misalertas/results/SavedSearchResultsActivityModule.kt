/*
 * Dagger module for the saved-search results activity component. The activity instance is bound to
 * two view contracts. The shared activity presenter and navigator are bound to their contract
 * interfaces, and that navigator is also exposed as the ParentNavigator that fragment navigators
 * depend on. Each listing and map tab fragment gets a dagger-android subcomponent with its own
 * module, and so does SavedSearchResultsFragment. Those subcomponents are children of this
 * activity's component, so fragment bindings can draw on everything bound here, including the
 * single ParentNavigator.
 */
package com.dorvetix.front.screens.home.misalertas.results

import com.dorvetix.di.scope.ActivityScope
import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityContract
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityNavigator
import com.dorvetix.mvp.searchresults.container.activity.SearchResultActivityPresenter
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsFragment
import com.dorvetix.mvp.searchresults.tabs.listing.emprendimiento.SREmprendimientoCardsModule
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsFragment
import com.dorvetix.mvp.searchresults.tabs.listing.normal.SRNormalCardsModule
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsFragment
import com.dorvetix.mvp.searchresults.tabs.listing.urbanizacion.SRUrbanizacionCardsModule
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapFragment
import com.dorvetix.mvp.searchresults.tabs.map.emprendimiento.SRNormalMapModule
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapFragment
import com.dorvetix.mvp.searchresults.tabs.map.normal.SREmprendimientoMapModule

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module abstract class SavedSearchResultsActivityModule {

    /**
     * The same SavedSearchResultsActivity instance satisfies both this contract and
     * BaseViewActivityContract below.
     */
    @Binds abstract fun bindsView(activity: SavedSearchResultsActivity): SearchResultActivityContract.View

    @Binds abstract fun bindsViewActivity(activity: SavedSearchResultsActivity): BaseViewActivityContract

    @Binds abstract fun bindsPresenter(presenter: SearchResultActivityPresenter): SearchResultActivityContract.Presenter

    @Binds abstract fun bindsNavigator(navigator: SearchResultActivityNavigator): SearchResultActivityContract.Navigator

    /**
     * Aliases the activity Navigator as the fragments' ParentNavigator. Being scoped to the
     * activity component, every fragment subcomponent in this module gets the same instance while
     * the activity component lives.
     */
    @ActivityScope
    @Binds abstract fun bindsParentNavigator(parentNavigator: SearchResultActivityContract.Navigator): SearchResultsContract.ParentNavigator

    @FragmentScope
    @ContributesAndroidInjector(modules = [SREmprendimientoCardsModule::class])
    abstract fun bindSREmprendimientoCardsFragment(): SREmprendimientoCardsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SREmprendimientoMapModule::class])
    abstract fun bindSREmprendimientoMapFragment(): SREmprendimientoMapFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SRNormalCardsModule::class])
    abstract fun bindSRNormalCardsFragment(): SRNormalCardsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SRNormalMapModule::class])
    abstract fun bindSRNormalMapFragment(): SRNormalMapFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SRUrbanizacionCardsModule::class])
    abstract fun bindSRUrbanizacionCardsFragment(): SRUrbanizacionCardsFragment

    /**
     * Aca vive el fragment de alertas: ESTE
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [SavedSearchResultsFragmentModule::class])
    abstract fun bindSavedSearchResultsFragment(): SavedSearchResultsFragment

}
