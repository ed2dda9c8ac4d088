/*
 * Wraps the New Relic Android agent behind static methods that call the agent only when
 * AppSettings reports New Relic is enabled. initialize starts the agent with a token from
 * AppSettings. Handled exceptions go straight to the agent, optionally with caller attributes. The
 * public breadcrumb overloads all feed one private builder. It packs the where text, an optional
 * idAviso and a message describing each active search filter into an attribute map, then sends the
 * map under the name of a Screen constant.
 */
package com.dorvetix.core.tools.newrelic;

import android.content.Context;

import com.dorvetix.AppSettings;
import com.dorvetix.core.model.AceptaPermutaSearchFilter;
import com.dorvetix.core.model.DireccionSearchFilter;
import com.dorvetix.core.model.ExpensesSearchFilter;
import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.model.PriceSearchFilter;
import com.dorvetix.core.model.SearchFilter;
import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.SuperficieCubiertaSearchFilter;
import com.dorvetix.core.model.SuperficieTotalSearchFilter;
import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.Map;

public class NewRelicHelper {

    private static final String TAG = "NewRelicLOG";
    /**
     * Keys of the breadcrumb attribute map: CLASS_NAME holds the where argument, ID_AVISO the
     * idAviso value as a string and MESSAGE the built text.
     */
    private static final String CLASS_NAME = "donde";
    private static final String ID_AVISO = "idAviso";
    private static final String MESSAGE = "message";


    public static void initialize(Context context) {
        // The setting is checked on every call, so while it is off the agent is never started.
        if (AppSettings.get().mustUseNewRelic()) {
            NewRelic.withApplicationToken(
                    AppSettings.get().newRelicToken(context)
            ).start(context);
        }
    }

    public static void recordHandledException(Exception e) {
        if (AppSettings.get().mustUseNewRelic()) {
            NewRelic.recordHandledException(e);
        }
    }

    /**
     * The caller's attribute map is passed to the agent together with the exception.
     */
    public static void recordHandledException(Exception e, Map<String, Object> attr) {
        if (AppSettings.get().mustUseNewRelic()) {
            NewRelic.recordHandledException(e, attr);
        }
    }

    private static void recordBreadCrumb(final Screen screen, final Map<String, Object> attr) {
        if (AppSettings.get().mustUseNewRelic()) {
            // Only place a breadcrumb reaches the agent; the constant's name becomes the
            // breadcrumb name, so Screen.MAPA is sent as MAPA.
            NewRelic.recordBreadcrumb(screen.name(), attr);
        }
    }

    public static void recordBreadCrumb(final Screen screen, final String where, final String message) {
        // -1 means no idAviso, so the idAviso attribute is left out.
        recordBreadCrumb(screen, where, message, -1, null, null);
    }

    public static void recordBreadCrumb(final Screen screen, final String where, final String message, final Integer idAviso) {
        recordBreadCrumb(screen, where, message, idAviso, null, null);
    }

    public static void recordBreadCrumb(final Screen screen, final String where, final String message, final SearchModel searchModel) {
        recordBreadCrumb(screen, where, message, -1, searchModel, null);
    }

