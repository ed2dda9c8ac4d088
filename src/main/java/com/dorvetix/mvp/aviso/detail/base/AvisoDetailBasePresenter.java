/*
 * Presents the detail screen of a single listing (an Aviso): it resolves which listing to show,
 * loads it, fills the view piece by piece and routes the user's actions. The id comes from an
 * intent extra or from the first run of digits in a viewed data string, which is resolved through
 * a code search. Each repository answers through a listener object that is registered in onResume
 * and unregistered in onPause. The loaded listing, its favorite and ignored flags, and a pending
 * post-login action are shared by all these callbacks. Subclasses supply the view, the navigator
 * and position tracking.
 */
package com.dorvetix.mvp.aviso.detail.base;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMAvisoDetails;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.api.methods.GetWidgetStatus;
import com.dorvetix.datamanager.AuthManager;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.AvisoSimilarResult;
import com.dorvetix.model.LoginModel;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.WidgetStatus;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.AvisoMultimedia;
import com.dorvetix.model.aviso.DatoComun;
import com.dorvetix.model.aviso.MultimediaItem;
import com.dorvetix.model.aviso.Seccion;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.model.favorito.TableroOfAviso;
import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.model.preferences.PrefRating;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.repository.AnnouncerRepository;
import com.dorvetix.repository.AvailableFilterRepository;
import com.dorvetix.repository.AvisoRepository;
import com.dorvetix.repository.CreditosStatusRepository;
import com.dorvetix.repository.IgnoredRepository;
import com.dorvetix.repository.LoginRepository;
import com.dorvetix.repository.PrefRatingRepository;
import com.dorvetix.repository.SearchCodeRepository;
import com.dorvetix.repository.SimilarAvisoRepository;
import com.dorvetix.repository.TableroFavoritoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.ContactFlowHelper;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.dorvetix.view.aviso.details.AvisoSimilarAdapter;
import com.dorvetix.view.common.CollapsibleLayout;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Concrete subclasses must implement getView, getNavigator and beginTrackingOfAvisoPosition. Most
 * methods here assume that getView and getNavigator return live objects.
 */
public abstract class AvisoDetailBasePresenter implements AvisoDetailBaseContract.Presenter  {
    /**
     * Set only by onGetAviso, and only with a fully loaded result. It stays null until then, and
     * several listeners return early while it is null.
     */
    protected Aviso aviso;
    /**
     * Stays null while a data-string lookup is still in progress. It is -1 for a view intent
     * without data. Otherwise it holds the id from the extra, or the first match of the code
     * search.
     */
    private Integer idAviso;
    /**
     * Comes from the intent. A negative value makes the gallery start at page 0.
     */
    private int initialGalleryPhotoIndex;
    /**
     * Asks for the phone contact flow to start as soon as the listing loads. setContact clears it
     * after one use.
     */
    private boolean viewPhone;
    protected Announcer announcer;
    /**
     * Tells WidgetStatusListener whether the pending status is for the mortgage widget (true) or
     * the warranty widget (false).
     */
    private boolean widgetMortgageRequested;
    private TableroFavoritoRepository tableroFavoritoRepository = TableroFavoritoRepository.sharedRepository();
    private IgnoredRepository ignoredRepository = IgnoredRepository.sharedRepository();
    private SimilarAvisoRepository similarAvisoRepository = SimilarAvisoRepository.sharedRepository();
    private SearchCodeRepository searchCodeRepository = SearchCodeRepository.sharedRepository();
    private AnnouncerRepository announcerRepository = AnnouncerRepository.sharedRepository();
    private PrefRatingRepository prefRatingRepository = PrefRatingRepository.sharedRepository();
    private LoginRepository loginRepository = LoginRepository.sharedRepository();
    protected AvisoRepository avisoRepository = AvisoRepository.sharedRepository();
    private CreditosStatusRepository creditosStatusRepository = CreditosStatusRepository.sharedRepository();
    private AvailableFilterRepository availableFilterRepository = AvailableFilterRepository.sharedRepository();
    protected AuthManager authManager = AuthManager.getInstance();
    /**
     * Each listener is created once, so the same instance is registered in onResume and removed by
     * unregisterAll in onPause.
     */
    private FavoritesListener favoritesListener = new FavoritesListener();
    private IgnoredListener ignoredListener = new IgnoredListener();
    private WidgetStatusListener widgetStatusListener = new WidgetStatusListener();
    private FilterProviderListener filterProviderListener = new FilterProviderListener();
    private AnnouncerListener announcerListener = new AnnouncerListener();
    private PrefRatingListener prefRatingListener = new PrefRatingListener();
    private LoginListener loginListener = new LoginListener();
    private AvisosListener avisoListener = new AvisosListener();
    private SimilarAvisoListener similarAvisoListener = new SimilarAvisoListener();
    private SimilarClickListener similarClickListener = new SimilarClickListener();
    private CollapsibleListener collapsibleListener = new CollapsibleListener();
    private OnMapReadyListener mapReadyListener = new OnMapReadyListener();
    /**
     * similarCalled records that similar listings were requested. similarGot records that a
     * non-empty result arrived. onResume requests again when the first is true and the second is
     * false.
     */
    protected boolean similarCalled = false;
    protected boolean similarGot = false;
    /**
     * Created only when a data string is being resolved. The search code is cleared when a result
     * or an error arrives.
     */
    private SearchCodeListener searchCodeListener;
    private String searchCode;
    /**
     * Set in onPause when a code search had not finished, so that onResume can register again and
     * repeat the search.
     */
    private boolean searchCodeInterrupted;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Each "Got" flag says whether its flag below is already known, either from an extra or from a
     * repository answer. onPause resets the Got flags so that the next onGetAviso fetches them
     * again.
     */
    private boolean favoriteGot;
    private boolean favorito;
    private boolean ignoredGot;
    private boolean ignored;
    /**
     * Holds the contact flow that is in progress, if any. It receives the presenter's onResume and
     * onPause, and is paused before being replaced.
     */
    private ContactFlowHelper contactFlowHelper;
    /**
     * Remembers which action sent the user to login, so that onResume can run it once the user
     * comes back logged in.
     */
    private LoggedFrom loggedFrom = LoggedFrom.NONE;

    /**
     * NONE means that no action is waiting for login.
     */
    enum LoggedFrom {
        IGNORED,
        FAVORITE,
        LLAMAR,
        NONE
    }

