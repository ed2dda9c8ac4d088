/*
 * Declares the home screen's MVP contract: the View the presenters drive, the Navigator that opens
 * each destination, the main Presenter, the DrawerPresenter, two enums naming menu actions and
 * screens, and shared string constants. DrawerPresenterImpl uses only the account and drawer
 * members of View (setLogged, setNotLogged, setUsername, both picture setters, closeDrawer,
 * refreshDrawer). From Navigator it calls only navigateToClassicSearch.
 */
package com.dorvetix.front.screens.home

import android.app.Activity
import android.content.Intent
import com.dorvetix.core.model.SearchModel
import com.dorvetix.core.model.favorito.InvitacionFavorito
import com.dorvetix.front.screens.base.contract.BaseNavigatorContract
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.contract.BasicUIContract
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract

interface HomeContract {

    interface View : BasicUIContract {
        /**
         * Accepts null because UsuarioListener passes null when no Usuario or user name is
         * available.
         */
        fun setUsername(username: String?)
        /**
         * Nullable because DrawerPresenterImpl passes userMail, which is null until a Usuario has
         * been received.
         */
        fun setUserPicWithName(userName: String?)
        /**
         * Non-null, unlike the two setters above; the only caller shown reaches it after checking
         * the URL is non-null, non-empty and not the text "null".
         */
        fun setUserPicUrl(picUrl: String)
        fun setLogged()
        fun setNotLogged()

        fun pickAppearance()

        fun closeDrawer()
        fun refreshDrawer()

        fun reqActivity(): Activity

        fun showLogoutPopup()
        fun showPressBackAgainMessage()

        fun showGCMIdPopup()

        fun showNotValidUser()
    }

    /**
     * Implementations must also provide the members inherited from BaseNavigatorContract typed to
     * HomeViewActivity and from SearchResultsContract.ParentNavigator.
     */
    interface Navigator : BaseNavigatorContract<HomeViewActivity>, SearchResultsContract.ParentNavigator {
        fun navigateToMapSearch(search:SearchModel?)
        fun navigateToMapSearchUsingSeo(searchSeo:String?)

        fun navigateToListingResult(search:SearchModel?)
        fun navigateToListingResultUsingSeo(searchSeo:String?)
        fun navigateToListingResultUsingQuery(search:String?)
        fun navigateToListingResultUsingInmobiliariaSeo(seo:String?)

        fun navigateToAvisoEmprendimientoDetail(idAviso:Int)
        /**
         * Overloaded: one form takes no text, the other a nullable search text.
         */
        fun navigateToAnnouncersSearch()
        fun navigateToAnnouncersSearch(text:String?)
        fun navigateToNoConnection()
        fun navigateToLogin()
        fun navigateToCreditos()
        fun navigateToGarantias()
        fun navigateToGarantiasInquilinos()
        fun navigateToCurrentFragment()
        fun navigateToIgnored()
        fun navigateToChats()
        fun navigateToDorvetixTV()
        fun navigateToMercado()
        fun navigateToEmprendimientos(fromClassic:Boolean)
        fun navigateToProyecto()
        fun navigateToArquitectura()
        fun navigateToDeco()
        fun navigateToClassicSearch()
        /**
         * Same signature as Presenter.onActivityResult, so one class implementing both needs only
         * a single method.
         */
        fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?)
        fun navigateToSavedSearch()
        fun navigateToFavoritos()
        fun navigateToFavoritosDeepLink(inv: InvitacionFavorito?)
        fun navigateToFavoritosPendientes()
        fun navigateToAvisoDetail(avisoId:Int, viewPhone:Boolean)
        fun navigateToWebview(url:String?)
        fun navigateToPasswordRecovery(resetCode:String?)
        fun navigateToSuccessfulRegistration(url:String?)
        fun navigateToGames()
        fun navigateToActivacionAlerta(url:String?)
        fun navigateToCountries()
        fun navigateToCountriesWebView(url:String?)
        fun navigateToAbout()
        fun navigateToSoporte()
        fun navigateToMisPropiedades()
        fun navigateToPublicar()
        fun navigateToMyAccount()
        fun navigateToCountryDetail(urbId:Int)
        fun navigateMisDatosAnunciante()

