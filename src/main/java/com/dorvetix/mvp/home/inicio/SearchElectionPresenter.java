/*
 * Drives the search-choice screen. A button tap is logged to analytics, starts a New Relic
 * interaction and then goes to the navigator. An update check runs on each resume: onResume
 * registers a listener and asks the repository for Sistema data. When the data arrives, the
 * listener unregisters itself, asks UpdateChecker for a status and may tell the view to show a
 * blocking or non-blocking alert. The counters that limit how often alerts appear are read from
 * and written to SessionData rather than held only in memory.
 */
package com.dorvetix.mvp.home.inicio;

import com.dorvetix.analyitics.GTMHome;
import com.dorvetix.analyitics.GTMManager;
import com.dorvetix.model.SessionData;
import com.dorvetix.model.Sistema;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.repository.SistemaRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.UpdateChecker;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

public class SearchElectionPresenter extends BasePresenterImpl<SearchElectionContract.View, SearchElectionContract.Navigator> implements SearchElectionContract.Presenter {

    GTMManager gtmManager;
    private GTMHome gtmHome;

    private SistemaRepository sistemaRepository;
    private SistemaListener sistemaListener;
    private UpdateChecker updateChecker;
    private SessionData sessionData;
    static int background = -1;
    /**
     * These are the SessionData keys for the non-blocking alert counter and for the one-time patch
     * flag.
     */
    private String UPDATE_ALERT_COUNT = "UPDATE_ALERT_COUNT";
    private String UPDATE_PATCH_SHOWED = "UPDATE_PATCH_SHOWED";

    @Inject
    public SearchElectionPresenter(SearchElectionContract.View homeView, SearchElectionContract.Navigator inicioNavigator, GTMManager gtmManager, GTMHome gtmHome, SistemaRepository sistemaRepository, UpdateChecker updateChecker, SessionData sessionData) {
        super(homeView, inicioNavigator);
        this.gtmHome = gtmHome;
        this.gtmManager = gtmManager;
        this.sistemaRepository = sistemaRepository;
        // One listener object is kept so the same instance can be registered in onResume and
        // unregistered in onPause and onGet.
        this.sistemaListener = new SistemaListener();
        this.updateChecker = updateChecker;
        this.sessionData = sessionData;
    }

    @Override
    public void onViewIsReady() {
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.ELEGIR_BUSQUEDA, "SearchElectionFragment.onViewIsReady", "En vista de para elegir tipo de busqueda");
    }

    @Override
    public void onResume() {

        // Registering before the request means a reply that arrives during get() is not missed.
        sistemaRepository.getActionHandler().registerGet(sistemaListener);
        sistemaRepository.get();
    }
    @Override
    public void onPause() {
        // Unregistering on pause keeps a late reply from showing alerts on a paused screen.
        sistemaRepository.getActionHandler().unregisterAll(sistemaListener);
    }


    @Override
    public void onClassicPressed() {
        gtmHome.searchListing();
        NewRelic.startInteraction("VerListado");
        getNavigator().navigateToClassic();
    }

    @Override
    public void onMapPressed() {
        gtmHome.searchMap();
        NewRelic.startInteraction("VerMapa");
        getNavigator().navigateToMap();
    }

    @Override
    public void openPlayStore(String packageName) {
        getNavigator().navigateToPlayStore(packageName);
    }

    @Override
    public void closeApp() {
        getNavigator().navigateToClose();
    }

    @Override
    public void onClickOnboarding() {
        getNavigator().navigateToCountries();
    }

    @Override
    public String getVersion() {
        return "";
    }

    private class SistemaListener implements ActionListener.Get<Sistema> {

        private boolean nonBlockingPatchShowed = false;
        private int updateAlertCount = 3;

        @Override
        public void onGet(Sistema model, Parent parent, UserData userData) {

            // Unregisters first, so each resume yields at most one update check even if the
            // repository delivers again.
            sistemaRepository.getActionHandler().unregisterAll(sistemaListener);

            // The view may be gone by the time the data arrives; in that case nothing is shown.
            if (getView() == null)
                return;

            switch (updateChecker.checkStatus(model)) {
                case BlockingUpdatePending:
                    getView().showBlockingUpdateAlert();
                    break;
                case NonBlockingUpdatePending:
                    // Non-blocking update alert is shown only every third time
                    updateAlertCount = sessionData.get(UPDATE_ALERT_COUNT, 3);
                    // Example: with nothing stored the counter reads 3, and 3 % 3 == 0 shows the
                    // alert and saves 4. The values 4 and 5 skip and save 5 and 6, then 6 shows
                    // again. The alert appears on the first, fourth and seventh check, and so on.
                    if (updateAlertCount % 3 == 0)
                        getView().showNonBlockingUpdateAlert();
                    updateAlertCount++;
                    sessionData.set(UPDATE_ALERT_COUNT, updateAlertCount);
                    break;
                case NonBlockingPatchUpdate:
                    nonBlockingPatchShowed = sessionData.get(UPDATE_PATCH_SHOWED, false);
                    // The patch alert appears once; after that the stored flag keeps it hidden.
                    if (!nonBlockingPatchShowed) {
                        getView().showNonBlockingUpdateAlert();
                        sessionData.set(UPDATE_PATCH_SHOWED, true);
                    }
                    break;
                default:
                    break;

            }
        }

    }

}
