/*
 * Models a postal location as a Realm object: a street (Calle), floor, unit, coordinates, postal
 * code and a chain of IdDescripcionString area levels from sub-neighborhood up to country, all
 * marked @Expose for Gson. Every read goes through the realmGet$ accessors, so a managed proxy can
 * supply values from Realm storage. Three text builders derive display strings from these fields.
 * getCalleCompleta joins street, floor and unit, getFormattedLocation joins every present area
 * level, and getFormattedAddress takes a subset of levels with repeated names dropped from
 * getAddressItems and can cap how many are shown.
 */
package com.dorvetix.model.aviso.publicacion;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.com_dorvetix_model_aviso_publicacion_LocalizacionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class Localizacion extends RealmObject implements com_dorvetix_model_aviso_publicacion_LocalizacionRealmProxyInterface {

    @Expose
    private String Id;

    @Expose
    private Calle Calle;

    @Expose
    private String Piso;

    @Expose
    private String Departamento;

    /**
     * Latitud and Longitud are boxed Double, so an unset coordinate stays null rather than 0.0.
     */
    @Expose
    private Double Latitud;

    @Expose
    private Double Longitud;

    @Expose
    private IdDescripcionString Pais;

    @Expose
    private IdDescripcionString Provincia;

    @Expose
    private IdDescripcionString Partido;

    @Expose
    private IdDescripcionString Localidad;

    @Expose
    private IdDescripcionString Barrio;

    /**
     * SubBarrio and Region have no public getter or setter, so the formatting methods read them
     * through realmGet$ directly.
     */
    @Expose
    private IdDescripcionString SubBarrio;

    @Expose
    private IdDescripcionString Region;

    @Expose
    private String CodigoPostal;

    public Localizacion() {
        // Managed proxies need their Realm context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets eleven of the fourteen fields. SubBarrio, Region and CodigoPostal are left null and
     * must be set through their realmSet$ methods.
     */
    public Localizacion(String id, com.dorvetix.model.aviso.publicacion.Calle calle, String piso, String departamento, Double latitud, Double longitud, IdDescripcionString pais, IdDescripcionString provincia, IdDescripcionString partido, IdDescripcionString localidad, IdDescripcionString barrio) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$Id(id);
        realmSet$Calle(calle);
        realmSet$Piso(piso);
        realmSet$Departamento(departamento);
        realmSet$Latitud(latitud);
        realmSet$Longitud(longitud);
        realmSet$Pais(pais);
        realmSet$Provincia(provincia);
        realmSet$Partido(partido);
        realmSet$Localidad(localidad);
        realmSet$Barrio(barrio);
    }

    public String getId() {
        return realmGet$Id();
    }

    public void setId(String id) {
        realmSet$Id(id);
    }

    public com.dorvetix.model.aviso.publicacion.Calle getCalle() {
        return realmGet$Calle();
    }

    public void setCalle(com.dorvetix.model.aviso.publicacion.Calle calle) {
        realmSet$Calle(calle);
    }

    public String getPiso() {
        return realmGet$Piso();
    }

    public void setPiso(String piso) {
        realmSet$Piso(piso);
    }

    public String getDepartamento() {
        return realmGet$Departamento();
    }

    public void setDepartamento(String departamento) {
        realmSet$Departamento(departamento);
    }

    public Double getLatitud() {
        return realmGet$Latitud();
    }

    public void setLatitud(Double latitud) {
        realmSet$Latitud(latitud);
    }

    public Double getLongitud() {
        return realmGet$Longitud();
    }

    public void setLongitud(Double longitud) {
        realmSet$Longitud(longitud);
    }

    public IdDescripcionString getPais() {
        return realmGet$Pais();
    }

    public void setPais(IdDescripcionString pais) {
        realmSet$Pais(pais);
    }

    public IdDescripcionString getProvincia() {
        return realmGet$Provincia();
    }

    public void setProvincia(IdDescripcionString provincia) {
        realmSet$Provincia(provincia);
    }

    public IdDescripcionString getPartido() {
        return realmGet$Partido();
    }

    public void setPartido(IdDescripcionString partido) {
        realmSet$Partido(partido);
    }

    public IdDescripcionString getLocalidad() {
        return realmGet$Localidad();
    }

    public void setLocalidad(IdDescripcionString localidad) {
        realmSet$Localidad(localidad);
    }

    public IdDescripcionString getBarrio() {
        return realmGet$Barrio();
    }

    public void setBarrio(IdDescripcionString barrio) {
        realmSet$Barrio(barrio);
    }

    @Override
    public String toString() {
        // Lists the eleven constructor fields, rendering the area levels with
        // IdDescripcionString.toString and the street with Calle's own toString. SubBarrio, Region
        // and CodigoPostal are not printed. Every field appends a comma, so the last comma is
        // replaced by the closing bracket.
        StringBuilder sb = new StringBuilder();
        sb.append(Localizacion.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append('[');
        sb.append("id").append('=').append(getId() == null ? "<null>" : getId()).append(',');
        sb.append("calle").append('=').append(getCalle() == null ? "<null>" : getCalle()).append(',');
        sb.append("piso").append('=').append(getPiso() == null ? "<null>" : getPiso()).append(',');
        sb.append("departamento").append('=').append(getDepartamento() == null ? "<null>" : getDepartamento()).append(',');
        sb.append("latitud").append('=').append(getLatitud() == null ? "<null>" : getLatitud()).append(',');
        sb.append("longitud").append('=').append(getLongitud() == null ? "<null>" : getLongitud()).append(',');
        sb.append("pais").append('=').append(getPais() == null ? "<null>" : getPais()).append(',');
        sb.append("provincia").append('=').append(getProvincia() == null ? "<null>" : getProvincia()).append(',');
        sb.append("partido").append('=').append(getPartido() == null ? "<null>" : getPartido()).append(',');
        sb.append("localidad").append('=').append(getLocalidad() == null ? "<null>" : getLocalidad()).append(',');
        sb.append("barrio").append('=').append(getBarrio() == null ? "<null>" : getBarrio()).append(',');
        if (sb.charAt(sb.length() - 1) == ',') {
            sb.setCharAt(sb.length() - 1, ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Builds the street line: the street's toString, then a space and the floor, then the unit
     * appended with no separator. For street text "Av. Mayo 100", floor "3" and unit "B" the
     * result is "Av. Mayo 100 3B". A null street with floor "3" gives " 3", with a leading space.
     */
    public String getCalleCompleta() {

        StringBuilder sb = new StringBuilder();

        if(getCalle() != null)
        {
            sb.append(getCalle().toString());
        }

        if(getPiso() != null && !getPiso().isEmpty())
        {
            sb.append(" ");
            sb.append(getPiso());
        }

        if(getDepartamento() != null && !getDepartamento().isEmpty())
        {
            sb.append(getDepartamento());
        }

        // When no part contributed any text, "-" is returned as a placeholder instead of an empty
        // string.
        if(sb.toString().isEmpty())
        {
            return "-";
        }

        return sb.toString();
    }

    /**
     * Joins the description of every present area level from smallest to largest (SubBarrio,
     * Barrio, Localidad, Partido, Provincia, Region, Pais) with ", ". A level is skipped when it
     * or its description is null. For Barrio "Palermo", Provincia "Buenos Aires" and Pais
     * "Argentina" with the rest null, the result is "Palermo, Buenos Aires, Argentina". With no
     * levels it returns an empty string. Unlike getAddressItems, it does not drop repeated names.
     */
    public String getFormattedLocation(){

        StringBuilder sb = new StringBuilder();

        if(this.realmGet$SubBarrio() != null && this.realmGet$SubBarrio().getDescripcion() != null) {
            String subBarrio = this.realmGet$SubBarrio().getDescripcion();
            sb.append(subBarrio);
        }

        if(this.getBarrio() != null && this.getBarrio().getDescripcion() != null) {
            // The separator is added only once something is already in the builder, so the first
            // present level never gets a leading comma.
            if(sb.length() != 0) sb.append(", ");
            String barrio = this.getBarrio().getDescripcion();
            sb.append(barrio);
        }

        if(this.getLocalidad() != null && this.getLocalidad().getDescripcion() != null){
            if(sb.length() != 0)sb.append(", ");
            String localidad = this.getLocalidad().getDescripcion();
            sb.append(localidad);
        }

        if(this.getPartido() != null && this.getPartido().getDescripcion() != null){
            if(sb.length() != 0)sb.append(", ");
            sb.append(this.getPartido().getDescripcion());
        }

        if(this.getProvincia() != null && this.getProvincia().getDescripcion() != null){
            if(sb.length() != 0)sb.append(", ");
            sb.append(this.getProvincia().getDescripcion());
        }

        if(this.realmGet$Region() != null && this.realmGet$Region().getDescripcion() != null){
            if(sb.length() != 0)sb.append(", ");
            sb.append(this.realmGet$Region().getDescripcion());
        }

        if(this.getPais() != null && this.getPais().getDescripcion() != null){
            if(sb.length() != 0)sb.append(", ");
            sb.append(this.getPais().getDescripcion());
        }

        return sb.toString();
    }

    /**
     * Collects up to four address parts in the order neighborhood, city, state, country, each only
     * when the level and its description are non-null. A part whose name repeats the one before
     * it, ignoring case, is dropped. For Barrio "Centro", Localidad "centro", Provincia "Córdoba"
     * and Pais "Argentina" the list is [Centro, Córdoba, Argentina]. Partido, SubBarrio and Region
     * are not considered.
     */
    private List<String> getAddressItems(){

        List<String> items = new ArrayList<>();

        Boolean hasCity = (this.getLocalidad() != null && this.getLocalidad().getDescripcion() != null);
        Boolean hasNeighborhood = (this.getBarrio() != null && this.getBarrio().getDescripcion() != null);
        Boolean hasState = (this.getProvincia() != null && this.getProvincia().getDescripcion() != null);
        Boolean hasCountry = (this.getPais() != null && this.getPais().getDescripcion() != null);

        // This value is added only when hasCountry is true, so it is non-null whenever it is used.
        String countryLongName = this.getPais() != null ? this.getPais().getDescripcion() : null;

        if(hasNeighborhood) items.add(this.getBarrio().getDescripcion());

        if(hasCity){
            // Skip the city when it has the same name as the neighborhood
            if(!hasNeighborhood)
                items.add(this.getLocalidad().getDescripcion());
            else if(!this.getBarrio().getDescripcion()
                    .equalsIgnoreCase(this.getLocalidad().getDescripcion())) {
                items.add(this.getLocalidad().getDescripcion());
            }
        }

        // The state is compared with the city even when the city itself was skipped for matching
        // the neighborhood. So Barrio "X", Localidad "x" and Provincia "X" yield only X before the
        // country.
        if(hasState) {
            // Add the state name before country only when has no city at all or has..
            // ..a city with a different name.
            if(!hasCity) {
                items.add(this.getProvincia().getDescripcion());
            }
            else if(!this.getLocalidad().getDescripcion()
                    .equalsIgnoreCase(this.getProvincia().getDescripcion())) {
                items.add(this.getProvincia().getDescripcion());
            }
        }

        if(hasCountry) items.add(countryLongName);

        return items;

    }

    /**
     * Passing -1 means no cap, so every item from getAddressItems is joined.
     */
    public String getFormattedAddress(){
        return this.getFormattedAddress(-1);
    }

    public String getFormattedAddress(int maxLevels){

        StringBuilder address = new StringBuilder();

        List<String> addressItems = this.getAddressItems();

        // A cap of -1, or any cap above the item count, uses all items. A cap of 0, or any other
        // negative value, leaves levels at 0 or less, so the loop breaks at once and an empty
        // string is returned.
        int levels = (maxLevels == -1 || maxLevels > addressItems.size()) ? addressItems.size() : maxLevels;

        int itemIndex = 0;
        for(String item : addressItems){
            if(itemIndex >= levels){
                break;
            }
            address.append(item);
            itemIndex++;
            // A comma follows an item only when another item will still be appended. For items
            // [Palermo, CABA, Argentina] and maxLevels 2, levels is 2. After Palermo the index is
            // 1, so ", " is added. After CABA the index is 2, so none is added, and the next pass
            // breaks, giving "Palermo, CABA".
            if(itemIndex < addressItems.size() && itemIndex < levels){
                address.append(", ");
            }
        }

        return address.toString();
    }

    /**
     * The realmGet$/realmSet$ pairs below only touch the backing fields; a managed proxy overrides
     * them to use Realm storage.
     */
    @Override
    public IdDescripcionString realmGet$Barrio() {
        return Barrio;
    }

    @Override
    public com.dorvetix.model.aviso.publicacion.Calle realmGet$Calle() {
        return Calle;
    }

    @Override
    public String realmGet$CodigoPostal() {
        return CodigoPostal;
    }

    @Override
    public String realmGet$Departamento() {
        return Departamento;
    }

    @Override
    public String realmGet$Id() {
        return Id;
    }

    @Override
    public Double realmGet$Latitud() {
        return Latitud;
    }

    @Override
    public IdDescripcionString realmGet$Localidad() {
        return Localidad;
    }

    @Override
    public Double realmGet$Longitud() {
        return Longitud;
    }

    @Override
    public IdDescripcionString realmGet$Pais() {
        return Pais;
    }

    @Override
    public IdDescripcionString realmGet$Partido() {
        return Partido;
    }

    @Override
    public String realmGet$Piso() {
        return Piso;
    }

    @Override
    public IdDescripcionString realmGet$Provincia() {
        return Provincia;
    }

    @Override
    public IdDescripcionString realmGet$Region() {
        return Region;
    }

    @Override
    public IdDescripcionString realmGet$SubBarrio() {
        return SubBarrio;
    }

    @Override
    public void realmSet$Barrio(IdDescripcionString value) {
        Barrio = value;
    }

    @Override
    public void realmSet$Calle(com.dorvetix.model.aviso.publicacion.Calle value) {
        Calle = value;
    }

    @Override
    public void realmSet$CodigoPostal(String value) {
        CodigoPostal = value;
    }

    @Override
    public void realmSet$Departamento(String value) {
        Departamento = value;
    }

    @Override
    public void realmSet$Id(String value) {
        Id = value;
    }

    @Override
    public void realmSet$Latitud(Double value) {
        Latitud = value;
    }

    @Override
    public void realmSet$Localidad(IdDescripcionString value) {
        Localidad = value;
    }

    @Override
    public void realmSet$Longitud(Double value) {
        Longitud = value;
    }

    @Override
    public void realmSet$Pais(IdDescripcionString value) {
        Pais = value;
    }

    @Override
    public void realmSet$Partido(IdDescripcionString value) {
        Partido = value;
    }

    @Override
    public void realmSet$Piso(String value) {
        Piso = value;
    }

    @Override
    public void realmSet$Provincia(IdDescripcionString value) {
        Provincia = value;
    }

    @Override
    public void realmSet$Region(IdDescripcionString value) {
        Region = value;
    }

    @Override
    public void realmSet$SubBarrio(IdDescripcionString value) {
        SubBarrio = value;
    }
}
