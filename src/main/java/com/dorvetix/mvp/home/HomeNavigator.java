/*
 * Routes the home activity between its screens. Most in-place screens are shown by building a
 * fragment, sometimes with an argument bundle, and swapping it into the host activity. Detail
 * views, search results, deep links and external pages are opened as separate activities through
 * intents. Each in-place switch goes through changeCurrentFragment, which first records the screen
 * in currentScreen, the only state kept here; isHome, navigateToAuthCancelled and
 * saveInstanceState read that value. currentScreen starts at the search-election screen and
 * survives recreation through saveInstanceState and restoreInstanceState. Permission and activity
 * results are handed on to every fragment in the activity's fragment manager.
 */
package com.dorvetix.mvp.home;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.api.methods.GetWidgetStatus;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.favorito.InvitacionFavorito;
import com.dorvetix.mvp.aviso.detail.emprendimiento.AvisoDetailEmprendimientoActivity;
import com.dorvetix.mvp.aviso.detail.normal.AvisoDetailNormalActivity;
import com.dorvetix.mvp.base.ActivityNavigator;
import com.dorvetix.mvp.base.BaseViewFragment;
import com.dorvetix.mvp.deeplink.activacionalerta.DeepLinkActivacionAlertaActivity;
import com.dorvetix.mvp.deeplink.registracionexitosa.DeepLinkRegistracionExitosaActivity;
import com.dorvetix.mvp.deeplink.searchresults.DeepLinkSearchResultsActivity;
import com.dorvetix.mvp.deeplink.webview.DeepLinkWebviewActivity;
import com.dorvetix.mvp.home.busquedaporcodigo.CodeSearchFragment;
import com.dorvetix.mvp.home.busquedaporinmobiliaria.AnnouncerSearchFragment;
import com.dorvetix.mvp.home.busquedaporlista.ClassicSearchFragment;
import com.dorvetix.mvp.home.contactenos.ContactoGeneralFragment;
import com.dorvetix.mvp.home.countries.home.CountriesHomeFragment;
import com.dorvetix.mvp.home.countries.webview.CountriesWebviewActivity;
import com.dorvetix.mvp.home.countries.webview.CountriesWebviewFragment;
import com.dorvetix.mvp.home.creditos.CreditosFragment;
import com.dorvetix.mvp.home.emprendimientos.EmprendimientoSearchFragment;
import com.dorvetix.mvp.home.garantias.GarantiasWebViewFragment;
import com.dorvetix.mvp.home.inicio.SearchElectionFragment;
import com.dorvetix.mvp.home.juegos.WordSearchFragment;
import com.dorvetix.mvp.home.misalertas.SavedSearchFragment;
import com.dorvetix.mvp.home.misdatos.AccountFragment;
import com.dorvetix.mvp.home.misdatosanunciante.inicio.editar.EditarAnuncianteFragment;
import com.dorvetix.mvp.home.misdescartados.IgnoredFragment;
import com.dorvetix.mvp.home.misfavoritos.detail.TableroDetailActivity;
import com.dorvetix.mvp.home.misfavoritos.main.TablerosFavoritosAdapter;
import com.dorvetix.mvp.home.misfavoritos.main.TablerosFavoritosFragment;
import com.dorvetix.mvp.home.mismensajes.ChatListFragment;
import com.dorvetix.mvp.home.mispropiedades.container.ContainerMisPropiedadesFragment;
import com.dorvetix.mvp.home.noconnection.NoConnectionFragment;
import com.dorvetix.mvp.home.noticias.WebViewNewsFragment;
import com.dorvetix.mvp.login.passwordrecovery.insert.PasswordRecoveryInsertActivity;
import com.dorvetix.mvp.login.start.LoginActivity;
import com.dorvetix.mvp.searchresults.container.activity.SearchResultsActivity;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements both navigator contracts on top of a single HomeViewActivity, which is reached
 * through getBaseView().
 */
