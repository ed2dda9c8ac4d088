/*
 * Persists a place search filter in Realm. It keeps a label, an invalidated flag, a nested
 * RealmSearchFilter, seven Codigo/nombre string pairs and an importancia rank. parse flattens the
 * source filter into these fields through the realmSet$ accessors. build regroups the pairs and
 * the rank into a PlaceSearchFilter.PlaceDataValue and wraps it, with the label, in a new
 * PlaceSearchFilter. The no-argument constructor has to run before parse because it creates the
 * nested filter that parse writes into.
 */
package com.dorvetix.core.repository.wrapper.searchmodel;

import com.dorvetix.core.model.PlaceSearchFilter;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmPlaceSearchFilter extends RealmObject implements RealmWrapper<PlaceSearchFilter>,
        com_dorvetix_core_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface {
    /**
     * Passed as the first constructor argument of the PlaceSearchFilter that build returns.
     */
    public String label;

    /**
     * The constructor sets this to false and parse overwrites it from isInvalidated. build does
     * not read it, so it is only reachable through realmGet$invalidated.
     */
    private boolean invalidated;
    
    /**
     * parse fills each of the seven Codigo/nombre pairs from its same-named getter, and build
     * copies each one to the matching PlaceDataValue setter. Adding a pair therefore means
     * changing parse, build and both accessors together.
     */
    public String CodigoSubBarrio;
    public String nombreSubBarrio;
    public String CodigoBarrio;
    public String nombreBarrio;
    public String CodigoLocalidad;
    public String nombreLocalidad;
    public String CodigoPartido;
    public String nombrePartido;
    public String CodigoProvincia;
    public String nombreProvincia;
    public String CodigoRegionBusqueda;
    public String nombreRegionBusqueda;
    public String CodigoPais;
    public String nombrePais;
    /**
     * A plain int copied unchanged in both directions, with no range check.
     */
    public int importancia;

    RealmSearchFilter realmSearchFilter;

    /**
     * invalidated is set explicitly to false, so a filter created without parse starts out not
     * invalidated. The nested RealmSearchFilter is also created here so that parse has something
     * to write into.
     */
    public RealmPlaceSearchFilter(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$invalidated(false);
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    /**
     * this() must run first so the nested filter exists, and the source filter must be non-null
     * because parse calls its getters.
     */
    public RealmPlaceSearchFilter(Realm realm, PlaceSearchFilter object){
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, object);
    }

    @Override
    public void parse(Realm realm, PlaceSearchFilter filter) {
        // The shared fields go to the nested object first; the lines after it copy the
        // place-specific values one at a time.
        realmGet$realmSearchFilter().parse(realm, filter);

        realmSet$label(filter.getLabel());

        // Replaces the false set by the constructor with the source's own state.
        realmSet$invalidated(filter.isInvalidated());

        // Each setter touches only its own field, so the order of these fourteen copies does not
        // matter.
        realmSet$CodigoSubBarrio(filter.getCodigoSubBarrio());
        realmSet$nombreSubBarrio(filter.getNombreSubBarrio());
        realmSet$CodigoBarrio(filter.getCodigoBarrio());
        realmSet$nombreBarrio(filter.getNombreBarrio());
        realmSet$CodigoLocalidad(filter.getCodigoLocalidad());
        realmSet$nombreLocalidad(filter.getNombreLocalidad());
        realmSet$CodigoPartido(filter.getCodigoPartido());
        realmSet$nombrePartido(filter.getNombrePartido());
        realmSet$CodigoProvincia(filter.getCodigoProvincia());
        realmSet$nombreProvincia(filter.getNombreProvincia());
        realmSet$CodigoRegionBusqueda(filter.getCodigoRegionBusqueda());
        realmSet$nombreRegionBusqueda(filter.getNombreRegionBusqueda());
        realmSet$CodigoPais(filter.getCodigoPais());
        realmSet$nombrePais(filter.getNombrePais());
        realmSet$importancia(filter.getImportancia());
    }

    @Override
    public PlaceSearchFilter build(){

        // A fresh PlaceDataValue is filled from the getters on every call, so the returned filter
        // is detached from this Realm object. For example, with label "Centro" and importancia 2,
        // the result carries the label "Centro" and a PlaceDataValue whose importancia is 2.
        PlaceSearchFilter.PlaceDataValue placeDataValue = new PlaceSearchFilter.PlaceDataValue();
        placeDataValue.setCodigoSubBarrio(realmGet$CodigoSubBarrio());
        placeDataValue.setNombreSubBarrio(realmGet$nombreSubBarrio());
        placeDataValue.setCodigoBarrio(realmGet$CodigoBarrio());
        placeDataValue.setNombreBarrio(realmGet$nombreBarrio());
        placeDataValue.setCodigoLocalidad(realmGet$CodigoLocalidad());
        placeDataValue.setNombreLocalidad(realmGet$nombreLocalidad());
        placeDataValue.setCodigoPartido(realmGet$CodigoPartido());
        placeDataValue.setNombrePartido(realmGet$nombrePartido());
        placeDataValue.setCodigoProvincia(realmGet$CodigoProvincia());
        placeDataValue.setNombreProvincia(realmGet$nombreProvincia());
        placeDataValue.setCodigoRegionBusqueda(realmGet$CodigoRegionBusqueda());
        placeDataValue.setNombreRegionBusqueda(realmGet$nombreRegionBusqueda());
        placeDataValue.setCodigoPais(realmGet$CodigoPais());
        placeDataValue.setNombrePais(realmGet$nombrePais());
        placeDataValue.setImportancia(realmGet$importancia());

        // Only the label and the place data reach the result; the nested RealmSearchFilter is not
        // passed on.
        return new PlaceSearchFilter(realmGet$label(), placeDataValue);
    }

    /**
     * The realmGet$/realmSet$ pairs below implement the generated proxy interface. parse and build
     * go through them rather than the fields so that a managed proxy can serve its stored values.
     */
    @Override
    public String realmGet$CodigoBarrio() {
        return CodigoBarrio;
    }

    @Override
    public String realmGet$CodigoLocalidad() {
        return CodigoLocalidad;
    }

    @Override
    public String realmGet$CodigoPais() {
        return CodigoPais;
    }

    @Override
    public String realmGet$CodigoPartido() {
        return CodigoPartido;
    }

    @Override
    public String realmGet$CodigoProvincia() {
        return CodigoProvincia;
    }

    @Override
    public String realmGet$CodigoRegionBusqueda() {
        return CodigoRegionBusqueda;
    }

    @Override
    public String realmGet$CodigoSubBarrio() {
        return CodigoSubBarrio;
    }

    @Override
    public int realmGet$importancia() {
        return importancia;
    }

    @Override
    public boolean realmGet$invalidated() {
        return invalidated;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$nombreBarrio() {
        return nombreBarrio;
    }

    @Override
    public String realmGet$nombreLocalidad() {
        return nombreLocalidad;
    }

    @Override
    public String realmGet$nombrePais() {
        return nombrePais;
    }

    @Override
    public String realmGet$nombrePartido() {
        return nombrePartido;
    }

    @Override
    public String realmGet$nombreProvincia() {
        return nombreProvincia;
    }

    @Override
    public String realmGet$nombreRegionBusqueda() {
        return nombreRegionBusqueda;
    }

    @Override
    public String realmGet$nombreSubBarrio() {
        return nombreSubBarrio;
    }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public void realmSet$CodigoBarrio(String codigoBarrio) {
        CodigoBarrio = codigoBarrio;
    }

    @Override
    public void realmSet$CodigoLocalidad(String codigoLocalidad) {
        CodigoLocalidad = codigoLocalidad;
    }

    @Override
    public void realmSet$CodigoPais(String codigoPais) {
        CodigoPais = codigoPais;
    }

    @Override
    public void realmSet$CodigoPartido(String codigoPartido) {
        CodigoPartido = codigoPartido;
    }

    @Override
    public void realmSet$CodigoProvincia(String codigoProvincia) {
        CodigoProvincia = codigoProvincia;
    }

    @Override
    public void realmSet$CodigoRegionBusqueda(String codigoRegionBusqueda) {
        CodigoRegionBusqueda = codigoRegionBusqueda;
    }

    @Override
    public void realmSet$CodigoSubBarrio(String codigoSubBarrio) {
        CodigoSubBarrio = codigoSubBarrio;
    }

    @Override
    public void realmSet$importancia(int importancia) {
        this.importancia = importancia;
    }

    @Override
    public void realmSet$invalidated(boolean invalidated) {
        this.invalidated = invalidated;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$nombreBarrio(String nombreBarrio) {
        this.nombreBarrio = nombreBarrio;
    }

    @Override
    public void realmSet$nombreLocalidad(String nombreLocalidad) {
        this.nombreLocalidad = nombreLocalidad;
    }

    @Override
    public void realmSet$nombrePais(String nombrePais) {
        this.nombrePais = nombrePais;
    }

    @Override
    public void realmSet$nombrePartido(String nombrePartido) {
        this.nombrePartido = nombrePartido;
    }

    @Override
    public void realmSet$nombreProvincia(String nombreProvincia) {
        this.nombreProvincia = nombreProvincia;
    }

    @Override
    public void realmSet$nombreRegionBusqueda(String nombreRegionBusqueda) {
        this.nombreRegionBusqueda = nombreRegionBusqueda;
    }

    @Override
    public void realmSet$nombreSubBarrio(String nombreSubBarrio) {
        this.nombreSubBarrio = nombreSubBarrio;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

}
