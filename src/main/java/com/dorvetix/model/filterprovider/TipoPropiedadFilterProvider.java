/*
 * Defines the property-type filter: thirteen options, each with an ID, a display name and a
 * "?tipopropiedad=" + ID link. getFilterWithNoSelectedValues builds the SearchFilter that lists
 * all thirteen in a fixed order. getFilter builds on that filter and marks departamento as
 * selected. Each option also has its own method that returns a new Value with that option's
 * fields. Every call creates new objects, so no filter or value returned here is shared between
 * callers.
 */
package com.dorvetix.model.filterprovider;

import com.dorvetix.model.SearchFilter;

import java.util.ArrayList;
import java.util.List;

public class TipoPropiedadFilterProvider {

    //region Constants

    public static final String FILTER_ID = "tipopropiedad";

    public static final String FILTER_NAME = "Tipo de propiedad";

    public static final String VALUE_DEPTO_ID = "departamento";

    private static final String VALUE_DEPTO_NAME = "Departamento";

    /**
     * Each link literal repeats the ID after "?tipopropiedad="; for example, departamento becomes
     * "?tipopropiedad=departamento". The links are not derived from the constants, so an ID change
     * must be copied into its link.
     */
    private static final String VALUE_DEPTO_LINK = "?tipopropiedad=departamento";

    public static final String VALUE_CASA_ID = "casa";

    private static final String VALUE_CASA_NAME = "Casa";

    private static final String VALUE_CASA_LINK = "?tipopropiedad=casa";

    public static final String VALUE_DEPTO_TIPO_CASA_ID = "depto-tipo-casa";

    /**
     * The display name "Ph" has no word in common with the ID "depto-tipo-casa", so code matching
     * by name must use "Ph", while links and IDs use "depto-tipo-casa".
     */
    private static final String VALUE_DEPTO_TIPO_CASA_NAME = "Ph";

    private static final String VALUE_DEPTO_TIPO_CASA_LINK = "?tipopropiedad=depto-tipo-casa";

    public static final String VALUE_TERRENO_ID = "terreno";

    public static final String VALUE_TERRENO_NAME = "Terreno";

    private static final String VALUE_TERRENO_LINK = "?tipopropiedad=terreno";

    public static final String VALUE_LOCAL_ID = "local";

    public static final String VALUE_LOCAL_NAME = "Local";

    private static final String VALUE_LOCAL_LINK = "?tipopropiedad=local";

    public static final String VALUE_QUINTA_ID = "quinta";

    private static final String VALUE_QUINTA_NAME = "Quinta";

    private static final String VALUE_QUINTA_LINK = "?tipopropiedad=quinta";

    public static final String VALUE_GALPON_ID = "galpon";

    private static final String VALUE_GALPON_NAME = "Galpon";

    private static final String VALUE_GALPON_LINK = "?tipopropiedad=galpon";

    public static final String VALUE_COCHERA_ID = "cochera";

    public static final String VALUE_COCHERA_NAME = "Cochera";

    private static final String VALUE_COCHERA_LINK = "?tipopropiedad=cochera";

    public static final String VALUE_OFICINA_ID = "oficina";

    public static final String VALUE_OFICINA_NAME = "Oficina";

    private static final String VALUE_OFICINA_LINK = "?tipopropiedad=oficina";

    public static final String VALUE_CAMPO_ID = "campo";

    private static final String VALUE_CAMPO_NAME = "Campo";

    private static final String VALUE_CAMPO_LINK = "?tipopropiedad=campo";

    public static final String VALUE_FONDO_COMERCIO_ID = "fondo-comercio";

    /**
     * The display name adds "de", so it cannot be obtained from the ID "fondo-comercio" by
     * replacing hyphens.
     */
    private static final String VALUE_FONDO_COMERCIO_NAME = "Fondo de comercio";

    private static final String VALUE_FONDO_COMERCIO_LINK = "?tipopropiedad=fondo-comercio";

    public static final String VALUE_HOTEL_ID = "hotel";

    private static final String VALUE_HOTEL_NAME = "Hotel";

    private static final String VALUE_HOTEL_LINK = "?tipopropiedad=hotel";

    public static final String VALUE_NEGOCIO_ESPECIAL_ID = "negocio-especial";

    private static final String VALUE_NEGOCIO_ESPECIAL_NAME = "Negocio especial";

    private static final String VALUE_NEGOCIO_ESPECIAL_LINK = "?tipopropiedad=negocio-especial";

    public static final String VALUE_EMPRENDIMIENTO_ID = "emprendimiento";

    //endregion

    //region Methods

