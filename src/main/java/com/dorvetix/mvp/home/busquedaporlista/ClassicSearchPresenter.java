/*
 * Drives the classic list-search screen: it keeps one SearchModel, a field for each basic filter
 * (property type, operation, bedrooms, publishes-price, credit-eligible), the place list and the
 * price filter, and pushes them into the view. onViewIsReady fills the fields with defaults and
 * loads them into the model. onResume registers as a Get listener on the home-search preference
 * repository and asks for the stored model, and onGet adopts that model, redraws the filters and
 * then applies the navigator's start state. User edits arrive through the update callbacks,
 * onPause unregisters and saves the model, and performSearch counts the search and opens the
 * results.
 */
package com.dorvetix.mvp.home.busquedaporlista;

import android.widget.ArrayAdapter;

import com.dorvetix.R;
import com.dorvetix.analyitics.GTMClassicSearch;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PlaceSearchFilterList;
import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.filterprovider.AptoCreditoFilterProvider;
import com.dorvetix.model.filterprovider.DormitoriosFilterProvider;
import com.dorvetix.model.filterprovider.PublicaPrecioFilterProvider;
import com.dorvetix.model.filterprovider.TipoOperacionFilterProvider;
import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.model.preferences.PrefRating;
import com.dorvetix.mvp.base.BasePresenterImpl;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.mvp.locationautocomplete.LocationSearchFilterLayout;
import com.dorvetix.repository.PrefHomeSearchRepository;
import com.dorvetix.repository.PrefRatingRepository;
import com.dorvetix.repository.common.ActionListener;
import com.dorvetix.repository.common.Parent;
import com.dorvetix.repository.common.UserData;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.dorvetix.view.common.ChipLayout.Chip;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter implementation
 */
public class ClassicSearchPresenter extends BasePresenterImpl<ClassicSearchContract.View, ClassicSearchContract.Navigator> implements ClassicSearchContract.Presenter, ActionListener.Get<SearchModel> {

    /**
     * Source of the stored SearchModel, which is delivered asynchronously to onGet, and the place
     * it is saved on pause.
     */
    private PrefHomeSearchRepository prefHomeSearchRepository;

    private HomeContract.Presenter parentPresenter;
    private GTMClassicSearch gtmClassicSearch;
    private PrefRatingRepository prefRatingRepository;

    /**
     * Starts as an empty model so onViewIsReady has something to fill before the stored one
     * arrives; refreshFilterValues(SearchModel) replaces it with the model passed to onGet.
     */
    private SearchModel searchModel = new SearchModel();

    /**
     * Each field is read from the model by id when present, otherwise built by its provider, so
     * none is null once refreshFilterValues has run.
     */
    private SearchFilter tipoPropiedadFilter;
    private SearchFilter tipoOperacionFilter;
    private SearchFilter dormitorioFilter;
    private SearchFilter publicaPrecionFilter;
    private SearchFilter aptoCreditoFilter;

    /**
     * Taken from the model and possibly replaced by the navigator's starting list; the null checks
     * in refreshLocationTextView and refreshPriceLayout allow either field to be null.
     */
    private PlaceSearchFilterList placeSearchFilterList;
    private PriceSearchFilter priceSearchFilter;


    /**
     * Only stores collaborators; the view is not touched until onViewIsReady.
     */
    @Inject
    public ClassicSearchPresenter(ClassicSearchContract.View view,
                                  ClassicSearchContract.Navigator navigator,
                                  HomeContract.Presenter parentPresenter,
                                  PrefHomeSearchRepository prefHomeSearchRepository,
                                  GTMClassicSearch gtmClassicSearch,
                                  PrefRatingRepository prefRatingRepository) {
        super(view, navigator);
        this.prefHomeSearchRepository = prefHomeSearchRepository;
        this.parentPresenter = parentPresenter;
        this.gtmClassicSearch = gtmClassicSearch;
        this.prefRatingRepository = prefRatingRepository;
    }

