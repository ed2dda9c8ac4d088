/*
 * Runs the announcer search screen: queries go to the search repository page by page, and results
 * come back asynchronously through the inner AnnouncerListener, which shows, appends or reports
 * them on the view. Both inner listeners are registered in onResume and removed in onPause, so
 * results that arrive while the screen is paused are not delivered here. currentQString,
 * currentPage and searchResult are shared by the search calls, the result callbacks and the
 * reconnect handler. A null searchResult marks the next result as the first page of a new query.
 * Taps on an announcer open its info or its published avisos through the navigator.
 */
package com.dorvetix.mvp.home.busquedaporinmobiliaria;

import com.dorvetix.analyitics.GTMAnnouncerSearch;
import com.dorvetix.model.Announcer;
import com.dorvetix.model.AnnouncerSearchResult;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.network.ConnectionManager;
import com.dorvetix.network.ConnectionManagerChangesDelegate;
import com.dorvetix.repository.SearchAnnouncerRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.ContactFlowHelper;
import com.dorvetix.tools.Utils;

import javax.inject.Inject;

public class AnnouncerSearchPresenter extends BasePresenterImpl<AnnouncerSearchContract.View, AnnouncerSearchContract.Navigator> implements AnnouncerSearchContract.Presenter, ContactFlowHelper.Listener {

    /**
     * Holds the latest page received, not all pages together. It stays null until a non-empty
     * first page arrives.
     */
    private AnnouncerSearchResult searchResult;
    /**
     * Zero-based page index of the last request, reused by retry and reconnect.
     */
    private int currentPage = 0;
    /**
     * Starts empty, so an empty query typed before any search is ignored by onSearch.
     */
    private String currentQString = "";
    /**
     * Ensures the deep-link query is searched only once per presenter, even though onResume runs
     * many times.
     */
    private boolean deepLinkSearched = false;
    private SearchAnnouncerRepository searchAnnouncerRepository;
    private ConnectionManager connectionManager;
    private AnnouncerSearchPresenter.AnnouncerListener announcerListener;
    private AnnouncerSearchPresenter.ConnectionListener connectionListener;
    private GTMAnnouncerSearch gtmAnnouncerSearch;

    /**
     * Package-private and null until an announcer's info is opened. It is kept so lifecycle calls
     * can be forwarded to the contact flow.
     */
    ContactFlowHelper contactFlowHelper;

    @Inject
    public AnnouncerSearchPresenter(AnnouncerSearchContract.View view,
                                    AnnouncerSearchContract.Navigator navigator,
                                    SearchAnnouncerRepository searchAnnouncerRepository,
                                    GTMAnnouncerSearch gtmAnnouncerSearch,
                                    ConnectionManager connectionManager) {
        super(view, navigator);
        this.searchAnnouncerRepository = searchAnnouncerRepository;
        this.connectionManager = connectionManager;
        this.announcerListener = new AnnouncerSearchPresenter.AnnouncerListener();
        this.connectionListener = new AnnouncerSearchPresenter.ConnectionListener();
        this.gtmAnnouncerSearch = gtmAnnouncerSearch;
    }

    @Override
    public void onViewIsReady() {
        gtmAnnouncerSearch.showAnnouncerSearch();
    }

    @Override
    public void onResume() {
        // The same listener instance receives both results and errors, so one unregisterAll in
        // onPause removes both.
        searchAnnouncerRepository.getActionHandler().registerGet(announcerListener);
        searchAnnouncerRepository.getActionHandler().registerError(announcerListener);
        connectionManager.addTargetForChanges(connectionListener);
        if(contactFlowHelper!=null) contactFlowHelper.onResume();
        // Runs only on the first resume where the navigator reports a query string, and starts
        // from page 0.
        if(!deepLinkSearched && getNavigator().hasQuerySearchString()){
            deepLinkSearched = true;
            searchFromDeepLink(getNavigator().getQuerySearchString());
        }
    }

    /**
     * Resets the state the same way onSearch does but skips the same-query check, and also fills
     * the search box with the deep-linked text.
     */
    private void searchFromDeepLink(String queryString) {
        gtmAnnouncerSearch.searchAnnouncer();
        this.getView().startLoading();
        currentQString = queryString;
        currentPage = 0;
        searchResult = null;
        searchAnnouncerRepository.search(queryString, currentPage);
        getView().setEdtAnnouncerName(queryString);
    }

