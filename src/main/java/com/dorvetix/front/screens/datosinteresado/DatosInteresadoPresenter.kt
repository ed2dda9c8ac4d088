package com.dorvetix.front.screens.datosinteresado

import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.dorvetix.front.screens.datosinteresado.domain.usecase.GetUserDataUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class DatosInteresadoPresenter @Inject constructor(
    view: DatosInteresadoContract.View?,
    navigator: DatosInteresadoContract.Navigator?,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val authManager: AuthManager
) : BasePresenterImpl<DatosInteresadoContract.View, DatosInteresadoContract.Navigator>(
    view, navigator
), DatosInteresadoContract.Presenter {
    private var userDataJob: Job? = null
    /**
     * Main dispatcher so results can touch the view; SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun onResume() {
    }

    override fun onPause() {
        // Only the user-data job stops on pause; the scope stays usable until disable.
        userDataJob?.cancel()
    }

    override fun disable() {
        super.disable()
        // A cancelled scope starts no new coroutines, so this presenter must not be reused after
        // disable.
        coroutineScope.cancel()
    }

    override fun retriveUserData() {
    }

    override fun onEmailClick(email: String) {
        navigator?.navigateToEmail(email)
    }

    override fun onPhoneClick(phone: String) {
        navigator?.navigateToPhone(phone)
    }

    /**
     * The user is read from the fragment arguments, not loaded remotely; an empty userName counts
     * as failure and shows an error.
     */
    override fun onViewIsReady() {
        view?.showLoading(true)
        val userData = navigator?.retrieveUserData()
        if (userData != null) {
            // Verificar que el userName no sea null o vacío antes de continuar
            if (!userData.userName.isNullOrEmpty()) {
                // Ya tenemos los datos en el objeto Usuario, simplemente los mostramos
                view?.onUserDataRetrieved(userData)
                view?.showLoading(false)
            } else {
                // Si el userName es null o vacío, mostramos un error
                view?.onError("El nombre de usuario no está disponible.")
            }
        } else {
            // Si no se pudo recuperar el objeto `userData`, mostramos un error
            view?.onError("No se pudo recuperar la información del usuario.")
        }
    }
}
