/*
 * Holds the whole state of one property search: a lock-guarded list of advanced filters, a list of
 * place filters, a fixed group of special filters kept as owned instances, plus sort type, mode,
 * paging, an id and a linked alert. Callers feed it through putFilter, mergeFilters and
 * updateFilter, and read it back through the getFilters variants, which return snapshot lists that
 * still hold the live filter objects. For range filters, -1 on both bounds means "not set", and
 * the *Filtered checks use that rule to decide what joins a request. The same state is used for
 * equality, the human-readable search title and new alert requests.
 */
package com.dorvetix.core.model;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.core.api.methods.SearchAviso;
import com.dorvetix.core.model.filterprovider.TipoOperacionFilterProvider;
import com.dorvetix.core.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.core.tools.CollectionDiffHelper;
import com.dorvetix.core.tools.SerializableLock;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Serializable applies to every field, which is why the lock is a SerializableLock and not a plain
 * Object: Object is not Serializable, so default serialization could not write it.
 */
public class SearchModel implements Serializable {
    public static final String CLASS = "SearchModel";
    /**
     * Stored, returned by isRemovePriceFilter and copied by set. No other code in this class reads
     * it.
     */
    private boolean removePriceFilter = false;

    /**
     * Creates default instances for every filter first, and creates the advanced and place lists
     * before putFilter runs, because putFilter writes into them. Most special fields are then
     * overwritten with whatever the alert's getters return, so the defaults made for them are
     * dropped. sortType stays null until getSortBy or set fills it.
     */
    public SearchModel (Alert alert, Announcer announcer) {
        this.advancedFilters = new ArrayList<SearchFilter>();
        this.placeSearchFilterList = new PlaceSearchFilterList();
        priceSearchFilter = new PriceSearchFilter();
        areaSearchFilter = new AreaSearchFilter();
        announcerFilter = new AnnouncerSearchFilter();
        direccionSearchFilter = new DireccionSearchFilter();
        aceptaPermutaSearchFilter = new AceptaPermutaSearchFilter();
        expensesSearchFilter = new ExpensesSearchFilter();
        superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();
        superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
        this.id = alert.getId();
        this.mode = alert.getMode();
        this.areaSearchFilter = alert.getAreaFilter();
        this.announcerFilter = alert.getAnnouncerFilter(announcer);
        this.alert = alert;

        // putFilter ignores null and sends the property filter to whichever slot its runtime type
        // selects. A plain advanced filter is stored as a copy.
        putFilter(alert.getPropertyFilter());
        this.priceSearchFilter = alert.getPriceSearchFilter();
        this.direccionSearchFilter = alert.getAddressSearchFilter();
        this.aceptaPermutaSearchFilter = alert.geAceptaPermutaSearchFilter();
        this.expensesSearchFilter = alert.getExpensesSearchFilter();
        this.superficieCubiertaSearchFilter = alert.getSupCubiertaSearchFilter();
        this.superficieTotalSearchFilter = alert.getSupTotalSearchFilter();
    }

    /**
     * id and sortType are left null. getSortBy later turns a null sortType into RELEVANCE.
     */
    public SearchModel(Mode mode) {
        super();
        this.advancedFilters = new ArrayList<SearchFilter>();
        this.placeSearchFilterList = new PlaceSearchFilterList();
        priceSearchFilter = new PriceSearchFilter();
        areaSearchFilter = new AreaSearchFilter();
        announcerFilter = new AnnouncerSearchFilter();
        direccionSearchFilter = new DireccionSearchFilter();
        aceptaPermutaSearchFilter = new AceptaPermutaSearchFilter();
        expensesSearchFilter = new ExpensesSearchFilter();
        superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();
        superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
        alert = new Alert();
        this.mode = mode;
        removePriceFilter = false;
    }

    public SearchModel () {
        this(Mode.NORMAL);
    }

    /**
     * The special filters are created empty so that set can copy values into them. set runs in
     * full here because search is non-null and cannot be this new object. set also supplies
     * advancedFilters, placeSearchFilterList, mode and alert, so those are not created in this
     * branch.
     */
    public SearchModel(SearchModel searchModel) {
        super();
        if (searchModel != null) {
            priceSearchFilter = new PriceSearchFilter();
            areaSearchFilter = new AreaSearchFilter();
            announcerFilter = new AnnouncerSearchFilter();
            direccionSearchFilter = new DireccionSearchFilter();
            aceptaPermutaSearchFilter = new AceptaPermutaSearchFilter();
            expensesSearchFilter = new ExpensesSearchFilter();
            superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();
            superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
            alert = new Alert();
            set(searchModel);
        } else {
            // With no source this is an empty NORMAL model, and sortType and id stay null.
            this.advancedFilters = new ArrayList<SearchFilter>();
            // Both lists must exist here, because putFilter, getFilter and the snapshot methods
            // iterate them without null checks.
            this.placeSearchFilterList = new PlaceSearchFilterList();
            priceSearchFilter = new PriceSearchFilter();
            areaSearchFilter = new AreaSearchFilter();
            announcerFilter = new AnnouncerSearchFilter();
            direccionSearchFilter = new DireccionSearchFilter();
            aceptaPermutaSearchFilter = new AceptaPermutaSearchFilter();
            expensesSearchFilter = new ExpensesSearchFilter();
            superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();
            superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
            alert = new Alert();
            this.mode = Mode.NORMAL;
        }
    }

    /**
     * Starts from an empty NORMAL model and adds the provider's property-type filter through the
     * usual putFilter routing.
     */
    public static SearchModel WithMandatoryFilters() {
        SearchModel searchModel = new SearchModel();
        searchModel.putFilter(TipoPropiedadFilterProvider.getFilter());
        return searchModel;
    }

    /**
     * NONE is a separate value. getSortBy only replaces null with RELEVANCE, never NONE.
     */
    public enum SortType {RELEVANCE, PRICE_ASC, PRICE_DESC, DATE,NONE};
    /**
     * Read by getFilter and getFiltersWithValuesAndWithRawPlaceData in switch statements. A null
     * mode there throws NullPointerException.
     */
    public enum Mode
    {
        NORMAL, EMPRENDIMIENTO, URBANIZACION;
    }

