/*
 * Decides which screen the home container shows and forwards every navigation request to the
 * navigator, recording analytics events on the way. On resume, analyzeWhereToGo reads the
 * launching Intent: dynamic links, links to the app's own web host and internal-navigation extras
 * each pick a screen, and the Intent is then cleared so the same link is not handled twice. Drawer
 * actions go through onNavigationAction, which maps each action to a HomeScreen and calls
 * moveToScreen. Screens that need a login park the action in pendingAction, and onViewIsReady
 * replays it later. On first install the install referrer is fetched once and its campaign fields
 * are saved, with a preferences flag recording whether to ask again.
 */
package com.dorvetix.mvp.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMHome;
import com.dorvetix.analyitics.GTMHomeNavigation;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.analyitics.UtmHelper;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.favorito.InvitacionFavorito;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.tools.deeplink.DeepLinkHelper;
import com.dorvetix.tools.dynamicLinks.DynamicLinkRouter;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.dorvetix.tools.referrer.InstallReferrer;
import com.dorvetix.tools.referrer.InstallReferrerHelper;
import com.dorvetix.tools.referrer.TableroInvitationManager;

import dagger.Lazy;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter of the home screen. It also listens for results of board invitation acceptance and
 * install-referrer queries, so those callbacks land on this same instance.
 */
