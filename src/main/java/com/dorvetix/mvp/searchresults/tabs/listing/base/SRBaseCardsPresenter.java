/*
 * Drives a paged listing of search-result cards, reusing a cached result when it still matches the
 * search model and requesting a fresh one when it does not. While resumed, it registers two inner
 * listeners with the aviso search and available-filter repositories. Their callbacks either
 * replace or extend the shared searchResult and push it to the view. The resetAdapter flag decides
 * between the two: sendRequest and applySorting set it, so the next response replaces the list
 * instead of being appended. Paging assumes 20 items per page, worked out from the result's start
 * offset and total count.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMSearchResults;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.network.ConnectionManager;
import com.dorvetix.core.repository.AvailableFilterRepository;
import com.dorvetix.core.repository.SearchAvisoRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.SerializableLock;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.screens.base.constants.ActivityRequestCode;
import com.dorvetix.front.screens.base.constants.ActivityResultCode;
import androidx.recyclerview.widget.DiffUtil;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsContract;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsFragment;
import com.dorvetix.mvp.searchresults.container.fragment.SearchResultsPresenter;
import com.dorvetix.mvp.searchresults.tabs.AdapterDiffCallback;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabPresenter;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.mvp.searchresults.tabs.listing.items.ItemBaseViewHolder;
import com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.base.AvisoCardBaseAdapter;
import com.newrelic.agent.android.NewRelic;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

public abstract class SRBaseCardsPresenter extends SearchResultsBaseTabPresenter implements SRBaseCardsContract.Presenter {

    /**
     * Becomes true once available filters have arrived, either from the filter repository or from
     * a cached result. Until then loadNewPage does nothing and hasMoreData reports true.
     */
    private boolean filtersGot = false;
    /**
     * Exposed through keepLoading(). It is set true whenever a new search is expected and set
     * false once results are shown or a search response is handled.
     */
    private boolean keepLoading;
    /**
     * Set after the first begin() or after recreate. Later begin() calls then skip the
     * model-origin check and simply show the cached results or refresh.
     */
    private boolean startSendRequestCalled;
    /**
     * When true, the next filter response deeply clears the area filter before searching, then
     * lowers the flag so the clear happens once.
     */
    private boolean clearAreaRequested;
    @Inject
    protected SearchAvisoRepository searchAvisoRepository;
    @Inject
    protected AvailableFilterRepository availableFilterRepository;
    protected AvisoCardBaseAdapter<ItemBaseViewHolder> adapter;
    protected GTMSearchResults gtmSearchResults = new GTMSearchResults(GTMManager.sharedManager());
    /**
     * True from loadNewPage until the next handled search response. onViewIsReady also resets it.
     */
    boolean newPageRequested;
    /**
     * Both listeners are single instances so that unregisterAll in onPause removes the same
     * objects that onResume registered.
     */
    private AvailableFilterListener availableFilterListener = new AvailableFilterListener();
    private SearchAvisoListener searchAvisoListener = new SearchAvisoListener();

    /**
     * Called by sendRequest and by the retry action of the filter error dialog to start the
     * subclass-specific request.
     */
    protected abstract void callRepository();

    public SRBaseCardsPresenter(SearchResultsBaseTabContract.View view, SearchResultsBaseTabContract.Navigator navigator) {
        super(view, navigator);
    }

    @Override
    protected SRBaseCardsContract.Navigator getNavigator() {
        return (SRBaseCardsContract.Navigator) navigator;
    }

    @Override
    protected SRBaseCardsContract.View getView() {
        return (SRBaseCardsContract.View) view;
    }

    @Override
    public void onViewIsReady() {
        super.onViewIsReady();
        newPageRequested = false;
        keepLoading = true;
        if ( searchModel != null && searchModel.getMode() != null) {
            switch (searchModel.getMode()) {
                case NORMAL:
                    gtmSearchResults.listing().showListing();
                    break;
                case EMPRENDIMIENTO:
                    gtmSearchResults.emprendimientoListing().showListing();
                    break;
                case URBANIZACION:
                    gtmSearchResults.urbanizacionListing().showListing();
                    break;
            }
        }
        NewRelic.setInteractionName("Listado");
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.LISTADO,
                "SearchResultCardBaseTab.onCreate",
                "Abriendo Listing",
                searchModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        getView().stopLoading();
        searchAvisoRepository.getActionHandler().registerGet(searchAvisoListener);
        searchAvisoRepository.getActionHandler().registerError(searchAvisoListener);
        availableFilterRepository.getActionHandler().registerGetAll(availableFilterListener);
        availableFilterRepository.getActionHandler().registerError(availableFilterListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        searchAvisoRepository.getActionHandler().unregisterAll(searchAvisoListener);
        ConnectionManager.sharedManager().removeTarget(this);
        availableFilterRepository.getActionHandler().unregisterAll(availableFilterListener);
    }

    @Override
    public void onSearchModelUpdated(SearchModel searchModel) {
        super.onSearchModelUpdated(searchModel);
        keepLoading = true;
    }

    @Override
    public void onInternetConnectionLost() {
        getView().updateAdapterLoadingState();
    }

    @Override
    public void onInternetAuthenticationFailed() {
        getView().updateAdapterLoadingState();
    }

    @Override
    public void onInternetConnectionLostSpecial() {
        getView().updateAdapterLoadingState();
    }

    @Override
    public void onInternetConnectionResumed() {
        getView().updateAdapterLoadingState();
        searchAvisoRepository.search(searchModel);
    }

    @Override
    public void onInternetConnectionFailed() {
        getView().updateAdapterLoadingState();
    }

    @Override
    public GTMSearchResults getGTMSearchResult() {
        return gtmSearchResults;
    }

    @Override
    public void loadNewPage() {
        if (filtersGot && !resetAdapter) {
            searchModel.setCurrentPage(getNextPage(), 20);
            getView().saveScrollPosition();
            searchAvisoRepository.search(searchModel);
            newPageRequested = true;
        }
    }

    @Override
    public boolean hasMoreData() {
        if (!filtersGot) {
            return true;
        } else if (!searchResult.fromSearchModel(searchModel)) {
            return true;
        }
        return hasNextPage();
    }

    @Override
    public void applySorting(SearchModel.SortType sortType) {
        getView().startLoading();
        searchModel.setSortBy(sortType);
        searchModel.resetPaging();
        resetAdapter = true;
        searchAvisoRepository.search(searchModel);
        getView().resetScrollPosition();
    }

    @Override
    public boolean keepLoading() {
        return keepLoading;
    }

    @Override
    public void actionOnActivityResults(int requestCode, int resultCode, Intent data) {
        // Both request codes 0 and LOCATION_AUTOCOMPLETE end in a full refresh.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            Serializable searchModel;
            // API 33 and later use the typed getSerializableExtra. Older versions use the untyped
            // overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                searchModel = data.getSerializableExtra("SEARCH_MODEL_EXTRA", Serializable.class);
            } else {
                searchModel = data.getSerializableExtra("SEARCH_MODEL_EXTRA");
            }

            // The extra is either the model itself or a reference id held by TransitionReferenceHolder
            SearchModel newSearchModel = null;
            if (searchModel != null) {
                if (searchModel instanceof Integer) {
                    Context context = getView().requireBaseContext();
                    Object value = TransitionReferenceHolder.sharedHolder().read((Integer) searchModel, context);
                    if (value instanceof SearchModel) {
                        newSearchModel = (SearchModel) value;
                    }
                } else if (searchModel instanceof SearchModel) {
                    newSearchModel = (SearchModel) searchModel;
                }
            }
            // The new model is copied into the existing searchModel object through set, rather
            // than replacing the field, and then a full refresh runs.
            if (newSearchModel != null) {
                this.searchModel.set(newSearchModel);
                keepLoading = true;
                refresh();
            }
        }
        if (requestCode == ActivityRequestCode.LOCATION_AUTOCOMPLETE && resultCode == Activity.RESULT_OK) {
            keepLoading = true;
            refresh();
        }
        // Ignored and recovered results from the detail screen are applied to the adapter so the
        // card reflects the change without a reload.
        if (requestCode == ActivityRequestCode.AVISO_DETAIL_FROM_LISTING) {
            if (resultCode == ActivityResultCode.AVISO_IGNORED) {
                Aviso aviso = (Aviso) data.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT");
                adapter.ignoreAviso(aviso);
            } else if (resultCode == ActivityResultCode.AVISO_RECOVERED) {
                Aviso aviso = (Aviso) data.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT");
                adapter.recoverAviso(aviso);
            }
        }
    }

    @Override
    public void onFavoritesRefreshed() {
        getView().notifyDataChanged();
    }

    @Override
    public void visitedUpdated(Aviso aviso) {
        getView().visitaAdded(aviso);
    }

    @Override
    public void begin() {
        ConnectionManager.sharedManager().addTargetForChanges(this);
        // First-run pre-check: a non-empty cached result that carries filters counts as having
        // filters, and any pending reset is cleared.
        if (!startSendRequestCalled && searchResult != null && !searchResult.getResults().isEmpty()) {
            if (!filtersGot && searchResult.getAvailableFilters(false) != null && !searchResult.getAvailableFilters(false).isEmpty()) {
                filtersGot = true;
            }
            if (resetAdapter) {
                resetAdapter = false;
            }
        }
        // On the first call, a result built from a different model forces a full request with
        // resetAdapter set. A matching non-empty result is shown directly, and an empty one
        // triggers refresh.
        if (!startSendRequestCalled) {
            if (!searchResult.fromSearchModel(searchModel)) {
                resetAdapter = true;
                sendRequest("begin()");
            } else if (searchResult != null && !searchResult.getResults().isEmpty()) {
                keepLoading = false;
                if (!filtersGot && searchResult.getAvailableFilters(false) != null && !searchResult.getAvailableFilters(false).isEmpty()) {
                    filtersGot = true;
                }
                if (resetAdapter) {
                    resetAdapter = false;
                }
                getView().upDateResult(searchResult);
                getView().stopLoading();
            } else {
                refresh();
            }
            startSendRequestCalled = true;
        } else {
            // On later calls the origin is not rechecked: non-empty cached results are
            // redisplayed, otherwise the screen refreshes.
            if (searchResult != null && !searchResult.getResults().isEmpty()) {
                keepLoading = false;
                if (!filtersGot && searchResult.getAvailableFilters(false) != null && !searchResult.getAvailableFilters(false).isEmpty()) {
                    filtersGot = true;
                }
                if (resetAdapter) {
                    resetAdapter = false;
                }
                getView().upDateResult(searchResult);
                getView().stopLoading();
            } else {
                refresh();
            }
        }
    }

    @Override
    public void notifyChanges() {
        getView().notifyAdapter();
    }

    @Override
    public void avisoRecovered(Aviso aviso) {
        adapter.recoverAviso(aviso);
    }

    @Override
    public void avisoIgnored(Aviso aviso) {
        adapter.ignoreAviso(aviso);
    }

    @Override
    public void onSavedMotivoSuccess(Aviso aviso) {
        adapter.onSaveMotivoSuccess(aviso);
    }

    @Override
    public void onEditMotivo(Aviso aviso) {
        aviso.setEditModeMotivo(true);
        adapter.onEditMotivo(aviso);
    }

    @Override
    public void onDeleteMotivo(Aviso aviso) {
        adapter.onDeleteMotivo(aviso);
    }

    /**
     * Hands this tab's searchResult reference to the parent SearchResultsPresenter so both point
     * at the same object. Any failure while looking up the parent is only printed.
     */
    private void syncSearchResultWithParent() {
        try {
            Fragment parentFragment = getView().getParentFragment();
            if (parentFragment instanceof SearchResultsFragment) {
                SearchResultsContract.Presenter parentPresenter = ((SearchResultsFragment) parentFragment).presenter;
                if (parentPresenter instanceof SearchResultsPresenter) {
                    ((SearchResultsPresenter)parentPresenter).searchResult = searchResult;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void sendRequest(String origin) {
        getView().startLoading();
        getView().resetScrollPosition();
        resetAdapter = true;
        callRepository();
        super.sendRequest(origin);
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.LISTADO,
                "SearchResultsCardBaseTab.sendRequest",
                "Nuevo Request de avisos",
                searchModel);
    }

    @Override
    public void refresh() {
        getView().setupLocatioBar();
        super.refresh();
    }

    public Boolean hasNextPage() {
        // A total of 0 means no pages. Otherwise another page exists when the next offset is below
        // the total: start 80, total 100 gives 100 < 100, so false.
        if (searchResult.getTotalCount() == 0)
            return false;
        return (searchResult.getStart() + 20) < searchResult.getTotalCount();
    }

    public int getNextPage() {
        // Returns 0 when there is no next page; otherwise returns the zero-based page of start
        // plus one, for example start 0 gives page 1.
        if (hasNextPage()) {
            return (searchResult.getStart() / 20) + 1;
        } else {
            return 0;
        }
    }

    @Override
    public void recreate(Bundle savedInstanceState) {
        super.recreate(savedInstanceState);
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.LISTADO,
                "SearchResultCardBaseTab",
                "Recreate");
        loadSearchData();
        // Copies are taken because the adapter's list changes during upDateResult, and the diff
        // needs both snapshots.
        List oldData = new Vector<>(getView().getAdapter().getData());
        getView().upDateResult(searchResult);
        List newData = new Vector<>(getView().getAdapter().getData());
        DiffUtil.calculateDiff(new AdapterDiffCallback(oldData, newData)).dispatchUpdatesTo(getView().getAdapter());
        int position = savedInstanceState.getInt("SCROLL_POSITION_EXTRA", 0);
        getView().scrollToPosition(position + 1);
        startSendRequestCalled = true;
    }

    @Override
    public void goToAvisoDetail(CardAvisoWrapper avisoWrapper) {
        if (getView().getActivity() == null) {
            return;
        }
        switch (searchModel.getMode()) {
            case NORMAL:
                gtmSearchResults.listing().gotoAvisoDetails();
                getNavigator().navigateToDetail(avisoWrapper,
                        isFavorite(avisoWrapper.getAviso().getId()),
                        isIgnored(avisoWrapper.getAviso().getId()), false, getView().getSavedPosition());
                break;
            case EMPRENDIMIENTO:
                gtmSearchResults.emprendimientoListing().gotoAvisoDetails();
                getNavigator().navigateToDetail(avisoWrapper,
                        isFavorite(avisoWrapper.getAviso().getId()),
                        isIgnored(avisoWrapper.getAviso().getId()), false,
                        getView().getSavedPosition(), searchModel);
                break;
            case URBANIZACION:
                gtmSearchResults.urbanizacionListing().gotoAvisoDetails();
                getNavigator().navigateToDetail(avisoWrapper,
                        isFavorite(avisoWrapper.getAviso().getId()),
                        isIgnored(avisoWrapper.getAviso().getId()), false, getView().getSavedPosition());
                break;
        }
        // The scroll position is saved after navigation is requested.
        getView().saveScrollPosition();
    }

    @Override
    public void onGoToAdvancedFilters() {
        switch (searchModel.getMode()) {
            case NORMAL:
                gtmSearchResults.listing().openAdvancedFilters();
                break;
            case EMPRENDIMIENTO:
                gtmSearchResults.emprendimientoListing().openAdvancedFilters();
                break;
            case URBANIZACION:
                gtmSearchResults.urbanizacionListing().openAdvancedFilters();
                break;
        }
        super.onGoToAdvancedFilters();
    }

    /**
     * Processes results and errors from the aviso search repository. Responses tagged with the
     * promo-carousel user data id are ignored here.
     */
    private class SearchAvisoListener  implements ActionListener.Get<AvisosSearchResult>, ActionListener.Error{
        private final SerializableLock SEARCH_RESULT_LOCK = new SerializableLock();
        @Override
        public void onGet(AvisosSearchResult entity, Parent parent, UserData userData) {
            if (userData == null || !userData.realmGet$id().equals("SearchResultsPromoEmprendimientoViewHolder.PROMO_CARROUSEL")) {
                keepLoading = false;
                newPageRequested = false;
                // For a full reload in NORMAL mode, the response's filters are merged into the
                // model. The result is then replaced and the list scrolled to the start; otherwise
                // the new page is merged into the existing results.
                if (resetAdapter) {
                    if (searchModel.getMode() == SearchModel.Mode.NORMAL) {
                        searchModel.mergeFilters(entity.getAvailableFilters(true), false);
                    }
                    searchResult.set(entity);
                    getView().goToBegining();
                    resetAdapter = false;
                } else {
                    searchResult.mergeResults(entity);
                }
                // Records which model produced this result, so that fromSearchModel in begin() and
                // hasMoreData can later tell whether the cache still matches.
                searchResult.setSearchModelOrigin(searchModel);
                syncSearchResultWithParent();
                getView().upDateResult(searchResult);
                getView().setupLocatioBar();
                getView().stopLoading();
            }
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            // Errors from promo-carousel requests are dropped. A status code of -1 is handled as a
            // lost connection.
            if (userData != null && userData.realmGet$id().equals("SearchResultsPromoEmprendimientoViewHolder.PROMO_CARROUSEL")) {
                return;
            }
            if (getView() != null) {
                getView().stopLoading();
                if (error.getStatusCode() == -1) {
                    // During a full reload, a mandatory dialog offers either a retry or a move to
                    // classic search. During paging, only the adapter's loading state is updated.
                    if (resetAdapter) {
                        DialogUtils.showNoConnectionDialogMandatory(getView().getContext(), new DialogUtils.NoConnectionDialogListenerMandatory() {
                            @Override
                            public void onCancel() {
                                getNavigator().navigateToClassicSearch();
                            }

                            @Override
                            public void onRetry() {
                                retrySearch();
                            }
                        });
                    } else {
                        getView().updateAdapterLoadingState();
                    }
                } else {
                    getView().showMessage(error.getMessage());
                }
            }
        }
    }

    /**
     * Handles the available-filter response that precedes a search, then starts that search
     * itself.
     */
    private class AvailableFilterListener implements ActionListener.GetAll<SearchFilter>, ActionListener.Error {
        @Override
        public void onGetAll(List<SearchFilter> entities, Parent parent, UserData userData) {
            // In NORMAL mode the filters are merged into the model. Paging is reset only when a
            // full reload is pending, so a replacement starts from the first page.
            filtersGot = true;
            if (searchModel.getMode() == SearchModel.Mode.NORMAL) {
                searchModel.mergeFilters(entities, false);
            }
            if (resetAdapter) {
                searchModel.resetPaging();
            }

            if (clearAreaRequested) {
                searchModel.getAreaFilter().clearDeep();
                clearAreaRequested = false;
            }

            // The search is tagged with a user data id that differs from the promo-carousel id, so
            // SearchAvisoListener processes its result.
            searchAvisoRepository.search(searchModel, false, new UserData("SRBaseCardsContract.START_AFTER_GET_FILTERS_AVAILABLE"));
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoading();
            if (error.getStatusCode() == -1) {
                if (resetAdapter) {
                    DialogUtils.showNoConnectionDialogMandatory(getView().getContext(), new DialogUtils.NoConnectionDialogListenerMandatory() {
                        @Override
                        public void onRetry() {
                            getView().startLoading();
                            searchModel.getBaseSearchFilter();
                            callRepository();
                        }

                        @Override
                        public void onCancel() {
                            getNavigator().navigateToClassicSearch();
                        }
                    });
                } else {
                    getView().showMessage(error.getMessage());
                }
            } else {
                getView().showMessage(error.getMessage());
            }
        }
    }
}