    @Override
    public void onPause() {
        searchAnnouncerRepository.getActionHandler().unregisterAll(announcerListener);
        connectionManager.removeTarget(connectionListener);
        if(contactFlowHelper!=null) contactFlowHelper.onPause();
    }

    @Override
    public void onSearch(String qString) {
        // Repeating the current query does nothing. This avoids resetting paging and reloading
        // results the user already has.
        if(currentQString!=null && currentQString.equals(qString)){
            return;
        }
        gtmAnnouncerSearch.searchAnnouncer();
        this.getView().startLoading();
        currentQString = qString;
        currentPage = 0;
        // Clearing the result makes the next onGet call showResults or showEmptyState instead of
        // addResults.
        searchResult = null;
        searchAnnouncerRepository.search(qString, currentPage);
    }

    @Override
    public void onClick(Announcer announcer) {
        // Announcers with zero or negative published avisos cannot be opened, in either onClick or
        // onVerAvisos.
        if(announcer.getAvisosPublicados() <= 0) return;
        gtmAnnouncerSearch.seeAnnouncerInfo();
        // Keeps the returned helper so that later onResume and onPause calls reach it.
        contactFlowHelper = getNavigator().navigateToAnnouncerInfo(announcer, this, getView().getActivity());
    }

    @Override
    public void onVerAvisos(Announcer announcer) {
        if(announcer.getAvisosPublicados() <= 0) return;
        gtmAnnouncerSearch.seeAnnouncerAvisos();
        getNavigator().navigateToAnnouncerAvisosList(announcer);
    }

    @Override
    public void loadNewPage() {
        // The page number is advanced before the request, so after page 0 the first call asks for
        // page 1.
        currentPage += 1;
        searchAnnouncerRepository.search(currentQString, currentPage);
    }

    @Override
    public boolean hasMoreData() {
        // Before any non-empty first page there is nothing to page through, so the list stops
        // asking for more.
        if(searchResult==null) return false;
        return searchResult.hasMoreData();
    }

    @Override
    public void showLoading() {
        getView().startLoading();
    }

    @Override
    public void hideLoading() {
        getView().stopLoading();
    }

    /**
     * Shows only the message. The repository's onError below can instead show the blocking
     * no-connection dialog.
     */
    @Override
    public void onError(RepositoryError error) {
        getView().showMessage(error.getMessage());
    }

    private class AnnouncerListener implements ActionListener.Get<AnnouncerSearchResult>, ActionListener.Error {

        @Override
        public void onGet(AnnouncerSearchResult result, Parent parent, UserData userData) {

            getView().stopLoading();

            // First page of a query: an empty list shows the empty state and leaves searchResult
            // null, so hasMoreData stays false.
            if(searchResult==null) {
                if(result.getResults().size()==0){
                    getView().showEmptyState();
                }else {
                    searchResult = result;
                    getView().showResults(searchResult);
                }

            }else{
                // Later pages replace the stored result with the newest page, so hasMoreData
                // follows the last page received.
                searchResult = result;
                getView().addResults(searchResult);
            }

            getView().hideKeyBoard();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {

            getView().stopLoading();
            getView().hideKeyBoard();

            // -1: no internet connection
            if(error.getStatusCode() == -1
                    && currentPage == 0){
                getView().showNoConnectionDialogMandatory(new Utils.NoConnectionDialogListenerMandatory() {
                    @Override
                    public void onRetry() {
                        getView().startLoading();
                        // Retry repeats the same query and page. The dialog gives no other way
                        // forward except closing the screen.
                        searchAnnouncerRepository.search(currentQString, currentPage);
                    }

                    @Override
                    public void onCancel() {
                        getView().finish();
                    }
                });
            }else {
                getView().showMessage(error.getMessage());
            }
        }
    }

    private class ConnectionListener implements ConnectionManagerChangesDelegate {

        @Override
        public void onInternetConnectionLost() {
            getView().updateConnectionState(false);
        }

        @Override
        public void onInternetAuthenticationFailed() {
            getView().updateConnectionState(false);
        }

        @Override
        public void onInternetConnectionLostSpecial() {
            getView().updateConnectionState(false);
        }

        @Override
        public void onInternetConnectionResumed() {
            // After the connection comes back, the search for the current query and page is
            // requested again. This does not reset searchResult, so a non-null result is followed
            // by addResults.
            getView().updateConnectionState(true);
            searchAnnouncerRepository.search(currentQString, currentPage);
        }

        @Override
        public void onInternetConnectionFailed() {
            getView().updateConnectionState(false);
        }
    }
}