    public static SearchFilter getFilterWithNoSelectedValues() {

        // Values are added in the order their constants are declared above, from departamento to
        // negocio especial; the list order is fixed by these thirteen lines.
        List<SearchFilter.Value> values = new ArrayList<>();

        values.add(new SearchFilter.Value(VALUE_DEPTO_ID, VALUE_DEPTO_NAME, VALUE_DEPTO_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_CASA_ID, VALUE_CASA_NAME, VALUE_CASA_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_DEPTO_TIPO_CASA_ID, VALUE_DEPTO_TIPO_CASA_NAME, VALUE_DEPTO_TIPO_CASA_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_TERRENO_ID, VALUE_TERRENO_NAME, VALUE_TERRENO_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_LOCAL_ID, VALUE_LOCAL_NAME, VALUE_LOCAL_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_QUINTA_ID, VALUE_QUINTA_NAME, VALUE_QUINTA_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_GALPON_ID, VALUE_GALPON_NAME, VALUE_GALPON_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_COCHERA_ID, VALUE_COCHERA_NAME, VALUE_COCHERA_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_OFICINA_ID, VALUE_OFICINA_NAME, VALUE_OFICINA_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_CAMPO_ID, VALUE_CAMPO_NAME, VALUE_CAMPO_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_FONDO_COMERCIO_ID, VALUE_FONDO_COMERCIO_NAME, VALUE_FONDO_COMERCIO_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_HOTEL_ID, VALUE_HOTEL_NAME, VALUE_HOTEL_LINK, 1));
        values.add(new SearchFilter.Value(VALUE_NEGOCIO_ESPECIAL_ID, VALUE_NEGOCIO_ESPECIAL_NAME, VALUE_NEGOCIO_ESPECIAL_LINK, 1));

        // The filter has no selected value; getFilter starts from this state.
        return new SearchFilter(FILTER_ID, FILTER_NAME, values);
    }

    public static SearchFilter getFilter() {

        // Reusing the unselected filter keeps both methods on one list of options, so an option
        // added there also appears here.
        SearchFilter filter = getFilterWithNoSelectedValues();

        // The selected value is a new object with departamento's fields, not the object at index 0
        // of the list, whereas the financing and price providers select the list's own instance.
        filter.setSelectedValue(new SearchFilter.Value(VALUE_DEPTO_ID, VALUE_DEPTO_NAME, VALUE_DEPTO_LINK, 1));

        return filter;
    }

    /**
     * Each value method builds a new Value from the same three constants as its entry in
     * getFilterWithNoSelectedValues, so a change to a name constant reaches both places; link
     * literals still have to match their IDs by hand.
     */
    public static SearchFilter.Value deptoValue() {
        return new SearchFilter.Value(VALUE_DEPTO_ID, VALUE_DEPTO_NAME, VALUE_DEPTO_LINK, 1);
    }

    public static SearchFilter.Value casaValue() {
        return new SearchFilter.Value(VALUE_CASA_ID, VALUE_CASA_NAME, VALUE_CASA_LINK, 1);
    }

    /**
     * phValue returns the depto-tipo-casa option, whose display name is "Ph".
     */
    public static SearchFilter.Value phValue() {
        return new SearchFilter.Value(VALUE_DEPTO_TIPO_CASA_ID, VALUE_DEPTO_TIPO_CASA_NAME, VALUE_DEPTO_TIPO_CASA_LINK, 1);
    }

    public static SearchFilter.Value terrenoValue() {
        return new SearchFilter.Value(VALUE_TERRENO_ID, VALUE_TERRENO_NAME, VALUE_TERRENO_LINK, 1);
    }

    public static SearchFilter.Value localValue() {
        return new SearchFilter.Value(VALUE_LOCAL_ID, VALUE_LOCAL_NAME, VALUE_LOCAL_LINK, 1);
    }

    public static SearchFilter.Value quintaValue() {
        return new SearchFilter.Value(VALUE_QUINTA_ID, VALUE_QUINTA_NAME, VALUE_QUINTA_LINK, 1);
    }

    public static SearchFilter.Value galponValue() {
        return new SearchFilter.Value(VALUE_GALPON_ID, VALUE_GALPON_NAME, VALUE_GALPON_LINK, 1);
    }

    /**
     * cocheraValue uses VALUE_COCHERA_NAME, one of the public name constants, so code outside this
     * class can compare against the same text.
     */
    public static SearchFilter.Value cocheraValue() {
        return new SearchFilter.Value(VALUE_COCHERA_ID, VALUE_COCHERA_NAME, VALUE_COCHERA_LINK, 1);
    }

    public static SearchFilter.Value oficinaValue() {
        return new SearchFilter.Value(VALUE_OFICINA_ID, VALUE_OFICINA_NAME, VALUE_OFICINA_LINK, 1);
    }

    public static SearchFilter.Value campoValue() {
        return new SearchFilter.Value(VALUE_CAMPO_ID, VALUE_CAMPO_NAME, VALUE_CAMPO_LINK, 1);
    }

    /**
     * comercioValue returns the fondo-comercio option, named "Fondo de comercio".
     */
    public static SearchFilter.Value comercioValue() {
        return new SearchFilter.Value(VALUE_FONDO_COMERCIO_ID, VALUE_FONDO_COMERCIO_NAME, VALUE_FONDO_COMERCIO_LINK, 1);
    }

    public static SearchFilter.Value hotelValue() {
        return new SearchFilter.Value(VALUE_HOTEL_ID, VALUE_HOTEL_NAME, VALUE_HOTEL_LINK, 1);
    }

    /**
     * negocioValue returns the negocio-especial option, the last one added to the list in
     * getFilterWithNoSelectedValues.
     */
    public static SearchFilter.Value negocioValue() {
        return new SearchFilter.Value(VALUE_NEGOCIO_ESPECIAL_ID, VALUE_NEGOCIO_ESPECIAL_NAME, VALUE_NEGOCIO_ESPECIAL_LINK, 1);
    }

    //endregion

}
