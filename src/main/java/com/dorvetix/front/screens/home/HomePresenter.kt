/*
 * Drives the home screen's navigation. It turns drawer actions, deep-link URLs and launch-intent
 * extras into navigator calls, and logs an analytics event for most drawer choices. Screens that
 * need a logged-in, validated user go through requireLoggedAndValidated. That method stores the
 * blocked action in pendingAction, and analyzeWhereToGo replays it later from onResume or
 * onUserLoggedIn. analyzeWhereToGo handles its inputs in a fixed priority: the pending action
 * first, then a deep link, then internal-navigation extras. The presenter also keeps state for a
 * double back press before exit, a one-shot back target and the first-install referrer flag.
 */
package com.dorvetix.front.screens.home

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.dorvetix.R
import com.dorvetix.core.analyitics.GTMHome
import com.dorvetix.core.analyitics.GTMHomeNavigation
import com.dorvetix.core.analyitics.GTMManager
import com.dorvetix.core.analyitics.UtmHelper
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.favorito.InvitacionFavorito
import com.dorvetix.core.network.ConnectionManager
import com.dorvetix.core.repository.LoginRepository
import com.dorvetix.core.tools.deeplink.DeepLinkHelper
import com.dorvetix.core.tools.newrelic.NewRelicHelper
import com.dorvetix.core.tools.referrer.InstallReferrer
import com.dorvetix.core.tools.referrer.InstallReferrerHelper
import com.dorvetix.core.tools.referrer.TableroInvitationManager
import com.dorvetix.core.tools.utils.SharedPreferencesUtils
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.Locale
import javax.inject.Inject

/**
 * The same instance listens for invitation results, install-referrer results and auth changes, so
 * it only gets those callbacks while registered with each source: subscribe in onResume,
 * addListener in onViewIsReady, and getReferrer's listener argument.
 */
