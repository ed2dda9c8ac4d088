/*
 * Holds the state of one property search: a lock-guarded list of generic advanced filters, a list
 * of place filters, one dedicated object each for price, area, announcer, address, barter,
 * expenses and two surface ranges, plus paging, sort order and mode. putFilter routes an incoming
 * filter by runtime type, copying values into the matching dedicated object or, for any other
 * type, into the advanced list by id. mergeFilters reconciles the advanced list with a fresh list
 * by id. Read methods assemble immutable snapshot lists, and createAlertRequest turns the whole
 * model into a saved-alert request. Range filters use -1 on a bound to mean unset.
 */
package com.dorvetix.model;

import com.dorvetix.AppSettings;
import com.dorvetix.DorvetixApplication;
import com.dorvetix.api.methods.SearchAviso;
import com.dorvetix.model.filterprovider.TipoOperacionFilterProvider;
import com.dorvetix.model.filterprovider.TipoPropiedadFilterProvider;
import com.dorvetix.repository.UsuarioRepository;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.SerializableLock;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.google.android.gms.maps.model.LatLng;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

public class SearchModel implements Serializable {

    public static final String CLASS = "SearchModel";
    /**
     * Taken from the alert in the alert constructor and copied by set(); this class only stores
     * and returns it.
     */
    private Integer id;
    /**
     * The mode, copy and null constructors start with an empty Alert. set() stores the source's
     * own instance, so two models can share one alert.
     */
    private Alert alert;
    /**
     * Only stored, copied by set() and returned by isRemovePriceFilter; no method here reads it to
     * change which filters are built.
     */
    private boolean removePriceFilter = false;
    /**
     * Every access to advancedFilters synchronizes on this one final object. set() and the
     * constructors swap the list reference but never the lock. It is a SerializableLock, so the
     * model stays Serializable as a whole.
     */
    private final SerializableLock ADVANCED_FILTERS_LOCK = new SerializableLock();
    /**
     * Generic filters matched by getId(). Lookups, putFilter and removeFilter act on the first
     * entry with a given id.
     */
    private List<SearchFilter> advancedFilters;
    /**
     * Not guarded by the lock. set(), clearPlaceFilters and setPlaceDataList replace the whole
     * object, while clearAllFilters and clearSelectedValued empty it in place.
     */
    private PlaceSearchFilterList placeSearchFilterList;
    /**
     * The dedicated filter fields below are created in every constructor, so putFilter and set()
     * can write into them without null checks. The alert constructor then swaps most of them for
     * the objects its alert's getters return.
     */
    private PriceSearchFilter priceSearchFilter;
    private AreaSearchFilter areaSearchFilter;
    private AnnouncerSearchFilter announcerFilter;
    private DireccionSearchFilter direccionSearchFilter;
    private AceptaPermutaSearchFilter aceptaPermutaSearchFilter;
    private ExpensesSearchFilter expensesSearchFilter;
    private SuperficieCubiertaSearchFilter superficieCubiertaSearchFilter;
    private SuperficieTotalSearchFilter superficieTotalSearchFilter;
    /**
     * Page index. setCurrentPage keeps start equal to CurrentPage times the page size, but
     * setStart changes start alone.
     */
    private int CurrentPage;
    private int start;
    /**
     * May stay null until getSortBy fills in RELEVANCE. equals compares this raw field, so null
     * and RELEVANCE count as different.
     */
    private SortType sortType;
    /**
     * NORMAL lets getFilter return the currency and origin-currency filters and lets the raw-data
     * list include the currency filter; EMPRENDIMIENTO skips both.
     */
    private Mode mode;

    /**
     * Starts with empty filter objects so later getters, putFilter and set() can dereference them
     * at once. id and sortType stay null here.
     */
    public SearchModel(Mode mode) {
        //just to avoid nullpointers in non initialized models
        this.advancedFilters = new ArrayList<>();
        this.placeSearchFilterList = new PlaceSearchFilterList();
        this.priceSearchFilter = new PriceSearchFilter();
        this.areaSearchFilter = new AreaSearchFilter();
        this.announcerFilter = new AnnouncerSearchFilter();
        this.direccionSearchFilter = new DireccionSearchFilter();
        this.aceptaPermutaSearchFilter = new AceptaPermutaSearchFilter();
        this.expensesSearchFilter = new ExpensesSearchFilter();
        this.superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();
        this.superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
        this.alert = new Alert();
        this.mode = mode;
        removePriceFilter = false;

    }

    /**
     * Empty objects are built first so every field is set, and advancedFilters exists before
     * putFilter runs. The alert's filter objects are then assigned as returned, without copying in
     * this method.
     */
    public SearchModel(Alert alert) {
        this.advancedFilters = new ArrayList<>();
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
        areaSearchFilter = alert.getAreaFilter();
        announcerFilter = alert.getAnnouncerFilter();
        this.alert = alert;
        // Goes through putFilter, so the alert's property filter is routed by type. If it lands in
        // the advanced list, a copy is stored rather than the alert's object.
        putFilter(alert.getPropertyFilter());
        priceSearchFilter = alert.getPriceSearchFilter();
        direccionSearchFilter = alert.getAddressSearchFilter();
        aceptaPermutaSearchFilter = alert.geAceptaPermutaSearchFilter();
        expensesSearchFilter = alert.getExpensesSearchFilter();
        superficieCubiertaSearchFilter = alert.getSupCubiertaSearchFilter();
        superficieTotalSearchFilter = alert.getSupTotalSearchFilter();

    }

