/*
 * Serves as the shared presenter for search-result tabs: it takes the search result and search
 * model from the parent search fragment (or from a sibling tab whose result is already filled) and
 * keeps local favorite, ignored and visited sets in step with the repositories. Repository
 * listeners are registered in onResume and removed in onPause, and a resume by a logged-in user
 * starts a chain: favorite ids load first, then ignored ids, then visits, each step marking the
 * current results and asking for a redraw. The presenter also acts as data provider, message
 * sender and repository listener for ContactFlowOrchestrator, routing repository events to
 * per-request callbacks keyed by the UserData id. The search model is saved to preferences on
 * pause and on every request.
 */
package com.dorvetix.mvp.searchresults.tabs.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMContact;
import com.dorvetix.core.analyitics.GTMContactImpl;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.contactflow.ContactFlowOrchestrator;
import com.dorvetix.core.contactflow.contracts.ContactDataProvider;
import com.dorvetix.core.contactflow.contracts.ContactFlowRepositoryListener;
import com.dorvetix.core.contactflow.contracts.ContactMessageSender;
import com.dorvetix.core.contactflow.contracts.UiStateCallback;
import com.dorvetix.core.contactflow.domain.ContactType;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Announcer;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.MotivoPUTRequest;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.model.favorito.AvisoFavorito;
import com.dorvetix.core.model.favorito.TableroFavorito;
import com.dorvetix.core.model.messages.ConversacionMensaje;
import com.dorvetix.core.model.messages.ConversacionMensajeOrphan;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.AnnouncerRepository;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.core.repository.IgnoredRepository;
import com.dorvetix.core.repository.PrefEmprendimientoHomeSearchRepository;
import com.dorvetix.core.repository.PrefHomeSearchRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.TableroFavoritoRepository;
import com.dorvetix.core.repository.UsuarioRepository;
import com.dorvetix.core.repository.VisitasRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SearchResultsBaseTabPresenter extends BasePresenterImpl<SearchResultsBaseTabContract.View, SearchResultsBaseTabContract.Navigator> implements SearchResultsBaseTabContract.Presenter, ContactDataProvider, ContactMessageSender, ContactFlowRepositoryListener {

    /**
     * Public so that a sibling tab's presenter can reuse this result in loadSearchData instead of
     * starting with an empty list.
     */
    public AvisosSearchResult searchResult;
    protected SearchModel searchModel;
    /**
     * Set to true by refresh so the next result delivery can rebuild the list rather than append
     * to it; nothing in this class resets it.
     */
    protected Boolean resetAdapter = false;

    /**
     * Listing of the last ignore, favorite or contact action, kept so the no-connection retry
     * dialogs can repeat the add; ignore success and delete clear it back to null.
     */
    protected Aviso lastAvisoAction;

    protected FavoritesListener favoritesListener;
    protected IgnoredListener ignoredListener;
    protected VisitaListener visitaListener;

    @Inject
    protected SearchAvisoRepository searchAvisoRepository;

    @Inject
    protected IgnoredRepository ignoredRepository;

    @Inject
    protected TableroFavoritoRepository tableroFavoritoRepository;

    @Inject
    protected AuthManager authManager;

    /**
     * True only after recreate found both saved id lists in the bundle.
     */
    boolean recreated = false;
    /**
     * Ids of favorite listings, filled from the personal favorites load and changed by favorite
     * insert and delete events; isFavorite searches it linearly.
     */
    protected List<Integer> favoritesList = new ArrayList<>();
    /**
     * Ids of ignored listings, replaced whenever the ignored ids are loaded and changed by single
     * add and delete events.
     */
    private List<Integer> ignoreList = new ArrayList<>();
    /**
     * Visits keyed by listing id, so a listing's visit can be looked up directly when marking
     * results.
     */
    protected HashMap<Integer, Visita> visitedList = new HashMap<>();

    @Inject
    protected UsuarioRepository usuarioRepository;

    @Inject
    protected AnnouncerRepository announcerRepository;

    @Inject
    protected VisitasRepository visitasRepository;

    @Inject
    protected ConversacionesRepository conversacionesRepository;

    @Inject
    protected PrefHomeSearchRepository prefHomeSearchRepository;
    @Inject
    protected PrefEmprendimientoHomeSearchRepository prefEmprendimientoHomeSearchRepository;

    /**
     * Read from the navigator in onViewIsReady; when false, a NORMAL-mode search model is not
     * saved as the last home search.
     */
    private boolean useLastSearch = true;

    // ContactFlow helper and callback maps
    private ContactFlowOrchestrator contactFlowOrchestrator;
    /**
     * Each map pairs a success and an error callback per UserData id; a second request with the
     * same id replaces the earlier pair.
     */
    private Map<String, Pair<Function1<? super Announcer, Unit>, Function1<? super RepositoryError, Unit>>> contactAnnouncerCallbacks = new HashMap<>();
    private Map<String, Pair<Function1<? super Usuario, Unit>, Function1<? super RepositoryError, Unit>>> contactUsuarioCallbacks = new HashMap<>();
    private Map<String, Pair<Function1<? super ConversacionMensajeOrphan, Unit>, Function1<? super RepositoryError, Unit>>> contactMessageCallbacks = new HashMap<>();
    private Function2<? super Announcer, ? super String, Unit> contactAnnouncerReceived = null;
    private Function2<? super Usuario, ? super String, Unit> contactUsuarioReceived = null;
    private Function2<? super ConversacionMensajeOrphan, ? super String, Unit> contactMessageSent = null;
    private Function2<? super RepositoryError, ? super String, Unit> contactAnnouncerError = null;
    private Function2<? super RepositoryError, ? super String, Unit> contactUsuarioError = null;
    private Function2<? super RepositoryError, ? super String, Unit> contactMessageError = null;

    // Repository listeners for the contact flow, matched by UserData id
    private final ActionListener.Get<Announcer> contactAnnouncerListener = new ActionListener.Get<Announcer>() {
        @Override
        public void onGet(Announcer obj, Parent parent, UserData userData) {
            // Events with no UserData id are dropped, because the callbacks are looked up by that
            // id and other requesters on the same repository may send events without one.
            String userDataId = userData != null ? userData.realmGet$id() : null;
            if (userDataId == null) return;
            
            // A successful announcer load leaves the map entry in place; only the error path
            // removes it.
            Pair<Function1<? super Announcer, Unit>, Function1<? super RepositoryError, Unit>> callback = contactAnnouncerCallbacks.get(userDataId);
            if (callback != null && callback.getFirst() != null) {
                callback.getFirst().invoke(obj);
            }
            
            // Also notify the registered callback if set
            if (contactAnnouncerReceived != null) {
                contactAnnouncerReceived.invoke(obj, userDataId);
            }
        }
    };

    private final ActionListener.Get<Usuario> contactUsuarioListener = new ActionListener.Get<Usuario>() {
        @Override
        public void onGet(Usuario obj, Parent parent, UserData userData) {
            String userDataId = userData != null ? userData.realmGet$id() : null;
            if (userDataId == null) return;
            
            // As with announcers, a successful user load leaves its pair in the map; the error
            // listener is what removes it.
            Pair<Function1<? super Usuario, Unit>, Function1<? super RepositoryError, Unit>> callback = contactUsuarioCallbacks.get(userDataId);
            if (callback != null && callback.getFirst() != null) {
                callback.getFirst().invoke(obj);
            }
            
            // Also notify the registered callback if set
            if (contactUsuarioReceived != null) {
                contactUsuarioReceived.invoke(obj, userDataId);
            }
        }
    };

    private final ActionListener.InsertOrUpdate<ConversacionMensaje> contactMessageListener = new ActionListener.InsertOrUpdate<ConversacionMensaje>() {
        @Override
        public void onInsertedOrUpdate(ConversacionMensaje obj, Parent parent, UserData userData) {
            String userDataId = userData != null ? userData.realmGet$id() : null;
            if (userDataId == null) return;
            
            // Only orphan messages, the type that sendMessage adds, reach the callbacks; other
            // message types pass through with no effect.
            if (obj instanceof ConversacionMensajeOrphan) {
                ConversacionMensajeOrphan orphan = (ConversacionMensajeOrphan) obj;
                Pair<Function1<? super ConversacionMensajeOrphan, Unit>, Function1<? super RepositoryError, Unit>> callback = contactMessageCallbacks.get(userDataId);
                if (callback != null && callback.getFirst() != null) {
                    callback.getFirst().invoke(orphan);
                    // Unlike the announcer and user success paths, the message pair is removed
                    // after success, so a later event with the same id reaches only the global
                    // callback.
                    contactMessageCallbacks.remove(userDataId);
                }
                
                // Also notify the registered callback if set
                if (contactMessageSent != null) {
                    contactMessageSent.invoke(orphan, userDataId);
                }
            }
        }

        @Override
        public void onInsertedOrUpdateOffline(ConversacionMensaje obj, Parent parent, UserData userData) {
            // Offline inserts are reported like online ones, so the contact flow sees one success
            // path either way.
            onInsertedOrUpdate(obj, parent, userData);
        }
    };

    private final ActionListener.Error contactAnnouncerErrorListener = new ActionListener.Error() {
        @Override
        public void onError(RepositoryError error, UserData userData) {
            String userDataId = userData != null ? userData.realmGet$id() : null;
            if (userDataId == null) return;
            
            Pair<Function1<? super Announcer, Unit>, Function1<? super RepositoryError, Unit>> callback = contactAnnouncerCallbacks.get(userDataId);
            // The pair is removed only when it has an error callback; a pair whose error part is
            // null stays in the map.
            if (callback != null && callback.getSecond() != null) {
                callback.getSecond().invoke(error);
                contactAnnouncerCallbacks.remove(userDataId);
            }
            
            // Also notify the registered callback if set
            if (contactAnnouncerError != null) {
                contactAnnouncerError.invoke(error, userDataId);
            }
        }
    };

    private final ActionListener.Error contactUsuarioErrorListener = new ActionListener.Error() {
        @Override
        public void onError(RepositoryError error, UserData userData) {
            String userDataId = userData != null ? userData.realmGet$id() : null;
            if (userDataId == null) return;
            
            Pair<Function1<? super Usuario, Unit>, Function1<? super RepositoryError, Unit>> callback = contactUsuarioCallbacks.get(userDataId);
            if (callback != null && callback.getSecond() != null) {
                callback.getSecond().invoke(error);
                contactUsuarioCallbacks.remove(userDataId);
            }
            
            // Also notify the registered callback if set
            if (contactUsuarioError != null) {
                contactUsuarioError.invoke(error, userDataId);
            }
        }
    };

    private final ActionListener.Error contactMessageErrorListener = new ActionListener.Error() {
        @Override
        public void onError(RepositoryError error, UserData userData) {
            String userDataId = userData != null ? userData.realmGet$id() : null;
            if (userDataId == null) return;
            
            Pair<Function1<? super ConversacionMensajeOrphan, Unit>, Function1<? super RepositoryError, Unit>> callback = contactMessageCallbacks.get(userDataId);
            if (callback != null && callback.getSecond() != null) {
                callback.getSecond().invoke(error);
                contactMessageCallbacks.remove(userDataId);
            }
            
            // Also notify the registered callback if set
            if (contactMessageError != null) {
                contactMessageError.invoke(error, userDataId);
            }
        }
    };

    /**
     * Starts the repository load before storing the callbacks; the result reaches them only
     * through contactAnnouncerListener, so registerListeners must have run first.
     */
    @Override
    public void getAnnouncer(int id, String userDataId, Function1<? super Announcer, Unit> onSuccess, Function1<? super RepositoryError, Unit> onError) {
        UserData userData = new UserData(userDataId);
        announcerRepository.get(id, userData);
        contactAnnouncerCallbacks.put(userDataId, new Pair<>(onSuccess, onError));
    }

    @Override
    public void getUsuario(String userDataId, Function1<? super Usuario, Unit> onSuccess, Function1<? super RepositoryError, Unit> onError) {
        UserData userData = new UserData(userDataId);
        usuarioRepository.get(userData);
        contactUsuarioCallbacks.put(userDataId, new Pair<>(onSuccess, onError));
    }

    @Override
    public Usuario getUsuarioFromCache() {
        return usuarioRepository.getFromCache();
    }

    /**
     * Always returns null, so the contact flow never gets an announcer from this cache.
     */
    @Override
    public Announcer getAnnouncerFromCache(int id) {
        return null;
    }

    @Override
    public void sendMessage(ConversacionMensajeOrphan message, String userDataId, Function1<? super ConversacionMensajeOrphan, Unit> onSuccess, Function1<? super RepositoryError, Unit> onError) {
        UserData userData = new UserData(userDataId);
        conversacionesRepository.mensajes().addOrphan(message, userData);
        contactMessageCallbacks.put(userDataId, new Pair<>(onSuccess, onError));
    }

    @Override
    public void registerListeners(
            Function2<? super Announcer, ? super String, Unit> onAnnouncerReceived,
            Function2<? super Usuario, ? super String, Unit> onUsuarioReceived,
            Function2<? super ConversacionMensajeOrphan, ? super String, Unit> onMessageSent,
            Function2<? super RepositoryError, ? super String, Unit> onAnnouncerError,
            Function2<? super RepositoryError, ? super String, Unit> onUsuarioError,
            Function2<? super RepositoryError, ? super String, Unit> onMessageError) {
        
        contactAnnouncerReceived = onAnnouncerReceived;
        contactUsuarioReceived = onUsuarioReceived;
        contactMessageSent = onMessageSent;
        contactAnnouncerError = onAnnouncerError;
        contactUsuarioError = onUsuarioError;
        contactMessageError = onMessageError;
        
        announcerRepository.getActionHandler().registerGet(contactAnnouncerListener);
        announcerRepository.getActionHandler().registerError(contactAnnouncerErrorListener);
        usuarioRepository.getActionHandler().registerGet(contactUsuarioListener);
        usuarioRepository.getActionHandler().registerError(contactUsuarioErrorListener);
        conversacionesRepository.mensajes().getActionHandler().registerInsertOrUpdate(contactMessageListener);
        conversacionesRepository.mensajes().getActionHandler().registerError(contactMessageErrorListener);
    }

    @Override
    public void unregisterListeners() {
        contactAnnouncerReceived = null;
        contactUsuarioReceived = null;
        contactMessageSent = null;
        contactAnnouncerError = null;
        contactUsuarioError = null;
        contactMessageError = null;
        
        announcerRepository.getActionHandler().unregisterAll(contactAnnouncerListener);
        announcerRepository.getActionHandler().unregisterAll(contactAnnouncerErrorListener);
        usuarioRepository.getActionHandler().unregisterAll(contactUsuarioListener);
        usuarioRepository.getActionHandler().unregisterAll(contactUsuarioErrorListener);
        conversacionesRepository.mensajes().getActionHandler().unregisterAll(contactMessageListener);
        conversacionesRepository.mensajes().getActionHandler().unregisterAll(contactMessageErrorListener);
    }

    /**
     * The listener objects are created once here, so the register calls in onResume and the
     * unregisterAll calls in onPause work on the same instances.
     */
    public SearchResultsBaseTabPresenter(SearchResultsBaseTabContract.View view, SearchResultsBaseTabContract.Navigator navigator) {
        super(view, navigator);

        //Favorites
        favoritesListener = new FavoritesListener();

        //Ignored
        ignoredListener = new IgnoredListener();

        //Visitas
        visitaListener = new VisitaListener();

    }

    @Override
    public void onViewIsReady() {
        useLastSearch = navigator.getUseLastSearch();
        view.start();

        runIfEnabled(()->{
        });
    }

    /**
     * Registers the favorite, ignored and visit listeners before any loads start, so the replies
     * of the requests below have somewhere to go.
     */
    @Override
    public void onResume() {

        //Favorites
        tableroFavoritoRepository.avisos().getActionHandler().registerGetAll(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerError(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerDelete(favoritesListener);
        tableroFavoritoRepository.avisos().getActionHandler().registerInsertOrUpdate(favoritesListener);

        //Ignored
        ignoredRepository.getActionHandler().registerGetAll(ignoredListener);
        ignoredRepository.getActionHandler().registerError(ignoredListener);
        ignoredRepository.getActionHandler().registerInsertOrUpdate(ignoredListener);
        ignoredRepository.getActionHandler().registerDelete(ignoredListener);

        //Visitas
        visitasRepository.getActionHandler().registerGet(visitaListener);
        visitasRepository.getActionHandler().registerError(visitaListener);

        // Only a real logged-in user triggers the chain: favorite ids load,
        // FavoritesListener.onGetAll then calls getAllIgnored, and IgnoredListener.onGetAll then
        // asks for visits.
        if (authManager.isLogged() && !authManager.isFakeLogin()) {
            tableroFavoritoRepository.getAll();
            // FavoritesListener.onGetAll matches this id, and it rebuilds favoritesList only when
            // intValue1 equals 1.
            UserData userData = new UserData("SearchResultsBaseTab.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID", 1, 1);
            tableroFavoritoRepository.avisos().getAllFavoritesIds(userData);
        }

    }

    /**
     * Saves the search model with the same mode rules as sendRequest, then detaches the three
     * listeners registered in onResume.
     */
    @Override
    public void onPause() {

        // Expects loadSearchData to have set searchModel; only NORMAL mode with useLastSearch, or
        // EMPRENDIMIENTO mode, is saved, each to its own preference store.
        if (searchModel.getMode() == SearchModel.Mode.NORMAL && useLastSearch) {
            prefHomeSearchRepository.save(searchModel);
        }

        if (searchModel.getMode() == SearchModel.Mode.EMPRENDIMIENTO) {
            prefEmprendimientoHomeSearchRepository.save(searchModel);
        }

        tableroFavoritoRepository.avisos().getActionHandler().unregisterAll(favoritesListener);
        ignoredRepository.getActionHandler().unregisterAll(ignoredListener);
        visitasRepository.getActionHandler().unregisterAll(visitaListener);

    }

    @Override
    public void recreate(Bundle savedInstanceState) {
        // Bundle.getIntegerArrayList returns null for a missing key, so either list may become
        // null here.
        ignoreList = savedInstanceState.getIntegerArrayList("IGNORE_LIST_EXTRA");
        favoritesList = savedInstanceState.getIntegerArrayList("FAVORITE_LIST_EXTRA");

        recreated = ignoreList != null && favoritesList != null;
    }

    @Override
    public void loadSearchData() {

        Fragment parentFragment = view.getParentFragment();

        // Outside a SearchResultsFragment the tab starts with an empty result and a model built
        // with the mandatory filters.
        if(parentFragment instanceof SearchResultsFragment){


            SearchResultsFragment parentSearchResultsFragment = (SearchResultsFragment)parentFragment;

            searchResult = parentSearchResultsFragment.getSearchResult();

            searchModel = parentSearchResultsFragment.getSearchModel();

            //Obtain av items from sibling

            if(searchResult == null || searchResult.getResults().isEmpty()){

                SearchResultsBaseTabFragment siblingFragment = parentSearchResultsFragment.listingTab;

                if (siblingFragment == null) {
                    List<Fragment> fragmentList = parentSearchResultsFragment.getChildFragmentManager().getFragments();

                    for (Fragment fragment : fragmentList) {
                        if (fragment instanceof SearchResultsBaseTabFragment) {
                            siblingFragment = (SearchResultsBaseTabFragment) fragment;
                            break;
                        }
                    }
                }

                if (siblingFragment != null && siblingFragment.getPresenter() != null) {
                    SearchResultsBaseTabContract.Presenter siblingPresenter = siblingFragment.getPresenter();

                    // The sibling's presenter is cast to this class to read its public
                    // searchResult field.
                    SearchResultsBaseTabPresenter searchResultsBaseTabPresenter = (SearchResultsBaseTabPresenter) siblingPresenter;

                    //Obtain list from sibling tab
                    if(searchResultsBaseTabPresenter != null && searchResultsBaseTabPresenter.searchResult != null && !searchResultsBaseTabPresenter.searchResult.getResults().isEmpty()){
                        searchResult = searchResultsBaseTabPresenter.searchResult;
                    }

                }
            }

        }else{
            searchResult = new AvisosSearchResult();
            searchModel = SearchModel.WithMandatoryFilters();

        }

        // Runs in both branches, so the view's filters always match the model that was just
        // chosen.
        view.refreshFilters(searchModel);

    }

    @Override
    public String getPlacesAsString() {
        // Returns the place filter list's own toString form.
        return searchModel.getPlaceSearchFilterList().toString();
    }

    @Override
    public boolean isFavorite(int idAviso) {
        return favoritesList.contains(idAviso);
    }

    @Override
    public boolean isIgnored(int idAviso) {
        return ignoreList.contains(idAviso);
    }

    /**
     * Has no effect until loadSearchData has set a model; the values are copied into the held
     * instance rather than replacing it.
     */
    @Override
    public void onSearchModelUpdated(SearchModel searchModel) {
        if (this.searchModel != null) {
            this.searchModel.set(searchModel);
            view.refreshSearch(searchModel);
        }
    }

    public void onAvisoVisitedUpdated(Aviso aviso) {
        view.refreshVisited(aviso);
    }


    @Override
    public void onMustShowLoading() {
        view.startLoading();
    }

    @Override
    @Deprecated
    public void onTabWillEnter(SearchModel searchModel) {
        // Refreshes only when the current result was not produced from the given model, so
        // entering a tab with an unchanged search does not reload it.
        if (this.searchModel != null && !searchResult.fromSearchModel(searchModel)) {
            this.searchModel.set(searchModel);
            refresh();
        }
    }

    @Override
    public void onGoToAdvancedFilters() {
        // Requires an attached activity; the no-connection dialog's retry calls this same method
        // again.
        if (view.getActivity() ==  null) return;

        if (ConnectionManager.sharedManager().isInternetConnected()){

            // In EMPRENDIMIENTO mode the filters action goes back instead of opening advanced
            // filters.
            if (searchModel.getMode() == SearchModel.Mode.EMPRENDIMIENTO) {
                navigator.navigateBack();
            } else {
                navigator.navigateToAdvancedFilters(searchModel);
            }
        }else {

            DialogUtils.showNoConnectionDialog(view.getContext(), new DialogUtils.NoConnectionDialogListener() {
                @Override
                public void onRetry() {
                    onGoToAdvancedFilters();
                }
            });

        }
    }

    @Override
    public void onGoToDetails(CardAvisoWrapper cardAvisoWrapper) {

        // Starts the loading state, refreshes the card's visited state, then navigates with the
        // current favorite and ignored flags for that listing.
        view.startLoading();

        onAvisoVisitedUpdated(cardAvisoWrapper.getAviso());
        goToAvisoDetail(cardAvisoWrapper);
    }

    @Override
    public void onVisitedClicked(View clickedView, Aviso aviso) {

        // A logged and validated user deletes the visit through the repository; otherwise the
        // visit is removed only from memory and disk. In both cases the listing's visit is cleared
        // locally and the card redrawn.
        if (authManager.isLoggedAndValidated()) {
            visitasRepository.deleteVisita(null, aviso.getId());
        } else {
            visitasRepository.deleteVisitaFromMemoryAndDisk(aviso.getId());
        }

        aviso.setVisita(null);
        onAvisoVisitedUpdated(aviso);

    }

    @Override
    public void onFavorite(Aviso aviso) {
        // Remembers the listing for the no-connection retry in FavoritesListener, then leaves the
        // choice of board to the view's dialog.
        lastAvisoAction = aviso;
        view.startIgnoreFavLoading();
        view.openTablerosDialog(aviso);
    }

    @Override
    public void onWhatsapp(Aviso aviso) {
        lastAvisoAction = aviso;

        view.startIgnoreFavLoading();
        // Logs the start of a WhatsApp contact before running the same flow as a text contact.
        getGTMAvisoDetails().beginContactWhatsapp();
        startContact(aviso, ContactType.WHATSAPP);
    }

    @Override
    public void onConsultar(Aviso aviso) {

            // Uses the cached user only; with no cached user the own-listing check is skipped and
            // the contact starts.
            Usuario usuario = usuarioRepository.getFromCache();

            // The user can't contact their own listing
            if (usuario != null && aviso != null && aviso.getIdAnunciante() != null && usuario.getIdVendedor() == aviso.getIdAnunciante()) {
                view.showMessage(R.string.cannot_contact_own_listing);
                return;
            }

            lastAvisoAction = aviso;
            view.startIgnoreFavLoading();
            startContact(aviso, ContactType.TEXT);
    }

    /**
     * Runs one contact attempt of the given type; the orchestrator is built on first use and reset
     * on later calls so it carries no state from the previous attempt.
     */
    public void startContact(Aviso aviso, ContactType what){

        if(contactFlowOrchestrator == null){
            LogInstrumentation.d("DORVETIX_TAG", "SearchResultsBaseTabPresenter.startContact() - Creating new contactFlowHelper, type: " + what);
            contactFlowOrchestrator = new ContactFlowOrchestrator();
        }else{
            LogInstrumentation.d("DORVETIX_TAG", "SearchResultsBaseTabPresenter.startContact() - Reusing existing contactFlowHelper, type: " + what);
            contactFlowOrchestrator.reset();
        }

        // Maps the orchestrator's loading and error states onto the view's ignore/favorite loading
        // indicator and message.
        UiStateCallback uiStateCallback = new UiStateCallback() {
            @Override
            public void showLoading() {
                view.startIgnoreFavLoading();
            }

            @Override
            public void hideLoading() {
                view.stopIgnoreFavLoading();
            }

            @Override
            public void onError(RepositoryError e) {
                view.showMessage(e.getMessage());
            }
        };

        // configure takes the announcer and its id (both optional) in these places.
        Announcer announcer = null;
        Integer idAnunciante = null;

        // this serves as data provider, message sender and repository listener. Announcer and its
        // id start null.
        contactFlowOrchestrator.configure(what, view.getActivity(), aviso, view.getContext(), getGTMAvisoDetails(), uiStateCallback, announcer, idAnunciante, true, this, this, this);

        contactFlowOrchestrator.start();

    }

    /**
     * Builds a fresh contact analytics object on each call, labelled for the listing screen.
     */
    public GTMContact getGTMAvisoDetails() {
        return new GTMContactImpl(GTMManager.sharedManager(),"Listado");
    }


    @Override
    public void onShare(Aviso aviso) {
        DialogUtils.openSharingDialog(aviso,view.getActivity());
    }

    @Override
    public void onIgnore(Aviso aviso) {
        view.startIgnoreFavLoading();
        lastAvisoAction = aviso;

        // Toggles the ignored state: an already ignored listing is deleted from the ignored
        // repository, any other is added; IgnoredListener then updates ignoreList and shows the
        // result.
        if (isIgnored(aviso.getId())) {
            ignoredRepository.delete(aviso);
        } else {
            ignoredRepository.add(aviso);
        }
    }

    public void goToAvisoDetail(CardAvisoWrapper cardAvisoWrapper) {
        // The last two arguments are passed as false and 0 for every listing opened from a search
        // tab.
        navigator.navigateToDetail(cardAvisoWrapper, isFavorite(cardAvisoWrapper.getAviso().getId()), isIgnored(cardAvisoWrapper.getAviso().getId()),false,0);
    }

    @Override
    public void onSaveMotivo(int idAviso, String motivo) {
        view.startIgnoreFavLoading();
        // The UserData id tags this request so IgnoredListener can tell a note edit from an ignore
        // add in both its success and its error handler.
        ignoredRepository.editMotivo(idAviso, new MotivoPUTRequest(motivo), new UserData("SearchResultsBaseTabContract.EDIT_MOTIVO", idAviso));
    }

    @Override
    public void onCreateAlert() {
        view.onSaveAlert();
    }




    /**
     * The edit button hands the listing to onEditMotivo; the delete button asks for confirmation
     * in a bottom sheet.
     */
    @Override
    public void onItemMenuClicked(View menuItemView, Aviso aviso) {
        if (menuItemView.getId() == R.id.btn_editar) {
            onEditMotivo(aviso);
        } else if (menuItemView.getId() == R.id.btn_eliminar) {
            android.app.Activity activity = view.getActivity();
            if (activity != null && activity instanceof androidx.fragment.app.FragmentActivity) {
                androidx.fragment.app.FragmentActivity fragmentActivity = (androidx.fragment.app.FragmentActivity) activity;
                String title = view.getString(R.string.eliminar_nota);
                String description = view.getString(R.string.eliminar_nota_body);

                com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment dialog =
                    com.dorvetix.front.uicompose.widgets.dialog.AlertBottomSheetDialogFragment.Companion.newInstance(
                        title,
                        description,
                        null,
                        null,
                        true,
                        true,
                        true,
                        new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke() {
                                // Deleting a note is done by saving a null note for the listing.
                                onSaveMotivo(aviso.getId(), null);
                                return kotlin.Unit.INSTANCE;
                            }
                        },
                        new kotlin.jvm.functions.Function0<kotlin.Unit>() {
                            @Override
                            public kotlin.Unit invoke() {
                                return kotlin.Unit.INSTANCE;
                            }
                        },
                        null,
                        3,
                        20,
                        true
                    );
                // A dialog is only shown while the activity is alive, and a failure while showing
                // it is logged instead of thrown.
                if (!fragmentActivity.isFinishing() && !fragmentActivity.isDestroyed()) {
                    try {
                        dialog.show(fragmentActivity.getSupportFragmentManager());
                    } catch (Exception e) {
                        LogInstrumentation.e("SearchResultsBaseTabPresenter", "Error showing BottomSheet", e);
                    }
                }
            }
        }
    }


    /**
     * Shows loading, then runs sendRequest, which here saves the search model under the same mode
     * rules as onPause.
     */
    protected void retrySearch() {
        view.startLoading();
        sendRequest("retrySearch()");
    }

    /**
     * Second step of the resume chain; for a user who is not really logged in it ends the chain at
     * once by stopping loading and calling begin.
     */
    private void getAllIgnored() {
        if (authManager.isLogged() && !authManager.isFakeLogin()) {
            ignoredRepository.getAllIdAviso();
        } else {
            view.stopLoading();
            begin();
        }
    }

    @Override
    public SearchModel getSearchModel() {
        return searchModel;
    }

    protected void sendRequest(String searchType) {

        if (searchModel.getMode() == SearchModel.Mode.NORMAL && useLastSearch) {
            prefHomeSearchRepository.save(searchModel);
        }

        if (searchModel.getMode() == SearchModel.Mode.EMPRENDIMIENTO) {
            prefEmprendimientoHomeSearchRepository.save(searchModel);
        }
    }

    /**
     * Shows loading, saves the model, marks the adapter for reset and redraws the filters from the
     * current model.
     */
    @Override
    public void refresh() {
        view.startLoading();
        sendRequest("refresh()");
        resetAdapter = true;
        view.refreshFilters(searchModel);
    }

    @Override
    public void updateSearchFromParent(SearchModel searchModel) {
        // Copies the parent's values into the held model, so any other holder of this same
        // instance sees the change, then refreshes.
        this.searchModel.set(searchModel);
        refresh();
    }

    public abstract void onDeleteMotivo(Aviso aviso);

    public abstract void onEditMotivo(Aviso aviso);

    private class IgnoredListener implements ActionListener.GetAll<Aviso>, ActionListener.Error, ActionListener.InsertOrUpdate<Aviso>, ActionListener.Delete<Aviso> {

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {

            // A failed note edit only stops the small loading indicator and shows a generic error.
            if (userData != null && userData.getId().equals("SearchResultsBaseTabContract.EDIT_MOTIVO")) {
                view.stopIgnoreFavLoading();
                view.showMessage(R.string.unknown_error);
                return;
            }

            // Status -1 means no connection. The retry reloads the list after a failed load, and
            // otherwise calls add with lastAvisoAction, which is set by the ignore, favorite and
            // contact actions.
            if (repositoryError.getStatusCode() == -1) {
                DialogUtils.showNoConnectionDialog(view.getContext(), new DialogUtils.NoConnectionDialogListener() {
                    @Override
                    public void onRetry() {
                        view.startLoading();
                        if (repositoryError.getErrorOrigin() == RepositoryError.ErrorOrigin.GET_ALL) {
                            ignoredRepository.getAllIdAviso();
                        } else {
                            ignoredRepository.add(lastAvisoAction);
                        }
                    }
                });
            }
            // After any other error the tab stops loading and calls begin, so the list is shown
            // even without ignored ids, while the retry dialog stays up.
            view.stopLoading();
            begin();
        }


        @Override
        public void onGetAll(List<Aviso> entities, Parent parent, UserData userData) {
            // Rebuilds the ignored ids from scratch, so ids no longer returned are dropped.
            ignoreList.clear();

            for (Aviso avisoCopy : entities) {
                ignoreList.add(avisoCopy.getId());
            }

            if (searchResult != null) {
                for (Aviso av : searchResult.getResults()){
                    // Marks every listing of the current result, so a listing that is no longer
                    // ignored is set back to not ignored.
                    av.setIgnored(isIgnored(av.getId()));
                }
            }

            notifyChanges();
            // Third step of the resume chain: visits are loaded only after the ignored ids.
            visitasRepository.getVisitas();

        }

        @Override
        public void onInsertedOrUpdate(Aviso aviso, Parent parent, UserData userData) {

            // A note edit succeeds through the same insert event as an ignore, so the tagged id
            // routes it to onSavedMotivoSuccess instead.
            if (userData != null && userData.getId().equals("SearchResultsBaseTabContract.EDIT_MOTIVO")) {
                onSavedMotivoSuccess(aviso);
                view.stopIgnoreFavLoading();
                return;
            }

            view.stopIgnoreFavLoading();
            lastAvisoAction = null;
            ignoreList.add(aviso.getId());
            view.showMessage(R.string.ignored_added_snack);
            // Clears the search repository's memory cache after the listing becomes ignored, so
            // results held in memory are not reused as they were before.
            searchAvisoRepository.clearMemoryCache();
            avisoIgnored(aviso);
        }

        @Override
        public void onInsertedOrUpdateOffline(Aviso aviso, Parent parent, UserData userData) {
            onInsertedOrUpdate(aviso,null, userData);
        }

        @Override
        public void onDeleted(Aviso aviso, Parent parent, UserData userData) {

            view.stopIgnoreFavLoading();
            lastAvisoAction = null;
            // Integer.valueOf makes this List.remove(Object); with a plain int id of 5 it would
            // remove the element at index 5 instead.
            ignoreList.remove(Integer.valueOf(aviso.getId()));
            view.showMessage(R.string.ignored_removed_snack);
            avisoRecovered(aviso);
        }

        @Override
        public void onDeletedOffline(Aviso aviso, Parent parent, UserData userData) {
            onDeleted(aviso,null, userData);
        }
    }

    private class VisitaListener implements ActionListener.Get<List<Visita>>, ActionListener.Error {

        @Override
        public void onGet(List<Visita> entity, Parent parent, UserData userData) {
            // Replaces all visits; listings that are not in the new map keep whatever visit they
            // already had.
            visitedList.clear();
            for (Visita visita : entity) {
                visitedList.put(visita.getIdAviso(), visita);
            }
            if (searchResult != null) {
                for (Aviso aviso : searchResult.getResults()) {
                    if (visitedList.containsKey(aviso.getId())) {
                        aviso.setVisita(visitedList.get(aviso.getId()));
                    }
                }
            }
            notifyChanges();
        }

        @Override
        public void onError(RepositoryError repositoryError, UserData userData) {

        }
    }

    private class FavoritesListener implements ActionListener.GetAll<AvisoFavorito>, ActionListener.Error, ActionListener.Delete<AvisoFavorito>, ActionListener.InsertOrUpdate<AvisoFavorito> {

        @Override
        public void onError(final RepositoryError repositoryError, final UserData userData) {
            // A failed favorites load still moves the chain on to the ignored load, so the list
            // appears without favorite marks.
            if (repositoryError.getErrorOrigin() == RepositoryError.ErrorOrigin.GET_ALL) {
                getAllIgnored();
            } else {
                view.stopLoading();

                // Status -1 means no connection; only a failed add gets a retry dialog, which
                // repeats the personal add for lastAvisoAction with the same UserData.
                if (repositoryError.getStatusCode() == -1) {
                    if (repositoryError.getErrorOrigin() == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) {
                        DialogUtils.showNoConnectionDialog(view.getContext(), new DialogUtils.NoConnectionDialogListener() {
                            @Override
                            public void onRetry() {
                                tableroFavoritoRepository.avisos().addPersonal(lastAvisoAction, userData);
                            }
                        });
                    }

                } else if (repositoryError.getStatusCode() == 400) {
                    // A 400 reply reloads the favorite ids using the request's own UserData.
                    tableroFavoritoRepository.avisos().getAllFavoritesIds(userData);
                } else {
                    view.showMessage(repositoryError.getMessage());
                }
            }
        }

        @Override
        public void onGetAll(List<AvisoFavorito> entities, Parent parent, UserData userData) {
            // Only the personal load from onResume updates favoritesList and continues the chain;
            // other loads just signal onFavoritesRefreshed.
            if (userData != null && userData.getId().equals("SearchResultsBaseTab.USER_DATA_FAVORITO_GET_ALL_PERSONAL_ID")) {
                if (userData.realmGet$intValue1() == 1) {
                    favoritesList.clear();
                    for (AvisoFavorito avisoFavorito : entities) {
                        favoritesList.add(avisoFavorito.getAviso().getId());
                    }
                }

                getAllIgnored();
            }

            onFavoritesRefreshed();

        }

        @Override
        public void onInsertedOrUpdate(AvisoFavorito entity, Parent parent, UserData userData) {
            view.stopIgnoreFavLoading();
            if (userData != null) {
                // The id is added only when the request carried a source board as a volatile
                // value; the listing is marked as favorite and redrawn in either case.
                TableroFavorito sourceTablero = (TableroFavorito) userData.getVolatile("USER_DATA_TABLERO");
                if (sourceTablero != null) {
                    favoritesList.add(entity.getAviso().getId());
                }
            }

            notifyChanges();
            entity.getAviso().setFavorite(true);
            notifyMapAvisoChanged(entity.getAviso());
        }

        @Override
        public void onInsertedOrUpdateOffline(AvisoFavorito entity, Parent parent, UserData userData) {
            onInsertedOrUpdate(entity, null, userData);
        }

        @Override
        public void onDeleted(AvisoFavorito entity, Parent parent, UserData userData) {
            view.stopIgnoreFavLoading();

            String text = view.getString(R.string.favorite_removed_snack);

            if (userData != null) {
                TableroFavorito sourceTablero = (TableroFavorito) userData.getVolatile("USER_DATA_TABLERO");
                // A shared board with a non-empty name gets the message that names the board;
                // every other removal uses the plain message.
                if (sourceTablero != null && sourceTablero.getType() == TableroFavorito.Type.SHARED && sourceTablero.getName() != null && !sourceTablero.getName().isEmpty()) {
                    text = view.getString(R.string.favorite_removed_snack_tablero, sourceTablero.getName());
                }

                if (sourceTablero != null) {
                    favoritesList.remove(Integer.valueOf(entity.getAviso().getId()));
                }
            }

            view.showMessage(text);
            notifyChanges();
            notifyMapAvisoChanged(entity.getAviso());
        }

        @Override
        public void onDeletedOffline(AvisoFavorito entity, Parent parent, UserData userData) {
            // Offline deletes always drop the id, whatever the UserData carries, and tell the user
            // the removal is still pending.
            favoritesList.remove(Integer.valueOf(entity.getAviso().getId()));
            DialogUtils.openRemoveFavoritePendingDialog(view.getContext());
            notifyChanges();
            notifyMapAvisoChanged(entity.getAviso());
        }
    }
}
