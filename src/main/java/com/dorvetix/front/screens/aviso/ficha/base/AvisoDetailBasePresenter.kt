/*
 * Drives an aviso detail screen. It loads the aviso from AvisoRepository, either by the id extra
 * or by a code taken from the data string of an ACTION_VIEW intent, and then fills the view
 * section by section. After that it asks for favorite, ignored, similar, announcer and mortgage or
 * warranty widget status. Every reply arrives through an inner listener object that onResume
 * registers on its repository and onPause removes. Flags such as favoriteGot, ignoredGot,
 * similarCalled, similarGot and searchCodeInterrupted carry progress across pauses, so a resume
 * repeats only the unfinished requests. The presenter also serves a ContactFlowOrchestrator as
 * data provider, message sender and repository listener. It routes replies back to the
 * orchestrator through callback maps keyed by UserData id.
 */
package com.dorvetix.front.screens.aviso.ficha.base

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMAvisoDetails
import com.dorvetix.core.analyitics.GTMContact
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.api.methods.GetWidgetStatus
import com.dorvetix.core.contactflow.ContactFlowOrchestrator
import com.dorvetix.core.contactflow.contracts.ContactDataProvider
import com.dorvetix.core.contactflow.contracts.ContactFlowRepositoryListener
import com.dorvetix.core.contactflow.contracts.ContactMessageSender
import com.dorvetix.core.contactflow.contracts.UiStateCallback
import com.dorvetix.core.contactflow.domain.ContactType
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.Announcer
import com.dorvetix.core.model.AvisoSimilarResult
import com.dorvetix.core.model.LoginModel
import com.dorvetix.core.model.SearchFilter
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.Usuario
import com.dorvetix.core.model.WidgetStatus
import com.dorvetix.core.model.aviso.Aviso
import com.dorvetix.core.model.aviso.AvisoMultimedia
import com.dorvetix.core.model.aviso.MultimediaItem
import com.dorvetix.core.model.favorito.AvisoFavorito
import com.dorvetix.core.model.favorito.ComentarioFavorito
import com.dorvetix.core.model.favorito.TableroFavorito
import com.dorvetix.core.model.favorito.TableroOfAviso
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider
import com.dorvetix.core.model.messages.ConversacionMensaje
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan
import com.dorvetix.core.model.preferences.PrefRating
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.AnnouncerRepository
import com.dorvetix.core.repository.AvailableFilterRepository
import com.dorvetix.core.repository.AvisoRepository
import com.dorvetix.core.repository.ConversacionesRepository
import com.dorvetix.core.repository.CreditosStatusRepository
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
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.core.tools.utils.AvisoUtils
import com.dorvetix.core.tools.utils.DialogUtils
import com.dorvetix.front.auxviews.common.CollapsibleLayout
import com.dorvetix.front.screens.base.helper.NotValidatedPopupHelper
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Locale
import java.util.Vector
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * The view and navigator go to BasePresenterImpl and are read here as the nullable view and
 * navigator. onViewIsReady has to run before the first onResume, because it sets idAviso. onResume
 * fetches the aviso only once idAviso is non-null. For deep links, idAviso stays null until the
 * code search answers.
 */
