/*
 * Persists a PlaceSearchFilter in Realm and rebuilds it on demand. parse flattens the source
 * filter into a label, an invalidated flag, seven Codigo/nombre pairs and an importancia int,
 * while the shared filter data goes to a nested RealmSearchFilter. build goes the other way: it
 * packs the pairs and importancia into a PlaceDataValue and wraps that with the label in a new
 * PlaceSearchFilter. Both directions use the realmGet$ and realmSet$ accessors, so they behave the
 * same on managed and unmanaged instances.
 */
package com.dorvetix.repository.wrapper.searchmodel;

import com.dorvetix.model.PlaceSearchFilter;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmPlaceSearchFilter extends RealmObject implements RealmWrapper<PlaceSearchFilter>,
        com_dorvetix_repository_wrapper_searchmodel_RealmPlaceSearchFilterRealmProxyInterface {

    /**
     * Realm column names follow these field names, including the upper-case Codigo prefixes.
     * Renaming a field changes the Realm schema and needs a migration for existing data.
     */
    public String label;
    private boolean invalidated;

    /**
     * The pairs run SubBarrio, Barrio, Localidad, Partido, Provincia, RegionBusqueda, Pais. Parse
     * and build handle each pair together, so adding a pair needs two fields, their accessors, and
     * matching lines in both parse and build.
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
     * Plain int passed from getImportancia through to setImportancia. It is 0 until parse sets it.
     */
    public int importancia;

    RealmSearchFilter realmSearchFilter;

    public RealmPlaceSearchFilter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set through the accessor so that a managed object also starts with false. parse later
        // replaces it with the source filter's value.
        realmSet$invalidated(false);
        // Creating the nested filter here is what lets parse call
        // realmGet$realmSearchFilter().parse without a null check.
        realmSet$realmSearchFilter(new RealmSearchFilter());
    }

    public RealmPlaceSearchFilter(Realm realm, PlaceSearchFilter searchFilter) {
        // this() sets invalidated and the nested filter first. parse then overwrites invalidated
        // from the source.
        this();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        parse(realm, searchFilter);
    }

    @Override
    public void parse(Realm realm, PlaceSearchFilter searchFilter) {

        // Only the nested filter must exist beforehand; the remaining setters are independent
        // copies. A null searchFilter throws NullPointerException no later than getLabel.
        realmGet$realmSearchFilter().parse(realm, searchFilter);
        realmSet$label(searchFilter.getLabel());
        realmSet$invalidated(searchFilter.isInvalidated());

        realmSet$CodigoSubBarrio(searchFilter.getCodigoSubBarrio());
        realmSet$nombreSubBarrio(searchFilter.getNombreSubBarrio());

        realmSet$CodigoBarrio(searchFilter.getCodigoBarrio());
        realmSet$nombreBarrio(searchFilter.getNombreBarrio());

        realmSet$CodigoLocalidad(searchFilter.getCodigoLocalidad());
        realmSet$nombreLocalidad(searchFilter.getNombreLocalidad());

        realmSet$CodigoPartido(searchFilter.getCodigoPartido());
        realmSet$nombrePartido(searchFilter.getNombrePartido());

        realmSet$CodigoProvincia(searchFilter.getCodigoProvincia());
        realmSet$nombreProvincia(searchFilter.getNombreProvincia());

        realmSet$CodigoRegionBusqueda(searchFilter.getCodigoRegionBusqueda());
        realmSet$nombreRegionBusqueda(searchFilter.getNombreRegionBusqueda());

        realmSet$CodigoPais(searchFilter.getCodigoPais());
        realmSet$nombrePais(searchFilter.getNombrePais());

        realmSet$importancia(searchFilter.getImportancia());
    }

    @Override
    public PlaceSearchFilter build() {

        // Each build makes a new PlaceDataValue and a new PlaceSearchFilter, filled from values
        // read at call time through the realmGet$ accessors.
        PlaceSearchFilter.PlaceDataValue placeDataValue = new PlaceSearchFilter.PlaceDataValue();
        placeDataValue.setCodigoSubBarrio(realmGet$CodigoSubBarrio());
        placeDataValue.setNombreSubBarrio(realmGet$nombreSubBarrio());

        placeDataValue.setCodigoBarrio(realmGet$CodigoBarrio());
        placeDataValue.setNombreBarrio((realmGet$nombreBarrio()));

        placeDataValue.setCodigoLocalidad(realmGet$CodigoLocalidad());
        placeDataValue.setNombreLocalidad((realmGet$nombreLocalidad()));

        placeDataValue.setCodigoPartido(realmGet$CodigoPartido());
        placeDataValue.setNombrePartido((realmGet$nombrePartido()));

        placeDataValue.setCodigoProvincia(realmGet$CodigoProvincia());
        placeDataValue.setNombreProvincia((realmGet$nombreProvincia()));

        placeDataValue.setCodigoRegionBusqueda(realmGet$CodigoRegionBusqueda());
        placeDataValue.setNombreRegionBusqueda((realmGet$nombreRegionBusqueda()));

        placeDataValue.setCodigoPais(realmGet$CodigoPais());
        placeDataValue.setNombrePais((realmGet$nombrePais()));

        // The PlaceDataValue now carries all seven pairs and importancia. The label travels
        // separately as the first constructor argument below.
        placeDataValue.setImportancia((realmGet$importancia()));

        return new PlaceSearchFilter(realmGet$label(), placeDataValue);
    }

    @Override
    public RealmSearchFilter realmGet$realmSearchFilter() {
        return realmSearchFilter;
    }

    @Override
    public void realmSet$realmSearchFilter(RealmSearchFilter realmSearchFilter) {
        this.realmSearchFilter = realmSearchFilter;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public boolean realmGet$invalidated() {
        return invalidated;
    }

    @Override
    public void realmSet$invalidated(boolean invalidated) {
        this.invalidated = invalidated;
    }

    @Override
    public String realmGet$CodigoSubBarrio() {
        return CodigoSubBarrio;
    }

    /**
     * The setter parameters start lower-case while the fields start upper-case, so this
     * unqualified assignment targets the field without needing this.
     */
    @Override
    public void realmSet$CodigoSubBarrio(String codigoSubBarrio) {
        CodigoSubBarrio = codigoSubBarrio;
    }

    @Override
    public String realmGet$nombreSubBarrio() {
        return nombreSubBarrio;
    }

    @Override
    public void realmSet$nombreSubBarrio(String nombreSubBarrio) {
        this.nombreSubBarrio = nombreSubBarrio;
    }

    @Override
    public String realmGet$CodigoBarrio() {
        return CodigoBarrio;
    }

    @Override
    public void realmSet$CodigoBarrio(String codigoBarrio) {
        CodigoBarrio = codigoBarrio;
    }

    @Override
    public String realmGet$nombreBarrio() {
        return nombreBarrio;
    }

    @Override
    public void realmSet$nombreBarrio(String nombreBarrio) {
        this.nombreBarrio = nombreBarrio;
    }

    @Override
    public String realmGet$CodigoLocalidad() {
        return CodigoLocalidad;
    }

    @Override
    public void realmSet$CodigoLocalidad(String codigoLocalidad) {
        CodigoLocalidad = codigoLocalidad;
    }

    @Override
    public String realmGet$nombreLocalidad() {
        return nombreLocalidad;
    }

    @Override
    public void realmSet$nombreLocalidad(String nombreLocalidad) {
        this.nombreLocalidad = nombreLocalidad;
    }

    @Override
    public String realmGet$CodigoPartido() {
        return CodigoPartido;
    }

    @Override
    public void realmSet$CodigoPartido(String codigoPartido) {
        CodigoPartido = codigoPartido;
    }

    @Override
    public String realmGet$nombrePartido() {
        return nombrePartido;
    }

    @Override
    public void realmSet$nombrePartido(String nombrePartido) {
        this.nombrePartido = nombrePartido;
    }

    @Override
    public String realmGet$CodigoProvincia() {
        return CodigoProvincia;
    }

    @Override
    public void realmSet$CodigoProvincia(String codigoProvincia) {
        CodigoProvincia = codigoProvincia;
    }

    @Override
    public String realmGet$nombreProvincia() {
        return nombreProvincia;
    }

    @Override
    public void realmSet$nombreProvincia(String nombreProvincia) {
        this.nombreProvincia = nombreProvincia;
    }

    @Override
    public String realmGet$CodigoRegionBusqueda() {
        return CodigoRegionBusqueda;
    }

    @Override
    public void realmSet$CodigoRegionBusqueda(String codigoRegionBusqueda) {
        CodigoRegionBusqueda = codigoRegionBusqueda;
    }

    @Override
    public String realmGet$nombreRegionBusqueda() {
        return nombreRegionBusqueda;
    }

    @Override
    public void realmSet$nombreRegionBusqueda(String nombreRegionBusqueda) {
        this.nombreRegionBusqueda = nombreRegionBusqueda;
    }

    @Override
    public String realmGet$CodigoPais() {
        return CodigoPais;
    }

    @Override
    public void realmSet$CodigoPais(String codigoPais) {
        CodigoPais = codigoPais;
    }

    @Override
    public String realmGet$nombrePais() {
        return nombrePais;
    }

    @Override
    public void realmSet$nombrePais(String nombrePais) {
        this.nombrePais = nombrePais;
    }

    @Override
    public int realmGet$importancia() {
        return importancia;
    }

    @Override
    public void realmSet$importancia(int importancia) {
        this.importancia = importancia;
    }
}