    /**
     * Changes the mode to EMPRENDIMIENTO first, then edits the filters. The servicios filter gets
     * its id renamed in place, because getFilter returns the stored object, so later lookups under
     * "servicios" no longer find it. The listed advanced filters are then removed by id. Each
     * dynamic lookup is null-checked because removeFilter reads its argument's id.
     */
    public void removeInvalidFiltersForPromoEmprendimientos (){
        setMode(Mode.EMPRENDIMIENTO);
        if(getFilter("servicios") != null) {
            getFilter("servicios").id = "servicios_multivalued";
        }
        // removeFilter matches by id, so the provider filter only needs the same id as the stored
        // one. If nothing matches, nothing happens.
        removeFilter(TipoOperacionFilterProvider.getFilter());
        if(getFilter("cantidaddormitorios") != null){
            removeFilter(getFilter("cantidaddormitorios"));
        }
        removeFilter(TipoPropiedadFilterProvider.getFilter());
        if(getFilter("tipovendedor") != null){
            removeFilter(getFilter("tipovendedor"));
        }
        if(getFilter("generales") != null){
            removeFilter(getFilter("generales"));
        }
        if(getFilter("cantidadambientes") != null){
            removeFilter(getFilter("cantidadambientes"));
        }
    }

    /**
     * Read and changed under ADVANCED_FILTERS_LOCK. set swaps the whole list reference while
     * holding the lock.
     */
    private List<SearchFilter> advancedFilters;
    private final SerializableLock ADVANCED_FILTERS_LOCK = new SerializableLock();
    /**
     * Not guarded by the lock. set, clearPlaceFilters and setPlaceDataList replace this reference,
     * while clearAllFilters and clearSelectedValued clear it in place.
     */
    private PlaceSearchFilterList placeSearchFilterList;
    /**
     * The special filters from here down are written by copying values into the existing instance,
     * in putFilter, set and the clear methods. A reference taken from a getter therefore sees
     * later changes. The alert constructor replaces several of these references, and
     * setAnnouncerFilter replaces the announcer.
     */
    private PriceSearchFilter priceSearchFilter;
    private AreaSearchFilter areaSearchFilter;
    private AnnouncerSearchFilter announcerFilter;
    private DireccionSearchFilter direccionSearchFilter;
    private AceptaPermutaSearchFilter aceptaPermutaSearchFilter;
    private ExpensesSearchFilter expensesSearchFilter;
    private SuperficieCubiertaSearchFilter superficieCubiertaSearchFilter;
    private SuperficieTotalSearchFilter superficieTotalSearchFilter;

    private String queryEmprendimientosDestacados;

    /**
     * Null unless it comes from an alert, from set or from setId.
     */
    private Integer id;
    private Mode mode;
    /**
     * Stays null until set, setSortBy, resetSorting, clearAllFilters or getSortBy assigns it.
     * equals compares the raw field.
     */
    private SortType sortType;

    public String getQueryEmprendimientosDestacados() {
        return queryEmprendimientosDestacados;
    }

    public void setQueryEmprendimientosDestacados(String queryEmprendimientosDestacados) {
        this.queryEmprendimientosDestacados = queryEmprendimientosDestacados;
    }

    /**
     * Joins the selected value names of a filter. For tipopropiedad it uses the plural form built
     * from each value's id instead. Separators are " , " between items and " y " before the last
     * one, so A,B,C gives "A , B y C", two items give "A y B" and one gives "A". Returns null when
     * the filter is missing or has no selections, and getSearchTitle relies on that null.
     */
    public String getSelectedValuesAsString(String filterId){
        if (getFilter(filterId) == null) return null;
        StringBuffer stringBuffer = new StringBuffer();

        List<? extends SearchFilter.Value> filterValues = getFilter(filterId).getSelectedValues();
        if (filterValues != null && !filterValues.isEmpty()) {
            for (int i = 0; i < filterValues.size(); i++) {
                if(filterId.equalsIgnoreCase("tipopropiedad")){
                    stringBuffer.append(AvisoUtils.tipoPropToPlural(DorvetixApplication.get().getApplicationContext(), filterValues.get(i).getId()));
                } else {
                    stringBuffer.append(filterValues.get(i).getName());
                }
                // The last index gets no separator and the second-to-last gets " y ". With 3
                // values: i=0 adds " , ", i=1 (size-2) adds " y ", i=2 adds nothing.
                if(i != filterValues.size()-1){
                    if(i == filterValues.size()-2)
                        stringBuffer.append(" y ");
                    else stringBuffer.append(" , ");
                }
            }
            return stringBuffer.toString();
        } else
            return null;
    }

    public void removePriceFilter (boolean value) {
        this.removePriceFilter = value;
    }

    //Se actualiza la moneda cuando se cambia el tipo de operación
    public void updateCurrency(){
        // If either price bound is set (not -1), the user has chosen a range and its currency is
        // kept.
        if(getPriceFilter().getFrom() != -1 || getPriceFilter().getTo() != -1){
            return;
        }
        SearchFilter tipoOperacionFilter = getFilter("tipooperacion");
        if(tipoOperacionFilter == null) return;

        List<? extends SearchFilter.Value> values = tipoOperacionFilter.getSelectedValues();

        if (values == null || values.isEmpty()) return;

        // Ids are matched ignoring case. Three separate passes over the same list give the three
        // flags.
        boolean hasVenta = values.stream().anyMatch(v -> v.getId().equalsIgnoreCase("venta"));
        boolean hasAlquiler = values.stream().anyMatch(v -> v.getId().equalsIgnoreCase("alquiler"));
        boolean hasTemp = values.stream().anyMatch(v -> v.getId().equalsIgnoreCase("alquiler-temporal"));

        // Mapping: venta+alquiler gives 1, venta+temporal gives 2, alquiler+temporal gives 1,
        // venta alone gives 2, alquiler alone gives 1, temporal alone gives 2. All three together,
        // or none of the three ids, matches no branch and leaves the currency as it was.
        if(hasVenta && hasAlquiler && !hasTemp){
            getPriceFilter().setCurrency(1);
        } else if(hasVenta && hasTemp && !hasAlquiler){
            getPriceFilter().setCurrency(2);
        } else if (hasAlquiler && hasTemp && !hasVenta) {
            getPriceFilter().setCurrency(1);
        } else if(hasVenta && !hasAlquiler && !hasTemp){
            getPriceFilter().setCurrency(2);
        } else if(hasAlquiler && !hasVenta && !hasTemp){
            getPriceFilter().setCurrency(1);
        } else if (hasTemp && !hasVenta && !hasAlquiler) {
            getPriceFilter().setCurrency(2);
        }
    }

    public boolean isRemovePriceFilter(){
        return removePriceFilter;
    }

