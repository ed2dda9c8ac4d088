/*
 * Drives the map tab of the search results: it turns the shared search model into area searches,
 * puts the returned avisos on the map and feeds single avisos into the map carousel. An area
 * search goes out through the area repository. SearchAvisosListener gets the list, syncs its
 * favorite and ignored flags, then asks the search repository for a total count and only draws the
 * markers once that count reply or its error arrives. AvisoListener handles single-aviso fetches
 * and routes them to the first or next carousel slot by their UserData tag. Both listeners are
 * registered in onResume and removed in onPause.
 */
package com.dorvetix.mvp.searchresults.tabs.map.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dorvetix.core.analyitics.GTMAvisoDetailMapView;
import com.dorvetix.core.analyitics.GTMManager;
import com.dorvetix.core.analyitics.GTMSearchResults;
import com.dorvetix.core.api.methods.SearchArea;
import com.dorvetix.core.model.AvisosSearchResult;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.core.model.aviso.Visita;
import com.dorvetix.core.repository.AvisoRepository;
import com.dorvetix.core.repository.SearchAreaRepository;
import com.dorvetix.core.repository.common.ActionListener;
import com.dorvetix.core.repository.common.Parent;
import com.dorvetix.core.repository.common.RepositoryError;
import com.dorvetix.core.repository.common.UserData;
import com.dorvetix.core.tools.MemoryTrimHelper;
import com.dorvetix.core.tools.TransitionReferenceHolder;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.DialogUtils;
import com.dorvetix.front.auxviews.common.ChipLayout.CollapsableChipView;
import com.dorvetix.front.auxviews.common.ChipLayout.CollapsableChipViewWithButton;
import com.dorvetix.front.screens.base.constants.ActivityRequestCode;
import com.dorvetix.front.screens.base.constants.ActivityResultCode;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabContract;
import com.dorvetix.mvp.searchresults.tabs.base.SearchResultsBaseTabPresenter;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.newrelic.agent.android.NewRelic;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

import javax.inject.Inject;

public abstract class SRBaseMapPresenter extends SearchResultsBaseTabPresenter implements SRBaseMapContract.Presenter, CollapsableChipViewWithButton.CollaplsableChipViewWithButtonListener, CollapsableChipView.CollapseListener {

    /**
     * Latest area results, copied into a Vector. It stays null until the first reply, which is why
     * onFavoritesRefreshed checks for null.
     */
    private List<Aviso> avisosAreaList;
    /**
     * Kept as fields so that the same instance registered in onResume is the one removed in
     * onPause.
     */
    private SearchAvisosListener searchListener = new SearchAvisosListener();
    private AvisoListener avisoListener = new AvisoListener();
    @Inject
    AvisoRepository avisoRepository;
    @Inject
    SearchAreaRepository searchAreaRepository;
    private GTMAvisoDetailMapView gtmAvisoDetailMapView = new GTMAvisoDetailMapView(GTMManager.sharedManager());
    protected GTMSearchResults gtmSearchResults = new GTMSearchResults(GTMManager.sharedManager());
    /**
     * Filled by the count reply. When the count request fails, the value from the previous round
     * is shown again.
     */
    private int totalCount;
    private SearchArea lastSarchArea;

    public SRBaseMapPresenter(SearchResultsBaseTabContract.View view, SearchResultsBaseTabContract.Navigator navigator) {
        super(view, navigator);
    }

    @Override
    @Deprecated
    public void begin() {
    }

    /**
     * Clears both place and area filters before re-sending, so the reload is tagged
     * AREA_AVISO_RECOVERED and no longer limited to the last area.
     */
    @Override
    public void avisoRecovered(Aviso aviso) {

        searchModel.getPlaceSearchFilterList().clear();
        searchModel.getAreaFilter().clear();
        sendRequest("AREA_AVISO_RECOVERED");
        getView().dismissIgnoredDialog();
    }

    /**
     * Both branches re-read the flag from the inherited ignored set, so the aviso's current flag
     * never decides the outcome. The dialog is shown only when the view is visible.
     */
    @Override
    public void avisoIgnored(Aviso aviso) {
        if (aviso.isIgnored()) {
            aviso.setIgnored(isIgnored(aviso.getId()));
        } else {
            aviso.setIgnored(isIgnored(aviso.getId()));
        }
        getView().ignoreAviso(aviso);
        if (getView().isVisible()) getView().showIgnoredDialog(aviso);
    }

