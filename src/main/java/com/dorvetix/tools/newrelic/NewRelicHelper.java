/*
 * Wraps the New Relic Android agent in static methods that each do nothing unless AppSettings
 * reports New Relic is enabled. initialize starts the agent with the token from AppSettings, and
 * the exception methods pass straight through to it. Breadcrumb calls name a Screen and a caller
 * location. The private builder puts the ad id, the location and a message into one attribute map,
 * adding a description of each search filter that has a value, and then hands the map to the
 * agent.
 */
package com.dorvetix.tools.newrelic;

import android.content.Context;

import com.dorvetix.AppSettings;
import com.dorvetix.model.AceptaPermutaSearchFilter;
import com.dorvetix.model.DireccionSearchFilter;
import com.dorvetix.model.ExpensesSearchFilter;
import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.model.PriceSearchFilter;
import com.dorvetix.model.SearchFilter;
import com.dorvetix.model.SearchModel;
import com.dorvetix.model.SuperficieCubiertaSearchFilter;
import com.dorvetix.model.SuperficieTotalSearchFilter;
import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.Map;

public class NewRelicHelper {

    private final static String TAG = "NewRelicLOG";
    private final static String MESSAGE = "message";
    private final static String ID_AVISO = "idAviso";
    /**
     * Attribute key under which each breadcrumb stores the caller-supplied location string.
     */
    private final static String CLASS_NAME = "donde";

    public static void initialize(Context context) {
        // The token is read only when New Relic is enabled, so a disabled setting never starts the
        // agent.
        if( AppSettings.get().mustUseNewRelic() ) {
            NewRelic.withApplicationToken(AppSettings.get().newRelicToken(context)).start(context);
        }
    }

    public static void recordHandledException(Exception e) {
        if( AppSettings.get().mustUseNewRelic() ) {
            NewRelic.recordHandledException(e);
        }
    }

    public static void recordHandledException(Exception e, Map<String, Object> attributes) {
        if( AppSettings.get().mustUseNewRelic() ) {
            NewRelic.recordHandledException(e, attributes);
        }
    }

    /**
     * Lowest-level breadcrumb call: the Screen constant's name becomes the breadcrumb name, and
     * the map is sent as its attributes.
     */
    private static void recordBreadCrumb(Screen name, Map<String, Object> attributes) {
        if( AppSettings.get().mustUseNewRelic() ) {
            NewRelic.recordBreadcrumb(name.name(), attributes);
        }
    }

    public enum Screen {
        ELEGIR_BUSQUEDA,
        BUSQUEDA_CLASICA,
        LISTADO,
        MAPA,
        DETALLE_AVISO,
        GALERIA;
    }

    public static void recordBreadCrumb(Screen screen, String where, String message) {
        // Passes -1 as the ad id, which the builder treats as no id, and no search model or extra
        // attributes.
        recordBreadCrumb(screen, where, message, -1, null, null);
    }

    public static void recordBreadCrumb(Screen screen, String where, String message, Integer idAviso) {
        recordBreadCrumb(screen, where, message, idAviso, null, null);
    }

    public static void recordBreadCrumb(Screen screen, String where, String message, SearchModel searchModel) {
            recordBreadCrumb(screen, where, message, -1, searchModel, null);
    }

    /**
     * Builds the attribute map: idAviso only when it is not -1, the where string under donde, and
     * the message with filter descriptions under message. Every public overload passes null
     * attributes, so the merge step below adds nothing for them.
     */
    private static void recordBreadCrumb(Screen screen, String where, String message, Integer idAviso, SearchModel searchModel, Map<String, Object> attributes) {
        Map map = new HashMap<String, Object>();
        if(idAviso != -1) { map.put(ID_AVISO, String.valueOf(idAviso)); }
        map.put(CLASS_NAME, where);
        StringBuffer sb = new StringBuffer();
        // The message is followed by " - " even when no filter comes after it, and each filter
        // adds its own " - " prefix; for message "open" and a place filter with id 2 and code 10,
        // the result is "open -  - Filtro-2: 10".
        sb.append(message).append(" - ");
        if (searchModel != null) {
            for (SearchFilter sf : searchModel.getFiltersWithValuesAndWithRawPlaceData()) {
                // Each known filter type is matched by instanceof and described from its own
                // fields; any other type falls back to getSelectedValuesToString.
                if (sf instanceof PlaceSearchFilter) {
                    sb.append(" - Filtro-" + sf.getId() + ": " + ((PlaceSearchFilter) sf).getValue().getCodeId());
                } else if(sf instanceof PriceSearchFilter) {
                    sb.append(" - Filtro-" + sf.getId() + ": " + "(moneda=" + ((PriceSearchFilter) sf).getCurrency() +
                            " desde=" + ((PriceSearchFilter) sf).getFrom() + " hasta=" + ((PriceSearchFilter) sf).getTo() +
                            " monedaOrigen=" + ((PriceSearchFilter) sf).isMonedaOrigen() + ")");
                } else if(sf instanceof DireccionSearchFilter) {
                    sb.append(" - Filtro-" + sf.getId() + ": " + ((DireccionSearchFilter) sf).getStreetAndNumber());
                } else if(sf instanceof AceptaPermutaSearchFilter) {
                    sb.append(" - Filtro-" + sf.getId() + ": " + ((AceptaPermutaSearchFilter) sf).getAcepta());
                } else if(sf instanceof ExpensesSearchFilter) {
                    sb.append(" - Filtro-" + sf.getId() + ": " + " desde=" + ((ExpensesSearchFilter) sf).getFrom() + " hasta=" + ((ExpensesSearchFilter) sf).getTo() + ")");
                } else if(sf instanceof SuperficieCubiertaSearchFilter) {
                    sb.append(" - Filtro-" + sf.getId() + ": " + " desde=" + ((SuperficieCubiertaSearchFilter) sf).getFrom() + " hasta=" + ((SuperficieCubiertaSearchFilter) sf).getTo() + ")");
                } else if(sf instanceof SuperficieTotalSearchFilter) {
                    sb.append(" - Filtro-" + sf.getId() + ": " + " desde=" + ((SuperficieTotalSearchFilter) sf).getFrom() + " hasta=" + ((SuperficieTotalSearchFilter) sf).getTo() + ")");
                } else {
                    sb.append(" - Filtro-" + sf.getId() + ": " + sf.getSelectedValuesToString());
                }
            }
        }
        map.put(MESSAGE, sb.toString());
        // Extra attributes are copied last, so one keyed idAviso, donde or message replaces the
        // value set above.
        if (attributes != null) {
            for(Map.Entry<String, Object> e :  attributes.entrySet() ) {
                map.put(e.getKey(), e.getValue());
            }
        }
        recordBreadCrumb(screen, map);
    }

    /**
     * Renders a map as "{key: value, ...}" in the map's iteration order; an empty map gives "{}",
     * and {a=1, b=2} in that order gives "{a: 1, b: 2}".
     */
    private static String convertWithIteration(Map<String, ?> map) {
        StringBuilder mapAsString = new StringBuilder("{");
        for (String key : map.keySet()) {
            mapAsString.append(key + ": " + map.get(key) + ", ");
        }
        // Drop the trailing ", " separator, if any entry was written
        if (!map.isEmpty()) {
            mapAsString.delete(mapAsString.length()-2, mapAsString.length());
        }
        mapAsString.append("}");
        return mapAsString.toString();
    }
}