public class HomeNavigator
      extends ActivityNavigator<HomeViewActivity>
      implements HomeContract.Navigator, SearchResultsContract.ParentNavigator
{
    /**
     * Bundle key under which saveInstanceState stores currentScreen and restoreInstanceState reads
     * it back; both methods must use this same key.
     */
    private static final String STATE_INITIAL_SCREEN = "HomePresenter.STATE_INITIAL_SCREEN";

    // Pantalla por defecto
    private HomeContract.HomeScreen currentScreen = HomeContract.HomeScreen.SearchElection;


    //region Intents
    @Override
    public HomeContract.HomeScreen getInitialScreen()
    {
        // Launch arguments take priority: a non-null screen under INITIAL_FRAGMENT_EXTRA is
        // returned as is. A missing bundle, missing key or null value falls through to
        // currentScreen, which is SearchElection unless restoreInstanceState or an earlier
        // navigation call changed it.
        Bundle bundle = getInputArguments();
        if(bundle != null && bundle.containsKey("INITIAL_FRAGMENT_EXTRA"))
        {
            // The cast assumes that the serializable stored under this key is a HomeScreen value.
            HomeContract.HomeScreen requested = (HomeContract.HomeScreen) bundle.getSerializable("INITIAL_FRAGMENT_EXTRA");
            if(requested != null)
                return requested;
        }

        return currentScreen;
    }

    @Override
    public boolean getInternalNavigation(){
        // Having no launch arguments and lacking the key both give false.
        if(getInputArguments() != null){
              return getInputArguments().getBoolean("INTERNAL_NAVIGATION",false);
        }
        return false;
    }


    @Override
    public boolean getNotValidUser(){
        // Same fallback as getInternalNavigation: false when there are no arguments or the flag is
        // absent.
        if(getInputArguments() != null){
            return getInputArguments().getBoolean("INTERNAL_SHOW_NOT_VALID_USER",false);
        }
        return false;
    }



    @Override
    public void restoreInstanceState(Bundle savedInstanceState)
    {
        // Expects a non-null bundle. A bundle without the key leaves currentScreen unchanged, so
        // the default SearchElection or the last recorded screen remains.
        Serializable lastSavedScreenName = savedInstanceState.getSerializable(STATE_INITIAL_SCREEN);
        if(lastSavedScreenName != null)
        {
            currentScreen = (HomeContract.HomeScreen) lastSavedScreenName;
        }
    }

    @Override
    public void saveInstanceState(Bundle bundle)
    {
        // HomeScreen is stored as a Serializable, so restoreInstanceState can cast it straight
        // back.
        bundle.putSerializable(STATE_INITIAL_SCREEN, currentScreen);
    }
    //endregion

    @Inject
    public HomeNavigator(HomeViewActivity activity){
        super(activity);
    }

    @Override
    public boolean isHome() {
        // Only the search-election screen counts as home. Screens that are recorded only through
        // markCurrentScreenChanged, such as ListingResult or MapResults, also make this false.
        return this.currentScreen == HomeContract.HomeScreen.SearchElection;
    }

    @Override
    public void navigateToAuthCancelled() {
        // Seven screens fall back to search election when authentication is cancelled; on any
        // other screen, including SearchElection itself, nothing changes. Example: cancelling
        // while on Games swaps in SearchElectionFragment, and isHome then returns true.
        switch (currentScreen){
            case Favorites:
            case Alerts:
            case Ignored:
            case Messages:
            case Account:
            case Games:
            case Mortgage:
                navigateToSearchElection();
                break;
            default:
                //Do nothing
                break;
        }
    }

    /**
     * Updates only the recorded screen and leaves the visible fragment untouched.
     */
    private void markCurrentScreenChanged(HomeContract.HomeScreen screen){
        this.currentScreen = screen;
    }

    /**
     * Records the screen before asking the activity to swap fragments, so that isHome,
     * saveInstanceState and navigateToAuthCancelled see the new screen from then on.
     */
    private void changeCurrentFragment(BaseViewFragment fragment, HomeContract.HomeScreen screen){
        markCurrentScreenChanged(screen);
        getBaseView().changeCurrentFragment(fragment);
    }

    @Override
    public void navigateToLogin(){
        // Login opens as a separate activity, and currentScreen keeps the screen that was current
        // before.
        startActivity(getExplicitIntent(LoginActivity.class));
    }

    @Override
    public void navigateToSearchElection() {
        changeCurrentFragment(new SearchElectionFragment(), HomeContract.HomeScreen.SearchElection);
    }

    @Override
    public void navigateToNoConnection() {

        changeCurrentFragment(new NoConnectionFragment(), HomeContract.HomeScreen.NoConnection);
    }

    @Override
    public void navigateToMapSearch() {

        // Opens results as a separate activity with its map and geolocation flags set to true;
        // currentScreen is not changed.
        Intent intent = getExplicitIntent(SearchResultsActivity.class);
        intent.putExtra("START_WITH_MAP_ EXTRA", true);
        intent.putExtra("START_GEOLOCALIZED_EXTRA", true);
        startActivity(intent);
    }

    @Override
    public void navigateToDorvetixTV() {

        // The four news-section methods differ only in the section address passed under
        // HomeWebFragmentSection and in the screen they record.
        WebViewNewsFragment newsFragment = new WebViewNewsFragment();
        Bundle extras = new Bundle();
        extras.putString("HomeWebFragmentSection", "https://noticias.listings.example/tv/");
        newsFragment.setArguments(extras);

        changeCurrentFragment(newsFragment, HomeContract.HomeScreen.ContDorvetixTv);
    }

    @Override
    public void navigateToArquitectureAndDeco() {

        WebViewNewsFragment newsFragment = new WebViewNewsFragment();
        Bundle extras = new Bundle();
        extras.putString("HomeWebFragmentSection", "https://noticias.listings.example/arquitectura-decoracion/");
        newsFragment.setArguments(extras);

        changeCurrentFragment(newsFragment, HomeContract.HomeScreen.ContArqAndDeco);
    }

    @Override
    public void navigateToNews() {

        WebViewNewsFragment newsFragment = new WebViewNewsFragment();
        Bundle extras = new Bundle();
        extras.putString("HomeWebFragmentSection", "https://noticias.listings.example/actualidad/");
        newsFragment.setArguments(extras);

        changeCurrentFragment(newsFragment, HomeContract.HomeScreen.ContActualidad);
    }

    @Override
    public void navigateToPress() {

        WebViewNewsFragment newsFragment = new WebViewNewsFragment();
        Bundle extras = new Bundle();
        extras.putString("HomeWebFragmentSection", "https://noticias.listings.example/prensa/");
        newsFragment.setArguments(extras);

        changeCurrentFragment(newsFragment, HomeContract.HomeScreen.ContPrensa);
    }

    @Override
    public void navigateToWebview(String url) {

        // Opens the given URL in a separate web view activity; unlike the news sections, this does
        // not change currentScreen.
        Intent intent = getExplicitIntent(DeepLinkWebviewActivity.class);
        intent.putExtra("DeepLinkWebviewContract.URL", url);
        startActivity(intent);
    }

    @Override
    public void navigateToAvisoDetail(int idAviso, boolean viewPhone) {

        // viewPhone is passed through unchanged as VIEW_PHONE to the detail activity.
        Intent intent = getExplicitIntent(AvisoDetailNormalActivity.class);
        intent.putExtra("AVISO_ID", idAviso);
        intent.putExtra("VIEW_PHONE", viewPhone);
        startActivity(intent);
    }

    @Override
    public void navigateToAvisoEmprendimientoDetail(int idAviso) {

        Intent intent = getExplicitIntent(AvisoDetailEmprendimientoActivity.class);
        intent.putExtra("AVISO_ID", idAviso);
        startActivity(intent);
    }

    @Override
    public void navigateToMapSearchUsingSeo(String seo) {

        // Uses the same activity and extra key as navigateToListingResultUsingSeo, so the two
        // calls behave the same.
        Intent intent = getExplicitIntent(DeepLinkSearchResultsActivity.class);
        intent.putExtra("BUILD_ALERT_FROM_DEEPLINK_SEO", seo);
        startActivity(intent);
    }

    @Override
    public void navigateToSuccessfulRegistration(String url) {

        Intent intent = getExplicitIntent(DeepLinkRegistracionExitosaActivity.class);
        intent.putExtra("DeepLinkRegistracionExitosaContract.URL", url);
        startActivity(intent);
    }

    @Override
    public void navigateToPasswordRecovery(String resetKey) {

        Intent intent = getExplicitIntent(PasswordRecoveryInsertActivity.class);
        intent.putExtra("resetCode",resetKey);
        startActivity(intent);
    }

    @Override
    public void navigateToActivacionAlerta(String url) {

        Intent intent = getExplicitIntent(DeepLinkActivacionAlertaActivity.class);
        intent.putExtra("DeepLinkActivacionAlertaContract.URL", url);
        startActivity(intent);
    }

    @Override
    public void navigateToFavoritosDeepLink(InvitacionFavorito invitacionFavorito) {

        Intent intent = getExplicitIntent(TableroDetailActivity.class);
        // Only the board id is taken from the invitation and forwarded.
        intent.putExtra("TABLERO_ID_EXTRA", invitacionFavorito.getIdTablero());
        startActivity(intent);
    }

    @Override
    public void navigateToCountriesWebView() {
        // Without a URL, the countries web view is shown in place as a fragment; the overload that
        // takes a URL opens a separate activity and leaves currentScreen unchanged.
        changeCurrentFragment(new CountriesWebviewFragment(), HomeContract.HomeScreen.WebViewCountries);
    }

    @Override
    public void navigateToCountriesWebView(String url) {

        Intent intent = getExplicitIntent(CountriesWebviewActivity.class);
        intent.putExtra("CountriesWebviewContract.OPEN_URL", url);
        startActivity(intent);
    }

    @Override
    public void navigateToSoporte() {

        changeCurrentFragment(new ContactoGeneralFragment(), HomeContract.HomeScreen.Soporte);
    }

    @Override
    public void navigateToMisPropiedades()
    {
        changeCurrentFragment(new ContainerMisPropiedadesFragment(), HomeContract.HomeScreen.MisPropiedades);
    }

    @Override
    public void navigateToPublicar() {

        // The publish URL comes from the settings. Only for a logged-in and validated user is the
        // internal token appended as the authenticationToken query parameter. The URL is then
        // opened with an implicit ACTION_VIEW intent. If no app can handle it,
        // ActivityNotFoundException is caught and a short unknown-error toast is shown instead.
        String url = AppSettings.get().PublicarAvisoUrl();
        if(AuthManager.getInstance().isLoggedAndValidated()) {
            url += "?authenticationToken=" + AuthManager.getInstance().getInternalToken();
        }
        try {
            Uri webpage = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
            startActivity(intent);
        }
        catch (ActivityNotFoundException e) {
            Toast.makeText(getBaseView().getContext(),R.string.unknown_error,Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void navigateMisDatosAnunciante() {

        changeCurrentFragment(new EditarAnuncianteFragment(), HomeContract.HomeScreen.MiAnunciante);
    }

    @Override
    public void navigateBack() {

        // Back from here always lands on the new-constructions search with mustReturnToClassic set
        // to false.
        navigateToEmprendimientos(false);
    }

    //region Solicita permisos
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Hands the result to every fragment in the activity's fragment manager, not only the
        // visible one, so each fragment may receive request codes it did not issue itself.
        List<Fragment> allFragments = getBaseView().getSupportFragmentManager().getFragments();

        if(allFragments != null) {
            for (Fragment fragment : allFragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Same fan-out as for permission results: every fragment in the manager sees each activity
        // result.
        List<Fragment> allFragments = getBaseView().getSupportFragmentManager().getFragments();

        if(allFragments != null) {
            for (Fragment fragment : allFragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
    //endregion

    //region Pantallas
    @Override
    public void navigateToCreditos() {
        CreditosFragment creditosFragment = new CreditosFragment();
        Bundle bundle = new Bundle();
        // The fragment receives the MORTGAGE widget type id as an int argument, and the screen is
        // recorded as Mortgage, one of those that navigateToAuthCancelled resets.
        bundle.putInt("EXTRA_WIDGET_TYPE", GetWidgetStatus.WidgetType.MORTGAGE.getId());
        creditosFragment.setArguments(bundle);
        changeCurrentFragment(creditosFragment, HomeContract.HomeScreen.Mortgage);
    }

    @Override
    public void navigateToGarantias() {
        changeCurrentFragment(new GarantiasWebViewFragment(), HomeContract.HomeScreen.Warranty);
    }

    @Override
    public void navigateToFavoritos() {
        changeCurrentFragment(new TablerosFavoritosFragment(), HomeContract.HomeScreen.Favorites);
    }

    @Override
    public void navigateToSavedSearch()
    {
        changeCurrentFragment(new SavedSearchFragment(), HomeContract.HomeScreen.Alerts);
    }

    @Override
    public void navigateToIgnored() {
        changeCurrentFragment(new IgnoredFragment(), HomeContract.HomeScreen.Ignored);
    }

    @Override
    public void navigateToChats()
    {
        changeCurrentFragment(new ChatListFragment(), HomeContract.HomeScreen.Messages);
    }

    @Override
    public void navigateToCodeSearch() {
        changeCurrentFragment(new CodeSearchFragment(), HomeContract.HomeScreen.CodeSearch);
    }

    @Override
    public void navigateToMyAccount()
    {
        changeCurrentFragment(new AccountFragment(), HomeContract.HomeScreen.Account);
    }

    @Override
    public void navigateToEmprendimientos(boolean mustReturnToClassic){

        EmprendimientoSearchFragment emprendimientoSearchFragment = new EmprendimientoSearchFragment();
        Bundle bundle = new Bundle();
        // The flag reaches the fragment as MUST_RETURN_TO_CLASSIC_EXTRA; navigateBack always
        // passes false.
        bundle.putBoolean("MUST_RETURN_TO_CLASSIC_EXTRA", mustReturnToClassic);
        emprendimientoSearchFragment.setArguments(bundle);

        changeCurrentFragment(emprendimientoSearchFragment, HomeContract.HomeScreen.NewConstructionsSearch);
    }

    @Override
    public void navigateToClassicSearch() {
        changeCurrentFragment(new ClassicSearchFragment(), HomeContract.HomeScreen.ClassicSearch);
    }

    @Override
    public void navigateToAnnouncersSearch() {
        changeCurrentFragment(new AnnouncerSearchFragment(), HomeContract.HomeScreen.AnnouncerSearch);
    }

    @Override
    public void navigateToAnnouncersSearchFromDeepLink(String query) {

        AnnouncerSearchFragment fragment = new AnnouncerSearchFragment();
        Bundle bundle = new Bundle();
        // Records the same screen as navigateToAnnouncersSearch, but the fragment also gets the
        // deep-link query as ANNOUNCER_SEARCH_QUERY_STRING.
        bundle.putString("ANNOUNCER_SEARCH_QUERY_STRING", query);
        fragment.setArguments(bundle);
        changeCurrentFragment(fragment, HomeContract.HomeScreen.AnnouncerSearch);
    }

    @Override
    public void navigateToGames() {
        changeCurrentFragment(new WordSearchFragment(), HomeContract.HomeScreen.Games);
    }

    @Override
    public void navigateToFavoritosPendientes() {
        Bundle bundle = new Bundle();
        // The Pending tab is passed by its enum ordinal, so reordering TablerosTabs changes which
        // tab opens. Both favorites methods record the same Favorites screen.
        bundle.putInt("T_INITIAL_FRAGMENT", TablerosFavoritosAdapter.TablerosTabs.Pending.ordinal());
        TablerosFavoritosFragment tablerosFavoritosFragment = new TablerosFavoritosFragment();
        tablerosFavoritosFragment.setArguments(bundle);
        changeCurrentFragment(tablerosFavoritosFragment, HomeContract.HomeScreen.Favorites);
    }

    @Override
    public void navigateToListingResult(SearchModel searchModel) {
        Intent intent = getExplicitIntent(SearchResultsActivity.class);
        // A new SearchModel built from the argument is put in the intent, so the extra is a
        // separate instance from the caller's object.
        intent.putExtra("SEARCH_MODEL_EXTRA", new SearchModel(searchModel));
        startActivity(intent);
    }

    @Override
    public void navigateToListingResultUsingSeo(String seo) {
        Intent intent = getExplicitIntent(DeepLinkSearchResultsActivity.class);
        intent.putExtra("BUILD_ALERT_FROM_DEEPLINK_SEO", seo);
        startActivity(intent);
    }

    @Override
    public void navigateToListingResultUsingQuery(String query) {
        Intent intent = getExplicitIntent(DeepLinkSearchResultsActivity.class);
        // Sends the raw query under a different key from the SEO variants, to the same activity.
        intent.putExtra("BUILD_ALERT_FROM_DEEPLINK_QUERY", query);
        startActivity(intent);
    }

    @Override
    public void navigateToCountries() {
        changeCurrentFragment(new CountriesHomeFragment(), HomeContract.HomeScreen.Countries);
    }

    @Override
    public void navigateToCardsResult() {
        // Like navigateToMapResults, only records the screen: no fragment is swapped and no
        // activity is started. Even so, isHome turns false and saveInstanceState stores this
        // screen.
        markCurrentScreenChanged(HomeContract.HomeScreen.ListingResult);
    }

    @Override
    public void navigateToMapResults() {
        markCurrentScreenChanged(HomeContract.HomeScreen.MapResults);
    }
    //endregion
}
