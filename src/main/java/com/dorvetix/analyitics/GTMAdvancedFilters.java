/*
 * Sends analytics events for the advanced-filter screens through the parent GTMManager's logEvent,
 * always with false as the last argument. search and clearFilters log only when the category is
 * one of the four whitelisted names. Each logCustomParam* helper passes one fixed parameter name
 * to logCustomParam, which logs it as the label of the action "ParametrosPersonlizados" and does
 * not check the category.
 */
package com.dorvetix.analyitics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GTMAdvancedFilters extends GTMSubManager {

    /**
     * Whitelist for search and clearFilters; contains is an exact, case-sensitive match, and a
     * null or unlisted category is dropped without an error.
     */
    private static final List<String> VALID_CATEGORIES = new ArrayList<>();
    static {
        VALID_CATEGORIES.add("Listado");
        VALID_CATEGORIES.add("Mapa");
        VALID_CATEGORIES.add("EmprendimientoListado");
        VALID_CATEGORIES.add("EmprendimientoMapa");
    }

    /**
     * These values are sent as event labels, so changing a string changes the data reported for
     * that parameter.
     */
    private static final String CUSTOM_PARAM_LOCATIONS = "Ubicacion";
    private static final String CUSTOM_PARAM_OPERACION = "Operacion";
    private static final String CUSTOM_PARAM_TIPO_INMUEBLE = "TipoDeInmueble";
    private static final String CUSTOM_PARAM_PRECIO = "Precio";
    private static final String CUSTOM_PARAM_ACEPTA_PERMUTA = "AceptaPermuta";
    private static final String CUSTOM_PARAM_ADDRESS = "Direccion";
    private static final String CUSTOM_PARAM_DORMITORIOS = "Dormitorios";
    private static final String CUSTOM_PARAM_AMBIENTES = "Ambientes";
    /**
     * Holds a non-ASCII letter, so the source encoding must keep it intact for the label to stay
     * the same.
     */
    private static final String CUSTOM_PARAM_BANOS = "Baños";
    private static final String CUSTOM_PARAM_COCHERAS = "Cocheras";
    private static final String CUSTOM_PARAM_SUPERFICIE_CUBIERTA = "SuperficieCubierta";
    private static final String CUSTOM_PARAM_SUPERFICIE_TOTAL = "SuperficieTotal";
    private static final String CUSTOM_PARAM_OFRECE_FINANCIACION = "OfreceFinanciacion";
    private static final String CUSTOM_PARAM_EXPENSAS = "Expensas";
    private static final String CUSTOM_PARAM_AREA = "Area";

    @Inject
    public GTMAdvancedFilters(GTMManager parent) {
        super(parent);
    }

    public void search(String category) {
        // Example: search("Mapa") logs ("Mapa", "Buscar", null, false); search("mapa") logs
        // nothing because the match is case-sensitive.
        if (VALID_CATEGORIES.contains(category)) {
            getParent().logEvent(category,"Buscar",null,false);
        }
    }

    public void clearFilters(String category) {
        if (VALID_CATEGORIES.contains(category)) {
            getParent().logEvent(category,"LimpiarFiltros",null,false);
        }
    }

    public void logCustomParamUbicacion(String category) {
        logCustomParam(category,CUSTOM_PARAM_LOCATIONS);
    }

    public void logCustomParamOperacion(String category) {
        logCustomParam(category,CUSTOM_PARAM_OPERACION);
    }

    public void logCustomParamTipoInmueble(String category) {
        logCustomParam(category,CUSTOM_PARAM_TIPO_INMUEBLE);
    }

    public void logCustomParamPrecio(String category) {
        logCustomParam(category,CUSTOM_PARAM_PRECIO);
    }

    public void logCustomParamAceptaPermuta(String category) {
        logCustomParam(category,CUSTOM_PARAM_ACEPTA_PERMUTA);
    }

    public void logCustomParamDormitorios(String category) {
        logCustomParam(category,CUSTOM_PARAM_DORMITORIOS);
    }

    public void logCustomParamAmbientes(String category) {
        logCustomParam(category,CUSTOM_PARAM_AMBIENTES);
    }

    public void logCustomParamBanos(String category) {
        logCustomParam(category,CUSTOM_PARAM_BANOS);
    }

    public void logCustomParamCocheras(String category) {
        logCustomParam(category,CUSTOM_PARAM_COCHERAS);
    }

    public void logCustomParamSupCubierta(String category) {
        logCustomParam(category,CUSTOM_PARAM_SUPERFICIE_CUBIERTA);
    }

    public void logCustomParamSupTotal(String category) {
        logCustomParam(category,CUSTOM_PARAM_SUPERFICIE_TOTAL);
    }

    public void logCustomParamDireccion(String category) {
        logCustomParam(category,CUSTOM_PARAM_ADDRESS);
    }

    public void logCustomParamOfreceFinanciacion(String category) {
        logCustomParam(category,CUSTOM_PARAM_OFRECE_FINANCIACION);
    }

    public void logCustomParamArea(String category) {
        logCustomParam(category,CUSTOM_PARAM_AREA);
    }

    public void logCustomParamExpensas(String category) {
        logCustomParam(category,CUSTOM_PARAM_EXPENSAS);
    }

    /**
     * Public and unchecked, unlike search: any category, including null, reaches logEvent.
     * Example: logCustomParamPrecio("Listado") logs ("Listado", "ParametrosPersonlizados",
     * "Precio", false).
     */
    public void logCustomParam(String category, String param) {
        getParent().logEvent(category,"ParametrosPersonlizados",param,false);
    }
}
