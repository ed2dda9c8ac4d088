/*
 * Routes navigation for the home screen. In-home sections are shown by swapping fragments in the
 * host HomeViewActivity, while search results, detail pages, deep links, login and external URLs
 * are opened by starting activities. The one piece of shared state is currentScreen: every
 * fragment swap updates it through changeCurrentFragment, and it is saved to and restored from a
 * Bundle so the section survives activity recreation. Activity launches leave currentScreen alone,
 * and the card and map result callbacks only overwrite it. requireInitialScreen, isHome and
 * navigateToAuthCancelled all read currentScreen, so whatever was last recorded decides which
 * screen starts, what counts as home and whether a cancelled login falls back to classic search.
 */
package com.dorvetix.front.screens.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.dorvetix.AppSettings
import com.dorvetix.R
import com.dorvetix.core.datamanager.AuthManager
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.favorito.InvitacionFavorito
import com.dorvetix.core.tools.TransitionReferenceHolder
import com.dorvetix.front.screens.about.AboutFragment
import com.dorvetix.front.screens.aviso.ficha.emprendimiento.AvisoDetailEmprendimientoActivity
import com.dorvetix.front.screens.aviso.ficha.normal.AvisoDetailNormalActivity
import com.dorvetix.front.screens.base.contract.BaseViewFragmentContract
import com.dorvetix.front.screens.base.navigator.ActivityNavigator
import com.dorvetix.front.screens.deeplink.activacionalerta.DeepLinkActivacionAlertaActivity
import com.dorvetix.front.screens.deeplink.registracionexitosa.DeepLinkRegistracionExitosaActivity
import com.dorvetix.front.screens.deeplink.searchresults.DeepLinkSearchResultsActivity
import com.dorvetix.front.screens.home.busquedaporinmobiliaria.AnnouncerSearchFragment
import com.dorvetix.front.screens.home.contactenos.ContactoGeneralFragment
import com.dorvetix.front.screens.home.countries.home.UrbanizacionHomeFragment
import com.dorvetix.front.screens.home.countries.webview.CountriesWebviewActivity
import com.dorvetix.front.screens.home.emprendimientos.EmprendimientoSearchFragment
import com.dorvetix.front.screens.home.filtrosiniciales.ClassicSearchFragment
import com.dorvetix.front.screens.home.garantias.GarantiasWebViewFragment
import com.dorvetix.front.screens.home.garantiasparainquilinos.GarantiasInquilinosWebViewFragment
import com.dorvetix.front.screens.home.misalertas.SavedSearchFragment
import com.dorvetix.front.screens.home.misdatos.container.DatosUsuarioContainerFragment
import com.dorvetix.front.screens.home.misdescartados.IgnoredFragment
import com.dorvetix.front.screens.home.misfavoritos.detail.TableroDetailActivity
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosAdapter
import com.dorvetix.front.screens.home.misfavoritos.main.TablerosFavoritosFragment
import com.dorvetix.front.screens.home.mismensajes.ChatListFragment
import com.dorvetix.front.screens.home.mispropiedades.container.ContainerMisPropiedadesFragment
import com.dorvetix.front.screens.home.noconnection.NoConnectionFragment
import com.dorvetix.front.screens.loginandregistration.login.hub.LoginActivity
import com.dorvetix.front.screens.loginandregistration.passwordrecovery.insert.PasswordRecoveryInsertActivity
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity
import com.dorvetix.mvp.home.juegos.WordSearchFragment
import com.dorvetix.mvp.home.noticias.WebViewNewsFragment
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import javax.inject.Inject

