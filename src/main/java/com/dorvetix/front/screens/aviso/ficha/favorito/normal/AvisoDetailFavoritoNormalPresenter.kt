/*
 * Drives the detail screen of an Aviso opened as an AvisoFavorito, adding its comments, its rating
 * and a link to its parent listing to what AvisoDetailBasePresenter already does. onResume
 * registers the inner listener objects on the tableroFavoritoRepository sub-handlers and then
 * starts loading, and onPause removes them. When idTablero is -3, loading first asks for the
 * tableros that hold idAviso and then fetches the favorite from the first one; otherwise it
 * fetches the favorite directly. Results come back through listener callbacks that store the
 * favorite and render it, either refetch it after comment changes, or map a saved rating to a like
 * status. idTablero and idFavorito are shared by every request and are overwritten first in
 * onViewIsReady and later by the tablero lookup.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.normal

import android.view.View

import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMAvisoDetails
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.GTMTableros
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.CalificacionFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.model.favorito.TableroOfAviso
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
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.minicardview.Nota
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBasePresenter
import com.dorvetix.front.screens.aviso.ficha.base.AvisoMiniNotaListListener
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

import javax.inject.Inject

/**
 * Nearly every dependency is passed straight to the base presenter and used here through its
 * members (view, navigator, tableroFavoritoRepository, avisoRepository, authManager); only
 * segmentosRepository and gtmTableros are kept as properties of this class.
 */
