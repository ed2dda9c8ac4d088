/*
 * Runs the detail screen for an emprendimiento listing opened from a favorites board, adding the
 * favorite's comments and rating on top of the parent emprendimiento presenter. onViewIsReady
 * reads the board and favorite ids from the navigator, onResume registers listeners on the
 * favorites repository's sub-repositories and starts a fetch, and onPause unregisters them. When
 * the board id is -3, TableroListener first resolves the board from the listing id and then
 * fetches the favorite, which AvisoFavoritoListener stores and renders as notes. Comment add, edit
 * and delete show a loader and, on success, refetch the favorite so its notes refresh. Rating
 * results are mapped to like statuses, and a connection failure opens a no-connection dialog, with
 * a retry when the rating failed to save.
 */
package com.dorvetix.front.screens.aviso.ficha.favorito.emprendimiento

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
import com.dorvetix.core.repository.EmprendimientoSimilarRepository
import com.dorvetix.core.repository.IgnoredRepository
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.repository.PrefRatingRepository
import com.dorvetix.core.repository.SearchCodeRepository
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
import com.dorvetix.front.screens.aviso.ficha.base.AvisoDetailBaseContract
import com.dorvetix.front.screens.aviso.ficha.base.AvisoMiniNotaListListener
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoPresenter
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper
import com.dorvetix.front.screens.home.misfavoritos.detail.adapter.CardFavoritoWrapper
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper

import javax.inject.Inject

/**
 * Only gtmTableros is kept as a field here; every other dependency goes to the parent presenter,
 * which exposes the members used below such as tableroFavoritoRepository, avisoRepository,
 * authManager, view and navigator.
 */