    @Override
    public void onViewIsReady() {
        gtmClassicSearch.showClassicSearch();
        // Must run before the putFilter calls and refreshFiltersUI below, because those
        // dereference the filter fields, which are still null on first use.
        refreshFilterValues();

        // Drops advanced and area filters, so this screen starts with only its basic filters,
        // whatever the model held before.
        searchModel.clearAdvancedFilters();
        searchModel.getAreaFilter().clear();
        searchModel.putFilter(tipoPropiedadFilter);
        searchModel.putFilter(tipoOperacionFilter);
        searchModel.putFilter(dormitorioFilter);
        searchModel.putFilter(publicaPrecionFilter);
        searchModel.putFilter(aptoCreditoFilter);

        refreshFiltersUI();
        NewRelicHelper.recordBreadCrumb(NewRelicHelper.Screen.BUSQUEDA_CLASICA, "CassicSearchPresenter.onViewIsReady", "Vista de Busqueda con filtros basicos");

    }

    @Override
    public void onResume() {
        // Undoes the lockSearch done by performSearch, so coming back from the results screen
        // allows a new search.
        getView().unlockSearch();
        // Registration has to happen before get() so that the reply reaches onGet.
        prefHomeSearchRepository.getActionHandler().registerGet(this);
        prefHomeSearchRepository.get();
    }

    /**
     * Runs at the end of every onGet, so the navigator's starting places override the places in
     * the stored model, and an auto-search sees the fully merged model.
     */
    private void checkStartStatus() {

        PlaceSearchFilterList placeSearchFilterList = getNavigator().getStartingPlaceSearchFilterList();
        boolean shouldAutoSearch = getNavigator().shouldAutoSearch();

        if(placeSearchFilterList != null){
            this.placeSearchFilterList = placeSearchFilterList;
            searchModel.setPlaceDataList(placeSearchFilterList);
            refreshLocationTextView();
        }

        // Saves through the static sharedRepository accessor rather than the injected
        // prefHomeSearchRepository field.
        PrefHomeSearchRepository.sharedRepository().save(searchModel);

        // The model is saved before auto-searching, so the stored copy already holds the starting
        // places when the results screen opens.
        if(shouldAutoSearch){
            performSearch();
        }

    }

    @Override
    public void onPause() {
        // Unregistering first keeps a late repository reply from updating a paused view; the save
        // then lets the next onResume restore the same filters.
        prefHomeSearchRepository.getActionHandler().unregisterAll(this);
        prefHomeSearchRepository.save(searchModel);
    }

    private void refreshFilterValues(){
        refreshFilterValues(null);
    }

    /**
     * A null argument keeps the current model, which is how onViewIsReady uses it. Otherwise the
     * given model becomes the current one. Example: a stored model with "tipopropiedad" but no
     * "aptocredito" keeps its property-type filter, while aptoCreditoFilter becomes
     * AptoCreditoFilterProvider.getFilterOff(). Defaults chosen here are not put into the model;
     * callers do that.
     */
    private void refreshFilterValues(SearchModel searchModel) {

        if(searchModel != null){
            this.searchModel = searchModel;
        }

        if ((this.tipoPropiedadFilter = this.searchModel.getFilter("tipopropiedad")) == null) {
            this.tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilter();
        }

        if ((this.tipoOperacionFilter = this.searchModel.getFilter("tipooperacion")) == null) {
            this.tipoOperacionFilter = TipoOperacionFilterProvider.getFilter();
        }

        if ((this.dormitorioFilter = this.searchModel.getFilter("cantidaddormitorios")) == null) {
            this.dormitorioFilter = DormitoriosFilterProvider.getFilter();
        }

        // Both checkbox filters default to their "off" variants, unlike the three combo filters,
        // which use getFilter().
        if ((this.publicaPrecionFilter = this.searchModel.getFilter("publicaprecio")) == null) {
            this.publicaPrecionFilter = PublicaPrecioFilterProvider.getFilterOff();
        }

        if ((this.aptoCreditoFilter = this.searchModel.getFilter("aptocredito")) == null) {
            this.aptoCreditoFilter = AptoCreditoFilterProvider.getFilterOff();
        }

        this.placeSearchFilterList = this.searchModel.getPlaceSearchFilterList();
        this.priceSearchFilter = this.searchModel.getPriceFilter();
    }