    /**
     * Copies another model into this one. Special filters are written value by value into this
     * model's own instances, so references already handed out stay valid. The place list and
     * advanced filters get new container objects, and alert is shared by reference. The self check
     * matters: without it, clearing the announcer values and then re-adding them from the same
     * filter would drop them.
     */
    public void set(SearchModel search) {
        if (search == null)
            return;
        if (this == search)
            return;

        // Each price field is copied one by one into the existing instance instead of replacing
        // the reference.
        this.priceSearchFilter.setFrom(search.priceSearchFilter.getFrom());
        this.priceSearchFilter.setTo(search.priceSearchFilter.getTo());
        this.priceSearchFilter.setCurrency(search.priceSearchFilter.getCurrency());
        this.priceSearchFilter.setMonedaOrigen(search.priceSearchFilter.isMonedaOrigen());
        this.priceSearchFilter.setMonedaDestino(search.priceSearchFilter.getMonedaDestino());

        this.areaSearchFilter.set(search.areaSearchFilter);

        this.direccionSearchFilter.setStreet(search.direccionSearchFilter.getStreet());
        this.direccionSearchFilter.setNumber(search.direccionSearchFilter.getNumber());

        this.aceptaPermutaSearchFilter.setAcepta(search.aceptaPermutaSearchFilter.getAcepta());

        this.expensesSearchFilter.setFrom(search.expensesSearchFilter.getFrom());
        this.expensesSearchFilter.setTo(search.expensesSearchFilter.getTo());

        this.superficieCubiertaSearchFilter.setFrom(search.superficieCubiertaSearchFilter.getFrom());
        this.superficieCubiertaSearchFilter.setTo(search.superficieCubiertaSearchFilter.getTo());

        this.superficieTotalSearchFilter.setFrom(search.superficieTotalSearchFilter.getFrom());
        this.superficieTotalSearchFilter.setTo(search.superficieTotalSearchFilter.getTo());

        // sortType and mode are copied as raw fields, so a null sortType stays null here.
        this.sortType = search.sortType;
        this.mode = search.mode;

        this.removePriceFilter = search.removePriceFilter;

        // Both paging fields are copied, so start does not need to be recomputed from a page size.
        this.CurrentPage = search.CurrentPage;
        this.start = search.start;

        // Builds a new PlaceSearchFilterList object from the source's entries, so clearing or
        // replacing either model's list object leaves the other's list object in place.
        this.placeSearchFilterList = new PlaceSearchFilterList(search.placeSearchFilterList.asList());

        // Sized to the source list, and built outside this model's lock so that lock is held only
        // for the short swap.
        List<SearchFilter> copiedFilters = new ArrayList<SearchFilter>(search.advancedFilters.size());
        // The source's lock is held while its list is read, and this model's lock while the copy
        // replaces its list. Each filter is copy-constructed, keeping the dormitorios subtype.
        synchronized (search.ADVANCED_FILTERS_LOCK) {
            for (SearchFilter filter : search.advancedFilters) {
                // A plain SearchFilter copy would lose the subtype, so dormitorios filters are
                // copied through their own constructor.
                if (filter instanceof HardcodedDormitoriosSearchFilter) {
                    copiedFilters.add(new HardcodedDormitoriosSearchFilter(filter));
                } else {
                    copiedFilters.add(new SearchFilter(filter));
                }
            }
        }
        // This lock is taken only after the source's lock is released, so a model never holds two
        // model locks at once. Two models copying each other at the same time cannot deadlock this
        // way.
        synchronized (ADVANCED_FILTERS_LOCK) {
            this.advancedFilters = copiedFilters;
        }
        // The announcer instance is kept. Only its selected values are replaced with the source's.
        announcerFilter.removeAllSelectedValues();
        announcerFilter.addSelectedValues(search.announcerFilter.getSelectedValues());

        // Both models now point to the same Alert object.
        this.id = search.id;
        this.alert = search.alert;
    }

    public void setId(Integer id){
        this.id = id;
    }

    public Integer getId(){
        return this.id;
    }

    public void resetSorting() {
        this.sortType = SearchModel.SortType.RELEVANCE;
    }

    /**
     * A null list throws NullPointerException in the for-each. Each element goes through
     * putFilter, so null elements are skipped.
     */
    public void putFilters(List<SearchFilter> filters) {
        for (SearchFilter filter : filters) {
            putFilter(filter);
        }
    }

    /**
     * Routes by runtime type, checked in the order shown. The first matching instanceof wins. For
     * special filters only the values are copied into the owned instance, and the passed object is
     * never stored. Anything else is treated as an advanced filter, keyed by id.
     */
    public void putFilter(SearchFilter searchFilter) {
        if (searchFilter == null) {
            return;
        }

        if (searchFilter instanceof PlaceSearchFilter) {
            // Place filters go to the place list, which decides how duplicates are handled. They
            // never enter advancedFilters.
            this.placeSearchFilterList.add((PlaceSearchFilter)searchFilter);
            return;
        }

        if (searchFilter instanceof PriceSearchFilter) {
            PriceSearchFilter priceFilter = (PriceSearchFilter) searchFilter;
            this.priceSearchFilter.setCurrency(priceFilter.getCurrency());
            this.priceSearchFilter.setFrom(priceFilter.getFrom());
            this.priceSearchFilter.setTo(priceFilter.getTo());
            this.priceSearchFilter.setMonedaOrigen(priceFilter.isMonedaOrigen());
            this.priceSearchFilter.setMonedaDestino(priceFilter.getMonedaDestino());

            return;
        }

        if (searchFilter instanceof AreaSearchFilter) {
            AreaSearchFilter areaFilter = (AreaSearchFilter) searchFilter;
            areaSearchFilter.set(areaFilter);
            return;
        }

        if(searchFilter instanceof AnnouncerSearchFilter){
            AnnouncerSearchFilter showAnnouncerFilter = (AnnouncerSearchFilter) searchFilter;
            announcerFilter.removeAllSelectedValues();
            announcerFilter.addSelectedValues(showAnnouncerFilter.getSelectedValues());

            return;
        }

        if (searchFilter instanceof DireccionSearchFilter) {
            DireccionSearchFilter direccionFilter = (DireccionSearchFilter) searchFilter;
            direccionSearchFilter.setStreet(direccionFilter.getStreet());
            direccionSearchFilter.setNumber(direccionFilter.getNumber());
            return;
        }

        if (searchFilter instanceof AceptaPermutaSearchFilter) {
            AceptaPermutaSearchFilter aceptaPermutaFilter = (AceptaPermutaSearchFilter) searchFilter;
            this.aceptaPermutaSearchFilter.setAcepta(aceptaPermutaFilter.getAcepta());
            return;
        }

        if (searchFilter instanceof ExpensesSearchFilter) {
            ExpensesSearchFilter expensesFilter = (ExpensesSearchFilter) searchFilter;
            this.expensesSearchFilter.setFrom(expensesFilter.getFrom());
            this.expensesSearchFilter.setTo(expensesFilter.getTo());
            return;
        }

        if (searchFilter instanceof SuperficieCubiertaSearchFilter) {
            SuperficieCubiertaSearchFilter supCubiertaFilter = (SuperficieCubiertaSearchFilter) searchFilter;
            this.superficieCubiertaSearchFilter.setFrom(supCubiertaFilter.getFrom());
            this.superficieCubiertaSearchFilter.setTo(supCubiertaFilter.getTo());
            return;
        }

        if (searchFilter instanceof SuperficieTotalSearchFilter) {
            SuperficieTotalSearchFilter supTotalFilter = (SuperficieTotalSearchFilter) searchFilter;
            this.superficieTotalSearchFilter.setFrom(supTotalFilter.getFrom());
            this.superficieTotalSearchFilter.setTo(supTotalFilter.getTo());
            return;
        }

        // Advanced filter
        synchronized (ADVANCED_FILTERS_LOCK) {
            // When an id already exists, the stored filter keeps its identity and position and
            // only its selected values are replaced. For example, putting "tipooperacion" with
            // [alquiler] over a stored [venta] leaves the same object, now holding [alquiler].
            for(SearchFilter currentFilter : this.advancedFilters) {
                if (currentFilter.getId().equals(searchFilter.getId())) {
                    // When both are the same object, clearing and then re-adding from itself could
                    // lose the values, so the refresh is skipped.
                    if (currentFilter != searchFilter) {
                        currentFilter.getSelectedValues().clear();
                        currentFilter.addSelectedValues(searchFilter.getSelectedValues());
                    }
                    return;
                }
            }

            // New ids are stored as copies, keeping the dormitorios subtype, so later edits to the
            // caller's object do not reach the model.
            if (searchFilter instanceof HardcodedDormitoriosSearchFilter) {
                advancedFilters.add(new HardcodedDormitoriosSearchFilter(searchFilter));
            } else {
                advancedFilters.add(new SearchFilter(searchFilter));
            }
        }
    }