class HomePresenter @Inject constructor(
    view: HomeContract.View,
    navigator: HomeContract.Navigator,
    private val connectionManager: ConnectionManager,
    private val authManager: AuthManager,
    private val gtmManager: GTMManager,
    private val gtmHomeNavigation: GTMHomeNavigation,
    private val gtmHome: GTMHome,
    private val deepLinkHelper: DeepLinkHelper,
    private val tableroInvitationManager: TableroInvitationManager,
    private val sharedPreferences: SharedPreferences
) : BasePresenterImpl<HomeContract.View, HomeContract.Navigator>(view, navigator), HomeContract.Presenter,
    TableroInvitationManager.TableroInvitationManagerListener,
    InstallReferrerHelper.InstallReferrerHelperListener,
    AuthManager.AuthManagerListener {

    companion object {
        /**
         * Preference key for a flag that reads as true when absent. While it is true,
         * onViewIsReady requests the install referrer; the referrer callbacks below set it false,
         * except for the unsupported-feature failure.
         */
        private const val FIRST_TIME_OPEN = "dorvetix_first_install_new"
    }
    /**
     * True only inside the 3000 ms window after a first back press on home; a second press in that
     * window returns false so the caller can leave.
     */
    private var backAlreadyPressed: Boolean = false
    /**
     * SystemClock.elapsedRealtime value of the last silent re-login. Starting at 0, the first
     * attempt passes the 5000 ms cooldown whenever the clock is past 5000 ms.
     */
    private var lastReloginAttemptElapsedMs: Long = 0L
    /**
     * Target for the next off-home back press. Null and None both fall back to ClassicSearch, and
     * backPressed resets it to None after one use.
     */
    private var goBackScreen : HomeContract.HomeScreen ?= HomeContract.HomeScreen.None
    /**
     * The first ClassicSearch request through the one-argument moveToScreen only clears this flag
     * instead of navigating; every later one navigates.
     */
    private var coldStart: Boolean = true
    /**
     * Action blocked by login or validation; None means nothing waits. It is set by Games and
     * requireLoggedAndValidated, and cleared after it runs, on a new intent and on logout.
     */
    private var pendingAction: HomeContract.NavigationAction = HomeContract.NavigationAction.None

    override fun onViewIsReady() {
        // Registration here is what lets onUserLoggedIn and onLoggedOut arrive; onPause removes it
        // again.
        authManager.addListener(this)
        if (connectionManager.isInternetConnected()) {

            // A pending action is run only if the user is now validated, and it is dropped either
            // way. So a still-unvalidated user loses it here, unlike in analyzeWhereToGo, which
            // keeps it.
            if (pendingAction != HomeContract.NavigationAction.None) {
                if (authManager.isLoggedAndValidated()) {
                    onNavigationAction(pendingAction)
                }
                pendingAction = HomeContract.NavigationAction.None
            }
            else {
                // With no pending action, the initial screen comes from the navigator. An initial
                // ClassicSearch on a cold start is swallowed by moveToScreen, so only the home
                // analytics event fires.
                val firstScreen = navigator?.requireInitialScreen()
                gtmHome.showHome()
                moveToScreen(firstScreen)
            }

            // The referrer is only requested while connected and while the first-install flag is
            // still true; the listener callbacks below decide whether it is requested again next
            // time.
            if (
                SharedPreferencesUtils.getBoolean(
                    view?.requireBaseContext(),
                    FIRST_TIME_OPEN,
                    true
                )
            ) {
                InstallReferrerHelper.getReferrer(
                    navigator?.requireBaseView()?.requireBaseContext(),
                    this
                )
            }
        } else {
            //show no connection screen
            navigator?.navigateToNoConnection()
        }
    }

    /**
     * Most branches log their drawer analytics event and then move to the matching HomeScreen, so
     * protected screens get login gating from moveToScreen. The exceptions are Beta_GcmPopup,
     * EndSession, Appearance and About, which only open a popup or picker or navigate directly,
     * and Countries, which does nothing. A null or unlisted action falls to the else branch, which
     * behaves exactly like Home.
     */
    override fun onNavigationAction(action: HomeContract.NavigationAction?) {
        when (action) {
            HomeContract.NavigationAction.ClassicSearch -> {
                gtmHomeNavigation.drawerClassicSearch()
                this.moveToScreen(HomeContract.HomeScreen.ClassicSearch)
            }

            HomeContract.NavigationAction.MapSearch -> {
                gtmHomeNavigation.drawerMap()
                this.moveToScreen(HomeContract.HomeScreen.MapResults)
            }

            HomeContract.NavigationAction.ContDorvetixTv -> {
                gtmHomeNavigation.drawerDorvetixTV()
                this.moveToScreen(HomeContract.HomeScreen.ContDorvetixTv)
            }

            HomeContract.NavigationAction.ContArquitectura -> {
                gtmHomeNavigation.drawerArquitectura()
                this.moveToScreen(HomeContract.HomeScreen.ContArquitectura)
            }

            HomeContract.NavigationAction.ContDeco -> {
                gtmHomeNavigation.drawerDeco()
                this.moveToScreen(HomeContract.HomeScreen.ContDeco)
            }

            HomeContract.NavigationAction.ContMercado -> {
                gtmHomeNavigation.drawerMercado()
                this.moveToScreen(HomeContract.HomeScreen.ContMercado)
            }

            HomeContract.NavigationAction.ContProyectos -> {
                gtmHomeNavigation.drawerProyecto()
                this.moveToScreen(HomeContract.HomeScreen.ContProyectos)
            }

            HomeContract.NavigationAction.Mortgage -> {
                gtmHomeNavigation.drawerMortgage()
                this.moveToScreen(HomeContract.HomeScreen.Mortgage)
            }

            HomeContract.NavigationAction.Warranty -> {
                gtmHomeNavigation.drawerWarranty()
                this.moveToScreen(HomeContract.HomeScreen.Warranty)
            }

            HomeContract.NavigationAction.WarrantyInquilinos -> {
                gtmHomeNavigation.drawerWarrantyInquilinos()
                this.moveToScreen(HomeContract.HomeScreen.WarrantyInquilinos)
            }

            HomeContract.NavigationAction.Favoritos -> {
                gtmHomeNavigation.drawerFavorites()
                this.moveToScreen(HomeContract.HomeScreen.Favorites)
            }

            HomeContract.NavigationAction.Alerts -> {
                gtmHomeNavigation.drawerSavedSearchs()
                this.moveToScreen(HomeContract.HomeScreen.Alerts)
            }

            HomeContract.NavigationAction.Ignored -> {
                gtmHomeNavigation.drawerIgnored()
                this.moveToScreen(HomeContract.HomeScreen.Ignored)
            }

            HomeContract.NavigationAction.Messages -> {
                LogInstrumentation.d("HomePresenter", "onNavigationAction - NavigationAction.Messages ejecutándose")
                gtmHomeNavigation.drawerMessages()
                this.moveToScreen(HomeContract.HomeScreen.Messages)
            }

            HomeContract.NavigationAction.Account -> {
                gtmHomeNavigation.drawerAccount()
                this.moveToScreen(HomeContract.HomeScreen.Account)
            }

            HomeContract.NavigationAction.Beta_GcmPopup -> {
                // Mostrar popup con GCM ID
                view?.showGCMIdPopup()
            }

            HomeContract.NavigationAction.AnnouncerSearch -> {
                gtmHomeNavigation.drawerAnnouncerSearch()
                this.moveToScreen(HomeContract.HomeScreen.AnnouncerSearch)
            }

            HomeContract.NavigationAction.NewConstructionsSearch -> {
                gtmHomeNavigation.drawerSearchEmprendimiento()
                this.moveToScreen(HomeContract.HomeScreen.NewConstructionsSearch)
            }

            HomeContract.NavigationAction.Games -> {
                // Games only checks isLogged, not validation, and does not use the re-login path.
                // When logged out it overwrites any existing pending action before sending the
                // user to login.
                if (authManager.isLogged()) {
                    gtmHomeNavigation.drawerGames()
                    this.moveToScreen(HomeContract.HomeScreen.Games)
                } else {
                    pendingAction = HomeContract.NavigationAction.Games
                    navigator?.navigateToLogin()
                }
            }

            HomeContract.NavigationAction.Countries -> {
                // Sin acción
            }

            HomeContract.NavigationAction.WebViewCountries -> {
                // WebViewCountries is the drawer entry that actually opens the country list; it
                // bypasses moveToScreen.
                gtmHomeNavigation.drawerCountries()
                navigator?.navigateToCountries()
            }

            HomeContract.NavigationAction.Soporte -> {
                gtmHomeNavigation.drawerSoporte()
                this.moveToScreen(HomeContract.HomeScreen.Soporte)
            }

            HomeContract.NavigationAction.MisPropiedades -> {
                gtmHomeNavigation.drawerMisPropiedades()
                this.moveToScreen(HomeContract.HomeScreen.MisPropiedades)
            }

            HomeContract.NavigationAction.MiAnunciante -> {
                gtmHomeNavigation.drawerMiAnunciante()
                this.moveToScreen(HomeContract.HomeScreen.MiAnunciante)
            }

            HomeContract.NavigationAction.Publicar -> {
                gtmHomeNavigation.drawerPublicar()
                this.moveToScreen(HomeContract.HomeScreen.Publicar)
            }

            HomeContract.NavigationAction.EndSession -> {
                view?.showLogoutPopup()
            }

            HomeContract.NavigationAction.Appearance -> {
                view?.pickAppearance()
            }

            HomeContract.NavigationAction.About -> {
                // Navegar a la pantalla Acerca de
                navigator?.navigateToAbout()
            }

            HomeContract.NavigationAction.Home -> {
                // Requests ClassicSearch through the one-argument moveToScreen, so during a cold
                // start it only records the home view.
                gtmHome.showHome()
                this.moveToScreen(HomeContract.HomeScreen.ClassicSearch)
            }
            else -> {
                // Same as Home. This also covers a null action and actions with no branch of their
                // own.
                gtmHome.showHome()
                this.moveToScreen(HomeContract.HomeScreen.ClassicSearch)
            }
        }
    }

    override fun onAuthCancelled() {
        // Only forwards to the navigator; pendingAction is left as it is.
        navigator?.navigateToAuthCancelled()
    }

    /**
     * Runs onAllowed now if the user is validated. If the user is logged in but isFakeLogin is
     * true, it may start a silent reLogin and rechecks after 1200 ms. Otherwise it goes to login.
     * Only the first blocked action is remembered. For example, a call at elapsed 12000 ms with
     * last attempt 0 gives 12000 > 5000, so reLogin runs and the last attempt becomes 12000. A
     * second call at 15000 gives 3000, which is not above 5000, so reLogin is skipped, but its
     * delayed recheck is still scheduled.
     */
    private fun requireLoggedAndValidated(pending: HomeContract.NavigationAction, onAllowed: () -> Unit) {
        if (authManager.isLoggedAndValidated()) {
            onAllowed()
        } else if (authManager.isLogged() && authManager.isFakeLogin()) {
            // Intentar re-login y re-ejecutar la acción
            val now = SystemClock.elapsedRealtime()
            // Strictly greater than the 5000 ms cooldown, so a call exactly 5000 ms after the last
            // attempt still skips reLogin.
            val shouldRelogin = now - lastReloginAttemptElapsedMs > 5000L
            // Keeps an earlier pending action instead of replacing it, so the first blocked
            // request is the one replayed.
            if (pendingAction == HomeContract.NavigationAction.None) pendingAction = pending
            if (shouldRelogin) {
                lastReloginAttemptElapsedMs = now
                view?.startLoading()
                LogInstrumentation.d("HomePresenter", "requireLoggedAndValidated: fakeLogin=true, attempting silent reLogin()")
                LoginRepository.sharedRepository().reLogin()
            } else {
                LogInstrumentation.d("HomePresenter", "requireLoggedAndValidated: fakeLogin=true, skipping reLogin (cooldown)")
            }
            // Intentar continuar luego de breve delay
            Handler(Looper.getMainLooper()).postDelayed({
                // Runs 1200 ms later on the main looper whether or not reLogin was called. On
                // success it clears pendingAction and runs onAllowed. On failure it shows the
                // not-valid popup and leaves pendingAction set for analyzeWhereToGo.
                view?.stopLoading()
                if (authManager.isLoggedAndValidated()) {
                    LogInstrumentation.d("HomePresenter", "requireLoggedAndValidated: reLogin succeeded, proceeding")
                    pendingAction = HomeContract.NavigationAction.None
                    onAllowed()
                } else {
                    LogInstrumentation.d("HomePresenter", "requireLoggedAndValidated: still fakeLogin after reLogin, showing NotValidated popup")
                    view?.showNotValidUser()
                }
            }, 1200)
        } else {
            // The stored action is replayed through onNavigationAction by analyzeWhereToGo once
            // the user comes back validated, so its drawer analytics event is recorded again.
            if (pendingAction == HomeContract.NavigationAction.None) pendingAction = pending
            navigator?.navigateToLogin()
        }
    }

    /**
     * Maps a screen to one navigator call with no URL data. Account, Messages, Alerts, Ignored,
     * WarrantyInquilinos, Favorites and MisPropiedades are gated by requireLoggedAndValidated,
     * each passing the action that replays it. Screens that only the URL variant handles, and
     * null, reach the else branch and are just logged.
     */
    override fun moveToScreen(screen: HomeContract.HomeScreen?) {
        when (screen) {
            HomeContract.HomeScreen.ClassicSearch -> {
                if (coldStart) {
                    // En el primer arranque no se navega
                    coldStart = false
                } else {
                    navigator?.navigateToClassicSearch()
                }
            }

            HomeContract.HomeScreen.MapResults -> {
                // Null here means a map search with no SEO string; the URL variant passes one.
                navigator?.navigateToMapSearch(null)
            }

            HomeContract.HomeScreen.Account -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Account) {
                    navigator?.navigateToMyAccount()
                }
            }

            HomeContract.HomeScreen.ContDorvetixTv -> {
                navigator?.navigateToDorvetixTV()
            }

            HomeContract.HomeScreen.ContArquitectura -> {
                navigator?.navigateToArquitectura()
            }

            HomeContract.HomeScreen.ContDeco -> {
                navigator?.navigateToDeco()
            }

            HomeContract.HomeScreen.ContMercado -> {
                navigator?.navigateToMercado()
            }

            HomeContract.HomeScreen.ContProyectos -> {
                navigator?.navigateToProyecto()
            }

            HomeContract.HomeScreen.Messages -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Messages) {
                    navigator?.navigateToChats()
                }
            }

            HomeContract.HomeScreen.Alerts -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Alerts) {
                    navigator?.navigateToSavedSearch()
                }
            }

            HomeContract.HomeScreen.Ignored -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Ignored) {
                    navigator?.navigateToIgnored()
                }
            }

            HomeContract.HomeScreen.NewConstructionsSearch -> {
                navigator?.navigateToEmprendimientos(false)
            }

            HomeContract.HomeScreen.Mortgage -> {
                navigator?.navigateToCreditos()
            }

            HomeContract.HomeScreen.Warranty -> {
                navigator?.navigateToGarantias()
            }

            HomeContract.HomeScreen.WarrantyInquilinos -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.WarrantyInquilinos) {
                    navigator?.navigateToGarantiasInquilinos()
                }
            }

            HomeContract.HomeScreen.Favorites -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Favoritos) {
                    navigator?.navigateToFavoritos()
                }
            }

            HomeContract.HomeScreen.FavoritesInvites -> {
                // Pending favourites invitations are not gated, unlike Favorites.
                navigator?.navigateToFavoritosPendientes()
            }

            HomeContract.HomeScreen.Games -> {
                navigator?.navigateToGames()
            }

            HomeContract.HomeScreen.NoConnection -> {
                navigator?.navigateToNoConnection()
            }

            HomeContract.HomeScreen.AnnouncerSearch -> {
                navigator?.navigateToAnnouncersSearch()
            }

            HomeContract.HomeScreen.Login -> {
                navigator?.navigateToLogin()
            }

            HomeContract.HomeScreen.Countries -> {
                navigator?.navigateToCountries()
            }

            HomeContract.HomeScreen.Soporte -> {
                navigator?.navigateToSoporte()
            }

            HomeContract.HomeScreen.MisPropiedades -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.MisPropiedades) {
                    navigator?.navigateToMisPropiedades()
                }
            }

            HomeContract.HomeScreen.Publicar -> {
                navigator?.navigateToPublicar()
            }

            HomeContract.HomeScreen.MiAnunciante -> {
                navigator?.navigateMisDatosAnunciante()
            }

            else -> {
                LogInstrumentation.e("DORVETIX_TAG", "Unexpected screen: $screen")
            }
        }
    }

    /**
     * Deep-link variant: the URL supplies IDs or SEO strings for several screens and adds screens
     * the one-argument version does not handle. ClassicSearch here ignores coldStart and always
     * navigates.
     */
    override fun moveToScreen(screen: HomeContract.HomeScreen?, url: String?) {
        when (screen) {
            HomeContract.HomeScreen.ClassicSearch -> {
                navigator?.navigateToClassicSearch()
            }

            HomeContract.HomeScreen.MapResults -> {
                val seo = url?.split("portal.example/".toRegex())?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()?.let { it[it.size - 1] }
                navigator?.navigateToMapSearchUsingSeo(seo)
            }

            HomeContract.HomeScreen.Account -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Account) {
                    navigator?.navigateToMyAccount()
                }
            }

            HomeContract.HomeScreen.ContDorvetixTv -> {
                navigator?.navigateToDorvetixTV()
            }

            HomeContract.HomeScreen.ContArquitectura -> {
                navigator?.navigateToArquitectura()
            }

            HomeContract.HomeScreen.ContDeco -> {
                navigator?.navigateToDeco()
            }

            HomeContract.HomeScreen.ContMercado -> {
                navigator?.navigateToMercado()
            }

            HomeContract.HomeScreen.ContProyectos -> {
                navigator?.navigateToProyecto()
            }

            HomeContract.HomeScreen.Messages -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Messages) {
                    navigator?.navigateToChats()
                }
            }

            HomeContract.HomeScreen.Alerts -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Alerts) {
                    navigator?.navigateToSavedSearch()
                }
            }

            HomeContract.HomeScreen.Ignored -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Ignored) {
                    navigator?.navigateToIgnored()
                }
            }

            HomeContract.HomeScreen.NewConstructionsSearch -> {
                navigator?.navigateToEmprendimientos(false)
            }

            HomeContract.HomeScreen.Mortgage -> {
                navigator?.navigateToCreditos()
            }

            HomeContract.HomeScreen.Warranty -> {
                navigator?.navigateToGarantias()
            }

            HomeContract.HomeScreen.WarrantyInquilinos -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.WarrantyInquilinos) {
                    navigator?.navigateToGarantiasInquilinos()
                }
            }

            HomeContract.HomeScreen.Favorites -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.Favoritos) {
                    navigator?.navigateToFavoritos()
                }
            }

            HomeContract.HomeScreen.FavoritesInvites -> {
                navigator?.navigateToFavoritosPendientes()
            }

            HomeContract.HomeScreen.Games -> {
                navigator?.navigateToGames()
            }

            HomeContract.HomeScreen.NoConnection -> {
                navigator?.navigateToNoConnection()
            }

            HomeContract.HomeScreen.AnnouncerSearch -> {
                val seo = if (url!!.lowercase(Locale.getDefault())
                        .contains("portal.example/inmobiliarias?")
                ) {
                    url.lowercase(Locale.getDefault()).split("portal.example/inmobiliarias\\?nombre=".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                } else if (url.lowercase(Locale.getDefault())
                        .contains("portal.example/inmobiliarias-")
                ) {
                    url.lowercase(Locale.getDefault()).split("portal.example/inmobiliarias-".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                } else {
                    null
                }
                if (seo == null) navigator?.navigateToAnnouncersSearch() else {
                    val seoQuery = seo[seo.size - 1]
                    navigator?.navigateToAnnouncersSearch(seoQuery)
                }

            }

            HomeContract.HomeScreen.Login -> {
                navigator?.navigateToLogin()
            }

            HomeContract.HomeScreen.Countries -> {
                // The ID is the text after the last "--". For example, ".../pais--42" gives 42 and
                // opens the detail. Without "--", substringAfterLast returns the whole URL, which
                // normally is not a number, so the country list opens.
                val id = url?.substringAfterLast("--")?.toIntOrNull()
                if (id != null) {
                    navigator?.navigateToCountryDetail(id)
                } else {
                    navigator?.navigateToCountries()
                }
            }

            HomeContract.HomeScreen.Soporte -> {
                navigator?.navigateToSoporte()
            }

            HomeContract.HomeScreen.MisPropiedades -> {
                requireLoggedAndValidated(HomeContract.NavigationAction.MisPropiedades) {
                    navigator?.navigateToMisPropiedades()
                }
            }

            HomeContract.HomeScreen.Publicar -> {
                navigator?.navigateToPublicar()
            }

            HomeContract.HomeScreen.MiAnunciante -> {
                navigator?.navigateMisDatosAnunciante()
            }

            HomeContract.HomeScreen.ListingResult -> {
                // Here seo is null only for a null URL, which opens plain card results. Otherwise
                // the last piece after the domain decides the route.
                val seo = url?.split("portal.example/".toRegex())?.dropLastWhile { it.isEmpty() }
                    ?.toTypedArray()
                if (seo == null) {
                    navigator?.navigateToCardsResult()
                } else {
                    url?.let {
                        // A URL with "&" passes that last piece as a query. Otherwise
                        // "inmobiliarias/acme" becomes the agency SEO "acme", and "casas-en-venta"
                        // stays a plain listing SEO.
                        if (it.contains("&")) {
                            val seoQuery = seo[seo.size - 1]
                            navigator?.navigateToListingResultUsingQuery(seoQuery)
                        } else {
                            // Verificar si es un caso de listing por inmobiliaria
                            val seoQuery = seo[seo.size - 1]
                            val isInmobiliariaListing = seoQuery.startsWith("inmobiliarias/")

                            // Extraer el SEO limpio (sin el prefijo 'inmobiliarias/' si existe)
                            val cleanSeo = if (isInmobiliariaListing) {
                                seoQuery.removePrefix("inmobiliarias/")
                            } else {
                                seoQuery
                            }

                            if (isInmobiliariaListing) {
                                navigator?.navigateToListingResultUsingInmobiliariaSeo(cleanSeo)
                            } else {
                                navigator?.navigateToListingResultUsingSeo(cleanSeo)
                            }
                        }
                    }
                }
            }

            HomeContract.HomeScreen.WebView -> {
                // A single clean path segment on the domain opens native listing results; anything
                // else, including a null URL, goes to the web view unchanged.
                val seo = extractTopLevelSeo(url)
                if (seo != null) {
                    navigator?.navigateToListingResultUsingSeo(seo)
                } else {
                    navigator?.navigateToWebview(url)
                }
            }

            // Links carrying the VIEW_PHONE marker have everything from the first "?" removed and
            // set the phone flag. The ID is the text after the last "--". For example,
            // ".../depto--12345?x" with the marker gives ID 12345 and the flag true.
            HomeContract.HomeScreen.AvisoDetail -> {
                var isViewPhone = false
                var avisoUrl = url!!
                //Case url View Phone.

                val viewPhone = deepLinkHelper.VIEW_PHONE

                if (avisoUrl.contains(viewPhone)) {
                    isViewPhone = true
                    avisoUrl = avisoUrl.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()[0]
                }

                val splTypedArray =
                    avisoUrl.split("--".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val idAvisoString = splTypedArray[splTypedArray.size - 1]

                var idAviso = 0

                try {
                    // A non-numeric ID becomes 0 through the elvis fallback. A zero ID opens the
                    // web view with the possibly stripped URL, and in that case the phone flag is
                    // not passed on.
                    idAviso = idAvisoString.toIntOrNull() ?: 0
                } catch (e: NumberFormatException) {
                    val extras: MutableMap<String?, Any?> = HashMap()
                    extras["CASE"] = "AvisoDetail"
                    extras["URL"] = avisoUrl
                    extras["idAvisoString"] = idAvisoString
                    NewRelicHelper.recordHandledException(e, extras)
                }

                if (idAviso == 0) {
                    navigator?.navigateToWebview(avisoUrl)
                } else {
                    navigator?.navigateToAvisoDetail(idAviso, isViewPhone)
                }
            }

            HomeContract.HomeScreen.AvisoEmprendimientoDetail -> {
                // Same ID rule as AvisoDetail but without VIEW_PHONE handling; a 0 or non-numeric
                // ID sends the original URL to the web view.
                val splTypedArray = url!!.split("--".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                val idAvisoString = splTypedArray[splTypedArray.size - 1]

                var idAviso = 0

                try {
                    idAviso = idAvisoString.toIntOrNull() ?: 0
                } catch (e: NumberFormatException) {
                    val extras: MutableMap<String?, Any?> = HashMap()
                    extras["CASE"] = "AvisoEmprendimientoDetail"
                    extras["URL"] = url
                    extras["idAvisoString"] = idAvisoString
                    NewRelicHelper.recordHandledException(e, extras)
                }

                if (idAviso == 0) {
                    navigator?.navigateToWebview(url)
                } else {
                    navigator?.navigateToAvisoEmprendimientoDetail(idAviso)
                }
            }

            HomeContract.HomeScreen.SuccessfulRegistration -> {
                navigator?.navigateToSuccessfulRegistration(url)
            }

            HomeContract.HomeScreen.PasswordRecovery -> {
                // Splits on the plain text "RecoverPassword/" (not a regex) and takes the second
                // piece. For example, ".../RecoverPassword/abc" gives "abc".
                val seo =
                    url!!.split("RecoverPassword/").dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                navigator?.navigateToPasswordRecovery(seo)
            }

            HomeContract.HomeScreen.ActivacionAlerta -> {
                navigator?.navigateToActivacionAlerta(url)
            }

            else -> {
                LogInstrumentation.e("DORVETIX_TAG", "Unexpected screen: $screen")
            }
        }
    }

    /**
     * Extrae el SEO top-level (ej. "casas-en-venta-en-buenos-aires") de una URL del dominio público.
     * Retorna null si la URL no es del dominio o el path contiene segmentos adicionales,
     * delegando al WebView en esos casos.
     */
    private fun extractTopLevelSeo(url: String?): String? {
        if (url.isNullOrBlank()) return null
        // Parsing is wrapped in runCatching, so an unparsable string returns null and the caller
        // falls back to the web view.
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
        val host = uri.host?.lowercase(Locale.getDefault()) ?: return null
        // Only the host is lowercased and compared by suffix, so subdomains of the domain are
        // accepted as well.
        if (!host.endsWith("portal.example")) return null

        // Outer slashes are trimmed, so "/casas-en-venta/" becomes "casas-en-venta"; an empty path
        // (the site root) returns null.
        val rawPath = uri.path?.trim('/') ?: return null
        if (rawPath.isEmpty()) return null
        if (rawPath.contains("/")) return null       // path con más segmentos → ignorar
        if (rawPath.contains("--")) return null      // patrón de aviso detail
        // The path keeps its case, so "Casas-En-Venta" fails this lowercase-only pattern and goes
        // to the web view.
        if (!rawPath.matches(Regex("[a-z0-9-]+"))) return null

        return rawPath
    }

    override fun onResume() {
        // Logs the auth state first, so the logs show why a pending action did or did not run on
        // return from login.
        LogInstrumentation.d("HomePresenter", "onResume - pendingAction: $pendingAction, isLogged: ${authManager.isLogged()}, isLoggedAndValidated: ${authManager.isLoggedAndValidated()}")
        // Invitation callbacks are only received between this subscribe and the unsubscribe in
        // onPause.
        tableroInvitationManager.subscribe(this)
        // Running this on every resume is what replays a pending action after the login screen
        // closes.
        this.analyzeWhereToGo()
    }

    override fun onPause() {
        // The auth listener is removed here and is added in onViewIsReady.
        tableroInvitationManager.unsubscribe()
        authManager.removeListener(this)
    }

    /**
     * Returns true when the press was handled here. On home, the first press shows a hint and sets
     * backAlreadyPressed, which is cleared 3000 ms later. A second press at 1000 ms returns false,
     * while a press at 4000 ms shows the hint again.
     */
    override fun backPressed(): Boolean {
        val result: Boolean
        if (navigator?.isHome() == true) {
            if (backAlreadyPressed) {
                result = false
            } else {
                view?.showPressBackAgainMessage()
                backAlreadyPressed = true
                result = true
                Handler(Looper.getMainLooper()).postDelayed({ backAlreadyPressed = false }, 3000)
            }
        } else {
            // Off home, the press goes through the one-argument moveToScreen. So a ClassicSearch
            // target is swallowed while coldStart is still true, and protected targets are gated
            // by login.
            val screen = goBackScreen.takeIf { it != HomeContract.HomeScreen.None } ?: HomeContract.HomeScreen.ClassicSearch
            moveToScreen(screen)
            goBackScreen = HomeContract.HomeScreen.None
            result = true
        }
        return result
    }

    override fun setGoBackScreen(screen: HomeContract.HomeScreen?) {
        // Null is allowed and acts like None when backPressed reads it.
        this.goBackScreen = screen
    }

    /***********************************
     * Tablero Invitation Manager
     ***********************************/
    override fun onInvitationAcceptanceSucceded(invitacionFavorito: InvitacionFavorito) {
        // Ends the loading state shown while the invitation was being accepted, then opens
        // favourites with the accepted invitation.
        view?.stopLoading()
        navigator?.navigateToFavoritosDeepLink(invitacionFavorito)
    }

    override fun onInvitationAcceptanceFailed() {
        // Same loading cleanup as the success path, followed by a generic error alert.
        view?.stopLoading()
        view?.showAlert(R.string.error, R.string.invitacion_invalida_error_text)
    }
    
    /**
     * The intent comes from the navigator's base view, not from onNewIntent's parameter. A pending
     * action takes priority and returns early, even when it cannot run yet, so deep links are
     * ignored until it is cleared. A deep link comes next, and internal-navigation extras are
     * handled last. If none applies, nothing happens.
     */
    override fun analyzeWhereToGo() {
        val intent = navigator?.requireBaseView()?.getIntent()
        val action = intent?.action
        val internal = navigator?.requireInternalNavigation()
        val notValidUser = navigator?.requireNotValidUser()
        val data = intent?.data
        val initialScreen = navigator?.requireInitialScreen()

        // Verificar si hay una acción pendiente que debe ejecutarse después del login
        if (pendingAction != HomeContract.NavigationAction.None) {
            LogInstrumentation.d("HomePresenter", "analyzeWhereToGo - pendingAction: $pendingAction, isLogged: ${authManager.isLogged()}, isLoggedAndValidated: ${authManager.isLoggedAndValidated()}")

            // An unvalidated user keeps the action, so it is tried again on the next resume or
            // login.
            if (authManager.isLoggedAndValidated()) {
                LogInstrumentation.d("HomePresenter", "analyzeWhereToGo - Ejecutando acción pendiente: $pendingAction")
                // Runs before the field is cleared. Because the user is validated, a gated screen
                // reached through it proceeds at once and does not store a new pending action.
                onNavigationAction(pendingAction)
                pendingAction = HomeContract.NavigationAction.None
            } else {
                LogInstrumentation.d("HomePresenter", "analyzeWhereToGo - Usuario no autenticado, manteniendo acción pendiente")
            }
            return
        }

        // Verificar primero si hay un deep link
        if (action == Intent.ACTION_VIEW && data != null && data.toString().contains("portal.example")) {
            // parseCampaign turns the intent data into the URL used for both screen selection and
            // its parameters.
            val deepLinkUrl = deepLinkHelper.parseCampaign(data)

            if (!deepLinkUrl.isNullOrEmpty()) {
                val targetScreen = deepLinkHelper.getScreenFromDeepLinkUri(deepLinkUrl)
                LogInstrumentation.d("HomePresenter", "analyzeWhereToGo - Deep link procesado - URL: $deepLinkUrl, Screen: $targetScreen")
                moveToScreen(targetScreen, deepLinkUrl)
                // Clearing the data and the extra stops the same link from being replayed by later
                // onResume calls on this intent.
                intent?.data = null
                intent?.removeExtra("INITIAL_FRAGMENT_EXTRA")
            } else {
                LogInstrumentation.d("HomePresenter", "analyzeWhereToGo - URL parseada está vacía")
            }
            // Returns even when the parsed URL is empty, so internal navigation is skipped and the
            // intent data stays set for the next check.
            return
        }

        // Si no hay deep link, proceder con la navegación normal
        if (internal == true) {
            // A non-valid-user flag overrides the requested screen: it shows ClassicSearch, which
            // is swallowed on a cold start, and then the popup.
            if (notValidUser == true) {
                moveToScreen(HomeContract.HomeScreen.ClassicSearch)
                view?.showNotValidUser()
            } else
                this.moveToScreen(initialScreen)
            // The extras are removed so that a later onResume does not navigate again from the
            // same intent.
            intent?.data = null
            intent?.removeExtra("INITIAL_FRAGMENT_EXTRA")
            intent?.removeExtra("INTERNAL_NAVIGATION")
            intent?.removeExtra("INTERNAL_SHOW_NOT_VALID_USER")
            intent?.removeExtra("SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE")
        }
    }

    override fun onLoginClicked() {
        gtmHomeNavigation.showStartSession()
        navigator?.navigateToLogin()
    }

    @Deprecated("Este método está deprecated. Usar Activity Result API en su lugar.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only forwards the result to the navigator; the presenter keeps no state from it.
        navigator?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent?) {
        // The log records the action being discarded, since the new intent replaces it.
        LogInstrumentation.d("HomePresenter", "onNewIntent - Nuevo intent recibido, limpiando pendingAction: $pendingAction")

        // Cleared first, so the new intent's deep link or extras are not blocked by an older
        // pending action.
        pendingAction = HomeContract.NavigationAction.None
        analyzeWhereToGo()
    }

    override fun saveAppearanceMode(mode: String?) {
        // apply writes the value asynchronously. requireAppearanceMode reads the same literal key,
        // so the two must stay in step.
        val editor = sharedPreferences.edit()
        editor.putString("HomeContract.APPEARANCE_KEY", mode)
        editor.apply()
    }

    override fun requireAppearanceMode(): String? {
        // When nothing is stored, the default is the device-theme string resource, or null if the
        // view has no context.
        return sharedPreferences.getString("HomeContract.APPEARANCE_KEY",
            view?.requireBaseContext()?.getString(R.string.use_device_theme))
    }

    /***********************************
     * Install Referrer
     ***********************************/
    //Referrer Analytics
    override fun onConnectionSucceded(installReferrer: InstallReferrer) {
        // A successful read clears the first-install flag, so the referrer is not requested again.
        // The UTM fields are then saved.
        SharedPreferencesUtils.putBoolean(
            view?.requireBaseContext(),
            FIRST_TIME_OPEN,
            false
        )
        val utmHelper = UtmHelper()
        utmHelper.save(
            installReferrer.rawReferrer,
            installReferrer.utmCampaign,
            installReferrer.utmSource,
            installReferrer.utmMedium
        )
    }

    /**
     * The URL overload is left empty, so a referrer delivered this way neither clears the flag nor
     * saves UTM data.
     */
    override fun onConnectionSucceded(url: String) {

    }
    override fun onConnectionFailed(installReferrerResponseId: Int) {
        // An unsupported-feature response keeps the flag true, so the next onViewIsReady asks
        // again; any other failure code sets it false and stops further requests.
        if (installReferrerResponseId == InstallReferrerHelper.RESP_UNSUPORTED_FEATURE)
            SharedPreferencesUtils.putBoolean(
                view?.requireBaseContext(),
                FIRST_TIME_OPEN,
                true
            )
        else
            SharedPreferencesUtils.putBoolean(
                view?.requireBaseContext(),
                FIRST_TIME_OPEN,
                false
            )
    }

    /***********************************
     * AuthManagerListener
     ***********************************/
    override fun onUserLoggedIn() {
        // Handing off to analyzeWhereToGo is how an action blocked before login gets run once the
        // user is validated.
        LogInstrumentation.d("HomePresenter", "onUserLoggedIn - Usuario logueado, pendingAction: $pendingAction")
        analyzeWhereToGo()
    }

    override fun onLoggedOut() {
        LogInstrumentation.d("HomePresenter", "onLoggedOut - Usuario deslogueado")
        // Dropped so that an action blocked for one session does not run after a later login.
        pendingAction = HomeContract.NavigationAction.None
    }
}