    //******************************************************************************************************************
    //region UI Methods
    //******************************************************************************************************************
    private void refreshFiltersUI() {
        //Nuevos filtros visuales
        refreshPublicaPrecioCheckBox();
        refreshAptoCreditoCheckBox();
        refreshOperationTypeCombo();
        refreshDormitoriosCombo();
        refreshLocationTextView();
        refreshPriceLayout();
        refreshPropertyTypeCombo();
        // Runs after the controls are filled; it also adds bedrooms and credit to the model, or
        // removes them from it, to match what is shown.
        updateFiltersVisibility();
    }

    private void refreshPublicaPrecioCheckBox() {
        // The on and off value lists let the view turn the checkbox state into the filter's
        // selected values.
        getView().refreshPublicaPrecioCheckBox(publicaPrecionFilter, PublicaPrecioFilterProvider.getOnValues(), PublicaPrecioFilterProvider.getOffValues());
    }

    private void refreshAptoCreditoCheckBox() {
        getView().refreshAptoCreditoCheckBox(aptoCreditoFilter, AptoCreditoFilterProvider.getOnValues(), AptoCreditoFilterProvider.getOffValues());
    }
    /**
     * Spinner entries are the value names in filter order, and onOperacionUpdated maps the chosen
     * text back by case-insensitive name, so two values with equal names cannot be told apart.
     */
    private void refreshOperationTypeCombo() {
        List<String> arrayList = new ArrayList<>();
        for (SearchFilter.Value value : tipoOperacionFilter.getValues()) {
            arrayList.add(value.getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getView().getActivity(), R.layout.item_spinner_home, arrayList);
        getView().setSpTipoOperacionValues(dataAdapter);
    }

    private void refreshDormitoriosCombo() {
        getView().refreshDormitoriosCombo(dormitorioFilter);
    }

    /**
     * An empty list shows the hint. A non-empty list clears the chips and rebuilds one chip per
     * place, so calling this again does not duplicate chips. Only a null list falls back to the
     * model's list rendered as text.
     */
    private void refreshLocationTextView() {
        if (placeSearchFilterList != null) {
            if(placeSearchFilterList.asList().size() == 0){
                getView().showHint();
            }else {
                getView().hideHint();
                getView().clearChips();
                for (PlaceSearchFilter placeFilter : placeSearchFilterList.asList()) {
                    LocationSearchFilterLayout.PlaceDataChip chip = new LocationSearchFilterLayout.PlaceDataChip(placeFilter);
                    getView().addChip(chip);
                }
            }
        } else {
            getView().hideHint();
            getView().refreshLocationTextView(searchModel.getPlaceSearchFilterList().toString());
        }
    }

    /**
     * Prefers the field's price filter and falls back to the model's own.
     */
    private void refreshPriceLayout(){
        if (priceSearchFilter != null) {
            getView().refreshPriceLayout(priceSearchFilter);
        } else {
            getView().refreshPriceLayout(searchModel.getPriceFilter());
        }
    }

    /**
     * Built the same way as the operation combo; onInmueblesUpdated maps the chosen name back.
     */
    private void refreshPropertyTypeCombo() {
        List<String> arrayList = new ArrayList<>();

        for (SearchFilter.Value value : tipoPropiedadFilter.getValues()) {
            arrayList.add(value.getName());
        }


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getView().getActivity(), R.layout.item_spinner_home, arrayList);
        getView().setSpInmueblesValues(dataAdapter);
    }

    //endregion