class AvisoDetailFavoritoEmprendimientoPresenter @Inject constructor(view: AvisoDetailFavoritoEmprendimientoContract.View,
	navigator: AvisoDetailFavoritoEmprendimientoContract.Navigator,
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
	emprendimientoSimilarRepository: EmprendimientoSimilarRepository,
	notValidatedPopupHelper: NotValidatedPopupHelper,
	private val gtmTableros: GTMTableros,
	usuarioRepository: UsuarioRepository,
	conversacionesRepository: ConversacionesRepository):
	AvisoDetailEmprendimientoPresenter(view, navigator, tableroFavoritoRepository, ignoredRepository, similarAvisoRepository,
			searchCodeRepository, announcerRepository, prefRatingRepository, loginRepository, avisoRepository,
			creditosStatusRepository, availableFilterRepository, visitasRepository, authManager, emprendimientoSimilarRepository,
			notValidatedPopupHelper, usuarioRepository, conversacionesRepository),
	AvisoDetailFavoritoEmprendimientoContract.Presenter {

	/**
	 * Receives the favorite fetch and its errors; it is registered in onResume and removed in
	 * onPause.
	 */
	private val avisoFavoritoListener = AvisoFavoritoListener()
	/**
	 * Both editing a favorite note and "see more" open the full comments screen with the current
	 * favorite and board ids instead of editing in place.
	 */
	private inner class NotaListener: AvisoMiniNotaListListener {
		override fun onSaveEditIgnoredNotaClicked(v: View, nota: String) {
		}

		override fun onEditFavoriteNotaClicked(v: View, nota: ComentarioFavorito) {
			(navigator as AvisoDetailFavoritoEmprendimientoContract.Navigator).navigateToComentarios(idFavorito, idTablero)
			gtmTableros.avisoDetails()?.gotoComment()
		}

		override fun onVerMasComentarioClicked(aviso: CardAvisoWrapper) {
			(navigator as AvisoDetailFavoritoEmprendimientoContract.Navigator).navigateToComentarios(idFavorito, idTablero)
			gtmTableros.avisoDetails()?.gotoComment()
		}

	}

	private val notaListener: NotaListener = NotaListener()
	private val tableroListener: TableroListener = TableroListener()

	/**
	 * Last favorite delivered by the repository; it stays null until the first onGet, and while it
	 * is null the comment callbacks change nothing.
	 */
	private var avisoFav: AvisoFavorito? = null
	/**
	 * Stays -1 until onViewIsReady reads it from the navigator; -3 means the board has to be
	 * resolved from the listing id before the favorite can be fetched.
	 */
	private var idTablero: Int = -1

	init {
		// The inherited favorite id also starts at -1 until the navigator supplies it.
		idFavorito = -1
	}

	/**
	 * Listeners are registered before any fetch starts, so results delivered through the action
	 * handlers reach them; each registration is undone by an unregisterAll in onPause.
	 */
	override fun onResume() {
		super.onResume()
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

		// -3: the board is not known yet, so it is looked up from the listing first
		if (idTablero == -3)
			// idAviso must already be set here, because the `!!` throws when it is null.
			tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso!!)
		else
			tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
	}

	/**
	 * After this, repository results no longer reach the view; anything that arrives while paused
	 * is picked up again by the fetch in the next onResume.
	 */
	override fun onPause() {
		super.onPause()
		tableroFavoritoRepository.avisos().actionHandler.unregisterAll(avisoFavoritoListener)
		tableroFavoritoRepository.tablerosOfAviso().actionHandler.unregisterAll(tableroListener)
		tableroFavoritoRepository.calificaciones().actionHandler.unregisterAll(calificacionesListener)
		tableroFavoritoRepository.comentarios().actionHandler.unregisterAll(comentariosListener)
	}

	/**
	 * onResume fetches with whatever ids are set at that moment, so these reads have to come
	 * before that fetch for it to use the navigator's values rather than -1.
	 */
	override fun onViewIsReady() {
		super.onViewIsReady()
		idTablero = (navigator as AvisoDetailFavoritoEmprendimientoContract.Navigator).getIdTablero()
		idFavorito = (navigator as AvisoDetailFavoritoEmprendimientoContract.Navigator).getIdFavorito()
	}

	/**
	 * When a listing is already held, it is not reloaded and only the progress dialog is closed.
	 */
	override fun requireAvisoFromRepository() {
		val current = aviso
		if (current == null)
			super.requireAvisoFromRepository()
		else
			view?.dismissProgressDialog()
	}

	override fun actionAfterDeleteFavourite(idTablero: Int, text: String?) {
		super.actionAfterDeleteFavourite(idTablero, text)
	}

	override fun goToComentarios() {
		(navigator as AvisoDetailFavoritoEmprendimientoContract.Navigator).navigateToComentarios(idFavorito, idTablero)
		gtmTableros.avisoDetails()?.gotoComment()
	}

	/**
	 * Analytics for this screen use the favorite variant of the listing detail events.
	 */
	override fun requireGTMAvisoDetails(): GTMAvisoDetails.Base {
		return GTMAvisoDetails(GTMManager.sharedManager()).favorito
	}

	/**
	 * A null listing is dropped without reaching the parent; a non-null one is first saved for
	 * offline use by its id.
	 */
	override fun onGetAviso(aviso: Aviso?) {
		if (aviso == null) return
		avisoRepository.saveAvisoOffline(aviso.id)
		super.onGetAviso(aviso)
	}

	/**
	 * The similar-listings section is always hidden on this favorite view.
	 */
	override fun setSimilar() {
		view?.hideSimilarView()
	}

	/**
	 * Returns without touching the view when no favorite is loaded; otherwise it wraps the
	 * favorite and passes it with the current user id.
	 */
	private fun initCommentViews(avisoFavorito: AvisoFavorito?) {
        if (avisoFavorito == null) return

        val avisoWrapper = CardFavoritoWrapper(avisoFavorito)
		(view as AvisoDetailFavoritoEmprendimientoContract.View).setNotas(avisoWrapper, authManager.userId)
	}

	/**
	 * Holds the last requested rating so the retry in onErrorRating can resend the same value.
	 */
	var rating: Int = 0
	override fun addRating(rating: Int) {
		this.rating = rating
		// The outcome arrives in CalificacionesListener, which hides this loader and shows the
		// mapped like status.
		tableroFavoritoRepository.calificaciones().add(idFavorito, rating)
		(view as AvisoDetailFavoritoEmprendimientoContract.View).showLoaderEdit(true)
	}

	override fun requireNotaListener(): AvisoMiniNotaListListener {
		return notaListener
	}

	override fun getMyUserId(): Int {
		return authManager.userId
	}

	/**
	 * Blank or whitespace-only text is dropped before the loader is shown or the repository is
	 * called.
	 */
	override fun addComment(text: String) {
		if (text.isBlank())
			return
		(view as AvisoDetailFavoritoEmprendimientoContract.View).showLoaderEdit(true)
		tableroFavoritoRepository.comentarios().addComment(idFavorito, text)

	}

	/**
	 * Same blank-text guard as addComment; the edited comment is picked by commentId within the
	 * current favorite.
	 */
	override fun editComment(commentId: Int, text: String) {
		if (text.isBlank())
			return
		(view as AvisoDetailFavoritoEmprendimientoContract.View).showLoaderEdit(true)
		tableroFavoritoRepository.comentarios().editComment(idFavorito, commentId, text)
	}

	/**
	 * Unlike add and edit, the delete call also passes the board id, and it has no text check.
	 */
	override fun deleteComment(commentId: Int) {
		(view as AvisoDetailFavoritoEmprendimientoContract.View).showLoaderEdit(true)
		tableroFavoritoRepository.comentarios().deleteComment(idTablero, idFavorito, commentId)

	}

	/**
	 * Resolves the board for the -3 case. Only the first entry of the list is used; an empty list
	 * is handled as an unknown error and closes the screen.
	 */
	private inner class TableroListener: ActionListener.GetAll<TableroOfAviso>, ActionListener.Error {
		override fun onGetAll(list: List<TableroOfAviso>, parent: Parent?, userData: UserData?) {
			if (!list.isEmpty()) {
				idTablero = list[0]!!.idTablero
				idFavorito = list[0]!!.idFavorito
				// The resolved ids replace -3, so later refetches go straight to the favorite.
				tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
			} else {
				view?.showMessage(view?.getString(R.string.unknown_error))
				navigator?.navigateToClose()
			}
		}

		/**
		 * Without a board the screen cannot show the favorite, so any error closes it after
		 * showing the message.
		 */
		override fun onError(error: RepositoryError?, userData: UserData?) {
			view?.showMessage(error?.message)
			navigator?.navigateToClose()
		}
	}


	/**
	 * onGet stores even a null favorite, and initCommentViews then leaves the view as it was.
	 */
	private inner class AvisoFavoritoListener : ActionListener.Error, ActionListener.Get<AvisoFavorito> {

		override fun onGet(avisoFavorito: AvisoFavorito?, parent: Parent?, userData: UserData?) {
			avisoFav = avisoFavorito

			initCommentViews(avisoFav)
		}

		override fun onError(error: RepositoryError?, userData: UserData?) {
			view?.showMessage(error?.message)
		}
	}

	private val comentariosListener = ComentariosListener()

	private inner class ComentariosListener: ActionListener.GetAll<ComentarioFavorito>, ActionListener.InsertOrUpdate<ComentarioFavorito>, ActionListener.Delete<ComentarioFavorito>, ActionListener.Error {
		// Replaces the favorite's comments with the full list received, so deleted comments
		// disappear too; nothing changes while no favorite is held.
		override fun onGetAll(list: MutableList<ComentarioFavorito>, parent: Parent?, userData: UserData?) {
			avisoFav?.clearComentarios()
			list.forEach { avisoFav?.setComentario(it) }
			initCommentViews(avisoFav)
		}

		// On success the local list is not patched: the same fetch path as onResume runs again,
		// and the reloaded favorite brings the current comments.
		override fun onInsertedOrUpdate(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
			if (idTablero == -3)
				tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso!!)
			else
				tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
		}

		// Offline results take the same refresh path as online ones.
		override fun onInsertedOrUpdateOffline(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
			onInsertedOrUpdate(`object`, parent, userData)
		}

		override fun onDeleted(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
			if (idTablero == -3)
				tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso!!)
			else
				tableroFavoritoRepository.avisos().get(idTablero, idFavorito)
		}

		override fun onDeletedOffline(`object`: ComentarioFavorito?, parent: Parent?, userData: UserData?) {
			onDeleted(`object`, parent, userData)
		}

		// The safe cast lets a view of another type skip hiding the loader while still showing the
		// message.
		override fun onError(error: RepositoryError?, userData: UserData?) {
			(view as? AvisoDetailFavoritoEmprendimientoContract.View)?.showLoaderEdit(false)
			view?.showMessage(error?.message)
		}
	}

	private val calificacionesListener = CalificacionesListener()

	/**
	 * Maps the saved rating to a like status. For example, 2 shows DONT_LIKED, 4 shows LIKED, and
	 * 0, any other number or a null result shows NOTHING.
	 */
	inner class CalificacionesListener:  ActionListener.InsertOrUpdate<CalificacionFavorito>, ActionListener.Error {
		override fun onInsertedOrUpdate(`object`: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
			(view as AvisoDetailFavoritoEmprendimientoContract.View).showLoaderEdit(false)
			when (`object`?.rating) {
				1 -> (view as AvisoDetailFavoritoEmprendimientoContract.View).loadMyRating(Nota.LikeStatus.DONT_LIKED)
				2 -> (view as AvisoDetailFavoritoEmprendimientoContract.View).loadMyRating(Nota.LikeStatus.DONT_LIKED)
				3 -> (view as AvisoDetailFavoritoEmprendimientoContract.View).loadMyRating(Nota.LikeStatus.LIKED)
				4 -> (view as AvisoDetailFavoritoEmprendimientoContract.View).loadMyRating(Nota.LikeStatus.LIKED)
				5 -> (view as AvisoDetailFavoritoEmprendimientoContract.View).loadMyRating(Nota.LikeStatus.LIKED)
				0 -> (view as AvisoDetailFavoritoEmprendimientoContract.View).loadMyRating(Nota.LikeStatus.NOTHING)
				else -> (view as AvisoDetailFavoritoEmprendimientoContract.View).loadMyRating(Nota.LikeStatus.NOTHING)
			}
		}

		override fun onInsertedOrUpdateOffline(`object`: CalificacionFavorito?, parent: Parent?, userData: UserData?) {
			onInsertedOrUpdate(`object`, parent, userData)
		}

		override fun onError(error: RepositoryError?, userData: UserData?) {
			onErrorRating(error)


		}
		// A statusCode of -1 opens the no-connection dialog. Retry is offered only when the failed
		// action was an insert or update, and it resends the stored rating. Every other error,
		// including a null one, is shown as a message, and the edit loader is hidden on both
		// paths.
		fun onErrorRating(error: RepositoryError?) {
			if (error != null) {
				if (error.statusCode == -1) {
					val listener = if (error.errorOrigin == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE)
						object : DialogUtils.NoConnectionDialogListener() {
							override fun onRetry() {
								addRating(rating)
							}
						} else null
					DialogUtils.showNoConnectionDialog((view as? AvisoDetailBaseContract.View)?.requireContext(), listener)
					(view as AvisoDetailFavoritoEmprendimientoContract.View).showLoaderEdit(false)
					return
				}
			}
			(view as? AvisoDetailBaseContract.View)?.showError(error?.message)
			(view as AvisoDetailFavoritoEmprendimientoContract.View).showLoaderEdit(false)
		}
	}


}
