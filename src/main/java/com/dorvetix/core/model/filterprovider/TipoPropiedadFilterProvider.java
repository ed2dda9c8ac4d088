/*
 * Builds the property-type filter. getFilterWithNoSelectedValues lists thirteen options in a fixed
 * order, and getFilter reuses it and then marks departamento as selected. The thirteen per-type
 * methods each return a new Value with the same id, name and link as the matching list entry, for
 * callers that need one option on its own. Every call creates new objects, so a returned filter or
 * value is not shared with later calls.
 */
package com.dorvetix.core.model.filterprovider;

import com.dorvetix.core.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class TipoPropiedadFilterProvider {

    // -----------------
    // CONSTANTES
    // -----------------

    public static final String FILTER_ID = "tipopropiedad";
    public static final String FILTER_NAME = "Tipo de propiedad";

    public static final String VALUE_DEPTO_ID = "departamento";
    private static final String VALUE_DEPTO_NAME = "Departamento";
    /**
     * Links follow the pattern "?"+FILTER_ID+"="+id; for example, this one evaluates to
     * "?tipopropiedad=departamento".
     */
    private static final String VALUE_DEPTO_LINK = "?"+FILTER_ID+"="+VALUE_DEPTO_ID;

    /**
     * Has no name or link and is never added to the option list, so it serves only as an id that
     * other code can compare against.
     */
    public static final String VALUE_EMPRENDIMIENTO_ID = "emprendimiento";

    public static final String VALUE_CASA_ID = "casa";
    private static final String VALUE_CASA_NAME = "Casa";
    private static final String VALUE_CASA_LINK = "?"+FILTER_ID+"="+VALUE_CASA_ID;

    public static final String VALUE_DEPTO_TIPO_CASA_ID = "depto-tipo-casa";
    /**
     * The depto-tipo-casa option is shown with the label "Ph", and phValue returns it.
     */
    private static final String VALUE_DEPTO_TIPO_CASA_NAME = "Ph";
    private static final String VALUE_DEPTO_TIPO_CASA_LINK = "?"+FILTER_ID+"="+VALUE_DEPTO_TIPO_CASA_ID;

    public static final String VALUE_TERRENO_ID = "terreno";
    /**
     * Only the terreno, local, cochera and oficina names are public. The other names stay private
     * to this class.
     */
    public static final String VALUE_TERRENO_NAME = "Terreno";
    private static final String VALUE_TERRENO_LINK = "?"+FILTER_ID+"="+VALUE_TERRENO_ID;

    public static final String VALUE_LOCAL_ID = "local";
    public static final String VALUE_LOCAL_NAME = "Local";
    private static final String VALUE_LOCAL_LINK = "?"+FILTER_ID+"="+VALUE_LOCAL_ID;

    public static final String VALUE_QUINTA_ID = "quinta";
    private static final String VALUE_QUINTA_NAME = "Quinta";
    private static final String VALUE_QUINTA_LINK = "?"+FILTER_ID+"="+VALUE_QUINTA_ID;

    public static final String VALUE_GALPON_ID = "galpon";
    private static final String VALUE_GALPON_NAME = "Galpon";
    private static final String VALUE_GALPON_LINK = "?"+FILTER_ID+"="+VALUE_GALPON_ID;

    public static final String VALUE_COCHERA_ID = "cochera";
    public static final String VALUE_COCHERA_NAME = "Cochera";
    private static final String VALUE_COCHERA_LINK = "?"+FILTER_ID+"="+VALUE_COCHERA_ID;

    public static final String VALUE_OFICINA_ID = "oficina";
    public static final String VALUE_OFICINA_NAME = "Oficina";
    private static final String VALUE_OFICINA_LINK = "?"+FILTER_ID+"="+VALUE_OFICINA_ID;

    public static final String VALUE_CAMPO_ID = "campo";
    private static final String VALUE_CAMPO_NAME = "Campo";
    private static final String VALUE_CAMPO_LINK = "?"+FILTER_ID+"="+VALUE_CAMPO_ID;

    public static final String VALUE_FONDO_COMERCIO_ID = "fondo-comercio";
    private static final String VALUE_FONDO_COMERCIO_NAME = "Fondo de comercio";
    private static final String VALUE_FONDO_COMERCIO_LINK = "?"+FILTER_ID+"="+VALUE_FONDO_COMERCIO_ID;

    public static final String VALUE_HOTEL_ID = "hotel";
    private static final String VALUE_HOTEL_NAME = "Hotel";
    private static final String VALUE_HOTEL_LINK = "?"+FILTER_ID+"="+VALUE_HOTEL_ID;

    public static final String VALUE_NEGOCIO_ESPECIAL_ID = "negocio-especial";
    private static final String VALUE_NEGOCIO_ESPECIAL_NAME = "Negocio especial";
    private static final String VALUE_NEGOCIO_ESPECIAL_LINK = "?"+FILTER_ID+"="+VALUE_NEGOCIO_ESPECIAL_ID;


    // -----------------
    // METODOS PUBLICOS
    // -----------------

    // ------------------------------------------------------------------------
    // - Filtro con Departamento seleccionado por defecto.
    // ------------------------------------------------------------------------
    public static SearchFilter getFilter(){

        // Starts from the unselected filter, so both filter methods share one definition of the
        // option list.
        SearchFilter filter = getFilterWithNoSelectedValues();

        // Selects a separately built Value carrying the departamento fields, not the instance
        // stored in the list. Whether SearchFilter treats it as the listed option depends on how
        // it matches values, whereas the getFilterOn methods of the financing and price providers
        // select the list instance itself.
        SearchFilter.Value deptoAlquiler = new SearchFilter.Value(VALUE_DEPTO_ID,VALUE_DEPTO_NAME,VALUE_DEPTO_LINK,1);
        filter.setSelectedValue(deptoAlquiler);

        return filter;
    }

    public static SearchFilter getFilterWithNoSelectedValues(){

        // The order of the add calls is the display order: departamento first, negocio-especial
        // last, thirteen options in all.
        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_DEPTO_ID,VALUE_DEPTO_NAME,VALUE_DEPTO_LINK,1));
        values.add(new SearchFilter.Value(VALUE_CASA_ID,VALUE_CASA_NAME,VALUE_CASA_LINK,1));
        values.add(new SearchFilter.Value(VALUE_DEPTO_TIPO_CASA_ID,VALUE_DEPTO_TIPO_CASA_NAME,VALUE_DEPTO_TIPO_CASA_LINK,1));
        values.add(new SearchFilter.Value(VALUE_TERRENO_ID,VALUE_TERRENO_NAME,VALUE_TERRENO_LINK,1));
        values.add(new SearchFilter.Value(VALUE_LOCAL_ID,VALUE_LOCAL_NAME,VALUE_LOCAL_LINK,1));
        values.add(new SearchFilter.Value(VALUE_QUINTA_ID,VALUE_QUINTA_NAME,VALUE_QUINTA_LINK,1));
        values.add(new SearchFilter.Value(VALUE_GALPON_ID,VALUE_GALPON_NAME,VALUE_GALPON_LINK,1));
        values.add(new SearchFilter.Value(VALUE_COCHERA_ID,VALUE_COCHERA_NAME,VALUE_COCHERA_LINK,1));
        values.add(new SearchFilter.Value(VALUE_OFICINA_ID,VALUE_OFICINA_NAME,VALUE_OFICINA_LINK,1));
        values.add(new SearchFilter.Value(VALUE_CAMPO_ID,VALUE_CAMPO_NAME,VALUE_CAMPO_LINK,1));
        values.add(new SearchFilter.Value(VALUE_FONDO_COMERCIO_ID,VALUE_FONDO_COMERCIO_NAME,VALUE_FONDO_COMERCIO_LINK,1));
        values.add(new SearchFilter.Value(VALUE_HOTEL_ID,VALUE_HOTEL_NAME,VALUE_HOTEL_LINK,1));
        values.add(new SearchFilter.Value(VALUE_NEGOCIO_ESPECIAL_ID,VALUE_NEGOCIO_ESPECIAL_NAME,VALUE_NEGOCIO_ESPECIAL_LINK,1));

        SearchFilter filter = new SearchFilter(FILTER_ID,FILTER_NAME,values);

        return filter;
    }

    /**
     * Each of these methods builds a fresh Value per call, so two calls return distinct objects
     * with equal fields. When a type is added or renamed, keep these methods in line with the
     * entries in getFilterWithNoSelectedValues.
     */
    public static SearchFilter.Value deptoValue(){
        return new SearchFilter.Value(VALUE_DEPTO_ID,VALUE_DEPTO_NAME,VALUE_DEPTO_LINK,1);
    }

    public static SearchFilter.Value casaValue(){
        return new SearchFilter.Value(VALUE_CASA_ID,VALUE_CASA_NAME,VALUE_CASA_LINK,1);
    }

    /**
     * Returns the depto-tipo-casa option, labelled "Ph".
     */
    public static SearchFilter.Value phValue(){
        return new SearchFilter.Value(VALUE_DEPTO_TIPO_CASA_ID,VALUE_DEPTO_TIPO_CASA_NAME,VALUE_DEPTO_TIPO_CASA_LINK,1);
    }

    public static SearchFilter.Value terrenoValue(){
        return new SearchFilter.Value(VALUE_TERRENO_ID,VALUE_TERRENO_NAME,VALUE_TERRENO_LINK,1);
    }

    public static SearchFilter.Value localValue(){
        return new SearchFilter.Value(VALUE_LOCAL_ID,VALUE_LOCAL_NAME,VALUE_LOCAL_LINK,1);
    }

    public static SearchFilter.Value quintaValue(){
        return new SearchFilter.Value(VALUE_QUINTA_ID,VALUE_QUINTA_NAME,VALUE_QUINTA_LINK,1);
    }

    public static SearchFilter.Value galponValue(){
        return new SearchFilter.Value(VALUE_GALPON_ID,VALUE_GALPON_NAME,VALUE_GALPON_LINK,1);
    }

    public static SearchFilter.Value cocheraValue(){
        return new SearchFilter.Value(VALUE_COCHERA_ID,VALUE_COCHERA_NAME,VALUE_COCHERA_LINK,1);
    }

    public static SearchFilter.Value oficinaValue(){
        return new SearchFilter.Value(VALUE_OFICINA_ID,VALUE_OFICINA_NAME,VALUE_OFICINA_LINK,1);
    }

    public static SearchFilter.Value campoValue(){
        return new SearchFilter.Value(VALUE_CAMPO_ID,VALUE_CAMPO_NAME,VALUE_CAMPO_LINK,1);
    }

    /**
     * Returns the fondo-comercio option.
     */
    public static SearchFilter.Value comercioValue(){
        return new SearchFilter.Value(VALUE_FONDO_COMERCIO_ID,VALUE_FONDO_COMERCIO_NAME,VALUE_FONDO_COMERCIO_LINK,1);
    }

    public static SearchFilter.Value hotelValue(){
        return new SearchFilter.Value(VALUE_HOTEL_ID,VALUE_HOTEL_NAME,VALUE_HOTEL_LINK,1);
    }

    /**
     * Returns the negocio-especial option, which is the last entry in the list.
     */
    public static SearchFilter.Value negocioValue(){
        return new SearchFilter.Value(VALUE_NEGOCIO_ESPECIAL_ID,VALUE_NEGOCIO_ESPECIAL_NAME,VALUE_NEGOCIO_ESPECIAL_LINK,1);
    }
}
