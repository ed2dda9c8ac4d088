/*
 * Holds listings similar to another one, together with the search filters returned alongside them,
 * both read by Gson from JSON. While processed is false, getFilters passes the raw filter list
 * through process, which merges place-related filters into one PlaceSearchFilter placed first and
 * gives each other filter a default selection.
 */
package com.dorvetix.core.model;

import com.dorvetix.core.model.aviso.Aviso;
import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AvisoSimilarResult implements Serializable {
    public static final String CLASS = "AvisoSimilarResult";

    @Expose
    private List<SearchFilter> filters = new ArrayList<>();
    @Expose
    private List<Aviso> Results = new ArrayList<>();
    private boolean processed = false;

    /**
     * Counts only the listings held in this response.
     */
    public int getTotalCount() {
        return Results.size();
    }

    public List<Aviso> getResults() {
        return Results;
    }

    public List<SearchFilter> getFilters() {
        if (!processed)
            process();
        return filters;
    }

    /**
     * Linear search by id over the processed list; returns null when no filter matches.
     */
    public SearchFilter getFilter(String id) {
        for (SearchFilter filter : getFilters()) {
            if (filter.getId().equals(id)) {
                return filter;
            }
        }

        return null;
    }

    private void process() {
        // Works on a copy so that filters can be cleared and rebuilt while the copy is iterated
        // and pruned.
        List<SearchFilter> previousFilters = new ArrayList<>(filters);
        filters.clear();

        // Place-related filters are grouped into a single PlaceSearchFilter
        Iterator<SearchFilter> iterator = previousFilters.iterator();
        PlaceSearchFilter groupingFilter = new PlaceSearchFilter("TEST", new PlaceSearchFilter.PlaceDataValue());
        boolean filterWasDeleted = false;
        while (iterator.hasNext()) {
            if (groupingFilter.setValueFromFilter(iterator.next())) {
                iterator.remove();
                filterWasDeleted = true;
            }
        }
        // The grouped filter is added only if it took in at least one filter, so a response with
        // no place filters gets no empty place entry.
        if (filterWasDeleted)
            filters.add(groupingFilter);

        for (SearchFilter filter : previousFilters) {
            // Seleccionamos el primer valor, en principio, si ninguno está seleccionado
            if (filter.getValues().size() > 0 && filter.getSelectedValues().size() == 0) {
                filter.setSelectedValue(filter.getValues().get(0));
            }
            filters.add(filter);
        }
    }

}
