/*
 * Wires the announcer search screen into Dagger within a fragment scope, with each @Binds mapping
 * an interface to a concrete class. The fragment serves both as the View and as the base fragment
 * contract that the navigator's constructor receives. The presenter and navigator come from their
 * own injectable constructors. The companion object adds a provider for the analytics contact
 * helper.
 */
package com.dorvetix.front.screens.home.busquedaporinmobiliaria

import com.dorvetix.core.analyitics.GTMContactImpl
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
abstract class AnnouncerSearchModule {
    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchView(view: AnnouncerSearchFragment): AnnouncerSearchContract.View

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(baseViewFragment: AnnouncerSearchFragment): BaseViewFragmentContract<BaseViewActivityContract>

    /**
     * This delegates to the Navigator binding below, so activity results reach the same
     * fragment-scoped navigator instance rather than a second one.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(navigator: AnnouncerSearchContract.Navigator): ActivityResultListener

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchNavigator(navigator: AnnouncerSearchNavigator): AnnouncerSearchContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerSearchPresenter(presenter: AnnouncerSearchPresenter): AnnouncerSearchContract.Presenter

    companion object {
        @FragmentScope
        @Provides
        fun providesGTMContactImpl(gtmManager: GTMManager): GTMContactImpl {
            // One GTMContactImpl is created per fragment scope, from the injected GTMManager and
            // the fixed label passed here.
            return GTMContactImpl(gtmManager, "Anunciante")
        }
    }

}
