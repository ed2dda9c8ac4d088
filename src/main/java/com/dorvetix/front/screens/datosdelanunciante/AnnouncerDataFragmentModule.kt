/*
 * Binds the announcer-data classes to their contract interfaces within the fragment scope:
 * AnnouncerDataFragment serves as both the View and the base fragment contract, and the navigator
 * also serves as the ActivityResultListener.
 */
package com.dorvetix.front.screens.datosdelanunciante

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener

import dagger.Binds
import dagger.Module

@Module
abstract class AnnouncerDataFragmentModule {

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerDataPresenter(presenter: AnnouncerDataPresenter): AnnouncerDataContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerDataView(fragment: AnnouncerDataFragment): AnnouncerDataContract.View

    @FragmentScope
    @Binds
    abstract fun providesAnnouncerDataNavigator(navigator: AnnouncerDataNavigator): AnnouncerDataContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: AnnouncerDataFragment): BaseViewFragmentContract<AnnouncerDataActivityView>

    /**
     * Resolved through the Navigator binding, so within one fragment scope the result listener is
     * the same AnnouncerDataNavigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: AnnouncerDataContract.Navigator): ActivityResultListener
}
