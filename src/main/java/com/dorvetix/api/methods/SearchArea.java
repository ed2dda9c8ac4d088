/*
 * Turns a snapshot of a SearchModel into a map-search query string. getParameters gathers, in
 * insertion order, the mode parameter, every selected filter, the place filters, rows and sort
 * into a LinkedHashMap keyed by parameter name. getAsQueryStrings then joins them into key=value
 * pairs separated by & or |. fromSearchModel tells whether another SearchModel matches the
 * snapshot, optionally ignoring the area filter.
 */
package com.dorvetix.api.methods;

import com.dorvetix.AppSettings;
import com.dorvetix.model.HardcodedDormitoriosSearchFilter;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchArea {

    private static final String ROWS = "rows";
    private static final String SORT = "sort";

    /**
     * Row count sent as rows; zero or less leaves the parameter out.
     */
    int resultCount;
    SearchModel searchModel;

    /**
     * Delegates first, so the explicit count replaces the AppSettings default.
     */
    public SearchArea(SearchModel search, int resultCount) {
        this(search);
        this.resultCount = resultCount;
    }

    public SearchArea(SearchModel search) {
        // Stores a new SearchModel built from the argument instead of the caller's instance. The
        // default row count comes from AppSettings.MapsCantidadResultados.
        searchModel = new SearchModel(search);
        this.resultCount = AppSettings.get().MapsCantidadResultados();
    }

    public boolean fromSearchModel(SearchModel other) {
        return fromSearchModel(other, false);
    }
    public SearchModel.Mode getSearchModelMode() {
        return searchModel.getMode();
    }

    /**
     * Builds a fresh SearchModel from each side and clears the area filter of both when
     * ignoreBounds is set. It then compares them with SearchModel.equals, so two searches
     * differing only in area count as equal.
     */
    public boolean fromSearchModel(SearchModel other, boolean ignoreBounds) {
        SearchModel clonedSearchModel = new SearchModel(searchModel);
        SearchModel other_clone=new SearchModel(other);
        if(ignoreBounds) {
            clonedSearchModel.getAreaFilter().clear();
            other_clone.getAreaFilter().clear();
        }
        return clonedSearchModel.equals(other_clone);

    }

    private Map<String, SAQueryParameter> getParameters() {
        // Only the first newly added place key gets useAnd true; later new place keys get false
        // and are joined with |.
        boolean firstPlace = true;

        Map<String, SAQueryParameter> parameters = new LinkedHashMap<>();

        // Copied into a new list, so the extra filters added below do not go into the collection
        // the model returned.
        List<SearchFilter> filters = new ArrayList<>( searchModel.getFiltersWithValues(false));

        // In EMPRENDIMIENTO mode IdTipoPropiedad_i=15 is put first; other modes add nothing here.
        switch (searchModel.getMode()) {
            case EMPRENDIMIENTO:
                parameters.put("IdTipoPropiedad_i", new SAQueryParameter("IdTipoPropiedad_i", "15", true));
                break;
        }

        if (searchModel.priceFiltered()) {
            filters.add(searchModel.getPriceFilter());
        }

        // A currency filter also pulls in the price filter, unless the previous block already
        // added it, and the original-currency filter, so the price filter is listed once.
        if (searchModel.monedaFiltered()) {
                filters.add(searchModel.getPriceFilter().getCurrencyFilter());
            if(!  searchModel.priceFiltered()  )
                 filters.add(searchModel.getPriceFilter());

                filters.add(searchModel.getPriceFilter().getIsMonedaOrigenFilter());
        }

        if (searchModel.expensesFiltered()) {
            filters.add(searchModel.getExpensesSearchFilter());
        }

        if (searchModel.direccionFiltered()) {
            filters.add(searchModel.getDireccionSearchFilter());
        }

        if (searchModel.aceptaPermutaFiltered()) {
            filters.add(searchModel.getAceptaPermutaSearchFilter());
        }

        if (searchModel.areaFiltered()) {
            filters.add(searchModel.getAreaFilter());
        }

        if (searchModel.supCubiertaFiltered()) {
            filters.add(searchModel.getSuperficieCubiertaSearchFilter());
        }

        if (searchModel.supTotalFiltered()) {
            filters.add(searchModel.getSuperficieTotalSearchFilter());
        }


        // Filters with no selected values are skipped. A HardcodedDormitoriosSearchFilter emits
        // each value under its own link key. Any other filter joins its value ids with commas, so
        // 2 and 3 become 2,3, and appends that text to an existing parameter with the same id.
        // Putting an existing key again replaces its parameter but keeps its place in the
        // LinkedHashMap.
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
            // Place filters sharing an id collect their code ids in one parameter; for example, 10
            // then 12 under one key give key=10,12.
            if (parameters.containsKey(place.getId())) {
                parameters.get(place.getId()).appendValue(place.getValue().getCodeId());
            }else {
                parameters.put(place.getId(), new SAQueryParameter(place.getId(), place.getValue().getCodeId(),firstPlace));
                if(firstPlace)firstPlace=false;
            }
        }


        if (resultCount > 0)
            parameters.put(ROWS, new SAQueryParameter(ROWS, Integer.toString(resultCount),true));


        // Maps the four listed sort types to server sort names; any other type adds no sort
        // parameter. A null sort type throws NullPointerException at the switch.
        switch (searchModel.getSortBy()) {
            case RELEVANCE:
                parameters.put(SORT, new SAQueryParameter(SORT, "destaque",true));
                break;
            case DATE:
                parameters.put(SORT, new SAQueryParameter(SORT, "masNuevos",true));
                break;
            case PRICE_ASC:
                parameters.put(SORT, new SAQueryParameter(SORT, "menorPrecio",true));
                break;
            case PRICE_DESC:
                parameters.put(SORT, new SAQueryParameter(SORT, "mayorPrecio",true));
                break;
        }


        return parameters;
    }

    /**
     * Writes the first parameter with no separator and prefixes each later one with & when useAnd
     * is set, or | otherwise. In EMPRENDIMIENTO mode with rows 50, relevance sort and no filters
     * or places, the result is IdTipoPropiedad_i=15&rows=50&sort=destaque. Values are not encoded
     * here.
     */
    public String getAsQueryStrings() {
        Map<String, SAQueryParameter> parameters = getParameters();

        StringBuilder searchString = new StringBuilder();

        boolean firstPlace = true;
        for (String k: parameters.keySet()) {
            SAQueryParameter p =  parameters.get(k);
            if (firstPlace) {
                firstPlace = false;
            } else {
                if(p.useAnd){
                    searchString.append("&");
                }else{
                    searchString.append("|");
                }
            }
            searchString.append(p.key).append("=").append(  p.getValue() );
        }

        return searchString.toString();
    }

}
