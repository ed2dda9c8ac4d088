/*
 * Declares realmGet$/realmSet$ accessor pairs for the root Realm search object, keyed by an int
 * id. It ties together the other search types shown here: single links to price,
 * SuperficieCubierta and SuperficieTotal filters, to direccion, aceptaPermuta and expenses
 * filters, and to a RealmAlert. RealmList fields hold place filters, advanced RealmSearchFilter
 * entries and RealmLatLng area points. sortType, start and currentPage are plain ints.
 */
package io.realm;

import com.dorvetix.core.repository.wrapper.RealmLatLng;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmAceptaPermutaSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmAlert;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmDireccionSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmExpensesSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmPlaceSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmPriceSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieCubiertaSearchFilter;
import com.dorvetix.core.repository.wrapper.searchmodel.RealmSuperficieTotalSearchFilter;

public interface com_dorvetix_core_repository_wrapper_searchmodel_RealmSearchModelRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<RealmPlaceSearchFilter> realmGet$placeSearchFilterList();
    public void realmSet$placeSearchFilterList(RealmList<RealmPlaceSearchFilter> value);
    public int realmGet$sortType();
    public void realmSet$sortType(int value);
    public int realmGet$start();
    public void realmSet$start(int value);
    public int realmGet$currentPage();
    public void realmSet$currentPage(int value);
    /**
     * Each single-object link from here on is a reference type, so its setter can take null, while
     * the int fields always hold some value.
     */
    public RealmDireccionSearchFilter realmGet$direccionSearchFilter();
    public void realmSet$direccionSearchFilter(RealmDireccionSearchFilter value);
    public RealmSuperficieCubiertaSearchFilter realmGet$superficieCubiertaSearchFilter();
    public void realmSet$superficieCubiertaSearchFilter(RealmSuperficieCubiertaSearchFilter value);
    public RealmSuperficieTotalSearchFilter realmGet$superficieTotalSearchFilter();
    public void realmSet$superficieTotalSearchFilter(RealmSuperficieTotalSearchFilter value);
    public RealmAceptaPermutaSearchFilter realmGet$aceptaPermutaSearchFilter();
    public void realmSet$aceptaPermutaSearchFilter(RealmAceptaPermutaSearchFilter value);
    public RealmPriceSearchFilter realmGet$priceSearchFilter();
    public void realmSet$priceSearchFilter(RealmPriceSearchFilter value);
    public RealmExpensesSearchFilter realmGet$expensesSearchFilter();
    public void realmSet$expensesSearchFilter(RealmExpensesSearchFilter value);
    /**
     * advancedFilters holds the same RealmSearchFilter type that the price and superficie filter
     * interfaces each link to singly.
     */
    public RealmList<RealmSearchFilter> realmGet$advancedFilters();
    public void realmSet$advancedFilters(RealmList<RealmSearchFilter> value);
    /**
     * autoSaved is a boxed Boolean, so unlike areaFromBounds below it can be null as well as true
     * or false.
     */
    public Boolean realmGet$autoSaved();
    public void realmSet$autoSaved(Boolean value);
    public RealmList<RealmLatLng> realmGet$areaPoints();
    public void realmSet$areaPoints(RealmList<RealmLatLng> value);
    public boolean realmGet$areaFromBounds();
    public void realmSet$areaFromBounds(boolean value);
    public RealmAlert realmGet$alert();
    public void realmSet$alert(RealmAlert value);
}
