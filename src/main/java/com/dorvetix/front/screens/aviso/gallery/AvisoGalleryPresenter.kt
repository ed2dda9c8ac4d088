/*
 * Presents the photo gallery of one listing and its contact and action buttons. onViewIsReady
 * loads the AvisoMultimedia from the navigator, sets up the pager and decides which contact
 * buttons show; phone, text and WhatsApp taps go to AvisoGalleryContactFlowHelper. Favorite and
 * ignore taps call repositories, and the results come back through the inner listeners, which
 * update the favorito and ignored flags on avisoMultimedia and redraw the buttons. The listeners
 * are registered in onResume and removed in onPause. A login started from LLAMAR is remembered in
 * loggedFrom, and the call is resumed on the next onResume.
 */
package com.dorvetix.front.screens.aviso.gallery

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.IgnoredRepository
import com.dorvetix.core.repository.PrefRatingRepository
import com.dorvetix.core.repository.TableroFavoritoRepository
import com.dorvetix.core.repository.UsuarioRepository
import com.dorvetix.core.repository.common.ActionListener
import com.dorvetix.core.repository.common.Parent
import com.dorvetix.core.repository.common.RepositoryError
import com.dorvetix.core.repository.common.UserData
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import javax.inject.Inject

/**
 * View and navigator may be null, and every call on them uses ?., so a missing one skips that step
 * without failing.
 */