        fun navigateToAuthCancelled()

        fun requireInitialScreen(): HomeScreen

        fun requireNotValidUser(): Boolean
        fun requireInternalNavigation(): Boolean

        fun isHome():Boolean
    }

    interface Presenter : BasePresenterContract {

        fun backPressed(): Boolean
        fun onNewIntent(intent:Intent?)
        fun onLoginClicked()

        fun onActivityResult(requestCode:Int, resultCode:Int, data:Intent?)

        fun onAuthCancelled()

        /**
         * Overloaded with and without a nullable data string; both accept a null screen.
         */
        fun moveToScreen(screen:HomeScreen?)
        fun moveToScreen(screen:HomeScreen?, data:String?)
        fun onNavigationAction(action:NavigationAction?)

        /**
         * Appearance mode travels as a nullable String in both directions, not as an enum.
         */
        fun requireAppearanceMode():String?
        fun saveAppearanceMode(appearance:String?)

        fun analyzeWhereToGo()

        fun setGoBackScreen(screen:HomeScreen?)
    }

    /**
     * Implemented by DrawerPresenterImpl, where onLogout ends the session through
     * AuthManager.logout and onDeletedData through AuthManager.deleteUserData.
     */
    interface DrawerPresenter : BasePresenterContract {
        fun onLogout()
        fun onDeletedData()
    }

    /**
     * Not aligned with HomeScreen: Logout, EndSession, Appearance and Beta_GcmPopup have no
     * HomeScreen constant, and this enum spells Favoritos where HomeScreen has Favorites, so
     * converting between the two by name does not cover every constant.
     */
    enum class NavigationAction {
        None,
        Login,
        Logout,
        Home,
        MapSearch,
        ListingSearch,
        NewConstructionsSearch,
        ContDorvetixTv,
        ContArquitectura,
        ContDeco,
        ContMercado,
        ContProyectos,
        Account,
        Messages,
        Warranty,
        WarrantyInquilinos,
        Ignored,
        Alerts,
        AnnouncerSearch,
        ClassicSearch,
        Mortgage,
        Favoritos,
        Games,
        Countries,
        WebViewCountries,
        Beta_GcmPopup,
        Soporte,
        MisPropiedades,
        Publicar,
        MiAnunciante,
        EndSession,
        Appearance,
        About
    }

    /**
     * Also holds screens with no NavigationAction, such as NoConnection, WebView, AvisoDetail and
     * PasswordRecovery; if a constant's name or ordinal is ever stored or sent, renaming or
     * reordering changes that value.
     */
    enum class HomeScreen {
        None,
        SearchElection,
        MapResults,
        ListingResult,
        Account,
        ContDorvetixTv,
        ContArquitectura,
        ContDeco,
        ContMercado,
        ContProyectos,
        Messages,
        Alerts,
        Ignored,
        AnnouncerSearch,
        ClassicSearch,
        NewConstructionsSearch,
        Mortgage,
        Warranty,
        WarrantyInquilinos,
        Favorites,
        FavoritesInvites,
        Games,
        NoConnection,
        Login,
        WebView,
        AvisoDetail,
        SuccessfulRegistration,
        PasswordRecovery,
        AvisoEmprendimientoDetail,
        ActivacionAlerta,
        Countries,
        Soporte,
        MisPropiedades,
        Publicar,
        MiAnunciante,
        About
    }

    companion object {
        /**
         * const values are inlined into every caller at compile time; APPEARANCE_KEY carries a
         * HomeContract prefix, while each of the other three values is just its own name.
         */
        const val APPEARANCE_KEY = "HomeContract.APPEARANCE_KEY"
        const val INTERNAL_NAVIGATION = "INTERNAL_NAVIGATION"
        const val INTERNAL_SHOW_NOT_VALID_USER = "INTERNAL_SHOW_NOT_VALID_USER"
        const val INITIAL_FRAGMENT_EXTRA = "INITIAL_FRAGMENT_EXTRA"
    }
}