public class HomePresenter
        extends BasePresenterImpl<HomeContract.View, HomeContract.Navigator>
        implements HomeContract.Presenter, TableroInvitationManager.TableroInvitationManagerListener, InstallReferrerHelper.InstallReferrerHelperListener {



    /**
     * SharedPreferences key. A missing value reads as true, so a fresh install asks for the
     * referrer until one of the referrer callbacks writes false.
     */
    private static final String FIRST_TIME_OPEN = "dorvetix_first_install";

    private ConnectionManager connectionManager;
    private AuthManager authManager;
    private GTMManager gtmManager;
    private GTMHomeNavigation gtmHomeNavigation;
    private DeepLinkHelper      deepLinkHelper;
    /**
     * Screen to return to on the next back press away from home. It is consumed and reset to None
     * by backPressed.
     */
    private HomeContract.HomeScreen goBackScreen = HomeContract.HomeScreen.None;
    /**
     * Action waiting for a login to finish. In the shown code only Games is ever stored here, and
     * onViewIsReady replays or drops it.
     */
    private HomeContract.NavigationAction pendingAction = HomeContract.NavigationAction.None;
    private TableroInvitationManager tableroInvitationManager;
    private GTMHome gtmHome;
    private SharedPreferences sharedPreferences;

    private Lazy <DynamicLinkRouter> dynamicLinkRouter;


    /**
     * Cleared the first time SearchElection is requested through the one-argument moveToScreen, so
     * that first request does not navigate.
     */
    private boolean coldStart = true;
    /**
     * True for 3000 ms after the first back press on home. A second press in that window is let
     * through.
     */
    private boolean backAlreadyPressed = false;

    /**
     * Built by injection. super keeps the view and navigator that getView() and getNavigator()
     * return everywhere below.
     */
    @Inject
    public HomePresenter(HomeContract.View view,
                         HomeContract.Navigator navigator,
                         ConnectionManager connectionManager,
                         AuthManager  authManager,
                         GTMManager gtmManager,
                         GTMHomeNavigation gtmHomeNavigation,
                         GTMHome gtmHome,
                         DeepLinkHelper deepLinkHelper,
                         Lazy <DynamicLinkRouter> dynamicLinkRouter,
                         TableroInvitationManager tableroInvitationManager,
                         SharedPreferences sharedPreferences){
        super(view, navigator);
        this.connectionManager         = connectionManager;
        this.authManager               = authManager;
        this.gtmManager                = gtmManager;
        this.gtmHomeNavigation         = gtmHomeNavigation;
        this.deepLinkHelper            = deepLinkHelper;
        this.dynamicLinkRouter         = dynamicLinkRouter;
        this.tableroInvitationManager  = tableroInvitationManager;
        this.gtmHome                   = gtmHome;
        this.sharedPreferences         = sharedPreferences;
    }

    // region Presenter implementation
    @Override
    public void onViewIsReady() {

        // Offline, nothing is routed and pendingAction is kept, so it can still run on a later
        // call that finds a connection.
        if(connectionManager.isInternetConnected()){
            if (pendingAction != HomeContract.NavigationAction.None){
                if(authManager.isLogged()) {
                    onNavigationAction(pendingAction);
                }
                // Cleared even when the login did not succeed, so a cancelled login does not loop
                // back into the same action.
                pendingAction = HomeContract.NavigationAction.None;
            }else {
                HomeContract.HomeScreen initialScreen = getNavigator().getInitialScreen();
                gtmHome.showHome();
                moveToScreen(initialScreen);
            }
            // Runs on every ready call until the flag is written false, which happens in
            // onConnectionSucceded or onConnectionFailed.
            if(sharedPreferences.getBoolean(FIRST_TIME_OPEN,true)){
                InstallReferrerHelper.getReferrer(getNavigator().getBaseView().getContext(),this);
            }

        }else{
            getNavigator().navigateToNoConnection();
        }

    }

    @Override
    public void onNavigationAction(HomeContract.NavigationAction navigationAction) {

        // The default label catches every action that has no case of its own, such as None, and
        // sends it to the search election screen. Its place at the top of the switch does not
        // change this.
        switch (navigationAction){
            default:
                gtmHome.showHome();
                moveToScreen(HomeContract.HomeScreen.SearchElection);
                break;
            case ClassicSearch:
                gtmHomeNavigation.drawerClassicSearch();
                moveToScreen(HomeContract.HomeScreen.ClassicSearch);
                break;
            case MapSearch:
                gtmHomeNavigation.drawerMap();
                moveToScreen(HomeContract.HomeScreen.MapResults);
                break;
            case ContDorvetixTv:
                gtmHomeNavigation.drawerDorvetixTV();
                moveToScreen(HomeContract.HomeScreen.ContDorvetixTv);
                break;
            case ContArqAndDeco:
                gtmHomeNavigation.drawerArqAndDeco();
                moveToScreen(HomeContract.HomeScreen.ContArqAndDeco);
                break;
            case ContActualidad:
                gtmHomeNavigation.drawerNews();
                moveToScreen(HomeContract.HomeScreen.ContActualidad);
                break;
            case ContPrensa:
                gtmHomeNavigation.drawerPress();
                moveToScreen(HomeContract.HomeScreen.ContPrensa);
                break;
            case Mortgage:
                gtmHomeNavigation.drawerMortgate();
                moveToScreen(HomeContract.HomeScreen.Mortgage);
                break;
            case Warranty:
                gtmHomeNavigation.drawerWarranty();
                moveToScreen(HomeContract.HomeScreen.Warranty);
                break;
            case Favoritos:
                gtmHomeNavigation.drawerFavorites();
                moveToScreen(HomeContract.HomeScreen.Favorites);
                break;
            case Alerts:
                gtmHomeNavigation.drawerSavedSearchs();
                moveToScreen(HomeContract.HomeScreen.Alerts);
                break;
            case Ignored:
                gtmHomeNavigation.drawerIgnored();
                moveToScreen(HomeContract.HomeScreen.Ignored);
                break;
            case Messages:
                gtmHomeNavigation.drawerMessages();
                moveToScreen(HomeContract.HomeScreen.Messages);
                break;
            case CodeSearch:
                gtmHomeNavigation.drawerCodeSearch();
                moveToScreen(HomeContract.HomeScreen.CodeSearch);
                break;
            case Account:
                gtmHomeNavigation.drawerAccount();
                moveToScreen(HomeContract.HomeScreen.Account);
                break;
            // A debug popup with no analytics event and no screen change.
            case Beta_GcmPopup:
                getView().showGCMIdPopup();
                break;
            case AnnouncerSearch:
                gtmHomeNavigation.drawerAnnouncerSearch();
                moveToScreen(HomeContract.HomeScreen.AnnouncerSearch);
                break;
            case NewConstructionsSearch:
                gtmHomeNavigation.drawerSearchEmprendimiento();
                moveToScreen(HomeContract.HomeScreen.NewConstructionsSearch);
                break;
            case Games:
                // A logged-out user is sent to login with Games remembered, so onViewIsReady can
                // open Games once the view is ready again and the user is logged in.
                if(authManager.isLogged()) {
                    gtmHomeNavigation.drawerGames();
                    moveToScreen(HomeContract.HomeScreen.Games);
                }else{
                    pendingAction = HomeContract.NavigationAction.Games;
                    getNavigator().navigateToLogin();
                }
                break;
            // Unlike WebViewCountries, this case records no analytics event.
            case Countries:
                getNavigator().navigateToCountries();
                break;
            case WebViewCountries:
                gtmHomeNavigation.drawerCountries();
                getNavigator().navigateToCountriesWebView();
                break;
            case Soporte:
                gtmHomeNavigation.drawerSoporte();
                moveToScreen(HomeContract.HomeScreen.Soporte);
                break;
            case MisPropiedades:
                gtmHomeNavigation.drawerMisPropiedades();
                moveToScreen(HomeContract.HomeScreen.MisPropiedades);
                break;
            case MiAnunciante:
                gtmHomeNavigation.drawerMiAnunciante();
                moveToScreen(HomeContract.HomeScreen.MiAnunciante);
                break;
            case Publicar:
                gtmHomeNavigation.drawerPublicar();
                moveToScreen(HomeContract.HomeScreen.Publicar);
                break;
        }
    }

    @Override
    public void onAuthCancelled() {
        getNavigator().navigateToAuthCancelled();
    }

    @Override
    public void moveToScreen(HomeContract.HomeScreen screen) {
        // Plain navigation with no URL. Screens that need one, such as ListingResult, AvisoDetail
        // or PasswordRecovery, have no case here and are ignored.
        switch (screen){
            case SearchElection:
                // The first request after a cold start is skipped
                if(coldStart) {
                    coldStart = false;
                }else {
                    getNavigator().navigateToSearchElection();
                }
                break;
            case MapResults:
                getNavigator().navigateToMapSearch();
                break;
            case ClassicSearch:
                getNavigator().navigateToClassicSearch();
                break;
            case ContDorvetixTv:
                getNavigator().navigateToDorvetixTV();
                break;
            case ContArqAndDeco:
                getNavigator().navigateToArquitectureAndDeco();
                break;
            case ContActualidad:
                getNavigator().navigateToNews();
                break;
            case ContPrensa:
                getNavigator().navigateToPress();
                break;
            case Messages:
                getNavigator().navigateToChats();
                break;
            case CodeSearch:
                getNavigator().navigateToCodeSearch();
                break;
            case Account:
                getNavigator().navigateToMyAccount();
                break;
            case Alerts:
                getNavigator().navigateToSavedSearch();
                break;
            case Ignored:
                getNavigator().navigateToIgnored();
                break;
            case NewConstructionsSearch:
                getNavigator().navigateToEmprendimientos(false);
                break;
            case Mortgage:
                getNavigator().navigateToCreditos();
                break;
            case Warranty:
                getNavigator().navigateToGarantias();
                break;
            case Favorites:
                getNavigator().navigateToFavoritos();
                break;
            case FavoritesInvites:
                getNavigator().navigateToFavoritosPendientes();
                break;
            case Games:
                getNavigator().navigateToGames();
                break;
            case NoConnection:
                getNavigator().navigateToNoConnection();
                break;
            case AnnouncerSearch:
                getNavigator().navigateToAnnouncersSearch();
                break;
            case Login:
                getNavigator().navigateToLogin();
                break;
            case WebViewCountries:
                getNavigator().navigateToCountriesWebView();
                break;
            case Soporte:
                getNavigator().navigateToSoporte();
                break;
            case MisPropiedades:
                getNavigator().navigateToMisPropiedades();
                break;
            case Publicar:
                getNavigator().navigateToPublicar();
                break;
            case MiAnunciante:
               getNavigator().navigateMisDatosAnunciante();
            break;

        }
    }

    @Override
    public void moveToScreen(HomeContract.HomeScreen screen, String url) {
        // Deep-link version. The URL supplies the SEO path, the id or the token for the screens
        // that need one, and the other screens ignore it. SearchElection navigates every time here
        // and never reads coldStart.
        switch (screen){
            case SearchElection:
                getNavigator().navigateToSearchElection();
                break;
            case MapResults:
                // Everything after the last occurrence of the host marker is the SEO path, so
                // ".../venta.html" gives "venta.html". If the marker is missing, split returns the
                // whole URL as its only piece, and that piece is passed on unchanged.
                String[] urlStringSplitted = url.split("dorvetix.com/");
                if(urlStringSplitted!= null) {
                    String seoUrl = urlStringSplitted[urlStringSplitted.length - 1];
                    getNavigator().navigateToMapSearchUsingSeo(seoUrl);
                }else{
                    getNavigator().navigateToMapSearch();
                }
                break;
            case ClassicSearch:
                getNavigator().navigateToClassicSearch();
                break;
            case ContDorvetixTv:
                getNavigator().navigateToDorvetixTV();
                break;
            case ContArqAndDeco:
                getNavigator().navigateToArquitectureAndDeco();
                break;
            case ContActualidad:
                getNavigator().navigateToNews();
                break;
            case ContPrensa:
                getNavigator().navigateToPress();
                break;
            case Messages:
                getNavigator().navigateToChats();
                break;
            case CodeSearch:
                getNavigator().navigateToCodeSearch();
                break;
            case Account:
                getNavigator().navigateToMyAccount();
                break;
            case Alerts:
                getNavigator().navigateToSavedSearch();
                break;
            case Ignored:
                getNavigator().navigateToIgnored();
                break;
            case NewConstructionsSearch:
                getNavigator().navigateToEmprendimientos(false);
                break;
            case Mortgage:
                getNavigator().navigateToCreditos();
                break;
            case Warranty:
                getNavigator().navigateToGarantias();
                break;
            case Favorites:
                getNavigator().navigateToFavoritos();
                break;
            case FavoritesInvites:
                getNavigator().navigateToFavoritosPendientes();
                break;
            case Games:
                getNavigator().navigateToGames();
                break;
            case NoConnection:
                getNavigator().navigateToNoConnection();
                break;
            case AnnouncerSearch:
                String[] urlStringSplittedAnnouncer;
                String seoUrl;
                // Handles two link forms, a name query and a hyphenated path. Matching is done on
                // the lower-cased URL, so the value passed on is lower case as well, for example
                // "?nombre=Acme" gives "acme".
                if (url.toLowerCase().contains("dorvetix.com/inmobiliarias?")) {
                    urlStringSplittedAnnouncer = url.toLowerCase().split("dorvetix.com/inmobiliarias\\?nombre=");
                } else if (url.toLowerCase().contains("dorvetix.com/inmobiliarias-")) {
                    urlStringSplittedAnnouncer = url.toLowerCase().split("dorvetix.com/inmobiliarias-");
                } else {
                    urlStringSplittedAnnouncer = null;
                }
                if (urlStringSplittedAnnouncer != null) {
                    seoUrl = urlStringSplittedAnnouncer[urlStringSplittedAnnouncer.length - 1];
                    getNavigator().navigateToAnnouncersSearchFromDeepLink(seoUrl);
                } else {
                    getNavigator().navigateToAnnouncersSearch();
                }

                break;
            case Login:
                getNavigator().navigateToLogin();
                break;
            case WebViewCountries:
                getNavigator().navigateToCountriesWebView(url);
                break;
            case Soporte:
                getNavigator().navigateToSoporte();
                break;
            case MisPropiedades:
                getNavigator().navigateToMisPropiedades();
                break;
            case Publicar:
                getNavigator().navigateToPublicar();
                break;
            case MiAnunciante:
                getNavigator().navigateMisDatosAnunciante();
                break;
            case ListingResult:

                String[] urlStringSplittedListing = url.split("dorvetix.com/");
                if(urlStringSplittedListing!= null) {
                    // A URL with "&" carries query parameters and goes to the query-based listing.
                    // Any other URL is treated as an SEO path. Both take the piece after the host
                    // marker.
                    if (url.contains("&")){
                        seoUrl = urlStringSplittedListing[urlStringSplittedListing.length - 1];
                        getNavigator().navigateToListingResultUsingQuery(seoUrl);
                    }else {
                        seoUrl = urlStringSplittedListing[urlStringSplittedListing.length - 1];
                        getNavigator().navigateToListingResultUsingSeo(seoUrl);
                    }
                }else{
                    getNavigator().navigateToCardsResult();
                }
                break;
            case WebView:
                getNavigator().navigateToWebview(url);
                break;
            case AvisoDetail:
                boolean fromSendPhone = false;
                int id = 0;
                // The phone flag is recognised by its marker. The query string after the first "?"
                // is then dropped, so the id parse below sees only the path.
                if (url.contains(deepLinkHelper.VIEW_PHONE)){
                    fromSendPhone = true;
                    urlStringSplittedListing = url.split("\\?");
                    url = urlStringSplittedListing[0];
                }
                // The listing id is the text after the last "--". For example,
                // ".../casa-en-venta--12345" gives "12345", which parses to 12345. If a query
                // string is still attached, the parse fails and the link falls back to the web
                // view.
                urlStringSplittedListing = url.split("--");
                String idAvisoString = urlStringSplittedListing[urlStringSplittedListing.length - 1];
                try {
                    id = new Integer(idAvisoString);
                }catch (NumberFormatException e){
                    Map<String, Object> map = new HashMap<>();
                    map.put("CASE","AvisoDetail");
                    map.put("URL",url);
                    map.put("idAvisoString",idAvisoString);
                    NewRelicHelper.recordHandledException(e,map);

                }
                if(id == 0) {
                    getNavigator().navigateToWebview(url);
                }else {
                    getNavigator().navigateToAvisoDetail(id,fromSendPhone);
                }
                break;
            case AvisoEmprendimientoDetail:
                String[] urlStringSplittedEmprendimiento = url.split("--");
                String idEmprendimientoAvisoString = urlStringSplittedEmprendimiento[urlStringSplittedEmprendimiento.length - 1];
                // id was declared in the AvisoDetail case and is still in scope, but the compiler
                // treats it as unassigned on this path, so it must be set to 0 before it is used.
                id = 0;
                try {
                    id = new Integer(idEmprendimientoAvisoString);
                }catch (NumberFormatException e){
                    Map<String, Object> map = new HashMap<>();
                    map.put("CASE","AvisoEmprendimientoDetail");
                    map.put("URL",url);
                    map.put("idAvisoString",idEmprendimientoAvisoString);
                    NewRelicHelper.recordHandledException(e,map);

                }
                if(id == 0) {
                    getNavigator().navigateToWebview(url);
                }else {
                    getNavigator().navigateToAvisoEmprendimientoDetail(id);
                }
                break;
            case PasswordRecovery:
                // The token is the segment right after the first "RecoverPassword/", and any later
                // occurrence would start a further piece.
                String[] urlStringSplittedList = url.split("RecoverPassword/");
                String tokenRecovery = urlStringSplittedList[1];
                getNavigator().navigateToPasswordRecovery(tokenRecovery);
                break;
            case ActivacionAlerta:
                getNavigator().navigateToActivacionAlerta(url);
                break;
            case SuccessfulRegistration:
                getNavigator().navigateToSuccessfulRegistration(url);
                break;
        }
    }

    /**
     * Subscribing here and unsubscribing in onPause means invitation results are delivered only
     * while the screen is resumed. Routing runs on every resume, and it depends on the Intent
     * having been cleared after a link was handled.
     */
    @Override
    public void onResume() {
        tableroInvitationManager.subscribe(this);
        analyzeWhereToGo();
    }

    @Override
    public void onPause() {
        tableroInvitationManager.unsubscribe();
    }

    @Override
    public boolean backPressed() {

        // On home, the first press shows a hint and is consumed by returning true. A second press
        // within 3000 ms returns false, so the caller handles back itself. Handler() binds to the
        // calling thread's Looper.
        if(getNavigator().isHome()){

            if(backAlreadyPressed){
                return false;
            }
            getView().showPressBackAgainMessage();
            backAlreadyPressed = true;
            new Handler().postDelayed(() -> backAlreadyPressed = false,3000);
        }else{
            // Away from home, back goes to the stored screen or to search election. That request
            // may be swallowed on a cold start, because it goes through the one-argument
            // moveToScreen.
            if(goBackScreen != HomeContract.HomeScreen.None){
                moveToScreen(goBackScreen);
            }else{
                moveToScreen(HomeContract.HomeScreen.SearchElection);
            }
            goBackScreen = HomeContract.HomeScreen.None;
        }
        return true;
    }

    @Override
    public void setGoBackScreen(HomeContract.HomeScreen goBackScreen) {
        this.goBackScreen = goBackScreen;
    }


    /**
     * Both invitation callbacks end the loading started when a token invite was accepted in
     * analyzeWhereToGo.
     */
    @Override
    public void onInvitationAcceptanceSucceded(InvitacionFavorito invitacionFavorito) {
        getView().stopLoading();
        getNavigator().navigateToFavoritosDeepLink(invitacionFavorito);
    }

    @Override
    public void onInvitationAcceptanceFailed() {
        getView().stopLoading();

        getView().showAlert(R.string.error,R.string.invitacion_invalida_error_text);
    }

    // endregion

    // region Utils

    @Override
    public void analyzeWhereToGo(){

        // Inputs are read once, at the start. The branches below clear the Intent fields they have
        // used, so the next onResume does not route again.
        String action        = getNavigator().getBaseView().getIntent().getAction();
        boolean moveToScreen = getNavigator().getInternalNavigation();
        boolean notValidUser = getNavigator().getNotValidUser();
        Uri dataUri          = getNavigator().getBaseView().getIntent().getData();

        HomeContract.HomeScreen initialScreen = getNavigator().getInitialScreen();

        if(action != null && action.equals(Intent.ACTION_VIEW)){
            if(dataUri != null) {
                // Short links and the two board-invite paths are resolved asynchronously. The
                // Intent is cleared inside the callback, even when no link data comes back.
                if (dataUri.toString().toLowerCase().contains("page.link")
                        || dataUri.toString().toLowerCase().contains(DynamicLinkRouter.DynamicLinkIdentifier.TABLEROS_MAIL_INVITE.path().toLowerCase())
                        || dataUri.toString().toLowerCase().contains(DynamicLinkRouter.DynamicLinkIdentifier.TABLEROS_TOKEN_INVITE.path().toLowerCase())) {
                    new DynamicLinkRouter(getNavigator().getBaseView().getIntent()).checkDynamicLinks((dynamicLinkData) -> {
                        if (dynamicLinkData != null) {
                            switch (dynamicLinkData.getDynamicLinkId()) {
                                case TABLEROS_MAIL_INVITE:
                                    getNavigator().navigateToFavoritosPendientes();
                                    break;
                                case TABLEROS_TOKEN_INVITE:
                                    getView().startLoading();
                                    // The invitation token travels in the utm_content parameter of
                                    // the link, and the outcome arrives later through the
                                    // invitation listener callbacks.
                                    tableroInvitationManager.acceptInvitation(((String) dynamicLinkData.getData().get("utm_content")));
                                    break;
                            }
                        }
                        getNavigator().getBaseView().getIntent().setAction(null);
                        getNavigator().getBaseView().getIntent().setData(null);
                    });
                } else if (isDorvetixHost(dataUri)) {
                    // The screen is derived from the parsed URL. If parsing yields null, nothing
                    // moves and the Intent is left as it was.
                    String seoUrl = deepLinkHelper.parseCampaign(dataUri);
                    HomeContract.HomeScreen screen = deepLinkHelper.getScreenFromDeepLinkUri(seoUrl);
                    if (seoUrl != null) {
                        moveToScreen(screen, seoUrl);
                        getNavigator().getBaseView().getIntent().setAction(null);
                        getNavigator().getBaseView().getIntent().setData(null);
                        getNavigator().getBaseView().getIntent().removeExtra("INITIAL_FRAGMENT_EXTRA");
                    }

                }
            }
        }else if (moveToScreen){
            // Internal navigation from another screen. An invalid user is sent to search election
            // with a notice, and anyone else goes to the requested initial screen.
            if(notValidUser) {
                moveToScreen(HomeContract.HomeScreen.SearchElection);
                getView().showNotValidUser();
            }else{
                moveToScreen(initialScreen);
            }
            // Removes every extra that drives this branch, so later resumes fall through to
            // neither branch.
            getNavigator().getBaseView().getIntent().setAction(null);
            getNavigator().getBaseView().getIntent().setData(null);
            getNavigator().getBaseView().getIntent().removeExtra("INITIAL_FRAGMENT_EXTRA");
            getNavigator().getBaseView().getIntent().removeExtra("INTERNAL_NAVIGATION");
            getNavigator().getBaseView().getIntent().removeExtra("INTERNAL_SHOW_NOT_VALID_USER");
            getNavigator().getBaseView().getIntent().removeExtra("SeleccionarDestaqueWebviewContract.OPEN_URL_DESTAQUE");

        }

    }

    private static boolean isDorvetixHost(Uri uri) {
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase();
        return host.equals("dorvetix.com") || host.endsWith(".dorvetix.com");
    }

    @Override
    public void onLoginClicked() {
        // The analytics event is sent before navigation, on every click.
        gtmHomeNavigation.showStartSession();
        getNavigator().navigateToLogin();
    }

    /**
     * Permission and activity results are passed through unchanged, because the navigator owns the
     * fragments that asked for them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getNavigator().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getNavigator().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConnectionSucceded(InstallReferrer referrer) {
        // The flag is cleared first, so the referrer is not requested again. The raw referrer and
        // its campaign, source and medium fields are then saved.
        sharedPreferences.edit().putBoolean(FIRST_TIME_OPEN,false).apply();
        new UtmHelper().save(referrer.getRawReferrer(), referrer.getUtmCampaign(), referrer.getUtmSource(), referrer.getUtmMedium());
    }

    @Override
    public void onConnectionSucceded(String referrer) {

    }

    @Override
    public void onConnectionFailed(int code) {
        // Only an unsupported-feature response keeps the flag true, so the query runs again on the
        // next ready call. Any other failure code stops further queries.
        if(code == InstallReferrerHelper.RESP_UNSUPORTED_FEATURE){
            sharedPreferences.edit().putBoolean(FIRST_TIME_OPEN,true).apply();
        }else{//SOLO TIENE QUE VOLVER A CONSULTAR EL CODIGO UNSUPORT
            sharedPreferences.edit().putBoolean(FIRST_TIME_OPEN,false).apply();
        }

    }
// endregion
}