    //******************************************************************************************************************
    //region ActionListener
    //******************************************************************************************************************
    @Override
    public void onGet(SearchModel data, Parent sender, UserData userData) {
        // When the stored model has no property-type filter, or has one with nothing selected, the
        // presenter's current property-type, publishes-price and credit filters are written into
        // it. refreshFilterValues then picks these up instead of making new defaults.
        SearchFilter tipoPropiedadFilter = data.getFilter("tipopropiedad");
        if(tipoPropiedadFilter == null || tipoPropiedadFilter.getSelectedValues().isEmpty()){
            data.putFilter(this.tipoPropiedadFilter);
            data.putFilter(this.publicaPrecionFilter);
            data.putFilter(this.aptoCreditoFilter);
        }
        // Adopt the model before redrawing, and apply start state last, so the navigator's places
        // and auto-search act on the merged model.
        refreshFilterValues(data);
        refreshFiltersUI();
        checkStartStatus();
    }
    //endregion

    //******************************************************************************************************************
    //region Update Filters
    //******************************************************************************************************************
    @Override
    public void onFilterUpdateListener(SearchFilter filter) {
        // Only property type and operation decide whether the bedroom and credit rows apply.
        if (filter.getId().equals("tipopropiedad") || filter.getId().equals("tipooperacion")) {
            updateFiltersVisibility();
        }
        searchModel.putFilter(filter);
    }

    /**
     * A filter whose row is hidden is also removed from the model, so it does not constrain the
     * search. When the row is shown again, the field's filter is put back only if the model has no
     * filter with that id, so one already there is kept.
     */
    private void updateFiltersVisibility() {
        if (DormitoriosFilterProvider.compatibleWithTipoPropiedad(tipoPropiedadFilter)) {
            getView().setDormitoriosVisible(true);
            if(searchModel.getFilter(dormitorioFilter.getId())==null){
                searchModel.putFilter(dormitorioFilter);
            }
        } else {
            getView().setDormitoriosVisible(false);
            searchModel.removeFilter(dormitorioFilter);
        }

        // Credit eligibility has to fit both the property type and the operation; failing either
        // hides it.
        if(AptoCreditoFilterProvider.compatibleWithTipoPropiedad(tipoPropiedadFilter) && AptoCreditoFilterProvider.compatibleWithTipoOperacion(tipoOperacionFilter)){
            getView().setAptoCreditoVisible(true);
            if(searchModel.getFilter(aptoCreditoFilter.getId())==null){
                searchModel.putFilter(aptoCreditoFilter);
            }
        }else{
            getView().setAptoCreditoVisible(false);
            searchModel.removeFilter(aptoCreditoFilter);
        }

    }
    //endregion

    //******************************************************************************************************************
    //region Filter Actions
    //******************************************************************************************************************
    @Override
    public void clearFilters() {
        gtmClassicSearch.clearFilters();

        // Fresh provider defaults replace the current filter objects before the model is emptied
        // and refilled with them.
        this.tipoPropiedadFilter = TipoPropiedadFilterProvider.getFilter();
        this.tipoOperacionFilter = TipoOperacionFilterProvider.getFilter();
        this.dormitorioFilter = DormitoriosFilterProvider.getFilter();
        this.publicaPrecionFilter = PublicaPrecioFilterProvider.getFilterOff();
        this.aptoCreditoFilter = AptoCreditoFilterProvider.getFilterOff();
        // clearAllFilters empties the model more broadly than onViewIsReady, which clears only
        // advanced and area filters.
        searchModel.clearAllFilters();
        searchModel.putFilter(tipoPropiedadFilter);
        searchModel.putFilter(tipoOperacionFilter);
        searchModel.putFilter(dormitorioFilter);
        searchModel.putFilter(publicaPrecionFilter);
        searchModel.putFilter(aptoCreditoFilter);
        refreshFiltersUI();
    }

    @Override
    public void performSearch() {

        gtmClassicSearch.search();
        // The one-shot listener unregisters itself after its first reply, so each search adds one
        // to the stored search count; a null PrefRating is skipped and nothing is saved.
        prefRatingRepository.getActionHandler().registerGet(new ActionListener.Get<PrefRating>() {
            @Override
            public void onGet(PrefRating data, Parent sender, UserData userData) {
                if(data!=null){
                    data.increaseSearchs();
                    prefRatingRepository.save(data);
                }
                prefRatingRepository.getActionHandler().unregisterAll(this);
            }
        });
        prefRatingRepository.get();

        // Paging is reset so the results start from the first page, and the search button stays
        // locked until onResume unlocks it.
        searchModel.resetPaging();
        getView().lockSearch();
        getNavigator().navigateToResults(searchModel);
        // Tells the parent home presenter that going back from results should return to this
        // screen.
        parentPresenter.setGoBackScreen(HomeContract.HomeScreen.ClassicSearch);

    }
    //endregion