    /**
     * Compares with PlaceSearchFilter.equals over the list entries. Returns false when the list is
     * empty.
     */
    public boolean containsPlaceFilter(PlaceSearchFilter placeSearchFilter) {

        for(PlaceSearchFilter pcf : this.placeSearchFilterList.asList()) {
            if (pcf.equals(placeSearchFilter)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Advanced filters come first, in stored order and including those with no selection, then
     * places as filters, then the announcer. Price and the other special filters are not included.
     * Only the list is immutable; the filters in it are the live objects.
     */
    public List<SearchFilter> getAllFilters() {
        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<SearchFilter>();
        // Adds all advanced filters - with or without user defined value
        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter filter : this.advancedFilters) {
                builder.add(filter);
            }
        }

        // Add all selected places and keywords
        builder.addAll(this.placeSearchFilterList.getAsFilters());
        // ImmutableList.Builder rejects null elements, so the announcer is added only when
        // present.
        if(this.announcerFilter != null){
            builder.add(this.announcerFilter);
        }
        return builder.build();
    }

    /**
     * Same as getAllFilters, but ends with the price filter instead of the announcer, and the
     * price filter is added whether or not it is set.
     */
    public List<SearchFilter> getAdvancedFiltersWithPrice() {
        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<SearchFilter>();
        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter filter : this.advancedFilters) {
                builder.add(filter);
            }
        }