    @Override
    protected SRBaseMapContract.View getView() {
        return (SRBaseMapContract.View) view;
    }

    @Override
    public void onSavedMotivoSuccess(Aviso aviso) {
        getView().dismissIgnoredDialog();
    }

    @Override
    public void onEditMotivo(Aviso aviso) {

    }

    @Override
    public void onDeleteMotivo(Aviso aviso) {

    }

    @Override
    protected SRBaseMapContract.Navigator getNavigator() {
        return (SRBaseMapContract.Navigator) navigator;
    }

    /**
     * Sends the show-map analytics event that matches the search mode; modes other than NORMAL and
     * EMPRENDIMIENTO send nothing. The superclass runs last.
     */
    @Override
    public void onViewIsReady() {

        if (searchModel != null && searchModel.getMode() != null) {
            GTMSearchResults gtmSearchResults = new GTMSearchResults(GTMManager.sharedManager());
            switch (searchModel.getMode()) {
                case NORMAL:
                    gtmSearchResults.map().showMap();
                    break;
                case EMPRENDIMIENTO:
                    gtmSearchResults.emprendimientoMap().showMap();
                    break;
            }
        }

        NewRelic.setInteractionName("Mapa");
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.MAPA, "SearchResultMapBaseTab.onCreate", "Abriendo Mapa", searchModel);

