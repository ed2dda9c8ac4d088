/*
 * Binds the map screen's concrete classes to the interfaces injected within the fragment scope.
 * The fragment serves as both base view and View contract, and the navigator serves as both
 * Navigator and activity-result listener. Because ActivityResultListener is bound to the Navigator
 * interface, which is bound to UrbanizacionMapaNavigator, both resolve to that same scoped
 * navigator instance.
 */
package com.dorvetix.front.screens.home.countries.mapa

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
internal abstract class UrbanizacionMapaFragmentModule {

    @Binds
    @FragmentScope
    abstract fun providesBaseViewFragment(fragment : UrbanizacionMapaFragment)
            : BaseViewFragmentContract<BaseViewActivityContract>

    @Binds
    @FragmentScope
    abstract fun providesActivityResultListener(listener : UrbanizacionMapaContract.Navigator)
            : ActivityResultListener

    @Binds
    @FragmentScope
    abstract fun providesUrbanizacionMapaView(fragment : UrbanizacionMapaFragment)
            : UrbanizacionMapaContract.View

    @Binds
    @FragmentScope
    abstract fun providesUrbanizacionMapaPresenter(presenter : UrbanizacionMapaPresenter)
            : UrbanizacionMapaContract.Presenter

    @Binds
    @FragmentScope
    abstract fun providesUrbanizacionMapaNavigator(navigator : UrbanizacionMapaNavigator)
            : UrbanizacionMapaContract.Navigator

}
