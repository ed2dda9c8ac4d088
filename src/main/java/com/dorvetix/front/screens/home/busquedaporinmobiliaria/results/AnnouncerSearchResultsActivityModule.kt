/*
 * Wires the dependency graph for the announcer results activity. The activity itself serves as
 * both view contracts, while the generic search results navigator and presenter fill the
 * activity-level roles. The same navigator also acts as the ParentNavigator that the child
 * fragments use. Six fragments each get a fragment-scoped subcomponent with its own module: the
 * three card listings, the two maps and the announcer results container.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria.results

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

@Suppress("unused")
@Module
abstract class AnnouncerSearchResultsActivityModule {
    /**
     * The same activity instance satisfies both this binding and the BaseViewActivityContract one
     * below, so either type injects this activity.
     */
    @Binds
    abstract fun bindsView(activity: AnnouncerSearchResultsActivity): SearchResultActivityContract.View

    @Binds
    abstract fun bindsViewActivity(activity: AnnouncerSearchResultsActivity): BaseViewActivityContract

    @Binds
    abstract fun bindsNavigator(navigator: SearchResultActivityNavigator): SearchResultActivityContract.Navigator

    @ActivityScope
    @Binds
    abstract fun bindsParentNavigator(parentNavigator: SearchResultActivityContract.Navigator): SearchResultsContract.ParentNavigator

    @Binds
    abstract fun bindsPresenter(presenter: SearchResultActivityPresenter): SearchResultActivityContract.Presenter

    @ContributesAndroidInjector(modules = [SREmprendimientoCardsModule::class])
    @FragmentScope
    abstract fun bindSREmprendimientoCardsFragment(): SREmprendimientoCardsFragment

    @ContributesAndroidInjector(modules = [SRNormalCardsModule::class])
    @FragmentScope
    abstract fun bindSRNormalCardsFragment(): SRNormalCardsFragment

    @ContributesAndroidInjector(modules = [SRUrbanizacionCardsModule::class])
    @FragmentScope
    abstract fun bindSRUrbanizacionCardsFragment(): SRUrbanizacionCardsFragment

    @ContributesAndroidInjector(modules = [SREmprendimientoMapModule::class])
    @FragmentScope
    abstract fun bindSREmprendimientoMapFragment(): SREmprendimientoMapFragment

    @ContributesAndroidInjector(modules = [SRNormalMapModule::class])
    @FragmentScope
    abstract fun bindSRNormalMapFragment(): SRNormalMapFragment

    /**
     * The container fragment's subcomponent pulls in AnnouncerSearchResultsFragmentModule, where
     * its presenter, navigator and view types are bound.
     */
    @ContributesAndroidInjector(modules = [AnnouncerSearchResultsFragmentModule::class])
    @FragmentScope
    abstract fun bindAnnouncerSearchResultsFragment(): AnnouncerSearchResultsFragment
}