open class AvisoDetailBasePresenter
  @Inject
  constructor(
    view: AvisoDetailBaseContract.View?,
    navigator: AvisoDetailBaseContract.Navigator?,
    internal var tableroFavoritoRepository: TableroFavoritoRepository,
    private val ignoredRepository: IgnoredRepository,
    private val similarAvisoRepository: SimilarAvisoRepository,
    private val searchCodeRepository: SearchCodeRepository,
    private val announcerRepository: AnnouncerRepository,
    private val prefRatingRepository: PrefRatingRepository,
    private val loginRepository: LoginRepository,
    protected var avisoRepository: AvisoRepository,
    private val creditosStatusRepository: CreditosStatusRepository,
    private val availableFilterRepository: AvailableFilterRepository,
    private val visitasRepository: VisitasRepository,
    protected var authManager: AuthManager,
    private val notValidatedPopupHelper: NotValidatedPopupHelper,
    private val usuarioRepository: UsuarioRepository,
    private val conversacionesRepository: ConversacionesRepository,
  ) : BasePresenterImpl<AvisoDetailBaseContract.View, AvisoDetailBaseContract.Navigator>(view, navigator),
    AvisoDetailBaseContract.Presenter,
    ContactDataProvider,
    ContactMessageSender,
    ContactFlowRepositoryListener {
    /**
     * ID del favorito del aviso
     */
    protected var idFavorito: Int = 0

    // Tags the tablerosOfAviso request issued by saveNota. Its one-shot GetAll listener adds the
    // note only when the reply carries this id.
    companion object {
      private const val AGREGAR_NOTA = "AGREGAR_NOTA"
    }

    /**
     * Anunciante del aviso
     */
    protected var announcer: Announcer? = null

    /**
     * Aviso en caché
     */
    internal var aviso: Aviso? = null

    /**
     * El ID es opcional
     */
    protected var idAviso: Int? = null
    // A single thread runs the SearchModel building in onMoreSimilarClick and the filter merge in
    // FilterProviderListener, one after the other. onDestroy shuts it down.
    private val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    private val favoritesListener = FavoritesListener()
    private val comentariosListener = ComentariosListener()

    /**
     * Listener de avisos descartados
     */
    private val ignoredListener = IgnoredListener()
    private val widgetStatusListener = WidgetStatusListener()
    private val filterProviderListener = FilterProviderListener()

    /**
     * Listener para cargar los datos del anunciante
     */
    private val announcerListener = AnnouncerListener()
    private val prefRatingListener = PrefRatingListener()
    private val loginListener = LoginListener()
    private val avisoListener = AvisosListener()
    private val similarAvisoListener = SimilarAvisoListener()
    // Created only when onViewIsReady finds a code in a deep link, and null otherwise.
    private var searchCodeListener: SearchCodeListener? = null
    // Holds the deep-link code while its search is pending, and is cleared when the search answers
    // or fails. onPause reads it to decide whether the search was cut short.
    private var searchCode: String? = null
    // Set by onPause when a code search is still pending. The next onResume clears it and runs
    // searchByCode again, because the listener was removed during the pause.
    private var searchCodeInterrupted = false
    private val similarClickListener = SimilarClickListener()
    private val collapsibleListener = CollapsibleListener()
    private val mapReadyListener = OnMapReadyListener()

    /**
     * Indice inicial de la galeria
     */
    private var initialGalleryPhotoIndex: Int = 0
    // Tells WidgetStatusListener which widget a status reply belongs to. setupMortgage sets it to
    // true, and setupBtnWarranty sets it back to false after it asks for the warranty status.
    private var widgetMortgageRequested = false

    /**
     * Estado de favorito del aviso
     */
    internal var favorito: Boolean = false

    /**
     * True si ya se obtuvo el estado de favorito
     */
    private var favoriteGot = false

    /**
     * Estado de descartado del aviso
     */
    private var ignored: Boolean = false
    // Counterpart of favoriteGot for the ignored state. onPause clears it, so that the reload
    // after a resume asks again.
    private var ignoredGot: Boolean = false
    // Copied from the view-phone extra. setContact starts a phone contact once, after the first
    // successful load, and then clears it.
    private var viewPhone: Boolean = false
    // Created on the first startContact call. Later calls reset and reconfigure the same instance,
    // and onResume, onPause and handleActivityResult forward lifecycle events to it.
    private var contactFlowOrchestrator: ContactFlowOrchestrator? = null
    // Marks that similar avisos were asked for, so that setSimilar and loadLazySimilarModule issue
    // the request only once. onResume uses it together with similarGot to retry after an empty or
    // failed reply.
    protected var similarCalled: Boolean = false

    /**
     * True si similar se recibio
     */
    protected var similarGot: Boolean = false
    // Remembers which action sent the user to login. onResume replays that action once after a
    // successful login, then resets it to NONE.
    private var loggedFrom: LoggedFrom = LoggedFrom.NONE

    /**
     * Maneja los clicks en avisos similares y en "ver todos".
     */
    open inner class SimilarClickListener : AvisoDetailBaseContract.SimilarClickListener {
      /**
       * Records the similar-click analytics event, closes any progress dialog and opens the chosen
       * aviso in a new detail screen.
       */
      override fun onSimilarAvisoClick(aviso: Aviso?) {
        requireGTMAvisoDetails()?.similarClick()
        view?.dismissProgressDialog()
        navigator?.navigateToAvisoDetail(aviso)
      }

      /**
       * Builds a SearchModel from the similar module's filters on backgroundExecutor. It then asks
       * for the available tipopropiedad filters, and FilterProviderListener finishes the merge and
       * navigates when the reply arrives.
       */
      override fun onMoreSimilarClick(moreSearchFilters: List<SearchFilter>) {
        requireGTMAvisoDetails()?.similarSeeAll()
        view?.createProgressDialog()
        backgroundExecutor.execute {
          val model = SearchModel()
          for (filter in moreSearchFilters) {
            // The tipopropiedad filter is marked mandatory so it stays in the search that is
            // opened.
            if (filter.getId() == "tipopropiedad") filter.setMandatory(true)
            model.putFilter(filter)
          }
          if (aviso != null) {
            if (aviso!!.hasPrice()) {
              // The price band runs from 70% to 130% of the aviso price, in its currency. For
              // example, a price of 100000 gives 100000 * 1.3f = 130000 as the upper bound and
              // 100000 * 0.7f = 70000 as the lower bound.
              model.priceFilter.setTo((aviso!!.getPrice().toInt() * 1.3f).toInt())
              model.priceFilter.setFrom((aviso!!.getPrice().toInt() * 0.7f).toInt())
              model.priceFilter.setCurrency(aviso!!.getMoneda())
            }
          }
          // Adds the filters from TipoPropiedadFilterProvider to the model. A model without a
          // tipopropiedad filter would give getFilter nothing to pass to the repository.
          model.mergeFilters(TipoPropiedadFilterProvider.getFilter())
          // The model has to be handed over before the request below, because
          // FilterProviderListener merges the reply into whatever model it holds when the reply
          // arrives.
          filterProviderListener.setSearchModel(model)
          availableFilterRepository.get(model.getFilter("tipopropiedad"))
        }
      }
    }

    // Which login-gated action onResume should replay after the user comes back from login.
    enum class LoggedFrom {
      IGNORED,
      FAVORITE,
      LLAMAR,
      NONE,
    }

    /**
     * Inicializa parametros necesario para presenter
     */
    override fun onViewIsReady() {
      widgetMortgageRequested = false
      // A favorite or ignored extra sets the flag and also marks it as already known. onGetAviso
      // then skips getFavorites or getIgnored until onPause clears the "got" flags.
      favoriteGot = navigator?.hasFavoriteExtra() == true
      favorito = navigator?.hasFavoriteExtra() == true
      ignoredGot = navigator?.hasIgnoredExtra() == true
      ignored = navigator?.hasIgnoredExtra() == true
      // The navigator must exist here, because the result is unwrapped with !!. A negative index
      // is later shown as page 0 by setImageGallery.
      initialGalleryPhotoIndex = navigator?.requireGalleryIndexExtra()!!
      // ACTION_VIEW means a deep link, where the aviso code is the first run of digits in the data
      // string. For example, "detalle-12345-casa" gives "12345", and that code is searched before
      // any aviso is loaded.
      if (navigator!!.requireAction() == Intent.ACTION_VIEW) {
        val path = navigator!!.requireDataString()
        if (path != null) {
          val pattern = Pattern.compile("(\\d+)")
          val matcher = pattern.matcher(path)
          if (matcher.find()) {
            view?.createProgressDialog()
            val codigoAviso = matcher.group()
            searchCodeListener = SearchCodeListener()
            searchCode = codigoAviso
            searchByCode()
            // A deep link starts with both states false, whatever the extras set above.
            // favoriteGot and ignoredGot keep their values from the extras.
            favorito = false
            ignored = false
          } else {
            // A data string without digits sends the user home. The early return also skips the
            // breadcrumb and the button setup.
            navigator!!.navigateToHome()
            return
          }
        } else {
          // An ACTION_VIEW intent with no data string gets -1 as its id. onResume then requests
          // that id like any other.
          idAviso = -1
        }
      } else {
        // The normal path reads the id from the extras, where -1 marks a missing value. A missing
        // id stops the screen with a RuntimeException.
        idAviso = navigator!!.requireIdAvisoExtra()
        viewPhone = navigator!!.hasViewPhoneExtra()
        if (idAviso == -1) {
          throw RuntimeException("Missing Extras")
        }
      }

      // For deep links, idAviso is still null at this point, so the breadcrumb carries no id.
      NewRelicHelper.recordBreadCrumb(
        NewRelicHelper.Screen.DETALLE_AVISO,
        "AvisodetailPresenter",
        "AvisodetailPresenter onViewIsReady",
        idAviso,
      )

      // The buttons show the flags as they stand now, from the extras or false. The listeners
      // update them once the repositories answer.
      setupFavoriteButton()
      setupIgnoredButton()
    }

    // The deep link's code search: its listener hears the answer and the error, then the code in
    // searchCode is searched.
    private fun searchByCode() {
      // Both handlers are registered before the search starts, so the reply or the error has a
      // listener waiting for it.
      searchCodeRepository.actionHandler.registerGetAll(searchCodeListener!!)
      searchCodeRepository.actionHandler.registerError(searchCodeListener!!)
      searchCodeRepository.search(searchCode)
    }

    override fun onResume() {
      // Each listener is registered before any request below is made, so that replies to those
      // requests reach a listener. The comentarios error handler gets both favoritesListener and
      // comentariosListener.
      tableroFavoritoRepository.avisos()!!.actionHandler.registerInsertOrUpdate(favoritesListener)
      tableroFavoritoRepository.comentarios()!!.actionHandler.registerInsertOrUpdate(comentariosListener)
      tableroFavoritoRepository.avisos()!!.actionHandler.registerDelete(favoritesListener)
      tableroFavoritoRepository.avisos()!!.actionHandler.registerGetAll(favoritesListener)
      tableroFavoritoRepository.avisos()!!.actionHandler.registerError(favoritesListener)
      tableroFavoritoRepository.comentarios()!!.actionHandler.registerError(favoritesListener)
      tableroFavoritoRepository.comentarios()!!.actionHandler.registerError(comentariosListener)
      ignoredRepository.actionHandler.registerInsertOrUpdate(ignoredListener)
      ignoredRepository.actionHandler.registerDelete(ignoredListener)
      ignoredRepository.actionHandler.registerGetAll(ignoredListener)
      ignoredRepository.actionHandler.registerError(ignoredListener)
      avisoRepository.actionHandler.registerGet(avisoListener)
      avisoRepository.actionHandler.registerError(avisoListener)
      similarAvisoRepository.actionHandler.registerGet(similarAvisoListener)
      similarAvisoRepository.actionHandler.registerError(similarAvisoListener)
      creditosStatusRepository.actionHandler.registerGet(widgetStatusListener)
      creditosStatusRepository.actionHandler.registerError(widgetStatusListener)
      availableFilterRepository.actionHandler.registerGetAll(filterProviderListener)
      availableFilterRepository.actionHandler.registerError(filterProviderListener)
      announcerRepository.actionHandler.registerGet(announcerListener)
      announcerRepository.actionHandler.registerError(announcerListener)
      prefRatingRepository.actionHandler.registerGet(prefRatingListener)
      loginRepository.actionHandler.registerInsertOrUpdate(loginListener)
      loginRepository.actionHandler.registerError(loginListener)
      // Resumes a code search that onPause interrupted, because its listener was removed while the
      // search was in flight.
      if (searchCodeInterrupted) {
        searchCodeInterrupted = false
        searchByCode()
      }
      // Any resume with a known id reloads the aviso, so onGetAviso runs again and rebuilds the
      // view sections after every pause.
      if (idAviso != null) {
        requireAvisoFromRepository()
      }
      // Retries similar avisos when an earlier request came back empty or failed, since similarGot
      // stays false in both cases.
      if (similarCalled && !similarGot) {
        getSimilares()
        view?.startLoadingSimilarView()
      }

      // Solo se reanuda el flujo de contacto si no termino
      contactFlowOrchestrator?.let { helper ->
        val isFinished = helper.isFinished()
        LogInstrumentation.d("DORVETIX_TAG", "AvisoDetailBasePresenter.onResume() - contactFlowHelper exists, isFinished: $isFinished")

        if (!isFinished) {
          LogInstrumentation.d("DORVETIX_TAG", "AvisoDetailBasePresenter.onResume() - Calling contactFlowHelper.onResume()")
          helper.onResume()
        } else {
          LogInstrumentation.d("DORVETIX_TAG", "AvisoDetailBasePresenter.onResume() - SKIPPED (contactFlowHelper is finished)")
        }
      } ?: run {
        LogInstrumentation.d("DORVETIX_TAG", "AvisoDetailBasePresenter.onResume() - contactFlowHelper is null")
      }

      // Replays the action that sent the user to login. loggedFrom is reset even when the action
      // is skipped, so each action is replayed at most once.
      if (authManager.isLogged) {
        if (loggedFrom == LoggedFrom.IGNORED || loggedFrom == LoggedFrom.FAVORITE) {
          // A visit is recorded for the aviso before the favorite or ignored toggle is replayed. A
          // phone contact replay does not record one.
          visitasRepository.addVisita(null, aviso)
        }
        when (loggedFrom) {
          LoggedFrom.IGNORED -> {
            // Only a validated login replays the toggle. A login that is not validated just drops
            // the pending action.
            if (authManager.isLoggedAndValidated) switchIgnored()
            loggedFrom = LoggedFrom.NONE
          }
          LoggedFrom.FAVORITE -> {
            if (authManager.isLoggedAndValidated) switchFavoritos()
            loggedFrom = LoggedFrom.NONE
          }
          LoggedFrom.LLAMAR -> {
            // This time onLLamarClicked finds the user logged in and starts the phone contact.
            onLLamarClicked()
            loggedFrom = LoggedFrom.NONE
          }
          LoggedFrom.NONE -> {}
        }
      }
    }

    override fun onPause() {
      // Each listener is removed from the handler it was registered on, so replies during the
      // pause are not delivered to this presenter.
      tableroFavoritoRepository.avisos()!!.actionHandler.unregisterAll(favoritesListener)
      tableroFavoritoRepository.comentarios()!!.actionHandler.unregisterAll(comentariosListener)
      tableroFavoritoRepository.comentarios()!!.actionHandler.unregisterAll(favoritesListener)
      ignoredRepository.actionHandler.unregisterAll(ignoredListener)
      avisoRepository.actionHandler.unregisterAll(avisoListener)
      similarAvisoRepository.actionHandler.unregisterAll(similarAvisoListener)
      creditosStatusRepository.actionHandler.unregisterAll(widgetStatusListener)
      searchCodeRepository.actionHandler.unregisterAll(searchCodeListener)
      // A non-null searchCode means the code search has not answered yet. The flag makes the next
      // onResume run it again.
      searchCodeInterrupted = searchCode != null
      availableFilterRepository.actionHandler.unregisterAll(filterProviderListener)
      announcerRepository.actionHandler.unregisterAll(announcerListener)
      prefRatingRepository.actionHandler.unregisterAll(prefRatingListener)
      loginRepository.actionHandler.unregisterAll(loginListener)

      // Fuerza a volver a pedir favoritos y descartados al recibir el aviso de nuevo
      favoriteGot = false
      ignoredGot = false

      // Pause contact flow handler
      contactFlowOrchestrator?.onPause()
    }

    // Anonymous users go to login first, and onResume replays the call through loggedFrom.LLAMAR.
    override fun onLLamarClicked() {
      if (authManager.isLogged) {
        startContact(view!!.requireActivity(), ContactType.PHONE)
      } else {
        navigator?.navigateToLogin()
        loggedFrom = LoggedFrom.LLAMAR
      }
    }

    // Handles new extras for a presenter that already exists. Null extras are ignored. When an
    // aviso is already loaded, AVISO_ID must be present, or require throws
    // IllegalArgumentException. The aviso is reloaded only when the id changes. Without a loaded
    // aviso, the current idAviso is fetched again.
    override fun recreate(extras: Bundle?) {
      if (extras == null) {
        return
      }
      if (aviso != null) {
        val idAviso = extras.getInt("AVISO_ID", -1)
        require(idAviso != -1) { "IdAviso must be passed" }
        if (idAviso != aviso!!.getId()) {
          view?.createProgressDialog()
          this.idAviso = extras.getInt("AVISO_ID")
          this.avisoRepository.get(idAviso)
        }
      } else {
        view?.createProgressDialog()
        requireAvisoFromRepository()
      }
    }

    /**
     * Crea un dialogo de progreso y requiere el aviso desde el repositorio de datos.
     */
    override fun requireAvisoFromRepository() {
      view?.createProgressDialog()
      avisoRepository.get(idAviso!!)
    }

    // A real login opens the tableros dialog, and FavoritesListener hears the add or delete that
    // follows. A fake login first runs reLogin tagged SWITCH_FAVORITE, and LoginListener calls
    // this method again. Anonymous users are sent to login, with FAVORITE remembered for onResume.
    override fun switchFavoritos() {
      if (authManager.isLogged && !authManager.isFakeLogin) {
        view?.dismissProgressDialog()
        view?.openTablerosDialog(aviso)
      } else if (authManager.isFakeLogin) {
        view?.createProgressDialog()
        loginRepository.reLogin(UserData("SWITCH_FAVORITE"))
      } else {
        navigator?.navigateToLogin()
        loggedFrom = LoggedFrom.FAVORITE
      }
    }

    // Toggles according to the current ignored flag. The flag itself changes only when
    // IgnoredListener hears the add or delete. Only the add records the ignore analytics event.
    // Fake and anonymous logins are handled as in switchFavoritos, under the tag SWITCH_iGNORED.
    override fun switchIgnored() {
      view?.dismissProgressDialog()
      if (authManager.isLogged && !authManager.isFakeLogin) {
        view?.showLoaderDescartar()
        if (ignored) {
          ignoredRepository.delete(aviso)
        } else {
          requireGTMAvisoDetails()?.ignore()
          ignoredRepository.add(aviso)
        }
      } else if (authManager.isFakeLogin) {
        view?.createProgressDialog()
        loginRepository.reLogin(UserData("SWITCH_iGNORED"))
      } else {
        navigator?.navigateToLogin()
        loggedFrom = LoggedFrom.IGNORED
      }
    }

    override fun requireAviso(): Aviso? = aviso

    override fun requireSimilarClickListener(): SimilarClickListener = similarClickListener

    override fun requireCollapsibleListener(): CollapsibleListener = collapsibleListener

    override fun requireMapReadyListener(): OnMapReadyListener = mapReadyListener

    // A null activity or contact type ends the call silently. Contact is refused when the cached
    // usuario's seller id equals the announcer id. That check needs AnnouncerListener to have
    // stored the announcer first, and is skipped while announcer is null.
    override fun startContact(
      activity: FragmentActivity?,
      contactType: ContactType?,
    ) {
      if (activity == null) return
      if (contactType == null) return

      // Validar: anuncios propios
      val cachedUsuario = usuarioRepository.getFromCache()
      if (cachedUsuario != null && announcer != null && cachedUsuario.getIdVendedor() == announcer!!.getId()) {
        view?.showAlert(
          R.string.contactar,
          R.string.cannot_contact_own_listing,
        )
        return
      }

      // Each contact attempt requests the rating preferences. PrefRatingListener then counts one
      // more contact.
      prefRatingRepository.get()

      // One orchestrator is kept per presenter. Later contacts reset it instead of building a new
      // one, so the lifecycle forwarding in onResume and onPause keeps pointing at it.
      if (contactFlowOrchestrator == null) {
        LogInstrumentation.d("DORVETIX_TAG", "AvisoDetailBasePresenter.startContact() - Creating new contactFlowHelper, type: $contactType")
        contactFlowOrchestrator = ContactFlowOrchestrator()
      } else {
        LogInstrumentation.d("DORVETIX_TAG", "AvisoDetailBasePresenter.startContact() - Reusing existing contactFlowHelper, type: $contactType")
        contactFlowOrchestrator!!.reset()
      }

      // The orchestrator gets this presenter as data provider, message sender and repository
      // handler. The analytics object is passed cast to GTMContact. showLoading does nothing,
      // hideLoading closes the progress dialog, and errors are shown with their message. start
      // runs only after configure.
      contactFlowOrchestrator!!.apply {
        configure(
          contactType = contactType,
          activity = activity,
          aviso = this@AvisoDetailBasePresenter.aviso,
          context = activity.baseContext,
          gtmContact = requireGTMAvisoDetails() as GTMContact?,
          uiStateCallback =
            object : UiStateCallback {
              override fun showLoading() {}

              override fun hideLoading() {
                this@AvisoDetailBasePresenter.view?.dismissProgressDialog()
              }

              override fun onError(error: RepositoryError) {
                this@AvisoDetailBasePresenter.view?.showError(error.getMessage())
              }
            },
          dataProvider = this@AvisoDetailBasePresenter,
          messageSender = this@AvisoDetailBasePresenter,
          repositoryHandler = this@AvisoDetailBasePresenter,
        )
        start()
      }
    }

    // The aviso must be loaded, because the id is read from it with !!.
    override fun requireId(): String = aviso!!.getId().toString()

    // A null type is ignored. MORTGAGE and WARRANTY each record their own analytics event before
    // the same webview navigation, which receives the type.
    override fun goToCalculatorWebview(mortgage: GetWidgetStatus.WidgetType?) {
      if (mortgage == null) return
      when (mortgage) {
        GetWidgetStatus.WidgetType.MORTGAGE -> requireGTMAvisoDetails()?.gotoMortgageCalculator()

        GetWidgetStatus.WidgetType.WARRANTY -> requireGTMAvisoDetails()?.gotoWarrantyCalculator()
      }
      navigator?.navigateToGarantiasWebview(aviso, mortgage)
    }

    // Loads similar avisos once, the first time the rect filled by
    // requireSimilarViewLocalVisibleRect has a top of 0. The setSimilar call from onGetAviso also
    // sets similarCalled, so this matters only when that method is overridden.
    override fun loadLazySimilarModule() {
      if (similarCalled) return
      val rect = Rect()
      view?.requireSimilarViewLocalVisibleRect(rect)
      if (rect.top == 0) {
        getSimilares()
        view?.startLoadingSimilarView()
        similarCalled = true
      }
    }

    override fun goToGallery(
      currentItem: Int,
      autoplay: Boolean,
    ) {
      // The gallery model carries the current favorite and ignored flags so the gallery screen can
      // show them. An index with no item opens nothing.
      val avisoMultimedia =
        AvisoMultimedia(
          aviso,
          true,
          navigator?.requireBaseView()?.requireBaseContext(),
        )
      avisoMultimedia.favorito = favorito
      avisoMultimedia.ignored = ignored
      val item = avisoMultimedia.get(currentItem)
      if (item != null) {
        // Autoplay is set only on video items, even when the caller asks for it.
        if (autoplay && item.isVideo()) item.setAutoPlay(true)
        navigator?.navigateToGallery(currentItem, avisoMultimedia)
      }
    }

    override fun goToGalleryVideo() {
      requireGTMAvisoDetails()?.gotoMultimediaVideo()
      if (ConnectionManager.sharedManager().isInternetConnected) {
        // The first video is taken to sit right after the photos. For example, with 12 photos the
        // item at index 12 is opened, and it autoplays if it is a video.
        val itemPos = aviso!!.photoCount()
        val avisoMultimedia =
          AvisoMultimedia(
            aviso,
            true,
            navigator?.requireBaseView()?.requireBaseContext(),
          )
        avisoMultimedia.favorito = favorito
        avisoMultimedia.ignored = ignored
        val item = avisoMultimedia.get(itemPos)
        if (item != null) {
          if (item.isVideo()) item.setAutoPlay(true)
          navigator?.navigateToGalleryNonPhoto(itemPos, avisoMultimedia)
        }
      } else {
        // Offline, a dialog is shown whose retry calls this method again, and the connection check
        // runs again.
        DialogUtils.showNoConnectionDialog(
          view?.requireContext(),
          object : DialogUtils.NoConnectionDialogListener() {
            override fun onRetry() {
              goToGalleryVideo()
            }
          },
        )
      }
    }

    override fun goToGalleryTour() {
      requireGTMAvisoDetails()?.gotoMultimediaTour()
      if (ConnectionManager.sharedManager().isInternetConnected) {
        // The tour index follows all photos, videos, 360 photos and 360 videos. For example, 10
        // photos, 2 videos, 1 photo360 and 0 video360 give index 13.
        val itemPos =
          aviso!!.photoCount() +
            aviso!!.videoCount() +
            aviso!!.photo360Count() + aviso!!.video360Count()
        val avisoMultimedia =
          AvisoMultimedia(
            aviso,
            true,
            navigator?.requireBaseView()?.requireBaseContext(),
          )
        avisoMultimedia.favorito = favorito
        avisoMultimedia.ignored = ignored
        val item = avisoMultimedia.get(itemPos)
        if (item != null) {
          navigator?.navigateToGalleryTour(itemPos, item)
        }
      } else {
        DialogUtils.showNoConnectionDialog(
          view?.requireContext(),
          object : DialogUtils.NoConnectionDialogListener() {
            override fun onRetry() {
              goToGalleryTour()
            }
          },
        )
      }
    }

    // Opens the gallery at the first item without autoplay, and only while connected.
    override fun goToGalleryPhoto() {
      requireGTMAvisoDetails()?.gotoMultimediaPhoto()
      if (ConnectionManager.sharedManager().isInternetConnected) {
        goToGallery(0, false)
      } else {
        DialogUtils.showNoConnectionDialog(
          view?.requireContext(),
          object : DialogUtils.NoConnectionDialogListener() {
            override fun onRetry() {
              goToGalleryPhoto()
            }
          },
        )
      }
    }

    override fun goToBack() {
      navigator?.navigateToClose()
    }

    // Adds a note to the aviso's favorite. First it fetches the tableros that hold the aviso, then
    // it comments on the idFavorito of the first one. The error listener is declared before the
    // GetAll listener so that the GetAll listener can unregister it. It is assigned before getAll
    // is called, so it is initialized before any reply can arrive.
    override fun saveNota(nota: String?) {
      lateinit var errorListener: ActionListener.Error
      tableroFavoritoRepository.tablerosOfAviso()!!.actionHandler.registerGetAll(object : ActionListener.GetAll<TableroOfAviso?> {
        override fun onGetAll(
          obj: MutableList<TableroOfAviso?>?,
          parent: Parent?,
          userData: UserData?,
        ) {
          // Only a reply tagged AGREGAR_NOTA adds the comment, and an empty or null list adds
          // nothing. The listener unregisters after the first GetAll it hears, whatever its tag.
          if (userData != null && userData.id == AGREGAR_NOTA) {
            if (obj != null && !obj.isEmpty()) {
              idFavorito = obj[0]!!.getIdFavorito()
              tableroFavoritoRepository.comentarios()!!.addComment(idFavorito, nota)
            }
          }
          // Both one-shot listeners are removed, so a later tablerosOfAviso request does not add
          // the note a second time.
          tableroFavoritoRepository.tablerosOfAviso()!!.actionHandler.unregisterAll(this)
          tableroFavoritoRepository.tablerosOfAviso()!!.actionHandler.unregisterAll(errorListener)
        }
      })
      // On failure the loader is hidden and a generic error is shown. This listener removes only
      // itself.
      errorListener = object : ActionListener.Error {
        override fun onError(
          error: RepositoryError?,
          userData: UserData?,
        ) {
          view?.hideLoaderDescartar()
          view?.showMessage(view!!.getString(R.string.unknown_error))
          tableroFavoritoRepository.tablerosOfAviso()!!.actionHandler.unregisterAll(this)
        }
      }
      tableroFavoritoRepository.tablerosOfAviso()!!.actionHandler.registerError(errorListener)
      // idAviso must be set. ComentariosListener hides the loader when the comment is saved.
      tableroFavoritoRepository.tablerosOfAviso()!!.getAll(idAviso!!, UserData(AGREGAR_NOTA))
      view?.showLoaderDescartar()
    }

    // Does nothing unless the aviso is loaded and has a location.
    override fun onStreetViewClick() {
      if (aviso != null && aviso!!.hasLocation()) {
        requireGTMAvisoDetails()?.gotoStreetView()
        val latLng = aviso!!.getLatLng()
        navigator?.navigateToStreetView(latLng)
      }
    }

    override fun onMapViewClick() {
      if (aviso != null && aviso!!.hasLocation()) {
        requireGTMAvisoDetails()?.gotoMap()
        navigator?.navigateToMapView(aviso)
      }
    }

    // Opens driving directions to the aviso's coordinates. Locale.ROOT keeps the decimal separator
    // a dot, and %f writes six decimals, so a latitude of -34.6 becomes -34.600000. The aviso must
    // be loaded.
    override fun showMapDirections() {
      requireGTMAvisoDetails()?.gotoMapDirections()
      val uri =
        java.lang.String.format(
          Locale.ROOT,
          "http://maps.google.com/maps?f=d&daddr=%f,%f",
          aviso!!.getLatLng().latitude,
          aviso!!.getLatLng().longitude,
        )
      navigator?.navigateToMaps(uri)
    }

    // Builds a new GTMAvisoDetails on every call. EMPRENDIMIENTO avisos get the emprendimiento
    // tracker, and all other types, or no aviso at all, get the normal one. The return type is
    // non-null, so callers' ?. calls always run.
    override fun requireGTMAvisoDetails(): GTMAvisoDetails.Base {
      val gtmAvisoDetails = GTMAvisoDetails(GTMManager.Companion.sharedManager())
      if (aviso == null) return gtmAvisoDetails.normal
      return if (aviso!!.getType() == Aviso.Type.EMPRENDIMIENTO) {
        LogInstrumentation.d("DORVETIX_TAG", "getGTMAvisoDetails: Emprendimiento")
        gtmAvisoDetails.emprendimiento
      } else {
        LogInstrumentation.d("DORVETIX_TAG", "getGTMAvisoDetails: Normal")
        gtmAvisoDetails.normal
      }
    }

    override fun setupFavoriteButton() {
      // A view without a favorite button is left alone. A null view passes this check, but every
      // call below is then a no-op.
      if (view != null && !view!!.hasBtnFavorite()) return
      if (favorito) {
        view?.activateBtnFavorite()
      } else {
        view?.deactivateBtnFavorite()
      }
    }

    override fun setupIgnoredButton() {
      if (ignored) view?.activateBtnIgnore() else view?.deactivateBtnIgnore()
    }

    override fun analyticsSeeMoreDescription() {
      requireGTMAvisoDetails()?.seeMoreDescription()
    }

    // The aviso must be loaded before either check, since both read it with !!.
    override fun hasPrice(): Boolean = aviso!!.hasPrice()

    override fun hasExpensas(): Boolean = aviso!!.getExpensas() != null

    // The request goes out tagged with userDataId, and its callbacks are then stored under that
    // id. A second request with the same id replaces the stored pair. ContactAnnouncerListener
    // looks the pair up when the reply arrives.
    override fun getAnnouncer(
      id: Int,
      userDataId: String,
      onSuccess: (Announcer) -> Unit,
      onError: (RepositoryError) -> Unit,
    ) {
      val userData = UserData(userDataId)
      announcerRepository.get(id, userData)
      contactAnnouncerCallbacks[userDataId] = Pair(onSuccess, onError)
    }

    // Per-request callbacks for the contact flow, keyed by UserData id. Announcer and usuario
    // entries are removed only on error. Message entries are removed on success as well as on
    // error.
    private val contactAnnouncerCallbacks = mutableMapOf<String, Pair<(Announcer) -> Unit, (RepositoryError) -> Unit>>()
    private val contactUsuarioCallbacks = mutableMapOf<String, Pair<(Usuario) -> Unit, (RepositoryError) -> Unit>>()
    private val contactMessageCallbacks = mutableMapOf<String, Pair<(ConversacionMensajeOrphan) -> Unit, (RepositoryError) -> Unit>>()
    // Flow-wide callbacks from registerListeners, called for every tagged reply alongside the
    // per-request ones. unregisterListeners sets them back to null.
    private var contactAnnouncerReceived: ((Announcer?, String) -> Unit)? = null
    private var contactUsuarioReceived: ((Usuario?, String) -> Unit)? = null
    private var contactMessageSent: ((ConversacionMensajeOrphan, String) -> Unit)? = null
    private var contactAnnouncerError: ((RepositoryError, String) -> Unit)? = null
    private var contactUsuarioError: ((RepositoryError, String) -> Unit)? = null
    private var contactMessageError: ((RepositoryError, String) -> Unit)? = null

    // These are kept apart from announcerListener. Both are registered on announcerRepository, and
    // AnnouncerListener does not check the tag, so a contact-flow announcer reply can also reach
    // it.
    private val contactAnnouncerListener = ContactAnnouncerListener()
    private val contactUsuarioListener = ContactUsuarioListener()
    private val contactMessageListener = ContactMessageListener()

    // Called by onGetAviso with each loaded, non-null aviso.
    protected open fun beginTrackingOfAvisoPosition(aviso: Aviso?) {
      // Do nothing by default. Subclasses can override to add tracking
    }

    // This presenter keeps no announcer cache of its own.
    override fun getAnnouncerFromCache(id: Int): Announcer? {
      return null
    }

    // Asks usuarioRepository for the user under the given tag, and stores the callbacks for
    // ContactUsuarioListener to call.
    override fun getUsuario(
      userDataId: String,
      onSuccess: (Usuario) -> Unit,
      onError: (RepositoryError) -> Unit,
    ) {
      val userData = UserData(userDataId)
      usuarioRepository.get(userData)
      contactUsuarioCallbacks[userDataId] = Pair(onSuccess, onError)
    }

    override fun getUsuarioFromCache(): Usuario? = usuarioRepository.getFromCache()

    // Sends the message through addOrphan on the mensajes repository. ContactMessageListener
    // matches the reply to these callbacks by userDataId.
    override fun sendMessage(
      message: ConversacionMensajeOrphan,
      userDataId: String,
      onSuccess: (ConversacionMensajeOrphan) -> Unit,
      onError: (RepositoryError) -> Unit,
    ) {
      val userData = UserData(userDataId)
      conversacionesRepository.mensajes()!!.addOrphan(message, userData)
      contactMessageCallbacks[userDataId] = Pair(onSuccess, onError)
    }

    // Stores the six flow-wide callbacks, then registers the three contact listeners. Tagged
    // replies reach the orchestrator only between this call and unregisterListeners.
    override fun registerListeners(
      onAnnouncerReceived: (Announcer?, String) -> Unit,
      onUsuarioReceived: (Usuario?, String) -> Unit,
      onMessageSent: (ConversacionMensajeOrphan, String) -> Unit,
      onAnnouncerError: (RepositoryError, String) -> Unit,
      onUsuarioError: (RepositoryError, String) -> Unit,
      onMessageError: (RepositoryError, String) -> Unit,
    ) {
      contactAnnouncerReceived = onAnnouncerReceived
      contactUsuarioReceived = onUsuarioReceived
      contactMessageSent = onMessageSent
      contactAnnouncerError = onAnnouncerError
      contactUsuarioError = onUsuarioError
      contactMessageError = onMessageError

      announcerRepository.actionHandler.registerGet(contactAnnouncerListener)
      announcerRepository.actionHandler.registerError(contactAnnouncerListener)
      usuarioRepository.actionHandler.registerGet(contactUsuarioListener)
      usuarioRepository.actionHandler.registerError(contactUsuarioListener)
      conversacionesRepository.mensajes()!!.actionHandler.registerInsertOrUpdate(contactMessageListener)
      conversacionesRepository.mensajes()!!.actionHandler.registerError(contactMessageListener)
    }

    // Clears the callbacks and removes the contact listeners. The per-request maps are left as
    // they are.
    override fun unregisterListeners() {
      contactAnnouncerReceived = null
      contactUsuarioReceived = null
      contactMessageSent = null
      contactAnnouncerError = null
      contactUsuarioError = null
      contactMessageError = null

      announcerRepository.actionHandler.unregisterAll(contactAnnouncerListener)
      usuarioRepository.actionHandler.unregisterAll(contactUsuarioListener)
      conversacionesRepository.mensajes()!!.actionHandler.unregisterAll(contactMessageListener)
    }

    // Only the orchestrator uses activity results here, and nothing happens before the first
    // startContact.
    override fun handleActivityResult(
      requestCode: Int,
      resultCode: Int,
      data: Intent?,
    ) {
      contactFlowOrchestrator?.handleLoginResult(requestCode, resultCode)
    }

    // After shutdown, tasks already queued still run, but new ones passed to execute are rejected.
    override fun onDestroy() {
      backgroundExecutor.shutdown()
    }

    // Hears the reply to reLogin from switchFavoritos or switchIgnored. A login that is still fake
    // shows the not-validated popup. Otherwise the toggle named in the tag is replayed. The tags
    // must match SWITCH_FAVORITE and SWITCH_iGNORED exactly, including the lowercase i. obj must
    // be non-null.
    private inner class LoginListener : ActionListener.Error, ActionListener.InsertOrUpdate<LoginModel?> {
      override fun onInsertedOrUpdate(
        obj: LoginModel?,
        parent: Parent?,
        userData: UserData?,
      ) {
        view?.dismissProgressDialog()
        if (obj!!.isFake()) {
          notValidatedPopupHelper.showPopup(view?.requireActivity())
        } else {
          if (userData == null) return
          if (userData.id == "SWITCH_FAVORITE") {
            switchFavoritos()
          } else if (userData.id == "SWITCH_iGNORED") {
            switchIgnored()
          }
        }
      }

      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        // A failed reLogin also shows the not-validated popup, and the pending toggle is not
        // replayed.
        view?.dismissProgressDialog()
        notValidatedPopupHelper.showPopup(view?.requireActivity())
      }

      override fun onInsertedOrUpdateOffline(
        obj: LoginModel?,
        parent: Parent?,
        userData: UserData?,
      ) {
        onInsertedOrUpdate(obj, parent, userData)
      }
    }

    // Each rating-preferences reply, one per startContact, adds a contact and saves the change,
    // unless rating is already terminated. obj must be non-null.
    private inner class PrefRatingListener : ActionListener.Get<PrefRating?> {
      override fun onGet(
        obj: PrefRating?,
        parent: Parent?,
        userData: UserData?,
      ) {
        if (obj!!.isTerminated) return
        obj.increaseContacts()
        prefRatingRepository.save(obj)
      }
    }

    inner class CollapsibleListener : CollapsibleLayout.OnCollapsibleListener {
      override fun onCollapsibleOpened(collapsibleLayout: CollapsibleLayout) {
        // Records which section was opened by its title. Closing a section is not tracked.
        requireGTMAvisoDetails()?.openSection(collapsibleLayout.title)
      }

      override fun onCollapsibleClosed(collapsibleLayout: CollapsibleLayout) {
      }
    }

    inner class OnMapReadyListener : OnMapReadyCallback {
      /**
       * Sets up a static preview map. It picks the night style when the view reports
       * UI_MODE_NIGHT_YES. A style that fails to parse is logged, and a missing style resource is
       * caught and logged. The camera is centred on the aviso at zoom 16, with gestures and the
       * toolbar turned off.
       */
      override fun onMapReady(googleMap: GoogleMap) {
        try {
          val success: Boolean =
            if (view != null && view!!.requireNightMode() == Configuration.UI_MODE_NIGHT_YES) {
              googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                  view!!.requireActivity()!!,
                  R.raw.nigth_style_json,
                ),
              )
            } else {
              googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                  view?.requireActivity()!!,
                  R.raw.style_json,
                ),
              )
            }
          if (!success) {
            LogInstrumentation.e("DORVETIX_TAG", "Style parsing failed.")
          }
        } catch (e: Resources.NotFoundException) {
          LogInstrumentation.e("DORVETIX_TAG", "Can't find style. Error: ", e)
        }
        googleMap.moveCamera(
          CameraUpdateFactory.newLatLngZoom(
            aviso!!.getLatLng(),
            16.0f,
          ),
        )
        googleMap.uiSettings.setAllGesturesEnabled(false)
        googleMap.uiSettings.isMapToolbarEnabled = false
        val markerOptions = MarkerOptions()
        markerOptions.position(aviso!!.getLatLng())
        // The marker drawable is drawn into an ARGB_4444 bitmap of its intrinsic size. Setting the
        // bounds first makes the drawing fill that bitmap. The drawable must exist, because it is
        // unwrapped with !! below.
        val markerDrawable = ContextCompat.getDrawable(view?.requireContext()!!, R.drawable.ic_marker_solid_green_40_argen)
        if (markerDrawable != null) {
          markerDrawable.setBounds(0, 0, markerDrawable.getIntrinsicWidth(), markerDrawable.getIntrinsicHeight())
        }
        val bitmap: Bitmap =
          Bitmap.createBitmap(
            markerDrawable!!.getIntrinsicWidth(),
            markerDrawable.getIntrinsicHeight(),
            Bitmap.Config.ARGB_4444,
          )
        val canvas = Canvas(bitmap)
        markerDrawable.draw(canvas)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        googleMap.addMarker(markerOptions)
        if (!bitmap.isRecycled) {
          bitmap.recycle()
        }
        // A tap on the map opens the full map screen. A tap on the marker opens directions, and
        // returning false lets the map also apply its default marker handling.
        googleMap.setOnMapClickListener { onMapViewClick() }
        googleMap.setOnMarkerClickListener(
          GoogleMap.OnMarkerClickListener {
            showMapDirections()
            false
          },
        )
      }
    }

    /**
     * Listener de los favoritos del aviso: alta, baja y consulta.
     */
    private inner class FavoritesListener :
      ActionListener.GetAll<AvisoFavorito?>,
      ActionListener.Error,
      ActionListener.Delete<AvisoFavorito>,
      ActionListener.InsertOrUpdate<AvisoFavorito?> {
      /**
       * Rebuilds favorito from the list by matching each entry's aviso id against idAviso, and
       * keeps the matching entry's id in idFavorito. A non-favorite hides the rating module. The
       * chain then asks for the ignored avisos, whose reply closes the progress dialog.
       */
      override fun onGetAll(
        list: MutableList<AvisoFavorito?>,
        parent: Parent?,
        userData: UserData?,
      ) {
        favorito = false
        for (avisoFavorito in list) {
          val id = avisoFavorito?.getAviso()?.getId()
          if (id != idAviso) {
            continue
          }
          idFavorito = avisoFavorito!!.getId()
          favorito = true
          break
        }
        if (!favorito) {
          view?.hideModuleRating()
        }
        setupFavoriteButton()
        favoriteGot = true
        ignoredRepository.getAllIdAviso()
      }

      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        view?.dismissProgressDialog()
        // Status -1 gets the no-connection dialog, whose retry calls getFavorites. Any other error
        // shows its message, and only when a view is present.
        if (error != null && error.getStatusCode() == -1) {
          DialogUtils.showNoConnectionDialog(
            view?.requireActivity(),
            object : DialogUtils.NoConnectionDialogListener() {
              override fun onRetry() {
                getFavorites()
              }
            },
          )
        } else if (view != null) {
          view?.showError(error?.getMessage())
        }
      }

      /**
       * Any reply while the aviso is loaded updates idFavorito. Only a reply for this aviso, with
       * a view that has a favorite button, goes further. favorito turns true only when the
       * UserData carries a TableroFavorito under USER_DATA_TABLERO. The aviso is marked favorite
       * and returned with result code 97892. A known tablero also makes the navigator replace this
       * screen with the favorite detail screen.
       */
      override fun onInsertedOrUpdate(
        obj: AvisoFavorito?,
        parent: Parent?,
        userData: UserData?,
      ) {
        view?.dismissProgressDialog()
        if (aviso == null) {
          return
        }
        idFavorito = obj!!.getId()
        val id = obj.getAviso().getId()
        if (id == aviso!!.getId()) {
          if (view != null && view!!.hasBtnFavorite()) {
            // Recibo mi tablero desde userdata
            val tableroFavorito: TableroFavorito?
            if (userData != null) {
              tableroFavorito = userData.getVolatile("USER_DATA_TABLERO") as TableroFavorito?
              if (tableroFavorito != null) {
                favorito = true
              }
            } else {
              tableroFavorito = null
            }
            setupFavoriteButton()
            aviso?.setFavorite(true)
            val resultDataIntent = Intent()
            resultDataIntent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", aviso)
            view?.requireActivity()?.setResult(97892, resultDataIntent)
            if (tableroFavorito != null) {
              navigator?.replaceWithFavoritoFichaAfterAdd(
                obj,
                tableroFavorito,
                authManager.userId,
              )
            }
          }
        }
      }

      override fun onInsertedOrUpdateOffline(
        obj: AvisoFavorito?,
        parent: Parent?,
        userData: UserData?,
      ) {
        // Offline saves go through the same path, with no parent.
        onInsertedOrUpdate(obj, null, userData)
      }

      /**
       * Handles removal of this aviso from a tablero. When UserData is present, it must carry a
       * TableroFavorito under USER_DATA_TABLERO, since the cast is not null-safe. Its id goes to
       * actionAfterDeleteFavourite, and a named SHARED tablero changes the snack text to name it.
       * Without UserData, navigateTo stays 0 and favorito is not changed here.
       */
      override fun onDeleted(
        obj: AvisoFavorito?,
        parent: Parent?,
        userData: UserData?,
      ) {
        if (aviso == null) {
          return
        }
        var navigateTo = 0
        view?.dismissProgressDialog()
        if (obj != null && obj.getAviso() != null && obj.getAviso().getId() == aviso!!.getId()) {
          var text = view?.getString(R.string.favorite_removed_snack)
          if (userData != null) {
            val tableroFromContext = userData.getVolatile("USER_DATA_TABLERO") as TableroFavorito
            navigateTo = tableroFromContext.getId()
            if (tableroFromContext.getType() == TableroFavorito.Type.SHARED &&
              tableroFromContext.getName() != null &&
              !tableroFromContext.getName().isEmpty()
            ) {
              text =
                if (view != null) {
                  view!!.getString(
                    R.string.favorite_removed_snack_tablero,
                    tableroFromContext.getName(),
                  )
                } else {
                  null
                }
            }
            // Consulta en que tableros sigue el aviso para actualizar el estado de favorito
            tableroFavoritoRepository.tablerosOfAviso()!!.actionHandler.registerGetAll(object :
                ActionListener.GetAll<TableroOfAviso?> {
                override fun onGetAll(
                  obj: MutableList<TableroOfAviso?>?,
                  parent: Parent?,
                  userData: UserData?,
                ) {
                  favorito = obj != null && !obj.isEmpty()
                  setupFavoriteButton()
                  tableroFavoritoRepository.tablerosOfAviso()!!.actionHandler.unregisterAll(this)
                }
              })
            tableroFavoritoRepository.tablerosOfAviso()!!.getAll(idAviso!!)
          }
          actionAfterDeleteFavourite(navigateTo, text)

          // The aviso is returned to the caller with result code 97893 and its favorite flag
          // cleared.
          aviso?.setFavorite(false)
          val resultDataIntent = Intent()
          resultDataIntent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", aviso)
          if (view != null) {
            view?.requireActivity()?.setResult(97893, resultDataIntent)
          }
        }
      }

      /**
       * An offline delete clears favorito at once instead of querying the tableros. It also shows
       * the pending-removal dialog and returns result 97893.
       */
      override fun onDeletedOffline(
        obj: AvisoFavorito?,
        parent: Parent?,
        userData: UserData?,
      ) {
        if (aviso == null) {
          return
        }
        view?.dismissProgressDialog()
        if (obj != null && obj.getAviso() != null && obj.getAviso().getId() == aviso!!.getId()) {
          favorito = false
          setupFavoriteButton()
          openRemovePendingDialog()
          aviso?.setFavorite(false)
          val resultDataIntent = Intent()
          resultDataIntent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", aviso)
          if (view != null) {
            view?.requireActivity()?.setResult(97893, resultDataIntent)
          }
        }
      }
    }

    // Closes the loader that saveNota opened, once the comment is saved or fails. An offline save
    // does nothing.
    private inner class ComentariosListener :
      ActionListener.InsertOrUpdate<ComentarioFavorito?>,
      ActionListener.Error {
      override fun onInsertedOrUpdate(
        obj: ComentarioFavorito?,
        parent: Parent?,
        userData: UserData?,
      ) {
        view?.hideLoaderDescartar()
      }

      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        view?.hideLoaderDescartar()
        view?.showMessage(view!!.getString(R.string.unknown_error))
      }

      override fun onInsertedOrUpdateOffline(
        obj: ComentarioFavorito?,
        parent: Parent?,
        userData: UserData?,
      ) {
        // NO-OP
      }
    }

    private inner class SimilarAvisoListener :
      ActionListener.Get<AvisoSimilarResult?>,
      ActionListener.Error {
      override fun onGet(
        obj: AvisoSimilarResult?,
        parent: Parent?,
        userData: UserData?,
      ) {
        // An empty or missing result hides the module and leaves similarGot false, so onResume
        // asks again.
        if (obj == null || obj.getResults() == null || obj.getResults().isEmpty()) {
          view?.stopLoadingSimilarView()
          view?.hideSimilarView()
          return
        }
        similarGot = true
        view?.stopLoadingSimilarView()
        view?.setDataToSimilarView(obj)
        val filterPlural: SearchFilter? = obj.getFilter("tipopropiedad")
        val values = filterPlural?.getValues()
        if (values != null && values.isNotEmpty() && aviso != null) {
          // The heading joins the plural of the first tipopropiedad value, the lowercased
          // operation and the shortest location with " en ". If tipoPropToPlural returns "Casas",
          // the operation is "Venta" and the location is "Palermo", the heading is "Casas en venta
          // en Palermo".
          val description =
            StringBuilder()
              .append(AvisoUtils.tipoPropToPlural(view!!.requireContext(), (filterPlural!!.getValues()[0] as SearchFilter.Value).getId()))
              .append(" en ")
              .append(aviso!!.getTipoOperacion().lowercase(Locale.getDefault()))
              .append(" en ")
              .append(aviso!!.getShortestLocation())
              .toString()
          view!!.showSimilarViewDescription(description)
        } else {
          view?.hideSimilarViewDescription()
        }
      }

      /**
       * The module is hidden on any error. A 404 or a lost connection is not reported. similarGot
       * stays false, so the request is retried on the next resume.
       */
      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        view?.stopLoadingSimilarView()
        view?.hideSimilarView()
        if (error != null && error.getStatusCode() == 404) {
          return
        }
        if (!ConnectionManager.sharedManager().isInternetConnected) {
          // No need to show errors if no connection when loading similar
          return
        }
        view?.showError(error?.getMessage())
      }
    }

    /**
     * Listener de los avisos descartados: alta, baja y consulta.
     */
    private inner class IgnoredListener :
      ActionListener.GetAll<Aviso?>,
      ActionListener.Error,
      ActionListener.InsertOrUpdate<Aviso>,
      ActionListener.Delete<Aviso> {
      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        view?.dismissProgressDialog()
        view?.hideLoaderDescartar()
        view?.showError(error?.getMessage())
      }

      /**
       * Handles the reply to ignoredRepository.add. Only a reply for the loaded aviso sets the
       * flag, shows the snack and returns the aviso with result code 97890. Offline adds go
       * through here too.
       */
      override fun onInsertedOrUpdate(
        obj: Aviso?,
        parent: Parent?,
        userData: UserData?,
      ) {
        view?.dismissProgressDialog()
        view?.hideLoaderDescartar()
        if (aviso == null) {
          return
        }
        if (obj != null && obj.getId() == aviso!!.getId()) {
          ignored = true
          setupIgnoredButton()
          view?.showMessage(view!!.getString(R.string.ignored_added_snack))

          // Devuelvo el aviso actualizado en el intent de resultado
          val resultDataIntent = Intent()
          resultDataIntent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", aviso)
          view?.requireActivity()?.setResult(97890, resultDataIntent)
        }
      }

      override fun onInsertedOrUpdateOffline(
        obj: Aviso?,
        parent: Parent?,
        userData: UserData?,
      ) {
        onInsertedOrUpdate(obj, null, userData)
      }

      /**
       * Handles the reply to ignoredRepository.delete, and offline deletes too. A match clears the
       * flag and returns the aviso with result code 97891.
       */
      override fun onDeleted(
        obj: Aviso?,
        parent: Parent?,
        userData: UserData?,
      ) {
        view?.dismissProgressDialog()
        view?.hideLoaderDescartar()
        if (aviso == null) {
          return
        }
        if (obj != null && obj.getId() == aviso!!.getId()) {
          ignored = false
          setupIgnoredButton()
          view?.showMessage(view!!.getString(R.string.ignored_removed_snack))

          // Devuelvo el aviso actualizado en el intent de resultado
          val resultDataIntent = Intent()
          resultDataIntent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", aviso)
          view!!.requireActivity()!!.setResult(97891, resultDataIntent)
        }
      }

      override fun onDeletedOffline(
        obj: Aviso?,
        parent: Parent?,
        userData: UserData?,
      ) {
        onDeleted(obj, null, userData)
      }

      override fun onGetAll(
        obj: MutableList<Aviso?>?,
        parent: Parent?,
        userData: UserData?,
      ) {
        // The flag is rebuilt from the list: cleared when the aviso is not in it. The first
        // match also copies its motivo onto the loaded aviso.
        ignored = false
        // obj must be non-null. A match also requires a loaded aviso, because the motivo is copied
        // onto it with !!.
        for (ignoredAviso in obj!!) {
          if (ignoredAviso?.getId() != idAviso) {
            continue
          }
          ignored = true
          aviso!!.setMotivo(ignoredAviso?.getMotivo())
          break
        }
        setupIgnoredButton()
        ignoredGot = true
        // The ignored reply ends the chain that onGetAviso and FavoritesListener start, so it
        // closes the progress dialog.
        view?.dismissProgressDialog()
      }
    }

    /**
     * Recibe el estado de los widgets de hipoteca y garantia.
     * Si la hipoteca no esta disponible, se pide el estado de la garantia.
     */
    private inner class WidgetStatusListener :
      ActionListener.Get<WidgetStatus?>,
      ActionListener.Error {
      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        // A failed mortgage request falls back to the warranty widget. A failed warranty request
        // just hides its button.
        if (widgetMortgageRequested) {
          view?.hideBtnMortgage()
          setupBtnWarranty()
        } else {
          view?.hideBtnWarranty()
        }
      }

      override fun onGet(
        obj: WidgetStatus?,
        parent: Parent?,
        userData: UserData?,
      ) {
        // A disabled or missing mortgage status hides the mortgage button and asks for the
        // warranty status. The warranty has no further fallback.
        if (widgetMortgageRequested) {
          if (obj?.Enabled == true) {
            view?.enableMortgage()
          } else {
            view?.hideBtnMortgage()
            setupBtnWarranty()
          }
        } else {
          if (obj?.Enabled == true) {
            view?.enableWarranty()
          } else {
            view?.hideBtnWarranty()
          }
        }
      }
    }

    /**
     * Recibe el aviso pedido al repositorio.
     */
    private inner class AvisosListener :
      ActionListener.Get<Aviso?>,
      ActionListener.Error {
      /**
       * Only replies without UserData are handled, which matches the untagged requests made by
       * requireAvisoFromRepository and recreate.
       */
      override fun onGet(
        obj: Aviso?,
        parent: Parent?,
        userData: UserData?,
      ) {
        if (userData == null) {
          onGetAviso(obj)
        }
      }

      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        if (userData == null && view != null) {
          view?.dismissProgressDialog()
          // Status -1 opens the mandatory no-connection dialog. Any other error shows an alert
          // that closes the screen when dismissed.
          if (error != null && error.getStatusCode() == -1) {
            presentNoConnection()
          } else {
            view!!.showAlert(view!!.getString(R.string.error)!!, error?.getMessage()!!) { navigator?.navigateToClose() }
          }
        }
      }
    }

    // An aviso that is not fully loaded is treated like a lost connection and is not stored.
    // Otherwise the aviso is stored before the setters run, because each setter reads the field.
    // Favorites and ignored are fetched only when not already known. The mortgage setup comes
    // last, and then the progress dialog closes.
    protected open fun onGetAviso(aviso: Aviso?) {
      if (aviso != null && !aviso.fullLoaded()) {
        presentNoConnection()
        return
      }
      this.aviso = aviso
      if (aviso != null) {
        beginTrackingOfAvisoPosition(aviso)
      }
      NewRelicHelper.recordBreadCrumb(
        NewRelicHelper.Screen.DETALLE_AVISO,
        "AvisoDetailFragment.onGetAviso",
        "Respuesta del backend exitosa",
        aviso?.getId(),
      )
      view?.initAds()
      setMainInfo()
      setPrice()
      setCaracteristicas()
      setCommonData()
      setImageGallery()
      setHighlightPhotos()
      setSimilar()
      setContact()
      setMap()
      if (!favoriteGot) {
        getFavorites()
      }
      if (!ignoredGot) {
        getIgnored()
      }
      setupMortgage()
      view?.dismissProgressDialog()
    }

    // Only photos are used. The first five fill slots 0 to 4, and the slots without a photo are
    // hidden. With no photos only slot 0 is hidden. Example: 8 photos fill five slots and show the
    // "view more" label, as 6 photos do.
    private fun setHighlightPhotos() {
      val multimedias = aviso!!.getMultimedia(view?.requireContext())

      val vector = Vector<MultimediaItem?>()
      for (multimedia in multimedias) {
        if (multimedia.isPhoto()) {
          vector.add(multimedia)
        }
      }
      if (vector.isEmpty()) {
        view?.hideHighlightPhotoView(0)
        return
      }
      // Each slot is filled only when the view returns a view for it, and then the photo's
      // medium-size URL is loaded.
      if (view?.requireHighlightPhotoView(0) != null) {
        view?.requireHighlightPhotoView(0)!!.loadUrl(vector[0]!!.getMediumUrl())
      }
      if (vector.size >= 2) {
        if (view?.requireHighlightPhotoView(1) != null) {
          view?.requireHighlightPhotoView(1)!!.loadUrl(vector[1]!!.getMediumUrl())
        }
      } else {
        view?.hideHighlightPhotoView(1)
      }
      if (vector.size >= 3) {
        if (view?.requireHighlightPhotoView(2) != null) {
          view?.requireHighlightPhotoView(2)!!.loadUrl(vector[2]!!.getMediumUrl())
        }
      } else {
        view?.hideHighlightPhotoView(2)
      }
      if (vector.size >= 4) {
        if (view?.requireHighlightPhotoView(3) != null) {
          view?.requireHighlightPhotoView(3)!!.loadUrl(vector[3]!!.getMediumUrl())
        }
      } else {
        view?.hideHighlightPhotoView(3)
      }
      if (vector.size >= 5) {
        if (view?.requireHighlightPhotoView(4) != null) {
          view?.requireHighlightPhotoView(4)!!.loadUrl(vector[4]!!.getMediumUrl())
        }
      } else {
        view?.hideHighlightPhotoView(4)
      }
      if (vector.size > 5) {
        // Con mas de 5 fotos se muestra la etiqueta de ver mas
        view?.setViewMoreHiglightPhotos()
      }
    }

    // The container is cleared first, so reloading on every resume does not pile up entries. An
    // empty list hides the container.
    protected open fun setCommonData() {
      view?.clearCommonDataContainer()
      val datosComunesToShow = aviso!!.getDatosComunesToShow()
      if (datosComunesToShow.isEmpty()) {
        view?.hideCommonDataContainer()
        return
      }
      view?.setCommonDataView(datosComunesToShow)
    }

    private fun setImageGallery() {
      view?.prepareGallery()
      // Seteo la pagina inicial de la galeria
      if (initialGalleryPhotoIndex >= 0) {
        // A negative start index, as the extras may give, falls back to the first page.
        view?.setGalleryCurrentItem(initialGalleryPhotoIndex)
      } else {
        view?.setGalleryCurrentItem(0)
      }

      // Seteo los botones
      // Videos
      if (aviso!!.videoCount() > 0) {
        view?.setBtnVideo(aviso!!.videoCount())
      } else {
        view?.hideBtnVideo()
      }

      // 360
      if (aviso!!.tourVideoCount() > 0) {
        view?.setBtnTour360(aviso!!.tourVideoCount())
      } else {
        view?.hideBtnTour360()
      }

      // Fotos
      if (aviso!!.photoCount() > 0) {
        view?.hideBtnPhoto(false)
        view?.setBtnPhoto(aviso!!.photoCount())
        // Next moves on only while another item exists, and previous only while the position is
        // above 0. With no photos, both buttons and the photo counter button are hidden.
        view?.requireBtnNext()!!.setOnClickListener {
          if (view!!.getGalleryCurrentItem() + 1 < view!!.getGalleryItemCount()) {
            view!!.goToNextGalleryItem()
          }
        }
        view!!.requireBtnPrevious()!!.setOnClickListener {
          val pos = view!!.getGalleryCurrentItem()
          // true si hay una posicion anterior
          if (pos > 0) {
            view!!.goToPreviousGalleryItem()
          }
        }
      } else {
        view?.hideBtnPhoto(true)
        view?.requireBtnNext()!!.setVisibility(View.GONE)
        view!!.requireBtnPrevious()!!.setVisibility(View.GONE)
      }

      // Listener para cuando cambio una pagina del view de la galeria.
      view?.setOnGalleryPageChangedListener { position ->
        view?.updateGalleryButtonsCounters(position)
      }
      // The counters are set once for the starting page. The listener above keeps them in step
      // afterwards.
      view?.updateGalleryButtonsCounters(view?.getGalleryCurrentItem() ?: 0)
    }

    // Prepares the module on every load, but requests similar avisos only once per presenter.
    protected open fun setSimilar() {
      view?.prepareSimilarView()
      if (!similarCalled) {
        view?.startLoadingSimilarView()
        getSimilares()
        similarCalled = true
      }
    }

    private fun setMainInfo() {
      view?.setupMainInfo(aviso)
    }

    private fun setPrice() {
      // Expensas are shown only together with a price. An aviso without a price gets the
      // not-available text instead.
      if (hasPrice()) {
        view?.setPriceText(aviso!!.getPrecioString())
        if (hasExpensas()) {
          view?.setExpensasPrice(aviso!!.getExpensasString())
        } else {
          view?.hideExpensasPrice()
        }
      } else {
        view?.setNotAvailablePriceText()
      }
    }

    /**
     * Crea las secciones de caracteristicas, tanto en formato tabla como lista de bullets.
     * Dependiendo del campo Jerarquia de la seccion (1 y 2: tabla, 3: lista de bullets)
     */
    open fun setCaracteristicas() {
      // Jerarquia is corrected in place on the aviso's sections before rendering. An all-boolean
      // section at 2 becomes a bullet list (3), and a non-boolean one at 3 becomes a table (2).
      // Sections with no items are skipped. Any other Jerarquia gets a prepared collapsible with
      // no data.
      for (seccion in aviso!!.getSecciones()) {
        if (seccion.areAllBoolean() && seccion.Jerarquia == 2) {
          seccion.Jerarquia = 3
        }
        if (!seccion.areAllBoolean() && seccion.Jerarquia == 3) {
          seccion.Jerarquia = 2
        }
        val item = seccion.getTableItems()
        if (item.isEmpty()) continue
        view?.prepareCollapsibleView(seccion.Nombre)
        when (seccion.Jerarquia) {
          1 -> {
            view?.setCollapsibleViewTableData(item, false)
          }

          2 -> {
            view?.setCollapsibleViewTableData(item, true)
          }

          3 -> {
            view?.setCollapsibleViewBulletListData(item)
          }

          else -> {}
        }
      }
    }

    private fun setMap() {
      if (aviso!!.hasLocation()) {
        view?.enableMapContainer()
      } else {
        view?.hideMapContainer()
      }
    }

    // The main contact is shown only for an active aviso that is not PAPEL, and the view-phone
    // request starts a single phone contact. Otherwise the contact is hidden, and an inactive
    // aviso also shows the banner.
    private fun setContact() {
      view?.setupContactModule()
      if (aviso!!.isActive() && aviso!!.getTipoDestaque() != Aviso.TipoDestaque.PAPEL) {
        view?.animateMainContactToShow()
        if (viewPhone) {
          startContact(view?.requireActivity(), ContactType.PHONE)
          viewPhone = false
        }
      } else {
        view?.hideMainContact()
        if (!aviso!!.isActive()) {
          view?.showActiveBanner()
        }
      }

      // WhatsApp solo si hay telefono
      if (aviso!!.getTelefonoWhatsApp() != null && aviso!!.getTelefonoWhatsApp().isNotEmpty()) {
        view?.showBtnWhatsapp()
      }

      // Anunciante no se requiere para aviso inactivo
      if (aviso!!.isActive() && aviso!!.getTipoDestaque() != Aviso.TipoDestaque.PAPEL) {
        // The announcer reply goes to AnnouncerListener, which stores it for the check in
        // startContact and may also show the WhatsApp button.
        announcerRepository.get(aviso!!.getIdAnunciante())
      }
    }

    // Always starts with the mortgage widget. WidgetStatusListener moves on to the warranty widget
    // when mortgage is disabled or fails.
    protected open fun setupMortgage() {
      view?.setupMortgageView()
      // Marca que se pidio el estado del widget de hipoteca
      widgetMortgageRequested = true
      creditosStatusRepository.getStatus(aviso, GetWidgetStatus.WidgetType.MORTGAGE)
    }

    // Only a real login asks for favorites, and the reply reaches FavoritesListener. Otherwise
    // favorito is cleared, favoriteGot is not set and the button is not refreshed here.
    private fun getFavorites() {
      if (authManager.isLogged && !authManager.isFakeLogin) {
        tableroFavoritoRepository.avisos()!!.getAllFavoritesIds(UserData("AvisoDetailBaseContract.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID", 0, 0))
      } else {
        favorito = false
      }
    }

    // Only a real login asks for ignored avisos. Otherwise the flag is cleared without refreshing
    // the button.
    private fun getIgnored() {
      if (authManager.isLogged && !authManager.isFakeLogin) {
        ignoredRepository.getAllIdAviso()
      } else {
        ignored = false
      }
    }

    private fun openRemovePendingDialog() {
      if (view != null) {
        val title = view!!.getString(R.string.favorite_deleted_pending_title)!!
        val message = view!!.getString(R.string.favorite_deleted_pending_message)!!
        view!!.showAlert(title, message)
      }
    }

    // The base version only shows the snack text, which may be null. idTablero is 0 when the
    // delete carried no UserData.
    protected open fun actionAfterDeleteFavourite(
      idTablero: Int,
      text: String?,
    ) {
      view?.showMessage(text)
    }

    // Hides the warranty button and module and wires their clicks before asking for the warranty
    // status. The flag goes to false so the reply is read as a warranty reply.
    private fun setupBtnWarranty() {
      view?.hideBtnWarranty()
      view?.hideModuleMortgageWarranty()
      view?.setBtnAndModuleWarrantyClick()
      creditosStatusRepository.getStatus(aviso, GetWidgetStatus.WidgetType.WARRANTY)
      widgetMortgageRequested = false
    }

    // Asks for CANT_AVISOS_SIMILARES similar avisos. The aviso must be loaded.
    protected open fun getSimilares() {
      similarAvisoRepository.get(aviso!!.getId(), AvisoDetailBaseContract.CANT_AVISOS_SIMILARES)
    }

    // The dialog is mandatory. Retry reloads the aviso, and cancel closes the screen when a view
    // is present.
    private fun presentNoConnection() {
      DialogUtils.showNoConnectionDialogMandatory(
        view?.requireContext(),
        object : DialogUtils.NoConnectionDialogListenerMandatory {
          override fun onRetry() {
            requireAvisoFromRepository()
          }

          override fun onCancel() {
            if (view != null) {
              navigator?.navigateToClose()
            }
          }
        },
      )
    }

    // Routes announcer replies to the contact flow by UserData id, and ignores untagged replies.
    // Success calls the stored success callback only for a non-null announcer and keeps the entry.
    // The flow-wide callback gets the result even when it is null. An error calls the stored error
    // callback and removes the entry.
    private inner class ContactAnnouncerListener : ActionListener.Get<Announcer?>, ActionListener.Error {
      override fun onGet(
        obj: Announcer?,
        parent: Parent?,
        userData: UserData?,
      ) {
        userData?.id?.let { id ->
          obj?.let { contactAnnouncerCallbacks[id]?.first?.invoke(it) }
          contactAnnouncerReceived?.invoke(obj, id)
        }
      }

      override fun onError(
        error: RepositoryError,
        userData: UserData?,
      ) {
        userData?.id?.let { id ->
          contactAnnouncerCallbacks[id]?.second?.invoke(error)
          contactAnnouncerCallbacks.remove(id)
          contactAnnouncerError?.invoke(error, id)
        }
      }
    }

    // Same routing as ContactAnnouncerListener, applied to usuario replies.
    private inner class ContactUsuarioListener : ActionListener.Get<Usuario?>, ActionListener.Error {
      override fun onGet(
        obj: Usuario?,
        parent: Parent?,
        userData: UserData?,
      ) {
        userData?.id?.let { id ->
          obj?.let { contactUsuarioCallbacks[id]?.first?.invoke(it) }
          contactUsuarioReceived?.invoke(obj, id)
        }
      }

      override fun onError(
        error: RepositoryError,
        userData: UserData?,
      ) {
        userData?.id?.let { id ->
          contactUsuarioCallbacks[id]?.second?.invoke(error)
          contactUsuarioCallbacks.remove(id)
          contactUsuarioError?.invoke(error, id)
        }
      }
    }

    // Only ConversacionMensajeOrphan results are routed, since those are what sendMessage adds.
    // The entry is removed on success as well as on error. Offline inserts are routed in the same
    // way.
    private inner class ContactMessageListener :
      ActionListener.InsertOrUpdate<ConversacionMensaje?>,
      ActionListener.Error {
      override fun onInsertedOrUpdate(
        obj: ConversacionMensaje?,
        parent: Parent?,
        userData: UserData?,
      ) {
        userData?.id?.let { id ->
          if (obj is ConversacionMensajeOrphan) {
            contactMessageCallbacks[id]?.first?.invoke(obj)
            contactMessageCallbacks.remove(id)
            contactMessageSent?.invoke(obj, id)
          }
        }
      }

      override fun onError(
        error: RepositoryError,
        userData: UserData?,
      ) {
        userData?.id?.let { id ->
          contactMessageCallbacks[id]?.second?.invoke(error)
          contactMessageCallbacks.remove(id)
          contactMessageError?.invoke(error, id)
        }
      }

      override fun onInsertedOrUpdateOffline(
        obj: ConversacionMensaje?,
        parent: Parent?,
        userData: UserData?,
      ) {
        onInsertedOrUpdate(obj, parent, userData)
      }
    }

    /**
     * Busca el aviso por el codigo recibido en el deep link.
     */
    private inner class SearchCodeListener :
      ActionListener.GetAll<Aviso?>,
      ActionListener.Error {
      override fun onGetAll(
        obj: MutableList<Aviso?>?,
        parent: Parent?,
        userData: UserData?,
      ) {
        // Me desregistro, la busqueda es de una sola vez
        searchCodeRepository.actionHandler.unregisterAll(this)
        // Clearing the code keeps onPause from marking the search as interrupted. obj must be
        // non-null. The id of the first result becomes idAviso and is loaded at once.
        searchCode = null
        if (!obj!!.isEmpty()) {
          idAviso = obj[0]!!.getId()
          requireAvisoFromRepository()
        } else {
          showError()
        }
      }

      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        searchCodeRepository.actionHandler.unregisterAll(this)
        searchCode = null
        showError()
      }

      /**
       * Reports an unknown code. When a view is present, the alert returns the user home once it
       * is dismissed.
       */
      fun showError() {
        if (view != null) {
          view!!.showAlert(
            view!!.getString(R.string.error)!!,
            view!!.getString(R.string.invalid_aviso)!!,
          ) { navigator?.navigateToHome() }
        }
      }
    }

    // Finishes the "see all" search from onMoreSimilarClick. The reply is merged into the stored
    // model on backgroundExecutor, and navigation to the results is started from that thread. An
    // error closes the progress dialog and shows the message.
    private inner class FilterProviderListener :
      ActionListener.GetAll<SearchFilter?>,
      ActionListener.Error {
      /**
       * An empty model until setSearchModel hands over the one built for the request.
       */
      private var searchModel: SearchModel = SearchModel()

      override fun onGetAll(
        result: MutableList<SearchFilter?>?,
        parent: Parent?,
        userData: UserData?,
      ) {
        backgroundExecutor.execute {
          searchModel.mergeFilters(result)
          navigator?.navigateToSearchResult(searchModel)
        }
      }

      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        view?.dismissProgressDialog()
        view?.showError(error?.getMessage())
      }

      fun setSearchModel(searchModel: SearchModel) {
        this.searchModel = searchModel
      }
    }

    // Keeps the aviso's announcer for the own-aviso check in startContact. A WhatsApp number on
    // the announcer also shows the button. On error the earlier announcer, if any, is kept.
    private inner class AnnouncerListener :
      ActionListener.Get<Announcer?>,
      ActionListener.Error {
      override fun onGet(
        obj: Announcer?,
        parent: Parent?,
        userData: UserData?,
      ) {
        // Guardo el anunciante del aviso
        announcer = obj

        // Si el anunciante tiene WhatsApp
        if (obj != null && obj.getTelefonoWhatsApp() != null && obj.getTelefonoWhatsApp().isNotEmpty()) {
          view?.showBtnWhatsapp()
        }
      }

      override fun onError(
        error: RepositoryError?,
        userData: UserData?,
      ) {
        // Do nothing
      }
    }
  }