    /**
     * The repository listeners are registered here and removed in onPause, so answers only reach
     * the presenter while the screen is resumed. The method then restarts any interrupted work and
     * runs any action that was waiting for login.
     */
    @Override
    public void onResume() {
        tableroFavoritoRepository.avisos().getActionHandler().registerInsertOrUpdate(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerDelete(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerGetAll(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerError(favoritesListener);
        ignoredRepository.getActionHandler().registerInsertOrUpdate(ignoredListener);
        ignoredRepository.getActionHandler().registerDelete(ignoredListener);
        ignoredRepository.getActionHandler().registerGetAll(ignoredListener);
        ignoredRepository.getActionHandler().registerError(ignoredListener);
        avisoRepository.getActionHandler().registerGet(avisoListener);
        avisoRepository.getActionHandler().registerError(avisoListener);
        similarAvisoRepository.getActionHandler().registerGet(similarAvisoListener);
        similarAvisoRepository.getActionHandler().registerError(similarAvisoListener);
        creditosStatusRepository.getActionHandler().registerGet(widgetStatusListener);
        creditosStatusRepository.getActionHandler().registerError(widgetStatusListener);
        availableFilterRepository.getActionHandler().registerGetAll(filterProviderListener);
        availableFilterRepository.getActionHandler().registerError(filterProviderListener);
        announcerRepository.getActionHandler().registerGet(announcerListener);
        announcerRepository.getActionHandler().registerError(announcerListener);
        prefRatingRepository.getActionHandler().registerGet(prefRatingListener);
        loginRepository.getActionHandler().registerInsertOrUpdate(loginListener);
        loginRepository.getActionHandler().registerError(loginListener);
        // A code search that was still in flight at pause time lost its listener, so the listener
        // is registered again and the search is sent once more.
        if (searchCodeInterrupted) {
            searchCodeInterrupted = false;
            searchCodeRepository.getActionHandler().registerGetAll(searchCodeListener);
            searchCodeRepository.getActionHandler().registerError(searchCodeListener);
            searchCodeRepository.search(searchCode);
        }
        // The listing is reloaded on every resume once its id is known. While a data-string lookup
        // is still running, idAviso is null and no load starts.
        if (idAviso != null)
            getAvisoFromRepository();
        // The similar listings were requested but never arrived, for example because of a pause or
        // an empty answer, so the request is repeated.
        if (similarCalled && !similarGot) {
            getSimilares();
            getView().startLoadingSimilarView();
        }
        if (contactFlowHelper != null) {
            contactFlowHelper.onResume();
        }
        // Retoma la accion que quedo pendiente de login
        if (authManager.isLogged()){
            // IGNORED and FAVORITE run again only for a validated login, while LLAMAR only needs a
            // login. In all three cases the pending action is cleared, so an unvalidated user does
            // not trigger it twice. If the user is still not logged in, loggedFrom is kept.
            switch (loggedFrom){
                case IGNORED:
                    if (authManager.isLoggedAndValidated()) switchIgnored();
                    loggedFrom = LoggedFrom.NONE;
                    break;
                case FAVORITE:
                    if (authManager.isLoggedAndValidated()) switchFavoritos();
                    loggedFrom = LoggedFrom.NONE;
                    break;
                case LLAMAR:
                    onLLamarClicked();
                    loggedFrom = LoggedFrom.NONE;
                    break;
            }
        }
    }

    /**
     * Reads the extras and decides where the listing id comes from. It then sets the favorite and
     * ignore buttons from the flags that were passed in.
     */
    @Override
    public void onViewIsReady() {
        widgetMortgageRequested = false;
        this.favoriteGot = getNavigator().hasFavoriteExtra();
        this.favorito = getNavigator().hasFavoriteExtra();
        this.ignoredGot = getNavigator().hasIgnoredExtra();
        this.ignored = getNavigator().hasIgnoredExtra();
        this.initialGalleryPhotoIndex = getNavigator().getGalleryIndexExtra();

        // For a view intent, the id is found through a code search instead of read from an extra.
        // The favorite and ignored flags from extras do not apply here and are reset below.
        if (getNavigator().getAction().equals(Intent.ACTION_VIEW)) {
            String data = getNavigator().getDataString();
            if (data != null) {
                // El codigo del aviso se busca por SearchCode
                Pattern p = Pattern.compile("(\\d+)");
                Matcher m = p.matcher(data);

                // A data string that contains no digits cannot name a listing, so the user is sent
                // home.
                if (!m.find()) {
                    getNavigator().navigateToHome();
                    return;
                }

                getView().createProgressDialog();

                // m.group() returns the first run of digits only. For example, data "abc-4711-x2"
                // gives the code "4711".
                String code = m.group();

                searchCodeListener = new SearchCodeListener();
                searchCodeRepository.getActionHandler().registerGetAll(searchCodeListener);
                searchCodeRepository.getActionHandler().registerError(searchCodeListener);
                searchCode = code;
                searchCodeRepository.search(code);
                // The Got flags still come from the extras, so onGetAviso may skip fetching these
                // flags even though they are now false.
                this.favorito = false;
                this.ignored = false;
            }
            else {
                // A view intent without data leaves the id at -1 instead of null.
                this.idAviso = -1;
            }
        } else {
            // Any other intent must carry the id extra. The value -1 marks it as missing and fails
            // at once.
            this.idAviso = getNavigator().getIdAvisoExtra();
            viewPhone = getNavigator().hasViewPhoneExtra();

            if (idAviso == -1)
                throw new RuntimeException("Missing Extras");
        }

        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.DETALLE_AVISO, "AvisodetailPresenter", "AvisodetailPresenter onViewIsReady", idAviso);

        setupFavoriteButton();
        setupIgnoredButton();
    }

    /**
     * Logged-in users start the phone contact flow. Other users go to login first, and onResume
     * starts the call when they return.
     */
    @Override
    public void onLLamarClicked() {
        if (authManager.isLogged()) {
            startContact(getView().getActivity(), ContactFlowHelper.Type.PHONE);
        } else {
            getNavigator().navigateToLogin();
            loggedFrom = LoggedFrom.LLAMAR;
        }
    }

    /**
     * Needs a loaded aviso. The answer arrives in SimilarAvisoListener.
     */
    protected void getSimilares() {
        similarAvisoRepository.get(aviso.getId(), 10);
    }

    /**
     * Mirrors onResume. After this call, repository answers no longer reach the presenter.
     */
    @Override
    public void onPause() {
        tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(favoritesListener);
        ignoredRepository.getActionHandler().unregisterAll(ignoredListener);
        avisoRepository.getActionHandler().unregisterAll(avisoListener);
        similarAvisoRepository.getActionHandler().unregisterAll(similarAvisoListener);
        creditosStatusRepository.getActionHandler().unregisterAll(widgetStatusListener);
        searchCodeRepository.getActionHandler().unregisterAll(searchCodeListener);
        // searchCode is only non-null while a lookup has not answered, because SearchCodeListener
        // clears it on success and on error.
        searchCodeInterrupted = searchCode != null;
        availableFilterRepository.getActionHandler().unregisterAll(filterProviderListener);
        announcerRepository.getActionHandler().unregisterAll(announcerListener);
        prefRatingRepository.getActionHandler().unregisterAll(prefRatingListener);
        loginRepository.getActionHandler().unregisterAll(loginListener);
        // Forgetting these flags makes the next onGetAviso fetch favorites and ignored items
        // again, which picks up changes made while the screen was paused.
        this.favoriteGot = false;
        this.ignoredGot = false;
        if (contactFlowHelper != null)
            contactFlowHelper.onPause();
    }

    /**
     * Restores from saved state. The bundle must carry "AVISO_ID", or an exception is thrown. A
     * listing is reloaded only when the saved id differs from the loaded one, or when nothing is
     * loaded yet.
     */
    @Override
    public void recreate(Bundle savedInstanceState) {
        if (aviso != null) {
            int idAvisoOnSave = savedInstanceState.getInt("AVISO_ID", -1);

            if (idAvisoOnSave == -1)
                throw new IllegalArgumentException("IdAviso must be passed");

            // For example, a loaded id 10 and a saved id 12 show a progress dialog and fetch 12. A
            // saved id equal to the loaded id keeps the current data.
            if (idAvisoOnSave != aviso.getId()) {
                getView().createProgressDialog();
                this.idAviso = savedInstanceState.getInt("AVISO_ID");
                AvisoRepository.sharedRepository().get(idAvisoOnSave);
            }
        } else {
            // No listing is loaded, so it is fetched again with the current idAviso.
            getView().createProgressDialog();
            getAvisoFromRepository();
        }
    }

    /**
     * Shows progress and asks for the listing by idAviso. The answer comes back through
     * AvisosListener.onGet, which calls onGetAviso.
     */
    @Override
    public void getAvisoFromRepository() {
        getView().createProgressDialog();
        avisoRepository.get(idAviso);
    }

    /**
     * A real login opens the board dialog for the listing. A fake login first logs in again,
     * tagged "SWITCH_FAVORITE", and LoginListener calls this method again on success. A user with
     * no login goes to login, and the action is remembered.
     */
    @Override
    public void switchFavoritos() {
        // Si estoy logeado
        if (authManager.isLogged() && !authManager.isFakeLogin()) {
            getView().dismissProgressDialog();
            getView().openTablerosDialog(aviso);
        } else if (authManager.isFakeLogin()) {
            getView().createProgressDialog();
            loginRepository.reLogin(new UserData("SWITCH_FAVORITE"));
        }
            // Si no está logeado con usuario le pido login
        else {
            // onResume runs this method again after login, but only if the login is validated.
            getNavigator().navigateToLogin();
            loggedFrom = LoggedFrom.FAVORITE;
        }
    }

    /**
     * Toggles the ignored state through the repository. The button and flag change only when
     * IgnoredListener confirms the change, not here.
     */
    @Override
    public void switchIgnored() {
        getView().dismissProgressDialog();

        // Si estoy logeado
        if (authManager.isLogged() && !authManager.isFakeLogin()) {
            getView().showLoaderDescartar();
            // The ignored flag decides the direction: delete when the listing is already ignored,
            // add otherwise. Analytics are recorded only for an add.
            if (ignored) {
                ignoredRepository.delete(aviso);
            } else {
                getGTMAvisoDetails().ignore();
                ignoredRepository.add(aviso);
            }
        } else if (authManager.isFakeLogin()) {
            getView().createProgressDialog();
            loginRepository.reLogin(new UserData("SWITCH_iGNORED"));
        }
            // Si no logeado, le pido
        else {
            getNavigator().navigateToLogin();
            loggedFrom = LoggedFrom.IGNORED;
        }
    }

    @Override
    public Aviso getAviso() {
        return aviso;
    }

    @Override
    public SimilarClickListener getSimilarClickListener() {
        return similarClickListener;
    }

    @Override
    public CollapsibleListener getCollapsibleListener() {
        return collapsibleListener;
    }

    @Override
    public OnMapReadyListener getMapReadyListener() {
        return mapReadyListener;
    }

    /**
     * Builds a new contact flow for the loaded aviso and starts it. The listener maps loading and
     * errors to the view's dialogs.
     */
    @Override
    public void startContact(FragmentActivity activity, ContactFlowHelper.Type type) {
        // The answer goes to PrefRatingListener, which counts this contact unless rating prompts
        // have ended.
        prefRatingRepository.get();

        ContactFlowHelper.Builder contactFlowHelperBuilder = new ContactFlowHelper.Builder();
        contactFlowHelperBuilder
                .type(type)
                .activity(activity)
                .aviso(aviso)
                .context(activity.getBaseContext())
                .gtmContact(getGTMAvisoDetails())
                .listener(new ContactFlowHelper.Listener() {
                    @Override
                    public void showLoading() {
                        getView().createProgressDialog();
                    }

                    @Override
                    public void hideLoading() {
                        getView().dismissProgressDialog();
                    }

                    @Override
                    public void onError(RepositoryError error) {
                        getView().showError(error.getMessage());
                    }
                });

        // The earlier flow gets the same onPause the presenter would give it, before the field is
        // overwritten.
        if (contactFlowHelper != null) {
            contactFlowHelper.onPause();
        }
        contactFlowHelper = contactFlowHelperBuilder.build();
        contactFlowHelper.start();
    }

    @Override
    public String getId() {
        return String.valueOf(aviso.getId());
    }

    /**
     * Records the calculator kind in analytics, with separate events for banner and button taps.
     * It then opens the calculator web view with the listing and the widget type.
     */
    @Override
    public void goToCalculatorWebview(GetWidgetStatus.WidgetType type, boolean isBanner) {
        switch (type){
            case MORTGAGE:
                if (isBanner){
                    getGTMAvisoDetails().gotoBannerMortgageCalculator();
                } else {
                    getGTMAvisoDetails().gotoMortgageCalculator();
                }
                break;
            case WARRANTY:
                if (isBanner){
                    getGTMAvisoDetails().gotoBannerWarrantyCalculator();
                } else {
                    getGTMAvisoDetails().gotoWarrantyCalculator();
                }
                break;
        }
        getNavigator().navigateToGarantiasWebview(aviso, type);
    }

    /**
     * Requests the similar listings once, and only when the similar section becomes visible.
     * Earlier calls do nothing and leave similarCalled false, so a later scroll can trigger the
     * request.
     */
    @Override
    public void loadLazySimilarModule() {
        if (!similarCalled) {
            Rect scrollBounds = new Rect();
            getView().getSimilarViewLocalVisibleRect(scrollBounds);
            // scrollBounds.top == 0 means that the component just became visible
            if (scrollBounds.top == 0) {
                getSimilares();
                getView().startLoadingSimilarView();
                // Set only after the request, so that onResume can tell a request was made.
                similarCalled = true;
            }
        }
    }

    /**
     * Builds the gallery content from the aviso and passes on the current favorite and ignored
     * flags. An index with no item does nothing.
     */
    @Override
    public void goToGallery(int position, boolean preventSkippingAds) {
        AvisoMultimedia multimedia = new AvisoMultimedia(aviso, true, getNavigator().getBaseView().getContext());

        multimedia.favorito = favorito;
        multimedia.ignored = ignored;

        if (multimedia.get(position) != null) {
            // Only a video at the chosen index is set to play on its own when preventSkippingAds
            // is true.
            if (preventSkippingAds && multimedia.get(position).isVideo())
                multimedia.get(position).setAutoPlay(true);

            getNavigator().navigateToGallery(position, multimedia);
        }
    }

    @Override
    public void goToGalleryVideo() {
        getGTMAvisoDetails().gotoMultimediaVideo();
        // The gallery lists photos first, then videos, then tours. So with 5 photos and 2 videos,
        // the first video is index 5. Without a connection, a dialog offers a retry that calls
        // this method again.
        if (ConnectionManager.sharedManager().isInternetConnected())
            goToGallery(aviso.photoCount(), true);
        else
            Utils.showNoConnectionDialog(getView().getContext(), new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    goToGalleryVideo();
                }
            });
    }