class AvisoGalleryPresenter @Inject
constructor(
    view: AvisoGalleryContract.View?,
    navigator: AvisoGalleryContract.Navigator?,
    private val tableroFavoritoRepository: TableroFavoritoRepository,
    private val ignoredRepository: IgnoredRepository,
    private val gtmManager: GTMManager,
    private val contactFlowHelper: AvisoGalleryContactFlowHelper,
    private val authManager: AuthManager,
    private val prefRatingRepository: PrefRatingRepository,
    private val usuarioRepository: UsuarioRepository,
    private val announcerRepository: AnnouncerRepository
) : BasePresenterImpl<AvisoGalleryContract.View, AvisoGalleryContract.Navigator>(view, navigator),
    AvisoGalleryContract.Presenter {

    // Holds the listing and the mutable favorito and ignored flags that the listeners change. It
    // is null until onViewIsReady, and while it is null most actions return early.
    private var avisoMultimedia: AvisoMultimedia? = null

    // Page to open first. It is applied only when it is lower than the adapter's itemCount.
    private var initialIndex: Int = 0

    // The listener objects are kept in fields so that onPause can pass the same instances to
    // unregisterAll.
    private val favoritesListener = FavoritesListener()

    private val ignoredListener = IgnoredListener()

    private val galleryAnnouncerListener = GalleryAnnouncerListener()

    /** On Resume the LLAMAR button should continue with the call if the user logged in successfully. */
    private var loggedFrom: LoggedFrom = LoggedFrom.NONE

    override fun onViewIsReady() {
        // Without multimedia there is nothing to show, so the screen leaves for home and skips all
        // setup.
        avisoMultimedia = navigator?.retrieveAvisoMultimedia()
        if (avisoMultimedia == null) {
            navigator?.goHome()
        } else {
            initialIndex = navigator?.retrieveInitialIndex() ?: 0
            // Setup ViewPager
            view?.setViewPagerData(avisoMultimedia)

            val viewPagerAdapter = view?.retrieveViewPagerAdapter()
            // This is a bounds check on the start page. For example, initialIndex 5 with 3 items
            // leaves the pager on its default page.
            if (viewPagerAdapter != null && initialIndex < (view?.retrieveViewPagerAdapter()?.itemCount ?: 0)) {
                view?.setCurrentItemPosition(initialIndex)
            }

            view?.initUI()

            setupGalleryContactBar()
        }
    }

    // ---------------------------------------------------------------------------------------
    private fun setupGalleryContactBar() {
        // With no listing, the whole contact bar is hidden.
        val aviso = avisoMultimedia?.aviso ?: run {
            view?.setGalleryContactBarVisible(false)
            return
        }
        // Solo mostrar la barra si el aviso esta activo y no es de papel.
        if (!aviso.isActive || aviso.tipoDestaque == Aviso.TipoDestaque.PAPEL) {
            view?.setGalleryContactBarVisible(false)
            return
        }
        // Caso online.
        view?.setGalleryContactBarVisible(true)

        // WhatsApp button solo si tiene telefono.
        val whatsappPhone = aviso.telefonoWhatsApp
        // This only ever turns the WhatsApp button on. When the listing has no number, the
        // announcer lookup below can still turn it on.
        if (!whatsappPhone.isNullOrEmpty()) {
            view?.setGalleryContactWhatsAppVisible(true)
        }

        // El whatsapp a nivel anunciante se chequea via announcerRepository.
        // Para el estado inicial visible, fetcheamos el anunciante.
        if (aviso.isActive && aviso.tipoDestaque != Aviso.TipoDestaque.PAPEL) {
            // The announcer arrives in GalleryAnnouncerListener.onGet, which shows WhatsApp if the
            // announcer has a number.
            announcerRepository.get(aviso.idAnunciante)
        }
    }

    /** Acceso via LLAMAR.
     *  Con login requerido: sin login navegamos al login y la llamada se retoma en onResume.
     */
    override fun onGalleryLlamarClicked() {
        // When not logged in, loggedFrom is set after navigating so that onResume can replay this
        // tap once the user returns logged in.
        if (authManager.isLogged) {
            startGalleryContact(view?.requireGalleryActivity(), ContactType.PHONE)
        } else {
            navigator?.navigateToLogin()
            loggedFrom = LoggedFrom.LLAMAR
        }
    }

    /** Acceso via CONSULTA. */
    override fun onGalleryConsultarClicked() {
        startGalleryContact(view?.requireGalleryActivity(), ContactType.TEXT)
    }

    /** Acceso via WhatsApp. */
    override fun onGalleryWhatsAppClicked() {
        startGalleryContact(view?.requireGalleryActivity(), ContactType.WHATSAPP)
    }

    /** Inicia el flujo de contacto delegando al helper. */
    private fun startGalleryContact(activity: FragmentActivity?, contactType: ContactType) {
        // Does nothing at all when either the listing or the activity is missing.
        val aviso = avisoMultimedia?.aviso ?: return
        val act = activity ?: return

        // Si el usuario logueado es el propio anunciante, bloqueamos con dialog.
        val usuarioLogueado = usuarioRepository.fromCache
        if (usuarioLogueado != null) {
            val miVendedorId = usuarioLogueado.idVendedor
            val anuncianteId = aviso.idAnunciante
            // The check runs only when a cached user exists. A null announcer id never counts as
            // the user's own listing.
            if (anuncianteId != null && miVendedorId == anuncianteId) {
                view?.showAlert(R.string.contactar, R.string.cannot_contact_own_listing)
                return
            }
        }

        // The result is not read here. The call only asks the rating repository to load.
        prefRatingRepository.get()

        // The two lambdas let the helper show a message and stop the loading indicator through the
        // view.
        contactFlowHelper.startContact(
            act,
            aviso,
            contactType,
            AvisoGalleryContactFlowHelper.gtmForAviso(aviso),
            { msg -> view?.showMessage(msg) },
            { view?.stopLoading() }
        )
    }
    // ---------------------------------------------------------------------------------------

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes are forwarded. The Intent data is not passed on.
        contactFlowHelper.onActivityResultForContact(requestCode, resultCode)
    }

    // Registers every listener before the login replay below, so a contact or favorite result
    // caused by that replay can reach this presenter.
    override fun onResume() {
        announcerRepository.actionHandler.registerGet(galleryAnnouncerListener)
        announcerRepository?.actionHandler?.registerError(galleryAnnouncerListener)
        tableroFavoritoRepository?.avisos()?.actionHandler?.registerError(favoritesListener)
        tableroFavoritoRepository?.avisos()?.actionHandler?.registerDelete(favoritesListener)
        tableroFavoritoRepository?.avisos()?.actionHandler?.registerInsertOrUpdate(favoritesListener)
        tableroFavoritoRepository?.tablerosOfAviso()?.actionHandler?.registerGetAll(favoritesListener)
        ignoredRepository?.actionHandler?.registerError(ignoredListener)
        ignoredRepository?.actionHandler?.registerDelete(ignoredListener)
        ignoredRepository?.actionHandler?.registerInsertOrUpdate(ignoredListener)
        NewRelicHelper.recordBreadCrumb(
            NewRelicHelper.Screen.GALERIA, "AvisoGalleryPresenter.onResume",
            "Resume del presenter",
            avisoMultimedia?.aviso?.id ?: -1)
        contactFlowHelper.onResumeContactFlow()
        // Si el usuario volvio de login desde LLAMAR, continuamos con la llamada.
        if (authManager.isLogged && loggedFrom == LoggedFrom.LLAMAR) {
            // The flag is cleared before the replay, so a later resume will not start a second
            // call. If the user is still not logged in, the flag stays LLAMAR until a resume where
            // they are.
            loggedFrom = LoggedFrom.NONE
            onGalleryLlamarClicked()
        }
    }

    // Removes each listener from every action type it was registered for in onResume.
    override fun onPause() {
        announcerRepository?.actionHandler?.unregisterAll(galleryAnnouncerListener)
        contactFlowHelper.onPauseContactFlow()
        tableroFavoritoRepository?.avisos()?.actionHandler?.unregisterAll(favoritesListener)
        tableroFavoritoRepository?.tablerosOfAviso()?.actionHandler?.unregisterAll(favoritesListener)
        ignoredRepository?.actionHandler?.unregisterAll(ignoredListener)
    }

    // Share -----------------------------------------------------------------------------------------------------------

    override fun share() {
        navigator?.goToShare(avisoMultimedia?.aviso)
    }

    // Favorite --------------------------------------------------------------------------------------------------------

    override fun favorite() {
        // Opens the board picker. The insert or delete that follows is reported to
        // FavoritesListener, and its callbacks stop the loading indicator.
        view?.startLoading()
        val aviso = avisoMultimedia?.aviso ?: return
        view?.openFavoriteGroupDialog(aviso)
    }

    // Ignore ----------------------------------------------------------------------------------------------------------

    override fun ignore() {
        view?.startLoading()
        // The button stays disabled until IgnoredListener's onDeleted, onInsertedOrUpdate or
        // onError enables it again.
        view?.setBtnIgnoreEnable(false)
        avisoMultimedia?.let {
            // Toggles based on the current flag. An ignored listing is removed from the ignored
            // list; any other listing is added.
            if (it.ignored) {
                ignoredRepository?.delete(it.aviso)
            } else {
                ignoredRepository?.add(it.aviso)
            }
        }
    }

    override fun setupIgnore() {
        // The icon and text follow the current ignored flag, and the listeners call this again
        // after every change.
        if (avisoMultimedia?.ignored == true) {
            view?.setBtnIgnoreDrawable(R.drawable.ic_ver_ojo_eye)
            view?.setBtnIgnoreText(R.string.ignore_on)
        } else {
            view?.setBtnIgnoreDrawable(R.drawable.ic_no_ver_ojo_eye)
            view?.setBtnIgnoreText(R.string.ignore)
        }
    }

    override fun setupFavorite() {
        // The button is always shown. Only its icon depends on favorito.
        view?.setBtnFavoriteVisibility(true)
        view?.setBtnFavoriteDrawable(
            if (avisoMultimedia?.favorito == true) R.drawable.ic_fav_on___mapa
            else R.drawable.ic_fav_off___mapa)
    }

    private fun onFavouriteDeleted(userData: UserData?) {
        // The board comes from volatile user data under the USER_DATA_TABLERO key. When it is
        // missing, the name is "" and the id is 0.
        val tablero = userData?.getVolatile("USER_DATA_TABLERO") as TableroFavorito?
        val tableroNombre: String = tablero?.name ?: ""
        val tableroId = tablero?.id ?: 0
        // A missing board counts as personal through the empty name. So a null board shows the
        // personal snack and can navigate only if retrieveIdTablero() returns 0.
        val isPersonal = tablero?.type == TableroFavorito.Type.PERSONAL || tableroNombre.isEmpty()

        view?.stopLoading()

        if (isPersonal) {
            view?.showMessageForPersonal(R.string.favorite_removed_snack)
        } else {
            view?.showMessageSharedGroup(R.string.favorite_removed_snack_tablero, tableroNombre)
        }

        // Reloads the boards that still hold this listing. FavoritesListener.onGetAll clears
        // favorito only when none remain. With no listing id, the method returns here and the
        // navigation step is skipped.
        tableroFavoritoRepository.tablerosOfAviso().getAll(avisoMultimedia?.aviso?.id ?: return)

        // Opens the board detail only when the navigator's board id equals the board the listing
        // was just removed from.
        navigator?.takeIf { it.retrieveIdTablero() == tableroId }?.goToTableroDetail(tableroId)
    }

    // Llamar: login entrypoint ------------------------------------------------------------------------------------
    /** Distingue el origen del login-required para restaurar el estado post-resume. */
    private enum class LoggedFrom { NONE, LLAMAR }

    // Can only make the WhatsApp button visible; it never hides it.
    private inner class GalleryAnnouncerListener : ActionListener.Get<Announcer>, ActionListener.Error {
        override fun onGet(
            entity: Announcer?,
            parent: Parent?,
            userData: UserData?
        ) {
            val telefonoWhatsApp = entity?.telefonoWhatsApp
            if (!telefonoWhatsApp.isNullOrEmpty()) {
                view?.setGalleryContactWhatsAppVisible(true)
            }
        }

        /**
         * The error is swallowed, so the contact bar stays as setupGalleryContactBar left it.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            // Anunciante no disponible. El boton WhatsApp ya esta visible si el aviso tiene telefono.
        }
    }

    // FavoritesListener ---------------------------------------------------------------------------------------------

    inner class FavoritesListener : ActionListener.Error,
        ActionListener.Delete<AvisoFavorito>, ActionListener.InsertOrUpdate<AvisoFavorito>,
        ActionListener.GetAll<com.dorvetix.core.model.favorito.TableroOfAviso> {
        override fun onDeleted(
            entity: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            // Online and offline deletes both end here. The offline variants below forward with a
            // null parent.
            onFavouriteDeleted(userData)
        }

        override fun onDeletedOffline(
            entity: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            onDeleted(entity, null, userData)
        }

        override fun onInsertedOrUpdate(
            entity: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            view?.stopLoading()
            val tablero = userData?.getVolatile("USER_DATA_TABLERO") as TableroFavorito?
            val tableroNombre = tablero?.name
            // Sets favorito to true whatever board was used, then redraws the icon.
            avisoMultimedia?.favorito = true
            setupFavorite()
        }

        override fun onInsertedOrUpdateOffline(
            entity: AvisoFavorito?,
            parent: Parent?,
            userData: UserData?
        ) {
            onInsertedOrUpdate(entity, null, userData)
        }

        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            // A status code of -1 is treated as a connection failure. Only insert and delete
            // failures offer Retry, which runs favorite() again and reopens the board picker.
            // Other origins with -1 only stop the loading indicator.
            if (error?.statusCode == -1) {
                val listener = when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE, RepositoryError.ErrorOrigin.DELETE -> object: DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            favorite()
                        }
                    }
                    else -> null
                }
                listener?.let { view?.showNoConnectionDialog(listener) }
            } else {
                view?.showMessage(error?.message)
            }
        }

        override fun onGetAll(entities: List<com.dorvetix.core.model.favorito.TableroOfAviso>, parent: Parent?, userData: UserData?) {
            // A non-empty list leaves favorito unchanged, so this can only clear the flag and
            // never set it.
            if (entities.isEmpty()) avisoMultimedia?.favorito = false
            setupFavorite()
        }
    }

    // IgnoredListener ---------------------------------------------------------------------------------------------------

    inner class IgnoredListener : ActionListener.Error,
        ActionListener.Delete<Aviso>, ActionListener.InsertOrUpdate<Aviso> {
        override fun onDeleted(entity: Aviso?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            view?.setBtnIgnoreEnable(true)
            // The flag is changed before setupIgnore so that the redraw shows the new state.
            avisoMultimedia?.ignored = false
            setupIgnore()
            view?.showMessage(R.string.ignored_removed_snack)
        }

        override fun onDeletedOffline(entity: Aviso?, parent: Parent?, userData: UserData?) {
            onDeleted(entity, null, userData)
        }

        override fun onInsertedOrUpdate(entity: Aviso?, parent: Parent?, userData: UserData?) {
            view?.stopLoading()
            view?.setBtnIgnoreEnable(true)
            avisoMultimedia?.ignored = true
            setupIgnore()
            view?.showMessage(R.string.ignored_added_snack)
        }

        override fun onInsertedOrUpdateOffline(
            entity: Aviso?,
            parent: Parent?,
            userData: UserData?
        ) {
            onInsertedOrUpdate(entity, null, userData)
        }

        /**
         * Works like the favorites error handler, but Retry calls ignore(). A failed call leaves
         * the ignored flag unchanged, so ignore() retries the same add or delete.
         */
        override fun onError(error: RepositoryError?, userData: UserData?) {
            view?.stopLoading()
            view?.setBtnIgnoreEnable(true)
            if (error?.statusCode == -1) {
                val listener = when (error.errorOrigin) {
                    RepositoryError.ErrorOrigin.INSERT_OR_UPDATE, RepositoryError.ErrorOrigin.DELETE -> object: DialogUtils.NoConnectionDialogListener() {
                        override fun onRetry() {
                            ignore()
                        }
                    }
                    else -> null
                }
                listener?.let { view?.showNoConnectionDialog(listener) }
            } else {
                view?.showMessage(error?.message)
            }
        }
    }
}
