/*
 * Dagger bindings, scoped to the fragment, that map the home screen's concrete fragment, presenter
 * and navigator onto the interfaces that other classes inject.
 */
package com.dorvetix.front.screens.home.countries.home

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class UrbanizacionHomeModule {

    @FragmentScope
    @Binds
    abstract fun providesUrbanizacionHomeView(fragment: UrbanizacionHomeFragment): UrbanizacionHomeContract.View

    @FragmentScope
    @Binds
    abstract fun providesUrbanizacionHomePresenter(presenter: UrbanizacionHomePresenter): UrbanizacionHomeContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesUrbanizacionHomeNavigator(navigator: UrbanizacionHomeNavigator): UrbanizacionHomeContract.Navigator

    /**
     * Chains onto the Navigator binding, so within one fragment scope the activity-result listener
     * is the same UrbanizacionHomeNavigator instance.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: UrbanizacionHomeContract.Navigator): ActivityResultListener

    /**
     * The fragment is bound a second time here because UrbanizacionHomeNavigator's constructor
     * asks for this type.
     */
    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: UrbanizacionHomeFragment): BaseViewFragmentContract<BaseViewActivityContract>
}