    /**
     * Builds a NORMAL model and adds the filter from TipoPropiedadFilterProvider through
     * putFilter.
     */
    public static SearchModel WithMandatoryFilters() {
        SearchModel searchModel = new SearchModel();
        searchModel.putFilter(TipoPropiedadFilterProvider.getFilter());
        return searchModel;
    }

    /**
     * The null checks matter because removeFilter reads getId() from its argument. The "servicios"
     * filter is renamed in place and kept, so later lookups must use "servicios_multivalued". The
     * provider filters can be passed straight in because removal matches by id, not by instance.
     */
    public void removeInvalidFiltersForPromoEmprendimientos() {
        setMode(Mode.EMPRENDIMIENTO);

        if (getFilter("servicios") != null)
            getFilter("servicios").id = "servicios_multivalued";
        removeFilter(TipoOperacionFilterProvider.getFilter());

        if (getFilter("cantidaddormitorios") != null)
            removeFilter(getFilter("cantidaddormitorios"));

        removeFilter(TipoPropiedadFilterProvider.getFilter());

        if (getFilter("tipovendedor") != null)
            removeFilter(getFilter("tipovendedor"));

        if (getFilter("generales") != null)
            removeFilter(getFilter("generales"));

        if (getFilter("cantidadambientes") != null)
            removeFilter(getFilter("cantidadambientes"));
    }

