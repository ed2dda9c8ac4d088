/*
 * Turns a SearchModel into the query string for a listing search. The constructor reads paging,
 * sorting, mode, the active filters and the selected places from the model. It stores them as
 * SAQueryParameter entries in an insertion-ordered map. getAsQueryStrings later walks that map and
 * joins key=value pairs with "&" or "|", depending on each entry's useAnd flag. In alert mode,
 * paging and sorting are left out and getAsQueryStrings returns the stored alert's URL instead.
 * The map, the alert and the removePriceFilter flag are the only state shared between construction
 * and output.
 */
package com.dorvetix.core.api.methods;

import com.dorvetix.AppSettings;
import com.dorvetix.core.model.Alert;
import com.dorvetix.core.model.HardcodedDormitoriosSearchFilter;
import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchAviso {

    public static final String Q_MODE = "mode";
    public static final String MODE_EMPRENDIMIENTO = "emprendimiento";

    private static final String Q_START = "start";
    private static final String Q_SORT = "sort";
    private static final String Q_ROWS = "rows";

    public static final String SORTING_PRICE_ASC = "menorPrecio";
    public static final String SORTING_PRICE_DESC = "mayorPrecio";
    public static final String SORTING_MAS_NUEVOS = "masNuevos";
    public static final String SORTING_DESTAQUE = "destaque";

    /**
     * Emprendimiento sorts use their own lower-case keys; setSorting chooses between these and the
     * public set according to the mode.
     */
    private static final String EMPRENDIMIENTO_SORTING_PRICE_ASC = "menorprecioemprendimiento";
    private static final String EMPRENDIMIENTO_SORTING_PRICE_DESC = "mayorprecioemprendimiento";
    private static final String EMPRENDIMIENTO_SORTING_MAS_NUEVOS = "masnuevos";
    private static final String EMPRENDIMIENTO_SORTING_DESTAQUE = "destaque";
    public static final int DEFAULT_ROWS = 20;

    /**
     * Keyed by parameter name; LinkedHashMap keeps insertion order, which is the order
     * getAsQueryStrings emits, and a repeated put replaces the value but keeps the key's original
     * position.
     */
    Map<String, SAQueryParameter> parameters;

    /**
     * Only read when getAsQueryStrings runs in alert mode; its URL then replaces the built query
     * entirely.
     */
    Alert alert;
    /**
     * Copied from the model at the end of construction; when true, currency and amount parameters
     * stay in the map but are skipped at output time.
     */
    private boolean removePriceFilter = false;

    /**
     * Handed back by getQueryForEmprendimientosDestacados and never added to the parameters map.
     */
    private String queryEmprendimientosDestacados;

    /**
     * Requests DEFAULT_ROWS (20) rows.
     */
    public SearchAviso(SearchModel searchModel) {
        this(searchModel, DEFAULT_ROWS);
    }

    /**
     * Builds a regular, non-alert query.
     */
    public SearchAviso(SearchModel searchModel, int amountToShow) {
        this(searchModel, amountToShow, false);
    }

    /**
     * isAlert true skips start, sort and rows; mode, filters and places are still collected either
     * way.
     */
    public SearchAviso(SearchModel searchModel, int amountToShow, boolean isAlert) {
        queryEmprendimientosDestacados = searchModel.getQueryEmprendimientosDestacados();
        parameters = new LinkedHashMap<>();
        alert = searchModel.getAlert();

        if (!isAlert) {
            if (searchModel.getStart() != 0) {
                parameters.put(Q_START, new SAQueryParameter(Q_START, String.valueOf(searchModel.getStart()), true));
            }
            else {
                // A zero start in the model is replaced by the value from AppSettings' PageSize().
                parameters.put(Q_START, new SAQueryParameter(Q_START, AppSettings.get().PageSize(), true));
            }

            // A null sort falls back to the general "destaque" key in either mode, while NONE adds
            // no sort parameter, so setSorting is never called with NONE from here.
            if(searchModel.getSortBy() != null) {
                if (searchModel.getSortBy() != SearchModel.SortType.NONE) {
                    parameters.put(Q_SORT, new SAQueryParameter(Q_SORT, setSorting(searchModel.getSortBy(), searchModel.getMode()), true));
                }
            }
            else parameters.put(Q_SORT, new SAQueryParameter(Q_SORT, SORTING_DESTAQUE, true));

            parameters.put(Q_ROWS, new SAQueryParameter(Q_ROWS, Integer.toString(amountToShow), true));

            // A zero row count forces start back to "0"; the key already exists, so it keeps its
            // first position in the output.
            if (amountToShow == 0) {
                parameters.put(Q_START, new SAQueryParameter(Q_START, "0", true));
            }
        }

        // Only EMPRENDIMIENTO adds a mode parameter; other modes send none.
        switch (searchModel.getMode()) {
            case EMPRENDIMIENTO:
                parameters.put(Q_MODE, new SAQueryParameter(Q_MODE, MODE_EMPRENDIMIENTO, true));
                break;
        }

        // Copied into a new list so the price, currency, area and other filters can be appended
        // without changing the list the model returned.
        List<SearchFilter> usedFilters = new ArrayList<>(searchModel.getFiltersWithValues(false));

        if (searchModel.priceFiltered()) {
            usedFilters.add(searchModel.getPriceFilter());
        }

        // A currency selection also needs the price filter, so it is added here unless the branch
        // above already added it; adding it twice would append its ids to the same parameter
        // twice.
        if (searchModel.monedaFiltered()) {
            usedFilters.add(searchModel.getPriceFilter().getCurrencyFilter());
            if (!searchModel.priceFiltered()) {
                usedFilters.add(searchModel.getPriceFilter());
            }
            // With isMonedaOrigen set, the destination-currency filter is always added, and the
            // origin flag filter only when the chosen currency equals the destination currency.
            if (searchModel.getPriceFilter().isMonedaOrigen()) {
                if (searchModel.getPriceFilter().getCurrency() == searchModel.getPriceFilter().getMonedaDestino())
                    usedFilters.add(searchModel.getPriceFilter().getIsMonedaOrigenFilter());
                usedFilters.add(searchModel.getPriceFilter().getMonedaDestinoFilter());
            }
        }

        if (searchModel.expensesFiltered()) {
            usedFilters.add(searchModel.getExpensesSearchFilter());
        }

        if (searchModel.areaFiltered()) {
            usedFilters.add(searchModel.getAreaFilter());
        }

        if (searchModel.direccionFiltered()) {
            usedFilters.add(searchModel.getDireccionSearchFilter());
        }

        if (searchModel.aceptaPermutaFiltered()) {
            usedFilters.add(searchModel.getAceptaPermutaSearchFilter());
        }

        if (searchModel.supCubiertaFiltered()) {
            usedFilters.add(searchModel.getSuperficieCubiertaSearchFilter());
        }

        if (searchModel.supTotalFiltered()) {
            usedFilters.add(searchModel.getSuperficieTotalSearchFilter());
        }

        // Each filter becomes one parameter keyed by its id; filters with no selected values are
        // skipped so no empty pair is emitted.
        for (SearchFilter filter : usedFilters) {
            if (filter.getSelectedValues().size() == 0) {
                continue;
            }

            // Dormitorios values become separate parameters, each keyed by the value's link rather
            // than the filter id.
            if (filter instanceof HardcodedDormitoriosSearchFilter) {
                for (SearchFilter.Value value : filter.getSelectedValues()) {
                    parameters.put(value.getLink(), new SAQueryParameter(value.getLink(), value.getId(), true));
                }
            }
            else {
                List<? extends SearchFilter.Value> selectedValues = filter.getSelectedValues();
                StringBuilder valueBuilder = new StringBuilder();
                Iterator it = selectedValues.iterator();
                while (it.hasNext()) {
                    // Example: selected ids 2, 3 and 4 build "2,3,4"; a comma is written only when
                    // another value follows, so there is no trailing comma.
                    valueBuilder.append(((SearchFilter.Value)it.next()).getId());
                    if (it.hasNext()) {
                        valueBuilder.append(",");
                    }
                }
                // Two filters sharing an id feed a single parameter: the later one's joined ids go
                // through appendValue instead of replacing the earlier entry.
                if (parameters.containsKey(filter.getId())) {
                    parameters.get(filter.getId()).appendValue(valueBuilder.toString());
                }
                else {
                    parameters.put(filter.getId(), new SAQueryParameter(filter.getId(), valueBuilder.toString(), true));
                }
            }
        }
        // Only the first new place parameter gets useAnd true and later new ones get false, so
        // output reads like "&p1=A|p2=B"; a place whose id already exists appends to it and does
        // not use up the flag.
        boolean first = true;
        for (PlaceSearchFilter placeFilter : searchModel.getPlaceSearchFilterList().asList()) {
            if (parameters.containsKey(placeFilter.getId())) {
                parameters.get(placeFilter.getId()).appendValue(placeFilter.getValue().getCodeId());
                continue;
            }
            parameters.put(placeFilter.getId(), new SAQueryParameter(placeFilter.getId(), placeFilter.getValue().getCodeId(), first));
            if (first) first = false;
        }

        // These two parameters are added on every build, after filters and places.
        parameters.put("filterscallejero", new SAQueryParameter("filterscallejero", "off", true));
        parameters.put("facetmultivalue", new SAQueryParameter("facetmultivalue", "true", true));

        removePriceFilter = searchModel.isRemovePriceFilter();
    }

    /**
     * Same as the boolean form with alert mode off.
     */
    public String getAsQueryStrings() {
        return getAsQueryStrings(false);
    }

    /**
     * In alert mode the alert's URL is returned as is and the map is ignored; otherwise pairs are
     * written in map order.
     */
    public String getAsQueryStrings(boolean isAlert) {
        if (isAlert) {
            return alert.getUrl();
        }

        StringBuilder result = new StringBuilder();

        Iterator<String> iterator = parameters.keySet().iterator();
        boolean first = true;

        while(iterator.hasNext()) {
            String key = iterator.next();

            SAQueryParameter param = parameters.get(key);

            // The test is a substring match, so any key containing "moneda" or "montooperacion_i"
            // is dropped, not only exact matches.
            if (removePriceFilter && (param.key.contains("moneda") || param.key.contains("montooperacion_i"))) {
                continue;
            }

            // The separator comes from the parameter being written, so its useAnd decides how it
            // joins the previous pair; the first written pair gets none, and skipped pairs never
            // clear first.
            if (!first) {
                if (param.useAnd) {
                    result.append("&");
                }
                else {
                    result.append("|");
                }
            }
            result.append(param.key).append("=").append(param.getValue());
            first = false;
        }

        return result.toString();
    }

    /**
     * Maps a sort type to the server's sort key for the mode; NONE gives an empty string, and any
     * other unlisted type falls to destaque.
     */
    private String setSorting(SearchModel.SortType sortType, SearchModel.Mode mode){
        switch (mode) {
            case EMPRENDIMIENTO:
                switch (sortType){
                    case PRICE_ASC: return EMPRENDIMIENTO_SORTING_PRICE_ASC;
                    case PRICE_DESC: return EMPRENDIMIENTO_SORTING_PRICE_DESC;
                    case DATE: return EMPRENDIMIENTO_SORTING_MAS_NUEVOS;
                    case NONE: return "";
                    default: return EMPRENDIMIENTO_SORTING_DESTAQUE;
                }
            default:
                switch (sortType){
                    case PRICE_ASC: return SORTING_PRICE_ASC;
                    case PRICE_DESC: return SORTING_PRICE_DESC;
                    case DATE: return SORTING_MAS_NUEVOS;
                    case NONE: return "";
                    default: return SORTING_DESTAQUE;
                }
        }
    }

    public String getQueryForEmprendimientosDestacados(){
        return queryEmprendimientosDestacados;
    }
}