class HomeNavigator @Inject constructor(baseViewActivity: HomeViewActivity) : ActivityNavigator<HomeViewActivity>(
    baseViewActivity
), HomeContract.Navigator,
    SearchResultsContract.ParentNavigator {
    /**
     * Starts as ClassicSearch, the only value isHome treats as home. restoreInstanceState, every
     * fragment swap and the two result callbacks overwrite it.
     */
    private var currentScreen: HomeContract.HomeScreen = HomeContract.HomeScreen.ClassicSearch
    private var activityResultLauncher: ActivityResultLauncher<Intent>? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Uses the typed getSerializable overload on API 33 and above, and the cast-based one below
     * that. A missing key yields null, which leaves currentScreen as it was.
     */
    override fun restoreInstanceState(state: Bundle) {
        val restored: HomeContract.HomeScreen? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                state.getSerializable(
                    STATE_INITIAL_SCREEN,
                    HomeContract.HomeScreen::class.java
                )
            } else {
                state.getSerializable(STATE_INITIAL_SCREEN) as HomeContract.HomeScreen?
            }
        if (restored != null) currentScreen = restored
    }

    /**
     * Pairs with restoreInstanceState through STATE_INITIAL_SCREEN, so HomeScreen values must be
     * Serializable.
     */
    override fun saveInstanceState(outState: Bundle) {
        outState.putSerializable(STATE_INITIAL_SCREEN, currentScreen)
    }

    /**
     * Launch arguments take priority over saved state. If INITIAL_FRAGMENT_EXTRA is present and
     * holds a screen, that screen is returned. If the key is absent or its value is null,
     * currentScreen is returned. Example: restored state says Favorites and the intent carries
     * Messages, so Messages is returned. currentScreen itself is not changed here.
     */
    override fun requireInitialScreen(): HomeContract.HomeScreen {
        val inputArguments = this.inputArguments
        if (inputArguments != null && inputArguments.containsKey("INITIAL_FRAGMENT_EXTRA")) {
            val initial: HomeContract.HomeScreen? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    inputArguments.getSerializable(
                        "INITIAL_FRAGMENT_EXTRA",
                        HomeContract.HomeScreen::class.java
                    )
                } else {
                    inputArguments.getSerializable(
                        "INITIAL_FRAGMENT_EXTRA"
                    ) as HomeContract.HomeScreen?
                }
            return if (initial == null) currentScreen else initial
        }
        return currentScreen
    }

    /**
     * Returns false when there are no launch arguments or the INTERNAL_NAVIGATION key is absent.
     */
    override fun requireInternalNavigation(): Boolean {
        return if (inputArguments != null) {
            inputArguments?.getBoolean("INTERNAL_NAVIGATION", false)!!
        } else false
    }

    /**
     * Follows the same rule as requireInternalNavigation, using the INTERNAL_SHOW_NOT_VALID_USER
     * key with a default of false.
     */
    override fun requireNotValidUser(): Boolean {
        return if (inputArguments != null) {
            inputArguments?.getBoolean("INTERNAL_SHOW_NOT_VALID_USER", false)!!
        } else false
    }

    /**
     * Records ListingResult without swapping any fragment. From then on isHome returns false, and
     * navigateToAuthCancelled leaves this screen in place.
     */
    override fun navigateToCardsResult() {
        markCurrentScreenChanged(HomeContract.HomeScreen.ListingResult)
    }

    override fun navigateToMapResults() {
        markCurrentScreenChanged(HomeContract.HomeScreen.MapResults)
    }

    /**
     * Going back reopens the new-constructions search with fromClassic false, so its
     * MUST_RETURN_TO_CLASSIC_EXTRA argument is false.
     */
    override fun navigateBack() {
        navigateToEmprendimientos(false)
    }

    private fun markCurrentScreenChanged(screen: HomeContract.HomeScreen) {
        currentScreen = screen
    }

    /**
     * Every in-home section change goes through here, which keeps currentScreen and the displayed
     * fragment paired. The screen is recorded first, and then the host activity swaps the
     * fragment.
     */
    private fun changeCurrentFragment(fragment: BaseViewFragmentContract<*>, screen: HomeContract.HomeScreen) {
        markCurrentScreenChanged(screen)
        (requireBaseView() as HomeViewActivity).changeCurrentFragment(fragment)
    }

    override fun navigateToNoConnection() {
        changeCurrentFragment(NoConnectionFragment(), HomeContract.HomeScreen.NoConnection)
    }

    /**
     * Always sets the map and geolocation flags. A non-null model is rebuilt with the SearchModel
     * constructor and stored in the shared TransitionReferenceHolder. Only the value returned by
     * write travels in the intent, under SEARCH_MODEL_EXTRA. A null model leaves that extra out.
     */
    override fun navigateToMapSearch(searchModel: SearchModel?) {
        val intent = getExplicitIntent(SearchResultsActivity::class.java)
        intent.putExtra("START_WITH_MAP_ EXTRA", true)
        intent.putExtra("START_GEOLOCALIZED_EXTRA", true)
        if (searchModel != null) {
            intent.putExtra(
                "SEARCH_MODEL_EXTRA",
                TransitionReferenceHolder.sharedHolder().write(SearchModel(searchModel))
            )
        }
        startActivity(intent)
    }

    /**
     * The news sections below differ only in the path appended to NoticiasUrl and the HomeScreen
     * recorded. Each builds a fresh WebViewNewsFragment with the full URL under
     * HomeWebFragmentSection, for example NoticiasUrl followed by /tv/.
     */
    override fun navigateToDorvetixTV() {
        val webFragment = WebViewNewsFragment()
        val bundle = Bundle()
        bundle.putString("HomeWebFragmentSection", AppSettings.get().NoticiasUrl() + "/tv/")
        webFragment.arguments = bundle
        changeCurrentFragment(webFragment, HomeContract.HomeScreen.ContDorvetixTv)
    }

    /**
     * Follows the same pattern as navigateToDorvetixTV, using the /arquitectura/ path and
     * recording ContArquitectura.
     */
    override fun navigateToArquitectura() {
        val webFragment = WebViewNewsFragment()
        val bundle = Bundle()
        bundle.putString("HomeWebFragmentSection", AppSettings.get().NoticiasUrl() + "/arquitectura/")
        webFragment.arguments = bundle
        changeCurrentFragment(webFragment, HomeContract.HomeScreen.ContArquitectura)
    }

    /**
     * Follows the same pattern, using the /decoracion/ path and recording ContDeco.
     */
    override fun navigateToDeco() {
        val webFragment = WebViewNewsFragment()
        val bundle = Bundle()
        bundle.putString("HomeWebFragmentSection", AppSettings.get().NoticiasUrl() + "/decoracion/")
        webFragment.arguments = bundle
        changeCurrentFragment(webFragment, HomeContract.HomeScreen.ContDeco)
    }

    /**
     * Follows the same pattern, using the /mercado-inmobiliario/ path and recording ContMercado.
     */
    override fun navigateToMercado() {
        val webFragment = WebViewNewsFragment()
        val bundle = Bundle()
        bundle.putString(
            "HomeWebFragmentSection",
            AppSettings.get().NoticiasUrl() + "/mercado-inmobiliario/"
        )
        webFragment.arguments = bundle
        changeCurrentFragment(webFragment, HomeContract.HomeScreen.ContMercado)
    }

    /**
     * Follows the same pattern, using the /proyectos-inmobiliarios/ path and recording
     * ContProyectos.
     */
    override fun navigateToProyecto() {
        val webFragment = WebViewNewsFragment()
        val bundle = Bundle()
        bundle.putString(
            "HomeWebFragmentSection",
            AppSettings.get().NoticiasUrl() + "/proyectos-inmobiliarios/"
        )
        webFragment.arguments = bundle
        changeCurrentFragment(webFragment, HomeContract.HomeScreen.ContProyectos)
    }

    /**
     * Tries Chrome first by pinning the package and asking the package manager whether any
     * activity resolves. If none does, an unpinned ACTION_VIEW for the same URL lets the system
     * choose a handler. Both intents open in a new task, excluded from recents and kept out of
     * history. A null url makes Uri.parse throw NullPointerException, which the generic catch
     * turns into the unknown_error toast, as it does when no handler exists.
     */
    override fun navigateToWebview(url: String?) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            browserIntent.setPackage("com.android.chrome")
            val chromeInstalled = browserIntent.resolveActivity((requireBaseView() as HomeViewActivity).requireBaseContext()!!.packageManager) != null
            if (chromeInstalled) {
                startActivity(browserIntent)
            } else {
                // Chrome is not available, let the system pick a handler
                val genericIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                genericIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                genericIntent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                genericIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                startActivity(genericIntent)
            }
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                (requireBaseView() as HomeViewActivity).requireBaseContext(),
                R.string.unknown_error,
                Toast.LENGTH_SHORT
            ).show()
            exception.printStackTrace()
        } catch (exception: Exception) {
            Toast.makeText(
                (requireBaseView() as HomeViewActivity).requireBaseContext(),
                R.string.unknown_error,
                Toast.LENGTH_SHORT
            ).show()
            exception.printStackTrace()
        }
    }

    /**
     * The detail and deep-link launches below each build an explicit intent, attach one id or URL
     * under the key their target reads, and start it. None of them changes currentScreen.
     */
    override fun navigateToAvisoDetail(idAviso: Int, viewPhone: Boolean) {
        val intent = getExplicitIntent(AvisoDetailNormalActivity::class.java)
        intent.putExtra("AVISO_ID", idAviso)
        intent.putExtra("VIEW_PHONE", viewPhone)
        startActivity(intent)
    }

    override fun navigateToAvisoEmprendimientoDetail(idAviso: Int) {
        val intent = getExplicitIntent(AvisoDetailEmprendimientoActivity::class.java)
        intent.putExtra("AVISO_ID", idAviso)
        startActivity(intent)
    }

    /**
     * Builds exactly the same intent as navigateToListingResultUsingSeo.
     */
    override fun navigateToMapSearchUsingSeo(seo: String?) {
        val intent = getExplicitIntent(DeepLinkSearchResultsActivity::class.java)
        intent.putExtra("BUILD_ALERT_FROM_DEEPLINK_SEO", seo)
        startActivity(intent)
    }

    override fun navigateToSuccessfulRegistration(url: String?) {
        val intent = getExplicitIntent(DeepLinkRegistracionExitosaActivity::class.java)
        intent.putExtra("DeepLinkRegistracionExitosaContract.URL", url)
        startActivity(intent)
    }

    override fun navigateToPasswordRecovery(resetCode: String?) {
        val intent = getExplicitIntent(PasswordRecoveryInsertActivity::class.java)
        intent.putExtra("resetCode", resetCode)
        startActivity(intent)
    }

    override fun navigateToActivacionAlerta(url: String?) {
        val intent = getExplicitIntent(DeepLinkActivacionAlertaActivity::class.java)
        intent.putExtra("DeepLinkActivacionAlertaContract.URL", url)
        startActivity(intent)
    }

    /**
     * Requires a non-null invitacionFavorito, because the !! throws NullPointerException
     * otherwise. Only its idTablero is passed to the board detail screen.
     */
    override fun navigateToFavoritosDeepLink(invitacionFavorito: InvitacionFavorito?) {
        val intent = getExplicitIntent(TableroDetailActivity::class.java)
        intent.putExtra("TABLERO_ID_EXTRA", invitacionFavorito!!.idTablero)
        startActivity(intent)
    }

    override fun navigateToCountries() {
        changeCurrentFragment(UrbanizacionHomeFragment(), HomeContract.HomeScreen.Countries)
    }

    override fun navigateToCountriesWebView(url: String?) {
        val webViewIntent = getExplicitIntent(CountriesWebviewActivity::class.java)
        webViewIntent.putExtra("CountriesWebviewContract.OPEN_URL", url)
        startActivity(webViewIntent)
    }

    /**
     * The urbanization id travels under AVISO_ID, the same key used by the listing detail
     * launches.
     */
    override fun navigateToCountryDetail(idUrbanizacion: Int) {
        val intent = getExplicitIntent(UrbanizacionDetailActivity::class.java)
        intent.putExtra("AVISO_ID", idUrbanizacion)
        startActivity(intent)
    }

    override fun navigateToSoporte() {
        changeCurrentFragment(ContactoGeneralFragment(), HomeContract.HomeScreen.Soporte)
    }

    override fun navigateToMisPropiedades() {
        changeCurrentFragment(
            ContainerMisPropiedadesFragment(),
            HomeContract.HomeScreen.MisPropiedades
        )
    }

    /**
     * Appends the internal token as a query parameter only when the user is both logged in and
     * validated; otherwise the bare PublicarAvisoUrl opens. Unlike navigateToWebview, there is no
     * Chrome preference and only ActivityNotFoundException is caught.
     */
    override fun navigateToPublicar() {
        var url = AppSettings.get().PublicarAvisoUrl()
        if (AuthManager.getInstance().isLoggedAndValidated) {
            url += "?authenticationToken=" + AuthManager.getInstance().internalToken
        }
        try {
            val publicarIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(publicarIntent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(
                (requireBaseView() as HomeViewActivity).requireBaseContext(),
                R.string.unknown_error,
                Toast.LENGTH_SHORT
            ).show()
            exception.printStackTrace()
        }
    }

    /**
     * Shares the Account screen with navigateToMyAccount. The two differ only in the constructor
     * argument: 1 here and 0 there.
     */
    override fun navigateMisDatosAnunciante() {
        changeCurrentFragment(DatosUsuarioContainerFragment(1), HomeContract.HomeScreen.Account)
    }

    /**
     * Forwards the result to every fragment currently held by the support fragment manager, not
     * only the visible one. If any link in the chain is null, nothing is forwarded.
     */
    @Deprecated("Este método está deprecated. Usar Activity Result API en su lugar.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        requireBaseView()?.requireSupportFragmentManager()?.fragments?.let {
            for (fragment in it) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Only writes a debug log; neither the fragment nor currentScreen changes.
     */
    override fun navigateToCreditos() {
        LogInstrumentation.d("PORTAL_TAG", "navigateToCreditos: ")
    }

    override fun navigateToGarantias() {
        changeCurrentFragment(GarantiasWebViewFragment(), HomeContract.HomeScreen.Warranty)
    }

    override fun navigateToGarantiasInquilinos() {
        changeCurrentFragment(
            GarantiasInquilinosWebViewFragment(),
            HomeContract.HomeScreen.WarrantyInquilinos
        )
    }

    /**
     * Starts the login activity without touching currentScreen. If the user cancels,
     * navigateToAuthCancelled decides whether to leave the current section.
     */
    override fun navigateToLogin() {
        startActivity(getExplicitIntent(LoginActivity::class.java))
    }

    override fun navigateToFavoritos() {
        changeCurrentFragment(TablerosFavoritosFragment(), HomeContract.HomeScreen.Favorites)
    }

    override fun navigateToSavedSearch() {
        changeCurrentFragment(SavedSearchFragment(), HomeContract.HomeScreen.Alerts)
    }

    override fun navigateToIgnored() {
        changeCurrentFragment(IgnoredFragment(), HomeContract.HomeScreen.Ignored)
    }

    override fun navigateToChats() {
        changeCurrentFragment(ChatListFragment(), HomeContract.HomeScreen.Messages)
    }

    override fun navigateToMyAccount() {
        changeCurrentFragment(
            DatosUsuarioContainerFragment(0),
            HomeContract.HomeScreen.Account
        )
    }

    /**
     * Always constructs a new ClassicSearchFragment, which sets currentScreen back to the home
     * value.
     */
    override fun navigateToClassicSearch() {
        val classicSearchFragment = ClassicSearchFragment()
        changeCurrentFragment(classicSearchFragment, HomeContract.HomeScreen.ClassicSearch)
    }

    override fun navigateToAnnouncersSearch() {
        val announcersSearchFragment = AnnouncerSearchFragment()
        changeCurrentFragment(announcersSearchFragment, HomeContract.HomeScreen.AnnouncerSearch)
    }

    /**
     * Passes the query under ANNOUNCER_SEARCH_QUERY_STRING. A null query is stored as a null entry
     * rather than omitted.
     */
    override fun navigateToAnnouncersSearch(query: String?) {
        val announcersSearchFragment = AnnouncerSearchFragment()
        val bundle = Bundle()
        bundle.putString("ANNOUNCER_SEARCH_QUERY_STRING", query)
        announcersSearchFragment.arguments = bundle
        changeCurrentFragment(announcersSearchFragment, HomeContract.HomeScreen.AnnouncerSearch)
    }

    /**
     * fromClassic is stored as MUST_RETURN_TO_CLASSIC_EXTRA. navigateBack is the caller that
     * passes false.
     */
    override fun navigateToEmprendimientos(fromClassic: Boolean) {
        val emprendimientosFragment = EmprendimientoSearchFragment()
        val bundle = Bundle()
        bundle.putBoolean("MUST_RETURN_TO_CLASSIC_EXTRA", fromClassic)
        emprendimientosFragment.arguments = bundle
        changeCurrentFragment(
            emprendimientosFragment,
            HomeContract.HomeScreen.NewConstructionsSearch
        )
    }

    /**
     * Unlike navigateToClassicSearch, this takes the fragment from
     * ClassicSearchFragment.getInstance instead of constructing one. Both record ClassicSearch.
     */
    override fun navigateToCurrentFragment() {
        val classicSearchFragment = ClassicSearchFragment.getInstance()
        changeCurrentFragment(classicSearchFragment, HomeContract.HomeScreen.ClassicSearch)
    }

    override fun navigateToGames() {
        val gameFragment = WordSearchFragment()
        changeCurrentFragment(gameFragment, HomeContract.HomeScreen.Games)
    }

    /**
     * Opens favorites on the Pending tab by passing the ordinal of TablerosTabs.Pending as
     * T_INITIAL_FRAGMENT. Reordering that enum changes which tab this selects.
     */
    override fun navigateToFavoritosPendientes() {
        val fragmentBundle = Bundle()
        fragmentBundle.putInt(
            "T_INITIAL_FRAGMENT",
            TablerosFavoritosAdapter.TablerosTabs.Pending.ordinal
        )
        val misFavoritos = TablerosFavoritosFragment()
        misFavoritos.arguments = fragmentBundle
        changeCurrentFragment(misFavoritos, HomeContract.HomeScreen.Favorites)
    }

    /**
     * Uses the same model hand-off as navigateToMapSearch, but without the map and geolocation
     * flags.
     */
    override fun navigateToListingResult(searchModel: SearchModel?) {
        val intent = getExplicitIntent(SearchResultsActivity::class.java)
        if (searchModel != null) {
            intent.putExtra(
                "SEARCH_MODEL_EXTRA",
                TransitionReferenceHolder.sharedHolder().write(SearchModel(searchModel))
            )
        }
        startActivity(intent)
    }

    override fun navigateToListingResultUsingSeo(seo: String?) {
        val intent = getExplicitIntent(DeepLinkSearchResultsActivity::class.java)
        intent.putExtra("BUILD_ALERT_FROM_DEEPLINK_SEO", seo)
        startActivity(intent)
    }

    /**
     * Builds the same intent as the SEO variant and adds BUILD_ALERT_FROM_INMOBILIARIA_SEO set to
     * true.
     */
    override fun navigateToListingResultUsingInmobiliariaSeo(seo: String?) {
        val intent = getExplicitIntent(DeepLinkSearchResultsActivity::class.java)
        intent.putExtra("BUILD_ALERT_FROM_DEEPLINK_SEO", seo)
        intent.putExtra("BUILD_ALERT_FROM_INMOBILIARIA_SEO", true)
        startActivity(intent)
    }

    /**
     * Carries a free-text query under BUILD_ALERT_FROM_DEEPLINK_QUERY instead of an SEO string.
     */
    override fun navigateToListingResultUsingQuery(query: String?) {
        val intent = getExplicitIntent(DeepLinkSearchResultsActivity::class.java)
        intent.putExtra("BUILD_ALERT_FROM_DEEPLINK_QUERY", query)
        startActivity(intent)
    }

    /**
     * Performs a reference comparison against ClassicSearch. It is true only while classic search
     * is the recorded screen, so results marked by the card or map callbacks count as not home.
     */
    override fun isHome(): Boolean {
        return HomeContract.HomeScreen.ClassicSearch === currentScreen
    }

    /**
     * Falls back to classic search only from the listed screens. Every other screen, such as
     * Countries, Soporte or the results screens, stays as it is. Example: with Favorites recorded,
     * ClassicSearchFragment is shown and currentScreen becomes ClassicSearch; with Countries
     * recorded, nothing happens.
     */
    override fun navigateToAuthCancelled() {
        when (currentScreen) {
            HomeContract.HomeScreen.Games,
            HomeContract.HomeScreen.Alerts,
            HomeContract.HomeScreen.Account,
            HomeContract.HomeScreen.Ignored,
            HomeContract.HomeScreen.Messages,
            HomeContract.HomeScreen.Mortgage,
            HomeContract.HomeScreen.Favorites -> {
                navigateToClassicSearch()
            }

            else -> {}
        }
    }

    override fun navigateToAbout() {
        changeCurrentFragment(AboutFragment(), HomeContract.HomeScreen.About)
    }

    companion object {
        /**
         * Key shared by saveInstanceState and restoreInstanceState. Both must use the same string
         * for the screen to be restored.
         */
        private const val STATE_INITIAL_SCREEN: String = "HomePresenter.STATE_INITIAL_SCREEN"
    }
}