        // Add all selected places and keywords
        builder.addAll(this.placeSearchFilterList.getAsFilters());
        builder.add(priceSearchFilter);
        return builder.build();
    }

    public List<SearchFilter> getFiltersWithValues() {
        return getFiltersWithValues(true);
    }

    /**
     * Returns advanced filters that have at least one selected value, then places (optional), then
     * the announcer if it has selections. The advanced list is copied under the lock before being
     * walked. equals and getSearchTitle both rely on this content and order.
     */
    public List<SearchFilter> getFiltersWithValues(boolean includingPlace) {
        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<SearchFilter>();
        synchronized (ADVANCED_FILTERS_LOCK) {
            // Add filters with values
            List<SearchFilter> advancedFiltersCopy = ImmutableList.copyOf(advancedFilters);
            try {
                for (SearchFilter filter : advancedFiltersCopy) {
                    if (!filter.getSelectedValues().isEmpty()) {
                        builder.add(filter);
                    }
                }
            }
            catch (ConcurrentModificationException ex) {
                // We handle the error so the application does not die
                NewRelicHelper.recordHandledException(ex);
            }
        }

        if(includingPlace) {
            // Add all selected places and keywords
            builder.addAll(this.placeSearchFilterList.getAsFilters());
        }

        if (this.announcerFilter != null && !this.announcerFilter.getSelectedValues().isEmpty()){
            builder.add(this.announcerFilter);
        }
        return builder.build();
    }

    /**
     * Built for request building. Advanced and announcer come from getFiltersWithValues(false),
     * then the raw PlaceSearchFilter objects instead of their filter form, then the special
     * filters whose *Filtered check is true.
     */
    public List<SearchFilter> getFiltersWithValuesAndWithRawPlaceData() {
        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<>();
        builder.addAll(getFiltersWithValues(false));
        builder.addAll(this.placeSearchFilterList.asList());

        // Add price search filter
        if (priceFiltered()) {
            builder.add(getPriceFilter());
        }

        // The currency filter can only be added in NORMAL mode. A null mode throws
        // NullPointerException in this switch.
        switch (getMode()) {
            case NORMAL: {
                if (showMonedaidFilter()) {
                    monedaFiltered();
                    // monedaOrigenFiltered is true when isMonedaOrigen is false, so the currency
                    // filter is added only when isMonedaOrigen is true and the chips are enabled.
                    if (!monedaOrigenFiltered()) {
                        builder.add(getPriceFilter().getCurrencyFilter());
                    }
                }
                break;
            }
            default:
                break;
        }

        //Filtros especiales no avanzados
        if(direccionFiltered()){
            builder.add(getDireccionSearchFilter());
        }

        if(aceptaPermutaFiltered()){
            builder.add(getAceptaPermutaSearchFilter());
        }

        if(expensesFiltered()){
            builder.add(getExpensesSearchFilter());
        }

        if(supCubiertaFiltered()){
            builder.add(getSuperficieCubiertaSearchFilter());
        }

        if(supTotalFiltered()){
            builder.add(getSuperficieTotalSearchFilter());
        }

        return builder.build();
    }

    /**
     * Keeps the advanced filter definitions but empties their selections. Empties places and the
     * special filters in place. Sort type, paging, mode, id and alert are untouched.
     */
    public void clearSelectedValued() {
        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter filter : advancedFilters) {
                filter.removeAllSelectedValues();
            }
        }
        placeSearchFilterList.clear();
        priceSearchFilter.removeAllSelectedValues();
        areaSearchFilter.clear();
        announcerFilter.removeAllSelectedValues();

        //Filtros especiales no avanzados
        direccionSearchFilter.removeAllSelectedValues();
        aceptaPermutaSearchFilter.removeAllSelectedValues();
        expensesSearchFilter.removeAllSelectedValues();
        superficieCubiertaSearchFilter.removeAllSelectedValues();
        superficieTotalSearchFilter.removeAllSelectedValues();
    }

    /**
     * Drops the advanced filter definitions entirely, unlike clearSelectedValued, which only
     * empties them.
     */
    public void clearAdvancedFilters() {
        synchronized (ADVANCED_FILTERS_LOCK) {
            advancedFilters.clear();
        }
    }

    /**
     * Replaces the list object instead of clearing it, so a reference from
     * getPlaceSearchFilterList still shows the old entries.
     */
    public void clearPlaceFilters() {
        this.placeSearchFilterList = new PlaceSearchFilterList();
    }

    /**
     * Puts the ranges back to the -1 "unset" marker and the currency to 2. Address and permuta
     * become empty strings, so their *Filtered checks return false. Sort goes to RELEVANCE and the
     * page to 0, but start is left as it is; resetPaging resets both. The announcer selection is
     * not touched here.
     */
    public void clearAllFilters() {
        priceSearchFilter.setFrom(-1);
        priceSearchFilter.setTo(-1);
        priceSearchFilter.setCurrency(2);

        expensesSearchFilter.setFrom(-1);
        expensesSearchFilter.setTo(-1);

        superficieCubiertaSearchFilter.setFrom(-1);
        superficieCubiertaSearchFilter.setTo(-1);

        superficieTotalSearchFilter.setFrom(-1);
        superficieTotalSearchFilter.setTo(-1);

        direccionSearchFilter.setStreet("");
        direccionSearchFilter.setNumber("");

        aceptaPermutaSearchFilter.setAcepta("");

        sortType = SearchModel.SortType.RELEVANCE;
        CurrentPage = 0;
        placeSearchFilterList.clear();
        areaSearchFilter.clear();
        clearAdvancedFilters();
    }

    /**
     * Keeps only the advanced filters that have a selection. Removal goes through the iterator so
     * the loop can change the list while walking it.
     */
    public void clearAvailableFilters() {
        synchronized (ADVANCED_FILTERS_LOCK) {
            // Remove all advanced filters without user defined value
            Iterator<SearchFilter> it = advancedFilters.iterator();
            while (it.hasNext()) {
                SearchFilter filter = it.next();
                if (filter.getSelectedValues().isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Place filters are checked first, using the place list's contains. Otherwise only the first
     * advanced filter with the same id is removed. Special filters are never removed by this
     * method.
     */
    public void removeFilter(SearchFilter searchFilter) {
        if (placeSearchFilterList.contains(searchFilter)) {
            placeSearchFilterList.remove(searchFilter);
            return;
        }

        synchronized (ADVANCED_FILTERS_LOCK) {
            Iterator<SearchFilter> it = advancedFilters.iterator();
            while (it.hasNext()) {
                SearchFilter filter = it.next();
                if (filter.getId().equals(searchFilter.getId())) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * A range counts as set when either bound differs from -1. From -1 to 5000 gives true; -1 and
     * -1 gives false. The surface and price checks below use the same rule.
     */
    public boolean expensesFiltered(){
        return !(expensesSearchFilter.getFrom() == -1 && expensesSearchFilter.getTo() == -1);
    }

    public ExpensesSearchFilter getExpensesSearchFilter(){return expensesSearchFilter;}

    public boolean supCubiertaFiltered(){
        return !(superficieCubiertaSearchFilter.getFrom() == -1 && superficieCubiertaSearchFilter.getTo() == -1);
    }

    public SuperficieCubiertaSearchFilter getSuperficieCubiertaSearchFilter(){
        return superficieCubiertaSearchFilter;
    }

    public boolean supTotalFiltered(){
        return !(superficieTotalSearchFilter.getFrom() == -1 && superficieTotalSearchFilter.getTo() == -1);
    }

    public SuperficieTotalSearchFilter getSuperficieTotalSearchFilter(){
        return superficieTotalSearchFilter;
    }

    public boolean priceFiltered() {
        return !(priceSearchFilter.getFrom() == -1 && priceSearchFilter.getTo() == -1);
    }

    /**
     * Currency 0 counts as no currency chosen.
     */
    public boolean monedaFiltered(){
        return !(priceSearchFilter.getCurrency() == 0);
    }

    public boolean showMonedaidFilter(){return priceSearchFilter.enableMonedaChips();}

    /**
     * The announcer must not be null here. setAnnouncerFilter and the constructors always assign
     * it.
     */
    public boolean announcerFiltered(){
        return !announcerFilter.getSelectedValues().isEmpty();
    }

    /**
     * The result is the opposite of isMonedaOrigen: it returns true when the price filter's
     * origin-currency flag is false.
     */
    public boolean monedaOrigenFiltered(){
        return !priceSearchFilter.isMonedaOrigen();
    }

    public PriceSearchFilter getPriceFilter() {
        return priceSearchFilter;
    }

    /**
     * Based on the combined street-and-number string, so an empty street and an empty number both
     * give false.
     */
    public boolean direccionFiltered(){
        return !direccionSearchFilter.getStreetAndNumber().isEmpty();
    }

    public boolean aceptaPermutaFiltered(){
        return !aceptaPermutaSearchFilter.getAcepta().isEmpty();
    }

    public DireccionSearchFilter getDireccionSearchFilter(){
        return direccionSearchFilter;
    }

    public AceptaPermutaSearchFilter getAceptaPermutaSearchFilter(){
        return aceptaPermutaSearchFilter;
    }


    /**
     * A polygon needs at least three points, and at least one must differ from (0,0). Three points
     * all at (0.0,0.0) count as no area, and so do two real points.
     */
    public boolean areaFiltered() {
        if (areaSearchFilter.getPoints().size() < 3) {
            return false;
        }

        for (LatLng point : areaSearchFilter.getPoints()) {
            if (point.latitude != 0.0 || point.longitude != 0.0) {
                return true;
            }
        }

        return false;
    }

    public AreaSearchFilter getAreaFilter(){
        return areaSearchFilter;
    }

    /**
     * Looks up a filter by id, first match wins, in this order: price (exact), the three currency
     * sub-filters in NORMAL mode (ignoring case), area, address, permuta, expenses, the two
     * surfaces, places, then advanced filters. Returns null if nothing matches. A null id throws
     * NullPointerException.
     */
    public SearchFilter getFilter(String id, SearchFilter.SpecialType specialType) {
        if (id.equals(priceSearchFilter.getId()))
            return priceSearchFilter;

        switch (getMode()) {
            case NORMAL: {
                if (id.equalsIgnoreCase(priceSearchFilter.getCurrencyFilter().id))
                    return priceSearchFilter.getCurrencyFilter();

                if (id.equalsIgnoreCase(priceSearchFilter.getIsMonedaOrigenFilter().id))
                    return priceSearchFilter.getIsMonedaOrigenFilter();

                if (id.equalsIgnoreCase(priceSearchFilter.getMonedaDestinoFilter().id))
                    return priceSearchFilter.getMonedaDestinoFilter();

            }
        }

        if (id.equals(areaSearchFilter.getId()))
            return areaSearchFilter;

        if (id.equals(direccionSearchFilter.getId()))
            return direccionSearchFilter;

        // Permuta is only returned when ACEPTA_PERMUTA is asked for. A plain lookup with the same
        // id falls through to places and advanced filters.
        if (id.equals(aceptaPermutaSearchFilter.getId()) && specialType == SearchFilter.SpecialType.ACEPTA_PERMUTA)
            return aceptaPermutaSearchFilter;

        if (id.equals(expensesSearchFilter.getId()) )
            return expensesSearchFilter;

        if (id.equals(superficieCubiertaSearchFilter.getId()) )
            return superficieCubiertaSearchFilter;

        if (id.equals(superficieTotalSearchFilter.getId()) )
            return superficieTotalSearchFilter;

        for(PlaceSearchFilter placeSearchFilter : placeSearchFilterList.asList()) {
            if (id.equals(placeSearchFilter.getId())) {
                return placeSearchFilter;
            }
        }

        // The lock is reentrant, which is why removeInvalidFilters can call this while
        // mergeFilters already holds it.
        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter filter : this.advancedFilters) {
                if (filter.getId().equals(id)) {
                    return filter;
                }
            }
        }

        return null;
    }

    public SearchFilter getFilter(String id) {
        return getFilter(id, SearchFilter.SpecialType.NONE);
    }

    /**
     * Stores the given list object itself, so later changes the caller makes to it show up in this
     * model.
     */
    public void setPlaceDataList(PlaceSearchFilterList placeSearchFilterList) {
        this.placeSearchFilterList = placeSearchFilterList;
    }

    public PlaceSearchFilterList getPlaceSearchFilterList() {
        return placeSearchFilterList;
    }

    /**
     * Replaces the announcer instance, so a reference taken earlier from this model keeps the old
     * one.
     */
    public void setAnnouncerFilter (int id, String name) {
        announcerFilter = new AnnouncerSearchFilter(id, name);
    }

    // Paging
    private int CurrentPage;
    private int start;
    /**
     * start is the zero-based item offset: page 2 with size 20 gives start 40. pagingSize is not
     * stored.
     */
    public void setCurrentPage(int currentPage, int pagingSize)
    {
        this.CurrentPage = currentPage;
        start = this.CurrentPage * pagingSize;
    }

    public void resetPaging() {
        this.CurrentPage = 0;
        this.start = 0;
    }

    public int getStart(){
        return start;
    }

    /**
     * Replaces a null sortType with RELEVANCE as a side effect. equals reads the raw field, so
     * calling this can change whether the model equals another model whose sortType is still null.
     */
    public SortType getSortBy() {
        if (this.sortType == null)
            this.sortType = SortType.RELEVANCE;

        return this.sortType;
    }

    public Mode getMode() {
        return this.mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * Changes only the offset. CurrentPage is not recomputed.
     */
    public void setStart(int start)
    {
        this.start = start;
    }

    public void setSortBy(SortType sortBy) {
        this.sortType = sortBy;
    }
    public int getCurrentPage() {
        return this.CurrentPage;
    }

    /**
     * Wraps the single filter and applies the full merge, including removals.
     */
    public void mergeFilters(SearchFilter filter) {
        mergeFilters(Collections.singletonList(filter));
    }

    /**
     * applyChangesToAdvanced defaults to true, so filters missing from the list are removed.
     */
    public void mergeFilters(List<SearchFilter> filters) {
        mergeFilters(filters, true);
    }

    /**
     * Stores the passed object itself, not a copy: it replaces the entry with the same id in
     * place, or appends it. Later edits the caller makes to it therefore change the model. A
     * tipooperacion update recalculates the currency, which changes only while no price bound is
     * set.
     */
    public void updateFilter(SearchFilter filterUpdated) {
        synchronized (ADVANCED_FILTERS_LOCK) {
            int foundIndex = -1;
            for (int i = 0; i < advancedFilters.size(); i++) {
                if (advancedFilters.get(i).getId().equals(filterUpdated.getId())) {
                    foundIndex = i;
                    break;
                }
            }

            if (foundIndex == -1) {
                this.advancedFilters.add(filterUpdated);
            } else {
                this.advancedFilters.set(foundIndex, filterUpdated);
            }


            // Update this currency
            if (filterUpdated.getId().equals("tipooperacion")){
                updateCurrency();
            }
        }
    }

    /**
     * Diffs the stored advanced filters against the incoming list by id. Matching filters keep
     * their object and have the incoming values merged in through mergeValues. New ones are
     * inserted as copies. With applyChangesToAdvanced, filters missing from the incoming list are
     * dropped, three multi-value ids are rebuilt, and incompatible special ranges are cleared. A
     * null list does nothing.
     */
    public void mergeFilters(List<SearchFilter> incomingFilters, boolean applyChangesToAdvanced) {
        if (incomingFilters == null)
            return;

        synchronized (ADVANCED_FILTERS_LOCK) {

            CollectionDiffHelper.CollectionDiff<SearchFilter> diff = CollectionDiffHelper.getDiff(
                    this.advancedFilters,
                    incomingFilters,
                    new CollectionDiffHelper.IdentityComparator<SearchFilter>() {
                        @Override
                        public boolean hasSameIdentity(SearchFilter o1, SearchFilter o2) {
                            return o1.getId().equals(o2.getId());
                        }
                    },
                    new CollectionDiffHelper.Updater<SearchFilter>() {
                        @Override
                        public SearchFilter update(SearchFilter oldObject, SearchFilter updatedSearchFilter) {
                            oldObject.mergeValues(updatedSearchFilter.getValues());
                            return oldObject;
                        }
                    });

            // Added filters
            for (SearchFilter filter : diff.added) {
                // Puts the copy at the filter's index in the incoming list when that index is
                // inside the current list, otherwise appends it. With current [A,B] and incoming
                // [A,C,B], C goes in at index 1, giving [A,C,B]. Insertions happen before
                // removals, so indexes refer to the list while it still holds filters that are
                // about to be removed.
                int position = incomingFilters.indexOf(filter);
                if (position >= this.advancedFilters.size()) {
                    this.advancedFilters.add(new SearchFilter(filter));
                } else {
                    this.advancedFilters.add(position, new SearchFilter(filter));
                }
            }

            if (applyChangesToAdvanced) {
                // Removed filters
                for (SearchFilter searchFilter : diff.removed) {
                    // publicaprecio is kept even when the incoming list no longer has it.
                    // List.remove(Object) removes the first entry that is equal to it.
                    if (!searchFilter.getId().equalsIgnoreCase("publicaprecio"))
                        this.advancedFilters.remove(searchFilter);
                }

                updateDiffValues("generales", diff.updated, incomingFilters);
                updateDiffValues("servicios", diff.updated, incomingFilters);
                updateDiffValues("cantidadbanos", diff.updated, incomingFilters);

                removeInvalidFilters(incomingFilters);
            }
        }
    }

    /**
     * If filterId is among the updated filters, the stored filter with that id is replaced by a
     * copy of the incoming definition, and the updated entry's selected values are then added
     * back. If the incoming list lacks that id, the copy comes from an empty SearchFilter. Only
     * the first match is handled. It runs under the lock held by mergeFilters.
     */
    private void updateDiffValues(String filterId, Iterable<SearchFilter> updatedFilters, Iterable<SearchFilter> incomingFilters) {
        SearchFilter baseFilter = new SearchFilter();
        for (SearchFilter filter : updatedFilters) {
            if (filter.getId().equalsIgnoreCase(filterId)) {
                for (SearchFilter searchFilterCopy : incomingFilters) {
                    if (searchFilterCopy.getId().equalsIgnoreCase(filterId)) {
                        baseFilter = new SearchFilter(searchFilterCopy);
                        break;
                    }
                }
                for (int i = 0; i < advancedFilters.size(); i++) {
                    if (advancedFilters.get(i).getId().equalsIgnoreCase(filterId)) {
                        advancedFilters.set(i, new SearchFilter(baseFilter));
                        advancedFilters.get(i).addSelectedValues(filter.getSelectedValues());
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Without a tipopropiedad filter nothing is cleared. Otherwise, each of expenses, covered
     * surface and total surface loses its values when its compatibility check rejects the current
     * property-type filter.
     */
    private void removeInvalidFilters(List<SearchFilter> incomingAdvancedFilters) {
        if (getFilter("tipopropiedad") == null) {
            return;
        }

        //Si el nuevo tipo de propiedad no tiene que se debe mostrar el filtro invalida se remueve el valor seleccionado
        if (!ExpensesSearchFilter.compatibleWithTipoPropiedad(getFilter("tipopropiedad"))) {
            getExpensesSearchFilter().removeAllSelectedValues();
        }

        if (!SuperficieCubiertaSearchFilter.compatibleWithTipoPropiedad(getFilter("tipopropiedad"))) {
            getSuperficieCubiertaSearchFilter().removeAllSelectedValues();
        }

        if (!SuperficieTotalSearchFilter.compatibleWithTipoPropiedad(getFilter("tipopropiedad"))) {
            getSuperficieTotalSearchFilter().removeAllSelectedValues();
        }
    }

    /**
     * Returns a new mutable list of the advanced filters that have no selection. The list is a
     * copy, but the filters in it are the live objects.
     */
    public List<SearchFilter> getAvailable() {
        List<SearchFilter> result = new ArrayList<SearchFilter>();

        // Filters
        synchronized (ADVANCED_FILTERS_LOCK) {

            for (SearchFilter filter : advancedFilters) {
                if (filter.getSelectedValues().isEmpty()) {
                    result.add(filter);
                }
            }
            return result;
        }
    }

    public SearchFilter getBaseSearchFilter() {
        return getFilter("tipopropiedad");
    }

    /**
     * Compares the price flag, currency, bounds and origin flag; address ignoring case; permuta;
     * the expense and surface bounds; and the area. Then it diffs the filters with values using
     * equals as identity, and finally sortType. Mode, id, paging, alert and filters without
     * selections are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SearchModel)) return false;
        SearchModel other = (SearchModel)o;

        if (this.priceFiltered() != other.priceFiltered()) return false;
        if (this.getPriceFilter().getCurrency() != other.getPriceFilter().getCurrency()) return false;
        if (this.getPriceFilter().getFrom() != other.getPriceFilter().getFrom()) return false;
        if (this.getPriceFilter().getTo() != other.getPriceFilter().getTo()) return false;
        if (this.getPriceFilter().isMonedaOrigen() != other.getPriceFilter().isMonedaOrigen()) return false;

        if(!this.getDireccionSearchFilter().getStreetAndNumber().equalsIgnoreCase(other.getDireccionSearchFilter().getStreetAndNumber())) return false;

        if(!this.getAceptaPermutaSearchFilter().getAcepta().equalsIgnoreCase(other.getAceptaPermutaSearchFilter().getAcepta())) return false;

        if (this.getExpensesSearchFilter().getFrom() != other.getExpensesSearchFilter().getFrom()) return false;
        if (this.getExpensesSearchFilter().getTo() != other.getExpensesSearchFilter().getTo()) return false;

        if (this.getSuperficieCubiertaSearchFilter().getFrom() != other.getSuperficieCubiertaSearchFilter().getFrom()) return false;
        if (this.getSuperficieCubiertaSearchFilter().getTo() != other.getSuperficieCubiertaSearchFilter().getTo()) return false;

        if (this.getSuperficieTotalSearchFilter().getFrom() != other.getSuperficieTotalSearchFilter().getFrom()) return false;
        if (this.getSuperficieTotalSearchFilter().getTo() != other.getSuperficieTotalSearchFilter().getTo()) return false;

        if (!this.getAreaFilter().equals(other.getAreaFilter())) {
            return false;
        }

        // Order is ignored here. A filter present on one side only shows up as added or removed,
        // and either one makes the models unequal.
        CollectionDiffHelper.CollectionDiff<SearchFilter> diff = CollectionDiffHelper.getDiff(
                this.getFiltersWithValues(true),
                other.getFiltersWithValues(true),
        new CollectionDiffHelper.IdentityComparator<SearchFilter>() {
            @Override
            public boolean hasSameIdentity(SearchFilter o1, SearchFilter o2) {
                return o1.equals(o2);
            }
        });

        if (diff.added.size() > 0) return false;
        if (diff.removed.size() > 0) return false;

        return this.sortType == other.sortType;
    }

    /**
     * Uses only values that equals compares exactly, so equal models share a hash code.
     */
    @Override
    public int hashCode() {
        // For example, no price range and a null sortType give 31 * 1237 (Boolean.FALSE's hash) +
        // 0 = 38347.
        return 31 * Boolean.valueOf(priceFiltered()).hashCode() + (sortType == null ? 0 : sortType.hashCode());
    }

    /**
     * Two nulls are equal. A null first argument with a non-null second is not. A non-null first
     * argument uses the instance equals, whose instanceof check returns false for a null second
     * argument.
     */
    public static boolean equals(SearchModel search1, SearchModel search2) {
        if (search1 == null) {
            return search2 == null ? true : false;
        }
        return search1.equals(search2);
    }

    /**
     * Builds a request without touching the alert field, because the local variable named alert
     * hides it. The title is cut to 255 characters, then trimmed, then one trailing comma is
     * dropped, so "A, B," becomes "A, B". A null email is sent as an empty string. url and oldUrl
     * get the same query string.
     */
    public AlertRequest createAlertRequest(String email) {
        AlertRequest alert = new AlertRequest();
        SearchAviso searchAviso = new SearchAviso(this, 0, true);

        String querystring = searchAviso.getAsQueryStrings();
        String title = getSearchTitle();
        // Cutting first can leave trailing spaces or a comma at the cut, which the next two steps
        // remove.
        if (title.length() > 255) {
            title = title.substring(0, 255);
        }
        title = title.trim();
        if (title.endsWith(",")) {
            title = title.substring(0, title.length() - 1);
        }
        alert.setName(title);

        if (email != null) {
            alert.setEmail(email);
        } else {
            alert.setEmail("");
        }

        alert.setUrl(querystring);
        alert.setOldUrl(querystring);
        alert.setIdSistema(AppSettings.get().IdSistema());

        return alert;
    }

    /**
     * Replaces this model's alert with a new active one built from the current state. The title is
     * cleaned in the same steps as createAlertRequest. Diaria maps to search type 1 and Inmediata
     * to 3, and any other status leaves it unset. A null status throws NullPointerException in the
     * switch.
     */
    public void createAlert(Alert.AlertStatus status) {
        this.alert = new Alert();
        SearchAviso searchAviso = new SearchAviso(this, 0, true);

        //get querystring
        String querystring = searchAviso.getAsQueryStrings();
        alert.setUrl(querystring);
        String searchTitle = getSearchTitle();
        if (searchTitle.length() > 255) {
            searchTitle = searchTitle.substring(0, 255);
        }
        searchTitle = searchTitle.trim();
        if (searchTitle.endsWith(",")) {
            searchTitle = searchTitle.substring(0, searchTitle.length() - 1);
        }
        alert.setNombre(searchTitle);

        alert.setIdSistema(AppSettings.get().IdSistema());
        alert.setActiva(true);
        switch (status){
            case Diaria:
                alert.setIdTipoBusqueda(1);
                break;
            case Inmediata:
                alert.setIdTipoBusqueda(3);
                break;
        }

        Date now = new Date();

        // The pattern has no zone field and SimpleDateFormat uses the default time zone, so the
        // timestamp is in the device's local time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        String fechaCreacion = simpleDateFormat.format(now);
        alert.setFechaCreacion(fechaCreacion);
    }

    /**
     * Builds "<property> [encontradas|encontrados] [en <operation>] [en <zone>]" followed by
     * rooms, bedrooms and other chips. If nothing is selected, the result is "Propiedades
     * encontradas". The zone falls back to the area's first value name only when there are no
     * place labels and areaFiltered is true.
     */
    public String getSearchTitle() {
        String device = getSelectedValuesAsString("tipopropiedad");
        String operation = getSelectedValuesAsString("tipooperacion");
        String zone = getPlaceSearchFilterList().getMinimalLabels();

        if(zone.isEmpty() && areaFiltered()){
            zone = areaSearchFilter.getValues().get(0).getName();
        }

        StringBuffer titleSearch = new StringBuffer();

        if (device == null) device = "Propiedades";
        titleSearch.append(device);

        // The suffix is added only when neither an operation nor a zone follows. The ending
        // depends on whether the property text contains "Propiedades".
        if (operation == null && zone.isEmpty()) {
            if (device.contains("Propiedades"))
                titleSearch.append(" encontradas");
            else
                titleSearch.append(" encontrados");
        }

        if (operation != null) {
            titleSearch.append(" en " + operation);
        }

        if (!zone.isEmpty()) {
            titleSearch.append(" en " + zone);
        }

        String ambientes = "";
        StringBuilder chips = new StringBuilder();
        String dormitorios = "";

        // Goes through the filters with values, including places and the announcer. Property type
        // and operation are already in the heading and are skipped.
        for (SearchFilter searchFilter : getFiltersWithValues()) {
            if (searchFilter.getId().equals("tipopropiedad") || searchFilter.getId().equals("tipooperacion")) {
                continue;
            }

            if (searchFilter.getId().equals("cantidadambientes") && !searchFilter.getSelectedValues().isEmpty()) {
                // Uses the first and last selected names as a range. "2 amb." to "4 amb." keeps
                // only the digits of the first, giving "2 a 4 amb.". A first name without digits
                // is kept whole. A single selection stays unchanged.
                String init = searchFilter.getSelectedValues().get(0).getName();
                String end = searchFilter.getSelectedValues().get(searchFilter.getSelectedValues().size() - 1).getName();
                if (!init.equals(end)) {
                    final String unit = init.replaceAll("\\D+", "");
                    if (unit.isEmpty()) {
                        init = init + " a " + end;
                    } else {
                        init = unit + " a " + end;
                    }
                }
                ambientes = " de " + init;
            }

            if (searchFilter.getId().equals("cantidaddormitorios") && !searchFilter.getSelectedValues().isEmpty()) {
                String init = searchFilter.getSelectedValues().get(0).getName();
                String end = searchFilter.getSelectedValues().get(searchFilter.getSelectedValues().size() - 1).getName();
                if (!init.equals(end)) {
                    final String unit = init.replaceAll("\\D+", "");
                    if (unit.isEmpty()) {
                        init = init + " a " + end;
                    } else {
                        init = unit + " a " + end;
                    }
                }
                dormitorios = " con " + init;
            }

            // Rooms and bedrooms go only into their own pieces, and location-type filters are left
            // out of the chips.
            if (searchFilter.getId().equals("cantidadambientes") || searchFilter.getId().equals("cantidaddormitorios")) continue;
            if (searchFilter.getSpecialType() == SearchFilter.SpecialType.LOCATION) continue;

            if (!searchFilter.getSelectedValues().isEmpty()) {
                for (SearchFilter.Value value : searchFilter.getSelectedValues()) {
                    String name = value.getName();

                    // Every remaining selected value name is added with a leading ", ".
                    chips.append(", ").append(name);
                }
            }
        }

        // These pieces always come in this order, whatever order the filters were visited in.
        titleSearch.append(ambientes).append(dormitorios).append(chips);

        return titleSearch.toString();
    }

    /**
     * Set in every constructor. set shares it with the source model, and createAlert replaces it.
     */
    private Alert alert;
    public Alert getAlert() {
        return alert;
    }
    public void setAlert(Alert alert){
        this.alert = alert;
    }

}
