/*
 * Persists a whole SearchModel in Realm and restores it. parse creates the six single-value
 * filters as managed objects when they are absent and re-parses them in place. It replaces the
 * place-filter, advanced-filter and area-point lists with new ones, copies sort, page and start,
 * and creates or re-parses the alert. build does the reverse: it creates a fresh SearchModel and
 * copies each stored piece onto it, skipping any nested filter or alert that is null. Because
 * parse calls realm.createObject, it needs a Realm inside a write transaction.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.repository.wrapper.RealmLatLng;
import com.dorvetix.repository.wrapper.RealmWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class RealmSearchModel extends RealmObject implements RealmWrapper<SearchModel>,
        com_dorvetix_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface {

    /**
     * Primary key; parse sets it only while it is still 0 and the SearchModel carries an id, so an
     * assigned key is never overwritten.
     */
    @PrimaryKey
    public int id;
    /**
     * Boxed flag that both constructors set to false; parse never writes it.
     */
    public Boolean autoSaved;
    /**
     * Ordinal of SearchModel.SortType, turned back into the enum by indexing values() in build, so
     * reordering the enum changes what stored numbers mean.
     */
    int sortType;
    int currentPage;
    int start;
    RealmList<RealmSearchFilter> advancedFilters;
    RealmList<RealmPlaceSearchFilter> placeSearchFilterList;
    RealmPriceSearchFilter priceSearchFilter;
    RealmExpensesSearchFilter expensesSearchFilter;

    RealmDireccionSearchFilter direccionSearchFilter;
    RealmAceptaPermutaSearchFilter aceptaPermutaSearchFilter;
    RealmSuperficieCubiertaSearchFilter superficieCubiertaSearchFilter;
    RealmSuperficieTotalSearchFilter superficieTotalSearchFilter;

    /**
     * Vertices of the area filter; left empty when the model had no area filter.
     */
    RealmList<RealmLatLng> areaPoints;
    /**
     * Tells build whether areaPoints should become a LatLngBounds or a point list.
     */
    boolean areaFromBounds;
    RealmAlert alert;


    /**
     * Constructor Realm uses; autoSaved is set after any proxy context has been injected.
     */
    public RealmSearchModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$autoSaved(false);
    }

    /**
     * Fills the object from searchModel, using the realm to create the managed child filters, then
     * resets autoSaved.
     */
    public RealmSearchModel(Realm realm, SearchModel searchModel) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchModel);
        realmSet$autoSaved(false);
    }

    @Override
    public void parse(Realm realm, SearchModel searchModel) {
        // Each nested filter is created only when missing, so re-parsing an existing record
        // updates the same child objects instead of adding new ones.
        if (realmGet$priceSearchFilter() == null) {
            realmSet$priceSearchFilter(realm.createObject(RealmPriceSearchFilter.class));
        }
        realmGet$priceSearchFilter().parse(realm, searchModel.getPriceFilter());
        if (realmGet$expensesSearchFilter() == null) {
            realmSet$expensesSearchFilter(realm.createObject(RealmExpensesSearchFilter.class));
        }
        realmGet$expensesSearchFilter().parse(realm, searchModel.getExpensesSearchFilter());

        if (realmGet$direccionSearchFilter() == null) {
            realmSet$direccionSearchFilter(realm.createObject(RealmDireccionSearchFilter.class));
        }
        realmGet$direccionSearchFilter().parse(realm, searchModel.getDireccionSearchFilter());
        if (realmGet$aceptaPermutaSearchFilter() == null) {
            realmSet$aceptaPermutaSearchFilter(realm.createObject(RealmAceptaPermutaSearchFilter.class));
        }
        realmGet$aceptaPermutaSearchFilter().parse(realm, searchModel.getAceptaPermutaSearchFilter());
        if (realmGet$superficieCubiertaSearchFilter() == null) {
            realmSet$superficieCubiertaSearchFilter(realm.createObject(RealmSuperficieCubiertaSearchFilter.class));
        }
        realmGet$superficieCubiertaSearchFilter().parse(realm, searchModel.getSuperficieCubiertaSearchFilter());
        if (realmGet$superficieTotalSearchFilter() == null) {
            realmSet$superficieTotalSearchFilter(realm.createObject(RealmSuperficieTotalSearchFilter.class));
        }
        realmGet$superficieTotalSearchFilter().parse(realm, searchModel.getSuperficieTotalSearchFilter());

        // Place filters are rebuilt into a new list on each parse, each through the
        // RealmPlaceSearchFilter constructor rather than createObject.
        realmSet$placeSearchFilterList(new RealmList<RealmPlaceSearchFilter>());
        for (PlaceSearchFilter placeSearchFilter : searchModel.getPlaceSearchFilterList().asList()) {
            realmGet$placeSearchFilterList().add(new RealmPlaceSearchFilter(realm, placeSearchFilter));
        }
        realmSet$advancedFilters(new RealmList<RealmSearchFilter>());
        // Only the filters returned by getFiltersWithValues(false) are stored, each as a new
        // RealmSearchFilter.
        for (SearchFilter searchFilter : searchModel.getFiltersWithValues(false)) {
            realmGet$advancedFilters().add(new RealmSearchFilter(realm, searchFilter));
        }
        // Stored as the enum ordinal, e.g. the third SortType constant is saved as 2.
        realmSet$sortType(searchModel.getSortBy().ordinal());
        realmSet$currentPage(searchModel.getCurrentPage());
        realmSet$start(searchModel.getStart());
        // GEO AREA
        realmSet$areaPoints(new RealmList<RealmLatLng>());
        // areaPoints is cleared on every parse, but areaFromBounds is written only when an area
        // filter exists; build reads that flag only when points are present.
        if (searchModel.areaFiltered()) {
            for (LatLng latLng : searchModel.getAreaFilter().getPoints()) {
                realmGet$areaPoints().add(new RealmLatLng(latLng));
            }
            realmSet$areaFromBounds(searchModel.getAreaFilter().isFromBounds());
        }
        // A 0 id counts as unset here, so the first parse with a non-null model id assigns the
        // key.
        if (realmGet$id() == 0 && searchModel.getId() != null) {
            realmSet$id(searchModel.getId());
        }
        if (realmGet$alert() == null) {
            // A managed wrapper gets a fresh managed alert that is then parsed from
            // searchModel.getAlert(). An unmanaged one copies it. An existing alert is always
            // re-parsed instead.
            if (isManaged()) {
                realmSet$alert((realm.createObject(RealmAlert.class)));
                realmGet$alert().parse(realm, searchModel.getAlert());
            } else {
                realmSet$alert(new RealmAlert(realm, searchModel.getAlert()));
            }
        } else {
            realmGet$alert().parse(realm, searchModel.getAlert());
        }
    }

    @Override
    public SearchModel build() {
        // Starts from a default SearchModel; stored values are applied onto its existing
        // sub-filters instead of replacing them.
        SearchModel searchModel = new SearchModel();
        searchModel.setId(realmGet$id());

        // An ordinal outside the enum's range makes this index throw
        // ArrayIndexOutOfBoundsException.
        searchModel.setSortBy(SearchModel.SortType.values()[realmGet$sortType()]);
        // The page is restored with a fixed second argument of 20.
        searchModel.setCurrentPage(realmGet$currentPage(), 20);
        searchModel.setStart(realmGet$start());

        // Advanced filters go in through putFilter; place filters are appended to the model's own
        // list in stored order.
        for (RealmSearchFilter realmSearchFilter : (RealmList<RealmSearchFilter>) realmGet$advancedFilters()) {
            SearchFilter searchFilter = realmSearchFilter.build();
            searchModel.putFilter(searchFilter);
        }
        for (RealmPlaceSearchFilter realmPlaceSearchFilter : (RealmList<RealmPlaceSearchFilter>) realmGet$placeSearchFilterList()) {
            searchModel.getPlaceSearchFilterList().add(realmPlaceSearchFilter.build());
        }

        // Each stored sub-filter is copied field by field onto the model's matching filter; a null
        // child, as on an object that was never parsed, leaves the model's defaults.
        if (realmGet$priceSearchFilter() != null) {
            searchModel.getPriceFilter().setFrom(realmGet$priceSearchFilter().realmGet$from());
            searchModel.getPriceFilter().setTo(realmGet$priceSearchFilter().realmGet$to());
            searchModel.getPriceFilter().setCurrency(realmGet$priceSearchFilter().realmGet$currency());
            searchModel.getPriceFilter().setMonedaOrigen(realmGet$priceSearchFilter().realmGet$isMonedaOrigen());
        }
        if (realmGet$expensesSearchFilter() != null) {
            searchModel.getExpensesSearchFilter().setFrom(realmGet$expensesSearchFilter().realmGet$from());
            searchModel.getExpensesSearchFilter().setTo(realmGet$expensesSearchFilter().realmGet$to());
        }


        if (realmGet$direccionSearchFilter() != null) {
            searchModel.getDireccionSearchFilter().setStreet(realmGet$direccionSearchFilter().realmGet$street());
            searchModel.getDireccionSearchFilter().setNumber(realmGet$direccionSearchFilter().realmGet$number());
        }
        if (realmGet$aceptaPermutaSearchFilter() != null) {
            searchModel.getAceptaPermutaSearchFilter().setAcepta(realmGet$aceptaPermutaSearchFilter().realmGet$acepta());
        }
        // The superficie filters are read through their from and to accessors, not through their
        // own build.
        if (realmGet$superficieCubiertaSearchFilter() != null) {
            searchModel.getSuperficieCubiertaSearchFilter().setFrom(realmGet$superficieCubiertaSearchFilter().realmGet$from());
            searchModel.getSuperficieCubiertaSearchFilter().setTo(realmGet$superficieCubiertaSearchFilter().realmGet$to());
        }
        if (realmGet$superficieTotalSearchFilter() != null) {
            searchModel.getSuperficieTotalSearchFilter().setFrom(realmGet$superficieTotalSearchFilter().realmGet$from());
            searchModel.getSuperficieTotalSearchFilter().setTo(realmGet$superficieTotalSearchFilter().realmGet$to());
        }


        // An empty list means no area filter was stored, so the model's area filter is left as
        // created.
        if (realmGet$areaPoints().size() > 0) {
            List<LatLng> latLngs = new ArrayList<>(realmGet$areaPoints().size());
            for (RealmLatLng realmLatLng : (RealmList<RealmLatLng>) realmGet$areaPoints()) {
                LatLng latLng = new LatLng(realmLatLng.realmGet$lat(), realmLatLng.realmGet$lng());
                latLngs.add(latLng);
            }
            // Bounds mode: the builder yields the smallest box holding every point, e.g. (0,0) and
            // (1,2) give southwest (0,0) and northeast (1,2).
            if (realmGet$areaFromBounds()) {
                LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
                for (LatLng latLng : latLngs) {
                    boundsBuilder.include(latLng);
                }
                searchModel.getAreaFilter().setBounds(boundsBuilder.build(), -1.0F);
            } else {
                // Polygon mode: points are passed on in stored order.
                searchModel.getAreaFilter().setPoints(latLngs);
            }
        }
        // The alert is rebuilt only when one was stored.
        if (realmGet$alert() != null) {
            searchModel.setAlert(realmGet$alert().build());
        }
        return searchModel;
    }

    /**
     * Plain accessors for the Realm proxy interface; list getters return raw RealmList, which is
     * why callers cast them.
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
    public void realmSet$advancedFilters(RealmList advancedFilters) {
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
    public void realmSet$areaPoints(RealmList areaPoints) {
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
    public void realmSet$placeSearchFilterList(RealmList placeSearchFilterList) {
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