class AvisoDetailFavoritoNormalPresenter @Inject constructor(view: AvisoDetailFavoritoNormalContract.View, navigator: AvisoDetailFavoritoNormalContract.Navigator,
                                                             tableroFavoritoRepository: TableroFavoritoRepository, ignoredRepository: IgnoredRepository,
                                                             similarAvisoRepository: SimilarAvisoRepository, searchCodeRepository: SearchCodeRepository,
                                                             announcerRepository: AnnouncerRepository,
                                                             prefRatingRepository: PrefRatingRepository,
                                                             loginRepository: LoginRepository, avisoRepository: AvisoRepository,
                                                             creditosStatusRepository: CreditosStatusRepository,
                                                             availableFilterRepository: AvailableFilterRepository,
                                                             visitasRepository: VisitasRepository,
                                                             authManager: AuthManager,
                                                             notValidatedPopupHelper: NotValidatedPopupHelper,
                                                             private val segmentosRepository: SegmentosRepository,
                                                             private val gtmTableros: GTMTableros,
                                                             usuarioRepository: UsuarioRepository,
                                                             conversacionesRepository: ConversacionesRepository)
    : AvisoDetailBasePresenter(view = view, navigator = navigator,
                                                                tableroFavoritoRepository = tableroFavoritoRepository,
                                                                ignoredRepository = ignoredRepository,
                                                                similarAvisoRepository = similarAvisoRepository,
                                                                searchCodeRepository = searchCodeRepository, announcerRepository = announcerRepository,
                                                                prefRatingRepository = prefRatingRepository, loginRepository = loginRepository,
                                                                avisoRepository = avisoRepository,creditosStatusRepository = creditosStatusRepository,
                                                                availableFilterRepository = availableFilterRepository, visitasRepository = visitasRepository,
                                                                authManager = authManager,
                                                                notValidatedPopupHelper = notValidatedPopupHelper,
                                                                usuarioRepository = usuarioRepository,
                                                                conversacionesRepository = conversacionesRepository),
    AvisoDetailFavoritoNormalContract.Presenter {

    // Stays -1 until onViewIsReady reads it from the navigator; the value -3 sends onResume and
    // the comment callbacks down the tablero-lookup path instead of a direct fetch.
    private var idTablero : Int = -1

    init {
        // idFavorito belongs to the base presenter; it gets -1 at construction and the real id
        // later in onViewIsReady or TableroListener.onGetAll.
        idFavorito = -1
    }

    // Set only by AvisoFavoritoListener.onGet; ComentariosListener.onGetAll dereferences it with
    // !!, so a comment list must not arrive before the favorite has loaded.
    private var avisoFav: AvisoFavorito? = null
    // These listeners are created once so that the same instances registered in onResume can be
    // removed in onPause.
    private val avisoFavoritoListener: AvisoFavoritoListener = AvisoFavoritoListener()
    private val notaListener: NotaListener = NotaListener()
    private val tableroListener: TableroListener = TableroListener()
    // Last value sent by addRating, kept so that the retry action of the no-connection dialog
    // resends the same rating.
    var rating : Int = 0
    private val calificacionesListener: CalificacionesListener = CalificacionesListener()
    private val comentariosListener: ComentariosListener = ComentariosListener()
    // Copied from the loaded Aviso; null and 0 both mean there is no parent, and
    // setEmprendimientoParent and goToEmprendimiento then do nothing.
    private var idAvisoEmprendimiento: Int? = null
    // Non-null only while the parent request is pending; onResume re-sends the request if it is
    // still set, and onPause unregisters it.
    private var emprendimientoListener: ActionListener.Get<Aviso>? = null

    override fun beginTrackingOfAvisoPosition(aviso: Aviso?) {
        // Passes null as the second argument to startTracking.
        segmentosRepository.startTracking(aviso,null)
    }

    override fun onViewIsReady() {
        super.onViewIsReady()
        // Both casts require the injected navigator to be the concrete
        // AvisoDetailFavoritoNormalNavigator; with any other type they throw ClassCastException.
        idTablero = (navigator as AvisoDetailFavoritoNormalNavigator).getIdTablero()
        idFavorito = (navigator as AvisoDetailFavoritoNormalNavigator).getIdFavorito()
    }

    override fun onResume() {
        super.onResume()

        // Registration has to come before the requests at the end of onResume, or the responses
        // would reach no listener.
        tableroFavoritoRepository.avisos().actionHandler.registerError(avisoFavoritoListener)
        tableroFavoritoRepository.avisos().actionHandler.registerGet(avisoFavoritoListener)
        tableroFavoritoRepository.comentarios().actionHandler.registerGetAll(comentariosListener)
        tableroFavoritoRepository.comentarios().actionHandler.registerInsertOrUpdate(comentariosListener)
        tableroFavoritoRepository.comentarios().actionHandler.registerDelete(comentariosListener)
        tableroFavoritoRepository.comentarios().actionHandler.registerError(comentariosListener)
        tableroFavoritoRepository.tablerosOfAviso().actionHandler.registerGetAll(tableroListener)
        tableroFavoritoRepository.tablerosOfAviso().actionHandler.registerError(tableroListener)
        tableroFavoritoRepository.calificaciones().actionHandler.registerInsertOrUpdate(calificacionesListener)
        tableroFavoritoRepository.calificaciones().actionHandler.registerError(calificacionesListener)
        // onPause removed the parent listener, so a parent request that was still pending is sent
        // again with a new listener.
        if (emprendimientoListener != null) setEmprendimientoParent()


        if(idTablero == -3) {
            // Requires idAviso to be set; TableroListener then takes the first tablero returned
            // and fetches the favorite from it.
            tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso!!)
        }
        else {
            // Direct fetch with the ids that came from the navigator; AvisoFavoritoListener
            // receives the result.
            tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
        }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registrations in onResume so that no callback reaches a paused view.
        tableroFavoritoRepository.avisos().actionHandler.unregisterAll(avisoFavoritoListener)
        tableroFavoritoRepository.tablerosOfAviso().actionHandler.unregisterAll(tableroListener)
        tableroFavoritoRepository.calificaciones().actionHandler.unregisterAll(calificacionesListener)
        tableroFavoritoRepository.comentarios().actionHandler.unregisterAll(comentariosListener)
        emprendimientoListener?.let { avisoRepository.actionHandler.unregisterAll(it) }
    }

    // A null Aviso shows the unknown-error message and closes the screen; otherwise the Aviso is
    // saved offline before base handling, and its parent is then requested.
    override fun onGetAviso(aviso: Aviso?) {
        if (aviso == null) {
            view?.showMessage(view?.getString(R.string.unknown_error))
            navigator?.navigateToClose()
            return
        }

        avisoRepository.saveAvisoOffline(aviso.id)

        super.onGetAviso(aviso)

        idAvisoEmprendimiento = aviso.idAvisoEmprendimiento
        setEmprendimientoParent()
    }

    private fun setEmprendimientoParent() {
        // With no parent id no listener is registered and no request is made.
        if (idAvisoEmprendimiento == null || idAvisoEmprendimiento == 0) return

        val listener = object : ActionListener.Get<Aviso> {
            override fun onGet(item: Aviso?, parent: Parent?, userData: UserData?) {
                // The avisoRepository handler delivers every get to every registered Get listener,
                // so only the response carrying this request's UserData tag is used; the listener
                // then unregisters itself and clears the field so that onResume does not send the
                // request again.
                when (userData?.id) { // Listeners no son "type safe"
                    "PERTENECE_EMPRENDIMIENTO_REQUEST" -> {
                        (view as AvisoDetailFavoritoNormalContract.View).showEmprendimientoParent(item)
                        avisoRepository.actionHandler.unregisterAll(this)
                        emprendimientoListener = null
                    }
                }
            }
        }
        // The listener is stored and registered before the get, so the response cannot arrive with
        // nobody listening.
        emprendimientoListener = listener
        avisoRepository.actionHandler.registerGet(listener)
        avisoRepository.get(idAvisoEmprendimiento!!, UserData("PERTENECE_EMPRENDIMIENTO_REQUEST"))
    }

    override fun requireAvisoFromRepository() {
        // A reload happens only when no Aviso has been loaded yet; otherwise the progress dialog
        // is simply dismissed.
        if (aviso == null) {
            super.requireAvisoFromRepository()
        } else {
            view?.dismissProgressDialog()
        }
    }

    override fun actionAfterDeleteFavourite(idTablero: Int, text: String?) {
        super.actionAfterDeleteFavourite(idTablero, text)
    }

    // Wraps the favorite, including its current comments, in a CardFavoritoWrapper and gives it to
    // the view together with the logged-in user's id.
    private fun initCommentViews(avisoFavorito: AvisoFavorito) {

        val nota = CardFavoritoWrapper(avisoFavorito)
        (view as AvisoDetailFavoritoNormalContract.View).setNotas(nota, authManager.userId)
    }

    // Opens the comments screen for the current favorite and tablero ids and logs the GTM event,
    // the same two steps the NotaListener callbacks take.
    override fun goToComentarios() {
        (navigator as AvisoDetailFavoritoNormalNavigator).navigateToComentarios(idFavorito, idTablero)
        gtmTableros.avisoDetails()?.gotoComment()
    }

    // Does nothing when there is no parent id, so the !! that follows cannot fail.
    override fun goToEmprendimiento() {
        if (idAvisoEmprendimiento == null || idAvisoEmprendimiento == 0) return

        (navigator as AvisoDetailFavoritoNormalContract.Navigator).navigateToEmprendimiento(idAvisoEmprendimiento!!)
    }

    // The base presenter gets the single NotaListener instance created for this presenter.
    override fun requireNotaListener(): AvisoMiniNotaListListener {
        return notaListener
    }

    override fun requireGTMAvisoDetails(): GTMAvisoDetails.Base {
        // Builds a new GTMAvisoDetails from the shared GTMManager on each call and returns its
        // favorito variant.
        return GTMAvisoDetails(GTMManager.sharedManager()).favorito
    }

    // Shows the edit loader until CalificacionesListener reports success or failure.
    override fun addRating(rating: Int) {
        this.rating = rating
        tableroFavoritoRepository.calificaciones().add(idFavorito, rating)
        (view as AvisoDetailFavoritoNormalContract.View).showLoaderEdit(true)
    }

    override fun getMyUserId(): Int {
        return authManager.userId
    }

    override fun addComment(text: String) {
        // Text that is empty or only whitespace is ignored: no loader is shown and no request is
        // made.
        if (text.isBlank()) return

        (view as AvisoDetailFavoritoNormalContract.View).showLoaderEdit(true)
        tableroFavoritoRepository.comentarios().addComment(idFavorito, text)
    }

    override fun editComment(commentId: Int, text: String) {
        // Same blank-text rule as addComment; the result arrives in
        // ComentariosListener.onInsertedOrUpdate.
        if (text.isBlank()) return

        (view as AvisoDetailFavoritoNormalContract.View).showLoaderEdit(true)
        tableroFavoritoRepository.comentarios().editComment(idFavorito, commentId, text)
    }

    override fun deleteComment(commentId: Int) {
        (view as AvisoDetailFavoritoNormalContract.View).showLoaderEdit(true)
        // Unlike add and edit, deletion also passes idTablero.
        tableroFavoritoRepository.comentarios().deleteComment(idTablero, idFavorito, commentId)
    }

    // Receives the favorite fetched in onResume or by a refetch; a null item shows the
    // unknown-error message and closes the screen, otherwise the item is stored and rendered.
    private inner class AvisoFavoritoListener : ActionListener.Error, ActionListener.Get<AvisoFavorito> {
        override fun onGet(item: AvisoFavorito?, parent: Parent?, userData: UserData?) {
            if (item == null) {
                view?.showMessage(view?.getString(R.string.unknown_error))
                navigator?.navigateToClose()
                return
            }

            this@AvisoDetailFavoritoNormalPresenter.avisoFav = item
            initCommentViews(item)
        }

        override fun onError(error: RepositoryError, userData: UserData?) {
            // The as? cast lets a view of another type skip hiding the loader instead of throwing.
            view?.showError(error.message)
            (view as? AvisoDetailFavoritoNormalContract.View)?.showLoaderEdit(false)
        }
    }

    private inner class TableroListener : ActionListener.GetAll<TableroOfAviso>, ActionListener.Error {
        override fun onGetAll(list: List<TableroOfAviso>, parent: Parent?, userData: UserData?) {
            // Only the first tablero is used; an empty list sends no further request, so the
            // favorite is never fetched on that path.
            if (list.isNotEmpty()) {
                idTablero = list[0].idTablero
                idFavorito = list[0].idFavorito
                tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
            }
        }

        /**
         * Any lookup error shows the message and closes the screen.
         */
        override fun onError(error: RepositoryError, userData: UserData?) {
            view?.showMessage(error.message)
            navigator?.navigateToClose()
        }
    }

    // Click handlers for the note mini-list; saving an ignored note does nothing here, and both
    // remaining clicks open the comments screen.
    private inner class NotaListener : AvisoMiniNotaListListener {


        override fun onSaveEditIgnoredNotaClicked(view: View, observation: String) {
        }

        override fun onVerMasComentarioClicked(item: CardAvisoWrapper) {
            (navigator as AvisoDetailFavoritoNormalNavigator).navigateToComentarios(idFavorito, idTablero)
            gtmTableros.avisoDetails()?.gotoComment()
        }

        override fun onEditFavoriteNotaClicked(view: View, observation: ComentarioFavorito) {
            (navigator as AvisoDetailFavoritoNormalNavigator).navigateToComentarios(idFavorito, idTablero)
            gtmTableros.avisoDetails()?.gotoComment()
        }
    }

    // Maps the saved rating to a like status: 1 or 2 gives DONT_LIKED, 3 to 5 gives LIKED, and any
    // other value, such as 0, gives NOTHING; for example a saved rating of 4 shows LIKED.
    inner class CalificacionesListener : ActionListener.InsertOrUpdate<CalificacionFavorito>, ActionListener.Error {
        override fun onInsertedOrUpdate(item: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
            // A null item only hides the loader and leaves the displayed rating unchanged.
            if (item == null) {
                (view as AvisoDetailFavoritoNormalContract.View).showLoaderEdit(false)
                return
            }

            (view as AvisoDetailFavoritoNormalContract.View).let {
                it.showLoaderEdit(false)
                when (item.rating) {
                    1, 2 -> {
                        it.loadMyRating(Nota.LikeStatus.DONT_LIKED)
                    }

                    3, 4, 5 -> {
                        it.loadMyRating(Nota.LikeStatus.LIKED)
                    }

                    else -> {
                        it.loadMyRating(Nota.LikeStatus.NOTHING)
                    }
                }
            }
        }

        override fun onInsertedOrUpdateOffline(item: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
        }

        /**
         * Every rating error goes to onErrorRating.
         */
        override fun onError(error: RepositoryError, userData: UserData?) {
            onErrorRating(error)
        }

        fun onErrorRating(error: RepositoryError) {

            if (error.statusCode == -1) { // No hay conexión a internet

                // A retry is offered only for errors from an insert or update, and it calls
                // addRating again with the stored rating; errors of any other origin get the
                // dialog with a null listener. In both cases the loader is hidden at the end.
                val listener = if (error.errorOrigin == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) {
                    object : DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            addRating(rating)
                        }
                    }
                } else {
                    null
                }

                DialogUtils.showNoConnectionDialog(view?.requireContext(), listener)
            } else {
                view?.showError(error.message)
            }

            (view as AvisoDetailFavoritoNormalContract.View).showLoaderEdit(false)
        }
    }

    // Keeps the displayed comments in step with the repository: a full list replaces the
    // favorite's comments, while inserts, updates and deletes, online or offline, refetch the
    // favorite by the same two paths as onResume.
    private inner class ComentariosListener: ActionListener.GetAll<ComentarioFavorito>,
        ActionListener.InsertOrUpdate<ComentarioFavorito>,
        ActionListener.Delete<ComentarioFavorito>,
        ActionListener.Error {
        override fun onGetAll(list: List<ComentarioFavorito>, parent: Parent?, userData: UserData?) {
            // Clears the old comments before adding the new ones, so repeated lists do not pile up
            // duplicates.
            avisoFav!!.apply {
                clearComentarios()
                list.forEach { setComentario(it) }
            }

            initCommentViews(avisoFav!!)
        }

        override fun onInsertedOrUpdate(item: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            // Refetches instead of patching the stored favorite, so the view shows what the
            // repository returns.
            if(idTablero == -3) {
                tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso!!)
            }
            else{
                tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
            }
        }

        override fun onInsertedOrUpdateOffline(item: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            // Offline results are handled exactly like online ones.
            onInsertedOrUpdate(item, parent, userData)
        }

        override fun onDeleted(item: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            if(idTablero == -3) {
                tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso!!)
            }
            else{
                tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
            }
        }

        override fun onDeletedOffline(item: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
            onDeleted(item, parent, userData)
        }

        override fun onError(error: RepositoryError, userData: UserData?) {
            // Shows the error and hides the loader without closing the screen.
            view?.showError(error.message)
            (view as? AvisoDetailFavoritoNormalContract.View)?.showLoaderEdit(false)
        }


    }
}