    @Override
    public void goToGalleryTour() {
        getGTMAvisoDetails().gotoMultimediaTour();
        // The first tour comes after all photos and videos. With 5 photos and 2 videos, it is
        // index 7.
        if (ConnectionManager.sharedManager().isInternetConnected())
            goToGallery(aviso.photoCount() + aviso.videoCount(), false);
        else
            Utils.showNoConnectionDialog(getView().getContext(), new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    goToGalleryTour();
                }
            });
    }

    /**
     * Photos start at index 0.
     */
    @Override
    public void goToGalleryPhoto() {
        getGTMAvisoDetails().gotoMultimediaPhoto();
        if (ConnectionManager.sharedManager().isInternetConnected())
            goToGallery(0, false);
        else
            Utils.showNoConnectionDialog(getView().getContext(), new Utils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    goToGalleryPhoto();
                }
            });

    }

    @Override
    public void goToBack() {
        getNavigator().navigateToClose();
    }

    /**
     * Does nothing for a listing without location, so the analytics event and navigation happen
     * only when a position exists.
     */
    @Override
    public void onStreetViewClick() {
        if (aviso.hasLocation()) {
            getGTMAvisoDetails().gotoStreetView();
            getNavigator().navigateToStreetView(aviso.getLatLng());
        }
    }

    @Override
    public void onMapViewClick() {
        if (aviso.hasLocation()) {
            getGTMAvisoDetails().gotoMap();
            getNavigator().navigateToMapView(aviso);
        }
    }

    /**
     * Opens a directions URI whose destination is the listing's coordinates.
     */
    @Override
    public void showMapDirections() {
        getGTMAvisoDetails().gotoMapDirections();

        // Locale.ROOT keeps the decimal point a dot. %f prints six decimals, so a latitude of
        // -34.6 becomes "-34.600000".
        String uri = String.format(Locale.ROOT, "http://maps.google.com/maps?f=d&daddr=%f,%f",
                aviso.getLatLng().latitude,
                aviso.getLatLng().longitude);

        getNavigator().navigateToMaps(uri);
    }

    /**
     * Builds a new tracker on every call. It picks the emprendimiento variant for that listing
     * type, and the normal variant otherwise, including when nothing is loaded.
     */
    @Override
    public GTMAvisoDetails.Base getGTMAvisoDetails() {
        GTMAvisoDetails gtmAvisoDetails = new GTMAvisoDetails(GTMManager.sharedManager());
        if (aviso == null) {
            return gtmAvisoDetails.normal();
        } else {
            switch (aviso.getType()) {
                case EMPRENDIMIENTO:
                    Log.d("DORVETIX_TAG", "getGTMAvisoDetails: Emprendimiento");
                    return gtmAvisoDetails.emprendimiento();
                default:
                    Log.d("DORVETIX_TAG", "getGTMAvisoDetails: Normal");
                    return gtmAvisoDetails.normal();
            }
        }
    }

    /**
     * Mirrors the favorito flag on the button. Views without a favorite button are skipped.
     */
    @Override
    public void setupFavoriteButton() {
        // Some views have no favorite button, and for those the call returns without touching the
        // view.
        if (!getView().hasBtnFavorite()) {
            return;
        }

        if (this.favorito) {
            getView().activateBtnFavorite();
        } else {
            getView().deactivateBtnFavorite();
        }

    }

    /**
     * Unlike the favorite button, there is no check that the button exists.
     */
    @Override
    public void setupIgnoredButton() {
        if (this.ignored) {
            getView().activateBtnIgnore();
        } else {
            getView().deactivateBtnIgnore();
        }
    }

    @Override
    public void analyticsSeeMoreDescription() {
        getGTMAvisoDetails().seeMoreDescription();
    }

    @Override
    public boolean hasPrice() {
        return aviso.hasPrice();
    }

    @Override
    public boolean hasExpensas() { return aviso.getExpensas() != null; }

    @Override
    public String getExpensasString() { return aviso.getExpensasString(); }

    /**
     * Shows a dialog that cannot be dismissed without a choice. Cancel closes the screen, and
     * Retry loads the listing again.
     */
    private void presentNoconnection() {
        Utils.showNoConnectionDialogMandatory(getView().getContext(), new Utils.NoConnectionDialogListenerMandatory() {

            @Override
            public void onCancel() {
                // The view may already be gone when the user cancels, and in that case no
                // navigation happens.
                if (getView() != null)
                    getNavigator().navigateToClose();
            }

            @Override
            public void onRetry() {
                // Retry repeats the whole load, including the progress dialog.
                getAvisoFromRepository();
            }
        });
    }

    /**
     * Handles a loaded listing by storing it and then filling each section of the view. A
     * partially loaded result is treated as no connection and leaves the previous listing in
     * place.
     */
    protected void onGetAviso(Aviso result) {
        if (!result.fullLoaded()) {
            presentNoconnection();
            return;
        }

        // The set* methods below read this field, so it must be assigned before they run.
        this.aviso = result;

        if (aviso != null) {
            beginTrackingOfAvisoPosition(aviso);
        }

        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.DETALLE_AVISO, "AvisoDetailFragment.onGetAviso", "Respuesta del backend exitosa", aviso.getId());

        // Ads are set up before the sections are filled. The progress dialog closes only after all
        // of them, including the favorites, ignored and mortgage requests, have been sent.
        getView().initAds();
        setMainInfo();
        setPrice();
        setCaracteristicas();
        setCommonData();
        setImageGallery();
        setHighlightPhotos();
        setSimilar();
        setContact();
        setMap();

        // Flags that are already known, from an extra or an earlier answer, are not fetched again.
        if (!favoriteGot) getFavorites();

        if (!ignoredGot) getIgnored();

        // Sends the mortgage status request. WidgetStatusListener may then fall back to the
        // warranty widget.
        setupMortgage();

        getView().dismissProgressDialog();
    }

    /**
     * Collects only the photo items and fills up to five highlight slots with them. Slots without
     * a photo are hidden.
     */
    private void setHighlightPhotos() {
        Iterator<MultimediaItem> it = aviso.getMultimedia(getView().getContext()).iterator();
        List<MultimediaItem> photos = new Vector<>();
        while (it.hasNext()) {
            MultimediaItem multimediaItem = it.next();
            if (multimediaItem.isPhoto()) photos.add(multimediaItem);
        }
        // With no photos, only slot 0 is hidden and the method returns before touching the other
        // slots.
        if (photos.isEmpty()) {
            getView().hideHighlightPhotoView(0);
            return;
        }

        if (getView().getHighlightPhotoView(0) != null)
            ImageManager.load(photos.get(0).getMediumUrl(), getView().getHighlightPhotoView(0));

        // With 3 photos, for example, slots 0 to 2 load images and slots 3 and 4 are hidden. A
        // slot whose view is null is skipped.
        if (photos.size() >= 2) {
            if (getView().getHighlightPhotoView(1) != null)
                ImageManager.load(photos.get(1).getMediumUrl(), getView().getHighlightPhotoView(1));
        } else {
            getView().hideHighlightPhotoView(1);

        }

        if (photos.size() >= 3) {
            if (getView().getHighlightPhotoView(2) != null)
                ImageManager.load(photos.get(2).getMediumUrl(), getView().getHighlightPhotoView(2));

        } else {
            getView().hideHighlightPhotoView(2);
        }
        if (photos.size() >= 4) {
            if (getView().getHighlightPhotoView(3) != null)
                ImageManager.load(photos.get(3).getMediumUrl(), getView().getHighlightPhotoView(3));
        } else {
            getView().hideHighlightPhotoView(3);
        }
        if (photos.size() >= 5) {
            if (getView().getHighlightPhotoView(4) != null)
                ImageManager.load(photos.get(4).getMediumUrl(), getView().getHighlightPhotoView(4));
        } else {
            getView().hideHighlightPhotoView(4);
        }


        // The "view more" control appears only for seven or more photos.
        if (photos.size() > 6) {
            getView().setViewMoreHiglightPhotos();
        }

    }

    /**
     * Shows the listing's common data, or hides the container when there is none.
     */
    protected void setCommonData() {
        // Clearing first keeps a reload from adding the same rows twice.
        getView().clearCommonDataContainer();
        List<DatoComun> temp = aviso.getDatosComunesToShow();

        if (temp.size() == 0) {
            getView().hideCommonDataContainer();
        } else {
            getView().setCommonDataView(temp);
        }
    }

    /**
     * Sets the start page and the video, tour and photo buttons. It also hooks the page listener
     * that keeps the photo counter up to date.
     */
    private void setImageGallery() {
        getView().prepareGallery();


        //Si me vienen con un cursor que no es el 0, es xq volvieron a iniciar la actividad y quiero situarme en la pagina
        if (initialGalleryPhotoIndex >= 0)
            getView().setGalleryCurrentItem(initialGalleryPhotoIndex);
        else
            getView().setGalleryCurrentItem(0);

        // Configuro Boton de Videos

        if (aviso.videoCount() + aviso.video360Count() > 0) {
            // Regular videos and 360 videos share a single button and count.
            getView().setBtnVideo(aviso.videoCount() + aviso.video360Count());
        } else {
            getView().hideBtnVideo();
        }

        // Configuro Boton de Tours

        if (aviso.tourVideoCount() > 0) {
            getView().setBtnTour360(aviso.tourVideoCount());
        } else {
            getView().hideBtnTour360();
        }

        //Si tengo por lo menos una foto, seteo el boton, caso de avisos viejos, donde tiene foto de 0 .

        if (aviso.photoCount() + aviso.photo360Count() > 0) {
            // The arrows are hooked only when there is at least one photo or 360 photo. Otherwise
            // the arrows are hidden.
            getView().hideBtnPhoto(false);
            getView().setBtnPhoto(aviso.photoCount() + aviso.photo360Count());
            // The forward arrow moves one page ahead, guarded by a comparison with the adapter's
            // count.
            getView().getBtnNext().setOnClickListener(view -> {
                if (getView().getViewPager().getCurrentItem() - 1 != getView().getViewPager().getAdapter().getCount()) {
                    getView().getViewPager().setCurrentItem(getView().getViewPager().getCurrentItem() + 1);
                }
            });
            // The back arrow stops at page 0.
            getView().getBtnPrevious().setOnClickListener(view -> {
                if (getView().getViewPager().getCurrentItem() != 0) {
                    getView().getViewPager().setCurrentItem(getView().getViewPager().getCurrentItem() - 1);
                }
            });

        } else {
            getView().hideBtnPhoto(true);
            getView().getBtnNext().setVisibility(View.GONE);
            getView().getBtnPrevious().setVisibility(View.GONE);
        }

        // Each load creates a new listener, so the old one is removed first to keep listeners from
        // piling up on the pager.
        if (pageChangeListener != null)
            getView().getViewPager().removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The counter counts photo pages only. For example, 12 pages with 1 tour and 2
                // videos show "1/9" on the first page.
                getView().getBtnPhoto().setText(String.format("%d/%d", (i + 1),
                        getView().getViewPager().getAdapter().getCount() - aviso.tourVideoCount() - aviso.videoCount() - aviso.video360Count()));

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        getView().getViewPager().addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Subclasses can override this. The data itself arrives later, from loadLazySimilarModule.
     */
    protected void setSimilar() {
        getView().prepareSimilarView();
    }

    private void setMainInfo() {
        getView().setupMainInfo(aviso);
    }

    /**
     * The expensas line appears only when the listing has a price. A listing without a price shows
     * the not-available text instead.
     */
    private void setPrice() {
        if (hasPrice()) {
            getView().setPriceText(aviso.getPrecioString(getNavigator().getBaseView().getContext()));
            if (hasExpensas()) {
                getView().setExpensasPrice(aviso.getExpensasString());
            } else {
                getView().hideExpensasPrice();
            }
        } else {
            getView().setNotAvailablePriceText();
        }
    }

    /**
     * Adds one collapsible view for each non-empty section. The hierarchy level picks the layout:
     * 1 is a plain table, 2 is a table with the flag set, and 3 is a bullet list.
     */
    public void setCaracteristicas() {
        for (Seccion s : aviso.getSecciones()) {
            // The level is changed on the Seccion objects themselves. An all-boolean section at
            // level 2 is shown as bullets, and a mixed section at level 3 is shown as a table.
            if (s.areAllBoolean() && s.Jerarquia == 2)
                s.Jerarquia = 3;

            if (!s.areAllBoolean() && s.Jerarquia == 3)
                s.Jerarquia = 2;

            Map<String, String> map = s.getTableItems();

            // An empty section gets no view at all.
            if (map.isEmpty()) continue;

            getView().prepareCollapsibleView(s.Nombre);
            // Any other level still creates the collapsible view, but fills it with no data.
            switch (s.Jerarquia) {
                case 1:
                    getView().setCollapsibleViewTableData(map, false);
                    break;
                case 2:
                    getView().setCollapsibleViewTableData(map, true);
                    break;
                case 3:
                    getView().setCollapsibleViewBulletListData(map);
                    break;
            }
        }
    }

    /**
     * Only shows the map container when the listing has a location. onMapReady then draws the map.
     */
    private void setMap() {
        if (aviso.hasLocation()) {
            getView().enableMapContainer();
        } else {
            getView().hideMapContainer();
        }
    }

    /**
     * Shows or hides the contact module depending on whether the listing can be contacted: it must
     * be active and not PAPEL. It also asks for announcer data.
     */
    private void setContact() {
        getView().setupContactModule();

        // Antes de todo mostrar, chequear si el aviso esta activo y ejecutar el bloque, ya que sino no tengo informacion sobre el anunciante
        if (aviso.isActive() && aviso.getTipoDestaque() != Aviso.TipoDestaque.PAPEL) {
            // Animo visualmente el contenedor de Contact
            getView().animateMainContactToShow();
            // Si el usuario intento llamar antes de tener hidratado el aviso, forzar al click del boton
            if (viewPhone) {
                startContact(getView().getActivity(), ContactFlowHelper.Type.PHONE);
                // Cleared so that the phone flow requested by the extra starts only once, even if
                // the listing is loaded again.
                viewPhone = false;
            }

        } else {
            // Ocultar visualmente el contenedor de Contact inmediatamente
            getView().hideMainContact();

            // Mostrar icono de no disponible a la derecha
            if (!aviso.isActive()) {
                getView().showActiveBanner();
            }
        }

        // The WhatsApp button can come from the listing itself here, or later from the announcer
        // in AnnouncerListener.
        if (aviso.getTelefonoWhatsApp() != null && !aviso.getTelefonoWhatsApp().isEmpty()) {
            getView().showBtnWhatsapp();
        }

        // Announcer data is fetched only for a listing that can be contacted. The answer goes to
        // AnnouncerListener.
        if (aviso.isActive() && aviso.getTipoDestaque() != Aviso.TipoDestaque.PAPEL) {
            // Traer data de anunciante
            announcerRepository.get(aviso.getIdAnunciante());
        }
    }

    /**
     * Always checks the mortgage widget first. The warranty widget is requested only if the
     * mortgage widget is disabled or its status fails.
     */
    protected void setupMortgage() {
        // Mostrar el boton de calcular credito
        getView().setupMortgageView();

        // Set before the request so that WidgetStatusListener reads the answer as a mortgage
        // status.
        widgetMortgageRequested = true;
        creditosStatusRepository.getStatus(aviso, GetWidgetStatus.WidgetType.MORTGAGE);
    }

    /**
     * Only real logins ask the server for favorite ids. The answer goes to
     * FavoritesListener.onGetAll, which also requests the ignored ids.
     */
    private void getFavorites() {
        if (authManager.isLogged() && !authManager.isFakeLogin()) {
            UserData userData = new UserData("AvisoDetailBaseContract.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID", 0, 0);
            tableroFavoritoRepository.avisos().getAllFavoritesIds(userData);
        } else {
            // Guests and fake logins are never shown a listing as a favorite.
            favorito = false;
        }
    }

    /**
     * Guests and fake logins are never shown a listing as ignored. Logged-in users get their
     * ignored list from IgnoredListener.onGetAll.
     */
    private void getIgnored() {
        if (authManager.isLogged() && !authManager.isFakeLogin()) {
            ignoredRepository.getAllIdAviso();
        } else {
            ignored = false;
        }
    }

    /**
     * Shows an info dialog when removing a favorite was stored offline and is still pending. Its
     * own close button dismisses it.
     */
    private void openRemovePendingDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getView().getActivity());

        LayoutInflater inflater = getView().getActivity().getLayoutInflater();

        View dialogView = inflater.inflate(R.layout.remove_favorite_pending_dialog, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();

        Button btnClose = dialogView.findViewById(R.id.b_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        alertDialog.show();

        // HACK to disable permanently the positive button
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    /**
     * Called from onGetAviso each time a fully loaded listing is stored.
     */
    protected abstract void beginTrackingOfAvisoPosition(Aviso aviso);

    protected abstract <T extends AvisoDetailBaseContract.View> T getView();

    protected abstract <T extends AvisoDetailBaseContract.Navigator> T getNavigator();

    /**
     * Subclasses may override this to react to a removal from a board. tableroId is 0 when the
     * callback carried no board.
     */
    protected void actionAfterDeleteFavourite(int tableroId, String message) {
        getView().showMessage(message);
    }

    /**
     * Hides the warranty controls, wires their clicks and then asks for the warranty status.
     */
    private void setupBtnWarranty() {
        getView().hideBtnWarranty();
        getView().hideModuleMortgageWarranty();
        getView().setBtnAndModuleWarrantyClick();
        creditosStatusRepository.getStatus(aviso, GetWidgetStatus.WidgetType.WARRANTY);
        // Cleared so that the coming status answer is read as a warranty status.
        widgetMortgageRequested = false;
    }


    /**
     * Handles taps in the similar listings list: one listing, or "see all".
     */
    public class SimilarClickListener implements AvisoSimilarAdapter.OnSimilarClickListener {
        /**
         * Opens the tapped similar listing, after recording the tap and closing any progress
         * dialog.
         */
        @Override
        public void onSimilarAvisoClick(Aviso aviso) {
            getGTMAvisoDetails().similarClick();
            getView().dismissProgressDialog();
            getNavigator().navigateToAvisoDetail(aviso);
        }

        /**
         * Builds a search from the similar result's filters and the current price. The navigation
         * itself happens in FilterProviderListener after the available filters arrive.
         */
        @Override
        public void onMoreSimilarClick(List<SearchFilter> filters) {
            getGTMAvisoDetails().similarSeeAll();
            getView().createProgressDialog();

            SearchModel searchModel = new SearchModel();

            // The property-type filter is made mandatory so that it stays in the resulting search.
            for (SearchFilter filter : filters) {
                if (filter.getId().equals("tipopropiedad"))
                    filter.setMandatory(true);
                searchModel.putFilter(filter);
            }

            // Agrego rangos para precio
            if (aviso != null && aviso.hasPrice()) {
                // The price range is plus or minus 30 percent, truncated to int. A price of 100000
                // gives about 70000 to 130000, in the listing's currency.
                searchModel.getPriceFilter().setTo((int) (aviso.getPrice().intValue() * 1.30f));
                searchModel.getPriceFilter().setFrom((int) (aviso.getPrice().intValue() * 0.70f));
                searchModel.getPriceFilter().setCurrency(aviso.getMoneda());
            }

            // The default property-type filters are merged in after the filters from the result.
            searchModel.mergeFilters(TipoPropiedadFilterProvider.getFilter());


            // The model must be stored before the request, because onGetAll merges into it.
            filterProviderListener.setSearchModel(searchModel);
            availableFilterRepository.get(searchModel.getFilter("tipopropiedad"));
        }

    }

    /**
     * Records a section title in analytics when the section opens. Closing a section records
     * nothing.
     */
    public class CollapsibleListener implements CollapsibleLayout.OnCollapsibleListener {

        @Override
        public void onCollapsibleOpened(CollapsibleLayout collapsibleLayout) {
            getGTMAvisoDetails().openSection(collapsibleLayout.getTitle());
        }

        @Override
        public void onCollapsibleClosed(CollapsibleLayout collapsibleLayout) {

        }
    }

    /**
     * Styles the map, centers it on the listing with a marker, disables gestures and the toolbar,
     * and routes taps on the map and marker.
     */
    public class OnMapReadyListener implements OnMapReadyCallback {
        @Override
        public void onMapReady(GoogleMap map) {

            // A style that is missing or does not parse is only logged, and the map keeps its
            // default style.
            try {
                boolean success = map.setMapStyle(MapStyleOptions.loadRawResourceStyle(getView().getActivity(), R.raw.style_json));

                if (!success)
                    Log.e("DORVETIX_TAG", "Style parsing failed.");
            } catch (Resources.NotFoundException e) {
                Log.e("DORVETIX_TAG", "Can't find style. Error: ", e);
            }

            // Zoom 16 at the listing's coordinates. This needs a loaded aviso with a location.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(aviso.getLatLng(), 16));
            // Gestures are off, so the map cannot be moved. A tap opens the full map view instead.
            map.getUiSettings().setAllGesturesEnabled(false);
            map.getUiSettings().setMapToolbarEnabled(false);

            MarkerOptions markerOptions = new MarkerOptions().position(aviso.getLatLng());
            markerOptions.icon(Utils.bitmapDescriptorFromVector(getNavigator().getBaseView().getContext(), R.drawable.ic_marker_solid_green_40_argen));
            map.addMarker(markerOptions);

            map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    onMapViewClick();
                }
            });

            map.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    showMapDirections();
                    // Returning false keeps the map's default marker behavior in addition to
                    // opening directions.
                    return false;
                }
            });
        }
    }

    /**
     * Receives favorite events: the id list, additions, removals and errors. Only events for the
     * loaded listing change the button.
     */
    private class FavoritesListener implements ActionListener.GetAll<AvisoFavorito>, ActionListener.Error, ActionListener.Delete<AvisoFavorito>, ActionListener.InsertOrUpdate<AvisoFavorito> {

        @Override
        public void onError(RepositoryError error, final UserData userData) {
            getView().dismissProgressDialog();

            // Status code -1 is treated as no connection. The retry repeats a failed add, reusing
            // the same UserData, so the board details it carries are kept; any other failure (a
            // removal, the favorite ids) reloads the ids.
            if (error.getStatusCode() == -1) {
                Utils.showNoConnectionDialog(getView().getActivity(), new Utils.NoConnectionDialogListener() {
                    @Override
                    public void onRetry() {
                        if (error.getErrorOrigin() != RepositoryError.ErrorOrigin.INSERT_OR_UPDATE)
                            getFavorites();
                        else
                            tableroFavoritoRepository.avisos().addPersonal(aviso, userData);
                    }
                });
            } else {
                getView().showError(error.getMessage());
            }
        }

        /**
         * Rebuilds favorito from the full list of favorite listings, then chains the request for
         * ignored ids.
         */
        @Override
        public void onGetAll(final List<AvisoFavorito> list, final Parent parent, UserData data) {
            favorito = false;

            for (AvisoFavorito af : list) {
                if (af.getAviso().getId() == idAviso) {
                    favorito = true;
                    break;
                }
            }

            setupFavoriteButton();

            favoriteGot = true;

            // Ignored ids are also requested here, so they follow each favorites refresh.
            ignoredRepository.getAllIdAviso();

        }

        /**
         * Shows a confirmation and updates the button for the loaded listing. Events for other
         * listings, and views without a favorite button, only close the progress dialog.
         */
        @Override
        public void onInsertedOrUpdate(AvisoFavorito aviso, Parent parent, UserData data) {
            getView().dismissProgressDialog();
            // An event can arrive before any listing has loaded.
            if (AvisoDetailBasePresenter.this.aviso == null) {
                return;
            }
            if (aviso.getAviso().getId() == AvisoDetailBasePresenter.this.aviso.getId() && getView().hasBtnFavorite()) {
                String favoriteText = getView().getString(R.string.favorite_added_snack);

                if (data != null) {
                    TableroFavorito tableroFavorito = (TableroFavorito) data.getVolatile("USER_DATA_TABLERO");
                    if (tableroFavorito != null && tableroFavorito.getType() == TableroFavorito.Type.SHARED &&
                            tableroFavorito.getName() != null && !tableroFavorito.getName().isEmpty()) {
                        favoriteText = getView().getString(R.string.favorite_added_snack_tablero, tableroFavorito.getName());
                    }

                    // favorito becomes true only when the UserData carries the board. Otherwise
                    // the flag is left as it was.
                    if (tableroFavorito != null) {
                        favorito = true;
                    }
                }

                getView().showMessage(favoriteText);
                setupFavoriteButton();
            }
        }

        /**
         * An offline add is handled like an online one, without a parent.
         */
        @Override
        public void onInsertedOrUpdateOffline(AvisoFavorito aviso, Parent parent, UserData data) {
            onInsertedOrUpdate(aviso, null, data);
        }

        /**
         * After a removal, the listing may still sit on other boards. So the boards of the listing
         * are fetched, and the button stays on if any remain.
         */
        @Override
        public void onDeleted(AvisoFavorito aviso, Parent parent, UserData data) {
            if (AvisoDetailBasePresenter.this.aviso == null) {
                return;
            }
            getView().dismissProgressDialog();

            if (aviso.getAviso().getId() == AvisoDetailBasePresenter.this.aviso.getId()) {
                String favoriteText = getView().getString(R.string.favorite_removed_snack);
                // Stays 0 when the event carries no board.
                int tableroDeletedId = 0;
                if (data != null) {
                    TableroFavorito tableroFavorito = (TableroFavorito) data.getVolatile("USER_DATA_TABLERO");
                    if (tableroFavorito != null) {
                        tableroDeletedId = tableroFavorito.getId();
                    }
                    if (tableroFavorito != null && tableroFavorito.getType() == TableroFavorito.Type.SHARED &&
                            tableroFavorito.getName() != null && !tableroFavorito.getName().isEmpty()) {
                        favoriteText = getView().getString(R.string.favorite_removed_snack_tablero, tableroFavorito.getName());
                    }
                    // This listener removes itself after its first answer. So each removal handles
                    // exactly one board lookup.
                    tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerGetAll(new ActionListener.GetAll<TableroOfAviso>() {
                        @Override
                        public void onGetAll(List<TableroOfAviso> list, Parent parent, UserData data) {
                            favorito = !list.isEmpty();
                            setupFavoriteButton();
                            tableroFavoritoRepository.tablerosOfAviso().getActionHandler().unregisterAll(this);
                        }
                    });
                    tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso);
                }
                // Runs even when no UserData came with the event, with the generic removal text.
                actionAfterDeleteFavourite(tableroDeletedId, favoriteText);
            }
        }

        /**
         * An offline removal turns the button off at once and tells the user the removal is still
         * pending.
         */
        @Override
        public void onDeletedOffline(AvisoFavorito aviso, Parent parent, UserData data) {
            if (AvisoDetailBasePresenter.this.aviso == null) {
                return;
            }
            getView().dismissProgressDialog();

            if (aviso.getAviso().getId() == AvisoDetailBasePresenter.this.aviso.getId()) {
                favorito = false;
                setupFavoriteButton();
                openRemovePendingDialog();
            }
        }
    }

    /**
     * Receives ignored-list events. Add and remove confirmations set an activity result carrying
     * the listing, so the calling screen can update itself.
     */
    private class IgnoredListener implements ActionListener.GetAll<Aviso>, ActionListener.Error, ActionListener.InsertOrUpdate<Aviso>, ActionListener.Delete<Aviso> {
        @Override
        public void onError(RepositoryError error, UserData data) {
            getView().dismissProgressDialog();
            getView().hideLoaderDescartar();
            getView().showError(error.getMessage());
        }


        @Override
        public void onGetAll(List<Aviso> list, Parent parent, UserData data) {
            // The state is rebuilt from the full id list. When the id is absent from the list,
            // ignored is cleared.
            ignored = false;
            for (Aviso a : list) {
                if (a.getId() == idAviso) {
                    ignored = true;
                    break;
                }
            }
            setupIgnoredButton();

            ignoredGot = true;
            getView().dismissProgressDialog();
        }

        /**
         * Marks the loaded listing as ignored and reports it with result code 97890.
         */
        @Override
        public void onInsertedOrUpdate(Aviso aviso, Parent parent, UserData data) {
            getView().dismissProgressDialog();
            getView().hideLoaderDescartar();
            if (AvisoDetailBasePresenter.this.aviso == null) {
                return;
            }
            if (aviso.getId() == AvisoDetailBasePresenter.this.aviso.getId()) {
                ignored = true;
                setupIgnoredButton();
                getView().showMessage(getView().getString(R.string.ignored_added_snack));
                // Removal uses a different result code (97891), which lets the caller tell an add
                // from a removal.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", AvisoDetailBasePresenter.this.aviso);
                getView().getActivity().setResult(97890, resultIntent);
            }
        }


        /**
         * Offline changes are treated the same as online ones.
         */
        @Override
        public void onInsertedOrUpdateOffline(Aviso aviso, Parent parent, UserData data) {
            onInsertedOrUpdate(aviso, null, data);
        }

        /**
         * Clears the ignored state of the loaded listing and reports it with result code 97891.
         */
        @Override
        public void onDeleted(Aviso aviso, Parent parent, UserData data) {
            getView().dismissProgressDialog();
            getView().hideLoaderDescartar();
            if (AvisoDetailBasePresenter.this.aviso == null) {
                return;
            }
            if (aviso.getId() == AvisoDetailBasePresenter.this.aviso.getId()) {
                ignored = false;
                setupIgnoredButton();
                getView().showMessage(getView().getString(R.string.ignored_removed_snack));
                Intent resultIntent = new Intent();
                resultIntent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", AvisoDetailBasePresenter.this.aviso);
                getView().getActivity().setResult(97891, resultIntent);
            }
        }

        /**
         * An offline delete is handled exactly like one confirmed by the server.
         */
        @Override
        public void onDeletedOffline(Aviso aviso, Parent parent, UserData data) {
            onDeleted(aviso, null, data);
        }
    }

    /**
     * Fills or hides the similar section. Errors hide it, and an error message is shown only when
     * a connection exists and the error is not a 404.
     */
    private class SimilarAvisoListener implements ActionListener.Get<AvisoSimilarResult>, ActionListener.Error {

        @Override
        public void onError(RepositoryError error, UserData data) {
            getView().stopLoadingSimilarView();
            getView().hideSimilarView();

            // A 404 means there are no similar listings, so the section is hidden quietly.
            if (error.getStatusCode() == 404) {
                // Error esperado al no haber similares
                return;
            }

            // Offline failures are silent. onResume retries, because similarGot is still false.
            if (!ConnectionManager.sharedManager().isInternetConnected()) {
                return;
            }

            getView().showError(error.getMessage());
        }

        /**
         * An empty result hides the section and leaves similarGot false.
         */
        @Override
        public void onGet(AvisoSimilarResult avisoSimilarResult, Parent parent, UserData data) {
            if (avisoSimilarResult.getResults().size() > 0) {
                similarGot = true;
                getView().stopLoadingSimilarView();
                getView().setDataToSimilarView(avisoSimilarResult);

                SearchFilter tipoPropfilter = avisoSimilarResult.getFilter("tipopropiedad");

                if (tipoPropfilter != null && tipoPropfilter.getValues().size() > 0 && aviso != null) {

                    // The description is built from the plural property type of the first filter
                    // value, the lowercased operation and the shortest location, each joined by "
                    // en ".
                    String description = Utils.tipoPropToPlural(getView().getContext(), tipoPropfilter.getValues().get(0).getId())
                            + " en " + aviso.getTipoOperacion().toLowerCase()
                            + " en " + aviso.getShortestLocation();

                    getView().showSimilarViewDescription(description);
                } else {
                    getView().hideSimilarViewDescription();
                }
            } else {
                getView().stopLoadingSimilarView();
                getView().hideSimilarView();
            }
        }
    }

    /**
     * Handles listing loads. Answers that carry UserData are ignored, because this presenter's own
     * get calls send none.
     */
    private class AvisosListener implements ActionListener.Get<Aviso>, ActionListener.Error {

        @Override
        public void onGet(Aviso aviso, Parent parent, UserData data) {
            // Only answers with no UserData are treated as this screen's load.
            if (data == null) {
                onGetAviso(aviso);
            }
        }

        @Override
        public void onError(RepositoryError error, UserData data) {
            // Status -1 opens the no-connection dialog with retry. Any other error shows an alert
            // that closes the screen.
            if (data == null && getView() != null) {
                getView().dismissProgressDialog();
                if (error.getStatusCode() == -1) {
                    presentNoconnection();
                } else {
                    getView().showAlert(
                            getView().getString(R.string.error),
                            error.getMessage(),
                            (dialogInterface, i) -> getNavigator().navigateToClose());
                }
            }
        }
    }

    /**
     * Handles the result of logging in again after a fake login. The UserData id says which action
     * to repeat.
     */
    private class LoginListener implements ActionListener.Error, ActionListener.InsertOrUpdate<LoginModel> {

        /**
         * A failed login again shows the not-validated popup instead of an error message.
         */
        @Override
        public void onError(RepositoryError error, UserData data) {
            getView().dismissProgressDialog();

            NotValidatedPopupHelper.getInstance().showPopup(getView().getActivity());
        }

        @Override
        public void onInsertedOrUpdate(LoginModel loginModel, Parent parent, UserData data) {
            getView().dismissProgressDialog();

            // The new login can still be fake. The popup is shown then, and the action is not
            // repeated.
            if (loginModel.isFake()) {
                NotValidatedPopupHelper.getInstance().showPopup(getView().getActivity());
            } else {
                // The ids must match the strings used in switchFavoritos and switchIgnored
                // exactly, including their case. An unknown id repeats nothing.
                if (data.getId().equals("SWITCH_FAVORITE"))
                    switchFavoritos();
                else if (data.getId().equals("SWITCH_iGNORED"))
                    switchIgnored();
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel model, Parent parent, UserData data) {
            onInsertedOrUpdate(model, parent, data);
        }
    }

    /**
     * Adds one to the stored contact count each time startContact runs.
     */
    private class PrefRatingListener implements ActionListener.Get<PrefRating> {

        @Override
        public void onGet(PrefRating prefRating, Parent parent, UserData data) {
            // Once rating prompts are terminated, contacts are no longer counted or saved.
            if (prefRating.isTerminated())
                return;

            prefRating.increaseContacts();

            PrefRatingRepository.sharedRepository().save(prefRating);
        }
    }

    /**
     * Stores the announcer and can show the WhatsApp button from the announcer's number.
     */
    private class AnnouncerListener implements ActionListener.Get<Announcer>, ActionListener.Error {

        /**
         * Errors are ignored. Any WhatsApp button already shown from the listing stays visible.
         */
        @Override
        public void onError(RepositoryError error, UserData data) {

        }

        @Override
        public void onGet(Announcer result, Parent parent, UserData data) {
            announcer = result;

            // Mostrar WhatsApp si el anunciante tiene telefono de WhatsApp
            if (announcer != null && announcer.getTelefonoWhatsApp() != null && !announcer.getTelefonoWhatsApp().isEmpty()) {
                getView().showBtnWhatsapp();
            }
        }
    }

    /**
     * Finishes "see all similar" by merging the available filters into the prepared search and
     * opening the results.
     */
    private class FilterProviderListener implements ActionListener.GetAll<SearchFilter>, ActionListener.Error {

        /**
         * onMoreSimilarClick replaces this through setSearchModel before each request.
         */
        private SearchModel searchModel = new SearchModel();

        /**
         * The merge changes the stored model in place before it is passed to navigation.
         */
        @Override
        public void onGetAll(List<SearchFilter> list, Parent parent, UserData data) {
            searchModel.mergeFilters(list);
            getNavigator().navigateToSearchResult(searchModel);
        }

        @Override
        public void onError(RepositoryError error, UserData data) {
            getView().dismissProgressDialog();
            getView().showError(error.getMessage());
        }

        public void setSearchModel(SearchModel searchModel) {
            this.searchModel = searchModel;
        }
    }

    /**
     * Reads widget status answers, using widgetMortgageRequested to tell mortgage answers from
     * warranty answers. A failed or disabled mortgage widget falls back to requesting the warranty
     * widget.
     */
    private class WidgetStatusListener implements ActionListener.Get<WidgetStatus>, ActionListener.Error {

        /**
         * For a mortgage failure, the method hides the button and asks for warranty. For a
         * warranty failure, it only hides the warranty button.
         */
        @Override
        public void onError(RepositoryError error, UserData data) {
            if (widgetMortgageRequested) {
                getView().hideBtnMortgage();
                setupBtnWarranty();
            } else {
                getView().hideBtnWarranty();
            }
        }

        /**
         * Enabled must be non-null and true. A null value counts as disabled.
         */
        @Override
        public void onGet(WidgetStatus result, Parent parent, UserData data) {
            if (widgetMortgageRequested) {
                if ((result.Enabled != null && result.Enabled)) {
                    getView().enableMortgage();
                } else {
                    getView().hideBtnMortgage();
                    setupBtnWarranty();
                }
            } else {
                if ((result.Enabled != null && result.Enabled)) {
                    getView().enableWarranty();
                } else {
                    getView().hideBtnWarranty();
                }
            }
        }
    }

    /**
     * Resolves a code from a data string to a listing id. It is a one-shot listener that removes
     * itself and clears searchCode on any answer.
     */
    private class SearchCodeListener implements ActionListener.GetAll<Aviso>, ActionListener.Error {

        @Override
        public void onError(RepositoryError error, UserData data) {
            // Clearing searchCode keeps onPause from marking the search as interrupted, so it is
            // not repeated.
            searchCodeRepository.getActionHandler().unregisterAll(this);
            searchCode = null;

            this.showError();
        }

        @Override
        public void onGetAll(List<Aviso> list, Parent parent, UserData data) {
            searchCodeRepository.getActionHandler().unregisterAll(this);
            searchCode = null;

            if (list.size() > 0) {
                // Only the first match is used. Its id then drives a normal load through
                // getAvisoFromRepository.
                idAviso = list.get(0).getId();

                getAvisoFromRepository();
            } else {
                this.showError();
            }
        }

        /**
         * Tells the user the listing is invalid and sends them home after the alert is dismissed.
         */
        private void showError() {
            getView().showAlert(
                    getView().getString(R.string.error),
                    getView().getString(R.string.invalid_aviso),
                    (dialog, which) -> {
                        dialog.dismiss();

                        getNavigator().navigateToHome();
                    }
            );
        }
    }
}