    private static void recordBreadCrumb(final Screen screen, final String where,
                                         final String message, final Integer idAviso, final SearchModel searchModel,
                                         final Map<String, Object> extraAttr) {
        Map<String, Object> attr = new HashMap<>();
        // Comparing the Integer with -1 unboxes it, so a null idAviso throws NullPointerException
        // here.
        if (idAviso != -1) {
            attr.put(ID_AVISO, String.valueOf(idAviso));
        }
        attr.put(CLASS_NAME, where);

        StringBuffer buff = new StringBuffer();
        // The separator is appended even with no filters, so a bare message "x" becomes "x - ",
        // and with one filter the text reads "x -  - Filtro-3: ...".
        buff.append(message).append(" - ");
        if (searchModel != null) {
            // Each filter adds its own " - Filtro-<id>: " segment. The type checks choose which
            // values are written, and any other filter type falls back to
            // getSelectedValuesToString.
            for (SearchFilter filter : searchModel.getFiltersWithValuesAndWithRawPlaceData()) {
                if (filter instanceof PlaceSearchFilter) {
                    buff.append(" - Filtro-" + filter.getId() + ": " + ((PlaceSearchFilter) filter).getValue().getCodeId());
                } else if (filter instanceof PriceSearchFilter) {
                    buff.append(" - Filtro-" + filter.getId() + ": (moneda=" + ((PriceSearchFilter) filter).getCurrency() + " desde=" + ((PriceSearchFilter) filter).getFrom() + " hasta=" + ((PriceSearchFilter) filter).getTo() + " monedaOrigen=" + ((PriceSearchFilter) filter).isMonedaOrigen() + ")");
                }
                else if(filter instanceof DireccionSearchFilter) {
                    buff.append(" - Filtro-" + filter.getId() + ": " + ((DireccionSearchFilter)filter).getStreetAndNumber());
                }
                else if(filter instanceof AceptaPermutaSearchFilter) {
                    buff.append(" - Filtro-" + filter.getId() + ": " + ((AceptaPermutaSearchFilter)filter).getAcepta());
                }
                else if(filter instanceof ExpensesSearchFilter) {
                    // Expenses and both surface filters write only their desde and hasta bounds.
                    buff.append(" - Filtro-" + filter.getId() + ":  desde=" + ((ExpensesSearchFilter)filter).getFrom() + " hasta=" + ((ExpensesSearchFilter)filter).getTo() + ")");
                }
                else if(filter instanceof SuperficieCubiertaSearchFilter) {
                    buff.append(" - Filtro-" + filter.getId() + ":  desde=" + ((SuperficieCubiertaSearchFilter)filter).getFrom() + " hasta=" + ((SuperficieCubiertaSearchFilter)filter).getTo() + ")");
                }
                else if(filter instanceof SuperficieTotalSearchFilter) {
                    buff.append(" - Filtro-" + filter.getId() + ":  desde=" + ((SuperficieTotalSearchFilter)filter).getFrom() + " hasta=" + ((SuperficieTotalSearchFilter)filter).getTo() + ")");
                }
                else {
                    buff.append(" - Filtro-" + filter.getId() + ": " + filter.getSelectedValuesToString());
                }
            }
        }

        // MESSAGE is stored before the extra attributes are merged, so an extraAttr entry with
        // this key, or with CLASS_NAME or ID_AVISO, overwrites the built value.
        attr.put(MESSAGE, buff.toString());

        // Every public overload passes null here, so the merge runs only for a call made inside
        // this class.
        if (extraAttr != null) {
            for (Map.Entry<String, Object> entry : extraAttr.entrySet()) {
                attr.put(entry.getKey(), entry.getValue());
            }
        }
        // Resolves to the private two-argument overload, which applies the enabled check.
        recordBreadCrumb(screen, attr);
    }

    private static String convertWithIteration(Map<String, ?> map) {
        // Builds "{k: v, k2: v2}"; the delete strips the trailing ", " left after the last pair,
        // so {a=1} becomes "{a: 1}". With an empty map the delete starts at -1 and throws
        // StringIndexOutOfBoundsException.
        StringBuilder mapAsString = new StringBuilder("{");
        for (String key : map.keySet()) {
            mapAsString.append(key + ": " + map.get(key) + ", ");
        }
        mapAsString.delete(mapAsString.length() - 2, mapAsString.length()).append("}");
        return mapAsString.toString();
    }

    /**
     * Constant names are sent as breadcrumb names, so renaming a constant changes the name
     * reported to New Relic.
     */
    public enum Screen {
        ELEGIR_BUSQUEDA,
        BUSQUEDA_CLASICA,
        LISTADO,
        MAPA,
        DETALLE_AVISO,
        GALERIA
    }
}
