/*
 * Declares the home screen's MVP contract. The presenters drive View to show login state, user
 * details, popups and drawer changes. Presenter takes menu choices, login, back presses and the
 * activity's forwarded result and permission callbacks, DrawerPresenter handles logout, and
 * Navigator performs the screen changes. NavigationAction names the menu choices and HomeScreen
 * names the screens; the two enums overlap without matching one to one. The three string constants
 * hold values equal to their own names.
 */
package com.dorvetix.mvp.home;

import android.content.Intent;

import com.dorvetix.model.SearchModel;
import com.dorvetix.model.favorito.InvitacionFavorito;
import com.dorvetix.mvp.base.BaseNavigator;
import com.dorvetix.mvp.base.BasePresenter;
import com.dorvetix.mvp.base.BaseViewContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;

public interface HomeContract {

    /**
     * Passed to Presenter.onNavigationAction. Logout, Home, MapSearch, ListingSearch, Favoritos
     * and Beta_GcmPopup have no HomeScreen of the same name, so converting them by name with
     * HomeScreen.valueOf would throw IllegalArgumentException.
     */
    enum NavigationAction {
        None,
        Login,
        Logout,
        Home,
        MapSearch,
        ListingSearch,
        NewConstructionsSearch,
        CodeSearch,
        ContDorvetixTv,
        ContArqAndDeco,
        ContActualidad,
        ContPrensa,
        Account,
        Messages,
        Warranty,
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
        MiAnunciante
    }


    /**
     * Used by moveToScreen, setGoBackScreen and Navigator.getInitialScreen. It also lists screens
     * with no matching menu choice, such as NoConnection, AvisoDetail, SuccessfulRegistration,
     * PasswordRecovery and ActivacionAlerta.
     */
    enum HomeScreen {
        None,
        SearchElection,
        MapResults,
        ListingResult,
        Account,
        ContDorvetixTv,
        ContArqAndDeco,
        ContActualidad,
        ContPrensa,
        Messages,
        CodeSearch,
        Alerts,
        Ignored,
        AnnouncerSearch,
        ClassicSearch,
        NewConstructionsSearch,
        Mortgage,
        Warranty,
        Favorites,
        FavoritesInvites,
        Games,
        NoConnection,
        Countries,
        Login,
        WebView,
        AvisoDetail,
        SuccessfulRegistration,
        PasswordRecovery,
        AvisoEmprendimientoDetail,
        ActivacionAlerta,
        WebViewCountries,
        Soporte,
        MisPropiedades,
        Publicar,
        MiAnunciante
    }

    /**
     * Interface fields are implicitly public static final, so any implementer of HomeContract can
     * read these keys unqualified, and other callers can read them through HomeContract.
     */
    String INTERNAL_SHOW_NOT_VALID_USER = "INTERNAL_SHOW_NOT_VALID_USER";
    String INITIAL_FRAGMENT_EXTRA =  "INITIAL_FRAGMENT_EXTRA";
    String INTERNAL_NAVIGATION  =    "INTERNAL_NAVIGATION";

    interface View extends BaseViewContract {

        void setLogged();

        void setNotLogged();

        void setUsername(String username);

        void setUserPicUrl(String url);

        void setUserPicWithName(String userName);

        void showPressBackAgainMessage();

        void showGCMIdPopup();

        void showNotValidUser();

        void refreshDrawer();

        void closeDrawer();
    }

    /**
     * Kept apart from Presenter and bound to its own implementation in HomeModule; its only action
     * beyond BasePresenter is logout.
     */
    interface DrawerPresenter extends BasePresenter {

        void onLogout();

    }

    interface Presenter extends BasePresenter {

        void onNavigationAction(NavigationAction navAction);

        void onLoginClicked();

        void setGoBackScreen(HomeScreen homeScreen);

        void moveToScreen(HomeScreen homeScreen);

        /**
         * Overload that carries one string parameter for the target screen; the one-argument form
         * carries none.
         */
        void moveToScreen(HomeScreen homeScreen, String param);

        void analyzeWhereToGo();

        boolean backPressed();

        /**
         * Takes the same parameters as the activity's onActivityResult, so the activity can
         * forward the call as is; Navigator declares the same method.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void onAuthCancelled();

        /**
         * Mirrors the activity's permission callback, where grantResults lines up index by index
         * with permissions.
         */
        void onRequestPermissionsResult(int requestCode, String[] permissions,
                                        int[] grantResults);
    }

    /**
     * Because it extends SearchResultsContract.ParentNavigator, HomeModule can bind the
     * parent-navigator key to this same object for the search-results fragments.
     */
    interface Navigator extends BaseNavigator<HomeViewActivity>, SearchResultsContract.ParentNavigator {

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void navigateToListingResult(SearchModel searchModel);

        void navigateToListingResultUsingSeo(String seo);

        void navigateToMapSearch();

        void navigateToMapSearchUsingSeo(String seo);

        void navigateToListingResultUsingQuery(String query);

        void navigateToAuthCancelled();

        void navigateToSearchElection();

        void navigateToFavoritos();

        void navigateToClassicSearch();

        void navigateToAnnouncersSearch();

        void navigateToAnnouncersSearchFromDeepLink(String anuncianteDeepLink);

        void navigateToCreditos();

        void navigateToNoConnection();

        void navigateToMisPropiedades();

        void navigateToMyAccount();

        void navigateToEmprendimientos(boolean withFilters);

        void navigateToCodeSearch();

        void navigateToDorvetixTV();

        void navigateToArquitectureAndDeco();

        void navigateToNews();

        void navigateToPress();

        void navigateToChats();

        void navigateToSavedSearch();

        void navigateToIgnored();

        void navigateToGarantias();

        void navigateToGames();

        void navigateToCountries();

        void navigateToCountriesWebView();

        void navigateToLogin();

        void navigateToWebview(String url);

        void navigateToAvisoDetail(int idAviso, boolean goToCarouselScreen);

        void navigateToSuccessfulRegistration(String userEmail);

        void navigateToPasswordRecovery(String passwordRecoveryCode);

        void navigateToAvisoEmprendimientoDetail(int emprendimientoId);

        /**
         * Overload of the no-argument navigateToCountriesWebView that takes a URL.
         */
        void navigateToCountriesWebView(String url);

        void navigateToActivacionAlerta(String alertId);

        void navigateToSoporte();

        void navigateToFavoritosPendientes();

        void navigateToFavoritosDeepLink(InvitacionFavorito invitacionFavorito);

        void navigateToPublicar();

        void navigateMisDatosAnunciante();

        void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

        HomeScreen getInitialScreen();

        boolean getNotValidUser();

        boolean getInternalNavigation();

        boolean isHome();
    }

}