    //******************************************************************************************************************
    //region Private Filters
    //******************************************************************************************************************
    @Override
    public void onUbicacionClicked() {
        gtmClassicSearch.logCustomParamLocation();
        getNavigator().navigateToLocationAutcomplete(searchModel);
    }

    @Override
    public void onEmprendimientos() {
        gtmClassicSearch.searchEmprendimiento();
        getNavigator().navigateToEmprendimientos();
    }

    @Override
    public void onLocationCleared() {
        // Empties the model's place list in place; the chips are not touched here.
        searchModel.getPlaceSearchFilterList().clear();
    }

    @Override
    public void onOperacionUpdated(String name) {
        gtmClassicSearch.logCustomParamOperacion();
        // Selection is cleared first, then the first value whose name matches ignoring case is
        // selected; with no match the operation filter ends up with nothing selected.
        tipoOperacionFilter.removeAllSelectedValues();
        for (SearchFilter.Value value : tipoOperacionFilter.getValues()) {
            if (value.getName().equalsIgnoreCase(name)) {
                tipoOperacionFilter.addSelectedValue(value);
                break;
            }
        }
    }

    @Override
    public void onInmueblesUpdated(String name) {
        gtmClassicSearch.logCustomParamTipoInmueble();
        // Same matching as onOperacionUpdated, for the property-type filter.
        tipoPropiedadFilter.removeAllSelectedValues();
        for (SearchFilter.Value value : tipoPropiedadFilter.getValues()) {
            if (value.getName().equalsIgnoreCase(name)) {
                tipoPropiedadFilter.addSelectedValue(value);
                break;
            }
        }
    }
    @Override
    public void onPlaceItemSelected(PlaceSearchFilter placeSearchFilter) {
        // A place already in the list is ignored, so neither the list nor the chips get a
        // duplicate.
        if(placeSearchFilterList.contains(placeSearchFilter)){
            return;
        }
        placeSearchFilterList.add(placeSearchFilter);
        getView().hideHint();
        LocationSearchFilterLayout.PlaceDataChip chip = new LocationSearchFilterLayout.PlaceDataChip(placeSearchFilter);
        getView().addChip(chip);

    }

    @Override
    public void onDeleteChip(final Chip chip) {
        // The cast assumes every chip is a PlaceDataChip, as refreshLocationTextView and
        // onPlaceItemSelected create them.
        LocationSearchFilterLayout.PlaceDataChip placeDataChip = ((LocationSearchFilterLayout.PlaceDataChip)chip);
        placeSearchFilterList.remove(placeDataChip.getSearchFilter());
        getView().removeChip(chip);

        // Removing the last place brings the hint back, matching the empty case in
        // refreshLocationTextView.
        if(placeSearchFilterList.asList().size() == 0){
            getView().showHint();
        }
    }

    @Override
    public boolean hasPlaces() {
        return placeSearchFilterList.size() != 0;
    }

    @Override
    public boolean setInmuebles(){
        // Only the first selected value is shown; false means nothing is selected and the spinner
        // is left as it is.
        if(tipoPropiedadFilter.getSelectedValues().size()>0){
            getView().setInmuebleSelected(tipoPropiedadFilter.getSelectedValues().get(0));
            return true;
        }
        return false;
    }

    @Override
    public boolean setOperacion(){
        // Same rule as setInmuebles, for the operation spinner.
        if(tipoOperacionFilter.getSelectedValues().size()>0){
            getView().setTipoOperacionSelected(tipoOperacionFilter.getSelectedValues().get(0));
            return true;
        }
        return false;
    }


    //endregion
}
