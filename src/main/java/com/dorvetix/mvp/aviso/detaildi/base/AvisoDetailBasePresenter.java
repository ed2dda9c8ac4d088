/*
 * Drives the listing detail screen: it works out which listing to show, loads it, fills the view
 * from it and handles favorite, ignore, contact, gallery, map and similar-listing actions. The
 * listing id comes from intent extras or, for an ACTION_VIEW intent, from a code looked up through
 * the search-code repository. The fetched listing then reaches onGetAviso, which runs the view
 * setup steps in order and starts lookups for favorite, ignored, announcer and mortgage-widget
 * state. Each repository listener is built once in the constructor, registered in onResume and
 * unregistered in onPause, so answers only arrive while the screen is resumed; this is why
 * onResume repeats the loads. The listeners share the flags and fields below (aviso, idAviso,
 * favorito, ignored and the *Got flags). A login-gated action is stored in loggedFrom before the
 * login screen opens, and the next onResume replays it.
 */
package com.dorvetix.mvp.aviso.detaildi.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMAvisoDetails;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.api.methods.GetWidgetStatus;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.model.AvisoSimilarResult;
import com.dorvetix.core.model.LoginModel;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.WidgetStatus;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.AvisoMultimedia;
import com.dorvetix.core.model.aviso.DatoComun;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.model.aviso.Seccion;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.ComentarioFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.model.favorito.TableroOfAviso;
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.core.model.preferences.PrefRating;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.CreditosStatusRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.LoginRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchCodeRepository;
import com.dorvetix.core.repository.SimilarAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.ContactFlowHelper;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.auxviews.aviso.details.AvisoSimilarAdapter;
import com.dorvetix.front.auxviews.common.CollapsibleLayout;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.base.NotValidatedPopupHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class AvisoDetailBasePresenter extends BasePresenterImpl<AvisoDetailBaseContract.View, AvisoDetailBaseContract.Navigator> implements AvisoDetailBaseContract.Presenter {

    /**
     * Tag put on the UserData of saveNota's board lookup, so the one-off GetAll listener that
     * saveNota registers acts only on the answer to its own request.
     */
    private static final String AGREGAR_NOTA = "AGREGAR_NOTA";
    /**
     * Id of the favorite record that links this listing to the user's boards. It is set by
     * FavoritesListener when ids load or an add succeeds, and by saveNota, which needs it to
     * attach a comment.
     */
    protected int idFavorito;
    /**
     * Single worker thread used to build SearchModel objects off the calling thread, in
     * SimilarClickListener.onMoreSimilarClick and FilterProviderListener.onGetAll. It is shut down
     * in onDestroy; after that, execute rejects new tasks with the default policy.
     */
    private ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    protected Aviso aviso;
    /**
     * Null while a deep-link code lookup is pending, -1 when an ACTION_VIEW intent carried no
     * data, otherwise the listing to load. onResume uses null to tell "still resolving" apart from
     * "ready to load".
     */
    protected Integer idAviso;
    /**
     * Favorite state. It is seeded from the navigator extra, rebuilt by FavoritesListener, shown
     * through setupFavoriteButton and copied into every gallery AvisoMultimedia.
     */
    private boolean favorito;
    /**
     * Ignored (discarded) state. It is seeded from the extra, rebuilt by IgnoredListener, and used
     * by switchIgnored to choose between delete and add.
     */
    private boolean ignored;
    /**
     * Gallery page to open first; setImageGallery turns any negative value into page 0.
     */
    private int initialGalleryPhotoIndex;
    /**
     * Extra asking for the phone contact to start by itself. setContact uses it once and then
     * clears it, so reloading the listing on a later resume does not start the call again.
     */
    private boolean viewPhone;
    protected TableroFavoritoRepository tableroFavoritoRepository;
    private IgnoredRepository ignoredRepository;
    private SimilarAvisoRepository similarAvisoRepository;
    private SearchCodeRepository searchCodeRepository;
    private AnnouncerRepository announcerRepository;
    private PrefRatingRepository prefRatingRepository;
    private LoginRepository loginRepository;
    protected AvisoRepository avisoRepository;
    private CreditosStatusRepository creditosStatusRepository;
    private AvailableFilterRepository availableFilterRepository;
    private VisitasRepository visitasRepository;
    protected AuthManager authManager;
    private NotValidatedPopupHelper notValidatedPopupHelper;
    private UsuarioRepository usuarioRepository;
    /**
     * Action interrupted by a trip to the login screen. onResume replays it once the user is
     * logged in and resets it to NONE.
     */
    private LoggedFrom loggedFrom;
    /**
     * Set once loadLazySimilarModule has asked for similar listings. If similarGot is still false
     * at the next onResume, the answer was probably lost while the listener was unregistered, so
     * the request is sent again.
     */
    protected boolean similarCalled;
    /**
     * Becomes true only when the similar request returned at least one result; an empty result or
     * an error leaves it false.
     */
    protected boolean similarGot;

    private FavoritesListener favoritesListener;
    private ComentariosListener comentariosListener;
    private IgnoredListener ignoredListener;
    private WidgetStatusListener widgetStatusListener;
    private FilterProviderListener filterProviderListener;
    private AnnouncerListener announcerListener;
    private PrefRatingListener prefRatingListener;
    private LoginListener loginListener;
    private AvisosListener avisoListener;
    private SimilarAvisoListener similarAvisoListener;
    private SimilarClickListener similarClickListener;
    private CollapsibleListener collapsibleListener;
    private OnMapReadyListener mapReadyListener;
    protected Announcer announcer;
    private ContactFlowHelper contactFlowHelper;
    /**
     * Which login-gated action to resume after login: IGNORED and FAVORITE rerun the toggles,
     * LLAMAR reruns the phone contact, NONE does nothing.
     */
    public enum LoggedFrom {
        IGNORED, FAVORITE, LLAMAR, NONE
    }
    /**
     * True when the favorite state is already known, either from the extra or from a finished
     * lookup, so onGetAviso skips getFavorites. onPause clears it, so the listing reload on the
     * next resume reads the state again.
     */
    private boolean favoriteGot;
    /**
     * Same role as favoriteGot, for the ignored state and getIgnored.
     */
    private boolean ignoredGot;
    /**
     * Tells WidgetStatusListener which widget a status answer or error belongs to, because the
     * mortgage and warranty requests share one listener. setupMortgage sets it to true and
     * setupBtnWarranty sets it back to false.
     */
    private boolean widgetMortgageRequested;
    private SearchCodeListener searchCodeListener;
    /**
     * Deep-link code whose lookup has not finished. SearchCodeListener clears it on any outcome,
     * so onResume only sends the search again while it is still non-null.
     */
    private String searchCode;
    /**
     * Kept so setImageGallery can unregister the previous page callback before adding a new one.
     * Without this, each listing reload would add another callback writing the photo counter.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Stores the injected repositories and builds every listener once. onResume and onPause must
     * pass the same instances for register and unregisterAll to match.
     */
    @Inject
    public AvisoDetailBasePresenter(AvisoDetailBaseContract.View view, AvisoDetailBaseContract.Navigator navigator,
                                    TableroFavoritoRepository tableroFavoritoRepository, IgnoredRepository ignoredRepository,
                                    SimilarAvisoRepository similarAvisoRepository, SearchCodeRepository searchCodeRepository,
                                    AnnouncerRepository announcerRepository, PrefRatingRepository prefRatingRepository,
                                    LoginRepository loginRepository, AvisoRepository avisoRepository,
                                    CreditosStatusRepository creditosStatusRepository, AvailableFilterRepository availableFilterRepository,
                                    VisitasRepository visitasRepository, AuthManager authManager, NotValidatedPopupHelper notValidatedPopupHelper
            , UsuarioRepository usuarioRepository) {
        super(view, navigator);

        this.tableroFavoritoRepository = tableroFavoritoRepository;
        this.ignoredRepository = ignoredRepository;
        this.similarAvisoRepository = similarAvisoRepository;
        this.searchCodeRepository = searchCodeRepository;
        this.announcerRepository = announcerRepository;
        this.prefRatingRepository = prefRatingRepository;
        this.loginRepository = loginRepository;
        this.avisoRepository = avisoRepository;
        this.creditosStatusRepository = creditosStatusRepository;
        this.availableFilterRepository = availableFilterRepository;
        this.visitasRepository = visitasRepository;
        this.authManager = authManager;
        this.notValidatedPopupHelper = notValidatedPopupHelper;
        this.usuarioRepository = usuarioRepository;

        favoritesListener = new FavoritesListener();
        comentariosListener = new ComentariosListener();
        ignoredListener = new IgnoredListener();
        widgetStatusListener = new WidgetStatusListener();
        filterProviderListener = new FilterProviderListener();
        announcerListener = new AnnouncerListener();
        prefRatingListener = new PrefRatingListener();
        loginListener = new LoginListener();
        avisoListener = new AvisosListener();
        similarAvisoListener = new SimilarAvisoListener();
        similarClickListener = new SimilarClickListener();
        collapsibleListener = new CollapsibleListener();
        mapReadyListener = new OnMapReadyListener();

        similarCalled = false;
        similarGot = false;
        loggedFrom = LoggedFrom.NONE;
    }

    /**
     * Called before the first onResume. It reads the extras and picks one of three paths: a deep
     * link with a code, a deep link without data, or a normal launch that must carry an id.
     */
    @Override
    public void onViewIsReady() {

        widgetMortgageRequested = false;
        favoriteGot = getNavigator().hasFavoriteExtra();
        favorito = getNavigator().hasFavoriteExtra();
        ignoredGot = getNavigator().hasIgnoredExtra();
        ignored = getNavigator().hasIgnoredExtra();
        initialGalleryPhotoIndex = getNavigator().getGalleryIndexExtra();

        // An ACTION_VIEW intent opens the screen from a link, and its data string holds the
        // listing code instead of an id extra.
        if (getNavigator().getAction().equals(Intent.ACTION_VIEW)){

            String url = getNavigator().getDataString();

            if (url != null) {

                // Deep link: the listing code is the first run of digits in the URL
                Matcher m = Pattern.compile("(\\d+)").matcher(url);

                // A link with no digits cannot name a listing, so the screen goes to home and
                // skips the breadcrumb and button setup below.
                if(!m.find()){
                    getNavigator().navigateToHome();
                    return;
                }

                // This progress dialog stays up until onGetAviso dismisses it or
                // SearchCodeListener shows its error alert.
                getView().createProgressDialog();

                String code = m.group();
                // idAviso stays null on this path. SearchCodeListener fills it from the first
                // search result and then asks for the listing.
                searchCodeListener = new SearchCodeListener();
                searchCodeRepository.getActionHandler().registerGetAll(searchCodeListener);
                searchCodeRepository.getActionHandler().registerError(searchCodeListener);
                searchCode = code;
                searchCodeRepository.search(code);
                // Favorite and ignored extras do not apply to a linked listing. The flags start
                // false, and the real state comes from getFavorites and getIgnored when the
                // listing arrives.
                this.favorito = false;
                this.ignored = false;
            } else {
                // -1 is not null, so the next onResume still calls getAvisoFromRepository with it.
                idAviso = -1;
            }
        } else {
            idAviso = getNavigator().getIdAvisoExtra();
            viewPhone = getNavigator().hasViewPhoneExtra();

            // -1 is read as the id extra being absent. Failing at once is better than loading a
            // listing that does not exist.
            if (idAviso == -1) {
                throw new RuntimeException("Missing Extras");
            }
        }

        // On the deep-link path idAviso is still null here, so the breadcrumb carries no id.
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.DETALLE_AVISO, "AvisodetailPresenter", "AvisodetailPresenter onViewIsReady", idAviso);

        // The buttons show the state taken from the extras right away, before the listing and the
        // lookups come back.
        setupFavoriteButton();
        setupIgnoredButton();
    }

    /**
     * Registers every listener first, then sends the loads, so the answers reach a live listener.
     * Whatever arrived while paused was dropped, so the listing is fetched again each time.
     */
    @Override
    public void onResume() {

        tableroFavoritoRepository.avisos().getActionHandler().registerInsertOrUpdate(favoritesListener);
        tableroFavoritoRepository.comentarios().getActionHandler().registerInsertOrUpdate(comentariosListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerDelete(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerGetAll(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerError(favoritesListener);
        // favoritesListener is also registered for comment errors, so onPause removes it from the
        // comentarios handler as well as from avisos.
        tableroFavoritoRepository.comentarios().getActionHandler().registerError(favoritesListener);
        tableroFavoritoRepository.comentarios().getActionHandler().registerError(comentariosListener);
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
        // A deep-link search sent before a pause lost its listener in onPause. It is registered
        // again and the search repeated while the code is still unresolved.
        if (this.idAviso == null && searchCode != null) {
            searchCodeRepository.getActionHandler().registerGetAll(searchCodeListener);
            searchCodeRepository.getActionHandler().registerError(searchCodeListener);
            searchCodeRepository.search(searchCode);
        }

        // Reloading the listing runs onGetAviso again. With the *Got flags cleared in onPause,
        // this also reloads favorite and ignored state that may have changed on other screens.
        if (this.idAviso != null) {
            getAvisoFromRepository();
        }

        // Similar listings were asked for but never shown, so they are requested again and the
        // loading state comes back.
        if (similarCalled && !similarGot) {
            getSimilares();
            getView().startLoadingSimilarView();
        }

        if (contactFlowHelper != null) {
            contactFlowHelper.onResume();
        }

        // Returning from login: a visit is recorded for the favorite and ignore flows, and the
        // pending action is replayed.
        if (authManager.isLogged()) {
            if (loggedFrom.equals(LoggedFrom.IGNORED) || loggedFrom.equals(LoggedFrom.FAVORITE)) {
                visitasRepository.addVisita(null, aviso);
            }

            switch (loggedFrom) {
                case IGNORED:
                    // The toggle runs only for a validated account. loggedFrom is reset either
                    // way, so an unvalidated user's action is dropped and not retried.
                    if (authManager.isLoggedAndValidated()) {
                        switchIgnored();
                    }
                    loggedFrom = LoggedFrom.NONE;
                    break;
                case FAVORITE:
                    if (authManager.isLoggedAndValidated()) {
                        switchFavoritos();
                    }
                    loggedFrom = LoggedFrom.NONE;
                    break;
                // The call path does no validation check. onLLamarClicked checks isLogged again
                // and starts the phone contact.
                case LLAMAR:
                    onLLamarClicked();
                    loggedFrom = LoggedFrom.NONE;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Mirrors onResume. Every listener is removed from its handler, so repository answers while
     * paused do not touch the view.
     */
    @Override
    public void onPause() {
        tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(favoritesListener);
        tableroFavoritoRepository.comentarios().getActionHandler().unregisterAll(comentariosListener);
        tableroFavoritoRepository.comentarios().getActionHandler().unregisterAll(favoritesListener);
        ignoredRepository.getActionHandler().unregisterAll(ignoredListener);
        avisoRepository.getActionHandler().unregisterAll(avisoListener);
        similarAvisoRepository.getActionHandler().unregisterAll(similarAvisoListener);
        creditosStatusRepository.getActionHandler().unregisterAll(widgetStatusListener);
        searchCodeRepository.getActionHandler().unregisterAll(searchCodeListener);
        availableFilterRepository.getActionHandler().unregisterAll(filterProviderListener);
        announcerRepository.getActionHandler().unregisterAll(announcerListener);
        prefRatingRepository.getActionHandler().unregisterAll(prefRatingListener);
        loginRepository.getActionHandler().unregisterAll(loginListener);

        // Clearing these makes the onGetAviso run of the next resume query favorite and ignored
        // state again.
        favoriteGot = false;
        ignoredGot = false;

        if (contactFlowHelper != null) {
            contactFlowHelper.onPause();
        }
    }

    /**
     * shutdown stops new tasks but lets tasks already queued on the executor finish.
     */
    @Override
    public void onDestroy() {
        backgroundExecutor.shutdown();
    }

    /**
     * When logged out, LLAMAR is stored so that onResume, after login, runs this method again and
     * starts the phone contact.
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
     * Restores after recreation. With a listing in memory, the saved AVISO_ID must be present, and
     * a reload happens only if it points to another listing. With no listing in memory, the
     * listing is fetched again using the current idAviso field.
     */
    @Override
    public void recreate(Bundle savedInstanceState) {

        if (aviso != null) {
            int idAviso = savedInstanceState.getInt("AVISO_ID", -1);
            if (idAviso == -1) {
                throw  new IllegalArgumentException("IdAviso must be passed");
            } else if (idAviso != aviso.getId()) {
                getView().createProgressDialog();
                this.idAviso = savedInstanceState.getInt("AVISO_ID");
                avisoRepository.get(idAviso);
            }
        } else {
            getView().createProgressDialog();
            getAvisoFromRepository();
        }
    }

    /**
     * Sends an untagged get; AvisosListener only handles answers with null userData, and passes
     * them to onGetAviso. The answer is lost if it arrives while paused.
     */
    @Override
    public void getAvisoFromRepository() {
        getView().createProgressDialog();
        avisoRepository.get(idAviso);
    }

    /**
     * Three cases: a real login opens the board chooser for the listing; a fake login logs in
     * again with the tag SWITCH_FAVORITE, which LoginListener matches to call this method again;
     * otherwise login opens and FAVORITE is stored for onResume.
     */
    @Override
    public void switchFavoritos() {
		if(authManager.isLogged() && !authManager.isFakeLogin()) {

            // Removes a dialog left by the re-login path before the board chooser opens.
            getView().dismissProgressDialog();
            getView().openTablerosDialog(aviso);

		} else if(authManager.isFakeLogin()) {
			getView().createProgressDialog();
			loginRepository.reLogin(new UserData("SWITCH_FAVORITE"));
		} else {

			getNavigator().navigateToLogin();
			loggedFrom = LoggedFrom.FAVORITE;
		}
    }

    /**
     * Toggles the ignore state: delete when currently ignored, add otherwise. IgnoredListener gets
     * the result and flips the flag. A fake login logs in again with tag SWITCH_iGNORED, whose
     * spelling must match LoginListener's check exactly.
     */
    @Override
    public void switchIgnored() {
        getView().dismissProgressDialog();
        if (authManager.isLogged() && !authManager.isFakeLogin()) {
            getView().showLoaderDescartar();
            if (ignored) {
                ignoredRepository.delete(aviso);
            } else {
                getGTMAvisoDetails().ignore();
                ignoredRepository.add(aviso);
            }
        } else if (authManager.isFakeLogin()) {
            getView().createProgressDialog();
            loginRepository.reLogin(new UserData("SWITCH_iGNORED"));
        } else {
            getNavigator().navigateToLogin();
            loggedFrom = LoggedFrom.IGNORED;
        }
    }

    @Override
    public Aviso getAviso() {
        return this.aviso;
    }

    @Override
    public SimilarClickListener getSimilarClickListener() {
        return similarClickListener;
    }

    @Override
    public CollapsibleListener getCollapsibleListener() {
        return this.collapsibleListener;
    }

    @Override
    public OnMapReadyListener getMapReadyListener() {
        return this.mapReadyListener;
    }

    /**
     * Starts a contact flow of the given type. A fresh ContactFlowHelper replaces any earlier one,
     * which is paused first so only one helper gets lifecycle calls.
     */
    @Override
    public void startContact(final FragmentActivity activity, final ContactFlowHelper.Type contactType) {

        // Stops users from contacting their own listing by comparing their seller id with the
        // announcer id. announcer is set only once AnnouncerListener has received it, and until
        // then this check is skipped.
        Usuario user = usuarioRepository.getFromCache();
        if (user != null && announcer != null && user.getIdVendedor() == announcer.getId()) {
            getView().showAlert(R.string.contactar, R.string.cannot_contact_own_listing);
            return;
        }

        // PrefRatingListener receives this answer and adds one to the stored contact count for the
        // rating prompt.
        prefRatingRepository.get();

        ContactFlowHelper.Builder builder = new ContactFlowHelper.Builder();
        builder.type(contactType)
                .activity(activity)
                .aviso(aviso)
                .context(activity.getBaseContext())
                .gtmContact(getGTMAvisoDetails())
                .listener(new ContactFlowHelper.Listener() {
                    @Override
                    public void showLoading() {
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

        if (contactFlowHelper != null) {
            contactFlowHelper.onPause();
        }
        contactFlowHelper = builder.build();
        contactFlowHelper.start();
    }

    /**
     * Needs a loaded listing, because it reads aviso directly.
     */
    @Override
    public String getId() {
        return String.valueOf(aviso.getId());
    }

    /**
     * Sends the analytics event that matches the calculator type, then opens the webview for any
     * type.
     */
    @Override
    public void goToCalculatorWebview(GetWidgetStatus.WidgetType calculatorType) {

        switch (calculatorType) {
            case MORTGAGE:
                getGTMAvisoDetails().gotoMortgageCalculator();
                break;
            case WARRANTY:
                getGTMAvisoDetails().gotoWarrantyCalculator();
                break;
        }

        getNavigator().navigateToGarantiasWebview(aviso, calculatorType);
    }

    /**
     * Asks for similar listings only once. The request goes out when the visible rect reported for
     * the similar section has top 0; similarCalled then blocks repeats.
     */
    @Override
    public void loadLazySimilarModule() {
        if (!similarCalled) {
            Rect viewRect = new Rect();
            getView().getSimilarViewLocalVisibleRect(viewRect);

            if (viewRect.top == 0) {
                getSimilares();
                getView().startLoadingSimilarView();
                similarCalled = true;
            }
        }
    }

    /**
     * Builds the gallery data from the listing and copies the current favorite and ignored flags
     * into it. An index with no item does nothing. Autoplay is set only when asked for and the
     * item is a video.
     */
    @Override
    public void goToGallery(int initialPosition, boolean videoTrue) {

        AvisoMultimedia multimedia = new AvisoMultimedia(aviso, true, getNavigator().getBaseView().getContext());
        multimedia.favorito = favorito;
        multimedia.ignored = ignored;

        if (multimedia.get(initialPosition) != null) {
            if (videoTrue && multimedia.get(initialPosition).isVideo()) {
                multimedia.get(initialPosition).setAutoPlay(true);
            }
            getNavigator().navigateToGallery(initialPosition, multimedia);
        }
    }

    /**
     * Opens the gallery at the first item after the photos. Index photoCount is used as the first
     * non-photo item; for example, with 8 photos it opens index 8.
     */
    @Override
    public void goToGalleryVideo() {
        getGTMAvisoDetails().gotoMultimediaVideo();

        if (ConnectionManager.sharedManager().isInternetConnected()) {
            int images = aviso.photoCount();

            AvisoMultimedia multimedia = new AvisoMultimedia(aviso, true, getNavigator().getBaseView().getContext());
            multimedia.favorito = favorito;
            multimedia.ignored = ignored;

            if (multimedia.get(images) != null) {
                if (multimedia.get(images).isVideo()) {
                    multimedia.get(images).setAutoPlay(true);
                }
                getNavigator().navigateToGalleryNonPhoto(images, multimedia);
            }
        } else {
            // Retry calls this method again, which checks the connection once more and sends the
            // analytics event again.
            DialogUtils.showNoConnectionDialog(getView().getContext(), new DialogUtils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    goToGalleryVideo();
                }
            });
        }
    }

    /**
     * Opens the tour item placed after the photos and videos. With 8 photos and 2 videos it reads
     * index 10, and it opens nothing when that slot is empty.
     */
    @Override
    public void goToGalleryTour() {
        getGTMAvisoDetails().gotoMultimediaTour();

        if (ConnectionManager.sharedManager().isInternetConnected()) {
            int images = aviso.photoCount() + aviso.videoCount();

            AvisoMultimedia multimedia = new AvisoMultimedia(aviso, true, getNavigator().getBaseView().getContext());
            multimedia.favorito = favorito;
            multimedia.ignored = ignored;
            MultimediaItem mediaItem = multimedia.get(images);

            if (mediaItem != null) {
                getNavigator().navigateToGalleryTour(images, mediaItem);
            }
        } else {
            DialogUtils.showNoConnectionDialog(getView().getContext(), new DialogUtils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    goToGalleryTour();
                }
            });
        }
    }

    /**
     * Photos always start at index 0, without autoplay.
     */
    @Override
    public void goToGalleryPhoto() {
        getGTMAvisoDetails().gotoMultimediaPhoto();

        if (ConnectionManager.sharedManager().isInternetConnected()) {
            goToGallery(0, false);
        } else {
            DialogUtils.showNoConnectionDialog(getView().getContext(), new DialogUtils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    goToGalleryPhoto();
                }
            });
        }
    }

    @Override
    public void goToBack() {
        getNavigator().navigateToClose();
    }

    /**
     * Adds a note to this listing's favorite. It looks up the listing's boards with the
     * AGREGAR_NOTA tag, takes the favorite id from the first one and adds the comment.
     * ComentariosListener reports whether the save worked.
     */
    @Override
    public void saveNota(String nota) {

        // One-off error listener: it reports the failure and removes itself from the board lookup
        // handler.
        final ActionListener.Error errorListener = new ActionListener.Error() {
            @Override
            public void onError(RepositoryError error, UserData userData) {
                getView().hideLoaderDescartar();
                getView().showMessage(getView().getString(R.string.unknown_error));
                tableroFavoritoRepository.tablerosOfAviso().getActionHandler().unregisterAll(this);
            }
        };

        tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerGetAll(new ActionListener.GetAll<TableroOfAviso>() {
            @Override
            public void onGetAll(List<TableroOfAviso> items, Parent parent, UserData userData) {
                // Only acts on this method's own tagged request with at least one board. An empty
                // list adds no comment.
                if (userData != null && userData.getId().equals(AGREGAR_NOTA) && items != null && !items.isEmpty()) {
                    idFavorito = items.get(0).getIdFavorito();
                    tableroFavoritoRepository.comentarios().addComment(idFavorito, nota);
                }
                // Both one-off listeners are removed after the answer, so a later board lookup
                // elsewhere cannot set off another comment.
                tableroFavoritoRepository.tablerosOfAviso().getActionHandler().unregisterAll(this);
                tableroFavoritoRepository.tablerosOfAviso().getActionHandler().unregisterAll(errorListener);
            }
        });

        tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerError(errorListener);

        tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso, new UserData(AGREGAR_NOTA));
        getView().showLoaderDescartar();
    }

    /**
     * Does nothing when the listing has no location.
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
     * Locale.ROOT makes %f use a dot for decimals whatever the device locale. For example,
     * latitude -34.6 becomes -34.600000 and not -34,600000, which would break the coordinate pair.
     */
    @Override
    public void showMapDirections() {
        getGTMAvisoDetails().gotoMapDirections();
        String url = String.format(Locale.ROOT, "http://maps.google.com/maps?f=d&daddr=%f,%f", aviso.getLatLng().latitude, aviso.getLatLng().longitude);
        getNavigator().navigateToMaps(url);
    }

    /**
     * Returns a new analytics helper on every call. It uses the development variant for
     * EMPRENDIMIENTO listings and the normal variant otherwise, including before the listing has
     * loaded.
     */
    @Override
    public GTMAvisoDetails.Base getGTMAvisoDetails() {
        GTMAvisoDetails details = new GTMAvisoDetails(GTMManager.sharedManager());

        if (aviso == null) {
            return details.normal();
        }

        switch (aviso.getType()){
            case EMPRENDIMIENTO:
                LogInstrumentation.d("DORVETIX_TAG", "getGTMAvisoDetails: Emprendimiento");
                return details.emprendimiento();
            default:
                LogInstrumentation.d("DORVETIX_TAG", "getGTMAvisoDetails: Normal");
                return details.normal();
        }
    }

    /**
     * Some layouts have no favorite button, and then this does nothing.
     */
    @Override
    public void setupFavoriteButton() {
        if (!getView().hasBtnFavorite()) {
            return;
        }
        if (favorito) {
            getView().activateBtnFavorite();
        } else {
            getView().deactivateBtnFavorite();
        }
    }

    @Override
    public void setupIgnoredButton() {
        if (ignored) {
            getView().activateBtnIgnore();
        } else {
            getView().deactivateBtnIgnore();
        }
    }

    @Override
    public void analyticsSeeMoreDescription() {
        getGTMAvisoDetails().seeMoreDescription();
    }

    /**
     * hasPrice, hasExpensas and getExpensasString all read aviso, so they need a loaded listing.
     */
    @Override
    public boolean hasPrice() {
        return aviso.hasPrice();
    }

    @Override
    public boolean hasExpensas() {
        return aviso.getExpensas() != null;
    }

    @Override
    public String getExpensasString() {
        return aviso.getExpensasString();
    }

    /**
     * Dialog with no way around it. Retry fetches the listing again; cancel closes the screen if
     * the view is still attached.
     */
    private void presentNoconnection() {

        DialogUtils.showNoConnectionDialogMandatory(getView().getContext(), new DialogUtils.NoConnectionDialogListenerMandatory() {
            @Override
            public void onRetry() {
                getAvisoFromRepository();
            }

            @Override
            public void onCancel() {
                if (getView() != null) {
                    getNavigator().navigateToClose();
                }
            }
        });
    }

    /**
     * Handles a fetched listing. A listing that is not fully loaded is treated like a lost
     * connection. Otherwise it is stored first, because every setup step below reads the aviso
     * field.
     */
    protected void onGetAviso(Aviso aviso){

        if (!aviso.fullLoaded()) {
            presentNoconnection();
            return;
        }

        this.aviso = aviso;
        if (aviso != null) {
            beginTrackingOfAvisoPosition(aviso);
        }

        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.DETALLE_AVISO, "AvisoDetailFragment.onGetAviso", "Respuesta del backend exitosa", aviso.getId());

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

        // Favorite and ignored lookups are sent only when the state is not already known from the
        // extras or an earlier answer.
        if (!favoriteGot) {
            getFavorites();
        }
        if (!ignoredGot) {
            getIgnored();
        }

        // The mortgage widget comes last; its answer may lead on to a warranty request, through
        // WidgetStatusListener.
        setupMortgage();

        getView().dismissProgressDialog();
    }

    /**
     * Fills up to five highlight slots with the first photos, skipping other media. With 3 photos,
     * slots 0 to 2 load and slots 3 and 4 are hidden. With 6 photos, all five load and the "view
     * more" control is shown.
     */
    private void setHighlightPhotos() {
        Iterator<MultimediaItem> iterator = aviso.getMultimedia(getView().getContext()).iterator();
        List<MultimediaItem> photos = new Vector<>();

        while(iterator.hasNext()) {
            MultimediaItem multimediaItem = iterator.next();
            if (multimediaItem.isPhoto()) {
                photos.add(multimediaItem);
            }
        }

        // With no photos, only slot 0 is hidden, and the method returns before reaching the other
        // slots.
        if (photos.isEmpty()) {
            getView().hideHighlightPhotoView(0);
            return;
        }

        if (getView().getHighlightPhotoView(0) != null) {
            getView().getHighlightPhotoView(0).loadUrl(photos.get(0).getMediumUrl());
        }
        if (photos.size() >= 2) {
            if (getView().getHighlightPhotoView(1) != null) {
                getView().getHighlightPhotoView(1).loadUrl(photos.get(1).getMediumUrl());
            }
        } else {
            getView().hideHighlightPhotoView(1);
        }
        if (photos.size() >= 3) {
            if (getView().getHighlightPhotoView(2) != null) {
                getView().getHighlightPhotoView(2).loadUrl(photos.get(2).getMediumUrl());
            }
        } else {
            getView().hideHighlightPhotoView(2);
        }
        if (photos.size() >= 4) {
            if (getView().getHighlightPhotoView(3) != null) {
                getView().getHighlightPhotoView(3).loadUrl(photos.get(3).getMediumUrl());
            }
        } else {
            getView().hideHighlightPhotoView(3);
        }
        if (photos.size() >= 5) {
            if (getView().getHighlightPhotoView(4) != null) {
                getView().getHighlightPhotoView(4).loadUrl(photos.get(4).getMediumUrl());
            }
        } else {
            getView().hideHighlightPhotoView(4);
        }
        if (photos.size() > 5) {
            getView().setViewMoreHiglightPhotos();
        }
    }

    /**
     * Clears the container first, so a reload on resume does not add the rows twice. With no rows,
     * the container is hidden.
     */
    protected void setCommonData() {
        getView().clearCommonDataContainer();
        List<DatoComun> datosComunes = aviso.getDatosComunesToShow();

        if (datosComunes.size() == 0) {
            getView().hideCommonDataContainer();
            return;
        }

        getView().setCommonDataView(datosComunes);
    }

    /**
     * Sets up the media gallery and its controls. The video count adds normal and 360 videos, and
     * the photo count adds normal and 360 photos.
     */
    private void setImageGallery(){
        getView().prepareGallery();

        if (initialGalleryPhotoIndex >= 0) {
            getView().setGalleryCurrentItem(initialGalleryPhotoIndex);
        } else {
            getView().setGalleryCurrentItem(0);
        }

        if (aviso.videoCount() + aviso.video360Count() > 0) {
            getView().setBtnVideo(aviso.videoCount() + aviso.video360Count());
        } else {
            getView().hideBtnVideo();
        }
        if(aviso.tourVideoCount() > 0) {
            getView().setBtnTour360(aviso.tourVideoCount());
        } else {
            getView().hideBtnTour360();
        }
        if(aviso.photoCount() + aviso.photo360Count() > 0) {
            getView().hideBtnPhoto(false);
            getView().setBtnPhoto(aviso.photoCount() + aviso.photo360Count());
            // Next and Previous move the pager one page. Previous stops at page 0.
            getView().getBtnNext().setOnClickListener(view -> {
                if ((getView().getViewPager().getCurrentItem() - 1) != getView().getViewPager().getAdapter().getItemCount()) {
                    getView().getViewPager().setCurrentItem(getView().getViewPager().getCurrentItem() + 1);
                }
            });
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

        // Removes the callback from an earlier load before registering the new one, so only one
        // callback updates the counter.
        if (pageChangeCallback != null)
            getView().getViewPager().unregisterOnPageChangeCallback(pageChangeCallback);
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The counter leaves tours and videos out of the total. For example, an adapter
                // with 12 items, 1 tour, 2 videos and 1 360-video shows "1/8" on page 0.
                getView().getBtnPhoto().setText(String.format("%d/%d", position + 1, getView().getViewPager().getAdapter().getItemCount() - aviso.tourVideoCount() - aviso.videoCount() - aviso.video360Count()));
            }
        };
        getView().getViewPager().registerOnPageChangeCallback(pageChangeCallback);
    }

    protected void setSimilar() {
        getView().prepareSimilarView();
    }

    private void setMainInfo() {
        getView().setupMainInfo(aviso);
    }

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
     * Shows each non-empty section of features in a collapsible view. Before choosing the layout,
     * it sets the section's level from its content and changes the section objects of the loaded
     * listing.
     */
    public void setCaracteristicas() {

        List<Seccion> secciones = aviso.getSecciones();

        for (Seccion seccion: secciones) {
            // A section with only yes/no items at level 2 becomes level 3 and shows as a bullet
            // list. A mixed section at level 3 goes back to level 2 and shows as a table.
            if (seccion.areAllBoolean() && seccion.Jerarquia == 2) {
                seccion.Jerarquia = 3;
            }
            if (!seccion.areAllBoolean() && seccion.Jerarquia == 3) {
                seccion.Jerarquia = 2;
            }
            Map<String, String> items = seccion.getTableItems();
            // Empty sections get no collapsible view at all.
            if (items.isEmpty()) {
                continue;
            }

            getView().prepareCollapsibleView(seccion.Nombre);

            switch (seccion.Jerarquia) {
                case 1:
                    getView().setCollapsibleViewTableData(items, false);
                    break;
                case 2:
                    getView().setCollapsibleViewTableData(items, true);
                    break;
                case 3:
                    getView().setCollapsibleViewBulletListData(items);
                    break;
            }
        }
    }

    private void setMap() {
        if (aviso.hasLocation()) {
            getView().enableMapContainer();
        } else {
            getView().hideMapContainer();
        }
    }

    /**
     * Contact is offered only for an active listing whose highlight type is not PAPEL. An inactive
     * listing also shows the inactive banner, while an active PAPEL listing just hides contact.
     */
    private void setContact() {
        getView().setupContactModule();
        if (aviso.isActive() && aviso.getTipoDestaque() != Aviso.TipoDestaque.PAPEL) {
            getView().animateMainContactToShow();
            // Starts the phone contact at most once per screen, when the viewPhone extra asked for
            // it.
            if (viewPhone) {
                startContact(getView().getActivity(), ContactFlowHelper.Type.PHONE);
                viewPhone = false;
            }
        } else {
            getView().hideMainContact();
            if (!aviso.isActive()) {
                getView().showActiveBanner();
            }
        }
        // The WhatsApp button can come from the listing's own number here, or later from the
        // announcer's number in AnnouncerListener.
        if (aviso.getTelefonoWhatsApp() != null && !aviso.getTelefonoWhatsApp().isEmpty()) {
            getView().showBtnWhatsapp();
        }
        if (aviso.isActive() && aviso.getTipoDestaque() != Aviso.TipoDestaque.PAPEL) {
            // The announcer is fetched under the same condition as contact. The self-contact check
            // in startContact needs it.
            announcerRepository.get(aviso.getIdAnunciante());
        }
    }

    /**
     * The flag is set before the request, so WidgetStatusListener reads the answer as the mortgage
     * widget.
     */
    protected void setupMortgage() {

        getView().setupMortgageView();
        widgetMortgageRequested = true;
        creditosStatusRepository.getStatus(aviso, GetWidgetStatus.WidgetType.MORTGAGE);
    }

    /**
     * Ids are asked for only with a real login; they arrive in FavoritesListener.onGetAll. Without
     * one, the listing counts as not a favorite and favoriteGot stays false.
     */
    private void getFavorites(){

        if(authManager.isLogged() && !authManager.isFakeLogin()){
            UserData userData = new UserData("AvisoDetailBaseContract.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID", 0, 0);
            tableroFavoritoRepository.avisos().getAllFavoritesIds(userData);
        } else {
            favorito = false;
        }
    }

    /**
     * Same rule as getFavorites; the ids arrive in IgnoredListener.onGetAll.
     */
    private void getIgnored(){

        if(authManager.isLogged() && !authManager.isFakeLogin()){
            ignoredRepository.getAllIdAviso();
        } else {
            ignored = false;
        }
    }

    /**
     * Shown when a favorite removal was stored offline and will be sent later. Its only button
     * closes it.
     */
    private void openRemovePendingDialog() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getView().getActivity());
        View mView = getView().getActivity().getLayoutInflater().inflate(R.layout.remove_favorite_pending_dialog, null);
        mBuilder.setView(mView);
        final AlertDialog dialog = mBuilder.create();
        Button close = mView.findViewById(R.id.b_close);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    /**
     * Hook that subclasses can override after a favorite is removed. idTablero is 0 when no board
     * came with the request. The base version only shows the message.
     */
    protected void actionAfterDeleteFavourite(int idTablero, String msg) {
        getView().showMessage(msg);
    }

    /**
     * Fallback after the mortgage widget is disabled or fails. It hides the warranty controls
     * until their status returns, asks for it, and clears the flag so WidgetStatusListener reads
     * the next answer as the warranty widget.
     */
    private void setupBtnWarranty() {
        getView().hideBtnWarranty();
        getView().hideModuleMortgageWarranty();
        getView().setBtnAndModuleWarrantyClick();
        creditosStatusRepository.getStatus(aviso, GetWidgetStatus.WidgetType.WARRANTY);
        widgetMortgageRequested = false;
    }

    /**
     * Asks for up to 10 similar listings for the loaded listing; SimilarAvisoListener receives
     * them.
     */
    protected void getSimilares() {
        similarAvisoRepository.get(aviso.getId(), 10);
    }

    /**
     * Empty hook called once a loaded listing is stored; subclasses may override it.
     */
    protected void beginTrackingOfAvisoPosition(Aviso aviso) {}

    /**
     * Handles favorite ids, adds, removals and errors for the avisos handler, plus errors from the
     * comentarios handler.
     */
    private class FavoritesListener implements ActionListener.GetAll<AvisoFavorito>, ActionListener.Error, ActionListener.Delete<AvisoFavorito>, ActionListener.InsertOrUpdate<AvisoFavorito> {

        @Override
        public void onError(final RepositoryError error, final UserData userData) {
            getView().dismissProgressDialog();

            // Status -1 means no connection. Retry re-issues a failed add as addPersonal with the
            // original userData; any other failure (a removal, the favorite ids) reloads the ids.
            if (error.getStatusCode() == -1) {
                DialogUtils.showNoConnectionDialog(getView().getActivity(), new DialogUtils.NoConnectionDialogListener() {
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
         * Rebuilds the favorite flag from the full id list and stores the matching favorite id.
         * When the listing is not a favorite, the rating module is hidden. Every answer here is
         * followed by a fresh ignored-id lookup.
         */
        @Override
        public void onGetAll(List<AvisoFavorito> items, Parent parent, UserData userData) {
            favorito = false;
            for (AvisoFavorito itemFavorito: items) {
                if(itemFavorito.getAviso().getId() == idAviso) {
                    idFavorito = itemFavorito.getId();
                    favorito = true;
                    break;
                }
            }
            if (!favorito) {
                getView().hideModuleRating();
            }
            setupFavoriteButton();
            favoriteGot = true;
            ignoredRepository.getAllIdAviso();
        }

        /**
         * Reacts to any favorite add. The favorite id is kept even if the add was for another
         * listing, but the message and button change only for this listing. The flag turns on only
         * when the request carried a board.
         */
        @Override
        public void onInsertedOrUpdate(AvisoFavorito avisoFavorito, Parent parent, UserData userData) {
            getView().dismissProgressDialog();

            if (aviso == null) {
                return;
            }
            idFavorito = avisoFavorito.getId();

            if(avisoFavorito.getAviso().getId() == aviso.getId() && getView().hasBtnFavorite()) {
                String favoriteMsg = getView().getString(R.string.favorite_added_snack);
                TableroFavorito tablero = null;

                if (userData != null) {
                    tablero  = (TableroFavorito) userData.getVolatile("USER_DATA_TABLERO");
                    // Only named shared boards get a message that includes the board name;
                    // personal boards keep the default text.
                    if (tablero != null && tablero.getType() == TableroFavorito.Type.SHARED) {
                        if (tablero.getName() != null && !tablero.getName().isEmpty()) {
                            favoriteMsg = getView().getString(R.string.favorite_added_snack_tablero, tablero.getName());
                        }
                    }
                    if (tablero != null) {
                        favorito = true;
                    }
                }
                getView().showMessage(favoriteMsg);
                setupFavoriteButton();
            }
        }

        /**
         * An offline add is reported just like an online one.
         */
        @Override
        public void onInsertedOrUpdateOffline(AvisoFavorito object, Parent parent, UserData userData) {
            onInsertedOrUpdate(object, null, userData);
        }

        /**
         * A listing can remain on other boards after one removal. So the listing's boards are
         * asked for again, and the flag becomes true whenever any board is left.
         */
        @Override
        public void onDeleted(AvisoFavorito avisoFavorito, Parent parent, UserData userData) {
            if (aviso == null) {
                return;
            }

            getView().dismissProgressDialog();

            if(avisoFavorito.getAviso().getId() == aviso.getId()) {

                String favoriteMsg = getView().getString(R.string.favorite_removed_snack);
                int idTablero = 0;

                TableroFavorito tablero;
                if (userData != null) {

                    tablero = (TableroFavorito) userData.getVolatile("USER_DATA_TABLERO");
                    idTablero = tablero != null ? tablero.getId() : 0;

                    if (tablero != null && tablero.getType() == TableroFavorito.Type.SHARED) {
                        if (tablero.getName() != null && !tablero.getName().isEmpty()) {
                            favoriteMsg = getView().getString(R.string.favorite_removed_snack_tablero, tablero.getName());
                        }
                    }

                    // One-off listener that removes itself after the first answer. The lookup
                    // below carries no tag, so this listener takes the first board answer that
                    // comes back.
                    tableroFavoritoRepository.tablerosOfAviso().getActionHandler().registerGetAll(new ActionListener.GetAll<TableroOfAviso>() {
                        @Override
                        public void onGetAll(List<TableroOfAviso> items, Parent parent, UserData userData) {
                            favorito = !items.isEmpty();
                            setupFavoriteButton();
                            tableroFavoritoRepository.tablerosOfAviso().getActionHandler().unregisterAll(this);
                        }
                    });

                    tableroFavoritoRepository.tablerosOfAviso().getAll(idAviso);
                }
                actionAfterDeleteFavourite(idTablero, favoriteMsg);
            }
        }

        /**
         * An offline removal clears the flag at once and explains that the change is still
         * pending.
         */
        @Override
        public void onDeletedOffline(AvisoFavorito object, Parent parent, UserData userData) {
            if (aviso == null) {
                return;
            }

            getView().dismissProgressDialog();

            if(object.getAviso().getId() == aviso.getId()) {
                favorito = false;
                setupFavoriteButton();
                openRemovePendingDialog();
            }
        }
    }

    /**
     * Reports the outcome of adding a note (from saveNota) and hides the loader on success or
     * error.
     */
    private class ComentariosListener implements ActionListener.InsertOrUpdate<ComentarioFavorito>, ActionListener.Error {

        @Override
        public void onInsertedOrUpdate(ComentarioFavorito object, Parent parent, UserData userData) {
            getView().hideLoaderDescartar();
            getView().showMessage("Nota guardada");
        }

        @Override
        public void onInsertedOrUpdateOffline(ComentarioFavorito object, Parent parent, UserData userData) {

        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().hideLoaderDescartar();
            getView().showMessage(getView().getString(R.string.unknown_error));
        }
    }

    /**
     * Handles ignored ids, adds, removals and errors. After an add or a removal it sets an
     * activity result carrying the listing, so the screen that opened this one can update its
     * list.
     */
    private class IgnoredListener implements ActionListener.GetAll<Aviso>, ActionListener.Error, ActionListener.InsertOrUpdate<Aviso>, ActionListener.Delete<Aviso> {

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().dismissProgressDialog();
            getView().hideLoaderDescartar();
            getView().showError(error.getMessage());
        }

        @Override
        public void onGetAll(List<Aviso> items, Parent parent, UserData userData) {
            // The flag is rebuilt from the full list: cleared when the listing is absent. A match
            // also copies the stored reason onto the loaded listing.
            ignored = false;
            for (Aviso ignoredAviso: items) {
                if(ignoredAviso.getId() == idAviso){
                    ignored = true;
                    aviso.setMotivo(ignoredAviso.getMotivo());
                    break;
                }
            }
            setupIgnoredButton();
            ignoredGot = true;
            getView().dismissProgressDialog();
        }

        /**
         * Reacts only to this listing's add. The result code here marks an added ignore and the
         * one in onDeleted marks a removed one.
         */
        @Override
        public void onInsertedOrUpdate(Aviso object, Parent parent, UserData userData) {
            getView().dismissProgressDialog();
            getView().hideLoaderDescartar();

            if (aviso == null) {
                return;
            }

            if(object.getId() == aviso.getId()) {
                ignored = true;
                setupIgnoredButton();
                getView().showMessage(getView().getString(R.string.ignored_added_snack));

                Intent intent = new Intent();
                intent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", aviso);

                getView().getActivity().setResult(97890, intent);
            }
        }

        /**
         * Offline adds and removals reuse the online handlers with a null parent.
         */
        @Override
        public void onInsertedOrUpdateOffline(Aviso object, Parent parent, UserData userData) {
            onInsertedOrUpdate(object, null, userData);
        }

        @Override
        public void onDeleted(Aviso object, Parent parent, UserData userData) {
            getView().dismissProgressDialog();
            getView().hideLoaderDescartar();

            if (aviso == null) {
                return;
            }

            if(object.getId() == aviso.getId()) {
                ignored = false;
                setupIgnoredButton();
                getView().showMessage(getView().getString(R.string.ignored_removed_snack));

                Intent intent = new Intent();
                intent.putExtra("AvisoDetailBaseContract.AVISO_RESULT", aviso);
                getView().getActivity().setResult(97891, intent);
            }
        }

        @Override
        public void onDeletedOffline(Aviso object, Parent parent, UserData userData) {
            onDeleted(object, null, userData);
        }
    }

    /**
     * Handles the mortgage widget and then, if needed, the warranty widget;
     * widgetMortgageRequested says which one is being handled.
     */
    private class WidgetStatusListener implements ActionListener.Get<WidgetStatus>, ActionListener.Error {

        /**
         * If the mortgage status fails, the mortgage button is hidden and the warranty is tried
         * instead. A warranty failure just hides the warranty button.
         */
        @Override
        public void onError(RepositoryError error, UserData userData) {

            if (widgetMortgageRequested) {
                getView().hideBtnMortgage();
                setupBtnWarranty();
            } else {
                getView().hideBtnWarranty();
            }
        }

        /**
         * A null Enabled counts as disabled. A disabled mortgage falls back to the warranty check,
         * just as an error does.
         */
        @Override
        public void onGet(WidgetStatus widgetStatus, Parent parent, UserData userData) {

            if (widgetMortgageRequested) {
                if (widgetStatus.Enabled != null && widgetStatus.Enabled) {
                    getView().enableMortgage();
                } else {
                    getView().hideBtnMortgage();
                    setupBtnWarranty();
                }
            } else {
                if (widgetStatus.Enabled != null && widgetStatus.Enabled) {
                    getView().enableWarranty();
                } else {
                    getView().hideBtnWarranty();
                }
            }
        }
    }

    /**
     * Finishes the "see all similar" search. onMoreSimilarClick must call setSearchModel before
     * asking for available filters, so the answer merges into that model.
     */
    private class FilterProviderListener implements ActionListener.GetAll<SearchFilter>, ActionListener.Error {

        private SearchModel searchModel = new SearchModel();

        public FilterProviderListener() {
        }

        /**
         * Merges the available filters on the background executor, then opens the search results
         * from that same task.
         */
        @Override
        public void onGetAll(List<SearchFilter> items, Parent parent, UserData userData) {

            backgroundExecutor.execute(() -> {
                searchModel.mergeFilters(items);
                getNavigator().navigateToSearchResult(searchModel);
            });
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().dismissProgressDialog();
            getView().showError(error.getMessage());
        }

        public void setSearchModel(SearchModel searchModel) {
            this.searchModel = searchModel;
        }
    }

    /**
     * Stores the announcer that startContact's self-contact check uses. Errors are ignored, so the
     * announcer stays null and the check is skipped.
     */
    private class AnnouncerListener implements ActionListener.Get<Announcer>, ActionListener.Error {

        @Override
        public void onGet(Announcer item, Parent parent, UserData userData) {
            announcer = item;
            if (item != null && item.getTelefonoWhatsApp() != null && !item.getTelefonoWhatsApp().isEmpty()) {
                getView().showBtnWhatsapp();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
        }
    }

    /**
     * Adds one to the stored contact count for each contact started, unless the rating flow has
     * ended.
     */
    private class PrefRatingListener implements ActionListener.Get<PrefRating> {

        @Override
        public void onGet(PrefRating item, Parent parent, UserData userData) {
            if (item.isTerminated()) {
                return;
            }
            item.increaseContacts();
            prefRatingRepository.save(item);
        }
    }

    /**
     * Finishes the re-login sent by switchFavoritos or switchIgnored after a fake login.
     */
    private class LoginListener implements ActionListener.Error, ActionListener.InsertOrUpdate<LoginModel> {

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().dismissProgressDialog();
            notValidatedPopupHelper.showPopup(getView().getActivity());
        }

        /**
         * If the account is still fake, the popup for an unvalidated account is shown. Otherwise
         * the userData tag picks which toggle to run again; an untagged answer does nothing.
         */
        @Override
        public void onInsertedOrUpdate(LoginModel object, Parent parent, UserData userData) {
            getView().dismissProgressDialog();
            if (object.isFake()) {
                notValidatedPopupHelper.showPopup(getView().getActivity());
            } else {

                if(userData == null) return;

                if (userData.getId().equals("SWITCH_FAVORITE")) {
                    switchFavoritos();
                } else if (userData.getId().equals("SWITCH_iGNORED")) {
                    switchIgnored();
                }
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(LoginModel object, Parent parent, UserData userData) {
            onInsertedOrUpdate(object, parent, userData);
        }
    }

    /**
     * Sends an analytics event with the section title each time a feature section opens.
     */
    public class CollapsibleListener implements CollapsibleLayout.OnCollapsibleListener {

        @Override
        public void onCollapsibleOpened(CollapsibleLayout collapsible) {
            getGTMAvisoDetails().openSection(collapsible.getTitle());
        }

        @Override
        public void onCollapsibleClosed(CollapsibleLayout collapsible) {
        }
    }

    public class SimilarClickListener implements AvisoSimilarAdapter.OnSimilarClickListener {

        @Override
        public void onSimilarAvisoClick(Aviso aviso) {
            getGTMAvisoDetails().similarClick();
            getView().dismissProgressDialog();
            getNavigator().navigateToAvisoDetail(aviso);
        }

        /**
         * Builds a search for listings like this one. The property-type filter is required, and
         * the price range is 30% either side of the listing price, in its currency. For example, a
         * price of 100000 gives a lower bound of 70000. Because 1.3f is just under 1.3 and the
         * cast truncates, the upper bound is 129999.
         */
        @Override
        public void onMoreSimilarClick(List<SearchFilter> searchFilterList) {
            getGTMAvisoDetails().similarSeeAll();
            getView().createProgressDialog();
            backgroundExecutor.execute(() -> {
                SearchModel searchModel = new SearchModel();
                for (SearchFilter filter: searchFilterList) {
                    if (filter.getId().equals("tipopropiedad")) {
                        filter.setMandatory(true);
                    }
                    searchModel.putFilter(filter);
                }
                if (aviso != null && aviso.hasPrice()) {
                    searchModel.getPriceFilter().setTo((int) (aviso.getPrice().intValue() * 1.3f));
                    searchModel.getPriceFilter().setFrom((int) (aviso.getPrice().intValue() * 0.7f));
                    searchModel.getPriceFilter().setCurrency(aviso.getMoneda());
                }

                // Asks for the filters available for the chosen property type.
                // FilterProviderListener merges them into this model and opens the results; its
                // error path dismisses the progress dialog.
                searchModel.mergeFilters(TipoPropiedadFilterProvider.getFilter());
                filterProviderListener.setSearchModel(searchModel);
                availableFilterRepository.get(searchModel.getFilter("tipopropiedad"));
            });
        }
    }

    /**
     * Takes only untagged answers, which are this screen's own get calls. Tagged answers belong to
     * other requests on the shared repository.
     */
    private class AvisosListener implements ActionListener.Get<Aviso>, ActionListener.Error {

        @Override
        public void onGet(Aviso aviso, Parent parent, UserData userData) {
            if (userData == null) {
                onGetAviso(aviso);
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            if (userData == null && getView() != null) {
                getView().dismissProgressDialog();
                // Status -1 (no connection) gets the retry dialog. Any other error shows an alert
                // whose button closes the screen.
                if (error.getStatusCode() == -1) {
                    presentNoconnection();
                } else {
                    getView().showAlert(getView().getString(R.string.error), error.getMessage(), (dialogInterface, i) -> getNavigator().navigateToClose());
                }
            }
        }
    }

    /**
     * Shows similar listings if there is at least one result. The heading joins the plural
     * property type from the first type filter value, the operation type and the shortest
     * location. An empty result or an error hides the section.
     */
    private class SimilarAvisoListener implements ActionListener.Get<AvisoSimilarResult>, ActionListener.Error {
        @Override
        public void onGet(AvisoSimilarResult item, Parent parent, UserData userData) {
            if(item.getResults().size() > 0) {
                similarGot = true;
                getView().stopLoadingSimilarView();
                getView().setDataToSimilarView(item);
                SearchFilter filter = item.getFilter("tipopropiedad");
                if (filter != null && filter.getValues().size() > 0 && aviso != null) {
                    String description = AvisoUtils.tipoPropToPlural(getView().getContext(), filter.getValues().get(0).getId()) +
                            " en " + aviso.getTipoOperacion().toLowerCase() +
                            " en " + aviso.getShortestLocation();
                    getView().showSimilarViewDescription(description);
                } else {
                    getView().hideSimilarViewDescription();
                }
            } else {
                getView().stopLoadingSimilarView();
                getView().hideSimilarView();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoadingSimilarView();
            getView().hideSimilarView();

            // The section is hidden for every error, but no message is shown for a 404 or when
            // offline.
            if (error.getStatusCode() == 404) {
                return;
            }
            if (!ConnectionManager.sharedManager().isInternetConnected()) {
                return;
            }
            getView().showError(error.getMessage());
        }
    }

    /**
     * Sets up the small map preview. It picks the night or day style, centres on the listing at
     * zoom 16, and turns off gestures and the toolbar so the map stays still. A tap on the map
     * opens the full map, and a tap on the marker opens directions.
     */
    public class OnMapReadyListener implements OnMapReadyCallback {

        @Override
        public void onMapReady(GoogleMap googleMap) {

            try {
                boolean success;
                if (getView().getNightMode() == Configuration.UI_MODE_NIGHT_YES) {
                    success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getView().getActivity(), R.raw.nigth_style_json));
                } else {
                    success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(getView().getActivity(), R.raw.style_json));
                }

                // A style that fails to parse or cannot be found is only logged, and the map keeps
                // its default style.
                if (!success) {
                    LogInstrumentation.e("DORVETIX_TAG", "Style parsing failed.");
                }
            } catch (Resources.NotFoundException e) {
                LogInstrumentation.e("DORVETIX_TAG", "Can't find style. Error: ", e);
            }

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(aviso.getLatLng(), 16.0f));
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            googleMap.getUiSettings().setMapToolbarEnabled(false);

            MarkerOptions markerOptions = new MarkerOptions().position(aviso.getLatLng());

            Drawable vDrawable = ContextCompat.getDrawable(getView().getContext(), R.drawable.ic_marker_solid_green_40_argen);

            if(vDrawable != null) {
                vDrawable.setBounds(0, 0, vDrawable.getIntrinsicWidth(), vDrawable.getIntrinsicHeight());
            }

            // Draws the marker drawable into a bitmap of its intrinsic size, to use as the custom
            // marker icon.
            Bitmap bitmap = Bitmap.createBitmap(vDrawable.getIntrinsicWidth(), vDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            vDrawable.draw(canvas);
            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));

            googleMap.addMarker(markerOptions);

            if(!bitmap.isRecycled()){
                bitmap.recycle();
            }

            googleMap.setOnMapClickListener(latLng -> onMapViewClick());
            // Returning false keeps the map's default marker behavior as well as opening
            // directions.
            googleMap.setOnMarkerClickListener(marker -> {
                showMapDirections();
                return false;
            });
        }
    }

    /**
     * Settles a deep-link code lookup. On either outcome it removes itself and clears searchCode,
     * so onResume does not search again. The first match supplies idAviso and starts the listing
     * load; an error or no match shows an alert that leads home.
     */
    private class SearchCodeListener implements ActionListener.GetAll<Aviso>, ActionListener.Error {

        @Override
        public void onError(RepositoryError error, UserData userData) {
            searchCodeRepository.getActionHandler().unregisterAll(this);
            searchCode = null;
            showError();
        }

        @Override
        public void onGetAll(List<Aviso> items, Parent parent, UserData userData) {
            searchCodeRepository.getActionHandler().unregisterAll(this);
            searchCode = null;
            if (items.size() > 0) {
                idAviso = items.get(0).getId();
                getAvisoFromRepository();
            } else {
                showError();
            }
        }

        private void showError() {
            getView().showAlert(
                getView().getString(R.string.error),
                getView().getString(R.string.invalid_aviso),
                (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                    getNavigator().navigateToHome();
                }
            );
        }
    }

}
