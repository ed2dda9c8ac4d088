/*
 * Adds loading of the aviso's parent emprendimiento, and navigation to it, on top of the base
 * aviso detail presenter. When the base presenter reports a loaded aviso, its parent id is stored
 * and a one-shot listener is registered on the aviso repository. The parent is then requested
 * under a tagged request id, and the listener hands the matching response to the view. onPause
 * removes a pending listener, and goToEmprendimiento relies on the stored id.
 */
package com.dorvetix.front.screens.aviso.ficha.normal

import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.CreditosStatusRepository
import com.dorvetix.core.repository.IgnoredRepository
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.PrefRatingRepository
import com.dorvetix.core.repository.SearchCodeRepository
import com.dorvetix.core.repository.SegmentosRepository
import com.dorvetix.core.repository.SimilarAvisoRepository
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.VisitasRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBasePresenter
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper
import javax.inject.Inject

class AvisoDetailNormalPresenter @Inject constructor(
    view: AvisoDetailNormalContract.View,
    navigator: AvisoDetailNormalContract.Navigator,
    tableroFavoritoRepository: TableroFavoritoRepository,
    ignoredRepository: IgnoredRepository,
    similarAvisoRepository: SimilarAvisoRepository,
    searchCodeRepository: SearchCodeRepository,
    announcerRepository: AnnouncerRepository,
    prefRatingRepository: PrefRatingRepository,
    loginRepository: LoginRepository,
    avisoRepository: AvisoRepository,
    creditosStatusRepository: CreditosStatusRepository,
    availableFilterRepository: AvailableFilterRepository,
    visitasRepository: VisitasRepository,
    authManager: AuthManager,
    notValidatedPopupHelper: NotValidatedPopupHelper,
    private val segmentosRepository: SegmentosRepository,
    usuarioRepository: UsuarioRepository,
    conversacionesRepository: ConversacionesRepository,
): AvisoDetailBasePresenter(
    view,
    navigator,
    tableroFavoritoRepository,
    ignoredRepository,
    similarAvisoRepository,
    searchCodeRepository,
    announcerRepository,
    prefRatingRepository,
    loginRepository,
    avisoRepository,
    creditosStatusRepository,
    availableFilterRepository,
    visitasRepository,
    authManager,
    notValidatedPopupHelper,
    usuarioRepository,
    conversacionesRepository
), AvisoDetailNormalContract.Presenter
{
    // Copied from each non-null loaded aviso. Null or 0 means there is no parent, and
    // goToEmprendimiento requires it to be non-null.
    private var idAvisoEmprendimiento : Int? = null
    // Kept so the current parent listener can be removed on pause or replaced by the next load.
    private var emprendimientoListener: ActionListener.Get<Aviso>? = null

    // Every resume loads the aviso again, which asks for the parent again.
    override fun onPause() {
        super.onPause()
        // A parent response that arrives while paused is therefore not shown.
        emprendimientoListener?.let { avisoRepository.actionHandler.unregisterAll(it) }
    }

    override fun beginTrackingOfAvisoPosition(aviso: Aviso?) {
        segmentosRepository.startTracking(aviso, null)
    }

    override fun onGetAviso(aviso: Aviso?) {
        // The base handling runs even for a null aviso; only the parent lookup is skipped.
        super.onGetAviso(aviso)

        if (aviso == null) return
        idAvisoEmprendimiento = aviso.idAvisoEmprendimiento
        setEmprendimientoParent()
    }

    private fun setEmprendimientoParent() {
        // An id of 0 is treated like no parent, so neither a listener nor a request is made.
        if (idAvisoEmprendimiento == null || idAvisoEmprendimiento == 0) return

        // The listener is registered before the request is sent. It ignores gets without this
        // request id and unregisters after the first match, so it fires once. Each loaded aviso
        // with a parent replaces the previous one.
        emprendimientoListener?.let { avisoRepository.actionHandler.unregisterAll(it) }
        emprendimientoListener = object : ActionListener.Get<Aviso> {
            override fun onGet(response: Aviso?, parent: Parent?, requestData: UserData?) {
                if (requestData != null && requestData.id == "PERTENECE_EMPRENDIMIENTO_REQUEST") {
                    (view as AvisoDetailNormalContract.View).showEmprendimientoParent(response)
                    // The view ignores a null response, but the listener is still removed after
                    // it.
                    avisoRepository.actionHandler.unregisterAll(this)
                }
            }
        }
        avisoRepository.actionHandler.registerGet(emprendimientoListener!!)

        // Non-null and non-zero by the check above. For example, an aviso with
        // idAvisoEmprendimiento 57 triggers get(57) with the tag, and the matching response
        // reaches showEmprendimientoParent.
        avisoRepository.get(idAvisoEmprendimiento!!, UserData("PERTENECE_EMPRENDIMIENTO_REQUEST"))
    }

    // Opens the parent stored from the last loaded aviso, and throws if no id has been stored yet.
    override fun goToEmprendimiento() {
        (navigator as AvisoDetailNormalContract.Navigator).navigateToEmprendimiento(idAvisoEmprendimiento!!)
    }

}
