/*
 * Generates the "fechaentrega" filter: an "inmediata" value first, then one value per month for 60
 * months starting with the current month. Month names come from the locale given by
 * Utils.getLocale, and the filter is marked single-selection.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;
import com.dorvetix.tools.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Filtros disponibles de fecha de entrega para búsquedas de emprendimientos (obra nueva)
 */

public class FechaEntregaFilterProvider {

    public static final String FILTER_NAME = "Fecha de entrega";
    public static final String FILTER_ID = "fechaentrega";

    private static final String VALUE_INMEDIATA_NAME = "Inmediata";
    private static final String VALUE_INMEDIATA_LINK = "?fechaentrega=inmediata";
    private static final String VALUE_INMEDIATA_ID = "inmediata";

    /**
     * The injectable no-argument constructor lets FechaEntregaFilterProvider_Factory create
     * instances, though every method in this class is static.
     */
    @Inject
    public FechaEntregaFilterProvider(){};

    public static SearchFilter getFilter() {

        Calendar calendar = Calendar.getInstance();

        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_INMEDIATA_ID, VALUE_INMEDIATA_NAME, VALUE_INMEDIATA_LINK, 1));

        final int MONTH_LIMIT = 60;

        // Each pass reads the month and year, then advances one month, so the year changes after
        // December. The id is the lower-cased month name, a hyphen and the year; the name is the
        // capitalized month name, a space and the year. Month values get an empty link.
        for(int i=0; i < MONTH_LIMIT; i++) {
            String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Utils.getLocale());
            int year = calendar.get(Calendar.YEAR);

            String valueId = String.format("%s-%d", monthName.toLowerCase(), year);
            String valueName = String.format("%s %d", Utils.capitalizeFirstLetter(monthName), year);

            values.add(new SearchFilter.Value(valueId, valueName, "", 1));

            calendar.add(Calendar.MONTH, 1);
        }

        SearchFilter searchFilter = new SearchFilter(FILTER_ID, FILTER_NAME, values);
        searchFilter.setSingleSelection(true);

        return searchFilter;
    }

    /**
     * Returns a new value equal to the first entry of getFilter's list.
     */
    public static SearchFilter.Value getValueInmediate() {
        return new SearchFilter.Value(VALUE_INMEDIATA_ID, VALUE_INMEDIATA_NAME, VALUE_INMEDIATA_LINK, 1);
    }
}