    /**
     * Returns null when no filter has this id, or when it has no selected values. "tipopropiedad"
     * values are turned into plural text through Utils.tipoPropToPlural using the application
     * context, and other values use getName(). For names A, B, C the loop yields "A , B y C": " ,
     * " after each value except the last two, " y " after the second to last.
     */
    public String getSelectedValuesAsString(String id) {
        if (getFilter(id) == null)
            return null;

        StringBuffer sb = new StringBuffer();
        List<? extends SearchFilter.Value> values = getFilter(id).getSelectedValues();
        if (values != null && (!values.isEmpty())) {
            for (int i = 0; i < values.size(); i++) {
                if (id.equalsIgnoreCase("tipopropiedad")) {
                    sb.append(Utils.tipoPropToPlural(DorvetixApplication.get().getApplicationContext(), values.get(i).getId()));
                } else {
                    sb.append(values.get(i).getName());
                }
                if (i == values.size() - 1) {
                    //it's the last, so just leave the element.
                } else if (i == values.size() - 2) {
                    //it's second to last, so include an "y"
                    sb.append(" y ");
                } else {
                    //it's neither of the above, so just include a coma and a space
                    sb.append(" , ");
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * Only sets the flag; nothing else in this class changes because of it.
     */
    public void removePriceFilter(boolean value) {
        removePriceFilter = value;
    }

    /**
     * Equivalent to SearchModel(Mode.NORMAL).
     */
    public SearchModel() {
        this(Mode.NORMAL);
    }

    public boolean isRemovePriceFilter() {
        return removePriceFilter;
    }

    public void set(SearchModel source) {
        // Copying onto itself must stop here. The announcer values are cleared before they are
        // read back from the source, so a self-copy would lose them.
        if (this == source) return;
        // Price values are copied one by one into this model's own object, so anyone already
        // holding this model's price filter sees the new values.
        priceSearchFilter.setFrom(source.priceSearchFilter.getFrom());
        priceSearchFilter.setTo(source.priceSearchFilter.getTo());
        priceSearchFilter.setCurrency(source.priceSearchFilter.getCurrency());
        priceSearchFilter.setMonedaOrigen(source.priceSearchFilter.isMonedaOrigen());
        areaSearchFilter.set(source.areaSearchFilter);
        direccionSearchFilter.setStreet(source.direccionSearchFilter.getStreet());
        direccionSearchFilter.setNumber(source.direccionSearchFilter.getNumber());
        aceptaPermutaSearchFilter.setAcepta(source.aceptaPermutaSearchFilter.getAcepta());
        expensesSearchFilter.setFrom(source.expensesSearchFilter.getFrom());
        expensesSearchFilter.setTo(source.expensesSearchFilter.getTo());
        superficieCubiertaSearchFilter.setFrom(source.superficieCubiertaSearchFilter.getFrom());
        superficieCubiertaSearchFilter.setTo(source.superficieCubiertaSearchFilter.getTo());
        superficieTotalSearchFilter.setFrom(source.superficieTotalSearchFilter.getFrom());
        superficieTotalSearchFilter.setTo(source.superficieTotalSearchFilter.getTo());
        sortType = source.sortType;
        mode = source.mode;
        removePriceFilter = source.removePriceFilter;
        CurrentPage = source.CurrentPage;
        start = source.start;
        // The place list gets a new list object built from the source entries, so adding or
        // removing places later does not affect the source.
        placeSearchFilterList = new PlaceSearchFilterList(source.placeSearchFilterList.asList());
        // The size is read outside the lock and serves only as the initial capacity; the actual
        // copy happens under the source's lock.
        List<SearchFilter> copiedFilters = new ArrayList<>(source.advancedFilters.size());
        // Copying under the source's lock and then swapping under this model's lock means the two
        // locks are never held together. Two models copying from each other therefore cannot
        // deadlock.
        synchronized (source.ADVANCED_FILTERS_LOCK) {
            for (SearchFilter searchFilter : source.advancedFilters) {
                // This subtype must be rebuilt with its own copy constructor; the plain
                // SearchFilter copy would lose the subclass.
                if (searchFilter instanceof HardcodedDormitoriosSearchFilter) {
                    copiedFilters.add(new HardcodedDormitoriosSearchFilter(searchFilter));
                } else {
                    copiedFilters.add(new SearchFilter(searchFilter));

                }
            }
        }
        synchronized (ADVANCED_FILTERS_LOCK) {
            advancedFilters = copiedFilters;
        }
        // The announcer object is kept and only its values are replaced, matching how putFilter
        // treats announcers.
        announcerFilter.removeAllSelectedValues();
        announcerFilter.addSelectedValues(source.announcerFilter.getSelectedValues());
        id = source.id;
        alert = source.alert;
    }

    /**
     * A null source gives an empty NORMAL model. Otherwise, only the dedicated filter objects are
     * created, because set() writes into them. set() itself assigns advancedFilters and the place
     * list. The lock already exists from its field initializer, and this is a new object, so set()
     * cannot hit its self-copy guard.
     */
    public SearchModel(SearchModel searchModel) {
        if (searchModel == null) {
            this.advancedFilters = new ArrayList<>();
            this.placeSearchFilterList = new PlaceSearchFilterList();
            this.priceSearchFilter = new PriceSearchFilter();
            this.areaSearchFilter = new AreaSearchFilter();
            this.announcerFilter = new AnnouncerSearchFilter();
            this.direccionSearchFilter = new DireccionSearchFilter();
            this.aceptaPermutaSearchFilter = new AceptaPermutaSearchFilter();
            this.expensesSearchFilter = new ExpensesSearchFilter();
            this.superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();
            this.superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
            this.alert = new Alert();
            this.mode = Mode.NORMAL;
            return;
        }
        this.priceSearchFilter = new PriceSearchFilter();
        this.areaSearchFilter = new AreaSearchFilter();
        this.announcerFilter = new AnnouncerSearchFilter();
        this.direccionSearchFilter = new DireccionSearchFilter();
        this.aceptaPermutaSearchFilter = new AceptaPermutaSearchFilter();
        this.expensesSearchFilter = new ExpensesSearchFilter();
        this.superficieCubiertaSearchFilter = new SuperficieCubiertaSearchFilter();
        this.superficieTotalSearchFilter = new SuperficieTotalSearchFilter();
        this.alert = new Alert();
        set(searchModel);
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void resetSorting() {
        sortType = SortType.RELEVANCE;
    }

    /**
     * Each filter goes through putFilter in order, so a later entry with the same id replaces the
     * selected values of an earlier one.
     */
    public void putFilters(List<SearchFilter> searchFilters) {
        for (SearchFilter value : searchFilters) {
            putFilter(value);
        }
    }

    /**
     * A null argument is ignored. The first matching instanceof branch wins. Dedicated types have
     * their values copied into the existing field objects, and those objects are never replaced.
     */
    public void putFilter(SearchFilter principalFilter) {
        if (principalFilter == null) return;
        if (principalFilter instanceof PlaceSearchFilter) {
            // Place filters are appended to the place list as given; this method does no duplicate
            // check for them.
            placeSearchFilterList.add((PlaceSearchFilter) principalFilter);
        } else if (principalFilter instanceof PriceSearchFilter) {
            PriceSearchFilter priceFilter = (PriceSearchFilter) principalFilter;

            priceSearchFilter.setCurrency(priceFilter.getCurrency());
            priceSearchFilter.setFrom(priceFilter.getFrom());
            priceSearchFilter.setTo(priceFilter.getTo());
            priceSearchFilter.setMonedaOrigen(priceFilter.isMonedaOrigen());
        } else if (principalFilter instanceof AreaSearchFilter) {
            AreaSearchFilter area = (AreaSearchFilter) principalFilter;
            areaSearchFilter.set(area);
        } else if (principalFilter instanceof AnnouncerSearchFilter) {
            AnnouncerSearchFilter announcer = (AnnouncerSearchFilter) principalFilter;
            announcerFilter.removeAllSelectedValues();
            announcerFilter.addSelectedValues(announcer.getSelectedValues());
        } else if (principalFilter instanceof DireccionSearchFilter) {
            DireccionSearchFilter direccion = (DireccionSearchFilter) principalFilter;
            direccionSearchFilter.setStreet(direccion.getStreet());
            direccionSearchFilter.setNumber(direccion.getNumber());
        } else if (principalFilter instanceof AceptaPermutaSearchFilter) {
            AceptaPermutaSearchFilter acepta = (AceptaPermutaSearchFilter) principalFilter;
            aceptaPermutaSearchFilter.setAcepta(acepta.getAcepta());
        } else if (principalFilter instanceof ExpensesSearchFilter) {
            ExpensesSearchFilter aExpensesSearchFilter = (ExpensesSearchFilter) principalFilter;
            expensesSearchFilter.setFrom(aExpensesSearchFilter.getFrom());
            expensesSearchFilter.setTo(aExpensesSearchFilter.getTo());
        } else if (principalFilter instanceof SuperficieCubiertaSearchFilter) {
            SuperficieCubiertaSearchFilter aSuperficieCubiertaSearchFilter = (SuperficieCubiertaSearchFilter) principalFilter;
            superficieCubiertaSearchFilter.setFrom(aSuperficieCubiertaSearchFilter.getFrom());
            superficieCubiertaSearchFilter.setTo(aSuperficieCubiertaSearchFilter.getTo());
        } else if (principalFilter instanceof SuperficieTotalSearchFilter) {
            SuperficieTotalSearchFilter aSuperficieTotalSearchFilter = (SuperficieTotalSearchFilter) principalFilter;
            superficieTotalSearchFilter.setFrom(aSuperficieTotalSearchFilter.getFrom());
            superficieTotalSearchFilter.setTo(aSuperficieTotalSearchFilter.getTo());
        } else {
            //either an existing filter gets its selected values replaced, or a copy is added to the list.
            boolean replaced = false;
            // Only the first entry with the same id is updated. If the caller passes the very
            // object already stored, it is left alone. Clearing it first would empty the list that
            // is about to be read back.
            synchronized (ADVANCED_FILTERS_LOCK) {
                Iterator<SearchFilter> iterator = advancedFilters.iterator();
                while (iterator.hasNext()) {
                    SearchFilter value = iterator.next();
                    if (value.getId().equals(principalFilter.getId())) {
                        replaced = true;
                        if (value != principalFilter) {
                            // Clears the list returned by getSelectedValues directly, then adds
                            // the incoming values to that entry.
                            value.getSelectedValues().clear();
                            value.addSelectedValues(principalFilter.getSelectedValues());
                        }
                        break;
                    }
                }
                // With no same-id entry, a new object from the copy constructor is stored instead
                // of the argument. The subtype check keeps HardcodedDormitoriosSearchFilter
                // instances intact.
                if (!replaced) {
                    if (principalFilter instanceof HardcodedDormitoriosSearchFilter) {
                        advancedFilters.add(new HardcodedDormitoriosSearchFilter(principalFilter));
                    } else {
                        advancedFilters.add(new SearchFilter(principalFilter));
                    }
                }
            }
        }
    }

    /**
     * Linear scan of the place list using each filter's equals.
     */
    public boolean containsPlaceFilter(PlaceSearchFilter filter) {
        for (PlaceSearchFilter searchFilter : placeSearchFilterList.asList()) {
            if (searchFilter.equals(filter)) return true;
        }
        return false;
    }

    //the advanced, place and announcer filters.
    public List<SearchFilter> getAllFilters() {
        // Copies the advanced list under the lock into an immutable snapshot. The announcer is
        // added whether or not it has selected values.
        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<>();
        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter filter : advancedFilters) {
                builder.add(filter);
            }
        }
        builder.addAll(placeSearchFilterList.getAsFilters());
        if (announcerFilter != null) builder.add(announcerFilter);

        return builder.build();
    }

    /**
     * Same snapshot of advanced and place filters, plus the price filter, which is always added
     * even when no bound is set. The announcer is not included.
     */
    public List<SearchFilter> getAdvancedFiltersWithPrice() {
        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<>();
        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter filter : advancedFilters) {
                builder.add(filter);
            }
        }
        //That, plus some others.
        builder.addAll(placeSearchFilterList.getAsFilters());
        builder.add(priceSearchFilter);
        return builder.build();
    }

    //all the available advanced filters (including place) that have any selected values.
    public List<SearchFilter> getFiltersWithValues() {
        // Passes true, so place filters are included.
        return getFiltersWithValues(true);
    }

    /**
     * Advanced filters are kept only when they have selected values. Place filters are added
     * without that check when includePlaces is true. The announcer is added only when it has
     * selections.
     */
    public List<SearchFilter> getFiltersWithValues(boolean includePlaces) {
        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<>();
        // If the list changes during iteration, the exception is reported through NewRelicHelper
        // and the filters gathered so far are still returned, so the result can be partial.
        Iterator<SearchFilter> iterator = advancedFilters.iterator();
        synchronized (ADVANCED_FILTERS_LOCK) {
            try {
                while (iterator.hasNext()) {
                    SearchFilter filter = iterator.next();

                    if (!filter.getSelectedValues().isEmpty()) {
                        builder.add(filter);
                    }
                }
            } catch (ConcurrentModificationException exception) {
                NewRelicHelper.recordHandledException(exception);
            }
        }


        //That, plus some others.
        if (includePlaces) {
            builder.addAll(placeSearchFilterList.getAsFilters());
        }

        if (announcerFilter != null) {
            if (!announcerFilter.getSelectedValues().isEmpty()) {
                builder.add(announcerFilter);
            }
        }
        return builder.build();
    }

    //the advanced filters with selected values, the raw place filters and the price, currency, address and range filters in use.
    public List<SearchFilter> getFiltersWithValuesAndWithRawPlaceData() {
        ImmutableList.Builder<SearchFilter> builder = new ImmutableList.Builder<>();

        // Passing false keeps getAsFilters output out; the raw place filters are added on the next
        // step instead.
        builder.addAll(getFiltersWithValues(false));
        //currently the filters with the propiedad list might not be finished, so include the raw filters as well
        builder.addAll(placeSearchFilterList.asList());

        // Added only when at least one price bound differs from -1.
        if (priceFiltered())
            builder.add(getPriceFilter());

        switch (getMode()) {
            case NORMAL:

                // In NORMAL mode the currency filter is added when the price filter enables
                // currency chips and monedaOrigenFiltered is false, that is, when isMonedaOrigen
                // is true. EMPRENDIMIENTO adds nothing at this step. The area filter is not part
                // of this list.
                if (showMonedaidFilter()) {
                    monedaFiltered();
                    if (!monedaOrigenFiltered()) {
                        builder.add(getPriceFilter().getCurrencyFilter());
                    }
                }


                break;
            case EMPRENDIMIENTO:

                break;
        }

        if (direccionFiltered())
            builder.add(getDireccionSearchFilter());

        if (aceptaPermutaFiltered())
            builder.add(getAceptaPermutaSearchFilter());

        if (expensesFiltered())
            builder.add(getExpensesSearchFilter());

        if (supCubiertaFiltered())
            builder.add(getSuperficieCubiertaSearchFilter());

        if (supTotalFiltered())
            builder.add(getSuperficieTotalSearchFilter());

        return builder.build();
    }

    /**
     * Empties selections but keeps every advanced filter entry and object. Sort order, paging and
     * mode are untouched.
     */
    public void clearSelectedValued() {
        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter advancedFilter : advancedFilters) {
                advancedFilter.removeAllSelectedValues();
            }
        }
        placeSearchFilterList.clear();
        priceSearchFilter.removeAllSelectedValues();
        areaSearchFilter.clear();
        announcerFilter.removeAllSelectedValues();
        direccionSearchFilter.removeAllSelectedValues();
        aceptaPermutaSearchFilter.removeAllSelectedValues();
        expensesSearchFilter.removeAllSelectedValues();
        superficieCubiertaSearchFilter.removeAllSelectedValues();
        superficieTotalSearchFilter.removeAllSelectedValues();
    }

    /**
     * Removes the advanced entries themselves, unlike clearSelectedValued, which keeps them with
     * no values.
     */
    public void clearAdvancedFilters() {
        synchronized (ADVANCED_FILTERS_LOCK) {
            advancedFilters.clear();
        }
    }

    /**
     * Swaps in a new object, so a list fetched earlier through getPlaceSearchFilterList keeps its
     * old entries.
     */
    public void clearPlaceFilters() {
        placeSearchFilterList = new PlaceSearchFilterList();
    }

    /**
     * Range bounds go back to -1, the unset value the *Filtered checks test for. Address and
     * barter text become empty strings. Sorting returns to RELEVANCE and the page to 0. start, the
     * announcer values, the origin-currency flag and mode are left as they are.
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
        sortType = SortType.RELEVANCE;
        CurrentPage = 0;
        placeSearchFilterList.clear();
        areaSearchFilter.clear();
        clearAdvancedFilters();
    }

    /**
     * Drops advanced entries with no selected values through iterator.remove(). Entries that have
     * selections stay.
     */
    public void clearAvailableFilters() {
        Iterator<SearchFilter> iterator = advancedFilters.iterator();
        synchronized (ADVANCED_FILTERS_LOCK) {
            while (iterator.hasNext()) {
                SearchFilter next = iterator.next();
                //Remove the filters that have no value.
                if (next.getSelectedValues().isEmpty()) {
                    iterator.remove();
                }
            }

        }
    }

    /**
     * The place list is checked first. Otherwise the first advanced entry whose id equals the
     * argument's id is removed, so any instance with that id works.
     */
    public void removeFilter(SearchFilter filter) {
        if (placeSearchFilterList.contains(filter)) {
            placeSearchFilterList.remove(filter);
        } else {
            synchronized (ADVANCED_FILTERS_LOCK) {
                Iterator<SearchFilter> iterator = advancedFilters.iterator();
                while (iterator.hasNext()) {
                    SearchFilter next = iterator.next();

                    if (next.getId().equals(filter.getId())) {
                        iterator.remove();
                        break;
                    }
                }

            }
        }
    }

    /**
     * Either bound set counts: from 100 and to -1 gives true; both -1 gives false. The range
     * checks below follow the same rule.
     */
    public boolean expensesFiltered() {
        return expensesSearchFilter.getFrom() != -1 || expensesSearchFilter.getTo() != -1;
    }

    public ExpensesSearchFilter getExpensesSearchFilter() {
        return expensesSearchFilter;
    }

    public boolean supCubiertaFiltered() {
        return superficieCubiertaSearchFilter.getFrom() != -1 || superficieCubiertaSearchFilter.getTo() != -1;
    }

    public SuperficieCubiertaSearchFilter getSuperficieCubiertaSearchFilter() {
        return superficieCubiertaSearchFilter;
    }

    public boolean supTotalFiltered() {
        return superficieTotalSearchFilter.getFrom() != -1 || superficieTotalSearchFilter.getTo() != -1;
    }

    public SuperficieTotalSearchFilter getSuperficieTotalSearchFilter() {
        return superficieTotalSearchFilter;
    }

    public boolean priceFiltered() {
        return priceSearchFilter.getFrom() != -1 || priceSearchFilter.getTo() != -1;
    }

    /**
     * True for any currency code other than 0.
     */
    public boolean monedaFiltered() {
        return priceSearchFilter.getCurrency() != 0;
    }

    public boolean showMonedaidFilter() {
        return priceSearchFilter.enableMonedaChips();
    }

    public boolean announcerFiltered() {
        return !announcerFilter.getSelectedValues().isEmpty();
    }

    /**
     * Returns true when isMonedaOrigen is false, the opposite of the flag's value.
     */
    public boolean monedaOrigenFiltered() {
        return !priceSearchFilter.isMonedaOrigen();
    }

    public PriceSearchFilter getPriceFilter() {
        return priceSearchFilter;

    }

    /**
     * True when the combined street-and-number text is not empty.
     */
    public boolean direccionFiltered() {
        return !direccionSearchFilter.getStreetAndNumber().isEmpty();
    }

    public boolean aceptaPermutaFiltered() {
        return !aceptaPermutaSearchFilter.getAcepta().isEmpty();
    }

    public DireccionSearchFilter getDireccionSearchFilter() {
        return direccionSearchFilter;
    }

    public AceptaPermutaSearchFilter getAceptaPermutaSearchFilter() {
        return aceptaPermutaSearchFilter;
    }

    //the area needs at least three points, one of them not at (0, 0)
    public boolean areaFiltered() {
        // Fewer than three points gives false. Otherwise the first point away from (0, 0) gives
        // true. Three points all at (0, 0) give false.
        if (areaSearchFilter.getPoints().size() < 3) return false;
        for (LatLng point : areaSearchFilter.getPoints()) {
            if (point.latitude != 0 || point.longitude != 0) {
                return true;
            }
        }
        return false;
    }

    public AreaSearchFilter getAreaFilter() {
        return areaSearchFilter;
    }

    /**
     * Search order: price, then currency and origin-currency filters (NORMAL only, compared
     * case-insensitively), area, address, barter, expenses, both surfaces, places, and finally
     * advanced filters. The first match wins, and the result is null when nothing matches.
     */
    public SearchFilter getFilter(String id, SearchFilter.SpecialType specialType) {

        if (id.equals(priceSearchFilter.getId())) {
            return priceSearchFilter;
        }
        switch (getMode()) {
            case NORMAL:
                if (id.equalsIgnoreCase(priceSearchFilter.getCurrencyFilter().id)) {
                    return priceSearchFilter.getCurrencyFilter();
                } else if (id.equalsIgnoreCase(priceSearchFilter.getIsMonedaOrigenFilter().id)) {
                    return priceSearchFilter.getIsMonedaOrigenFilter();
                }
                break;
            case EMPRENDIMIENTO:

                break;
        }

        if (id.equals(areaSearchFilter.getId())) {
            return areaSearchFilter;
        }
        if (id.equals(direccionSearchFilter.getId())) {
            return direccionSearchFilter;
        }
        if (id.equals(aceptaPermutaSearchFilter.getId())) {
            // The barter filter is returned only when ACEPTA_PERMUTA is asked for; otherwise the
            // search continues into the place and advanced lists with the same id.
            if (specialType == SearchFilter.SpecialType.ACEPTA_PERMUTA) {
                return aceptaPermutaSearchFilter;
            }
        }

        if (id.equals(expensesSearchFilter.getId())) {
            return expensesSearchFilter;
        }

        if (id.equals(superficieCubiertaSearchFilter.getId())) {
            return superficieCubiertaSearchFilter;
        }

        if (id.equals(superficieTotalSearchFilter.getId())) {
            return superficieTotalSearchFilter;
        }

        List<PlaceSearchFilter> placeSearchFilters = placeSearchFilterList.asList();

        for (SearchFilter filter : placeSearchFilters) {
            if (id.equals(filter.getId())) {
                return filter;
            }
        }
        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter filter : advancedFilters) {
                if (filter.getId().equals(id)) {
                    return filter;
                }
            }
        }
        return null;
    }

    /**
     * Uses SpecialType.NONE, so this overload never returns the barter filter.
     */
    public SearchFilter getFilter(String id) {
        return getFilter(id, SearchFilter.SpecialType.NONE);
    }


    /**
     * Stores the caller's object as is, so later changes the caller makes to it show up in this
     * model.
     */
    public void setPlaceDataList(PlaceSearchFilterList told) {

        this.placeSearchFilterList = told;

    }

    public PlaceSearchFilterList getPlaceSearchFilterList() {
        return placeSearchFilterList;
    }

    public void setAnnouncerFilter(int typeCode, String name) {
        // Replaces the announcer object, whereas putFilter and set() keep the object and swap its
        // values.
        this.announcerFilter = new AnnouncerSearchFilter(typeCode, name);
    }


    /**
     * start is the offset of the page's first result: page 3 with size 20 gives start 60.
     */
    public void setCurrentPage(int currentPage, int pageSize) {
        this.CurrentPage = currentPage;
        this.start = currentPage * pageSize;
    }

    public void resetPaging() {
        CurrentPage = 0;
        start = 0;
    }

    public int getStart() {
        return start;
    }


    /**
     * Fills in RELEVANCE the first time it finds null, so later reads of the field see it too.
     */
    public SortType getSortBy() {
        if (sortType == null) sortType = SortType.RELEVANCE;

        return sortType;
    }

    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * null is accepted; getSortBy replaces it with RELEVANCE on the next read.
     */
    public void setSortBy(SortType sortType) {
        this.sortType = sortType;
    }

    public int getCurrentPage() {
        return CurrentPage;
    }


    public void mergeFilters(SearchFilter filter) {
        // Wrapped in a one-element list and merged with eliminate set to true, so the removal and
        // cleanup steps of the full overload run.
        mergeFilters(Collections.singletonList(filter));
    }

    public void mergeFilters(List<SearchFilter> newFilters) {
        mergeFilters(newFilters, true);
    }

    /**
     * Stores the argument itself, not a copy, either over the first entry with the same id or
     * appended at the end.
     */
    public void updateFilter(SearchFilter filter) {
        synchronized (ADVANCED_FILTERS_LOCK) {
            int position = -1;

            for (int i = 0; i < advancedFilters.size(); i++) {

                if (advancedFilters.get(i).getId().equals(filter.getId())) {
                    position = i;
                    break;
                }
            }
            if (position == -1) {
                advancedFilters.add(filter);
            } else {
                advancedFilters.set(position, filter);
            }
        }
    }

    /**
     * A null list is ignored. Under the lock, the old and new lists are diffed by id, and matching
     * entries take the new values through mergeValues. Added filters are inserted as copies. With
     * eliminate set, removed filters leave the list, except "publicaprecio". Then three ids are
     * rebuilt and incompatible range values are cleared. getFilter synchronizes on the same lock
     * again, which works because Java monitors are reentrant.
     */
    public void mergeFilters(List<SearchFilter> newFilters, boolean eliminate) {
        if (newFilters == null) return;
        synchronized (ADVANCED_FILTERS_LOCK) {


            List<SearchFilter> oldFilters = advancedFilters;
            CollectionDiffHelper.CollectionDiff<SearchFilter> collectionDiff = CollectionDiffHelper.getDiff(oldFilters, newFilters, new CollectionDiffHelper.IdentityComparator<SearchFilter>() {
                @Override
                public boolean hasSameIdentity(SearchFilter element, SearchFilter mightBe) {
                    return element.getId().equals(mightBe.getId());
                }
            }, new CollectionDiffHelper.Updater<SearchFilter>() {

                @Override
                public SearchFilter update(SearchFilter toUpdate, SearchFilter updated) {
                    toUpdate.mergeValues(updated.getValues());
                    return toUpdate;
                }
            });

            for (SearchFilter filter : collectionDiff.added) {

                //look for its index
                int index = newFilters.indexOf(filter);
                // Each added filter goes to its index in newFilters when that index exists. For
                // example, index 2 in a list of 5 is inserted at 2, while index 2 in a list of 1
                // is appended.
                if (index >= advancedFilters.size()) {
                    //add the filter if needed
                    advancedFilters.add(new SearchFilter(filter));
                } else {
                    //insert the filter at index if exists
                    advancedFilters.add(index, new SearchFilter(filter));
                }

            }
            if (eliminate) {
                for (SearchFilter filter : collectionDiff.removed) {
                    if (!filter.getId().equalsIgnoreCase("publicaprecio")) {
                        // List.remove(Object) matches by equals, removing the first equal entry.
                        advancedFilters.remove(filter); //remove the filters that were removed
                    }
                }
                updateDiffValues("generales", collectionDiff.updated, newFilters);
                updateDiffValues("servicios", collectionDiff.updated, newFilters);
                updateDiffValues("cantidadbanos", collectionDiff.updated, newFilters);
                removeInvalidFilters(newFilters);
            }
        }
    }

    /**
     * For the first updated entry with this id, the stored filter is replaced by a copy of the
     * same-id filter from newFilters, or by an empty SearchFilter if none exists. The old
     * selections are then added back, so definitions come from the new list while selections
     * survive. It runs only from mergeFilters, inside the lock.
     */
    private void updateDiffValues(String ID, Iterable<SearchFilter> updated, Iterable<SearchFilter> newFilters) {

        SearchFilter updatedGenerales = new SearchFilter();
        for (SearchFilter filter : updated) {

            if (filter.getId().equalsIgnoreCase(ID)) {

                for (SearchFilter newFiltersFilter : newFilters) {
                    if (newFiltersFilter.getId().equalsIgnoreCase(ID)) {
                        updatedGenerales = new SearchFilter(newFiltersFilter);
                        break;
                    }
                }

                for (int i = 0; i < advancedFilters.size(); i++) {
                    if (advancedFilters.get(i).getId().equalsIgnoreCase(ID)) {
                        advancedFilters.set(i, new SearchFilter(updatedGenerales));
                        // filter still references the replaced object, so its selections can be
                        // read after the set.
                        advancedFilters.get(i).addSelectedValues(filter.getSelectedValues());
                        break;
                    }
                }
                break;
            }
        }
    }

    private void removeInvalidFilters(List<SearchFilter> newFilters) {
        // Does nothing when no "tipopropiedad" filter exists. Otherwise each range filter's static
        // check decides whether its values are cleared for the current property type.
        if(getFilter("tipopropiedad") == null)
            return;

        if(!ExpensesSearchFilter.compatibleWithTipoPropiedad(this.getFilter("tipopropiedad"))){
            this.getExpensesSearchFilter().removeAllSelectedValues();
        }

        if(!SuperficieCubiertaSearchFilter.compatibleWithTipoPropiedad(this.getFilter("tipopropiedad"))){
            this.getSuperficieCubiertaSearchFilter().removeAllSelectedValues();
        }


        if(!SuperficieTotalSearchFilter.compatibleWithTipoPropiedad(this.getFilter("tipopropiedad"))){
            this.getSuperficieTotalSearchFilter().removeAllSelectedValues();
        }
    }

    /**
     * Returns a new mutable list of the advanced filters that have no selections; the filter
     * objects in it are the stored ones.
     */
    public List<SearchFilter> getAvailable() {
        List<SearchFilter> availableFilters = new ArrayList<>();

        synchronized (ADVANCED_FILTERS_LOCK) {
            for (SearchFilter f : advancedFilters) {
                if (f.getSelectedValues().isEmpty()) {
                    availableFilters.add(f);
                }
            }
        }
        return availableFilters;
    }


    /**
     * The "tipopropiedad" filter as found by getFilter, or null when absent.
     */
    public SearchFilter getBaseSearchFilter() {
        return getFilter("tipopropiedad");
    }

    /**
     * Compares price bounds, currency and origin flag, address and barter text case-insensitively,
     * expense and surface ranges, and the area. It then diffs the filters with values, places and
     * announcer included, using SearchFilter.equals, and finally compares sortType. Mode, paging,
     * id and alert are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SearchModel)) return false;

        SearchModel modelUnderTest = (SearchModel) o;

        if (priceFiltered() != modelUnderTest.priceFiltered()) return false;

        if (getPriceFilter().getCurrency() != modelUnderTest.getPriceFilter().getCurrency()) return false;

        if (getPriceFilter().getFrom() != modelUnderTest.getPriceFilter().getFrom()) return false;

        if (getPriceFilter().getTo() != modelUnderTest.getPriceFilter().getTo()) return false;

        if (getPriceFilter().isMonedaOrigen() != modelUnderTest.getPriceFilter().isMonedaOrigen()) return false;

        if(!getDireccionSearchFilter().getStreetAndNumber().equalsIgnoreCase(modelUnderTest.getDireccionSearchFilter().getStreetAndNumber())) return false;

        if(!getAceptaPermutaSearchFilter().getAcepta().equalsIgnoreCase(modelUnderTest.getAceptaPermutaSearchFilter().getAcepta())) return false;

        if(getExpensesSearchFilter().getFrom() != modelUnderTest.getExpensesSearchFilter().getFrom()) return false;

        if(getExpensesSearchFilter().getTo() != modelUnderTest.getExpensesSearchFilter().getTo()) return false;

        if(getSuperficieCubiertaSearchFilter().getFrom() != modelUnderTest.getSuperficieCubiertaSearchFilter().getFrom()) return false;

        if(getSuperficieCubiertaSearchFilter().getTo() != modelUnderTest.getSuperficieCubiertaSearchFilter().getTo()) return false;

        if(getSuperficieTotalSearchFilter().getFrom() != modelUnderTest.getSuperficieTotalSearchFilter().getFrom()) return false;

        if(getSuperficieTotalSearchFilter().getTo() != modelUnderTest.getSuperficieTotalSearchFilter().getTo()) return false;

        if(!getAreaFilter().equals(modelUnderTest.getAreaFilter())) return false;

        List<SearchFilter> baseFilters = getFiltersWithValues(true);
        List<SearchFilter> testFilters = modelUnderTest.getFiltersWithValues(true);

        CollectionDiffHelper.CollectionDiff<SearchFilter> diff = CollectionDiffHelper.getDiff(baseFilters,
                testFilters, new CollectionDiffHelper.IdentityComparator<SearchFilter>() {
                    @Override
                    public boolean hasSameIdentity(SearchFilter element, SearchFilter mightBe) {
                        return element.equals(mightBe);
                    }
                });

        // Any filter present on only one side makes the models unequal.
        if (diff.added.size() > 0) return false;
        if (diff.removed.size() > 0) return false;

        if (sortType != modelUnderTest.sortType)
            return false;

        return true;
    }

    /**
     * Uses only values that equals compares exactly, so equal models share a hash code.
     */
    @Override
    public int hashCode() {
        // With priceFiltered true and sortType null this gives 31 * 1231 = 38161. Enum hash codes
        // are identity-based, so values can differ between runs.
        return 31 * Boolean.valueOf(priceFiltered()).hashCode() + (sortType == null ? 0 : sortType.hashCode());
    }

    /**
     * Two nulls are equal. A null first argument with a non-null second is unequal, and a null
     * second argument fails the instanceof test in equals.
     */
    public static boolean equals(SearchModel one, SearchModel two) {
        if (one == null) return two == null;
        return one.equals(two);
    }


    /**
     * The URL and old URL both get the query string from SearchAviso. The name is the formatted
     * search text cut to its first 255 characters: 300 characters keep 255. The email is the
     * cached user's name, or an empty string when no user is cached.
     */
    public AlertRequest createAlertRequest() {
        AlertRequest request = new AlertRequest();
        SearchAviso searchAviso = new SearchAviso(this, 0, true);
        String aviso = searchAviso.getAsQueryStrings();
        String nam = getFormattedSearchText();
        String name = nam.length() > 255 ? nam.substring(0, 255) : nam;
        request.setName(name);

        if (UsuarioRepository.sharedRepository().getFromCache() != null) {
            request.setEmail(UsuarioRepository.sharedRepository().getFromCache().getUserName());
        } else {
            request.setEmail("");
        }
        request.setUrl(aviso);
        request.setOldUrl(aviso);
        request.setIdSistema(AppSettings.get().IdSistema());
        return request;
    }

    private String getFormattedSearchText() {
        StringBuilder result = new StringBuilder();
        // Copied into an ArrayList because the builder's list is immutable and the area filter may
        // still be appended.
        List<SearchFilter> allFilters = new ArrayList<>(getFiltersWithValuesAndWithRawPlaceData());

        if (areaFiltered()) allFilters.add(getAreaFilter());

        Iterator<SearchFilter> filterIterator = allFilters.iterator();
        while (filterIterator.hasNext()) {
            SearchFilter searchFilter = filterIterator.next();
            List<? extends SearchFilter.Value> values = searchFilter.getSelectedValues();

            for (Iterator<? extends SearchFilter.Value> iterator = values.iterator(); iterator.hasNext(); ) {
                SearchFilter.Value value = iterator.next();
                result.append(value.getName());

                //cierro con ", " si hay mas values o mas filtros
                if (iterator.hasNext() || filterIterator.hasNext()) {
                    result.append(", ");
                }
            }
        }
        return result.toString();
    }

    /**
     * getSortBy, resetSorting and clearAllFilters fall back to RELEVANCE.
     */
    public enum SortType {
        RELEVANCE,
        PRICE_ASC,
        PRICE_DESC,
        DATE,
        NONE
    }

    /**
     * removeInvalidFiltersForPromoEmprendimientos switches a model to EMPRENDIMIENTO.
     */
    public enum Mode {
        NORMAL,
        EMPRENDIMIENTO
    }

    public Alert getAlert() {
        return alert;
    }

    /**
     * Replaces only the alert reference; id, mode and the filter objects taken from any earlier
     * alert stay as they are.
     */
    public void setAlert(Alert alert) {
        this.alert = alert;
    }
}
