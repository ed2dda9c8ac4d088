/*
 * Turns a search model into the query string for an area search. getParameters builds an ordered
 * map from the mode, the selected filter values, the price and currency filters, the place
 * filters, a row count and a sort code, merging values that share a key. getAsQueryStrings then
 * joins the entries with & or |, following each entry's useAnd flag.
 */
package com.dorvetix.core.api.methods;

import com.dorvetix.AppSettings;
import com.dorvetix.core.model.HardcodedDormitoriosSearchFilter;
import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchArea {

    private static final String ROWS = "rows";
    private static final String SORT = "sort";

    SearchModel searchModel;
    int resultCount;

    /**
     * Keeps a SearchModel built from the argument and takes the default row count from
     * AppSettings. The two-argument constructor then overrides that count.
     */
    public SearchArea(SearchModel myMap){
        this.searchModel = new SearchModel(myMap);
        resultCount = AppSettings.get().MapsCantidadResultados();
    }

    public SearchModel.Mode getSearchModelMode(){
        return searchModel.getMode();
    }

    public SearchArea(SearchModel myMap, int resultCount){
        this(myMap);
        this.resultCount = resultCount;
    }

    public boolean fromSearchModel(SearchModel compareTo){
        return fromSearchModel(compareTo, false);
    }

    /**
     * Both sides are new SearchModel instances. With notComparePlaceFilter their area filters are
     * cleared before equals, so models that differ only in area still match.
     */
    public boolean fromSearchModel(SearchModel compareTo, boolean notComparePlaceFilter){
        SearchModel compareSearchModel = new SearchModel(this.searchModel);
        SearchModel compareToSearchModel = new SearchModel(compareTo);
        if (notComparePlaceFilter){
            compareSearchModel.getAreaFilter().clear();
            compareToSearchModel.getAreaFilter().clear();
        }
        return compareSearchModel.equals(compareToSearchModel);
    }

    private Map<String, SAQueryParameter> getParameters(){
        // LinkedHashMap keeps first-insertion order, which becomes the output order. Putting an
        // existing key again replaces its value but keeps its position.
        Map<String, SAQueryParameter> parameters = new LinkedHashMap<>();
        List<SearchFilter> searchFilters = new ArrayList<>(searchModel.getFiltersWithValues(false));

        switch (searchModel.getMode()){
            case EMPRENDIMIENTO:
                // EMPRENDIMIENTO mode always adds IdTipoPropiedad_i=15 as the first entry.
                parameters.put("IdTipoPropiedad_i", new SAQueryParameter("IdTipoPropiedad_i", "15", true));
                break;
            default:
                break;
        }

        if (searchModel.priceFiltered())
            searchFilters.add(searchModel.getPriceFilter());

        // A currency filter also pulls in the price filter unless priceFiltered already added it.
        // When isMonedaOrigen is set, the destination filter is always added, and the
        // isMonedaOrigen filter is added only when the selected currency equals the destination
        // one.
        if (searchModel.monedaFiltered()){
            searchFilters.add(searchModel.getPriceFilter().getCurrencyFilter());
            if (!searchModel.priceFiltered())
                searchFilters.add(searchModel.getPriceFilter());
            if (searchModel.getPriceFilter().isMonedaOrigen()){
                if (searchModel.getPriceFilter().getCurrency() == searchModel.getPriceFilter().getMonedaDestino())
                    searchFilters.add(searchModel.getPriceFilter().getIsMonedaOrigenFilter());
                searchFilters.add(searchModel.getPriceFilter().getMonedaDestinoFilter());
            }
        }

        if (searchModel.expensesFiltered())
            searchFilters.add(searchModel.getExpensesSearchFilter());

        if (searchModel.direccionFiltered())
            searchFilters.add(searchModel.getDireccionSearchFilter());

        if (searchModel.aceptaPermutaFiltered())
            searchFilters.add(searchModel.getAceptaPermutaSearchFilter());

        if (searchModel.areaFiltered())
            searchFilters.add(searchModel.getAreaFilter());

        if (searchModel.supCubiertaFiltered())
            searchFilters.add(searchModel.getSuperficieCubiertaSearchFilter());

        if (searchModel.supTotalFiltered()) {
            searchFilters.add(searchModel.getSuperficieTotalSearchFilter());
        }

        for (SearchFilter sf : searchFilters) {
            // Filters with nothing selected add no key.
            if (sf.getSelectedValues().size() == 0) continue;

            // Each selected dormitorios value is sent as its own parameter
            if (sf instanceof HardcodedDormitoriosSearchFilter){
                // Each value's link is its key and its id is the value, so two selected values
                // become two entries. A repeated link replaces the earlier entry.
                List<? extends SearchFilter.Value> values = sf.getSelectedValues();
                for (SearchFilter.Value value :values){
                    parameters.put(value.getLink(), new SAQueryParameter(value.getLink(),value.getId(), true));
                }
                continue;
            }

            // Selected ids are joined with commas, so ids 3 and 5 give "3,5".
            StringBuilder value = new StringBuilder();
            Iterator<? extends SearchFilter.Value> itr = sf.getSelectedValues().iterator();
            while ( itr.hasNext()){
                value.append(itr.next().getId());
                if (itr.hasNext()){
                    value.append(",");
                }
            }
            // When another filter already used this id, the string is appended as one value, so
            // "1" followed by "3,5" renders "1,3,5".
            if (parameters.containsKey(sf.getId()))
                parameters.get(sf.getId()).appendValue(value.toString());
            else
                parameters.put(sf.getId(), new SAQueryParameter(sf.getId(), value.toString(), true));
        }

        List<PlaceSearchFilter> placeSearchFilters = searchModel.getPlaceSearchFilterList().asList();
        // Only the first new place key gets useAnd, and later new keys get |. Place filters A then
        // B therefore render as "&A=a|B=b".
        boolean using = true;
        for (PlaceSearchFilter psf : placeSearchFilters){
            if (parameters.containsKey(psf.getId()))
                parameters.get(psf.getId()).appendValue(psf.getValue().getCodeId());
            else{
                parameters.put(psf.getId(), new SAQueryParameter(psf.getId(), psf.getValue().getCodeId(), using));
                if (using) using = false;
            }
        }

        // A resultCount of zero or less sends no rows key.
        if (this.resultCount > 0)
            parameters.put(ROWS, new SAQueryParameter(ROWS,Integer.toString(resultCount), true));

        // Any other sort value adds no sort key.
        switch (searchModel.getSortBy()){
            case RELEVANCE:
                parameters.put(SORT, new SAQueryParameter(SORT, "destaque", true));
                break;
            case DATE:
                parameters.put(SORT, new SAQueryParameter(SORT, "masNuevos", true));
                break;
            case PRICE_ASC:
                parameters.put(SORT, new SAQueryParameter(SORT, "menorPrecio", true));
                break;
            case PRICE_DESC:
                parameters.put(SORT, new SAQueryParameter(SORT, "mayorPrecio", true));
                break;
            default:
                break;
        }
        return parameters;
    }

    /**
     * The first entry gets no separator whatever its flag, and each later entry is preceded by &
     * or |. No leading ? is added and values are not encoded. Example: EMPRENDIMIENTO mode, rows
     * 20, DATE and nothing else give "IdTipoPropiedad_i=15&rows=20&sort=masNuevos".
     */
    public String getAsQueryStrings(){
        String symbolSeparator;
        Map<String, SAQueryParameter> params = getParameters();
        StringBuilder buffer = new StringBuilder();
        boolean firtsParam = true;
        for (Object parameter : params.keySet()){
            SAQueryParameter param = params.get(parameter);
            if (!firtsParam){
                if (param.useAnd) symbolSeparator = "&";
                else symbolSeparator = "|";
                buffer.append(symbolSeparator);
            }
            buffer.append(param.key)
                    .append("=")
                    .append(param.getValue());
            firtsParam = false;
        }


        return buffer.toString();
    }
}
