/*
 * Runs the new-construction search form. In onResume it registers listeners and loads the saved
 * search model, and the onGet callback asks the filter provider for the available filters.
 * onAvailableFiltersGot stores them in the shared searchModel and shows or hides each form
 * section. Each user edit goes through onFilterUpdated, which stores the filter and saves the
 * model; a location edit also reloads the barrio or partido list through refreshBarrio, using
 * barriosCache or a search answered by SearchAvisoListener. onSearch turns location selections
 * into place chips and hands the model to the navigator. Registrations last from onResume until
 * onPause.
 */
package com.dorvetix.mvp.home.emprendimientos;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMEmprendimientoSearch;
import com.dorvetix.model.AvisosSearchResult;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.filterprovider.DormitoriosEmprendimientosFilterProvider;
import com.dorvetix.model.filterprovider.NewConstructionAvailableFilterProvider;
import com.dorvetix.model.filterprovider.PublicaPrecioFilterProvider;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.repository.PrefEmprendimientoHomeSearchRepository;
import com.dorvetix.repository.SearchAvisoRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.RepositoryError;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.Utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class EmprendimientoSearchPresenter
        extends BasePresenterImpl<EmprendimientoSearchContract.View, EmprendimientoSearchContract.Navigator>
        implements EmprendimientoSearchContract.Presenter,
        NewConstructionAvailableFilterProvider.AvailbleFiltersListener,
        Utils.NoConnectionDialogListenerMandatory,
        ActionListener.Get<SearchModel> {

    /**
     * These ids are matched against SearchFilter.getId() in the switches below. Most are private,
     * while the location id is visible to the package.
     */
    public static final String TIPO_UNIDADES_ID = "tiposunidades_multivalued";
    public static final String AMENITIES_ID = "amenities_multivalued";
    public static final String SERVICIOS_ID = "servicios_multivalued";
    public static final String DELIVER_FILTER_ID = "fechaentrega";
    private static final String STATUS_FILTER_ID = "etapa";
    private static final String DORMITORIOS_FILTER_ID = "cantidaddormitorios";
    static final String LOCATION_FILTER_ID = "regionbusqueda";
    private static final String BARRIO_FILTER_ID = "barrio";
    private static final String PARTIDO_FILTER_ID = "partido";
    private static final String FINANCIACION_ID = "ofrecefinanciacion";

    /**
     * One model is shared by every method here. It starts in EMPRENDIMIENTO mode, is filled by
     * onAvailableFiltersGot, is edited in place by user actions, and this same instance is passed
     * to the results navigation.
     */
    private SearchModel searchModel = new SearchModel(SearchModel.Mode.EMPRENDIMIENTO);
    private GTMEmprendimientoSearch gtmEmprendimientoSearch;
    private NewConstructionAvailableFilterProvider newConstructionAvailableFilterProvider;
    private SearchAvisoRepository searchAvisoRepository;
    private PrefEmprendimientoHomeSearchRepository prefHomeSearchRepository;
    private HomeContract.Presenter parentPresenter;
    private SearchAvisoListener searchAvisoListener;
    /**
     * Holds barrio or partido filters keyed by location id. It is filled only by successful
     * SearchAvisoListener results, so choosing a location again skips the search, and nothing here
     * ever clears it.
     */
    private LinkedHashMap<String, SearchFilter> barriosCache;

    @Inject
    public EmprendimientoSearchPresenter(EmprendimientoSearchContract.View view,
                                         EmprendimientoSearchContract.Navigator navigator,
                                         HomeContract.Presenter parentPresenter,
                                         GTMEmprendimientoSearch gtmEmprendimientoSearch,
                                         NewConstructionAvailableFilterProvider newConstructionAvailableFilterProvider,
                                         PrefEmprendimientoHomeSearchRepository prefHomeSearchRepository,
                                         SearchAvisoRepository searchAvisoRepository) {
        super(view, navigator);
        this.newConstructionAvailableFilterProvider = newConstructionAvailableFilterProvider;
        this.prefHomeSearchRepository = prefHomeSearchRepository;
        this.parentPresenter = parentPresenter;
        this.gtmEmprendimientoSearch = gtmEmprendimientoSearch;
        this.searchAvisoRepository = searchAvisoRepository;
        // A single listener instance lets onPause unregister the very object that onResume
        // registered.
        this.searchAvisoListener = new SearchAvisoListener();
        this.barriosCache = new LinkedHashMap<>();
    }

    @Override
    public void onViewIsReady() {
        gtmEmprendimientoSearch.showEmprendimientoInitialFilters();
        // When the navigator says the user must return to the classic search, the parent home
        // presenter is told which screen back leads to.
        if (getNavigator().mustGoBackToClassic())
            parentPresenter.setGoBackScreen(HomeContract.HomeScreen.ClassicSearch);
    }

    @Override
    public void onResume() {
        // Listeners are registered before get() so its callback is not lost. The loading indicator
        // started here is stopped in onAvailableFiltersGot or onError.
        prefHomeSearchRepository.getActionHandler().registerGet(this);
        searchAvisoRepository.getActionHandler().registerGet(searchAvisoListener);
        searchAvisoRepository.getActionHandler().registerError(searchAvisoListener);
        prefHomeSearchRepository.get();
        getView().startLoading();
    }

    @Override
    public void onPause() {
        prefHomeSearchRepository.getActionHandler().unregisterAll(this);
        searchAvisoRepository.getActionHandler().unregisterAll(searchAvisoListener);
    }

    /**
     * Picks each known id out of the provider's list, which arrives through onGet or
     * onClearFilters. Ids it does not know are still stored in the model but get no section. A
     * known filter missing from the list hides its section, except price and publicaPrecio, which
     * are always set on the view.
     */
    @Override
    public void onAvailableFiltersGot(List<SearchFilter> availableFilters) {
        SearchFilter locationFilter = null;
        SearchFilter statusFilter = null;
        PriceSearchFilter priceFilter = null;
        SearchFilter deliverDate = null;
        SearchFilter dormitorios = null;
        SearchFilter publicaPrecio = null;
        SearchFilter servciosFilter = null;
        SearchFilter tipoUnidadFilter = null;
        SearchFilter amenitiesFilter = null;
        SearchFilter financiacionFilter = null;

        for (SearchFilter filter : availableFilters) {
            switch (filter.getId()) {
                case DELIVER_FILTER_ID:
                    deliverDate = filter;
                    break;
                case STATUS_FILTER_ID:
                    statusFilter = filter;
                    break;
                case "publicaprecio":
                    publicaPrecio = filter;
                    break;
                // The price filter also becomes the publicaPrecio section's filter, and whichever
                // of the two ids comes later in the list wins that slot.
                case "MontoOperacion_i":
                    priceFilter = (PriceSearchFilter) filter;
                    publicaPrecio = filter;
                    break;
                case DORMITORIOS_FILTER_ID:
                    // The view gets the provider's own dormitorios definition carrying only the
                    // received selection, while searchModel keeps the received filter.
                    dormitorios = DormitoriosEmprendimientosFilterProvider.getFilter();
                    dormitorios.setSelectedValues(filter.getSelectedValues());
                    break;
                case TIPO_UNIDADES_ID:
                    tipoUnidadFilter = filter;
                    break;
                case AMENITIES_ID:
                    amenitiesFilter = filter;
                    break;
                case LOCATION_FILTER_ID:
                    locationFilter = filter;
                    break;
                case SERVICIOS_ID:
                    servciosFilter = filter;
                    break;
                case FINANCIACION_ID:
                    financiacionFilter = filter;
                    break;
            }
        }

        // The filters are stored before refreshBarrio runs below, because refreshBarrio reads the
        // location filter from the model rather than from the local variable.
        searchModel.putFilters(availableFilters);

        if (locationFilter != null) {
            // Forcing a single selection makes the first selected value the only location that
            // drives barrio loading and the label.
            locationFilter.setSingleSelection(true);
            getView().updateLocation(locationFilter);
            if (!locationFilter.getSelectedValues().isEmpty()) {
                refreshBarrio();
                // Example: selecting 'capital-federal' labels the sub-list R.string.barrio, and
                // any other location id uses R.string.partido.
                if (locationFilter.getSelectedValues().get(0).getId().equals("capital-federal")) {
                    getView().setTextBarrio(R.string.barrio);
                } else
                    getView().setTextBarrio(R.string.partido);
            }
        } else
            getView().hideLocation();


        if (statusFilter != null) {
            getView().setStatus(statusFilter);
        } else
            getView().hideStatus();


        if (deliverDate != null) {
            getView().setDeliverDate(deliverDate);
        } else
            getView().hideDeliverDate();


        if (dormitorios != null) {
            getView().setDormitorios(dormitorios);
        } else
            getView().hideDormitorios();


        if (tipoUnidadFilter != null) {
            getView().setTipoUnidad(tipoUnidadFilter);
        } else
            getView().hideTipoUnidad();


        if (amenitiesFilter != null) {
            getView().setAmenities(amenitiesFilter);
        } else
            getView().hideAmenities();


        if (servciosFilter != null) {
            getView().setServices(servciosFilter);
        } else
            getView().hideServices();


        if (publicaPrecio != null) {
            getView().setPublicaPrecio(publicaPrecio);
        } else {
            // Without an available publicaPrecio filter, the view still gets the provider's off
            // state.
            publicaPrecio = PublicaPrecioFilterProvider.getFilterOff();
            getView().setPublicaPrecio(publicaPrecio);
        }


        priceFilter = searchModel.getPriceFilter();
        getView().setPrecio(priceFilter);

        if (financiacionFilter != null) {
            getView().setFinanciacion(financiacionFilter);
        } else
            getView().hideFinanciacion();


        getView().stopLoading();
    }

    /**
     * Handles errors from loading the saved search. Status code -1 opens the mandatory
     * no-connection dialog, whose retry lands in onRetry; any other code shows the message.
     */
    @Override
    public void onError(RepositoryError re) {
        getView().stopLoading();
        if (re.getStatusCode() == -1) {
            getView().showNoConnectionDialogMandatory(this);
        } else {
            getView().showMessage(re.getMessage());
        }
    }

    /**
     * Repeats the onResume load. The listeners are still registered, so the result again arrives
     * through onGet.
     */
    @Override
    public void onRetry() {
        getView().startLoading();
        prefHomeSearchRepository.get();
    }

    /**
     * Returns early unless a location with a non-null first value is selected. Otherwise it clears
     * the barrio and partido selections and the model's place filters, which belonged to the
     * previous location. It then shows the cached list for that location id, or starts a search
     * whose UserData carries the id so the reply can be matched.
     */
    @Override
    public void refreshBarrio() {
        if (searchModel.getFilter(LOCATION_FILTER_ID) == null) return;
        if (searchModel.getFilter(LOCATION_FILTER_ID).getSelectedValues().isEmpty()) return;
        if (searchModel.getFilter(LOCATION_FILTER_ID).getSelectedValues().get(0) == null) return;

        if (searchModel.getFilter(BARRIO_FILTER_ID) != null)
            searchModel.getFilter(BARRIO_FILTER_ID).removeAllSelectedValues();
        if (searchModel.getFilter(PARTIDO_FILTER_ID) != null)
            searchModel.getFilter(PARTIDO_FILTER_ID).removeAllSelectedValues();
        searchModel.clearPlaceFilters();

        if (barriosCache.get(searchModel.getFilter(LOCATION_FILTER_ID).getSelectedValues().get(0).getId()) != null) {
            getView().updateBarrio(barriosCache.get(searchModel.getFilter(LOCATION_FILTER_ID).getSelectedValues().get(0).getId()));
        } else {
            getView().startLoadingBarrio();
            searchAvisoRepository.search(searchModel, false,
                    new UserData(searchModel.getFilter(LOCATION_FILTER_ID).getSelectedValues().get(0).getId()));
        }

    }

    @Override
    public void onCancel() {
        getNavigator().goBack();
    }

    /**
     * Logs analytics only for the deliver date, status, dormitorios and location ids. It then
     * stores the filter and saves the whole model, so the edit is present on the next onResume
     * load.
     */
    @Override
    public void onFilterUpdated(SearchFilter filter) {
        switch (filter.getId()) {
            case DELIVER_FILTER_ID:
                gtmEmprendimientoSearch.logCustomParamDeliverDate();
                break;
            case STATUS_FILTER_ID:
                gtmEmprendimientoSearch.logCustomParamStatus();
                break;
            case DORMITORIOS_FILTER_ID:
                gtmEmprendimientoSearch.logCustomParamDormitorios();
                break;
            case LOCATION_FILTER_ID:
                gtmEmprendimientoSearch.logCustomParamLocation();
        }

        searchModel.putFilter(filter);
        prefHomeSearchRepository.save(searchModel);

        // A location change reloads the dependent sub-list and relabels it, using the same
        // capital-federal rule as onAvailableFiltersGot.
        if (filter.getId().equals(LOCATION_FILTER_ID)) {
            refreshBarrio();
            if (!filter.getSelectedValues().isEmpty()) {
                if (filter.getSelectedValues().get(0).getId().equals("capital-federal")) {
                    getView().setTextBarrio(R.string.barrio);
                } else
                    getView().setTextBarrio(R.string.partido);
            }
        }
    }

    @Override
    public void onSearch() {
        gtmEmprendimientoSearch.search();
        searchModel.resetPaging();
        sendSearch();
    }

    /**
     * Clears the selected values and replays the stored filters through onAvailableFiltersGot to
     * rebuild every section.
     */
    @Override
    public void onClearFilters() {
        gtmEmprendimientoSearch.clearFilters();
        searchModel.clearSelectedValued();
        onAvailableFiltersGot(searchModel.getAllFilters());
    }

    /**
     * Only location filters act here: clearing one drops the model's place filters.
     */
    @Override
    public void onFilterCleared(SearchFilter filter) {
        if (searchModel != null && filter != null) {
            if (filter.getSpecialType() == SearchFilter.SpecialType.LOCATION) {
                searchModel.clearPlaceFilters();
            }
        }
    }

    /**
     * Resets sorting and paging and converts location selections into place chips. The price
     * filter is dropped when the model reports no price filtering, and then the model goes to the
     * results screen.
     */
    private void sendSearch() {
        searchModel.resetSorting();
        searchModel.resetPaging();

        transformPlaceFilters(searchModel);


        searchModel.removePriceFilter(!searchModel.priceFiltered());
        getNavigator().navigateToSearchResults(searchModel);
    }

    // Replaces location filters with one place chip per selected value
    private void transformPlaceFilters(SearchModel searchModel) {
        List<PlaceSearchFilter> chips = new ArrayList<>();
        boolean placesFound = false;

        List<SearchFilter> filtersWithValue = searchModel.getFiltersWithValues(false);
        for (SearchFilter filter : filtersWithValue) {
            if (filter.getSpecialType() == SearchFilter.SpecialType.LOCATION) {
                placesFound = true;
                searchModel.removeFilter(filter);
                for (SearchFilter.Value value : filter.getSelectedValues()) {
                    // Example: a location filter with two selected values yields two modifiable
                    // chips, each built from the filter and one of its values.
                    PlaceSearchFilter chip = new PlaceSearchFilter(filter, value);
                    chip.setChipUnmodifiable(false);
                    chips.add(chip);
                }
            }
        }

        // Existing place filters are cleared only when a location selection was found, so a search
        // without a location keeps earlier chips.
        if (placesFound) {
            searchModel.clearPlaceFilters();
        }

        for (PlaceSearchFilter chip : chips) {
            // containsPlaceFilter keeps the same place from being added twice.
            if (!searchModel.containsPlaceFilter(chip)) {
                searchModel.putFilter(chip);
            }
        }
    }


    /**
     * Callback for the saved model. The loaded model goes to the filter provider, which replies
     * through onAvailableFiltersGot; the searchModel field itself is not replaced.
     */
    @Override
    public void onGet(SearchModel searchModel, Parent parent, UserData data) {
        newConstructionAvailableFilterProvider.getAvailableFilters(this, searchModel);
    }

    /**
     * Returns true only when the first selected location value has the given id. A missing filter,
     * an empty selection or a null first value gives false.
     */
    private boolean isSelectedLocation(String id) {
        SearchFilter location = searchModel.getFilter(LOCATION_FILTER_ID);
        if (location == null || location.getSelectedValues().isEmpty()
                || location.getSelectedValues().get(0) == null) return false;
        return location.getSelectedValues().get(0).getId().equals(id);
    }

    /**
     * Receives the barrio and partido searches started by refreshBarrio.
     */
    private class SearchAvisoListener implements ActionListener.Error, ActionListener.Get<AvisosSearchResult> {

        @Override
        public void onError(RepositoryError re, UserData userData) {
            // A failed search leaves the sub-list disabled.
            getView().stopLoadingBarrio();
            getView().disableBarrio();
        }

        @Override
        public void onGet(AvisosSearchResult avisosSearchResult, Parent parent, UserData userData) {
            getView().stopLoadingBarrio();
            // A result for a location that is no longer selected must not replace the list.
            if (userData != null && !isSelectedLocation(userData.getId())) return;
            getView().enableBarrio();

            SearchFilter barrio = null;
            SearchFilter partido = null;
            boolean isCapitalFederal = false;
            // A result without UserData is cached under the key "sin" and treated as not
            // capital-federal, so its partido filter is used.
            String key = "sin";
            if (userData != null) {
                isCapitalFederal = userData.getId().equals("capital-federal");
                key = userData.getId();
            }

            for (SearchFilter filter : avisosSearchResult.getAvailableFilters(true)) {


                switch (filter.getId()) {
                    case BARRIO_FILTER_ID:
                        barrio = filter;
                        break;
                    case PARTIDO_FILTER_ID:
                        partido = filter;
                        break;
                }
            }

            // Example: for 'capital-federal' the barrio filter is shown and cached under that id,
            // and for any other id the partido filter is used. If the chosen filter is absent, the
            // sub-list is disabled and nothing is cached.
            if (isCapitalFederal) {
                if(barrio != null) {
                    getView().updateBarrio(barrio);
                    barriosCache.put(key, barrio);
                }
                else
                    getView().disableBarrio();
            } else {
                if(partido!= null) {
                    getView().updateBarrio(partido);
                    barriosCache.put(key, partido);
                }
                else
                    getView().disableBarrio();
            }


        }
    }
}
