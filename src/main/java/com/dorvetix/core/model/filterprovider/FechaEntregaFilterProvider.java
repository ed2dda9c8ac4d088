/*
 * Builds a single-selection date filter: an "inmediata" option comes first, then one option for
 * each calendar month, starting at the current month and labelled in the locale returned by
 * AvisoUtils.getLocale(). Every member is static, so the @Inject constructor only lets the
 * injector create an instance. getValueInmediate gives a standalone copy of the first option.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.tools.utils.AvisoUtils;
import com.dorvetix.core.tools.utils.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class FechaEntregaFilterProvider {

    // -----------------
    // CONSTANTES
    // -----------------

    public static final String FILTER_ID = "fechaentrega";
    public static final String FILTER_NAME = "Fecha de entrega";

    private static final String VALUE_INMEDIATA_ID = "inmediata";
    private static final String VALUE_INMEDIATA_NAME = "Inmediata";
    /**
     * Evaluates to "?fechaentrega=inmediata". Only this option carries a link; the month options
     * get an empty string.
     */
    private static final String VALUE_INMEDIATA_LINK = "?"+FILTER_ID+"="+VALUE_INMEDIATA_ID;


    // -----------------
    // METODOS PUBLICOS
    // -----------------

    @Inject
    public FechaEntregaFilterProvider() {
    }

    // ------------------------------------------------------------------------
    // - Opcion Inmediata mas un valor por mes desde el mes actual.
    // ------------------------------------------------------------------------
    public static SearchFilter getFilter(){

        // Starts from the current date and time. Only its month and year are read below.
        Calendar calendar = Calendar.getInstance();

        int year = 0;
        // Covers 60 months including the current one, so the filter holds 61 values once Inmediata
        // is counted.
        int monthsQty = 60;

        List<SearchFilter.Value> values = new ArrayList<>();

        // Agrego la opcion Inmediata
        values.add(new SearchFilter.Value(VALUE_INMEDIATA_ID,VALUE_INMEDIATA_NAME,VALUE_INMEDIATA_LINK,1));

        for (int i=0; i <monthsQty; i++){

            // The year is re-read on each pass because adding a month past December moves the
            // calendar into the next year.
            year = calendar.get(Calendar.YEAR);

            String monthName = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, AvisoUtils.getLocale());

            // For a display name "Marzo" and year N, the id is "marzo-N" and the label is "Marzo
            // N", with the label going through StringUtils.capitalizeFirstLetter. toLowerCase uses
            // the default locale.
            String id = String.format("%s-%d",monthName.toLowerCase(),year);
            String name = String.format("%s %d",StringUtils.capitalizeFirstLetter(monthName),year);

            values.add(new SearchFilter.Value(id,name,"",1));

            calendar.add(Calendar.MONTH,1);
        }


        SearchFilter filter = new SearchFilter(FILTER_ID,FILTER_NAME,values);
        filter.setSingleSelection(true);

        return filter;
    }

    /**
     * Returns a new Value with the same id, name, link and last argument as the Inmediata entry in
     * getFilter, not that same object.
     */
    public static SearchFilter.Value getValueInmediate(){
        return new SearchFilter.Value(VALUE_INMEDIATA_ID,VALUE_INMEDIATA_NAME,VALUE_INMEDIATA_LINK,1);
    }
}
