/*
 * Stores a whole SearchModel as one record keyed by id and rebuilds it. parse fills the six
 * single-valued sub-filters, reusing each one already present or creating it in the given realm.
 * It then replaces the place-filter, advanced-filter and area-point lists with new ones built from
 * the model, and finally keeps or assigns the id and the alert. build creates a fresh SearchModel
 * and copies every stored part back into the objects it exposes, restoring the area either as
 * bounds or as a point list; parse must have run, or the record must come from the realm, because
 * build iterates the lists without null checks.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.repository.wrapper.RealmLatLng;
import com.dorvetix.core.repository.wrapper.RealmWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RealmSearchModel extends RealmObject implements RealmWrapper<SearchModel>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface {
    /**
     * Primary key; parse only assigns it while it is still 0, so once set it keeps its value.
     */
    @PrimaryKey public int id;
    /**
     * Ordinal of SearchModel.SortType; build indexes values() with it, so reordering that enum
     * changes what stored records mean.
     */
    int sortType;
    int currentPage;
    int start;
    /**
     * Holds only what getFiltersWithValues(false) returns at parse time.
     */
    RealmList<RealmSearchFilter> advancedFilters;
    RealmList<RealmPlaceSearchFilter> placeSearchFilterList;
    RealmPriceSearchFilter priceSearchFilter;
    RealmExpensesSearchFilter expensesSearchFilter;
    RealmDireccionSearchFilter direccionSearchFilter;
    RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilter;
    RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilter;
    RealmSuperficieTotalSearchFilter superficieTotalSearchFilter;
    RealmList<RealmLatLng> areaPoints;
    /**
     * True when the area came from bounds; build then rebuilds a LatLngBounds from areaPoints
     * rather than setting the points directly.
     */
    boolean areaFromBounds;
    RealmAlert alert;

    /**
     * Both constructors reset this flag to false; parse never touches it.
     */
    public Boolean autoSaved;

    /**
     * Used by Realm; injects the proxy context first, since realmSet$autoSaved must go through a
     * ready object.
     */
    public RealmSearchModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$autoSaved(false);
    }

    public RealmSearchModel(Realm realm, SearchModel searchModel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // parse runs before autoSaved is set, and parse itself does not read or write that flag.
        parse(realm, searchModel);
        realmSet$autoSaved(false);
    }

    @Override
    public void parse(Realm realm, SearchModel searchModel) {
        // Each sub-filter is reused when present and parsed in place; when absent it is created
        // with realm.createObject, which needs an open realm inside a write transaction.
        if(realmGet$priceSearchFilter() == null){
            realmSet$priceSearchFilter(realm.createObject(RealmPriceSearchFilter.class));
        }
        realmGet$priceSearchFilter().parse(realm, searchModel.getPriceFilter());

        if(realmGet$expensesSearchFilter() == null) {
            realmSet$expensesSearchFilter(realm.createObject(RealmExpensesSearchFilter.class));
        }
        realmGet$expensesSearchFilter().parse(realm, searchModel.getExpensesSearchFilter());

        if(realmGet$direccionSearchFilter() == null) {
            realmSet$direccionSearchFilter(realm.createObject(RealmDireccionSearchFilter.class));
        }
        realmGet$direccionSearchFilter().parse(realm, searchModel.getDireccionSearchFilter());

        if(realmGet$aceptaPermutaSearchFilter() == null) {
            realmSet$aceptaPermutaSearchFilter(realm.createObject(RealmAceptaPermutaSearchFilter.class));
        }
        realmGet$aceptaPermutaSearchFilter().parse(realm, searchModel.getAceptaPermutaSearchFilter());

        if(realmGet$superficieCubiertaSearchFilter() == null){
            realmSet$superficieCubiertaSearchFilter(realm.createObject(RealmSuperficieCubiertaSearchFilter.class));
        }
        realmGet$superficieCubiertaSearchFilter().parse(realm, searchModel.getSuperficieCubiertaSearchFilter());

        if(realmGet$superficieTotalSearchFilter() == null){
            realmSet$superficieTotalSearchFilter(realm.createObject(RealmSuperficieTotalSearchFilter.class));
        }
        realmGet$superficieTotalSearchFilter().parse(realm, searchModel.getSuperficieTotalSearchFilter());

        // The place-filter list is replaced on every parse, so earlier entries are dropped rather
        // than merged.
        realmSet$placeSearchFilterList(new RealmList<RealmPlaceSearchFilter>());
        List<PlaceSearchFilter> items = searchModel.getPlaceSearchFilterList().asList();
        for(PlaceSearchFilter placeSearchFilter : items){
            realmGet$placeSearchFilterList().add(new RealmPlaceSearchFilter(realm, placeSearchFilter));
        }

        realmSet$advancedFilters(new RealmList<RealmSearchFilter>());
        // Each returned filter is wrapped in a new standalone RealmSearchFilter before being
        // added.
        for(SearchFilter searchFilter : searchModel.getFiltersWithValues(false)){
            realmGet$advancedFilters().add(new RealmSearchFilter(realm, searchFilter));
        }
        // Stores the enum ordinal; for example, the second SortType constant is saved as 1.
        realmSet$sortType(searchModel.getSortBy().ordinal());
        realmSet$currentPage(searchModel.getCurrentPage());
        realmSet$start(searchModel.getStart());
        // areaPoints is reset even when no area is filtered; areaFromBounds then keeps its
        // previous value, which build ignores because it only reads the flag when points exist.
        realmSet$areaPoints(new RealmList<RealmLatLng>());

        // Points are copied in order, one RealmLatLng each, only when areaFiltered() is true.
        if(searchModel.areaFiltered()) {
            List<LatLng> points = searchModel.getAreaFilter().getPoints();
            for (LatLng point : points){
                realmGet$areaPoints().add(new RealmLatLng(point));
            }
            realmSet$areaFromBounds(searchModel.getAreaFilter().isFromBounds());
        }

        // A record that already has a non-zero id keeps it; a null model id leaves id at 0.
        if(realmGet$id() == 0 && searchModel.getId() != null ) {
            realmSet$id(searchModel.getId());
        }
        // A managed model gets a RealmAlert created in the realm and parsed from the model's alert.
        // A standalone model gets one parsed from the model's alert. An existing alert is parsed in place.
        if(realmGet$alert() == null){
            if(isManaged()) {
                realmSet$alert(realm.createObject(RealmAlert.class));
                realmGet$alert().parse(realm, searchModel.getAlert());
            } else
                realmSet$alert(new RealmAlert(realm, searchModel.getAlert()));
        } else {
            realmGet$alert().parse(realm, searchModel.getAlert());
        }
    }

    @Override
    public SearchModel build() {
        // build writes through the getters of the model's sub-filters, such as getPriceFilter(),
        // so those getters must return non-null objects.
        SearchModel searchModel = new SearchModel();

        searchModel.setId(realmGet$id());

        // A stored ordinal outside the range of SortType.values() throws
        // ArrayIndexOutOfBoundsException.
        searchModel.setSortBy(SearchModel.SortType.values()[realmGet$sortType()]);

        // The stored page is restored with a fixed second argument of 20.
        searchModel.setCurrentPage(realmGet$currentPage(), 20);
        searchModel.setStart(realmGet$start());

        // Advanced filters go in through putFilter, and place filters are appended to the model's
        // own list, in stored order.
        for(RealmSearchFilter realmSearchFilter : (RealmList<RealmSearchFilter>) realmGet$advancedFilters()) {
            searchModel.putFilter(realmSearchFilter.build());
        }
        for(RealmPlaceSearchFilter realmPlaceSearchFilter : (RealmList<RealmPlaceSearchFilter>) realmGet$placeSearchFilterList()) {
            searchModel.getPlaceSearchFilterList().add(realmPlaceSearchFilter.build());
        }
        // Sub-filters are copied field by field rather than through their build(). The two
        // superficie wrappers' build() returns null, so their from and to must be read directly,
        // and a missing sub-filter leaves the model's defaults.
        if(realmGet$priceSearchFilter() != null){
            searchModel.getPriceFilter().setFrom(realmGet$priceSearchFilter().realmGet$from());
            searchModel.getPriceFilter().setTo(realmGet$priceSearchFilter().realmGet$to());
            searchModel.getPriceFilter().setCurrency(realmGet$priceSearchFilter().realmGet$currency());
            searchModel.getPriceFilter().setMonedaOrigen(realmGet$priceSearchFilter().realmGet$isMonedaOrigen());
            searchModel.getPriceFilter().setMonedaDestino(realmGet$priceSearchFilter().realmGet$destinoCurrency());
        }
        if(realmGet$expensesSearchFilter() != null){
            searchModel.getExpensesSearchFilter().setFrom(realmGet$expensesSearchFilter().realmGet$from());
            searchModel.getExpensesSearchFilter().setTo(realmGet$expensesSearchFilter().realmGet$to());
        }
        if(realmGet$direccionSearchFilter() != null){
            searchModel.getDireccionSearchFilter().setStreet(realmGet$direccionSearchFilter().realmGet$street());
            searchModel.getDireccionSearchFilter().setNumber(realmGet$direccionSearchFilter().realmGet$number());
        }
        if(realmGet$aceptaPermutaSearchFilter() != null){
            searchModel.getAceptaPermutaSearchFilter().setAcepta(realmGet$aceptaPermutaSearchFilter().realmGet$acepta());
        }
        if(realmGet$superficieCubiertaSearchFilter() != null){
            searchModel.getSuperficieCubiertaSearchFilter().setFrom(realmGet$superficieCubiertaSearchFilter().realmGet$from());
            searchModel.getSuperficieCubiertaSearchFilter().setTo(realmGet$superficieCubiertaSearchFilter().realmGet$to());
        }
        if(realmGet$superficieTotalSearchFilter() != null){
            searchModel.getSuperficieTotalSearchFilter().setFrom(realmGet$superficieTotalSearchFilter().realmGet$from());
            searchModel.getSuperficieTotalSearchFilter().setTo(realmGet$superficieTotalSearchFilter().realmGet$to());
        }
        // An empty point list leaves the model's area filter untouched; this check also keeps
        // LatLngBounds.Builder.build from being called with no points, which throws
        // IllegalStateException.
        if(realmGet$areaPoints().size() > 0) {
            List<LatLng> latLngs = new ArrayList<>(realmGet$areaPoints().size());
            for(RealmLatLng realmLatLng : (RealmList<RealmLatLng>) realmGet$areaPoints()){
                latLngs.add(new LatLng(realmLatLng.realmGet$lat(), realmLatLng.realmGet$lng()));
            }
            if(realmGet$areaFromBounds()){
                // The bounds are the smallest box holding every stored point; for example, points
                // (1,2) and (3,4) give south-west (1,2) and north-east (3,4).
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for(LatLng latLng: latLngs){
                    builder.include(latLng);
                }
                // The bounds go to setBounds with -1 as the second argument.
                searchModel.getAreaFilter().setBounds(builder.build(), -1);
            } else {
                searchModel.getAreaFilter().setPoints(latLngs);
            }
        }
        // The alert is set only when one is stored; otherwise the new model keeps its own.
        if(realmGet$alert() != null){
            searchModel.setAlert(realmGet$alert().build());
        }

        return searchModel;
    }

    /**
     * The accessors below read and write the fields directly; parse and build use them instead of
     * the fields.
     */
    @Override
    public RealmAceptaPermutaSearchFilter realmGet$aceptaPermutaSearchFilter() {
        return aceptaPermutaSearchFilter;
    }

    @Override
    public RealmList realmGet$advancedFilters() {
        return advancedFilters;
    }

    @Override
    public RealmAlert realmGet$alert() {
        return alert;
    }

    @Override
    public boolean realmGet$areaFromBounds() {
        return areaFromBounds;
    }

    @Override
    public RealmList realmGet$areaPoints() {
        return areaPoints;
    }

    @Override
    public Boolean realmGet$autoSaved() {
        return autoSaved;
    }

    @Override
    public int realmGet$currentPage() {
        return currentPage;
    }

    @Override
    public RealmDireccionSearchFilter realmGet$direccionSearchFilter() {
        return direccionSearchFilter;
    }

    @Override
    public RealmExpensesSearchFilter realmGet$expensesSearchFilter() {
        return expensesSearchFilter;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public RealmList realmGet$placeSearchFilterList() {
        return placeSearchFilterList;
    }

    @Override
    public RealmPriceSearchFilter realmGet$priceSearchFilter() {
        return priceSearchFilter;
    }

    @Override
    public int realmGet$sortType() {
        return sortType;
    }

    @Override
    public int realmGet$start() {
        return start;
    }

    @Override
    public RealmSuperficieCubiertaSearchFilter realmGet$superficieCubiertaSearchFilter() {
        return superficieCubiertaSearchFilter;
    }

    @Override
    public RealmSuperficieTotalSearchFilter realmGet$superficieTotalSearchFilter() {
        return superficieTotalSearchFilter;
    }

    @Override
    public void realmSet$aceptaPermutaSearchFilter(RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilter) {
        this.aceptaPermutaSearchFilter = aceptaPermutaSearchFilter;
    }

    @Override
    public void realmSet$advancedFilters(RealmList<RealmSearchFilter> advancedFilters) {
        this.advancedFilters = advancedFilters;
    }

    @Override
    public void realmSet$alert(RealmAlert alert) {
        this.alert = alert;
    }

    @Override
    public void realmSet$areaFromBounds(boolean areaFromBounds) {
        this.areaFromBounds = areaFromBounds;
    }

    @Override
    public void realmSet$areaPoints(RealmList<RealmLatLng> areaPoints) {
        this.areaPoints = areaPoints;
    }

    @Override
    public void realmSet$autoSaved(Boolean autoSaved) {
        this.autoSaved = autoSaved;
    }

    @Override
    public void realmSet$currentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    public void realmSet$direccionSearchFilter(RealmDireccionSearchFilter direccionSearchFilter) {
        this.direccionSearchFilter = direccionSearchFilter;
    }

    @Override
    public void realmSet$expensesSearchFilter(RealmExpensesSearchFilter expensesSearchFilter) {
        this.expensesSearchFilter = expensesSearchFilter;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$placeSearchFilterList(RealmList<RealmPlaceSearchFilter> placeSearchFilterList) {
        this.placeSearchFilterList = placeSearchFilterList;
    }

    @Override
    public void realmSet$priceSearchFilter(RealmPriceSearchFilter priceSearchFilter) {
        this.priceSearchFilter = priceSearchFilter;
    }

    @Override
    public void realmSet$sortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    public void realmSet$start(int start) {
        this.start = start;
    }

    @Override
    public void realmSet$superficieCubiertaSearchFilter(RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilter) {
        this.superficieCubiertaSearchFilter = superficieCubiertaSearchFilter;
    }

    @Override
    public void realmSet$superficieTotalSearchFilter(RealmSuperficieTotalSearchFilter superficieTotalSearchFilter) {
        this.superficieTotalSearchFilter = superficieTotalSearchFilter;
    }
}