        super.onViewIsReady();
    }

    @Override
    public void onSearchModelUpdated(SearchModel searchModel) {

        super.onSearchModelUpdated(searchModel);
    }

    /**
     * Registers for area results and for single-aviso replies. Each call here must be matched by
     * the unregisterAll calls in onPause, or callbacks keep reaching the view while it is paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        searchAreaRepository.getActionHandler().registerGetAll(searchListener);
        searchAreaRepository.getActionHandler().registerError(searchListener);

        avisoRepository.getActionHandler().registerGet(avisoListener);
        avisoRepository.getActionHandler().registerError(avisoListener);
    }

    @Override
    public void onPause() {

        super.onPause();
        searchAreaRepository.getActionHandler().unregisterAll(searchListener);

        avisoRepository.getActionHandler().unregisterAll(avisoListener);
    }

    /**
     * The copy is taken before resetPaging, so the area search carries the paging state as it was.
     * Only the live model, which super.sendRequest then uses, is reset.
     */
    @Override
    public void sendRequest(String mode) {

        SearchModel searchModelCopy = new SearchModel(this.searchModel);
        searchModel.resetPaging();
        int limit = MemoryTrimHelper.getSafeMapResultLimit();
        searchAreaRepository.search(new SearchArea(searchModelCopy, limit), new UserData(mode));
        super.sendRequest(mode);
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.MAPA, "SearchResultsMapBaseTab.sendRequest", "Nuevo Request de avisos", searchModel);
    }

    @Override
    public void sendRequestForAvisos(String mode) {
        sendRequest(mode);
    }

    /**
     * Unlike sendRequest, this changes the live model itself, so the bounds stay in the model
     * afterwards, and the base request is not sent.
     */
    @Override
    public void sendRequestForAvisosInArea(LatLngBounds currentMapBounds, float zoomLevel) {

        searchModel.clearPlaceFilters();
        searchModel.resetPaging();
        searchModel.getAreaFilter().setBounds(currentMapBounds, zoomLevel);
        // In EMPRENDIMIENTO mode, any selected regionbusqueda values are dropped so that only the
        // new bounds narrow the search.
        if (searchModel.getMode() == SearchModel.Mode.EMPRENDIMIENTO && searchModel.getFilter("regionbusqueda") != null) {
            searchModel.getFilter("regionbusqueda").removeAllSelectedValues();
        }
        int limit = MemoryTrimHelper.getSafeMapResultLimit();
        searchAreaRepository.search(new SearchArea(searchModel, limit), new UserData("AREA_SEARCH"));
    }

    /**
     * Same flow as the bounds search, but the area filter holds the drawn polygon's points and the
     * request is tagged AREA_DRAWN.
     */
    @Override
    public void sendRequestForAvisosInDrawn(List<LatLng> valuesForPolygon) {
        searchModel.clearPlaceFilters();
        searchModel.resetPaging();
        searchModel.getAreaFilter().setPoints(valuesForPolygon);
        int limit = MemoryTrimHelper.getSafeMapResultLimit();
        searchAreaRepository.search(new SearchArea(searchModel, limit), new UserData("AREA_DRAWN"));
    }

    @Override
    public void trackDrawStart() {
        getGTMMap().beginDrawing();
    }


    @Override
    public void trackDrawEnds() {
        getGTMMap().completeDrawing();
    }

    @Override
    public void trackOnMyLocationClicked() {
        getGTMMap().myLocation();
    }

    /**
     * The FIRST tag makes AvisoListener put the reply into the first carousel slot.
     */
    @Override
    public void getFirstAviso(int id) {

        avisoRepository.get(id, new UserData("SRBaseMapContract.FIRST"));
    }

    /**
     * The NEXT tag makes AvisoListener put the reply into the next carousel slot.
     */
    @Override
    public void getNextAviso(int id) {

        avisoRepository.get(id, new UserData("SRBaseMapContract.NEXT"));
    }

    @Override
    public void onGoToDirectionsClicked(Aviso aviso) {
        getNavigator().navigateToDirections(aviso);
    }

    @Override
    public void onToStreetViewClicked(Aviso selectedAviso) {
        gtmAvisoDetailMapView.verStreetView();
        getNavigator().navigateToStreetView(selectedAviso);
    }

    /**
     * Does nothing until an aviso action has been recorded. Otherwise it re-reads that aviso's
     * favorite flag before redrawing it.
     */
    @Override
    public void notifyChanges() {
        if (lastAvisoAction == null) return;
        lastAvisoAction.setFavorite(isFavorite(lastAvisoAction.getId()));
        getView().updateAviso(lastAvisoAction);
    }

    @Override
    public void notifyMapAvisoChanged(Aviso aviso) {
        getView().updateAviso(aviso);
    }

    @Override
    public void onGoToAdvancedFilters() {
        getGTMMap().openAdvancedFilters();
        super.onGoToAdvancedFilters();
    }

    /**
     * Flags the Aviso objects in place. Because the Vector copy holds the same references as the
     * list in onGetAll, the flags set here also appear on the list later sent to the view.
     */
    @Override
    public void onFavoritesRefreshed() {
        {
            if (avisosAreaList == null) return;
            for (int i = 0; i < avisosAreaList.size(); i++) {
                avisosAreaList.get(i).setFavorite(isFavorite(avisosAreaList.get(i).getId()));
            }
        }
    }

    @Override
    public void visitedUpdated(Aviso selectedAviso) {
        getView().visitaAdded(selectedAviso);
    }

    /**
     * Request code 0 is the filters screen.
     */
    @Override
    public void actionOnActivityResults(int requestCode, int resultCode, Intent data) {
        Aviso result;

        switch (requestCode) {
            // filters screen
            case 0:
                if (searchModel != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        if (data != null) {
                            SearchModel newModel = null;

                            Object obj = null;

                            // On Android 13 and above the typed getSerializableExtra overload is
                            // used; older versions fall back to the untyped one.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                obj = data.getSerializableExtra("SEARCH_MODEL_EXTRA", Serializable.class);
                            } else {
                                obj = data.getSerializableExtra("SEARCH_MODEL_EXTRA");
                            }

                            // The extra is either the SearchModel itself or an Integer key. With a
                            // key, the model is read back from TransitionReferenceHolder using the
                            // view's base context.
                            if (obj != null) {
                                if (obj instanceof Integer) {
                                    Context context = getView().requireBaseContext();
                                    Integer id = (Integer) obj;
                                    Object object = TransitionReferenceHolder.sharedHolder().read(id, context);

                                    if (object instanceof SearchModel)
                                        newModel = (SearchModel) object;
                                } else {
                                    if (obj instanceof SearchModel)
                                        newModel = (SearchModel) obj;
                                }
                            }

                            // The map is not reloaded when no model came back or when the new one
                            // equals the current one.
                            if (newModel == null) break;
                            if (searchModel.equals(newModel)) break;
                            // The existing model instance is updated through set rather than
                            // replaced.
                            searchModel.set(newModel);
                            getView().resetMapUI();
                            refresh();
                        }
                    }
                }
                break;
            // A chosen location replaces any map area, so the area filter is cleared before the
            // refresh.
            case ActivityRequestCode.LOCATION_AUTOCOMPLETE:
                if (resultCode == Activity.RESULT_OK) {
                    searchModel.getAreaFilter().clear();
                    getView().resetMapUI();
                    refresh();
                }
                break;
            // aviso detail screen
            case ActivityRequestCode.AVISO_DETAIL_FROM_MAP:
                // Loading stops for every result from the detail screen. The favorites list is
                // then touched only for the add and remove result codes.
                getView().stopLoading();

                if (resultCode == ActivityResultCode.AVISO_FAVORITE_ADDED || resultCode == ActivityResultCode.AVISO_FAVORITE_REMOVED) {

                    if (data == null) break;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result = data.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT", Aviso.class);
                    } else {
                        result = (Aviso) data.getSerializableExtra("AvisoDetailBaseContract.AVISO_RESULT");
                    }

                    if (result == null) break;

                    if (resultCode == ActivityResultCode.AVISO_FAVORITE_ADDED) {
                        // The contains check keeps an id from being stored twice.
                        if (!favoritesList.contains(result.getId())) favoritesList.add(result.getId());
                    } else if (resultCode == ActivityResultCode.AVISO_FAVORITE_REMOVED) {
                        // The Integer cast selects remove(Object). Without it, remove(int) would
                        // run, so an id of 5 would delete whatever sits at index 5.
                        favoritesList.remove((Integer) result.getId());
                    }

                    getView().updateAviso(result);
                }

                break;
        }
    }

    @Override
    public void onCollapsableClosed() {
        getGTMMap().hideChip();
    }

    @Override
    public void goToDescartados() {
        getNavigator().navigateToDescartados();
    }

    /**
     * A fresh tracker is built on each call, and every mode other than EMPRENDIMIENTO falls back
     * to the normal map tracker. Switching on the enum throws a NullPointerException if getMode()
     * returns null.
     */
    private GTMSearchResults.Map getGTMMap() {
        GTMSearchResults gtmSearchResults = new GTMSearchResults(GTMManager.sharedManager());
        GTMSearchResults.Map gtm = null;
        switch (searchModel.getMode()) {
            case NORMAL:
                gtm = gtmSearchResults.map();
                break;
            case EMPRENDIMIENTO:
                gtm = gtmSearchResults.emprendimientoMap();
                break;
            default:
                gtm = gtmSearchResults.map();
        }
        return gtm;
    }

    /**
     * Updates the ignored flag on each aviso in the list in place.
     */
    private void filterIgnored(List<Aviso> list) {
        for (Aviso aviso : list) {
            aviso.setIgnored(isIgnored(aviso.getId()));
        }
    }

    /**
     * Receives area search results and errors. Markers are drawn only after a second request for
     * the total count has finished.
     */
    private class SearchAvisosListener implements ActionListener.Error, ActionListener.GetAll<Aviso> {

        /**
         * Kept from the previous round so a newer result can unregister those pending count
         * listeners before registering its own.
         */
        private ActionListener.Get<AvisosSearchResult> countGetListener;
        private ActionListener.Error countErrorListener;

        @Override
        public void onGetAll(List<Aviso> list, Parent parent, UserData userData) {

            avisosAreaList = new Vector<>(list);
            onFavoritesRefreshed();

            // Falls back to an empty string when the reply carries no UserData.
            String id = (userData != null ? userData.getId() : "");
            refreshResults(list, id);

            getView().stopLoadingAll();
        }

        @Override
        public void onError(RepositoryError error, UserData userData) {

            // On any search error, the search result is reset and the model is replaced with one
            // holding only the mandatory filters.
            searchResult = new AvisosSearchResult();
            searchModel = SearchModel.WithMandatoryFilters();
            getView().stopLoadingAll();
            if (getView() != null) {
                getView().stopLoading();
                // Status code -1 shows a mandatory no-connection dialog. Any other status shows
                // the error message.
                if(error.getStatusCode() == -1){
                    DialogUtils.showNoConnectionDialogMandatory(getView().getContext(), new DialogUtils.NoConnectionDialogListenerMandatory() {
                        @Override
                        public void onRetry() {
                            getView().startLoading();
                            if(searchModel.areaFiltered()) {
                                searchModel.getAreaFilter().isFromBounds();
                            }
                            int limit = MemoryTrimHelper.getSafeMapResultLimit();
                            SearchArea searchArea = new SearchArea(searchModel,limit);
                            resetAdapter = true;
                            searchAreaRepository.search(searchArea,new UserData("AREA_SEARCH"));
                        }

                        @Override
                        public void onCancel() {
                            getNavigator().navigateToClassicSearch();
                        }
                    });
                }else {
                    getView().showMessage(error.getMessage());
                }
            }

        }

        /**
         * An empty list shows the filter alert and sends no count request. A non-empty list sends
         * a count request, and the markers appear only when its reply or error arrives.
         */
        private void refreshResults(List<Aviso> list, String id) {

            lastSarchArea = new SearchArea(searchModel);
            filterIgnored(list);

            if (list.isEmpty()) {
                getView().stopLoadingAll();
                getView().showFilterAlert();
            } else {
                // Removes the previous round's count listeners so that two rounds can't both draw
                // markers from one shared reply.
                if (countGetListener != null) searchAvisoRepository.getActionHandler().unregisterAll(countGetListener);
                if (countErrorListener != null) searchAvisoRepository.getActionHandler().unregisterAll(countErrorListener);
                searchAvisoRepository.getActionHandler().registerGet(countGetListener = new ActionListener.Get<AvisosSearchResult>() {
                    @Override
                    public void onGet(AvisosSearchResult object, Parent parent, UserData userData) {

                        // The search repository's handler is shared, so replies without the
                        // GET_TOTAL_COUNT tag are ignored here.
                        if (userData == null) return;
                        if (!userData.getId().equals("GET_TOTAL_COUNT")) return;
                        // The count is passed to the view as a string; for example, a total of 37
                        // becomes "37".
                        totalCount = object.getTotalCount();
                        List<CardAvisoWrapper> cardAvisoWrapperList = convertToCardAvisoWrapperList(list);
                        getView().setAvisosOnMap(cardAvisoWrapperList, id, totalCount + "");
                        // This listener removes itself and the error listener after handling the
                        // GET_TOTAL_COUNT reply.
                        searchAvisoRepository.getActionHandler().unregisterAll(this);
                        searchAvisoRepository.getActionHandler().unregisterAll(countErrorListener);
                    }
                });
                // If the count fails, the markers are still placed, using the totalCount left over
                // from the last successful count.
                searchAvisoRepository.getActionHandler().registerError(countErrorListener = new ActionListener.Error() {
                    @Override
                    public void onError(RepositoryError error, UserData userData) {

                        if (userData == null) return;
                        if (!userData.getId().equals("GET_TOTAL_COUNT")) return;
                        List<CardAvisoWrapper> cardAvisoWrapperList = convertToCardAvisoWrapperList(list);
                        getView().setAvisosOnMap(cardAvisoWrapperList, id, totalCount + "");
                        searchAvisoRepository.getActionHandler().unregisterAll(this);
                        searchAvisoRepository.getActionHandler().unregisterAll(countGetListener);
                    }
                });

                SearchModel searchModelCopy = new SearchModel(searchModel);

                // The GET_TOTAL_COUNT tag is what both listeners above check for.
                searchAvisoRepository.searchForTotalCount(searchModelCopy, new UserData("GET_TOTAL_COUNT"));
            }
        }

        /**
         * Wraps each aviso in a CardAvisoWrapper and keeps the list's order.
         */
        private List<CardAvisoWrapper> convertToCardAvisoWrapperList(List<Aviso> list) {
            List<CardAvisoWrapper> wrappers = new Vector<>();
            for (Aviso aviso : list) {
                wrappers.add(new CardAvisoWrapper(aviso));
            }
            return wrappers;
        }

    }

    private class AvisoListener implements ActionListener.Error, ActionListener.Get<Aviso> {

        /**
         * A failed single-aviso fetch only stops the carousel's loading indicator.
         */
        @Override
        public void onError(RepositoryError error, UserData userData) {
            getView().stopLoadingAviso();
        }

        @Override
        public void onGet(Aviso object, Parent parent, UserData userData) {

            // Any reply that has UserData is marked as visited and reported to the base class
            // before its tag is checked. A tag other than FIRST or NEXT reaches neither carousel
            // slot.
            if (userData == null) return;

            object.setVisita(new Visita(object.getId(), true));

            onAvisoVisitedUpdated(object);

            object.setFavorite(isFavorite(object.getId()));

            if (userData.getId().equals("SRBaseMapContract.FIRST")) {
                getView().setFirstAvisoOnCarrusel(object);
            } else if (userData.getId().equals("SRBaseMapContract.NEXT")) {
                getView().setNextAvisoOnCarrusel(object);
            }
        }
    }
}
