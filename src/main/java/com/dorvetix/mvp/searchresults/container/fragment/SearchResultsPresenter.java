/*
 * Presenter for a search-results screen that shows either a cards listing or a map, offers to save
 * the current search as an alert, and sometimes asks the user to rate the app. onCreate recovers
 * the last result and tab, takes the search model from the navigator and reads the start flags;
 * onViewIsReady then opens the matching tab through setupTab, which relies on those values.
 * onResume registers three repository listeners, fetches the saved searches once per opening and
 * schedules a delayed rating check; onPause unregisters them and shuts the scheduler down. The
 * listeners coordinate through shared fields: canPromptSaveSearch and saveSearchPromptAlreadyShown
 * gate the save-search prompt, and resetRatingPref tells the rating listener to skip its popup
 * when that prompt was opened.
 */
package com.dorvetix.mvp.searchresults.container.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorvetix.AppSettings;
import com.dorvetix.R;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMRateMe;
import com.dorvetix.core.analyitics.GTMSearchResults;
import com.dorvetix.core.datamanager.AuthManager;
import com.dorvetix.core.model.Alert;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.SessionData;
import com.dorvetix.core.model.preferences.PrefRating;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.PrefHomeSearchRepository;
import com.dorvetix.core.repository.PrefRatingRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.SearchModelRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.core.tools.utils.NavigationUtils;
import com.dorvetix.front.screens.base.presenter.BasePresenterImpl;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabFragment;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabPresenter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchResultsPresenter extends BasePresenterImpl<SearchResultsContract.View, SearchResultsContract.Navigator> implements SearchResultsContract.Presenter {

    /**
     * Key under which sessionData keeps whether the save-search prompt was opened; the constructor
     * reads it and the aviso listener sets it to true, so any presenter built with the same
     * SessionData skips the prompt.
     */
    public static final String SESSION_DATA_SAVE_SEARCH_PROMPT_ALREADY_SHWON = "SESSION_DATA_SAVE_SEARCH_PROMPT_ALREADY_SHWON";

    /**
     * Which child screen is shown; stays null until it is restored from the saved bundle or chosen
     * by setupTab.
     */
    protected enum CurrentTab { CARDS, MAP }

    /**
     * Set in onCreate and cleared by the first onResume, so searchModelRepository.getAll runs only
     * once per creation however often the screen resumes.
     */
    private boolean justStarted;
    private CurrentTab currentTab;
    /**
     * Read from the navigator in setupMap; picks the first tab in setupTab and is the home tab
     * that backPressed returns to.
     */
    private boolean startWithMap;
    private boolean startGeolocalized;
    private boolean saveSearchPromptAlreadyShown;
    /**
     * Set to true in onCreate; cleared when the search matches a saved or session search, when the
     * mode is EMPRENDIMIENTO, or after a successful insert, and read by AvisoSearchListener before
     * prompting.
     */
    private Boolean canPromptSaveSearch;
    /**
     * True when this results load opened the save-search prompt; the rating listener then only
     * resets a due rating instead of showing it, so no rating popup appears in that case.
     */
    private boolean resetRatingPref = false;


    private SearchModel searchModel;
    /**
     * Falls back to an empty AvisosSearchResult in onCreate, so code that runs after onCreate does
     * not see null here.
     */
    public AvisosSearchResult searchResult;

    private SearchModelRepository searchModelRepository;
    private PrefRatingRepository prefRatingRepository;
    private SearchAvisoRepository searchAvisoRepository;

    /**
     * The listeners are kept as fields so that the same instances registered in onResume can be
     * unregistered in onPause.
     */
    private SearchListener searchModelListener = new SearchListener();
    private PrefRatingListener prefRatingListener = new PrefRatingListener();
    private AvisoSearchListener avisoSearchListener = new AvisoSearchListener();

    private GTMManager gtmManager;
    private GTMSearchResults gtmSearchResults;

    private ConnectionManager connectionManager;
    private SessionData sessionData;
    private AuthManager authManager;
    private GTMRateMe gtmRateMe;

    private Alert.AlertStatus alertStatus;
    /**
     * Shut down in onPause and replaced in onResume, because a shut-down executor refuses new
     * tasks.
     */
    private ScheduledExecutorService worker;

    @Inject
    public SearchResultsPresenter(SearchResultsContract.View view, SearchResultsContract.Navigator navigator,
                                  SearchModelRepository searchModelRepository, PrefRatingRepository prefRatingRepository,
                                  SearchAvisoRepository searchAvisoRepository, PrefHomeSearchRepository prefHomeSearchRepository,
                                  GTMManager gtmManager, GTMSearchResults gtmSearchResults,
                                  ConnectionManager connectionManager, SessionData sessionData, AuthManager authManager, GTMRateMe gtmRateMe) {
        super(view, navigator);
        this.searchModelRepository = searchModelRepository;
        this.prefRatingRepository = prefRatingRepository;
        this.searchAvisoRepository = searchAvisoRepository;
        this.gtmManager = gtmManager;
        this.gtmSearchResults = gtmSearchResults;

        this.connectionManager = connectionManager;
        this.sessionData = sessionData;

        this.authManager = authManager;
        this.gtmRateMe = gtmRateMe;

        // Default alert status until setAlertStatus changes it; it is passed to every
        // searchModelRepository.add call.
        this.alertStatus = Alert.AlertStatus.Diaria;
        this.worker = Executors.newSingleThreadScheduledExecutor();
        // Restores the prompt flag from the session, defaulting to false when the key has never
        // been set.
        this.saveSearchPromptAlreadyShown = sessionData.get(SESSION_DATA_SAVE_SEARCH_PROMPT_ALREADY_SHWON, false);
    }

    @Override
    public void onViewIsReady() {
        setupTab();
    }

    @Override
    public void onCreate() {
        onCreate(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {

            // The bundle holds only an int id; the result object itself lives in
            // TransitionReferenceHolder, and reading it back needs a Context.
            if (savedInstanceState.containsKey("KEY_SAVED_SEARCH_RESULT")) {
                int id = savedInstanceState.getInt("KEY_SAVED_SEARCH_RESULT");

                Context context = null;
                if (view != null) {
                    // The cast requires the view to be a SearchResultsFragment; any other View
                    // implementation makes it throw ClassCastException.
                    SearchResultsFragment fragment = (SearchResultsFragment) this.view;
                    if (fragment != null) {
                        context = fragment.getContext();
                        // getContext can be null while the fragment is detached, so the activity
                        // is used as a second source.
                        if (context == null && fragment.getActivity() != null) {
                            context = fragment.getActivity();
                        }
                    }
                }

                if (context != null) {
                    Object stored = TransitionReferenceHolder.sharedHolder().read(id, context);
                    // A missing entry or an object of another type leaves searchResult as it was.
                    if (stored instanceof AvisosSearchResult) {
                        this.searchResult = (AvisosSearchResult) stored;
                    }
                }
            }

            // Only a CurrentTab value is accepted; anything else leaves currentTab null so
            // setupTab picks the tab from startWithMap.
            Serializable savedTab = savedInstanceState.getSerializable("KEY_SAVED_CURRENT_TAB");
            if (savedTab instanceof CurrentTab)
                currentTab = (CurrentTab) savedTab;
        }

        // When nothing was restored, the results are borrowed from the first child tab whose
        // presenter already holds a non-empty result; the break keeps that first match.
        if (searchResult == null || searchResult.getResults().isEmpty()) {
            if (view != null) {
                SearchResultsFragment fragment = (SearchResultsFragment) this.view;
                if (fragment != null) {

                    for (Fragment tabFragment : fragment.getChildFragmentManager().getFragments()) {
                        if (tabFragment instanceof SearchResultsBaseTabFragment) {

                            SearchResultsBaseTabFragment listingTab = (SearchResultsBaseTabFragment) tabFragment;
                            if (listingTab.getPresenter() != null) {
                                SearchResultsBaseTabPresenter listingTabPresenter = (SearchResultsBaseTabPresenter) listingTab.getPresenter();

                                if (listingTabPresenter.searchResult != null && !listingTabPresenter.searchResult.getResults().isEmpty()) {
                                    this.searchResult = listingTabPresenter.searchResult;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Neither source had results, so an empty result stands in and later calls such as
        // refreshResults do not dereference null.
        if (searchResult == null || searchResult.getResults().isEmpty()) {
            this.searchResult = new AvisosSearchResult();
        }

        // Reset on every creation so a new screen can prompt again, unless the session flag or
        // later checks stop it.
        canPromptSaveSearch = true;
        justStarted = true;
        // The navigator supplies the model; setupSearchmodel then hands it back to the navigator,
        // building one with mandatory filters if the navigator returned null.
        this.searchModel = navigator.getSearchModel();
        this.setupSearchmodel(this.searchModel);
        // Must run before onViewIsReady, since setupTab reads the startWithMap and
        // startGeolocalized values set here.
        this.setupMap();
    }

    @Override
    public void setAlertStatus(Alert.AlertStatus alertStatus) {
        // Only affects later add calls, including the retry in SearchListener.onError.
        this.alertStatus = alertStatus;
    }

    @Override
    public void onMisAlertasClicked() {
        navigator.navigateToAlertas();
    }

    @Override
    public void onResume() {
        // The three callbacks are registered before getAll so that the response, or its error,
        // reaches searchModelListener.
        searchModelRepository.getActionHandler().registerGetAll(searchModelListener);
        searchModelRepository.getActionHandler().registerError(searchModelListener);
        searchModelRepository.getActionHandler().registerInsertOrUpdate(searchModelListener);
        // The saved searches are asked for once per opening, once the listener can hear them.
        if (justStarted) {
            justStarted = false;
            searchModelRepository.getAll();
        }

        // onPause leaves the executor shut down, so a fresh one is created on every resume after
        // the first pause.
        if (worker.isShutdown())
            worker = Executors.newSingleThreadScheduledExecutor();

        try {
            // The rating check runs 5 seconds after resume. By default, shutdown() does not cancel
            // delayed tasks that are already scheduled, so this task can still run after onPause.
            // The isShutdown() check inside is what keeps it from registering the listener then.
            // The task checks the executor it was scheduled on, not the current worker field.
            final ScheduledExecutorService scheduledWorker = worker;
            worker.schedule(() -> {
                if (!scheduledWorker.isShutdown()) {
                    // The rating listener is registered only when the task runs, so rating answers
                    // arrive at least five seconds after resume and stop once onPause unregisters
                    // it.
                    prefRatingRepository.getActionHandler().registerGet(prefRatingListener);
                    prefRatingRepository.get();
                    LogInstrumentation.d("DORVETIX_TAG", "onResume: worker running");
                }
                else {
                    LogInstrumentation.d("DORVETIX_TAG", "onResume: worker shutdown");
                }
            }, 5, TimeUnit.SECONDS);
        }
        catch (Exception exc) {
            exc.printStackTrace();
        }

        // Only a listener is attached here; this presenter never requests avisos itself and reacts
        // to whatever result the repository delivers.
        searchAvisoRepository.getActionHandler().registerGet(avisoSearchListener);
        refreshSearchBar();
    }

    @Override
    public void onPause() {
        searchModelRepository.getActionHandler().unregisterAll(searchModelListener);
        prefRatingRepository.getActionHandler().unregisterAll(prefRatingListener);
        searchAvisoRepository.getActionHandler().unregisterAll(avisoSearchListener);

        // Shutting down lets a rating task that is already scheduled see isShutdown() as true, so
        // it skips registering the listener.
        if (worker.isShutdown() == false) worker.shutdown();
    }

    @Override
    public boolean backPressed() {

        // The start tab counts as home: back from the other tab switches to the start tab and
        // returns true; for example startWithMap false and currentTab MAP leads to cards and true,
        // while back on the start tab returns false so the caller handles it.
        if (currentTab == CurrentTab.MAP && !startWithMap) {
            navigator.navigateToCardsResult(searchModel);
            currentTab = CurrentTab.CARDS;
            view.showSwapMapButton();
            view.enableSorting();
            return true;
        }

        if (currentTab == CurrentTab.CARDS && startWithMap) {
            navigator.navigateToMapResults(searchModel, false);
            currentTab = CurrentTab.MAP;
            view.showSwapCardButton();
            view.disableSorting();
            return true;
        }

        return false;
    }

    @Override
    public boolean useLastSearch() {
        // Always true, whatever the state.
        return true;
    }

    @Override
    public String getUserEmail() {
        return authManager.getUser();
    }

    /**
     * Handles saved-search results: fetching the list decides whether the save prompt may appear,
     * and insert results confirm or report a save.
     */
    private class SearchListener implements
            ActionListener.GetAll<SearchModel>,
            ActionListener.Error,
            ActionListener.InsertOrUpdate<SearchModel> {

        @Override
        public void onGetAll(List<SearchModel> list, Parent parent, UserData userData) {
            // Loading stops for every answer, even when the prompt check below is skipped.
            view.stopLoading();

            if (!canPromptSaveSearch)
                return;

            canPromptSaveSearch = true;

            // For non-EMPRENDIMIENTO searches a match in the saved list forbids the prompt and
            // returns at once; EMPRENDIMIENTO searches never get the prompt.
            if (searchModel.getMode() != SearchModel.Mode.EMPRENDIMIENTO) {
                for (SearchModel item : list) {
                    if (SearchModel.equals(item, searchModel)) {
                        canPromptSaveSearch = false;
                        return;
                    }
                }
            } else {
                canPromptSaveSearch = false;
            }

            // Searches added through addToSession, as the prompt dismiss handlers do, also block
            // the prompt, so a dismissed search is not offered again while it stays in the session
            // list.
            List<SearchModel> fromSession = searchModelRepository.getFromSession();
            for (SearchModel sm : fromSession) {
                if (SearchModel.equals(sm, searchModel)) {
                    canPromptSaveSearch = false;
                    break;
                }
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            view.stopLoading();

            // -1: sin conexion
            if (error.getStatusCode() == -1) {
                // Retry repeats the failed operation: an INSERT_OR_UPDATE origin re-adds the
                // current model with the current alert status, and any other origin fetches all
                // saved searches again.
                view.showNoConnectionDialog(new DialogUtils.NoConnectionDialogListener() {
                    @Override
                    public void onRetry() {
                        view.startLoading();
                        if (error.getErrorOrigin() == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE) {
                            searchModelRepository.add(searchModel, alertStatus);
                        } else {
                            searchModelRepository.getAll();
                        }
                    }
                });
            }
            else if (error.getErrorOrigin() == RepositoryError.ErrorOrigin.INSERT_OR_UPDATE && error.getStatusCode() == -3) {
                // Status -3 on an insert shows the alert dialog, using userData.getId() as its
                // text when userData is present and the alert_error_diaria_body string otherwise.
                if (userData != null) {
                    view.showAlert("Crear alerta", userData.getId());
                }
                else {
                    String msg = view.getActivity().getString(R.string.alert_error_diaria_body);
                    view.showAlert("Crear alerta", msg);
                }
            } else {
                // Any other failure only shows the repository message.
                view.showMessage(error.getMessage());
            }
        }

        @Override
        public void onInsertedOrUpdate(SearchModel object, Parent parent, UserData userData) {
            // After a save the automatic prompt is no longer offered for this screen.
            canPromptSaveSearch = false;
            view.stopLoading();
            view.openSavedSearchNotice();
        }

        @Override
        public void onInsertedOrUpdateOffline(SearchModel object, Parent parent, UserData userData) {
            // The offline insert takes the same path as the online one, with no parent.
            onInsertedOrUpdate(object, null, userData);
        }
    }

    /**
     * Besides reading the stored rating preference, this listener is attached to the Play in-app
     * review task to log its outcome.
     */
    private class PrefRatingListener implements ActionListener.Get<PrefRating>,
                                                OnCompleteListener<Void>,
                                                OnFailureListener , OnSuccessListener<Void> {

        @Override
        public void onGet(PrefRating prefRating, Parent parent, UserData userData) {
            if (prefRating == null) return;

            // When the save-search prompt was opened, a due rating is only reset through
            // resetAfterSaveAlert and saved, and no rating UI appears.
            if (resetRatingPref) {
                if (prefRating.mustShowPopup()) {
                    prefRating.resetAfterSaveAlert();
                    prefRatingRepository.save(prefRating);
                }
            }
            else {
                if (prefRating.mustShowPopup()) {
                    //envio tracking al show popup
                    gtmRateMe.showRateMeDialog();

                    // The reset is saved before any UI appears, so the popup is not due again even
                    // if the user never answers; each answer then saves its own state.
                    prefRating.reset();
                    prefRatingRepository.save(prefRating);

                    // AppSettings chooses between the app's own rating dialog and the Play in-app
                    // review flow.
                    if (mustShowLocalPopup()) {
                        DialogUtils.showRatePopup(view.getActivityMain(), new DialogUtils.RateDialogListener() {
                            @Override
                            public void onLoveIt() {
                                // Love it and don't like both terminate the rating state; only not
                                // now uses notNowClicked, and don't like leads to support instead
                                // of the store.
                                prefRating.terminate();
                                prefRatingRepository.save(prefRating);
                                gtmRateMe.clickLoveIt();
                                NavigationUtils.goToPlaysTore();
                            }

                            @Override
                            public void onNotNow() {
                                prefRating.notNowClicked();
                                prefRatingRepository.save(prefRating);
                                gtmRateMe.clickNotNow();
                            }

                            @Override
                            public void onDontLike() {
                                prefRating.terminate();
                                prefRatingRepository.save(prefRating);
                                gtmRateMe.clickDontLike();
                                navigator.navigateToSupport();
                            }
                        });
                    }
                    else {
                        //Llamo al InApp Review para ir al Store
                        callInAppReview();
                    }

                }
            }
        }

        /**
         * Funcion encargada de llamar al InApp API de google - review nativo
         */
        private void callInAppReview() {
            // view is checked again inside the completion callback, which runs later, after the
            // review request finishes.
            if (view == null)
                return;

                ReviewManager manager = ReviewManagerFactory.create(view.getActivityMain());
                Task<ReviewInfo> request = manager.requestReviewFlow();
                request.addOnCompleteListener(request1 -> {
                    if (request1.isSuccessful()) {
                        try {
                            if (view == null)
                                return;

                            // We got the ReviewInfo object
                            ReviewInfo reviewInfo = request1.getResult();
                            // The view's activity is cast to Activity; any exception here or in
                            // getResult is recorded through NewRelicHelper instead of thrown.
                            Task<Void> openReviewFlow = manager.launchReviewFlow((Activity) view.getActivity(), reviewInfo);
                            // This listener receives completion, failure and success of the review
                            // flow, and only logs or records them.
                            openReviewFlow.addOnCompleteListener(this);
                            openReviewFlow.addOnFailureListener(this);
                            openReviewFlow.addOnSuccessListener(this);
                        }
                        catch (Exception exc) {
                            NewRelicHelper.recordHandledException(exc);
                        }
                    } else {
                        LogInstrumentation.d("DORVETIX_TAG", " requestReviewFlow onComplete: Reviewinfo ERROR");
                    }
                });
        }

        /**
         * Reads the setting on each call, so a changed AppSettings value applies to the next due
         * rating.
         */
        private boolean mustShowLocalPopup() {
            return AppSettings.get().mustShowPopUpRateMe();
        }

        /**
         * Se llama al terminar el flujo de review, se haya mostrado o no.
         * */
        @Override
        public void onComplete(Task<Void> task) {
            LogInstrumentation.d("DORVETIX_TAG", "launchReviewFlow onComplete: termino el flujo de review, se haya mostrado o no");
        }

        @Override
        public void onFailure(Exception e) {
            // The failure is recorded as a handled exception as well as logged.
            NewRelicHelper.recordHandledException(e);
            LogInstrumentation.d("DORVETIX_TAG", "launchReviewFlow onFailure: " + e.getMessage());
        }

        @Override
        public void onSuccess(Void unused) {
            //La siguiente linea muestra NULL. NO CONTROLAMOS QUE APRETO EL USUARIO
            LogInstrumentation.d("DORVETIX_TAG", "launchReviewFlow onSuccess: (este callback que trae un null, ojo!)");
        }
    }

    private class AvisoSearchListener implements ActionListener.Get<AvisosSearchResult> {
        /**
         * Once a result has been handled, only the prompt's onDismiss clears the lock; later
         * results reach stopLoading and return, including when no prompt was opened.
         */
        boolean lock = false;
        @Override
        public void onGet(AvisosSearchResult object, Parent parent, UserData userData) {
            // Loading stops before the lock check, so even ignored results end the spinner.
            view.stopLoading();

            if (lock)
                return;
            lock = true;

            // An empty result changes nothing, not even resetRatingPref.
            if (!object.getResults().isEmpty()) {
                // All three must hold: no saved or session match, no prompt yet in this session,
                // and the filters required by canBeSaved.
                if (canPromptSaveSearch &&
                    !saveSearchPromptAlreadyShown &&
                    canBeSaved()) {
                    // The flag is set in memory and in sessionData before the popup opens, so a
                    // second result or a new presenter cannot prompt again.
                    saveSearchPromptAlreadyShown = true;
                    resetRatingPref = true;
                    sessionData.set(SESSION_DATA_SAVE_SEARCH_PROMPT_ALREADY_SHWON, true);

                    gtmSearchResults.popup().showSaveSearch();
                    view.openSaveSearchPromptPopup(new SearchResultsFragment.SaveSearchPromptListener() {
                        @Override
                        public void onSave() {
                            // Saveability is checked again on tap, since the search model may have
                            // changed while the popup was open.
                            if (canBeSaved()) {
                                gtmSearchResults.popup().saveSearch();
                                view.startLoading();
                                searchModelRepository.add(searchModel, alertStatus);
                            } else {
                                view.openErrorSavedSearch();
                            }
                        }

                        @Override
                        public void onDismiss() {
                            lock = false;
                            // A dismissed search goes into the session list, which
                            // SearchListener.onGetAll checks before prompting again.
                            searchModelRepository.addToSession(searchModel);
                        }
                    });
                }
                else {
                    // Clearing this lets the rating listener show its popup when results came
                    // without a prompt.
                    resetRatingPref = false;
                }
            }
        }
    }

    private GTMSearchResults.Map getGTMMap() {
        // URBANIZACION has no map variant here and falls to the default map events.
        switch (searchModel.getMode()) {
            case NORMAL:
                return gtmSearchResults.map();
            case EMPRENDIMIENTO:
                return gtmSearchResults.emprendimientoMap();
            default:
                return gtmSearchResults.map();
        }
    }

    /**
     * Unlike the map case, URBANIZACION gets its own listing events.
     */
    private GTMSearchResults.Listing getGTMListing() {
        switch (searchModel.getMode()) {
            case NORMAL:
                return gtmSearchResults.listing();
            case EMPRENDIMIENTO:
                return gtmSearchResults.emprendimientoListing();
            case URBANIZACION:
                return gtmSearchResults.urbanizacionListing();
            default:
                return gtmSearchResults.listing();
        }
    }

    @Override
    @Deprecated
    public AvisosSearchResult getSearchResult() {
        // Uses the same fallback as onCreate, but looks only at fragment.listingTab. Calling this
        // getter can create a search model when there is none.
        if (searchModel == null) {
            // The model is created before the fallback, so this getter also works before onCreate.
            this.searchModel = SearchModel.WithMandatoryFilters();
        }

        if (searchResult == null || searchResult.getResults().isEmpty()) {
            if (view != null) {
                SearchResultsFragment fragment = (SearchResultsFragment) this.view;
                if (fragment != null) {

                    if (fragment.listingTab != null) {
                        SearchResultsBaseTabPresenter listingTabPresenter = (SearchResultsBaseTabPresenter) fragment.listingTab.getPresenter();

                        if (listingTabPresenter != null) {
                            if (listingTabPresenter.searchResult != null && !listingTabPresenter.searchResult.getResults().isEmpty()) {
                                this.searchResult = listingTabPresenter.searchResult;
                            }
                        }
                    }
                }
            }
        }

        return searchResult;
    }

    @Override
    public SearchModel getSearchModel() {
        return searchModel;
    }

    @Override
    @Deprecated
    public void goToSection(final int sectionId) {

        // Sections 0 and 1 mean cards and 2 means map; other ids and same-tab requests do nothing,
        // and unlike onSwap no buttons or sorting state change here.
        if ((sectionId == 1 || sectionId == 0) && currentTab == CurrentTab.MAP) {
            navigator.navigateToCardsResult(searchModel);
            currentTab = CurrentTab.CARDS;
            return;
        }

        if (sectionId == 2 && currentTab == CurrentTab.CARDS) {
            if (connectionManager.isInternetConnected()) {
                navigator.navigateToMapResults(searchModel, false);
                currentTab = CurrentTab.MAP;
            }
            else {
                view.showNoConnectionDialog(new DialogUtils.NoConnectionDialogListener() {
                    @Override
                    public void onRetry() {
                        // Retry calls this method again with the same id, so the connection is
                        // checked again.
                        goToSection(sectionId);
                    }
                });
            }
            return;
        }

    }

    @Override
    public void onLocationSearchBarPressed() {

        navigator.navigateToLocationSearch(searchModel);
    }

    @Override
    public void onLocationFiltersClear() {
        // Both location filter lists are cleared in place on the shared model before the search is
        // refreshed.
        searchModel.getPlaceSearchFilterList().clear();
        searchModel.getAreaFilter().clear();
        view.refreshSearch(searchModel);
    }

    @Override
    public boolean handleChangeFragment(Bundle bundle) {
        // The key must match this exact string; a bundle without it is left to the caller by
        // returning false.
        if (!bundle.containsKey("START_WITH_MAP_ EXTRA"))
            return false;

        boolean startWithMap = bundle.getBoolean("START_WITH_MAP_ EXTRA");

        // Swaps only when the requested tab differs: currentTab CARDS with startWithMap true calls
        // onSwap and returns true, while CARDS with false returns false.
        if (currentTab == CurrentTab.CARDS && startWithMap) {
            onSwap();
            return true;
        }

        if (currentTab == CurrentTab.MAP && startWithMap == false) {
            onSwap();
            return true;
        }

        return false;
    }

    @Override
    public CurrentTab getCurrentTab() {
        return currentTab;
    }

    @Override
    public void onBackPressed() {
        navigator.navigateBack();
    }

    @Override
    public void onSort() {
        // EMPRENDIMIENTO searches get a shorter list of sort options.
        if (searchModel.getMode() == SearchModel.Mode.EMPRENDIMIENTO) {
            onEmprendimientoSort();
        } else {
            onNormalSort();
        }
    }

    private void onEmprendimientoSort() {
        List<SearchModel.SortType> sortList = new ArrayList<>();
        sortList.add(SearchModel.SortType.RELEVANCE);
        sortList.add(SearchModel.SortType.PRICE_ASC);
        sortList.add(SearchModel.SortType.DATE);

        // indexOf returns -1 when the current sort is not in this list, for example PRICE_DESC,
        // and that value is passed on as the selected item.
        int selectedItem = sortList.indexOf(searchModel.getSortBy());

        view.showSortDialog(sortList, selectedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SearchModel.SortType sortType = sortList.get(which);
                applySorting(sortType);
            }
        });

    }

            private void onNormalSort() {
        //Envio evento si esta visible el listing
        if (currentTab == CurrentTab.CARDS) {
            // The sort event is sent only when the listing is visible, before the dialog opens.
            getGTMListing().sort();
        }

        List<SearchModel.SortType> sortList = new ArrayList<>();
        sortList.add(SearchModel.SortType.RELEVANCE);
        sortList.add(SearchModel.SortType.PRICE_ASC);
        sortList.add(SearchModel.SortType.PRICE_DESC);
        sortList.add(SearchModel.SortType.DATE);

        int selectedItem = sortList.indexOf(searchModel.getSortBy());

        view.showSortDialog(sortList, selectedItem, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SearchModel.SortType sortType = sortList.get(which);
                applySorting(sortType);
            }
        });

    }

    private void applySorting(SearchModel.SortType sortType) {
        // Paging restarts, so the refreshed search starts from the first page with the new order.
        searchModel.setSortBy(sortType);
        searchModel.resetPaging();
        view.refreshSearch(searchModel);
    }

    @Override
    public void onSwap() {
        // MAP re-applies the model through setupSearchmodel before opening cards; both branches
        // update the swap button and sorting, and onTabChanged runs after either.
        switch (currentTab) {

            case MAP:
                getGTMMap().swapListing();
                currentTab = CurrentTab.CARDS;
                view.showSwapMapButton();
                setupSearchmodel(searchModel);
                navigator.navigateToCardsResult(searchModel);
                view.enableSorting();
                break;

            case CARDS:
                getGTMListing().swapMap();
                currentTab = CurrentTab.MAP;
                view.showSwapCardButton();
                navigator.navigateToMapResults(searchModel, false);
                view.disableSorting();
                break;

        }

        view.onTabChanged(searchModel);
    }

    @Override
    public void onSaveAlert() {
        view.openSaveSearchPromptPopup(new SearchResultsFragment.SaveSearchPromptListener() {
            @Override
            public void onSave() {
                if (canBeSaved()) {
                    view.startLoading();
                    searchModelRepository.add(searchModel, alertStatus);
                    switch (currentTab) {
                        case MAP:
                            getGTMMap().saveSearch();
                            break;
                        case CARDS:
                            getGTMListing().saveSearch();
                            break;
                    }
                } else {
                    view.openErrorSavedSearch();
                }
            }

            @Override
            public void onDismiss() {
                // A dismissed search joins the session list only if it could have been saved.
                if (canBeSaved()) {
                    searchModelRepository.addToSession(searchModel);
                }
            }
        });
    }

    /**
     * A search is saveable only with a property-type filter, an operation-type filter and a
     * location. For example tipopropiedad, tipooperacion and a place filter with a codigoLocalidad
     * give true; the same without a location gives false.
     */
    private boolean canBeSaved() {
        boolean tipoPropiedad = false;
        boolean tipoOperacion = false;
        boolean ubicacion = false;

        List<SearchFilter> filters = searchModel.getFiltersWithValuesAndWithRawPlaceData();
        for (SearchFilter sf : filters) {
            // Ids are matched ignoring case, and one filter may set more than one flag.
            if (sf.getId().equalsIgnoreCase("tipopropiedad")) {
                tipoPropiedad = true;
            }
            if (sf.getId().equalsIgnoreCase("tipooperacion")) {
                tipoOperacion = true;
            }
            // A location filter counts only when it is a PlaceSearchFilter with a barrio,
            // sub-barrio or localidad code; an idUrbanizacion_i filter counts as a location too.
            if (sf.getSpecialType() == SearchFilter.SpecialType.LOCATION) {
                if (sf instanceof PlaceSearchFilter) {
                    PlaceSearchFilter psf = (PlaceSearchFilter) sf;
                    if (psf.getCodigoBarrio() != null || psf.getCodigoSubBarrio() != null || psf.getCodigoLocalidad() != null) {
                        ubicacion = true;
                    }
                }
            }
            if (sf.getId().equalsIgnoreCase("idUrbanizacion_i")) {
                ubicacion = true;
            }

        }
        if (tipoPropiedad && tipoOperacion && ubicacion)
            return true;

        return false;
    }

    private void setupMap() {
        // Both flags come from the navigator and are read again whenever this runs.
        startWithMap = navigator.getStartWithMap();
        startGeolocalized = navigator.getStartGeolocalized();
    }

    private void setupSearchmodel(SearchModel sm) {
        if (this.searchModel == null) {
            this.searchModel = SearchModel.WithMandatoryFilters();
        }

        // The current model object is kept and filled from sm, so references already handed out
        // stay valid.
        this.searchModel.set(sm);

        navigator.setResultSearchModel(this.searchModel);
    }

    private void setupTab() {

        // With no restored tab the start flag decides; a restored tab is shown again as it was.
        // Either way the geolocalized flag goes to the map, and the swap button and sorting state
        // follow the tab.
        if (currentTab == null) {
            if (startWithMap) {
                currentTab = CurrentTab.MAP;
                view.showSwapCardButton();
                navigator.navigateToMapResults(searchModel, startGeolocalized);
                view.disableSorting();
            } else {
                currentTab = CurrentTab.CARDS;
                navigator.navigateToCardsResult(searchModel);
                view.showSwapMapButton();
                view.enableSorting();
            }
        } else {
            if (currentTab == CurrentTab.MAP) {
                view.showSwapCardButton();
                navigator.navigateToMapResults(searchModel, startGeolocalized);
                view.disableSorting();
            } else {
                view.showSwapMapButton();
                navigator.navigateToCardsResult(searchModel);
                view.enableSorting();
            }
        }
    }

    private void refreshSearchBar() {
        view.refreshLocationSearchBar(searchModel);
    }

    private void refreshResults() {
        // A new search is requested only when the current result was not produced from this model.
        if (!searchResult.fromSearchModel(searchModel))
        {
            view.refreshSearch(searchModel);
        }
    }

    private void prepareSearch(SearchModel sm) {
        // Inicializo search model si no tiene aun.
        setupMap();
        setupSearchmodel(sm);
        setupTab();
        refreshSearchBar();
        refreshResults();

        searchModelRepository.getAll();
    }
}
