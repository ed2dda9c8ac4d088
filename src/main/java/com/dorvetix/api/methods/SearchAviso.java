/*
 * Builds the listing search query from a SearchModel, all in the constructor. Unless the query is
 * for an alert, it puts start, sort and rows first. It then adds the mode, every selected filter,
 * the place filters and two fixed flags into an ordered map, and records the model's alert and its
 * remove-price flag. getAsQueryStrings either returns the alert's own URL or joins the map into
 * key=value pairs separated by & or |. In the second case it leaves out currency and amount keys
 * when the remove-price flag was set.
 */
package com.dorvetix.api.methods;

import com.dorvetix.AppSettings;
import com.dorvetix.model.Alert;
import com.dorvetix.model.HardcodedDormitoriosSearchFilter;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchAviso {

    private static final String Q_START = "start";
    public static final String Q_MODE = "mode";
    private static final String Q_ROWS = "rows";
    private static final String Q_SORT = "sort";
    /**
     * Row count used when the caller gives none.
     */
    public static final int DEFAULT_ROWS = 20;

    public static final String SORTING_DESTAQUE = "destaque";
    /**
     * EMPRENDIMIENTO mode uses its own sort names in setSorting; only the relevance name is the
     * same in both modes.
     */
    private static final String EMPRENDIMIENTO_SORTING_DESTAQUE = "destaque";
    public static final String SORTING_PRICE_ASC = "menorPrecio";
    private static final String EMPRENDIMIENTO_SORTING_PRICE_ASC = "menorprecioemprendimiento";
    public static final String SORTING_PRICE_DESC = "mayorPrecio";
    private static final String EMPRENDIMIENTO_SORTING_PRICE_DESC = "mayorprecioemprendimiento";
    public static final String SORTING_MAS_NUEVOS = "masNuevos";
    private static final String EMPRENDIMIENTO_SORTING_MAS_NUEVOS = "masnuevos";

    public static final String MODE_EMPRENDIMIENTO = "emprendimiento";

    /**
     * Insertion order is the order of the query string, and putting a key again replaces its value
     * in place.
     */
    Map<String, SAQueryParameter> parameters = new LinkedHashMap<>();
    /**
     * Read once at construction, so later changes to the model's flag are not seen by
     * getAsQueryStrings.
     */
    private boolean removePriceFilter = false;
    Alert alert;

    public SearchAviso(SearchModel searchModel) {
        this(searchModel, DEFAULT_ROWS);
    }

    public SearchAviso(SearchModel searchModel, int cantidadResultados) {
        this(searchModel, cantidadResultados, false);
    }

    /**
     * With forAlert true, start, sort and rows are left out; everything from the mode onward is
     * added in both cases.
     */
    public SearchAviso(SearchModel searchModel, int cantidadResultados, boolean forAlert) {

        alert = searchModel.getAlert();
        boolean firstPlace = true;

        if (!forAlert) {
            if(searchModel.getStart() != 0) {
                parameters.put(Q_START, new SAQueryParameter(Q_START,
                        String.valueOf(searchModel.getStart()), true));
            } else {
                parameters.put(Q_START, new SAQueryParameter(Q_START,
                        AppSettings.get().PageSize(), true));
            }
            // Ordenar en la query
            if (searchModel.getSortBy() != null) {
                if (searchModel.getSortBy() != SearchModel.SortType.NONE)
                    parameters.put(Q_SORT, new SAQueryParameter(Q_SORT,
                        setSorting(searchModel.getSortBy(), searchModel.getMode()),true));
            } else
                parameters.put(Q_SORT, new SAQueryParameter(Q_SORT, SORTING_DESTAQUE,true));
            parameters.put(Q_ROWS, new SAQueryParameter(Q_ROWS,Integer.toString(cantidadResultados),true));
        }

        // Copied into a new list, so the filters appended below stay out of the collection the
        // model returned.
        List<SearchFilter> filters = new ArrayList<>( searchModel.getFiltersWithValues(false));

        // Only EMPRENDIMIENTO adds mode=emprendimiento.
        switch (searchModel.getMode()) {
            case EMPRENDIMIENTO:
                parameters.put(Q_MODE, new SAQueryParameter(Q_MODE, MODE_EMPRENDIMIENTO ,true));
                break;
        }

        if (searchModel.priceFiltered()) {
            filters.add(searchModel.getPriceFilter());
        }

        // A currency filter also brings in the price filter, unless the previous block added it,
        // plus the original-currency filter.
        if (searchModel.monedaFiltered()) {
                filters.add(searchModel.getPriceFilter().getCurrencyFilter());
                if(!searchModel.priceFiltered())
                    filters.add(searchModel.getPriceFilter());
                filters.add(searchModel.getPriceFilter().getIsMonedaOrigenFilter());
        }

        if (searchModel.expensesFiltered()) {
            filters.add(searchModel.getExpensesSearchFilter());
        }

        if (searchModel.areaFiltered()) {
            filters.add(searchModel.getAreaFilter());
        }

        if (searchModel.direccionFiltered()) {
            filters.add(searchModel.getDireccionSearchFilter());
        }

        if (searchModel.aceptaPermutaFiltered()) {
            filters.add(searchModel.getAceptaPermutaSearchFilter());
        }

        if (searchModel.supCubiertaFiltered()) {
            filters.add(searchModel.getSuperficieCubiertaSearchFilter());
        }

        if (searchModel.supTotalFiltered()) {
            filters.add(searchModel.getSuperficieTotalSearchFilter());
        }


        // Filters with no selections are skipped. Dormitorios values each get their own link key,
        // while other filters send their ids comma-joined, appended to an existing parameter of
        // the same id.
        for (SearchFilter filter : filters) {
            if (filter.getSelectedValues().size() != 0) {

                if (filter instanceof HardcodedDormitoriosSearchFilter) {// each selected value is its own parameter
                    for (SearchFilter.Value value : filter.getSelectedValues()) {
                        parameters.put(value.getLink(), new SAQueryParameter(value.getLink(), value.getId(), true));
                    }
                } else {

                    StringBuilder valueName = new StringBuilder();
                    List<? extends SearchFilter.Value> list = filter.getSelectedValues();
                    Iterator<? extends SearchFilter.Value> it = list.iterator();
                    while (it.hasNext()) {
                        SearchFilter.Value value = it.next();
                        valueName.append(value.getId());
                        if (it.hasNext()) valueName.append(",");
                    }

                    if (parameters.containsKey(filter.getId())) {
                        parameters.get(filter.getId()).appendValue(valueName.toString());
                    } else {
                        parameters.put(filter.getId(), new SAQueryParameter(filter.getId(), valueName.toString(), true));
                    }
                }
            }
        }



        // place filters
        for (PlaceSearchFilter place : searchModel.getPlaceSearchFilterList().asList()) {
            if (parameters.containsKey(place.getId())) {
                parameters.get(place.getId()).appendValue(place.getValue().getCodeId());
            }else {
                // The first new place key is joined with & and each later new one with |, so two
                // place ids A and B give &A=1|B=2.
                parameters.put(place.getId(), new SAQueryParameter(place.getId(), place.getValue().getCodeId(),firstPlace));
                if(firstPlace)firstPlace=false;
            }
        }


        // These two flags come after everything else and are sent on every query, alert or not.
        parameters.put("filterscallejero", new SAQueryParameter("filterscallejero","off",true));

        parameters.put("facetmultivalue", new SAQueryParameter("facetmultivalue","true",true));

        removePriceFilter = searchModel.isRemovePriceFilter();
    }

    /**
     * Returns the sort name for the mode: EMPRENDIMIENTO gets lower-case names, so PRICE_ASC gives
     * menorprecioemprendimiento there and menorPrecio in any other mode. NONE gives an empty
     * string, though the constructor never calls this for NONE. RELEVANCE and unlisted types give
     * destaque.
     */
    private String setSorting(SearchModel.SortType sortType, SearchModel.Mode currentMode) {
        String sorting = SearchAviso.SORTING_DESTAQUE;

        switch (currentMode) {
            case EMPRENDIMIENTO:
                switch (sortType) {
                    case PRICE_ASC:
                        sorting = SearchAviso.EMPRENDIMIENTO_SORTING_PRICE_ASC;
                        break;
                    case PRICE_DESC:
                        sorting = SearchAviso.EMPRENDIMIENTO_SORTING_PRICE_DESC;
                        break;
                    case DATE:
                        sorting = SearchAviso.EMPRENDIMIENTO_SORTING_MAS_NUEVOS;
                        break;
                    case NONE:
                        sorting = "";
                        break;
                    case RELEVANCE:
                    default:
                        sorting = SearchAviso.EMPRENDIMIENTO_SORTING_DESTAQUE;
                }
                break;
            default:
                switch (sortType) {
                    case PRICE_ASC:
                        sorting = SearchAviso.SORTING_PRICE_ASC;
                        break;
                    case PRICE_DESC:
                        sorting = SearchAviso.SORTING_PRICE_DESC;
                        break;
                    case DATE:
                        sorting = SearchAviso.SORTING_MAS_NUEVOS;
                        break;
                    case NONE:
                        sorting = "";
                        break;
                    case RELEVANCE:
                    default:
                        sorting = SearchAviso.SORTING_DESTAQUE;
                        break;
                }
                break;
        }

        return sorting;
    }

    public String getAsQueryStrings() {
        return getAsQueryStrings(false);
    }

    public String getAsQueryStrings(boolean alert) {// conversor para alertas
        if (alert) {
            // Returns the URL of the alert taken from the model at construction; a null alert
            // throws NullPointerException here.
            return this.alert.getUrl();
        } else {
            StringBuilder searchString = new StringBuilder();

            boolean firstPlace = true;
            Iterator<String> it = parameters.keySet().iterator();
            while (it.hasNext()) {
                SAQueryParameter p = parameters.get(it.next());
                // With removePriceFilter set, any key containing moneda or montooperacion_i is
                // dropped, so currency and amount parameters disappear while the rest are kept.
                if (removePriceFilter) {
                    if (p.key.contains("moneda") || p.key.contains("montooperacion_i")) {
                        continue;
                    }
                }
                // firstPlace tracks emitted parameters, so if the first key is skipped, the next
                // kept one still starts without a separator.
                if (firstPlace) {
                    firstPlace = false;
                } else {
                    if (p.useAnd) {
                        searchString.append("&");
                    } else {
                        searchString.append("|");
                    }
                }
                searchString.append(p.key).append("=").append(p.getValue());
            }

            return searchString.toString();
        }
    }
}
