/*
 * Dagger module that binds, in fragment scope, the notifications screen's concrete presenter,
 * navigator and fragment to their contract types. The same fragment serves both as the base
 * fragment contract and as the screen's View, so each scoped request for either type gets that
 * fragment.
 */
package com.dorvetix.front.screens.home.misdatos.notificaciones

import com.dorvetix.di.scope.FragmentScope
import com.dorvetix.front.screens.base.contract.BaseViewActivityContract
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.listener.ActivityResultListener
import dagger.Binds
import dagger.Module

@Module
abstract class DatosNotificacionesModule {

    @FragmentScope
    @Binds
    abstract fun providesSearchResultsMapPresenter(presenter: DatosNotificacionesPresenter)
            : DatosNotificacionesContract.Presenter

    @FragmentScope
    @Binds
    abstract fun providesSearchResultsMapNavigator(navigator: DatosNotificacionesNavigator)
            : DatosNotificacionesContract.Navigator

    @FragmentScope
    @Binds
    abstract fun providesBaseViewFragment(fragment: DatosNotificacionesFragment)
            : BaseViewFragmentContract<BaseViewActivityContract>

    @FragmentScope
    @Binds
    abstract fun providesSearchResultsMapView(fragment: DatosNotificacionesFragment) :
        DatosNotificacionesContract.View

    /**
     * Binds from the Navigator interface rather than a class, so it resolves through the binding
     * above to DatosNotificacionesNavigator.
     */
    @FragmentScope
    @Binds
    abstract fun providesActivityResultListener(listener: DatosNotificacionesContract.Navigator):
            ActivityResultListener
}
