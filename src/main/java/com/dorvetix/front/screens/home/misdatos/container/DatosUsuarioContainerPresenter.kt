/*
 * Presenter for the container screen: it hands the fragment-scoped view and navigator to
 * BasePresenterImpl and does no work in its view-ready, resume or pause callbacks.
 */
package com.dorvetix.front.screens.home.misdatos.container

import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

class DatosUsuarioContainerPresenter @Inject constructor(
    view: DatosUsuarioContainerContract.View,
    navigator: DatosUsuarioContainerContract.Navigator
) :
    BasePresenterImpl<DatosUsuarioContainerContract.View, DatosUsuarioContainerContract.Navigator>(
        view,
        navigator
    ),
    DatosUsuarioContainerContract.Presenter {

    override fun onViewIsReady() {
    }

    override fun onResume() {
    }

    override fun onPause() {
    }
}
